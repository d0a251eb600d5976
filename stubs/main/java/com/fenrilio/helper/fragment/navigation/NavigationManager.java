// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.fragment.navigation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Tabs of fragments in one container: one shows, the others are hidden; each is created on first show. */
public class NavigationManager {

    private final FragmentActivity activity;
    private final int containerViewId;
    private final List<Class<?>> classes = new ArrayList<>();
    private OnNavigationChangeCallBack callBack;

    NavigationManager(FragmentActivity activity, int containerViewId) {
        this.activity = activity;
        this.containerViewId = containerViewId;
    }

    public void setOnNavigationChangeCallBack(OnNavigationChangeCallBack callBack) {
        this.callBack = callBack;
    }

    /** Registers fragment classes; the order gives their indexes. */
    public void addFragment(Class<?>... classes) {
        this.classes.addAll(Arrays.asList(classes));
    }

    /** Shows that fragment (created on first use), hides the others, then tells the callback. */
    public void show(Class<?> cls) {
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment shown = manager.findFragmentByTag(cls.getName());
        for (Class<?> c : classes) {
            Fragment f = manager.findFragmentByTag(c.getName());
            if (f != null && f != shown) {
                transaction.hide(f);
            }
        }
        if (shown == null) {
            shown = Fragment.instantiate(activity, cls.getName());
            transaction.add(containerViewId, shown, cls.getName());
        } else {
            transaction.show(shown);
        }
        transaction.commitNowAllowingStateLoss();
        if (callBack != null) {
            callBack.onNavigationChange(shown, classes.indexOf(cls));
        }
    }
}
