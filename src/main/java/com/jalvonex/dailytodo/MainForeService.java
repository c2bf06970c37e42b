/*
 * Foreground service whose notification lists up to six of today's due daily habits, with a done
 * count and a state icon for each. buildNotification gathers the due habits through
 * todaysDailyActions and fills the RemoteViews slots, and bindIcon draws each habit's image or
 * text icon. A main-thread handler fires remind at the morning and evening hours, which posts
 * through SubService and then calls scheduleReminders again for the next day. The static running
 * field links the static refresh calls to the live instance; they do nothing while the service is
 * not running.
 */
package com.jalvonex.dailytodo;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.jalvonex.dailytodo.bean.ActionDetail;

import java.util.ArrayList;
import java.util.Calendar;

import app.marked.MarkIconProvider;
import app.storage.ActionRepository;
import app.util.ActionDrawables;
import app.util.AppSettings;
import app.util.DateUtils;
import app.util.IconResourcePool;
import app.util.Logger;
import app.util.MainHandler;
import app.util.SettingsPrefs;
import app.util.ViewUtils;

/**
 * Keeps an ongoing notification with today's daily habits and their states, and posts the
 * morning and evening check-in reminders (SubService) at their hours. Started by MainActivity as a
 * foreground service, with that notification; the static calls work whether or not it runs.
 */
public class MainForeService extends Service {

    public static final String TAG = "MainForeService";
    public static final int NOTIFICATION_ID = 1000;
    /**
     * Hours of the day in the device's local time zone, as nextTimeAt reads them.
     */
    public static final int MORNING_HOUR = 8;
    public static final int EVENING_HOUR = 20;
    /** The day whose evening reminder is switched off, because all its daily habits are done. */
    public static final String KEY_REMINDER_OFF_DATE = "key_reminder_off_date";

    /**
     * These six arrays run in parallel: index i in each names a view of slot i. At most six habits
     * are shown.
     */
    private static final int[] AREA_IDS = {R.id.notification_area_1, R.id.notification_area_2,
            R.id.notification_area_3, R.id.notification_area_4, R.id.notification_area_5, R.id.notification_area_6};
    private static final int[] ICON_IDS = {R.id.notification_icon_1, R.id.notification_icon_2,
            R.id.notification_icon_3, R.id.notification_icon_4, R.id.notification_icon_5, R.id.notification_icon_6};
    private static final int[] ICON_BG_IDS = {R.id.notification_icon_bg_1, R.id.notification_icon_bg_2,
            R.id.notification_icon_bg_3, R.id.notification_icon_bg_4, R.id.notification_icon_bg_5, R.id.notification_icon_bg_6};
    private static final int[] ICON_TEXT_IDS = {R.id.notification_text_1, R.id.notification_text_2,
            R.id.notification_text_3, R.id.notification_text_4, R.id.notification_text_5, R.id.notification_text_6};
    private static final int[] NAME_IDS = {R.id.text_1, R.id.text_2, R.id.text_3, R.id.text_4, R.id.text_5, R.id.text_6};
    private static final int[] STATE_IDS = {R.id.states_1, R.id.states_2, R.id.states_3, R.id.states_4, R.id.states_5, R.id.states_6};

    /**
     * Set in onCreate and cleared in onDestroy, both on the main thread, which is also where the
     * static refresh calls read it.
     */
    private static MainForeService running;

    private final Handler reminderHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept as fields so that removeCallbacks can match the very Runnable instances that were
     * posted.
     */
    private final Runnable morningReminder = () -> remind(true);
    private final Runnable eveningReminder = () -> remind(false);

    /** Brings the ongoing notification up to date with today's habits and marks. */
    public static void refresh() {
        // Posted to the main thread, so running is read on the thread that sets it. This is a
        // no-op while the service is not running.
        MainHandler.getHandler().post(() -> {
            if (running != null) {
                running.updateNotification();
            }
        });
    }

    /** As refresh, and sets the next reminders again. */
    public static void refreshReminders() {
        MainHandler.getHandler().post(() -> {
            if (running != null) {
                running.updateNotification();
                running.scheduleReminders();
            }
        });
    }

    /** Switches the evening reminder of that day on or off; off also takes down one already shown. */
    public static void setDailyReminder(String date, boolean on) {
        // Turning it on stores an empty value and turning it off stores the date. remind compares
        // the stored value with today, and only one date is kept at a time.
        SettingsPrefs.putString(App.app, KEY_REMINDER_OFF_DATE, on ? "" : date);
        // An evening reminder already on screen is taken down only when the day switched off is
        // today.
        if (!on && date.equals(DateUtils.getToday())) {
            NotificationManagerCompat.from(App.app).cancel(SubService.NOTIFICATION_ID);
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        running = this;
        Logger.log(TAG, "-------onCreate--------");
        // Runs in onCreate because a service started with startForegroundService must enter the
        // foreground promptly.
        startForeground(NOTIFICATION_ID, buildNotification());
        // Reminders are set whenever the service is created, including after a restart.
        scheduleReminders();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; onCreate then
        // sets up the notification and the reminders again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Drops pending reminders so that none fires after the service is gone.
        reminderHandler.removeCallbacksAndMessages(null);
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID);
        running = null;
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable; the service is reached only through its static methods.
        return null;
    }

    /** The daily habits due today, in the stored order. */
    static ArrayList<ActionDetail> todaysDailyActions() {
        String today = DateUtils.getToday();
        ArrayList<ActionDetail> due = new ArrayList<>();
        for (ActionDetail action : ActionRepository.Companion.getInstance().getActions()) {
            if (action.needToDoToday(today)) {
                due.add(action);
            }
        }
        return due;
    }

