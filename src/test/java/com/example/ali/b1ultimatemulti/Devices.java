package com.example.ali.b1ultimatemulti;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.SmsManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

/** Test data: devices saved in "MyPrefs" as the app saves them, and the last SMS sent. */
final class Devices {

    private Devices() {
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    }

    /** Saves a device in slot n (password 1234, phone 09121234567). */
    static void save(int n, String name, boolean gsm) {
        prefs().edit().putString("select" + n, name).putString("phone" + n, "09121234567")
                .putString("Password" + n, "1234").putBoolean("mode" + n, gsm).commit();
    }

    /** Marks slot n as the device last opened: flagN true, the other flags false. */
    static void open(int n) {
        SharedPreferences.Editor editor = prefs().edit();
        for (int i = 1; i <= 8; i++) {
            editor.putBoolean("flag" + i, i == n);
        }
        editor.commit();
    }

    /** Saves a device in slot n and opens it. */
    static void saveAndOpen(int n, boolean gsm) {
        save(n, "Device" + n, gsm);
        open(n);
    }

    /** The text of the last SMS sent, or null when none was. */
    static String lastSms() {
        ShadowSmsManager.TextSmsParams params = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        return params == null ? null : params.getText();
    }

    /** The destination of the last SMS sent. */
    static String lastSmsTo() {
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress();
    }
}
