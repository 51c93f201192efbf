/*
 * Filter screen for balance records. Two date pickers set the start and end days, two checkboxes
 * choose entry types, and the confirm button opens BalanceRecordAty with these as extras. Each
 * date is kept twice: as text in its label and as a timestamp in seconds. Picking a date turns
 * that day at midnight into a timestamp through dateToStamp. Until a date is picked, both
 * timestamps hold the moment the activity instance was created, while both labels show today's
 * date.
 */
package com.milatec.ricenicedistribution.ui.financial;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.ui.BaseAty;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FinancialScreenAty extends BaseAty {
    @BindView(R.id.financial_screen_start_time_click)
    TextView tvStartTime;
    @BindView(R.id.financial_screen_end_time_click)
    TextView tvEndTime;
    /**
     * Date.getYear counts from 1900 and getMonth starts at 0, hence the +1900 and +1. A getMonth
     * of 2 becomes "3". Month and day are not zero-padded.
     */
    private String  year = String.valueOf(new Date().getYear() + 1900);
    private String  month = String.valueOf(new Date().getMonth() + 1);
    private String  day = String.valueOf(new Date().getDate());
    /**
     * Milliseconds are divided by 1000 to give whole seconds.
     */
    private String first_day = String.valueOf(new Date().getTime()/1000);
    private String last_day = String.valueOf(new Date().getTime()/1000);
    @BindView(R.id.check1)
    CheckBox check1;
    @BindView(R.id.check2)
    CheckBox check2;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("筛选");
        tvStartTime.setText(year + "-" + month + "-" + day);
        tvEndTime.setText(year + "-" + month + "-" + day);
        Log.e("***", year +"\n"+ month +"\n"+ day+"\n"+first_day+"\n"+last_day);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_financial_screen;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Builds a comma list of the checked type codes. With both boxes checked, "2,4," is trimmed to
     * "2,4". Only check2 gives "4". With none checked the result is "", which is too short to
     * trim.
     */
    public String getType(){
        String type = "";
        if (check1.isChecked()){
            type = type + "2,";
        }
        if (check2.isChecked()){
            type = type + "4,";
        }
        if (type.length()>1){
            type = type.substring(0,type.length()-1);
        }
        return type;
    }


    /**
     * 日期字符串转换为秒级时间戳
     * format:"yyyy-MM-dd HH:mm:ss"
     * 返回String类型的时间戳
     */
    public static String dateToStamp(String s) throws ParseException {
        // HH is the 24-hour clock. The string is parsed in the device's default time zone, so
        // midnight here means local midnight.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        // Integer division drops the milliseconds, so 1500 ms becomes "1".
        long ts = date.getTime() / 1000;
        //时间戳转换成字符串
        return String.valueOf(ts);
    }

    @OnClick({R.id.financial_screen_start_time_click, R.id.financial_screen_end_time_click, R.id.financial_screen_sure_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.financial_screen_start_time_click:
                // 起始时间
                onYearMonthDayPicker(1910,2210, false, new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String years, String months, String days) {
                        tvStartTime.setText(years + "-" + months + "-" + days);
                        Log.e("***", years + "-" + months + "-" + days + " 00:00:00");
                        try {
                            // If parsing fails, first_day keeps its earlier value even though the
                            // label already shows the new date.
                            first_day = dateToStamp(years + "-" + months + "-" + days + " 00:00:00");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Log.e("***", first_day);
                    }
                });

                break;
            case R.id.financial_screen_end_time_click:
                // 结束时间
                onYearMonthDayPicker(1910,2210, false, new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String years, String months, String days) {
                        tvEndTime.setText(years + "-" + months + "-" + days);
                        try {
                            // Like the start date, the end day is stored as the start of that day
                            // (00:00:00), not its end.
                            last_day = dateToStamp(years + "-" + months + "-" + days + " 00:00:00");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Log.e("***", last_day);
                    }
                });
                break;
            case R.id.financial_screen_sure_click:
                // 确定
                Bundle bundle = new Bundle();
                // These keys must match the extras that BalanceRecordAty reads in doInterface.
                bundle.putString("type",getType());
                bundle.putString("first_day",first_day);
                bundle.putString("last_day",last_day);
                // The start and end days are passed as they are. Nothing here checks that the
                // start comes before the end.
                startActivity(BalanceRecordAty.class,bundle);
                break;
        }
    }
}
