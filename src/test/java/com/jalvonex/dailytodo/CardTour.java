package com.jalvonex.dailytodo;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvonex.dailytodo.bean.ActionDetail;
import com.jalvonex.dailytodo.bean.MarkActionDetail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import app.cache.LoginManager;
import app.storage.ActionRepository;
import app.storage.CardRepository;
import app.storage.MarkedTimeStore;
import app.util.DateUtils;

/**
 * Today's card: two habits checked in, the card opened from the Today tab's title, a new picture
 * and saying, saved to the card bag, downloaded, sent, and found and deleted in the card bag; in
 * target/tour/card/.
 */
@RunWith(RobolectricTestRunner.class)
public class CardTour extends TourSteps {

    public CardTour() {
        super("card");
    }

    @Test
    public void tour() throws IOException, InterruptedException {
        ActionRepository habits = ActionRepository.Companion.getInstance();
        habits.deleteCardsAll();
        MarkedTimeStore marks = MarkedTimeStore.Companion.getInstance();
        marks.clearAll();
        CardRepository.Companion.getInstance().deleteCardsAll();
        LoginManager.getInstance().loading = false;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        // Two habits, both checked in today as done, stored as the check-in dialog stores them.
        String icon = new ActionDetail().actionIcon;
        habits.insertAction(new ActionDetail().build(1, 0, "跑步", icon, "1=1234567", "", ""));
        habits.insertAction(new ActionDetail().build(2, 0, "读书", icon, "1=1234567", "", ""));
        String today = DateUtils.getToday();
        String now = String.valueOf(System.currentTimeMillis());
        marks.insert3(new MarkActionDetail().build(marks.generateUnusedId(), 1, now, today, "晨跑", 1));
        marks.insert3(new MarkActionDetail().build(marks.generateUnusedId(), 2, now, today, "", 1));

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        splash.findViewById(R.id.btn_enter).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = mainController.get();
        settle();
        tap(main); // the first-run guide goes on a tap
        show(main, "today_two_done");

        main.findViewById(R.id.title_left_date).performClick();
        ToDayDoneShareActivity card = Robolectric.buildActivity(ToDayDoneShareActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        waitForPicture(card);
        show(card, "today_card");

        card.findViewById(R.id.main_image).performClick();
        settle();
        waitForPicture(card);
        show(card, "new_picture");
        card.findViewById(R.id.words_area).performClick();
        settle();
        show(card, "new_saying");

        card.findViewById(R.id.save_card_to_bag_area).performClick();
        settle();
        show(card, "saved_to_bag");
        settle();
        settle();

        card.findViewById(R.id.download_card_area).performClick();
        settle();
        Dialog ask = ShadowDialog.getLatestDialog();
        show(ask.getWindow().getDecorView(), "ask_storage");
        ask.findViewById(R.id.delete_all_data).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(card).getLastRequestedPermission();
        System.out.println("asked for: " + String.join(",", request.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        card.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(android.os.Looper.getMainLooper()).idle();
        show(card, "downloaded");
        String saved = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        show(picture(card, "已保存并通知媒体扫描：" + saved, new File(saved)), "downloaded_png");
        settle();
        settle();
        settle();

        card.findViewById(R.id.share_send).performClick();
        Intent chooser = shadowOf(card).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        File sent = new File(card.getCacheDir(), "umeng_share/" + uri.getLastPathSegment());
        show(picture(card, chooser.getAction() + " · " + send.getAction() + " " + send.getType() + " " + uri, sent),
                "send_sheet");

        card.findViewById(R.id.img_share_qq).performClick();
        settle();
        show(card, "shared_qzone");
        card.findViewById(R.id.img_share_wx).performClick();
        settle();
        show(card, "shared_weixin_circle");

        card.findViewById(R.id.img_close).performClick();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        settle();
        tap(main); // a first-run guide, if one shows, goes on a tap
        main.findViewById(R.id.my_card_area).performClick();
        ActivityController<CardBagActivity> bagController =
                Robolectric.buildActivity(CardBagActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        CardBagActivity bag = bagController.get();
        settle();
        show(bag, "card_bag");

        RecyclerView list = bag.findViewById(R.id.card_list_view);
        list.getLayoutManager().findViewByPosition(0).performClick();
        ToDayDoneShareActivity savedCard = Robolectric.buildActivity(ToDayDoneShareActivity.class,
                shadowOf(bag).getNextStartedActivity()).setup().get();
        settle();
        waitForPicture(savedCard);
        show(savedCard, "saved_card");

        savedCard.findViewById(R.id.save_card_to_bag_area).performClick();
        settle();
        System.out.println("card closed after delete: " + savedCard.isFinishing());
        bagController.pause().resume();
        settle();
        show(bag, "card_bag_after_delete");
    }

    /** Glide loads the card's picture off the main thread: give it a little real time. */
    private static void waitForPicture(Activity activity) throws InterruptedException {
        ImageView image = activity.findViewById(R.id.main_image);
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            Thread.sleep(100);
            settle();
        }
    }

    /** A caption over a picture file, laid out at the window's size, to screenshot what was written. */
    private static View picture(Activity activity, String caption, File file) throws IOException {
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(0xFFFFFFFF);
        TextView text = new TextView(activity);
        text.setText(caption);
        page.addView(text);
        ImageView image = new ImageView(activity);
        byte[] png = Files.readAllBytes(file.toPath());
        image.setImageBitmap(BitmapFactory.decodeByteArray(png, 0, png.length));
        page.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        System.out.println(caption);
        View window = activity.getWindow().getDecorView();
        page.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
        page.layout(0, 0, window.getWidth(), window.getHeight());
        return page;
    }
}
