// Stand-in for the Umeng social SDK (not served here): an image to share, which can be written as a PNG under the app's FileProvider paths.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class UMImage {

    /** Folder under the app's cache dir where asFileImage writes (covered by xml/file_paths). */
    public static final String SHARE_DIR = "umeng_share";

    private static int counter;

    private final Context context;
    private final Bitmap bitmap;
    private File file;

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Writes the bitmap once as a PNG in <cache dir>/umeng_share and returns that file, which the
     * app shares through its FileProvider. Returns null without a bitmap or when writing fails.
     */
    public File asFileImage() {
        if (file != null && file.exists()) {
            return file;
        }
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        File dir = new File(context.getCacheDir(), SHARE_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File out = new File(dir, "umimage_" + System.currentTimeMillis() + "_" + nextCount() + ".png");
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                out.delete();
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            out.delete();
            return null;
        }
        file = out;
        return file;
    }

    private static synchronized int nextCount() {
        return ++counter;
    }
}
