/*
 * Exercises the store page under Robolectric, opened either by an Intent that carries the store id
 * in the "integral_order_id" extra or from the main screen's my tab through the followed-stores
 * list. The helpers chain: followedStore calls followedStores and then taps the store's row, and
 * each returns the screen the last tap started. The tests tap views through Tour and poll with
 * Tour.waitFor, because the page fills its views from server answers after setup returns. They
 * then check texts, ordering, visibility, started Intents and the server's JSON state. Each test
 * first signs in or starts the server through Tour, and only then opens its screen.
 */
package com.lc.harbhmore.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.CustomerServiceActivity;
import com.lc.harbhmore.activity.HelpCenterActivity;
import com.lc.harbhmore.activity.MainActivity;
import com.lc.harbhmore.activity.NewShopActivity;
import com.lc.harbhmore.activity.SearchActivity;
import com.lc.harbhmore.activity.WebActivity;
import com.lc.harbhmore.fragment.Rows;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store page as the home banners open it (extra integral_order_id: the store), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StorePageTest {

    /**
     * The store id goes in the extra named "integral_order_id", which is the key the page reads it
     * from. setup() takes the activity through create, start and resume, so the page has sent its
     * first requests by the time it is returned.
     */
    static Activity open(String storeId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewShopActivity.class).putExtra("integral_order_id", storeId);
        return Robolectric.buildActivity(NewShopActivity.class, intent).setup().get();
    }

    /** 我的 → 店铺关注, as a signed-in user goes: the followed stores. */
    static Activity followedStores() throws Exception {
        // Builds a new MainActivity on every call, so a second call, as in the follow test, sees
        // the followed list loaded fresh.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fifth child of main_tabs is the my tab. The wait below holds until its content shows
        // the signed-in user's name.
        Tour.tap(((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(4));
        assertTrue(Tour.waitFor(() -> Tour.texts(main.findViewById(R.id.main_content)).contains("禾木")));
        Tour.idleFor(1000);
        // Rows.text finds the 店铺关注 entry and Rows.clickable gives the view that takes the tap.
        Tour.tap(Rows.clickable(Rows.text(main.findViewById(R.id.my_rec), "店铺关注")));
        return Tour.next(main);
    }

    /** A followed store's page, opened from its row under 店铺关注. */
    static Activity followedStore(String name) throws Exception {
        Activity followed = followedStores();
        // The followed list fills in asynchronously, so the row is looked up only after the name
        // has appeared in it.
        assertTrue(Tour.waitFor(() -> Tour.texts(FavouritesTest.rows(followed, R.id.collect_list_rec)).contains(name)));
        Tour.tap(Rows.clickable(Rows.text(FavouritesTest.rows(followed, R.id.collect_list_rec), name)));
        return Tour.next(followed);
    }

    /** Whether the store's goods list, at the window's own size, shows the first goods above the second. */
    static boolean above(Activity activity, int list, String first, String second) {
        // Tour.texts yields the texts under the list in the order they appear, so indexOf gives
        // each goods' first position.
        java.util.List<String> texts = Tour.texts(activity.findViewById(list));
        // Returns false while either name is still missing, which keeps waitFor polling until both
        // rows are bound. For example, texts of [纯棉T恤, ¥…, 陶瓷马克杯, …] give 0 < 2, which is true.
        return texts.contains(first) && texts.contains(second) && texts.indexOf(first) < texts.indexOf(second);
    }

    static String text(Activity activity, int id) {
        // Throws a ClassCastException if the id names a view that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void goodsAddedThenRaisedLoweredAndRemovedInTheCartPopup() throws Exception {
        Tour.signIn("13800000002", "abc123");
        Activity activity = open("1");
        // The page loads two goods for store "1". The rows are read only after both exist.
        assertTrue(Tour.waitFor(() -> FavouritesTest.rows(activity, R.id.newshop_allgood_two_good).getChildCount() == 2));
        RecyclerView goods = FavouritesTest.rows(activity, R.id.newshop_allgood_two_good);
        assertEquals("陶瓷马克杯", ((TextView) goods.getChildAt(1).findViewById(R.id.shop_good_title)).getText().toString());
        // Adds the second row's goods, the mug, straight to the cart without opening its details.
        Tour.tap(goods.getChildAt(1).findViewById(R.id.shop_good_addcar));
        // With one mug in the cart, the page's bottom bar shows its single price of 25.00.
        assertTrue(Tour.waitFor(() -> text(activity, R.id.newshop_detail_shop_bottom_price).equals("¥25.00")));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());

        Tour.tap(activity.findViewById(R.id.newshop_detail_addcar));
        // Tour.dialog() gives the cart popup that the tap just opened.
        Dialog dialog = Tour.dialog();
        TextView total = (TextView) dialog.findViewById(R.id.new_shop_car_total);
        assertTrue(Tour.waitFor(() -> total.getText().toString().equals("共1件 合计¥25.00")));
        RecyclerView lines = (RecyclerView) dialog.findViewById(R.id.new_shop_car_rec);
        // A RecyclerView only creates its child rows during layout, so the dialog is laid out
        // before getChildAt(0) is read. This is repeated before each tap, because every change in
        // quantity rebinds the rows.
        GoodsDetailsTest.layout(dialog.getWindow().getDecorView());
        Tour.tap(lines.getChildAt(0).findViewById(R.id.car_shop_bottom_add));
        // Plus raises the line to 2 × 25.00 = 50.00. The page's own bottom price follows on the
        // next line.
        assertTrue(Tour.waitFor(() -> total.getText().toString().equals("共2件 合计¥50.00")));
        assertTrue(Tour.waitFor(() -> text(activity, R.id.newshop_detail_shop_bottom_price).equals("¥50.00")));
        GoodsDetailsTest.layout(dialog.getWindow().getDecorView());
        Tour.tap(lines.getChildAt(0).findViewById(R.id.car_shop_bottom_min));
        assertTrue(Tour.waitFor(() -> total.getText().toString().equals("共1件 合计¥25.00")));
        GoodsDetailsTest.layout(dialog.getWindow().getDecorView());
        // Minus at a quantity of 1 takes the line to zero, and the totals then read 0 items and
        // ¥0.00.
        Tour.tap(lines.getChildAt(0).findViewById(R.id.car_shop_bottom_min));
        assertTrue(Tour.waitFor(() -> total.getText().toString().equals("共0件 合计¥0.00")));
        // After the last unit is removed, the server's cart count read through
        // FavouritesTest.cartNumber is 0.
        assertEquals(0, FavouritesTest.cartNumber("2", "1021"));
    }

    @Test
    public void goodsOfOneCategory() throws Exception {
        // Starts the server without signing in, so the category filter is checked for a guest.
        Tour.startServer();
        Activity activity = open("1");
        assertTrue(Tour.waitFor(() -> FavouritesTest.rows(activity, R.id.newshop_allgood_two_good).getChildCount() == 2));
        Tour.tap(activity.findViewById(R.id.newshop_detail_classfy));
        GoodsDetailsTest.layout(Tour.dialog().getWindow().getDecorView());
        // The category popup's list is located by type, because the search starts from the
        // dialog's decor view.
        ListView list = find(Tour.dialog().getWindow().getDecorView());
        assertTrue(Tour.texts(list).contains("家居"));
        // Every row whose name is 家居 is tapped. The loop has no break, so duplicate names would
        // each be tapped.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.multiple_shop_name)).getText().toString().equals("家居")) {
                Tour.tap(list.getChildAt(i));
            }
        }
        // Filtering by 家居 leaves one of the store's two goods, and the next line checks that it is
        // the mug.
        assertTrue(Tour.waitFor(() -> FavouritesTest.rows(activity, R.id.newshop_allgood_two_good).getChildCount() == 1));
        assertTrue(Tour.texts(activity.findViewById(R.id.newshop_allgood_two_good)).contains("陶瓷马克杯"));
    }

    /**
     * A depth-first, pre-order search that returns the first ListView it meets, or null if there
     * is none. Unlike CollageTest's finder, it does not check visibility.
     */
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

    @Test
    public void headerFromTheStoreCollectedAndUncollectedThenListedUnderFollowedStores() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity store = followedStore("禾木良品");
        View collect = store.findViewById(R.id.shop_title_collection);
        // This user already follows the store, so the header first shows the collect icon selected
        // and a count of 1.
        assertTrue(Tour.waitFor(() -> text(store, R.id.shop_title_shopname).equals("禾木良品") && collect.isSelected()));
        assertEquals("旗舰店", text(store, R.id.shop_title_shoptype));
        assertEquals("1", text(store, R.id.shop_title_collectionnumber));
        Tour.tap(collect);
        // One tap unfollows the store. The icon and the count change together.
        assertTrue(Tour.waitFor(() -> !collect.isSelected() && text(store, R.id.shop_title_collectionnumber).equals("0")));
        // Reads the store_id of the collect_stores rows tied to "1" from the server state. Only
        // store 2 is left once this store, id 1, is unfollowed.
        assertEquals("[2]", HistoryAndArticlesTest.owned("collect_stores", "1", "store_id").toString());
        Tour.tap(collect);
        assertTrue(Tour.waitFor(() -> collect.isSelected() && text(store, R.id.shop_title_collectionnumber).equals("1")));
        // A fresh pass through the my tab proves that the second tap followed the store again on
        // the server, not only in the header.
        Activity followed = followedStores();
        assertTrue(Tour.waitFor(() -> Tour.texts(FavouritesTest.rows(followed, R.id.collect_list_rec)).contains("禾木良品")));
    }

    @Test
    public void goodsSortedInColumnsByTabAndSearchedWithinTheStore() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity store = followedStore("禾木良品");
        int all = R.id.newshop_allgood_two_good;
        // The default sort puts the T-shirt above the mug.
        assertTrue(Tour.waitFor(() -> above(store, all, "纯棉T恤", "陶瓷马克杯")));
        // No text anywhere in the window may contain "is empty".
        assertFalse(Tour.texts(store.getWindow().getDecorView()).toString().contains("is empty"));
        // Each sort tab is checked by the order it produces: layout gives mug first, volume gives
        // T-shirt first, layout again gives mug first, and multiple gives T-shirt first.
        Tour.tap(store.findViewById(R.id.newshop_allgood_layout));
        assertTrue(Tour.waitFor(() -> above(store, all, "陶瓷马克杯", "纯棉T恤")));
        Tour.tap(store.findViewById(R.id.newshop_allgood_volume));
        assertTrue(Tour.waitFor(() -> above(store, all, "纯棉T恤", "陶瓷马克杯")));
        Tour.tap(store.findViewById(R.id.newshop_allgood_layout));
        assertTrue(Tour.waitFor(() -> above(store, all, "陶瓷马克杯", "纯棉T恤")));
        Tour.tap(store.findViewById(R.id.newshop_allgood_multiple));
        assertTrue(Tour.waitFor(() -> above(store, all, "纯棉T恤", "陶瓷马克杯")));
        // two columns: the two goods side by side
        Tour.tap(store.findViewById(R.id.newview_screen_one_from));
        Tour.idleFor(100);
        RecyclerView goods = (RecyclerView) store.findViewById(all);
        // Equal tops of the first two rows mean that they sit in one row, side by side.
        assertEquals(goods.getChildAt(0).getTop(), goods.getChildAt(1).getTop());
        // the new tab: its own refresh layout, the goods last added first
        Tour.tap(store.findViewById(R.id.newshop_details_tab_news));
        assertEquals(View.VISIBLE, store.findViewById(R.id.new_shop_refreshLayout_new).getVisibility());
        assertEquals(View.GONE, store.findViewById(R.id.new_shop_refreshLayout).getVisibility());
        // The new tab has its own list, newshop_new_good, where the mug comes above the T-shirt.
        assertTrue(Tour.waitFor(() -> above(store, R.id.newshop_new_good, "陶瓷马克杯", "纯棉T恤")));
        Tour.tap(store.findViewById(R.id.newshop_details_tab_all));
        // Going back to the all tab shows the all tab's refresh layout again.
        assertEquals(View.VISIBLE, store.findViewById(R.id.new_shop_refreshLayout).getVisibility());
        // search within the store
        Tour.tap(store.findViewById(R.id.newshop_detail_search));
        Activity search = Tour.next(store);
        assertEquals(SearchActivity.class, search.getClass());
        ((TextView) search.findViewById(R.id.search_edit)).setText("马克杯");
        Tour.tap(search.findViewById(R.id.search_btn));
        Activity found = Tour.next(search);
        // The results screen uses the same list id as the store page, so the constant all is
        // reused. It holds only the mug row.
        assertTrue(Tour.waitFor(() -> FavouritesTest.rows(found, all).getChildCount() == 1));
        // The row's texts are exactly the title and the price, in that order.
        assertEquals("[陶瓷马克杯, ¥25.00]", Tour.texts(FavouritesTest.rows(found, all)).toString());
    }

    @Test
    public void moreMenuDetailsHotCategoriesAndCustomerServiceOpenTheirScreens() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity store = followedStore("禾木良品");
        // The sorted goods are awaited only to know that the page has loaded before its buttons
        // are tapped.
        assertTrue(Tour.waitFor(() -> above(store, R.id.newshop_allgood_two_good, "纯棉T恤", "陶瓷马克杯"))); // the page has loaded
        Tour.tap(store.findViewById(R.id.newshop_detail_more));
        Tour.tap(Tour.dialog().findViewById(R.id.good_more_help));
        // getNextStartedActivity removes the Intent it returns, so each later check sees only the
        // screen its own tap started.
        assertEquals(HelpCenterActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        Tour.tap(store.findViewById(R.id.newshop_detail_shop_details));
        android.content.Intent details = shadowOf(store).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), details.getComponent().getClassName());
        // The details screen is a WebActivity whose "file" extra ends in the article path for
        // store_id 1.
        assertTrue(details.getStringExtra("file").endsWith("store/web_article_view?store_id=1"));
        Tour.tap(store.findViewById(R.id.newshop_detail_shop_kefu));
        assertEquals(CustomerServiceActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        Tour.tap(store.findViewById(R.id.newshop_detail_shop_hotclassfy));
        // The hot-categories popup needs layout and the type search, as the category popup does,
        // before its list texts can be read.
        GoodsDetailsTest.layout(Tour.dialog().getWindow().getDecorView());
        assertTrue(Tour.texts(find(Tour.dialog().getWindow().getDecorView())).contains("家居"));
    }
}
