/*
 * Keeps one shared login state, a logged-in flag plus a UserInfo profile, and runs QQ and Weixin
 * login through the UMeng OAuth API. A login call builds a progress dialog and a listener, and
 * each auth callback closes the dialog and posts a task to the UI thread. On success, a worker
 * fetches the user's profile over HTTP using the access_token and openid from the auth map. It
 * parses the profile, saves it with the flag through saveLoginState, then calls updateProfileView
 * to fill in the name and avatar. The flag and profile live in the singleton's fields and are
 * mirrored in SettingsPrefs under the two keys below, so App.app must already be set when INSTANCE
 * is first touched.
 */
package app.cache;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvonex.dailytodo.App;
import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.bean.UserInfo;
import com.jalvonex.dailytodo.ui.notifications.MySelfFragment;
import com.bumptech.glide.Glide;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.util.JsonUtils;
import app.util.Logger;
import app.util.MainHandler;
import app.util.SettingsPrefs;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.base.ActionHelper;

import java.util.Map;

public class LoginManager {

    public static final String TAG = "LoginManager";
    /**
     * Preference keys: the flag is stored as a boolean under the first key, and the profile as a
     * JSON string under the second.
     */
    public static final String KEY_IS_LOGIN = "key_is_login";
    public static final String KEY_USER_INFO = "key_user_info";

    /**
     * Created eagerly at class initialization, so the constructor reads preferences at that
     * moment.
     */
    public static final LoginManager INSTANCE = new LoginManager();

    /**
     * loggedIn and userInfo are written only by loadLoginState, saveLoginState and logout, and
     * hold the same values as the stored preferences.
     */
    public boolean loggedIn = false;
    public boolean loading = false;
    public UserInfo userInfo = null;

