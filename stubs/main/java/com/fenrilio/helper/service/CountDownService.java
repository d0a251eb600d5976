// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import com.fenrilio.helper.app.AppApplication;

import java.util.HashMap;
import java.util.Map;

/** Countdowns kept by key for the whole app, so a screen shown again goes on with the same end time. */
public class CountDownService extends Service {

    private static CountDownService instance;
    private final Object application = AppApplication.INSTANCE;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Long> ends = new HashMap<>();

    public interface OnServiceCallBack {
        void onService(CountDownService service);
    }

    public interface OnTimerStateCallBack {
        /** true once the countdown runs, false once it has run out (at once when it already has). */
        void onTimerState(boolean running) throws Exception;
    }

    /** Hands the running service to the callback, binding it from the application first when needed. */
    public static void StartService(final OnServiceCallBack callBack) {
        if (instance != null && instance.application == AppApplication.INSTANCE) {
            callBack.onService(instance);
            return;
        }
        AppApplication.INSTANCE.bindService(new Intent(AppApplication.INSTANCE, CountDownService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (binder instanceof Local) {
                    callBack.onService(((Local) binder).service());
                    return;
                }
                // A host that runs no services (Robolectric connects with no binder): the countdowns are kept
                // in the app's process all the same, one keeper for the app.
                if (instance == null || instance.application != AppApplication.INSTANCE) {
                    instance = new CountDownService();
                }
                callBack.onService(instance);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }

    /**
     * Counts time ms down under that key; a key still running keeps its end time (only the callback changes),
     * so the countdown does not restart when a screen binds it again.
     */
    public void countDown(String key, long time, final OnTimerStateCallBack callBack) {
        key = key.intern();
        long now = SystemClock.elapsedRealtime();
        Long end = ends.get(key);
        if (end == null || end <= now) {
            ends.put(key, end = now + time);
        }
        handler.removeCallbacksAndMessages(key);
        if (end > now) {
            state(callBack, true);
            handler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    state(callBack, false);
                }
            }, key, SystemClock.uptimeMillis() + end - now);
        } else {
            state(callBack, false);
        }
    }

    /** Milliseconds left under that key, 0 when none is running. */
    public long getTime(String key) {
        Long end = ends.get(key);
        return end == null ? 0 : Math.max(0, end - SystemClock.elapsedRealtime());
    }

    private static void state(OnTimerStateCallBack callBack, boolean running) {
        try {
            callBack.onTimerState(running);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Local();
    }

    private class Local extends Binder {
        CountDownService service() {
            return CountDownService.this;
        }
    }
}
