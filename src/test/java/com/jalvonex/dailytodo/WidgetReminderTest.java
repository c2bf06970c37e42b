/*
 * Checks the timed check-in reminders that MainForeService posts, driving Robolectric's main
 * looper clock up to and past the service's morning and evening hours. Tests add habits, create
 * the service, then move the clock with idle() or runTo(). They read back the single notification
 * slot SubService.NOTIFICATION_ID, so a later reminder replaces an earlier one.
 * ActionHelper.setDailyReminder toggles the reminder for a given date and is called between clock
 * moves to see its effect. The service is destroyed after each test.
 */
package com.jalvonex.dailytodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.jalvonex.dailytodo.bean.ActionDetail;
import com.jalvonex.dailytodo.bean.MarkActionDetail;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import app.base.ActionHelper;
import app.storage.ActionRepository;
import app.storage.MarkedTimeStore;
import app.util.DateUtils;

/**
 * The morning and evening check-in reminders MainForeService schedules. Its clock is Robolectric's
 * (instrumentedPackages), so the looper reaches 08:00 and 20:00 as the service computes them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.jalvonex.dailytodo.MainForeService")
public class WidgetReminderTest {

    /**
     * Expected notification texts, compared whole against EXTRA_TEXT.
     */
    private static final String MORNING = "一日之计在于晨，期待您今日继续坚持~";
    private static final String EVENING = "自律打卡继续，期待您今晚完成~";

    private Application app;
    /**
     * Assigned in every test, and destroyed in stopService.
     */
    private ServiceController<MainForeService> service;

    @Before
    public void emptyStore() {
        app = RuntimeEnvironment.getApplication();
        // The stores outlive one test, so they are emptied before each.
        ActionRepository.Companion.getInstance().deleteActionsAll();
        MarkedTimeStore.Companion.getInstance().clearAll();
    }

    @After
    public void stopService() {
        service.destroy();
    }

    @Test
    public void eveningReminderIsNotPostedOnceAllDailyHabitsAreDone() {
        habit(1, "跑步", "1=1234567");
        habit(2, "游泳", "2=3");
        service = Robolectric.buildService(MainForeService.class).create();

        MarkedTimeStore store = MarkedTimeStore.Companion.getInstance();
        // Marks the only daily habit done today; habit 2 is weekly and is not counted as due
        // today.
        store.insertMarked(new MarkActionDetail().build(store.generateUnusedId(), 1,
                "" + System.currentTimeMillis(), DateUtils.getToday(), "", 1));
        ActionHelper.setDailyReminder(DateUtils.getToday(), false);
        // The clock may pass 08:00 on the way, so the morning text can be present. Only the
        // evening text is ruled out, hence assertNotEquals rather than assertNull.
        runTo(MainForeService.EVENING_HOUR);

        assertNotEquals(EVENING, reminderText());
    }

    @Test
    public void remindersComeAtEightAndTwentyWhileTodaysDailyHabitsAreOpen() {
        habit(1, "跑步", "1=1234567");
        service = Robolectric.buildService(MainForeService.class).create();

        // Stops one minute short of 08:00, so nothing may be posted yet. The next two minutes
        // cross it.
        idle(MainForeService.nextTimeAt(MainForeService.MORNING_HOUR, now()) - now() - 60_000);
        assertNull(reminderText());
        idle(120_000);
        assertEquals(MORNING, reminderText());
        // The tap intent carries the click action and must resolve to MainActivity through the
        // manifest.
        Intent tap = shadowOf(reminder().contentIntent).getSavedIntent();
        assertEquals(SubService.ACTION_CLICK_NOTIFICATION_TIPS, tap.getAction());
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(tap, 0).activityInfo.name);
        runTo(MainForeService.EVENING_HOUR);
        assertEquals(EVENING, reminderText());

        // Switched off for the day: the one shown goes; the morning one comes, the evening one not.
        ActionHelper.setDailyReminder(DateUtils.getToday(), false);
        // Switching off cancels the reminder already shown at once, without the clock moving.
        assertNull(reminderText());
        // Runs on to the next 20:00, passing the next 08:00. The morning text left in the slot
        // shows that the evening one was not posted while switched off.
        runTo(MainForeService.EVENING_HOUR);
        assertEquals(MORNING, reminderText());
        ActionHelper.setDailyReminder(DateUtils.getToday(), true);
        runTo(MainForeService.EVENING_HOUR);
        assertEquals(EVENING, reminderText());

        // No daily habit left: neither reminder.
        ActionRepository.Companion.getInstance().deleteActionsAll();
        habit(2, "游泳", "2=3");
        // The slot is cleared by hand first, so any text found later could only come from a new
        // post.
        notificationManager().cancel(SubService.NOTIFICATION_ID);
        runTo(MainForeService.MORNING_HOUR);
        runTo(MainForeService.EVENING_HOUR);
        assertNull(reminderText());
    }

    private static void habit(int id, String name, String days) {
        ActionRepository.Companion.getInstance().insertAction(
                new ActionDetail().build(id, 0, name, "0=3+5", days, "", ""));
    }

    /** Robolectric's clock, which the service reads as the wall clock. */
    private static long now() {
        return SystemClock.uptimeMillis();
    }

    /** Lets the clock run a minute past the next time the hour strikes. */
    private static void runTo(int hour) {
        // Idles from now to the next strike of the hour plus 60 000 ms, so the post at that hour
        // has run.
        idle(MainForeService.nextTimeAt(hour, now()) - now() + 60_000);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Notification reminder() {
        return shadowOf(notificationManager()).getNotification(SubService.NOTIFICATION_ID);
    }

    private String reminderText() {
        Notification notification = reminder();
        // Null when nothing is posted under the id, so tests can assert that no reminder is shown.
        return notification == null ? null
                : notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
