/*
 * Converts beans to JSON text and back through one shared Gson instance, finding the target class
 * from a Parcelable creator rather than a Class argument.
 */
package app.util;

import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * Gson helpers for storing Parcelable beans as JSON text (public field names are the keys).
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    /** A null object gives "null". */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Reads json into the class the creator makes (its array's component type). Returns null for
     * null or empty text; malformed text throws com.google.gson.JsonSyntaxException.
     */
    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String json, Parcelable.Creator<T> creator) {
        // newArray(0) yields an empty T[] whose component type is the class Gson must build.
        Class<T> type = (Class<T>) creator.newArray(0).getClass().getComponentType();
        return GSON.fromJson(json, type);
    }
}
