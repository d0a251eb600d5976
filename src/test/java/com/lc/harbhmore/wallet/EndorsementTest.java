/*
 * Covers the endorser rules and screens, driven by editing the test server's JSON state between
 * steps. ruleType sets the rule type the server answers with, and open waits until
 * SpokespersonActivity shows either the rule texts or the no-rule panel. member2 exposes the
 * second user's record so tests can check what the server stored for that member. Tests flip the
 * rule type, sign in as a member or an existing endorser, and assert which activity the tile or
 * button opens next.
 */
package com.lc.harbhmore.wallet;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.ApplyEndorsementActivity;
import com.lc.harbhmore.activity.DistSuccessActivity;
import com.lc.harbhmore.activity.EndorsementActivity;
import com.lc.harbhmore.activity.EndorsementGoodActivity;
import com.lc.harbhmore.activity.EndorsenmentGoodNewActivity;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.activity.SpokespersonActivity;
import com.lc.harbhmore.fragment.Rows;
import com.lc.harbhmore.start.Tour;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Becoming an endorser: the shop's rule (type 1 apply by the form, type 5 become at once), the application under review, the success screen; an endorser's goods. */
@RunWith(RobolectricTestRunner.class)
public class EndorsementTest {

    /**
     * Tour.startServer runs first, then the wallet rule's type in the server state is overwritten.
     * The next rule fetch therefore reports the chosen type: 1 shows the rule and the apply
     * button, and 5 shows the no-rule panel.
     */
    private static void ruleType(int type) throws Exception {
        Tour.startServer();
        Tour.server.state.getAsJsonObject("wallet").getAsJsonObject("rule").addProperty("type", type);
    }

    /**
     * Returns the second entry of the server's users array, read after actions taken by the member
     * signed in with the second account.
     */
    private static JsonObject member2() {
        return Tour.server.state.getAsJsonArray("users").get(1).getAsJsonObject();
    }

    /**
     * Builds SpokespersonActivity and waits for either outcome of the rule fetch. One outcome is a
     * non-empty title (the second child of rule1's first child); the other is a visible no-rule
     * panel. Callers can then tap whichever button that rule type shows.
     */
    private static Activity open() throws Exception {
        Activity spoke = Robolectric.buildActivity(SpokespersonActivity.class).setup().get();
        ViewGroup rule1 = spoke.findViewById(R.id.spoke_person_rule1);
        assertTrue("the rule arrived", Tour.waitFor(() -> ((TextView) ((ViewGroup) rule1.getChildAt(0)).getChildAt(1)).length() > 0
                || spoke.findViewById(R.id.spoke_norule).getVisibility() == View.VISIBLE));
        return spoke;
    }

    @Test
    public void applyThenBecomeAnEndorser() throws Exception {
        ruleType(1);
        Tour.signIn("13800000002", "abc123");
        Activity spoke = open();
        ViewGroup rule1 = spoke.findViewById(R.id.spoke_person_rule1);
        assertEquals("成为代言人，分享赚佣金", ((TextView) ((ViewGroup) rule1.getChildAt(0)).getChildAt(1)).getText().toString());
        Tour.tap(spoke.findViewById(R.id.spoke_person_sqdy1));
        // This member has no distribution_id yet, so spoke_person_sqdy1 opens EndorsementActivity.
        assertEquals("a member who never applied gets the form", EndorsementActivity.class, Tour.next(spoke).getClass());

        ruleType(5);
        Activity become = open();
        // With type 5 the rule block is GONE and spoke_norule_dist is the way in. Tapping it
        // finishes the screen, opens DistSuccessActivity and makes the server store
        // distribution_id 2 for this member.
        assertEquals(View.GONE, become.findViewById(R.id.spoke_person_rule).getVisibility());
        Tour.tap(become.findViewById(R.id.spoke_norule_dist));
        assertTrue(Tour.waitFor(become::isFinishing));
        assertEquals(DistSuccessActivity.class, Tour.next(become).getClass());
        assertEquals("2", member2().get("distribution_id").getAsString());

        ruleType(1);
        // Back on type 1, the member now has a distribution_id, so the same apply button opens the
        // goods list instead of the form.
        Activity again = open();
        Tour.tap(again.findViewById(R.id.spoke_person_sqdy1));
        assertEquals("an endorser's apply button opens his goods", EndorsementGoodActivity.class, Tour.next(again).getClass());
        member2().addProperty("distribution_id", "0"); // the seeded member again, for the other tests sharing the stand-in
    }

