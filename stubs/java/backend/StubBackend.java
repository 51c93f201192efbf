// Stand-in for the app's backend server: answers every route the app posts to, with its state in memory,
// seeded from stubs/backend-data.json (JDK HTTP server; SMS codes are printed to standard output).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import backend.BackendData.Bin;
import backend.BackendData.Card;
import backend.BackendData.Goods;
import backend.BackendData.Help;
import backend.BackendData.Image;
import backend.BackendData.Merchant;
import backend.BackendData.Message;
import backend.BackendData.Order;
import backend.BackendData.PayEntry;
import backend.BackendData.Rider;
import backend.BackendData.Version;
import backend.BackendData.WithdrawEntry;

public class StubBackend {
    private static final int PAGE_SIZE = 10;
    private static final String[] STATUS_NAMES = {"待支付", "待发货", "待接单", "待取货", "配送中", "已完成", "已退款"};

    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final String dataFile;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private BackendData data;

    /** A refused request: answered with code 0 and this message. */
    private static class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    private StubBackend(int port, String dataFile) throws IOException {
        this.dataFile = dataFile;
        data = BackendData.load(dataFile);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public static StubBackend start(int port) {
        try {
            StubBackend backend = new StubBackend(port, System.getProperty("backend.data", "stubs/backend-data.json"));
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/");
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public synchronized void reset() {
        try {
            data = BackendData.load(dataFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        smsCodes.clear();
    }

    /** The code last "sent" by SmsVerify/getSmsVerify to this phone for this purpose, or null. */
    public synchronized String smsCode(String account, String uniqueCode) {
        return smsCodes.get(account.trim() + "|" + uniqueCode);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            if (path.startsWith("img/")) {
                Image image = image(path.substring(4));
                if (image == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, image.type, image.bytes);
                }
                return;
            }
            Form form = Form.read(exchange.getRequestHeaders().getFirst("Content-Type"),
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestBody());
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer(path, form)).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized Map<String, Object> answer(String route, Form f) {
        try {
            return route(route, f);
        } catch (Refusal refusal) {
            return obj("code", 0, "message", refusal.getMessage());
        }
    }

    private Map<String, Object> route(String route, Form f) {
        switch (route) {
            case "Login/Login": return login(f);
            case "Login/addMessage": return addMessage(f);
            case "Login/retrieve": return retrieve(f);
            case "Login/setPassword": return setPassword(f);
            case "Login/setSafeword": return setSafeword(f);
            case "Login/editAccount": return editAccount(f);
            case "SmsVerify/getSmsVerify": return getSmsVerify(f);
            case "SmsVerify/checkSmsVerify":
                checkCode(f.get("account"), f.get("unique_code"), f.get("verify"));
                return ok("验证成功", null);
            case "Dismch/audit_ed": return ok("获取成功", user(rider(f.get("dis_id"))));
            case "Dismch/audit": return audit(f);
            case "Dismch/baseData": return baseData(rider(f.get("delivery_id")));
            case "Dismch/setData": return setData(f);
            case "Dismch/setMess": return setMess(f);
            case "Bill/index": return billIndex(f);
            case "Bill/getDetail": return billDetail(f);
            case "Bill/accept": return accept(f);
            case "Bill/toGet": return toGet(f);
            case "Bill/toDoen": return toDoen(f);
            case "Log/index": return logIndex(f);
            case "Log/billGoods": return billGoods(f);
            case "Log/payLog": return payLog(f);
            case "Withdraw/withdrawIndex": return withdrawIndex(f);
            case "Withdraw/withdrawLog": return withdrawLog(f);
            case "Withdraw/addWithdraw": return addWithdraw(f);
            case "Bank/index": return bankIndex(f);
            case "Bank/getBank": return getBank(f);
            case "Bank/addBank": return addBank(f);
            case "Bank/delBank": return delBank(f);
            case "Message/index": return messageIndex(f);
            case "Message/getDetail": return messageDetail(f);
            case "Service/index": return helpIndex();
            case "Service/getDetail": return helpDetail(f);
            case "Service/feedback": return feedback(f);
            case "Service/about": return ok("获取成功", obj("content", data.about));
            case "Service/service": return ok("获取成功", obj("name", data.service.name, "quota", data.service.quota));
            case "UpDownLoad/upload": return upload(f);
            case "UpDownLoad/id2img":
                check(image(f.get("img_id")) != null, "图片不存在");
                return ok("获取成功", url(f.get("img_id")));
            case "Update/checkUpdate": return checkUpdate(f);
            default: throw new Refusal("未知接口");
        }
    }

    // ---- accounts ----

    private Map<String, Object> login(Form f) {
        Rider r = byAccount(f.get("account").trim());
        check(r != null && !f.get("password").isEmpty() && r.password.equals(f.get("password")), "账号或密码错误");
        return ok("登录成功", user(r));
    }

    private Map<String, Object> addMessage(Form f) {
        String login = f.get("login_account").trim(), phone = f.get("account").trim(), password = f.get("password");
        check(!login.isEmpty(), "请输入账号");
        checkPhone(phone);
        check(!password.isEmpty(), "请输入密码");
        check(password.equals(f.get("record_pass")), "两次密码输入不一致");
        checkCode(phone, f.get("unique_code"), f.get("verify"));
        Rider a = byAccount(login), b = byAccount(phone);
        check((a == null || a.delivery_id.isEmpty()) && (b == null || b.delivery_id.isEmpty()) && (a == null || b == null || a == b),
                "该账号已注册");
        Rider r = a != null ? a : b;
        if (r == null) {
            r = new Rider();
            data.riders.add(r);
        }
        r.login_account = login;
        r.account = phone;
        r.password = password;
        r.delivery_id = String.valueOf(nextId(10000, data.riders, x -> x.delivery_id));
        smsCodes.remove(phone + "|" + f.get("unique_code"));
        return ok("申请成功", obj("delivery_id", r.delivery_id));
    }

    private Map<String, Object> retrieve(Form f) {
        String account = f.get("account").trim();
        Rider r = byAccount(account);
        check(r != null, "该账号不存在");
        check(!f.get("password").isEmpty(), "请输入新密码");
        check(f.get("password").equals(f.get("record_pass")), "两次密码输入不一致");
        // LoginInterface/DismchInterface.retrieve send no code; ForgetPsdAty sends the one checked before.
        if (f.fields.containsKey("verify") || f.fields.containsKey("unique_code")) {
            checkCode(account, f.get("unique_code"), f.get("verify"));
            smsCodes.remove(account + "|" + f.get("unique_code"));
        }
        r.password = f.get("password");
        return ok("密码重置成功，请重新登录", null);
    }

    private Map<String, Object> setPassword(Form f) {
        Rider r = rider(f.get("delivery_id"));
        check(r.password.equals(f.get("old_password")), "原密码错误");
        check(!f.get("password").isEmpty(), "请输入新密码");
        check(f.get("password").equals(f.get("record_pass")), "两次密码输入不一致");
        r.password = f.get("password");
        return ok("密码修改成功", null);
    }

    private Map<String, Object> setSafeword(Form f) {
        Rider r = rider(f.get("delivery_id"));
        check(r.safeword.isEmpty() || r.safeword.equals(f.get("old_safeword")), "原提现密码错误");
        check(!f.get("safeword").isEmpty(), "请输入提现密码");
        check(f.get("safeword").equals(f.get("record_safeword")), "两次密码输入不一致");
        r.safeword = f.get("safeword");
        return ok("提现密码设置成功", null);
    }

    private Map<String, Object> editAccount(Form f) {
        Rider r = rider(f.get("delivery_id"));
        String phone = f.get("account").trim();
        checkPhone(phone);
        Rider other = byAccount(phone);
        check(other == null || other == r, "该手机号已被使用");
        checkCode(phone, f.get("unique_code"), f.get("verify"));
        r.account = phone;
        smsCodes.remove(phone + "|" + f.get("unique_code"));
        return ok("手机号修改成功", null);
    }

    private Map<String, Object> getSmsVerify(Form f) {
        String phone = f.get("account").trim(), purpose = f.get("unique_code");
        checkPhone(phone);
        check(!purpose.equals("retPassword") || byAccount(phone) != null, "该手机号未注册");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(phone + "|" + purpose, code);
        System.out.println("SMS to " + phone + " [" + purpose + "]: " + code);
        return ok("验证码已发送", null);
    }

    private void checkCode(String phone, String purpose, String code) {
        String sent = smsCodes.get(phone.trim() + "|" + purpose);
        check(sent != null && sent.equals(code.trim()), "验证码错误");
    }

    private static void checkPhone(String phone) {
        check(phone.matches("1\\d{10}"), "请输入正确的手机号");
    }

    // ---- rider data and audit ----

    private Map<String, Object> audit(Form f) {
        Rider r = rider(f.get("dis_id"));
        check(!r.mess_status.equals("0"), "资料正在审核中，请勿重复提交");
        check(!r.mess_status.equals("1"), "您已通过审核");
        check(!f.get("name").trim().isEmpty(), "请输入真实姓名");
        for (String id : new String[]{f.get("credentials_f"), f.get("credentials_b"), f.get("credentials_inhand")}) {
            check(image(id) != null, "请上传完整的证件照片");
        }
        r.name = f.get("name").trim();
        r.credentials_f = f.get("credentials_f");
        r.credentials_b = f.get("credentials_b");
        r.credentials_inhand = f.get("credentials_inhand");
        r.mess_status = "0";
        r.result = "";
        r.audit_time = BackendData.format(System.currentTimeMillis());
        return ok("提交成功，请等待审核", null);
    }

    private Map<String, Object> baseData(Rider r) {
        Map<String, Object> base = user(r);
        base.put("head", urls(r.head));
        base.put("dis_status", "1");
        return ok("获取成功", base);
    }

    private Map<String, Object> setData(Form f) {
        Rider r = rider(f.get("delivery_id"));
        String head = f.fields.get("head"), workStatus = f.fields.get("work_status");
        check(head == null || image(head) != null, "图片不存在");
        check(workStatus == null || workStatus.equals("0") || workStatus.equals("1"), "工作状态错误");
        if (head != null) {
            r.head = head;
        }
        if (workStatus != null) {
            r.work_status = workStatus;
        }
        return ok("设置成功", null);
    }

    private Map<String, Object> setMess(Form f) {
        Rider r = rider(f.get("delivery_id"));
        check(!f.get("name").trim().isEmpty(), "请输入姓名");
        r.name = f.get("name").trim();
        return ok("修改成功", null);
    }

    /** The fields of config.User; "status" and "mess_status" both carry the audit state, safeword only whether one is set. */
    private Map<String, Object> user(Rider r) {
        int messages = 0;
        for (Message m : data.messages) {
            messages += m.delivery_id.isEmpty() || m.delivery_id.equals(r.delivery_id) ? 1 : 0;
        }
        return obj("delivery_id", r.delivery_id, "login_account", r.login_account, "account", r.account, "name", r.name,
                "head", image(r.head) == null ? "" : url(r.head), "credentials_f_id", r.credentials_f,
                "credentials_b_id", r.credentials_b, "credentials_inhand_id", r.credentials_inhand, "balance", r.balance,
                "safeword", r.safeword.isEmpty() ? "" : "1", "lat", r.lat, "lng", r.lng, "status", r.mess_status,
                "work_status", r.work_status, "dis_mess_id", r.mess_status.isEmpty() ? "" : r.delivery_id,
                "message_time", BackendData.format(BackendData.time(r.audit_time)), "result", r.result, "score", r.score,
                "message", String.valueOf(messages), "mess_status", r.mess_status, "credentials_f", urls(r.credentials_f),
                "credentials_b", urls(r.credentials_b), "credentials_inhand", urls(r.credentials_inhand));
    }

    // ---- orders ----

    private Map<String, Object> billIndex(Form f) {
        String status = f.get("status");
        Double lat = number(f.get("lat")), lng = number(f.get("lng"));
        List<Order> list = new ArrayList<>();
        if (status.equals("2")) {
            for (Order o : data.orders) {
                if (o.status.equals("2") && o.delivery_id.isEmpty()) {
                    list.add(o);
                }
            }
        } else {
            Rider r = rider(f.get("delivery_id"));
            List<String> statuses = Arrays.asList(status.split(","));
            for (Order o : data.orders) {
                if (o.delivery_id.equals(r.delivery_id) && (status.isEmpty() || statuses.contains(o.status))) {
                    list.add(o);
                }
            }
        }
        list.removeIf(o -> !o.bill_sn.contains(f.get("bill_sn")) || !o.tel.contains(f.get("tel")));
        list.sort(Comparator.comparingLong((Order o) -> -o.created));
        if (status.equals("2") && lat != null && lng != null) {
            list.sort(Comparator.comparingDouble((Order o) -> km(lat, lng, number(merchant(o).dismch_lat), number(merchant(o).dismch_lng))));
        }
        List<Object> rows = new ArrayList<>();
        for (Order o : page(list, f.get("p"))) {
            Map<String, Object> row = order(o);
            Merchant m = merchant(o);
            row.put("delivery_id", o.delivery_id);
            row.put("dismch_tel", m.dismch_tel);
            row.put("m_distance", row.get("distance"));
            row.put("dismch_distance", lat == null || lng == null ? row.get("distance")
                    : distance(km(lat, lng, number(m.dismch_lat), number(m.dismch_lng))));
            row.remove("distance");
            rows.add(row);
        }
        return ok("获取成功", rows);
    }

    private Map<String, Object> billDetail(Form f) {
        Order o = order(f.get("bill_sn"));
        check(o.status.equals("2") && o.delivery_id.isEmpty() || o.delivery_id.equals(f.get("delivery_id")), "无权查看该订单");
        Map<String, Object> detail = order(o);
        Merchant m = merchant(o);
        List<Object> goods = new ArrayList<>();
        for (Goods g : o.goods) {
            goods.add(obj("goods_id", g.goods_id, "goods_name", g.goods_name, "goods_num", g.goods_num,
                    "goods_amount_price", g.goods_amount_price));
        }
        detail.putAll(obj("bill_number", o.bill_number, "is_dis", o.delivery_id.isEmpty() ? "0" : "1", "pay_type", o.pay_type,
                "freight_price", o.freight_price, "prefer", o.prefer, "coupon_price", o.coupon_price,
                "pub_coupon_price", o.pub_coupon_price, "integral_money", o.integral_money, "information", o.information,
                "create_time", BackendData.format(o.created), "cover", image(m.cover) == null ? "" : url(m.cover),
                "dis_tel", m.dismch_tel, "goods", goods));
        return ok("获取成功", detail);
    }

    /** The fields the list and the detail share; distance is from the merchant to the customer. */
    private Map<String, Object> order(Order o) {
        Merchant m = merchant(o);
        BigDecimal paid = money(o.freight_price).subtract(money(o.prefer)).subtract(money(o.coupon_price))
                .subtract(money(o.pub_coupon_price)).subtract(money(o.integral_money));
        for (Goods g : o.goods) {
            paid = paid.add(money(g.goods_amount_price));
        }
        int status = Integer.parseInt(o.status);
        return obj("bill_id", o.bill_id, "bill_sn", o.bill_sn, "dismch_id", o.dismch_id, "status", o.status,
                "status_name", status < STATUS_NAMES.length ? STATUS_NAMES[status] : "", "price_after", format(paid),
                "freight_time", o.freight_time, "name", o.name, "tel", o.tel, "lat", o.lat, "lng", o.lng, "ress", o.ress,
                "dismch_name", m.dismch_name, "dismch_local", m.dismch_local, "dismch_ress", m.dismch_ress,
                "dismch_lat", m.dismch_lat, "dismch_lng", m.dismch_lng,
                "distance", distance(km(number(m.dismch_lat), number(m.dismch_lng), number(o.lat), number(o.lng))));
    }

    private Map<String, Object> accept(Form f) {
        Rider r = rider(f.get("delivery_id"));
        Order o = order(f.get("bill_sn"));
        check(r.mess_status.equals("1"), "审核通过后才能接单");
        check(r.work_status.equals("1"), "请先开工再接单");
        check(!o.delivery_id.equals(r.delivery_id), "您已接过该订单");
        check(o.status.equals("2") && o.delivery_id.isEmpty(), "该订单已被其他骑手接走");
        o.delivery_id = r.delivery_id;
        o.status = "3";
        return ok("接单成功", null);
    }

    private Map<String, Object> toGet(Form f) {
        Order o = ownOrder(f);
        check(o.status.equals("3"), "当前订单状态不能确认取货");
        o.status = "4";
        return ok("取货成功", null);
    }

    private Map<String, Object> toDoen(Form f) {
        Order o = ownOrder(f);
        check(o.status.equals("4"), "当前订单状态不能确认送达");
        Rider r = rider(o.delivery_id);
        o.status = "5";
        o.finished = System.currentTimeMillis();
        r.balance = format(money(r.balance).add(money(o.freight_price)));
        PayEntry entry = new PayEntry();
        entry.delivery_id = r.delivery_id;
        entry.type = "2";
        entry.symbol = "2";
        entry.title = "订单收入（" + o.bill_sn + "）";
        entry.amount = format(money(o.freight_price));
        entry.at = o.finished;
        data.pay_log.add(entry);
        return ok("送达成功，配送费已到账", null);
    }

    private Order ownOrder(Form f) {
        Rider r = rider(f.get("delivery_id"));
        Order o = order(f.get("bill_sn"));
        check(o.delivery_id.equals(r.delivery_id), "不是您的订单");
        return o;
    }

    private Order order(String billSn) {
        for (Order o : data.orders) {
            if (o.bill_sn.equals(billSn)) {
                return o;
            }
        }
        throw new Refusal("订单不存在");
    }

    private Merchant merchant(Order o) {
        for (Merchant m : data.merchants) {
            if (m.dismch_id.equals(o.dismch_id)) {
                return m;
            }
        }
        throw new IllegalStateException("no merchant " + o.dismch_id);
    }

    // ---- statistics, pay log, withdrawals ----

    private Map<String, Object> logIndex(Form f) {
        Rider r = rider(f.get("delivery_id"));
        int done = 0, refunded = 0;
        for (Order o : data.orders) {
            if (o.delivery_id.equals(r.delivery_id)) {
                done += o.status.equals("5") && inDate(o.finished, f) ? 1 : 0;
                refunded += o.status.equals("6") && inDate(o.created, f) ? 1 : 0;
            }
        }
        return ok("获取成功", obj("all", String.valueOf(done), "no", String.valueOf(refunded)));
    }

    private Map<String, Object> billGoods(Form f) {
        Rider r = rider(f.get("delivery_id"));
        BigDecimal income = BigDecimal.ZERO, spent = BigDecimal.ZERO;
        for (PayEntry e : data.pay_log) {
            if (e.delivery_id.equals(r.delivery_id) && inDate(e.at, f)) {
                income = e.symbol.equals("2") ? income.add(money(e.amount)) : income;
                spent = e.symbol.equals("1") ? spent.add(money(e.amount)) : spent;
            }
        }
        return ok("获取成功", obj("sum_amount", format(income), "sum_money", format(spent)));
    }

    /** type: comma-joined types ("2" income, "4" withdrawal); first_day/last_day: seconds, whole days included. */
    private Map<String, Object> payLog(Form f) {
        Rider r = rider(f.get("delivery_id"));
        List<String> types = Arrays.asList(f.get("type").split(","));
        Double first = number(f.get("first_day")), last = number(f.get("last_day"));
        long from = first == null ? Long.MIN_VALUE : startOfDay((long) (first * 1000), 0);
        long to = last == null ? Long.MAX_VALUE : startOfDay((long) (last * 1000), 1);
        List<PayEntry> list = new ArrayList<>();
        for (PayEntry e : data.pay_log) {
            if (e.delivery_id.equals(r.delivery_id) && (f.get("type").isEmpty() || types.contains(e.type))
                    && e.at >= from && e.at < to && inDate(e.at, f)) {
                list.add(e);
            }
        }
        list.sort(Comparator.comparingLong((PayEntry e) -> -e.at));
        List<Object> rows = new ArrayList<>();
        for (PayEntry e : page(list, f.get("p"))) {
            rows.add(obj("title", e.title, "create_time", BackendData.format(e.at), "symbol", e.symbol, "amount", e.amount));
        }
        return ok("获取成功", obj("balance", r.balance, "all", rows));
    }

    private Map<String, Object> withdrawIndex(Form f) {
        Rider r = rider(f.get("delivery_id"));
        List<Card> cards = cards(r);
        Card card = cards.isEmpty() ? new Card() : cards.get(0);
        return ok("获取成功", obj("balance", r.balance, "bank_id", text(card.bank_id), "card_name", text(card.card_name),
                "card_no", text(card.card_no)));
    }

    private Map<String, Object> withdrawLog(Form f) {
        Rider r = rider(f.get("delivery_id"));
        List<WithdrawEntry> list = new ArrayList<>();
        for (WithdrawEntry e : data.withdraw_log) {
            if (e.delivery_id.equals(r.delivery_id)) {
                list.add(e);
            }
        }
        list.sort(Comparator.comparingLong((WithdrawEntry e) -> -e.at));
        List<Object> rows = new ArrayList<>();
        for (WithdrawEntry e : page(list, f.get("p"))) {
            rows.add(obj("money", e.money, "add_time", BackendData.format(e.at), "status", e.status));
        }
        return ok("获取成功", rows);
    }

    private Map<String, Object> addWithdraw(Form f) {
        Rider r = rider(f.get("delivery_id"));
        BigDecimal amount;
        try {
            amount = new BigDecimal(f.get("money").trim());
        } catch (NumberFormatException e) {
            throw new Refusal("请输入正确的提现金额");
        }
        check(amount.signum() > 0 && amount.scale() <= 2, "请输入正确的提现金额");
        check(amount.compareTo(money(r.balance)) <= 0, "余额不足");
        Card card = card(r, f.get("bank_id"));
        check(!r.safeword.isEmpty(), "请先设置提现密码");
        check(r.safeword.equals(f.get("password")), "提现密码错误");
        r.balance = format(money(r.balance).subtract(amount));
        PayEntry entry = new PayEntry();
        entry.delivery_id = r.delivery_id;
        entry.type = "4";
        entry.symbol = "1";
        entry.title = "提现到" + card.card_name + "（尾号" + card.card_no.substring(card.card_no.length() - 4) + "）";
        entry.amount = format(amount);
        entry.at = System.currentTimeMillis();
        data.pay_log.add(entry);
        WithdrawEntry log = new WithdrawEntry();
        log.delivery_id = r.delivery_id;
        log.bank_id = card.bank_id;
        log.money = entry.amount;
        log.status = "0";
        log.at = entry.at;
        data.withdraw_log.add(log);
        return ok("提现申请已提交", null);
    }

    // ---- bank cards ----

    private Map<String, Object> bankIndex(Form f) {
        List<Object> rows = new ArrayList<>();
        for (Card c : cards(rider(f.get("delivery_id")))) {
            rows.add(obj("bank_id", c.bank_id, "card_name", c.card_name, "card_no", c.card_no, "icon", icon(c.icon)));
        }
        return ok("获取成功", rows);
    }

    private Map<String, Object> getBank(Form f) {
        Bin bin = bin(f.get("cardId"));
        return ok("获取成功", obj("bank", bin.bank, "bank_name", bin.bank_name, "card_type", bin.card_type,
                "card_type_name", bin.card_type_name, "key", bin.prefix, "icon", icon(bin.icon)));
    }

    private Map<String, Object> addBank(Form f) {
        Rider r = rider(f.get("delivery_id"));
        String number = f.get("card_no").replaceAll("\\s", "");
        check(!f.get("card_holder").trim().isEmpty(), "请输入持卡人姓名");
        Bin bin = bin(number);
        check(number.length() >= 15 && number.length() <= 19, "银行卡号格式不正确");
        for (Card c : cards(r)) {
            check(!c.card_no.equals(number), "该银行卡已添加");
        }
        Card card = new Card();
        card.bank_id = String.valueOf(nextId(0, data.bank_cards, x -> x.bank_id));
        card.delivery_id = r.delivery_id;
        card.card_holder = f.get("card_holder").trim();
        card.card_no = number;
        card.card_mobile = f.get("card_mobile").trim();
        card.card_name = f.get("card_name").isEmpty() ? bin.bank_name : f.get("card_name");
        card.icon = f.get("icon").isEmpty() ? bin.icon : f.get("icon");
        data.bank_cards.add(card);
        return ok("添加成功", null);
    }

    private Map<String, Object> delBank(Form f) {
        data.bank_cards.remove(card(rider(f.get("delivery_id")), f.get("bank_id")));
        return ok("删除成功", null);
    }

    private Bin bin(String cardNumber) {
        String number = cardNumber.replaceAll("\\s", "");
        Bin found = null;
        for (Bin bin : data.bank_bins) {
            if (number.matches("\\d{6,}") && number.startsWith(bin.prefix)
                    && (found == null || bin.prefix.length() > found.prefix.length())) {
                found = bin;
            }
        }
        check(found != null, "无法识别该银行卡");
        return found;
    }

    private List<Card> cards(Rider r) {
        List<Card> cards = new ArrayList<>();
        for (Card c : data.bank_cards) {
            if (c.delivery_id.equals(r.delivery_id)) {
                cards.add(c);
            }
        }
        return cards;
    }

    private Card card(Rider r, String bankId) {
        for (Card c : cards(r)) {
            if (c.bank_id.equals(bankId)) {
                return c;
            }
        }
        throw new Refusal("银行卡不存在");
    }

    // ---- messages, help, feedback ----

    private Map<String, Object> messageIndex(Form f) {
        Rider r = rider(f.get("delivery_id"));
        List<Message> list = new ArrayList<>();
        for (Message m : data.messages) {
            if (m.delivery_id.isEmpty() || m.delivery_id.equals(r.delivery_id)) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparingLong((Message m) -> -m.at));
        List<Object> rows = new ArrayList<>();
        for (Message m : list) {
            rows.add(obj("message_id", m.message_id, "title", m.title, "add_time", BackendData.format(m.at)));
        }
        return ok("获取成功", rows);
    }

    private Map<String, Object> messageDetail(Form f) {
        for (Message m : data.messages) {
            if (m.message_id.equals(f.get("message_id"))
                    && (m.delivery_id.isEmpty() || m.delivery_id.equals(f.get("delivery_id")))) {
                return ok("获取成功", obj("reason", m.reason, "create_time", BackendData.format(m.at)));
            }
        }
        throw new Refusal("消息不存在");
    }

    private Map<String, Object> helpIndex() {
        List<Object> rows = new ArrayList<>();
        for (Help h : data.help) {
            rows.add(obj("help_id", h.help_id, "name", h.name));
        }
        return ok("获取成功", rows);
    }

    private Map<String, Object> helpDetail(Form f) {
        for (Help h : data.help) {
            if (h.help_id.equals(f.get("help_id"))) {
                return ok("获取成功", obj("name", h.name, "content", h.content));
            }
        }
        throw new Refusal("问题不存在");
    }

    private Map<String, Object> feedback(Form f) {
        check(!f.get("content").trim().isEmpty(), "请输入反馈内容");
        check(!f.get("contact").trim().isEmpty(), "请输入联系方式");
        data.feedback.add(new String[]{f.get("delivery_id"), f.get("content").trim(), f.get("contact").trim()});
        return ok("提交成功，感谢您的反馈", null);
    }

    // ---- images and updates ----

    private Map<String, Object> upload(Form f) {
        byte[] bytes = f.files.get("review_pic");
        check(bytes != null && bytes.length > 0, "请选择要上传的图片");
        Image image = new Image();
        image.img_id = String.valueOf(nextId(1000, data.images, x -> x.img_id));
        image.bytes = bytes;
        image.type = bytes.length > 3 && bytes[0] == (byte) 0x89 && bytes[1] == 'P' ? "image/png"
                : bytes.length > 2 && bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xD8 ? "image/jpeg" : "application/octet-stream";
        data.images.add(image);
        return ok("上传成功", image.img_id);
    }

    private Map<String, Object> checkUpdate(Form f) {
        Version newest = Collections.max(data.versions,
                Comparator.comparingInt((Version v) -> Integer.parseInt(v.version_code)));
        Double current = number(f.get("version_code"));
        boolean isNew = current == null || Integer.parseInt(newest.version_code) > current;
        return ok(isNew ? "发现新版本" : "已是最新版本", obj("version_code", newest.version_code,
                "version_name", newest.version_name, "content", newest.content, "url", newest.url));
    }

    private Image image(String id) {
        for (Image image : data.images) {
            if (image.img_id.equals(id)) {
                return image;
            }
        }
        return null;
    }

    private String url(String imageId) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/img/" + imageId;
    }

    private List<String> urls(String imageId) {
        return image(imageId) == null ? new ArrayList<String>() : new ArrayList<>(Collections.singletonList(url(imageId)));
    }

    /** An icon is stored as an image id (seeded) or as the URL the app sent back. */
    private String icon(String value) {
        return image(value) != null ? url(value) : text(value);
    }

    // ---- helpers ----

    private Rider rider(String deliveryId) {
        check(deliveryId != null && !deliveryId.isEmpty(), "请先登录");
        for (Rider r : data.riders) {
            if (r.delivery_id.equals(deliveryId)) {
                return r;
            }
        }
        throw new Refusal("账号不存在");
    }

    /** The rider whose phone or login name this is. */
    private Rider byAccount(String account) {
        for (Rider r : data.riders) {
            if (!account.isEmpty() && (account.equals(r.account) || account.equals(r.login_account))) {
                return r;
            }
        }
        return null;
    }

    private static <T> long nextId(long floor, List<T> records, Function<T, String> id) {
        long max = floor;
        for (T record : records) {
            if (id.apply(record).matches("\\d+")) {
                max = Math.max(max, Long.parseLong(id.apply(record)));
            }
        }
        return max + 1;
    }

    /** Whether the time falls in the form's year / month / day (each empty = any). */
    private static boolean inDate(long millis, Form f) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        Double year = number(f.get("year")), month = number(f.get("month")), day = number(f.get("day"));
        return millis != 0 && (year == null || c.get(Calendar.YEAR) == year.intValue())
                && (month == null || c.get(Calendar.MONTH) + 1 == month.intValue())
                && (day == null || c.get(Calendar.DAY_OF_MONTH) == day.intValue());
    }

    private static long startOfDay(long millis, int plusDays) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, plusDays);
        return c.getTimeInMillis();
    }

    private static <T> List<T> page(List<T> list, String p) {
        Double number = number(p);
        int from = (number == null || number < 1 ? 0 : number.intValue() - 1) * PAGE_SIZE;
        return from >= list.size() ? new ArrayList<T>() : list.subList(from, Math.min(list.size(), from + PAGE_SIZE));
    }

    private static double km(Double lat1, Double lng1, Double lat2, Double lng2) {
        if (lat1 == null || lng1 == null || lat2 == null || lng2 == null) {
            return 0;
        }
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String distance(double km) {
        return String.format(Locale.ROOT, "%.2f", km);
    }

    private static Double number(String text) {
        try {
            return text == null || text.trim().isEmpty() ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static BigDecimal money(String text) {
        return text == null || text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
    }

    private static String format(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    private static void check(boolean condition, String refusal) {
        if (!condition) {
            throw new Refusal(refusal);
        }
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> ok(String message, Object data) {
        return obj("code", 1, "message", message, "data", data);
    }
}
