/*
 * Runs the home tab's jobs against the test server that setUp starts before each test, mostly
 * outside MainActivity: requests, section adapters, title-bar screens, tile screens, cart counts,
 * red-packet rain and the new-user gift pack. The helper answer turns a callback-style request
 * into its success value, user returns a user's live JSON object from the server state, and find
 * searches a view tree for a text. Several tests change Tour.server.state directly to set up a
 * case, then compare what the app shows with what that state holds afterwards. HomeRulesTest
 * reuses answer and user.
 */
package com.lc.harbhmore.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.BrandSelectionActivity;
import com.lc.harbhmore.activity.CityChooseActivity;
import com.lc.harbhmore.activity.MemberInfomationActivity;
import com.lc.harbhmore.activity.RandkingListActivity;
import com.lc.harbhmore.activity.ScanQRCodeActivity;
import com.lc.harbhmore.activity.SearchActivity;
import com.lc.harbhmore.activity.SearchResultActivity;
import com.lc.harbhmore.conn.ContributionHongtracePost;
import com.lc.harbhmore.conn.ContributionHongyuPost;
import com.lc.harbhmore.conn.DistributionShareJumpPost;
import com.lc.harbhmore.conn.GetNewCouponPost;
import com.lc.harbhmore.conn.HomeConnPost;
import com.lc.harbhmore.conn.HomeIndex;
import com.lc.harbhmore.conn.LoginCarNumberPost;
import com.lc.harbhmore.conn.NewPeopleCouponPost;
import com.lc.harbhmore.conn.NoLoginCarNumberPost;
import com.lc.harbhmore.conn.TagClickPost;
import com.lc.harbhmore.deleadapter.home_multiple_new.GoodRecommendHorizontalAdapter;
import com.lc.harbhmore.deleadapter.home_multiple_new.NewHarbinMoreHomeGoodRecommendAdapter;
import com.lc.harbhmore.deleadapter.home_multiple_old.HomeOneImageAdapter;
import com.lc.harbhmore.deleadapter.home_multiple_old.HomeSingleRecommendAdapter;
import com.lc.harbhmore.deleadapter.home_single_common.HomeSingleCommonBanner;
import com.lc.harbhmore.deleadapter.home_single_common.HomeSingleCommonClassAdapter;
import com.lc.harbhmore.deleadapter.home_single_common.HomeSingleCommonClassTitleAdapter;
import com.lc.harbhmore.deleadapter.home_single_common.HomeSingleCommonGuessTitleAdapter;
import com.lc.harbhmore.deleadapter.home_single_common.HomeSingleCommonHeadlineAdapter;
import com.lc.harbhmore.dialog.HomeRedBagResultDialog;
import com.lc.harbhmore.dialog.HomeRedPagWindow;
import com.lc.harbhmore.entity.BaseModle;
import com.lc.harbhmore.entity.ContributionHongTraceData;
import com.lc.harbhmore.entity.ContributionHongYu;
import com.lc.harbhmore.entity.HomeDataBean;
import com.lc.harbhmore.entity.HomeInfo;
import com.lc.harbhmore.entity.HomeRedBagModel;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.entity.Invoke;
import com.lc.harbhmore.start.Tour;
import com.lc.harbhmore.view.ScanQRCodeView;
import com.fenrilio.helper.http.AsyCallBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's jobs: its data and sections, its title bar's screens, its tiles' screens, the cart badge, the red-packet rain and the new-user gift pack. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void setUp() throws Exception {
        // Each test gets the server started before it runs, so every request below has something
        // to answer it.
        Tour.startServer();
    }

    /** The result a request hands its callback, once the looper has run it. */
    static <T> T answer(java.util.function.Function<AsyCallBack<T>, Runnable> request) throws Exception {
        List<T> got = new ArrayList<>();
        request.apply(new AsyCallBack<T>() {
            @Override
            public void onSuccess(String toast, int type, T t) {
                got.add(t);
            }
        }).run();
        // Polling, rather than reading got straight away, is needed because the callback runs
        // later on the looper, not inside run().
        assertTrue("an answer", Tour.waitFor(() -> !got.isEmpty()));
        return got.get(0);
    }

    static JsonObject user(String phone) {
        // Linear scan over the server state's users array, comparing phone strings exactly. The
        // object returned is the array's own element, so callers that remove fields from it change
        // the server state itself. A phone not present gives null, and the callers' chained calls
        // would then throw.
        for (int i = 0; i < Tour.server.state.getAsJsonArray("users").size(); i++) {
            JsonObject user = Tour.server.state.getAsJsonArray("users").get(i).getAsJsonObject();
            if (user.get("phone").getAsString().equals(phone)) {
                return user;
            }
        }
        return null;
    }

    /** Home page: HomeIndex as the tab sends it, its sections stacked in the fragment's order. */
    @Test
    public void homePageShowsTheStandInsSections() throws Exception {
        // pattern is set on the request before execute, so the request goes out with "1". Its
        // answer must have code 0, seven top and seven bottom sales items, five goods items and
        // three goods-list entries.
        HomeInfo info = answer(cb -> {
            HomeIndex homeIndex = new HomeIndex(cb);
            homeIndex.pattern = "1";
            return homeIndex::execute;
        });
        assertEquals(0, info.code);
        assertEquals(7, info.salesItem.list_top.size());
        assertEquals(7, info.salesItem.list_bottom.size());
        assertEquals(5, info.goodItems.size());
        assertEquals(3, info.goodList.size());

        // A bare activity hosts a RecyclerView with VirtualLayoutManager and DelegateAdapter, so
        // the section adapters can be built directly without the fragment.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        VirtualLayoutManager manager = new VirtualLayoutManager(activity);
        list.setLayoutManager(manager);
        DelegateAdapter adapter = new DelegateAdapter(manager);
        list.setAdapter(adapter);
        activity.setContentView(list);
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(new HomeSingleCommonBanner(activity, info.banners));
        adapters.add(new HomeSingleCommonHeadlineAdapter(activity, info.salesItem.hotspotItems));
        adapters.add(new NewHarbinMoreHomeGoodRecommendAdapter(activity, info.pin_z));
        adapters.add(new HomeOneImageAdapter(activity, info.themeBean));
        adapters.add(new HomeSingleRecommendAdapter(activity, info.hotHotItem));
        adapters.add(new HomeSingleCommonClassTitleAdapter(activity));
        adapters.add(new HomeSingleCommonClassAdapter(activity, info.typeAdapterList));
        adapters.add(new HomeSingleCommonGuessTitleAdapter(activity));
        // The popularity data for the last section comes from a second request, HomeConnPost, not
        // from HomeIndex.
        HomeDataBean whole = answer(cb -> new HomeConnPost(cb)::execute);
        adapters.add(new GoodRecommendHorizontalAdapter(activity, whole.data.popularity));
        // All adapters are added in one call, in the list's order, so the sections stack as
        // listed.
        adapter.addAdapters(adapters);
        // Passed as raw ints, these measure specs carry mode UNSPECIFIED. The 10000-pixel layout
        // height gives every section room to get views before their texts are collected.
        list.measure(1080, 10000);
        list.layout(0, 0, 1080, 10000);
        List<String> texts = Tour.texts(list);
        assertTrue(texts.toString(), texts.contains("每晚八点红包雨"));
        assertTrue(texts.toString(), texts.contains("已拼2件"));
        assertTrue(texts.toString(), texts.contains("人气推荐"));
        assertTrue(texts.toString(), texts.contains("东北大米 5kg  ¥49.90"));
        assertTrue(texts.toString(), texts.contains("猜你喜欢"));
        assertTrue(texts.toString(), texts.contains("秋林大列巴 1kg"));
    }

    /** Title bar, city: the stand-in's cities; the tapped one goes to the callback and the screen closes. */
    @Test
    public void chooseCity() throws Exception {
        List<String> chosen = new ArrayList<>();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // chosen::add is the callback under test: the city the screen hands back is appended to
        // chosen, so the list reads "[大庆市]" afterwards.
        CityChooseActivity.StartActivity(home, chosen::add);
        CityChooseActivity city = (CityChooseActivity) Tour.next(home);
        TextView[] harbin = new TextView[1];
        // The one-element array lets the polling lambda keep the view it found. Polling is needed
        // because the city list fills in only after the server answers.
        assertTrue(Tour.waitFor(() -> (harbin[0] = find(city.findViewById(R.id.city_choose_list), "大庆市")) != null));
        Tour.tap(harbin[0]);
        assertEquals("[大庆市]", chosen.toString());
        assertTrue(city.isFinishing());
    }

    static TextView find(android.view.View root, String text) {
        // Depth-first, pre-order search that returns the first TextView whose text equals text, or
        // null if none does. contentEquals compares the CharSequence itself, so styled text still
        // matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Title bar, search: typed words open the goods holding them; a hot word does the same. */
    @Test
    public void searchGoods() throws Exception {
        // type 0 is put on the launching intent; HomeTabTest checks that the title bar's search
        // button sends the same value.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("type", 0)).setup().get();
        ((TextView) search.findViewById(R.id.search_edit)).setText("红肠");
        Tour.tap(search.findViewById(R.id.search_btn));
        // The result screen gets the typed words as goods_name, and its list fills asynchronously,
        // so the assertions wait for an adapter. Two goods contain the word, and the first row's
        // item is the name, two spaces and the price.
        SearchResultActivity result = (SearchResultActivity) Tour.next(search);
        assertEquals("红肠", result.getIntent().getStringExtra("goods_name"));
        ListView list = result.findViewById(R.id.home_list);
        assertTrue(Tour.waitFor(() -> list.getAdapter() != null));
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("哈尔滨红肠 500g  ¥39.90", list.getAdapter().getItem(0));

        TextView[] hot = new TextView[1];
        // Hot words also arrive from the server, so the test polls the search screen's hot area. A
        // tapped hot word starts the result screen with that word as goods_name.
        assertTrue(Tour.waitFor(() -> (hot[0] = find(search.findViewById(R.id.search_hot), "大米")) != null));
        Tour.tap(hot[0]);
        assertEquals("大米", shadowOf(search).getNextStartedActivity().getStringExtra("goods_name"));
    }

    /** Title bar, scan: the code the view decodes goes to the home tab's callback and the scanner closes. */
    @Test
    public void scanHandsTheCodeBack() throws Exception {
        List<String> codes = new ArrayList<>();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ScanQRCodeActivity.StartActivity(home, codes::add);
        ScanQRCodeActivity scan = (ScanQRCodeActivity) Tour.next(home);
        ScanQRCodeView view = scan.findViewById(R.id.scan_qr_code_view);
        // Calling onDecoded directly feeds the view a decoded code without a camera. The code must
        // reach the callback unchanged and the scanner must be finishing.
        view.onDecoded("https://shop.example/goods/1");
        assertEquals("[https://shop.example/goods/1]", codes.toString());
        assertTrue(scan.isFinishing());
    }

    /** Tiles: ranking (best sellers first), brands (a brand opens its goods), member information and the endorsement jump (signed in). */
    @Test
    public void tileScreens() throws Exception {
        RandkingListActivity ranking = Robolectric.buildActivity(RandkingListActivity.class).setup().get();
        ListView rows = ranking.findViewById(R.id.home_list);
        assertTrue(Tour.waitFor(() -> rows.getAdapter() != null));
        // The ranking's first row is the best seller, formatted as rank, name and count sold.
        assertEquals("1. 手工香皂  已售300件", rows.getAdapter().getItem(0));

        BrandSelectionActivity brands = Robolectric.buildActivity(BrandSelectionActivity.class).setup().get();
        ListView brandRows = brands.findViewById(R.id.home_list);
        assertTrue(Tour.waitFor(() -> brandRows.getAdapter().getCount() == 2));
        // A ListView creates its row views only when laid out, so measure and layout come before
        // getChildAt(1) can return the second brand's row.
        brandRows.measure(1080, 2000);
        brandRows.layout(0, 0, 1080, 2000);
        Tour.tap(brandRows.getChildAt(1));
        Intent goods = shadowOf(brands).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), goods.getComponent().getClassName());
        // The second brand's row opens SearchResultActivity filtered by goods_classify_id "202".
        assertEquals("202", goods.getStringExtra("goods_classify_id"));

        // Member information and the share jump both need a signed-in user; the nickname is polled
        // because it arrives with a request.
        Tour.signIn("13800000001", "123456");
        MemberInfomationActivity member = Robolectric.buildActivity(MemberInfomationActivity.class).setup().get();
        assertTrue(Tour.waitFor(() -> "禾木".contentEquals(((TextView) member.findViewById(R.id.member_nickname)).getText())));
        Invoke jump = answer(cb -> new DistributionShareJumpPost(cb)::execute);
        assertEquals("a distributor is an endorser", "speaker", jump.data.app_click);
    }

    /** Cart badge: the guest's and the signed-in user's cart lines counted; a tag tap is logged. */
    @Test
    public void cartBadgeCountsTheCart() throws Exception {
        // A guest cart with one line whose number is 2 is written into the server state, so the
        // guest badge request must answer 2.
        JsonObject carts = new JsonObject();
        JsonArray guest = new JsonArray();
        JsonObject line = new JsonObject();
        line.addProperty("products_id", "1");
        line.addProperty("number", 2);
        guest.add(line);
        carts.add("guest", guest);
        Tour.server.state.add("carts", carts);
        NoLoginCarNumberPost.Info visitor = answer(cb -> new NoLoginCarNumberPost(cb)::execute);
        assertEquals(2, visitor.number);

        Tour.signIn("13800000001", "123456");
        LoginCarNumberPost.Info member = answer(cb -> new LoginCarNumberPost(cb)::execute);
        // The expected signed-in count is summed from the server's own cart lines under the key
        // "1". If that key is absent, mine is null, the loop does not run, and the expectation is
        // 0.
        JsonArray mine = Tour.server.state.getAsJsonObject("carts").getAsJsonArray("1");
        int number = 0;
        for (int i = 0; mine != null && i < mine.size(); i++) {
            number += mine.get(i).getAsJsonObject().get("number").getAsInt();
        }
        assertEquals(number, member.number);

        BaseModle logged = answer(cb -> {
            TagClickPost tag = new TagClickPost(cb);
            // The tag's goods id is set before execute. Afterwards the server's tag_clicks counter
            // for "11" must be positive, so the click was recorded and not only acknowledged.
            tag.tag_bind_goods_id = "11";
            return tag::execute;
        });
        assertEquals(0, logged.code);
        assertTrue(Tour.server.state.getAsJsonObject("home").getAsJsonObject("tag_clicks").get("11").getAsInt() > 0);
    }

    /** Red-packet rain: the countdown comes from the stand-in; a packet opened while it rains lands in the user's red packets and its result dialog shows the amount. */
    @Test
    public void redPacketRain() throws Exception {
        ContributionHongYu next = answer(cb -> new ContributionHongyuPost(cb)::execute);
        // The countdown is expected within (3500, 3600], so the request must report one bounded by
        // the server's rain schedule.
        assertTrue(next.data > 3500 && next.data <= 3600);

        JsonObject rain = Tour.server.state.getAsJsonObject("home").getAsJsonObject("rain");
        // start is set to now, in whole seconds, so the rain is running. A fresh id from nanoTime
        // makes this a new round, because a second packet in the same round is refused (see
        // HomeRulesTest).
        rain.addProperty("start", System.currentTimeMillis() / 1000);
        rain.addProperty("id", "test-" + System.nanoTime());
        Tour.signIn("13800000001", "123456");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        List<ContributionHongTraceData> opened = new ArrayList<>();
        ContributionHongtracePost open = new ContributionHongtracePost(new AsyCallBack<ContributionHongTraceData>() {
            @Override
            public void onSuccess(String toast, int type, ContributionHongTraceData data) {
                opened.add(data);
            }
        });
        // onItemsClick is overridden so that tapping the window's content sends the open-packet
        // request whose answer lands in opened.
        HomeRedPagWindow window = new HomeRedPagWindow(home) {
            @Override
            protected void onItemsClick() {
                open.execute();
            }
        };
        window.show(home.getWindow().getDecorView());
        Tour.tap(window.getContentView());
        assertTrue(Tour.waitFor(() -> !opened.isEmpty()));
        ContributionHongTraceData won = opened.get(0);
        JsonArray packets = user("13800000001").getAsJsonArray("red_packets");
        // The amount won must equal the price of the newest entry in the user's red_packets, that
        // is, the last one the server appended.
        assertEquals(packets.get(packets.size() - 1).getAsJsonObject().get("price").getAsString(), won.data.price);

        // The result dialog is built directly from the won price; its onGet only dismisses it, so
        // no further screen is opened.
        HomeRedBagResultDialog result = new HomeRedBagResultDialog(home, new HomeRedBagModel("", "恭喜已拆得福利红包", won.data.price)) {
            @Override
            public void onGet() {
                dismiss();
            }
        };
        result.show();
        assertTrue(Tour.texts(result.getWindow().getDecorView()).contains(won.data.price));
    }

    /** New users: the gift pack's coupons, claimed once; they then belong to the user. */
    @Test
    public void newUserGiftPack() throws Exception {
        Tour.signIn("13800000001", "123456");
        // Removing new_gift and coupons from the live user object resets the user to never having
        // claimed the pack. This matters because user returns the state's own element.
        user("13800000001").remove("new_gift");
        user("13800000001").remove("coupons");
        NewPeopleCouponPost.Info pack = answer(cb -> new NewPeopleCouponPost(cb)::execute);
        // The pack is worth "15.00" and holds two coupons.
        assertEquals("15.00", pack.money);
        assertEquals(2, pack.baseArrayList.size());

        Info claimed = answer(cb -> new GetNewCouponPost(cb)::execute);
        assertEquals(0, claimed.code);
        // Claiming moves both coupons into the user's coupons. The pack then lists none, and
        // HomeIndex reports popup_adv_status "0", so the popup is not offered again.
        assertEquals(2, user("13800000001").getAsJsonArray("coupons").size());
        NewPeopleCouponPost.Info after = answer(cb -> new NewPeopleCouponPost(cb)::execute);
        assertEquals(0, after.baseArrayList.size());
        HomeInfo home = answer(cb -> new HomeIndex(cb)::execute);
        assertEquals("0", home.popup_adv_status);
    }
}
