/*
 * Lets the user edit seven text entries for one selected slot, save each to local preferences and
 * send it as an SMS command to a stored phone number. onCreate picks the slot by testing the
 * boolean keys flag1 to flag7 in order, falling back to slot 8. It then fills the banner, the
 * seven text fields, the phone number, the password and the preview setting from keys ending in
 * that slot's digit. Each of the seven action buttons repeats the same flag test when clicked,
 * writes its own field under the matching key and hands a prefixed text to sendSMSMessage.
 * sendSMSMessage adds the stored password and sends the result either at once or after a
 * confirmation dialog, opening the app's settings page if sending throws, while counters beside
 * the fields follow their lengths as the user types.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * State is held in fields so that the anonymous listeners created in onCreate and the later
 * sendSMSMessage calls can all reach it. The phone number, password and preview flag are filled
 * only in onCreate, so every send uses the values that were stored when this screen opened, even
 * if they change in the store while the screen stays open.
 */
public class TahrikhaActivity extends AppCompatActivity {
    /**
     * Kept as a field, unlike the other views, and set in onCreate to the selected slot's select
     * value, or to an empty string when that key has never been stored.
     */
    TextView baner_tahrik;
    /**
     * All eight fields are assigned from the same file name and mode in onCreate, so they read and
     * write one shared store; what separates the slots is only the digit at the end of each key,
     * not which of these fields is used.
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
     * Name of the private preferences file that holds the flags, the slot texts, the phone
     * numbers, the passwords and the preview settings that this screen reads and writes.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * Destination number for every SMS, read once in onCreate with an empty-string default, so it
     * holds a value after onCreate; each click handler refuses to save or send while it is empty.
     */
    String etxtPhoneNumber;
    /**
     * Device password read once in onCreate; sendSMSMessage puts it between two asterisks at the
     * start of each message, and an empty value blocks each of the seven action buttons.
     */
    String etxtPassword;
    /**
     * Whether to show a confirmation dialog before sending. It is a boxed Boolean that stays null
     * until onCreate assigns it, and sendSMSMessage unboxes it in its if test, so a call before
     * onCreate would throw a NullPointerException.
     */
    Boolean Pishnamaiesh_SMS;
    /**
     * Last composed message text. It is a field rather than a local so that the dialog's
     * positive-button callback, which runs later when the user taps, can still read it.
     */
    String message;

