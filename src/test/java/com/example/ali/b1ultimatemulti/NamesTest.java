/*
 * Exercises the permission, output and relay name, and remote name screens: each test saves a
 * device slot, starts a screen, edits switches or fields, presses a send button and checks the SMS
 * and the stored preference. A second instance of the screen is then started to show the stored
 * values come back. sendNames reads its arguments as flat groups of five values: field id, text,
 * button id, expected SMS and preference key. The @Before hook clears the shadow SmsManager so
 * assertNull sees only this test's sends.
 */
package com.example.ali.b1ultimatemulti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.SmsManager;
import android.widget.CompoundButton;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Permissions, output and relay names, remote names. */
@RunWith(RobolectricTestRunner.class)
public class NamesTest {

    @Before
    public void noSmsYet() {
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
    }

    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static boolean on(Activity a, int id) {
        return ((CompoundButton) a.findViewById(id)).isChecked();
    }

    private static String text(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    /** Types each name, presses its button and checks the SMS sent and the key stored. */
    private static void sendNames(Activity a, Object... rows) {
        // Steps by five, so the argument count must be a multiple of five and each group must keep
        // its order, or the casts and indexes fail.
        for (int i = 0; i < rows.length; i += 5) {
            ((EditText) a.findViewById((Integer) rows[i])).setText((String) rows[i + 1]);
            click(a, (Integer) rows[i + 2]);
            assertEquals(rows[i + 3], Devices.lastSms());
            // The stored text must equal the typed text, under the key given in the group.
            assertEquals(rows[i + 1], Devices.prefs().getString((String) rows[i + 4], null));
        }
    }

    @Test
    public void permissionSwitchesAreSentAsDigitsStoredAndShownAgain() {
        Devices.saveAndOpen(2, true);
        PermitionActivity a = start(PermitionActivity.class);
        // Turns on C for position 1, R for position 3, and both C and R for position 10.
        click(a, R.id.hafeze_C_1_SW);
        click(a, R.id.hafeze_R_3_SW);
        click(a, R.id.hafeze_C_10_SW);
        click(a, R.id.hafeze_R_10_SW);
        click(a, R.id.hafezeh_BTN);
        // One digit per position, 1 to 10: C alone gives 1 (position 1), R alone gives 2 (position
        // 3), both give 3 (position 10), and none gives 0, hence 1020000003.
        assertEquals("*1234*98*1020000003", Devices.lastSms());
        // Each position is stored as a digit string under hafezeh<slot>-<position>; position 2 had
        // no switch on, so it is 0.
        assertEquals("1", Devices.prefs().getString("hafezeh2-1", null));
        assertEquals("0", Devices.prefs().getString("hafezeh2-2", null));

        PermitionActivity again = start(PermitionActivity.class);
        // The switches are rebuilt from those stored digits: 1 checks only C, 2 only R and 3 both.
        assertTrue(on(again, R.id.hafeze_C_1_SW));
        assertFalse(on(again, R.id.hafeze_R_1_SW));
        assertFalse(on(again, R.id.hafeze_C_3_SW));
        assertTrue(on(again, R.id.hafeze_R_3_SW));
        assertTrue(on(again, R.id.hafeze_C_10_SW) && on(again, R.id.hafeze_R_10_SW));
        click(again, R.id.estalamHafezeh_BTN);
        assertEquals("*1234*99", Devices.lastSms());
    }

    @Test
    public void outputAndRelayNamesAreSavedAndSent() {
        Devices.saveAndOpen(1, true);
        ReleoutActivity a = start(ReleoutActivity.class);
        // Output 2 sends code 73, relay 1 A sends 75 and relay 2 D sends 78, each followed by the
        // typed name; the keys carry slot 1.
        sendNames(a,
                R.id.nameOUT_2_A_TXT, "Pump", R.id.OUT_2_A_BTN, "*1234*73*Pump", "nameOUT_1_2A_TXT",
                R.id.nameRELE_1_A_TXT, "Fan", R.id.RELE_1_A_BTN, "*1234*75*Fan", "nameRELE_1_1A_TXT",
                R.id.nameRELE_2_D_TXT, "Door", R.id.RELE_2_D_BTN, "*1234*78*Door", "nameRELE_1_2D_TXT");

        ReleoutActivity again = start(ReleoutActivity.class);
        assertEquals("Pump", text(again, R.id.nameOUT_2_A_TXT));
        assertEquals("Door", text(again, R.id.nameRELE_2_D_TXT));
        click(again, R.id.estalamNameReleOut_BTN);
        assertEquals("*1234*07", Devices.lastSms());
    }

    @Test
    public void remoteNamesAreSavedAndSentUnder49PlusN() {
        Devices.saveAndOpen(3, true);
        RemoteActivity a = start(RemoteActivity.class);
        // Remote n sends code 49 + n (1 gives 50, 5 gives 54, 10 gives 59), and the name is stored
        // under remote<slot>_<n>.
        sendNames(a,
                R.id.nameRemot1_TXT, "Gate", R.id.remot1_BTN, "*1234*50*Gate", "remote3_1",
                R.id.nameRemot5_TXT, "Garage", R.id.remot5_BTN, "*1234*54*Garage", "remote3_5",
                R.id.nameRemot10_TXT, "Door", R.id.remot10_BTN, "*1234*59*Door", "remote3_10");

        RemoteActivity again = start(RemoteActivity.class);
        assertEquals("Garage", text(again, R.id.nameRemot5_TXT));
        click(again, R.id.estalamNameRemote_BTN);
        assertEquals("*1234*04", Devices.lastSms());
    }

    @Test
    public void deviceWithoutPasswordSendsAndStoresNothing() {
        Devices.saveAndOpen(1, true);
        // Emptying the slot's password makes the send button stop with a toast, send nothing and
        // store no name.
        Devices.prefs().edit().putString("Password1", "").commit();
        RemoteActivity a = start(RemoteActivity.class);
        ((EditText) a.findViewById(R.id.nameRemot1_TXT)).setText("Gate");
        click(a, R.id.remot1_BTN);
        assertEquals("لطفاً کلمه عبور دستگاه را وارد نمایید!", ShadowToast.getTextOfLatestToast());
        assertNull(Devices.lastSms());
        assertNull(Devices.prefs().getString("remote1_1", null));
    }
}
