/*
 * Runs the first-launch path under Robolectric. Tapping the enter button on the splash screen must
 * save the user's agreement in settings and start MainActivity. That MainActivity, built from the
 * very intent the splash fired, must then open on the home tab with a TodayFragment in its
 * container.
 */
package com.jalvonex.dailytodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvonex.dailytodo.ui.home.TodayFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.util.AppSettings;
import app.util.SettingsPrefs;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void agreeingToThePrivacyDialogOpensTheMainScreenOnToday() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_enter).performClick();

        assertTrue(SettingsPrefs.getBoolean(splash, AppSettings.KEY_USER_AGREE));
        // getNextStartedActivity removes the intent from the shadow's queue of started activities,
        // so this one read is what shows where the click led.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Work posted during setup, such as fragment transactions, runs only once the main looper
        // is idled, so the container may still be empty without this step.
        ShadowLooper.idleMainLooper();
        MainActivity main = controller.get();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(shown);
        assertTrue(shown instanceof TodayFragment);
    }
}
