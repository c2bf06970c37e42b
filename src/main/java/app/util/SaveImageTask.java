/*
 * Captures the dialog's content as a bitmap and turns it into a file with UMImage.asFileImage. It
 * passes that file to the system chooser through DialogUtils.shareFiles, then dismisses the dialog
 * two seconds later.
 */
package app.util;

import android.graphics.Bitmap;

import com.umeng.socialize.media.UMImage;
import com.jalvonex.dailytodo.R;

public class SaveImageTask implements Runnable {
    public final SaveImageClickListener clickListener;

    public SaveImageTask(SaveImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        Bitmap bmp = ScreenshotUtils.captureDialogView(clickListener.dialog, R.id.content);
        UMImage image = new UMImage(clickListener.activity, bmp);

        DialogUtils.shareFiles(clickListener.activity, image.asFileImage());

        DialogUtils.dismissLater(clickListener.dialog);
    }
}
