/*
 * Exercises the day card screen, ToDayDoneShareActivity, as opened by tapping the date in
 * MainActivity's Today title, under Robolectric with native graphics. Before each test the habit,
 * mark and card stores are emptied. After each click, idle runs the main looper so posted work has
 * finished before the asserts. The tests cover saving into the card bag and its listing in
 * CardBagActivity, downloading after a confirm dialog and a storage permission, and sharing
 * through a content URI. They also cover reopening and deleting a saved card, one card per day,
 * and the counts of done days and habits.
 */
package com.jalvonex.dailytodo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.dailytodo.bean.ActionDetail;
import com.jalvonex.dailytodo.bean.CardDetail;
import com.jalvonex.dailytodo.bean.MarkActionDetail;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import app.cache.LoginManager;
import app.storage.ActionRepository;
import app.storage.CardRepository;
import app.storage.MarkedTimeStore;
import app.util.DateUtils;
import app.util.ImageLists;
import app.util.WordLists;

/** The day card as the Today tab's title opens it: save to the card bag, download, delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DayCardTest {

    @Before
    public void emptyStores() {
        // Stores are emptied first, so counts such as a single stored card hold whatever ran
        // before.
        ActionRepository.Companion.getInstance().deleteActionsAll();
        MarkedTimeStore.Companion.getInstance().clearAll();
        CardRepository.Companion.getInstance().deleteCardsAll();
        LoginManager.getInstance().loading = false;
    }

    private static void idle() {
        // Runs only what is due now; unlike a clock advance, delayed messages stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Taps the date in the Today tab's title and starts the card it asks for. */
    private static ToDayDoneShareActivity openCard(MainActivity main) {
        main.findViewById(R.id.title_left_date).performClick();
        // The next started activity must be the card, and it is built from this intent so its
        // extras reach it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ToDayDoneShareActivity.class.getName(), intent.getComponent().getClassName());
        ToDayDoneShareActivity card = Robolectric.buildActivity(ToDayDoneShareActivity.class, intent).setup().get();
        idle();
        return card;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<CardDetail> stored() {
        CardRepository cards = CardRepository.Companion.getInstance();
        // countCards is passed to queryCards, so the query spans every stored card.
        return cards.queryCards(cards.countCards());
    }

    @Test
    public void savedCardIsStoredAndListedInTheCardBag() {
        ToDayDoneShareActivity card = openCard(openMain());
        String today = DateUtils.getToday();
        // With a yyyy-MM-dd date, the day view shows the dd part and the year view shows yyyy /
        // MM.
        assertEquals(today.substring(8), text(card, R.id.text_day));
        assertEquals(today.substring(0, 7).replace("-", " / "), text(card, R.id.text_year));

        card.findViewById(R.id.save_card_to_bag_area).performClick();
        idle();

        assertEquals("已经保存至【我的卡包】", text(card, R.id.notification));
        // The stored row keeps today's date, the words on screen and an image from
        // ImageLists.images.
        List<CardDetail> rows = stored();
        assertEquals(1, rows.size());
        assertEquals(today, rows.get(0).cardTime);
        assertEquals(text(card, R.id.word_text_cn), rows.get(0).cardWords);
        assertTrue(ImageLists.images.contains(rows.get(0).cardImageUrl));

        CardBagActivity bag = Robolectric.buildActivity(CardBagActivity.class).setup().get();
        idle();
        // The bag's count label and list size both reflect the single save.
        assertEquals("共1张", text(bag, R.id.card_count));
        assertEquals(1, ((RecyclerView) bag.findViewById(R.id.card_list_view)).getAdapter().getItemCount());
    }

    @Test
    public void downloadAsksForStorageThenWritesThePng() throws IOException {
        // Download writes to external storage, which is reported as mounted first.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ToDayDoneShareActivity card = openCard(openMain());

        card.findViewById(R.id.download_card_area).performClick();
        idle();
        // The click only opens a confirm dialog; its confirming button carries the id
        // delete_all_data.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(ask.findViewById(R.id.message));
        ask.findViewById(R.id.delete_all_data).performClick();
        // Confirming asks for exactly WRITE_EXTERNAL_STORAGE.
        ShadowActivity.PermissionsRequest request = shadowOf(card).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        // Robolectric does not answer the request itself, so the permission is granted and the
        // result is delivered by calling onRequestPermissionsResult with the request's own code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        card.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();

        assertEquals("成功保存至相册", text(card, R.id.notification));
        // The media scanner shadow records scanned paths, and there must be exactly one: a PNG
        // under DCIM/Screenshots.
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
        File png = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertTrue(png.getPath(), png.getPath().contains("/DCIM/Screenshots/") && png.getName().endsWith(".png"));
        assertPng(new FileInputStream(png));
    }

    @Test
    public void sendOffersThePngThroughTheFileProvider() throws IOException {
        ToDayDoneShareActivity card = openCard(openMain());

        card.findViewById(R.id.share_send).performClick();
        Intent chooser = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT, and the image travels as an
        // EXTRA_STREAM content URI.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.jalvonex.dailytodo.fileprovider", uri.getAuthority());
        // xml/file_paths names <cache>/umeng_share "share_images".
        assertEquals("share_images", uri.getPathSegments().get(0));
        // The last segment names the file inside that cache subfolder, which is read back to check
        // that it is a PNG.
        assertPng(new FileInputStream(new File(card.getCacheDir(), "umeng_share/" + uri.getLastPathSegment())));
    }

    private static void assertPng(InputStream stream) throws IOException {
        // Reads the first four bytes, which must all arrive, and closes the caller's stream. The
        // bytes must match the start of the PNG signature, 0x89 followed by PNG.
        byte[] head = new byte[4];
        try (InputStream in = stream) {
            assertEquals(4, in.read(head));
        }
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);
    }

    @Test
    public void savedCardOpensFromTheBagAndDeletes() {
        openCard(openMain()).findViewById(R.id.save_card_to_bag_area).performClick();
        idle();

        CardBagActivity bag = Robolectric.buildActivity(CardBagActivity.class).setup().get();
        idle();
        RecyclerView list = bag.findViewById(R.id.card_list_view);
        // Clicking the bag's first row starts the card for that saved row.
        list.getLayoutManager().findViewByPosition(0).performClick();
        Intent intent = shadowOf(bag).getNextStartedActivity();
        ToDayDoneShareActivity card = Robolectric.buildActivity(ToDayDoneShareActivity.class, intent).setup().get();
        idle();
        // Opened from the bag, the same button area now deletes, and it shows the delete label.
        assertEquals("删除卡片", text(card, R.id.save_card_to_bag));
        assertEquals(stored().get(0).cardWords, text(card, R.id.word_text_cn));

        card.findViewById(R.id.save_card_to_bag_area).performClick();
        idle();
        // Deleting finishes the activity and empties the store, as seen through both queryCards
        // and getCards.
        assertTrue(card.isFinishing());
        assertEquals(0, stored().size());
        assertEquals(0, CardRepository.Companion.getInstance().getCards().size());
    }

    @Test
    public void oneCardPerDayUpdatedOnSavingAgain() {
        MainActivity main = openMain();
        ToDayDoneShareActivity card = openCard(main);
        card.findViewById(R.id.save_card_to_bag_area).performClick();
        String firstWords = text(card, R.id.word_text_cn);
        // The picture and the saying change on a tap and go round their lists.
        for (int i = 0; i < WordLists.cnWords.size(); i++) {
            card.findViewById(R.id.words_area).performClick();
        }
        assertEquals(firstWords, text(card, R.id.word_text_cn));
        card.findViewById(R.id.words_area).performClick();
        card.findViewById(R.id.main_image).performClick();
        // A second save on the same day replaces the row: there is still one row, now with the new
        // words.
        card.findViewById(R.id.save_card_to_bag_area).performClick();
        idle();

        List<CardDetail> rows = stored();
        assertEquals(1, rows.size());
        assertEquals(text(card, R.id.word_text_cn), rows.get(0).cardWords);
        assertNotEquals(firstWords, rows.get(0).cardWords);

        // Another day shown in the Today tab gets a card of its own.
        main.findViewById(R.id.go_left_date_area).performClick();
        idle();
        openCard(main).findViewById(R.id.save_card_to_bag_area).performClick();
        idle();
        rows = stored();
        assertEquals(2, rows.size());
        assertEquals(DateUtils.formatMillis(DateUtils.DATE_PATTERN, System.currentTimeMillis() - 24 * 3600 * 1000L),
                rows.get(1).cardTime);
    }

    @Test
    public void countsDoneDaysOfTheYearAndTheHabits() {
        ActionRepository habits = ActionRepository.Companion.getInstance();
        habits.insertAction(new ActionDetail().build(1, 0, "跑步", "0=1+1", "1=1234567", "", ""));
        habits.insertAction(new ActionDetail().build(2, 0, "读书", "0=1+1", "1=1234567", "", ""));
        MarkedTimeStore marks = MarkedTimeStore.Companion.getInstance();
        String today = DateUtils.getToday();
        String year = today.substring(0, 4);
        // otherDay is in the current year and never equals today.
        String otherDay = today.endsWith("-01-01") ? year + "-01-02" : year + "-01-01";
        // A day in the previous year.
        String lastYear = (Integer.parseInt(year) - 1) + "-06-01";
        // Five marks: both habits on today, one on otherDay, one on another day of this year with
        // -1 as its last value, and one last year.
        marks.insertMarked(new MarkActionDetail().build(1, 1, "1700000000000", today, "", 1));
        marks.insertMarked(new MarkActionDetail().build(2, 2, "1700000000000", today, "", 1));
        marks.insertMarked(new MarkActionDetail().build(3, 1, "1700000000000", otherDay, "", 1));
        marks.insertMarked(new MarkActionDetail().build(4, 2, "1700000000000", year + "-01-03", "", -1));
        marks.insertMarked(new MarkActionDetail().build(5, 1, "1700000000000", lastYear, "", 1));

        ToDayDoneShareActivity card = openCard(openMain());
        // Two done days are expected, matching today and otherDay only, along with two habits and
        // a value of 2.
        assertEquals("2d", text(card, R.id.count_day));
        assertEquals("2", text(card, R.id.count_action));
        assertEquals("￥2", text(card, R.id.count_value));

        card.findViewById(R.id.save_card_to_bag_area).performClick();
        CardDetail saved = stored().get(0);
        // The saved card keeps the day and habit counts as strings.
        assertEquals("2", saved.cardDateCount);
        assertEquals("2", saved.cardActionsCount);
    }
}
