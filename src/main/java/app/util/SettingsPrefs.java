/*
 * Reads and writes flags and strings in one private SharedPreferences file named by PREFS_NAME,
 * and stores an action order there as comma-separated actionIds. saveActionSort posts the write to
 * MainHandler's handler, and getActionSortMap reads the text back as an actionId-to-position map.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.jalvonex.dailytodo.App;
import com.jalvonex.dailytodo.bean.ActionDetail;

import java.util.HashMap;
import java.util.List;

public class SettingsPrefs {

    public static final String PREFS_NAME = "app_shell_settings";

    public static final String EMPTY_VALUE = "";

    public static final String SORT_KEY = "key_now_action_sort";

    public static boolean getBoolean(Context context, String key) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /**
     * A key that was never written reads as true here, while getBoolean reads it as false.
     */
    public static boolean getBooleanOrTrue(Context context, String key) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, true);
    }

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, EMPTY_VALUE);
    }

    /**
     * For the stored text 7,3,9 the map is {7=0, 3=1, 9=2}. Text with no comma, including a single
     * id such as 7, gives an empty map. A repeated id keeps its last position, and a non-numeric
     * item makes Integer.parseInt throw NumberFormatException.
     */
    public static HashMap<Integer, Integer> getActionSortMap() {
        HashMap<Integer, Integer> map = new HashMap<>();
        String sort = getString(App.context, SORT_KEY);
        if (TextUtils.isEmpty(sort) || !sort.contains(",")) {
            return map;
        }
        String[] split = sort.split(",");
        int index = 0;
        for (String item : split) {
            map.put(Integer.parseInt(item), index);
            index++;
        }
        return map;
    }

    public static void putString(Context context, String key, String val) {
        // commit writes synchronously and blocks the calling thread until the write is done.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, val).commit();
    }

    public static void putBoolean(Context context, String key, boolean val) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, val).commit();
    }

    /**
     * 只管保存的actionId的顺序
     */
    public static void saveActionSort(List<ActionDetail> actionDetails) {
        // The list is read when the posted Runnable runs, not at the call, so any changes made to
        // it before then are what get saved.
        MainHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // A null or empty list writes nothing and leaves the previously stored order in
                // place.
                if (actionDetails == null || actionDetails.isEmpty()) {
                    return;
                }
                String data = "";
                for (ActionDetail actionDetail : actionDetails) {
                    data = data + "," + actionDetail.actionId;
                }
                // Each id is prefixed with a comma, so the first comma is dropped here: ids 7, 3,
                // 9 build ,7,3,9 and store 7,3,9.
                data = data.substring(1);
                Logger.log(EMPTY_VALUE, "-----data:" + data + "-------");
                putString(App.context, SORT_KEY, data);
            }
        });
    }
}
