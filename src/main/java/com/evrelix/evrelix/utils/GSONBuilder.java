/*
 * Static helpers that turn objects into JSON and back, creating a new Gson for each call.
 */
package com.evrelix.evrelix.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GSONBuilder {
    public static <T> String getString(T object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    /**
     * Any parsing exception is printed and becomes null, so callers cannot tell a failure from a
     * JSON null.
     */
    public static <T> T getObject(String objectString, Class<T> classOfT) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(objectString, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This overload is for generic target types that a Class cannot describe.
     */
    public static <T> T getObject(String objectString, Type classOfT) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(objectString, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



}
