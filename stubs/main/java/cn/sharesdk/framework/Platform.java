// Stand-in for ShareSDK (cn.sharesdk), a share and sign-in service these machines can't reach: answers cancelled unless a test sets an answer.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_TEXT = 1, SHARE_IMAGE = 2, SHARE_WEBPAGE = 4;
    static final int ACTION_USER_INFOR = 8, ACTION_SHARE = 9;
    /**
     * Set by a test: the next sign-in or share completes with these fields (a sign-in keeps them in
     * its PlatformDb: userID, nickname, icon, unionid...). Left null, it is cancelled.
     */
    public static HashMap<String, Object> answer;

    final PlatformDb db = new PlatformDb();
    PlatformActionListener listener;

    public boolean isAuthValid() {
        return db.getUserId() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.data.clear();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void showUser(String account) {
        answer(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        answer(ACTION_SHARE);
    }

    /** Answers the listener on the main thread with the test's answer, if any, else cancelled. */
    void answer(final int action) {
        final HashMap<String, Object> result = answer;
        answer = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (result == null) {
                listener.onCancel(this, action);
                return;
            }
            if (action == ACTION_USER_INFOR) {
                db.data.putAll(result);
            }
            listener.onComplete(this, action, result);
        });
    }

    public static class ShareParams {
        int shareType;
        String url, title, text, imageUrl;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
