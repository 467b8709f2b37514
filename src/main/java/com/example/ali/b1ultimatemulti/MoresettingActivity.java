/*
 * Edits per-slot device options and sends fixed text-command SMS messages to a stored phone
 * number. onCreate picks the active slot by testing flag1 to flag7, in that order, in the
 * "MyPrefs" preferences file, and falls back to slot 8 when none is set. It loads that slot's
 * number, password and preview choice into fields and sets each toggle from the slot's stored
 * keys. The toggle listeners repeat the same slot test at click time and write the new state back
 * under the matching key. The command buttons check the number and password, then pass a code to
 * sendSMSMessage, which puts the password in front and sends either at once or after a confirm
 * dialog; the date and time pickers fill string fields that the date-time command joins together.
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
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import java.util.Calendar;

/**
 * The activity itself is the time picker's listener, so the dialog built in the time button's
 * handler reports the chosen hour and minute back through onTimeSet on this instance.
 */
public class MoresettingActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {
    /**
     * The buttons that open the pickers. Their labels also record whether a value was picked: the
     * send-time handler compares their text with the initial labels, and the picker callbacks
     * overwrite that text.
     */
    Button time, date;
    /**
     * Name of the one preferences file that holds every slot's keys; each getSharedPreferences
     * call in onCreate passes it.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * All eight are assigned getSharedPreferences with the same name and mode, so they point to
     * one store. A key read through sharedpreferences1 gives the same value as the same key read
     * through sharedpreferences5. The numbers only line up with the slot whose keys each branch
     * reads or writes.
     */
    SharedPreferences sharedpreferences1, sharedpreferences2, sharedpreferences3, sharedpreferences4, sharedpreferences5, sharedpreferences6, sharedpreferences7, sharedpreferences8;
    /**
     * Pieces of the picked date and time, filled by the date callback and by onTimeSet and joined
     * by the send-time handler. Month, day, hour and minute are two digits after padding; the year
     * is left as the picker gives it. They stay null until a picker has reported, which the label
     * checks in the send-time handler guard against.
     */
    String yeare, dayOfMonthm, monthOfYearm, hor, mini;
    TextView baner;
    /**
     * The active slot's destination number and device password, read once in onCreate. An unset
     * key gives the empty string, which each command handler rejects with a toast before any SMS
     * is built.
     */
    String etxtPhoneNumber, etxtPassword;
    /**
     * Decides whether sendSMSMessage asks for confirmation first. onCreate loads it from the
     * active slot, and the preview toggle's listener updates it, so a change takes effect on the
     * next send without reloading the screen.
     */
    Boolean Pishnamaiesh_SMS;
    /**
     * Last built SMS text. It is held in a field so that the confirm dialog's Yes handler, which
     * runs later, sends exactly the text the dialog showed.
     */
    String message;

