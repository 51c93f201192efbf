/*
 * Fetches the delivery account's log figures under Log/: a summary keyed by date, goods totals for
 * a period, and a payment log. Each call builds its own HttpParams and ApiTool and forwards the
 * response data to a matching callback; no state carries across calls. billGoods alone fills in
 * values, using the current year and month when both are empty, while index and payLog send every
 * argument as given. No listener overrides onError, so a failed request leaves the callback
 * uncalled.
 */
package com.milatec.ricenicedistribution.myinterface;

import android.text.TextUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicedistribution.model.log.BillGoodsModel;
import com.milatec.ricenicedistribution.model.log.IndexModel;
import com.milatec.ricenicedistribution.model.log.PayLogModel;

import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class LogInterface {

    /**
     * year, month and day go up as separate strings, and this method does no date validation.
     */
    public void index(String delivery_id, String year, String month, String day, final onIndexFinished finished) {
        HttpParams params = new HttpParams();
        params.put("delivery_id", delivery_id, new boolean[0]);
        params.put("year", year, new boolean[0]);
        params.put("month", month, new boolean[0]);
        params.put("day", day, new boolean[0]);

        ApiTool<MilaTecResponse<IndexModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Log/index", params, new ApiListener<MilaTecResponse<IndexModel>>() {
            @Override
            public void onComplete(MilaTecResponse<IndexModel> indexModelMilaTecResponse, Call call, Response response) {
                finished.index(indexModelMilaTecResponse.getData());
            }
        });
    }

    public interface onIndexFinished {
        void index(IndexModel index);
    }

    /**
     * The parameter order differs from index and payLog, with year, month and day coming before
     * delivery_id, so positional callers must follow this order.
     */
    public void billGoods(String year, String month, String day, String delivery_id, final onBillGoodsFinished finished) {
        HttpParams params = new HttpParams();
        // Without year and month, fall back to the current month
        if (TextUtils.isEmpty(year) & TextUtils.isEmpty(month)) {
            // Date.getYear counts years from 1900, hence the +1900; the value comes from the
            // device clock in the default time zone.
            params.put("year", String.valueOf(new Date().getYear() + 1900), new boolean[0]);
            // getMonth is zero-based, so the +1 turns index 2 into "3" for March.
            params.put("month", String.valueOf(new Date().getMonth() + 1), new boolean[0]);
        } else {
            params.put("year", year, new boolean[0]);
            params.put("month", month, new boolean[0]);
        }
        // day is sent in both branches and is never defaulted.
        params.put("day", day, new boolean[0]);
        params.put("delivery_id", delivery_id, new boolean[0]);

        ApiTool<MilaTecResponse<BillGoodsModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Log/billGoods", params, new ApiListener<MilaTecResponse<BillGoodsModel>>() {
            @Override
            public void onComplete(MilaTecResponse<BillGoodsModel> billGoodsModelMilaTecResponse, Call call, Response response) {
                finished.billGoods(billGoodsModelMilaTecResponse.getData());
            }
        });
    }

    public interface onBillGoodsFinished {
        void billGoods(BillGoodsModel goods);
    }

    /**
     * All eight filters are sent even when empty: the year/month/day triple and the
     * first_day/last_day pair travel together, with p and type beside them. Which of them the
     * request uses is not decided here.
     */
    public void payLog(String delivery_id, String year, String month, String day, String p, String type, String first_day, String last_day, final onPayLogFinished finished) {
        HttpParams params = new HttpParams();
        params.put("delivery_id", delivery_id, new boolean[0]);
        params.put("year", year, new boolean[0]);
        params.put("month", month, new boolean[0]);
        params.put("day", day, new boolean[0]);
        params.put("p", p, new boolean[0]);
        params.put("type", type, new boolean[0]);
        params.put("first_day", first_day, new boolean[0]);
        params.put("last_day", last_day, new boolean[0]);

        ApiTool<MilaTecResponse<PayLogModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Log/payLog", params, new ApiListener<MilaTecResponse<PayLogModel>>() {
            @Override
            public void onComplete(MilaTecResponse<PayLogModel> payLogModelMilaTecResponse, Call call, Response response) {
                finished.payLog(payLogModelMilaTecResponse.getData());
            }
        });
    }

    public interface onPayLogFinished {
        void payLog(PayLogModel log);
    }
}
