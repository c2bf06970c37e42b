/*
 * Handles the save button. It restyles the share layout for capture, then posts a SaveImageTask,
 * which reads this listener's dialog and activity fields.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class SaveImageClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;

    public SaveImageClickListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DialogUtils.configureShareLayout(dialog, activity);
        MainHandler.getHandler().post(new SaveImageTask(this));
    }
}
