/*
 * Every screen launch funnels through the two private start methods. The class-and-habit form
 * builds an explicit intent, adds the habit under AppSettings.KEY_ACTION_DETAIL only when one is
 * given, and passes it to the intent form. The intent form launches from MainActivity's current
 * instance when there is one. Otherwise it launches from the application context with
 * FLAG_ACTIVITY_NEW_TASK, which a non-activity context needs in order to start an activity. Many
 * public entry points are aliases of openEditor or share one target screen, while links and the
 * notification cancel use the caller's activity instead.
 */
package app.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationManagerCompat;

import com.jalvonex.dailytodo.App;
import com.jalvonex.dailytodo.CardBagActivity;
import com.jalvonex.dailytodo.MainActivity;
import com.jalvonex.dailytodo.MainForeService;
import com.jalvonex.dailytodo.MySayingsActivity;
import com.jalvonex.dailytodo.SetUpActionActivity;
import com.jalvonex.dailytodo.ThisActionDetailMonthlyActivity;
import com.jalvonex.dailytodo.ThisActionDetailYearlyActivity;
import com.jalvonex.dailytodo.ToDayDoneShareActivity;
import com.jalvonex.dailytodo.bean.ActionDetail;
import com.jalvonex.dailytodo.ui.home.TodayFragment;
import com.jalvonex.dailytodo.ui.privacypolicy.PrivacyPolicyActivity;

import app.util.AppSettings;
import app.util.DateUtils;
import app.util.Logger;

/**
 * Opens the app's screens from anywhere: from the main screen when it is up, else from the
 * application in a new task.
 */
public final class ActionHelper {

    /**
     * Log tag for the message handleJumpLink writes when no app takes a link.
     */
    public static final String TAG = "ActionHelper";

    private ActionHelper() {
    }

    /**
     * A null action adds no extra at all rather than a null extra, so the target screen finds
     * nothing under the key.
     */
    private static void start(Class<?> screen, ActionDetail action) {
        Intent intent = new Intent(App.app, screen);
        if (action != null) {
            intent.putExtra(AppSettings.KEY_ACTION_DETAIL, action);
        }
        start(intent);
    }

    /**
     * A null from MainActivity.getInstance() means no main screen to launch from. The flag is
     * added only on that path, so launches from the main screen stay in its task.
     */
    private static void start(Intent intent) {
        Activity host = MainActivity.getInstance();
        if (host != null) {
            host.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.app.startActivity(intent);
        }
    }

    /** The habit editor: a new habit for null, else that habit. */
    public static void openEditor(ActionDetail action) {
        start(SetUpActionActivity.class, action);
    }

    /**
     * Same screen and same extra as openEditor.
     */
    public static void openNote(ActionDetail action) {
        openEditor(action);
    }

    /** "Not now" in the login tips: go on to the editor without signing in. */
    public static void skipLogin(ActionDetail action) {
        openEditor(action);
    }

    /** A sign-in begun from the Today or Habits tab has finished: go on to the editor. */
    public static void dispatch(ActionDetail action) {
        openEditor(action);
    }

    /**
     * Alias of openEditor: a habit's detail opens in the editor.
     */
    public static void openActionDetail(ActionDetail action) {
        openEditor(action);
    }

    /**
     * Alias of openEditor, as is openActionDetail.
     */
    public static void openDetail(ActionDetail action) {
        openEditor(action);
    }

    /** The day card of the day the Today tab shows. */
    public static void openAddNote() {
        // The extra under KEY_ACTION_DETAIL here is a date string, not an ActionDetail. It is
        // formatted with DateUtils.DATE_PATTERN from TodayFragment's current date, so the
        // receiving screen must read it as a string.
        Intent intent = new Intent(App.app, ToDayDoneShareActivity.class);
        intent.putExtra(AppSettings.KEY_ACTION_DETAIL,
                DateUtils.formatMillis(DateUtils.DATE_PATTERN, TodayFragment.Companion.getCurrentDate()));
        start(intent);
    }

    public static void showMonthReport(ActionDetail action) {
        start(ThisActionDetailMonthlyActivity.class, action);
    }

    public static void showYearReport(ActionDetail action) {
        start(ThisActionDetailYearlyActivity.class, action);
    }

    /** From a habit's month page to its year. */
    public static void openMonthlyDetail(ActionDetail action) {
        // Same target as showYearReport: the yearly page, not a monthly one.
        start(ThisActionDetailYearlyActivity.class, action);
    }

    public static void openPrivacyPolicy() {
        start(PrivacyPolicyActivity.class, null);
    }

    /** The user agreement is part of the policy page. */
    public static void openUserAgreement() {
        start(PrivacyPolicyActivity.class, null);
    }

    /** The card bag: the saved day cards. */
    public static void backupActions() {
        // Only opens CardBagActivity; no data is copied here.
        start(CardBagActivity.class, null);
    }

    /** The words written at check-in. */
    public static void exportActions() {
        // Only opens MySayingsActivity; nothing is written out here.
        start(MySayingsActivity.class, null);
    }

    /** Opens a link (a web page, a store page) in the app that handles it. */
    public static void handleJumpLink(Activity activity, String link) {
        // Launches from the given activity rather than through start(), so no NEW_TASK flag is
        // added. A link no installed app can handle is only logged.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            Logger.log(TAG, "no app opens " + link);
        }
    }

    /** The finished countdown was seen: its notification goes. */
    public static void onCountDownConfirmed(Activity activity) {
        // Cancels by App.timerNotificationId, so only a notification posted under that id goes.
        // Cancelling one that is not showing does nothing.
        NotificationManagerCompat.from(activity).cancel(App.timerNotificationId);
    }

    public static void setDailyReminder(String date, boolean on) {
        // Forwards both arguments unchanged to MainForeService.
        MainForeService.setDailyReminder(date, on);
    }
}
