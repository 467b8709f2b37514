/*
 * Lets the user name eight device outputs, grouped as four OUT and four RELE entries with A and D
 * variants, and send each name to a device as an SMS command. onCreate picks the active device
 * profile: it is the first slot from 1 to 7 whose flag is set in the MyPrefs store, or slot 8 when
 * none is set. It then loads that profile's phone number, password, preview setting and saved
 * names into fields and text boxes. Each output button checks the phone number and password, saves
 * its name under the profile's key and passes a coded command to sendSMSMessage. sendSMSMessage
 * prefixes the password and either asks for confirmation or sends at once.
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
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Every click handler reads the profile data that onCreate stores in the fields below, so none of
 * them can work until onCreate has run.
 */
public class ReleoutActivity extends AppCompatActivity {
    /**
     * etxtPhoneNumber and etxtPassword come from the active profile through getString with a ""
     * default, so they are never null after onCreate. The click handlers treat "" as "not
     * configured". message holds the last SMS body that sendSMSMessage built.
     */
    String etxtPhoneNumber, etxtPassword, message;
    /**
     * The banner shows the active profile's select value, so the user can see which device the
     * commands go to.
     */
    TextView baner;
    /**
     * All eight fields are opened with the same file name and mode, so they all refer to one
     * preferences store. Which field is used never changes where a key is read or written; only
     * the key text picks the profile.
     */
    SharedPreferences sharedpreferences1, sharedpreferences2, sharedpreferences3, sharedpreferences4, sharedpreferences5, sharedpreferences6, sharedpreferences7, sharedpreferences8;
    /**
     * Boxed Boolean that chooses between a confirmation dialog and a direct send. Every branch of
     * onCreate's profile chain assigns it, so unboxing it in sendSMSMessage cannot meet null once
     * onCreate has finished.
     */
    Boolean Pishnamaiesh_SMS;
    /**
     * Name of the shared preferences file that holds every profile's flags, phone numbers,
     * passwords and output names.
     */
    public static final String MyPREFERENCES = "MyPrefs";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before any findViewById call below, or those lookups find no
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_releout);
        // The screen is locked to portrait, so it is not rotated and recreated while the user
        // edits names.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Opens the shared store in private mode; the eight calls give the same store under
        // different field names.
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences2 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences3 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences4 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences5 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences6 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences7 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences8 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        // Eight command buttons, each paired with one of the eight name text boxes below, plus a
        // query button and a back button.
        Button OUT_1_A_BTN = (Button) findViewById(R.id.OUT_1_A_BTN);
        Button OUT_1_D_BTN = (Button) findViewById(R.id.OUT_1_D_BTN);
        Button OUT_2_A_BTN = (Button) findViewById(R.id.OUT_2_A_BTN);
        Button OUT_2_D_BTN = (Button) findViewById(R.id.OUT_2_D_BTN);
        Button RELE_1_A_BTN = (Button) findViewById(R.id.RELE_1_A_BTN);
        Button RELE_1_D_BTN = (Button) findViewById(R.id.RELE_1_D_BTN);
        Button RELE_2_A_BTN = (Button) findViewById(R.id.RELE_2_A_BTN);
        Button RELE_2_D_BTN = (Button) findViewById(R.id.RELE_2_D_BTN);
        Button estalamNameReleOut_BTN = (Button) findViewById(R.id.estalamNameReleOut_BTN);
        Button backReleout_BTN = (Button) findViewById(R.id.backReleOut_BTN);
        // The label TextViews only receive the custom font; their text comes from the layout.
        baner = (TextView) findViewById(R.id.banerReleOut_TXT);
        TextView matnkhorojiha_TXT = (TextView) findViewById(R.id.matnkhorojiha_TXT);
        TextView khoroji_1A_TXT = (TextView) findViewById(R.id.khoroji_1A_TXT);
        TextView khoroji_1D_TXT = (TextView) findViewById(R.id.khoroji_1D_TXT);
        TextView khoroji_2A_TXT = (TextView) findViewById(R.id.khoroji_2A_TXT);
        TextView khoroji_2D_TXT = (TextView) findViewById(R.id.khoroji_2D_TXT);
        TextView rele_1A_TXT = (TextView) findViewById(R.id.rele_1A_TXT);
        TextView rele_1D_TXT = (TextView) findViewById(R.id.rele_1D_TXT);
        TextView rele_2A_TXT = (TextView) findViewById(R.id.rele_2A_TXT);
        TextView rele_2D_TXT = (TextView) findViewById(R.id.rele_2D_TXT);
        // The name boxes are final because the anonymous click listeners below capture them to
        // read and save the typed names.
        final EditText nameOUT_1_A_TXT = (EditText) findViewById(R.id.nameOUT_1_A_TXT);
        final EditText nameOUT_1_D_TXT = (EditText) findViewById(R.id.nameOUT_1_D_TXT);
        final EditText nameOUT_2_A_TXT = (EditText) findViewById(R.id.nameOUT_2_A_TXT);
        final EditText nameOUT_2_D_TXT = (EditText) findViewById(R.id.nameOUT_2_D_TXT);
        final EditText nameRELE_1_A_TXT = (EditText) findViewById(R.id.nameRELE_1_A_TXT);
        final EditText nameRELE_2_A_TXT = (EditText) findViewById(R.id.nameRELE_2_A_TXT);
        final EditText nameRELE_1_D_TXT = (EditText) findViewById(R.id.nameRELE_1_D_TXT);
        final EditText nameRELE_2_D_TXT = (EditText) findViewById(R.id.nameRELE_2_D_TXT);

        // The font is loaded once from the app's assets and shared by every labelled view, button
        // and text box on this screen.
        Typeface yekan = Typeface.createFromAsset(getAssets(), "BYekan+.ttf");

        baner.setTypeface(yekan);
        nameOUT_1_A_TXT.setTypeface(yekan);
        nameOUT_1_D_TXT.setTypeface(yekan);
        nameOUT_2_A_TXT.setTypeface(yekan);
        nameOUT_2_D_TXT.setTypeface(yekan);
        nameRELE_1_A_TXT.setTypeface(yekan);
        nameRELE_2_A_TXT.setTypeface(yekan);
        nameRELE_1_D_TXT.setTypeface(yekan);
        nameRELE_2_D_TXT.setTypeface(yekan);
        matnkhorojiha_TXT.setTypeface(yekan);
        khoroji_1A_TXT.setTypeface(yekan);
        khoroji_1D_TXT.setTypeface(yekan);
        khoroji_2A_TXT.setTypeface(yekan);
        khoroji_2D_TXT.setTypeface(yekan);
        rele_1A_TXT.setTypeface(yekan);
        rele_1D_TXT.setTypeface(yekan);
        rele_2A_TXT.setTypeface(yekan);
        rele_2D_TXT.setTypeface(yekan);
        estalamNameReleOut_BTN.setTypeface(yekan);
        OUT_1_A_BTN.setTypeface(yekan);
        OUT_1_D_BTN.setTypeface(yekan);
        OUT_2_A_BTN.setTypeface(yekan);
        OUT_2_D_BTN.setTypeface(yekan);
        RELE_1_A_BTN.setTypeface(yekan);
        RELE_1_D_BTN.setTypeface(yekan);
        RELE_2_A_BTN.setTypeface(yekan);
        RELE_2_D_BTN.setTypeface(yekan);

        // Picks the active profile. Flags are tested from 1 upward and the first true one wins, so
        // if flags 2 and 5 are both set, profile 2 is used. Each branch reads keys with the
        // profile number in them; for profile 3, OUT 2 D is read from "nameOUT_3_2D_TXT". Any key
        // that is missing loads as "" or false.
        if (sharedpreferences1.getBoolean("flag1", false)) {
            // The select value is shown as the banner title. The toString call has no effect on a
            // String.
            baner.setText(sharedpreferences1.getString("select1", "").toString());
            etxtPhoneNumber = sharedpreferences1.getString("phone1", "");
            etxtPassword = sharedpreferences1.getString("Password1", "");
            // Per-profile switch that sendSMSMessage reads later to decide whether to show a
            // confirmation dialog.
            Pishnamaiesh_SMS = sharedpreferences1.getBoolean("Pishnamaiesh_1_SMS", false);
            // Name keys follow the pattern name<OUT|RELE>_<profile>_<1A|1D|2A|2D>_TXT. The click
            // handlers below must write with the same pattern, or a saved name will not reappear
            // the next time the screen opens.
            nameOUT_1_A_TXT.setText(sharedpreferences1.getString("nameOUT_1_1A_TXT", ""));
            nameOUT_1_D_TXT.setText(sharedpreferences1.getString("nameOUT_1_1D_TXT", ""));
            nameOUT_2_A_TXT.setText(sharedpreferences1.getString("nameOUT_1_2A_TXT", ""));
            nameOUT_2_D_TXT.setText(sharedpreferences1.getString("nameOUT_1_2D_TXT", ""));
            nameRELE_1_A_TXT.setText(sharedpreferences1.getString("nameRELE_1_1A_TXT", ""));
            nameRELE_1_D_TXT.setText(sharedpreferences1.getString("nameRELE_1_1D_TXT", ""));
            nameRELE_2_A_TXT.setText(sharedpreferences1.getString("nameRELE_1_2A_TXT", ""));
            nameRELE_2_D_TXT.setText(sharedpreferences1.getString("nameRELE_1_2D_TXT", ""));
        } else if (sharedpreferences2.getBoolean("flag2", false)) {
            baner.setText(sharedpreferences2.getString("select2", "").toString());
            etxtPhoneNumber = sharedpreferences2.getString("phone2", "");
            etxtPassword = sharedpreferences2.getString("Password2", "");
            Pishnamaiesh_SMS = sharedpreferences2.getBoolean("Pishnamaiesh_2_SMS", false);
            nameOUT_1_A_TXT.setText(sharedpreferences2.getString("nameOUT_2_1A_TXT", ""));
            nameOUT_1_D_TXT.setText(sharedpreferences2.getString("nameOUT_2_1D_TXT", ""));
            nameOUT_2_A_TXT.setText(sharedpreferences2.getString("nameOUT_2_2A_TXT", ""));
            nameOUT_2_D_TXT.setText(sharedpreferences2.getString("nameOUT_2_2D_TXT", ""));
            nameRELE_1_A_TXT.setText(sharedpreferences2.getString("nameRELE_2_1A_TXT", ""));
            nameRELE_1_D_TXT.setText(sharedpreferences2.getString("nameRELE_2_1D_TXT", ""));
            nameRELE_2_A_TXT.setText(sharedpreferences2.getString("nameRELE_2_2A_TXT", ""));
            nameRELE_2_D_TXT.setText(sharedpreferences2.getString("nameRELE_2_2D_TXT", ""));
        } else if (sharedpreferences3.getBoolean("flag3", false)) {
            baner.setText(sharedpreferences3.getString("select3", "").toString());
            etxtPhoneNumber = sharedpreferences3.getString("phone3", "");
            etxtPassword = sharedpreferences3.getString("Password3", "");
            Pishnamaiesh_SMS = sharedpreferences3.getBoolean("Pishnamaiesh_3_SMS", false);
            nameOUT_1_A_TXT.setText(sharedpreferences3.getString("nameOUT_3_1A_TXT", ""));
            nameOUT_1_D_TXT.setText(sharedpreferences3.getString("nameOUT_3_1D_TXT", ""));
            nameOUT_2_A_TXT.setText(sharedpreferences3.getString("nameOUT_3_2A_TXT", ""));
            nameOUT_2_D_TXT.setText(sharedpreferences3.getString("nameOUT_3_2D_TXT", ""));
            nameRELE_1_A_TXT.setText(sharedpreferences3.getString("nameRELE_3_1A_TXT", ""));
            nameRELE_1_D_TXT.setText(sharedpreferences3.getString("nameRELE_3_1D_TXT", ""));
            nameRELE_2_A_TXT.setText(sharedpreferences3.getString("nameRELE_3_2A_TXT", ""));
            nameRELE_2_D_TXT.setText(sharedpreferences3.getString("nameRELE_3_2D_TXT", ""));
        } else if (sharedpreferences4.getBoolean("flag4", false)) {
            baner.setText(sharedpreferences4.getString("select4", "").toString());
            etxtPhoneNumber = sharedpreferences4.getString("phone4", "");
            etxtPassword = sharedpreferences4.getString("Password4", "");
            Pishnamaiesh_SMS = sharedpreferences4.getBoolean("Pishnamaiesh_4_SMS", false);
            nameOUT_1_A_TXT.setText(sharedpreferences4.getString("nameOUT_4_1A_TXT", ""));
            nameOUT_1_D_TXT.setText(sharedpreferences4.getString("nameOUT_4_1D_TXT", ""));
            nameOUT_2_A_TXT.setText(sharedpreferences4.getString("nameOUT_4_2A_TXT", ""));
            nameOUT_2_D_TXT.setText(sharedpreferences4.getString("nameOUT_4_2D_TXT", ""));
            nameRELE_1_A_TXT.setText(sharedpreferences4.getString("nameRELE_4_1A_TXT", ""));
            nameRELE_1_D_TXT.setText(sharedpreferences4.getString("nameRELE_4_1D_TXT", ""));
            nameRELE_2_A_TXT.setText(sharedpreferences4.getString("nameRELE_4_2A_TXT", ""));
            nameRELE_2_D_TXT.setText(sharedpreferences4.getString("nameRELE_4_2D_TXT", ""));
        } else if (sharedpreferences5.getBoolean("flag5", false)) {
            baner.setText(sharedpreferences5.getString("select5", "").toString());
            etxtPhoneNumber = sharedpreferences5.getString("phone5", "");
            etxtPassword = sharedpreferences5.getString("Password5", "");
            Pishnamaiesh_SMS = sharedpreferences5.getBoolean("Pishnamaiesh_5_SMS", false);
            nameOUT_1_A_TXT.setText(sharedpreferences5.getString("nameOUT_5_1A_TXT", ""));
            nameOUT_1_D_TXT.setText(sharedpreferences5.getString("nameOUT_5_1D_TXT", ""));
            nameOUT_2_A_TXT.setText(sharedpreferences5.getString("nameOUT_5_2A_TXT", ""));
            nameOUT_2_D_TXT.setText(sharedpreferences5.getString("nameOUT_5_2D_TXT", ""));
            nameRELE_1_A_TXT.setText(sharedpreferences5.getString("nameRELE_5_1A_TXT", ""));
            nameRELE_1_D_TXT.setText(sharedpreferences5.getString("nameRELE_5_1D_TXT", ""));
            nameRELE_2_A_TXT.setText(sharedpreferences5.getString("nameRELE_5_2A_TXT", ""));
            nameRELE_2_D_TXT.setText(sharedpreferences5.getString("nameRELE_5_2D_TXT", ""));
        } else if (sharedpreferences6.getBoolean("flag6", false)) {
            baner.setText(sharedpreferences6.getString("select6", "").toString());
            etxtPhoneNumber = sharedpreferences6.getString("phone6", "");
            etxtPassword = sharedpreferences6.getString("Password6", "");
            Pishnamaiesh_SMS = sharedpreferences6.getBoolean("Pishnamaiesh_6_SMS", false);
            nameOUT_1_A_TXT.setText(sharedpreferences6.getString("nameOUT_6_1A_TXT", ""));
            nameOUT_1_D_TXT.setText(sharedpreferences6.getString("nameOUT_6_1D_TXT", ""));
            nameOUT_2_A_TXT.setText(sharedpreferences6.getString("nameOUT_6_2A_TXT", ""));
            nameOUT_2_D_TXT.setText(sharedpreferences6.getString("nameOUT_6_2D_TXT", ""));
            nameRELE_1_A_TXT.setText(sharedpreferences6.getString("nameRELE_6_1A_TXT", ""));
            nameRELE_1_D_TXT.setText(sharedpreferences6.getString("nameRELE_6_1D_TXT", ""));
            nameRELE_2_A_TXT.setText(sharedpreferences6.getString("nameRELE_6_2A_TXT", ""));
            nameRELE_2_D_TXT.setText(sharedpreferences6.getString("nameRELE_6_2D_TXT", ""));
        } else if (sharedpreferences7.getBoolean("flag7", false)) {
            baner.setText(sharedpreferences7.getString("select7", "").toString());
            etxtPhoneNumber = sharedpreferences7.getString("phone7", "");
            etxtPassword = sharedpreferences7.getString("Password7", "");
            Pishnamaiesh_SMS = sharedpreferences7.getBoolean("Pishnamaiesh_7_SMS", false);
            // This line reads through the sharedpreferences1 field, but that field opens the same
            // MyPrefs store, so the profile-7 key resolves exactly as it would through
            // sharedpreferences7.
            nameOUT_1_A_TXT.setText(sharedpreferences1.getString("nameOUT_7_1A_TXT", ""));
            nameOUT_1_D_TXT.setText(sharedpreferences7.getString("nameOUT_7_1D_TXT", ""));
            nameOUT_2_A_TXT.setText(sharedpreferences7.getString("nameOUT_7_2A_TXT", ""));
            nameOUT_2_D_TXT.setText(sharedpreferences7.getString("nameOUT_7_2D_TXT", ""));
            nameRELE_1_A_TXT.setText(sharedpreferences7.getString("nameRELE_7_1A_TXT", ""));
            nameRELE_1_D_TXT.setText(sharedpreferences7.getString("nameRELE_7_1D_TXT", ""));
            nameRELE_2_A_TXT.setText(sharedpreferences7.getString("nameRELE_7_2A_TXT", ""));
            nameRELE_2_D_TXT.setText(sharedpreferences7.getString("nameRELE_7_2D_TXT", ""));
        } else {
            baner.setText(sharedpreferences8.getString("select8", "").toString());
            etxtPhoneNumber = sharedpreferences8.getString("phone8", "");
            etxtPassword = sharedpreferences8.getString("Password8", "");
            Pishnamaiesh_SMS = sharedpreferences8.getBoolean("Pishnamaiesh_8_SMS", false);
            nameOUT_1_A_TXT.setText(sharedpreferences8.getString("nameOUT_8_1A_TXT", ""));
            nameOUT_1_D_TXT.setText(sharedpreferences8.getString("nameOUT_8_1D_TXT", ""));
            nameOUT_2_A_TXT.setText(sharedpreferences8.getString("nameOUT_8_2A_TXT", ""));
            nameOUT_2_D_TXT.setText(sharedpreferences8.getString("nameOUT_8_2D_TXT", ""));
            nameRELE_1_A_TXT.setText(sharedpreferences8.getString("nameRELE_8_1A_TXT", ""));
            nameRELE_1_D_TXT.setText(sharedpreferences8.getString("nameRELE_8_1D_TXT", ""));
            nameRELE_2_A_TXT.setText(sharedpreferences8.getString("nameRELE_8_2A_TXT", ""));
            nameRELE_2_D_TXT.setText(sharedpreferences8.getString("nameRELE_8_2D_TXT", ""));
        }

        // Focusable-in-touch-mode stays off: with it on, the first tap would only give the button
        // focus, and only a tap while it is focused would trigger the click listener.
        backReleout_BTN.setFocusableInTouchMode(false);
        // Returns to the settings screen. The phone number, password and profile selection edited
        // there are only read again when this screen's onCreate runs.
        backReleout_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is explicit, aimed at SettingActivity inside this app.
                Intent intent = new Intent(ReleoutActivity.this, SettingActivity.class);
                startActivity(intent);
                // finish removes this screen from the back stack, so pressing back on the settings
                // screen does not return to a copy of it with stale profile data.
                finish();
            }
        });

        // OUT 1 A handler; the other seven output handlers follow the same three steps. First it
        // checks that the phone number and password are not empty. Then it saves the typed name
        // for the active profile. Last it sends the command.
        OUT_1_A_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone number is checked before the password, so when both are empty only the
                // phone-number toast appears. In either case nothing is saved and no SMS is sent.
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(ReleoutActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ReleoutActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    // The same first-true-flag chain as onCreate, so the name is saved to the
                    // profile that was loaded. A flag changed elsewhere while this screen is open
                    // would send the save to a different profile.
                    if (sharedpreferences1.getBoolean("flag1", false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameOUT_1_1A_TXT", nameOUT_1_A_TXT.getText().toString());
                        // commit writes to storage at once and blocks until done. The name is
                        // therefore saved before the SMS is attempted and stays saved even if
                        // sending then fails.
                        editor.commit();
                    } else if (sharedpreferences2.getBoolean("flag2", false)) {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("nameOUT_2_1A_TXT", nameOUT_1_A_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences3.getBoolean("flag3", false)) {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("nameOUT_3_1A_TXT", nameOUT_1_A_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences4.getBoolean("flag4", false)) {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("nameOUT_4_1A_TXT", nameOUT_1_A_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences5.getBoolean("flag5", false)) {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("nameOUT_5_1A_TXT", nameOUT_1_A_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences6.getBoolean("flag6", false)) {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("nameOUT_6_1A_TXT", nameOUT_1_A_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences7.getBoolean("flag7", false)) {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("nameOUT_7_1A_TXT", nameOUT_1_A_TXT.getText().toString());
                        editor.commit();
                    } else {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("nameOUT_8_1A_TXT", nameOUT_1_A_TXT.getText().toString());
                        editor.commit();
                    }
                    // The command is the code 71 plus "*" and the typed name. For the name "Pump"
                    // and the password "1234", sendSMSMessage builds "*1234*71*Pump". An empty
                    // name still sends "71*".
                    sendSMSMessage("71*" + nameOUT_1_A_TXT.getText().toString());
                }
            }
        });

        // OUT 1 D handler; it saves under the nameOUT_<profile>_1D_TXT keys and sends with code
        // 72.
        OUT_1_D_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(ReleoutActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ReleoutActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    if (sharedpreferences1.getBoolean("flag1", false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameOUT_1_1D_TXT", nameOUT_1_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences2.getBoolean("flag2", false)) {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("nameOUT_2_1D_TXT", nameOUT_1_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences3.getBoolean("flag3", false)) {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("nameOUT_3_1D_TXT", nameOUT_1_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences4.getBoolean("flag4", false)) {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("nameOUT_4_1D_TXT", nameOUT_1_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences5.getBoolean("flag5", false)) {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("nameOUT_5_1D_TXT", nameOUT_1_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences6.getBoolean("flag6", false)) {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("nameOUT_6_1D_TXT", nameOUT_1_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences7.getBoolean("flag7", false)) {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("nameOUT_7_1D_TXT", nameOUT_1_D_TXT.getText().toString());
                        editor.commit();
                    } else {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("nameOUT_8_1D_TXT", nameOUT_1_D_TXT.getText().toString());
                        editor.commit();
                    }
                    // Code 72 plus "*" plus the OUT 1 D name, for example "72*Lamp" when the box
                    // holds "Lamp".
                    sendSMSMessage("72*" + nameOUT_1_D_TXT.getText().toString());
                }
            }
        });

        // OUT 2 A handler; it saves under the nameOUT_<profile>_2A_TXT keys and sends with code
        // 73.
        OUT_2_A_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(ReleoutActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ReleoutActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    if (sharedpreferences1.getBoolean("flag1", false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameOUT_1_2A_TXT", nameOUT_2_A_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences2.getBoolean("flag2", false)) {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("nameOUT_2_2A_TXT", nameOUT_2_A_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences3.getBoolean("flag3", false)) {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("nameOUT_3_2A_TXT", nameOUT_2_A_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences4.getBoolean("flag4", false)) {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("nameOUT_4_2A_TXT", nameOUT_2_A_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences5.getBoolean("flag5", false)) {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("nameOUT_5_2A_TXT", nameOUT_2_A_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences6.getBoolean("flag6", false)) {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("nameOUT_6_2A_TXT", nameOUT_2_A_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences7.getBoolean("flag7", false)) {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("nameOUT_7_2A_TXT", nameOUT_2_A_TXT.getText().toString());
                        editor.commit();
                    } else {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("nameOUT_8_2A_TXT", nameOUT_2_A_TXT.getText().toString());
                        editor.commit();
                    }
                    // Code 73 plus "*" plus the OUT 2 A name; the name is read again after saving,
                    // so the saved text and the sent text are the same.
                    sendSMSMessage("73*" + nameOUT_2_A_TXT.getText().toString());
                }
            }
        });

        // OUT 2 D handler; it saves under the nameOUT_<profile>_2D_TXT keys and sends with code
        // 74.
        OUT_2_D_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(ReleoutActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ReleoutActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    if (sharedpreferences1.getBoolean("flag1", false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameOUT_1_2D_TXT", nameOUT_2_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences2.getBoolean("flag2", false)) {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("nameOUT_2_2D_TXT", nameOUT_2_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences3.getBoolean("flag3", false)) {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("nameOUT_3_2D_TXT", nameOUT_2_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences4.getBoolean("flag4", false)) {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("nameOUT_4_2D_TXT", nameOUT_2_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences5.getBoolean("flag5", false)) {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("nameOUT_5_2D_TXT", nameOUT_2_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences6.getBoolean("flag6", false)) {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("nameOUT_6_2D_TXT", nameOUT_2_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences7.getBoolean("flag7", false)) {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("nameOUT_7_2D_TXT", nameOUT_2_D_TXT.getText().toString());
                        editor.commit();
                    } else {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("nameOUT_8_2D_TXT", nameOUT_2_D_TXT.getText().toString());
                        editor.commit();
                    }
                    // Code 74 plus "*" plus the OUT 2 D name.
                    sendSMSMessage("74*" + nameOUT_2_D_TXT.getText().toString());
                }
            }
        });

        // RELE 1 A handler; it uses the nameRELE_<profile>_1A_TXT keys and code 75. The RELE codes
        // continue the numbering after the four OUT codes.
        RELE_1_A_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(ReleoutActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ReleoutActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    if (sharedpreferences1.getBoolean("flag1", false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameRELE_1_1A_TXT", nameRELE_1_A_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences2.getBoolean("flag2", false)) {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("nameRELE_2_1A_TXT", nameRELE_1_A_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences3.getBoolean("flag3", false)) {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("nameRELE_3_1A_TXT", nameRELE_1_A_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences4.getBoolean("flag4", false)) {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("nameRELE_4_1A_TXT", nameRELE_1_A_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences5.getBoolean("flag5", false)) {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("nameRELE_5_1A_TXT", nameRELE_1_A_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences6.getBoolean("flag6", false)) {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("nameRELE_6_1A_TXT", nameRELE_1_A_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences7.getBoolean("flag7", false)) {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("nameRELE_7_1A_TXT", nameRELE_1_A_TXT.getText().toString());
                        editor.commit();
                    } else {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("nameRELE_8_1A_TXT", nameRELE_1_A_TXT.getText().toString());
                        editor.commit();
                    }
                    // Code 75 plus "*" plus the RELE 1 A name; with password "1234" the full SMS
                    // body reads "*1234*75*" followed by the name.
                    sendSMSMessage("75*" + nameRELE_1_A_TXT.getText().toString());
                }
            }
        });

        // RELE 1 D handler; it saves under the nameRELE_<profile>_1D_TXT keys and sends with code
        // 76.
        RELE_1_D_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(ReleoutActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ReleoutActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    if (sharedpreferences1.getBoolean("flag1", false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameRELE_1_1D_TXT", nameRELE_1_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences2.getBoolean("flag2", false)) {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("nameRELE_2_1D_TXT", nameRELE_1_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences3.getBoolean("flag3", false)) {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("nameRELE_3_1D_TXT", nameRELE_1_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences4.getBoolean("flag4", false)) {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("nameRELE_4_1D_TXT", nameRELE_1_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences5.getBoolean("flag5", false)) {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("nameRELE_5_1D_TXT", nameRELE_1_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences6.getBoolean("flag6", false)) {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("nameRELE_6_1D_TXT", nameRELE_1_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences7.getBoolean("flag7", false)) {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("nameRELE_7_1D_TXT", nameRELE_1_D_TXT.getText().toString());
                        editor.commit();
                    } else {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("nameRELE_8_1D_TXT", nameRELE_1_D_TXT.getText().toString());
                        editor.commit();
                    }
                    // Code 76 plus "*" plus the RELE 1 D name.
                    sendSMSMessage("76*" + nameRELE_1_D_TXT.getText().toString());
                }
            }
        });

        // RELE 2 A handler; it saves under the nameRELE_<profile>_2A_TXT keys and sends with code
        // 77.
        RELE_2_A_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(ReleoutActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ReleoutActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    if (sharedpreferences1.getBoolean("flag1", false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameRELE_1_2A_TXT", nameRELE_2_A_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences2.getBoolean("flag2", false)) {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("nameRELE_2_2A_TXT", nameRELE_2_A_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences3.getBoolean("flag3", false)) {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("nameRELE_3_2A_TXT", nameRELE_2_A_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences4.getBoolean("flag4", false)) {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("nameRELE_4_2A_TXT", nameRELE_2_A_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences5.getBoolean("flag5", false)) {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("nameRELE_5_2A_TXT", nameRELE_2_A_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences6.getBoolean("flag6", false)) {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("nameRELE_6_2A_TXT", nameRELE_2_A_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences7.getBoolean("flag7", false)) {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("nameRELE_7_2A_TXT", nameRELE_2_A_TXT.getText().toString());
                        editor.commit();
                    } else {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("nameRELE_8_2A_TXT", nameRELE_2_A_TXT.getText().toString());
                        editor.commit();
                    }
                    // Code 77 plus "*" plus the RELE 2 A name.
                    sendSMSMessage("77*" + nameRELE_2_A_TXT.getText().toString());
                }
            }
        });

        // RELE 2 D handler; it saves under the nameRELE_<profile>_2D_TXT keys and sends with code
        // 78, the last of the eight output codes.
        RELE_2_D_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(ReleoutActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ReleoutActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    if (sharedpreferences1.getBoolean("flag1", false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameRELE_1_2D_TXT", nameRELE_2_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences2.getBoolean("flag2", false)) {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("nameRELE_2_2D_TXT", nameRELE_2_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences3.getBoolean("flag3", false)) {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("nameRELE_3_2D_TXT", nameRELE_2_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences4.getBoolean("flag4", false)) {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("nameRELE_4_2D_TXT", nameRELE_2_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences5.getBoolean("flag5", false)) {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("nameRELE_5_2D_TXT", nameRELE_2_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences6.getBoolean("flag6", false)) {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("nameRELE_6_2D_TXT", nameRELE_2_D_TXT.getText().toString());
                        editor.commit();
                    } else if (sharedpreferences7.getBoolean("flag7", false)) {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("nameRELE_7_2D_TXT", nameRELE_2_D_TXT.getText().toString());
                        editor.commit();
                    } else {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("nameRELE_8_2D_TXT", nameRELE_2_D_TXT.getText().toString());
                        editor.commit();
                    }
                    // Code 78 plus "*" plus the RELE 2 D name.
                    sendSMSMessage("78*" + nameRELE_2_D_TXT.getText().toString());
                }
            }
        });

        // Query button. It runs the same phone and password checks, but it saves nothing and sends
        // no name.
        estalamNameReleOut_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(ReleoutActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ReleoutActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    // Sends the fixed code "07" with no "*" or name after it; with password "1234"
                    // the SMS body is "*1234*07".
                    sendSMSMessage("07");
                }
            }
        });
    }

    /**
     * Sends one command to the active profile's phone number. It relies on etxtPassword,
     * etxtPhoneNumber and Pishnamaiesh_SMS being set by onCreate. Callers have already rejected an
     * empty phone number and password.
     */
    public void sendSMSMessage(String text) {

        // The body is "*", the password, "*" and then the command. For example, password "1234"
        // and text "73*Fan" give "*1234*73*Fan". The result is kept in the message field because
        // the dialog listener reads it later.
        message = "*" + etxtPassword + "*" + text;

        // When preview is on, nothing is sent until the user confirms. When it is off, the SMS
        // goes out immediately with no prompt.
        if (Pishnamaiesh_SMS) {
            // The dialog shows the exact body and number so the user can check them. show()
            // returns at once and the send happens later, in the positive-button listener.
            new AlertDialog.Builder(this)
                    .setTitle("Are you sure you want to send SMS?")
                    .setMessage("Send Message : " + message + "\nTo : " + etxtPhoneNumber)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        // This runs when the user confirms. It reads the message field at that
                        // moment, so if sendSMSMessage is called again before the user confirms,
                        // the newer body is sent.
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                SmsManager smsManager = SmsManager.getDefault();
                                // No sent or delivery PendingIntents are passed, so the app gets
                                // no report of whether the message actually left the phone or
                                // arrived.
                                smsManager.sendTextMessage(etxtPhoneNumber, null, message, null, null);
                                // The success toast only means sendTextMessage returned without
                                // throwing; it does not prove that the message was delivered.
                                Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();
                            } catch (Exception e) {
                                // Any exception from SmsManager ends up here, for example a
                                // SecurityException when the SMS permission is not granted. The
                                // user is told to check the app's permissions.
                                Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
                                e.printStackTrace();
                                // The intent opens the system screen with this app's details,
                                // where the user can grant the missing permission.
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The "package" scheme with this app's package name selects which
                                // app's details screen the system shows.
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                // The screen is opened with request code 100; nothing in this
                                // class reacts to the result, so the user has to press the button
                                // again after granting permission.
                                startActivityForResult(intent, 100);
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        // Choosing "no" only closes the dialog; nothing is sent and the name saved
                        // earlier stays saved.
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        } else {
            // Direct path with no preview. It follows the same send and error steps as the
            // dialog's confirm button, but runs at once on the click.
            try {
                SmsManager smsManager = SmsManager.getDefault();
                // This uses the same null report intents as the confirmed path, so again there is
                // no delivery feedback.
                smsManager.sendTextMessage(etxtPhoneNumber, null, message, null, null);
                Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                // On any failure the user gets the same permission-check toast as in the dialog
                // path, and the trace is printed to the log.
                Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                // This opens the app's details settings screen, the same as the dialog path. The
                // command is not retried on return, so the user must tap the button again.
                startActivityForResult(intent, 100);
            }
        }
    }
}
