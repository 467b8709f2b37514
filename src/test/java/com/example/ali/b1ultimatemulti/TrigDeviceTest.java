/*
 * Tests the trig-device screens: EchoActivity sends its commands when a button is released and
 * swaps the button background between a pressed and a normal drawable. SettingtrigActivity stores
 * phone and password as they are typed, sends or deletes the credit formula, toggles preview and
 * returns to EchoActivity. AddshargetrigActivity sends a top-up code and closes. touch dispatches
 * a bare MotionEvent with only its action set, and background reads which drawable resource a
 * view's background came from. Expected messages assume the saved device's password 1234 and phone
 * 09121234567 unless a test changes them.
 */
package com.example.ali.b1ultimatemulti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Trig commands (EchoActivity), trig settings (SettingtrigActivity), add charge (AddshargetrigActivity). */
@RunWith(RobolectricTestRunner.class)
public class TrigDeviceTest {

    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void touch(View v, int action) {
        // The handlers react only to the action here; every press is an ACTION_DOWN followed by an
        // ACTION_UP.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private static int background(View v) {
        // Returns the resource id the drawable was created from, so it can be compared with
        // R.drawable ids.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String startedScreen(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void commandsAreSentOnReleaseAndButtonsOpenSettingsAndAddCharge() {
        Devices.saveAndOpen(6, false);
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
        EchoActivity a = start(EchoActivity.class);
        int[] buttons = {R.id.tavaghofHoshdar_BTB, R.id.lock_BTN, R.id.unlock_BTB, R.id.status_BTN,
                R.id.controlsharge_BTN};
        String[] codes = {"00", "01", "02", "90", "91"};
        // Holds the previous command so the check after ACTION_DOWN proves the press alone sent
        // nothing new; null for the first button because the SMS record was just cleared.
        String before = null;
        for (int i = 0; i < buttons.length; i++) {
            View button = a.findViewById(buttons[i]);
            touch(button, MotionEvent.ACTION_DOWN);
            assertEquals(R.drawable.butten_sharzh_to, background(button));
            assertEquals(before, Devices.lastSms());
            touch(button, MotionEvent.ACTION_UP);
            assertEquals(R.drawable.butten_sharzh, background(button));
            // For example, the third button (unlock) must send *1234*02.
            before = "*1234*" + codes[i];
            assertEquals(before, Devices.lastSms());
            assertEquals("09121234567", Devices.lastSmsTo());
        }
        touch(a.findViewById(R.id.addSharge_BTN), MotionEvent.ACTION_DOWN);
        touch(a.findViewById(R.id.addSharge_BTN), MotionEvent.ACTION_UP);
        // The add-charge screen opens on top, so EchoActivity stays open; the settings screen
        // replaces it, so EchoActivity finishes.
        assertEquals(AddshargetrigActivity.class.getName(), startedScreen(a));
        assertFalse(a.isFinishing());
        touch(a.findViewById(R.id.setting_BTB), MotionEvent.ACTION_DOWN);
        touch(a.findViewById(R.id.setting_BTB), MotionEvent.ACTION_UP);
        assertEquals(SettingtrigActivity.class.getName(), startedScreen(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void commandsNeedPhoneThenPassword() {
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
        Devices.saveAndOpen(6, false);
        // The phone is checked before the password: with an empty phone the toast asks for the SIM
        // number, and only once the phone is back does the empty password give the password toast.
        Devices.prefs().edit().putString("phone6", "").commit();
        View lock = start(EchoActivity.class).findViewById(R.id.lock_BTN);
        touch(lock, MotionEvent.ACTION_DOWN);
        touch(lock, MotionEvent.ACTION_UP);
        assertEquals("لطفاً شماره سیم کارت را وارد نمایید!", ShadowToast.getTextOfLatestToast());
        Devices.prefs().edit().putString("phone6", "09121234567").putString("Password6", "").commit();
        lock = start(EchoActivity.class).findViewById(R.id.lock_BTN);
        touch(lock, MotionEvent.ACTION_DOWN);
        touch(lock, MotionEvent.ACTION_UP);
        assertEquals("لطفاً کلمه عبور دستگاه را وارد نمایید!", ShadowToast.getTextOfLatestToast());
        // Neither blocked press sent anything.
        assertNull(Devices.lastSms());
    }

    @Test
    public void settingsSaveAsTypedSendTheFormulaStoreThePreviewAndGoBack() {
        Devices.saveAndOpen(7, false);
        SettingtrigActivity a = start(SettingtrigActivity.class);
        assertEquals("09121234567", ((TextView) a.findViewById(R.id.shomaresimkarttr_ETX)).getText().toString());
        // No save button is pressed: typing alone stores the phone and password for slot 7, so
        // later sends use 4321 and the new number.
        type(a, R.id.shomaresimkarttr_ETX, "09351112233");
        type(a, R.id.etxtPasstr_ETX, "4321");
        assertEquals("09351112233", Devices.prefs().getString("phone7", null));
        assertEquals("4321", Devices.prefs().getString("Password7", null));

        type(a, R.id.formolControlSharzhtri_ETX, "140*11#");
        a.findViewById(R.id.zakhirevaersal_BTN).performClick();
        // Built as *<password>*92*<formula>, with the password typed above.
        assertEquals("*4321*92*140*11#", Devices.lastSms());
        assertEquals("09351112233", Devices.lastSmsTo());
        assertEquals("140*11#", Devices.prefs().getString("formolControlSharzh7", null));

        a.findViewById(R.id.pishnamayesh_TGB).performClick();
        assertTrue(Devices.prefs().getBoolean("Pishnamaiesh_7_SMS", false));
        assertEquals("پیش نمایش پیامک فعال شد!", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.pishnamayesh_TGB).performClick();
        // The default of true proves the second click stored false rather than removing the key.
        assertFalse(Devices.prefs().getBoolean("Pishnamaiesh_7_SMS", true));

        a.findViewById(R.id.backSettingTrige_BTN).performClick();
        Intent back = shadowOf(a).getNextStartedActivity();
        assertEquals(EchoActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(a.isFinishing());
        // EchoActivity built from the returned intent sends status with the new password and
        // number.
        EchoActivity echo = Robolectric.buildActivity(EchoActivity.class, back).setup().get();
        touch(echo.findViewById(R.id.status_BTN), MotionEvent.ACTION_DOWN);
        touch(echo.findViewById(R.id.status_BTN), MotionEvent.ACTION_UP);
        assertEquals("*4321*90", Devices.lastSms());
        assertEquals("09351112233", Devices.lastSmsTo());
    }

    @Test
    public void emptyFormulaAsksAndDeletesAndEmptyPhoneSendsNothing() {
        Devices.saveAndOpen(7, false);
        Devices.prefs().edit().putString("formolControlSharzh7", "140*11#").commit();
        SettingtrigActivity a = start(SettingtrigActivity.class);
        // An empty formula asks for confirmation first; confirming sends the bare *1234*92 and
        // stores an empty string, not a missing key.
        type(a, R.id.formolControlSharzhtri_ETX, "");
        a.findViewById(R.id.zakhirevaersal_BTN).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("آیا از حذف فرمول کنترل شارژ اطمینان دارید؟", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("*1234*92", Devices.lastSms());
        assertEquals("", Devices.prefs().getString("formolControlSharzh7", null));

        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
        // Clearing the phone field stores an empty phone right away, so the next save is blocked
        // before sending.
        type(a, R.id.shomaresimkarttr_ETX, "");
        type(a, R.id.formolControlSharzhtri_ETX, "140*11#");
        a.findViewById(R.id.zakhirevaersal_BTN).performClick();
        assertEquals("لطفاً شماره سیم کارت را وارد نمایید!", ShadowToast.getTextOfLatestToast());
        assertNull(Devices.lastSms());
    }

    @Test
    public void addChargeSendsTheCodeAndClosesButNotWhenEmpty() {
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
        Devices.saveAndOpen(2, false);
        AddshargetrigActivity a = start(AddshargetrigActivity.class);
        // With the code field empty the button shows a toast, sends nothing and keeps the screen
        // open.
        a.findViewById(R.id.formolVaRamzSharzhtrig_BTN).performClick();
        assertEquals("لطفاً فرمول و رمز شارژ را وارد نمایید!", ShadowToast.getTextOfLatestToast());
        assertNull(Devices.lastSms());
        assertFalse(a.isFinishing());
        type(a, R.id.formolVaRamztrig_ETX, "*141*123456#");
        a.findViewById(R.id.formolVaRamzSharzhtrig_BTN).performClick();
        assertEquals("*1234*93*141*123456#", Devices.lastSms());
        assertEquals("09121234567", Devices.lastSmsTo());
        assertTrue(a.isFinishing());
    }
}
