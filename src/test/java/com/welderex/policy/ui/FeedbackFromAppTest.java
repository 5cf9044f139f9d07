package com.welderex.policy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback from the home toolbar: the feedback server refuses, the message stays in the input and the user is told. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFromAppTest {

    @After
    public void end() throws Exception {
        AppDriver.endProcess();
    }

    @Test
    public void feedbackThatCannotBeSentStaysInTheInput() throws Exception {
        Activity home = AppDriver.home();
        AppDriver.tap(home, "iv_toolbar_feedback");
        Activity feedback = AppDriver.next();
        assertTrue(String.valueOf(feedback), feedback instanceof UserFeedBackActivity);
        EditText input = feedback.findViewById(R.id.et_input);
        input.setText("A word is missing");
        AppDriver.tap(feedback, "btn_commit");
        AppDriver.settle();
        for (int i = 0; i < 20 && ShadowToast.shownToastCount() == 0; i++) {
            AppDriver.settle();                                        // the server's refusal comes off the main thread
        }
        assertEquals("A word is missing", input.getText().toString());
        assertTrue(ShadowToast.shownToastCount() > 0);
    }
}
