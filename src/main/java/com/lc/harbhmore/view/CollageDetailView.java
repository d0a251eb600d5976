package com.lc.harbhmore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.fenrilio.helper.view.AppCountDown;

/**
 * A group's time left on its details row (collage_detaile_time), as hours:minutes:seconds; empty until a
 * countdown is set.
 */
public class CollageDetailView extends AppCountDown {

    private TextView time;

    public CollageDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_collage_detail, this);
        time = (TextView) findViewById(R.id.collage_detail_time);
    }

    @Override
    public void onTime(String day, String hour, String min, String sec) {
        // Hours counted through the days, as a group runs for a day or more.
        int hours = Integer.parseInt(day) * 24 + Integer.parseInt(hour);
        time.setText((hours < 10 ? "0" + hours : String.valueOf(hours)) + ":" + min + ":" + sec);
    }
}
