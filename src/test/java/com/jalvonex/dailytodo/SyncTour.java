package com.jalvonex.dailytodo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.cache.LoginManager;
import app.cache.NetRequestManager;
import app.cache.ResultCallback;
import app.storage.ActionRepository;
import app.storage.CardRepository;
import app.storage.MarkedTimeStore;
import app.util.AppSettings;
import app.util.MainHandler;
import app.util.SettingsPrefs;
import app.util.Signer;
import app.util.ZipBase64Utils;
import syncserver.SyncServer;

/**
 * Sign-in and cloud sync against the replacement server: sign in on the Me tab, add habits and
 * check in, set a signature and a theme, clear the local data, reopen the Me tab and see it all
 * back; then an update popup on the next start. In target/tour/sync/.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTour extends TourSteps {

    private SyncServer server;

    public SyncTour() {
        super("sync");
    }

    @After
    public void stopServer() throws InterruptedException {
        drain();
        // the singletons outlive the test: leave them signed out, with the default theme and empty
        LoginManager.getInstance().logout();
        AppSettings.Companion.setThemeColor(2);
        AppSettings.Companion.setAutoUpdate(true);
        ActionRepository.Companion.getInstance().deleteCardsAll();
        MarkedTimeStore.Companion.getInstance().clearAll();
        CardRepository.Companion.getInstance().deleteCardsAll();
        System.clearProperty(NetRequestManager.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void tour() throws Exception {
        server = SyncServer.start(0);
        System.setProperty(NetRequestManager.SERVER_PROPERTY, server.getUrl());
        ActionRepository.Companion.getInstance().deleteCardsAll();
        MarkedTimeStore.Companion.getInstance().clearAll();
        CardRepository.Companion.getInstance().deleteCardsAll();
        LoginManager.getInstance().logout();
        LoginManager.getInstance().loading = false;
        AppSettings.Companion.setAutoUpdate(true);

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        splash.findViewById(R.id.btn_enter).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        settle();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);

        // sign in on the Me tab
        nav.setSelectedItemId(R.id.navigation_notifications);
        settle();
        tap(main);
        show(main, "me_signed_out");
        main.findViewById(R.id.login_area).performClick();
        settle();
        Dialog login = ShadowDialog.getLatestDialog();
        login.findViewById(R.id.image_qq).performClick();
        settle();
        show(login.getWindow().getDecorView(), "login_needs_privacy_box");
        ((CheckBox) login.findViewById(R.id.checkbox_secret)).setChecked(true);
        show(login.getWindow().getDecorView(), "login_box_ticked");
        login.findViewById(R.id.image_qq).performClick();
        TextView name = main.findViewById(R.id.person_name);
        ImageView avatar = main.findViewById(R.id.person_icon);
        for (int i = 0; i < 400 && (!name.getText().toString().startsWith("QQ用户") || avatar.getDrawable() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        drain();
        settle();
        show(main, "me_signed_in");

        // habits and check-ins on Today, each uploaded
        nav.setSelectedItemId(R.id.navigation_home);
        settle();
        addHabit(controller, "跑步", null, true);
        addHabit(controller, "读书", "书", false);
        RecyclerView daily = main.findViewById(R.id.daily_area);
        RecyclerView weekly = main.findViewById(R.id.weekly_area);
        show(main, "today_two_habits");
        checkIn(daily, 0, R.id.button_area_1, "晨跑五公里");
        checkIn(weekly, 0, R.id.button_area_1, "读完一章");
        drain();
        show(main, "today_habits_checked_in");

        // signature and theme on the Me tab, each uploaded
        nav.setSelectedItemId(R.id.navigation_notifications);
        settle();
        main.findViewById(R.id.sign_text).performClick();
        settle();
        Dialog say = ShadowDialog.getLatestDialog();
        ((EditText) say.findViewById(R.id.edit_a_word)).setText("每天进步一点点");
        say.findViewById(R.id.delete_all_data).performClick();
        settle();
        main.findViewById(R.id.my_theme_area).performClick();
        settle();
        Dialog theme = ShadowDialog.getLatestDialog();
        RecyclerView colors = theme.findViewById(R.id.color_content);
        colors.getLayoutManager().findViewByPosition(6).performClick();
        settle();
        show(theme.getWindow().getDecorView(), "theme_picked");
        theme.findViewById(R.id.image_save).performClick();
        drain();
        settle();
        show(main, "me_signature_and_theme");
        reportServer();

        // local data cleared (as on a new phone with the same account), then the Me tab reopened
        ActionRepository.Companion.getInstance().deleteCardsAll();
        MarkedTimeStore.Companion.getInstance().clearAll();
        CardRepository.Companion.getInstance().deleteCardsAll();
        SettingsPrefs.putString2(App.app, AppSettings.KEY_MY_SAY, "");
        AppSettings.Companion.saveThemeColor(2);
        nav.setSelectedItemId(R.id.navigation_home);
        settle();
        show(main, "today_after_clearing");
        nav.setSelectedItemId(R.id.navigation_notifications);
        drain();
        drain();
        settle();
        show(main, "me_reopened_pulled");
        nav.setSelectedItemId(R.id.navigation_home);
        settle();
        show(main, "today_back");

        // pushPopInfo publishes its own entry (version 10: no popup for this version 17 app), then
        // an entry newer than the app is published and seen on the next start
        NetRequestManager.pushPopInfo(main, new ResultCallback() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailure(String result) {
            }
        });
        drain();
        show(main, "push_pop_info_banner");
        publishPopup();
        controller.pause().stop().destroy();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        drain();
        settle();
        Dialog update = ShadowDialog.getLatestDialog();
        show(update.getWindow().getDecorView(), "update_dialog");
        update.findViewById(R.id.login_out).performClick();
        settle();
        show(again, "update_dismissed");
    }

    private void addHabit(ActivityController<MainActivity> controller, String name, String iconText, boolean daily)
            throws IOException {
        MainActivity main = controller.get();
        main.findViewById(R.id.go_to_add).performClick();
        settle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        controller.pause();
        SetUpActionActivity editor = Robolectric.buildActivity(SetUpActionActivity.class, intent).setup().get();
        ((TextView) editor.findViewById(R.id.edit_this_name)).setText(name);
        if (iconText != null) {
            ((TextView) editor.findViewById(R.id.edit_this_icon_text)).setText(iconText);
        }
        if (daily) {
            editor.findViewById(R.id.mode_day).performClick(); // every day is preselected
        } else {
            editor.findViewById(R.id.mode_week).performClick();
            ((TextView) editor.findViewById(R.id.edit_day_count)).setText("3");
        }
        settle();
        editor.findViewById(R.id.btn_right_add).performClick();
        settle();
        controller.resume();
        settle();
        tap(main); // a first-run guide, if one shows, goes on a tap
    }

    private void checkIn(RecyclerView list, int position, int choice, String words) {
        android.view.View cell = list.getLayoutManager().findViewByPosition(position);
        android.view.View icon = cell.findViewById(R.id.txt_icon);
        (icon.getVisibility() == android.view.View.VISIBLE ? icon : cell.findViewById(R.id.img_icon)).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
        ((TextView) dialog.findViewById(R.id.edit_this_name)).setText(words);
        dialog.findViewById(R.id.button_ok).performClick();
        settle();
    }

    /** Prints what the server keeps for the signed-in user. */
    private void reportServer() throws Exception {
        String userId = LoginManager.getInstance().getUserInfo().userId;
        JSONObject data = new JSONObject(ZipBase64Utils.decodeZipBase64(server.messagesOf(userId)));
        System.out.println("== server keeps for " + userId + ": theme " + data.getString("theme")
                + ", signature " + data.getString("mySay") + ", habits " + new JSONArray(data.getString("actions")).length()
                + ", marks " + new JSONArray(data.getString("marks")).length());
    }

    /** Publishes an entry newer than the app (17), signed the way NetRequestManager.pushPopInfo signs. */
    private void publishPopup() throws Exception {
        String pkg = App.app.getPackageName();
        JSONObject entry = new JSONObject().put("package_name", pkg).put("version_code", 18)
                .put("title", "新版本来啦").put("sub_title", "版本号：3.2.0\n新增功能：云同步更稳定")
                .put("is_force", false).put("button_txt", "取消;去升级")
                .put("jump_link", "dismiss;market://details?id=" + pkg);
        String body = new JSONObject().put(pkg + "_****", entry).toString();
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getUrl() + "/popup/push/popup.json").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("xrc-timestamp", time);
        connection.setRequestProperty("xrc-sign", Signer.sign(body + time));
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        System.out.println("== popup published: " + new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** Lets the background worker (the requests) finish, then the main thread. */
    private static void drain() throws InterruptedException {
        for (int round = 0; round < 2; round++) {
            CountDownLatch done = new CountDownLatch(1);
            MainHandler.getBackgroundHandler().post(done::countDown);
            done.await(30, TimeUnit.SECONDS);
            settle();
        }
    }
}
