/*
 * Writes each countdown tick from AppCountDown into a single text field.
 */
package com.lc.harbhmore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.fenrilio.helper.view.AppCountDown;

/**
 * The time left of a bargain goods: days, hours, minutes and seconds.
 */
public class CutRushView extends AppCountDown {

    private TextView time;

    public CutRushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_cut_rush, this);
        time = (TextView) findViewById(R.id.cut_rush_time);
    }

    @Override
    public void onTime(String day, String hour, String min, String sec) {
        // Joins the parts as received: the day count, a day character, then hour:min:sec. For
        // example, "2", "05", "09", "30" show as 2天05:09:30.
        time.setText(day + "天" + hour + ":" + min + ":" + sec);
    }
}
