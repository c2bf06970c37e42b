/*
 * Synchronises a user's data and a pop-up notice with a remote service over HTTP. It pulls and
 * pushes the user's actions, marks, cards, theme and personal text, and it fetches or publishes a
 * notice for this app's package. Each network method posts its work to the background handler and
 * builds a signed OkHttp request, with the timestamp in seconds and a Signer signature over either
 * the user id and timestamp or the request body and timestamp. It then requires the response's
 * "code" field to be "0" and reports through ResultCallback. User data travels in both directions
 * as one JSON object, compressed by ZipBase64Utils and carried in a "messages" field. Every URL
 * passes through serverUrl first, and any dialog or notification is posted back to the main
 * handler.
 */
package app.cache;

import android.text.TextUtils;

import app.base.NotificationActivity;
import app.storage.ActionRepository;
import app.storage.CardRepository;
import app.storage.MarkedTimeStore;
import app.util.AppSettings;
import app.util.DialogUtils;
import app.util.Logger;
import app.util.MainHandler;
import app.util.SettingsPrefs;
import app.util.Signer;
import app.util.ZipBase64Utils;

import com.jalvonex.dailytodo.App;
import com.jalvonex.dailytodo.bean.ActionDetail;
import com.jalvonex.dailytodo.bean.CardDetail;
import com.jalvonex.dailytodo.bean.MarkActionDetail;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import com.google.gson.Gson;

import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

/**
 * Holds no instance state and every member is static; each call builds its own OkHttpClient, so
 * calls share only the repositories, stores and preferences they read or write.
 */
public class NetRequestManager {

    public static final String TAG = "NetRequestManager";

    public static final String PUSH_USER_INFO_URL = "https://sync.example/pushUserInfo";
    public static final String PULL_USER_INFO_URL = "https://sync.example/pullUserInfo";

    public static final String PULL_POPUP_URL = "https://sync.example/popup/pull/popup.json";
    public static final String PUSH_POPUP_URL = "https://sync.example/popup/push/popup.json";

    /**
     * Sent as the User-Agent header on each OkHttp request below; httpGet does not send it.
     */
    public static final String USER_AGENT = "Apifox/1.0.0 (https://www.apifox.cn)";

    public static final String JSON_MEDIA_TYPE = "application/json";

    /**
     * System property naming a server that answers in place of the hosts the sync URLs above and
     * the QQ / WeChat profile URLs name, e.g. http://127.0.0.1:8765 (the replacement in
     * stubs/syncserver). Unset, every request goes where its URL says. Read at each request.
     */
    public static final String SERVER_PROPERTY = "dailytodo.server";

