package com.jalvonex.dailytodo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvonex.dailytodo.bean.ActionDetail;
import com.jalvonex.dailytodo.bean.MarkActionDetail;
import com.jalvonex.dailytodo.widget.GalleryView;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.storage.ActionRepository;
import app.storage.MarkedTimeStore;
import app.util.DateUtils;

/**
 * Statistics and share cards: with habits and marks stored, the Me tab's month and year statistics,
 * a month and a year changed, both share cards and a saved card, in target/tour/stats/.
 */
@RunWith(RobolectricTestRunner.class)
public class StatsTour extends TourSteps {

    public StatsTour() {
        super("stats");
    }

    private static void store() {
        ActionRepository.Companion.getInstance().deleteCardsAll();
        MarkedTimeStore.Companion.getInstance().clearAll();
        ActionRepository.Companion.getInstance().insertAction(
                new ActionDetail().build(1, 0, "晨跑", "0=3+5", "1=1234567", "", ""));
        ActionRepository.Companion.getInstance().insertAction(
                new ActionDetail().build(2, 0, "读书", "1=读", "1=1234567", "", ""));
        String month = DateUtils.getToday().substring(0, 8);
        String last = DateUtils.addMonths(DateUtils.getToday(), -1).substring(0, 8);
        String[][] marks = {{month + "01", "1"}, {month + "02", "1"}, {month + "04", "0"},
                {month + "06", "1"}, {month + "07", "1"}, {last + "12", "1"}, {last + "20", "1"}};
        int index = 700000;
        for (String[] m : marks) {
            MarkedTimeStore.Companion.getInstance().insert3(new MarkActionDetail()
                    .build(++index, 1, "0", m[0], "", Integer.parseInt(m[1])));
        }
        MarkedTimeStore.Companion.getInstance().insert3(new MarkActionDetail()
                .build(++index, 2, "0", month + "03", "", 1));
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A swipe to the left over a view (the month calendar's days). */
    private static void flingLeft(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() - 20, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, view.getWidth() / 2f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 20, y, 0));
        settle();
    }

    private void showDialog(String name) throws IOException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        show(dialog.getWindow().getDecorView(), name);
    }

    @Test
    public void tour() throws IOException {
        store();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        splash.findViewById(R.id.btn_enter).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next()).setup().get();
        settle();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        settle();
        show(main, "me");

        // month statistics
        main.findViewById(R.id.my_month_area).performClick();
        Activity monthly = Robolectric.buildActivity(ThisActionDetailMonthlyActivity.class, next()).setup().get();
        settle();
        show(monthly, "month");
        View page = ((GalleryView) monthly.findViewById(R.id.recycler_gallery)).getNowSelectView();
        page.findViewById(R.id.go_left_date_area).performClick();
        settle();
        show(monthly, "month_previous");
        flingLeft(page.findViewById(R.id.list));
        show(monthly, "month_fling_back");
        page.findViewById(R.id.share_this_mounth).performClick();
        settle();
        showDialog("share_month");
        Dialog card = ShadowDialog.getLatestDialog();
        card.findViewById(R.id.image_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        showDialog("share_month_saved");
        Intent chooser = next();
        File saved = new File(new File(monthly.getCacheDir(), "umeng_share"),
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getLastPathSegment());
        System.out.println("== share sheet: " + chooser + " with "
                + chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM)
                + ", file " + saved + " (" + saved.length() + " bytes)");
        settle();
        System.out.println("== card still showing 2 s after the send: " + card.isShowing());
        monthly.finish();

        // year statistics
        main.findViewById(R.id.my_year_area).performClick();
        Activity yearly = Robolectric.buildActivity(ThisActionDetailYearlyActivity.class, next()).setup().get();
        settle();
        show(yearly, "year");
        page = ((GalleryView) yearly.findViewById(R.id.recycler_gallery)).getNowSelectView();
        page.findViewById(R.id.reduce_year).performClick();
        settle();
        show(yearly, "year_minus");
        page.findViewById(R.id.add_year).performClick();
        settle();
        show(yearly, "year_plus");
        page.findViewById(R.id.share_this_year).performClick();
        settle();
        showDialog("share_year");
        card = ShadowDialog.getLatestDialog();
        card.findViewById(R.id.image_wx).performClick();
        settle();
        System.out.println("== card still showing 2 s after WeChat moments: " + card.isShowing());
    }
}
