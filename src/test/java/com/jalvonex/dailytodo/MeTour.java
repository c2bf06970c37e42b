package com.jalvonex.dailytodo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvonex.dailytodo.bean.ActionDetail;
import com.jalvonex.dailytodo.bean.CardDetail;
import com.jalvonex.dailytodo.bean.MarkActionDetail;
import com.jalvonex.dailytodo.ui.privacypolicy.PrivacyPolicyActivity;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.storage.ActionRepository;
import app.storage.CardRepository;
import app.storage.MarkedTimeStore;
import app.util.DateUtils;

/**
 * The Me tab: change the theme, edit the signature, feedback, the two policy pages, the card bag
 * and the sayings (with a card and a check-in with words stored first), then clear all data.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTour extends TourSteps {

    public MeTour() {
        super("me");
    }

    private void showDialog(String name) throws IOException {
        settle();
        show(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name);
    }

    /** Opens the screen the last tap started, shows it, and closes it with its close button. */
    private void showStarted(Activity from, String name) throws IOException {
        open(from, name).findViewById(R.id.img_close).performClick();
    }

    /** Opens and shows the screen the last tap started. */
    private Activity open(Activity from, String name) throws IOException {
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type;
        try {
            type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Activity screen = Robolectric.buildActivity(type, next).setup().get();
        settle();
        show(screen, name);
        if (screen instanceof PrivacyPolicyActivity) {
            System.out.println("page loaded: " + shadowOf(((PrivacyPolicyActivity) screen).webView).getLastLoadedUrl());
        }
        return screen;
    }

    @Test
    public void tour() throws IOException {
        // a habit, a check-in with words (as the check-in dialog stores it) and a saved card
        ActionDetail habit = new ActionDetail().build(1, 0, "晨跑", new ActionDetail().actionIcon,
                "1=1,2,3,4,5,6,7 + 10:00", "", "");
        ActionRepository.Companion.getInstance().insertAction(habit);
        MarkedTimeStore marks = MarkedTimeStore.Companion.getInstance();
        long now = System.currentTimeMillis();
        marks.insert3(new MarkActionDetail().build(marks.generateUnusedId(), 1, now + "",
                DateUtils.formatMillis(DateUtils.DATE_PATTERN, now), "今天跑了五公里，状态不错", 1));
        CardDetail card = new CardDetail();
        card.cardId = 1;
        card.cardTime = DateUtils.formatMillis(DateUtils.DATE_PATTERN, now);
        card.cardWords = "坚持就是胜利";
        card.cardDateCount = "12";
        card.cardActionsCount = "1";
        card.cardValueCounts = "12";
        CardRepository.Companion.getInstance().insertCard(card);

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_enter).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        settle();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_notifications);
        settle();
        tap(main);
        show(main, "me");

        // theme
        main.findViewById(R.id.my_theme_area).performClick();
        showDialog("theme_dialog");
        Dialog theme = ShadowDialog.getLatestDialog();
        RecyclerView colors = theme.findViewById(R.id.color_content);
        colors.findViewHolderForAdapterPosition(12).itemView.performClick();
        showDialog("theme_picked_12");
        theme.findViewById(R.id.image_save).performClick();
        settle();
        nav.setSelectedItemId(R.id.navigation_home);
        settle();
        tap(main);
        show(main, "today_in_new_theme");
        nav.setSelectedItemId(R.id.navigation_notifications);
        settle();

        // signature
        main.findViewById(R.id.sign_text).performClick();
        Dialog say = ShadowDialog.getLatestDialog();
        ((EditText) say.findViewById(R.id.edit_a_word)).setText("每天进步一点点");
        showDialog("signature_dialog");
        say.findViewById(R.id.delete_all_data).performClick();
        settle();
        show(main, "signature_saved");

        // feedback: no app opens the QQ group link here, so the feedback dialog shows
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.findViewById(R.id.my_5_area).performClick();
        showDialog("feedback");
        ShadowDialog.getLatestDialog().findViewById(R.id.feed_qq_num).performClick();
        ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);
        System.out.println("clipboard after tapping the QQ number: " + clipboard.getPrimaryClip().getItemAt(0).getText());
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // privacy policy and user agreement
        main.findViewById(R.id.my_secret_area).performClick();
        showStarted(main, "privacy_policy");
        main.findViewById(R.id.my_unkown_area).performClick();
        showStarted(main, "user_agreement");

        // card bag and sayings
        main.findViewById(R.id.my_card_area).performClick();
        Activity bag = open(main, "card_bag");
        RecyclerView cards = bag.findViewById(R.id.card_list_view);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        showStarted(bag, "card_opened");
        bag.findViewById(R.id.img_close).performClick();
        main.findViewById(R.id.my_saying_area).performClick();
        showStarted(main, "my_sayings");

        // clear all data
        main.findViewById(R.id.my_account_area).performClick();
        showDialog("account_manager");
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_all_data).performClick();
        showDialog("clear_confirm");
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_all_data).performClick();
        settle();
        show(main, "cleared");
        main.findViewById(R.id.my_card_area).performClick();
        showStarted(main, "card_bag_after_clear");
    }
}
