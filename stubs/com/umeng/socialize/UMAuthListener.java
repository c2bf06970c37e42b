// Stand-in for the Umeng social SDK (not served here): the callbacks of a sign-in started by UMShareAPI.doOauthVerify.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    /** Called when the sign-in starts. */
    void onStart(SHARE_MEDIA platform);

    /** Called with the sign-in result: access_token and openid (QQ also pfkey and pay_token). */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
