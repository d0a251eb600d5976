package com.lc.harbhmore.conn;

import android.content.Context;
import android.text.TextUtils;

import com.lc.harbhmore.BaseApplication;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.AsyPost;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * The app's requests: posted to Conn.SERVICE + their path, with the login token.
 */
public class BaseAsyPost<T> extends AsyPost<T> {

    private String token;

    public BaseAsyPost(AsyCallBack<T> callBack) {
        super(Conn.SERVICE, callBack);
    }

    /**
     * The token this request sends from now on; "" goes back to the saved one.
     */
    public void refreshToken(String token) {
        this.token = token;
    }

    /**
     * Base parsing: the subclasses build the result, so none comes from here.
     */
    @Override
    protected T parser(JSONObject json) throws Exception {
        return null;
    }

    // The token travels as the "token" header: the one given to refreshToken, else the one saved at login; none when empty.
    @Override
    protected void header(Context context, Request.Builder request) {
        String token = TextUtils.isEmpty(this.token) ? BaseApplication.BasePreferences.getToken() : this.token;
        if (!TextUtils.isEmpty(token)) {
            request.header("token", token);
        }
    }
}
