/*
 * Puts plain text on the system clipboard through a ClipboardManager that is fetched once from
 * App.app when the class loads. isModernClipboard() chooses both which static field the static
 * block fills and which call copyText makes.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.jalvonex.dailytodo.App;

/**
 * 复制服务
 */
public class ClipboardUtils {

    public static ClipboardManager clipboardManager;
    public static ClipboardManager legacyClipboardManager;

    static {

        // Runs once at class load, so App.app must already be set before any member of this class
        // is touched.
        if (isModernClipboard()) {
            clipboardManager = (ClipboardManager) App.app.getSystemService(Context.CLIPBOARD_SERVICE);
        } else {
            legacyClipboardManager = (ClipboardManager) App.app.getSystemService(Context.CLIPBOARD_SERVICE);
        }
    }

    public static void copyText(CharSequence text) {

        if (isModernClipboard()) {
            // Any exception from setting the clip is swallowed, so callers get no sign that a copy
            // failed.
            ClipData clipData = ClipData.newPlainText("label", text);
            try {
                clipboardManager.setPrimaryClip(clipData);
            } catch (Exception e) {
                // ignored
            }
        } else {
            try {
                legacyClipboardManager.setText(text);
            } catch (Exception e) {
                // ignored
            }
        }
    }

    public static boolean isModernClipboard() {

        return true;
    }
}
