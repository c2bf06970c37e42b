/*
 * Drives MainActivity under Robolectric against a SyncServer that each test starts on a free local
 * port, covering sign-in and sign-out on the me tab, uploading and pulling user data, the
 * auto-sync switch, refused tokens, packed payloads and the update popup. Setup points
 * NetRequestManager at that server through a system property, agrees to the user agreement and
 * resets login, settings and the three stores, which are process-wide singletons. Teardown first
 * drains outstanding work, then resets them again and stops the server. Requests run on
 * MainHandler's background handler and report back on the paused main looper, so tests call drain
 * before asserting, or waitUntil when real wall time is needed too.
 */
package com.jalvonex.dailytodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvonex.dailytodo.bean.ActionDetail;
import com.jalvonex.dailytodo.bean.CardDetail;
import com.jalvonex.dailytodo.bean.MarkActionDetail;
import com.jalvonex.dailytodo.bean.UserInfo;
import com.jalvonex.dailytodo.ui.common.SwitchButton;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.cache.LoginManager;
import app.cache.NetRequestManager;
import app.cache.ResultCallback;
import app.storage.ActionRepository;
import app.storage.CardRepository;
import app.storage.MarkedTimeStore;
import app.util.AppSettings;
import app.util.MainHandler;
import app.util.DialogUtils;
import app.util.SettingsPrefs;
import app.util.Signer;
import app.util.ZipBase64Utils;
import syncserver.SyncServer;

