// Stand-in for the Umeng push SDK: no push server; keeps the handlers and aliases it is given so a
// run can hand messages to the app's handlers.
package com.umeng.message;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private final String deviceToken = UUID.randomUUID().toString().replace("-", "");
    private final Map<String, String> aliases = new LinkedHashMap<>();
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Answers at once with this process's locally made device token. */
    public void register(IUmengRegisterCallback callback) {
        if (callback != null) {
            callback.onSuccess(deviceToken);
        }
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        this.messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public synchronized void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        aliases.put(alias, type);
        if (callBack != null) {
            callBack.onMessage(true, "alias added");
        }
    }

    /** Removes the alias when it was added with the same type. */
    public synchronized void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        boolean removed = aliases.containsKey(alias) && equal(aliases.get(alias), type);
        if (removed) {
            aliases.remove(alias);
        }
        if (callBack != null) {
            callBack.onMessage(true, removed ? "alias deleted" : "no such alias");
        }
    }

    /** Alias to alias type. */
    public synchronized Map<String, String> getAliases() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(aliases));
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
