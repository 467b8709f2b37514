/*
 * Tests the trigger-text, wired and wireless zone-name, and credit screens. sendRows types each
 * row's text, presses its button, and checks that the SMS is *1234*<code>*<text> and that the text
 * is stored under the row's key pattern with the slot filled in. Other tests check the
 * phone-then-password guard, the confirmation dialog for deleting the credit formula, the top-up
 * send, and that a fresh screen shows stored values. The shadow SmsManager is cleared by noSmsYet
 * only where a test asserts that nothing was sent.
 */
package com.example.ali.b1ultimatemulti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.telephony.SmsManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Trigger texts, zone names, wireless zone names, credit. */
@RunWith(RobolectricTestRunner.class)
public class ZonesCreditTest {

    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The shadow SmsManager outlives a test: forget earlier sends. */
    private static void noSmsYet() {
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Rows of {field, button, code, text, key prefix}: types, sends, checks the SMS and the stored key. */
    private static void sendRows(Activity a, int slot, Object[][] rows) {
        for (Object[] r : rows) {
            ((TextView) a.findViewById((Integer) r[0])).setText((String) r[3]);
            a.findViewById((Integer) r[1]).performClick();
            assertEquals("*1234*" + r[2] + "*" + r[3], Devices.lastSms());
            // The pattern's %d takes the slot: slot 3 and matn_Tahrik1_%d give matn_Tahrik1_3.
            assertEquals(r[3], Devices.prefs().getString(String.format((String) r[4], slot), null));
        }
    }

    @Test
    public void triggerTextsAreSavedSentAndCounted() {
        Devices.saveAndOpen(3, true);
        Devices.prefs().edit().putString("matn_Tahrik2_3", "Gate").commit();
        TahrikhaActivity a = start(TahrikhaActivity.class);
        assertEquals("Gate", text(a, R.id.matn_Tahrik2_EXT));
        // The counters show the character count of their field: Gate has 4.
        assertEquals("4", text(a, R.id.shomarande2_TXT));
        // Trigger rows send codes 81 and 84 for texts 1 and 4, and 86 and 87 for the last two
        // fields.
        sendRows(a, 3, new Object[][] {
                {R.id.matn_Tahrik1_EXT, R.id.Z_m_t_1_BTN, "81", "Door", "matn_Tahrik1_%d"},
                {R.id.matn_Tahrik4_ac_EXT, R.id.Z_m_t_4activ_BTN, "84", "Pump on", "matn_Tahrik4_ac_%d"},
                {R.id.matn_Tahrik_dod_EXT, R.id.Z_m_t_dozdgir_BTN, "86", "Smoke!", "matn_Tahrik_dod_%d"},
                {R.id.matn_Tahrik_dozdgir_EXT, R.id.Z_m_t_sensourDood_BTN, "87", "Thief in", "matn_Tahrik_dozdgir_%d"}});
        assertEquals("09121234567", Devices.lastSmsTo());
        // After sending, each counter matches its text's length: Door 4, Pump on 7, Smoke! 6,
        // Thief in 8.
        assertEquals("4", text(a, R.id.shomarande1_TXT));
        assertEquals("7", text(a, R.id.shomarande4_TXT));
        assertEquals("6", text(a, R.id.shomarande6_TXT));
        assertEquals("8", text(a, R.id.shomarande7_TXT));
        assertEquals("Smoke!", text(start(TahrikhaActivity.class), R.id.matn_Tahrik_dod_EXT));
    }

    @Test
    public void triggerTextNeedsPhoneThenPasswordAndIsNotSavedWithout() {
        noSmsYet();
        Devices.saveAndOpen(3, true);
        Devices.prefs().edit().putString("phone3", "").commit();
        TahrikhaActivity a = start(TahrikhaActivity.class);
        ((TextView) a.findViewById(R.id.matn_Tahrik3_EXT)).setText("Light");
        a.findViewById(R.id.Z_m_t_3_BTN).performClick();
        assertEquals("لطفاً شماره سیم کارت را وارد نمایید!", ShadowToast.getTextOfLatestToast());
        Devices.prefs().edit().putString("phone3", "09121234567").putString("Password3", "").commit();
        // The text typed earlier was never stored, so this fresh screen's press meets the empty
        // password and is blocked.
        a = start(TahrikhaActivity.class);
        a.findViewById(R.id.Z_m_t_3_BTN).performClick();
        assertEquals("لطفاً کلمه عبور دستگاه را وارد نمایید!", ShadowToast.getTextOfLatestToast());
        // The guard stops before storing, so the slot 3 key for text 3 stays absent.
        assertNull(Devices.prefs().getString("matn_Tahrik3_3", null));
        assertNull(Devices.lastSms());
    }

    @Test
    public void zoneNamesAreSavedSentAndQueried() {
        Devices.saveAndOpen(2, true);
        ZoneActivity a = start(ZoneActivity.class);
        // Wired zone n sends code 59 + n: 1 gives 60, 5 gives 64, 10 gives 69.
        sendRows(a, 2, new Object[][] {
                {R.id.nameZONE_1_TXT, R.id.ZONE_1_BTN, "60", "Door", "nameZONE_%d_1_TXT"},
                {R.id.nameZONE_5_TXT, R.id.ZONE_5_BTN, "64", "Hall", "nameZONE_%d_5_TXT"},
                {R.id.nameZONE_10_TXT, R.id.ZONE_10_BTN, "69", "Yard", "nameZONE_%d_10_TXT"}});
        a.findViewById(R.id.estalamNameZone_BTN).performClick();
        assertEquals("*1234*06", Devices.lastSms());
        assertEquals("Yard", text(start(ZoneActivity.class), R.id.nameZONE_10_TXT));
    }

    @Test
    public void wirelessZoneNamesAreSavedSentAndQueried() {
        Devices.saveAndOpen(4, true);
        ZonewirelessActivity a = start(ZonewirelessActivity.class);
        // Wireless zones 1 and 4 send 45 + n (46 and 49); the fire and thief fields send 86 and 87
        // and are stored as positions 5 and 6.
        sendRows(a, 4, new Object[][] {
                {R.id.nameZONEWIRELESS_1_TXT, R.id.ZONEWIRELESS_1_BTN, "46", "Window", "nameZONEWIRELESS_%d_1_TXT"},
                {R.id.nameZONEWIRELESS_4_TXT, R.id.ZONEWIRELESS_4_BTN, "49", "Roof", "nameZONEWIRELESS_%d_4_TXT"},
                {R.id.nameZONEWIRELESSFire_EXT, R.id.ZONEWIRELESSFIRE_BTN, "86", "Fire", "nameZONEWIRELESS_%d_5_TXT"},
                {R.id.nameZONEWIRELESSDOZDGIR_EDT, R.id.ZONEWIRELESSDOZDGIR_BTN, "87", "Thief", "nameZONEWIRELESS_%d_6_TXT"}});
        a.findViewById(R.id.estalamNameZonewireless_BTN).performClick();
        assertEquals("*1234*05", Devices.lastSms());
        ZonewirelessActivity again = start(ZonewirelessActivity.class);
        assertEquals("Fire", text(again, R.id.nameZONEWIRELESSFire_EXT));
        assertEquals("Thief", text(again, R.id.nameZONEWIRELESSDOZDGIR_EDT));
    }

    /**
     * Leaves the dialog unanswered so each caller can choose the button; the message check
     * confirms it is the delete prompt.
     */
    private static AlertDialog pressSaveOnEmptyFormula(SharzhActivity a) {
        ((TextView) a.findViewById(R.id.formolControlSharzh_ETX)).setText("");
        a.findViewById(R.id.formolControlSharzh_BTN).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("آیا از حذف فرمول کنترل شارژ اطمینان دارید؟", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void creditFormulaIsSavedSentDeletedAndToppedUp() {
        Devices.saveAndOpen(5, true);
        SharzhActivity a = start(SharzhActivity.class);
        ((TextView) a.findViewById(R.id.formolControlSharzh_ETX)).setText("*140*11#");
        a.findViewById(R.id.formolControlSharzh_BTN).performClick();
        assertEquals("*1234*92*140*11#", Devices.lastSms());
        assertEquals("*140*11#", Devices.prefs().getString("formolControlSharzh5", null));
        assertEquals("*140*11#", text(start(SharzhActivity.class), R.id.formolControlSharzh_ETX));

        AlertDialog dialog = pressSaveOnEmptyFormula(a);
        // Until the dialog is answered nothing new is sent; the last SMS is still the earlier
        // save.
        assertEquals("*1234*92*140*11#", Devices.lastSms());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming sends the bare command and stores an empty string for the formula.
        assertEquals("*1234*92", Devices.lastSms());
        assertEquals("", Devices.prefs().getString("formolControlSharzh5", null));

        ((TextView) a.findViewById(R.id.formolVaRamz_ETX)).setText("*141*123456#");
        a.findViewById(R.id.formolVaRamzSharzh_BTN).performClick();
        assertEquals("*1234*93*141*123456#", Devices.lastSms());
        assertEquals("09121234567", Devices.lastSmsTo());
    }

    @Test
    public void declinedDeleteAndEmptyTopUpSendNothing() {
        noSmsYet();
        Devices.saveAndOpen(5, true);
        Devices.prefs().edit().putString("formolControlSharzh5", "*140*11#").commit();
        SharzhActivity a = start(SharzhActivity.class);
        // Declining keeps the stored formula and sends nothing.
        pressSaveOnEmptyFormula(a).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("*140*11#", Devices.prefs().getString("formolControlSharzh5", null));
        // The top-up field was never filled, so the press only shows a toast.
        a.findViewById(R.id.formolVaRamzSharzh_BTN).performClick();
        assertEquals("لطفاً فرمول و رمز شارژ را وارد نمایید!", ShadowToast.getTextOfLatestToast());
        assertNull(Devices.lastSms());
    }
}
