/*
 * A single Robolectric test opens StudyRemindActivity directly with an explicit intent built from
 * the home activity. It picks 21:00 in the time dialog's list, then reads the scheduled alarms
 * from the AlarmManager shadow. It expects exactly two alarms, each firing RemindReceiver at
 * 21:00.
 */
package cn.telleto.android.digitize.module.set.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.receiver.RemindReceiver;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** The study reminder page (started by nothing in the app: opened with its intent, as the host would). */
@RunWith(RobolectricTestRunner.class)
public class StudyRemindTest {

    @After
    public void end() throws Exception {
        AppDriver.endProcess();
    }

    /** A time picked on the page arms the reminder's alarms (RemindReceiver, request codes 1 and 2) at that time. */
    @Test
    public void aPickedTimeArmsTheReminder() throws Exception {
        Activity home = AppDriver.home();
        // setup() takes the page through create, start and resume, so its views are ready for the
        // tap.
        StudyRemindActivity page = Robolectric.buildActivity(StudyRemindActivity.class,
                new Intent(home, StudyRemindActivity.class)).setup().get();
        AppDriver.tap(page, "tv_notify_time");                               // the time picker
        ListView times = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position and id are both 21; there is no row view to pass, so it is null.
        times.performItemClick(null, 21, 21);                                // 21:00
        AppDriver.settle();
        List<ShadowAlarmManager.ScheduledAlarm> alarms =
                shadowOf((AlarmManager) page.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        assertEquals(2, alarms.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            // The shadow exposes the Intent wrapped in each alarm's PendingIntent, which names the
            // receiver that would fire.
            Intent fired = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(RemindReceiver.class.getName(), fired.getComponent().getClassName());
            // The trigger time is read in the default time zone, and only the hour and minute are
            // checked. An alarm set for 21:00 on the next day therefore passes as well.
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
            assertEquals(0, at.get(Calendar.MINUTE));
        }
    }
}
