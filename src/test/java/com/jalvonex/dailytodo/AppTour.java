/*
 * Walks the app under Robolectric with native rendering on a fixed 360×720dp xhdpi screen. It
 * builds the splash, clicks its enter button, builds MainActivity from the intent that click
 * started, then selects three bottom-navigation tabs in turn. After each step, settle advances the
 * main looper so posted and delayed work runs. show then saves a numbered PNG of the window and
 * prints its visible text to the console and to text.txt. Nothing is asserted, so the tour fails
 * only if a step throws.
 */
package com.jalvonex.dailytodo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app from its launcher as a user would — accepts the privacy dialog, opens each
 * tab — with a screenshot and the text of each screen in target/tour/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppTour {

    private final File folder = new File("target/tour/start");
    private PrintWriter text;
    /**
     * Pre-incremented in show, so files start at 01 and sort in the order they were taken.
     */
    private int count;

    @Test
    public void tour() throws IOException {
        folder.mkdirs();
        // Opened here and closed in the @After method, even if a step throws.
        text = new PrintWriter(new File(folder, "text.txt"), "UTF-8");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        show(splash, "splash");
        splash.findViewById(R.id.btn_enter).performClick();
        // MainActivity is built from this very intent, so it gets whatever extras the splash put
        // in it.
        Intent next = shadowOf(splash).getNextStartedActivity();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        show(main, "today");
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // tabs and names are paired by index.
        int[] tabs = {R.id.navigation_dashboard, R.id.navigation_timer, R.id.navigation_notifications};
        String[] names = {"habits", "timer", "me"};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            settle();
            show(main, names[i]);
            tap(main); // a first-run guide, if one shows, goes on a tap
        }
    }

    @After
    public void closeText() {
        if (text != null) {
            text.close();
        }
    }

    /** A tap in the middle of the screen. */
    private static void tap(Activity activity) {
        View root = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // The centre of the decor view, whose size comes from the configured screen.
        float x = root.getWidth() / 2f;
        float y = root.getHeight() / 2f;
        // Dispatched to the decor view, so the touch passes through the whole hierarchy as a real
        // one would. The UP shares the DOWN's down time and comes 50 ms later.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Lets the main thread run what is due in the next two seconds. */
    private static void settle() {
        // Advances the paused main looper's clock by two seconds and runs messages posted with
        // delays up to then, such as animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Screenshots the activity's window and prints its visible text (also into text.txt). */
    private void show(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Needs a laid-out window, since a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Gives names such as 01_splash.png.
        File file = new File(folder, String.format("%02d_%s.png", ++count, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder words = new StringBuilder();
        collectText(root, words);
        String report = "== " + name + " (" + file + ")\n" + words;
        System.out.println(report);
        text.println(report);
    }

    private static void collectText(View view, StringBuilder words) {
        // isShown is false when this view or any ancestor is hidden, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            // Blank texts are skipped and line breaks flattened, so each text view yields one
            // indented line, with parents before children.
            if (shown != null && shown.toString().trim().length() > 0) {
                words.append("  ").append(shown.toString().trim().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), words);
            }
        }
    }
}
