package com.lc.harbhmore;

import android.app.Application;

import com.lc.harbhmore.eventbus.MainItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The build's smoke test: the app's own events travel the EventBus the screens post them on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildSmokeTest {
    private int received = -1;

    @Subscribe
    public void onEvent(MainItem item) {
        received = item.position;
    }

    @Test
    public void mainItemReachesSubscriber() {
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new MainItem(3));
        EventBus.getDefault().unregister(this);
        assertEquals(3, received);
    }
}
