package com.lc.harbhmore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.fenrilio.helper.view.AppCountDown;

/**
 * A group's time left on its details row (collage_detaile_time), in hours, minutes and seconds.
 */
public class CollageDetailView extends AppCountDown {

    private TextView hour;
    private TextView min;
    private TextView sec;

    public CollageDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_collage_detail, this);
        hour = (TextView) findViewById(R.id.collage_detail_hour);
        min = (TextView) findViewById(R.id.collage_detail_min);
        sec = (TextView) findViewById(R.id.collage_detail_sec);
    }

    @Override
    public void onTime(String day, String hour, String min, String sec) {
        // Hours counted through the days, as a group runs for a day or more.
        int hours = Integer.parseInt(day) * 24 + Integer.parseInt(hour);
        this.hour.setText(hours < 10 ? "0" + hours : String.valueOf(hours));
        this.min.setText(min);
        this.sec.setText(sec);
    }
}
