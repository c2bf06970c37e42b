/*
 * Runs later on the main thread. It captures the dialog's R.id.content view as a bitmap and shares
 * it as an image to the QZONE platform with no result callback. It then schedules the dialog's
 * dismissal two seconds later.
 */
package app.util;

import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.jalvonex.dailytodo.R;

public class QzoneShareTask implements Runnable {
    public final QzoneShareClickListener clickListener;

    public QzoneShareTask(QzoneShareClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        Bitmap bmp = ScreenshotUtils.captureDialogView(clickListener.dialog, R.id.content);
        UMImage image = new UMImage(clickListener.activity, bmp);

        new ShareAction(clickListener.activity).withMedia(image).setPlatform(SHARE_MEDIA.QZONE).setCallback(null).share();

        DialogUtils.dismissLater(clickListener.dialog);
    }
}
