/*
 * Lets the user name six wireless zones, stores each name in one of eight profile slots of a
 * single preferences file, and sends each name by SMS to the phone number stored for that profile.
 * onCreate picks the active profile by testing flag1 through flag7 in order, falling back to
 * profile 8. It then loads that profile's phone number, password, banner text, preview flag and
 * six stored names into fields and views. Each save button repeats the same profile scan, commits
 * its field's text under that profile's key, and then calls sendSMSMessage with a numeric command
 * prefix; the query button sends a fixed command and stores nothing. sendSMSMessage puts the
 * stored password in front of the command and sends at once, or only after a confirmation dialog
 * when the preview flag is on.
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
 * Screen for editing the wireless zone names. Its state lives in fields that onCreate fills once
 * and that the click listeners and sendSMSMessage then read. sendSMSMessage must therefore run
 * only after onCreate has chosen a profile; before that etxtPassword and Pishnamaiesh_SMS are
 * still null.
 */
public class ZonewirelessActivity extends AppCompatActivity {
   /**
    * Phone number and password of the active profile, read in onCreate and not changed elsewhere
    * in this class. A missing key reads as an empty string, which the click handlers treat as not
    * set. message holds the last text built by sendSMSMessage and is read again when a
    * confirmation dialog's positive button is clicked.
    */
   String etxtPhoneNumber , etxtPassword,message;
    /**
     * Preview flag of the active profile; when true, sendSMSMessage asks for confirmation before
     * sending. It is a boxed Boolean, and every branch of the profile scan in onCreate assigns it
     * from getBoolean with default false, so it is non-null once onCreate has run.
     */
    Boolean Pishnamaiesh_SMS ;
    /**
     * Kept as a field rather than a local; onCreate fills it with the active profile's select
     * value.
     */
    TextView baner;
    /**
     * Name of the one preferences file that holds every profile's settings. Profiles are told
     * apart by the number inside each key (phone3, Password3, nameZONEWIRELESS_3_2_TXT), not by
     * separate files.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;
   /**
    * Eight handles, all opened on the same file name and mode, so they read and write the same key
    * space. The digit in each variable name only pairs it with the profile whose keys the code
    * reads through it.
    */
   SharedPreferences sharedpreferences1 ,sharedpreferences2,sharedpreferences3,sharedpreferences4,sharedpreferences5,sharedpreferences6,sharedpreferences7,sharedpreferences8;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; otherwise they find nothing
        // and the casts and setTypeface calls fail.
        setContentView(R.layout.activity_zonewireless);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Each call passes MyPREFERENCES with MODE_PRIVATE, so the file is private to this app,
        // and a commit through any one handle is visible through all the others.
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences2 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences3 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences4 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences5 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences6 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences7 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences8 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        // One save button per name field, plus the query and back buttons. Each save listener uses
        // its own EditText and its own key suffix and SMS code, so adding a zone means adding a
        // view, a key in the load branches, a listener branch set and a code.
        final Button ZONEWIRELESS_1_BTN = (Button) findViewById(R.id.ZONEWIRELESS_1_BTN);
        final Button ZONEWIRELESS_2_BTN = (Button) findViewById(R.id.ZONEWIRELESS_2_BTN);
        final Button ZONEWIRELESS_3_BTN = (Button) findViewById(R.id.ZONEWIRELESS_3_BTN);
        final Button ZONEWIRELESS_4_BTN = (Button) findViewById(R.id.ZONEWIRELESS_4_BTN);
        final Button ZONEWIRELESSFIRE_BTN = (Button)findViewById(R.id.ZONEWIRELESSFIRE_BTN);
        final Button ZONEWIRELESSDOZDGIR_BTN = (Button)findViewById(R.id.ZONEWIRELESSDOZDGIR_BTN);
        final Button estalamNameZonewireless_BTN = (Button) findViewById(R.id.estalamNameZonewireless_BTN);
        final Button backZoneWireless_BTN = (Button) findViewById(R.id.backZoneWireless_BTN);

        baner = (TextView) findViewById(R.id.banerZonewireless_TXT);
        final TextView nameZone_TXT = (TextView) findViewById(R.id.nameZone_TXT);
        final TextView zone_1_TXT = (TextView) findViewById(R.id.zone_1_TXT);
        final TextView zone_2_TXT = (TextView) findViewById(R.id.zone_2_TXT);
        final TextView zone_3_TXT = (TextView) findViewById(R.id.zone_3_TXT);
        final TextView zone_4_TXT = (TextView) findViewById(R.id.zone_4_TXT);
        final TextView zone_5_TXT = (TextView) findViewById(R.id.zone_5_TXT);
        final TextView zone_6_TXT = (TextView) findViewById(R.id.zone_6_TXT);
        // These fields are final because the anonymous listeners below read their text. Zones 1 to
        // 4 map to key suffixes _1 to _4, the fire field to suffix _5, and the DOZDGIR field to
        // suffix _6.
        final EditText nameZONEWIRELESS_1_TXT = (EditText) findViewById(R.id.nameZONEWIRELESS_1_TXT);
        final EditText nameZONEWIRELESS_2_TXT = (EditText)findViewById(R.id.nameZONEWIRELESS_2_TXT);
        final EditText nameZONEWIRELESS_3_TXT = (EditText)findViewById(R.id.nameZONEWIRELESS_3_TXT);
        final EditText nameZONEWIRELESS_4_TXT = (EditText)findViewById(R.id.nameZONEWIRELESS_4_TXT);
        final EditText nameZONEWIRELESSFire_EXT = (EditText)findViewById(R.id.nameZONEWIRELESSFire_EXT);
        final EditText nameZONEWIRELESSDOZDGIR_EDT = (EditText)findViewById(R.id.nameZONEWIRELESSDOZDGIR_EDT);

