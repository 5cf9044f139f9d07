/*
 * Tests the photo translation history list, deleting from it in edit mode, and translating edited
 * text again on the compare page. The history tests store a row through
 * PhotoEditViewModel.saveImageAfterTranslate and poll stored(), which reads the DAO on a separate
 * thread, until the row exists. Only then do they start the history page and settle until its
 * adapter holds the day title and the picture. The compare tests point the server host at a
 * MockWebServer with queued replies, edit the text through the edit dialog, and look up shown text
 * with OcrPictureTest.withText.
 */
package com.welderex.lib.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.AppDriver;

import com.welderex.framework.api.WelderexAppAccountApi;
import com.welderex.framework.api.WelderexAppEnvApi;
import com.welderex.lib.ocr.bean.OcrTranslationInfo;
import com.welderex.lib.ocr.vm.PhotoEditViewModel;
import com.welderex.lib.welderex_lib_ocr_recognition.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The photo translation history: the pictures the photo translation stored, under their day; a
 * picture opens its text beside its translation, and the edited text is translated again. Nothing in the tree opens the history page (the
 * test opens it as the module would).
 */
@RunWith(RobolectricTestRunner.class)
public class OcrTranslationHistoryTest {

    /**
     * Queued replies are served in order: the first request gets the first reply enqueued.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void end() throws Exception {
        server.shutdown();
        AppDriver.endProcess();
    }

    @Test
    public void aStoredPhotoTranslationIsListedAndOpensItsTextAndTranslation() throws Exception {
        Activity home = AppDriver.home();
        PhotoEditViewModel photo = new PhotoEditViewModel();              // as a translated photo is stored
        photo.saveImageAfterTranslate(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), "你好", "Hello");
        // Checks up to 20 times, 100 ms apart, so the wait lasts at most about two seconds of real
        // time.
        for (int i = 0; i < 20 && stored(photo) == 0; i++) {
            Thread.sleep(100);                                            // the row is written off the main thread
        }
        home.startActivity(new Intent(home, OcrHistoryActivity.class));
        OcrHistoryActivity history = (OcrHistoryActivity) AppDriver.next();
        for (int i = 0; i < 20 && history.getHistoryAdapter().getItemCount() != 2; i++) {
            AppDriver.settle();                                           // the rows are read off the main thread
        }
        assertEquals(2, history.getHistoryAdapter().getItemCount());     // the day's title and the picture
        // Item 0 is the day's title, so item 1 is the stored row, and its recognised text is the
        // text passed in when saving.
        assertEquals("你好", ((OcrTranslationInfo) history.getHistoryAdapter().items.get(1)).getRecognize());

        RecyclerView list = list(history.getWindow().getDecorView());
        // Child 1 is the picture row. Outside edit mode, a click on its image opens the compare
        // page with the row's text and translation.
        list.getChildAt(1).findViewById(R.id.iv_history_image).performClick();
        Activity compare = AppDriver.next();
        assertEquals(OcrTextCompareActivity.class, compare.getClass());
        assertNotNull(OcrPictureTest.withText(compare.getWindow().getDecorView(), "你好"));
        assertNotNull(OcrPictureTest.withText(compare.getWindow().getDecorView(), "Hello"));
    }

    @Test
    public void aPictureCheckedInEditModeIsDeleted() throws Exception {
        Activity home = AppDriver.home();
        PhotoEditViewModel photo = new PhotoEditViewModel();
        photo.saveImageAfterTranslate(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), "你好", "Hello");
        for (int i = 0; i < 20 && stored(photo) == 0; i++) {
            Thread.sleep(100);
        }
        home.startActivity(new Intent(home, OcrHistoryActivity.class));
        OcrHistoryActivity history = (OcrHistoryActivity) AppDriver.next();
        for (int i = 0; i < 20 && history.getHistoryAdapter().getItemCount() != 2; i++) {
            AppDriver.settle();                                           // the rows are read off the main thread
        }
        View page = history.getWindow().getDecorView();
        // Tapping the edit title switches the list to edit mode, where a tap on a picture checks
        // it instead of opening it.
        OcrPictureTest.withText(page, history.getString(R.string.title_edit)).performClick();
        AppDriver.settle();
        list(page).getChildAt(1).findViewById(R.id.iv_history_image).performClick();   // checks it, opens nothing
        AppDriver.settle();
        OcrPictureTest.withText(page, history.getString(R.string.delete)).performClick();
        for (int i = 0; i < 10 && history.getHistoryAdapter().getItemCount() > 0; i++) {
            AppDriver.settle();
        }
        // The row is gone from the adapter and also from the database.
        assertEquals(0, history.getHistoryAdapter().getItemCount());
        assertEquals(0, stored(photo));
        // No page was started, because the click in edit mode only checked the picture.
        assertNull(AppDriver.next());
    }

    @Test
    public void editingTheTextTranslatesItAgainThroughTheServer() throws Exception {
        Activity home = AppDriver.home();
        // Only one reply is queued, so a second request would get no answer.
        server.enqueue(new MockResponse().setBody("{\"state\":1,\"translatedText\":\"Good morning.\"}"));
        WelderexAppEnvApi.setServerHost(server.url("/").toString());
        home.startActivity(new Intent(home, OcrTextCompareActivity.class)
                .putExtra(OcrTextCompareActivity.EXTRA_TEXT, "你好").putExtra(OcrTextCompareActivity.EXTRA_TRANSLATED, "Hello"));
        OcrTextCompareActivity compare = (OcrTextCompareActivity) AppDriver.next();
        OcrPictureTest.withText(compare.getWindow().getDecorView(), compare.getString(R.string.title_edit)).performClick();
        AppDriver.settle();
        // Read after settle, so the dialog the edit tap opened is already in place.
        TranslationTextEditDialogFragment edit = compare.textEditDialog.getValue();
        ((EditText) edit.requireView().findViewById(R.id.et_edit)).setText("早上好。");
        edit.requireView().findViewById(R.id.tv_edit_finish).performClick();
        // Settles at most 10 times, stopping as soon as the new translation shows.
        for (int i = 0; i < 10 && OcrPictureTest.withText(compare.getWindow().getDecorView(), "Good morning.") == null; i++) {
            AppDriver.settle();
        }
        // takeRequest returns the first recorded request; the re-translation must go to exactly
        // this path.
        assertEquals("/translate.php", server.takeRequest().getPath());
        assertNotNull(OcrPictureTest.withText(compare.getWindow().getDecorView(), "早上好。"));
        assertNotNull(OcrPictureTest.withText(compare.getWindow().getDecorView(), "Good morning."));
    }

    @Test
    public void aSecondEditShowsItsOwnTranslationWhenTheFirstAnswerComesLater() throws Exception {
        Activity home = AppDriver.home();
        // The first reply's body is held back for two seconds, so the reply for the second edit
        // arrives before the reply for the first.
        server.enqueue(new MockResponse().setBody("{\"state\":1,\"translatedText\":\"Good morning.\"}").setBodyDelay(2, TimeUnit.SECONDS));
        server.enqueue(new MockResponse().setBody("{\"state\":1,\"translatedText\":\"Good night.\"}"));
        WelderexAppEnvApi.setServerHost(server.url("/").toString());
        home.startActivity(new Intent(home, OcrTextCompareActivity.class)
                .putExtra(OcrTextCompareActivity.EXTRA_TEXT, "你好").putExtra(OcrTextCompareActivity.EXTRA_TRANSLATED, "Hello"));
        OcrTextCompareActivity compare = (OcrTextCompareActivity) AppDriver.next();
        for (String text : new String[] {"早上好。", "晚安。"}) {
            OcrPictureTest.withText(compare.getWindow().getDecorView(), compare.getString(R.string.title_edit)).performClick();
            AppDriver.settle();
            TranslationTextEditDialogFragment edit = compare.textEditDialog.getValue();
            ((EditText) edit.requireView().findViewById(R.id.et_edit)).setText(text);
            edit.requireView().findViewById(R.id.tv_edit_finish).performClick();
            // takeRequest blocks until the request has arrived, so the second edit is sent only
            // after the first has reached the server.
            server.takeRequest();                                         // the edit has reached the server
            AppDriver.settle();
        }
        // A fixed count rather than a condition, because the state checked below already holds
        // before the late reply arrives.
        for (int i = 0; i < 10; i++) {
            AppDriver.settle();                                           // until the first answer is in too
        }
        assertNotNull(OcrPictureTest.withText(compare.getWindow().getDecorView(), "Good night."));
        // The late reply belongs to the first edit and must not replace the translation shown for
        // the second edit.
        assertNull(OcrPictureTest.withText(compare.getWindow().getDecorView(), "Good morning."));
    }

    /** The rows stored (read off the main thread, as Room wants). */
    static int stored(PhotoEditViewModel photo) throws Exception {
        // A one-element array lets the lambda write the count, because a lambda may only capture
        // locals that are effectively final.
        int[] count = new int[1];
        // Queried by the current user's uid and the app type id as a string; a zero count means
        // nothing is stored yet under those keys.
        Thread reader = new Thread(() -> count[0] = photo.getHistoryDao().getData(
                WelderexAppAccountApi.getCurrentLoginUserUid(), String.valueOf(WelderexAppEnvApi.getAtypeId())).size());
        reader.start();
        // Waiting with join makes sure the count is written before it is read.
        reader.join();
        return count[0];
    }

    /**
     * Depth-first search that returns the first RecyclerView found. Unlike withText it ignores
     * visibility.
     */
    static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        // Null when the view and all its children hold no list.
        return null;
    }
}
