// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** The live activities, oldest first; AppApplication registers it so every activity is tracked. */
public class ActivityStack {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    /** Tracks every activity of the application from its creation to its destruction. */
    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { ACTIVITIES.add(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { ACTIVITIES.remove(activity); }
        });
    }

    /** The newest live activity, or null when none is. */
    public static Activity getTopActivity() {
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            if (!ACTIVITIES.get(i).isFinishing()) {
                return ACTIVITIES.get(i);
            }
        }
        return null;
    }

    /** Finishes every live instance of that class; nothing happens when there is none. */
    public static void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    /** Finishes every live activity that is not an instance of the class given. */
    public static void finishOthers(Class<?> keep) {
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (!keep.isInstance(activity)) {
                activity.finish();
            }
        }
    }
}
