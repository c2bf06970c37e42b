/*
 * Runs whole timer sessions through MainActivity's timer tab, with time moved by the paused main
 * looper: a stopwatch paused and resumed and saved with its run time, state kept across recreation
 * and restart, a countdown running through a recreation, and a countdown that ends with vibration,
 * a notification and a dialog. The static clearTimers, idle and showTimerTab are shared with
 * TimerRulesTest. While a session runs or is paused a mask view sits beside the bottom navigation
 * in its parent; navMask finds it and tapMeTab checks that it holds the tabs in place.
 */
package com.jalvonex.dailytodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvonex.dailytodo.bean.TimerEntity;
import com.jalvonex.dailytodo.ui.common.CircleProgressBar;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import app.storage.TimerStore;
import app.timer.TimerState;
import app.util.DateUtils;

/**
 * The timer tab as MainActivity hosts it: a stopwatch session and a countdown, each to its save.
 * TimerFragment's package is instrumented so that its System.currentTimeMillis follows the paused
 * main looper's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.jalvonex.dailytodo.ui.timecount")
public class TimerSessionTest {

    /**
     * Kept so a test can restart or recreate the same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private View timer;

    @Before
    public void openTheTimerTab() {
        clearTimers();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        timer = showTimerTab(main);
    }

    /**
     * No stored sessions and no run left over in the process-wide TimerState; the clock (which
     * TimerFragment's System.currentTimeMillis reads) at the wall time, so sessions are dated today.
     */
    static void clearTimers() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        TimerStore.Companion.getInstance().clearAll();
        TimerState state = TimerState.getInstance();
        // Running off, nothing banked and mode 1, the stopwatch, which the tests expect on a fresh
        // tab.
        state.setRunning(false);
        state.setAccumulatedMillis(0);
        state.setMode(1);
    }

    static void idle(long millis) {
        // idleFor moves the main looper's clock forward by millis and runs every task falling due
        // on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Selects the timer tab and lets its first-run demo (countdown, then stopwatch) play out. */
    static View showTimerTab(MainActivity activity) {
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_timer);
        idle(2000);
        // The tab fragment is tagged "tab_" plus its menu id; requireView throws if its view was
        // never created.
        Fragment tab = activity.getSupportFragmentManager().findFragmentByTag("tab_" + R.id.navigation_timer);
        return tab.requireView();
    }

    /** The mask laid over the tabs, or null. */
    private View navMask() {
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.nav_view).getParent();
        // The mask is added as the parent's second child, so any second child counts as the mask.
        return tabs.getChildCount() > 1 ? tabs.getChildAt(1) : null;
    }

    /** A finger's tap on the "me" tab, at its place on the screen. */
    private void tapMeTab() {
        View tab = main.findViewById(R.id.nav_view).findViewById(R.id.navigation_notifications);
        int[] at = new int[2];
        tab.getLocationInWindow(at);
        // The tap goes through the decor view at the tab's centre in window coordinates, so a mask
        // over the tabs receives it, which performClick on the tab would bypass.
        float x = at[0] + tab.getWidth() / 2f;
        float y = at[1] + tab.getHeight() / 2f;
        View decor = main.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle(); // the posted click
    }

    private String text(int id) {
        return ((TextView) timer.findViewById(id)).getText().toString();
    }

    @Test
    public void aStopwatchSessionIsSavedWithItsDuration() {
        assertEquals(1, TimerState.getInstance().getMode());
        timer.findViewById(R.id.start).performClick();
        idle(3000); // the 3-2-1 intro
        // Noted after the intro, so the saved start must match this moment, not the button press.
        long started = SystemClock.uptimeMillis();
        idle(4000);
        // The mask covers the tabs only; the timer keeps its place on the screen.
        assertEquals(main.findViewById(R.id.nav_view).getHeight(), navMask().getHeight());
        assertTrue(timer.getHeight() > 0);
        // Four seconds of running show as 00:04.
        assertEquals("00:04", ((CircleProgressBar) timer.findViewById(R.id.circleProgressBarStopWatch)).showText);

        timer.findViewById(R.id.continue_count).performClick(); // pause
        assertEquals(main.getString(R.string.continue_go), text(R.id.pause));
        assertEquals(View.VISIBLE, timer.findViewById(R.id.all_stop).getVisibility());
        // Ten paused seconds must not count; after resuming, 2 s more take the display to 00:06.
        idle(10_000);
        timer.findViewById(R.id.continue_count).performClick(); // resume
        assertEquals(View.GONE, timer.findViewById(R.id.all_stop).getVisibility());
        idle(2000);
        assertEquals("00:06", ((CircleProgressBar) timer.findViewById(R.id.circleProgressBarStopWatch)).showText);
        timer.findViewById(R.id.continue_count).performClick(); // pause
        timer.findViewById(R.id.all_stop).performClick();
        idle(500);

        assertNull(navMask());
        List<TimerEntity> saved = new TimerStore(App.app).getTimers(); // read from the table again
        assertEquals(1, saved.size());
        assertEquals(TimerEntity.TIME_MODE_STOP_WATCH, saved.get(0).timerMode);
        // (the clock runs a few ms on while the animations start)
        assertEquals(started, saved.get(0).startTimeMillion, 50);
        // 4 s plus 2 s; the paused 10 s are left out.
        assertEquals(6000, saved.get(0).costTimeMillion, 50);
        assertEquals(DateUtils.getToday(), saved.get(0).date);
        assertEquals("共专注00:00:06", text(R.id.today_time_count_time));
        ListView list = timer.findViewById(R.id.timer_list);
        assertEquals(1, list.getAdapter().getCount());

        // After a restart the history and the total are still there.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        timer = showTimerTab(main);
        assertEquals("共专注00:00:06", text(R.id.today_time_count_time));
        assertEquals(1, ((ListView) timer.findViewById(R.id.timer_list)).getAdapter().getCount());
    }

    /** The activity made again, as after a rotation, and its new timer tab. */
    private void recreate() {
        // recreate keeps the controller but makes a new activity, so main and timer must be
        // fetched again.
        controller.recreate();
        main = controller.get();
        timer = showTimerTab(main);
    }

    @Test
    public void aRunningOrPausedStopwatchKeepsItsButtonsWhenTheScreenIsMadeAgain() {
        timer.findViewById(R.id.start).performClick();
        idle(5000); // the intro and 2 s
        recreate(); // and 2 s more
        assertEquals(View.GONE, timer.findViewById(R.id.start).getVisibility());
        assertEquals(View.VISIBLE, timer.findViewById(R.id.continue_count).getVisibility());
        assertEquals(main.getString(R.string.pause), text(R.id.pause));

        timer.findViewById(R.id.continue_count).performClick(); // pause
        recreate();
        assertEquals(View.GONE, timer.findViewById(R.id.start).getVisibility());
        assertEquals(main.getString(R.string.continue_go), text(R.id.pause));
        assertEquals(View.VISIBLE, timer.findViewById(R.id.all_stop).getVisibility());
        assertEquals("00:04", ((CircleProgressBar) timer.findViewById(R.id.circleProgressBarStopWatch)).showText);
        timer.findViewById(R.id.all_stop).performClick();
        // 2 s before the first recreation plus 2 s inside showTimerTab's idle, with the pause
        // before the second recreation adding nothing.
        assertEquals(4000, TimerStore.Companion.getInstance().getTimers().get(0).costTimeMillion, 100); // (and the frames of the recreations)
    }

    /**
     * The old screen's progress text stops changing after recreation, while the countdown still
     * ends and is saved exactly once.
     */
    @Test
    public void aCountdownRunningWhenTheScreenIsMadeAgainGoesOnOnlyOnTheNewScreen() {
        ((BottomNavigationView) timer.findViewById(R.id.select_area)).setSelectedItemId(R.id.navigation_count_down);
        idle(2000);
        ((NumberPicker) timer.findViewById(R.id.minutePicker)).setValue(0);
        ((NumberPicker) timer.findViewById(R.id.secondPicker)).setValue(5);
        timer.findViewById(R.id.start).performClick();
        // Only the intro has passed, so the 5 s countdown has not begun to run.
        idle(3000);
        CircleProgressBar old = timer.findViewById(R.id.circleProgressBar);
        recreate();
        String shown = old.showText;
        // Recreation already spent 2 s, so 4 s more carry the 5 s countdown past its end.
        idle(4000);
        assertEquals(shown, old.showText);
        assertEquals(1, TimerStore.Companion.getInstance().getTimers().size());
        assertEquals(5000, TimerStore.Companion.getInstance().getTimers().get(0).costTimeMillion, 50);
    }

    @Test
    public void aCountdownThatEndsIsSavedAndNotifies() {
        ((BottomNavigationView) timer.findViewById(R.id.select_area)).setSelectedItemId(R.id.navigation_count_down);
        idle(2000);
        // Mode 2 is the countdown.
        assertEquals(2, TimerState.getInstance().getMode());
        ((NumberPicker) timer.findViewById(R.id.hourPicker)).setValue(0);
        ((NumberPicker) timer.findViewById(R.id.minutePicker)).setValue(0);
        ((NumberPicker) timer.findViewById(R.id.secondPicker)).setValue(5);
        timer.findViewById(R.id.start).performClick();
        idle(3000);
        // Once the intro is over the mask covers the tabs.
        assertNotNull(navMask());
        tapMeTab(); // the tabs stay put while the session runs
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(R.id.navigation_timer, nav.getSelectedItemId());
        assertEquals("计时进行中，暂时不能切换~~", ((TextView) main.findViewById(R.id.notification)).getText().toString());
        // The 5 s run out, so the countdown ends by itself.
        idle(5000);

        Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE));
        Notification posted = notifications.getNotification(App.timerNotificationId);
        assertNotNull(posted);
        assertEquals(App.CHANNEL_ID, posted.getChannelId());
        // The notification text gives the session length in the same form as TimeFormatter.format.
        assertEquals("本次计时:00:00:05", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        List<TimerEntity> saved = TimerStore.Companion.getInstance().getTimers();
        assertEquals(1, saved.size());
        assertEquals(TimerEntity.TIME_MODE_COUNT_DOWN, saved.get(0).timerMode);
        assertEquals(5000, saved.get(0).costTimeMillion, 50);
        assertEquals("共专注00:00:05", text(R.id.today_time_count_time));
        assertNull(navMask());

        // The done dialog appears shortly after the end, so 300 ms are allowed.
        idle(300);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertEquals("5秒", ((CircleProgressBar) done.findViewById(R.id.circleProgressBar)).showText);
        // Closing the dialog also clears the notification.
        done.findViewById(R.id.delete_all_data).performClick();
        assertFalse(done.isShowing());
        assertEquals(0, notifications.size());
        tapMeTab(); // stopped: the tabs switch again
        assertEquals(R.id.navigation_notifications, nav.getSelectedItemId());
    }
}
