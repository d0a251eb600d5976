package com.lc.harbhmore.utils;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

public class TextUtil {

    // null, "" and the "null" a server may send for a missing value
    public static boolean isNull(String text) {
        return TextUtils.isEmpty(text) || text.equals("null");
    }

    private static String font(String color, String text) {
        return "<font color='" + color + "'>" + text + "</font>";
    }

    // the whole text in the colour, e.g. "购买单价" "20" "元"
    public static Spanned getHtmlTextview(Context context, String color, String label, String value, String unit) {
        return Html.fromHtml(font(color, label + value + unit));
    }

    // the value in the colour
    public static Spanned getHtmlTextview(String color, String label, String value, String unit) {
        return Html.fromHtml(label + font(color, value) + unit);
    }

    // two label/value pairs, the values in the colour
    public static Spanned getHtmlTextview(String color, String label, String value, String label2, String value2) {
        return Html.fromHtml(label + font(color, value) + label2 + font(color, value2));
    }
}
