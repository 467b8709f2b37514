/*
 * Covers app start and exit. launch builds the splash screen from the package's launch intent,
 * advances the main looper four seconds so its delayed handoff fires, checks that the splash
 * finished and returns the intent it started. The tests check that this intent opens the device
 * list by default or the login screen when the app-lock flag is stored. A third test checks that a
 * confirmed back press on the list reaches the farewell screen, which also closes after four
 * seconds.
 */
package com.example.ali.b1ultimatemulti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** Start and exit. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Intent launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        StartsplashscreenActivity splash = (StartsplashscreenActivity) Robolectric
                .buildActivity(StartsplashscreenActivity.class, intent).setup().get();
        // The splash's delay has to fit inside these four seconds; if it did not, no activity
        // would be started yet and the null intent would fail the caller.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void startOpensTheDeviceListWhichSaysThereIsNoDevice() {
        Intent next = launch();
        assertEquals(Select2Activity.class.getName(), next.getComponent().getClassName());
        Select2Activity list = Robolectric.buildActivity(Select2Activity.class, next).setup().get();
        // No device has been saved in this test, so the list shows its empty-list message.
        assertEquals("اطلاعات دستگاهی برای نمایش وجود ندارد!",
                ((TextView) list.findViewById(R.id.hich_TXT)).getText().toString());
    }

    @Test
    public void startOpensLoginWhenTheAppLockIsOn() {
        // Writes the same faalPass1 flag the more-settings app-lock toggle stores, before launch
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .edit().putBoolean("faalPass1", true).commit();
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void backOnTheListAsksAndExitsThroughTheFarewellScreen() {
        Select2Activity list = Robolectric.buildActivity(Select2Activity.class).setup().get();
        // Back only asks; the next screen is started after the positive button is clicked and the
        // looper is idled.
        list.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(EndsplashscreenActivity.class.getName(), next.getComponent().getClassName());
        EndsplashscreenActivity end = Robolectric.buildActivity(EndsplashscreenActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(end.isFinishing());
    }
}
