/*
 * Opens SelfLiftingActivity directly with a DistributionInsInfo extra naming a store and a
 * location. It checks the pickup points the server returns, the keyword search that narrows them,
 * and the empty text for a store with none. Each test starts its own server with Tour.startServer
 * and reads the screen through the shown and shows helpers of ReviewAndLogisticsJobsTest.
 */
package com.lc.harbhmore.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.SelfLiftingActivity;
import com.lc.harbhmore.entity.Address;
import com.lc.harbhmore.recycler.item.DistributionInsInfo;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Choosing a pickup point of a store: the stand-in's points, searched by keyword. */
@RunWith(RobolectricTestRunner.class)
public class PickupPointTest {

    @Test
    public void findAndChooseAPickupPoint() throws Exception {
        Tour.startServer();
        // Nothing in the program opens the screen yet: the extra its jobs name.
        DistributionInsInfo info = new DistributionInsInfo();
        info.store_id = "1";
        info.address = new Address();
        info.address.lat = 45.76;
        info.address.lng = 126.63;
        Activity points = Robolectric.buildActivity(SelfLiftingActivity.class, new Intent().putExtra("info", info)).setup().get();
        // shows polls until the points arrive; the checks after it read the screen already loaded.
        assertTrue(ReviewAndLogisticsJobsTest.shows(points, "禾木小店西大直街自提点"));
        assertTrue(ReviewAndLogisticsJobsTest.shown(points).contains("禾木小店中央大街自提点"));
        assertTrue(ReviewAndLogisticsJobsTest.shown(points).contains("黑龙江省哈尔滨市道里区中央大街1号"));

        ((EditText) points.findViewById(R.id.title_keyword)).setText("西大直");
        // The right-hand title button runs the search with the text in the keyword field.
        Tour.tap(points.findViewById(R.id.title_right_name));
        // The list is replaced after the server answers, so the test waits for the other point to
        // drop out.
        assertTrue(Tour.waitFor(() -> !ReviewAndLogisticsJobsTest.shown(points).contains("禾木小店中央大街自提点")));
        List<String> found = ReviewAndLogisticsJobsTest.shown(points);
        assertTrue(found.contains("禾木小店西大直街自提点"));

        RecyclerView rows = points.findViewById(R.id.self_rl_rec);
        Tour.tap(rows.getChildAt(0));
        // Tapping a point finishes the screen.
        assertTrue(points.isFinishing());
    }

    @Test
    public void aStoreWithoutPointsShowsNone() throws Exception {
        Tour.startServer();
        DistributionInsInfo info = new DistributionInsInfo();
        info.store_id = "2";
        // This Address has no coordinates set, and store 2 has no points, so only the empty text
        // appears.
        info.address = new Address();
        Activity points = Robolectric.buildActivity(SelfLiftingActivity.class, new Intent().putExtra("info", info)).setup().get();
        assertTrue(ReviewAndLogisticsJobsTest.shows(points, "暂无自提点"));
        assertFalse(ReviewAndLogisticsJobsTest.shown(points).contains("禾木小店中央大街自提点"));
    }
}
