package com.lc.harbhmore.start;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrilio.helper.pager.Guide;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.LoginActivity;
import com.lc.harbhmore.dialog.LoadingDialog;
import com.lc.harbhmore.server.ShopServer;
import com.lc.harbhmore.utils.Utils;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** Drives the app as a user would, under Robolectric, against the shop server stand-in. */
public class Tour {
    public static ShopServer server;

    private static Object serverTest;

    /** Starts the server stand-in, fresh for each test (each has its own application), and points the app at it. */
    public static void startServer() throws Exception {
        if (server == null || serverTest != RuntimeEnvironment.getApplication()) {
            if (server != null) {
                server.stop();
            }
            server = new ShopServer();
            server.start();
            serverTest = RuntimeEnvironment.getApplication();
            freshTaps();
        }
        System.setProperty("harbhmore.server", server.url());
    }

    /**
     * Robolectric keeps the app's statics from one test to the next but starts each test's clock anew, so the
     * last tap a guard remembers (the app's fast-click guard, ButterKnife's debounce) would swallow the next
     * test's taps, and the event bus still holds earlier tests' screens: a new test starts as a new run of the
     * app does.
     */
    private static void freshTaps() throws Exception {
        Field lastClick = Utils.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1000);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // the screens of earlier tests, never destroyed, would still hear this test's events
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** The user allows what the app asks for (location, storage, phone state). */
    public static void allowPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /** Runs the main looper (requests answer on their own threads) until the condition holds or 10 s pass. */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Lets the app's delayed steps (e.g. the start's 500 ms) run. */
    public static void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Whether a request's loading dialog shows. */
    public static boolean loading() {
        for (Dialog each : ShadowDialog.getShownDialogs()) {
            if (each instanceof LoadingDialog && each.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** The dialog shown last and still showing, the requests' loading dialog aside; null when none. */
    public static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (!(shown.get(i) instanceof LoadingDialog)) {
                return shown.get(i).isShowing() ? shown.get(i) : null;
            }
        }
        return null;
    }

    /** Opens the activity the given one started last, as Android would; null when it started none. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Opens, in order, every activity the given one started; the last is on top. */
    public static List<Activity> openAll(Activity from) throws Exception {
        List<Activity> opened = new ArrayList<>();
        Activity next;
        while ((next = next(from)) != null) {
            opened.add(next);
        }
        // Robolectric records startActivities top first; Android stacks the login screen above the one it guards.
        opened.sort((a, b) -> Boolean.compare(a instanceof LoginActivity, b instanceof LoginActivity));
        return opened;
    }

    /**
     * Signs a user in as a person would: the login screen's account tab, phone and password typed, 登录 tapped
     * (AppUsernameLoginPost against the stand-in); waits until the screen has closed. Seeded users:
     * 13800000001 / 123456 and 13800000002 / abc123 (shop-data.json).
     */
    public static void signIn(String phone, String password) throws Exception {
        startServer();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.login_up_login));
        ((TextView) login.findViewById(R.id.login_name_zh)).setText(phone);
        ((TextView) login.findViewById(R.id.login_name_password)).setText(password);
        tap(login.findViewById(R.id.login_login));
        if (!waitFor(login::isFinishing)) {
            throw new AssertionError("not signed in as " + phone + ": " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * A tap as a user can make it: on a view that is shown and laid out with a width and a height; then the looper
     * runs what it posted (ButterKnife takes the next tap only after that).
     */
    public static void tap(View view) {
        if (!reachable(view)) {
            ShadowLooper.idleMainLooper(); // a screen just shown is laid out first
        }
        if (!reachable(view)) {
            throw new AssertionError("a user can't see or reach " + (view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId()))
                    + (view.isShown() ? " (no size, or a speck)" : " (not shown)"));
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Shown with a size; an image also big enough to be seen (not a pixel or two). */
    private static boolean reachable(View view) {
        int least = view instanceof ImageView ? 4 : 1;
        return view.isShown() && view.getWidth() >= least && view.getHeight() >= least;
    }

    /** Goes to the guide's last page and taps it, as a user ends the guide. */
    public static void endGuide(Guide guide) {
        guide.setCurrentItem(guide.getAdapter().getCount() - 1);
        idleFor(100);
        for (int i = 0; i < guide.getChildCount(); i++) {
            guide.getChildAt(i).performClick();
        }
        idleFor(100);
    }

    /** The texts a user sees in a view tree, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Main as the start leaves it, on its home tab: taps the tile of that label (a grid laid out wide and tall
     * enough to hold every tile) and opens the screen the tile starts, once it has started it.
     */
    public static Activity homeTile(String label) throws Exception {
        Activity main = Robolectric.buildActivity(com.lc.harbhmore.activity.MainActivity.class).setup().get();
        View[] tile = new View[1];
        if (!waitFor(() -> (tile[0] = tile(layOut(main.findViewById(R.id.home_recycler_view)), label)) != null)) {
            throw new AssertionError("no home tile " + label);
        }
        tap((View) tile[0].getParent());
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return next(main);
    }

    private static View layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 4000, 20000);
        return view;
    }

    private static View tile(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                View found = tile(child instanceof android.support.v7.widget.RecyclerView ? layOut(child) : child, label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void print(String what, View view) {
        System.out.println("== " + what);
        for (String text : texts(view)) {
            System.out.println("   " + text);
        }
    }
}
