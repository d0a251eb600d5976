package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;

/**
 * The app's form requests: sent like every other request, as no form of the app carries a file.
 */
public class BaseAsyPostForm<T> extends BaseAsyPost<T> {

    public BaseAsyPostForm(AsyCallBack<T> callBack) {
        super(callBack);
    }
}
