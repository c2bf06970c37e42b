/*
 * Exercises the Me tab that MainActivity hosts. Before every test the habit, mark and card stores
 * are emptied, the theme is set to 2 and the user is logged out. Each test opens the tab with
 * openMeTab and clicks its rows, then checks the latest dialog ShadowDialog reports, the next
 * started activity's intent, the banner text, saved settings and the repositories.
 * storeHabitMarkAndCard seeds habit 11 with one check-in that has words, plus one card, which
 * several tests count or list. Login is set directly through LoginManager.saveLoginState.
 */
package com.jalvonex.dailytodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvonex.dailytodo.bean.ActionDetail;
import com.jalvonex.dailytodo.bean.CardDetail;
import com.jalvonex.dailytodo.bean.MarkActionDetail;
import com.jalvonex.dailytodo.bean.UserInfo;
import com.jalvonex.dailytodo.ui.privacypolicy.PrivacyPolicyActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.cache.LoginManager;
import app.storage.ActionRepository;
import app.storage.CardRepository;
import app.storage.MarkedTimeStore;
import app.util.AppSettings;
import app.util.SettingsPrefs;

/** The Me tab as MainActivity hosts it: theme, signature, account, feedback, pages, card bag, sayings. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /**
     * The stores and settings are process-wide singletons. Theme 2 gives a known starting point,
     * so the theme test's change to 5 is visible.
     */
    @Before
    public void emptyStores() {
        ActionRepository.Companion.getInstance().deleteActionsAll();
        MarkedTimeStore.Companion.getInstance().clearAll();
        CardRepository.Companion.getInstance().deleteCardsAll();
        AppSettings.Companion.setThemeColor(2);
        LoginManager.getInstance().logout();
    }

    private static void idle() {
        // Runs only tasks already due on the main looper, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity openMeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        idle();
        return main;
    }

    private static void logIn() {
        UserInfo me = new UserInfo();
        me.userId = "u1";
        me.nickname = "小明";
        LoginManager.getInstance().saveLoginState(true, me);
    }

    private static String banner(MainActivity main) {
        return ((TextView) main.findViewById(R.id.notification)).getText().toString();
    }

    private static int color(int res) {
        // Resolves a colour resource to the ARGB value that views and the window report.
        return RuntimeEnvironment.getApplication().getResources().getColor(res);
    }

    @Test
    public void savedThemeColoursTitleStatusBarAndTabsNowAndAfterRestart() {
        MainActivity main = openMeTab();
        main.findViewById(R.id.my_theme_area).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView colors = dialog.findViewById(R.id.color_content);
        // The picker offers 28 colours, one for each theme index from 0 to 27 that
        // themeIndexMapsToItsColourAndDrawables walks.
        assertEquals(28, colors.getAdapter().getItemCount());
        // Position 5 is theme index 5, so every themed surface must show action_bg_5.
        colors.findViewHolderForAdapterPosition(5).itemView.performClick();
        dialog.findViewById(R.id.image_save).performClick();
        idle();

        int themed = color(R.color.action_bg_5);
        assertEquals(5, AppSettings.Companion.getThemeColor());
        // The index is saved as its decimal string under KEY_USER_THEME_COLOR.
        assertEquals("5", SettingsPrefs.getString(main, AppSettings.KEY_USER_THEME_COLOR));
        assertEquals(themed, ((ColorDrawable) main.findViewById(R.id.title_img_bg).getBackground()).getColor());
        assertEquals(themed, main.getWindow().getStatusBarColor());
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // Only the checked-state tint is compared, since that is where the theme colour shows on
        // the tabs.
        assertEquals(themed, nav.getItemIconTintList().getColorForState(new int[]{android.R.attr.state_checked}, 0));

        // A second MainActivity reads the saved index, so it must show the same colour without any
        // click.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(themed, ((ColorDrawable) restarted.findViewById(R.id.title_img_bg).getBackground()).getColor());
        assertEquals(themed, restarted.getWindow().getStatusBarColor());
    }

    @Test
    public void signatureIsSavedAndShownAndBlankTextKeepsTheOldOne() {
        logIn();
        MainActivity main = openMeTab();
        TextView sign = main.findViewById(R.id.sign_text);

        sign.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_a_word)).setText("每天进步一点");
        // In this dialog the delete_all_data id is the confirm button.
        dialog.findViewById(R.id.delete_all_data).performClick();
        assertEquals("每天进步一点", SettingsPrefs.getString(main, AppSettings.KEY_MY_SAY));
        assertEquals("每天进步一点", sign.getText().toString());

        sign.performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_a_word)).setText("   ");
        dialog.findViewById(R.id.delete_all_data).performClick();
        assertEquals("每天进步一点", SettingsPrefs.getString(main, AppSettings.KEY_MY_SAY));
        assertEquals("每天进步一点", sign.getText().toString());

        MainActivity.Companion.getMySelfFragment().logout();
        // Logging out replaces the signature with the default text.
        assertEquals(main.getString(R.string.text_sign_default), sign.getText().toString());
    }

    @Test
    public void clearingAllDataEmptiesHabitsMarksAndCards() {
        storeHabitMarkAndCard();
        MainActivity main = openMeTab();

        main.findViewById(R.id.my_account_area).performClick();
        // Clearing takes two dialogs: the account dialog, then a confirmation. Each click goes to
        // whichever dialog is currently the latest.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_all_data).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_all_data).performClick();
        idle();

        assertEquals(0, ActionRepository.Companion.getInstance().getCount());
        assertTrue(MarkedTimeStore.Companion.getInstance().getMarkedList().isEmpty());
        assertEquals(0, CardRepository.Companion.getInstance().countCards());
        assertEquals("清除完成", banner(main));
    }

    @Test
    public void accountDialogBranchesFollowTheLoginState() {
        MainActivity main = openMeTab();
        main.findViewById(R.id.my_account_area).performClick();
        Dialog account = ShadowDialog.getLatestDialog();
        // When logged out, delete-account does not ask for confirmation and only shows the
        // not-logged-in banner.
        account.findViewById(R.id.delete_this_account).performClick();
        idle();
        assertEquals("还未登录任何账号呢", banner(main));
        main.findViewById(R.id.my_account_area).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.login_out).performClick();
        // The logout entry, when logged out, opens another dialog containing image_qq.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.image_qq));

        logIn();
        storeHabitMarkAndCard();
        main.findViewById(R.id.my_account_area).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_this_account).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_all_data).performClick();
        // The clock advances two seconds here instead of only running due tasks, so the card
        // deletion, logout and name change must all be done within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, CardRepository.Companion.getInstance().countCards());
        assertFalse(LoginManager.getInstance().isLoggedIn());
        assertEquals(main.getString(R.string.text_not_login),
                ((TextView) main.findViewById(R.id.person_name)).getText().toString());
    }

    @Test
    public void feedbackCopiesTheNumbersWhenNoAppOpensTheQqLink() {
        // With checkActivities on, starting an intent that no activity resolves throws. This
        // forces the path where tapping a number copies it to the clipboard.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity main = openMeTab();
        main.findViewById(R.id.my_5_area).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);

        feedback.findViewById(R.id.feed_qq_num).performClick();
        assertEquals(main.getString(R.string.feed_back_qq_num), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        feedback.findViewById(R.id.feed_wx_num_hint).performClick();
        assertEquals(main.getString(R.string.feed_back_wx_num), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void cardBagListsASavedCardAndOpensIt() {
        CardDetail card = new CardDetail();
        card.cardId = 7;
        card.cardTime = "2024-05-01";
        card.cardWords = "坚持就是胜利";
        CardRepository.Companion.getInstance().insertCard(card);
        MainActivity main = openMeTab();

        main.findViewById(R.id.my_card_area).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CardBagActivity.class.getName(), next.getComponent().getClassName());
        CardBagActivity bag = Robolectric.buildActivity(CardBagActivity.class, next).setup().get();
        idle();
        RecyclerView list = bag.findViewById(R.id.card_list_view);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("坚持就是胜利", ((TextView) row.findViewById(R.id.text_words)).getText().toString());

        row.performClick();
        Intent open = shadowOf(bag).getNextStartedActivity();
        assertEquals(ToDayDoneShareActivity.class.getName(), open.getComponent().getClassName());
        // The card travels to the share screen as a Parcelable extra, and its id survives the
        // trip.
        assertEquals(7, ((CardDetail) open.getParcelableExtra(AppSettings.KEY_ACTION_DETAIL_CARD)).cardId);
    }

    @Test
    public void sayingsListShowsTheWordsOfCheckIns() {
        storeHabitMarkAndCard();
        MainActivity main = openMeTab();
        main.findViewById(R.id.my_saying_area).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        MySayingsActivity sayings = Robolectric.buildActivity(MySayingsActivity.class, next).setup().get();
        ListView list = sayings.findViewById(R.id.my_saying_list);
        // The one check-in that has words gives one row. Its text and the start of its time come
        // from the seeded mark.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("今天跑了五公里", ((TextView) row.findViewById(R.id.my_saying_text)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.my_saying_time)).getText().toString().startsWith("2024-05-01"));
    }

    @Test
    public void statisticsRowsOpenTheFirstHabitOrSayThereIsNone() {
        MainActivity main = openMeTab();
        main.findViewById(R.id.my_month_area).performClick();
        idle();
        // With no check-ins, the monthly row only shows a banner and starts no activity.
        assertEquals("月度统计:无打卡记录", banner(main));
        assertNull(shadowOf(main).getNextStartedActivity());

        storeHabitMarkAndCard();
        main.findViewById(R.id.my_year_area).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ThisActionDetailYearlyActivity.class.getName(), next.getComponent().getClassName());
        // Once a habit exists, the yearly row opens its detail screen with habit 11 as a
        // Parcelable extra.
        assertEquals(11, ((ActionDetail) next.getParcelableExtra(AppSettings.KEY_ACTION_DETAIL)).actionId);
    }

    @Test
    public void policyAndAgreementOpenTheAssetPageAndClose() {
        MainActivity main = openMeTab();
        // Both rows open PrivacyPolicyActivity on the same asset page, and its close button
        // finishes it.
        int[] rows = {R.id.my_secret_area, R.id.my_unkown_area};
        for (int row : rows) {
            main.findViewById(row).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
            PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
            assertEquals("file:///android_asset/h4.html", shadowOf(page.webView).getLastLoadedUrl());
            page.findViewById(R.id.img_close).performClick();
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void widgetOpenTypesClearDataOrLogOut() {
        storeHabitMarkAndCard();
        Intent clear = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.KEY_OPEN_TYPE, MainActivity.OPEN_CLEAR_DATA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, clear).setup().get();
        idle();
        assertEquals(R.id.navigation_notifications, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_all_data).performClick();
        idle();
        assertEquals(0, ActionRepository.Companion.getInstance().getCount());

        logIn();
        Intent logout = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.KEY_OPEN_TYPE, MainActivity.OPEN_LOGOUT);
        Robolectric.buildActivity(MainActivity.class, logout).setup();
        idle();
        assertFalse(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void themeIndexMapsToItsColourAndDrawables() {
        // For each of the 28 indices, the colour and round-drawable maps must agree in both
        // directions. setThemeColor must also make getBgColorForTheme return that index's colour.
        for (int key = 0; key <= 27; key++) {
            int colour = AppSettings.Companion.getBgColorMap().get(key);
            int round = AppSettings.Companion.getRoundDrawableMap().get(key);
            assertEquals(colour, (int) AppSettings.Companion.getIconToColorMap().get(round));
            assertNotNull(AppSettings.Companion.getIconToCornerMap().get(round));
            assertEquals(round, AppSettings.Companion.findIconByThemeColor(colour));
            assertEquals(key, AppSettings.Companion.findRoundKeyByDrawable(round));
            AppSettings.Companion.setThemeColor(key);
            assertEquals(colour, AppSettings.Companion.getBgColorForTheme());
        }
        assertEquals(28, AppSettings.Companion.getBgColorMap().size());
        // Inputs outside the tables fall back: white maps to the plain bg_action_icon_text
        // drawable, and ic_delete maps to index 0.
        assertEquals(R.drawable.bg_action_icon_text, AppSettings.Companion.findIconByThemeColor(R.color.white));
        assertEquals(0, AppSettings.Companion.findRoundKeyByDrawable(R.drawable.ic_delete));
    }

    /** A habit (id 11), a check-in with words as the check-in dialog stores it, and a card. */
    private static void storeHabitMarkAndCard() {
        // null is passed for the icon, which is then replaced with the actionIcon a default
        // ActionDetail starts with. The hint string lists days with commas and a time after "+".
        ActionDetail habit = new ActionDetail().build(11, 0, "跑步", null, "1=1,2,3,4,5,6,7 + 10:00", "", "");
        habit.actionIcon = new ActionDetail().actionIcon;
        ActionRepository.Companion.getInstance().insertAction(habit);
        MarkedTimeStore store = MarkedTimeStore.Companion.getInstance();
        // generateUnusedId avoids clashing with marks already in the store.
        store.insertMarked(new MarkActionDetail().build(store.generateUnusedId(), 11,
                System.currentTimeMillis() + "", "2024-05-01", "今天跑了五公里", 1));
        CardDetail card = new CardDetail();
        card.cardId = 3;
        card.cardTime = "2024-05-01";
        CardRepository.Companion.getInstance().insertCard(card);
    }
}
