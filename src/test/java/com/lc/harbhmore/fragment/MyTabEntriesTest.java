/*
 * Signs in member 1, opens the my tab through MyTabTest.myTab and taps each entry in turn,
 * checking the started intent's target class and extras. tap idles a second, taps the clickable
 * view that Rows.clickable finds for the view, and pops the next started intent from the main
 * activity's shadow. opens finds an entry by its text in the my list, so entries are checked one
 * at a time in the order written. Each test must assign main before tap or opens use it.
 */
package com.lc.harbhmore.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.*;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each entry of the my tab, tapped once as a signed-in user, opens the screen the code chooses for it. */
@RunWith(RobolectricTestRunner.class)
public class MyTabEntriesTest {

    private Activity main;

    /** Taps the entry (the view or the holder a tap reaches) and returns what it started. */
    private Intent tap(View view) {
        // a user's pause between taps: the app's fast-click guard (Utils.notFastClick) drops a tap within a second
        Tour.idleFor(1000);
        Tour.tap(Rows.clickable(view));
        // Popping the intent means an entry that starts nothing fails the assertion below, not
        // passes with an earlier intent.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("an entry opened a screen", started);
        return started;
    }

    private Intent opens(String text, Class<?> screen) throws Exception {
        Intent started = tap(Rows.text(main.findViewById(R.id.my_rec), text));
        assertEquals(text, screen.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void everyEntryOpensItsScreen() throws Exception {
        Tour.signIn("13800000001", "123456");
        main = MyTabTest.myTab();
        assertTrue(Tour.waitFor(() -> MyTabTest.shows(main, "禾木")));
        // the header
        assertEquals(SettingActivity.class.getName(), tap(main.findViewById(R.id.mine_shezhi)).getComponent().getClassName());
        assertEquals(PersonalInfoActivity.class.getName(), tap(main.findViewById(R.id.rounded_img)).getComponent().getClassName());
        Intent messages = tap(main.findViewById(R.id.mine_xiaoxi));
        assertEquals(MessageActivity.class.getName(), messages.getComponent().getClassName());
        // The header's message entry passes status "0".
        assertEquals("0", messages.getStringExtra("status"));
        Intent card = tap(main.findViewById(R.id.huiyuanka));
        assertEquals(WebActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("会员卡", card.getStringExtra("goods_name"));
        assertEquals(MineWalletActivity.class.getName(), tap(main.findViewById(R.id.lijijinru)).getComponent().getClassName());
        // orders by state
        assertFalse(opens("全部订单", PrivateStoreOrderActivity.class).hasExtra("state"));
        assertEquals(1, opens("待付款", PrivateStoreOrderActivity.class).getIntExtra("state", 0));
        assertEquals(2, opens("待发货", PrivateStoreOrderActivity.class).getIntExtra("state", 0));
        assertEquals(4, opens("待评价", PrivateStoreOrderActivity.class).getIntExtra("state", 0));
        assertEquals(3, opens("待收货", PrivateStoreOrderActivity.class).getIntExtra("state", 0));
        opens("退款/售后", RefundReturnActivity.class);
        // wallet, earnings, team and agent
        assertEquals("100.00", opens("余额", AccountBalanceActivity.class).getStringExtra("money"));
        opens("采购券", MyTransactionCenterActivity.class);
        opens("团币", MyContributionActivity.class);
        opens("我的收益", MyEarningsActivity.class);
        opens("拼团收益", GroupDeputyActivity.class);
        opens("团币收益", TeamDeputyActivity.class);
        opens("红包收益", RedBagDeputyActivity.class);
        opens("我的团队", MyTeamActivity.class);
        assertEquals("1", opens("邀请好友", InvokeDistributionActivity.class).getStringExtra("id"));
        opens("代理中心", DeputyIndexActivity.class);
        opens("累计收益", DeputyCumulativeActivity.class);
        opens("今日收益", DeputyTodayProfitActivity.class);
        // tools
        assertEquals(false, opens("店铺关注", MyCollectActivity.class).getBooleanExtra("status", true));
        assertEquals(true, opens("商品收藏", MyCollectActivity.class).getBooleanExtra("status", false));
        opens("内容收藏", ContentActivity.class);
        opens("浏览记录", BrowseHistoryActivity.class);
        assertEquals(false, opens("我的拼团", CollageActivity.class).getBooleanExtra("status", true));
        assertEquals(false, opens("我的砍价", CutPriceActivity.class).getBooleanExtra("status", true));
        opens("我的抽奖", MyLuckDrawActivity.class);
        opens("我的评价", MyEvaluateActivity.class);
        opens("客服中心", CustomerServiceActivity.class);
        // Store admission carries in_state "-2" for this member.
        assertEquals("-2", opens("店铺入驻", ShopAdmissionActivity.class).getStringExtra("in_state"));
        opens("兑换记录", IntegralRecordActivity.class);
        opens("资质信息", ShopIdentificationActivity.class);
    }

    @Test
    public void qualificationsShowTheShopsLicenceImages() throws Exception {
        Tour.signIn("13800000001", "123456");
        main = MyTabTest.myTab();
        assertTrue(Tour.waitFor(() -> MyTabTest.shows(main, "禾木")));
        Tour.tap(Rows.clickable(Rows.text(main.findViewById(R.id.my_rec), "资质信息")));
        // The qualification entry first opens a screen that fetches the shop's files, finishes
        // itself and starts ZhIdentificationActivity with the two image addresses as extras.
        Activity asking = Tour.next(main);
        assertTrue(Tour.waitFor(asking::isFinishing));
        Activity shown = Tour.next(asking);
        assertEquals(ZhIdentificationActivity.class, shown.getClass());
        assertTrue(Tour.texts(shown.getWindow().getDecorView()).contains("资质信息"));
        assertEquals("https://assets.shop.example/license/business.png", shown.getIntent().getStringExtra("business_file"));
        assertEquals("https://assets.shop.example/license/licence.png", shown.getIntent().getStringExtra("licence_file"));
        // Glide holds a request for each image
        assertNotNull(shown.findViewById(R.id.identification_yyzz).getTag());
        assertNotNull(shown.findViewById(R.id.identification_xzykz).getTag());
    }
}
