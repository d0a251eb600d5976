/*
 * Drives GoodDeatilsActivity under Robolectric and checks its texts, pictures, spec picker, more
 * menu, collect toggle and group purchase. It is opened either straight from an
 * "integral_order_id" extra through open, or by tapping a row on MainActivity's home list through
 * fromHome. Both paths wait until the activity's currentInfo is set before anything is laid out or
 * tapped. Dialogs come from Tour.dialog and are laid out with layout so their children can be
 * found; choose taps a spec value by its text. Cart effects go through FavouritesTest.cartNumber,
 * under "guest" when no one signed in and "1" after Tour.signIn.
 */
package com.lc.harbhmore.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.activity.FeedBackActivity;
import com.lc.harbhmore.activity.HelpCenterActivity;
import com.lc.harbhmore.activity.MainActivity;
import com.lc.harbhmore.activity.MedioPhoneActivity;
import com.lc.harbhmore.activity.MessageActivity;
import com.lc.harbhmore.activity.MyCollectActivity;
import com.lc.harbhmore.activity.SearchActivity;
import com.lc.harbhmore.activity.SingleOrderActivity;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods details and its spec picker, opened as BaseApplication opens it, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsTest {

    /**
     * Starts the server even in tests that signed in first.
     */
    static Activity open(String goodsId) throws Exception {
        Tour.startServer();
        // The goods id travels under "integral_order_id", for example "101".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDeatilsActivity.class).putExtra("integral_order_id", goodsId);
        Activity activity = Robolectric.buildActivity(GoodDeatilsActivity.class, intent).setup().get();
        // Until currentInfo is set, the views hold no goods, so every caller waits here first.
        assertTrue(Tour.waitFor(() -> ((GoodDeatilsActivity) activity).currentInfo != null));
        return activity;
    }

    /** Taps the value of an attribute in the picker's list. */
    static void choose(Dialog dialog, String value) {
        // Walks each attribute row's value group in order. The first value whose text equals the
        // argument is tapped, so a value shared by two attributes hits the earlier one. Each value
        // child must be a TextView.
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
        // A missing value fails the test rather than leaving the pick unchanged.
        throw new AssertionError("no value " + value);
    }

    /**
     * Unlike FavouritesTest.rows, this lays the view out to its measured height, so dialogs and
     * content get their real size up to 4000 pixels.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    static TextView find(View view, String text) {
        // contentEquals compares the CharSequence itself, so styled text matches without toString.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // A depth-first search in child order; the first match wins, and null means no text view
        // anywhere below holds the text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Main's home tab as the start opens it: its guess list's 陶瓷马克杯 (goods 102) opens the details. */
    static GoodDeatilsActivity fromHome() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View list = main.findViewById(R.id.home_recycler_view);
        // A lambda can capture only effectively final locals, so the found view is passed out
        // through this one-element array.
        TextView[] mug = new TextView[1];
        assertTrue(Tour.waitFor(() -> {
            // A fixed 20000-pixel height lets rows far down the home list exist; the list is
            // measured again on each poll because its content arrives over time.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            return (mug[0] = find(list, "陶瓷马克杯")) != null;
        }));
        View goods = mug[0];
        // Climbs from the text to the direct child of a RecyclerView, which is the row a user
        // taps.
        while (!(goods.getParent() instanceof RecyclerView)) {
            goods = (View) goods.getParent();
        }
        Tour.tap(goods);
        // The tap starts the details screen, and Tour.next builds it.
        GoodDeatilsActivity details = (GoodDeatilsActivity) Tour.next(main);
        assertTrue(Tour.waitFor(() -> details.currentInfo != null));
        // Laid out before returning, so callers can find and tap views at once.
        layout(details.findViewById(android.R.id.content));
        return details;
    }

    @Test
    public void detailsShowTheGoodsItsPicturesAndASpecGoesIntoTheGuestCart() throws Exception {
        // No sign-in, so the cart line lands under "guest".
        Activity activity = open("101");
        View root = activity.findViewById(android.R.id.content);
        layout(root);
        // The message prints every text on failure.
        assertTrue(Tour.texts(root).toString(), Tour.texts(root).contains("纯棉T恤"));
        assertTrue(Tour.texts(root).toString(), Tour.texts(root).contains("黑龙江省哈尔滨市"));
        // Goods 101 is not a group goods, so no group button text appears.
        assertFalse(Tour.texts(root).contains("发起拼团"));
        // Exactly one share text shows.
        assertEquals(1, Collections.frequency(Tour.texts(root), "分享"));
        ViewPager pictures = (ViewPager) activity.findViewById(R.id.good_details_pictures);
        assertEquals(2, pictures.getAdapter().getCount());
        // Tapping the first picture opens MedioPhoneActivity with the same two pictures.
        Tour.tap(pictures.getChildAt(0).findViewById(R.id.vp_iv));
        Activity viewer = Tour.next(activity);
        assertEquals(MedioPhoneActivity.class, viewer.getClass());
        assertEquals(2, ((ViewPager) viewer.findViewById(R.id.medio_phone_pager)).getAdapter().getCount());

        Tour.tap(activity.findViewById(R.id.good_details_add_car));
        Dialog dialog = Tour.dialog();
        assertNotNull(dialog);
        layout(dialog.getWindow().getDecorView());
        // Both attributes must be chosen before stock and price for the pair show.
        choose(dialog, "白");
        choose(dialog, "L");
        assertTrue(Tour.waitFor(() -> ((TextView) dialog.findViewById(R.id.good_attribute_kucun)).getText().toString().equals("(库存8)")));
        assertEquals("¥62.00", ((TextView) dialog.findViewById(R.id.good_attribute_price)).getText().toString());
        // "guest" is the cart key used when no member is signed in.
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
        // Adding before any attribute is chosen is refused.
        Tour.tap(dialog.findViewById(R.id.good_attribute_listaddcar));
        assertEquals("请选择属性", ShadowToast.getTextOfLatestToast());
        choose(dialog, "白");
        // White with M has no stock, and adding it is refused.
        choose(dialog, "M");
        assertTrue(Tour.waitFor(() -> ((TextView) dialog.findViewById(R.id.good_attribute_kucun)).getText().toString().equals("(库存0)")));
        Tour.tap(dialog.findViewById(R.id.good_attribute_listaddcar));
        assertEquals("该商品数量不足", ShadowToast.getTextOfLatestToast());
        // Choosing L replaces M in the size attribute, and stock comes back.
        choose(dialog, "L");
        assertTrue(Tour.waitFor(() -> ((TextView) dialog.findViewById(R.id.good_attribute_kucun)).getText().toString().equals("(库存8)")));
        // After sign-in, the cart line lands under member "1".
        int before = FavouritesTest.cartNumber("1", "1014");
        Tour.tap(dialog.findViewById(R.id.good_attribute_listaddcar));
        assertTrue(Tour.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(before + 1, FavouritesTest.cartNumber("1", "1014"));
    }

    @Test
    public void refusedDetailsShowTheServersMessage() throws Exception {
        Tour.startServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDeatilsActivity.class).putExtra("integral_order_id", "999");
        // The activity itself is not needed; only the toast with the server's refusal is checked.
        Robolectric.buildActivity(GoodDeatilsActivity.class, intent).setup();
        assertTrue(Tour.waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** 更多 opens its screens (messages as the my tab's category); the group goods' share shows the poster. */
    @Test
    public void moreMenuOpensItsScreensAndShareShowsThePoster() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity activity = open("102");
        // Each entry pairs a menu item id with the activity it must start, kept as Object so the
        // ids and classes can share one array; they are cast back when used.
        Object[][] entries = {{R.id.good_more_home, MainActivity.class}, {R.id.good_more_search, SearchActivity.class},
                {R.id.good_more_help, HelpCenterActivity.class}, {R.id.good_more_feedback, FeedBackActivity.class},
                {R.id.good_more_message, MessageActivity.class}};
        for (Object[] entry : entries) {
            Tour.idleFor(1000);
            // Each round reopens the menu, since picking an entry closes it.
            Tour.tap(activity.findViewById(R.id.title_right_image));
            Dialog more = Tour.dialog();
            Tour.tap(more.findViewById((Integer) entry[0]));
            assertFalse(more.isShowing());
            // getNextStartedActivity takes the intent off Robolectric's queue, so each round reads
            // only its own start.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), opened.getComponent().getClassName());
            if (entry[1] == MessageActivity.class) {
                // Messages open with "status" "0".
                assertEquals("0", opened.getStringExtra("status"));
            }
        }

        // Laid out again so the group block's share button can be tapped.
        layout(activity.findViewById(android.R.id.content));
        Tour.tap(activity.findViewById(R.id.collage_good_share));
        Dialog poster = Tour.dialog();
        // The poster carries the goods' name.
        assertEquals("陶瓷马克杯", ((TextView) poster.findViewById(R.id.good_share_title)).getText().toString());
    }

    /** 收藏 on the details shows whether the member collected the goods, uncollects and collects it; 我的 → 商品收藏 follows. */
    @Test
    public void collectAndUncollectFromTheDetails() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity activity = open("102");
        TextView collect = activity.findViewById(R.id.good_details_collect);
        // Goods 102 starts out collected for the seeded member.
        assertEquals("已收藏", collect.getText().toString());
        Tour.tap(collect);
        // The label flips only once the server answers, so the test waits for it.
        assertTrue(Tour.waitFor(() -> "收藏".contentEquals(collect.getText())));
        // favourites builds a new list screen, so this reads the server's view rather than the
        // details screen's.
        assertFalse(favourites().contains("陶瓷马克杯"));

        // Moves the clock a second on before tapping the same button again.
        Tour.idleFor(1000);
        Tour.tap(collect);
        assertTrue(Tour.waitFor(() -> "已收藏".contentEquals(collect.getText())));
        assertTrue(favourites().contains("陶瓷马克杯"));
    }

    /** 我的 → 商品收藏's texts once its list came. */
    static List<String> favourites() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCollectActivity.class).putExtra("status", true);
        Activity favourites = Robolectric.buildActivity(MyCollectActivity.class, intent).setup().get();
        // Waits for at least one row, so this helper serves only while the member keeps some
        // favourite; an empty list would fail the wait.
        assertTrue(Tour.waitFor(() -> FavouritesTest.rows(favourites, R.id.collect_list_rec).getChildCount() > 0));
        return Tour.texts(FavouritesTest.rows(favourites, R.id.collect_list_rec));
    }

    /** A group goods (the home tab's 陶瓷马克杯) shows its group block; 发起拼团 picks it at the group price to the confirm order as a group order. */
    @Test
    public void groupGoodsShowsItsGroupAndStartsOne() throws Exception {
        Tour.signIn("13800000001", "123456");
        GoodDeatilsActivity details = fromHome();
        // A group goods shows the group block in place of the normal one.
        assertEquals(View.VISIBLE, details.findViewById(R.id.collage_good_details).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.normal_good_detail).getVisibility());
        List<String> texts = Tour.texts(details.findViewById(android.R.id.content));
        // The group size, group price and winner count all show as whole texts.
        assertTrue(texts.toString(), texts.contains("3人拼") && texts.contains("¥19.00") && texts.contains("0人中奖"));
        assertEquals(1, Collections.frequency(texts, "分享"));

        // The group button opens a dialog with the group price and the member's balance.
        Tour.tap(details.findViewById(R.id.good_details_group));
        Dialog dialog = Tour.dialog();
        assertEquals("¥19.00", ((TextView) dialog.findViewById(R.id.collage_collage_price)).getText().toString());
        assertEquals("账户余额：100.00", ((TextView) dialog.findViewById(R.id.balance)).getText().toString());
        // laterTap resets the tap guard before the confirm tap as well.
        FavouritesTest.laterTap(dialog.findViewById(R.id.collage_collage_confirm));
        assertTrue(Tour.waitFor(() -> !dialog.isShowing()));
        // The order screen is read from the application's started activities, not the details
        // activity's.
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SingleOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("102", order.getStringExtra("goods_id"));
        assertEquals("19.00", order.getStringExtra("price"));
        // The group price travels as "19.00" with "order_type" "2".
        assertEquals("2", order.getStringExtra("order_type"));
    }
}
