/*
 * Shows the control screen for one device, chosen from up to eight stored slots, and turns each
 * button press into a text message or a phone call to that device's SIM number. onCreate reads the
 * shared "MyPrefs" file and picks the first slot whose flag is set, or slot 8 otherwise. It copies
 * that slot's number, password and send options into fields that the command and call listeners
 * read later. Each command button passes a short code to sendSMSMessage, which prefixes it with
 * the password, may ask for confirmation, and sends it through SmsManager; the call button dials
 * the number directly. When sending or calling throws, the app opens its own system settings page
 * so permissions can be granted. The back key and the back button return to Select2Activity, and
 * the settings button moves to SettingActivity, each closing this screen.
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
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {
    /**
     * The number and password of the selected slot are set once in onCreate and read by every
     * command listener and by call(). message holds the last composed SMS body. sendSMSMessage
     * writes it, and the confirmation dialog's positive button reads it back when tapped, so it
     * must stay a field rather than a local.
     */
    String etxtPassword, etxtPhoneNumber, message;

    /**
     * These are per-slot options copied in onCreate. Pishnamaiesh_SMS makes sendSMSMessage show a
     * confirmation dialog first; each of the other four makes its pair of buttons append "!" to
     * their code. They are boxed Booleans, and every slot branch in onCreate assigns all five.
     * That keeps them non-null before any listener unboxes them in an if; reading one before
     * onCreate finishes would throw a NullPointerException.
     */
    Boolean rele1_SMS, rele2_SMS, khoroji1_SMS, khoroji2_SMS, Pishnamaiesh_SMS;
    /**
     * All eight handles are opened with the same name and mode, so they read one preferences file.
     * Slots are kept apart only by the number suffix on each key, such as "phone3" or
     * "rele1_3_SMS", not by separate files.
     */
    SharedPreferences sharedpreferences1, sharedpreferences2,sharedpreferences3,sharedpreferences4,sharedpreferences5,sharedpreferences6,sharedpreferences7,sharedpreferences8;
    /**
     * This is the name of the preferences file that holds every slot's keys. It is passed to
     * getSharedPreferences for all eight handles.
     */
    public static final String MyPREFERENCES = "MyPrefs";

    /**
     * Builds the screen, selects a slot and loads its settings, asks for runtime permissions, and
     * wires every button. Slot loading must come before the listeners can run, because they read
     * the fields it sets and do not reload them. A change saved to preferences while this screen
     * stays open is not seen until onCreate runs again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        final TextView tamas_TXT = (TextView) findViewById(R.id.tamas_TXT);
        final TextView tavaghofHostar_TXT = (TextView) findViewById(R.id.tavaghofHostar_TXT);
        final TextView khoroji_OFF_1_TXT = (TextView) findViewById(R.id.khoroji_OFF_1_TXT);
        final TextView khoroji_OFF_2_TXT = (TextView) findViewById(R.id.khoroji_OFF_2_TXT);
        final TextView khoroji_ON_1_TXT = (TextView) findViewById(R.id.khoroji_ON_1_TXT);
        final TextView khoroji_ON_2_TXT = (TextView) findViewById(R.id.khoroji_ON_2_TXT);
        final TextView khoroji_TITEL_1_TXT = (TextView) findViewById(R.id.khoroji_TITEL_1_TXT);
        final TextView khoroji_TITLE_2_TXT = (TextView) findViewById(R.id.khoroji_TITLE_2_TXT);
        final TextView rele_TITLE_1_TXT = (TextView) findViewById(R.id.rele_TITLE_1_TXT);
        final TextView rele_TITLE_2_TXT = (TextView) findViewById(R.id.rele_TITLE_2_TXT);
        final TextView rele_OFF_1_TXT = (TextView) findViewById(R.id.rele_OFF_1_TXT);
        final TextView rele_ON_1_TXT = (TextView) findViewById(R.id.rele_ON_1_TXT);
        final TextView rele_OFF_2_TXT = (TextView) findViewById(R.id.rele_OFF_2_TXT);
        final TextView rele_ON_2_TXT = (TextView) findViewById(R.id.rele_ON_2_TXT);
        final TextView baner_main = (TextView) findViewById(R.id.baner_main);
        Button setting_BTN = (Button) findViewById(R.id.setting_BTN);
        Button backMain_BTN = (Button) findViewById(R.id.backMain_BTN);
        final ImageButton call_BTN = (ImageButton) findViewById(R.id.call_BTN);
        final ImageButton khoroji_OFF_1_BTN = (ImageButton) findViewById(R.id.khoroji_OFF_1_BTN);
        final ImageButton khoroji_ON_1_BTN = (ImageButton) findViewById(R.id.khoroji_ON_1_BTN);
        final ImageButton khoroji_ON_2_BTN = (ImageButton) findViewById(R.id.khoroji_ON_2_BTN);
        final ImageButton khoroji_OFF_2_BTN = (ImageButton) findViewById(R.id.khoroji_OFF_2_BTN);
        final ImageButton rele_OFF_1_BTN = (ImageButton) findViewById(R.id.rele_OFF_1_BTN);
        final ImageButton rele_ON_1_BTN = (ImageButton) findViewById(R.id.rele_ON_1_BTN);
        final ImageButton rele_OFF_2_BTN = (ImageButton) findViewById(R.id.rele_OFF_2_BTN);
        final ImageButton rele_ON_2_BTN = (ImageButton) findViewById(R.id.rele_ON_2_BTN);
        final ImageButton lock_BTN = (ImageButton) findViewById(R.id.lock_BTN);
        final ImageButton unlock_BTN = (ImageButton) findViewById(R.id.unlock_BTN);
        final Button barasiSharzh_BTN = (Button) findViewById(R.id.barasiSharzh_BTN);
        final Button vaziatDastgah_BTN = (Button) findViewById(R.id.vaziatDastgah_BTN);
        final ImageButton tavaghofHoshdar_BTB = (ImageButton) findViewById(R.id.tavaghofHoshdar_BTB);
        // Each call names the same file, so any of these handles would read the same keys. The
        // number on each one only matches the slot whose keys it is used to read below.
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences2 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences3 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences4 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences5 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences6 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences7 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences8 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);


        // The font is loaded from the app's assets once and shared by the text views and buttons
        // below. backMain_BTN is not in the list, so it keeps its default typeface.
        Typeface yekan = Typeface.createFromAsset(getAssets(), "BYekan+.ttf");
        tamas_TXT.setTypeface(yekan);
        tavaghofHostar_TXT.setTypeface(yekan);
        khoroji_OFF_1_TXT.setTypeface(yekan);
        khoroji_OFF_2_TXT.setTypeface(yekan);
        khoroji_TITEL_1_TXT.setTypeface(yekan);
        khoroji_TITLE_2_TXT.setTypeface(yekan);
        rele_TITLE_1_TXT.setTypeface(yekan);
        rele_TITLE_2_TXT.setTypeface(yekan);
        khoroji_ON_1_TXT.setTypeface(yekan);
        khoroji_ON_2_TXT.setTypeface(yekan);
        rele_OFF_1_TXT.setTypeface(yekan);
        rele_ON_1_TXT.setTypeface(yekan);
        rele_OFF_2_TXT.setTypeface(yekan);
        rele_ON_2_TXT.setTypeface(yekan);
        setting_BTN.setTypeface(yekan);
        barasiSharzh_BTN.setTypeface(yekan);
        vaziatDastgah_BTN.setTypeface(yekan);
        baner_main.setTypeface(yekan);

        // Load the settings of the first selected device slot (slot 8 is the fallback)
        if (sharedpreferences1.getBoolean("flag1", false)){
            // This is slot 1. The banner shows the stored "select1" text, and missing string keys
            // fall back to "" and missing booleans to false. The chain stops at the first true
            // flag. For example, with flag1 false and both flag2 and flag3 true, slot 2 is loaded
            // and slot 3 is ignored.
            baner_main.setText(sharedpreferences1.getString("select1", "").toString());
            etxtPhoneNumber = sharedpreferences1.getString("phone1", "");
            etxtPassword = sharedpreferences1.getString("Password1", "");
            Pishnamaiesh_SMS = sharedpreferences1.getBoolean("Pishnamaiesh_1_SMS", false);
            rele1_SMS = sharedpreferences1.getBoolean("rele1_1_SMS", false);
            rele2_SMS = sharedpreferences1.getBoolean("rele2_1_SMS", false);
            khoroji1_SMS = sharedpreferences1.getBoolean("khoroji1_1_SMS", false);
            khoroji2_SMS = sharedpreferences1.getBoolean("khoroji2_1_SMS", false);
        }else if (sharedpreferences2.getBoolean("flag2", false)){
            baner_main.setText(sharedpreferences2.getString("select2", "").toString());
            etxtPhoneNumber = sharedpreferences2.getString("phone2", "");
            etxtPassword = sharedpreferences2.getString("Password2", "");
            Pishnamaiesh_SMS = sharedpreferences2.getBoolean("Pishnamaiesh_2_SMS", false);
            rele1_SMS = sharedpreferences2.getBoolean("rele1_2_SMS", false);
            rele2_SMS = sharedpreferences2.getBoolean("rele2_2_SMS", false);
            khoroji1_SMS = sharedpreferences2.getBoolean("khoroji1_2_SMS", false);
            khoroji2_SMS = sharedpreferences2.getBoolean("khoroji2_2_SMS", false);
        }else if (sharedpreferences3.getBoolean("flag3", false)){
            baner_main.setText(sharedpreferences3.getString("select3", "").toString());
            etxtPhoneNumber = sharedpreferences3.getString("phone3", "");
            etxtPassword = sharedpreferences3.getString("Password3", "");
            Pishnamaiesh_SMS = sharedpreferences3.getBoolean("Pishnamaiesh_3_SMS", false);
            rele1_SMS = sharedpreferences3.getBoolean("rele1_3_SMS", false);
            rele2_SMS = sharedpreferences3.getBoolean("rele2_3_SMS", false);
            khoroji1_SMS = sharedpreferences3.getBoolean("khoroji1_3_SMS", false);
            khoroji2_SMS = sharedpreferences3.getBoolean("khoroji2_3_SMS", false);
        }else if (sharedpreferences4.getBoolean("flag4", false)){
            baner_main.setText(sharedpreferences4.getString("select4", "").toString());
            etxtPhoneNumber = sharedpreferences4.getString("phone4", "");
            etxtPassword = sharedpreferences4.getString("Password4", "");
            Pishnamaiesh_SMS = sharedpreferences4.getBoolean("Pishnamaiesh_4_SMS", false);
            rele1_SMS = sharedpreferences4.getBoolean("rele1_4_SMS", false);
            rele2_SMS = sharedpreferences4.getBoolean("rele2_4_SMS", false);
            khoroji1_SMS = sharedpreferences4.getBoolean("khoroji1_4_SMS", false);
            khoroji2_SMS = sharedpreferences4.getBoolean("khoroji2_4_SMS", false);
        }else if (sharedpreferences5.getBoolean("flag5", false)){
            baner_main.setText(sharedpreferences5.getString("select5", "").toString());
            etxtPhoneNumber = sharedpreferences5.getString("phone5", "");
            etxtPassword = sharedpreferences5.getString("Password5", "");
            Pishnamaiesh_SMS = sharedpreferences5.getBoolean("Pishnamaiesh_5_SMS", false);
            rele1_SMS = sharedpreferences5.getBoolean("rele1_5_SMS", false);
            rele2_SMS = sharedpreferences5.getBoolean("rele2_5_SMS", false);
            khoroji1_SMS = sharedpreferences5.getBoolean("khoroji1_5_SMS", false);
            khoroji2_SMS = sharedpreferences5.getBoolean("khoroji2_5_SMS", false);
        }else if (sharedpreferences6.getBoolean("flag6", false)){
            baner_main.setText(sharedpreferences6.getString("select6", "").toString());
            etxtPhoneNumber = sharedpreferences6.getString("phone6", "");
            etxtPassword = sharedpreferences6.getString("Password6", "");
            Pishnamaiesh_SMS = sharedpreferences6.getBoolean("Pishnamaiesh_6_SMS", false);
            rele1_SMS = sharedpreferences6.getBoolean("rele1_6_SMS", false);
            rele2_SMS = sharedpreferences6.getBoolean("rele2_6_SMS", false);
            khoroji1_SMS = sharedpreferences6.getBoolean("khoroji1_6_SMS", false);
            khoroji2_SMS = sharedpreferences6.getBoolean("khoroji2_6_SMS", false);
        }else  if (sharedpreferences7.getBoolean("flag7", false)){
            baner_main.setText(sharedpreferences7.getString("select7", "").toString());
            etxtPhoneNumber = sharedpreferences7.getString("phone7", "");
            etxtPassword = sharedpreferences7.getString("Password7", "");
            Pishnamaiesh_SMS = sharedpreferences7.getBoolean("Pishnamaiesh_7_SMS", false);
            rele1_SMS = sharedpreferences7.getBoolean("rele1_7_SMS", false);
            rele2_SMS = sharedpreferences7.getBoolean("rele2_7_SMS", false);
            khoroji1_SMS = sharedpreferences7.getBoolean("khoroji1_7_SMS", false);
            khoroji2_SMS = sharedpreferences7.getBoolean("khoroji2_7_SMS", false);
        }else {
            // The last branch loads slot 8 without checking flag8. So when no flag from 1 to 7 is
            // set, even on a fresh install with nothing stored, slot 8's keys are used. With
            // nothing stored, the number is "", so every command button stops at the "enter the
            // SIM number" toast.
            baner_main.setText(sharedpreferences8.getString("select8", "").toString());
            etxtPhoneNumber = sharedpreferences8.getString("phone8", "");
            etxtPassword = sharedpreferences8.getString("Password8", "");
            Pishnamaiesh_SMS = sharedpreferences8.getBoolean("Pishnamaiesh_8_SMS", false);
            rele1_SMS = sharedpreferences8.getBoolean("rele1_8_SMS", false);
            rele2_SMS = sharedpreferences8.getBoolean("rele2_8_SMS", false);
            khoroji1_SMS = sharedpreferences8.getBoolean("khoroji1_8_SMS", false);
            khoroji2_SMS = sharedpreferences8.getBoolean("khoroji2_8_SMS", false);
        }


        // Runtime permission requests only run on API 23 and above; on older versions the manifest
        // grants them at install. When CALL_PHONE is missing, both CALL_PHONE and SEND_SMS are
        // asked for in one request, even if SEND_SMS is already granted. Both requests use code
        // 100.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS}, 100);
            }
        }
        // SEND_SMS alone is asked only once CALL_PHONE is granted: a second request made while
        // the first is pending would be dropped, so the first one asks for both.
        if (Build.VERSION.SDK_INT >= 23){ if (checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SEND_SMS}, 100);
        }
        }


        // Goes to Select2Activity and closes this screen, the same path as the system back key
        // through backButtonHandler.
        backMain_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                Intent intent1 = new Intent(MainActivity.this, Select2Activity.class);
                startActivity(intent1);
                MainActivity.this.finish();
            }
        });




        // Each command listener uses the same guard. The number is checked before the password, so
        // when both are empty only the number toast appears and nothing is sent. A value made only
        // of spaces is not "" and passes the check. This button sends the code "00" with no "!"
        // option.
        tavaghofHoshdar_BTB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    sendSMSMessage("00");
                }
            }
        });



        // Same guard as the other command buttons; once the number and password are set, this
        // button always sends "90".
        vaziatDastgah_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    sendSMSMessage("90");
                }
            }
        });


        // Same guard; this button always sends "91", with no per-slot suffix option.
        barasiSharzh_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    sendSMSMessage("91");
                }
            }
        });


        // Same guard; this button sends "01" and, like "02" below, never gets the "!" suffix.
        lock_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    sendSMSMessage("01");
                }

            }
        });


        // Same guard; this button sends "02".
        unlock_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    sendSMSMessage("02");
                }

            }
        });


        // The two rele_*_2 buttons share rele2_SMS: OFF sends "40" and ON sends "41", each with a
        // trailing "!" when that flag is true. For example, with password "1234" and rele2_SMS
        // true, this button sends "*1234*40!".
        rele_OFF_2_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    if (rele2_SMS) {
                        sendSMSMessage("40!");
                    } else {
                        sendSMSMessage("40");
                    }
                }
            }
        });


        // This is the ON partner of the button above, sending "41", or "41!" when rele2_SMS is
        // true.
        rele_ON_2_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    if (rele2_SMS) {
                        sendSMSMessage("41!");
                    } else {
                        sendSMSMessage("41");
                    }
                }
            }
        });

        // The rele_*_1 buttons use rele1_SMS the same way, with ON sending "31" and OFF sending
        // "30". With rele1_SMS false and password "1234", this one sends "*1234*31".
        rele_ON_1_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    if (rele1_SMS) {
                        sendSMSMessage("31!");
                    } else {
                        sendSMSMessage("31");
                    }
                }
            }
        });

        // This is the OFF partner, sending "30", or "30!" when rele1_SMS is true.
        rele_OFF_1_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    if (rele1_SMS) {
                        sendSMSMessage("30!");
                    } else {
                        sendSMSMessage("30");
                    }
                }
            }
        });

        // The khoroji_*_1 buttons follow the same pattern, driven by khoroji1_SMS: ON sends "11"
        // and OFF sends "10", with "!" appended when the flag is true.
        khoroji_ON_1_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    if (khoroji1_SMS) {
                        sendSMSMessage("11!");
                    } else {
                        sendSMSMessage("11");
                    }
                }
            }
        });

        // This is the OFF partner, sending "10", or "10!" when khoroji1_SMS is true.
        khoroji_OFF_1_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    if (khoroji1_SMS) {
                        sendSMSMessage("10!");
                    } else {
                        sendSMSMessage("10");
                    }
                }
            }
        });

        // The khoroji_*_2 buttons are driven by khoroji2_SMS: ON sends "21" and OFF sends "20",
        // with "!" appended when the flag is true.
        khoroji_ON_2_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    if (khoroji2_SMS) {
                        sendSMSMessage("21!");
                    } else {
                        sendSMSMessage("21");
                    }
                }
            }
        });

        // This is the OFF partner, sending "20", or "20!" when khoroji2_SMS is true.
        khoroji_OFF_2_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    if (khoroji2_SMS) {
                        sendSMSMessage("20!");
                    } else {
                        sendSMSMessage("20");
                    }
                }
            }
        });

        // finish() only marks the activity to close and returns, so the startActivity call after
        // it still runs. The intent carries no extras, so SettingActivity learns nothing about the
        // current slot from it.
        setting_BTN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MainActivity.this.finish();
                Intent myCal = new Intent(MainActivity.this,
                        SettingActivity.class);
                startActivity(myCal);
            }
        });


        // Only the number is checked here, because call() dials it and does not use the password.
        call_BTN.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(MainActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    call();
                }
            }
        });
    }

    /**
     * Dials the slot's number at once with ACTION_CALL, which places the call without showing a
     * dialer screen first. It needs CALL_PHONE to be granted.
     */
    private void call() {
        try {
            // The number is used exactly as stored, after a "tel:" prefix. Any spaces or symbols
            // go into the URI unchanged.
            Intent intent=new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + etxtPhoneNumber.toString()));
            startActivity(intent);

        } catch (Exception e) {
            // Reached when starting the call throws, for example a SecurityException when
            // CALL_PHONE is not granted. The user sees a toast about checking permissions, and
            // then this app's details page opens in system settings so the permission can be
            // turned on there.
            Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Builds the SMS body and sends it to the slot's number, either at once or after a
     * confirmation dialog, depending on Pishnamaiesh_SMS. Errors are caught in both paths and
     * handled the same way.
     */
    public void sendSMSMessage(String text) {
        // The body is the password between two asterisks, then the code. For example, password
        // "1234" and text "91" give "*1234*91". The result is stored in the field so the dialog
        // listener can read it later.
        message = "*" + etxtPassword + "*" + text;
        // When this flag is true, nothing is sent until the positive button is tapped. The dialog
        // shows the exact body and the target number.
        if (Pishnamaiesh_SMS) {
            new AlertDialog.Builder(MainActivity.this)
                    .setTitle("Are you sure you want to send SMS?")
                    .setMessage("Send Message : " + message + "\n" + "To : " + etxtPhoneNumber)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            try {
                                SmsManager smsManager = SmsManager.getDefault();
                                // Both pending-intent arguments are null, so no sent or delivery
                                // result comes back. The "sent" toast below only means the call
                                // returned without throwing, not that the message was delivered.
                                smsManager.sendTextMessage(etxtPhoneNumber, null, message, null, null);
                                Toast.makeText(getApplicationContext(), "پیام ارسال شد!",
                                        Toast.LENGTH_LONG).show();
                            } catch (Exception e) {
                                // Any exception while sending, such as a SecurityException when
                                // SEND_SMS is not granted, shows the permission toast and opens
                                // this app's settings page. This is the same recovery that call()
                                // uses.
                                Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
                                e.printStackTrace();
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, 100);
                            }
                        }
                    })

                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        // The negative button does nothing else; the dialog closes on its own, and
                        // nothing is sent.
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    }).setIcon(android.R.drawable.ic_dialog_alert).show();
        } else {
            // With the preview flag off, the message is sent immediately on the button press. This
            // path is the same as the dialog's positive branch, so a change to one should be made
            // to both.
            try {
                SmsManager smsManager = SmsManager.getDefault();
                smsManager.sendTextMessage(etxtPhoneNumber, null, message, null, null);
                Toast.makeText(getApplicationContext(), "پیام ارسال شد!",
                        Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 100);
            }
        }
    }
    /**
     * The system back key does not return to the previous screen here. It goes through
     * backButtonHandler instead.
     */
    @Override
    public void onBackPressed() {
        backButtonHandler();
    }
    /**
     * Opens Select2Activity and closes this screen, so back navigation always lands there,
     * whatever screen came before. The backMain_BTN listener repeats the same two steps.
     */
    public void backButtonHandler() {
        Intent intent1 = new Intent(this, Select2Activity.class);
        startActivity(intent1);
        MainActivity.this.finish();
    }

}
