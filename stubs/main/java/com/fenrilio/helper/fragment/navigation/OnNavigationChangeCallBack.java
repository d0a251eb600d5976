// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.fragment.navigation;

/** Told which fragment a NavigationManager shows: the fragment and its index in registration order. */
public interface OnNavigationChangeCallBack {
    void onNavigationChange(Object navigator, int index);
}
