/*
 * Shows ten editable zone names for one of eight profiles kept in the "MyPrefs" preferences, and
 * turns each button press into an SMS command sent to that profile's phone number. onCreate picks
 * the profile as the first of flag1 to flag7 that is true, or profile 8 if none is, and copies its
 * banner text, phone number, password, preview setting and ten names into the views and fields.
 * Each zone button checks that the phone number and password are non-empty, commits the edited
 * name back under the active profile's key, then passes a numbered code to sendSMSMessage.
 * sendSMSMessage builds "*password*code" into the shared message field and sends it either at once
 * or after a confirmation dialog, depending on the preview setting. A failed send shows a toast
 * and opens the app's system settings page.
 */
package com.example.ali.b1ultimatemulti;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * All wiring happens in onCreate. The fields below carry the chosen profile's phone number,
 * password and preview setting from onCreate to the click listeners and to sendSMSMessage. They
 * are set once per creation and are not reloaded while the activity stays alive.
 */
public class ZoneActivity extends AppCompatActivity{

    /**
     * Eight handles, one per profile number. onCreate opens all of them with the same name and
     * mode, so they all point at one preferences file; the digit in each key, not the handle,
     * tells the profiles apart.
     */
    SharedPreferences sharedpreferences1;
    SharedPreferences sharedpreferences2;
    SharedPreferences sharedpreferences3;
    SharedPreferences sharedpreferences4;
    SharedPreferences sharedpreferences5;
    SharedPreferences sharedpreferences6;
    SharedPreferences sharedpreferences7;
    SharedPreferences sharedpreferences8;
    /**
     * Shows the active profile's "selectN" string and gets the custom typeface along with the
     * other views.
     */
    TextView baner;
    /**
     * Destination number for every SMS, read from "phoneN" of the active profile. It is "" when
     * that key was never stored, and every click handler treats "" as not set and shows a toast
     * instead of sending.
     */
    String etxtPhoneNumber;
    /**
     * Device password, read from "PasswordN". sendSMSMessage puts it between the two leading
     * asterisks of every message, and an empty value blocks sending in every click handler.
     */
    String etxtPassword;
    /**
     * When true, sendSMSMessage asks for confirmation in a dialog before sending; when false it
     * sends straight away. Every branch of the profile chain in onCreate assigns it with a default
     * of false, so it holds a value before any button can be pressed.
     */
    Boolean Pishnamaiesh_SMS;

    /**
     * Preferences file name used by every getSharedPreferences call in this class; profile data
     * appears here only if it was stored in this file.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * Body of the last SMS built by sendSMSMessage. The dialog's positive listener reads this
     * field when pressed instead of capturing a local copy.
     */
    String message;

