/*
 * Drives the more-settings screen under Robolectric: each test saves and opens a device slot
 * through Devices.saveAndOpen, presses buttons or fills picker dialogs, then checks the last SMS,
 * its recipient, stored preferences or the latest toast. pick presses a picker button, walks the
 * dialog's view tree with collect to find its NumberPickers, sets them in order and confirms
 * through yes. yes idles the main looper so work posted by the click runs before anything is
 * asserted. The @Before hook clears the shadow SmsManager's last-sent record so a null check sees
 * only this test's sends.
 */
package com.example.ali.b1ultimatemulti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** More settings: clock, calendar, language, stored toggles, reset. */
@RunWith(RobolectricTestRunner.class)
public class MoresettingTest {

    @Before
    public void noSmsYet() {
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
    }

    private MoresettingActivity open(int slot) {
        // Must run before the activity is built; the preference keys checked later carry the slot
        // number, e.g. khoroji1_2_SMS for slot 2.
        Devices.saveAndOpen(slot, true);
        return Robolectric.buildActivity(MoresettingActivity.class).setup().get();
    }

    /** Presses a picker button, sets the dialog's NumberPickers in order and confirms. */
    private void pick(Activity a, int button, int... values) {
        a.findViewById(button).performClick();
        // The dialog appears only after the looper runs, so getLatestDialog would otherwise return
        // an older dialog or none.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> pickers = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), pickers);
        // The count of values must match the dialog's pickers: three for the date dialog (year,
        // month, day) and two for the time dialog (hour, minute).
        assertEquals(values.length, pickers.size());
        for (int i = 0; i < values.length; i++) {
            // Values go to pickers in the depth-first order collect found them, which is the
            // dialog layout's order.
            pickers.get(i).setValue(values[i]);
        }
        yes(dialog);
    }

    private void yes(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void collect(View v, List<NumberPicker> out) {
        // Depth-first search: pickers nested inside groups are appended in layout order, and views
        // that are neither pickers nor groups are ignored.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    @Test
    public void pickedPersianDateAndTimeAreSentPadded() {
        MoresettingActivity a = open(1);
        pick(a, R.id.date, 1403, 5, 9);
        pick(a, R.id.time, 8, 7);
        click(a, R.id.ersalTime_BTN);
        // Worked trace: the prefix *1234*89* is followed by year 1403, then month 5, day 9, hour 8
        // and minute 7, each padded to two digits, giving 140305090807; the button labels use the
        // same padding with / and : separators.
        assertEquals("*1234*89*140305090807", Devices.lastSms());
        assertEquals("09121234567", Devices.lastSmsTo());
        assertEquals("1403/05/09", ((Button) a.findViewById(R.id.date)).getText().toString());
        assertEquals("08:07", ((Button) a.findViewById(R.id.time)).getText().toString());
    }

    @Test
    public void clockIsNotSentBeforeTimeAndDateArePicked() {
        MoresettingActivity a = open(1);
        click(a, R.id.ersalTime_BTN);
        // On the first press neither value is set and the time check comes first; once the time is
        // picked, the date check fails next, and nothing is sent either time.
        assertEquals("لطفاً زمان را تنظیم کنید!", ShadowToast.getTextOfLatestToast());
        pick(a, R.id.time, 8, 7);
        click(a, R.id.ersalTime_BTN);
        assertEquals("لطفاً تاریخ را تنظیم کنید!", ShadowToast.getTextOfLatestToast());
        assertNull(Devices.lastSms());
    }

    @Test
    public void calendarAndLanguageButtonsSendTheirCommands() {
        MoresettingActivity a = open(1);
        int[] ids = {R.id.shamsiTarikh_BTN, R.id.miladiTarikh_BTN, R.id.persion_BTN, R.id.english_BTN};
        // Each click sends at once because slot 1 has no preview set; the two language commands
        // end in ! while the two calendar commands do not.
        String[] sms = {"*1234*96", "*1234*97", "*1234*94!", "*1234*95!"};
        for (int i = 0; i < ids.length; i++) {
            click(a, ids[i]);
            assertEquals(sms[i], Devices.lastSms());
        }
    }

    @Test
    public void togglesAreStoredForTheOpenSlotAndPreviewAsksBeforeSending() {
        // Slot 2 is used so the keys below show the slot number; faalPass1 is the one key without
        // it.
        MoresettingActivity a = open(2);
        int[] ids = {R.id.khoroji1_TGB, R.id.khoroji2_TGB, R.id.rele1_TGB, R.id.rele2_TGB,
                R.id.pishnamayesh_TGB, R.id.faalPass_TGB};
        String[] keys = {"khoroji1_2_SMS", "khoroji2_2_SMS", "rele1_2_SMS", "rele2_2_SMS",
                "Pishnamaiesh_2_SMS", "faalPass1"};
        for (int i = 0; i < ids.length; i++) {
            click(a, ids[i]);
            assertTrue(keys[i], Devices.prefs().getBoolean(keys[i], false));
        }
        // The app-lock toggle is clicked last, so its message is the latest toast.
        assertEquals("رمز ورود برنامه فعال شد!", ShadowToast.getTextOfLatestToast());

        // The preview toggle is now on, so this press shows a confirmation dialog instead of
        // sending; the SMS goes out only after the positive button.
        click(a, R.id.english_BTN);
        assertNull(Devices.lastSms());
        yes(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("*1234*95!", Devices.lastSms());

        // A fresh instance reads the stored flags back, so all six toggles start checked.
        MoresettingActivity again = Robolectric.buildActivity(MoresettingActivity.class).setup().get();
        for (int id : ids) {
            assertTrue(((ToggleButton) again.findViewById(id)).isChecked());
        }
    }

    @Test
    public void resetClearsAllStoredSettings() {
        MoresettingActivity a = open(1);
        click(a, R.id.Resetapp_BTN);
        yes(ShadowAlertDialog.getLatestAlertDialog());
        // Reset empties every stored preference, not only this slot's keys, and closes the screen.
        assertTrue(Devices.prefs().getAll().isEmpty());
        assertTrue(a.isFinishing());
    }
}