        // The font is loaded once from the app's assets and shared by every view below.
        // createFromAsset throws if the asset is missing, so onCreate would stop before any click
        // listener is attached.
        Typeface yekan = Typeface.createFromAsset(getAssets(),"BYekan+.ttf");

        // Applies the shared font to the banner, the name fields, the zone labels and the save and
        // query buttons; the back button keeps its default face.
        baner.setTypeface(yekan);
        nameZONEWIRELESS_1_TXT.setTypeface(yekan);
        nameZONEWIRELESS_2_TXT.setTypeface(yekan);
        nameZONEWIRELESS_3_TXT.setTypeface(yekan);
        nameZONEWIRELESS_4_TXT.setTypeface(yekan);
        nameZONEWIRELESSFire_EXT.setTypeface(yekan);
        nameZONEWIRELESSDOZDGIR_EDT.setTypeface(yekan);
        nameZone_TXT.setTypeface(yekan);
        nameZone_TXT.setTypeface(yekan);
        nameZone_TXT.setTypeface(yekan);
        nameZone_TXT.setTypeface(yekan);
        nameZone_TXT.setTypeface(yekan);
        nameZone_TXT.setTypeface(yekan);
        nameZone_TXT.setTypeface(yekan);
        zone_1_TXT.setTypeface(yekan);
        zone_2_TXT.setTypeface(yekan);
        zone_3_TXT.setTypeface(yekan);
        zone_4_TXT.setTypeface(yekan);
        zone_5_TXT.setTypeface(yekan);
        zone_6_TXT.setTypeface(yekan);
        ZONEWIRELESS_1_BTN.setTypeface(yekan);
        ZONEWIRELESS_2_BTN.setTypeface(yekan);
        ZONEWIRELESS_3_BTN.setTypeface(yekan);
        ZONEWIRELESS_4_BTN.setTypeface(yekan);
        ZONEWIRELESSFIRE_BTN.setTypeface(yekan);
        ZONEWIRELESSDOZDGIR_BTN.setTypeface(yekan);
        estalamNameZonewireless_BTN.setTypeface(yekan);
        // Picks the active profile as the first of flag1 to flag7 that is true; profile 8 is used
        // whenever none of them is, whatever flag8 holds. Example: if flag2 and flag5 are both
        // true, profile 2 wins and flag5 is ignored. Each save handler repeats this order, so
        // loading and saving agree on the profile as long as the flags do not change while this
        // screen is open.
        if(sharedpreferences1.getBoolean("flag1", false)) {
            etxtPhoneNumber = sharedpreferences1.getString("phone1", "");
            etxtPassword = sharedpreferences1.getString("Password1", "");
            // getString already returns a String, so toString yields the same text; a missing key
            // gives an empty banner.
            baner.setText(sharedpreferences1.getString("select1", "").toString());
            Pishnamaiesh_SMS = sharedpreferences1.getBoolean("Pishnamaiesh_1_SMS", false);
            // Stored names go back into the editable fields, so the user sees and edits the last
            // saved names; a name never saved shows as empty.
            nameZONEWIRELESS_1_TXT.setText(sharedpreferences1.getString("nameZONEWIRELESS_1_1_TXT", ""));
            nameZONEWIRELESS_2_TXT.setText(sharedpreferences1.getString("nameZONEWIRELESS_1_2_TXT", ""));
            nameZONEWIRELESS_3_TXT.setText(sharedpreferences1.getString("nameZONEWIRELESS_1_3_TXT", ""));
            nameZONEWIRELESS_4_TXT.setText(sharedpreferences1.getString("nameZONEWIRELESS_1_4_TXT", ""));
            // The DOZDGIR field reads suffix _6 and the fire field reads suffix _5, the same keys
            // their save buttons write; if either side changes, the other must change with it.
            nameZONEWIRELESSDOZDGIR_EDT.setText(sharedpreferences1.getString("nameZONEWIRELESS_1_6_TXT", ""));
            nameZONEWIRELESSFire_EXT.setText(sharedpreferences1.getString("nameZONEWIRELESS_1_5_TXT", ""));


        }else
            if(sharedpreferences2.getBoolean("flag2", false)) {
                // Profile 2 is read only when flag1 is false or absent; the same pattern continues
                // down to profile 7.
                etxtPhoneNumber = sharedpreferences2.getString("phone2", "");
                etxtPassword = sharedpreferences2.getString("Password2", "");
                baner.setText(sharedpreferences2.getString("select2", "").toString());
                Pishnamaiesh_SMS = sharedpreferences2.getBoolean("Pishnamaiesh_2_SMS", false);
                nameZONEWIRELESS_1_TXT.setText(sharedpreferences2.getString("nameZONEWIRELESS_2_1_TXT", ""));
                nameZONEWIRELESS_2_TXT.setText(sharedpreferences2.getString("nameZONEWIRELESS_2_2_TXT", ""));
                nameZONEWIRELESS_3_TXT.setText(sharedpreferences2.getString("nameZONEWIRELESS_2_3_TXT", ""));
                nameZONEWIRELESS_4_TXT.setText(sharedpreferences2.getString("nameZONEWIRELESS_2_4_TXT", ""));
                nameZONEWIRELESSDOZDGIR_EDT.setText(sharedpreferences2.getString("nameZONEWIRELESS_2_6_TXT", ""));
                nameZONEWIRELESSFire_EXT.setText(sharedpreferences2.getString("nameZONEWIRELESS_2_5_TXT", ""));

            }else
                if(sharedpreferences3.getBoolean("flag3", false)) {
                    etxtPhoneNumber = sharedpreferences3.getString("phone3", "");
                    etxtPassword = sharedpreferences3.getString("Password3", "");
                    baner.setText(sharedpreferences3.getString("select3", "").toString());
                    Pishnamaiesh_SMS =sharedpreferences3.getBoolean("Pishnamaiesh_3_SMS", false);
                    nameZONEWIRELESS_1_TXT.setText(sharedpreferences3.getString("nameZONEWIRELESS_3_1_TXT", ""));
                    nameZONEWIRELESS_2_TXT.setText(sharedpreferences3.getString("nameZONEWIRELESS_3_2_TXT", ""));
                    nameZONEWIRELESS_3_TXT.setText(sharedpreferences3.getString("nameZONEWIRELESS_3_3_TXT", ""));
                    nameZONEWIRELESS_4_TXT.setText(sharedpreferences3.getString("nameZONEWIRELESS_3_4_TXT", ""));
                    nameZONEWIRELESSDOZDGIR_EDT.setText(sharedpreferences3.getString("nameZONEWIRELESS_3_6_TXT", ""));
                    nameZONEWIRELESSFire_EXT.setText(sharedpreferences3.getString("nameZONEWIRELESS_3_5_TXT", ""));


                }else
                    if(sharedpreferences4.getBoolean("flag4", false)) {
                        etxtPhoneNumber = sharedpreferences4.getString("phone4", "");
                        etxtPassword = sharedpreferences4.getString("Password4", "");
                        baner.setText(sharedpreferences4.getString("select4", "").toString());
                        Pishnamaiesh_SMS =sharedpreferences4.getBoolean("Pishnamaiesh_4_SMS", false);
                        nameZONEWIRELESS_1_TXT.setText(sharedpreferences4.getString("nameZONEWIRELESS_4_1_TXT", ""));
                        nameZONEWIRELESS_2_TXT.setText(sharedpreferences4.getString("nameZONEWIRELESS_4_2_TXT", ""));
                        nameZONEWIRELESS_3_TXT.setText(sharedpreferences4.getString("nameZONEWIRELESS_4_3_TXT", ""));
                        nameZONEWIRELESS_4_TXT.setText(sharedpreferences4.getString("nameZONEWIRELESS_4_4_TXT", ""));
                        nameZONEWIRELESSDOZDGIR_EDT.setText(sharedpreferences4.getString("nameZONEWIRELESS_4_6_TXT", ""));
                        nameZONEWIRELESSFire_EXT.setText(sharedpreferences4.getString("nameZONEWIRELESS_4_5_TXT", ""));

                    }else
                        if(sharedpreferences5.getBoolean("flag5", false)) {
                            etxtPhoneNumber = sharedpreferences5.getString("phone5", "");
                            etxtPassword = sharedpreferences5.getString("Password5", "");
                            baner.setText(sharedpreferences5.getString("select5", "").toString());
                            Pishnamaiesh_SMS = sharedpreferences5.getBoolean("Pishnamaiesh_5_SMS", false);
                            nameZONEWIRELESS_1_TXT.setText(sharedpreferences5.getString("nameZONEWIRELESS_5_1_TXT", ""));
                            nameZONEWIRELESS_2_TXT.setText(sharedpreferences5.getString("nameZONEWIRELESS_5_2_TXT", ""));
                            nameZONEWIRELESS_3_TXT.setText(sharedpreferences5.getString("nameZONEWIRELESS_5_3_TXT", ""));
                            nameZONEWIRELESS_4_TXT.setText(sharedpreferences5.getString("nameZONEWIRELESS_5_4_TXT", ""));
                            nameZONEWIRELESSDOZDGIR_EDT.setText(sharedpreferences5.getString("nameZONEWIRELESS_5_6_TXT", ""));
                            nameZONEWIRELESSFire_EXT.setText(sharedpreferences5.getString("nameZONEWIRELESS_5_5_TXT", ""));


                        }else
                            if(sharedpreferences6.getBoolean("flag6", false)) {
                                etxtPhoneNumber = sharedpreferences6.getString("phone6", "");
                                etxtPassword = sharedpreferences6.getString("Password6", "");
                                baner.setText(sharedpreferences6.getString("select6", "").toString());
                                Pishnamaiesh_SMS =sharedpreferences6.getBoolean("Pishnamaiesh_6_SMS", false);
                                nameZONEWIRELESS_1_TXT.setText(sharedpreferences6.getString("nameZONEWIRELESS_6_1_TXT", ""));
                                nameZONEWIRELESS_2_TXT.setText(sharedpreferences6.getString("nameZONEWIRELESS_6_2_TXT", ""));
                                nameZONEWIRELESS_3_TXT.setText(sharedpreferences6.getString("nameZONEWIRELESS_6_3_TXT", ""));
                                nameZONEWIRELESS_4_TXT.setText(sharedpreferences6.getString("nameZONEWIRELESS_6_4_TXT", ""));
                                nameZONEWIRELESSDOZDGIR_EDT.setText(sharedpreferences6.getString("nameZONEWIRELESS_6_6_TXT", ""));
                                nameZONEWIRELESSFire_EXT.setText(sharedpreferences6.getString("nameZONEWIRELESS_6_5_TXT", ""));

                            }else
                                if(sharedpreferences7.getBoolean("flag7", false)) {
                                    etxtPhoneNumber = sharedpreferences7.getString("phone7", "");
                                    etxtPassword = sharedpreferences7.getString("Password7", "");
                                    baner.setText(sharedpreferences7.getString("select7", "").toString());
                                    Pishnamaiesh_SMS =sharedpreferences7.getBoolean("Pishnamaiesh_7_SMS", false);
                                    nameZONEWIRELESS_1_TXT.setText(sharedpreferences7.getString("nameZONEWIRELESS_7_1_TXT", ""));
                                    nameZONEWIRELESS_2_TXT.setText(sharedpreferences7.getString("nameZONEWIRELESS_7_2_TXT", ""));
                                    nameZONEWIRELESS_3_TXT.setText(sharedpreferences7.getString("nameZONEWIRELESS_7_3_TXT", ""));
                                    nameZONEWIRELESS_4_TXT.setText(sharedpreferences7.getString("nameZONEWIRELESS_7_4_TXT", ""));
                                    nameZONEWIRELESSDOZDGIR_EDT.setText(sharedpreferences7.getString("nameZONEWIRELESS_7_6_TXT", ""));
                                    nameZONEWIRELESSFire_EXT.setText(sharedpreferences7.getString("nameZONEWIRELESS_7_5_TXT", ""));

                                }else{
                                    // Fallback branch, reached when none of flag1 to flag7 is
                                    // true. On a fresh install with no stored keys, every value
                                    // here reads as its default: empty phone, password, banner and
                                    // names, and the preview flag off.
                                    etxtPhoneNumber = sharedpreferences8.getString("phone8", "");
                                    etxtPassword = sharedpreferences8.getString("Password8", "");
                                    baner.setText(sharedpreferences8.getString("select8", "").toString());
                                    Pishnamaiesh_SMS =sharedpreferences8.getBoolean("Pishnamaiesh_8_SMS", false);
                                    nameZONEWIRELESS_1_TXT.setText(sharedpreferences8.getString("nameZONEWIRELESS_8_1_TXT", ""));
                                    nameZONEWIRELESS_2_TXT.setText(sharedpreferences8.getString("nameZONEWIRELESS_8_2_TXT", ""));
                                    nameZONEWIRELESS_3_TXT.setText(sharedpreferences8.getString("nameZONEWIRELESS_8_3_TXT", ""));
                                    nameZONEWIRELESS_4_TXT.setText(sharedpreferences8.getString("nameZONEWIRELESS_8_4_TXT", ""));
                                    nameZONEWIRELESSDOZDGIR_EDT.setText(sharedpreferences8.getString("nameZONEWIRELESS_8_6_TXT", ""));
                                    nameZONEWIRELESSFire_EXT.setText(sharedpreferences8.getString("nameZONEWIRELESS_8_5_TXT", ""));

                                }

