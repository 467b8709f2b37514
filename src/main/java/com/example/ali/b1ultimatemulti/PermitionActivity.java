/*
 * Shows ten pairs of switches for one of eight stored device slots and restores their states from
 * shared preferences. It lets the user save the pairs back, or send a fixed query, as a text
 * message to that slot's phone number. onCreate picks the slot by testing flag1 through flag7 in
 * order, falling back to slot 8. It then reads the slot's banner text, phone number, password,
 * confirm-before-send setting and ten digit strings. Each digit encodes one pair: a checked C
 * switch adds 1 and a checked R switch adds 2, so every digit is 0 to 3. The save button repeats
 * the slot test, commits the ten digits under that slot's keys and hands them to sendSMSMessage,
 * which adds the password and sends either at once or after a confirmation dialog.
 */
package com.example.ali.b1ultimatemulti;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Its fields are filled once in onCreate and read later by the button listeners and by
 * sendSMSMessage, so onCreate must have finished before any click can send. The slot data lives in
 * shared preferences under numbered keys, and the view state lives in the switches found in
 * onCreate.
 */
public class PermitionActivity extends AppCompatActivity {

    /**
     * Name of the one preferences file that every handle in this class opens; every read and write
     * of slot data here goes through this name, so changing it makes the screen see a different,
     * possibly empty, key set.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * Eight handles, all opened with the same file name and mode, so each sees the same key set.
     * The number in a field name only matches the slot whose keys it is used for; the slot
     * actually comes from the key suffix such as phone3 or hafezeh3-5, not from which handle reads
     * it.
     */
    SharedPreferences sharedpreferences1,sharedpreferences2,sharedpreferences3,sharedpreferences4,sharedpreferences5,sharedpreferences6,sharedpreferences7,sharedpreferences8;
    /**
     * Decides whether sendSMSMessage asks for confirmation first. It is a boxed Boolean that is
     * unboxed at the test in sendSMSMessage. Every branch of the slot selection in onCreate
     * assigns it from getBoolean with a false default, so it holds a value once onCreate has run.
     */
    Boolean Pishnamaiesh_SMS;
    public static String Password="";


    /**
     * etxtPhoneNumber and etxtPassword are copied from the chosen slot in onCreate and are not
     * reassigned afterwards. message is rebuilt by each sendSMSMessage call and read again by the
     * dialog's click handler. hafeze_1 to hafeze_10 hold the one-character digits the save handler
     * computes just before storing and sending them.
     */
    String  message,etxtPassword,etxtPhoneNumber,hafeze_1,hafeze_2,hafeze_3,hafeze_4,hafeze_5,hafeze_6,hafeze_7,hafeze_8,hafeze_9,hafeze_10;

