package com.lc.harbhmore.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.activity.MainActivity;
import com.lc.harbhmore.activity.MedioPhoneActivity;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods details and its spec picker, opened as BaseApplication opens it, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsTest {

    static Activity open(String goodsId) throws Exception {
        Tour.startServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDeatilsActivity.class).putExtra("integral_order_id", goodsId);
        Activity activity = Robolectric.buildActivity(GoodDeatilsActivity.class, intent).setup().get();
        assertTrue(Tour.waitFor(() -> ((GoodDeatilsActivity) activity).currentInfo != null));
        return activity;
    }

    /** Taps the value of an attribute in the picker's list. */
    static void choose(Dialog dialog, String value) {
        ViewGroup list = (ViewGroup) dialog.findViewById(R.id.good_attribute_list_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup values = (ViewGroup) list.getChildAt(i).findViewById(R.id.good_attribute_item_values);
            for (int j = 0; j < values.getChildCount(); j++) {
                if (((TextView) values.getChildAt(j)).getText().toString().equals(value)) {
                    Tour.tap(values.getChildAt(j));
                    return;
                }
            }
        }
        throw new AssertionError("no value " + value);
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    @Test
    public void detailsShowTheGoodsItsPicturesAndASpecGoesIntoTheGuestCart() throws Exception {
        Activity activity = open("101");
        View root = activity.findViewById(android.R.id.content);
        layout(root);
        assertTrue(Tour.texts(root).toString(), Tour.texts(root).contains("纯棉T恤"));
        ViewPager pictures = (ViewPager) activity.findViewById(R.id.good_details_pictures);
        assertEquals(2, pictures.getAdapter().getCount());
        Tour.tap(pictures.getChildAt(0).findViewById(R.id.vp_iv));
        Activity viewer = Tour.next(activity);
        assertEquals(MedioPhoneActivity.class, viewer.getClass());
        assertEquals(2, ((ViewPager) viewer.findViewById(R.id.medio_phone_pager)).getAdapter().getCount());

        Tour.tap(activity.findViewById(R.id.good_details_add_car));
        Dialog dialog = Tour.dialog();
        assertNotNull(dialog);
        layout(dialog.getWindow().getDecorView());
        choose(dialog, "白");
        choose(dialog, "L");
        assertTrue(Tour.waitFor(() -> ((TextView) dialog.findViewById(R.id.good_attribute_kucun)).getText().toString().equals("(库存8)")));
        int before = FavouritesTest.cartNumber("guest", "1014");
        Tour.tap(dialog.findViewById(R.id.good_attribute_listaddcar));
        assertTrue(Tour.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(before + 1, FavouritesTest.cartNumber("guest", "1014"));
    }

    @Test
    public void aSpecMustBeChosenAndInStock() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity activity = open("101");
        Tour.tap(activity.findViewById(R.id.good_details_add_car));
        Dialog dialog = Tour.dialog();
        layout(dialog.getWindow().getDecorView());
        Tour.tap(dialog.findViewById(R.id.good_attribute_listaddcar));
        assertEquals("请选择属性", ShadowToast.getTextOfLatestToast());
        choose(dialog, "白");
        choose(dialog, "M");
        assertTrue(Tour.waitFor(() -> ((TextView) dialog.findViewById(R.id.good_attribute_kucun)).getText().toString().equals("(库存0)")));
        Tour.tap(dialog.findViewById(R.id.good_attribute_listaddcar));
        assertEquals("该商品数量不足", ShadowToast.getTextOfLatestToast());
        choose(dialog, "L");
        assertTrue(Tour.waitFor(() -> ((TextView) dialog.findViewById(R.id.good_attribute_kucun)).getText().toString().equals("(库存8)")));
        int before = FavouritesTest.cartNumber("1", "1014");
        Tour.tap(dialog.findViewById(R.id.good_attribute_listaddcar));
        assertTrue(Tour.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(before + 1, FavouritesTest.cartNumber("1", "1014"));
    }

    @Test
    public void refusedDetailsShowTheServersMessage() throws Exception {
        Tour.startServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDeatilsActivity.class).putExtra("integral_order_id", "999");
        Robolectric.buildActivity(GoodDeatilsActivity.class, intent).setup();
        assertTrue(Tour.waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void moreMenuGoesHomeAndShareShowsThePoster() throws Exception {
        Activity activity = open("102");
        Tour.tap(activity.findViewById(R.id.title_right_image));
        Dialog more = Tour.dialog();
        Tour.tap(more.findViewById(R.id.good_more_home));
        assertFalse(more.isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        layout(activity.findViewById(android.R.id.content));
        Tour.tap(activity.findViewById(R.id.normal_good_title_share));
        Dialog poster = Tour.dialog();
        assertEquals("陶瓷马克杯", ((TextView) poster.findViewById(R.id.good_share_title)).getText().toString());
    }
}
