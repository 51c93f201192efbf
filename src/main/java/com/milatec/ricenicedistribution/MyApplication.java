/*
 * Sets up the app process. It initializes the map SDK, the analytics and push configuration and
 * the phone push registrar, then registers the device for push delivery. It installs two handlers.
 * One builds each incoming push notification with a custom sound on a high-importance channel. The
 * other opens the order detail screen when a notification's custom action is tapped. The PushAgent
 * from onCreate stays in a field, and the alias methods use it to bind or unbind an id string
 * under one fixed alias type.
 */
package com.milatec.ricenicedistribution;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.baidu.mapapi.SDKInitializer;
import com.milatec.frame.config.WeApplication;
import com.milatec.ricenicedistribution.ui.orderDetail.OrderDetailAty;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.android.agoo.xiaomi.MiPushRegistar;

public class MyApplication extends WeApplication {
    private PushAgent mPushAgent;
    private String    ALIAS_TYPE = "U-Meng";

    @Override
    public void onCreate() {
        super.onCreate();
        // These SDKs get the application context and are set up before register() below.
        SDKInitializer.initialize(getApplicationContext());
        UMConfigure.init(getApplicationContext(), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_APP_KEY");
        MiPushRegistar.register(getApplicationContext(), "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        //推送注册
        mPushAgent = PushAgent.getInstance(this);
        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });
        // Builds the Notification shown for each incoming push in place of the SDK's default
        // layout.
        final UmengMessageHandler umengMessageHandler = new UmengMessageHandler() {
            /**
             * 自定义通知的回调方法
             * */
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // Create the NotificationChannel, but only on API 26+ because
                // the NotificationChannel class is new and not in the support library
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Android fixes a channel's sound once the channel is created, so changing
                    // R.raw.clock later needs a new channel id. The id "2" must match the
                    // builder's channel id below.
                    NotificationChannel channel = new NotificationChannel("2", "peisong", NotificationManager.IMPORTANCE_HIGH);
                    channel.setSound(Uri.parse("android.resource://" + MyApplication.this.getPackageName() + "/" + R.raw.clock), Notification.AUDIO_ATTRIBUTES_DEFAULT);
                    notificationManager.createNotificationChannel(channel);
                }
                // Below API 26 the channel id is ignored, and the sound comes from setSound in the
                // chain that follows.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "2");
                builder.setContentTitle(msg.title)
                        .setContentText(msg.text)
                        .setTicker(msg.ticker)
                        .setWhen(System.currentTimeMillis())
                        .setSound(Uri.parse("android.resource://" + MyApplication.this.getPackageName() + "/" + R.raw.clock))
                        .setSmallIcon(R.drawable.umeng_icon)
                        .setAutoCancel(true);
                return builder.build();
            }
        };

        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                Intent intent = new Intent();
                // The activity is started from the application context rather than from an
                // activity, and Android requires FLAG_ACTIVITY_NEW_TASK in that case.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The message's custom payload goes under the key "bill_sn", and the receiving
                // screen has to read that same key.
                intent.putExtra("bill_sn", msg.custom);
                intent.setClass(MyApplication.this.getApplicationContext(), OrderDetailAty.class);
                startActivity(intent);
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
        mPushAgent.setMessageHandler(umengMessageHandler);
    }

    /**
     * mPushAgent is only set in onCreate, so this must not be called before that. unBandAddAlias
     * must use the same alias type, or deletion will not match.
     */
    public void setAddAlias(String mes_id) {
        // Binds the given id to this device under ALIAS_TYPE, so pushes can target the device by
        // that id.
        mPushAgent.addAlias(mes_id, ALIAS_TYPE, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {

            }
        });
    }

    /**
     * Reverses setAddAlias, so it must receive the same mes_id that was added.
     */
    public void unBandAddAlias(String mes_id) {
        mPushAgent.deleteAlias(mes_id, ALIAS_TYPE, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {

            }
        });
    }
}
