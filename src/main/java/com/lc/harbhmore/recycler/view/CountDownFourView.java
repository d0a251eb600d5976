/*
 * Countdown widget built on AppCountDown that writes the hour, minute and second strings given to
 * onTime into three TextViews from view_count_down_four.
 */
package com.lc.harbhmore.recycler.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.fenrilio.helper.view.AppCountDown;

public class CountDownFourView extends AppCountDown {

    private TextView hour1;
    private TextView min1;
    private TextView sec1;

    public CountDownFourView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflates into this view itself, so the three ids looked up below must exist in that
        // layout.
        LayoutInflater.from(context).inflate(R.layout.view_count_down_four, this);
        hour1 = (TextView) findViewById(R.id.count_down_three_hour1);
        min1 = (TextView) findViewById(R.id.count_down_three_min1);
        sec1 = (TextView) findViewById(R.id.count_down_three_sec1);
    }

    /**
     * The day argument is dropped, and the other values are shown exactly as passed in.
     */
    @Override
    public void onTime(String day, String hour, String min, String sec) {
        hour1.setText(hour);
        min1.setText(min);
        sec1.setText(sec);
    }
}