    /**
     * Restores the persisted state at once, so the getters report the last saved login before any
     * login call is made.
     */
    public LoginManager() {
        loadLoginState();
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Called from a background worker after a login, so the view work is posted to the main
     * handler. For any fragment other than MySelfFragment, it hands null to ActionHelper.dispatch
     * and touches no views.
     */
    public void updateProfileView(final Fragment fragment) {
        if (!(fragment instanceof MySelfFragment)) {
            ActionHelper.dispatch(null);
            return;
        }
        MainHandler.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                final MySelfFragment mySelfFragment = (MySelfFragment) fragment;
                // Stops if the hosting activity is closing, so neither Glide nor the views are
                // used on an activity being torn down.
                if (mySelfFragment.requireActivity().isFinishing()) return;

                mySelfFragment.loadRemoteConfig();
                TextView name = mySelfFragment.requireActivity().findViewById(R.id.person_name);
                // The profile is read inside the posted runnable, so it sees the UserInfo saved
                // just before this method was called.
                name.setText(peekUserInfo(LoginManager.this).nickname);
                // Loads the avatar URL into the activity's person_icon view, cropped to a circle,
                // with the default drawable transition.
                Glide.with(mySelfFragment).load(peekUserInfo(LoginManager.this).figureurl).transform(new CircleCrop()).transition(new DrawableTransitionOptions())
                        .into((ImageView) mySelfFragment.requireActivity().findViewById(R.id.person_icon));
            }
        });
    }

    /**
     * The flag and the JSON are read separately. When the stored JSON is empty, userInfo keeps its
     * current value, which is null on first construction. After logout the flag reads false but
     * the saved JSON still restores a profile.
     */
    public void loadLoginState() {
        loggedIn = SettingsPrefs.getBoolean(App.app, KEY_IS_LOGIN);
        String json = SettingsPrefs.getString(App.app, KEY_USER_INFO);
        if (!TextUtils.isEmpty(json)) {
            userInfo = JsonUtils.fromJson(json, UserInfo.CREATOR);
        }
    }

    /**
     * The dialog is not shown here; the listener shows it in onStart and closes it on complete,
     * error or cancel.
     */
    public void loginWithQq(Fragment fragment) {
        ProgressDialog dialog = new ProgressDialog(fragment.requireActivity());
        QqAuthListener listener = new QqAuthListener(LoginManager.this, dialog, fragment);
        UMShareAPI.get(App.app).doOauthVerify(fragment.requireActivity(), SHARE_MEDIA.QQ, listener);
    }

    /**
     * Same as loginWithQq except for the platform and the listener type, whose success path
     * fetches from the Weixin profile endpoint.
     */
    public void loginWithWeixin(Fragment fragment) {
        ProgressDialog dialog = new ProgressDialog(fragment.requireActivity());
        WxAuthListener listener = new WxAuthListener(LoginManager.this, dialog, fragment);
        UMShareAPI.get(App.app).doOauthVerify(fragment.requireActivity(), SHARE_MEDIA.WEIXIN, listener);
    }

    /**
     * Clears only the flag; the userInfo field and the stored JSON are kept, so getUserInfo still
     * returns the last profile.
     */
    public void logout() {
        loggedIn = false;
        SettingsPrefs.putBoolean(App.app, KEY_IS_LOGIN, false);
    }

    /**
     * Updates memory first, then preferences. The profile JSON is written whatever the value of
     * the flag.
     */
    public final void saveLoginState(boolean value, UserInfo aboutMe) {
        loggedIn = value;
        userInfo = aboutMe;
        SettingsPrefs.putBoolean(App.app, KEY_IS_LOGIN, value);
        SettingsPrefs.putString(App.app, KEY_USER_INFO, JsonUtils.toJson(userInfo));
    }

    /**
     * Bridges UMeng auth callbacks to UI-thread tasks. Each terminal callback closes the shared
     * dialog before posting its task.
     */
    private static class QqAuthListener implements UMAuthListener {

        private final LoginManager loginManager;
        private final ProgressDialog dialog;
        private final Fragment fragment;

        QqAuthListener(LoginManager loginManager, ProgressDialog dialog, Fragment fragment) {
            this.loginManager = loginManager;
            this.dialog = dialog;
            this.fragment = fragment;
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeShowDialog(dialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            SocializeUtils.safeCloseDialog(dialog);
            // The raw auth map is handed to the success task, which reads the token and openid
            // from it.
            fragment.requireActivity().runOnUiThread(new QqAuthSuccessTask(this, data));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
            fragment.requireActivity().runOnUiThread(new QqAuthErrorTask(this));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            SocializeUtils.safeCloseDialog(dialog);
            fragment.requireActivity().runOnUiThread(new QqAuthCancelTask(this));
        }

        /**
         * Runs on the UI thread and moves the blocking HTTP profile fetch onto a new thread.
         */
        private class QqAuthSuccessTask implements Runnable {

            private final QqAuthListener listener;
            private final Map<String, String> authMap;

            QqAuthSuccessTask(QqAuthListener listener, Map<String, String> authMap) {
                this.listener = listener;
                this.authMap = authMap;
            }

            @Override
            public void run() {
                // Logs only the key set, never the token values. A null map is printed as "null".
                Logger.debug(TAG, "----123-qq--" + String.valueOf(authMap == null ? null : authMap.keySet()));
                new Thread(new QqUserInfoTask(this)).start();
            }

            /**
             * Reads authMap from the enclosing success task and the manager and fragment from the
             * outer listener.
             */
            private class QqUserInfoTask implements Runnable {

                private final QqAuthSuccessTask successTask;

                QqUserInfoTask(QqAuthSuccessTask successTask) {
                    this.successTask = successTask;
                }

                @Override
                public void run() {
                    String accessToken = authMap.get("access_token");
                    String openId = authMap.get("openid");
                    String pfKey = authMap.get("pfkey");
                    String payToken = authMap.get("pay_token");
                    Logger.debug(TAG, "--start-get-user-info---" + openId);
                    // Builds the QQ get_user_info query by plain string concatenation. For
                    // example, openid "abc" ends the URL with "&openid=abc".
                    String url = "https://graph.qq.com/user/get_user_info?" +
                            "access_token=" + accessToken +
                            "&oauth_consumer_key=" + "YOUR_QQ_APP_ID" +
                            "&openid=" + openId;
                    // Masks the token in the log by replacing "access_token=" plus the token with
                    // "access_token=***".
                    Logger.debug(TAG, "---start--request---" + url.replace("access_token=" + accessToken, "access_token=***"));
                    String result = NetRequestManager.httpGet(url);
                    Logger.debug(TAG, "---get-user-info---" + result);
                    // Parses the raw response as a QQ profile, passing the openid along with it.
                    UserInfo userInfo = UserInfo.parseUserInfo(UserInfo.LoginType.QQ, result, openId);
                    // The profile is saved before updateProfileView posts the UI update, so the
                    // posted runnable reads the new profile.
                    setLoginState(listener.loginManager, true, userInfo);
                    listener.loginManager.updateProfileView(listener.fragment);
                }
            }
        }

        private class QqAuthErrorTask implements Runnable {

            private final QqAuthListener listener;

            QqAuthErrorTask(QqAuthListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {

            }
        }

        private class QqAuthCancelTask implements Runnable {

            private final QqAuthListener listener;

            QqAuthCancelTask(QqAuthListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {

            }
        }
    }

    /**
     * Mirrors QqAuthListener for Weixin; only the success path differs.
     */
    private static class WxAuthListener implements UMAuthListener {

        private final LoginManager loginManager;
        private final ProgressDialog dialog;
        private final Fragment fragment;

        WxAuthListener(LoginManager loginManager, ProgressDialog dialog, Fragment fragment) {
            this.loginManager = loginManager;
            this.dialog = dialog;
            this.fragment = fragment;
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeShowDialog(dialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            SocializeUtils.safeCloseDialog(dialog);
            fragment.requireActivity().runOnUiThread(new WxAuthSuccessTask(this, data));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
            fragment.requireActivity().runOnUiThread(new WxAuthErrorTask(this));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            SocializeUtils.safeCloseDialog(dialog);
            fragment.requireActivity().runOnUiThread(new WxAuthCancelTask(this));
        }

        private class WxAuthSuccessTask implements Runnable {

            private final WxAuthListener listener;
            private final Map<String, String> authMap;

            WxAuthSuccessTask(WxAuthListener listener, Map<String, String> authMap) {
                this.listener = listener;
                this.authMap = authMap;
            }

            @Override
            public void run() {
                Logger.debug(TAG, "----123---" + String.valueOf(authMap == null ? null : authMap.keySet()));
                // Unlike the QQ path, the fetch is queued on the shared background handler instead
                // of a new thread, so it runs after any work already queued there.
                MainHandler.getBackgroundHandler().post(new WxUserInfoTask(this));
            }

            private class WxUserInfoTask implements Runnable {

                private final WxAuthSuccessTask successTask;

                WxUserInfoTask(WxAuthSuccessTask successTask) {
                    this.successTask = successTask;
                }

                @Override
                public void run() {
                    String accessToken = authMap.get("access_token");
                    String openId = authMap.get("openid");
                    Logger.debug(TAG, "--start-get-user-info---" + openId);
                    // The Weixin profile request takes only the access token and the openid.
                    String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId;
                    String result = NetRequestManager.httpGet(url);
                    Logger.debug(TAG, "---get-user-info---" + result);
                    // Parsed as a Weixin profile. The parsed result is logged before it is saved.
                    UserInfo userInfo = UserInfo.parseUserInfo(UserInfo.LoginType.WX, result, openId);
                    Logger.debug(TAG, "---userInfo--result---" + userInfo);
                    setLoginState(listener.loginManager, true, userInfo);
                    listener.loginManager.updateProfileView(listener.fragment);
                }
            }
        }

        private class WxAuthErrorTask implements Runnable {

            private final WxAuthListener listener;

            WxAuthErrorTask(WxAuthListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {

            }
        }

        private class WxAuthCancelTask implements Runnable {

            private final WxAuthListener listener;

            WxAuthCancelTask(WxAuthListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {

            }
        }
    }

    /**
     * Static entry point used by the nested worker tasks; it delegates directly to saveLoginState.
     */
    public static void setLoginState(LoginManager loginManager, boolean loggedIn, UserInfo userInfo) {
        loginManager.saveLoginState(loggedIn, userInfo);
    }

    /**
     * Reads the field directly, so it returns whatever the last load or save left there, including
     * null.
     */
    public static UserInfo peekUserInfo(LoginManager loginManager) {
        return loginManager.userInfo;
    }
}