    /** A member's 代言人 tile opens the application form; once sent (a wrong id card refused first), the tile and 申请代言 show it under review. */
    @Test
    public void applyByTheFormThenTheApplicationIsUnderReview() throws Exception {
        ruleType(1);
        Tour.signIn("13800000002", "abc123");
        Activity form = Tour.homeTile("代言人");
        assertEquals(EndorsementActivity.class, form.getClass());
        assertEquals("申请代言", ((TextView) form.findViewById(R.id.title_name)).getText().toString());
        ((TextView) form.findViewById(R.id.endorsement_real_name)).setText("王小明");
        ((RadioButton) form.findViewById(R.id.endorsement_man)).setChecked(true);
        ((TextView) form.findViewById(R.id.endorsement_phone)).setText("13800000002");
        ((TextView) form.findViewById(R.id.endorsement_wechat_no)).setText("wxm2026");
        ((TextView) form.findViewById(R.id.endorsement_id_card)).setText("12345");
        ((TextView) form.findViewById(R.id.endorsement_address)).setText("哈尔滨市道里区中央大街1号");
        Tour.tap(form.findViewById(R.id.endorsement_submit));
        // A five-digit id card is refused by toast while the form stays open. The 18-character
        // number ending in X below is accepted.
        assertTrue(Tour.waitFor(() -> "请输入正确的身份证号".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!form.isFinishing());

        ((TextView) form.findViewById(R.id.endorsement_id_card)).setText("23010219900101123X");
        Tour.tap(form.findViewById(R.id.endorsement_submit));
        assertTrue(Tour.waitFor(form::isFinishing));
        Activity review = Tour.next(form);
        assertEquals(ApplyEndorsementActivity.class, review.getClass());
        assertTrue(Tour.texts(review.getWindow().getDecorView()).contains("您的代言申请已提交，正在审核中"));
        assertTrue(((ImageView) review.findViewById(R.id.apply_en_zq)).getDrawable() != null);
        // Checking endorsement_man makes the server store sex as "1" in the member's application.
        assertEquals("1", member2().getAsJsonObject("application").get("sex").getAsString());

        Tour.idleFor(1000);
        // After a second of idle time, both the home tile and the apply button route to the review
        // screen for a member whose application is pending.
        assertEquals(ApplyEndorsementActivity.class, Tour.homeTile("代言人").getClass());
        Activity spoke = open();
        Tour.tap(spoke.findViewById(R.id.spoke_person_sqdy1));
        assertEquals(ApplyEndorsementActivity.class, Tour.next(spoke).getClass());
    }

    /** An endorser's 代言人 tile: the goods they promote, each row opening its goods details. */
    @Test
    public void anEndorsersTileListsTheGoodsTheyPromote() throws Exception {
        Tour.signIn("13800000001", "123456");
        // The second goods entry is deep-copied so every other field stays valid, then given id
        // 601 and a new name. This makes 11 goods: 10 on the first page and 1 on the second.
        JsonObject eleventh = Tour.server.state.getAsJsonArray("goods").get(1).deepCopy().getAsJsonObject();
        eleventh.addProperty("goods_id", "601");
        eleventh.addProperty("goods_name", "竹编果篮");
        Tour.server.state.getAsJsonArray("goods").add(eleventh); // the catalogue holds more than a page
        Activity goods = Tour.homeTile("代言人");
        assertEquals(EndorsementGoodActivity.class, goods.getClass());
        RecyclerView rows = goods.findViewById(R.id.endorsement_good_rec);
        // Requiring more than one laid-out child makes sure row 1 exists before its texts are
        // read.
        assertTrue(Tour.waitFor(() -> rows.getAdapter().getItemCount() == 10 && rows.getChildCount() > 1));
        assertEquals("[陶瓷马克杯, ¥25.00]", Tour.texts(rows.getChildAt(1)).toString());

        // pulled up, the second page: its goods opens
        ((SmartRefreshLayout) goods.findViewById(R.id.endorsement_good_refresh)).autoLoadMore();
        assertTrue(Tour.waitFor(() -> rows.getAdapter().getItemCount() == 11));
        // Tapping the new row starts GoodDeatilsActivity, passing the goods id through the
        // integral_order_id extra.
        Tour.tap(Rows.clickable(Rows.text(rows, "竹编果篮")));
        Intent details = shadowOf(goods).getNextStartedActivity();
        assertEquals(GoodDeatilsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("601", details.getStringExtra("integral_order_id"));
        ((SmartRefreshLayout) goods.findViewById(R.id.endorsement_good_refresh)).autoLoadMore();
        Tour.idleFor(1000);
        assertEquals("no page after the last", 11, rows.getAdapter().getItemCount());

        // an appointed endorser's tile: the same goods under its own screen
        Tour.server.state.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("endorsement", "appointSpeaker");
        Tour.idleFor(1000);
        Activity appointed = Tour.homeTile("代言人");
        assertEquals(EndorsenmentGoodNewActivity.class, appointed.getClass());
        RecyclerView its = appointed.findViewById(R.id.endorsement_good_rec);
        assertTrue(Tour.waitFor(() -> its.getAdapter().getItemCount() == 10));
    }

    @Test
    public void anEndorserCannotBecomeOneAgain() throws Exception {
        // Type 5 shows the become button. The first account is already an endorser, so the server
        // answers with a toast and the screen stays open.
        ruleType(5);
        Tour.signIn("13800000001", "123456");
        Activity spoke = open();
        Tour.tap(spoke.findViewById(R.id.spoke_norule_dist));
        assertTrue(Tour.waitFor(() -> "您已经是代言人".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!spoke.isFinishing());
    }
}
