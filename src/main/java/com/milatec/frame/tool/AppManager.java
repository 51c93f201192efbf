/*
 * Process-wide registry of open activities in opening order. BaseActivity adds each screen in
 * onCreate and removes it in onDestroy, and the kill methods finish matched activities while
 * dropping them from the list.
 */
package com.milatec.frame.tool;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities, newest last, so screens can close others by class.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The activity opened last that is still open, or null.
     */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public List<Activity> getActivities() {
        // Returns a copy, so callers can iterate while activities are added or removed.
        return new ArrayList<>(activities);
    }

    public void killActivity(Class<?> cls) {
        // Iterates a copy because the loop removes from the list; only activities of exactly this
        // class match, not subclasses.
        for (Activity activity : getActivities()) {
            if (activity.getClass().equals(cls)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    public void killAllActivity() {
        for (Activity activity : getActivities()) {
            activity.finish();
        }
        // Cleared at once, because finish() alone leaves entries in the list until each onDestroy
        // runs removeActivity.
        activities.clear();
    }

    public void AppExit(Context context) {
        killAllActivity();
    }
}
