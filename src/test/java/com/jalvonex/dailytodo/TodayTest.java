/*
 * Exercises the Today tab and its list adapters under Robolectric, using real activities, dialogs
 * and the two process-wide stores. Each test empties ActionRepository and MarkedTimeStore first.
 * It then seeds habits, and marks where it needs them. It starts MainActivity or builds an adapter
 * directly, and checks the stored marks and the texts shown. The times argument of addHabit sets
 * how often a habit is due: "1=" plus weekday digits makes it daily on those weekdays, while "2="
 * and "3=" carry a target per week or per month, as the 2/3 and 2/10 counts below show. Every UI
 * step is followed by settle(), so posted and delayed main-looper work runs before anything is
 * asserted.
 */
package com.jalvonex.dailytodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.dailytodo.bean.ActionDetail;
import com.jalvonex.dailytodo.bean.MarkActionDetail;
import com.jalvonex.dailytodo.ui.common.guideview.GuideLayout;

import java.text.ParseException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.cache.LoginManager;
import app.marked.MonthMarkedListAdapter;
import app.marked.TodayMarkedListAdapter;
import app.marked.WeekMarkedListAdapter;
import app.storage.ActionRepository;
import app.storage.MarkedTimeStore;
import app.util.DateUtils;

@RunWith(RobolectricTestRunner.class)
public class TodayTest {

    /**
     * Gives each mark built by mark() its own id. JUnit makes a fresh instance per test, so ids
     * restart at 1 along with the emptied store.
     */
    private int nextMarkIndex = 1;

    @Before
    public void emptyStores() {
        // The stores are reached through shared instances that outlive a single test, so they are
        // emptied here to keep marks and habits from leaking between tests.
        ActionRepository.Companion.getInstance().deleteActionsAll();
        MarkedTimeStore.Companion.getInstance().clearAll();
        LoginManager.getInstance().loading = false;
    }

    @Test
    public void checkingInAHabitOnTheTodayTabStoresTheMarkAndCountsIt() {
        // "1=1234567" makes the habit due every weekday, so whichever day the test runs on, it is
        // row 0 of the daily list.
        addHabit(1, "跑步", "1=跑", "1=1234567");
        MainActivity main = startMain();

        Dialog dialog = openCheckIn(main, R.id.daily_area);
        ((TextView) dialog.findViewById(R.id.edit_this_name)).setText("五公里");
        dialog.findViewById(R.id.button_ok).performClick();
        settle();

        List<MarkActionDetail> marks = MarkedTimeStore.Companion.getInstance().getMarkedList();
        assertEquals(1, marks.size());
        assertEquals(1, marks.get(0).actionId);
        assertEquals(DateUtils.getToday(), marks.get(0).markedDate);
        assertEquals(1, marks.get(0).isSuccess);
        assertEquals("五公里", marks.get(0).wordToSay);
        // The header shows done/due for the shown day: one daily habit, now marked done, gives
        // 1/1.
        assertEquals("1/1", text(main, R.id.title_right_date_down));
    }

    @Test
    public void theDialogMarksDoneAgainFailedAndClearOnlyOnTheShownDay() {
        addHabit(1, "跑步", "1=跑", "1=1234567");
        MainActivity main = startMain();
        MarkedTimeStore store = MarkedTimeStore.Companion.getInstance();

        // Choices on the dialog: button_area_1 marks done, button_area_2 clears the mark and
        // button_area_3 marks failed.
        answer(openCheckIn(main, R.id.daily_area), R.id.button_area_1, "第一次");
        // A second done on the same day updates the existing mark in place rather than adding one,
        // so the count stays 1 and the new words replace the old.
        answer(openCheckIn(main, R.id.daily_area), R.id.button_area_1, "改过的话");
        assertEquals(1, store.getMarkedList().size());
        assertEquals("改过的话", store.getMarkedList().get(0).wordToSay);
        assertEquals("打卡内容更新成功", text(main, R.id.notification));

        answer(openCheckIn(main, R.id.daily_area), R.id.button_area_3, "");
        assertEquals(1, store.getMarkedList().size());
        // A failed mark is stored with isSuccess -1 and does not count as done, so the header
        // drops to 0/1.
        assertEquals(-1, store.getMarkedList().get(0).isSuccess);
        assertEquals("0/1", text(main, R.id.title_right_date_down));

        main.findViewById(R.id.go_left_date_area).performClick();
        settle();
        assertEquals("昨天", text(main, R.id.text_title));
        // Marking on yesterday adds a second mark for the other date; the header counts only the
        // shown day.
        answer(openCheckIn(main, R.id.daily_area), R.id.button_area_1, "");
        assertEquals("1/1", text(main, R.id.title_right_date_down));
        assertEquals(2, store.getMarkedList().size());

        main.findViewById(R.id.go_right_date_area).performClick();
        settle();
        assertEquals("0/1", text(main, R.id.title_right_date_down));
        // Clearing on today deletes only today's failed mark, leaving yesterday's one, whose date
        // is checked next.
        answer(openCheckIn(main, R.id.daily_area), R.id.button_area_2, "");
        assertEquals(1, store.getMarkedList().size());
        assertEquals(DateUtils.addDays(DateUtils.getToday(), -1), store.getMarkedList().get(0).markedDate);
    }

