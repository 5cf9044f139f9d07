package com.welderex.lib.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.pm.ShortcutManagerCompat;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.module.home.ui.MainActivity;
import cn.telleto.android.digitize.module.init.ui.InitActivity;

import com.welderex.lib.welderex_lib_ocr_recognition.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The picture recognition pages: the dictionary tab's photo lookup and the launcher's camera shortcut.
 * The recogniser (an engine stand-in) finds no text in the picture the user picks: the page says so.
 */
@RunWith(RobolectricTestRunner.class)
public class OcrPictureTest {

    @After
    public void end() throws Exception {
        AppDriver.endProcess();
    }

    @Test
    public void photoLookupFromTheDictionaryTabFindsNoTextInAPickedPicture() throws Exception {
        Activity home = AppDriver.home();
        AppDriver.tap(home, "chinese_poetry_ocr");
        Activity page = AppDriver.next();
        assertEquals(PhotoEditorActivity.class, page.getClass());
        pickPicture(page);
        String noText = page.getString(R.string.ocr_module_no_text);
        assertNotNull(withText(page.getWindow().getDecorView(), noText));
        assertNull(withText(page.getWindow().getDecorView(), page.getString(R.string.title_query)));  // no lines to look up
    }

    @Test
    public void cameraShortcutOpensTheRecognitionPageThatFindsNoText() throws Exception {
        Activity home = AppDriver.home();
        Intent shortcut = ShortcutManagerCompat.getDynamicShortcuts(home).get(0).getIntent();
        assertEquals(InitActivity.class.getName(), shortcut.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the shortcut while the app runs: the start page hands its page type to the home page (quick launch)
        Robolectric.buildActivity(InitActivity.class, shortcut).setup();
        for (int wait = 0; wait < 30 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; wait++) {
            AppDriver.settle();                                          // the start page's background start
        }
        assertEquals(MainActivity.class, AppDriver.next().getClass());
        Activity page = AppDriver.next();
        assertEquals(OcrRecognitionActivity.class, page.getClass());
        pickPicture(page);
        assertEquals(page.getString(R.string.ocr_module_no_text), ((TextView) page.findViewById(R.id.tv_status)).getText().toString());
    }

    /** The user picks a picture from the gallery (the chooser answers with its uri). */
    static void pickPicture(Activity page) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/1");
        shadowOf(page.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        withText(page.getWindow().getDecorView(), page.getString(R.string.ocr_module_choose_picture)).performClick();
        ShadowActivity shadow = shadowOf(page);
        ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(uri));
        AppDriver.settle();
        for (int i = 0; i < 20 && withText(page.getWindow().getDecorView(), page.getString(R.string.ocr_module_recognizing)) != null; i++) {
            AppDriver.settle();                                          // the recogniser runs on its own thread
        }
    }

    /** The shown view whose text is [text], or null. */
    static View withText(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
