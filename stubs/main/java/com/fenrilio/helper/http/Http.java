// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.http;

import android.content.Context;

import com.fenrilio.helper.activity.ActivityStack;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The HTTP client all requests share, and the loading dialog they show. */
public class Http {

    private static final Http INSTANCE = new Http();

    OkHttpClient client = new OkHttpClient();
    private OnStartEndCreateDialog dialogs;
    private Object dialog;

    public static Http getInstance() {
        return INSTANCE;
    }

    /** Connect, read and write timeout in seconds. */
    public void allTimeout(int seconds) {
        client = client.newBuilder().connectTimeout(seconds, TimeUnit.SECONDS)
                .readTimeout(seconds, TimeUnit.SECONDS).writeTimeout(seconds, TimeUnit.SECONDS).build();
    }

    public void setOnStartEndCreateDialog(OnStartEndCreateDialog<?> dialogs) {
        this.dialogs = dialogs;
    }

    /** Shows the loading dialog over the top activity. */
    public void show() {
        show(null);
    }

    /** Shows the loading dialog (one at a time) over that context, or over the top activity when it is null. */
    public void show(Context context) {
        if (context == null) {
            context = ActivityStack.getTopActivity();
        }
        if (dialogs == null || context == null) {
            return;
        }
        dismiss();
        try {
            dialog = dialogs.create(context);
            dialogs.show(dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Dismisses the loading dialog, if one is shown. */
    public void dismiss() {
        if (dialog != null) {
            try {
                dialogs.dismiss(dialog);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog = null;
        }
    }

    /** Makes, shows and dismisses the app's loading dialog. */
    public interface OnStartEndCreateDialog<T> {
        void show(T dialog);

        void dismiss(T dialog);

        T create(Context context) throws Exception;
    }
}
