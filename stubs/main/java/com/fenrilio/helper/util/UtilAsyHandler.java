// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.util;

import android.os.Handler;
import android.os.Looper;

/** Work started by the constructor: doHandler runs on a background thread, doComplete then gets its result on the main thread. */
public abstract class UtilAsyHandler<T> {

    public UtilAsyHandler() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final T result = doHandler();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        doComplete(result);
                    }
                });
            }
        }).start();
    }

    protected abstract T doHandler();

    protected abstract void doComplete(T result);
}
