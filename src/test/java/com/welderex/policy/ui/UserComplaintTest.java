package com.welderex.policy.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The complaint page (nothing in the app starts it; opened with its intent, as the host would). */
@RunWith(RobolectricTestRunner.class)
public class UserComplaintTest {

    @After
    public void end() throws Exception {
        AppDriver.endProcess();
    }

    /** The page shows the complaint e-mail address and phone number; a long press copies the address. */
    @Test
    public void complaintPageShowsTheContactsToCopy() throws Exception {
        Activity home = AppDriver.home();
        Activity page = Robolectric.buildActivity(UserComplaintActivity.class, new Intent(home, UserComplaintActivity.class)).setup().get();
        TextView email = page.findViewById(R.id.tv_complaint_report_email_address);
        assertEquals(page.getString(R.string.feedback_complaint_report_email_address), email.getText().toString());
        assertEquals(page.getString(R.string.feedback_complaint_report_phone_number),
                ((TextView) page.findViewById(R.id.tv_complaint_report_phone_number)).getText().toString());
        email.performLongClick();
        AppDriver.settle();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(email.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
