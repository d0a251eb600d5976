// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.fenrilio.helper.service.CountDownService;

/** A view that shows a CountDownService countdown: subclasses lay out the parts given to onTime. */
public abstract class AppCountDown extends LinearLayout {

    private String key;
    private CountDownService service;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long s = (service.getTime(key) + 999) / 1000;
            onTime(two(s / 86400), two(s / 3600 % 24), two(s / 60 % 60), two(s % 60));
            if (s > 0) {
                postDelayed(this, 1000);
            }
        }
    };

    public AppCountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Days, hours of the day, minutes and seconds left, two digits each. */
    public abstract void onTime(String day, String hour, String min, String sec);

    /** Shows the CountDownService countdown of that key, updated each second until it runs out. */
    public void setTimerTag(String key) {
        this.key = key;
        removeCallbacks(tick);
        CountDownService.StartService(new CountDownService.OnServiceCallBack() {
            @Override
            public void onService(CountDownService countDownService) {
                service = countDownService;
                removeCallbacks(tick);
                post(tick);
            }
        });
    }

    private static String two(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