    private void updateNotification() {
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, buildNotification());
    }

    private Notification buildNotification() {
        ArrayList<ActionDetail> due = todaysDailyActions();
        int done = 0;
        for (ActionDetail action : due) {
            // A habit counts as done when its state icon is the today_done drawable.
            if (MarkIconProvider.getInstance().resolveIcon(action) == R.drawable.today_done) {
                done++;
            }
        }
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.notification_layout);
        views.setTextViewText(R.id.title, getString(R.string.app_name) + " " + DateUtils.getToday());
        // For example, three of five due habits done gives 今日打卡 3/5. The count covers every due
        // habit, even those beyond the six slots.
        views.setTextViewText(R.id.message, "今日打卡 " + done + "/" + due.size());
        views.setTextColor(R.id.title, getResources().getColor(AppSettings.Companion.getBgColorForTheme()));
        for (int i = 0; i < AREA_IDS.length; i++) {
            // Slots beyond the due list are hidden, so fewer than six habits leave the rest empty.
            if (i >= due.size()) {
                views.setViewVisibility(AREA_IDS[i], View.GONE);
                continue;
            }
            ActionDetail action = due.get(i);
            views.setViewVisibility(AREA_IDS[i], View.VISIBLE);
            bindIcon(views, i, action);
            views.setTextViewText(NAME_IDS[i], action.actionName);
            views.setImageViewResource(STATE_IDS[i], MarkIconProvider.getInstance().resolveIcon(action));
        }
        // Opens MainActivity when the notification is tapped.
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class),
                PendingIntent.FLAG_IMMUTABLE);
        // Ongoing keeps it from being swiped away, and alerting only once keeps the later notify
        // updates silent.
        return new NotificationCompat.Builder(this, App.CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_back)
                .setCustomContentView(views)
                .setContentIntent(open)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }

    private void bindIcon(RemoteViews views, int slot, ActionDetail action) {
        // 24 dp in pixels, the size of generated background bitmaps.
        int size = ViewUtils.dpToPxWithContext(this, 24f);
        // The stored icon type is compared against the ordinal of IconType.IMAGE.
        if (action.getActionIconType() == SetUpActionActivity.IconType.IMAGE.ordinal()) {
            views.setImageViewResource(ICON_IDS[slot],
                    IconResourcePool.getResourceId(Integer.parseInt(action.getActionIconResource())));
            views.setViewVisibility(ICON_IDS[slot], View.VISIBLE);
            views.setViewVisibility(ICON_TEXT_IDS[slot], View.GONE);
            int bg = action.getActionBgResource();
            // A known drawable id is used directly; any other value gets a generated bitmap
            // instead.
            if (AppSettings.Companion.containsIconDrawable(bg)) {
                views.setImageViewResource(ICON_BG_IDS[slot], bg);
            } else {
                views.setImageViewBitmap(ICON_BG_IDS[slot], ActionDrawables.createBitmapFromBackground(size));
            }
        } else {
            // Text icons show their text over a generated background.
            views.setViewVisibility(ICON_IDS[slot], View.GONE);
            views.setViewVisibility(ICON_TEXT_IDS[slot], View.VISIBLE);
            views.setTextViewText(ICON_TEXT_IDS[slot], action.getActionIconText());
            views.setImageViewBitmap(ICON_BG_IDS[slot], ActionDrawables.createBitmapFromBackground(size));
        }
    }

    private void scheduleReminders() {
        // Cleared first, so repeated calls from refreshReminders and remind never stack duplicate
        // reminders.
        reminderHandler.removeCallbacks(morningReminder);
        reminderHandler.removeCallbacks(eveningReminder);
        long now = System.currentTimeMillis();
        // For example, at 07:30 the morning reminder is due in 30 minutes and the evening one in
        // 12.5 hours.
        reminderHandler.postDelayed(morningReminder, nextTimeAt(MORNING_HOUR, now) - now);
        reminderHandler.postDelayed(eveningReminder, nextTimeAt(EVENING_HOUR, now) - now);
    }

    /** The next moment, from now on, at the hour's start. */
    static long nextTimeAt(int hour, long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A time exactly at or after the hour moves to the next day. So a reminder that fires at
        // 20:00 reschedules itself for tomorrow, not for the same instant.
        if (calendar.getTimeInMillis() <= now) {
            // Adding to DATE carries over month and year ends.
            calendar.add(Calendar.DATE, 1);
        }
        return calendar.getTimeInMillis();
    }

    /**
     * Posts a reminder when today has daily habits due; the evening one only when they are not all
     * done and it was not switched off for today. Then sets the next one.
     */
    private void remind(boolean morning) {
        String today = DateUtils.getToday();
        ArrayList<ActionDetail> due = todaysDailyActions();
        boolean allDone = true;
        for (ActionDetail action : due) {
            // allDone stays true for an empty list, but the empty list already suppresses the
            // evening reminder below.
            if (MarkIconProvider.getInstance().resolveIcon(action) != R.drawable.today_done) {
                allDone = false;
            }
        }
        // The evening reminder is off only when the stored date is today's.
        boolean off = today.equals(SettingsPrefs.getString(App.app, KEY_REMINDER_OFF_DATE));
        if (morning) {
            // The second argument is true only when daily habits are due today.
            SubService.showMorningNotification(null, !due.isEmpty());
        } else {
            SubService.showTonightNotification(null, !due.isEmpty() && !allDone && !off);
        }
        // Both reminders are posted again, each for its next hour still ahead.
        scheduleReminders();
    }
}
