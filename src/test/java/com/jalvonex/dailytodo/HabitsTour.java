package com.jalvonex.dailytodo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.cache.LoginManager;
import app.storage.ActionRepository;
import app.storage.MarkedTimeStore;

/**
 * The Habits tab from the start: adds a habit with a text icon and one with an image icon from the
 * icon picker, edits one, reorders the list and deletes one, into target/tour/habits/.
 */
@RunWith(RobolectricTestRunner.class)
public class HabitsTour extends TourSteps {

    private ActivityController<MainActivity> mainController;
    private MainActivity main;

    public HabitsTour() {
        super("habits");
    }

    @Test
    public void tour() throws IOException {
        ActionRepository.Companion.getInstance().deleteCardsAll();
        MarkedTimeStore.Companion.getInstance().clearAll();
        LoginManager.getInstance().loading = false;

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        splash.findViewById(R.id.btn_enter).performClick();
        mainController = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        main = mainController.get();
        settle();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        settle();
        show(main, "habits_empty_with_guide");
        tap(main);

        // 1. a habit with a text icon, from the add button (logged out: the login tips, "not now")
        HabitsTest.habitsView(main).findViewById(R.id.btn_right_add).performClick();
        settle();
        Dialog tips = ShadowDialog.getLatestDialog();
        show(tips.getWindow().getDecorView(), "login_tips");
        tips.findViewById(R.id.not_login).performClick();
        settle();
        SetUpActionActivity editor = openEditor();
        show(editor, "editor_new");
        type(editor, R.id.edit_this_name, "读书");
        type(editor, R.id.edit_this_icon_text, "读");
        editor.findViewById(R.id.mode_day_select_6).performClick();
        editor.findViewById(R.id.mode_day_select_7).performClick();
        type(editor, R.id.edit_a_word, "每天二十页");
        settle();
        show(editor, "editor_text_icon_filled");
        saveAndReturn(editor);
        show(main, "habits_after_text_icon_habit");

        // 2. a habit with an image icon chosen in the icon picker
        HabitsTest.habitsView(main).findViewById(R.id.btn_right_add).performClick();
        settle();
        editor = openEditor();
        type(editor, R.id.edit_this_name, "跑步");
        editor.findViewById(R.id.select_a_icon).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        SelectIconActivity picker = Robolectric.buildActivity(SelectIconActivity.class, pick).setup().get();
        settle();
        show(picker, "icon_picker");
        HabitsTest.clickItem(picker, R.id.action_image_themes, 1);
        HabitsTest.clickItem(picker, R.id.icons_list, 3);
        HabitsTest.clickItem(picker, R.id.color_content, 8);
        settle();
        show(picker, "icon_picker_sport_icon_colour_8");
        picker.findViewById(R.id.btn_right_add).performClick();
        shadowOf(editor).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        editor.findViewById(R.id.mode_week).performClick();
        type(editor, R.id.edit_day_count, "3");
        settle();
        show(editor, "editor_image_icon_3_a_week");
        saveAndReturn(editor);
        show(main, "habits_after_image_icon_habit");

        // 3. edit the first habit from its swipe menu
        HabitsTest.swipeOpen(main, 0);
        show(main, "habits_swipe_menu");
        HabitsTest.tapMenuButton(main, 0, 2);
        editor = openEditor();
        show(editor, "editor_edit_filled");
        type(editor, R.id.edit_this_name, "读书一小时");
        settle();
        saveAndReturn(editor);
        show(main, "habits_after_edit");

        // 4. drag the second row to the top
        HabitsTest.dragRow(main, 1, 0);
        settle();
        show(main, "habits_after_reorder");

        // 5. delete the second row
        HabitsTest.swipeOpen(main, 1);
        show(main, "habits_swipe_menu_2");
        HabitsTest.tapMenuButton(main, 1, 0);
        settle();
        show(main, "habits_after_delete");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_home);
        settle();
        show(main, "today");
    }

    private SetUpActionActivity openEditor() {
        Intent open = shadowOf(main).getNextStartedActivity();
        mainController.pause();
        SetUpActionActivity editor = Robolectric.buildActivity(SetUpActionActivity.class, open).setup().get();
        settle();
        return editor;
    }

    private void saveAndReturn(SetUpActionActivity editor) {
        editor.findViewById(R.id.btn_right_add).performClick();
        settle();
        mainController.resume();
        settle();
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
