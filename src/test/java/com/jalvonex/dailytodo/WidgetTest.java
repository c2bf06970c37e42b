/*
 * Tests the home-screen widget, its list factory and the foreground service's notification against
 * the same stores the Today tab writes to. A widget is placed through Robolectric's
 * ShadowAppWidgetManager, and its ListView rows are read through the adapter. A check-in made in
 * MainActivity is then expected to reach the widget once the Today tab is left, and to reach the
 * notification straight away. The factory tests build GridViewWidgetService directly. They call
 * onCreate and onDataSetChanged in the host's order and apply each RemoteViews to a real view.
 * Drawable states are compared by the resource id each image was created from.
 */
package com.jalvonex.dailytodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvonex.dailytodo.bean.ActionDetail;
import com.jalvonex.dailytodo.bean.MarkActionDetail;
import com.jalvonex.dailytodo.bean.UserInfo;
import com.jalvonex.dailytodo.widget.AllNoteAppWidgetProvider;
import com.jalvonex.dailytodo.widget.GridViewWidgetService;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import app.cache.LoginManager;
import app.storage.ActionRepository;
import app.storage.MarkedTimeStore;
import app.util.AppSettings;
import app.util.DateUtils;
import app.util.SettingsPrefs;

/**
 * The home-screen widget and the ongoing notification: a placed widget's rows, its buttons, the
 * notification after a check-in; then the factory's rules (which habits, which state).
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    private Application app;
    /**
     * Set only by the notification test, so stopService checks for null.
     */
    private ServiceController<MainForeService> service;

    @Before
    public void emptyStore() {
        app = RuntimeEnvironment.getApplication();
        ActionRepository.Companion.getInstance().deleteActionsAll();
        MarkedTimeStore.Companion.getInstance().clearAll();
        LoginManager.getInstance().loading = false;
        // The Today tab's first-run guide was seen when the habits were added.
        SettingsPrefs.putBoolean(app, "has_show_guide_hit_habbits", true);
    }

    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void placedWidgetListsDailyHabitsAndLeavingTodayBringsTheirStatesUpToDate() {
        habit(1, "跑步", "0=3+5", "1=1234567");
        habit(2, "读书", "1=书", "1=1234567");
        habit(3, "喝水", "0=4+6", "1=1234567");
        habit(4, "冥想", "0=5+7", "1=1234567");
        // Four daily habits and one weekly one. Rows hold three habits, so the widget gets 2 rows:
        // three in the first, one in the second, and the weekly habit left out.
        habit(5, "游泳", "0=6+8", "2=3");

        ShadowAppWidgetManager widgets = widgetHost();
        int id = widgets.createWidget(AllNoteAppWidgetProvider.class, R.layout.all_note_appwidget_layout);
        View widget = widgets.getViewFor(id);
        assertEquals(app.getString(R.string.app_name_all), text(widget, R.id.title));
        ListView list = widget.findViewById(R.id.card_list_view);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("跑步", text(first, R.id.txt_title_1));
        assertEquals("读书", text(first, R.id.txt_title_2));
        // An icon given as "1=" plus text shows that text in the icon field.
        assertEquals("书", text(first, R.id.txt_icon_2));
        assertEquals("喝水", text(first, R.id.txt_title_3));
        assertEquals(R.drawable.today_has_not_done, state(first, R.id.states_1));
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("冥想", text(second, R.id.txt_title_1));
        // Unused slots in a short last row are INVISIBLE, keeping the row's layout width.
        assertEquals(View.INVISIBLE, second.findViewById(R.id.area_2).getVisibility());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView daily = main.findViewById(R.id.daily_area);
        checkIn(daily, "跑步", R.id.button_area_1);
        // Done for one habit and failed (button_area_3) for the other; the third stays unmarked.
        checkIn(daily, "读书", R.id.button_area_3);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        idle();

        // The view is fetched again because widgetHost recreates it on every update; the old
        // reference would show stale states.
        list = widgets.getViewFor(id).findViewById(R.id.card_list_view);
        first = list.getAdapter().getView(0, null, list);
        assertEquals(R.drawable.today_done, state(first, R.id.states_1));
        // A failed mark shows ic_ed_clean.
        assertEquals(R.drawable.ic_ed_clean, state(first, R.id.states_2));
        assertEquals(R.drawable.today_has_not_done, state(first, R.id.states_3));
    }

    @Test
    public void widgetButtonsOpenTheAppToClearAllDataOrToLogOut() {
        habit(1, "跑步", "0=3+5", "1=1234567");
        ShadowAppWidgetManager widgets = widgetHost();
        View widget = widgets.getViewFor(widgets.createWidget(AllNoteAppWidgetProvider.class,
                R.layout.all_note_appwidget_layout));

        widget.findViewById(R.id.delete_all_data).performClick();
        Intent clear = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), clear.getComponent().getClassName());
        // The widget's buttons launch MainActivity with distinct open_type values, 10086 for clear
        // and 10087 for logout. 0 is only the default used if the extra is missing.
        assertEquals(10086, clear.getIntExtra("open_type", 0));
        Robolectric.buildActivity(MainActivity.class, clear).setup();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Launching with the clear intent shows a confirmation dialog; its delete_all_data button
        // does the deletion.
        dialog.findViewById(R.id.delete_all_data).performClick();
        idle();
        assertTrue(ActionRepository.Companion.getInstance().getActions().isEmpty());

        UserInfo user = new UserInfo();
        user.userId = "openid-1";
        user.nickname = "小明";
        // Logs in first so that the logout launch has a state to clear.
        LoginManager.getInstance().saveLoginState(true, user);
        widget.findViewById(R.id.login_out).performClick();
        Intent logout = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), logout.getComponent().getClassName());
        assertEquals(10087, logout.getIntExtra("open_type", 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logout).setup().get();
        idle();
        assertFalse(LoginManager.getInstance().isLoggedIn());
        // The new Me tab's profile, posted as it was made, does not bring the old account back.
        assertEquals(app.getString(R.string.text_not_login), text(main.getWindow().getDecorView(), R.id.person_name));
    }

    @Test
    public void serviceNotificationShowsTodaysHabitsAndFollowsACheckIn() {
        habit(1, "跑步", "0=3+5", "1=1234567");
        habit(2, "读书", "1=书", "1=1234567");
        habit(3, "游泳", "0=6+8", "2=3");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MainForeService.class.getName(), started.getComponent().getClassName());
        // Robolectric records the start request but does not run the service, so it is built from
        // the recorded intent and its start command is run by hand.
        service = Robolectric.buildService(MainForeService.class, started).create().startCommand(0, 1);
        idle();

        // In the foreground, so the system keeps it (and its reminders) once the app leaves the screen.
        assertEquals(MainForeService.NOTIFICATION_ID, shadowOf(service.get()).getLastForegroundNotificationId());
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Also read from the notification manager, to check the channel and the content the user
        // sees.
        notification = notification(MainForeService.NOTIFICATION_ID);
        assertEquals(App.CHANNEL_ID, notification.getChannelId());
        assertNotNull(notificationManager().getNotificationChannel(App.CHANNEL_ID));
        View content = notification.contentView.apply(app, new FrameLayout(app));
        // Two daily habits make the count 0/2; the weekly one is not listed.
        assertEquals("今日打卡 0/2", text(content, R.id.message));
        assertEquals("跑步", text(content, R.id.text_1));
        assertEquals("读书", text(content, R.id.text_2));
        // Unused notification slots are GONE here, unlike the widget's INVISIBLE ones.
        assertEquals(View.GONE, content.findViewById(R.id.notification_area_3).getVisibility());
        assertEquals(app.getResources().getColor(AppSettings.Companion.getBgColorForTheme()),
                ((TextView) content.findViewById(R.id.title)).getCurrentTextColor());

        // No idle of the clock or tab switch after this beyond checkIn's own, so the notification
        // is expected to follow the check-in straight away.
        checkIn(main.findViewById(R.id.daily_area), "跑步", R.id.button_area_1);

        content = notification(MainForeService.NOTIFICATION_ID).contentView.apply(app, new FrameLayout(app));
        assertEquals("今日打卡 1/2", text(content, R.id.message));
        assertEquals(R.drawable.today_done, state(content, R.id.states_1));
        assertEquals(R.drawable.today_has_not_done, state(content, R.id.states_2));
    }

    @Test
    public void factoryListsOnlyDailyHabitsInRowsOfThreeAndReloadsOnDataSetChanged() {
        RemoteViewsService.RemoteViewsFactory factory = factory();
        // With no habits the factory has no rows.
        assertEquals(0, factory.getCount());

        habit(1, "跑步", "0=3+5", "1=1234567");
        habit(2, "读书", "1=书", "1=135");
        habit(3, "游泳", "0=6+8", "2=3");
        habit(4, "爬山", "0=7+9", "3=2");
        // The factory only sees new habits after onDataSetChanged.
        factory.onDataSetChanged();
        // Both "1=" habits are listed whatever weekday the test runs on, including the Mon/Wed/Fri
        // one. The weekly and monthly habits are left out, giving one row of two.
        assertEquals(1, factory.getCount());
        View row = apply(factory, 0);
        assertEquals("跑步", text(row, R.id.txt_title_1));
        assertEquals("读书", text(row, R.id.txt_title_2));
        assertEquals(View.INVISIBLE, row.findViewById(R.id.area_3).getVisibility());

        habit(5, "喝水", "0=4+6", "1=1234567");
        habit(6, "冥想", "0=5+7", "1=1234567");
        factory.onDataSetChanged();
        assertEquals(2, factory.getCount());
        // Four daily habits now: the fourth, 冥想, starts row 1.
        assertEquals("冥想", text(apply(factory, 1), R.id.txt_title_1));
    }

    @Test
    public void eachHabitShowsOnlyTodaysOwnMark() {
        habit(1, "跑步", "0=3+5", "1=1234567");
        habit(2, "读书", "1=书", "1=1234567");
        habit(3, "喝水", "0=4+6", "1=1234567");
        String today = DateUtils.getToday();
        String yesterday = new SimpleDateFormat(DateUtils.DATE_PATTERN)
                .format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000));
        mark(1, today, 1);
        mark(2, today, -1);
        mark(3, yesterday, 1);

        // Only a mark dated today sets the state: habit 3's mark from yesterday leaves it shown as
        // not done.
        View row = apply(factory(), 0);
        assertEquals(R.drawable.today_done, state(row, R.id.states_1));
        assertEquals(R.drawable.ic_ed_clean, state(row, R.id.states_2));
        assertEquals(R.drawable.today_has_not_done, state(row, R.id.states_3));
    }

    /** The launcher: applies each update of the widget to a fresh host view, as a home screen does. */
    private ShadowAppWidgetManager widgetHost() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Without recreation, the shadow would apply later updates onto the first view, and tests
        // could not re-read a fresh host view.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        return widgets;
    }

    private RemoteViewsService.RemoteViewsFactory factory() {
        Intent intent = new Intent(app, GridViewWidgetService.class);
        // Asks for the daily-frequency list, the only type these tests check.
        intent.putExtra(GridViewWidgetService.EXTRA_DATA_TYPE, GridViewWidgetService.FREQUENCY_DAILY);
        GridViewWidgetService widgetService = Robolectric.buildService(GridViewWidgetService.class, intent).create().get();
        RemoteViewsService.RemoteViewsFactory factory = widgetService.onGetViewFactory(intent);
        // onCreate then onDataSetChanged, the order a widget host uses, so the returned factory
        // already holds the current habits.
        factory.onCreate();
        factory.onDataSetChanged();
        return factory;
    }

    private View apply(RemoteViewsService.RemoteViewsFactory factory, int position) {
        return factory.getViewAt(position).apply(app, new FrameLayout(app));
    }

    private static void habit(int id, String name, String icon, String days) {
        ActionRepository.Companion.getInstance().insertAction(
                new ActionDetail().build(id, 0, name, icon, days, "", ""));
    }

    private static void mark(int actionId, String date, int success) {
        MarkedTimeStore store = MarkedTimeStore.Companion.getInstance();
        // generateUnusedId picks the id, so marks added here do not collide with ones added
        // through the UI.
        store.insertMarked(new MarkActionDetail().build(store.generateUnusedId(), actionId,
                "" + System.currentTimeMillis(), date, "", success));
    }

    /** Taps a habit on the Today tab, picks done / cleared / failed and confirms. */
    private static void checkIn(RecyclerView list, String name, int choice) {
        View cell = null;
        // Only laid-out children are searched. If no title matches, cell stays null and the next
        // line throws, failing the test.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.txt_title))) {
                cell = list.getChildAt(i);
            }
        }
        View icon = cell.findViewById(R.id.txt_icon);
        (icon.getVisibility() == View.VISIBLE ? icon : cell.findViewById(R.id.img_icon)).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
        dialog.findViewById(R.id.button_ok).performClick();
        idle();
    }

    private Notification notification(int id) {
        return shadowOf(notificationManager()).getNotification(id);
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int state(View root, int id) {
        // Reads back the drawable resource the image was set from, via Robolectric's shadow, so
        // states compare as R.drawable ids.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void idle() {
        // Two seconds of looper time lets delayed UI and widget updates run before assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
