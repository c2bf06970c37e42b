/*
 * Drives the Habits tab of MainActivity and the SetUpActionActivity editor under Robolectric on a
 * fixed 360x720dp xhdpi screen. It then checks what reached ActionRepository, MarkedTimeStore and
 * the comma-separated sort string in SettingsPrefs. Every test begins with emptyStores and reaches
 * the list through startOnHabits. It acts by clicks or by synthetic MotionEvents sent to the
 * habits ListView, and drains the main looper between steps. The touch helpers advance the looper
 * clock themselves, so long presses, swipe speed and scroll animation happen on schedule.
 * restartRepository replaces the repository singleton by reflection, so stored data and order are
 * read back as a new process would read them.
 */
package com.jalvonex.dailytodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvonex.dailytodo.bean.ActionDetail;
import com.jalvonex.dailytodo.bean.MarkActionDetail;
import com.jalvonex.dailytodo.ui.common.guideview.GuideLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import app.cache.LoginManager;
import app.storage.ActionRepository;
import app.storage.MarkedTimeStore;
import app.util.IconResourcePool;
import app.util.SettingsPrefs;

/**
 * The Habits part: adding, editing, deleting and reordering habits through the Habits tab and the
 * habit editor, and the stored formats and order they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class HabitsTest {

    /**
     * Kept so a test can pause, resume or destroy MainActivity around the editor. startOnHabits
     * overwrites it on each call, so only the most recently started MainActivity can be driven
     * through it.
     */
    private ActivityController<MainActivity> mainController;

    /**
     * The repositories are process-wide singletons that outlive one test. Without this, habits and
     * marks from an earlier test would change the counts and row lists asserted here. The
     * LoginManager loading flag is also forced to false.
     */
    @Before
    public void emptyStores() {
        ActionRepository.Companion.getInstance().deleteActionsAll();
        MarkedTimeStore.Companion.getInstance().clearAll();
        LoginManager.getInstance().loading = false;
    }

    // ---- the jobs ----

    @Test
    public void addButtonOpensEditorWhoseSaveShowsTheHabitOnHabitsAndToday() {
        MainActivity main = startOnHabits();
        habitsView(main).findViewById(R.id.btn_right_add).performClick();
        idle();
        // The add button does not start the editor directly. It shows a dialog, and tapping that
        // dialog's not_login button is what starts SetUpActionActivity.
        Dialog tips = ShadowDialog.getLatestDialog();
        tips.findViewById(R.id.not_login).performClick();
        idle();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SetUpActionActivity.class.getName(), open.getComponent().getClassName());

        // Main is paused while the editor runs and resumed only after the save, so that resume
        // must bring the new habit into the list.
        mainController.pause();
        ActivityController<SetUpActionActivity> editor = Robolectric.buildActivity(SetUpActionActivity.class, open).setup();
        SetUpActionActivity screen = editor.get();
        type(screen, R.id.edit_this_name, "读书");
        type(screen, R.id.edit_this_icon_text, "读");
        screen.findViewById(R.id.mode_week).performClick();
        type(screen, R.id.edit_day_count, "3");
        type(screen, R.id.edit_a_word, "每天进步");
        screen.findViewById(R.id.btn_right_add).performClick();
        idle();

        // The editor finishes itself after a valid save. The stored strings show the formats: a
        // text icon becomes "1=" plus its text, and a weekly goal of three times becomes "2=3".
        assertTrue(screen.isFinishing());
        List<ActionDetail> stored = ActionRepository.Companion.getInstance().getActions();
        assertEquals(1, stored.size());
        ActionDetail added = stored.get(0);
        assertEquals("读书", added.actionName);
        assertEquals("1=读", added.actionIcon);
        assertEquals("2=3", added.hintTimesForDB);
        assertEquals("每天进步", added.actionSlogan);

        mainController.resume();
        idle();
        // rowNames relays out the list first, so this reads rows rebuilt from the adapter after
        // the resume.
        assertEquals(List.of("读书"), rowNames(main));
        // Today's tab is checked through visible texts only, because both tabs' layouts share view
        // ids.
        selectTab(main, R.id.navigation_home);
        assertTrue(shownTexts(main.findViewById(R.id.container)).contains("读书"));
    }

    @Test
    public void editFromTheSwipeMenuOpensTheFilledEditorAndUpdatesTheRow() {
        // "1=135" selects days 1, 3 and 5, so the filled editor must show select_1 and select_5 on
        // and select_2 off.
        ActionDetail walk = insert("散步", "0=3+12", "1=135");
        MainActivity main = startOnHabits();

        // Button 2 of row 0's swipe menu is edit.
        swipeOpenAndTap(main, 0, 2);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SetUpActionActivity.class.getName(), open.getComponent().getClassName());

        mainController.pause();
        SetUpActionActivity screen = Robolectric.buildActivity(SetUpActionActivity.class, open).setup().get();
        assertEquals("散步", ((EditText) screen.findViewById(R.id.edit_this_name)).getText().toString());
        assertTrue(screen.findViewById(R.id.mode_day_select_1).isSelected());
        assertFalse(screen.findViewById(R.id.mode_day_select_2).isSelected());
        assertTrue(screen.findViewById(R.id.mode_day_select_5).isSelected());
        type(screen, R.id.edit_this_name, "快走");
        // Tapping day 7 toggles it on, so "1=135" becomes "1=1357". The icon string passes through
        // unchanged, and the id stays the same, so the save replaces the habit instead of adding
        // one.
        screen.findViewById(R.id.mode_day_select_7).performClick();
        screen.findViewById(R.id.btn_right_add).performClick();
        idle();

        List<ActionDetail> stored = ActionRepository.Companion.getInstance().getActions();
        assertEquals(1, stored.size());
        assertEquals(walk.actionId, stored.get(0).actionId);
        assertEquals("快走", stored.get(0).actionName);
        assertEquals("0=3+12", stored.get(0).actionIcon);
        assertEquals("1=1357", stored.get(0).hintTimesForDB);
        mainController.resume();
        idle();
        assertEquals(List.of("快走"), rowNames(main));
    }

    @Test
    public void deleteFromTheSwipeMenuRemovesTheHabitItsMarksAndTheRow() {
        ActionDetail read = insert("读书", "1=读", "2=3");
        ActionDetail run = insert("跑步", "0=1+5", "1=1234567");
        MarkedTimeStore marks = MarkedTimeStore.Companion.getInstance();
        // Each habit gets one mark. The delete must remove only the mark whose actionId belongs to
        // the deleted habit.
        marks.insertMarked(new MarkActionDetail().build(1, read.actionId, "1700000000000", "2024-01-02", "", 1));
        marks.insertMarked(new MarkActionDetail().build(2, run.actionId, "1700000000000", "2024-01-02", "", 1));
        MainActivity main = startOnHabits();

        // Button 0 of the top row's menu is delete, which removes the first habit.
        swipeOpenAndTap(main, 0, 0);

        assertNull(ActionRepository.Companion.getInstance().findById(read.actionId));
        assertEquals(1, ActionRepository.Companion.getInstance().getCount());
        assertEquals(1, marks.getMarkedList().size());
        assertEquals(run.actionId, marks.getMarkedList().get(0).actionId);
        assertEquals(List.of("跑步"), rowNames(main));
    }

    @Test
    public void draggingARowMovesItAndTheOrderOutlivesARestart() throws Exception {
        ActionDetail a = insert("甲", "1=甲", "1=1234567");
        ActionDetail b = insert("乙", "1=乙", "1=1234567");
        ActionDetail c = insert("丙", "1=丙", "1=1234567");
        MainActivity main = startOnHabits();

        // Dragging the top row onto the third row moves the first habit to the bottom. The saved
        // sort string then lists ids in the new display order.
        dragRow(main, 0, 2);

        assertEquals(List.of("乙", "丙", "甲"), rowNames(main));
        assertEquals(b.actionId + "," + c.actionId + "," + a.actionId,
                SettingsPrefs.getString(main, SettingsPrefs.SORT_KEY));

        // The activity is destroyed and the repository rebuilt, so the order seen afterwards must
        // come from storage and not from memory.
        mainController.pause().stop().destroy();
        restartRepository();
        MainActivity again = startOnHabits();
        assertEquals(List.of("乙", "丙", "甲"), rowNames(again));
        selectTab(again, R.id.navigation_home);
        List<String> today = shownTexts(again.findViewById(R.id.container));
        // The failure message prints the whole text list. Today's tab must show the same order as
        // the Habits list.
        assertTrue(today.toString(), today.indexOf("乙") < today.indexOf("丙") && today.indexOf("丙") < today.indexOf("甲"));
    }

    @Test
    public void addButtonGuideShowsOnTheFirstVisitOnly() {
        MainActivity main = startOnHabits();
        // GuideLayout instances are counted anywhere in the window's view tree. The second start
        // happens after the first activity is destroyed, so zero proves the first visit stopped
        // the guide from showing again.
        assertEquals(1, guides(main.getWindow().getDecorView()));
        mainController.pause().stop().destroy();

        MainActivity again = startOnHabits();
        assertEquals(0, guides(again.getWindow().getDecorView()));
    }

    // ---- the rules ----

    @Test
    public void savedHabitsAreInTheFormatsActionDetailParses() {
        // Started with no intent, so the editor is creating a new habit, not filling in an
        // existing one.
        SetUpActionActivity screen = Robolectric.buildActivity(SetUpActionActivity.class).setup().get();
        type(screen, R.id.edit_this_name, "喝水");
        // A new habit starts with all seven days selected, and each click toggles a day. Clicking
        // 2, 4, 6 and 7 leaves 1, 3 and 5, which is the "1=135" asserted below.
        for (int day : new int[]{R.id.mode_day_select_2, R.id.mode_day_select_4, R.id.mode_day_select_6, R.id.mode_day_select_7}) {
            screen.findViewById(day).performClick();
        }
        // an image icon from the picker: group 1 (sport), its third icon, colour 5
        screen.findViewById(R.id.select_a_icon).performClick();
        // Robolectric does not deliver results between activities. The picker is built from the
        // intent it was started with, and its result is passed back by hand with receiveResult.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        SelectIconActivity picker = Robolectric.buildActivity(SelectIconActivity.class, pick).setup().get();
        idle();
        clickItem(picker, R.id.action_image_themes, 1);
        clickItem(picker, R.id.icons_list, 2);
        clickItem(picker, R.id.color_content, 5);
        picker.findViewById(R.id.btn_right_add).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        screen.findViewById(R.id.btn_right_add).performClick();
        idle();

        ActionDetail saved = ActionRepository.Companion.getInstance().getActions().get(0);
        // A fresh adapter gives the same sportIcons list the picker showed, so index 2 is the icon
        // that was tapped.
        int sportIcon = new app.selecticon.ActionIconAdapter(picker, null).sportIcons.get(2);
        // An image icon is stored as "0=" plus the colour index plus "+" plus the IconResourcePool
        // key of the drawable, not the raw resource id. getActionIconResource returns that key,
        // and getResourceId maps it back.
        assertEquals("0=5+" + IconResourcePool.findKeyForResource(sportIcon), saved.actionIcon);
        assertEquals(0, saved.getActionIconType());
        assertEquals(R.drawable.bg_action_icon_text_5, saved.getActionBgResource());
        assertEquals(sportIcon, IconResourcePool.getResourceId(Integer.parseInt(saved.getActionIconResource())));
        assertEquals("1=135", saved.hintTimesForDB);
        assertTrue(saved.isFrequencyDaily());
        // Three selected days give a week sum of 3.
        assertEquals(3, saved.getWeekMonthSum());
        // Day 1 is Monday, so the Monday date is due and the Tuesday date, day 2, is not.
        assertTrue(saved.needToDoToday("2024-01-01"));   // a Monday
        assertFalse(saved.needToDoToday("2024-01-02"));  // a Tuesday

        // A parsed-only case: "3=12" reads as monthly with a sum of 12, and "1=字" as a text icon.
        // needToDoToday is false for it on that Monday.
        ActionDetail monthly = new ActionDetail().build(1, 0, "x", "1=字", "3=12", "", "");
        assertEquals(1, monthly.getActionIconType());
        assertEquals("字", monthly.getActionIconText());
        assertTrue(monthly.isFrequencyMonthly());
        assertEquals(12, monthly.getWeekMonthSum());
        assertFalse(monthly.needToDoToday("2024-01-01"));
    }

    @Test
    public void aRefusedSaveSaysWhyInTheBannerAndStoresNothing() {
        // Saving an empty editor is refused with the missing-name message in the in-screen banner.
        SetUpActionActivity screen = Robolectric.buildActivity(SetUpActionActivity.class).setup().get();
        screen.findViewById(R.id.btn_right_add).performClick();
        idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.notification_root).getVisibility());
        assertEquals("请输入习惯名称", ((TextView) screen.findViewById(R.id.notification)).getText().toString());

        type(screen, R.id.edit_this_name, "跑步");
        screen.findViewById(R.id.mode_month).performClick();
        // 40 is above the monthly limit of 31, so the monthly-maximum message replaces the earlier
        // one.
        type(screen, R.id.edit_day_count, "40");
        screen.findViewById(R.id.btn_right_add).performClick();
        idle();
        assertEquals("每月最多31次", ((TextView) screen.findViewById(R.id.notification)).getText().toString());

        screen.findViewById(R.id.mode_day).performClick();
        // All seven days start selected, so clicking each one deselects it. That leaves no day
        // chosen and triggers the pick-at-least-one-day message.
        for (int id : new int[]{R.id.mode_day_select_1, R.id.mode_day_select_2, R.id.mode_day_select_3,
                R.id.mode_day_select_4, R.id.mode_day_select_5, R.id.mode_day_select_6, R.id.mode_day_select_7}) {
            screen.findViewById(id).performClick();
        }
        screen.findViewById(R.id.btn_right_add).performClick();
        idle();
        assertEquals("请至少选择一天", ((TextView) screen.findViewById(R.id.notification)).getText().toString());

        // The editor stays open after every refusal, and nothing is written at any step.
        assertFalse(screen.isFinishing());
        assertEquals(0, ActionRepository.Companion.getInstance().getCount());
        assertTrue(ActionRepository.Companion.getInstance().getActions().isEmpty());
    }

    @Test
    public void aRowHeldInTheListsLowerEdgeBandScrollsTheList() {
        // Twelve rows give the list room to scroll while a row is held near its bottom edge.
        for (int i = 0; i < 12; i++) {
            insert("习惯" + i, "1=" + i, "1=1234567");
        }
        MainActivity main = startOnHabits();
        ListView list = habitsView(main).findViewById(R.id.menu_list_view);
        // Touch coordinates below are in the list's own space, which starts under the title bar.
        assertTrue(list.getTop() > 0); // below the title bar
        // frames a screen's time apart, as the scroll's animation needs
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        boolean[] scrolled = {false};
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                // |= latches true once any fling state is reported, so later state changes cannot
                // clear it.
                scrolled[0] |= state == SCROLL_STATE_FLING;
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
        View first = list.getChildAt(0);
        float x = list.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(list, down, MotionEvent.ACTION_DOWN, x, y);
        // Waiting past the tap and long-press timeouts turns the press into a held row before any
        // move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100));
        // 80% of the height plus 2 px sits just inside the lower fifth. For example, a 1000 px
        // list gives 802.
        float held = list.getHeight() * 0.8f + 2; // just inside the lower fifth, in the list's own y
        for (int step = 1; step <= 5; step++) {
            // Five evenly spaced moves, each followed by 20 ms, carry the row from its centre to
            // the band.
            touch(list, down, MotionEvent.ACTION_MOVE, x, y + (held - y) * step / 5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(scrolled[0]);
        // The finger is released after the assertion, so no drag is left in progress.
        touch(list, down, MotionEvent.ACTION_UP, x, held);
        idle();
    }

    @Test
    public void theSavedOrderAfterADeleteReadsBackInThatOrder() throws Exception {
        ActionDetail a = insert("甲", "1=甲", "1=1234567");
        ActionDetail b = insert("乙", "1=乙", "1=1234567");
        ActionDetail c = insert("丙", "1=丙", "1=1234567");
        MainActivity main = startOnHabits();
        // Dragging the third row to the top gives 丙 甲 乙. Deleting the middle row then leaves only
        // c and b in the saved order.
        dragRow(main, 2, 0);                 // 丙 甲 乙
        swipeOpenAndTap(main, 1, 0);         // delete 甲
        assertEquals(c.actionId + "," + b.actionId, SettingsPrefs.getString(main, SettingsPrefs.SORT_KEY));

        // 丁 is not in the saved order. The rebuilt repository lists the ordered ids first and
        // appends 丁 after them.
        insert("丁", "1=丁", "1=1234567");   // added after the saved order
        assertEquals(List.of("丙", "乙", "丁"), names(restartRepository()));

        // one habit left: the saved order holds a single id
        ActionRepository.Companion.getInstance().deleteAt(0);
        // After the restart the order is 丙 乙 丁, so two deleteAt(0) calls remove 丙 and then 乙.
        ActionRepository.Companion.getInstance().deleteAt(0);
        SettingsPrefs.saveActionSort(ActionRepository.Companion.getInstance().getActions());
        idle();
        assertEquals(List.of("丁"), names(restartRepository()));

        // all cleared: the old order goes too, so a new habit reusing an old id still loads
        ActionDetail e = insert("戊", "1=戊", "1=1234567");
        // Writes an order naming 戊 and whichever habit is first. deleteActionsAll must drop this
        // order along with the habits, or the stale ids would affect what loads next.
        SettingsPrefs.putString(App.app, SettingsPrefs.SORT_KEY, e.actionId + "," + ActionRepository.Companion.getInstance().getActions().get(0).actionId);
        ActionRepository.Companion.getInstance().deleteActionsAll();
        insert("己", "1=己", "1=1234567");
        assertEquals(List.of("己"), names(restartRepository()));
    }

    // ---- helpers ----

    private MainActivity startOnHabits() {
        // setup runs MainActivity through create, start and resume before the Habits tab is
        // chosen.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        selectTab(main, R.id.navigation_dashboard);
        return main;
    }

    /** The Habits tab's view (Today's layout has views with the same ids). */
    static View habitsView(MainActivity main) {
        // Tab fragments are tagged "tab_" plus their menu item id. Searching inside this
        // fragment's view avoids matching Today's views that share the same ids.
        return main.getSupportFragmentManager().findFragmentByTag("tab_" + R.id.navigation_dashboard).getView();
    }

    private static void selectTab(MainActivity main, int id) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(id);
        idle();
    }

    private static void idle() {
        // Advances the main looper clock 600 ms, running posted work and animation frames due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Taps the item at adapter position {@code position} of a RecyclerView. */
    static void clickItem(android.app.Activity activity, int listId, int position) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(listId);
        // Only positions the RecyclerView has already laid out have a view holder, so the position
        // must be on screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static ActionDetail insert(String name, String icon, String hint) {
        ActionRepository repository = ActionRepository.Companion.getInstance();
        // getUnUsedId supplies the id, and the habit goes straight into the repository without
        // passing through the editor.
        ActionDetail action = new ActionDetail().build(repository.getUnUsedId(), 0, name, icon, hint, "", "");
        repository.insertAction(action);
        return action;
    }

    private static List<String> names(List<ActionDetail> actions) {
        List<String> names = new ArrayList<>();
        for (ActionDetail action : actions) {
            names.add(action.actionName);
        }
        return names;
    }

    /** The names on the Habits list's rows, top to bottom. */
    private static List<String> rowNames(MainActivity main) {
        ListView list = habitsView(main).findViewById(R.id.menu_list_view);
        // Measuring and laying out at the list's current size makes the ListView rebuild its
        // children from the adapter's current data. Only rows that are on screen are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_item_message)).getText().toString());
        }
        return names;
    }

    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden subtrees are skipped, so text from tabs that are not showing is not collected.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static int guides(View view) {
        // Counts every GuideLayout in the tree, nested ones included.
        int count = view instanceof GuideLayout ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += guides(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    private static void touch(View view, long down, int action, float x, float y) {
        // Every event of one gesture shares the down time and gets the current event time. The
        // event is recycled once it has been dispatched.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Swipes row {@code position} to the left until its menu is open, then taps the menu button
     * {@code button} (0 delete, 2 edit).
     */
    static void swipeOpenAndTap(MainActivity main, int position, int button) {
        swipeOpen(main, position);
        tapMenuButton(main, position, button);
    }

    static void swipeOpen(MainActivity main, int position) {
        ListView list = habitsView(main).findViewById(R.id.menu_list_view);
        // Subtracting the first visible position turns an adapter position into a child index.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        float y = row.getTop() + row.getHeight() / 2f;
        // The swipe starts 20 px in from the row's right edge.
        float x = row.getRight() - 20;
        // a frame the screen still owes would otherwise run between the touches, moving the clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        long down = SystemClock.uptimeMillis();
        touch(list, down, MotionEvent.ACTION_DOWN, x, y);
        // Ten moves of 40 px, 10 ms apart, give a steady leftward swipe of 400 px. The release at
        // x - 400 matches the last move.
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            touch(list, down, MotionEvent.ACTION_MOVE, x - step * 40, y);
        }
        touch(list, down, MotionEvent.ACTION_UP, x - 400, y);
        idle();
    }

    /** Taps a button of an open row's menu: they sit from the row's right edge inwards. */
    static void tapMenuButton(MainActivity main, int position, int button) {
        ListView list = habitsView(main).findViewById(R.id.menu_list_view);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        float y = row.getTop() + row.getHeight() / 2f;
        float density = main.getResources().getDisplayMetrics().density;
        // Delete sits 30dp from the right edge, and any other button index uses 93dp. At xhdpi,
        // with density 2, these are 60 px and 186 px.
        float buttonX = row.getRight() - (button == 0 ? 30 : 93) * density;
        long tap = SystemClock.uptimeMillis();
        touch(list, tap, MotionEvent.ACTION_DOWN, buttonX, y);
        touch(list, tap, MotionEvent.ACTION_UP, buttonX, y);
        idle();
    }

    /** Long-presses row {@code from}, moves the finger to row {@code to} and lets go. */
    static void dragRow(MainActivity main, int from, int to) {
        ListView list = habitsView(main).findViewById(R.id.menu_list_view);
        // getChildAt uses child indices directly, so from and to match adapter positions only
        // while the list is scrolled to its top.
        View fromRow = list.getChildAt(from);
        View toRow = list.getChildAt(to);
        float x = list.getWidth() / 2f;
        float y = fromRow.getTop() + fromRow.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(list, down, MotionEvent.ACTION_DOWN, x, y);
        // Waiting past the tap and long-press timeouts makes the press a long press, which starts
        // the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100));
        float targetY = toRow.getTop() + toRow.getHeight() / 2f;
        for (int step = 1; step <= 5; step++) {
            touch(list, down, MotionEvent.ACTION_MOVE, x, y + (targetY - y) * step / 5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        touch(list, down, MotionEvent.ACTION_UP, x, targetY);
        idle();
    }

    /** Builds the repository afresh from the database and the saved order, as a new process would. */
    private static List<ActionDetail> restartRepository() throws Exception {
        // The constructor takes a Context and is private. The static field "repository" is
        // overwritten so it holds the freshly built instance.
        Constructor<ActionRepository> constructor = ActionRepository.class.getDeclaredConstructor(android.content.Context.class);
        constructor.setAccessible(true);
        ActionRepository fresh = constructor.newInstance(App.app);
        Field field = ActionRepository.class.getDeclaredField("repository");
        field.setAccessible(true);
        field.set(null, fresh);
        return fresh.getActions();
    }
}
