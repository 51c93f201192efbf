// Stand-in for the Umeng push SDK: turns an arriving message into a shown notification.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.umeng.message.entity.UMessage;

import java.util.concurrent.atomic.AtomicInteger;

public class UmengMessageHandler {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    /** The notification to show for msg; null shows nothing. */
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }

    /** Posts getNotification's result through NotificationManager, each message with its own id. */
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        Notification notification = getNotification(context, msg);
        if (notification == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(NEXT_ID.getAndIncrement(), notification);
        }
    }
}