    @Test
    public void aDailyHabitIsDueOnlyOnItsChosenWeekdays() {
        ActionDetail weekdays = addHabit(1, "a", "1=a", "1=135");
        assertTrue(weekdays.needToDoToday("2024-01-01")); // Monday
        assertFalse(weekdays.needToDoToday("2024-01-02")); // Tuesday
        assertTrue(weekdays.needToDoToday("2024-01-05")); // Friday
        assertFalse(weekdays.needToDoToday("2024-01-07")); // Sunday
        // "1=7" is Sunday only, and 2024-01-07 is a Sunday. A "2=" habit is never due by
        // needToDoToday, even on a Monday.
        assertTrue(addHabit(2, "b", "1=b", "1=7").needToDoToday("2024-01-07"));
        assertFalse(addHabit(3, "c", "1=c", "2=3").needToDoToday("2024-01-01"));
    }

    @Test
    public void weeklyCountsRunMondayToSundayAndMonthlyOverTheShownMonth() throws ParseException {
        addHabit(2, "读书", "1=书", "2=3");
        addHabit(3, "理发", "1=发", "3=10");
        mark(2, "2023-12-31", 1);
        mark(2, "2024-01-01", 1);
        mark(2, "2024-01-03", -1);
        mark(2, "2024-01-07", 1);
        mark(2, "2024-01-08", 1);
        mark(3, "2023-12-31", 1);
        mark(3, "2024-01-01", 1);
        mark(3, "2024-01-15", -1);
        mark(3, "2024-01-31", 1);
        Activity host = startMain();

        // 2024-01-07 is a Sunday: it closes the week that began on Monday 2024-01-01.
        long sunday = millis("2024-01-07");
        TextView count = new TextView(host);
        // Week of 2024-01-01 to 2024-01-07 for habit 2: done on the 1st and 7th, failed on the
        // 3rd, and the 2023-12-31 and 2024-01-08 marks fall outside it, so 2 of the target 3. From
        // the 8th only that day's mark counts, giving 1/3. For January, habit 3 has done marks on
        // the 1st and 31st, a failed one on the 15th, and the December mark is excluded, giving
        // 2/10.
        assertEquals("本周 2/3", bind(new WeekMarkedListAdapter(host, sunday, count), 0).sumText.getText().toString());
        assertEquals("本周 1/3", bind(new WeekMarkedListAdapter(host, millis("2024-01-08"), count), 0).sumText.getText().toString());
        assertEquals("本月 2/10", bind(new MonthMarkedListAdapter(host, sunday, count), 0).sumText.getText().toString());
    }

