package com.lc.harbhmore.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.NewShopActivity;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The store page as the home banners open it (extra integral_order_id: the store), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StorePageTest {

    static Activity open(String storeId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewShopActivity.class).putExtra("integral_order_id", storeId);
        return Robolectric.buildActivity(NewShopActivity.class, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void goodsAddedThenRaisedLoweredAndRemovedInTheCartPopup() throws Exception {
        Tour.signIn("13800000002", "abc123");
        Activity activity = open("1");
        assertTrue(Tour.waitFor(() -> FavouritesTest.rows(activity, R.id.newshop_allgood_two_good).getChildCount() == 2));
        RecyclerView goods = FavouritesTest.rows(activity, R.id.newshop_allgood_two_good);
        assertEquals("陶瓷马克杯", ((TextView) goods.getChildAt(1).findViewById(R.id.shop_good_title)).getText().toString());
        Tour.tap(goods.getChildAt(1).findViewById(R.id.shop_good_addcar));
        assertTrue(Tour.waitFor(() -> text(activity, R.id.newshop_detail_shop_bottom_price).equals("¥25.00")));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());

        Tour.tap(activity.findViewById(R.id.newshop_detail_addcar));
        Dialog dialog = Tour.dialog();
        TextView total = (TextView) dialog.findViewById(R.id.new_shop_car_total);
        assertTrue(Tour.waitFor(() -> total.getText().toString().equals("共1件 合计¥25.00")));
        RecyclerView lines = (RecyclerView) dialog.findViewById(R.id.new_shop_car_rec);
        GoodsDetailsTest.layout(dialog.getWindow().getDecorView());
        Tour.tap(lines.getChildAt(0).findViewById(R.id.car_shop_bottom_add));
        assertTrue(Tour.waitFor(() -> total.getText().toString().equals("共2件 合计¥50.00")));
        assertTrue(Tour.waitFor(() -> text(activity, R.id.newshop_detail_shop_bottom_price).equals("¥50.00")));
        GoodsDetailsTest.layout(dialog.getWindow().getDecorView());
        Tour.tap(lines.getChildAt(0).findViewById(R.id.car_shop_bottom_min));
        assertTrue(Tour.waitFor(() -> total.getText().toString().equals("共1件 合计¥25.00")));
        GoodsDetailsTest.layout(dialog.getWindow().getDecorView());
        Tour.tap(lines.getChildAt(0).findViewById(R.id.car_shop_bottom_min));
        assertTrue(Tour.waitFor(() -> total.getText().toString().equals("共0件 合计¥0.00")));
        assertEquals(0, FavouritesTest.cartNumber("2", "1021"));
    }

    @Test
    public void goodsOfOneCategory() throws Exception {
        Tour.startServer();
        Activity activity = open("1");
        assertTrue(Tour.waitFor(() -> FavouritesTest.rows(activity, R.id.newshop_allgood_two_good).getChildCount() == 2));
        Tour.tap(activity.findViewById(R.id.newshop_detail_classfy));
        GoodsDetailsTest.layout(Tour.dialog().getWindow().getDecorView());
        ListView list = find(Tour.dialog().getWindow().getDecorView());
        assertTrue(Tour.texts(list).contains("家居"));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.multiple_shop_name)).getText().toString().equals("家居")) {
                Tour.tap(list.getChildAt(i));
            }
        }
        assertTrue(Tour.waitFor(() -> FavouritesTest.rows(activity, R.id.newshop_allgood_two_good).getChildCount() == 1));
        assertTrue(Tour.texts(activity.findViewById(R.id.newshop_allgood_two_good)).contains("陶瓷马克杯"));
    }

    static ListView find(android.view.View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
