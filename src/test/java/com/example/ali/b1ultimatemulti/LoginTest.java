/*
 * Robolectric tests for the app's own lock: LoginActivity's password and fingerprint paths,
 * ChangepassActivity reached from settings, and the lock toggles that decide where
 * StartsplashscreenActivity goes. The password tests work through the "PasswordApp1", "FirstRun"
 * and "WrongInput" keys in "MyPrefs". login() focuses the field, types, clears screens started so
 * far and returns the class name of the screen the button started, or null. The fingerprint tests
 * add a keystore provider and fake hardware, enrolment, a secure keyguard and the permission, and
 * the @After method removes that provider again.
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
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.security.Security;
import java.time.Duration;

/** App password login, fingerprint login, change the app password, the app-lock toggles. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static final String WRONG = "رمز وارد شده صحیح نمی باشد!";

    @After
    public void removeKeystore() {
        // Removing the provider keeps the keystore added by fingerprintReady from carrying into
        // the next test in the same JVM.
        Security.removeProvider("AndroidKeyStore");
    }

    private static String started(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Forgets screens started so far (settings screens ask for permissions through a started screen). */
    private static void clearStarted() {
        // Clears the application's queue, so the next getNextStartedActivity returns only what the
        // following click started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private static void setAppPassword(String password) {
        // Writes the same pair ChangepassActivity saves, giving the state of an app whose password
        // is already set.
        Devices.prefs().edit().putString("PasswordApp1", password).putBoolean("FirstRun", true).commit();
    }

    /** Types into the focused password field and taps the login button; returns the screen started. */
    private static String login(LoginActivity login, String password) {
        EditText field = login.findViewById(R.id.RamzVorod_ETX);
        field.requestFocus();
        shadowOf(login).setCurrentFocus(field); // Robolectric's getCurrentFocus() reads only this
        field.setText(password);
        clearStarted();
        login.findViewById(R.id.login_BTN).performClick();
        return started(shadowOf(login).getNextStartedActivity());
    }

    private static LoginActivity loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void firstUseStoresThePasswordThenOnlyItOpensTheList() {
        LoginActivity first = loginScreen();
        // With no stored password, the first entry is accepted, saved with FirstRun true, and the
        // list opens.
        assertEquals(Select2Activity.class.getName(), login(first, "1357"));
        assertTrue(first.isFinishing());
        assertEquals("1357", Devices.prefs().getString("PasswordApp1", ""));
        assertTrue(Devices.prefs().getBoolean("FirstRun", false));

        LoginActivity later = loginScreen();
        // Afterwards a different entry fails with the wrong-password toast and starts nothing.
        assertNull(login(later, "2468"));
        assertEquals(WRONG, ShadowToast.getTextOfLatestToast());
        assertEquals(Select2Activity.class.getName(), login(later, "1357"));
    }

    @Test
    public void theTenthWrongTryWarnsAndTheEleventhErasesThePasswordAndTheDevices() {
        setAppPassword("1357");
        Devices.saveAndOpen(1, true);
        LoginActivity login = loginScreen();
        for (int i = 1; i <= 9; i++) {
            assertNull(login(login, "0000"));
        }
        // The tenth wrong try shows a warning dialog instead of a toast, so the count stays at
        // nine toasts and the password is kept.
        login(login, "0000");
        assertEquals(9, ShadowToast.shownToastCount());
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("اخطار!", shadowOf(warning).getTitle().toString());
        assertEquals("1357", Devices.prefs().getString("PasswordApp1", ""));
        // The eleventh try clears the password, sets FirstRun false and removes the saved device
        // keys.
        assertNull(login(login, "0000"));
        assertEquals("", Devices.prefs().getString("PasswordApp1", "x"));
        assertFalse(Devices.prefs().getBoolean("FirstRun", true));
        assertFalse("a new password must not reach the saved devices", Devices.prefs().contains("select1"));
        assertFalse(Devices.prefs().contains("phone1"));
    }

    @Test
    public void wrongTriesStillCountAfterLeavingTheLoginScreen() {
        setAppPassword("1357");
        LoginActivity first = loginScreen();
        for (int i = 1; i <= 9; i++) {
            // The count is stored as WrongInput, so a fresh login screen continues from the nine
            // already made.
            login(first, "0000");
        }
        ShadowToast.reset();
        login(loginScreen(), "0000");
        assertNull("the 10th wrong try must warn, not toast", ShadowToast.getTextOfLatestToast());
        // Nine failures on the first screen plus one on the second give ten.
        assertEquals(9 + 1, Devices.prefs().getInt("WrongInput", 0));
    }

    private FingerprintManager fingerprintReady() {
        Security.addProvider(new androidkeystore.AndroidKeyStoreProvider());
        Application app = RuntimeEnvironment.getApplication();
        FingerprintManager fm = (FingerprintManager) app.getSystemService(Context.FINGERPRINT_SERVICE);
        ShadowFingerprintManager shadow = Shadow.extract(fm);
        shadow.setIsHardwareDetected(true);
        shadow.setHasEnrolledFingerprints(true);
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        // The screen is built only after hardware, enrolment, keyguard and permission are faked,
        // so it finds fingerprint login available.
        loginScreen();
        return fm;
    }

    @Test
    public void aRecognisedFingerOpensTheMainScreen() {
        ShadowFingerprintManager fm = Shadow.extract(fingerprintReady());
        // The success callback starts MainActivity with a success toast; the intent is read from
        // the application because the test keeps no activity reference.
        fm.authenticationSucceeds();
        assertEquals(MainActivity.class.getName(),
                started(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        assertEquals("ورود با موفقیت انجام شد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedFingerAsksAgainAndOpensNothing() {
        ShadowFingerprintManager fm = Shadow.extract(fingerprintReady());
        // A failed read only shows a retry toast.
        fm.authenticationFails();
        assertEquals("دوباره سعی نمایید!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Opens ChangepassActivity from the settings screen and submits the current and new passwords. */
    private static void changePassword(String current, String next) {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.taghirramz_BTN).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChangepassActivity.class.getName(), started(intent));
        ChangepassActivity change = Robolectric.buildActivity(ChangepassActivity.class, intent).setup().get();
        ((EditText) change.findViewById(R.id.ramzFeli_ETX)).setText(current);
        ((EditText) change.findViewById(R.id.ramzJadid_ETX)).setText(next);
        change.findViewById(R.id.sabtRamz_BTN).performClick();
    }

    @Test
    public void theChangedAppPasswordIsTheOneLoginAccepts() {
        Devices.saveAndOpen(1, true);
        setAppPassword("1111");
        Devices.prefs().edit().putBoolean("faalPass1", true).commit();

        // A wrong current password is rejected and the stored 1111 stays.
        changePassword("9999", "3333");
        assertEquals("رمز فعلی صحیح نمی باشد!", ShadowToast.getTextOfLatestToast());
        assertEquals("1111", Devices.prefs().getString("PasswordApp1", ""));

        changePassword("1111", "2222");
        // After the change only the new password logs in.
        assertEquals(Select2Activity.class.getName(), login(loginScreen(), "2222"));
        assertNull(login(loginScreen(), "1111"));
        assertEquals(WRONG, ShadowToast.getTextOfLatestToast());
    }

    private static String startScreen() {
        clearStarted();
        Activity splash = Robolectric.buildActivity(StartsplashscreenActivity.class).setup().get();
        // Advances the main looper four seconds so the splash screen's delayed start runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return started(shadowOf(splash).getNextStartedActivity());
    }

    private static void toggleLock(Activity screen, String expected) {
        // The first click turns the app lock on and the splash screen then goes to login; the
        // second turns it off and the splash goes straight to the list.
        screen.findViewById(R.id.faalPass_TGB).performClick();
        assertEquals(expected, startScreen());
    }

    @Test
    public void theAppLockTogglesOfBothSettingsScreensDecideTheStart() {
        Devices.saveAndOpen(3, true);
        Activity more = Robolectric.buildActivity(MoresettingActivity.class).setup().get();
        toggleLock(more, LoginActivity.class.getName());
        toggleLock(more, Select2Activity.class.getName());

        // Slot 5 is trig, and SettingtrigActivity's toggle has the same effect on the start.
        Devices.saveAndOpen(5, false);
        Activity trig = Robolectric.buildActivity(SettingtrigActivity.class).setup().get();
        toggleLock(trig, LoginActivity.class.getName());
        toggleLock(trig, Select2Activity.class.getName());
    }
}