    /**
     * Inflates the layout, applies the typeface, loads one profile into the fields and edit boxes,
     * and attaches every click listener. The listeners only read the fields loaded here, so the
     * loading chain has to run before they are attached and before any click can happen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as the activity lifecycle requires, and the layout must
        // be set before any findViewById below can find the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zone);
        // Locks the screen to portrait, so a rotation does not recreate the activity and throw
        // away names the user has typed but not yet sent.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // All eight calls use the same name and mode. Android returns the same SharedPreferences
        // object for the same name within a process, so an edit made through any handle is seen by
        // every other handle.
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences2 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences3 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences4 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences5 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences6 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences7 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences8 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        // Ten zone buttons plus the query button. They are declared final because the anonymous
        // listeners below capture the views from this method.
        final Button ZONE_1_BTN = (Button) findViewById(R.id.ZONE_1_BTN);
        final Button ZONE_2_BTN = (Button) findViewById(R.id.ZONE_2_BTN);
        final Button ZONE_3_BTN = (Button) findViewById(R.id.ZONE_3_BTN);
        final Button ZONE_4_BTN = (Button) findViewById(R.id.ZONE_4_BTN);
        final Button ZONE_5_BTN = (Button) findViewById(R.id.ZONE_5_BTN);
        final Button ZONE_6_BTN = (Button) findViewById(R.id.ZONE_6_BTN);
        final Button ZONE_7_BTN = (Button) findViewById(R.id.ZONE_7_BTN);
        final Button ZONE_8_BTN = (Button) findViewById(R.id.ZONE_8_BTN);
        final Button ZONE_9_BTN = (Button) findViewById(R.id.ZONE_9_BTN);
        final Button ZONE_10_BTN = (Button) findViewById(R.id.ZONE_10_BTN);
        final Button estalamNameZone_BTN = (Button) findViewById(R.id.estalamNameZone_BTN);
        // Only used to attach its own listener in this method, so unlike the other views it is not
        // final.
        Button backZone_BTN = (Button) findViewById(R.id.backZone_BTN);
        baner = (TextView) findViewById(R.id.banerZone_TXT);
        // Heading over the name boxes. It is only styled here; its text comes from the layout.
        TextView namezonehaybisim_TXT = (TextView) findViewById(R.id.namezonehaybisim_TXT);
        // Edit box k holds the name of zone k. Its button sends code 59+k, so box 1 goes with "60"
        // and box 10 with "69". The boxes are final because each zone listener reads its own box
        // when pressed.
        final EditText nameZONE_1_TXT = (EditText) findViewById(R.id.nameZONE_1_TXT);
        final EditText nameZONE_2_TXT = (EditText) findViewById(R.id.nameZONE_2_TXT);
        final EditText nameZONE_3_TXT = (EditText) findViewById(R.id.nameZONE_3_TXT);
        final EditText nameZONE_4_TXT = (EditText) findViewById(R.id.nameZONE_4_TXT);
        final EditText nameZONE_5_TXT = (EditText) findViewById(R.id.nameZONE_5_TXT);
        final EditText nameZONE_6_TXT = (EditText) findViewById(R.id.nameZONE_6_TXT);
        final EditText nameZONE_7_TXT = (EditText) findViewById(R.id.nameZONE_7_TXT);
        final EditText nameZONE_8_TXT = (EditText) findViewById(R.id.nameZONE_8_TXT);
        final EditText nameZONE_9_TXT = (EditText) findViewById(R.id.nameZONE_9_TXT);
        final EditText nameZONE_10_TXT = (EditText) findViewById(R.id.nameZONE_10_TXT);

        // The typeface is loaded once from the app's assets and shared by every text view, edit
        // box and button below. createFromAsset throws a RuntimeException if the font file is not
        // in the assets folder, which would stop onCreate here.
        Typeface yekan = Typeface.createFromAsset(getAssets(), "BYekan+.ttf");
        baner.setTypeface(yekan);
        nameZONE_1_TXT.setTypeface(yekan);
        nameZONE_2_TXT.setTypeface(yekan);
        nameZONE_3_TXT.setTypeface(yekan);
        nameZONE_4_TXT.setTypeface(yekan);
        nameZONE_5_TXT.setTypeface(yekan);
        nameZONE_6_TXT.setTypeface(yekan);
        nameZONE_7_TXT.setTypeface(yekan);
        nameZONE_8_TXT.setTypeface(yekan);
        nameZONE_9_TXT.setTypeface(yekan);
        nameZONE_10_TXT.setTypeface(yekan);
        namezonehaybisim_TXT.setTypeface(yekan);
        ZONE_1_BTN.setTypeface(yekan);
        ZONE_2_BTN.setTypeface(yekan);
        ZONE_3_BTN.setTypeface(yekan);
        ZONE_4_BTN.setTypeface(yekan);
        ZONE_5_BTN.setTypeface(yekan);
        ZONE_6_BTN.setTypeface(yekan);
        ZONE_7_BTN.setTypeface(yekan);
        ZONE_8_BTN.setTypeface(yekan);
        ZONE_9_BTN.setTypeface(yekan);
        ZONE_10_BTN.setTypeface(yekan);
        estalamNameZone_BTN.setTypeface(yekan);

        // Chooses the active profile: the first of flag1 to flag7 that is true wins, and later
        // flags are not checked. For example, with flag1 false and both flag2 and flag3 true,
        // profile 2 is loaded from keys "select2", "phone2", "Password2", "Pishnamaiesh_2_SMS" and
        // "nameZONE_2_1_TXT" to "nameZONE_2_10_TXT". Every branch fills the same fields and views,
        // only with its own digit in the keys.
        if (sharedpreferences1.getBoolean("flag1",false)) {
            // Any missing key falls back to "", so an unset profile shows an empty banner rather
            // than failing.
            baner.setText(sharedpreferences1.getString("select1", "").toString());
            // Phone number, password and preview flag for profile 1 are stored in fields so the
            // listeners and sendSMSMessage can use them after onCreate returns.
            etxtPhoneNumber = sharedpreferences1.getString("phone1","");
            etxtPassword = sharedpreferences1.getString("Password1","");
            Pishnamaiesh_SMS = sharedpreferences1.getBoolean("Pishnamaiesh_1_SMS", false);
            // Zone names are stored under "nameZONE_<profile>_<zone>_TXT". Here the profile is 1,
            // and zone k's box gets "nameZONE_1_k_TXT", or "" if that zone was never named.
            nameZONE_1_TXT.setText(sharedpreferences1.getString("nameZONE_1_1_TXT",""));
            nameZONE_2_TXT.setText(sharedpreferences1.getString("nameZONE_1_2_TXT",""));
            nameZONE_3_TXT.setText(sharedpreferences1.getString("nameZONE_1_3_TXT",""));
            nameZONE_4_TXT.setText(sharedpreferences1.getString("nameZONE_1_4_TXT",""));
            nameZONE_5_TXT.setText(sharedpreferences1.getString("nameZONE_1_5_TXT",""));
            nameZONE_6_TXT.setText(sharedpreferences1.getString("nameZONE_1_6_TXT",""));
            nameZONE_7_TXT.setText(sharedpreferences1.getString("nameZONE_1_7_TXT",""));
            nameZONE_8_TXT.setText(sharedpreferences1.getString("nameZONE_1_8_TXT",""));
            nameZONE_9_TXT.setText(sharedpreferences1.getString("nameZONE_1_9_TXT",""));
            nameZONE_10_TXT.setText(sharedpreferences1.getString("nameZONE_1_10_TXT",""));
        }
        else if (sharedpreferences2.getBoolean("flag2",false)) {
            // Profile 2 is loaded only when flag1 is false and flag2 is true, using the same key
            // pattern with 2 as the profile digit.
            baner.setText(sharedpreferences2.getString("select2", "").toString());
            etxtPhoneNumber = sharedpreferences2.getString("phone2","");
            etxtPassword = sharedpreferences2.getString("Password2","");
            Pishnamaiesh_SMS = sharedpreferences2.getBoolean("Pishnamaiesh_2_SMS", false);
            nameZONE_1_TXT.setText(sharedpreferences2.getString("nameZONE_2_1_TXT",""));
            nameZONE_2_TXT.setText(sharedpreferences2.getString("nameZONE_2_2_TXT",""));
            nameZONE_3_TXT.setText(sharedpreferences2.getString("nameZONE_2_3_TXT",""));
            nameZONE_4_TXT.setText(sharedpreferences2.getString("nameZONE_2_4_TXT",""));
            nameZONE_5_TXT.setText(sharedpreferences2.getString("nameZONE_2_5_TXT",""));
            nameZONE_6_TXT.setText(sharedpreferences2.getString("nameZONE_2_6_TXT",""));
            nameZONE_7_TXT.setText(sharedpreferences2.getString("nameZONE_2_7_TXT",""));
            nameZONE_8_TXT.setText(sharedpreferences2.getString("nameZONE_2_8_TXT",""));
            nameZONE_9_TXT.setText(sharedpreferences2.getString("nameZONE_2_9_TXT",""));
            nameZONE_10_TXT.setText(sharedpreferences2.getString("nameZONE_2_10_TXT",""));
        }
        else if (sharedpreferences3.getBoolean("flag3",false)) {
            // Profile 3 is loaded only when flag1 and flag2 are false and flag3 is true.
            baner.setText(sharedpreferences3.getString("select3", "").toString());
            etxtPhoneNumber = sharedpreferences3.getString("phone3","");
            etxtPassword = sharedpreferences3.getString("Password3","");
            Pishnamaiesh_SMS = sharedpreferences3.getBoolean("Pishnamaiesh_3_SMS", false);
            nameZONE_1_TXT.setText(sharedpreferences3.getString("nameZONE_3_1_TXT",""));
            nameZONE_2_TXT.setText(sharedpreferences3.getString("nameZONE_3_2_TXT",""));
            nameZONE_3_TXT.setText(sharedpreferences3.getString("nameZONE_3_3_TXT",""));
            nameZONE_4_TXT.setText(sharedpreferences3.getString("nameZONE_3_4_TXT",""));
            nameZONE_5_TXT.setText(sharedpreferences3.getString("nameZONE_3_5_TXT",""));
            nameZONE_6_TXT.setText(sharedpreferences3.getString("nameZONE_3_6_TXT",""));
            nameZONE_7_TXT.setText(sharedpreferences3.getString("nameZONE_3_7_TXT",""));
            nameZONE_8_TXT.setText(sharedpreferences3.getString("nameZONE_3_8_TXT",""));
            nameZONE_9_TXT.setText(sharedpreferences3.getString("nameZONE_3_9_TXT",""));
            nameZONE_10_TXT.setText(sharedpreferences3.getString("nameZONE_3_10_TXT",""));
        }
        else if (sharedpreferences4.getBoolean("flag4",false)) {
            // Profile 4 is loaded when flags 1 to 3 are false and flag4 is true.
            baner.setText(sharedpreferences4.getString("select4", "").toString());
            etxtPhoneNumber = sharedpreferences4.getString("phone4","");
            etxtPassword = sharedpreferences4.getString("Password4","");
            Pishnamaiesh_SMS = sharedpreferences4.getBoolean("Pishnamaiesh_4_SMS", false);
            nameZONE_1_TXT.setText(sharedpreferences4.getString("nameZONE_4_1_TXT",""));
            nameZONE_2_TXT.setText(sharedpreferences4.getString("nameZONE_4_2_TXT",""));
            nameZONE_3_TXT.setText(sharedpreferences4.getString("nameZONE_4_3_TXT",""));
            nameZONE_4_TXT.setText(sharedpreferences4.getString("nameZONE_4_4_TXT",""));
            nameZONE_5_TXT.setText(sharedpreferences4.getString("nameZONE_4_5_TXT",""));
            nameZONE_6_TXT.setText(sharedpreferences4.getString("nameZONE_4_6_TXT",""));
            nameZONE_7_TXT.setText(sharedpreferences4.getString("nameZONE_4_7_TXT",""));
            nameZONE_8_TXT.setText(sharedpreferences4.getString("nameZONE_4_8_TXT",""));
            nameZONE_9_TXT.setText(sharedpreferences4.getString("nameZONE_4_9_TXT",""));
            nameZONE_10_TXT.setText(sharedpreferences4.getString("nameZONE_4_10_TXT",""));
        }
        else if (sharedpreferences5.getBoolean("flag5",false)) {
            // Profile 5 is loaded when flags 1 to 4 are false and flag5 is true.
            baner.setText(sharedpreferences5.getString("select5", "").toString());
            etxtPhoneNumber = sharedpreferences5.getString("phone5","");
            etxtPassword = sharedpreferences5.getString("Password5","");
            Pishnamaiesh_SMS = sharedpreferences5.getBoolean("Pishnamaiesh_5_SMS", false);
            nameZONE_1_TXT.setText(sharedpreferences5.getString("nameZONE_5_1_TXT",""));
            nameZONE_2_TXT.setText(sharedpreferences5.getString("nameZONE_5_2_TXT",""));
            nameZONE_3_TXT.setText(sharedpreferences5.getString("nameZONE_5_3_TXT",""));
            nameZONE_4_TXT.setText(sharedpreferences5.getString("nameZONE_5_4_TXT",""));
            nameZONE_5_TXT.setText(sharedpreferences5.getString("nameZONE_5_5_TXT",""));
            nameZONE_6_TXT.setText(sharedpreferences5.getString("nameZONE_5_6_TXT",""));
            nameZONE_7_TXT.setText(sharedpreferences5.getString("nameZONE_5_7_TXT",""));
            nameZONE_8_TXT.setText(sharedpreferences5.getString("nameZONE_5_8_TXT",""));
            nameZONE_9_TXT.setText(sharedpreferences5.getString("nameZONE_5_9_TXT",""));
            nameZONE_10_TXT.setText(sharedpreferences5.getString("nameZONE_5_10_TXT",""));
        }
        else if (sharedpreferences6.getBoolean("flag6",false)) {
            // Profile 6 is loaded when flags 1 to 5 are false and flag6 is true.
            baner.setText(sharedpreferences6.getString("select6", "").toString());
            etxtPhoneNumber = sharedpreferences6.getString("phone6","");
            etxtPassword = sharedpreferences6.getString("Password6","");
            Pishnamaiesh_SMS = sharedpreferences6.getBoolean("Pishnamaiesh_6_SMS", false);
            nameZONE_1_TXT.setText(sharedpreferences6.getString("nameZONE_6_1_TXT",""));
            nameZONE_2_TXT.setText(sharedpreferences6.getString("nameZONE_6_2_TXT",""));
            nameZONE_3_TXT.setText(sharedpreferences6.getString("nameZONE_6_3_TXT",""));
            nameZONE_4_TXT.setText(sharedpreferences6.getString("nameZONE_6_4_TXT",""));
            nameZONE_5_TXT.setText(sharedpreferences6.getString("nameZONE_6_5_TXT",""));
            nameZONE_6_TXT.setText(sharedpreferences6.getString("nameZONE_6_6_TXT",""));
            nameZONE_7_TXT.setText(sharedpreferences6.getString("nameZONE_6_7_TXT",""));
            nameZONE_8_TXT.setText(sharedpreferences6.getString("nameZONE_6_8_TXT",""));
            nameZONE_9_TXT.setText(sharedpreferences6.getString("nameZONE_6_9_TXT",""));
            nameZONE_10_TXT.setText(sharedpreferences6.getString("nameZONE_6_10_TXT",""));
        }
        else if (sharedpreferences7.getBoolean("flag7",false)) {
            // Profile 7 is loaded when flags 1 to 6 are false and flag7 is true.
            baner.setText(sharedpreferences7.getString("select7", "").toString());
            etxtPhoneNumber = sharedpreferences7.getString("phone7","");
            etxtPassword = sharedpreferences7.getString("Password7","");
            Pishnamaiesh_SMS = sharedpreferences7.getBoolean("Pishnamaiesh_7_SMS", false);
            nameZONE_1_TXT.setText(sharedpreferences7.getString("nameZONE_7_1_TXT",""));
            nameZONE_2_TXT.setText(sharedpreferences7.getString("nameZONE_7_2_TXT",""));
            nameZONE_3_TXT.setText(sharedpreferences7.getString("nameZONE_7_3_TXT",""));
            nameZONE_4_TXT.setText(sharedpreferences7.getString("nameZONE_7_4_TXT",""));
            nameZONE_5_TXT.setText(sharedpreferences7.getString("nameZONE_7_5_TXT",""));
            nameZONE_6_TXT.setText(sharedpreferences7.getString("nameZONE_7_6_TXT",""));
            nameZONE_7_TXT.setText(sharedpreferences7.getString("nameZONE_7_7_TXT",""));
            nameZONE_8_TXT.setText(sharedpreferences7.getString("nameZONE_7_8_TXT",""));
            nameZONE_9_TXT.setText(sharedpreferences7.getString("nameZONE_7_9_TXT",""));
            nameZONE_10_TXT.setText(sharedpreferences7.getString("nameZONE_7_10_TXT",""));
        }
        else {
            // Fallback profile 8 is used whenever flags 1 to 7 are all false; flag8 itself is
            // never read. With an empty preferences file this branch runs, phone and password
            // become "", and every send button then only shows the SIM-number toast.
            baner.setText(sharedpreferences8.getString("select8", "").toString());
            etxtPhoneNumber = sharedpreferences8.getString("phone8","");
            etxtPassword = sharedpreferences8.getString("Password8","");
            Pishnamaiesh_SMS = sharedpreferences8.getBoolean("Pishnamaiesh_8_SMS", false);
            nameZONE_1_TXT.setText(sharedpreferences8.getString("nameZONE_8_1_TXT",""));
            nameZONE_2_TXT.setText(sharedpreferences8.getString("nameZONE_8_2_TXT",""));
            nameZONE_3_TXT.setText(sharedpreferences8.getString("nameZONE_8_3_TXT",""));
            nameZONE_4_TXT.setText(sharedpreferences8.getString("nameZONE_8_4_TXT",""));
            nameZONE_5_TXT.setText(sharedpreferences8.getString("nameZONE_8_5_TXT",""));
            nameZONE_6_TXT.setText(sharedpreferences8.getString("nameZONE_8_6_TXT",""));
            nameZONE_7_TXT.setText(sharedpreferences8.getString("nameZONE_8_7_TXT",""));
            nameZONE_8_TXT.setText(sharedpreferences8.getString("nameZONE_8_8_TXT",""));
            nameZONE_9_TXT.setText(sharedpreferences8.getString("nameZONE_8_9_TXT",""));
            nameZONE_10_TXT.setText(sharedpreferences8.getString("nameZONE_8_10_TXT",""));
        }

        // With touch-mode focus turned off, the first tap on the back button fires its click right
        // away instead of only moving focus onto it.
        backZone_BTN.setFocusableInTouchMode(false);
        // Goes back to SettingActivity and finishes this activity, so pressing back from the
        // settings screen does not return here. Names typed but not sent are lost, because only
        // the zone buttons write names to preferences.
        backZone_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZoneActivity.this, SettingActivity.class);
                startActivity(intent);
                // Closes this screen after the settings screen has been started.
                finish();
            }
        });
        // Zone 1 button: checks the phone number first, then the password, then saves box 1's text
        // under the active profile and sends code "60" followed by that text. The two checks are
        // an if/else chain, so when both values are empty only the SIM-number toast appears.
        ZONE_1_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty phone number stops the click here; the name is neither saved nor sent.
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(ZoneActivity.this,
                            "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                }

                else if (etxtPassword.toString().equals("")) {
                    // Reached only when a phone number exists but the password is "", and it
                    // likewise skips saving and sending.
                    Toast.makeText(ZoneActivity.this,
                            "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                }
                else {
                    // The profile is chosen again at click time with the same first-true-flag rule
                    // as onCreate, so the name goes to the same profile onCreate loaded as long as
                    // the flags have not changed since. For profile 1 the key is
                    // "nameZONE_1_1_TXT".
                    if (sharedpreferences1.getBoolean("flag1",false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameZONE_1_1_TXT", nameZONE_1_TXT.getText().toString());
                        // commit writes synchronously before sendSMSMessage runs, so the new name
                        // is kept even if the send throws or the user declines in the preview
                        // dialog.
                        editor.commit();
                    }
                    else if (sharedpreferences2.getBoolean("flag2",false)) {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("nameZONE_2_1_TXT", nameZONE_1_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences3.getBoolean("flag3",false)) {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("nameZONE_3_1_TXT", nameZONE_1_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences4.getBoolean("flag4",false)) {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("nameZONE_4_1_TXT", nameZONE_1_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences5.getBoolean("flag5",false)) {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("nameZONE_5_1_TXT", nameZONE_1_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences6.getBoolean("flag6",false)) {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("nameZONE_6_1_TXT", nameZONE_1_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences7.getBoolean("flag7",false)) {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("nameZONE_7_1_TXT", nameZONE_1_TXT.getText().toString());
                        editor.commit();
                    }
                    else {
                        // Profile 8 is the fallback here too, matching the else branch in
                        // onCreate, so names typed with no flag set are stored under
                        // "nameZONE_8_1_TXT".
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("nameZONE_8_1_TXT", nameZONE_1_TXT.getText().toString());
                        editor.commit();
                    }
                    // The code is the zone prefix "60*" plus the raw box text. With password
                    // "1234" and name "Door", sendSMSMessage sends "*1234*60*Door"; an empty box
                    // still sends "*1234*60*".
                    sendSMSMessage("60*"+nameZONE_1_TXT.getText().toString());
                }
            }
        });
        // Zone 2 button: same check order as zone 1, but it saves box 2 and uses code prefix
        // "61*".
        ZONE_2_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number is checked before the password, so only one toast shows per
                // press.
                if (etxtPhoneNumber.toString().equals("")){
                    Toast.makeText(ZoneActivity.this,
                            "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                }

                else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ZoneActivity.this,
                            "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                }
                else {
                    // Box 2 is stored under "nameZONE_<profile>_2_TXT", with the profile chosen by
                    // the first true flag and 8 as the fallback.
                    if (sharedpreferences1.getBoolean("flag1",false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameZONE_1_2_TXT", nameZONE_2_TXT.getText().toString());
                        // The synchronous commit finishes before sendSMSMessage starts, so the
                        // saved name does not depend on whether the send succeeds.
                        editor.commit();
                    }
                    else if (sharedpreferences2.getBoolean("flag2",false)) {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("nameZONE_2_2_TXT", nameZONE_2_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences3.getBoolean("flag3",false)) {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("nameZONE_3_2_TXT", nameZONE_2_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences4.getBoolean("flag4",false)) {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("nameZONE_4_2_TXT", nameZONE_2_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences5.getBoolean("flag5",false)) {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("nameZONE_5_2_TXT", nameZONE_2_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences6.getBoolean("flag6",false)) {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("nameZONE_6_2_TXT", nameZONE_2_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences7.getBoolean("flag7",false)) {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("nameZONE_7_2_TXT", nameZONE_2_TXT.getText().toString());
                        editor.commit();
                    }
                    else {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("nameZONE_8_2_TXT", nameZONE_2_TXT.getText().toString());
                        editor.commit();
                    }
                    // With password "1234" and name "Hall", the SMS body becomes "*1234*61*Hall".
                    sendSMSMessage("61*" + nameZONE_2_TXT.getText().toString());
                }
            }
        });
        // Zone 3 button: it validates the phone number and password, saves box 3 and sends code
        // prefix "62*".
        ZONE_3_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")){
                    Toast.makeText(ZoneActivity.this,
                            "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                }

                else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ZoneActivity.this,
                            "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                }
                else {
                    // The key is "nameZONE_<profile>_3_TXT"; for example, profile 4 active gives
                    // "nameZONE_4_3_TXT".
                    if (sharedpreferences1.getBoolean("flag1",false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameZONE_1_3_TXT", nameZONE_3_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences2.getBoolean("flag2",false)) {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("nameZONE_2_3_TXT", nameZONE_3_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences3.getBoolean("flag3",false)) {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("nameZONE_3_3_TXT", nameZONE_3_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences4.getBoolean("flag4",false)) {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("nameZONE_4_3_TXT", nameZONE_3_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences5.getBoolean("flag5",false)) {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("nameZONE_5_3_TXT", nameZONE_3_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences6.getBoolean("flag6",false)) {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("nameZONE_6_3_TXT", nameZONE_3_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences7.getBoolean("flag7",false)) {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("nameZONE_7_3_TXT", nameZONE_3_TXT.getText().toString());
                        editor.commit();
                    }
                    else {
                        // This branch runs when flags 1 to 7 are all false, which is the same case
                        // in which onCreate loaded profile 8.
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("nameZONE_8_3_TXT", nameZONE_3_TXT.getText().toString());
                        editor.commit();
                    }
                    // With password "1234" and an empty box 3, the body is "*1234*62*".
                    sendSMSMessage("62*" + nameZONE_3_TXT.getText().toString());
                }
            }
        });
        // Zone 4 button: same validation and save order, using code prefix "63*".
        ZONE_4_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")){
                    Toast.makeText(ZoneActivity.this,
                            "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                }

                else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ZoneActivity.this,
                            "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                }
                else {
                    // Box 4 is stored under "nameZONE_<profile>_4_TXT" for the first profile whose
                    // flag is true, or profile 8.
                    if (sharedpreferences1.getBoolean("flag1",false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameZONE_1_4_TXT", nameZONE_4_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences2.getBoolean("flag2",false)) {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("nameZONE_2_4_TXT", nameZONE_4_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences3.getBoolean("flag3",false)) {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("nameZONE_3_4_TXT", nameZONE_4_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences4.getBoolean("flag4",false)) {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("nameZONE_4_4_TXT", nameZONE_4_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences5.getBoolean("flag5",false)) {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("nameZONE_5_4_TXT", nameZONE_4_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences6.getBoolean("flag6",false)) {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("nameZONE_6_4_TXT", nameZONE_4_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences7.getBoolean("flag7",false)) {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("nameZONE_7_4_TXT", nameZONE_4_TXT.getText().toString());
                        editor.commit();
                    }
                    else {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("nameZONE_8_4_TXT", nameZONE_4_TXT.getText().toString());
                        editor.commit();
                    }
                    // The text is read from the box again here, so it matches the value just
                    // committed.
                    sendSMSMessage("63*" + nameZONE_4_TXT.getText().toString());
                }
            }
        });
        // Zone 5 button: same validation and save order, using code prefix "64*".
        ZONE_5_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")){
                    Toast.makeText(ZoneActivity.this,
                            "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                }

                else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ZoneActivity.this,
                            "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                }
                else {
                    // Box 5 is stored under "nameZONE_<profile>_5_TXT"; for example, profile 2
                    // active gives "nameZONE_2_5_TXT".
                    if (sharedpreferences1.getBoolean("flag1",false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameZONE_1_5_TXT", nameZONE_5_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences2.getBoolean("flag2",false)) {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("nameZONE_2_5_TXT", nameZONE_5_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences3.getBoolean("flag3",false)) {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("nameZONE_3_5_TXT", nameZONE_5_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences4.getBoolean("flag4",false)) {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("nameZONE_4_5_TXT", nameZONE_5_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences5.getBoolean("flag5",false)) {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("nameZONE_5_5_TXT", nameZONE_5_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences6.getBoolean("flag6",false)) {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("nameZONE_6_5_TXT", nameZONE_5_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences7.getBoolean("flag7",false)) {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("nameZONE_7_5_TXT", nameZONE_5_TXT.getText().toString());
                        editor.commit();
                    }
                    else {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("nameZONE_8_5_TXT", nameZONE_5_TXT.getText().toString());
                        editor.commit();
                    }
                    // With password "1234" and name "Garage", the body is "*1234*64*Garage".
                    sendSMSMessage("64*" + nameZONE_5_TXT.getText().toString());
                }
            }
        });
        // Zone 6 button: same validation and save order, using code prefix "65*".
        ZONE_6_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")){
                    Toast.makeText(ZoneActivity.this,
                            "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                }

                else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ZoneActivity.this,
                            "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                }
                else {
                    // Box 6 is stored under "nameZONE_<profile>_6_TXT" for the profile chosen by
                    // the first-true-flag rule.
                    if (sharedpreferences1.getBoolean("flag1",false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameZONE_1_6_TXT", nameZONE_6_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences2.getBoolean("flag2",false)) {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("nameZONE_2_6_TXT", nameZONE_6_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences3.getBoolean("flag3",false)) {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("nameZONE_3_6_TXT", nameZONE_6_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences4.getBoolean("flag4",false)) {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("nameZONE_4_6_TXT", nameZONE_6_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences5.getBoolean("flag5",false)) {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("nameZONE_5_6_TXT", nameZONE_6_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences6.getBoolean("flag6",false)) {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("nameZONE_6_6_TXT", nameZONE_6_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences7.getBoolean("flag7",false)) {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("nameZONE_7_6_TXT", nameZONE_6_TXT.getText().toString());
                        editor.commit();
                    }
                    else {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("nameZONE_8_6_TXT", nameZONE_6_TXT.getText().toString());
                        editor.commit();
                    }
                    // Zone 6 is code 65, following the rule that zone k gets 59+k.
                    sendSMSMessage("65*" + nameZONE_6_TXT.getText().toString());
                }
            }
        });
        // Zone 7 button: same validation and save order, using code prefix "66*".
        ZONE_7_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")){
                    Toast.makeText(ZoneActivity.this,
                            "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                }

                else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ZoneActivity.this,
                            "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                }
                else {
                    // Box 7 is stored under "nameZONE_<profile>_7_TXT" for the profile chosen by
                    // the first-true-flag rule.
                    if (sharedpreferences1.getBoolean("flag1",false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameZONE_1_7_TXT", nameZONE_7_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences2.getBoolean("flag2",false)) {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("nameZONE_2_7_TXT", nameZONE_7_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences3.getBoolean("flag3",false)) {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("nameZONE_3_7_TXT", nameZONE_7_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences4.getBoolean("flag4",false)) {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("nameZONE_4_7_TXT", nameZONE_7_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences5.getBoolean("flag5",false)) {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("nameZONE_5_7_TXT", nameZONE_7_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences6.getBoolean("flag6",false)) {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("nameZONE_6_7_TXT", nameZONE_7_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences7.getBoolean("flag7",false)) {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("nameZONE_7_7_TXT", nameZONE_7_TXT.getText().toString());
                        editor.commit();
                    }
                    else {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("nameZONE_8_7_TXT", nameZONE_7_TXT.getText().toString());
                        editor.commit();
                    }
                    // With password "1234" and name "Yard", the body is "*1234*66*Yard".
                    sendSMSMessage("66*" + nameZONE_7_TXT.getText().toString());
                }
            }
        });
        // Zone 8 button: same validation and save order, using code prefix "67*".
        ZONE_8_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")){
                    Toast.makeText(ZoneActivity.this,
                            "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                }

                else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ZoneActivity.this,
                            "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                }
                else {
                    // Box 8 is stored under "nameZONE_<profile>_8_TXT"; for example, profile 8 as
                    // the fallback gives "nameZONE_8_8_TXT".
                    if (sharedpreferences1.getBoolean("flag1",false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameZONE_1_8_TXT", nameZONE_8_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences2.getBoolean("flag2",false)) {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("nameZONE_2_8_TXT", nameZONE_8_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences3.getBoolean("flag3",false)) {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("nameZONE_3_8_TXT", nameZONE_8_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences4.getBoolean("flag4",false)) {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("nameZONE_4_8_TXT", nameZONE_8_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences5.getBoolean("flag5",false)) {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("nameZONE_5_8_TXT", nameZONE_8_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences6.getBoolean("flag6",false)) {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("nameZONE_6_8_TXT", nameZONE_8_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences7.getBoolean("flag7",false)) {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("nameZONE_7_8_TXT", nameZONE_8_TXT.getText().toString());
                        editor.commit();
                    }
                    else {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("nameZONE_8_8_TXT", nameZONE_8_TXT.getText().toString());
                        editor.commit();
                    }
                    // Zone 8 is code 67, which is 59+8.
                    sendSMSMessage("67*" + nameZONE_8_TXT.getText().toString());
                }
            }
        });
        // Zone 9 button: same validation and save order, using code prefix "68*".
        ZONE_9_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")){
                    Toast.makeText(ZoneActivity.this,
                            "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                }

                else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ZoneActivity.this,
                            "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                }
                else {
                    // Box 9 is stored under "nameZONE_<profile>_9_TXT" for the profile chosen by
                    // the first-true-flag rule.
                    if (sharedpreferences1.getBoolean("flag1",false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameZONE_1_9_TXT", nameZONE_9_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences2.getBoolean("flag2",false)) {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("nameZONE_2_9_TXT", nameZONE_9_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences3.getBoolean("flag3",false)) {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("nameZONE_3_9_TXT", nameZONE_9_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences4.getBoolean("flag4",false)) {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("nameZONE_4_9_TXT", nameZONE_9_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences5.getBoolean("flag5",false)) {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("nameZONE_5_9_TXT", nameZONE_9_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences6.getBoolean("flag6",false)) {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("nameZONE_6_9_TXT", nameZONE_9_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences7.getBoolean("flag7",false)) {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("nameZONE_7_9_TXT", nameZONE_9_TXT.getText().toString());
                        editor.commit();
                    }
                    else {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("nameZONE_8_9_TXT", nameZONE_9_TXT.getText().toString());
                        editor.commit();
                    }
                    // With password "1234" and name "Roof", the body is "*1234*68*Roof".
                    sendSMSMessage("68*" + nameZONE_9_TXT.getText().toString());
                }
            }
        });
        // Zone 10 button: the last of the ten, with the same validation and save order and code
        // prefix "69*".
        ZONE_10_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")){
                    Toast.makeText(ZoneActivity.this,
                            "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                }

                else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ZoneActivity.this,
                            "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                }
                else {
                    // Box 10 is stored under "nameZONE_<profile>_10_TXT"; the zone number has two
                    // digits here, as in "nameZONE_3_10_TXT" for profile 3.
                    if (sharedpreferences1.getBoolean("flag1",false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameZONE_1_10_TXT", nameZONE_10_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences2.getBoolean("flag2",false)) {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("nameZONE_2_10_TXT", nameZONE_10_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences3.getBoolean("flag3",false)) {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("nameZONE_3_10_TXT", nameZONE_10_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences4.getBoolean("flag4",false)) {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("nameZONE_4_10_TXT", nameZONE_10_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences5.getBoolean("flag5",false)) {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("nameZONE_5_10_TXT", nameZONE_10_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences6.getBoolean("flag6",false)) {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("nameZONE_6_10_TXT", nameZONE_10_TXT.getText().toString());
                        editor.commit();
                    }
                    else if (sharedpreferences7.getBoolean("flag7",false)) {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("nameZONE_7_10_TXT", nameZONE_10_TXT.getText().toString());
                        editor.commit();
                    }
                    else {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("nameZONE_8_10_TXT", nameZONE_10_TXT.getText().toString());
                        editor.commit();
                    }
                    // Zone 10 is code 69, which is 59+10 and the top of the 60 to 69 range.
                    sendSMSMessage("69*" + nameZONE_10_TXT.getText().toString());
                }
            }
        });
        // Query button: it runs the same phone and password checks but saves nothing. It sends the
        // fixed code "06" with no asterisk or name after it.
        estalamNameZone_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")){
                    Toast.makeText(ZoneActivity.this,
                            "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                }

                else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ZoneActivity.this,
                            "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                }
                else {
                    // With password "1234" the body is "*1234*06". This button does not depend on
                    // any edit box, so it works even when every zone box is empty.
                    sendSMSMessage("06");
                }
            }
        });

    }
    /**
     * Builds the SMS body from the stored password and the given code, then sends it to
     * etxtPhoneNumber. It sends either after a yes/no dialog when Pishnamaiesh_SMS is true, or at
     * once when it is false. Both paths show the same success and failure toasts and open the same
     * settings screen on failure. Callers validate the phone number and password first; this
     * method does not check them again.
     */
    public void sendSMSMessage(String Code) {
        // The body is always "*" + password + "*" + Code. For example, password "1234" and Code
        // "60*Door" give "*1234*60*Door". The result goes into the message field so the dialog
        // listener can read it later.
        message = "*" + etxtPassword + "*" + Code;
        // Pishnamaiesh_SMS is a boxed Boolean that onCreate always sets, so the comparison unboxes
        // a loaded value.
        if (Pishnamaiesh_SMS == true) {
            // The dialog shows the exact body and number before anything is sent; nothing goes out
            // until the positive button is pressed.
            new AlertDialog.Builder(ZoneActivity.this)
                    .setTitle("Are you sure you want to send SMS?")
                    .setMessage("Send Message : " + message + "\n" + "To : " + etxtPhoneNumber)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        // The positive button sends the message field as it stands when pressed,
                        // with the same try/catch handling as the direct branch below.
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // getDefault returns the SmsManager for the device's default SMS
                                // subscription.
                                SmsManager smsManager = SmsManager.getDefault();
                                // A null service-center address makes the system use its default
                                // one. With null sent and delivery intents no status comes back,
                                // so the success toast only means this call returned without
                                // throwing. Sending needs the SEND_SMS permission; without it the
                                // call throws a SecurityException, which the catch below handles.
                                smsManager.sendTextMessage(etxtPhoneNumber, null, message, null, null);
                                Toast.makeText(getApplicationContext(),
                                        "پیام ارسال شد!",
                                        Toast.LENGTH_LONG).show();
                            } catch (Exception e) {
                                // Any exception from the send lands here, including a missing SMS
                                // permission. The toast asks the user to check the app's
                                // permissions.
                                Toast.makeText(getApplicationContext(),
                                        "لطفاً دسترسی های برنامه را بررسی نمایید!",
                                        Toast.LENGTH_LONG).show();
                                e.printStackTrace();
                                // Opens the system app-details screen for this package, where the
                                // user can grant the permission. Request code 100 identifies this
                                // launch if a result is delivered.
                                Intent intent = new Intent();
                                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, 100);
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        // "No" does nothing except let the dialog close. The zone name was already
                        // committed by the calling handler, so declining only skips the SMS.
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        } else {
            // No preview: the send happens immediately on the UI thread with the same body and
            // number.
            try {
                SmsManager smsManager = SmsManager.getDefault();
                // sendTextMessage also throws IllegalArgumentException for an empty destination,
                // which the callers' phone check prevents and which the catch would handle.
                smsManager.sendTextMessage(etxtPhoneNumber, null, message, null, null);
                Toast.makeText(getApplicationContext(),
                        "پیام ارسال شد!",
                        Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                // A failure shows the same permission toast as the dialog path, and a long toast
                // so it stays visible while the settings screen opens.
                Toast.makeText(getApplicationContext(),
                        "لطفاً دسترسی های برنامه را بررسی نمایید!",
                        Toast.LENGTH_LONG).show();
                // The stack trace goes to the log, because the toast gives no detail about what
                // failed.
                e.printStackTrace();
                // Builds the same app-details settings intent as the dialog path, using a
                // "package" URI for this app's own package name.
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                // The request code is the same 100 as in the dialog path, so both failure paths
                // look the same to whatever receives the result.
                startActivityForResult(intent, 100);
            }
        }
    }
}
