package com.lc.harbhmore.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.EvaluateSuccessActivity;
import com.lc.harbhmore.activity.LogisticsCompanyActivity;
import com.lc.harbhmore.activity.LogisticsDetailsActivity;
import com.lc.harbhmore.activity.MyEvaluateActivity;
import com.lc.harbhmore.recycler.item.Company;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My reviews and the orders waiting for one, the courier list and a shipment's track, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReviewAndLogisticsJobsTest {

    /** What the screen shows once laid out on a phone-sized window. */
    static List<String> shown(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        layOutLists(root);
        return Tour.texts(root);
    }

    /** Each list lays out all its rows, as if scrolled through. */
    private static void layOutLists(View view) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 5000);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layOutLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    static boolean shows(Activity activity, String text) throws Exception {
        return Tour.waitFor(() -> shown(activity).contains(text));
    }

    @Test
    public void myReviewsAndTheOrdersWaitingForOne() throws Exception {
        Tour.signIn("13800000001", "123456");
        // The my tab's 我的评价.
        MyEvaluateActivity mine = Robolectric.buildActivity(MyEvaluateActivity.class).setup().get();
        assertTrue(shows(mine, "很滋润，味道淡淡的"));
        assertTrue(shown(mine).contains("山茶花护手霜"));

        Tour.tap(mine.findViewById(R.id.evaluate_my_xpl));
        Activity waiting = Tour.next(mine);
        assertTrue(waiting instanceof EvaluateSuccessActivity);
        assertTrue(shows(waiting, "30ml"));
        assertTrue(shown(waiting).contains("写评论"));
    }

    @Test
    public void followAShipment() throws Exception {
        Tour.signIn("13800000001", "123456");
        // As the order screens open it: courier, waybill, the order and its kind.
        Activity track = Robolectric.buildActivity(LogisticsDetailsActivity.class, new Intent()
                .putExtra("express_value", "SF").putExtra("express_number", "SF1001")
                .putExtra("integral_order_id", "1").putExtra("status", "order")).setup().get();
        assertTrue(shows(track, "快件已发出"));
        List<String> texts = shown(track);
        assertTrue(texts.contains("顺丰速运已收取快件"));
        assertTrue(texts.contains("[收货地址]浙江省杭州市西湖区文三路1号"));
        assertTrue(texts.contains("运输中"));

        Activity unknown = Robolectric.buildActivity(LogisticsDetailsActivity.class, new Intent()
                .putExtra("express_value", "SF").putExtra("express_number", "SF9999")
                .putExtra("integral_order_id", "").putExtra("status", "order")).setup().get();
        assertTrue(shows(unknown, "暂无物流信息"));
    }

    @Test
    public void chooseACourier() throws Exception {
        Tour.startServer();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        final Company[] chosen = new Company[1];
        LogisticsCompanyActivity.StartActivity(from, item -> chosen[0] = item);
        Activity list = Tour.next(from);
        assertTrue(shows(list, "圆通速递"));
        RecyclerView rows = list.findViewById(R.id.logistics_rec);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Tour.texts(rows.getChildAt(i)).contains("圆通速递")) {
                Tour.tap(rows.getChildAt(i));
            }
        }
        assertEquals("YTO", chosen[0].code);
        assertTrue(list.isFinishing());
        assertTrue(shadowOf(from).getNextStartedActivity() == null);
    }
}
