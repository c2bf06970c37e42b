/*
 * Captures views as bitmaps from their drawing cache and saves them as PNG files under
 * DCIM/Screenshots on shared storage. saveScreenshot and saveViewScreenshot drive the whole
 * sequence: check the storage permission, capture, saveBitmap, then scanMediaFile so the gallery
 * indexes the new file, then a success notification. Any Throwable along that path is logged and
 * swallowed, so a failure shows the user no message. Files are named by the current time in
 * milliseconds.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.jalvonex.dailytodo.App;
import com.jalvonex.dailytodo.R;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.base.NotificationActivity;

public class ScreenshotUtils {

    /**
     * Tag passed to Logger for the save-path messages below.
     */
    public final static String LOG_TAG = "ShotCartUtils";

    /**
     * DCIM/Screenshots/ on the shared storage (/sdcard/DCIM/Screenshots/ on a phone), asked of the
     * system at each save rather than written as a fixed path.
     */
    public static String screenshotDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/Screenshots/";
    }

    /**
     * viewID must exist in the dialog's layout; otherwise findViewById returns null and the next
     * call throws.
     */
    public static Bitmap captureDialogView(Dialog dialog, int viewID) {

        View view = dialog.getWindow().getDecorView().findViewById(viewID);
        view.buildDrawingCache();
        Rect frame = new Rect();
        view.getWindowVisibleDisplayFrame(frame);
        view.setDrawingCacheEnabled(true);
        // The bitmap belongs to the view's drawing cache, so the view can replace or reuse it when
        // the cache is rebuilt.
        return view.getDrawingCache();
    }

    /**
     * Same capture as captureView, fixed to R.id.card_area_content in the activity's window, so
     * the activity must contain that view.
     */
    public static Bitmap captureActivityContent(Activity activity) {

        View view = activity.getWindow().getDecorView().findViewById(R.id.card_area_content);
        view.buildDrawingCache();
        Rect frame = new Rect();
        view.getWindowVisibleDisplayFrame(frame);
        view.setDrawingCacheEnabled(true);
        return view.getDrawingCache();
    }

    /**
     * The view is captured as it currently is; nothing here measures or lays it out first.
     */
    public static Bitmap captureView(View view) {

        view.buildDrawingCache();
        Rect frame = new Rect();
        view.getWindowVisibleDisplayFrame(frame);
        view.setDrawingCacheEnabled(true);
        return view.getDrawingCache();
    }

    /**
     * saveDir is joined to filename with no separator, so it must end in '/'. When external
     * storage is not mounted, or the file can't be written, this throws, so callers report no
     * save. Only the last directory level is created.
     */
    public static void saveBitmap(Bitmap bitmap, String saveDir, String filename) throws IOException {

        String sdStatus = Environment.getExternalStorageState();
        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            throw new IOException("external storage not mounted: " + sdStatus);
        }
        FileOutputStream fos = null;
        File dir = new File(saveDir);
        if (!dir.exists()) dir.mkdir();
        File file = new File(saveDir + filename);
        // An existing file with the same name is kept here and then truncated by FileOutputStream,
        // so its old contents are replaced.
        if (!file.exists()) {
            file.createNewFile();
        }

        // Open and compress failures are printed and thrown on, so callers don't report a save.
        try {
            fos = new FileOutputStream(file);
            // PNG is lossless, so the encoder ignores the quality argument of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }

    }

    /**
     * 截屏
     */
    public static void saveScreenshot(final Activity activity) {

        // Permission is checked against the application context; when it is denied, DialogUtils
        // shows its dialog and nothing is captured.
        if (ContextCompat.checkSelfPermission(App.app,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            DialogUtils.showSdcardPermissionDialog(activity);
            return;
        }
        try {
            // The file is named by the millisecond timestamp, so two saves within the same
            // millisecond write to the same file.
            String filename = System.currentTimeMillis() + ".png";
            Bitmap bitmap = captureActivityContent(activity);
            saveBitmap(bitmap, screenshotDir(), filename);
            // The scanner path is built the same way saveBitmap joins directory and filename.
            scanMediaFile(activity, screenshotDir() + filename);
            // The activity is cast to NotificationActivity right after this for the success
            // message, so callers must pass one; a failed cast falls into the catch below and is
            // only logged.
            Logger.log(LOG_TAG, "-startRecordView---done--" + filename);
            ((NotificationActivity) activity).showNotification("成功保存至相册");

        } catch (Throwable e) {
            // Catching Throwable covers permission, capture, IO and cast errors alike; none of
            // them reaches the caller.
            Logger.log(LOG_TAG, "-startRecordView----failed:" + e.getMessage());
        }
    }

    /**
     * 截屏
     */
    public static void saveViewScreenshot(final Activity activity, View view) {

        // Same flow as saveScreenshot, but it captures the given view instead of the card area.
        if (ContextCompat.checkSelfPermission(App.app,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            DialogUtils.showSdcardPermissionDialog(activity);
            return;
        }
        try {
            String filename = System.currentTimeMillis() + ".png";
            Bitmap bitmap = captureView(view);
            saveBitmap(bitmap, screenshotDir(), filename);
            scanMediaFile(activity, screenshotDir() + filename);
            Logger.log(LOG_TAG, "-startRecordView---done--" + filename);
            ((NotificationActivity) activity).showNotification("成功保存至相册");

        } catch (Throwable e) {
            Logger.log(LOG_TAG, "-startRecordView----failed:" + e.getMessage());
        }
    }

    /**
     * @param filePath 文件路径
     */
    public static void scanMediaFile(Context mContext, String filePath) {
        // The scan runs asynchronously; the callback only logs the path and the content Uri, which
        // is null if the scan failed.
        MediaScannerConnection.scanFile(mContext, new String[]{filePath}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Logger.log("ExternalStorage", "Scanned " + path + ":");
                        Logger.log("ExternalStorage", "-> uri=" + uri);
                    }
                });
    }

}
