package com.lc.harbhmore.utils;

import com.google.gson.Gson;

public class JsonUtil {

    /**
     * Maps a JSON text onto a new instance of the class; malformed JSON throws.
     */
    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }
}