    /**
     * Builds the screen in one pass: views and font first, then the active slot's values, then
     * permission requests, and last every click listener. The listeners hold on to the local
     * toggle references found here, so these lookups must come before the listeners are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moresetting);
        // Locks the screen to portrait, so the activity is not rebuilt by rotation and the picked
        // date and time held in fields are not lost that way.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences2 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences3 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences4 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences5 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences6 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences7 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences8 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // The banner gets the active slot's stored "selectN" text in the slot branch below.
        baner = (TextView) findViewById(R.id.banerMoreSetting_TXT);
        TextView zamanVaTarikh_TXT = (TextView) findViewById(R.id.zamanVaTarikh_TXT);
        TextView noeTaghvim_TXT = (TextView) findViewById(R.id.noeTaghvim_TXT);
        TextView gozareshKhorojiha_TXT = (TextView) findViewById(R.id.gozareshKhorojiha_TXT);
        TextView tanzimatBarname_TXT = (TextView) findViewById(R.id.tanzimatBarname_TXT);
        TextView faalPass_TXT = (TextView) findViewById(R.id.faalPass_TXT);
        TextView pishnamayeshSMS_TXT = (TextView) findViewById(R.id.pishnamayeshSMS_TXT);
        TextView khoroji1_TXT = (TextView) findViewById(R.id.khoroji1_TXT);
        TextView khoroji2_TXT = (TextView) findViewById(R.id.khoroji2_TXT);
        TextView rele1_TXT = (TextView) findViewById(R.id.rele1_TXT);
        TextView rele2_TXT = (TextView) findViewById(R.id.rele2_TXT);
        TextView tanzimatfrist_TXT = (TextView) findViewById(R.id.tanzimatfrist_TXT);
        TextView zabanDastgah_TXT = (TextView) findViewById(R.id.zabanDastgah_TXT);
        ToggleButton khoroji1_TGB = (ToggleButton) findViewById(R.id.khoroji1_TGB);
        ToggleButton khoroji2_TGB = (ToggleButton) findViewById(R.id.khoroji2_TGB);
        ToggleButton rele1_TGB = (ToggleButton) findViewById(R.id.rele1_TGB);
        ToggleButton rele2_TGB = (ToggleButton) findViewById(R.id.rele2_TGB);
        ToggleButton faalPass_TGB = (ToggleButton) findViewById(R.id.faalPass_TGB);
        ToggleButton pishnamayesh_TGB = (ToggleButton) findViewById(R.id.pishnamayesh_TGB);
        Button persion_BTN = (Button) findViewById(R.id.persion_BTN);
        Button english_BTN = (Button) findViewById(R.id.english_BTN);
        Button shamsiTarikh_BTN = (Button) findViewById(R.id.shamsiTarikh_BTN);
        Button miladiTarikh_BTN = (Button) findViewById(R.id.miladiTarikh_BTN);
        Button ersalTime_BTN = (Button) findViewById(R.id.ersalTime_BTN);
        Button backMoreSetting_BTN = (Button) findViewById(R.id.backMoreSetting_BTN);
        Button Resetapp_BTN = (Button) findViewById(R.id.Resetapp_BTN);
        date = (Button) findViewById(R.id.date);
        time = (Button) findViewById(R.id.time);
        // The font is loaded from the app assets once and applied to every label, toggle and
        // button found above.
        Typeface yekan = Typeface.createFromAsset(getAssets(), "BYekan+.ttf");
        baner.setTypeface(yekan);
        zamanVaTarikh_TXT.setTypeface(yekan);
        noeTaghvim_TXT.setTypeface(yekan);
        gozareshKhorojiha_TXT.setTypeface(yekan);
        tanzimatBarname_TXT.setTypeface(yekan);
        faalPass_TXT.setTypeface(yekan);
        pishnamayeshSMS_TXT.setTypeface(yekan);
        khoroji1_TXT.setTypeface(yekan);
        khoroji2_TXT.setTypeface(yekan);
        rele1_TXT.setTypeface(yekan);
        rele2_TXT.setTypeface(yekan);
        khoroji1_TGB.setTypeface(yekan);
        khoroji2_TGB.setTypeface(yekan);
        rele1_TGB.setTypeface(yekan);
        rele2_TGB.setTypeface(yekan);
        faalPass_TGB.setTypeface(yekan);
        pishnamayesh_TGB.setTypeface(yekan);
        persion_BTN.setTypeface(yekan);
        english_BTN.setTypeface(yekan);
        miladiTarikh_BTN.setTypeface(yekan);
        shamsiTarikh_BTN.setTypeface(yekan);
        ersalTime_BTN.setTypeface(yekan);
        zabanDastgah_TXT.setTypeface(yekan);
        Resetapp_BTN.setTypeface(yekan);
        tanzimatfrist_TXT.setTypeface(yekan);
        date.setTypeface(yekan);
        time.setTypeface(yekan);
        time.setTypeface(yekan);
        // Slot selection: the first of flag1 to flag7 that is true wins. If none is set, the final
        // else uses the slot 8 keys, whether or not flag8 exists. For example, with flag2 and
        // flag3 both true, slot 2 is loaded. Each toggle listener repeats this test in the same
        // order, so its write goes to the slot that is active when the toggle is clicked.
        if (sharedpreferences1.getBoolean("flag1", false)) {
            // getString defaults to the empty string, so a slot with no stored name leaves the
            // banner blank instead of failing.
            baner.setText(sharedpreferences1.getString("select1", "").toString());
            etxtPhoneNumber = sharedpreferences1.getString("phone1", "");
            etxtPassword = sharedpreferences1.getString("Password1", "");
            // Kept in the field for sendSMSMessage. The same key also sets the preview toggle on
            // the next line, so the field and the toggle start out in agreement.
            Pishnamaiesh_SMS = sharedpreferences1.getBoolean("Pishnamaiesh_1_SMS", false);
            pishnamayesh_TGB.setChecked(sharedpreferences1.getBoolean("Pishnamaiesh_1_SMS", false));
            faalPass_TGB.setChecked(sharedpreferences1.getBoolean("faalPass1", false));
            // Output and relay keys follow the pattern name_slot_SMS; with a false default, a slot
            // that was never set shows every toggle off.
            khoroji1_TGB.setChecked(sharedpreferences1.getBoolean("khoroji1_1_SMS", false));
            khoroji2_TGB.setChecked(sharedpreferences1.getBoolean("khoroji2_1_SMS", false));
            rele1_TGB.setChecked(sharedpreferences1.getBoolean("rele1_1_SMS", false));
            rele2_TGB.setChecked(sharedpreferences1.getBoolean("rele2_1_SMS", false));
        } else if (sharedpreferences2.getBoolean("flag2", false)) {
            baner.setText(sharedpreferences2.getString("select2", "").toString());
            etxtPhoneNumber = sharedpreferences2.getString("phone2", "");
            etxtPassword = sharedpreferences2.getString("Password2", "");
            Pishnamaiesh_SMS = sharedpreferences2.getBoolean("Pishnamaiesh_2_SMS", false);
            pishnamayesh_TGB.setChecked(sharedpreferences2.getBoolean("Pishnamaiesh_2_SMS", false));
            faalPass_TGB.setChecked(sharedpreferences2.getBoolean("faalPass1", false));
            // Read through sharedpreferences1, but since all eight fields share one store, this
            // returns the same value the slot 2 listener writes through sharedpreferences2.
            khoroji1_TGB.setChecked(sharedpreferences1.getBoolean("khoroji1_2_SMS", false));
            khoroji2_TGB.setChecked(sharedpreferences1.getBoolean("khoroji2_2_SMS", false));
            rele1_TGB.setChecked(sharedpreferences1.getBoolean("rele1_2_SMS", false));
            rele2_TGB.setChecked(sharedpreferences1.getBoolean("rele2_2_SMS", false));
        } else if (sharedpreferences3.getBoolean("flag3", false)) {
            baner.setText(sharedpreferences3.getString("select3", "").toString());
            etxtPhoneNumber = sharedpreferences3.getString("phone3", "");
            etxtPassword = sharedpreferences3.getString("Password3", "");
            Pishnamaiesh_SMS = sharedpreferences3.getBoolean("Pishnamaiesh_3_SMS", false);
            pishnamayesh_TGB.setChecked(sharedpreferences3.getBoolean("Pishnamaiesh_3_SMS", false));
            faalPass_TGB.setChecked(sharedpreferences3.getBoolean("faalPass1", false));
            khoroji1_TGB.setChecked(sharedpreferences1.getBoolean("khoroji1_3_SMS", false));
            khoroji2_TGB.setChecked(sharedpreferences1.getBoolean("khoroji2_3_SMS", false));
            rele1_TGB.setChecked(sharedpreferences1.getBoolean("rele1_3_SMS", false));
            rele2_TGB.setChecked(sharedpreferences1.getBoolean("rele2_3_SMS", false));
        } else if (sharedpreferences4.getBoolean("flag4", false)) {
            baner.setText(sharedpreferences4.getString("select4", "").toString());
            etxtPhoneNumber = sharedpreferences4.getString("phone4", "");
            etxtPassword = sharedpreferences4.getString("Password4", "");
            Pishnamaiesh_SMS = sharedpreferences4.getBoolean("Pishnamaiesh_4_SMS", false);
            pishnamayesh_TGB.setChecked(sharedpreferences4.getBoolean("Pishnamaiesh_4_SMS", false));
            faalPass_TGB.setChecked(sharedpreferences4.getBoolean("faalPass1", false));
            khoroji1_TGB.setChecked(sharedpreferences1.getBoolean("khoroji1_4_SMS", false));
            khoroji2_TGB.setChecked(sharedpreferences1.getBoolean("khoroji2_4_SMS", false));
            rele1_TGB.setChecked(sharedpreferences1.getBoolean("rele1_4_SMS", false));
            rele2_TGB.setChecked(sharedpreferences1.getBoolean("rele2_4_SMS", false));
        } else if (sharedpreferences5.getBoolean("flag5", false)) {
            baner.setText(sharedpreferences5.getString("select5", "").toString());
            etxtPhoneNumber = sharedpreferences5.getString("phone5", "");
            etxtPassword = sharedpreferences5.getString("Password5", "");
            Pishnamaiesh_SMS = sharedpreferences5.getBoolean("Pishnamaiesh_5_SMS", false);
            pishnamayesh_TGB.setChecked(sharedpreferences5.getBoolean("Pishnamaiesh_5_SMS", false));
            faalPass_TGB.setChecked(sharedpreferences5.getBoolean("faalPass1", false));
            khoroji1_TGB.setChecked(sharedpreferences1.getBoolean("khoroji1_5_SMS", false));
            khoroji2_TGB.setChecked(sharedpreferences1.getBoolean("khoroji2_5_SMS", false));
            rele1_TGB.setChecked(sharedpreferences1.getBoolean("rele1_5_SMS", false));
            rele2_TGB.setChecked(sharedpreferences1.getBoolean("rele2_5_SMS", false));
        } else if (sharedpreferences6.getBoolean("flag6", false)) {
            baner.setText(sharedpreferences6.getString("select6", "").toString());
            etxtPhoneNumber = sharedpreferences6.getString("phone6", "");
            etxtPassword = sharedpreferences6.getString("Password6", "");
            Pishnamaiesh_SMS = sharedpreferences6.getBoolean("Pishnamaiesh_6_SMS", false);
            pishnamayesh_TGB.setChecked(sharedpreferences6.getBoolean("Pishnamaiesh_6_SMS", false));
            faalPass_TGB.setChecked(sharedpreferences6.getBoolean("faalPass1", false));
            khoroji1_TGB.setChecked(sharedpreferences1.getBoolean("khoroji1_6_SMS", false));
            khoroji2_TGB.setChecked(sharedpreferences1.getBoolean("khoroji2_6_SMS", false));
            rele1_TGB.setChecked(sharedpreferences1.getBoolean("rele1_6_SMS", false));
            rele2_TGB.setChecked(sharedpreferences1.getBoolean("rele2_6_SMS", false));
        } else if (sharedpreferences7.getBoolean("flag7", false)) {
            baner.setText(sharedpreferences7.getString("select7", "").toString());
            etxtPhoneNumber = sharedpreferences7.getString("phone7", "");
            etxtPassword = sharedpreferences7.getString("Password7", "");
            Pishnamaiesh_SMS = sharedpreferences7.getBoolean("Pishnamaiesh_7_SMS", false);
            pishnamayesh_TGB.setChecked(sharedpreferences7.getBoolean("Pishnamaiesh_7_SMS", false));
            faalPass_TGB.setChecked(sharedpreferences7.getBoolean("faalPass1", false));
            khoroji1_TGB.setChecked(sharedpreferences1.getBoolean("khoroji1_7_SMS", false));
            khoroji2_TGB.setChecked(sharedpreferences1.getBoolean("khoroji2_7_SMS", false));
            rele1_TGB.setChecked(sharedpreferences1.getBoolean("rele1_7_SMS", false));
            rele2_TGB.setChecked(sharedpreferences1.getBoolean("rele2_7_SMS", false));
        } else {
            baner.setText(sharedpreferences8.getString("select8", "").toString());
            etxtPhoneNumber = sharedpreferences8.getString("phone8", "");
            etxtPassword = sharedpreferences8.getString("Password8", "");
            Pishnamaiesh_SMS = sharedpreferences8.getBoolean("Pishnamaiesh_8_SMS", false);
            pishnamayesh_TGB.setChecked(sharedpreferences8.getBoolean("Pishnamaiesh_8_SMS", false));
            faalPass_TGB.setChecked(sharedpreferences8.getBoolean("faalPass1", false));
            khoroji1_TGB.setChecked(sharedpreferences1.getBoolean("khoroji1_8_SMS", false));
            khoroji2_TGB.setChecked(sharedpreferences1.getBoolean("khoroji2_8_SMS", false));
            rele1_TGB.setChecked(sharedpreferences1.getBoolean("rele1_8_SMS", false));
            rele2_TGB.setChecked(sharedpreferences1.getBoolean("rele2_8_SMS", false));
        }
        // Runtime permission prompts exist only from API 23 on; older versions grant these at
        // install. When CALL_PHONE is missing, one prompt asks for both CALL_PHONE and SEND_SMS
        // under request code 100.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS},
                        100);
            }
        }
        // Covers the case where CALL_PHONE is already granted but SEND_SMS is not. The request
        // above is answered asynchronously, so right after it CALL_PHONE is still ungranted when
        // this check runs, and the two blocks never both prompt in the same onCreate.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.SEND_SMS},
                        100);
            }
        }


        // Reset asks for confirmation first; only the Yes button touches stored data.
        Resetapp_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(MoresettingActivity.this)
                        .setTitle("توجه")
                        .setMessage("آیا از ریست تنظیمات نرم افزار اطمینان دارید؟")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Clears and commits each editor before closing the app. Because
                                // all eight fields are one store, the first clear already empties
                                // it and the rest act on an empty file. commit writes
                                // synchronously, so the data is gone before finishAffinity runs.
                                try {
                                    SharedPreferences.Editor editor1 = sharedpreferences1.edit();
                                    editor1.clear().commit();
                                    SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                                    editor2.clear().commit();
                                    SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                                    editor3.clear().commit();
                                    SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                                    editor4.clear().commit();
                                    SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                                    editor5.clear().commit();
                                    SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                                    editor6.clear().commit();
                                    SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                                    editor7.clear().commit();
                                    SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                                    editor8.clear().commit();
                                    // finishAffinity closes this activity and the ones below it in
                                    // the task that share its affinity, so the user leaves the app
                                    // instead of going back to a screen that still holds old
                                    // values.
                                    finishAffinity();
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
                        }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    // No closes the dialog and leaves every stored value as it was.
                    public void onClick(DialogInterface dialog, int which) {

                        // do nothing
                    }
                }).setIcon(android.R.drawable.ic_dialog_alert).show();
            }


        });
        // Starts SettingActivity explicitly and finishes this one, so pressing Back from the
        // settings screen does not return here.
        backMoreSetting_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MoresettingActivity.this, SettingActivity.class);
                startActivity(intent1);
                finish();
            }
        });
        // The date-time command runs its checks in order: phone number, password, time label, then
        // date label. The first failure shows its toast and nothing is sent. Time is checked
        // before date, so with neither picked the user is asked for the time first.
        ersalTime_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(MoresettingActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(MoresettingActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (time.getText().toString().equals("تنظیم زمان")) {
                    Toast.makeText(MoresettingActivity.this, "لطفاً زمان را تنظیم کنید!", Toast.LENGTH_SHORT).show();
                } else if (date.getText().toString().equals("تنظیم تاریخ")) {
                    Toast.makeText(MoresettingActivity.this, "لطفاً تاریخ را تنظیم کنید!", Toast.LENGTH_SHORT).show();
                } else {
                    // Body is "89*" then year, month, day, hour and minute with no separators. For
                    // example, month "03", day "09", hour "07" and minute "05" give "89*" + year +
                    // "03090705". sendSMSMessage then puts "*password*" in front.
                    String Ersal_time = ("89*" + yeare + monthOfYearm + dayOfMonthm + hor + mini);
                    sendSMSMessage(Ersal_time);
                }

            }
        });
        // Sends the fixed code "97" after the same number and password checks; no picker values
        // are needed.
        miladiTarikh_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(MoresettingActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(MoresettingActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    // Fixed code string, sent as given after the password prefix.
                    String Ersal_time = ("97");
                    sendSMSMessage(Ersal_time);
                }

            }
        });
        // Same checks as the handler above; sends the fixed code "96".
        shamsiTarikh_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(MoresettingActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(MoresettingActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    String Ersal_time = ("96");
                    sendSMSMessage(Ersal_time);
                }

            }
        });
        // Same checks; sends the fixed code "94!", with the exclamation mark kept as part of the
        // body.
        persion_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(MoresettingActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(MoresettingActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    String Ersal_time = ("94!");
                    sendSMSMessage(Ersal_time);
                }

            }
        });
        // Same checks; sends the fixed code "95!".
        english_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxtPhoneNumber.toString().equals("")) {
                    Toast.makeText(MoresettingActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPassword.toString().equals("")) {
                    Toast.makeText(MoresettingActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    String Ersal_time = ("95!");
                    sendSMSMessage(Ersal_time);
                }

            }
        });
        // Saves khoroji1's checked state for the active slot under khoroji1_slot_SMS. This only
        // writes a preference; no SMS is sent. A ToggleButton flips its state before calling the
        // click listener, so isChecked already reports the new value here.
        khoroji1_TGB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedpreferences1.getBoolean("flag1", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences1.edit();
                    // Both branches write the same value isChecked returns; commit saves
                    // synchronously on the UI thread before the listener returns.
                    if (khoroji1_TGB.isChecked()) {
                        editor1.putBoolean("khoroji1_1_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("khoroji1_1_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences2.getBoolean("flag2", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences2.edit();
                    if (khoroji1_TGB.isChecked()) {
                        editor1.putBoolean("khoroji1_2_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("khoroji1_2_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences3.getBoolean("flag3", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences3.edit();
                    if (khoroji1_TGB.isChecked()) {
                        editor1.putBoolean("khoroji1_3_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("khoroji1_3_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences4.getBoolean("flag4", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences4.edit();
                    if (khoroji1_TGB.isChecked()) {
                        editor1.putBoolean("khoroji1_4_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("khoroji1_4_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences5.getBoolean("flag5", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences5.edit();
                    if (khoroji1_TGB.isChecked()) {
                        editor1.putBoolean("khoroji1_5_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("khoroji1_5_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences6.getBoolean("flag6", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences6.edit();
                    if (khoroji1_TGB.isChecked()) {
                        editor1.putBoolean("khoroji1_6_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("khoroji1_6_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences7.getBoolean("flag7", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences7.edit();
                    if (khoroji1_TGB.isChecked()) {
                        editor1.putBoolean("khoroji1_7_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("khoroji1_7_SMS", false);
                        editor1.commit();
                    }
                } else {
                    SharedPreferences.Editor editor1 = sharedpreferences8.edit();
                    if (khoroji1_TGB.isChecked()) {
                        editor1.putBoolean("khoroji1_8_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("khoroji1_8_SMS", false);
                        editor1.commit();
                    }
                }

            }
        });
        // Same pattern as the khoroji1 listener, storing rele2's state under rele2_slot_SMS for
        // the active slot; no message is sent.
        rele2_TGB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedpreferences1.getBoolean("flag1", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences1.edit();
                    if (rele2_TGB.isChecked()) {
                        editor1.putBoolean("rele2_1_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("rele2_1_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences2.getBoolean("flag2", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences2.edit();
                    if (rele2_TGB.isChecked()) {
                        editor1.putBoolean("rele2_2_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("rele2_2_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences3.getBoolean("flag3", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences3.edit();
                    if (rele2_TGB.isChecked()) {
                        editor1.putBoolean("rele2_3_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("rele2_3_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences4.getBoolean("flag4", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences4.edit();
                    if (rele2_TGB.isChecked()) {
                        editor1.putBoolean("rele2_4_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("rele2_4_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences5.getBoolean("flag5", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences5.edit();
                    if (rele2_TGB.isChecked()) {
                        editor1.putBoolean("rele2_5_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("rele2_5_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences6.getBoolean("flag6", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences6.edit();
                    if (rele2_TGB.isChecked()) {
                        editor1.putBoolean("rele2_6_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("rele2_6_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences7.getBoolean("flag7", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences7.edit();
                    if (rele2_TGB.isChecked()) {
                        editor1.putBoolean("rele2_7_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("rele2_7_SMS", false);
                        editor1.commit();
                    }
                } else {
                    SharedPreferences.Editor editor1 = sharedpreferences8.edit();
                    if (rele2_TGB.isChecked()) {
                        editor1.putBoolean("rele2_8_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("rele2_8_SMS", false);
                        editor1.commit();
                    }
                }

            }
        });
        // Same pattern for rele1, stored under rele1_slot_SMS for the active slot.
        rele1_TGB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedpreferences1.getBoolean("flag1", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences1.edit();
                    if (rele1_TGB.isChecked()) {
                        editor1.putBoolean("rele1_1_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("rele1_1_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences2.getBoolean("flag2", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences2.edit();
                    if (rele1_TGB.isChecked()) {
                        editor1.putBoolean("rele1_2_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("rele1_2_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences3.getBoolean("flag3", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences3.edit();
                    if (rele1_TGB.isChecked()) {
                        editor1.putBoolean("rele1_3_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("rele1_3_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences4.getBoolean("flag4", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences4.edit();
                    if (rele1_TGB.isChecked()) {
                        editor1.putBoolean("rele1_4_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("rele1_4_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences5.getBoolean("flag5", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences5.edit();
                    if (rele1_TGB.isChecked()) {
                        editor1.putBoolean("rele1_5_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("rele1_5_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences6.getBoolean("flag6", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences6.edit();
                    if (rele1_TGB.isChecked()) {
                        editor1.putBoolean("rele1_6_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("rele1_6_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences7.getBoolean("flag7", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences7.edit();
                    if (rele1_TGB.isChecked()) {
                        editor1.putBoolean("rele1_7_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("rele1_7_SMS", false);
                        editor1.commit();
                    }
                } else {
                    SharedPreferences.Editor editor1 = sharedpreferences8.edit();
                    if (rele1_TGB.isChecked()) {
                        editor1.putBoolean("rele1_8_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("rele1_8_SMS", false);
                        editor1.commit();
                    }
                }

            }
        });
        // Same pattern for khoroji2, stored under khoroji2_slot_SMS for the active slot.
        khoroji2_TGB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedpreferences1.getBoolean("flag1", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences1.edit();
                    if (khoroji2_TGB.isChecked()) {
                        editor1.putBoolean("khoroji2_1_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("khoroji2_1_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences2.getBoolean("flag2", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences2.edit();
                    if (khoroji2_TGB.isChecked()) {
                        editor1.putBoolean("khoroji2_2_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("khoroji2_2_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences3.getBoolean("flag3", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences3.edit();
                    if (khoroji2_TGB.isChecked()) {
                        editor1.putBoolean("khoroji2_3_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("khoroji2_3_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences4.getBoolean("flag4", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences4.edit();
                    if (khoroji2_TGB.isChecked()) {
                        editor1.putBoolean("khoroji2_4_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("khoroji2_4_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences5.getBoolean("flag5", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences5.edit();
                    if (khoroji2_TGB.isChecked()) {
                        editor1.putBoolean("khoroji2_5_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("khoroji2_5_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences6.getBoolean("flag6", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences6.edit();
                    if (khoroji2_TGB.isChecked()) {
                        editor1.putBoolean("khoroji2_6_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("khoroji2_6_SMS", false);
                        editor1.commit();
                    }
                } else if (sharedpreferences7.getBoolean("flag7", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences7.edit();
                    if (khoroji2_TGB.isChecked()) {
                        editor1.putBoolean("khoroji2_7_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("khoroji2_7_SMS", false);
                        editor1.commit();
                    }
                } else {
                    SharedPreferences.Editor editor1 = sharedpreferences8.edit();
                    if (khoroji2_TGB.isChecked()) {
                        editor1.putBoolean("khoroji2_8_SMS", true);
                        editor1.commit();
                    } else {
                        editor1.putBoolean("khoroji2_8_SMS", false);
                        editor1.commit();
                    }
                }

            }
        });
        // Saves the preview choice for the active slot, updates the Pishnamaiesh_SMS field and
        // shows a toast for the new state. Because of the field update, the next sendSMSMessage
        // call follows the new choice right away.
        pishnamayesh_TGB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedpreferences1.getBoolean("flag1", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences1.edit();
                    if (pishnamayesh_TGB.isChecked()) {
                        editor1.putBoolean("Pishnamaiesh_1_SMS", true);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        // Keeps the in-memory flag equal to the stored one; without this line,
                        // previews would follow the old value until the screen is reopened.
                        Pishnamaiesh_SMS = true;
                    } else {
                        editor1.putBoolean("Pishnamaiesh_1_SMS", false);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS = false;
                    }
                } else if (sharedpreferences2.getBoolean("flag2", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences2.edit();
                    if (pishnamayesh_TGB.isChecked()) {
                        editor1.putBoolean("Pishnamaiesh_2_SMS", true);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS = true;
                    } else {
                        editor1.putBoolean("Pishnamaiesh_2_SMS", false);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS = false;
                    }
                } else if (sharedpreferences3.getBoolean("flag3", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences3.edit();
                    if (pishnamayesh_TGB.isChecked()) {
                        editor1.putBoolean("Pishnamaiesh_3_SMS", true);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS = true;
                    } else {
                        editor1.putBoolean("Pishnamaiesh_3_SMS", false);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS = false;
                    }
                } else if (sharedpreferences4.getBoolean("flag4", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences4.edit();
                    if (pishnamayesh_TGB.isChecked()) {
                        editor1.putBoolean("Pishnamaiesh_4_SMS", true);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS = true;
                    } else {
                        editor1.putBoolean("Pishnamaiesh_4_SMS", false);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS = false;
                    }
                } else if (sharedpreferences5.getBoolean("flag5", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences5.edit();
                    if (pishnamayesh_TGB.isChecked()) {
                        editor1.putBoolean("Pishnamaiesh_5_SMS", true);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS = true;
                    } else {
                        editor1.putBoolean("Pishnamaiesh_5_SMS", false);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS = false;
                    }
                } else if (sharedpreferences6.getBoolean("flag6", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences6.edit();
                    if (pishnamayesh_TGB.isChecked()) {
                        editor1.putBoolean("Pishnamaiesh_6_SMS", true);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS = true;
                    } else {
                        editor1.putBoolean("Pishnamaiesh_6_SMS", false);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS = false;
                    }
                } else if (sharedpreferences7.getBoolean("flag7", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences7.edit();
                    if (pishnamayesh_TGB.isChecked()) {
                        editor1.putBoolean("Pishnamaiesh_7_SMS", true);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS = true;
                    } else {
                        editor1.putBoolean("Pishnamaiesh_7_SMS", false);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS = false;
                    }
                } else {
                    SharedPreferences.Editor editor1 = sharedpreferences8.edit();
                    if (pishnamayesh_TGB.isChecked()) {
                        editor1.putBoolean("Pishnamaiesh_8_SMS", true);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS = true;
                    } else {
                        editor1.putBoolean("Pishnamaiesh_8_SMS", false);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS = false;
                    }
                }

            }
        });
        // Opens the Persian calendar picker. The chosen values come back through the listener
        // below, which also rewrites the date label.
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new PersianCalendar holds the current moment; its Persian year, month and day
                // set the picker's starting date.
                PersianCalendar now = new PersianCalendar();


                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                                // The year is turned into text as it is, with no padding.
                                yeare = Integer.toString(year);
                                // One is added to the month the picker reports before it is turned
                                // into text. For example, a reported 2 becomes "3", and the chain
                                // below turns that into "03".
                                monthOfYearm = Integer.toString(monthOfYear + 1);
                                dayOfMonthm = Integer.toString(dayOfMonth);
                                // Only the one-digit strings "1" to "9" match, so values 10 to 12
                                // pass through unchanged. For months 1 to 12 this gives the same
                                // result as padding to two digits.
                                if (monthOfYearm.equals("1")) {
                                    monthOfYearm = ("01");
                                } else if (monthOfYearm.equals("2")) {
                                    monthOfYearm = ("02");
                                } else if (monthOfYearm.equals("3")) {
                                    monthOfYearm = ("03");
                                } else if (monthOfYearm.equals("4")) {
                                    monthOfYearm = ("04");
                                } else if (monthOfYearm.equals("5")) {
                                    monthOfYearm = ("05");
                                } else if (monthOfYearm.equals("6")) {
                                    monthOfYearm = ("06");
                                } else if (monthOfYearm.equals("7")) {
                                    monthOfYearm = ("07");
                                } else if (monthOfYearm.equals("8")) {
                                    monthOfYearm = ("08");
                                } else if (monthOfYearm.equals("9")) {
                                    monthOfYearm = ("09");
                                }
                                // Same padding for the day: 9 becomes "09", while 23 has no
                                // matching branch and stays "23".
                                if (dayOfMonthm.equals("1")) {
                                    dayOfMonthm = ("01");
                                } else if (dayOfMonthm.equals("2")) {
                                    dayOfMonthm = ("02");
                                } else if (dayOfMonthm.equals("3")) {
                                    dayOfMonthm = ("03");
                                } else if (dayOfMonthm.equals("4")) {
                                    dayOfMonthm = ("04");
                                } else if (dayOfMonthm.equals("5")) {
                                    dayOfMonthm = ("05");
                                } else if (dayOfMonthm.equals("6")) {
                                    dayOfMonthm = ("06");
                                } else if (dayOfMonthm.equals("7")) {
                                    dayOfMonthm = ("07");
                                } else if (dayOfMonthm.equals("8")) {
                                    dayOfMonthm = ("08");
                                } else if (dayOfMonthm.equals("9")) {
                                    dayOfMonthm = ("09");
                                }

                                // After this, the label is year/MM/dd and no longer matches the
                                // initial label, so the send-time handler's date check passes.
                                date.setText(yeare + "/" + monthOfYearm + "/" + dayOfMonthm);

                            }
                        },
                        now.getPersianYear(),
                        now.getPersianMonth(),
                        now.getPersianDay()
                );
                // Dark theme, shown through the framework FragmentManager under the tag "tpd", the
                // same tag the time picker uses.
                datePickerDialog.setThemeDark(true);
                datePickerDialog.show(getFragmentManager(), "tpd");
            }
        });
        // Opens the time picker with this activity as the listener. The starting hour and minute
        // come from the current PersianCalendar, and false is passed as the 24-hour flag.
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PersianCalendar now = new PersianCalendar();
                com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog ttpd =
                        com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog.newInstance(
                                MoresettingActivity.this,
                                now.get(PersianCalendar.HOUR_OF_DAY),
                                now.get(PersianCalendar.MINUTE),
                                false
                        );
                // The dialog is shown first; then the title and a start time taken from
                // java.util.Calendar's current hour and minute are set on it.
                ttpd.show(getFragmentManager(), "tpd");
                Calendar cal = Calendar.getInstance();
                int hh = cal.get(Calendar.HOUR_OF_DAY);
                int mm = cal.get(Calendar.MINUTE);
                ttpd.setTitle("تنظیم زمان");
                ttpd.setStartTime(hh, mm);
            }
        });
        // The toast confirms the new state. Every branch writes the same key into the same file,
        // so the chosen branch only changes whose editor makes the write.
        faalPass_TGB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This stores "faalPass1", the app lock that the start reads, whichever slot is
                // active. On this screen the value is read back only to set the toggle in onCreate.
                if (sharedpreferences1.getBoolean("flag1", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences1.edit();
                    if (faalPass_TGB.isChecked()) {
                        editor1.putBoolean("faalPass1", true);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "رمز ورود برنامه فعال شد!", Toast.LENGTH_SHORT).show();
                    } else {
                        editor1.putBoolean("faalPass1", false);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "رمز ورود برنامه غیرفعال شد!", Toast.LENGTH_SHORT).show();
                    }
                } else if (sharedpreferences2.getBoolean("flag2", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences2.edit();
                    if (faalPass_TGB.isChecked()) {
                        editor1.putBoolean("faalPass1", true);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "رمز ورود برنامه فعال شد!", Toast.LENGTH_SHORT).show();
                    } else {
                        editor1.putBoolean("faalPass1", false);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "رمز ورود برنامه غیرفعال شد!", Toast.LENGTH_SHORT).show();
                    }
                } else if (sharedpreferences3.getBoolean("flag3", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences3.edit();
                    if (faalPass_TGB.isChecked()) {
                        editor1.putBoolean("faalPass1", true);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "رمز ورود برنامه فعال شد!", Toast.LENGTH_SHORT).show();
                    } else {
                        editor1.putBoolean("faalPass1", false);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "رمز ورود برنامه غیرفعال شد!", Toast.LENGTH_SHORT).show();
                    }
                } else if (sharedpreferences4.getBoolean("flag4", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences4.edit();
                    if (faalPass_TGB.isChecked()) {
                        editor1.putBoolean("faalPass1", true);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "رمز ورود برنامه فعال شد!", Toast.LENGTH_SHORT).show();
                    } else {
                        editor1.putBoolean("faalPass1", false);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "رمز ورود برنامه غیرفعال شد!", Toast.LENGTH_SHORT).show();
                    }
                } else if (sharedpreferences5.getBoolean("flag5", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences5.edit();
                    if (faalPass_TGB.isChecked()) {
                        editor1.putBoolean("faalPass1", true);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "رمز ورود برنامه فعال شد!", Toast.LENGTH_SHORT).show();
                    } else {
                        editor1.putBoolean("faalPass1", false);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "رمز ورود برنامه غیرفعال شد!", Toast.LENGTH_SHORT).show();
                    }
                } else if (sharedpreferences6.getBoolean("flag6", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences6.edit();
                    if (faalPass_TGB.isChecked()) {
                        editor1.putBoolean("faalPass1", true);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "رمز ورود برنامه فعال شد!", Toast.LENGTH_SHORT).show();
                    } else {
                        editor1.putBoolean("faalPass1", false);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "رمز ورود برنامه غیرفعال شد!", Toast.LENGTH_SHORT).show();
                    }
                } else if (sharedpreferences7.getBoolean("flag7", false)) {
                    SharedPreferences.Editor editor1 = sharedpreferences7.edit();
                    if (faalPass_TGB.isChecked()) {
                        editor1.putBoolean("faalPass1", true);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "رمز ورود برنامه فعال شد!", Toast.LENGTH_SHORT).show();
                    } else {
                        editor1.putBoolean("faalPass1", false);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "رمز ورود برنامه غیرفعال شد!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    SharedPreferences.Editor editor1 = sharedpreferences8.edit();
                    if (faalPass_TGB.isChecked()) {
                        editor1.putBoolean("faalPass1", true);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "رمز ورود برنامه فعال شد!", Toast.LENGTH_SHORT).show();
                    } else {
                        editor1.putBoolean("faalPass1", false);
                        editor1.commit();
                        Toast.makeText(MoresettingActivity.this, "رمز ورود برنامه غیرفعال شد!", Toast.LENGTH_SHORT).show();
                    }
                }


            }
        });


    }

    /**
     * Builds the message as "*" + password + "*" + the given body. For example, password "pw" with
     * body "97" gives "*pw*97". With preview on, a dialog shows the message and the number, and
     * Yes sends it. With preview off, it is sent at once. Both paths catch any exception and send
     * the user to the app's settings page.
     */
    public void sendSMSMessage(String TextMessage) {
        // Stored in the field, not a local variable, so the dialog's Yes handler sends this same
        // text when it runs later.
        message = ("*" + etxtPassword + "*" + TextMessage);
        // The Boolean field is unboxed here; onCreate always assigns it from getBoolean, so it
        // holds true or false by the time any send button can run.
        if (Pishnamaiesh_SMS) {
            new AlertDialog.Builder(MoresettingActivity.this)
                    .setTitle("Are you sure you want to send SMS?")
                    .setMessage("Send Message : " + message + "\nTo : " + etxtPhoneNumber)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        // Runs when Yes is pressed and reads message and etxtPhoneNumber from the
                        // fields at that moment.
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // getDefault uses the default SMS subscription. The sent and
                                // delivery PendingIntents are null, so no report comes back, and
                                // the toast below only means sendTextMessage returned without
                                // throwing.
                                SmsManager smsManager = SmsManager.getDefault();
                                smsManager.sendTextMessage(etxtPhoneNumber, null, message, null, null);
                                Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();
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
                    }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                // No closes the dialog and nothing is sent; the built message stays in the field
                // until the next call overwrites it.
                public void onClick(DialogInterface dialog, int which) {

                    // do nothing
                }
            }).setIcon(android.R.drawable.ic_dialog_alert).show();
        } else {
            // Preview off: the same send and error handling as the dialog's Yes path, run right
            // away.
            try {

                SmsManager smsManager = SmsManager.getDefault();
                smsManager.sendTextMessage(etxtPhoneNumber, null, message, null, null);

                Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                // Same settings-page route as the dialog path, so both ways of sending fail in the
                // same way.
                startActivityForResult(intent, 100);
            }
        }
    }


    /**
     * Called by the time picker opened from the time button. It turns hour and minute into text,
     * pads 0 to 9 to two digits and writes hh:mm to the time label, which lets the send-time
     * handler's time check pass.
     */
    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        // hourOfDay is taken as given; the 24-hour flag passed when the dialog is built only
        // changes how the picker shows it.
        hor = Integer.toString(hourOfDay);
        mini = Integer.toString(minute);
        // Only the strings "0" to "9" are padded. For example, hour 7 becomes "07" and hour 13
        // stays "13". Unlike the month and day chains, "0" is covered here, since midnight and
        // minute zero are valid values.
        if (hor.equals("0")) {
            hor = ("00");
        } else if (hor.equals("1")) {
            hor = ("01");
        } else if (hor.equals("2")) {
            hor = ("02");
        } else if (hor.equals("3")) {
            hor = ("03");
        } else if (hor.equals("4")) {
            hor = ("04");
        } else if (hor.equals("5")) {
            hor = ("05");
        } else if (hor.equals("6")) {
            hor = ("06");
        } else if (hor.equals("7")) {
            hor = ("07");
        } else if (hor.equals("8")) {
            hor = ("08");
        } else if (hor.equals("9")) {
            hor = ("09");
        }
        // Same padding for minutes: 5 becomes "05", 0 becomes "00", and 45 passes through
        // unchanged.
        if (mini.equals("0")) {
            mini = ("00");
        } else if (mini.equals("1")) {
            mini = ("01");
        } else if (mini.equals("2")) {
            mini = ("02");
        } else if (mini.equals("3")) {
            mini = ("03");
        } else if (mini.equals("4")) {
            mini = ("04");
        } else if (mini.equals("5")) {
            mini = ("05");
        } else if (mini.equals("6")) {
            mini = ("06");
        } else if (mini.equals("7")) {
            mini = ("07");
        } else if (mini.equals("8")) {
            mini = ("08");
        } else if (mini.equals("9")) {
            mini = ("09");
        }
        // For example, 7 and 5 give "07:05". The same padded strings are what the send-time
        // handler joins into the SMS body.
        time.setText(hor + ":" + mini);
    }


}
