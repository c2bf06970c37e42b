package com.jalvonex.dailytodo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvonex.dailytodo.bean.ActionDetail;
import com.jalvonex.dailytodo.widget.AllNoteAppWidgetProvider;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import app.cache.LoginManager;
import app.storage.ActionRepository;
import app.storage.MarkedTimeStore;
import app.util.SettingsPrefs;

/**
 * The home-screen widget and the reminders: the widget placed on a home screen, habits checked in
 * on Today, Today left (the widget refreshes), the ongoing notification, then the clock run to
 * 08:00 (morning reminder posted) and 20:00 (evening reminder skipped, all done); in
 * target/tour/widget/. MainForeService reads Robolectric's clock (instrumentedPackages).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.jalvonex.dailytodo.MainForeService")
public class WidgetTour extends TourSteps {

    private Application app;

    public WidgetTour() {
        super("widget");
    }

    @Test
    public void tour() throws IOException {
        app = RuntimeEnvironment.getApplication();
        ActionRepository.Companion.getInstance().deleteCardsAll();
        MarkedTimeStore.Companion.getInstance().clearAll();
        LoginManager.getInstance().loading = false;
        // Habits made earlier in the editor; the Today guide was seen then.
        habit(1, "跑步", "0=3+5", "1=1234567");
        habit(2, "读书", "1=书", "1=1234567");
        habit(3, "喝水", "0=4+6", "1=1234567");
        habit(4, "游泳", "0=6+8", "2=3");
        SettingsPrefs.putBoolean2(app, "has_show_guide_hit_habbits", true);

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        splash.findViewById(R.id.btn_enter).performClick();
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        MainActivity main = controller.get();
        settle();
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildService(MainForeService.class, started).create().startCommand(0, 1);
        settle();

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        int id = widgets.createWidget(AllNoteAppWidgetProvider.class, R.layout.all_note_appwidget_layout);
        showOnScreen(widgets.getViewFor(id), 300, "widget_placed");
        showOnScreen(ongoingNotification(), 0, "notification");

        show(main, "today");
        RecyclerView daily = main.findViewById(R.id.daily_area);
        checkIn(daily, "跑步", R.id.button_area_1);
        checkIn(daily, "读书", R.id.button_area_3);
        show(main, "today_two_checked_in");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        settle();
        show(main, "left_today");
        showOnScreen(widgets.getViewFor(id), 300, "widget_after_leaving_today");
        showOnScreen(ongoingNotification(), 0, "notification_after_check_in");

        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_home);
        settle();
        checkIn(daily, "读书", R.id.button_area_1);
        checkIn(daily, "喝水", R.id.button_area_1);
        show(main, "today_all_done");
        controller.pause().stop();
        settle();
        showOnScreen(widgets.getViewFor(id), 300, "widget_all_done");
        showOnScreen(ongoingNotification(), 0, "notification_all_done");

        runTo(MainForeService.MORNING_HOUR);
        showReminders("早上的打卡提醒已发出", "reminders_after_8");
        runTo(MainForeService.EVENING_HOUR);
        showReminders("晚上的打卡提醒没有发出（今天的每日习惯已全部完成），通知栏里仍是早上的", "reminders_after_20_evening_skipped");
    }

    private static void habit(int id, String name, String icon, String days) {
        ActionRepository.Companion.getInstance().insertAction(
                new ActionDetail().build(id, 0, name, icon, days, "", ""));
    }

    private void checkIn(RecyclerView list, String name, int choice) throws IOException {
        View cell = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.txt_title)).getText().toString())) {
                cell = list.getChildAt(i);
            }
        }
        View icon = cell.findViewById(R.id.txt_icon);
        (icon.getVisibility() == View.VISIBLE ? icon : cell.findViewById(R.id.img_icon)).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
        show(dialog.getWindow().getDecorView(), "check_in_" + name);
        dialog.findViewById(R.id.button_ok).performClick();
        settle();
    }

    private View ongoingNotification() {
        Notification notification = shadowOf(notificationManager()).getNotification(MainForeService.NOTIFICATION_ID);
        View view = notification.contentView.apply(app, new LinearLayout(app));
        view.setBackgroundColor(Color.WHITE);
        return view;
    }

    /** The check-in reminder now in the shade (SubService's), drawn as the system draws it. */
    private void showReminders(String caption, String name) throws IOException {
        Notification reminder = shadowOf(notificationManager()).getNotification(SubService.NOTIFICATION_ID);
        View view;
        if (reminder == null) {
            TextView none = new TextView(app);
            none.setText("没有打卡提醒");
            view = none;
        } else {
            view = Notification.Builder.recoverBuilder(app, reminder).createContentView()
                    .apply(app, new LinearLayout(app));
            view.setBackgroundColor(Color.WHITE);
        }
        TextView clock = new TextView(app);
        clock.setTextColor(Color.WHITE);
        clock.setText(new SimpleDateFormat("HH:mm").format(new Date(SystemClock.uptimeMillis())) + "  " + caption);
        LinearLayout shade = new LinearLayout(app);
        shade.setOrientation(LinearLayout.VERTICAL);
        shade.addView(clock);
        shade.addView(view);
        showOnScreen(shade, 0, name);
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Puts the view on a grey screen (a home screen, the notification shade) and shows it. */
    private void showOnScreen(View content, int heightDp, String name) throws IOException {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout page = new LinearLayout(screen);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(Color.rgb(0x60, 0x70, 0x80));
        int pad = (int) (12 * screen.getResources().getDisplayMetrics().density);
        page.setPadding(pad, pad, pad, pad);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                heightDp == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (heightDp * screen.getResources().getDisplayMetrics().density));
        if (content.getParent() != null) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        page.addView(content, params);
        screen.setContentView(page);
        settle();
        show(screen, name);
    }

    /** Lets the clock run a minute past the next time the hour strikes (the service's clock). */
    private static void runTo(int hour) {
        long now = SystemClock.uptimeMillis();
        shadowOf(Looper.getMainLooper())
                .idleFor(Duration.ofMillis(MainForeService.nextTimeAt(hour, now) - now + 60_000));
    }
}