    @Test
    public void dueHabitsNotYetMarkedComeFirstThenMarkedOnesThenThoseNotDue() throws ParseException {
        // Monday 2024-01-08.
        addHabit(1, "周日", "1=日", "1=7");
        addHabit(2, "完成", "1=完", "1=1");
        addHabit(3, "失败", "1=失", "1=1234567");
        addHabit(4, "未打", "1=未", "1=12");
        mark(2, "2024-01-08", 1);
        mark(3, "2024-01-08", -1);
        Activity host = startMain();

        TextView count = new TextView(host);
        // On Monday 2024-01-08, habits 2, 3 and 4 are due and habit 1 (Sunday only) is not. Habit
        // 4 is unmarked, so it comes first. The marked habits 2 (done) and 3 (failed) follow, and
        // habit 1 comes last. Only habit 2 is done, hence 1/3.
        TodayMarkedListAdapter adapter = new TodayMarkedListAdapter(host, millis("2024-01-08"), count);
        List<String> order = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            order.add(bind(adapter, i).titleText.getText().toString());
        }
        assertEquals(List.of("未打", "完成", "失败", "周日"), order);
        assertEquals("1/3", count.getText().toString());
        // Row 3 is the habit not due that day, the one that shows the state tip.
        assertEquals(View.VISIBLE, bind(adapter, 3).statesTipText.getVisibility());
    }

    @Test
    public void theFirstRunGuideShowsOnceOverAHabitAndGoesOnATap() {
        addHabit(1, "跑步", "1=跑", "1=1234567");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        ViewGroup decor = (ViewGroup) controller.get().getWindow().getDecorView();
        // The guide is expected to be attached somewhere under the decor view after setup, so it
        // is searched for by type rather than by id.
        GuideLayout guide = find(decor, GuideLayout.class);
        assertNotNull(guide);

        // A down then an up at the same point makes a tap; the guide must remove itself from the
        // view tree in response.
        guide.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        guide.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        settle();
        assertNull(find(decor, GuideLayout.class));

        // Pausing and resuming the same activity must not bring the guide back once it has been
        // dismissed.
        controller.pause().resume();
        settle();
        assertNull(find(decor, GuideLayout.class));
    }

    @Test
    public void theGridOrListChoiceIsKeptAcrossStarts() {
        addHabit(1, "跑步", "1=跑", "1=1234567");
        MainActivity main = startMain();
        main.findViewById(R.id.change_tabs).performClick();
        settle();
        // The dialog opened by change_tabs reuses the delete_all_data id for the choice that
        // switches to the paged view.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_all_data).performClick();
        settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_pager).getVisibility());

        // A second activity instance must read the stored choice, showing the pager and hiding the
        // single list.
        MainActivity again = startMain();
        assertEquals(View.VISIBLE, again.findViewById(R.id.view_pager).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.single_tab_view).getVisibility());
    }

    private static ActionDetail addHabit(int id, String name, String icon, String times) {
        // The two zeros-and-empties are fixed fields this test never varies; only id, name, icon
        // text and times differ per habit.
        ActionDetail action = new ActionDetail().build(id, 0, name, icon, times, "", "");
        ActionRepository.Companion.getInstance().insertAction(action);
        return action;
    }

    private void mark(int actionId, String date, int success) throws ParseException {
        // The mark's time string is noon of the date, in milliseconds, while the date string is
        // stored as given.
        MarkActionDetail mark = new MarkActionDetail().build(nextMarkIndex++, actionId, "" + millis(date), date, "", success);
        MarkedTimeStore.Companion.getInstance().insertMarked(mark);
    }

    private static long millis(String date) throws ParseException {
        // Noon rather than midnight keeps the instant well inside the named day, so a day computed
        // back from it is the same date.
        return DateUtils.dateFormat.parse(date).getTime() + 12 * 3600 * 1000L;
    }

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    private static void settle() {
        // 1.5 seconds of looper time lets delayed refreshes and dialog dismissals finish. Work
        // posted further ahead than that would not run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Dialog openCheckIn(Activity main, int listId) {
        RecyclerView list = main.findViewById(listId);
        // Needs row 0 laid out; findViewByPosition returns null otherwise, which is why startMain
        // settles before returning.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.txt_icon).performClick();
        // The check-in dialog is whichever Dialog was shown last, so this relies on the tap having
        // opened a new one.
        return ShadowDialog.getLatestDialog();
    }

    private static void answer(Dialog dialog, int choice, String words) {
        dialog.findViewById(choice).performClick();
        ((TextView) dialog.findViewById(R.id.edit_this_name)).setText(words);
        dialog.findViewById(R.id.button_ok).performClick();
        settle();
    }

    private static TodayMarkedListAdapter.ItemHolder bind(TodayMarkedListAdapter adapter, int position) {
        // Builds and binds a holder outside any RecyclerView, so each call yields a fresh holder
        // and no layout pass is needed.
        TodayMarkedListAdapter.ItemHolder holder = adapter.onCreateViewHolder(new FrameLayout(adapter.activity), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first, parent before children; the first match wins and null means none in the
        // tree.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
