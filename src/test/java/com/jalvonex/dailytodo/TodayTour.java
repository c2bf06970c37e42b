package com.jalvonex.dailytodo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvonex.dailytodo.widget.AllNoteAppWidgetProvider;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import app.cache.LoginManager;
import app.storage.ActionRepository;
import app.storage.MarkedTimeStore;
import app.util.DateUtils;

/**
 * The Today tab as a user meets it: empty, two habits added through the editor, one checked in as
 * done with words and one as failed, a mark cleared, a day back and forward, grid and list; in
 * target/tour/today/.
 */
@RunWith(RobolectricTestRunner.class)
public class TodayTour extends TourSteps {

    public TodayTour() {
        super("today");
    }

    @Test
    public void tour() throws IOException {
        ActionRepository.Companion.getInstance().deleteCardsAll();
        MarkedTimeStore.Companion.getInstance().clearAll();
        LoginManager.getInstance().loading = false;

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        splash.findViewById(R.id.btn_enter).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        settle();
        show(main, "empty");

        main.findViewById(R.id.go_to_add).performClick();
        settle();
        Dialog tips = ShadowDialog.getLatestDialog();
        show(tips.getWindow().getDecorView(), "login_tips");
        tips.findViewById(R.id.not_login).performClick();
        settle();

        controller.pause();
        addHabit(shadowOf(main).getNextStartedActivity(), "跑步", null, true);
        controller.resume();
        settle();
        show(main, "one_habit_guide");
        tap(main);
        show(main, "guide_dismissed");

        // With a habit stored the hint is gone: the second one comes from the editor as the habits tab opens it.
        controller.pause();
        addHabit(new Intent(main, SetUpActionActivity.class), "读书", "书", false);
        controller.resume();
        settle();
        show(main, "two_habits");

        RecyclerView daily = main.findViewById(R.id.daily_area);
        RecyclerView weekly = main.findViewById(R.id.weekly_area);
        checkIn(main, daily, 0, R.id.button_area_1, "晨跑五公里", "done_dialog");
        show(main, "done");
        checkIn(main, daily, 0, R.id.button_area_1, "晨跑五公里，配速 6 分", "done_again_dialog");
        show(main, "done_again_banner");
        checkIn(main, weekly, 0, R.id.button_area_3, null, "failed_dialog");
        show(main, "failed");
        checkIn(main, weekly, 0, R.id.button_area_2, null, "clear_dialog");
        show(main, "cleared");

        main.findViewById(R.id.go_left_date_area).performClick();
        settle();
        show(main, "yesterday");
        main.findViewById(R.id.go_right_date_area).performClick();
        settle();
        show(main, "today_again");
        main.findViewById(R.id.go_right_date_area).performClick();
        settle();
        show(main, "tomorrow_not_due");
        main.findViewById(R.id.go_left_date_area).performClick();
        settle();

        main.findViewById(R.id.change_tabs).performClick();
        settle();
        Dialog ask = ShadowDialog.getLatestDialog();
        show(ask.getWindow().getDecorView(), "ask_grid_mode");
        ask.findViewById(R.id.delete_all_data).performClick();
        settle();
        show(main, "list_mode");
        main.findViewById(R.id.change_tabs_2).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_all_data).performClick();
        settle();
        show(main, "grid_mode");

        // Leaving the tab sends the widget update: a placed widget is drawn again by the provider.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(main));
        int widgetId = widgets.createWidget(AllNoteAppWidgetProvider.class, R.layout.all_note_appwidget_layout);
        ((TextView) widgets.getViewFor(widgetId).findViewById(R.id.daily_area_title)).setText("");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        settle();
        View widget = widgets.getViewFor(widgetId);
        widget.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST));
        widget.layout(0, 0, widget.getMeasuredWidth(), widget.getMeasuredHeight());
        show(widget, "widget_after_leaving");
    }

    private void addHabit(Intent intent, String name, String iconText, boolean daily) throws IOException {
        ActivityController<SetUpActionActivity> editorController =
                Robolectric.buildActivity(SetUpActionActivity.class, intent).setup();
        SetUpActionActivity editor = editorController.get();
        ((TextView) editor.findViewById(R.id.edit_this_name)).setText(name);
        if (iconText != null) {
            ((TextView) editor.findViewById(R.id.edit_this_icon_text)).setText(iconText);
        }
        if (daily) {
            // All seven days start chosen: tomorrow's weekday is taken off, so tomorrow shows it not due.
            int[] days = {R.id.mode_day_select_1, R.id.mode_day_select_2, R.id.mode_day_select_3,
                    R.id.mode_day_select_4, R.id.mode_day_select_5, R.id.mode_day_select_6, R.id.mode_day_select_7};
            String tomorrow = DateUtils.formatMillis(DateUtils.DATE_PATTERN, System.currentTimeMillis() + 24 * 3600 * 1000L);
            editor.findViewById(days[DateUtils.getWeekIndex(tomorrow) - 1]).performClick();
        } else {
            editor.findViewById(R.id.mode_week).performClick();
            ((TextView) editor.findViewById(R.id.edit_day_count)).setText("3");
        }
        settle();
        show(editor, "editor_" + name);
        editor.findViewById(R.id.btn_right_add).performClick();
        settle();
    }

    private void checkIn(Activity main, RecyclerView list, int position, int choice, String words, String name)
            throws IOException {
        View cell = list.getLayoutManager().findViewByPosition(position);
        View icon = cell.findViewById(R.id.txt_icon);
        (icon.getVisibility() == View.VISIBLE ? icon : cell.findViewById(R.id.img_icon)).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
        if (words != null) {
            ((TextView) dialog.findViewById(R.id.edit_this_name)).setText(words);
        }
        show(dialog.getWindow().getDecorView(), name);
        dialog.findViewById(R.id.button_ok).performClick();
        settle();
    }
}