    /** The URL with its scheme and host replaced by the server SERVER_PROPERTY names, if one is set. */
    public static String serverUrl(String url) {
        // The property is read on every call, so setting or clearing it at runtime takes effect
        // from the next request onward.
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server)) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return server.replaceAll("/+$", "") + (path < 0 ? "" : url.substring(path));
    }

    /**
     * Blocking GET with 8-second connect and read timeouts, so it must run off the main thread. On
     * any Throwable it logs the error and returns the exception's message in place of a body,
     * rather than throwing.
     */
    public static String httpGet(String urlString) {
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        try {
            URL url = new URL(serverUrl(urlString));
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);

            InputStream inputStream = connection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder response = new StringBuilder();
            String line;
            // readLine drops line terminators, so a multi-line body comes back joined into one
            // line.
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
            return response.toString();
        } catch (Throwable e) {
            e.printStackTrace();
            return e.getMessage();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Returns without calling the callback when the user has not agreed or auto update is off.
     * Otherwise, on the background thread, it fetches the packed data and writes it into settings,
     * preferences and the three stores.
     */
    public static void pullUserData(ResultCallback callback) {
        if (!isUserAgreed()) {
            return;
        }
        boolean availble = AppSettings.Companion.isAutoUpdateAvailable();
        if (!availble) {
            return;
        }
        MainHandler.getBackgroundHandler().post(new Runnable() {
            @Override
            public void run() {
                String userId = LoginManager.getInstance().getUserInfo().userId;
                // Seconds, not milliseconds. The server receives this same value in xrc-timestamp
                // and the signed content.
                long timestamp = System.currentTimeMillis() / 1000;
                // Signed text is the user id and timestamp joined by an underscore, e.g. user "42"
                // at 1000 gives "42_1000".
                String content = userId + "_" + timestamp;
                String sign = Signer.sign(content);
                Logger.log(TAG, "-----start---getDataFromServer------");
                OkHttpClient client = new OkHttpClient().newBuilder().build();
                MediaType mediaType = MediaType.parse(JSON_MEDIA_TYPE);
                Request request = new Request.Builder()
                        .url(serverUrl(PULL_USER_INFO_URL))
                        .addHeader("User-Agent", USER_AGENT)
                        .addHeader("xrc-timestamp", timestamp + "")
                        .addHeader("xrc-user-id", userId)
                        .addHeader("xrc-token", sign)
                        .build();
                try {
                    // execute blocks the background handler's thread until the response arrives or
                    // fails.
                    Response response = client.newCall(request).execute();
                    String result = response.body().string();
                    Logger.log(TAG, "-----done---getDataFromServer------" + response.code() + ",message:" + response.message() + ",body:" + result);
                    JSONObject json = new JSONObject(result);
                    String code = json.getString("code").trim();
                    // Any code other than "0" is handed to onFailure as the message, and nothing
                    // is stored.
                    if (!"0".equals(code)){
                        callback.onFailure(code); //服务器错误
                        return;
                    }
                    JSONObject data = (JSONObject)json.get("data");
                    String message = data.getString("messages");
                    // The "messages" value is the compressed form that uploadUserData produces,
                    // unpacked back to a JSON object text.
                    String unPacked = ZipBase64Utils.decodeZipBase64(message);

                    JSONObject jsonObject = new JSONObject(unPacked);
                    // All six keys must be present. A missing one makes getString or getBoolean
                    // throw, which ends in the catch below before anything is saved.
                    String actions = jsonObject.getString("actions");
                    String marks = jsonObject.getString("marks");
                    String cards = jsonObject.getString("cards");
                    String theme = jsonObject.getString("theme");
                    String mySay = jsonObject.getString("mySay");
                    boolean autoUpdate = jsonObject.getBoolean("autoUpdate");

                    // Settings are applied first and the lists afterwards, in this order. If a
                    // later step throws, the earlier settings and stores have already been updated
                    // while the later ones keep their old contents.
                    AppSettings.Companion.saveAutoUpdate(autoUpdate);
                    // An empty mySay leaves the stored text as it was instead of clearing it.
                    if (!TextUtils.isEmpty(mySay)){
                        SettingsPrefs.putString(App.app, "key_my_say", mySay);
                    }
                    // Theme arrives as text holding an integer, the way uploadUserData writes it.
                    // Non-numeric text throws NumberFormatException and is reported through
                    // onFailure.
                    AppSettings.Companion.saveThemeColor(Integer.parseInt(theme));
                    // The anonymous TypeToken subclass keeps the element type that erasure would
                    // lose, so Gson builds ActionDetail objects rather than generic maps.
                    Type actionType = new TypeToken<ArrayList<ActionDetail>>() {}.getType();
                    ArrayList<ActionDetail> actionList = new Gson().fromJson(actions, actionType);
                    ActionRepository.Companion.getInstance().upDateActions(actionList);

                    Type markType = new TypeToken<ArrayList<MarkActionDetail>>() {}.getType();
                    ArrayList<MarkActionDetail> markList = new Gson().fromJson(marks, markType);
                    MarkedTimeStore.Companion.getInstance().syncFromServer(markList);

                    Type cardType = new TypeToken<ArrayList<CardDetail>>() {}.getType();
                    ArrayList<CardDetail> cardList = new Gson().fromJson(cards, cardType);
                    CardRepository.Companion.getInstance().upDateCards(cardList);
                    // Reached only after all three stores have been updated.
                    callback.onSuccess(code);
                } catch (Throwable e) {
                    e.printStackTrace();
                    Logger.log(TAG, "-----crash---getDataFromServer------" + e.getMessage());
                    callback.onFailure(e.getMessage());
                }
            }
        });
    }

    /**
     * Requires only the user's agreement, not the auto update setting. On success it shows the
     * returned notice through DialogUtils on the main thread.
     */
    public static void pullPopInfo(NotificationActivity activity, ResultCallback callback) {
        if (!isUserAgreed()) {
            return;
        }
        MainHandler.getBackgroundHandler().post(new Runnable() {
            @Override
            public void run() {
                String packageName = App.app.getPackageName();

                String time = (System.currentTimeMillis() / 1000) + "";
                Logger.log(TAG, "-----start---getPopInfoFromServer------");
                OkHttpClient client = new OkHttpClient().newBuilder().build();
                MediaType mediaType = MediaType.parse(JSON_MEDIA_TYPE);
                try {
                    JSONObject json = new JSONObject();
                    json.put("package_name", packageName);
                    json.put("version_code", 17);
                    // The exact text sent as the body is also the text that is signed, so the body
                    // must not be rebuilt between signing and sending.
                    String jsonTxt = json.toString();
                    RequestBody body = RequestBody.create(mediaType, jsonTxt);
                    // Signature covers the body followed by the seconds timestamp, e.g. body text
                    // B at 1000 signs "B1000".
                    String realSign = Signer.sign(jsonTxt + time);
                    Request request = new Request.Builder()
                            .url(serverUrl(PULL_POPUP_URL))
                            .method("POST", body)
                            .addHeader("User-Agent", USER_AGENT)
                            .addHeader("xrc-timestamp", time)
                            .addHeader("xrc-sign", realSign)
                            .addHeader("Content-Type", JSON_MEDIA_TYPE)
                            .build();
                    Response response = client.newCall(request).execute();
                    String responseBody = response.body().string();
                    Logger.log(TAG, "-----done---getPopInfoFromServer------" + response.code() + ",message:" + response.message() + ",body:" + responseBody);
                    JSONObject jsonObject = new JSONObject(responseBody);
                    String code = jsonObject.getString("code").trim();
                    if (!"0".equals(code)) {
                        callback.onFailure(code); //服务器错误
                        return;
                    }
                    // Throws when "data" is absent or not an object, which leads to onFailure
                    // instead of a dialog.
                    JSONObject data = jsonObject.getJSONObject("data");
                    //need show it now
                    MainHandler.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtils.showUpdateDialog(activity, data);
                        }
                    });
                    callback.onSuccess(code);
                } catch (Throwable e) {
                    e.printStackTrace();
                    Logger.log(TAG, "-----crash---getPopInfoFromServer------" + e.getMessage());
                    callback.onFailure(e.getMessage());
                }
            }
        });
    }

    /**
     * Both guards run synchronously on the caller's thread and return without notifying the
     * callback. The callback may be null, which is why failures go through reportError.
     */
    public static void uploadUserData(ResultCallback callback) {
        boolean availble = AppSettings.Companion.isAutoUpdateAvailable();
        if (!availble){
            return;
        }
        String userId = LoginManager.getInstance().getUserInfo().userId;
        if (TextUtils.isEmpty(userId)){
            return;
        }
        MainHandler.getBackgroundHandler().post(new Runnable() {
            @Override
            public void run() {
                // Reads a snapshot on the background thread at the moment the task runs, not when
                // uploadUserData was called.
                ArrayList<ActionDetail> actionDetailSyncList = ActionRepository.Companion.getInstance().getActions();
                ArrayList<MarkActionDetail> markActionDetailSyncList = MarkedTimeStore.Companion.getInstance().getMarkedList();
                ArrayList<CardDetail> cardDetailSyncList = CardRepository.Companion.getInstance().getCards();
                String themeColor = AppSettings.Companion.getThemeColor()+"";
                // Each list is serialised to a JSON string and stored as a string value, matching
                // pullUserData, which reads the values with getString and parses them again with
                // Gson.
                String actions = new Gson().toJson(actionDetailSyncList);
                String marks = new Gson().toJson(markActionDetailSyncList);
                String cards = new Gson().toJson(cardDetailSyncList);
                JSONObject json = new JSONObject();
                try {
                    json.put("actions", actions);
                    json.put("marks", marks);
                    json.put("cards", cards);
                    json.put("theme", themeColor);
                    json.put("mySay", SettingsPrefs.getString(App.app, "key_my_say"));
                    // Falls back to true when the preference has never been written.
                    json.put("autoUpdate", SettingsPrefs.getBooleanOrTrue(App.app, "key_auto_update"));

                    // The whole object is compressed into one text that becomes the sole value of
                    // "messages", the field pullUserData unpacks.
                    String packedData = ZipBase64Utils.encodeZipBase64(json.toString());
                    long timestamp = System.currentTimeMillis() / 1000;
                    String content = userId + "_" + timestamp;
                    // Same user-id-and-timestamp signing scheme as pullUserData.
                    String sign = Signer.sign(content);
                    OkHttpClient client = new OkHttpClient().newBuilder().build();
                    MediaType mediaType = MediaType.parse(JSON_MEDIA_TYPE);
                    RequestBody body = RequestBody.create(mediaType, "{\"messages\": \"" + packedData + "\"}");
                    Logger.log(TAG, "-----start---uploadDataToServer------");
                    Request request = new Request.Builder()
                            .url(serverUrl(PUSH_USER_INFO_URL))
                            .method("POST", body)
                            .addHeader("User-Agent", USER_AGENT)
                            .addHeader("Content-Type", JSON_MEDIA_TYPE)
                            .addHeader("xrc-timestamp", timestamp + "")
                            .addHeader("xrc-user-id", userId)
                            .addHeader("xrc-token", sign)
                            .build();
                    // The inner try covers the network call and response parsing; the outer one
                    // covers building and packing the JSON. Both report through reportError, so a
                    // null callback is tolerated on either path.
                    try {
                        Response response = client.newCall(request).execute();
                        String result = response.body().string();
                        Logger.log(TAG, "-----done---uploadDataToServer------" + response.code() + ",message:" + response.message() + ",body:" + result);
                        JSONObject jsonObject = new JSONObject(result);
                        String returnCode = jsonObject.getString("code").trim();
                        if (!"0".equals(returnCode)){
                            reportError(callback, returnCode); //服务器错误
                            return;
                        }
                        // A successful upload with a null callback finishes silently.
                        if (callback != null){
                            callback.onSuccess(returnCode);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                        Logger.log(TAG, "-----crash---uploadDataToServer----1--" + e.getMessage());
                        reportError(callback, e.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.log(TAG, "-----crash---uploadDataToServer---2---" + e.getMessage());
                    reportError(callback, e.getMessage());
                }
            }
        });
    }

    /**
     * Delegates to deliverError, which does nothing when the callback is null.
     */
    public static void reportError(ResultCallback callback, String msg) {
        deliverError(callback, msg);
    }

    /**
     * Reads the stored agreement flag that gates pullUserData and pullPopInfo.
     */
    public static boolean isUserAgreed() {
        return SettingsPrefs.getBoolean(App.app, "key_user_agree");
    }

    public static void deliverError(ResultCallback callback, String msg) {
        if (callback == null) {
            return;
        }
        callback.onFailure(msg);
    }

    /**
     * Publishes a fixed notice for this app's package, without checking the user's agreement. On
     * success it shows the raw response body as a notification on the main thread.
     */
    public static void pushPopInfo(NotificationActivity activity, ResultCallback callback) {
        MainHandler.getBackgroundHandler().post(new Runnable() {
            @Override
            public void run() {
                String time = (System.currentTimeMillis() / 1000) + "";

                Logger.log(TAG, "-----start---pushPopInfoToServer------");
                OkHttpClient client = new OkHttpClient().newBuilder().build();
                MediaType mediaType = MediaType.parse(JSON_MEDIA_TYPE);
                //uploading.
                try {
                    JSONObject json = new JSONObject();
                    JSONObject one = new JSONObject();
                    one.put("package_name", App.app.getPackageName());
                    one.put("version_code", 10);
                    one.put("title", "新版本来啦");
                    one.put("sub_title", "版本号：" + "3.1.6" + " \n " + "新增功能：" + "\n1、XXXX \n2、XXXX\n3、XXX");
                    one.put("is_force", false);
                    // Labels and links are semicolon-separated and paired by position: the first
                    // label goes with "dismiss" and the second with the market link.
                    one.put("button_txt", "取消;去升级");
                    one.put("jump_link", "dismiss;" + "market://details?id=" + App.app.getPackageName());
                    // The notice is keyed by the package name plus a fixed suffix, so the server
                    // receives an object holding one entry under that key.
                    json.put(App.app.getPackageName() + "_****", one);
                    RequestBody body = RequestBody.create(mediaType, json.toString());
                    // Concatenation calls toString again, producing the same text as the body, so
                    // the signature covers the body followed by the timestamp.
                    String realSign = Signer.sign(json + time);
                    Request request = new Request.Builder()
                            .url(serverUrl(PUSH_POPUP_URL))
                            .method("POST", body)
                            .addHeader("User-Agent", USER_AGENT)
                            .addHeader("xrc-timestamp", time)
                            .addHeader("xrc-sign", realSign)
                            .addHeader("Content-Type", JSON_MEDIA_TYPE)
                            .build();
                    Response response = client.newCall(request).execute();
                    String responseBody = response.body().string();
                    Logger.log(TAG, "-----done---pushPopInfoToServer------" + response.code() + ",message:" + response.message() + ",body:" + responseBody);
                    JSONObject jsonObject = new JSONObject(responseBody);
                    String returnCode = jsonObject.getString("code").trim();
                    if (!"0".equals(returnCode)) {
                        callback.onFailure(returnCode); //服务器错误
                        return;
                    }
                    // Posted to the main thread because showNotification touches the activity's
                    // UI.
                    MainHandler.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            activity.showNotification("OK:" + responseBody);
                        }
                    });
                    // Called on the background thread right after posting, so it can run before
                    // the notification is shown.
                    callback.onSuccess(returnCode);
                } catch (Throwable e) {
                    e.printStackTrace();
                    Logger.log(TAG, "-----crash---pushPopInfoToServer------" + e.getMessage());
                    callback.onFailure(e.getMessage());
                }
            }
        });
    }
}
