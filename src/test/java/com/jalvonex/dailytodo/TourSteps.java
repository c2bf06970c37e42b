package com.jalvonex.dailytodo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.Duration;

import org.junit.After;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * What the tours (the start command, README) share: each step settles the app, writes a screenshot
 * of the screen to target/tour/NAME/ and prints the text it shows (also in text.txt there).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public abstract class TourSteps {

    private final File folder;
    private final PrintWriter text;
    private int count;

    protected TourSteps(String name) {
        folder = new File("target/tour/" + name);
        folder.mkdirs();
        try {
            text = new PrintWriter(new File(folder, "text.txt"), "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void closeText() {
        text.close();
    }

    /** A tap in the middle of the screen. */
    protected static void tap(Activity activity) {
        View root = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        float x = root.getWidth() / 2f;
        float y = root.getHeight() / 2f;
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Lets the main thread run what is due in the next two seconds. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Screenshots the activity's window (or a dialog's root view) and prints its visible text. */
    protected void show(Activity activity, String name) throws IOException {
        show(activity.getWindow().getDecorView(), name);
    }

    protected void show(View root, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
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
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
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