        //  برگشت به تنظعمات
        backZoneWireless_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens SettingActivity and finishes this activity, so this screen is not left on
                // the back stack beneath it. Text typed in the name fields but not saved with a
                // save button is discarded on this path.
                Intent intent1 = new Intent(ZonewirelessActivity.this, SettingActivity.class);
                startActivity(intent1);
                finish();
            }
        });
        //   کلید ذخیره سازی نام ناحیه بی سیم 1
        ZONEWIRELESS_1_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Phone number is checked first, then password; only when both are non-empty does
                // the handler store the name and send. Both values come from the profile loaded in
                // onCreate, so changes made to them in preferences take effect here only after
                // onCreate runs again.
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(ZonewirelessActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ZonewirelessActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    // Repeats the profile scan from onCreate against the current flags and writes
                    // the zone 1 field under that profile's _1 key. commit writes synchronously
                    // before the SMS is attempted, so the name stays stored even if sending fails
                    // or the user declines the confirmation.
                    if(sharedpreferences1.getBoolean("flag1", false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameZONEWIRELESS_1_1_TXT", nameZONEWIRELESS_1_TXT.getText().toString());
                        // commit blocks until the write finishes and returns a success flag that
                        // this code does not check.
                        editor.commit();
                    }else
                        if(sharedpreferences2.getBoolean("flag2", false)) {
                            SharedPreferences.Editor editor = sharedpreferences2.edit();
                            editor.putString("nameZONEWIRELESS_2_1_TXT", nameZONEWIRELESS_1_TXT.getText().toString());
                            editor.commit();
                        }else
                            if(sharedpreferences3.getBoolean("flag3", false)) {
                                SharedPreferences.Editor editor = sharedpreferences3.edit();
                                editor.putString("nameZONEWIRELESS_3_1_TXT", nameZONEWIRELESS_1_TXT.getText().toString());
                                editor.commit();
                            }else
                                if(sharedpreferences4.getBoolean("flag4", false)) {
                                    SharedPreferences.Editor editor = sharedpreferences4.edit();
                                    editor.putString("nameZONEWIRELESS_4_1_TXT", nameZONEWIRELESS_1_TXT.getText().toString());
                                    editor.commit();
                                }else
                                    if(sharedpreferences5.getBoolean("flag5", false)) {
                                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                                        editor.putString("nameZONEWIRELESS_5_1_TXT", nameZONEWIRELESS_1_TXT.getText().toString());
                                        editor.commit();
                                    }else
                                        if(sharedpreferences6.getBoolean("flag6", false)) {
                                            SharedPreferences.Editor editor = sharedpreferences6.edit();
                                            editor.putString("nameZONEWIRELESS_6_1_TXT", nameZONEWIRELESS_1_TXT.getText().toString());
                                            editor.commit();
                                        }else
                                            if(sharedpreferences7.getBoolean("flag7", false)) {
                                                SharedPreferences.Editor editor = sharedpreferences7.edit();
                                                editor.putString("nameZONEWIRELESS_7_1_TXT", nameZONEWIRELESS_1_TXT.getText().toString());
                                                editor.commit();
                                            }else{
                                                // Fallback to profile 8, in step with the last
                                                // branch in onCreate.
                                                SharedPreferences.Editor editor = sharedpreferences8.edit();
                                                editor.putString("nameZONEWIRELESS_8_1_TXT", nameZONEWIRELESS_1_TXT.getText().toString());
                                                editor.commit();
                                            }


                    // Sends command 46 with the name appended. Example: password 1234 and name
                    // Garden give the SMS text *1234*46*Garden. An empty name is still stored and
                    // sent, as *1234*46*.
                    sendSMSMessage("46*" + nameZONEWIRELESS_1_TXT.getText().toString());}
            }
        });
       //   کلید استعلام نام ناحیه بی سیم
        estalamNameZonewireless_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same phone and password guard as the save buttons; this handler writes nothing
                // to preferences.
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(ZonewirelessActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ZonewirelessActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    // Sends the fixed command 05, so the text becomes the password between
                    // asterisks followed by 05, for example *1234*05.
                    sendSMSMessage("05");
                }
            }
        });
        //   کلید ذخیره سازی نام ناحیه بی سیم 2
        ZONEWIRELESS_2_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When either value is empty, only the toast appears; nothing is stored and no SMS
                // is sent.
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(ZonewirelessActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ZonewirelessActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    // Same profile scan as the zone 1 handler, writing the zone 2 field under the
                    // _2 key of the chosen profile.
                    if(sharedpreferences1.getBoolean("flag1", false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameZONEWIRELESS_1_2_TXT", nameZONEWIRELESS_2_TXT.getText().toString());
                        editor.commit();
                    }else
                        if(sharedpreferences2.getBoolean("flag2", false)) {
                            SharedPreferences.Editor editor = sharedpreferences2.edit();
                            editor.putString("nameZONEWIRELESS_2_2_TXT", nameZONEWIRELESS_2_TXT.getText().toString());
                            editor.commit();
                        }else
                            if(sharedpreferences3.getBoolean("flag3", false)) {
                                SharedPreferences.Editor editor = sharedpreferences3.edit();
                                editor.putString("nameZONEWIRELESS_3_2_TXT", nameZONEWIRELESS_2_TXT.getText().toString());
                                editor.commit();
                            }else
                                if(sharedpreferences4.getBoolean("flag4", false)) {
                                    SharedPreferences.Editor editor = sharedpreferences4.edit();
                                    editor.putString("nameZONEWIRELESS_4_2_TXT", nameZONEWIRELESS_2_TXT.getText().toString());
                                    editor.commit();
                                }else
                                    if(sharedpreferences5.getBoolean("flag5", false)) {
                                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                                        editor.putString("nameZONEWIRELESS_5_2_TXT", nameZONEWIRELESS_2_TXT.getText().toString());
                                        editor.commit();
                                    }else
                                        if(sharedpreferences6.getBoolean("flag6", false)) {
                                            SharedPreferences.Editor editor = sharedpreferences6.edit();
                                            editor.putString("nameZONEWIRELESS_6_2_TXT", nameZONEWIRELESS_2_TXT.getText().toString());
                                            editor.commit();
                                        }else
                                            if(sharedpreferences7.getBoolean("flag7", false)) {
                                                SharedPreferences.Editor editor = sharedpreferences7.edit();
                                                editor.putString("nameZONEWIRELESS_7_2_TXT", nameZONEWIRELESS_2_TXT.getText().toString());
                                                editor.commit();
                                            }else{
                                                SharedPreferences.Editor editor = sharedpreferences8.edit();
                                                editor.putString("nameZONEWIRELESS_8_2_TXT", nameZONEWIRELESS_2_TXT.getText().toString());
                                                editor.commit();
                                            }
                    // Command 47 for zone 2; the four numbered zones use the consecutive codes 46,
                    // 47, 48 and 49.
                    sendSMSMessage("47*" + nameZONEWIRELESS_2_TXT.getText().toString());}
            }
        });
        //   کلید ذخیره سازی نام ناحیه بی سیم 3
        ZONEWIRELESS_3_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(ZonewirelessActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ZonewirelessActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    // Zone 3 field, stored under the _3 key of the first flagged profile, or of
                    // profile 8 if none is flagged.
                    if(sharedpreferences1.getBoolean("flag1", false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameZONEWIRELESS_1_3_TXT", nameZONEWIRELESS_3_TXT.getText().toString());
                        editor.commit();
                    }else
                        if(sharedpreferences2.getBoolean("flag2", false)) {
                            SharedPreferences.Editor editor = sharedpreferences2.edit();
                            editor.putString("nameZONEWIRELESS_2_3_TXT", nameZONEWIRELESS_3_TXT.getText().toString());
                            editor.commit();
                        }else
                            if(sharedpreferences3.getBoolean("flag3", false)) {
                                SharedPreferences.Editor editor = sharedpreferences3.edit();
                                editor.putString("nameZONEWIRELESS_3_3_TXT", nameZONEWIRELESS_3_TXT.getText().toString());
                                editor.commit();
                            }else
                                if(sharedpreferences4.getBoolean("flag4", false)) {
                                    SharedPreferences.Editor editor = sharedpreferences4.edit();
                                    editor.putString("nameZONEWIRELESS_4_3_TXT", nameZONEWIRELESS_3_TXT.getText().toString());
                                    editor.commit();
                                }else
                                    if(sharedpreferences5.getBoolean("flag5", false)) {
                                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                                        editor.putString("nameZONEWIRELESS_5_3_TXT", nameZONEWIRELESS_3_TXT.getText().toString());
                                        editor.commit();
                                    }else
                                        if(sharedpreferences6.getBoolean("flag6", false)) {
                                            SharedPreferences.Editor editor = sharedpreferences6.edit();
                                            editor.putString("nameZONEWIRELESS_6_3_TXT", nameZONEWIRELESS_3_TXT.getText().toString());
                                            editor.commit();
                                        }else
                                            if(sharedpreferences7.getBoolean("flag7", false)) {
                                                SharedPreferences.Editor editor = sharedpreferences7.edit();
                                                editor.putString("nameZONEWIRELESS_7_3_TXT", nameZONEWIRELESS_3_TXT.getText().toString());
                                                editor.commit();
                                            }else{
                                                SharedPreferences.Editor editor = sharedpreferences8.edit();
                                                editor.putString("nameZONEWIRELESS_8_3_TXT", nameZONEWIRELESS_3_TXT.getText().toString());
                                                editor.commit();
                                            }
                    // Command 48 for zone 3, for example *1234*48*Hall.
                    sendSMSMessage("48*" + nameZONEWIRELESS_3_TXT.getText().toString());}
            }
        });
        //   کلید ذخیره سازی نام ناحیه بی سیم 4
        ZONEWIRELESS_4_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(ZonewirelessActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ZonewirelessActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    // Zone 4 field, stored under the _4 key of the chosen profile.
                    if(sharedpreferences1.getBoolean("flag1", false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameZONEWIRELESS_1_4_TXT", nameZONEWIRELESS_4_TXT.getText().toString());
                        editor.commit();
                    }else
                        if(sharedpreferences2.getBoolean("flag2", false)) {
                            SharedPreferences.Editor editor = sharedpreferences2.edit();
                            editor.putString("nameZONEWIRELESS_2_4_TXT", nameZONEWIRELESS_4_TXT.getText().toString());
                            editor.commit();
                        }else
                            if(sharedpreferences3.getBoolean("flag3", false)) {
                                SharedPreferences.Editor editor = sharedpreferences3.edit();
                                editor.putString("nameZONEWIRELESS_3_4_TXT", nameZONEWIRELESS_4_TXT.getText().toString());
                                editor.commit();
                            }else
                                if(sharedpreferences4.getBoolean("flag4", false)) {
                                    SharedPreferences.Editor editor = sharedpreferences4.edit();
                                    editor.putString("nameZONEWIRELESS_4_4_TXT", nameZONEWIRELESS_4_TXT.getText().toString());
                                    editor.commit();
                                }else
                                    if(sharedpreferences5.getBoolean("flag5", false)) {
                                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                                        editor.putString("nameZONEWIRELESS_5_4_TXT", nameZONEWIRELESS_4_TXT.getText().toString());
                                        editor.commit();
                                    }else
                                        if(sharedpreferences6.getBoolean("flag6", false)) {
                                            SharedPreferences.Editor editor = sharedpreferences6.edit();
                                            editor.putString("nameZONEWIRELESS_6_4_TXT", nameZONEWIRELESS_4_TXT.getText().toString());
                                            editor.commit();
                                        }else
                                            if(sharedpreferences7.getBoolean("flag7", false)) {
                                                SharedPreferences.Editor editor = sharedpreferences7.edit();
                                                editor.putString("nameZONEWIRELESS_7_4_TXT", nameZONEWIRELESS_4_TXT.getText().toString());
                                                editor.commit();
                                            }else{
                                                SharedPreferences.Editor editor = sharedpreferences8.edit();
                                                editor.putString("nameZONEWIRELESS_8_4_TXT", nameZONEWIRELESS_4_TXT.getText().toString());
                                                editor.commit();
                                            }
                    // Command 49 for zone 4.
                    sendSMSMessage("49*" + nameZONEWIRELESS_4_TXT.getText().toString());}
            }
        });
        //   کلید ذخیره سازی نام ناحیه بی سیم دزدگیر
        ZONEWIRELESSDOZDGIR_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(ZonewirelessActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ZonewirelessActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    // The DOZDGIR field is stored under suffix _6, not _5; onCreate reads _6 back
                    // into this same field.
                    if(sharedpreferences1.getBoolean("flag1", false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameZONEWIRELESS_1_6_TXT", nameZONEWIRELESSDOZDGIR_EDT.getText().toString());
                        editor.commit();
                    }else
                        if(sharedpreferences2.getBoolean("flag2", false)) {
                            SharedPreferences.Editor editor = sharedpreferences2.edit();
                            editor.putString("nameZONEWIRELESS_2_6_TXT", nameZONEWIRELESSDOZDGIR_EDT.getText().toString());
                            editor.commit();
                        }else
                            if(sharedpreferences3.getBoolean("flag3", false)) {
                                SharedPreferences.Editor editor = sharedpreferences3.edit();
                                editor.putString("nameZONEWIRELESS_3_6_TXT", nameZONEWIRELESSDOZDGIR_EDT.getText().toString());
                                editor.commit();
                            }else
                                if(sharedpreferences4.getBoolean("flag4", false)) {
                                    SharedPreferences.Editor editor = sharedpreferences4.edit();
                                    editor.putString("nameZONEWIRELESS_4_6_TXT", nameZONEWIRELESSDOZDGIR_EDT.getText().toString());
                                    editor.commit();
                                }else
                                    if(sharedpreferences5.getBoolean("flag5", false)) {
                                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                                        editor.putString("nameZONEWIRELESS_5_6_TXT", nameZONEWIRELESSDOZDGIR_EDT.getText().toString());
                                        editor.commit();
                                    }else
                                        if(sharedpreferences6.getBoolean("flag6", false)) {
                                            SharedPreferences.Editor editor = sharedpreferences6.edit();
                                            editor.putString("nameZONEWIRELESS_6_6_TXT", nameZONEWIRELESSDOZDGIR_EDT.getText().toString());
                                            editor.commit();
                                        }else
                                            if(sharedpreferences7.getBoolean("flag7", false)) {
                                                SharedPreferences.Editor editor = sharedpreferences7.edit();
                                                editor.putString("nameZONEWIRELESS_7_6_TXT", nameZONEWIRELESSDOZDGIR_EDT.getText().toString());
                                                editor.commit();
                                            }else{
                                                SharedPreferences.Editor editor = sharedpreferences8.edit();
                                                editor.putString("nameZONEWIRELESS_8_6_TXT", nameZONEWIRELESSDOZDGIR_EDT.getText().toString());
                                                editor.commit();
                                            }
                    // Command 87 for the DOZDGIR field; the fire field uses 86. Example: password
                    // 1234 and name Shop give *1234*87*Shop.
                    sendSMSMessage("87*" + nameZONEWIRELESSDOZDGIR_EDT.getText().toString());}
            }
        });
        //   کلید ذخیره سازی نام ناحیه بی سیم اتش سوزی
        ZONEWIRELESSFIRE_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(ZonewirelessActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(ZonewirelessActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    // The fire field is stored under suffix _5 of the chosen profile, matching the
                    // key onCreate loads into it.
                    if(sharedpreferences1.getBoolean("flag1", false)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("nameZONEWIRELESS_1_5_TXT", nameZONEWIRELESSFire_EXT.getText().toString());
                        editor.commit();
                    }else
                        if(sharedpreferences2.getBoolean("flag2", false)) {
                            SharedPreferences.Editor editor = sharedpreferences2.edit();
                            editor.putString("nameZONEWIRELESS_2_5_TXT", nameZONEWIRELESSFire_EXT.getText().toString());
                            editor.commit();
                        }else
                            if(sharedpreferences3.getBoolean("flag3", false)) {
                                SharedPreferences.Editor editor = sharedpreferences3.edit();
                                editor.putString("nameZONEWIRELESS_3_5_TXT", nameZONEWIRELESSFire_EXT.getText().toString());
                                editor.commit();
                            }else
                                if(sharedpreferences4.getBoolean("flag4", false)) {
                                    SharedPreferences.Editor editor = sharedpreferences4.edit();
                                    editor.putString("nameZONEWIRELESS_4_5_TXT", nameZONEWIRELESSFire_EXT.getText().toString());
                                    editor.commit();
                                }else
                                    if(sharedpreferences5.getBoolean("flag5", false)) {
                                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                                        editor.putString("nameZONEWIRELESS_5_5_TXT", nameZONEWIRELESSFire_EXT.getText().toString());
                                        editor.commit();
                                    }else
                                        if(sharedpreferences6.getBoolean("flag6", false)) {
                                            SharedPreferences.Editor editor = sharedpreferences6.edit();
                                            editor.putString("nameZONEWIRELESS_6_5_TXT", nameZONEWIRELESSFire_EXT.getText().toString());
                                            editor.commit();
                                        }else
                                            if(sharedpreferences7.getBoolean("flag7", false)) {
                                                SharedPreferences.Editor editor = sharedpreferences7.edit();
                                                editor.putString("nameZONEWIRELESS_7_5_TXT", nameZONEWIRELESSFire_EXT.getText().toString());
                                                editor.commit();
                                            }else{
                                                SharedPreferences.Editor editor = sharedpreferences8.edit();
                                                editor.putString("nameZONEWIRELESS_8_5_TXT", nameZONEWIRELESSFire_EXT.getText().toString());
                                                editor.commit();
                                            }
                    // Command 86 for the fire field, sent after the name is committed.
                    sendSMSMessage("86*" + nameZONEWIRELESSFire_EXT.getText().toString());}
            }
        });
    }
    /**
     * Builds the outgoing text and sends it with the default SmsManager to the active profile's
     * phone number, either at once or after confirmation depending on Pishnamaiesh_SMS. Callers
     * pass only the command part; the password is added here, so every message from this screen
     * starts with the password between asterisks.
     */
    public void sendSMSMessage(String text) {
        // Concatenates the password field with the caller's text. Example: password 55 and text 05
        // give *55*05. The click handlers reach this line only with a non-empty password.
        message = "*"+ etxtPassword +"*"+ text;
        // Unboxes the Boolean, which throws if it is null; every branch in onCreate assigns it, so
        // it is set by the time a click handler calls this method.
        if(Pishnamaiesh_SMS){
            // show returns at once and this method ends; sending happens later in the positive
            // button's listener. That listener reads message and etxtPhoneNumber when clicked, so
            // it sends the most recently built text.
            new AlertDialog.Builder(ZonewirelessActivity.this)
                    .setTitle("Are you sure you want to send SMS?")
                    .setMessage("Send Message : " + message + "\nTo : " + etxtPhoneNumber)

                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // The send runs on the UI thread inside the click callback. Any
                            // exception thrown by getDefault or sendTextMessage, such as a
                            // SecurityException when the SMS permission is missing, is caught
                            // below.
                            try {
                                SmsManager smsManager = SmsManager.getDefault();
                                // No sent or delivery intents are passed, so the success toast
                                // below only means the call returned without throwing, not that
                                // the message arrived.
                                smsManager.sendTextMessage(etxtPhoneNumber, null, message, null, null);
                                Toast.makeText(getApplicationContext(), "پیام ارسال شد!",
                                        Toast.LENGTH_LONG).show();
                            } catch (Exception e) {
                                // On failure the user is asked to check the app's permissions, and
                                // the stack trace goes to the log.
                                Toast.makeText(getApplicationContext(),
                                        "لطفاً دسترسی های برنامه را بررسی نمایید!",
                                        Toast.LENGTH_LONG).show();
                                e.printStackTrace();

                                // Opens the system details page for this app, identified by a
                                // package-scheme URI built from getPackageName, so the user can
                                // grant the permission there. Request code 100 is passed to
                                // startActivityForResult.
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, 100);
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        // Declining sends nothing, but the name the caller already committed stays
                        // in preferences.
                        public void onClick(DialogInterface dialog, int which)
                        {

                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();

        } else{
            // Preview off: sends immediately, with the same success toast and the same failure
            // handling as the dialog path; a change to one path should be made in the other too.
            try {
                SmsManager smsManager = SmsManager.getDefault();
                smsManager.sendTextMessage(etxtPhoneNumber, null, message, null, null);
                Toast.makeText(getApplicationContext(), "پیام ارسال شد!",
                        Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(),
                        "لطفاً دسترسی های برنامه را بررسی نمایید!",
                        Toast.LENGTH_LONG).show();
                e.printStackTrace();

                // Same settings redirect as in the dialog path, with request code 100.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 100);
            }
        }

    }

}
