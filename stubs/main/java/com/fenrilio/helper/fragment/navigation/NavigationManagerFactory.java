// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.fragment.navigation;

import android.support.v4.app.FragmentActivity;

public class NavigationManagerFactory {

    /** A manager that shows support fragments in that container of the activity. */
    public static NavigationManager createV4(FragmentActivity activity, int containerViewId) {
        return new NavigationManager(activity, containerViewId);
    }
}
