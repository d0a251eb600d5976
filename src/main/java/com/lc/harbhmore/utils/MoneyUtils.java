/*
 * Builds price texts by laying size and colour spans over a string, and adds a few view helpers
 * for struck prices and badges. Most formatters go through span, which reuses a SpannableString it
 * is given, so chained calls such as setMoneyAndSymbol2 stack both spans on one object.
 */
package com.lc.harbhmore.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money texts: "¥", labels and decimals drawn smaller than the yuan, struck-out old prices,
 * coloured parts and count badges.
 */
public class MoneyUtils {

    /**
     * span clamps the end to the text length and skips the span when start is negative or not
     * before end. A missing "¥" (indexOf gives -1) or an empty range therefore returns the text
     * unstyled instead of throwing.
     */
    private static SpannableString span(CharSequence text, Object what, int start, int end) {
        SpannableString s = text instanceof SpannableString ? (SpannableString) text : new SpannableString(text);
        end = Math.min(end, s.length());
        if (start >= 0 && start < end) s.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    // 小数部分
    private static SpannableString decimals(CharSequence text, float size) {
        String s = text.toString();
        // With no '.', start equals the length and nothing shrinks. For "¥12.50" the span covers
        // ".50", indices 3 to 6.
        int point = s.lastIndexOf('.');
        return span(text, new RelativeSizeSpan(size), point < 0 ? s.length() : point, s.length());
    }

    public static CharSequence setMoney(String money, float size) {
        return decimals(money, size);
    }

    public static CharSequence setMoney2(String money, float size) {
        return decimals(money, size);
    }

    public static CharSequence setMoneyAndSymbol(String money) {
        return setMoneyAndSymbol(money, 0.7f);
    }

    // only the "¥" smaller
    public static CharSequence setMoneyAndSymbol(String money, float size) {
        // Without a "¥", symbol is -1 and the text comes back plain.
        int symbol = money.indexOf('¥');
        return span(money, new RelativeSizeSpan(size), symbol, symbol + 1);
    }

    // everything up to the "¥", and the decimals, smaller
    public static CharSequence setMoneyAndSymbol2(String money, float size) {
        // lastIndexOf('¥') + 1 is 0 when there is no "¥", so only the decimals shrink. For
        // "原价¥9.90" the prefix span covers 0..3 ("原价¥") and the decimals cover ".90".
        return decimals(span(money, new RelativeSizeSpan(size), 0, money.lastIndexOf('¥') + 1), size);
    }

    // the text around the number smaller, e.g. "累积兑换:" and "元" in "累积兑换:12.00元"
    public static CharSequence setMoneyAndSymbol3(String money, float size) {
        // digits keeps only 0-9, so its first and last characters are the outer digits of the
        // amount. first is where that first digit occurs, and last is one past where the last
        // digit occurs. For "累积兑换:12.00元", digits is "1200", first is 5 and last is 10, so 0..5
        // and 10..11 shrink.
        String digits = money.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) return money;
        int first = money.indexOf(digits.charAt(0)), last = money.lastIndexOf(digits.charAt(digits.length() - 1)) + 1;
        return span(span(money, new RelativeSizeSpan(size), 0, first), new RelativeSizeSpan(size), last, money.length());
    }

    public static CharSequence setSalemoney(String money, float size) {
        return setMoneyAndSymbol2(money, size);
    }

    // "合计: " in the dark text colour, the amount keeps the view's colour
    public static CharSequence setMoney3(String money, Activity activity) {
        // The label ends just before "¥". With no "¥" the end is -1 and span leaves the text
        // plain.
        return span(money, new ForegroundColorSpan(activity.getResources().getColor(R.color.s20)), 0, money.indexOf('¥'));
    }

    // the first length characters (the label) in the given colour
    public static CharSequence setStartColor(Context context, String text, int length, int colorRes) {
        return span(text, new ForegroundColorSpan(context.getResources().getColor(colorRes)), 0, length);
    }

    // length characters from start in the shop's main colour, the rest in the given colour
    public static CharSequence setMiddleRedColor(Context context, String text, int start, int length, int colorRes) {
        String main = BaseApplication.BasePreferences.getMainTextColorString();
        int red = TextUtils.isEmpty(main) ? context.getResources().getColor(R.color.main_color) : Color.parseColor(main);
        // The whole text is coloured first; the shop-colour span is then set over
        // start..start+length on the same object.
        SpannableString s = span(text, new ForegroundColorSpan(context.getResources().getColor(colorRes)), 0, text.length());
        return span(s, new ForegroundColorSpan(red), start, start + length);
    }

    // 去掉小数末尾的0: "12.00" -> "12", "12.50" -> "12.5"
    public static CharSequence clearD(String money) {
        // Only a text containing '.' is trimmed, so "100" keeps its zeros, while "10.0" loses its
        // zero and then the bare point, giving "10".
        return money.contains(".") ? money.replaceAll("0+$", "").replaceAll("\\.$", "") : money;
    }

    public static CharSequence ChangeLineToPoint(String text, String from, String to) {
        return text.replace(from, to);
    }

    // 微信支付金额, in fen
    public static int getWXPrice(String price) {
        // Moves the point two places and rounds half up, so "0.015" gives 2 and "12.3" gives 1230.
        // A price that is not a number throws NumberFormatException.
        return new BigDecimal(price).movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    // 删除线
    public static void setLine(TextView view) {
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    public static void setGoodsVisible(View view, int number) {
        view.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }

    // 角标数量
    public static void setmessage(TextView view, int number) {
        view.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 show as "99+". The text is set even when the badge is hidden.
        view.setText(number > 99 ? "99+" : String.valueOf(number));
    }
}