    /**
     * Builds the screen in a fixed order: look up views, apply the font, load the selected slot,
     * show starting counts, then attach text watchers and click listeners. Counts are set by hand
     * before the watchers are attached, because setText on the fields ran before any watcher
     * existed and so triggered no update.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, since they search the view tree this call
        // inflates; called later, they would return null.
        setContentView(R.layout.activity_tahrikha);
        // Locks this screen to portrait, so turning the device doesn't switch it to a landscape
        // arrangement.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Passing the same name and mode each time opens the same file; the eight fields exist so
        // each branch below can use the one whose number matches the digit in its keys.
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES,  Context.MODE_PRIVATE); // اطلاعات صفحات
        sharedpreferences2 = getSharedPreferences(MyPREFERENCES,  Context.MODE_PRIVATE); // اطلاعات صفحات
        sharedpreferences3 = getSharedPreferences(MyPREFERENCES,  Context.MODE_PRIVATE); // اطلاعات صفحات
        sharedpreferences4 = getSharedPreferences(MyPREFERENCES,  Context.MODE_PRIVATE); // اطلاعات صفحات
        sharedpreferences5 = getSharedPreferences(MyPREFERENCES,  Context.MODE_PRIVATE); // اطلاعات صفحات
        sharedpreferences6 = getSharedPreferences(MyPREFERENCES,  Context.MODE_PRIVATE); // اطلاعات صفحات
        sharedpreferences7 = getSharedPreferences(MyPREFERENCES,  Context.MODE_PRIVATE); // اطلاعات صفحات
        sharedpreferences8 = getSharedPreferences(MyPREFERENCES,  Context.MODE_PRIVATE); // اطلاعات صفحات

        // Seven action buttons, one per text field; their click handlers send the numeric prefixes
        // 81 to 87, each with a different field.
        Button Z_m_t_1_BTN = (Button) findViewById(R.id.Z_m_t_1_BTN);
        Button Z_m_t_2_BTN = (Button) findViewById(R.id.Z_m_t_2_BTN);
        Button Z_m_t_3_BTN = (Button) findViewById(R.id.Z_m_t_3_BTN);
        Button Z_m_t_4activ_BTN = (Button) findViewById(R.id.Z_m_t_4activ_BTN);
        Button Z_m_t_4disable_BTN = (Button) findViewById(R.id.Z_m_t_4disable_BTN);
        Button Z_m_t_dozdgir_BTN = (Button) findViewById(R.id.Z_m_t_dozdgir_BTN);
        Button Z_m_t_sensourDood_BTN = (Button) findViewById(R.id.Z_m_t_sensourDood_BTN);

        // Returns to SettingActivity; its focus setting is changed just before its click listener
        // is attached.
        Button backTahrik_BTN = (Button) findViewById(R.id.backTahrik_BTN);

        // Seven editable texts, each loaded from and saved to its own key family such as
        // matn_Tahrik1_N, where N is the selected slot's digit.
        EditText matn_Tahrik1_EXT = (EditText) findViewById(R.id.matn_Tahrik1_EXT);
        EditText matn_Tahrik2_EXT = (EditText) findViewById(R.id.matn_Tahrik2_EXT);
        EditText matn_Tahrik3_EXT = (EditText) findViewById(R.id.matn_Tahrik3_EXT);
        EditText matn_Tahrik4_ac_EXT = (EditText) findViewById(R.id.matn_Tahrik4_ac_EXT);
        EditText matn_Tahrik4_dis_EXT = (EditText) findViewById(R.id.matn_Tahrik4_dis_EXT);
        EditText matn_Tahrik_dod_EXT = (EditText) findViewById(R.id.matn_Tahrik_dod_EXT);
        EditText matn_Tahrik_dozdgir_EXT = (EditText) findViewById(R.id.matn_Tahrik_dozdgir_EXT);

        baner_tahrik = (TextView) findViewById(R.id.baner_tahrik);
        // Labels beside the fields; this method only gives them the custom font.
        TextView matn_Tahrik1_TXT = (TextView) findViewById(R.id.matn_Tahrik1_TXT);
        TextView matn_Tahrik2_TXT = (TextView) findViewById(R.id.matn_Tahrik2_TXT);
        TextView matn_Tahrik3_TXT = (TextView) findViewById(R.id.matn_Tahrik3_TXT);
        TextView matn_Tahrik4_TXT = (TextView) findViewById(R.id.matn_Tahrik4_TXT);
        TextView matn_Tahrik5_TXT = (TextView) findViewById(R.id.matn_Tahrik5_TXT);
        TextView matn_Tahrik6_TXT = (TextView) findViewById(R.id.matn_Tahrik6_TXT);
        TextView matn_Tahrik7_TXT = (TextView) findViewById(R.id.matn_Tahrik7_TXT);

        // Live character counters, numbered in the same order as the watchers below: 1 to 3 follow
        // matn_Tahrik1_EXT to matn_Tahrik3_EXT, 4 and 5 the two Tahrik4 fields, 6
        // matn_Tahrik_dod_EXT and 7 matn_Tahrik_dozdgir_EXT.
        TextView shomarande1_TXT = (TextView) findViewById(R.id.shomarande1_TXT);
        TextView shomarande2_TXT = (TextView) findViewById(R.id.shomarande2_TXT);
        TextView shomarande3_TXT = (TextView) findViewById(R.id.shomarande3_TXT);
        TextView shomarande4_TXT = (TextView) findViewById(R.id.shomarande4_TXT);
        TextView shomarande5_TXT = (TextView) findViewById(R.id.shomarande5_TXT);
        TextView shomarande6_TXT = (TextView) findViewById(R.id.shomarande6_TXT);
        TextView shomarande7_TXT = (TextView) findViewById(R.id.shomarande7_TXT);

        // Loads the font from the app's assets once and shares the single Typeface with every
        // view; createFromAsset throws a RuntimeException if the asset can't be found, which would
        // stop onCreate at this point.
        Typeface yekan = Typeface.createFromAsset(getAssets(), "BYekan+.ttf");
        baner_tahrik.setTypeface(yekan);
        matn_Tahrik1_EXT.setTypeface(yekan);
        matn_Tahrik2_EXT.setTypeface(yekan);
        matn_Tahrik3_EXT.setTypeface(yekan);
        matn_Tahrik4_ac_EXT.setTypeface(yekan);
        matn_Tahrik4_dis_EXT.setTypeface(yekan);
        matn_Tahrik_dod_EXT.setTypeface(yekan);
        matn_Tahrik_dozdgir_EXT.setTypeface(yekan);
        Z_m_t_1_BTN.setTypeface(yekan);
        Z_m_t_2_BTN.setTypeface(yekan);
        Z_m_t_3_BTN.setTypeface(yekan);
        Z_m_t_4activ_BTN.setTypeface(yekan);
        Z_m_t_4disable_BTN.setTypeface(yekan);
        Z_m_t_dozdgir_BTN.setTypeface(yekan);
        Z_m_t_sensourDood_BTN.setTypeface(yekan);
        matn_Tahrik1_TXT.setTypeface(yekan);
        matn_Tahrik2_TXT.setTypeface(yekan);
        matn_Tahrik3_TXT.setTypeface(yekan);
        matn_Tahrik4_TXT.setTypeface(yekan);
        matn_Tahrik5_TXT.setTypeface(yekan);
        matn_Tahrik6_TXT.setTypeface(yekan);
        matn_Tahrik7_TXT.setTypeface(yekan);

        // Chooses the slot by testing flag1 through flag7 in that order and taking the first that
        // is true, so if several flags are set the lowest number wins; the false default means a
        // flag that was never stored counts as not set.
        if (sharedpreferences1.getBoolean("flag1", false)) {
            // Every getString here falls back to an empty string, so a slot that was never saved
            // shows empty fields, zero counts and a banner with no text.
            baner_tahrik.setText(sharedpreferences1.getString("select1", "").toString());
            matn_Tahrik_dozdgir_EXT.setText(sharedpreferences1.getString("matn_Tahrik_dozdgir_1", "").toString());
            matn_Tahrik_dod_EXT.setText(sharedpreferences1.getString("matn_Tahrik_dod_1", "").toString());
            matn_Tahrik4_dis_EXT.setText(sharedpreferences1.getString("matn_Tahrik4_dis_1", "").toString());
            matn_Tahrik4_ac_EXT.setText(sharedpreferences1.getString("matn_Tahrik4_ac_1", "").toString());
            matn_Tahrik3_EXT.setText(sharedpreferences1.getString("matn_Tahrik3_1", "").toString());
            matn_Tahrik2_EXT.setText(sharedpreferences1.getString("matn_Tahrik2_1", "").toString());
            matn_Tahrik1_EXT.setText(sharedpreferences1.getString("matn_Tahrik1_1", "").toString());
            // Phone number, password and preview flag come from the same slot as the texts, so the
            // buttons send to the number tied to the slot named in the banner.
            etxtPhoneNumber = sharedpreferences1.getString("phone1", "");
            etxtPassword = sharedpreferences1.getString("Password1", "");
            Pishnamaiesh_SMS = sharedpreferences1.getBoolean("Pishnamaiesh_1_SMS", false);
        }else if (sharedpreferences2.getBoolean("flag2", false)) {
            baner_tahrik.setText(sharedpreferences2.getString("select2", "").toString());
            matn_Tahrik_dozdgir_EXT.setText(sharedpreferences2.getString("matn_Tahrik_dozdgir_2", "").toString());
            matn_Tahrik_dod_EXT.setText(sharedpreferences2.getString("matn_Tahrik_dod_2", "").toString());
            matn_Tahrik4_dis_EXT.setText(sharedpreferences2.getString("matn_Tahrik4_dis_2", "").toString());
            matn_Tahrik4_ac_EXT.setText(sharedpreferences2.getString("matn_Tahrik4_ac_2", "").toString());
            matn_Tahrik3_EXT.setText(sharedpreferences2.getString("matn_Tahrik3_2", "").toString());
            matn_Tahrik2_EXT.setText(sharedpreferences2.getString("matn_Tahrik2_2", "").toString());
            matn_Tahrik1_EXT.setText(sharedpreferences2.getString("matn_Tahrik1_2", "").toString());
            etxtPhoneNumber = sharedpreferences2.getString("phone2", "");
            etxtPassword = sharedpreferences2.getString("Password2", "");
            Pishnamaiesh_SMS = sharedpreferences2.getBoolean("Pishnamaiesh_2_SMS", false);
        }else if (sharedpreferences3.getBoolean("flag3", false)) {
            baner_tahrik.setText(sharedpreferences3.getString("select3", "").toString());
            matn_Tahrik_dozdgir_EXT.setText(sharedpreferences3.getString("matn_Tahrik_dozdgir_3", "").toString());
            matn_Tahrik_dod_EXT.setText(sharedpreferences3.getString("matn_Tahrik_dod_3", "").toString());
            matn_Tahrik4_dis_EXT.setText(sharedpreferences3.getString("matn_Tahrik4_dis_3", "").toString());
            matn_Tahrik4_ac_EXT.setText(sharedpreferences3.getString("matn_Tahrik4_ac_3", "").toString());
            matn_Tahrik3_EXT.setText(sharedpreferences3.getString("matn_Tahrik3_3", "").toString());
            matn_Tahrik2_EXT.setText(sharedpreferences3.getString("matn_Tahrik2_3", "").toString());
            matn_Tahrik1_EXT.setText(sharedpreferences3.getString("matn_Tahrik1_3", "").toString());
            etxtPhoneNumber = sharedpreferences3.getString("phone3", "");
            etxtPassword = sharedpreferences3.getString("Password3", "");
            Pishnamaiesh_SMS = sharedpreferences3.getBoolean("Pishnamaiesh_3_SMS", false);
        }else if (sharedpreferences4.getBoolean("flag4", false)) {
            baner_tahrik.setText(sharedpreferences4.getString("select4", "").toString());
            matn_Tahrik_dozdgir_EXT.setText(sharedpreferences4.getString("matn_Tahrik_dozdgir_4", "").toString());
            matn_Tahrik_dod_EXT.setText(sharedpreferences4.getString("matn_Tahrik_dod_4", "").toString());
            matn_Tahrik4_dis_EXT.setText(sharedpreferences4.getString("matn_Tahrik4_dis_4", "").toString());
            matn_Tahrik4_ac_EXT.setText(sharedpreferences4.getString("matn_Tahrik4_ac_4", "").toString());
            matn_Tahrik3_EXT.setText(sharedpreferences4.getString("matn_Tahrik3_4", "").toString());
            matn_Tahrik2_EXT.setText(sharedpreferences4.getString("matn_Tahrik2_4", "").toString());
            matn_Tahrik1_EXT.setText(sharedpreferences4.getString("matn_Tahrik1_4", "").toString());
            etxtPhoneNumber = sharedpreferences4.getString("phone4", "");
            etxtPassword = sharedpreferences4.getString("Password4", "");
            Pishnamaiesh_SMS = sharedpreferences4.getBoolean("Pishnamaiesh_4_SMS", false);
        }else if (sharedpreferences5.getBoolean("flag5", false)) {
            baner_tahrik.setText(sharedpreferences5.getString("select5", "").toString());
            matn_Tahrik_dozdgir_EXT.setText(sharedpreferences5.getString("matn_Tahrik_dozdgir_5", "").toString());
            matn_Tahrik_dod_EXT.setText(sharedpreferences5.getString("matn_Tahrik_dod_5", "").toString());
            matn_Tahrik4_dis_EXT.setText(sharedpreferences5.getString("matn_Tahrik4_dis_5", "").toString());
            matn_Tahrik4_ac_EXT.setText(sharedpreferences5.getString("matn_Tahrik4_ac_5", "").toString());
            matn_Tahrik3_EXT.setText(sharedpreferences5.getString("matn_Tahrik3_5", "").toString());
            matn_Tahrik2_EXT.setText(sharedpreferences5.getString("matn_Tahrik2_5", "").toString());
            matn_Tahrik1_EXT.setText(sharedpreferences5.getString("matn_Tahrik1_5", "").toString());
            etxtPhoneNumber = sharedpreferences5.getString("phone5", "");
            etxtPassword = sharedpreferences5.getString("Password5", "");
            Pishnamaiesh_SMS = sharedpreferences5.getBoolean("Pishnamaiesh_5_SMS", false);
        }else if (sharedpreferences6.getBoolean("flag6", false)) {
            baner_tahrik.setText(sharedpreferences6.getString("select6", "").toString());
            matn_Tahrik_dozdgir_EXT.setText(sharedpreferences6.getString("matn_Tahrik_dozdgir_6", "").toString());
            matn_Tahrik_dod_EXT.setText(sharedpreferences6.getString("matn_Tahrik_dod_6", "").toString());
            matn_Tahrik4_dis_EXT.setText(sharedpreferences6.getString("matn_Tahrik4_dis_6", "").toString());
            matn_Tahrik4_ac_EXT.setText(sharedpreferences6.getString("matn_Tahrik4_ac_6", "").toString());
            matn_Tahrik3_EXT.setText(sharedpreferences6.getString("matn_Tahrik3_6", "").toString());
            matn_Tahrik2_EXT.setText(sharedpreferences6.getString("matn_Tahrik2_6", "").toString());
            matn_Tahrik1_EXT.setText(sharedpreferences6.getString("matn_Tahrik1_6", "").toString());
            etxtPhoneNumber = sharedpreferences6.getString("phone6", "");
            etxtPassword = sharedpreferences6.getString("Password6", "");
            Pishnamaiesh_SMS = sharedpreferences6.getBoolean("Pishnamaiesh_6_SMS", false);
        }else if (sharedpreferences7.getBoolean("flag7", false)) {
            baner_tahrik.setText(sharedpreferences7.getString("select7", "").toString());
            matn_Tahrik_dozdgir_EXT.setText(sharedpreferences7.getString("matn_Tahrik_dozdgir_7", "").toString());
            matn_Tahrik_dod_EXT.setText(sharedpreferences7.getString("matn_Tahrik_dod_7", "").toString());
            matn_Tahrik4_dis_EXT.setText(sharedpreferences7.getString("matn_Tahrik4_dis_7", "").toString());
            matn_Tahrik4_ac_EXT.setText(sharedpreferences7.getString("matn_Tahrik4_ac_7", "").toString());
            matn_Tahrik3_EXT.setText(sharedpreferences7.getString("matn_Tahrik3_7", "").toString());
            matn_Tahrik2_EXT.setText(sharedpreferences7.getString("matn_Tahrik2_7", "").toString());
            matn_Tahrik1_EXT.setText(sharedpreferences7.getString("matn_Tahrik1_7", "").toString());
            etxtPhoneNumber = sharedpreferences7.getString("phone7", "");
            etxtPassword = sharedpreferences7.getString("Password7", "");
            Pishnamaiesh_SMS = sharedpreferences7.getBoolean("Pishnamaiesh_7_SMS", false);
        }else {
            baner_tahrik.setText(sharedpreferences8.getString("select8", "").toString());
            matn_Tahrik_dozdgir_EXT.setText(sharedpreferences8.getString("matn_Tahrik_dozdgir_8", "").toString());
            matn_Tahrik_dod_EXT.setText(sharedpreferences8.getString("matn_Tahrik_dod_8", "").toString());
            matn_Tahrik4_dis_EXT.setText(sharedpreferences8.getString("matn_Tahrik4_dis_8", "").toString());
            matn_Tahrik4_ac_EXT.setText(sharedpreferences8.getString("matn_Tahrik4_ac_8", "").toString());
            matn_Tahrik3_EXT.setText(sharedpreferences8.getString("matn_Tahrik3_8", "").toString());
            matn_Tahrik2_EXT.setText(sharedpreferences8.getString("matn_Tahrik2_8", "").toString());
            matn_Tahrik1_EXT.setText(sharedpreferences8.getString("matn_Tahrik1_8", "").toString());
            etxtPhoneNumber = sharedpreferences8.getString("phone8", "");
            etxtPassword = sharedpreferences8.getString("Password8", "");
            Pishnamaiesh_SMS = sharedpreferences8.getBoolean("Pishnamaiesh_8_SMS", false);
        }

        //******** بر گشت
        backTahrik_BTN.setFocusableInTouchMode(false);

        // Seeds each counter with the loaded text's length; for example a saved text of 12
        // characters shows 12 before any typing, because the watchers below did not exist when the
        // fields were filled.
        shomarande1_TXT.setText(Integer.toString(matn_Tahrik1_EXT.length()));
        shomarande2_TXT.setText(Integer.toString(matn_Tahrik2_EXT.length()));
        shomarande3_TXT.setText(Integer.toString(matn_Tahrik3_EXT.length()));
        shomarande4_TXT.setText(Integer.toString(matn_Tahrik4_ac_EXT.length()));
        shomarande5_TXT.setText(Integer.toString(matn_Tahrik4_dis_EXT.length()));
        shomarande6_TXT.setText(Integer.toString(matn_Tahrik_dod_EXT.length()));
        shomarande7_TXT.setText(Integer.toString(matn_Tahrik_dozdgir_EXT.length()));

        // Only afterTextChanged does any work; the other two callbacks are required by the
        // TextWatcher interface and are left empty.
        matn_Tahrik1_EXT.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field's length, which equals the length of s here; length counts
                // UTF-16 chars, so an emoji or other character outside the Basic Multilingual
                // Plane adds two to the count.
                shomarande1_TXT.setText(Integer.toString(matn_Tahrik1_EXT.length()));
            }
        });

        // Same pattern for the second field, updating shomarande2_TXT after each edit.
        matn_Tahrik2_EXT.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shomarande2_TXT.setText(Integer.toString(matn_Tahrik2_EXT.length()));
            }
        });

        // Third field, updating shomarande3_TXT.
        matn_Tahrik3_EXT.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shomarande3_TXT.setText(Integer.toString(matn_Tahrik3_EXT.length()));
            }
        });

        // Updates shomarande4_TXT from matn_Tahrik4_ac_EXT.
        matn_Tahrik4_ac_EXT.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shomarande4_TXT.setText(Integer.toString(matn_Tahrik4_ac_EXT.length()));
            }
        });

        // Updates shomarande5_TXT from matn_Tahrik4_dis_EXT.
        matn_Tahrik4_dis_EXT.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shomarande5_TXT.setText(Integer.toString(matn_Tahrik4_dis_EXT.length()));
            }
        });

        // Updates shomarande6_TXT from matn_Tahrik_dod_EXT.
        matn_Tahrik_dod_EXT.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shomarande6_TXT.setText(Integer.toString(matn_Tahrik_dod_EXT.length()));
            }
        });

        // Updates shomarande7_TXT from matn_Tahrik_dozdgir_EXT, the last of the seven pairs.
        matn_Tahrik_dozdgir_EXT.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shomarande7_TXT.setText(Integer.toString(matn_Tahrik_dozdgir_EXT.length()));
            }
        });


        // Opens SettingActivity and finishes this one, so this screen is removed from the back
        // stack; any text typed but not stored through an action button is discarded.
        backTahrik_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(TahrikhaActivity.this, SettingActivity.class);
                startActivity(intent1);
                finish();
            }
        });

        // Each of the seven handlers runs the same steps: check the phone number, then the
        // password, then save its field to the selected slot, show a saved toast and call
        // sendSMSMessage. The save comes before the send, so the text stays stored even if sending
        // fails or the user cancels the confirmation dialog.
        Z_m_t_1_BTN.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Phone is checked before password, so when both are empty only the phone toast
                // appears; toString on a String returns the same string, so this is a plain
                // empty-string test.
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(TahrikhaActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    // This handler shows its password toast with the application context and a
                    // long duration, while the other six handlers use the activity and a short
                    // duration.
                    Toast.makeText(getApplicationContext(), "لطفاً کلمه عبور دستگاه را مشخص نمایید!", Toast.LENGTH_LONG).show();
                } else {
                    // Re-reads the flags on every click instead of remembering the slot chosen in
                    // onCreate; with unchanged flags it picks the same slot the screen was loaded
                    // from.
                    if (sharedpreferences1.getBoolean("flag1", false)) {
                        SharedPreferences.Editor editor1 = sharedpreferences1.edit();
                        editor1.putString("matn_Tahrik1_1", matn_Tahrik1_EXT.getText().toString());
                        // commit writes to the file synchronously on the UI thread and returns
                        // whether it succeeded; that result is not looked at, so the saved toast
                        // appears in either case.
                        editor1.commit();
                    }else if (sharedpreferences2.getBoolean("flag2", false)) {
                        SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                        editor2.putString("matn_Tahrik1_2", matn_Tahrik1_EXT.getText().toString());
                        editor2.commit();
                    }else if (sharedpreferences3.getBoolean("flag3", false)) {
                        SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                        editor3.putString("matn_Tahrik1_3", matn_Tahrik1_EXT.getText().toString());
                        editor3.commit();
                    }else if (sharedpreferences4.getBoolean("flag4", false)) {
                        SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                        editor4.putString("matn_Tahrik1_4", matn_Tahrik1_EXT.getText().toString());
                        editor4.commit();
                    }else if (sharedpreferences5.getBoolean("flag5", false)) {
                        SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                        editor5.putString("matn_Tahrik1_5", matn_Tahrik1_EXT.getText().toString());
                        editor5.commit();
                    }else if (sharedpreferences6.getBoolean("flag6", false)) {
                        SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                        editor6.putString("matn_Tahrik1_6", matn_Tahrik1_EXT.getText().toString());
                        editor6.commit();
                    }else if (sharedpreferences7.getBoolean("flag7", false)) {
                        SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                        editor7.putString("matn_Tahrik1_7", matn_Tahrik1_EXT.getText().toString());
                        editor7.commit();
                    }else {
                        // Same fallback as in onCreate: slot 8 is written whenever none of flag1
                        // to flag7 is true.
                        SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                        editor8.putString("matn_Tahrik1_8", matn_Tahrik1_EXT.getText().toString());
                        editor8.commit();
                    }

                    // This toast refers only to the preferences write; sendSMSMessage shows its
                    // own toast for the SMS outcome.
                    Toast.makeText(TahrikhaActivity.this, "اطلاعات با موفقیت ذخیره گردید!", Toast.LENGTH_SHORT).show();
                    // Example: with password 1234 and the text 30 in this field, this passes 81*30
                    // and the SMS body becomes *1234*81*30.
                    sendSMSMessage("81*" + matn_Tahrik1_EXT.getText().toString());
                }
            }
        });
        // Second field, saved under matn_Tahrik2_N and sent with prefix 82*; otherwise the same
        // steps as the first handler.
        Z_m_t_2_BTN.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(TahrikhaActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(TahrikhaActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    if (sharedpreferences1.getBoolean("flag1", false)) {
                        SharedPreferences.Editor editor1 = sharedpreferences1.edit();
                        editor1.putString("matn_Tahrik2_1", matn_Tahrik2_EXT.getText().toString());
                        editor1.commit();
                    }else if (sharedpreferences2.getBoolean("flag2", false)) {
                        SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                        editor2.putString("matn_Tahrik2_2", matn_Tahrik2_EXT.getText().toString());
                        editor2.commit();
                    }else if (sharedpreferences3.getBoolean("flag3", false)) {
                        SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                        editor3.putString("matn_Tahrik2_3", matn_Tahrik2_EXT.getText().toString());
                        editor3.commit();
                    }else if (sharedpreferences4.getBoolean("flag4", false)) {
                        SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                        editor4.putString("matn_Tahrik2_4", matn_Tahrik2_EXT.getText().toString());
                        editor4.commit();
                    }else if (sharedpreferences5.getBoolean("flag5", false)) {
                        SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                        editor5.putString("matn_Tahrik2_5", matn_Tahrik2_EXT.getText().toString());
                        editor5.commit();
                    }else if (sharedpreferences6.getBoolean("flag6", false)) {
                        SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                        editor6.putString("matn_Tahrik2_6", matn_Tahrik2_EXT.getText().toString());
                        editor6.commit();
                    }else if (sharedpreferences7.getBoolean("flag7", false)) {
                        SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                        editor7.putString("matn_Tahrik2_7", matn_Tahrik2_EXT.getText().toString());
                        editor7.commit();
                    }else {
                        SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                        editor8.putString("matn_Tahrik2_8", matn_Tahrik2_EXT.getText().toString());
                        editor8.commit();
                    }

                    Toast.makeText(TahrikhaActivity.this, "اطلاعات با موفقیت ذخیره گردید!", Toast.LENGTH_SHORT).show();
                    // Example: text 5 in the second field gives the command 82*5, sent as
                    // *1234*82*5 with password 1234.
                    sendSMSMessage("82*" + matn_Tahrik2_EXT.getText().toString());
                }
            }
        });
        // Third field, saved under matn_Tahrik3_N and sent with prefix 83*.
        Z_m_t_3_BTN.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(TahrikhaActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(TahrikhaActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    if (sharedpreferences1.getBoolean("flag1", false)) {
                        SharedPreferences.Editor editor1 = sharedpreferences1.edit();
                        editor1.putString("matn_Tahrik3_1", matn_Tahrik3_EXT.getText().toString());
                        editor1.commit();
                    }else if (sharedpreferences2.getBoolean("flag2", false)) {
                        SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                        editor2.putString("matn_Tahrik3_2", matn_Tahrik3_EXT.getText().toString());
                        editor2.commit();
                    }else if (sharedpreferences3.getBoolean("flag3", false)) {
                        SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                        editor3.putString("matn_Tahrik3_3", matn_Tahrik3_EXT.getText().toString());
                        editor3.commit();
                    }else if (sharedpreferences4.getBoolean("flag4", false)) {
                        SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                        editor4.putString("matn_Tahrik3_4", matn_Tahrik3_EXT.getText().toString());
                        editor4.commit();
                    }else if (sharedpreferences5.getBoolean("flag5", false)) {
                        SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                        editor5.putString("matn_Tahrik3_5", matn_Tahrik3_EXT.getText().toString());
                        editor5.commit();
                    }else if (sharedpreferences6.getBoolean("flag6", false)) {
                        SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                        editor6.putString("matn_Tahrik3_6", matn_Tahrik3_EXT.getText().toString());
                        editor6.commit();
                    }else if (sharedpreferences7.getBoolean("flag7", false)) {
                        SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                        editor7.putString("matn_Tahrik3_7", matn_Tahrik3_EXT.getText().toString());
                        editor7.commit();
                    }else {
                        SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                        editor8.putString("matn_Tahrik3_8", matn_Tahrik3_EXT.getText().toString());
                        editor8.commit();
                    }

                    Toast.makeText(TahrikhaActivity.this, "اطلاعات با موفقیت ذخیره گردید!", Toast.LENGTH_SHORT).show();
                    // The command prefix is fixed per button; only the field text after the
                    // asterisk changes from one send to the next.
                    sendSMSMessage("83*" + matn_Tahrik3_EXT.getText().toString());
                }
            }
        });
        // Works on matn_Tahrik4_ac_EXT, saving under matn_Tahrik4_ac_N and sending with prefix
        // 84*.
        Z_m_t_4activ_BTN.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(TahrikhaActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(TahrikhaActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    if (sharedpreferences1.getBoolean("flag1", false)) {
                        SharedPreferences.Editor editor1 = sharedpreferences1.edit();
                        editor1.putString("matn_Tahrik4_ac_1", matn_Tahrik4_ac_EXT.getText().toString());
                        editor1.commit();
                    }else if (sharedpreferences2.getBoolean("flag2", false)) {
                        SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                        editor2.putString("matn_Tahrik4_ac_2", matn_Tahrik4_ac_EXT.getText().toString());
                        editor2.commit();
                    }else if (sharedpreferences3.getBoolean("flag3", false)) {
                        SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                        editor3.putString("matn_Tahrik4_ac_3", matn_Tahrik4_ac_EXT.getText().toString());
                        editor3.commit();
                    }else if (sharedpreferences4.getBoolean("flag4", false)) {
                        SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                        editor4.putString("matn_Tahrik4_ac_4", matn_Tahrik4_ac_EXT.getText().toString());
                        editor4.commit();
                    }else if (sharedpreferences5.getBoolean("flag5", false)) {
                        SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                        editor5.putString("matn_Tahrik4_ac_5", matn_Tahrik4_ac_EXT.getText().toString());
                        editor5.commit();
                    }else if (sharedpreferences6.getBoolean("flag6", false)) {
                        SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                        editor6.putString("matn_Tahrik4_ac_6", matn_Tahrik4_ac_EXT.getText().toString());
                        editor6.commit();
                    }else if (sharedpreferences7.getBoolean("flag7", false)) {
                        SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                        editor7.putString("matn_Tahrik4_ac_7", matn_Tahrik4_ac_EXT.getText().toString());
                        editor7.commit();
                    }else {
                        SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                        editor8.putString("matn_Tahrik4_ac_8", matn_Tahrik4_ac_EXT.getText().toString());
                        editor8.commit();
                    }

                    Toast.makeText(TahrikhaActivity.this, "اطلاعات با موفقیت ذخیره گردید!", Toast.LENGTH_SHORT).show();
                   sendSMSMessage("84*" + matn_Tahrik4_ac_EXT.getText().toString());
                }
            }
        });
        // Works on matn_Tahrik4_dis_EXT, saving under matn_Tahrik4_dis_N and sending with prefix
        // 85*.
        Z_m_t_4disable_BTN.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(TahrikhaActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(TahrikhaActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    if (sharedpreferences1.getBoolean("flag1", false)) {
                        SharedPreferences.Editor editor1 = sharedpreferences1.edit();
                        editor1.putString("matn_Tahrik4_dis_1", matn_Tahrik4_dis_EXT.getText().toString());
                        editor1.commit();
                    }else if (sharedpreferences2.getBoolean("flag2", false)) {
                        SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                        editor2.putString("matn_Tahrik4_dis_2", matn_Tahrik4_dis_EXT.getText().toString());
                        editor2.commit();
                    }else if (sharedpreferences3.getBoolean("flag3", false)) {
                        SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                        editor3.putString("matn_Tahrik4_dis_3", matn_Tahrik4_dis_EXT.getText().toString());
                        editor3.commit();
                    }else if (sharedpreferences4.getBoolean("flag4", false)) {
                        SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                        editor4.putString("matn_Tahrik4_dis_4", matn_Tahrik4_dis_EXT.getText().toString());
                        editor4.commit();
                    }else if (sharedpreferences5.getBoolean("flag5", false)) {
                        SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                        editor5.putString("matn_Tahrik4_dis_5", matn_Tahrik4_dis_EXT.getText().toString());
                        editor5.commit();
                    }else if (sharedpreferences6.getBoolean("flag6", false)) {
                        SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                        editor6.putString("matn_Tahrik4_dis_6", matn_Tahrik4_dis_EXT.getText().toString());
                        editor6.commit();
                    }else if (sharedpreferences7.getBoolean("flag7", false)) {
                        SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                        editor7.putString("matn_Tahrik4_dis_7", matn_Tahrik4_dis_EXT.getText().toString());
                        editor7.commit();
                    }else {
                        SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                        editor8.putString("matn_Tahrik4_dis_8", matn_Tahrik4_dis_EXT.getText().toString());
                        editor8.commit();
                    }

                    Toast.makeText(TahrikhaActivity.this, "اطلاعات با موفقیت ذخیره گردید!", Toast.LENGTH_SHORT).show();
                    sendSMSMessage("85*" + matn_Tahrik4_dis_EXT.getText().toString());
                }
            }
        });
        // This button works on matn_Tahrik_dod_EXT, saving under matn_Tahrik_dod_N and sending
        // with prefix 86*, not on the field whose name contains dozdgir.
        Z_m_t_dozdgir_BTN.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(TahrikhaActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(TahrikhaActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    if (sharedpreferences1.getBoolean("flag1", false)) {
                        SharedPreferences.Editor editor1 = sharedpreferences1.edit();
                        editor1.putString("matn_Tahrik_dod_1", matn_Tahrik_dod_EXT.getText().toString());
                        editor1.commit();
                    }else if (sharedpreferences2.getBoolean("flag2", false)) {
                        SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                        editor2.putString("matn_Tahrik_dod_2", matn_Tahrik_dod_EXT.getText().toString());
                        editor2.commit();
                    }else if (sharedpreferences3.getBoolean("flag3", false)) {
                        SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                        editor3.putString("matn_Tahrik_dod_3", matn_Tahrik_dod_EXT.getText().toString());
                        editor3.commit();
                    }else if (sharedpreferences4.getBoolean("flag4", false)) {
                        SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                        editor4.putString("matn_Tahrik_dod_4", matn_Tahrik_dod_EXT.getText().toString());
                        editor4.commit();
                    }else if (sharedpreferences5.getBoolean("flag5", false)) {
                        SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                        editor5.putString("matn_Tahrik_dod_5", matn_Tahrik_dod_EXT.getText().toString());
                        editor5.commit();
                    }else if (sharedpreferences6.getBoolean("flag6", false)) {
                        SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                        editor6.putString("matn_Tahrik_dod_6", matn_Tahrik_dod_EXT.getText().toString());
                        editor6.commit();
                    }else if (sharedpreferences7.getBoolean("flag7", false)) {
                        SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                        editor7.putString("matn_Tahrik_dod_7", matn_Tahrik_dod_EXT.getText().toString());
                        editor7.commit();
                    }else {
                        SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                        editor8.putString("matn_Tahrik_dod_8", matn_Tahrik_dod_EXT.getText().toString());
                        editor8.commit();
                    }

                    Toast.makeText(TahrikhaActivity.this, "اطلاعات با موفقیت ذخیره گردید!", Toast.LENGTH_SHORT).show();
                    sendSMSMessage("86*" + matn_Tahrik_dod_EXT.getText().toString());
                }
            }
        });
        // This button works on matn_Tahrik_dozdgir_EXT, saving under matn_Tahrik_dozdgir_N and
        // sending with prefix 87*; field, key and prefix are tied together in each handler, so a
        // change here must keep the three matched.
        Z_m_t_sensourDood_BTN.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(TahrikhaActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(TahrikhaActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    if (sharedpreferences1.getBoolean("flag1", false)) {
                        SharedPreferences.Editor editor1 = sharedpreferences1.edit();
                        editor1.putString("matn_Tahrik_dozdgir_1", matn_Tahrik_dozdgir_EXT.getText().toString());
                        editor1.commit();
                    }else if (sharedpreferences2.getBoolean("flag2", false)) {
                        SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                        editor2.putString("matn_Tahrik_dozdgir_2", matn_Tahrik_dozdgir_EXT.getText().toString());
                        editor2.commit();
                    }else if (sharedpreferences3.getBoolean("flag3", false)) {
                        SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                        editor3.putString("matn_Tahrik_dozdgir_3", matn_Tahrik_dozdgir_EXT.getText().toString());
                        editor3.commit();
                    }else if (sharedpreferences4.getBoolean("flag4", false)) {
                        SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                        editor4.putString("matn_Tahrik_dozdgir_4", matn_Tahrik_dozdgir_EXT.getText().toString());
                        editor4.commit();
                    }else if (sharedpreferences5.getBoolean("flag5", false)) {
                        SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                        editor5.putString("matn_Tahrik_dozdgir_5", matn_Tahrik_dozdgir_EXT.getText().toString());
                        editor5.commit();
                    }else if (sharedpreferences6.getBoolean("flag6", false)) {
                        SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                        editor6.putString("matn_Tahrik_dozdgir_6", matn_Tahrik_dozdgir_EXT.getText().toString());
                        editor6.commit();
                    }else if (sharedpreferences7.getBoolean("flag7", false)) {
                        SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                        editor7.putString("matn_Tahrik_dozdgir_7", matn_Tahrik_dozdgir_EXT.getText().toString());
                        editor7.commit();
                    }else {
                        SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                        editor8.putString("matn_Tahrik_dozdgir_8", matn_Tahrik_dozdgir_EXT.getText().toString());
                        editor8.commit();
                    }


                    Toast.makeText(TahrikhaActivity.this, "اطلاعات با موفقیت ذخیره گردید!", Toast.LENGTH_SHORT).show();
                    // Example: text 2 in the dozdgir field with password 1234 sends *1234*87*2.
                    sendSMSMessage("87*" + matn_Tahrik_dozdgir_EXT.getText().toString());
                }
            }
        });

    }

    /**
     * Prepends the stored password to the given command and sends it to the stored phone number,
     * directly or after a confirmation dialog depending on Pishnamaiesh_SMS. It relies on onCreate
     * having set the password, the number and the preview flag before any button can call it.
     */
    public void sendSMSMessage(String matn) {
        // Example: password 1234 and matn 85*7 give *1234*85*7; the asterisk between password and
        // command comes from here, the one after the command code from the caller.
        message ="*"+etxtPassword+"*" + matn;

        // True shows the message and number for the user to confirm first; false sends immediately
        // with no prompt.
        if (Pishnamaiesh_SMS) {
            // show returns at once and this method ends; the send happens later in the positive
            // button's callback, which reads the message field at the moment it is tapped.
            new AlertDialog.Builder(this)
                    .setTitle("Are you sure you want to send SMS?")
                    .setMessage("Send Message : " + message + "\nTo : " + etxtPhoneNumber)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        // Runs only on the positive button; its send and failure code matches the
                        // no-dialog branch below, so a change to one needs the same change in the
                        // other.
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                SmsManager smsManager = SmsManager.getDefault();
                                // Null sent and delivery PendingIntents mean no report comes back,
                                // so the toast that follows confirms only that the call returned
                                // without throwing, not that the SMS arrived.
                                smsManager.sendTextMessage(etxtPhoneNumber, null, message, null, null);
                                Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();
                            } catch (Exception e) {
                                // Any exception lands here, such as the SecurityException thrown
                                // when the SMS permission has not been granted.
                                Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
                                e.printStackTrace();
                                // Builds an intent for the system's app details screen for this
                                // package, where the user can review and grant the app's
                                // permissions.
                                Intent intent = new Intent();
                                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, 100);
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        // Cancel only closes the dialog; the text was already saved by the click
                        // handler, so nothing needs undoing.
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        } else {
            // No-dialog path: sends at once with the same null intents and the same failure
            // handling as the dialog callback.
            try {
                SmsManager smsManager = SmsManager.getDefault();
                smsManager.sendTextMessage(etxtPhoneNumber, null, message, null, null);
                Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                // On failure the user sees a permission hint and is taken to this app's settings
                // page; nothing is retried, so after granting access the user has to tap the
                // button again, which saves and sends once more.
                Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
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
