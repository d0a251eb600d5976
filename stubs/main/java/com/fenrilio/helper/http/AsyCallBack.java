// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.http;

/**
 * The callbacks of a request, all on the main thread: onStart, then onSuccess (a result) or onFail, then onEnd.
 * type and object are the ones given to execute; toast is the request's TOAST or the failure's message.
 */
public abstract class AsyCallBack<T> {

    public void onStart(int type) throws Exception {
    }

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    /** The one the framework calls. */
    public void onSuccess(String toast, int type, Object object, T t) throws Exception {
        onSuccess(toast, type, t);
    }

    public void onFail(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type) throws Exception {
    }

    /** The one the framework calls. */
    public void onEnd(String toast, int type, Object object) throws Exception {
        onEnd(toast, type);
    }
}
