// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.http;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.note.HttpFinish;
import com.fenrilio.helper.http.note.HttpInlet;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * A request: its public fields (null ones left out) are posted as a form to the service root + its @HttpInlet
 * path, off the main thread. The reply is parsed there, and the callbacks run on the main thread: onStart, then
 * onSuccess when the parser gives a result or onFail (no result, HTTP error, a body that is not JSON, no
 * connection), then onEnd. Without a context the top activity serves for the loading dialog and the headers.
 */
public abstract class AsyPost<T> {

    /** The message handed to the callbacks; parsers set it from the reply. */
    protected String TOAST;
    private final String service;
    private final AsyCallBack<T> callBack;

    public AsyPost(String service, AsyCallBack<T> callBack) {
        this.service = service;
        this.callBack = callBack;
    }

    /** The result of the reply, or null when it has none. */
    protected abstract T parser(JSONObject json) throws Exception;

    /** Reads the reply body as a JSON object for parser(JSONObject). */
    protected T parser(Response response) {
        try {
            return parser(new JSONObject(response.body().string()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds this request's headers. */
    protected void header(Context context, Request.Builder request) {
    }

    public void execute() {
        execute(null, true, 0, null);
    }

    public void execute(boolean show) {
        execute(null, show, 0, null);
    }

    public void execute(Context context) {
        execute(context, true, 0, null);
    }

    public void execute(int type) {
        execute(null, true, type, null);
    }

    public void execute(Object object) {
        execute(null, true, 0, object);
    }

    public void execute(boolean show, int type) {
        execute(null, show, type, null);
    }

    public void execute(int type, Object object) {
        execute(null, true, type, object);
    }

    public void execute(Context context, boolean show) {
        execute(context, show, 0, null);
    }

    public void execute(Context context, int type) {
        execute(context, true, type, null);
    }

    public void execute(Context context, Object object) {
        execute(context, true, 0, object);
    }

    public void execute(Context context, boolean show, int type) {
        execute(context, show, type, null);
    }

    public void execute(Context context, boolean show, Object object) {
        execute(context, show, 0, object);
    }

    /** show: the loading dialog is up while the request runs; type and object come back in the callbacks. */
    public void execute(final Context context, final boolean show, final int type, final Object object) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Context top = context != null ? context : ActivityStack.getTopActivity();
        main.post(() -> {
            if (show) {
                Http.getInstance().show(top);
            }
            try {
                callBack.onStart(type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        Callback reply = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                end(null, "网络连接失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                T t = null;
                String toast = "服务器错误 " + response.code();
                try (Response body = response) {
                    if (body.isSuccessful()) {
                        t = parser(body);
                        toast = TOAST;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    toast = "数据解析失败";
                }
                end(t, toast);
            }

            private void end(T t, String toast) {
                main.post(() -> {
                    if (show) {
                        Http.getInstance().dismiss();
                    }
                    try {
                        if (t != null) {
                            // a request's empty state lasts until it answers again
                            AsyViewLayout.refresh(top, AsyPost.this.getClass(), null);
                            callBack.onSuccess(toast, type, object, t);
                        } else {
                            callBack.onFail(toast, type);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        callBack.onEnd(toast, type, object);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    HttpFinish finish = AsyPost.this.getClass().getAnnotation(HttpFinish.class);
                    if (t == null && finish != null && finish.value() && context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                });
            }
        };
        try {
            Http.getInstance().client.newCall(request(top)).enqueue(reply);
        } catch (Exception e) {
            e.printStackTrace();
            reply.onFailure(null, new IOException(e));
        }
    }

    /** The form of the public fields, posted to the service root + path; the system property harbhmore.server,
     *  when set (e.g. http://127.0.0.1:40123/), takes the place of the root's scheme, host and port. */
    private Request request(Context context) throws IllegalAccessException {
        HttpUrl url = HttpUrl.get(service + getClass().getAnnotation(HttpInlet.class).value());
        String server = System.getProperty("harbhmore.server");
        if (server != null) {
            HttpUrl to = HttpUrl.get(server);
            url = url.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        }
        FormBody.Builder form = new FormBody.Builder();
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        boolean files = false;
        for (Field field : getClass().getFields()) {
            Object value = field.get(this);
            if (value != null && !Modifier.isStatic(field.getModifiers())) {
                if (value instanceof java.io.File) {
                    // a File field goes as a file part, and the whole request as multipart/form-data
                    java.io.File file = (java.io.File) value;
                    multipart.addFormDataPart(field.getName(), file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                    files = true;
                } else {
                    form.add(field.getName(), String.valueOf(value));
                    multipart.addFormDataPart(field.getName(), String.valueOf(value));
                }
            }
        }
        Request.Builder request = new Request.Builder().url(url).post(files ? multipart.build() : form.build());
        header(context, request);
        return request.build();
    }
}
