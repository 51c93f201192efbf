// Stand-in for the app's backend database: the records StubBackend keeps in memory, read from the seed file.
package backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

class BackendData {
    List<Image> images;
    List<Rider> riders;
    List<Merchant> merchants;
    List<Order> orders;
    List<PayEntry> pay_log;
    List<WithdrawEntry> withdraw_log;
    List<Card> bank_cards;
    List<Bin> bank_bins;
    List<Help> help;
    List<Message> messages;
    String about;
    Service service;
    List<Version> versions;
    transient List<String[]> feedback = new ArrayList<>();

    static class Image {
        String img_id, type, base64;
        transient byte[] bytes;
    }

    static class Rider {
        String delivery_id = "", login_account = "", account = "", password = "", safeword = "", name = "", head = "",
                score = "5.0", work_status = "0", balance = "0.00", lat = "", lng = "", mess_status = "", result = "",
                credentials_f = "", credentials_b = "", credentials_inhand = "", audit_time = "";
    }

    static class Merchant {
        String dismch_id, dismch_name, dismch_local, dismch_ress, dismch_lat, dismch_lng, dismch_tel, cover;
    }

    static class Goods {
        String goods_id, goods_name, goods_num, goods_amount_price;
    }

    static class Order {
        String bill_id, bill_number, bill_sn, dismch_id, status, name, tel, ress, lat, lng, freight_price, freight_time, time, done;
        String delivery_id = "", information = "";
        String prefer = "0.00", coupon_price = "0.00", pub_coupon_price = "0.00", integral_money = "0.00", pay_type = "1";
        List<Goods> goods = new ArrayList<>();
        transient long created, finished;
    }

    static class PayEntry {
        String delivery_id, type, symbol, title, amount, time;
        transient long at;
    }

    static class WithdrawEntry {
        String delivery_id, bank_id, money, status, time;
        transient long at;
    }

    static class Card {
        String bank_id, delivery_id, card_holder, card_no, card_mobile, card_name, icon;
    }

    static class Bin {
        String prefix, bank, bank_name, card_type, card_type_name, icon;
    }

    static class Help {
        String help_id, name, content;
    }

    static class Message {
        String message_id, delivery_id, title, reason, time;
        transient long at;
    }

    static class Service {
        String name, quota;
    }

    static class Version {
        String version_code, version_name, content, url;
    }

    /** Reads the seed and turns its times ("D-3 18:40" = three days ago at 18:40, or "yyyy-MM-dd HH:mm:ss") into millis. */
    static BackendData load(String file) throws IOException {
        BackendData data;
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(file)), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, BackendData.class);
        }
        data.feedback = new ArrayList<>();
        for (Image image : data.images) {
            image.bytes = Base64.getDecoder().decode(image.base64);
        }
        for (int i = 0; i < data.orders.size(); i++) {
            Order order = data.orders.get(i);
            order.bill_id = String.valueOf(i + 1);
            order.bill_number = "#" + (i + 1);
            order.created = time(order.time);
            order.finished = order.done == null ? 0 : time(order.done);
            for (int g = 0; g < order.goods.size(); g++) {
                order.goods.get(g).goods_id = order.bill_id + "0" + (g + 1);
            }
        }
        for (PayEntry entry : data.pay_log) {
            entry.at = time(entry.time);
        }
        for (WithdrawEntry entry : data.withdraw_log) {
            entry.at = time(entry.time);
        }
        for (Message message : data.messages) {
            message.at = time(message.time);
        }
        return data;
    }

    static long time(String spec) {
        if (spec == null || spec.isEmpty()) {
            return 0;
        }
        if (spec.startsWith("D-")) {
            String[] parts = spec.substring(2).split("[ :]");
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, -Integer.parseInt(parts[0]));
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[1]));
            calendar.set(Calendar.MINUTE, Integer.parseInt(parts[2]));
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis();
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(spec).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("bad time in seed: " + spec);
        }
    }

    static String format(long millis) {
        return millis == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
