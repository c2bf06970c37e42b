/*
 * Builds a user's profile from a QQ or WeChat profile answer and passes it between Android
 * components as a Parcelable. parseUserInfo always takes userId from the given openid, then fills
 * nickname and the avatar URL from the JSON, choosing the avatar key by login type; firstNonEmpty
 * picks the first QQ avatar field that is set. writeToParcel and the Parcel constructor must
 * handle the three strings in the same order, and CREATOR is what the platform calls to rebuild an
 * instance.
 */
package com.jalvonex.dailytodo.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user's profile: the platform openid as userId, the nickname and the avatar URL.
 * Stored as JSON (Gson, field names) under LoginManager.KEY_USER_INFO.
 */
public class UserInfo implements Parcelable {

    public enum LoginType {
        QQ, WX
    }

    public String userId;
    public String nickname;
    public String figureurl;

    public UserInfo() {

    }

    /**
     * Reads userId, nickname and figureurl in the order writeToParcel wrote them; changing one
     * order without the other swaps the fields.
     */
    protected UserInfo(Parcel in) {
        userId = in.readString();
        nickname = in.readString();
        figureurl = in.readString();
    }

    /**
     * Reads a profile answer: QQ get_user_info (nickname; avatar figureurl_qq_2, else
     * figureurl_qq_1, else figureurl) or WeChat sns/userinfo (nickname, headimgurl). userId is
     * always openId. An answer that is not JSON (httpGet returns the error message on failure) or
     * lacks the fields leaves nickname and figureurl empty, so the sign-in still keeps its userId.
     */
    public static UserInfo parseUserInfo(LoginType type, String json, String openId) {
        UserInfo info = new UserInfo();
        info.userId = openId;
        // Both start as empty strings, so the early return and the JSONException path hand back
        // empty values rather than null.
        info.nickname = "";
        info.figureurl = "";
        if (TextUtils.isEmpty(json)) {
            return info;
        }
        try {
            JSONObject object = new JSONObject(json);
            info.nickname = object.optString("nickname", "");
            if (type == LoginType.QQ) {
                info.figureurl = firstNonEmpty(object, "figureurl_qq_2", "figureurl_qq_1", "figureurl");
            } else {
                info.figureurl = object.optString("headimgurl", "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Tries the keys in the order given and returns the first non-empty value: a QQ answer with
     * only figureurl_qq_1 set yields that URL. Returns an empty string when none is set.
     */
    private static String firstNonEmpty(JSONObject object, String... keys) {
        for (String key : keys) {
            String value = object.optString(key, "");
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor.
        dest.writeString(userId);
        dest.writeString(nickname);
        dest.writeString(figureurl);
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    @Override
    public String toString() {
        return "userId:" + userId + ",nickname:" + nickname + ",figureurl:" + figureurl;
    }
}
