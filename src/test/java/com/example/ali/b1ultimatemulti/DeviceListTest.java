/*
 * Robolectric tests for the device list Select2Activity and the add and edit form behind it, run
 * against the shared "MyPrefs" store that Devices fills. Each test saves devices into numbered
 * slots, builds a screen, clicks views and idles the main looper. It then checks either the stored
 * selectN, phoneN, PasswordN, modeN and flagN keys or the next screen started. The helpers chain
 * screens: started skips component-less intents, and next asserts the target class and builds that
 * activity from the same intent, so the following screen sees exactly what the app sent.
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
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Device list, add, edit, delete, open a device, and the active-slot rule. */
@RunWith(RobolectricTestRunner.class)
public class DeviceListTest {

    private static <T extends Activity> T start(Class<T> type) {
        // setup() takes the activity through create and resume, so its views exist and its
        // preference reads have run before any assertion.
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The next screen a started, skipping the permission requests (they have no component). */
    private static Intent started(Activity a) {
        Intent intent;
        // Loops because screens fire permission-request intents that carry no component; the first
        // intent with a component is the started screen, and null means nothing was started.
        do {
            intent = shadowOf(a).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Checks that a started the screen type, then starts it from that intent. */
    private static <T extends Activity> T next(Activity a, Class<T> type) {
        Intent intent = started(a);
        // Compares exact class names, so a subclass such as Newselect2Activity does not pass for
        // NewselectActivity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int icon(Activity a, int id) {
        // Reads the resource the background drawable came from; the tests expect home for a device
        // saved with mode true and input for mode false.
        return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs anything the click posted to the main looper, such as a dialog or a started
        // screen, before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    @Test
    public void listShowsSavedDevicesWithIconsAndDisablesAddWhenFull() {
        Select2Activity empty = start(Select2Activity.class);
        // With no selectN keys the empty-list message shows and adding stays enabled.
        assertEquals("اطلاعات دستگاهی برای نمایش وجود ندارد!", text(empty, R.id.hich_TXT));
        assertTrue(empty.findViewById(R.id.select2_BTN).isEnabled());

        // Slots 1 to 7 are filled, and n != 2 is false only for n = 2, so slot 2 alone is trig and
        // slot 8 stays free.
        for (int n = 1; n <= 7; n++) {
            Devices.save(n, "Device" + n, n != 2);
        }
        Select2Activity seven = start(Select2Activity.class);
        assertEquals("Device1", text(seven, R.id.select2_1));
        assertEquals("Device2", text(seven, R.id.select2_2));
        assertEquals("Device7", text(seven, R.id.select2_7));
        assertEquals("", text(seven, R.id.select2_8));
        assertEquals(R.drawable.home, icon(seven, R.id.icon1_BTN));
        assertEquals(R.drawable.input, icon(seven, R.id.icon2_BTN));
        assertEquals("", text(seven, R.id.hich_TXT));
        assertTrue(seven.findViewById(R.id.select2_BTN).isEnabled());

        // With all eight slots taken the add button is disabled; Newselect2Activity's slot search
        // ends in an unconditional branch that would pick slot 8 again.
        Devices.save(8, "Device8", true);
        Select2Activity full = start(Select2Activity.class);
        assertEquals("Device8", text(full, R.id.select2_8));
        assertFalse(full.findViewById(R.id.select2_BTN).isEnabled());
    }

    @Test
    public void addButtonSavesANewTrigDeviceIntoTheFirstFreeSlot() {
        Devices.save(1, "Device1", true);
        Devices.save(2, "Device2", true);
        Select2Activity list = start(Select2Activity.class);
        click(list, R.id.select2_BTN);
        // Slots 1 and 2 are taken, so Newselect2Activity picks slot 3 and sets flag3 alone before
        // the form reads the flags.
        Newselect2Activity form = next(list, Newselect2Activity.class);
        type(form, R.id.mahalNasb_EXT, "Garage");
        type(form, R.id.shomaresim_EXT, "09351112233");
        type(form, R.id.ramzObour_EXT, "4321");
        // Checking trig must uncheck GSM; mode3 is then saved as false.
        click(form, R.id.trig_RDB);
        assertFalse(((RadioButton) form.findViewById(R.id.GSM_RDB)).isChecked());
        click(form, R.id.continio_BTN);

        SharedPreferences p = Devices.prefs();
        assertEquals("Garage", p.getString("select3", null));
        assertEquals("09351112233", p.getString("phone3", null));
        assertEquals("4321", p.getString("Password3", null));
        assertFalse(p.getBoolean("mode3", true));
        // Slot 2 keeps its name, so saving wrote only into slot 3.
        assertEquals("Device2", p.getString("select2", null));
        // After saving, the form restarts the list, which now shows three rows and the input icon
        // for trig slot 3.
        Select2Activity again = next(form, Select2Activity.class);
        assertEquals("Device1", text(again, R.id.select2_1));
        assertEquals("Device2", text(again, R.id.select2_2));
        assertEquals("Garage", text(again, R.id.select2_3));
        assertEquals("", text(again, R.id.select2_4));
        assertEquals(R.drawable.input, icon(again, R.id.icon3_BTN));
    }

    @Test
    public void addFormRejectsAMissingSimAndAShortPassword() {
        // Built straight on an empty store, so the form targets slot 1.
        Newselect2Activity form = start(Newselect2Activity.class);
        type(form, R.id.mahalNasb_EXT, "Garage");
        type(form, R.id.ramzObour_EXT, "4321");
        // The missing SIM number triggers the fields-required toast before any password length
        // check.
        click(form, R.id.continio_BTN);
        assertEquals("لطفاً محل نصب،شماره سیم کارت و رمز عبور دستگاه را وارد نمایید!",
                ShadowToast.getTextOfLatestToast());

        type(form, R.id.shomaresim_EXT, "09351112233");
        // A three-character password is rejected with the length toast.
        type(form, R.id.ramzObour_EXT, "432");
        click(form, R.id.continio_BTN);
        assertEquals("رمز دستگاه 4 رقمی می باشد!", ShadowToast.getTextOfLatestToast());
        // Neither failed attempt stored slot 1 or left the form.
        assertFalse(Devices.prefs().contains("select1"));
        assertNull(started(form));
    }

    @Test
    public void editIconLoadsTheSlotAndSavesTheEditBackToIt() {
        for (int n = 1; n <= 3; n++) {
            Devices.save(n, "Device" + n, true);
        }
        Select2Activity list = start(Select2Activity.class);
        // Row 2's edit icon sets flag2 and clears the others, then opens NewselectActivity, which
        // loads slot 2's name, phone, password and mode.
        click(list, R.id.edit2_BTN);
        NewselectActivity form = next(list, NewselectActivity.class);
        SharedPreferences p = Devices.prefs();
        assertTrue(p.getBoolean("flag2", false));
        assertFalse(p.getBoolean("flag1", true));
        assertEquals("Device2", text(form, R.id.mahalNasb_EXT));
        // These are the fixed phone and password that Devices.save writes.
        assertEquals("09121234567", text(form, R.id.shomaresim_EXT));
        assertEquals("1234", text(form, R.id.ramzObour_EXT));
        assertTrue(((RadioButton) form.findViewById(R.id.GSM_RDB)).isChecked());

        type(form, R.id.mahalNasb_EXT, "Office");
        // Only the name changed; saving writes back into slot 2, leaves slots 1 and 3 alone and
        // creates no slot 4.
        click(form, R.id.continio_BTN);
        assertEquals("Office", p.getString("select2", null));
        assertEquals("Device1", p.getString("select1", null));
        assertEquals("Device3", p.getString("select3", null));
        assertFalse(p.contains("select4"));
        next(form, Select2Activity.class);
    }

    /** The form shows a trig device with trig checked; saving it untouched must keep it trig. */
    @Test
    public void editingATrigDeviceKeepsItsMode() {
        // Slot 4 is saved in trig mode and opened, so the form targets it without going through
        // the list.
        Devices.saveAndOpen(4, false);
        NewselectActivity form = start(NewselectActivity.class);
        assertTrue(((RadioButton) form.findViewById(R.id.trig_RDB)).isChecked());
        click(form, R.id.continio_BTN);
        assertFalse(Devices.prefs().getBoolean("mode4", true));
    }

    @Test
    public void deleteIconAsksAndYesRemovesTheDevice() {
        for (int n = 1; n <= 3; n++) {
            Devices.save(n, "Device" + n, true);
        }
        Select2Activity list = start(Select2Activity.class);
        // The delete icon only asks first; the dialog names the device in row 2.
        click(list, R.id.dell2_BTN);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("آیا از حذف دستگاه Device2 اطمینان دارید؟", shadowOf(dialog).getMessage().toString());
        // The negative button leaves slot 2 in place.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Devices.prefs().contains("select2"));

        click(list, R.id.dell2_BTN);
        // Yes removes slot 2's name, phone and password, then finishes and restarts the list,
        // which leaves row 2 empty instead of moving row 3 up.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences p = Devices.prefs();
        assertFalse(p.contains("select2"));
        assertFalse(p.contains("phone2"));
        assertFalse(p.contains("Password2"));
        assertTrue(p.contains("select1"));
        assertTrue(list.isFinishing());
        Select2Activity again = next(list, Select2Activity.class);
        assertEquals("Device1", text(again, R.id.select2_1));
        assertEquals("", text(again, R.id.select2_2));
        assertEquals("Device3", text(again, R.id.select2_3));
    }

    @Test
    public void tappingARowMarksItAndOpensTheScreenForItsMode() {
        Devices.save(1, "Device1", false);
        Devices.save(3, "Device3", true);
        Devices.open(1);
        Select2Activity list = start(Select2Activity.class);
        // Row 2 holds no device, so tapping it starts nothing.
        click(list, R.id.select2_2);
        assertNull(started(list));
        // Row 3 is a GSM device: flag3 becomes the only true flag and MainActivity opens.
        click(list, R.id.select2_3);
        SharedPreferences p = Devices.prefs();
        assertTrue(p.getBoolean("flag3", false));
        assertFalse(p.getBoolean("flag1", true));
        assertEquals(MainActivity.class.getName(),
                started(list).getComponent().getClassName());

        Select2Activity list2 = start(Select2Activity.class);
        // Row 1 is trig, so EchoActivity opens instead and flag1 replaces flag3.
        click(list2, R.id.select2_1);
        assertTrue(p.getBoolean("flag1", false));
        assertFalse(p.getBoolean("flag3", true));
        assertEquals(EchoActivity.class.getName(),
                started(list2).getComponent().getClassName());
    }

    @Test
    public void activeDeviceIsTheFirstTrueFlagElseSlotEight() {
        Devices.save(2, "Device2", true);
        Devices.save(5, "Device5", true);
        Devices.save(8, "Device8", true);
        Devices.open(2);
        // Flags 2 and 5 are both true; the banner shows slot 2, the lowest true flag.
        Devices.prefs().edit().putBoolean("flag5", true).commit();
        assertEquals("Device2", text(start(NewselectActivity.class), R.id.baner_neewSelect_TXT));

        // open(0) sets all eight flags false, and the banner falls back to slot 8.
        Devices.open(0);
        assertEquals("Device8", text(start(NewselectActivity.class), R.id.baner_neewSelect_TXT));
    }
}
