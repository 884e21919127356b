package com.syrator.garylianglib.util.data;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The open screens, in the order they were created, held weakly so that a destroyed screen is
 * not kept. Used to close every screen but the main one, or all of them on exit.
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(WeakReference<Activity> activity) {
        activities.add(activity);
    }

    /** Finishes every open screen that is not of the given class, and forgets them. */
    public synchronized void exitIsNotHaveMain(Class<?> mainClass) {
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().get();
            if (activity == null) {
                it.remove();
            } else if (activity.getClass() != mainClass) {
                if (!activity.isFinishing()) activity.finish();
                it.remove();
            }
        }
    }

    /** Finishes every open screen. */
    public synchronized void removeAll() {
        for (WeakReference<Activity> ref : activities) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) activity.finish();
        }
        activities.clear();
    }
}
