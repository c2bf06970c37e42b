package com.jalvonex.dailytodo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app from its launcher as a user would — accepts the privacy dialog, opens each
 * tab — with a screenshot and the text of each screen in target/tour/start/.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTour extends TourSteps {

    public AppTour() {
        super("start");
    }

    @Test
    public void tour() throws IOException {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        show(splash, "splash");
        splash.findViewById(R.id.btn_enter).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        show(main, "today");
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        int[] tabs = {R.id.navigation_dashboard, R.id.navigation_timer, R.id.navigation_notifications};
        String[] names = {"habits", "timer", "me"};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            settle();
            show(main, names[i]);
            tap(main); // a first-run guide, if one shows, goes on a tap
        }
    }
}
