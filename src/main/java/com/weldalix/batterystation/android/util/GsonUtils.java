/*
 * Converts between JSON strings and objects with Gson, creating a new Gson per call and logging
 * the JSON through Logger. The Type overload handles generic targets such as lists, which a Class
 * cannot express.
 */
package com.weldalix.batterystation.android.util;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;

public class GsonUtils {

    private static Gson gson;

// 解析json
public static <T> T fromGson(String json, Class<T> cls) {
    Gson gson = new Gson();
    Logger.json(json);
    return gson.fromJson(json, cls);
}

//解析json 可解析泛型
public static <T> T fromGson(String json, Type type) {
    Gson gson = new Gson();
    Logger.json(json);
    return gson.fromJson(json, type);
}

//转化为json格式的
public static String toGson(Object object) {
    Gson gson = new Gson();
    String json = gson.toJson(object);
    Logger.json(json);
    return json;
}
}
