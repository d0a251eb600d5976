/*
 * A countdown view that inflates four text fields and writes the day, hour, minute and second
 * strings from AppCountDown's onTime into them. It does no formatting of its own.
 */
package com.lc.harbhmore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.fenrilio.helper.view.AppCountDown;

/**
 * The time left of a bargain on its details screen, in days, hours, minutes and seconds.
 */
public class CutDetailTimerView extends AppCountDown {

    private TextView day;
    private TextView hour;
    private TextView min;
    private TextView sec;

    public CutDetailTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_cut_detail_timer, this);
        day = (TextView) findViewById(R.id.cut_timer_day);
        hour = (TextView) findViewById(R.id.cut_timer_hour);
        min = (TextView) findViewById(R.id.cut_timer_min);
        sec = (TextView) findViewById(R.id.cut_timer_sec);
    }

    @Override
    public void onTime(String day, String hour, String min, String sec) {
        // this. is needed because the parameters shadow the fields of the same names.
        this.day.setText(day);
        this.hour.setText(hour);
        this.min.setText(min);
        this.sec.setText(sec);
    }
}