    /**
     * Builds the screen in one pass. It inflates and styles the views, restores the chosen slot's
     * switch states, asks for the phone and SMS permissions on Android 6 and above, and attaches
     * the three button listeners. The listeners use the local switch variables directly, which
     * Java allows because those locals are never reassigned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass setup must run first, before the layout is set and views are looked up,
        // as the framework requires for any activity subclass.
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below. A missing id makes findViewById return
        // null, and the first setTypeface or setChecked call on that view throws.
        setContentView(R.layout.activity_permition);
        // Fixes the screen to portrait, so turning the device does not change the layout's
        // orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // All eight calls use the same name and private mode, so a value written through one
        // handle is visible through the others. The flag tests here and in the save handler each
        // read their flag through the handle with the matching number.
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences2 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences3 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences4 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences5 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences6 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences7 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences8 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        // The banner later shows the slot's stored select text. The two heading labels and the ten
        // numbered labels only receive the custom typeface below; their text comes from the
        // layout.
        TextView baner=(TextView)findViewById(R.id.baner_permition);
        TextView daryaftGozaresh_TXT=(TextView)findViewById(R.id.daryaftGozaresh_TXT);
        TextView controlSystem_TXT=(TextView)findViewById(R.id.controlSystem_TXT);
        TextView hafeze1_TXT=(TextView)findViewById(R.id.hafeze1_TXT);
        TextView hafeze2_TXT=(TextView)findViewById(R.id.hafeze2_TXT);
        TextView hafeze3_TXT=(TextView)findViewById(R.id.hafeze3_TXT);
        TextView hafeze4_TXT=(TextView)findViewById(R.id.hafeze4_TXT);
        TextView hafeze5_TXT=(TextView)findViewById(R.id.hafeze5_TXT);
        TextView hafeze6_TXT=(TextView)findViewById(R.id.hafeze6_TXT);
        TextView hafeze7_TXT=(TextView)findViewById(R.id.hafeze7_TXT);
        TextView hafeze8_TXT=(TextView)findViewById(R.id.hafeze8_TXT);
        TextView hafeze9_TXT=(TextView)findViewById(R.id.hafeze9_TXT);
        TextView hafeze10_TXT=(TextView)findViewById(R.id.hafeze10_TXT);
        // hafezeh_BTN encodes, stores and sends the switch digits, estalamHafezeh_BTN sends a
        // fixed query text, and backPremision_BTN returns to SettingActivity. All three get their
        // listeners near the end of onCreate.
        Button hafezeh_BTN=(Button)findViewById(R.id.hafezeh_BTN);
        Button estalamHafezeh_BTN=(Button)findViewById(R.id.estalamHafezeh_BTN);
        Button backPremision_BTN=(Button)findViewById(R.id.backPermision_BTN);

        // C switches, one per pair. A checked C switch counts as 1 in its pair's digit, both when
        // stored digits are decoded below and when the save handler builds new ones.
        Switch hafeze_C_1_SW=(Switch)findViewById(R.id.hafeze_C_1_SW);
        Switch hafeze_C_2_SW=(Switch)findViewById(R.id.hafeze_C_2_SW);
        Switch hafeze_C_3_SW=(Switch)findViewById(R.id.hafeze_C_3_SW);
        Switch hafeze_C_4_SW=(Switch)findViewById(R.id.hafeze_C_4_SW);
        Switch hafeze_C_5_SW=(Switch)findViewById(R.id.hafeze_C_5_SW);
        Switch hafeze_C_6_SW=(Switch)findViewById(R.id.hafeze_C_6_SW);
        Switch hafeze_C_7_SW=(Switch)findViewById(R.id.hafeze_C_7_SW);
        Switch hafeze_C_8_SW=(Switch)findViewById(R.id.hafeze_C_8_SW);
        Switch hafeze_C_9_SW=(Switch)findViewById(R.id.hafeze_C_9_SW);
        Switch hafeze_C_10_SW=(Switch)findViewById(R.id.hafeze_C_10_SW);

        // R switches, one per pair. A checked R switch counts as 2, so pair N's digit is 0, 1, 2
        // or 3 depending on which of hafeze_C_N_SW and hafeze_R_N_SW are on.
        Switch hafeze_R_1_SW=(Switch)findViewById(R.id.hafeze_R_1_SW);
        Switch hafeze_R_2_SW=(Switch)findViewById(R.id.hafeze_R_2_SW);
        Switch hafeze_R_3_SW=(Switch)findViewById(R.id.hafeze_R_3_SW);
        Switch hafeze_R_4_SW=(Switch)findViewById(R.id.hafeze_R_4_SW);
        Switch hafeze_R_5_SW=(Switch)findViewById(R.id.hafeze_R_5_SW);
        Switch hafeze_R_6_SW=(Switch)findViewById(R.id.hafeze_R_6_SW);
        Switch hafeze_R_7_SW=(Switch)findViewById(R.id.hafeze_R_7_SW);
        Switch hafeze_R_8_SW=(Switch)findViewById(R.id.hafeze_R_8_SW);
        Switch hafeze_R_9_SW=(Switch)findViewById(R.id.hafeze_R_9_SW);
        Switch hafeze_R_10_SW=(Switch)findViewById(R.id.hafeze_R_10_SW);

        // Loads the font from the app's assets folder by exact file name, so the asset must be
        // packaged under this name, plus sign included. The one Typeface object is shared by every
        // view below.
        Typeface yekan = Typeface.createFromAsset(getAssets(), "BYekan+.ttf");

        // Applied to the banner, the two headings, the ten row labels and two of the three
        // buttons; the back button keeps the font set by the layout.
        baner.setTypeface(yekan);
        daryaftGozaresh_TXT.setTypeface(yekan);
        controlSystem_TXT.setTypeface(yekan);
        hafeze1_TXT.setTypeface(yekan);
        hafeze2_TXT.setTypeface(yekan);
        hafeze3_TXT.setTypeface(yekan);
        hafeze4_TXT.setTypeface(yekan);
        hafeze5_TXT.setTypeface(yekan);
        hafeze6_TXT.setTypeface(yekan);
        hafeze7_TXT.setTypeface(yekan);
        hafeze8_TXT.setTypeface(yekan);
        hafeze9_TXT.setTypeface(yekan);
        hafeze10_TXT.setTypeface(yekan);
        hafezeh_BTN.setTypeface(yekan);
        estalamHafezeh_BTN.setTypeface(yekan);


        // Picks the active slot. Flags are tested from 1 to 7 and the first one stored as true
        // wins, so if several are set the lowest number is used. When flag1 to flag7 are all false
        // or absent, the final else uses slot 8 without reading any flag8 key. The save handler
        // repeats this same test order, so reading and writing hit the same slot while the flags
        // stay unchanged.
        if (sharedpreferences1.getBoolean("flag1",false)) {

            // Shows slot 1's select1 text in the banner; an absent key yields the empty default
            // and a blank banner.
            baner.setText(sharedpreferences1.getString("select1", "").toString());
            // Phone number and password for slot 1 default to empty strings when absent. Both
            // button handlers check for that and show a warning toast instead of sending.
            etxtPhoneNumber=sharedpreferences1.getString("phone1","");
            etxtPassword=sharedpreferences1.getString("Password1","");
            // Per-slot confirmation setting; when absent it is false, and sendSMSMessage then
            // sends without asking.
            Pishnamaiesh_SMS=sharedpreferences1.getBoolean("Pishnamaiesh_1_SMS",false);

            // Decodes pair 1's stored digit into its two switches. Each test reads the key again
            // and compares it with the exact strings 0, 1, 2 and 3. An absent key (empty default)
            // or any other text matches no branch and leaves both switches as the layout set them.
            // Example: a stored 2 turns C off and R on, the inverse of the save handler, where
            // only R checked yields 2.
            if (sharedpreferences1.getString("hafezeh1-1", "").toString().equals("0")) {

                // Digit 0: both switches off, the state the save handler encodes when neither is
                // checked.
                hafeze_C_1_SW.setChecked(false);
                hafeze_R_1_SW.setChecked(false);

            } else if (sharedpreferences1.getString("hafezeh1-1", "").equals("1")) {

                // Digit 1: only the C switch on, matching the save handler's C-checked,
                // R-unchecked case.
                hafeze_C_1_SW.setChecked(true);
                hafeze_R_1_SW.setChecked(false);

            } else if (sharedpreferences1.getString("hafezeh1-1", "").toString().equals("2")) {

                // Digit 2: only the R switch on.
                hafeze_C_1_SW.setChecked(false);
                hafeze_R_1_SW.setChecked(true);

            } else if (sharedpreferences1.getString("hafezeh1-1", "").toString().equals("3")) {

                // Digit 3: both switches on, the save handler's final else case.
                hafeze_C_1_SW.setChecked(true);
                hafeze_R_1_SW.setChecked(true);

            }

            // Pair 2 uses key hafezeh1-2. The pattern is hafezeh, slot number, hyphen, pair
            // number, so slot 1 pair 10 is hafezeh1-10. The same four-way decode is repeated for
            // every pair of every slot.
            if (sharedpreferences1.getString("hafezeh1-2", "").toString().equals("0")) {

                hafeze_C_2_SW.setChecked(false);
                hafeze_R_2_SW.setChecked(false);

            } else if (sharedpreferences1.getString("hafezeh1-2", "").equals("1")) {

                hafeze_C_2_SW.setChecked(true);
                hafeze_R_2_SW.setChecked(false);

            } else if (sharedpreferences1.getString("hafezeh1-2", "").toString().equals("2")) {

                hafeze_C_2_SW.setChecked(false);
                hafeze_R_2_SW.setChecked(true);

            } else if (sharedpreferences1.getString("hafezeh1-2", "").toString().equals("3")) {

                hafeze_C_2_SW.setChecked(true);
                hafeze_R_2_SW.setChecked(true);

            }

            // Each pair is decoded on its own, so a missing or unexpected value in one key affects
            // only that pair's two switches.
            if (sharedpreferences1.getString("hafezeh1-3", "").toString().equals("0")) {

                hafeze_C_3_SW.setChecked(false);
                hafeze_R_3_SW.setChecked(false);

            } else if (sharedpreferences1.getString("hafezeh1-3", "").equals("1")) {

                hafeze_C_3_SW.setChecked(true);
                hafeze_R_3_SW.setChecked(false);

            } else if (sharedpreferences1.getString("hafezeh1-3", "").toString().equals("2")) {

                hafeze_C_3_SW.setChecked(false);
                hafeze_R_3_SW.setChecked(true);

            } else if (sharedpreferences1.getString("hafezeh1-3", "").toString().equals("3")) {

                hafeze_C_3_SW.setChecked(true);
                hafeze_R_3_SW.setChecked(true);

            }

            // Every matching branch sets both C and R together, so a valid digit fully overwrites
            // the pair's layout state rather than leaving one switch unchanged.
            if (sharedpreferences1.getString("hafezeh1-4", "").toString().equals("0")) {

                hafeze_C_4_SW.setChecked(false);
                hafeze_R_4_SW.setChecked(false);

            } else if (sharedpreferences1.getString("hafezeh1-4", "").equals("1")) {

                hafeze_C_4_SW.setChecked(true);
                hafeze_R_4_SW.setChecked(false);

            } else if (sharedpreferences1.getString("hafezeh1-4", "").toString().equals("2")) {

                hafeze_C_4_SW.setChecked(false);
                hafeze_R_4_SW.setChecked(true);

            } else if (sharedpreferences1.getString("hafezeh1-4", "").toString().equals("3")) {

                hafeze_C_4_SW.setChecked(true);
                hafeze_R_4_SW.setChecked(true);

            }

            if (sharedpreferences1.getString("hafezeh1-5", "").toString().equals("0")) {

                hafeze_C_5_SW.setChecked(false);
                hafeze_R_5_SW.setChecked(false);

            } else if (sharedpreferences1.getString("hafezeh1-5", "").equals("1")) {

                hafeze_C_5_SW.setChecked(true);
                hafeze_R_5_SW.setChecked(false);

            } else if (sharedpreferences1.getString("hafezeh1-5", "").toString().equals("2")) {

                hafeze_C_5_SW.setChecked(false);
                hafeze_R_5_SW.setChecked(true);

            } else if (sharedpreferences1.getString("hafezeh1-5", "").toString().equals("3")) {

                hafeze_C_5_SW.setChecked(true);
                hafeze_R_5_SW.setChecked(true);

            }

            if (sharedpreferences1.getString("hafezeh1-6", "").toString().equals("0")) {

                hafeze_C_6_SW.setChecked(false);
                hafeze_R_6_SW.setChecked(false);

            } else if (sharedpreferences1.getString("hafezeh1-6", "").equals("1")) {

                hafeze_C_6_SW.setChecked(true);
                hafeze_R_6_SW.setChecked(false);

            } else if (sharedpreferences1.getString("hafezeh1-6", "").toString().equals("2")) {

                hafeze_C_6_SW.setChecked(false);
                hafeze_R_6_SW.setChecked(true);

            } else if (sharedpreferences1.getString("hafezeh1-6", "").toString().equals("3")) {

                hafeze_C_6_SW.setChecked(true);
                hafeze_R_6_SW.setChecked(true);

            }

            // Example for pair 7: if hafezeh1-7 holds 3, the tests for 0, 1 and 2 fail and the
            // last branch turns both switches on.
            if (sharedpreferences1.getString("hafezeh1-7", "").toString().equals("0")) {

                hafeze_C_7_SW.setChecked(false);
                hafeze_R_7_SW.setChecked(false);

            } else if (sharedpreferences1.getString("hafezeh1-7", "").equals("1")) {

                hafeze_C_7_SW.setChecked(true);
                hafeze_R_7_SW.setChecked(false);

            } else if (sharedpreferences1.getString("hafezeh1-7", "").toString().equals("2")) {

                hafeze_C_7_SW.setChecked(false);
                hafeze_R_7_SW.setChecked(true);

            } else if (sharedpreferences1.getString("hafezeh1-7", "").toString().equals("3")) {

                hafeze_C_7_SW.setChecked(true);
                hafeze_R_7_SW.setChecked(true);

            }

            if (sharedpreferences1.getString("hafezeh1-8", "").toString().equals("0")) {

                hafeze_C_8_SW.setChecked(false);
                hafeze_R_8_SW.setChecked(false);

            } else if (sharedpreferences1.getString("hafezeh1-8", "").equals("1")) {

                hafeze_C_8_SW.setChecked(true);
                hafeze_R_8_SW.setChecked(false);

            } else if (sharedpreferences1.getString("hafezeh1-8", "").toString().equals("2")) {

                hafeze_C_8_SW.setChecked(false);
                hafeze_R_8_SW.setChecked(true);

            } else if (sharedpreferences1.getString("hafezeh1-8", "").toString().equals("3")) {

                hafeze_C_8_SW.setChecked(true);
                hafeze_R_8_SW.setChecked(true);

            }

            if (sharedpreferences1.getString("hafezeh1-9", "").toString().equals("0")) {

                hafeze_C_9_SW.setChecked(false);
                hafeze_R_9_SW.setChecked(false);

            } else if (sharedpreferences1.getString("hafezeh1-9", "").equals("1")) {

                hafeze_C_9_SW.setChecked(true);
                hafeze_R_9_SW.setChecked(false);

            } else if (sharedpreferences1.getString("hafezeh1-9", "").toString().equals("2")) {

                hafeze_C_9_SW.setChecked(false);
                hafeze_R_9_SW.setChecked(true);

            } else if (sharedpreferences1.getString("hafezeh1-9", "").toString().equals("3")) {

                hafeze_C_9_SW.setChecked(true);
                hafeze_R_9_SW.setChecked(true);

            }

            // Last pair of slot 1. getString matches whole keys, so hafezeh1-10 and hafezeh1-1 are
            // separate entries even though one is a prefix of the other.
            if (sharedpreferences1.getString("hafezeh1-10", "").toString().equals("0")) {

                hafeze_C_10_SW.setChecked(false);
                hafeze_R_10_SW.setChecked(false);

            } else if (sharedpreferences1.getString("hafezeh1-10", "").equals("1")) {

                hafeze_C_10_SW.setChecked(true);
                hafeze_R_10_SW.setChecked(false);

            } else if (sharedpreferences1.getString("hafezeh1-10", "").toString().equals("2")) {

                hafeze_C_10_SW.setChecked(false);
                hafeze_R_10_SW.setChecked(true);

            } else if (sharedpreferences1.getString("hafezeh1-10", "").toString().equals("3")) {

                hafeze_C_10_SW.setChecked(true);
                hafeze_R_10_SW.setChecked(true);

            }

        }else if (sharedpreferences2.getBoolean("flag2",false)) {

            // Slot 2, reached only when flag1 is false and flag2 is true. It mirrors slot 1 with
            // every key carrying the number 2: select2, phone2, Password2, Pishnamaiesh_2_SMS and
            // hafezeh2-1 to hafezeh2-10.
            baner.setText(sharedpreferences2.getString("select2", "").toString());
            etxtPhoneNumber=sharedpreferences2.getString("phone2","");
            etxtPassword=sharedpreferences2.getString("Password2","");
            Pishnamaiesh_SMS=sharedpreferences2.getBoolean("Pishnamaiesh_2_SMS",false);

            // Slot 2 pair 1 uses the same table as slot 1: 0 none, 1 C only, 2 R only, 3 both.
            if (sharedpreferences2.getString("hafezeh2-1", "").toString().equals("0")) {

                hafeze_C_1_SW.setChecked(false);
                hafeze_R_1_SW.setChecked(false);

            } else if (sharedpreferences2.getString("hafezeh2-1", "").equals("1")) {

                hafeze_C_1_SW.setChecked(true);
                hafeze_R_1_SW.setChecked(false);

            } else if (sharedpreferences2.getString("hafezeh2-1", "").toString().equals("2")) {

                hafeze_C_1_SW.setChecked(false);
                hafeze_R_1_SW.setChecked(true);

            } else if (sharedpreferences2.getString("hafezeh2-1", "").toString().equals("3")) {

                hafeze_C_1_SW.setChecked(true);
                hafeze_R_1_SW.setChecked(true);

            }

            if (sharedpreferences2.getString("hafezeh2-2", "").toString().equals("0")) {

                hafeze_C_2_SW.setChecked(false);
                hafeze_R_2_SW.setChecked(false);

            } else if (sharedpreferences2.getString("hafezeh2-2", "").equals("1")) {

                hafeze_C_2_SW.setChecked(true);
                hafeze_R_2_SW.setChecked(false);

            } else if (sharedpreferences2.getString("hafezeh2-2", "").toString().equals("2")) {

                hafeze_C_2_SW.setChecked(false);
                hafeze_R_2_SW.setChecked(true);

            } else if (sharedpreferences2.getString("hafezeh2-2", "").toString().equals("3")) {

                hafeze_C_2_SW.setChecked(true);
                hafeze_R_2_SW.setChecked(true);

            }

            if (sharedpreferences2.getString("hafezeh2-3", "").toString().equals("0")) {

                hafeze_C_3_SW.setChecked(false);
                hafeze_R_3_SW.setChecked(false);

            } else if (sharedpreferences2.getString("hafezeh2-3", "").equals("1")) {

                hafeze_C_3_SW.setChecked(true);
                hafeze_R_3_SW.setChecked(false);

            } else if (sharedpreferences2.getString("hafezeh2-3", "").toString().equals("2")) {

                hafeze_C_3_SW.setChecked(false);
                hafeze_R_3_SW.setChecked(true);

            } else if (sharedpreferences2.getString("hafezeh2-3", "").toString().equals("3")) {

                hafeze_C_3_SW.setChecked(true);
                hafeze_R_3_SW.setChecked(true);

            }

            if (sharedpreferences2.getString("hafezeh2-4", "").toString().equals("0")) {

                hafeze_C_4_SW.setChecked(false);
                hafeze_R_4_SW.setChecked(false);

            } else if (sharedpreferences2.getString("hafezeh2-4", "").equals("1")) {

                hafeze_C_4_SW.setChecked(true);
                hafeze_R_4_SW.setChecked(false);

            } else if (sharedpreferences2.getString("hafezeh2-4", "").toString().equals("2")) {

                hafeze_C_4_SW.setChecked(false);
                hafeze_R_4_SW.setChecked(true);

            } else if (sharedpreferences2.getString("hafezeh2-4", "").toString().equals("3")) {

                hafeze_C_4_SW.setChecked(true);
                hafeze_R_4_SW.setChecked(true);

            }

            if (sharedpreferences2.getString("hafezeh2-5", "").toString().equals("0")) {

                hafeze_C_5_SW.setChecked(false);
                hafeze_R_5_SW.setChecked(false);

            } else if (sharedpreferences2.getString("hafezeh2-5", "").equals("1")) {

                hafeze_C_5_SW.setChecked(true);
                hafeze_R_5_SW.setChecked(false);

            } else if (sharedpreferences2.getString("hafezeh2-5", "").toString().equals("2")) {

                hafeze_C_5_SW.setChecked(false);
                hafeze_R_5_SW.setChecked(true);

            } else if (sharedpreferences2.getString("hafezeh2-5", "").toString().equals("3")) {

                hafeze_C_5_SW.setChecked(true);
                hafeze_R_5_SW.setChecked(true);

            }

            if (sharedpreferences2.getString("hafezeh2-6", "").toString().equals("0")) {

                hafeze_C_6_SW.setChecked(false);
                hafeze_R_6_SW.setChecked(false);

            } else if (sharedpreferences2.getString("hafezeh2-6", "").equals("1")) {

                hafeze_C_6_SW.setChecked(true);
                hafeze_R_6_SW.setChecked(false);

            } else if (sharedpreferences2.getString("hafezeh2-6", "").toString().equals("2")) {

                hafeze_C_6_SW.setChecked(false);
                hafeze_R_6_SW.setChecked(true);

            } else if (sharedpreferences2.getString("hafezeh2-6", "").toString().equals("3")) {

                hafeze_C_6_SW.setChecked(true);
                hafeze_R_6_SW.setChecked(true);

            }

            if (sharedpreferences2.getString("hafezeh2-7", "").toString().equals("0")) {

                hafeze_C_7_SW.setChecked(false);
                hafeze_R_7_SW.setChecked(false);

            } else if (sharedpreferences2.getString("hafezeh2-7", "").equals("1")) {

                hafeze_C_7_SW.setChecked(true);
                hafeze_R_7_SW.setChecked(false);

            } else if (sharedpreferences2.getString("hafezeh2-7", "").toString().equals("2")) {

                hafeze_C_7_SW.setChecked(false);
                hafeze_R_7_SW.setChecked(true);

            } else if (sharedpreferences2.getString("hafezeh2-7", "").toString().equals("3")) {

                hafeze_C_7_SW.setChecked(true);
                hafeze_R_7_SW.setChecked(true);

            }

            if (sharedpreferences2.getString("hafezeh2-8", "").toString().equals("0")) {

                hafeze_C_8_SW.setChecked(false);
                hafeze_R_8_SW.setChecked(false);

            } else if (sharedpreferences2.getString("hafezeh2-8", "").equals("1")) {

                hafeze_C_8_SW.setChecked(true);
                hafeze_R_8_SW.setChecked(false);

            } else if (sharedpreferences2.getString("hafezeh2-8", "").toString().equals("2")) {

                hafeze_C_8_SW.setChecked(false);
                hafeze_R_8_SW.setChecked(true);

            } else if (sharedpreferences2.getString("hafezeh2-8", "").toString().equals("3")) {

                hafeze_C_8_SW.setChecked(true);
                hafeze_R_8_SW.setChecked(true);

            }

            if (sharedpreferences2.getString("hafezeh2-9", "").toString().equals("0")) {

                hafeze_C_9_SW.setChecked(false);
                hafeze_R_9_SW.setChecked(false);

            } else if (sharedpreferences2.getString("hafezeh2-9", "").equals("1")) {

                hafeze_C_9_SW.setChecked(true);
                hafeze_R_9_SW.setChecked(false);

            } else if (sharedpreferences2.getString("hafezeh2-9", "").toString().equals("2")) {

                hafeze_C_9_SW.setChecked(false);
                hafeze_R_9_SW.setChecked(true);

            } else if (sharedpreferences2.getString("hafezeh2-9", "").toString().equals("3")) {

                hafeze_C_9_SW.setChecked(true);
                hafeze_R_9_SW.setChecked(true);

            }

            // Last pair of slot 2. Because the slots form one else-if chain, exactly one slot's
            // keys are read in each onCreate.
            if (sharedpreferences2.getString("hafezeh2-10", "").toString().equals("0")) {

                hafeze_C_10_SW.setChecked(false);
                hafeze_R_10_SW.setChecked(false);

            } else if (sharedpreferences2.getString("hafezeh2-10", "").equals("1")) {

                hafeze_C_10_SW.setChecked(true);
                hafeze_R_10_SW.setChecked(false);

            } else if (sharedpreferences2.getString("hafezeh2-10", "").toString().equals("2")) {

                hafeze_C_10_SW.setChecked(false);
                hafeze_R_10_SW.setChecked(true);

            } else if (sharedpreferences2.getString("hafezeh2-10", "").toString().equals("3")) {

                hafeze_C_10_SW.setChecked(true);
                hafeze_R_10_SW.setChecked(true);

            }

        }else if (sharedpreferences3.getBoolean("flag3",false)) {

            // Slot 3, chosen when flag1 and flag2 are false and flag3 is true; its keys carry the
            // number 3.
            baner.setText(sharedpreferences3.getString("select3", "").toString());
            etxtPhoneNumber=sharedpreferences3.getString("phone3","");
            etxtPassword=sharedpreferences3.getString("Password3","");
            Pishnamaiesh_SMS=sharedpreferences3.getBoolean("Pishnamaiesh_3_SMS",false);

            if (sharedpreferences3.getString("hafezeh3-1", "").toString().equals("0")) {

                hafeze_C_1_SW.setChecked(false);
                hafeze_R_1_SW.setChecked(false);

            } else if (sharedpreferences3.getString("hafezeh3-1", "").equals("1")) {

                hafeze_C_1_SW.setChecked(true);
                hafeze_R_1_SW.setChecked(false);

            } else if (sharedpreferences3.getString("hafezeh3-1", "").toString().equals("2")) {

                hafeze_C_1_SW.setChecked(false);
                hafeze_R_1_SW.setChecked(true);

            } else if (sharedpreferences3.getString("hafezeh3-1", "").toString().equals("3")) {

                hafeze_C_1_SW.setChecked(true);
                hafeze_R_1_SW.setChecked(true);

            }

            if (sharedpreferences3.getString("hafezeh3-2", "").toString().equals("0")) {

                hafeze_C_2_SW.setChecked(false);
                hafeze_R_2_SW.setChecked(false);

            } else if (sharedpreferences3.getString("hafezeh3-2", "").equals("1")) {

                hafeze_C_2_SW.setChecked(true);
                hafeze_R_2_SW.setChecked(false);

            } else if (sharedpreferences3.getString("hafezeh3-2", "").toString().equals("2")) {

                hafeze_C_2_SW.setChecked(false);
                hafeze_R_2_SW.setChecked(true);

            } else if (sharedpreferences3.getString("hafezeh3-2", "").toString().equals("3")) {

                hafeze_C_2_SW.setChecked(true);
                hafeze_R_2_SW.setChecked(true);

            }

            if (sharedpreferences3.getString("hafezeh3-3", "").toString().equals("0")) {

                hafeze_C_3_SW.setChecked(false);
                hafeze_R_3_SW.setChecked(false);

            } else if (sharedpreferences3.getString("hafezeh3-3", "").equals("1")) {

                hafeze_C_3_SW.setChecked(true);
                hafeze_R_3_SW.setChecked(false);

            } else if (sharedpreferences3.getString("hafezeh3-3", "").toString().equals("2")) {

                hafeze_C_3_SW.setChecked(false);
                hafeze_R_3_SW.setChecked(true);

            } else if (sharedpreferences3.getString("hafezeh3-3", "").toString().equals("3")) {

                hafeze_C_3_SW.setChecked(true);
                hafeze_R_3_SW.setChecked(true);

            }

            if (sharedpreferences3.getString("hafezeh3-4", "").toString().equals("0")) {

                hafeze_C_4_SW.setChecked(false);
                hafeze_R_4_SW.setChecked(false);

            } else if (sharedpreferences3.getString("hafezeh3-4", "").equals("1")) {

                hafeze_C_4_SW.setChecked(true);
                hafeze_R_4_SW.setChecked(false);

            } else if (sharedpreferences3.getString("hafezeh3-4", "").toString().equals("2")) {

                hafeze_C_4_SW.setChecked(false);
                hafeze_R_4_SW.setChecked(true);

            } else if (sharedpreferences3.getString("hafezeh3-4", "").toString().equals("3")) {

                hafeze_C_4_SW.setChecked(true);
                hafeze_R_4_SW.setChecked(true);

            }

            // Slot 3 pair 5 follows the same decode; an unmatched value again leaves the switches
            // as laid out.
            if (sharedpreferences3.getString("hafezeh3-5", "").toString().equals("0")) {

                hafeze_C_5_SW.setChecked(false);
                hafeze_R_5_SW.setChecked(false);

            } else if (sharedpreferences3.getString("hafezeh3-5", "").equals("1")) {

                hafeze_C_5_SW.setChecked(true);
                hafeze_R_5_SW.setChecked(false);

            } else if (sharedpreferences3.getString("hafezeh3-5", "").toString().equals("2")) {

                hafeze_C_5_SW.setChecked(false);
                hafeze_R_5_SW.setChecked(true);

            } else if (sharedpreferences3.getString("hafezeh3-5", "").toString().equals("3")) {

                hafeze_C_5_SW.setChecked(true);
                hafeze_R_5_SW.setChecked(true);

            }

            if (sharedpreferences3.getString("hafezeh3-6", "").toString().equals("0")) {

                hafeze_C_6_SW.setChecked(false);
                hafeze_R_6_SW.setChecked(false);

            } else if (sharedpreferences3.getString("hafezeh3-6", "").equals("1")) {

                hafeze_C_6_SW.setChecked(true);
                hafeze_R_6_SW.setChecked(false);

            } else if (sharedpreferences3.getString("hafezeh3-6", "").toString().equals("2")) {

                hafeze_C_6_SW.setChecked(false);
                hafeze_R_6_SW.setChecked(true);

            } else if (sharedpreferences3.getString("hafezeh3-6", "").toString().equals("3")) {

                hafeze_C_6_SW.setChecked(true);
                hafeze_R_6_SW.setChecked(true);

            }

            if (sharedpreferences3.getString("hafezeh3-7", "").toString().equals("0")) {

                hafeze_C_7_SW.setChecked(false);
                hafeze_R_7_SW.setChecked(false);

            } else if (sharedpreferences3.getString("hafezeh3-7", "").equals("1")) {

                hafeze_C_7_SW.setChecked(true);
                hafeze_R_7_SW.setChecked(false);

            } else if (sharedpreferences3.getString("hafezeh3-7", "").toString().equals("2")) {

                hafeze_C_7_SW.setChecked(false);
                hafeze_R_7_SW.setChecked(true);

            } else if (sharedpreferences3.getString("hafezeh3-7", "").toString().equals("3")) {

                hafeze_C_7_SW.setChecked(true);
                hafeze_R_7_SW.setChecked(true);

            }

            if (sharedpreferences3.getString("hafezeh3-8", "").toString().equals("0")) {

                hafeze_C_8_SW.setChecked(false);
                hafeze_R_8_SW.setChecked(false);

            } else if (sharedpreferences3.getString("hafezeh3-8", "").equals("1")) {

                hafeze_C_8_SW.setChecked(true);
                hafeze_R_8_SW.setChecked(false);

            } else if (sharedpreferences3.getString("hafezeh3-8", "").toString().equals("2")) {

                hafeze_C_8_SW.setChecked(false);
                hafeze_R_8_SW.setChecked(true);

            } else if (sharedpreferences3.getString("hafezeh3-8", "").toString().equals("3")) {

                hafeze_C_8_SW.setChecked(true);
                hafeze_R_8_SW.setChecked(true);

            }

            if (sharedpreferences3.getString("hafezeh3-9", "").toString().equals("0")) {

                hafeze_C_9_SW.setChecked(false);
                hafeze_R_9_SW.setChecked(false);

            } else if (sharedpreferences3.getString("hafezeh3-9", "").equals("1")) {

                hafeze_C_9_SW.setChecked(true);
                hafeze_R_9_SW.setChecked(false);

            } else if (sharedpreferences3.getString("hafezeh3-9", "").toString().equals("2")) {

                hafeze_C_9_SW.setChecked(false);
                hafeze_R_9_SW.setChecked(true);

            } else if (sharedpreferences3.getString("hafezeh3-9", "").toString().equals("3")) {

                hafeze_C_9_SW.setChecked(true);
                hafeze_R_9_SW.setChecked(true);

            }

            if (sharedpreferences3.getString("hafezeh3-10", "").toString().equals("0")) {

                hafeze_C_10_SW.setChecked(false);
                hafeze_R_10_SW.setChecked(false);

            } else if (sharedpreferences3.getString("hafezeh3-10", "").equals("1")) {

                hafeze_C_10_SW.setChecked(true);
                hafeze_R_10_SW.setChecked(false);

            } else if (sharedpreferences3.getString("hafezeh3-10", "").toString().equals("2")) {

                hafeze_C_10_SW.setChecked(false);
                hafeze_R_10_SW.setChecked(true);

            } else if (sharedpreferences3.getString("hafezeh3-10", "").toString().equals("3")) {

                hafeze_C_10_SW.setChecked(true);
                hafeze_R_10_SW.setChecked(true);

            }

        }else if (sharedpreferences4.getBoolean("flag4",false)) {

            // Slot 4, chosen when flags 1 to 3 are false and flag4 is true; its keys carry the
            // number 4.
            baner.setText(sharedpreferences4.getString("select4", "").toString());
            etxtPhoneNumber=sharedpreferences4.getString("phone4","");
            etxtPassword=sharedpreferences4.getString("Password4","");
            Pishnamaiesh_SMS=sharedpreferences4.getBoolean("Pishnamaiesh_4_SMS",false);

            if (sharedpreferences4.getString("hafezeh4-1", "").toString().equals("0")) {

                hafeze_C_1_SW.setChecked(false);
                hafeze_R_1_SW.setChecked(false);

            } else if (sharedpreferences4.getString("hafezeh4-1", "").equals("1")) {

                hafeze_C_1_SW.setChecked(true);
                hafeze_R_1_SW.setChecked(false);

            } else if (sharedpreferences4.getString("hafezeh4-1", "").toString().equals("2")) {

                hafeze_C_1_SW.setChecked(false);
                hafeze_R_1_SW.setChecked(true);

            } else if (sharedpreferences4.getString("hafezeh4-1", "").toString().equals("3")) {

                hafeze_C_1_SW.setChecked(true);
                hafeze_R_1_SW.setChecked(true);

            }

            if (sharedpreferences4.getString("hafezeh4-2", "").toString().equals("0")) {

                hafeze_C_2_SW.setChecked(false);
                hafeze_R_2_SW.setChecked(false);

            } else if (sharedpreferences4.getString("hafezeh4-2", "").equals("1")) {

                hafeze_C_2_SW.setChecked(true);
                hafeze_R_2_SW.setChecked(false);

            } else if (sharedpreferences4.getString("hafezeh4-2", "").toString().equals("2")) {

                hafeze_C_2_SW.setChecked(false);
                hafeze_R_2_SW.setChecked(true);

            } else if (sharedpreferences4.getString("hafezeh4-2", "").toString().equals("3")) {

                hafeze_C_2_SW.setChecked(true);
                hafeze_R_2_SW.setChecked(true);

            }

            if (sharedpreferences4.getString("hafezeh4-3", "").toString().equals("0")) {

                hafeze_C_3_SW.setChecked(false);
                hafeze_R_3_SW.setChecked(false);

            } else if (sharedpreferences4.getString("hafezeh4-3", "").equals("1")) {

                hafeze_C_3_SW.setChecked(true);
                hafeze_R_3_SW.setChecked(false);

            } else if (sharedpreferences4.getString("hafezeh4-3", "").toString().equals("2")) {

                hafeze_C_3_SW.setChecked(false);
                hafeze_R_3_SW.setChecked(true);

            } else if (sharedpreferences4.getString("hafezeh4-3", "").toString().equals("3")) {

                hafeze_C_3_SW.setChecked(true);
                hafeze_R_3_SW.setChecked(true);

            }

            if (sharedpreferences4.getString("hafezeh4-4", "").toString().equals("0")) {

                hafeze_C_4_SW.setChecked(false);
                hafeze_R_4_SW.setChecked(false);

            } else if (sharedpreferences4.getString("hafezeh4-4", "").equals("1")) {

                hafeze_C_4_SW.setChecked(true);
                hafeze_R_4_SW.setChecked(false);

            } else if (sharedpreferences4.getString("hafezeh4-4", "").toString().equals("2")) {

                hafeze_C_4_SW.setChecked(false);
                hafeze_R_4_SW.setChecked(true);

            } else if (sharedpreferences4.getString("hafezeh4-4", "").toString().equals("3")) {

                hafeze_C_4_SW.setChecked(true);
                hafeze_R_4_SW.setChecked(true);

            }

            // Example for slot 4 pair 5: a stored 1 turns C on and R off, and saving without
            // touching the pair writes 1 back.
            if (sharedpreferences4.getString("hafezeh4-5", "").toString().equals("0")) {

                hafeze_C_5_SW.setChecked(false);
                hafeze_R_5_SW.setChecked(false);

            } else if (sharedpreferences4.getString("hafezeh4-5", "").equals("1")) {

                hafeze_C_5_SW.setChecked(true);
                hafeze_R_5_SW.setChecked(false);

            } else if (sharedpreferences4.getString("hafezeh4-5", "").toString().equals("2")) {

                hafeze_C_5_SW.setChecked(false);
                hafeze_R_5_SW.setChecked(true);

            } else if (sharedpreferences4.getString("hafezeh4-5", "").toString().equals("3")) {

                hafeze_C_5_SW.setChecked(true);
                hafeze_R_5_SW.setChecked(true);

            }

            if (sharedpreferences4.getString("hafezeh4-6", "").toString().equals("0")) {

                hafeze_C_6_SW.setChecked(false);
                hafeze_R_6_SW.setChecked(false);

            } else if (sharedpreferences4.getString("hafezeh4-6", "").equals("1")) {

                hafeze_C_6_SW.setChecked(true);
                hafeze_R_6_SW.setChecked(false);

            } else if (sharedpreferences4.getString("hafezeh4-6", "").toString().equals("2")) {

                hafeze_C_6_SW.setChecked(false);
                hafeze_R_6_SW.setChecked(true);

            } else if (sharedpreferences4.getString("hafezeh4-6", "").toString().equals("3")) {

                hafeze_C_6_SW.setChecked(true);
                hafeze_R_6_SW.setChecked(true);

            }

            if (sharedpreferences4.getString("hafezeh4-7", "").toString().equals("0")) {

                hafeze_C_7_SW.setChecked(false);
                hafeze_R_7_SW.setChecked(false);

            } else if (sharedpreferences4.getString("hafezeh4-7", "").equals("1")) {

                hafeze_C_7_SW.setChecked(true);
                hafeze_R_7_SW.setChecked(false);

            } else if (sharedpreferences4.getString("hafezeh4-7", "").toString().equals("2")) {

                hafeze_C_7_SW.setChecked(false);
                hafeze_R_7_SW.setChecked(true);

            } else if (sharedpreferences4.getString("hafezeh4-7", "").toString().equals("3")) {

                hafeze_C_7_SW.setChecked(true);
                hafeze_R_7_SW.setChecked(true);

            }

            if (sharedpreferences4.getString("hafezeh4-8", "").toString().equals("0")) {

                hafeze_C_8_SW.setChecked(false);
                hafeze_R_8_SW.setChecked(false);

            } else if (sharedpreferences4.getString("hafezeh4-8", "").equals("1")) {

                hafeze_C_8_SW.setChecked(true);
                hafeze_R_8_SW.setChecked(false);

            } else if (sharedpreferences4.getString("hafezeh4-8", "").toString().equals("2")) {

                hafeze_C_8_SW.setChecked(false);
                hafeze_R_8_SW.setChecked(true);

            } else if (sharedpreferences4.getString("hafezeh4-8", "").toString().equals("3")) {

                hafeze_C_8_SW.setChecked(true);
                hafeze_R_8_SW.setChecked(true);

            }

            if (sharedpreferences4.getString("hafezeh4-9", "").toString().equals("0")) {

                hafeze_C_9_SW.setChecked(false);
                hafeze_R_9_SW.setChecked(false);

            } else if (sharedpreferences4.getString("hafezeh4-9", "").equals("1")) {

                hafeze_C_9_SW.setChecked(true);
                hafeze_R_9_SW.setChecked(false);

            } else if (sharedpreferences4.getString("hafezeh4-9", "").toString().equals("2")) {

                hafeze_C_9_SW.setChecked(false);
                hafeze_R_9_SW.setChecked(true);

            } else if (sharedpreferences4.getString("hafezeh4-9", "").toString().equals("3")) {

                hafeze_C_9_SW.setChecked(true);
                hafeze_R_9_SW.setChecked(true);

            }

            if (sharedpreferences4.getString("hafezeh4-10", "").toString().equals("0")) {

                hafeze_C_10_SW.setChecked(false);
                hafeze_R_10_SW.setChecked(false);

            } else if (sharedpreferences4.getString("hafezeh4-10", "").equals("1")) {

                hafeze_C_10_SW.setChecked(true);
                hafeze_R_10_SW.setChecked(false);

            } else if (sharedpreferences4.getString("hafezeh4-10", "").toString().equals("2")) {

                hafeze_C_10_SW.setChecked(false);
                hafeze_R_10_SW.setChecked(true);

            } else if (sharedpreferences4.getString("hafezeh4-10", "").toString().equals("3")) {

                hafeze_C_10_SW.setChecked(true);
                hafeze_R_10_SW.setChecked(true);

            }

        }else if (sharedpreferences5.getBoolean("flag5",false)) {

            // Slot 5, chosen when flags 1 to 4 are false and flag5 is true; banner, phone,
            // password, confirm setting and ten digits all come from keys with the number 5.
            baner.setText(sharedpreferences5.getString("select5", "").toString());
            etxtPhoneNumber=sharedpreferences5.getString("phone5","");
            etxtPassword=sharedpreferences5.getString("Password5","");
            Pishnamaiesh_SMS=sharedpreferences5.getBoolean("Pishnamaiesh_5_SMS",false);

            if (sharedpreferences5.getString("hafezeh5-1", "").toString().equals("0")) {

                hafeze_C_1_SW.setChecked(false);
                hafeze_R_1_SW.setChecked(false);

            } else if (sharedpreferences5.getString("hafezeh5-1", "").equals("1")) {

                hafeze_C_1_SW.setChecked(true);
                hafeze_R_1_SW.setChecked(false);

            } else if (sharedpreferences5.getString("hafezeh5-1", "").toString().equals("2")) {

                hafeze_C_1_SW.setChecked(false);
                hafeze_R_1_SW.setChecked(true);

            } else if (sharedpreferences5.getString("hafezeh5-1", "").toString().equals("3")) {

                hafeze_C_1_SW.setChecked(true);
                hafeze_R_1_SW.setChecked(true);

            }

            if (sharedpreferences5.getString("hafezeh5-2", "").toString().equals("0")) {

                hafeze_C_2_SW.setChecked(false);
                hafeze_R_2_SW.setChecked(false);

            } else if (sharedpreferences5.getString("hafezeh5-2", "").equals("1")) {

                hafeze_C_2_SW.setChecked(true);
                hafeze_R_2_SW.setChecked(false);

            } else if (sharedpreferences5.getString("hafezeh5-2", "").toString().equals("2")) {

                hafeze_C_2_SW.setChecked(false);
                hafeze_R_2_SW.setChecked(true);

            } else if (sharedpreferences5.getString("hafezeh5-2", "").toString().equals("3")) {

                hafeze_C_2_SW.setChecked(true);
                hafeze_R_2_SW.setChecked(true);

            }

            if (sharedpreferences5.getString("hafezeh5-3", "").toString().equals("0")) {

                hafeze_C_3_SW.setChecked(false);
                hafeze_R_3_SW.setChecked(false);

            } else if (sharedpreferences5.getString("hafezeh5-3", "").equals("1")) {

                hafeze_C_3_SW.setChecked(true);
                hafeze_R_3_SW.setChecked(false);

            } else if (sharedpreferences5.getString("hafezeh5-3", "").toString().equals("2")) {

                hafeze_C_3_SW.setChecked(false);
                hafeze_R_3_SW.setChecked(true);

            } else if (sharedpreferences5.getString("hafezeh5-3", "").toString().equals("3")) {

                hafeze_C_3_SW.setChecked(true);
                hafeze_R_3_SW.setChecked(true);

            }

            if (sharedpreferences5.getString("hafezeh5-4", "").toString().equals("0")) {

                hafeze_C_4_SW.setChecked(false);
                hafeze_R_4_SW.setChecked(false);

            } else if (sharedpreferences5.getString("hafezeh5-4", "").equals("1")) {

                hafeze_C_4_SW.setChecked(true);
                hafeze_R_4_SW.setChecked(false);

            } else if (sharedpreferences5.getString("hafezeh5-4", "").toString().equals("2")) {

                hafeze_C_4_SW.setChecked(false);
                hafeze_R_4_SW.setChecked(true);

            } else if (sharedpreferences5.getString("hafezeh5-4", "").toString().equals("3")) {

                hafeze_C_4_SW.setChecked(true);
                hafeze_R_4_SW.setChecked(true);

            }

            // Slot 5 pair 5 uses key hafezeh5-5 with the same four-way decode.
            if (sharedpreferences5.getString("hafezeh5-5", "").toString().equals("0")) {

                hafeze_C_5_SW.setChecked(false);
                hafeze_R_5_SW.setChecked(false);

            } else if (sharedpreferences5.getString("hafezeh5-5", "").equals("1")) {

                hafeze_C_5_SW.setChecked(true);
                hafeze_R_5_SW.setChecked(false);

            } else if (sharedpreferences5.getString("hafezeh5-5", "").toString().equals("2")) {

                hafeze_C_5_SW.setChecked(false);
                hafeze_R_5_SW.setChecked(true);

            } else if (sharedpreferences5.getString("hafezeh5-5", "").toString().equals("3")) {

                hafeze_C_5_SW.setChecked(true);
                hafeze_R_5_SW.setChecked(true);

            }

            if (sharedpreferences5.getString("hafezeh5-6", "").toString().equals("0")) {

                hafeze_C_6_SW.setChecked(false);
                hafeze_R_6_SW.setChecked(false);

            } else if (sharedpreferences5.getString("hafezeh5-6", "").equals("1")) {

                hafeze_C_6_SW.setChecked(true);
                hafeze_R_6_SW.setChecked(false);

            } else if (sharedpreferences5.getString("hafezeh5-6", "").toString().equals("2")) {

                hafeze_C_6_SW.setChecked(false);
                hafeze_R_6_SW.setChecked(true);

            } else if (sharedpreferences5.getString("hafezeh5-6", "").toString().equals("3")) {

                hafeze_C_6_SW.setChecked(true);
                hafeze_R_6_SW.setChecked(true);

            }

            if (sharedpreferences5.getString("hafezeh5-7", "").toString().equals("0")) {

                hafeze_C_7_SW.setChecked(false);
                hafeze_R_7_SW.setChecked(false);

            } else if (sharedpreferences5.getString("hafezeh5-7", "").equals("1")) {

                hafeze_C_7_SW.setChecked(true);
                hafeze_R_7_SW.setChecked(false);

            } else if (sharedpreferences5.getString("hafezeh5-7", "").toString().equals("2")) {

                hafeze_C_7_SW.setChecked(false);
                hafeze_R_7_SW.setChecked(true);

            } else if (sharedpreferences5.getString("hafezeh5-7", "").toString().equals("3")) {

                hafeze_C_7_SW.setChecked(true);
                hafeze_R_7_SW.setChecked(true);

            }

            if (sharedpreferences5.getString("hafezeh5-8", "").toString().equals("0")) {

                hafeze_C_8_SW.setChecked(false);
                hafeze_R_8_SW.setChecked(false);

            } else if (sharedpreferences5.getString("hafezeh5-8", "").equals("1")) {

                hafeze_C_8_SW.setChecked(true);
                hafeze_R_8_SW.setChecked(false);

            } else if (sharedpreferences5.getString("hafezeh5-8", "").toString().equals("2")) {

                hafeze_C_8_SW.setChecked(false);
                hafeze_R_8_SW.setChecked(true);

            } else if (sharedpreferences5.getString("hafezeh5-8", "").toString().equals("3")) {

                hafeze_C_8_SW.setChecked(true);
                hafeze_R_8_SW.setChecked(true);

            }

            if (sharedpreferences5.getString("hafezeh5-9", "").toString().equals("0")) {

                hafeze_C_9_SW.setChecked(false);
                hafeze_R_9_SW.setChecked(false);

            } else if (sharedpreferences5.getString("hafezeh5-9", "").equals("1")) {

                hafeze_C_9_SW.setChecked(true);
                hafeze_R_9_SW.setChecked(false);

            } else if (sharedpreferences5.getString("hafezeh5-9", "").toString().equals("2")) {

                hafeze_C_9_SW.setChecked(false);
                hafeze_R_9_SW.setChecked(true);

            } else if (sharedpreferences5.getString("hafezeh5-9", "").toString().equals("3")) {

                hafeze_C_9_SW.setChecked(true);
                hafeze_R_9_SW.setChecked(true);

            }

            if (sharedpreferences5.getString("hafezeh5-10", "").toString().equals("0")) {

                hafeze_C_10_SW.setChecked(false);
                hafeze_R_10_SW.setChecked(false);

            } else if (sharedpreferences5.getString("hafezeh5-10", "").equals("1")) {

                hafeze_C_10_SW.setChecked(true);
                hafeze_R_10_SW.setChecked(false);

            } else if (sharedpreferences5.getString("hafezeh5-10", "").toString().equals("2")) {

                hafeze_C_10_SW.setChecked(false);
                hafeze_R_10_SW.setChecked(true);

            } else if (sharedpreferences5.getString("hafezeh5-10", "").toString().equals("3")) {

                hafeze_C_10_SW.setChecked(true);
                hafeze_R_10_SW.setChecked(true);

            }

        }else if (sharedpreferences6.getBoolean("flag6",false)) {

            // Slot 6, chosen when flags 1 to 5 are false and flag6 is true.
            baner.setText(sharedpreferences6.getString("select6", "").toString());
            etxtPhoneNumber=sharedpreferences6.getString("phone6","");
            etxtPassword=sharedpreferences6.getString("Password6","");
            Pishnamaiesh_SMS=sharedpreferences6.getBoolean("Pishnamaiesh_6_SMS",false);

            if (sharedpreferences6.getString("hafezeh6-1", "").toString().equals("0")) {

                hafeze_C_1_SW.setChecked(false);
                hafeze_R_1_SW.setChecked(false);

            } else if (sharedpreferences6.getString("hafezeh6-1", "").equals("1")) {

                hafeze_C_1_SW.setChecked(true);
                hafeze_R_1_SW.setChecked(false);

            } else if (sharedpreferences6.getString("hafezeh6-1", "").toString().equals("2")) {

                hafeze_C_1_SW.setChecked(false);
                hafeze_R_1_SW.setChecked(true);

            } else if (sharedpreferences6.getString("hafezeh6-1", "").toString().equals("3")) {

                hafeze_C_1_SW.setChecked(true);
                hafeze_R_1_SW.setChecked(true);

            }

            if (sharedpreferences6.getString("hafezeh6-2", "").toString().equals("0")) {

                hafeze_C_2_SW.setChecked(false);
                hafeze_R_2_SW.setChecked(false);

            } else if (sharedpreferences6.getString("hafezeh6-2", "").equals("1")) {

                hafeze_C_2_SW.setChecked(true);
                hafeze_R_2_SW.setChecked(false);

            } else if (sharedpreferences6.getString("hafezeh6-2", "").toString().equals("2")) {

                hafeze_C_2_SW.setChecked(false);
                hafeze_R_2_SW.setChecked(true);

            } else if (sharedpreferences6.getString("hafezeh6-2", "").toString().equals("3")) {

                hafeze_C_2_SW.setChecked(true);
                hafeze_R_2_SW.setChecked(true);

            }

            if (sharedpreferences6.getString("hafezeh6-3", "").toString().equals("0")) {

                hafeze_C_3_SW.setChecked(false);
                hafeze_R_3_SW.setChecked(false);

            } else if (sharedpreferences6.getString("hafezeh6-3", "").equals("1")) {

                hafeze_C_3_SW.setChecked(true);
                hafeze_R_3_SW.setChecked(false);

            } else if (sharedpreferences6.getString("hafezeh6-3", "").toString().equals("2")) {

                hafeze_C_3_SW.setChecked(false);
                hafeze_R_3_SW.setChecked(true);

            } else if (sharedpreferences6.getString("hafezeh6-3", "").toString().equals("3")) {

                hafeze_C_3_SW.setChecked(true);
                hafeze_R_3_SW.setChecked(true);

            }

            if (sharedpreferences6.getString("hafezeh6-4", "").toString().equals("0")) {

                hafeze_C_4_SW.setChecked(false);
                hafeze_R_4_SW.setChecked(false);

            } else if (sharedpreferences6.getString("hafezeh6-4", "").equals("1")) {

                hafeze_C_4_SW.setChecked(true);
                hafeze_R_4_SW.setChecked(false);

            } else if (sharedpreferences6.getString("hafezeh6-4", "").toString().equals("2")) {

                hafeze_C_4_SW.setChecked(false);
                hafeze_R_4_SW.setChecked(true);

            } else if (sharedpreferences6.getString("hafezeh6-4", "").toString().equals("3")) {

                hafeze_C_4_SW.setChecked(true);
                hafeze_R_4_SW.setChecked(true);

            }

            // Slot 6 pair 5; same table, keyed hafezeh6-5.
            if (sharedpreferences6.getString("hafezeh6-5", "").toString().equals("0")) {

                hafeze_C_5_SW.setChecked(false);
                hafeze_R_5_SW.setChecked(false);

            } else if (sharedpreferences6.getString("hafezeh6-5", "").equals("1")) {

                hafeze_C_5_SW.setChecked(true);
                hafeze_R_5_SW.setChecked(false);

            } else if (sharedpreferences6.getString("hafezeh6-5", "").toString().equals("2")) {

                hafeze_C_5_SW.setChecked(false);
                hafeze_R_5_SW.setChecked(true);

            } else if (sharedpreferences6.getString("hafezeh6-5", "").toString().equals("3")) {

                hafeze_C_5_SW.setChecked(true);
                hafeze_R_5_SW.setChecked(true);

            }

            if (sharedpreferences6.getString("hafezeh6-6", "").toString().equals("0")) {

                hafeze_C_6_SW.setChecked(false);
                hafeze_R_6_SW.setChecked(false);

            } else if (sharedpreferences6.getString("hafezeh6-6", "").equals("1")) {

                hafeze_C_6_SW.setChecked(true);
                hafeze_R_6_SW.setChecked(false);

            } else if (sharedpreferences6.getString("hafezeh6-6", "").toString().equals("2")) {

                hafeze_C_6_SW.setChecked(false);
                hafeze_R_6_SW.setChecked(true);

            } else if (sharedpreferences6.getString("hafezeh6-6", "").toString().equals("3")) {

                hafeze_C_6_SW.setChecked(true);
                hafeze_R_6_SW.setChecked(true);

            }

            if (sharedpreferences6.getString("hafezeh6-7", "").toString().equals("0")) {

                hafeze_C_7_SW.setChecked(false);
                hafeze_R_7_SW.setChecked(false);

            } else if (sharedpreferences6.getString("hafezeh6-7", "").equals("1")) {

                hafeze_C_7_SW.setChecked(true);
                hafeze_R_7_SW.setChecked(false);

            } else if (sharedpreferences6.getString("hafezeh6-7", "").toString().equals("2")) {

                hafeze_C_7_SW.setChecked(false);
                hafeze_R_7_SW.setChecked(true);

            } else if (sharedpreferences6.getString("hafezeh6-7", "").toString().equals("3")) {

                hafeze_C_7_SW.setChecked(true);
                hafeze_R_7_SW.setChecked(true);

            }

            if (sharedpreferences6.getString("hafezeh6-8", "").toString().equals("0")) {

                hafeze_C_8_SW.setChecked(false);
                hafeze_R_8_SW.setChecked(false);

            } else if (sharedpreferences6.getString("hafezeh6-8", "").equals("1")) {

                hafeze_C_8_SW.setChecked(true);
                hafeze_R_8_SW.setChecked(false);

            } else if (sharedpreferences6.getString("hafezeh6-8", "").toString().equals("2")) {

                hafeze_C_8_SW.setChecked(false);
                hafeze_R_8_SW.setChecked(true);

            } else if (sharedpreferences6.getString("hafezeh6-8", "").toString().equals("3")) {

                hafeze_C_8_SW.setChecked(true);
                hafeze_R_8_SW.setChecked(true);

            }

            if (sharedpreferences6.getString("hafezeh6-9", "").toString().equals("0")) {

                hafeze_C_9_SW.setChecked(false);
                hafeze_R_9_SW.setChecked(false);

            } else if (sharedpreferences6.getString("hafezeh6-9", "").equals("1")) {

                hafeze_C_9_SW.setChecked(true);
                hafeze_R_9_SW.setChecked(false);

            } else if (sharedpreferences6.getString("hafezeh6-9", "").toString().equals("2")) {

                hafeze_C_9_SW.setChecked(false);
                hafeze_R_9_SW.setChecked(true);

            } else if (sharedpreferences6.getString("hafezeh6-9", "").toString().equals("3")) {

                hafeze_C_9_SW.setChecked(true);
                hafeze_R_9_SW.setChecked(true);

            }

            if (sharedpreferences6.getString("hafezeh6-10", "").toString().equals("0")) {

                hafeze_C_10_SW.setChecked(false);
                hafeze_R_10_SW.setChecked(false);

            } else if (sharedpreferences6.getString("hafezeh6-10", "").equals("1")) {

                hafeze_C_10_SW.setChecked(true);
                hafeze_R_10_SW.setChecked(false);

            } else if (sharedpreferences6.getString("hafezeh6-10", "").toString().equals("2")) {

                hafeze_C_10_SW.setChecked(false);
                hafeze_R_10_SW.setChecked(true);

            } else if (sharedpreferences6.getString("hafezeh6-10", "").toString().equals("3")) {

                hafeze_C_10_SW.setChecked(true);
                hafeze_R_10_SW.setChecked(true);

            }

        }else if (sharedpreferences7.getBoolean("flag7",false)) {

            // Slot 7 is the last slot chosen by a flag; if flag7 is false too, control falls to
            // the slot 8 branch.
            baner.setText(sharedpreferences7.getString("select7", "").toString());
            etxtPhoneNumber=sharedpreferences7.getString("phone7","");
            etxtPassword=sharedpreferences7.getString("Password7","");
            Pishnamaiesh_SMS=sharedpreferences7.getBoolean("Pishnamaiesh_7_SMS",false);

            if (sharedpreferences7.getString("hafezeh7-1", "").toString().equals("0")) {

                hafeze_C_1_SW.setChecked(false);
                hafeze_R_1_SW.setChecked(false);

            } else if (sharedpreferences7.getString("hafezeh7-1", "").equals("1")) {

                hafeze_C_1_SW.setChecked(true);
                hafeze_R_1_SW.setChecked(false);

            } else if (sharedpreferences7.getString("hafezeh7-1", "").toString().equals("2")) {

                hafeze_C_1_SW.setChecked(false);
                hafeze_R_1_SW.setChecked(true);

            } else if (sharedpreferences7.getString("hafezeh7-1", "").toString().equals("3")) {

                hafeze_C_1_SW.setChecked(true);
                hafeze_R_1_SW.setChecked(true);

            }

            if (sharedpreferences7.getString("hafezeh7-2", "").toString().equals("0")) {

                hafeze_C_2_SW.setChecked(false);
                hafeze_R_2_SW.setChecked(false);

            } else if (sharedpreferences7.getString("hafezeh7-2", "").equals("1")) {

                hafeze_C_2_SW.setChecked(true);
                hafeze_R_2_SW.setChecked(false);

            } else if (sharedpreferences7.getString("hafezeh7-2", "").toString().equals("2")) {

                hafeze_C_2_SW.setChecked(false);
                hafeze_R_2_SW.setChecked(true);

            } else if (sharedpreferences7.getString("hafezeh7-2", "").toString().equals("3")) {

                hafeze_C_2_SW.setChecked(true);
                hafeze_R_2_SW.setChecked(true);

            }

            if (sharedpreferences7.getString("hafezeh7-3", "").toString().equals("0")) {

                hafeze_C_3_SW.setChecked(false);
                hafeze_R_3_SW.setChecked(false);

            } else if (sharedpreferences7.getString("hafezeh7-3", "").equals("1")) {

                hafeze_C_3_SW.setChecked(true);
                hafeze_R_3_SW.setChecked(false);

            } else if (sharedpreferences7.getString("hafezeh7-3", "").toString().equals("2")) {

                hafeze_C_3_SW.setChecked(false);
                hafeze_R_3_SW.setChecked(true);

            } else if (sharedpreferences7.getString("hafezeh7-3", "").toString().equals("3")) {

                hafeze_C_3_SW.setChecked(true);
                hafeze_R_3_SW.setChecked(true);

            }

            if (sharedpreferences7.getString("hafezeh7-4", "").toString().equals("0")) {

                hafeze_C_4_SW.setChecked(false);
                hafeze_R_4_SW.setChecked(false);

            } else if (sharedpreferences7.getString("hafezeh7-4", "").equals("1")) {

                hafeze_C_4_SW.setChecked(true);
                hafeze_R_4_SW.setChecked(false);

            } else if (sharedpreferences7.getString("hafezeh7-4", "").toString().equals("2")) {

                hafeze_C_4_SW.setChecked(false);
                hafeze_R_4_SW.setChecked(true);

            } else if (sharedpreferences7.getString("hafezeh7-4", "").toString().equals("3")) {

                hafeze_C_4_SW.setChecked(true);
                hafeze_R_4_SW.setChecked(true);

            }

            // Slot 7 pair 5; same table, keyed hafezeh7-5.
            if (sharedpreferences7.getString("hafezeh7-5", "").toString().equals("0")) {

                hafeze_C_5_SW.setChecked(false);
                hafeze_R_5_SW.setChecked(false);

            } else if (sharedpreferences7.getString("hafezeh7-5", "").equals("1")) {

                hafeze_C_5_SW.setChecked(true);
                hafeze_R_5_SW.setChecked(false);

            } else if (sharedpreferences7.getString("hafezeh7-5", "").toString().equals("2")) {

                hafeze_C_5_SW.setChecked(false);
                hafeze_R_5_SW.setChecked(true);

            } else if (sharedpreferences7.getString("hafezeh7-5", "").toString().equals("3")) {

                hafeze_C_5_SW.setChecked(true);
                hafeze_R_5_SW.setChecked(true);

            }

            if (sharedpreferences7.getString("hafezeh7-6", "").toString().equals("0")) {

                hafeze_C_6_SW.setChecked(false);
                hafeze_R_6_SW.setChecked(false);

            } else if (sharedpreferences7.getString("hafezeh7-6", "").equals("1")) {

                hafeze_C_6_SW.setChecked(true);
                hafeze_R_6_SW.setChecked(false);

            } else if (sharedpreferences7.getString("hafezeh7-6", "").toString().equals("2")) {

                hafeze_C_6_SW.setChecked(false);
                hafeze_R_6_SW.setChecked(true);

            } else if (sharedpreferences7.getString("hafezeh7-6", "").toString().equals("3")) {

                hafeze_C_6_SW.setChecked(true);
                hafeze_R_6_SW.setChecked(true);

            }

            if (sharedpreferences7.getString("hafezeh7-7", "").toString().equals("0")) {

                hafeze_C_7_SW.setChecked(false);
                hafeze_R_7_SW.setChecked(false);

            } else if (sharedpreferences7.getString("hafezeh7-7", "").equals("1")) {

                hafeze_C_7_SW.setChecked(true);
                hafeze_R_7_SW.setChecked(false);

            } else if (sharedpreferences7.getString("hafezeh7-7", "").toString().equals("2")) {

                hafeze_C_7_SW.setChecked(false);
                hafeze_R_7_SW.setChecked(true);

            } else if (sharedpreferences7.getString("hafezeh7-7", "").toString().equals("3")) {

                hafeze_C_7_SW.setChecked(true);
                hafeze_R_7_SW.setChecked(true);

            }

            if (sharedpreferences7.getString("hafezeh7-8", "").toString().equals("0")) {

                hafeze_C_8_SW.setChecked(false);
                hafeze_R_8_SW.setChecked(false);

            } else if (sharedpreferences7.getString("hafezeh7-8", "").equals("1")) {

                hafeze_C_8_SW.setChecked(true);
                hafeze_R_8_SW.setChecked(false);

            } else if (sharedpreferences7.getString("hafezeh7-8", "").toString().equals("2")) {

                hafeze_C_8_SW.setChecked(false);
                hafeze_R_8_SW.setChecked(true);

            } else if (sharedpreferences7.getString("hafezeh7-8", "").toString().equals("3")) {

                hafeze_C_8_SW.setChecked(true);
                hafeze_R_8_SW.setChecked(true);

            }

            if (sharedpreferences7.getString("hafezeh7-9", "").toString().equals("0")) {

                hafeze_C_9_SW.setChecked(false);
                hafeze_R_9_SW.setChecked(false);

            } else if (sharedpreferences7.getString("hafezeh7-9", "").equals("1")) {

                hafeze_C_9_SW.setChecked(true);
                hafeze_R_9_SW.setChecked(false);

            } else if (sharedpreferences7.getString("hafezeh7-9", "").toString().equals("2")) {

                hafeze_C_9_SW.setChecked(false);
                hafeze_R_9_SW.setChecked(true);

            } else if (sharedpreferences7.getString("hafezeh7-9", "").toString().equals("3")) {

                hafeze_C_9_SW.setChecked(true);
                hafeze_R_9_SW.setChecked(true);

            }

            if (sharedpreferences7.getString("hafezeh7-10", "").toString().equals("0")) {

                hafeze_C_10_SW.setChecked(false);
                hafeze_R_10_SW.setChecked(false);

            } else if (sharedpreferences7.getString("hafezeh7-10", "").equals("1")) {

                hafeze_C_10_SW.setChecked(true);
                hafeze_R_10_SW.setChecked(false);

            } else if (sharedpreferences7.getString("hafezeh7-10", "").toString().equals("2")) {

                hafeze_C_10_SW.setChecked(false);
                hafeze_R_10_SW.setChecked(true);

            } else if (sharedpreferences7.getString("hafezeh7-10", "").toString().equals("3")) {

                hafeze_C_10_SW.setChecked(true);
                hafeze_R_10_SW.setChecked(true);

            }

        }else {

            // Slot 8 fallback, taken whenever flags 1 to 7 are all false, including on a fresh
            // install where none of them exist. Its keys carry the number 8.
            baner.setText(sharedpreferences8.getString("select8", "").toString());
            etxtPhoneNumber=sharedpreferences8.getString("phone8","");
            etxtPassword=sharedpreferences8.getString("Password8","");
            Pishnamaiesh_SMS=sharedpreferences8.getBoolean("Pishnamaiesh_8_SMS",false);

            // Slot 8 pairs use keys hafezeh8-1 to hafezeh8-10 with the same decoding as the other
            // slots.
            if (sharedpreferences8.getString("hafezeh8-1", "").toString().equals("0")) {

                hafeze_C_1_SW.setChecked(false);
                hafeze_R_1_SW.setChecked(false);

            } else if (sharedpreferences8.getString("hafezeh8-1", "").equals("1")) {

                hafeze_C_1_SW.setChecked(true);
                hafeze_R_1_SW.setChecked(false);

            } else if (sharedpreferences8.getString("hafezeh8-1", "").toString().equals("2")) {

                hafeze_C_1_SW.setChecked(false);
                hafeze_R_1_SW.setChecked(true);

            } else if (sharedpreferences8.getString("hafezeh8-1", "").toString().equals("3")) {

                hafeze_C_1_SW.setChecked(true);
                hafeze_R_1_SW.setChecked(true);

            }

            if (sharedpreferences8.getString("hafezeh8-2", "").toString().equals("0")) {

                hafeze_C_2_SW.setChecked(false);
                hafeze_R_2_SW.setChecked(false);

            } else if (sharedpreferences8.getString("hafezeh8-2", "").equals("1")) {

                hafeze_C_2_SW.setChecked(true);
                hafeze_R_2_SW.setChecked(false);

            } else if (sharedpreferences8.getString("hafezeh8-2", "").toString().equals("2")) {

                hafeze_C_2_SW.setChecked(false);
                hafeze_R_2_SW.setChecked(true);

            } else if (sharedpreferences8.getString("hafezeh8-2", "").toString().equals("3")) {

                hafeze_C_2_SW.setChecked(true);
                hafeze_R_2_SW.setChecked(true);

            }

            if (sharedpreferences8.getString("hafezeh8-3", "").toString().equals("0")) {

                hafeze_C_3_SW.setChecked(false);
                hafeze_R_3_SW.setChecked(false);

            } else if (sharedpreferences8.getString("hafezeh8-3", "").equals("1")) {

                hafeze_C_3_SW.setChecked(true);
                hafeze_R_3_SW.setChecked(false);

            } else if (sharedpreferences8.getString("hafezeh8-3", "").toString().equals("2")) {

                hafeze_C_3_SW.setChecked(false);
                hafeze_R_3_SW.setChecked(true);

            } else if (sharedpreferences8.getString("hafezeh8-3", "").toString().equals("3")) {

                hafeze_C_3_SW.setChecked(true);
                hafeze_R_3_SW.setChecked(true);

            }

            if (sharedpreferences8.getString("hafezeh8-4", "").toString().equals("0")) {

                hafeze_C_4_SW.setChecked(false);
                hafeze_R_4_SW.setChecked(false);

            } else if (sharedpreferences8.getString("hafezeh8-4", "").equals("1")) {

                hafeze_C_4_SW.setChecked(true);
                hafeze_R_4_SW.setChecked(false);

            } else if (sharedpreferences8.getString("hafezeh8-4", "").toString().equals("2")) {

                hafeze_C_4_SW.setChecked(false);
                hafeze_R_4_SW.setChecked(true);

            } else if (sharedpreferences8.getString("hafezeh8-4", "").toString().equals("3")) {

                hafeze_C_4_SW.setChecked(true);
                hafeze_R_4_SW.setChecked(true);

            }

            if (sharedpreferences8.getString("hafezeh8-5", "").toString().equals("0")) {

                hafeze_C_5_SW.setChecked(false);
                hafeze_R_5_SW.setChecked(false);

            } else if (sharedpreferences8.getString("hafezeh8-5", "").equals("1")) {

                hafeze_C_5_SW.setChecked(true);
                hafeze_R_5_SW.setChecked(false);

            } else if (sharedpreferences8.getString("hafezeh8-5", "").toString().equals("2")) {

                hafeze_C_5_SW.setChecked(false);
                hafeze_R_5_SW.setChecked(true);

            } else if (sharedpreferences8.getString("hafezeh8-5", "").toString().equals("3")) {

                hafeze_C_5_SW.setChecked(true);
                hafeze_R_5_SW.setChecked(true);

            }

            if (sharedpreferences8.getString("hafezeh8-6", "").toString().equals("0")) {

                hafeze_C_6_SW.setChecked(false);
                hafeze_R_6_SW.setChecked(false);

            } else if (sharedpreferences8.getString("hafezeh8-6", "").equals("1")) {

                hafeze_C_6_SW.setChecked(true);
                hafeze_R_6_SW.setChecked(false);

            } else if (sharedpreferences8.getString("hafezeh8-6", "").toString().equals("2")) {

                hafeze_C_6_SW.setChecked(false);
                hafeze_R_6_SW.setChecked(true);

            } else if (sharedpreferences8.getString("hafezeh8-6", "").toString().equals("3")) {

                hafeze_C_6_SW.setChecked(true);
                hafeze_R_6_SW.setChecked(true);

            }

            if (sharedpreferences8.getString("hafezeh8-7", "").toString().equals("0")) {

                hafeze_C_7_SW.setChecked(false);
                hafeze_R_7_SW.setChecked(false);

            } else if (sharedpreferences8.getString("hafezeh8-7", "").equals("1")) {

                hafeze_C_7_SW.setChecked(true);
                hafeze_R_7_SW.setChecked(false);

            } else if (sharedpreferences8.getString("hafezeh8-7", "").toString().equals("2")) {

                hafeze_C_7_SW.setChecked(false);
                hafeze_R_7_SW.setChecked(true);

            } else if (sharedpreferences8.getString("hafezeh8-7", "").toString().equals("3")) {

                hafeze_C_7_SW.setChecked(true);
                hafeze_R_7_SW.setChecked(true);

            }

            if (sharedpreferences8.getString("hafezeh8-8", "").toString().equals("0")) {

                hafeze_C_8_SW.setChecked(false);
                hafeze_R_8_SW.setChecked(false);

            } else if (sharedpreferences8.getString("hafezeh8-8", "").equals("1")) {

                hafeze_C_8_SW.setChecked(true);
                hafeze_R_8_SW.setChecked(false);

            } else if (sharedpreferences8.getString("hafezeh8-8", "").toString().equals("2")) {

                hafeze_C_8_SW.setChecked(false);
                hafeze_R_8_SW.setChecked(true);

            } else if (sharedpreferences8.getString("hafezeh8-8", "").toString().equals("3")) {

                hafeze_C_8_SW.setChecked(true);
                hafeze_R_8_SW.setChecked(true);

            }

            if (sharedpreferences8.getString("hafezeh8-9", "").toString().equals("0")) {

                hafeze_C_9_SW.setChecked(false);
                hafeze_R_9_SW.setChecked(false);

            } else if (sharedpreferences8.getString("hafezeh8-9", "").equals("1")) {

                hafeze_C_9_SW.setChecked(true);
                hafeze_R_9_SW.setChecked(false);

            } else if (sharedpreferences8.getString("hafezeh8-9", "").toString().equals("2")) {

                hafeze_C_9_SW.setChecked(false);
                hafeze_R_9_SW.setChecked(true);

            } else if (sharedpreferences8.getString("hafezeh8-9", "").toString().equals("3")) {

                hafeze_C_9_SW.setChecked(true);
                hafeze_R_9_SW.setChecked(true);

            }

            // Last pair of the last slot; after this the switches show the chosen slot's stored
            // state, or the layout defaults for any pair without a valid digit.
            if (sharedpreferences8.getString("hafezeh8-10", "").toString().equals("0")) {

                hafeze_C_10_SW.setChecked(false);
                hafeze_R_10_SW.setChecked(false);

            } else if (sharedpreferences8.getString("hafezeh8-10", "").equals("1")) {

                hafeze_C_10_SW.setChecked(true);
                hafeze_R_10_SW.setChecked(false);

            } else if (sharedpreferences8.getString("hafezeh8-10", "").toString().equals("2")) {

                hafeze_C_10_SW.setChecked(false);
                hafeze_R_10_SW.setChecked(true);

            } else if (sharedpreferences8.getString("hafezeh8-10", "").toString().equals("3")) {

                hafeze_C_10_SW.setChecked(true);
                hafeze_R_10_SW.setChecked(true);

            }
        }

        // Runtime permission checks apply only from API level 23; below that this block is
        // skipped. The test looks only at CALL_PHONE, but the request asks for CALL_PHONE and
        // SEND_SMS together under request code 100.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //دریافت مجوز، مختص اندروید 6 به بالا
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // requestPermissions shows the system prompt and returns at once, so onCreate goes
                // on to attach the listeners and the buttons work before the user answers.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS},100);
            }

        }
        // SEND_SMS alone is requested only once CALL_PHONE is granted; otherwise the request above
        // asks for both. If the grant is still missing when sending, the send path catches the failure.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //دریافت مجوز، مختص اندروید 6 به بالا
            if (checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                // Uses the same request code 100 as the combined request above. The two conditions
                // disagree on CALL_PHONE, so at most one request is made per onCreate.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SEND_SMS},100);
            }

        }

        // The back button leaves without saving; switch changes made since onCreate are dropped.
        backPremision_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Explicit intent naming SettingActivity in this app.
                Intent intent=new Intent(PermitionActivity.this, SettingActivity.class);
                startActivity(intent);

                // Finishing after starting the next screen removes this activity from the back
                // stack, so pressing Back in SettingActivity does not return here.
                PermitionActivity.this.finish();

            }
        });

        // Save-and-send handler. It validates the stored phone and password, turns the ten switch
        // pairs into digits, commits them under the active slot's keys, and sends them as one
        // command.
        hafezeh_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The phone is checked before the password, so with both empty only the phone
                // warning appears. Both values were loaded in onCreate, not typed here, so the
                // warning repeats until the slot data changes and the screen is reopened.
                if (etxtPhoneNumber.toString().equals("")){

                    Toast.makeText(PermitionActivity.this,"لطفاً شماره سیم کارت را وارد نمایید!",Toast.LENGTH_SHORT).show();

                }  else if (etxtPassword.toString().equals("")){

                    // A non-empty password is required here because sendSMSMessage embeds it in
                    // every message.
                    Toast.makeText(PermitionActivity.this,"لطفاً کلمه عبور دستگاه را وارد نمایید!",Toast.LENGTH_SHORT).show();


                } else {

//----------------------------------------------- T1 ----------------------------------------------------//

                if ((!hafeze_C_1_SW.isChecked())&&(!hafeze_R_1_SW.isChecked())){

                    // Encodes pair 1. The branch order is none, R only, C only, both, but in every
                    // case the result equals C plus twice R: neither checked gives 0.
                    hafeze_1="0";

                } else if ((!hafeze_C_1_SW.isChecked())&&(hafeze_R_1_SW.isChecked())){

                    // R only gives 2.
                    hafeze_1="2";

                } else if ((hafeze_C_1_SW.isChecked())&&(!hafeze_R_1_SW.isChecked())) {

                    // C only gives 1.
                    hafeze_1="1";

                } else {

                    // Both checked is the only case left, giving 3.
                    hafeze_1="3";

                }

//----------------------------------------------- T2 ----------------------------------------------------//

                if ((!hafeze_C_2_SW.isChecked())&&(!hafeze_R_2_SW.isChecked())){

                    // Pair 2 uses the same encoding; this and the remaining pairs never depend on
                    // one another.
                    hafeze_2="0";

                } else if ((!hafeze_C_2_SW.isChecked())&&(hafeze_R_2_SW.isChecked())){

                    hafeze_2="2";

                } else if ((hafeze_C_2_SW.isChecked())&&(!hafeze_R_2_SW.isChecked())) {

                    hafeze_2="1";

                } else {

                    hafeze_2="3";

                }

//----------------------------------------------- T3 ----------------------------------------------------//

                if ((!hafeze_C_3_SW.isChecked())&&(!hafeze_R_3_SW.isChecked())){

                    hafeze_3="0";

                } else if ((!hafeze_C_3_SW.isChecked())&&(hafeze_R_3_SW.isChecked())){

                    hafeze_3="2";

                } else if ((hafeze_C_3_SW.isChecked())&&(!hafeze_R_3_SW.isChecked())) {

                    hafeze_3="1";

                } else {

                    hafeze_3="3";

                }

//----------------------------------------------- T4 ----------------------------------------------------//

                if ((!hafeze_C_4_SW.isChecked())&&(!hafeze_R_4_SW.isChecked())){

                    hafeze_4="0";

                } else if ((!hafeze_C_4_SW.isChecked())&&(hafeze_R_4_SW.isChecked())){

                    hafeze_4="2";

                } else if ((hafeze_C_4_SW.isChecked())&&(!hafeze_R_4_SW.isChecked())) {

                    hafeze_4="1";

                } else {

                    hafeze_4="3";

                }

//----------------------------------------------- T5 ----------------------------------------------------//

                if ((!hafeze_C_5_SW.isChecked())&&(!hafeze_R_5_SW.isChecked())){

                    // Pair 5, same encoding, stored in hafeze_5.
                    hafeze_5="0";

                } else if ((!hafeze_C_5_SW.isChecked())&&(hafeze_R_5_SW.isChecked())){

                    hafeze_5="2";

                } else if ((hafeze_C_5_SW.isChecked())&&(!hafeze_R_5_SW.isChecked())) {

                    hafeze_5="1";

                } else {

                    hafeze_5="3";

                }

//----------------------------------------------- T6 ----------------------------------------------------//

                if ((!hafeze_C_6_SW.isChecked())&&(!hafeze_R_6_SW.isChecked())){

                    hafeze_6="0";

                } else if ((!hafeze_C_6_SW.isChecked())&&(hafeze_R_6_SW.isChecked())){

                    hafeze_6="2";

                } else if ((hafeze_C_6_SW.isChecked())&&(!hafeze_R_6_SW.isChecked())) {

                    hafeze_6="1";

                } else {

                    hafeze_6="3";

                }

//----------------------------------------------- T7 ----------------------------------------------------//

                if ((!hafeze_C_7_SW.isChecked())&&(!hafeze_R_7_SW.isChecked())){

                    hafeze_7="0";

                } else if ((!hafeze_C_7_SW.isChecked())&&(hafeze_R_7_SW.isChecked())){

                    hafeze_7="2";

                } else if ((hafeze_C_7_SW.isChecked())&&(!hafeze_R_7_SW.isChecked())) {

                    hafeze_7="1";

                } else {

                    hafeze_7="3";

                }

//----------------------------------------------- T8 ----------------------------------------------------//


                if ((!hafeze_C_8_SW.isChecked())&&(!hafeze_R_8_SW.isChecked())){

                    // Pair 8, same encoding.
                    hafeze_8="0";

                } else if ((!hafeze_C_8_SW.isChecked())&&(hafeze_R_8_SW.isChecked())){

                    hafeze_8="2";

                } else if ((hafeze_C_8_SW.isChecked())&&(!hafeze_R_8_SW.isChecked())) {

                    hafeze_8="1";

                } else {

                    hafeze_8="3";

                }

//----------------------------------------------- T9 ----------------------------------------------------//

                if ((!hafeze_C_9_SW.isChecked())&&(!hafeze_R_9_SW.isChecked())){

                    hafeze_9="0";

                } else if ((!hafeze_C_9_SW.isChecked())&&(hafeze_R_9_SW.isChecked())){

                    hafeze_9="2";

                } else if ((hafeze_C_9_SW.isChecked())&&(!hafeze_R_9_SW.isChecked())) {

                    hafeze_9="1";

                } else {

                    hafeze_9="3";

                }

//----------------------------------------------- T10 ----------------------------------------------------//


                if ((!hafeze_C_10_SW.isChecked())&&(!hafeze_R_10_SW.isChecked())){

                    // Pair 10 becomes the last character of the command built below.
                    hafeze_10="0";

                } else if ((!hafeze_C_10_SW.isChecked())&&(hafeze_R_10_SW.isChecked())){

                    hafeze_10="2";

                } else if ((hafeze_C_10_SW.isChecked())&&(!hafeze_R_10_SW.isChecked())) {

                    hafeze_10="1";

                } else {

                    hafeze_10="3";

                }

                // Re-tests the flags at click time in the same order as onCreate. The digits are
                // therefore written under the slot that was loaded, as long as the flags were not
                // changed while this screen was open.
                if (sharedpreferences1.getBoolean("flag1",false)) {

                    // All ten digits go through one editor, so they are written together by the
                    // single commit below.
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    editor.putString("hafezeh1-1", hafeze_1);
                    editor.putString("hafezeh1-2", hafeze_2);
                    editor.putString("hafezeh1-3", hafeze_3);
                    editor.putString("hafezeh1-4", hafeze_4);
                    editor.putString("hafezeh1-5", hafeze_5);
                    editor.putString("hafezeh1-6", hafeze_6);
                    editor.putString("hafezeh1-7", hafeze_7);
                    editor.putString("hafezeh1-8", hafeze_8);
                    editor.putString("hafezeh1-9", hafeze_9);
                    editor.putString("hafezeh1-10", hafeze_10);
                    // commit writes synchronously before the SMS is sent, so the stored digits
                    // already reflect this click even if the send then fails or is cancelled in
                    // the dialog.
                    editor.commit();

                }else if (sharedpreferences2.getBoolean("flag2",false))  {

                    // Slot 2 branch; the key numbers must match the ones onCreate reads, or the
                    // saved state will not come back on the next visit.
                    SharedPreferences.Editor editor = sharedpreferences2.edit();
                    editor.putString("hafezeh2-1", hafeze_1);
                    editor.putString("hafezeh2-2", hafeze_2);
                    editor.putString("hafezeh2-3", hafeze_3);
                    editor.putString("hafezeh2-4", hafeze_4);
                    editor.putString("hafezeh2-5", hafeze_5);
                    editor.putString("hafezeh2-6", hafeze_6);
                    editor.putString("hafezeh2-7", hafeze_7);
                    editor.putString("hafezeh2-8", hafeze_8);
                    editor.putString("hafezeh2-9", hafeze_9);
                    editor.putString("hafezeh2-10", hafeze_10);
                    editor.commit();

                }else if (sharedpreferences3.getBoolean("flag3",false))  {

                    // Slot 3 branch, keys hafezeh3-1 to hafezeh3-10.
                    SharedPreferences.Editor editor = sharedpreferences3.edit();
                    editor.putString("hafezeh3-1", hafeze_1);
                    editor.putString("hafezeh3-2", hafeze_2);
                    editor.putString("hafezeh3-3", hafeze_3);
                    editor.putString("hafezeh3-4", hafeze_4);
                    editor.putString("hafezeh3-5", hafeze_5);
                    editor.putString("hafezeh3-6", hafeze_6);
                    editor.putString("hafezeh3-7", hafeze_7);
                    editor.putString("hafezeh3-8", hafeze_8);
                    editor.putString("hafezeh3-9", hafeze_9);
                    editor.putString("hafezeh3-10", hafeze_10);
                    editor.commit();

                }else if (sharedpreferences4.getBoolean("flag4",false))  {

                    // Slot 4 branch, keys hafezeh4-1 to hafezeh4-10.
                    SharedPreferences.Editor editor = sharedpreferences4.edit();
                    editor.putString("hafezeh4-1", hafeze_1);
                    editor.putString("hafezeh4-2", hafeze_2);
                    editor.putString("hafezeh4-3", hafeze_3);
                    editor.putString("hafezeh4-4", hafeze_4);
                    editor.putString("hafezeh4-5", hafeze_5);
                    editor.putString("hafezeh4-6", hafeze_6);
                    editor.putString("hafezeh4-7", hafeze_7);
                    editor.putString("hafezeh4-8", hafeze_8);
                    editor.putString("hafezeh4-9", hafeze_9);
                    editor.putString("hafezeh4-10", hafeze_10);
                    editor.commit();

                }else if (sharedpreferences5.getBoolean("flag5",false))  {

                    // Slot 5 branch, keys hafezeh5-1 to hafezeh5-10.
                    SharedPreferences.Editor editor = sharedpreferences5.edit();
                    editor.putString("hafezeh5-1", hafeze_1);
                    editor.putString("hafezeh5-2", hafeze_2);
                    editor.putString("hafezeh5-3", hafeze_3);
                    editor.putString("hafezeh5-4", hafeze_4);
                    editor.putString("hafezeh5-5", hafeze_5);
                    editor.putString("hafezeh5-6", hafeze_6);
                    editor.putString("hafezeh5-7", hafeze_7);
                    editor.putString("hafezeh5-8", hafeze_8);
                    editor.putString("hafezeh5-9", hafeze_9);
                    editor.putString("hafezeh5-10", hafeze_10);
                    editor.commit();

                }else if (sharedpreferences6.getBoolean("flag6",false))  {

                    // Slot 6 branch, keys hafezeh6-1 to hafezeh6-10.
                    SharedPreferences.Editor editor = sharedpreferences6.edit();
                    editor.putString("hafezeh6-1", hafeze_1);
                    editor.putString("hafezeh6-2", hafeze_2);
                    editor.putString("hafezeh6-3", hafeze_3);
                    editor.putString("hafezeh6-4", hafeze_4);
                    editor.putString("hafezeh6-5", hafeze_5);
                    editor.putString("hafezeh6-6", hafeze_6);
                    editor.putString("hafezeh6-7", hafeze_7);
                    editor.putString("hafezeh6-8", hafeze_8);
                    editor.putString("hafezeh6-9", hafeze_9);
                    editor.putString("hafezeh6-10", hafeze_10);
                    editor.commit();

                }else if (sharedpreferences7.getBoolean("flag7",false))  {

                    // Slot 7 branch, keys hafezeh7-1 to hafezeh7-10.
                    SharedPreferences.Editor editor = sharedpreferences7.edit();
                    editor.putString("hafezeh7-1", hafeze_1);
                    editor.putString("hafezeh7-2", hafeze_2);
                    editor.putString("hafezeh7-3", hafeze_3);
                    editor.putString("hafezeh7-4", hafeze_4);
                    editor.putString("hafezeh7-5", hafeze_5);
                    editor.putString("hafezeh7-6", hafeze_6);
                    editor.putString("hafezeh7-7", hafeze_7);
                    editor.putString("hafezeh7-8", hafeze_8);
                    editor.putString("hafezeh7-9", hafeze_9);
                    editor.putString("hafezeh7-10", hafeze_10);
                    editor.commit();

                }else {

                    // Slot 8 fallback, used when flag1 to flag7 are all false, the same rule as in
                    // onCreate.
                    SharedPreferences.Editor editor = sharedpreferences8.edit();
                    editor.putString("hafezeh8-1", hafeze_1);
                    editor.putString("hafezeh8-2", hafeze_2);
                    editor.putString("hafezeh8-3", hafeze_3);
                    editor.putString("hafezeh8-4", hafeze_4);
                    editor.putString("hafezeh8-5", hafeze_5);
                    editor.putString("hafezeh8-6", hafeze_6);
                    editor.putString("hafezeh8-7", hafeze_7);
                    editor.putString("hafezeh8-8", hafeze_8);
                    editor.putString("hafezeh8-9", hafeze_9);
                    editor.putString("hafezeh8-10", hafeze_10);
                    editor.commit();

                }

                // The text is 98, a star, then the ten digits in pair order with no separators,
                // always 13 characters because each digit is one character. Example: pair 1 C
                // only, pair 2 both, the rest off gives 98*1300000000, and sendSMSMessage then
                // adds the password prefix.
                sendSMSMessage("98"+"*"+hafeze_1+hafeze_2+hafeze_3+hafeze_4+hafeze_5+hafeze_6+hafeze_7+hafeze_8+hafeze_9+hafeze_10);



                }

            }
        }); // hafezeh_BTN

        // Query handler. It sends a fixed text with the password prefix and neither reads nor
        // stores the switches.
        estalamHafezeh_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same two checks in the same order as the save handler, on the same values loaded
                // in onCreate.
                if (etxtPhoneNumber.toString().equals("")){

                    Toast.makeText(PermitionActivity.this,"لطفاً شماره سیم کارت را وارد نمایید!",Toast.LENGTH_SHORT).show();

                }  else if (etxtPassword.toString().equals("")){

                    Toast.makeText(PermitionActivity.this,"لطفاً کلمه عبور دستگاه را وارد نمایید!",Toast.LENGTH_SHORT).show();


                } else {

                    // Example: with password 1234 the message becomes *1234*99.
                    sendSMSMessage("99");

                }

            }
        }); // estalamHafezeh_BTN


    }

    /**
     * Builds the full message and sends it to the slot's phone number, either directly or after
     * the user confirms, depending on Pishnamaiesh_SMS. Both button handlers call it only after
     * checking that phone and password are non-empty. It relies on fields set in onCreate.
     */
    public void sendSMSMessage(String text) {

        // Format is star, password, star, text. Example: password 1234 and text 98*1300000000 give
        // *1234*98*1300000000. The result is stored in the field so the dialog's click handler,
        // which runs after this method returns, sends exactly this text.
        message = "*" + etxtPassword + "*" + text;

        // With confirmation on, the send happens later inside the dialog's positive handler. With
        // it off, the else branch sends at once.
        if (Pishnamaiesh_SMS) {

            // The dialog shows the exact message and target number. show() returns immediately,
            // and nothing is sent until the positive button is pressed.
            new AlertDialog.Builder(this)
                    .setTitle("Are you sure you want to send SMS?")
                    .setMessage("Send Message : " + message + "\n" + "To : " + etxtPhoneNumber )
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                    {
                        // Runs on the UI thread when the user confirms, and reads the message
                        // field at that moment.
                        public void onClick(DialogInterface dialog, int which)
                        {

                            // Any exception while getting the SmsManager or sending, such as the
                            // SecurityException thrown when SEND_SMS is not granted, is caught and
                            // leads to the settings redirect below.
                            try {
                                SmsManager smsManager = SmsManager.getDefault();
                                // No sent or delivery PendingIntents are passed, so the success
                                // toast that follows only means the call returned without
                                // throwing, not that the message was accepted or delivered.
                                smsManager.sendTextMessage(etxtPhoneNumber, null, message, null, null);
                                Toast.makeText(getApplicationContext(), "پیام ارسال شد!",Toast.LENGTH_LONG).show();
                            } catch (Exception e) {
                                // A long toast tells the user about the failure, and the stack
                                // trace goes to the log before the settings page opens.
                                Toast.makeText(getApplicationContext(),"لطفاً دسترسی های برنامه را بررسی نمایید!",Toast.LENGTH_LONG).show();
                                e.printStackTrace();

                                // Opens the system details page for this app so the user can grant
                                // the permission by hand. The package URI names this app, and
                                // request code 100 is reused.
                                Intent intent = new Intent();
                                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, 100);
                            }

                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        // Cancelling only closes the dialog and sends nothing. The switch digits
                        // were already committed by the save handler before this dialog appeared,
                        // so they stay stored.
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();

        }else {

            // Immediate path when confirmation is off; it behaves like the dialog's positive
            // handler, including the toast and the settings redirect on failure.
            try {
                SmsManager smsManager = SmsManager.getDefault();
                smsManager.sendTextMessage(etxtPhoneNumber, null, message, null, null);
                Toast.makeText(getApplicationContext(), "پیام ارسال شد!",Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(),"لطفاً دسترسی های برنامه را بررسی نمایید!",Toast.LENGTH_LONG).show();
                e.printStackTrace();

                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 100);
            }

        }

    }

}
