/*
 * Robolectric tests for the GSM device screens: MainActivity's command buttons, its call button
 * and optional SMS preview dialog, the per-device settings screen and its sub-screens, the
 * permission requests of each sending screen, and AboutActivity and HelpActivity. Each test opens
 * a device through Devices.saveAndOpen, builds a screen, clicks, and reads back the last SMS
 * captured by Robolectric's SmsManager shadow and the latest toast. A command is expected as "*" +
 * password + "*" + code, with "!" appended where the matching per-slot output option is on.
 */
package com.example.ali.b1ultimatemulti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** GSM commands, call, SMS preview, device settings, about, help; the send checks. */
@RunWith(RobolectricTestRunner.class)
public class GsmDeviceTest {

    /**
     * Toast expected after each message actually sent.
     */
    private static final String SENT = "پیام ارسال شد!";

    /** The SmsManager shadow keeps the last SMS across tests: start each test with none. */
    @Before
    public void noSmsYet() {
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
    }

    private MainActivity main() {
        // Tests rebuild the screen after changing preferences, so each new instance reads the
        // current stored values.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void commandButtonsSendTheirCodesWithBangOnlyWhereTheOptionIsOn() {
        Devices.saveAndOpen(3, true);
        // Output 1 and relay 1 options are on for slot 3 and the second pair is off, so only codes
        // 11, 10, 31 and 30 gain the "!".
        Devices.prefs().edit().putBoolean("khoroji1_3_SMS", true).putBoolean("rele1_3_SMS", true)
                .putBoolean("khoroji2_3_SMS", false).putBoolean("rele2_3_SMS", false).commit();
        MainActivity a = main();
        // Each row pairs a button with the code expected after "*1234*", where 1234 is the
        // password Devices.save stored.
        Object[][] buttons = {
                {R.id.tavaghofHoshdar_BTB, "00"}, {R.id.lock_BTN, "01"}, {R.id.unlock_BTN, "02"},
                {R.id.vaziatDastgah_BTN, "90"}, {R.id.barasiSharzh_BTN, "91"},
                {R.id.khoroji_ON_1_BTN, "11!"}, {R.id.khoroji_OFF_1_BTN, "10!"},
                {R.id.khoroji_ON_2_BTN, "21"}, {R.id.khoroji_OFF_2_BTN, "20"},
                {R.id.rele_ON_1_BTN, "31!"}, {R.id.rele_OFF_1_BTN, "30!"},
                {R.id.rele_ON_2_BTN, "41"}, {R.id.rele_OFF_2_BTN, "40"}};
        for (Object[] b : buttons) {
            // Reset so each SENT match comes from this button's click rather than an earlier one.
            ShadowToast.reset();
            a.findViewById((Integer) b[0]).performClick();
            assertEquals("*1234*" + b[1], Devices.lastSms());
            assertEquals(SENT, toast());
        }
        // The destination is slot 3's saved phone.
        assertEquals("09121234567", Devices.lastSmsTo());
    }

    @Test
    public void theOtherOutputOptionsAddTheBangToo() {
        Devices.saveAndOpen(1, true);
        // Only the second output and relay options are on for slot 1, so 20 and 41 gain the "!"
        // while 31 does not.
        Devices.prefs().edit().putBoolean("khoroji2_1_SMS", true).putBoolean("rele2_1_SMS", true).commit();
        MainActivity a = main();
        a.findViewById(R.id.khoroji_OFF_2_BTN).performClick();
        assertEquals("*1234*20!", Devices.lastSms());
        a.findViewById(R.id.rele_ON_2_BTN).performClick();
        assertEquals("*1234*41!", Devices.lastSms());
        a.findViewById(R.id.rele_ON_1_BTN).performClick();
        assertEquals("*1234*31", Devices.lastSms());
    }

    @Test
    public void callButtonDialsTheDevice() {
        // With CALL_PHONE granted the button starts an ACTION_CALL intent whose tel: URI carries
        // slot 1's phone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Devices.saveAndOpen(1, true);
        MainActivity a = main();
        a.findViewById(R.id.call_BTN).performClick();
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:09121234567", call.getData().toString());
    }

    @Test
    public void previewAsksFirstAndOnlyYesSends() {
        Devices.saveAndOpen(1, true);
        // With the slot's preview option on, a command click shows the text and destination in a
        // dialog instead of sending.
        Devices.prefs().edit().putBoolean("Pishnamaiesh_1_SMS", true).commit();
        MainActivity a = main();
        a.findViewById(R.id.lock_BTN).performClick();
        assertNull(Devices.lastSms());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Send Message : *1234*01\nTo : 09121234567", shadowOf(dialog).getMessage().toString());
        // The negative button dismisses the dialog without sending.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Devices.lastSms());

        a.findViewById(R.id.lock_BTN).performClick();
        // The positive button sends exactly the previewed message to the saved phone and shows the
        // sent toast.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("*1234*01", Devices.lastSms());
        assertEquals("09121234567", Devices.lastSmsTo());
        assertEquals(SENT, toast());
    }

