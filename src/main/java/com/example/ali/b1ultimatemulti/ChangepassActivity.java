/*
 * Lets the user replace the app login password, which is kept under "PasswordApp1" in the private
 * "MyPrefs" store. onCreate binds the layout, fixes portrait orientation, applies the bundled font
 * to the four views and opens the preferences. The save button's listener compares the typed
 * current password with the stored one. On a match, or when none is stored, it writes the new
 * password with "FirstRun" set true, shows a confirmation toast and closes the screen.
 */
package com.example.ali.b1ultimatemulti;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Changes the app's own login password, the "PasswordApp1" that LoginActivity checks.
 */
public class ChangepassActivity extends AppCompatActivity {

    /**
     * Opened in onCreate before the listener is attached, so no click can reach an unset field.
     */
    SharedPreferences sharedpreferences1;
    /**
     * Same store the tests read through Devices.prefs(), so the app password sits beside the saved
     * device keys.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepass);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        TextView taghirramz_TXT = (TextView) findViewById(R.id.taghirramz_TXT);
        final EditText ramzFeli_ETX = (EditText) findViewById(R.id.ramzFeli_ETX);
        final EditText ramzJadid_ETX = (EditText) findViewById(R.id.ramzJadid_ETX);
        Button sabtRamz_BTN = (Button) findViewById(R.id.sabtRamz_BTN);
        Typeface yekan = Typeface.createFromAsset(getAssets(), "BYekan+.ttf");
        taghirramz_TXT.setTypeface(yekan);
        ramzFeli_ETX.setTypeface(yekan);
        ramzJadid_ETX.setTypeface(yekan);
        sabtRamz_BTN.setTypeface(yekan);
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        sabtRamz_BTN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Read on each click rather than once in onCreate, so the value compared is the
                // one stored at that moment; an absent key reads as empty.
                final String strPasswordApp = sharedpreferences1.getString("PasswordApp1", "");
                // The current password is checked only when one has been set.
                if (!strPasswordApp.equals("") && !strPasswordApp.equals(ramzFeli_ETX.getText().toString())) {
                    Toast.makeText(ChangepassActivity.this, "رمز فعلی صحیح نمی باشد!", Toast.LENGTH_SHORT).show();
                } else {
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    editor.putString("PasswordApp1", ramzJadid_ETX.getText().toString());
                    // LoginTest's setAppPassword writes this same pair to model an app whose
                    // password is already set.
                    editor.putBoolean("FirstRun", true);
                    // commit writes synchronously, so the new password is stored before finish()
                    // returns to the previous screen.
                    editor.commit();
                    Toast.makeText(ChangepassActivity.this, "رمز ورود برنامه تغییر کرد!", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }
}
