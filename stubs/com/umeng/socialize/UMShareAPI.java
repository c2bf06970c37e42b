// Stand-in for the Umeng social SDK (not served here): signs a local account in to QQ or WeChat with a fresh token and a per-platform openid.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    /** Preferences file of the app holding the openid of each platform's local account. */
    private static final String PREFS_NAME = "umeng_socialize_accounts";
    private static final String KEY_OPENID_PREFIX = "openid_";
    /** The action code passed to the auth callbacks (the SDK's ACTION_AUTHORIZE). */
    private static final int ACTION_AUTHORIZE = 0;

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();
    private static final char[] WX_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toCharArray();

    private static UMShareAPI instance;

    private final Context context;
    private final SecureRandom random = new SecureRandom();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    /**
     * Signs the local account of the platform in: onStart at once, then onComplete on the main
     * thread with a fresh access_token and the account's stable openid (QQ also pfkey, pay_token).
     * QZONE signs in with the QQ account and WEIXIN_CIRCLE with the WeChat one. The result is
     * dropped if the activity is finishing by then, as a result for a closed screen would be.
     */
    public void doOauthVerify(final Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        if (platform == null) {
            listener.onError(null, ACTION_AUTHORIZE, new IllegalArgumentException("no platform"));
            return;
        }
        final Map<String, String> data = new HashMap<>();
        if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) {
            data.put("openid", openIdFor(SHARE_MEDIA.QQ));
            data.put("access_token", hex(16));
            data.put("pfkey", hex(16).toLowerCase());
            data.put("pay_token", hex(16));
        } else {
            data.put("openid", openIdFor(SHARE_MEDIA.WEIXIN));
            data.put("access_token", hex(32));
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                    return;
                }
                listener.onComplete(platform, ACTION_AUTHORIZE, data);
            }
        });
    }

    /** The openid of the platform's local account, made on its first sign-in and kept after. */
    private synchronized String openIdFor(SHARE_MEDIA account) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String key = KEY_OPENID_PREFIX + account.name();
        String openId = prefs.getString(key, null);
        if (openId == null) {
            // QQ openids are 32 hex digits; WeChat ones are "o" followed by 27 URL-safe characters.
            openId = account == SHARE_MEDIA.QQ ? hex(16) : "o" + randomChars(WX_CHARS, 27);
            prefs.edit().putString(key, openId).apply();
        }
        return openId;
    }

    /** Upper-case hex of the given number of random bytes. */
    private String hex(int bytes) {
        byte[] buf = new byte[bytes];
        random.nextBytes(buf);
        char[] out = new char[bytes * 2];
        for (int i = 0; i < bytes; i++) {
            out[i * 2] = HEX[(buf[i] >> 4) & 0xF];
            out[i * 2 + 1] = HEX[buf[i] & 0xF];
        }
        return new String(out);
    }

    private String randomChars(char[] alphabet, int length) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = alphabet[random.nextInt(alphabet.length)];
        }
        return new String(out);
    }
}
