// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.util;

import java.util.Locale;

public class UtilFormat {

    private static final UtilFormat INSTANCE = new UtilFormat();

    public static UtilFormat getInstance() {
        return INSTANCE;
    }

    /** Money as plain text with two decimals and a dot, e.g. 12.5F gives "12.50" (Float.valueOf reads it back). */
    public String formatPrice(float price) {
        return String.format(Locale.US, "%.2f", price);
    }
}
