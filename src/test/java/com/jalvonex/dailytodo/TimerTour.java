package com.jalvonex.dailytodo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import app.storage.TimerStore;

/**
 * The focus timer from the start: a stopwatch with a pause, a five-second countdown to its end (the
 * notification and the done dialog), a countdown stopped early; the sessions and today's total.
 * TimerFragment's clock follows the paused main looper (its package is instrumented).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.jalvonex.dailytodo.ui.timecount")
public class TimerTour extends TourSteps {

    public TimerTour() {
        super("timer");
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The view after one draw of its own: a CircleProgressBar centres its text from the size its
     * previous draw left in its paint, as frames on a screen would have set it.
     */
    private static View drawn(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        return view;
    }

    /** The timer's notification drawn as the shade would draw it. */
    private View notificationView(Activity activity, Notification posted) {
        FrameLayout frame = new FrameLayout(activity);
        frame.setBackgroundColor(0xFFFFFFFF);
        frame.addView(Notification.Builder.recoverBuilder(activity, posted).createContentView().apply(activity, frame));
        frame.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        frame.layout(0, 0, frame.getMeasuredWidth(), Math.max(1, frame.getMeasuredHeight()));
        return frame;
    }

    @Test
    public void tour() throws IOException {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        TimerStore.Companion.getInstance().clearAll();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        splash.findViewById(R.id.btn_enter).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_timer);
        settle();
        View timer = main.getSupportFragmentManager().findFragmentByTag("tab_" + R.id.navigation_timer).requireView();
        show(main, "timer_stopwatch");

        // Stopwatch: 4 s, a pause, 3 s more, stop.
        timer.findViewById(R.id.start).performClick();
        idle(1500);
        show(main, "stopwatch_intro");
        idle(1500 + 4000);
        show(drawn(main.getWindow().getDecorView()), "stopwatch_running_4s");
        timer.findViewById(R.id.continue_count).performClick();
        idle(5000);
        show(main, "stopwatch_paused");
        timer.findViewById(R.id.continue_count).performClick();
        idle(3000);
        show(drawn(main.getWindow().getDecorView()), "stopwatch_resumed_7s");
        BottomNavigationView modes = timer.findViewById(R.id.select_area);
        modes.setSelectedItemId(R.id.navigation_count_down);
        idle(200);
        show(main, "mode_switch_refused");
        idle(1000);
        timer.findViewById(R.id.continue_count).performClick();
        timer.findViewById(R.id.all_stop).performClick();
        settle();
        show(main, "stopwatch_saved");

        // Countdown of five seconds, to its end.
        modes.setSelectedItemId(R.id.navigation_count_down);
        settle();
        ((NumberPicker) timer.findViewById(R.id.minutePicker)).setValue(0);
        ((NumberPicker) timer.findViewById(R.id.secondPicker)).setValue(5);
        show(main, "countdown_set_5s");
        timer.findViewById(R.id.start).performClick();
        idle(3000 + 2000);
        show(drawn(main.getWindow().getDecorView()), "countdown_running");
        idle(3000 + 300);
        Dialog done = ShadowDialog.getLatestDialog();
        show(drawn(done.getWindow().getDecorView()), "countdown_done_dialog");
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE));
        show(notificationView(main, notifications.getNotification(App.requestCodeB)), "countdown_notification");
        done.findViewById(R.id.delete_all_data).performClick();
        settle();
        show(main, "countdown_saved_notification_gone_" + notifications.size());

        // Countdown stopped early: pause, stop, give a reason.
        ((NumberPicker) timer.findViewById(R.id.minutePicker)).setValue(1);
        ((NumberPicker) timer.findViewById(R.id.secondPicker)).setValue(0);
        timer.findViewById(R.id.start).performClick();
        idle(3000 + 12_000);
        timer.findViewById(R.id.continue_count).performClick();
        timer.findViewById(R.id.all_stop).performClick();
        idle(500);
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.input_text)).setText("有事打断");
        show(ask.getWindow().getDecorView(), "stop_early_dialog");
        ask.findViewById(R.id.delete_all_data).performClick();
        settle();
        show(main, "sessions_and_total");
    }
}
