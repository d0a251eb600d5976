/*
 * Walks review and logistics screens against Tour.server.state, and holds the screen-reading
 * helpers the other order tests reuse. shown lays a window out at 1080 × 1920, stretches each
 * RecyclerView to 5000 pixels so its rows are bound, and collects the texts; shows polls shown
 * until a text appears. writeAReview follows the 待评价 count from the my tab through the review list
 * and the form. followAShipment opens a track by waybill, and chooseACourier checks the company
 * LogisticsCompanyActivity hands to its callback.
 */
package com.lc.harbhmore.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.EvaluateSuccessActivity;
import com.lc.harbhmore.activity.LogisticsCompanyActivity;
import com.lc.harbhmore.activity.LogisticsDetailsActivity;
import com.lc.harbhmore.fragment.MyTabTest;
import com.lc.harbhmore.fragment.Rows;
import com.lc.harbhmore.recycler.item.Company;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My reviews, the orders waiting for one and a review written, the courier list and a shipment's track, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReviewAndLogisticsJobsTest {

    /** What the screen shows once laid out on a phone-sized window. */
    static List<String> shown(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out the decor view at an exact phone size makes its children bind
        // their content before the texts are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        layOutLists(root);
        return Tour.texts(root);
    }

    /** Each list lays out all its rows, as if scrolled through. */
    private static void layOutLists(View view) {
        if (view instanceof RecyclerView) {
            // At 5000 pixels tall a list binds far more rows than a screen holds; rows beyond that
            // height still go unread.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 5000);
        }
        // The recursion also goes into each RecyclerView, so lists nested inside rows get laid out
        // too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layOutLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    static boolean shows(Activity activity, String text) throws Exception {
        // Each poll lays the screen out again, so rows bound after the data arrives are counted.
        return Tour.waitFor(() -> shown(activity).contains(text));
    }

    @Test
    public void writeAReview() throws Exception {
        Tour.signIn("13800000001", "123456");
        for (JsonElement order : Tour.server.state.getAsJsonArray("orders")) {
            if ("9002".equals(order.getAsJsonObject().get("order_id").getAsString())) {
                order.getAsJsonObject().addProperty("status", "6"); // 手工香皂 received too: two goods wait
            }
        }
        Activity main = MyTabTest.myTab();
        assertTrue(Tour.waitFor(() -> MyTabTest.shows(main, "待评价")));
        // With order 9002 also received, two goods wait for a review.
        assertEquals("2", MyTabTest.count(main, "待评价"));
        Tour.tap(Rows.clickable(Rows.text(main.findViewById(R.id.my_rec), "我的评价")));
        Activity mine = Tour.next(main);
        assertTrue(shows(mine, "很滋润，味道淡淡的"));
        assertTrue(shown(mine).contains("山茶花护手霜"));

        Tour.tap(mine.findViewById(R.id.evaluate_my_xpl));
        Activity waiting = Tour.next(mine);
        assertTrue(waiting instanceof EvaluateSuccessActivity);
        assertTrue(shows(waiting, "30ml"));
        assertTrue(shown(waiting).contains("写评论"));
        Tour.tap(Rows.clickable(Rows.find(waiting.getWindow().getDecorView(), "30ml")));
        Activity form = Tour.next(waiting);
        assertTrue(Tour.texts(form.getWindow().getDecorView()).contains("山茶花护手霜 30ml"));
        // without words the server refuses and the form stays
        Tour.tap(form.findViewById(R.id.evaluate_submit));
        assertTrue(Tour.waitFor(() -> "请填写山茶花护手霜的评价".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(form.isFinishing());
        ((TextView) form.findViewById(R.id.evaluate_goods_content)).setText("好用，不油腻");
        ((RatingBar) form.findViewById(R.id.evaluate_goods_star)).setRating(5);
        ((TextView) form.findViewById(R.id.evaluate_express_content)).setText("送得很快");
        Tour.tap(form.findViewById(R.id.evaluate_submit));
        // A review the server accepts closes the form and opens the result screen.
        assertTrue(Tour.waitFor(form::isFinishing));
        Activity done = Tour.next(form);
        // One order still waits: 手工香皂 from order 9002.
        assertTrue(shows(done, "待评价订单 1 个"));
        assertTrue(shown(done).contains("评价成功"));

        // the screens under the form, and the my tab's 待评价
        View list = waiting.findViewById(R.id.evaluate_success_rec);
        // The list below the form refreshes by itself: the reviewed 30ml row leaves while 手工香皂
        // stays.
        assertTrue(Tour.waitFor(() -> !Tour.texts(list).contains("30ml")));
        assertTrue(Tour.texts(list).contains("手工香皂"));
        assertTrue(shows(mine, "好用，不油腻"));
        View review = (View) Rows.find(mine.getWindow().getDecorView(), "好用，不油腻").getParent();
        // The rating must read exactly 5, as entered, hence a delta of 0.
        assertEquals(5, ((RatingBar) review.findViewById(R.id.my_evaluate_star)).getRating(), 0);
        // A fresh my tab reads the count from the server again.
        Activity again = MyTabTest.myTab();
        assertTrue(Tour.waitFor(() -> MyTabTest.shows(again, "待评价")));
        assertEquals("1", MyTabTest.count(again, "待评价"));
    }

    @Test
    public void followAShipment() throws Exception {
        Tour.signIn("13800000001", "123456");
        // As the order screens open it: courier, waybill, the order and its kind.
        Activity track = Robolectric.buildActivity(LogisticsDetailsActivity.class, new Intent()
                .putExtra("express_value", "SF").putExtra("express_number", "SF1001")
                .putExtra("integral_order_id", "1").putExtra("status", "order")).setup().get();
        // This waits for the track of SF1001 to load before the other entries are read.
        assertTrue(shows(track, "快件已发出"));
        List<String> texts = shown(track);
        assertTrue(texts.contains("顺丰速运已收取快件"));
        assertTrue(texts.contains("[收货地址]浙江省杭州市西湖区文三路1号"));
        assertTrue(texts.contains("运输中"));

        // A waybill the server does not know, with an empty order id, ends at the empty text.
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
        // The lambda records the company the list hands back.
        LogisticsCompanyActivity.StartActivity(from, item -> chosen[0] = item);
        Activity list = Tour.next(from);
        assertTrue(shows(list, "圆通速递"));
        RecyclerView rows = list.findViewById(R.id.logistics_rec);
        // The rows were laid out by the shows call above, so they can be read here.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Tour.texts(rows.getChildAt(i)).contains("圆通速递")) {
                Tour.tap(rows.getChildAt(i));
            }
        }
        // code holds the courier's code, YTO for 圆通速递.
        assertEquals("YTO", chosen[0].code);
        assertTrue(list.isFinishing());
        // Choosing works through the callback alone; no further screen is started from the opener.
        assertTrue(shadowOf(from).getNextStartedActivity() == null);
    }
}