/** Sign-in, cloud sync and the update popup, against the replacement server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    /**
     * A fresh server per test; its URL is what NetRequestManager is given, and messagesOf returns
     * what a user last uploaded to it.
     */
    private SyncServer server;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the server take any free port, which is why getUrl, not a fixed address, is
        // handed on below.
        server = SyncServer.start(0);
        // NetRequestManager reads its base URL from this property, so every request in the test
        // reaches this server.
        System.setProperty(NetRequestManager.SERVER_PROPERTY, server.getUrl());
        // Without the agreement flag neither the pull nor the popup runs, as the last test shows,
        // so it is set before anything else.
        SettingsPrefs.putBoolean(App.app, AppSettings.KEY_USER_AGREE, true);
        LoginManager.getInstance().logout();
        AppSettings.Companion.setAutoUpdate(true);
        // Theme 2 is the value the packing test expects to find in a fresh upload.
        AppSettings.Companion.setThemeColor(2);
        // Empty stores mean an upload carries only what a test inserts; a fresh upload's actions
        // are "[]".
        ActionRepository.Companion.getInstance().deleteActionsAll();
        MarkedTimeStore.Companion.getInstance().clearAll();
        CardRepository.Companion.getInstance().deleteCardsAll();
    }

    @After
    public void stopServer() throws InterruptedException {
        // Drained before anything is reset, so no queued request or callback runs against the
        // stopped server or the cleared stores.
        drain();
        // the singletons outlive the test: leave them signed out, with the default theme and empty
        LoginManager.getInstance().logout();
        AppSettings.Companion.setThemeColor(2);
        AppSettings.Companion.setAutoUpdate(true);
        ActionRepository.Companion.getInstance().deleteActionsAll();
        MarkedTimeStore.Companion.getInstance().clearAll();
        CardRepository.Companion.getInstance().deleteCardsAll();
        // The property is cleared only after the resets, and the server is stopped last.
        System.clearProperty(NetRequestManager.SERVER_PROPERTY);
        server.stop();
    }

    /**
     * Sign-in must be refused until the privacy box is ticked, must persist for a new
     * LoginManager, and log-out must clear both the stored login and the shown name.
     */
    @Test
    public void signInFromTheMeTabStoresTheUserKeepsItOverARestartAndLogOutClearsIt() throws Exception {
        MainActivity main = openMeTab();
        // login_area opens the login dialog; idle runs the posted show so getLatestDialog finds
        // it.
        main.findViewById(R.id.login_area).performClick();
        idle();
        Dialog login = ShadowDialog.getLatestDialog();
        // With checkbox_secret unticked the tap leaves the dialog open and signs no one in.
        login.findViewById(R.id.image_qq).performClick();
        idle();
        assertTrue("the privacy box is not ticked", login.isShowing());
        assertFalse(LoginManager.getInstance().isLoggedIn());

        ((CheckBox) login.findViewById(R.id.checkbox_secret)).setChecked(true);
        // Once ticked, sign-in goes through the server off the main thread, so waitUntil polls
        // with real sleeps instead of relying on one drain.
        login.findViewById(R.id.image_qq).performClick();
        TextView name = main.findViewById(R.id.person_name);
        // Both parts are needed: the name text is set after the user is stored, so logged-in alone
        // could pass before the view changes.
        waitUntil(() -> LoginManager.getInstance().isLoggedIn() && name.getText().toString().startsWith("QQ用户"));
        drain();

        UserInfo user = LoginManager.getInstance().getUserInfo();
        // The shown name is the fixed prefix plus the last four characters of userId; a userId
        // ending "a1b2" shows the prefix followed by "a1b2".
        assertEquals("QQ用户" + user.userId.substring(user.userId.length() - 4), name.getText().toString());
        // The avatar URL handed out at sign-in points at this server's /avatar/ path.
        assertTrue(user.figureurl.startsWith(server.getUrl() + "/avatar/"));
        // A newly constructed LoginManager has only the persisted login to go on, as after a
        // restart, so its user must match the live one.
        LoginManager restarted = new LoginManager();
        assertTrue(restarted.isLoggedIn());
        assertEquals(user.userId, restarted.getUserInfo().userId);
        assertEquals(user.nickname, restarted.getUserInfo().nickname);

        // my_account_area opens the account dialog, login_out then asks for confirmation in an
        // AlertDialog, and its positive button signs out.
        main.findViewById(R.id.my_account_area).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.login_out).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Checked through a new instance, so the persisted login is gone and not merely the
        // in-memory state.
        assertFalse(new LoginManager().isLoggedIn());
        assertEquals(main.getString(R.string.text_not_login), name.getText().toString());
    }

    /**
     * A cold start with OPEN_LOGOUT while a user with a server avatar is signed in must leave the
     * default person icon in place.
     */
    @Test
    public void theWidgetsLogOutOnAColdStartKeepsTheDefaultAvatar() throws Exception {
        UserInfo user = UserInfo.parseUserInfo(UserInfo.LoginType.QQ,
                "{\"nickname\":\"u-cold\",\"figureurl\":\"" + server.getUrl() + "/avatar/u-cold.png\"}", "u-cold");
        // setLoginState on the singleton marks the user signed in without any request to the
        // server.
        LoginManager.setLoginState(LoginManager.getInstance(), true, user);
        Intent logout = new Intent(App.app, MainActivity.class).putExtra(MainActivity.KEY_OPEN_TYPE, MainActivity.OPEN_LOGOUT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logout).setup().get();
        // Forty rounds of idle plus 25 ms sleeps give about a second of real time for an avatar
        // download to land, had it started.
        for (int i = 0; i < 40; i++) { // time for the signed-in profile's avatar to arrive, had its load gone on
            idle();
            Thread.sleep(25);
        }
        ImageView icon = main.findViewById(R.id.person_icon);
        // getCreatedFromResId names the resource the drawable was built from, so only
        // icon_default_person passes.
        assertEquals(R.drawable.icon_default_person, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /**
     * One change uploads the whole user state; after everything local is cleared, reopening the me
     * tab must restore actions, marks, cards, theme and signature.
     */
    @Test
    public void changesUploadAndOpeningTheMeTabAfterClearingPullsEverythingBack() throws Exception {
        signIn("u-sync");
        ActionDetail habit = new ActionDetail();
        // The habit's own default icon and hint times are passed back in; the 1 is the id that
        // findById(1) reads later.
        habit.build(1, 0, "跑步", habit.actionIcon, habit.hintTimesForDB, "", "");
        ActionRepository.Companion.getInstance().insertAction(habit);
        MarkedTimeStore.Companion.getInstance().insertMarked(new MarkActionDetail().build(7, 1, "1700000000000", "2024-05-06", "晨跑", 1));
        CardRepository.Companion.getInstance().insertCard(new CardDetail().build(3, "2024-05-06", "", "坚持", "Keep", "1", "1", "", ""));
        // The upload must carry this theme as the string "5".
        AppSettings.Companion.saveThemeColor(5);
        MainActivity main = openMeTab();

        // the signature is the change that uploads
        main.findViewById(R.id.sign_text).performClick();
        idle();
        Dialog say = ShadowDialog.getLatestDialog();
        ((EditText) say.findViewById(R.id.edit_a_word)).setText("每天进步");
        // In the signature dialog delete_all_data is the confirm button; drain lets the background
        // upload and its main-thread callback run.
        say.findViewById(R.id.delete_all_data).performClick();
        drain();
        // The server keeps the upload as zipped Base64; decoded it is JSON in which actions is a
        // string, hence the contains check.
        JSONObject uploaded = new JSONObject(ZipBase64Utils.decodeZipBase64(server.messagesOf("u-sync")));
        assertEquals("每天进步", uploaded.getString("mySay"));
        assertEquals("5", uploaded.getString("theme"));
        assertTrue(uploaded.getString("actions").contains("跑步"));

        // Everything local is wiped, key_my_say included, so whatever appears afterwards can only
        // have come back from the pull.
        ActionRepository.Companion.getInstance().deleteActionsAll();
        MarkedTimeStore.Companion.getInstance().clearAll();
        CardRepository.Companion.getInstance().deleteCardsAll();
        AppSettings.Companion.setThemeColor(2);
        SettingsPrefs.putString(App.app, "key_my_say", "");

        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // Leaving for home and selecting the me tab again starts the pull; drain is called twice
        // so the background and main-thread steps it sets off have room to finish.
        nav.setSelectedItemId(R.id.navigation_home);
        idle();
        nav.setSelectedItemId(R.id.navigation_notifications);
        drain();
        drain();

        assertEquals("跑步", ActionRepository.Companion.getInstance().findById(1).actionName);
        assertEquals(1, MarkedTimeStore.Companion.getInstance().getMarkedList().size());
        assertEquals("晨跑", MarkedTimeStore.Companion.getInstance().getMarkedList().get(0).wordToSay);
        assertEquals("坚持", CardRepository.Companion.getInstance().getCards().get(0).cardWords);
        assertEquals(5, AppSettings.Companion.getThemeColor());
        // The restored signature must also reach the view, not only the settings.
        assertEquals("每天进步", ((TextView) main.findViewById(R.id.sign_text)).getText().toString());
    }

    /**
     * A published entry with version 18, above the app's own, makes the start show the update
     * dialog, and its second button opens the market link.
     */
    @Test
    public void aPopupEntryAboveTheAppsVersionShowsTheUpdateDialogOnStart() throws Exception {
        // Button texts and links are semicolon-separated and paired by position: the first text
        // goes with dismiss, the second with the market link.
        publishPopup(18, "取消;去升级", "dismiss;market://details?id=" + App.app.getPackageName());

        // A plain start pulls the popup entries; drain lets that request and the dialog it shows
        // complete.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        drain();

        Dialog update = ShadowDialog.getLatestDialog();
        assertNotNull(update);
        assertEquals("新版本 18", ((TextView) update.findViewById(R.id.title)).getText().toString());
        assertEquals("去升级", ((TextView) update.findViewById(R.id.continue_text)).getText().toString());
        // delete_all_data is the button labelled through continue_text; its click must start
        // ACTION_VIEW with the market link and close the dialog.
        update.findViewById(R.id.delete_all_data).performClick();
        idle();
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + App.app.getPackageName(), market.getDataString());
        assertFalse(update.isShowing());
    }

    /**
     * Signed out, the switch and the text under it only ask to sign in; signed in, turning it on
     * stores the flag and uploads it.
     */
    @Test
    public void theAutoSyncSwitchAsksToSignInWhenLoggedOutAndStoresAndUploadsWhenSignedIn() throws Exception {
        MainActivity main = openMeTab();
        SwitchButton sync = main.findViewById(R.id.switch_button);
        // Unchecked while signed out even though setup set auto-update to true.
        assertFalse(sync.isChecked());
        sync.performClick();
        idle();
        assertEquals("您还未登录", ((TextView) main.findViewById(R.id.notification)).getText().toString());
        Dialog login = ShadowDialog.getLatestDialog();
        assertNotNull(login.findViewById(R.id.image_qq));
        login.dismiss();
        idle();
        assertFalse(sync.isChecked());
        // A second ask must open a new login dialog, not bring back the dismissed one, and the
        // stored KEY_AUTO_UPDATE stays false.
        main.findViewById(R.id.days_count).performClick(); // the text under the switch asks the same
        idle();
        assertFalse(SettingsPrefs.getBoolean(App.app, AppSettings.KEY_AUTO_UPDATE));
        assertNotSame(login, ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertFalse(sync.isChecked());

        signIn("u-switch");
        // Turning auto-sync off while signed in must not upload; drain makes sure any upload it
        // queued has reached the server before the null check.
        AppSettings.Companion.saveAutoUpdate(false);
        drain();
        assertNull("auto-sync off uploads nothing", server.messagesOf("u-switch"));
        // Turning it on both stores the flag and uploads a payload whose autoUpdate is true.
        sync.performClick();
        drain();
        assertTrue(SettingsPrefs.getBoolean(App.app, AppSettings.KEY_AUTO_UPDATE));
        assertTrue(new JSONObject(ZipBase64Utils.decodeZipBase64(server.messagesOf("u-switch"))).getBoolean("autoUpdate"));
    }

    /**
     * A pull for a user the server has never seen fails with CODE_UNKNOWN; a server with another
     * key rejects both calls with CODE_BAD_SIGN and keeps nothing.
     */
    @Test
    public void aForeignTokenIsRefusedAndAnUnknownUserHasNothingToPull() throws Exception {
        signIn("u-nobody");
        // Each callback writes into its own slot, so two calls in flight can be told apart.
        String[] results = new String[2];
        NetRequestManager.pullUserData(callback(results, 0));
        drain();
        assertEquals("failure:" + SyncServer.CODE_UNKNOWN, results[0]);

        // The second server verifies signatures with a different key, so requests signed by the
        // app fail its check.
        SyncServer other = SyncServer.start(0, "another key");
        try {
            System.setProperty(NetRequestManager.SERVER_PROPERTY, other.getUrl());
            NetRequestManager.uploadUserData(callback(results, 0));
            NetRequestManager.pullUserData(callback(results, 1));
            drain();
            assertEquals("failure:" + SyncServer.CODE_BAD_SIGN, results[0]);
            assertEquals("failure:" + SyncServer.CODE_BAD_SIGN, results[1]);
            assertNull(other.messagesOf("u-nobody"));
        } finally {
            other.stop();
        }
        // The property still names the stopped server, so the request cannot connect; the failure
        // text varies, only its prefix is checked, and the slot is the assertion message.
        NetRequestManager.pullUserData(callback(results, 1)); // nothing answers there now
        drain();
        assertTrue(results[1], results[1].startsWith("failure:"));
    }

    /**
     * Packed text must survive Base64 line wrapping, and the server must store exactly the payload
     * that was signed.
     */
    @Test
    public void packingSurvivesWrappedBase64AndTheServerKeepsWhatWasSigned() throws Exception {
        StringBuilder text = new StringBuilder();
        // Two hundred entries make the packed output long enough for Base64.DEFAULT to insert line
        // breaks, which decoding must tolerate.
        for (int i = 0; i < 200; i++) {
            text.append("打卡").append(i).append(',');
        }
        String packed = ZipBase64Utils.encodeZipBase64(text.toString());
        assertTrue("Base64.DEFAULT wraps its lines", packed.contains("\n"));
        assertEquals(text.toString(), ZipBase64Utils.decodeZipBase64(packed));

        signIn("u-pack");
        String[] results = new String[1];
        // With empty stores the upload succeeds with code 0 and carries the defaults from setup:
        // no actions and theme "2".
        NetRequestManager.uploadUserData(callback(results, 0));
        drain();
        assertEquals("success:0", results[0]);
        JSONObject stored = new JSONObject(ZipBase64Utils.decodeZipBase64(server.messagesOf("u-pack")));
        assertEquals("[]", stored.getString("actions"));
        assertEquals("2", stored.getString("theme"));
    }

    /**
     * showUpdateDialog must refuse an entry that is not newer or that lacks a key; a newer one
     * with a single button closes without opening anything, and the app's own pushed entry never
     * shows.
     */
    @Test
    public void onlyANewerVersionShowsAndPushPopInfoPublishesItsOwnEntry() throws Exception {
        // Whatever dialog the start leaves (possibly none) is the baseline the refused entries
        // must not change.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        drain();
        Dialog before = ShadowDialog.getLatestDialog();

        JSONObject entry = new JSONObject().put("version_code", 17).put("title", "t").put("sub_title", "s")
                .put("button_txt", "好").put("jump_link", "dismiss").put("is_force", false);
        DialogUtils.showUpdateDialog(main, entry);
        assertEquals("version 17 is the app's own", before, ShadowDialog.getLatestDialog());
        // Copied through toString so removing is_force leaves entry itself untouched.
        JSONObject noForceFlag = new JSONObject(entry.toString()).put("version_code", 18);
        noForceFlag.remove("is_force");
        DialogUtils.showUpdateDialog(main, noForceFlag);
        assertEquals("an entry that lacks a key", before, ShadowDialog.getLatestDialog());
        // put returns the same JSONObject, so entry itself now carries version 18.
        DialogUtils.showUpdateDialog(main, entry.put("version_code", 18));
        Dialog update = ShadowDialog.getLatestDialog();
        // button_txt has no semicolon, so there is one button and delete_all_data, the second, is
        // hidden; login_out closes the dialog without starting an activity.
        assertEquals(View.GONE, update.findViewById(R.id.delete_all_data).getVisibility());
        update.findViewById(R.id.login_out).performClick();
        assertFalse(update.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        String[] results = new String[2];
        // Both calls report code 0, and the latest dialog must still be the one closed above.
        NetRequestManager.pushPopInfo(main, callback(results, 0));
        drain();
        assertEquals("success:0", results[0]);
        NetRequestManager.pullPopInfo(main, callback(results, 1));
        drain();
        assertEquals("success:0", results[1]);
        assertEquals("its entry (version 10) is older than the app", update, ShadowDialog.getLatestDialog());
    }

    /**
     * With the agreement revoked, a start shows no popup and pullUserData never calls back, though
     * the server holds both a popup and user data.
     */
    @Test
    public void withoutTheUserAgreementNeitherPullNorPopupRuns() throws Exception {
        publishPopup(18, "好", "dismiss");
        signIn("u-agree");
        // Upload first, so a pull would have data to restore if it were allowed to run.
        NetRequestManager.uploadUserData(null);
        drain();
        SettingsPrefs.putBoolean(App.app, AppSettings.KEY_USER_AGREE, false);

        String[] results = new String[1];
        Robolectric.buildActivity(MainActivity.class).setup();
        NetRequestManager.pullUserData(callback(results, 0));
        drain();
        assertNull(ShadowDialog.getLatestDialog());
        // Null means the callback never ran at all, not even with a failure.
        assertNull(results[0]);
    }

    // ---- helpers ----

    private static MainActivity openMeTab() {
        // setup takes the activity through create, start and resume; navigation_notifications is
        // the me tab, and idle runs the work its selection posts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        idle();
        return main;
    }

    private static void signIn(String userId) {
        // The profile holds only a nickname equal to the userId; uploads are filed under that
        // userId, which is what messagesOf is asked for.
        UserInfo user = UserInfo.parseUserInfo(UserInfo.LoginType.QQ, "{\"nickname\":\"" + userId + "\"}", userId);
        LoginManager.setLoginState(LoginManager.getInstance(), true, user);
    }

    /** Publishes a popup entry for the app's package, signed as pushPopInfo signs. */
    private void publishPopup(int version, String buttons, String links) throws Exception {
        JSONObject entry = new JSONObject().put("package_name", App.app.getPackageName()).put("version_code", version)
                .put("title", "新版本 " + version).put("sub_title", "更快更稳").put("is_force", false)
                .put("button_txt", buttons).put("jump_link", links);
        // The entry goes under a key made of the package name and the suffix "_****".
        String body = new JSONObject().put(App.app.getPackageName() + "_****", entry).toString();
        String time = "1700000000";
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getUrl() + "/popup/push/popup.json").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // The signature covers the body followed by the timestamp string, through the same Signer
        // the app uses, and the server checks it against both headers.
        connection.setRequestProperty("xrc-timestamp", time);
        connection.setRequestProperty("xrc-sign", Signer.sign(body + time));
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response sends the request; code "0" means the server accepted the entry.
        String answer = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals("0", new JSONObject(answer).getString("code"));
    }

    /**
     * Records "success:" or "failure:" plus the result into results[index]; a slot left null means
     * neither method ran.
     */
    private static ResultCallback callback(String[] results, int index) {
        return new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                results[index] = "success:" + result;
            }

            @Override
            public void onFailure(String result) {
                results[index] = "failure:" + result;
            }
        };
    }

    private static void idle() {
        // Runs everything due on the paused main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the background worker finish what is queued (requests included), then the main thread. */
    private static void drain() throws InterruptedException {
        // A count-down posted to the background handler runs only after everything queued before
        // it, then idle runs the callbacks; the second round covers background work those
        // callbacks queued, and the 30 s limit fails the test instead of hanging.
        for (int round = 0; round < 2; round++) {
            CountDownLatch done = new CountDownLatch(1);
            MainHandler.getBackgroundHandler().post(done::countDown);
            assertTrue(done.await(30, TimeUnit.SECONDS));
            idle();
        }
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 400 rounds of 25 ms, about ten seconds of real time, with the main looper run each
        // round; the final assert fails if the condition never held.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
