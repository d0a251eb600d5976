/*
 * Checks the refusals the home jobs depend on, against a fresh test server per test: an all-blank
 * search, the rain's four refusals, the member cart badge without sign-in, and the gift popup and
 * pack. It reuses HomeJobsTest's answer and user helpers. Where a test changes the shared rain
 * state, it puts the value back before it asserts.
 */
package com.lc.harbhmore.home;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.SearchActivity;
import com.lc.harbhmore.conn.ContributionHongtracePost;
import com.lc.harbhmore.conn.ContributionHongyuPost;
import com.lc.harbhmore.conn.GetNewCouponPost;
import com.lc.harbhmore.conn.HomeIndex;
import com.lc.harbhmore.conn.LoginCarNumberPost;
import com.lc.harbhmore.dialog.NewPersonDialog;
import com.lc.harbhmore.entity.ContributionHongTraceData;
import com.lc.harbhmore.entity.HomeInfo;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.start.Tour;
import com.fenrilio.helper.http.AsyCallBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.lc.harbhmore.home.HomeJobsTest.answer;
import static com.lc.harbhmore.home.HomeJobsTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the home jobs rest on: an empty search, the rain's refusals, a badge without sign-in, the gift pack claimed once and its popup closed. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    @Before
    public void setUp() throws Exception {
        Tour.startServer();
    }

    @Test
    public void emptySearchIsRefused() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.search_edit)).setText("  ");
        Tour.tap(search.findViewById(R.id.search_btn));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    /** Not signed in, before the rain and a second packet of one rain are refused with code 300; no rain left fails the countdown request. */
    @Test
    public void rainRefusals() throws Exception {
        // start is now and the id is fresh, so the rain is running and the round is new. Only the
        // sign-in state then decides the first refusal, code 300.
        JsonObject rain = Tour.server.state.getAsJsonObject("home").getAsJsonObject("rain");
        rain.addProperty("start", System.currentTimeMillis() / 1000);
        rain.addProperty("id", "rules-" + System.nanoTime());
        ContributionHongTraceData guest = answer(cb -> new ContributionHongtracePost(cb)::execute);
        assertEquals(300, guest.code);
        assertEquals("请先登录", guest.message);

        Tour.signIn("13800000001", "123456");
        // The explicit lambda parameter type is needed here. The call's result is used only for
        // .code, so there is no target type to infer T from.
        assertEquals(0, answer((AsyCallBack<ContributionHongTraceData> cb) -> new ContributionHongtracePost(cb)::execute).code);
        // The same round's second packet is refused by message.
        ContributionHongTraceData again = answer(cb -> new ContributionHongtracePost(cb)::execute);
        assertEquals("您已领取过本轮红包", again.message);

        // Moving start 600 seconds ahead makes the same round not yet begun.
        rain.addProperty("start", System.currentTimeMillis() / 1000 + 600);
        ContributionHongTraceData early = answer(cb -> new ContributionHongtracePost(cb)::execute);
        assertEquals("红包雨未开始", early.message);

        // rounds is saved, then set to 0, so that no rain is left and the countdown request must
        // end in onFail. The saved value is put back before assertTrue, so it is restored even
        // when no failure arrived.
        int rounds = rain.get("rounds").getAsInt();
        rain.addProperty("rounds", 0);
        List<String> failed = new ArrayList<>();
        new ContributionHongyuPost(new AsyCallBack<com.lc.harbhmore.entity.ContributionHongYu>() {
            @Override
            public void onFail(String toast, int type) {
                failed.add(toast);
            }
        }).execute();
        boolean fails = Tour.waitFor(() -> !failed.isEmpty());
        rain.addProperty("rounds", rounds);
        assertTrue(fails);
    }

    @Test
    public void memberBadgeNeedsSignIn() throws Exception {
        List<String> failed = new ArrayList<>();
        // Only onFail is overridden. Without sign-in the member count request must fail, and the
        // wait times out unless onFail is called.
        new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
            @Override
            public void onFail(String toast, int type) {
                failed.add(toast);
            }
        }).execute();
        assertTrue(Tour.waitFor(() -> !failed.isEmpty()));
    }

    /** The popup closed by a visitor is only remembered on the dialog; closed by a member it stays closed; the pack is claimed once. */
    @Test
    public void giftPopupAndPackOnce() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NewPersonDialog visitor = new NewPersonDialog(home) {
            @Override
            public void onGet() {
            }
        };
        visitor.show();
        // The dialog's views attach once the looper runs; ButterKnife's tap needs them attached.
        Tour.idleFor(1);
        Tour.tap(visitor.findViewById(R.id.new_person_delete));
        // Closed by a visitor, the dialog records the close only on itself (isNoLoginShown) and
        // dismisses.
        assertTrue(visitor.isNoLoginShown());
        assertFalse(visitor.isShowing());

        Tour.signIn("13800000001", "123456");
        // Removing new_gift makes the signed-in user unclaimed, so HomeIndex must offer the popup
        // with status "1".
        user("13800000001").remove("new_gift");
        assertEquals("1", answer((AsyCallBack<HomeInfo> cb) -> new HomeIndex(cb)::execute).popup_adv_status);
        NewPersonDialog member = new NewPersonDialog(home) {
            @Override
            public void onGet() {
            }
        };
        member.show();
        Tour.idleFor(1);
        Tour.tap(member.findViewById(R.id.new_person_delete));
        // Closed by a member, the dialog sets no visitor flag. Instead the server gains new_gift
        // for the user, polled because the write is asynchronous, and HomeIndex then reports "0".
        assertFalse(member.isNoLoginShown());
        assertTrue(Tour.waitFor(() -> user("13800000001").has("new_gift")));
        assertEquals("0", answer((AsyCallBack<HomeInfo> cb) -> new HomeIndex(cb)::execute).popup_adv_status);

        assertEquals(0, answer((AsyCallBack<Info> cb) -> new GetNewCouponPost(cb)::execute).code);
        // The second claim is refused with code 1 and a message.
        Info twice = answer(cb -> new GetNewCouponPost(cb)::execute);
        assertEquals(1, twice.code);
        assertEquals("您已领取过新人大礼包", twice.message);
    }
}