    @Test
    public void phoneIsCheckedBeforePasswordAndNothingIsSent() {
        Devices.saveAndOpen(1, true);
        // With both values empty, the phone check fires first for both kinds of button tried.
        Devices.prefs().edit().putString("phone1", "").putString("Password1", "").commit();
        MainActivity a = main();
        a.findViewById(R.id.tavaghofHoshdar_BTB).performClick();
        assertEquals("لطفاً شماره سیم کارت را وارد نمایید!", toast());
        a.findViewById(R.id.rele_ON_1_BTN).performClick();
        assertEquals("لطفاً شماره سیم کارت را وارد نمایید!", toast());

        Devices.prefs().edit().putString("phone1", "09121234567").commit();
        // Rebuilt after the phone is restored so the screen sees it; the password check then fails
        // the same way and no SMS goes out.
        a = main();
        a.findViewById(R.id.tavaghofHoshdar_BTB).performClick();
        assertEquals("لطفاً کلمه عبور دستگاه را وارد نمایید!", toast());
        a.findViewById(R.id.rele_ON_1_BTN).performClick();
        assertEquals("لطفاً کلمه عبور دستگاه را وارد نمایید!", toast());
        assertNull(Devices.lastSms());
    }

    @Test
    public void settingsShowAndSaveTheDeviceAndOpenEachSubScreen() {
        Devices.saveAndOpen(2, true);
        MainActivity a = main();
        // The settings button starts SettingActivity, which is then built from that same intent.
        a.findViewById(R.id.setting_BTN).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        EditText phone = s.findViewById(R.id.shomaresimkart_ETX);
        EditText pass = s.findViewById(R.id.etxtPass_ETX);
        assertEquals("09121234567", phone.getText().toString());
        assertEquals("1234", pass.getText().toString());
        // Editing a field writes phone2 or Password2 at once with no save step; nothing goes to
        // slot 8, which is the fallback when no flag is true.
        phone.setText("09351112222");
        pass.setText("5678");
        assertEquals("09351112222", Devices.prefs().getString("phone2", null));
        assertEquals("5678", Devices.prefs().getString("Password2", null));
        assertFalse(Devices.prefs().contains("phone8"));

        // Each button must start its sub-screen; back starts MainActivity and also finishes
        // settings, checked after the loop.
        Object[][] buttons = {
                {R.id.tahrik_BTN, TahrikhaActivity.class}, {R.id.remote_BTN, RemoteActivity.class},
                {R.id.abouit_BTN, AboutActivity.class}, {R.id.help_BTN, HelpActivity.class},
                {R.id.sharzh_BTN, SharzhActivity.class}, {R.id.permision_BTN, PermitionActivity.class},
                {R.id.releOut_BTN, ReleoutActivity.class}, {R.id.Zone_BTN, ZoneActivity.class},
                {R.id.WirelessZone_BTN, ZonewirelessActivity.class},
                {R.id.taghirramz_BTN, ChangepassActivity.class},
                {R.id.banerMoreSetting_BTN, MoresettingActivity.class},
                {R.id.backSetting_BTN, MainActivity.class}};
        for (Object[] b : buttons) {
            s.findViewById((Integer) b[0]).performClick();
            assertEquals(((Class<?>) b[1]).getName(),
                    shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        }
        assertTrue(s.isFinishing());
    }

    /** The permissions that a screen's start asked for, from the permission screens it started. */
    private static List<String> askedPermissions(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        List<String> asked = new ArrayList<>();
        // Drains every started intent and picks out permission requests by the platform's request
        // action, reading the permission names from its extra.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) {
                asked.addAll(Arrays.asList(i.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
            }
        }
        return asked;
    }

    @Test
    public void theSendingScreensAskForCallAndSmsInOneRequestThenForSmsAlone() {
        Devices.saveAndOpen(1, true);
        List<Class<? extends Activity>> screens = Arrays.asList(Select2Activity.class, MainActivity.class,
                NewselectActivity.class, SettingActivity.class, MoresettingActivity.class,
                PermitionActivity.class, SettingtrigActivity.class);
        for (Class<? extends Activity> screen : screens) {
            // Before any grant, each screen asks for CALL_PHONE and SEND_SMS in one request, in
            // that order.
            assertEquals(screen.getSimpleName(), Arrays.asList(Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS),
                    askedPermissions(screen));
        }
        // Once CALL_PHONE is granted, the same screens ask only for SEND_SMS.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        for (Class<? extends Activity> screen : screens) {
            assertEquals(screen.getSimpleName(), Arrays.asList(Manifest.permission.SEND_SMS), askedPermissions(screen));
        }
    }

    @Test
    public void aboutShowsTheInstaller() {
        Devices.saveAndOpen(4, true);
        // The installer's name and phone are stored per slot, here under slot 4, the opened one.
        Devices.prefs().edit().putString("namenasab4", "Ali").putString("tellnasab4", "09125556666").commit();
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("نام نصاب:Ali", ((TextView) about.findViewById(R.id.namnasab_TXT)).getText().toString());
        assertEquals("شماره نصاب:09125556666", ((TextView) about.findViewById(R.id.shomare_TXT)).getText().toString());
    }

    @Test
    public void helpShowsItsTexts() {
        Activity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // Checks only that the first and a later help text are non-empty.
        assertFalse(((TextView) help.findViewById(R.id.txt_1)).getText().toString().isEmpty());
        assertFalse(((TextView) help.findViewById(R.id.txt_33)).getText().toString().isEmpty());
    }
}
