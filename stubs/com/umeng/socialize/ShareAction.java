// Stand-in for the Umeng social SDK (not served here): a share that reports to its listener the platform and image it was handed.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {

    private final Activity activity;
    private UMImage media;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /** A null listener shares without reporting. */
    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Reports onStart at once, then on the main thread onResult with the platform, or onError when
     * no platform, no image or an image without a bitmap was handed over.
     */
    public void share() {
        final UMShareListener callback = listener;
        if (callback == null) {
            return;
        }
        final SHARE_MEDIA target = platform;
        callback.onStart(target);
        final String problem;
        if (activity == null) {
            problem = "no activity";
        } else if (target == null) {
            problem = "no platform";
        } else if (media == null || media.getBitmap() == null) {
            problem = "no image";
        } else {
            problem = null;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (problem != null) {
                    callback.onError(target, new IllegalStateException(problem));
                } else {
                    callback.onResult(target);
                }
            }
        });
    }
}
