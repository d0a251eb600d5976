/*
 * Calls "index/setGiftClose" with no request fields. Its raw-typed parser hands the okhttp
 * Response directly to the base parser and returns whatever that gives.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import okhttp3.Response;

@HttpInlet("index/setGiftClose")
public class GifClosePost extends BaseAsyPost {


    public GifClosePost(AsyCallBack iZcxFrameCallBack) {
        super(iZcxFrameCallBack);
    }


    @Override
    protected Object parser(Response t) {
        return super.parser(t);
    }
}
