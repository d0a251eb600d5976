package com.lc.harbhmore.utils;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The refresh header's "last updated" time: today as "今天 HH:mm", the day before as
 * "昨天 HH:mm", earlier this year as "M月d日 HH:mm", else with the year; put into the given
 * text at its %s, e.g. "更新于 %s".
 */
public class DynamicTimeFormat extends SimpleDateFormat {

    private final String text;

    public DynamicTimeFormat(String text) {
        super("M月d日 HH:mm", Locale.CHINA);
        this.text = text;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        Calendar now = Calendar.getInstance(), then = Calendar.getInstance();
        then.setTime(date);
        int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        boolean isYesterday = yesterday.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
        String pattern = isYesterday ? "昨天 HH:mm"
                : now.get(Calendar.YEAR) != then.get(Calendar.YEAR) ? "yyyy年M月d日 HH:mm"
                : days == 0 ? "今天 HH:mm" : "M月d日 HH:mm";
        return toAppendTo.append(String.format(text, new SimpleDateFormat(pattern, Locale.CHINA).format(date)));
    }
}
