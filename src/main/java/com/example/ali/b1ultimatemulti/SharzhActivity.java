/*
 * Sends SMS commands to a phone number held in settings, built from text the user types. onCreate
 * chooses the first of eight numbered slots whose flagN is true, falling back to slot 8, and
 * copies that slot's phone number, Password, saved formolControlSharzh text and preview flag into
 * fields. Each of the two buttons checks its inputs and then hands a command body to
 * sendSMSMessage. sendSMSMessage adds the Password prefix and either sends straight away or waits
 * for a confirmation dialog. The second button also writes or blanks the slot's
 * formolControlSharzh entry, so the next visit shows the text it last handled.
 */
package com.example.ali.b1ultimatemulti;

import android.app.Activity;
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
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class SharzhActivity extends Activity {
    /**
     * All eight handles are opened on the same MyPREFERENCES file in onCreate, so they read and
     * write one store; only the key suffix 1 to 8 tells the slots apart.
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
     * Name of the private preferences file that holds every slot's keys; the splash screen opens
     * the same name.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;

    /**
     * Loaded once in onCreate from the selected slot and read later by both click handlers and
     * sendSMSMessage; none is null after onCreate because every getString call there defaults to
     * "".
     */
    String PhoneNumber;
    String Password;
    String message;
    /**
     * When true, sendSMSMessage shows the message and number in a dialog and sends only on
     * confirmation; every branch of the slot choice sets it, so unboxing it in sendSMSMessage
     * cannot meet null.
     */
    Boolean Pishnamaiesh_SMS;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharzh);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // getSharedPreferences returns the same file for the same name, so these eight calls
        // differ only in which field the code later uses for a given slot.
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences2 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences3 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences4 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences5 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences6 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences7 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences8 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);



        final EditText formolVaRamz_ETX = (EditText) findViewById(R.id.formolVaRamz_ETX);
        final TextView formolVaRamz_TXT = (TextView) findViewById(R.id.formolVaRamz_TXT);
        final TextView nokteteh_TXT = (TextView) findViewById(R.id.nokteteh_TXT);
        // Found as an EditText but held as a TextView; its text is prefilled from the slot below
        // and read back by the control button.
        final TextView formolControlSharzh_ETX = (EditText) findViewById(R.id.formolControlSharzh_ETX);
        final TextView formolControlSharzh_TXT = (TextView) findViewById (R.id.formolControlSharzh_TXT);
        final Button formolControlSharzh_BTN = (Button) findViewById (R.id.formolControlSharzh_BTN);
        final Button formolVaRamzSharzh_BTN = (Button) findViewById (R.id.formolVaRamzSharzh_BTN);


        // Loads the font from the assets folder once and applies it to every label, box and
        // button; createFromAsset throws if the asset is absent, which would stop onCreate here.
        Typeface yekan = Typeface.createFromAsset(getAssets(), "BYekan+.ttf");
        formolVaRamz_TXT.setTypeface(yekan);
        formolVaRamz_ETX.setTypeface(yekan);
        formolControlSharzh_ETX.setTypeface(yekan);
        formolControlSharzh_TXT.setTypeface(yekan);
        nokteteh_TXT.setTypeface(yekan);
        formolControlSharzh_BTN.setTypeface(yekan);
        formolVaRamzSharzh_BTN.setTypeface(yekan);


        // Flags are tested in order 1 to 7 and the first true one wins, e.g. with flag2 and flag5
        // both true, slot 2 is used. If none is true the last branch uses slot 8 without checking
        // flag8. The click handlers repeat this order so their writes land in the slot read here.
        if(sharedpreferences1.getBoolean("flag1", false)){
            PhoneNumber = sharedpreferences1.getString("phone1", "");
            Password = sharedpreferences1.getString("Password1", "");
            formolControlSharzh_ETX.setText(sharedpreferences1.getString("formolControlSharzh1", ""));
            Pishnamaiesh_SMS = sharedpreferences1.getBoolean("Pishnamaiesh_1_SMS", false);
        }
        else if(sharedpreferences2.getBoolean("flag2", false)){
            PhoneNumber = sharedpreferences2.getString("phone2", "");
            Password = sharedpreferences2.getString("Password2", "");
            // The formula is read through sharedpreferences1 rather than sharedpreferences2, but
            // both handles open the same file, so key formolControlSharzh2 gives the same value
            // either way.
            formolControlSharzh_ETX.setText(sharedpreferences1.getString("formolControlSharzh2", ""));
            Pishnamaiesh_SMS = sharedpreferences2.getBoolean("Pishnamaiesh_2_SMS", false);
        }
        else if(sharedpreferences3.getBoolean("flag3", false)){
            PhoneNumber = sharedpreferences3.getString("phone3", "");
            Password = sharedpreferences3.getString("Password3", "");
            formolControlSharzh_ETX.setText(sharedpreferences1.getString("formolControlSharzh3", ""));
            Pishnamaiesh_SMS = sharedpreferences3.getBoolean("Pishnamaiesh_3_SMS", false);
        }
        else if(sharedpreferences4.getBoolean("flag4", false)){
            PhoneNumber = sharedpreferences4.getString("phone4", "");
            Password = sharedpreferences4.getString("Password4", "");
            formolControlSharzh_ETX.setText(sharedpreferences1.getString("formolControlSharzh4", ""));
            Pishnamaiesh_SMS = sharedpreferences4.getBoolean("Pishnamaiesh_4_SMS", false);
        }
        else if(sharedpreferences5.getBoolean("flag5", false)){
            PhoneNumber = sharedpreferences5.getString("phone5", "");
            Password = sharedpreferences5.getString("Password5", "");
            formolControlSharzh_ETX.setText(sharedpreferences1.getString("formolControlSharzh5", ""));
            Pishnamaiesh_SMS = sharedpreferences5.getBoolean("Pishnamaiesh_5_SMS", false);
        }
        else if(sharedpreferences6.getBoolean("flag6", false)){
            PhoneNumber = sharedpreferences6.getString("phone6", "");
            Password = sharedpreferences6.getString("Password6", "");
            formolControlSharzh_ETX.setText(sharedpreferences1.getString("formolControlSharzh6", ""));
            Pishnamaiesh_SMS = sharedpreferences6.getBoolean("Pishnamaiesh_6_SMS", false);
        }
        else if(sharedpreferences7.getBoolean("flag7", false)){
            PhoneNumber = sharedpreferences7.getString("phone7", "");
            Password = sharedpreferences7.getString("Password7", "");
            formolControlSharzh_ETX.setText(sharedpreferences1.getString("formolControlSharzh7", ""));
            Pishnamaiesh_SMS = sharedpreferences7.getBoolean("Pishnamaiesh_7_SMS", false);
        }
        else {
            // Reached when flags 1 to 7 are all false, including when nothing has been saved yet;
            // every value then takes its default, "" or false.
            PhoneNumber = sharedpreferences8.getString("phone8", "");
            Password = sharedpreferences8.getString("Password8", "");
            formolControlSharzh_ETX.setText(sharedpreferences1.getString("formolControlSharzh8", ""));
            Pishnamaiesh_SMS = sharedpreferences8.getBoolean("Pishnamaiesh_8_SMS", false);
        }

        // Sends the text in formolVaRamz_ETX as a command body prefixed with "93".
        formolVaRamzSharzh_BTN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Checks run in a fixed order and stop at the first failure, showing one toast and
                // sending nothing: phone number, then the formolVaRamz_ETX box, then Password.
                if(PhoneNumber.toString().equals("")){
                    Toast.makeText(SharzhActivity.this,"لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                }
                else if(formolVaRamz_ETX.getText().toString().equals("")) {
                    Toast.makeText(SharzhActivity.this,"لطفاً فرمول و رمز شارژ را وارد نمایید!", Toast.LENGTH_SHORT).show();
                }
                else if(Password.toString().equals("")){
                    Toast.makeText(SharzhActivity.this,"لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                }
                else {
                    // With Password "1234" and box text "abc", sendSMSMessage receives "93abc" and
                    // builds "*1234*93abc".
                    sendSMSMessage("93"+formolVaRamz_ETX.getText().toString());                    //فعال سازي فرمول شارژ
                }
            }
        });

        // An empty box asks for confirmation and then sends the bare "92" body. Any other text is
        // saved to the active slot and sent after "92".
        formolControlSharzh_BTN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Same guards as the other button, but the formula box is not required here
                // because an empty box has its own meaning below.
                if(PhoneNumber.toString().equals("")){
                    Toast.makeText(SharzhActivity.this,"لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                }
                else if(Password.toString().equals("")){
                    Toast.makeText(SharzhActivity.this,"لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                }
                else if(formolControlSharzh_ETX.getText().toString().equals("")) {   //اگر باکس فرمول کنترل شارژ خالی باشه درخواست حذف فرمول کنترل شارژ داده میشه
                    // The dialog does not block: nothing is sent or cleared until the user presses
                    // the positive button.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(SharzhActivity.this);

                    // Setting Dialog Title
                    alertDialog.setTitle("Warning");

                    // Setting Dialog Message
                    alertDialog.setMessage("آیا از حذف فرمول کنترل شارژ اطمینان دارید؟");

                    // Setting Positive "Yes" Button
                    alertDialog.setPositiveButton("بلی",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Toast.makeText(getApplicationContext(),
                                            "درخواست حذف فرمول کنترل شارژ",
                                            Toast.LENGTH_LONG).show();

                                    // With Password "1234" this builds "*1234*92" and either sends
                                    // it or opens the preview dialog.
                                    sendSMSMessage("92");

                                    {
                                        // Blanks the stored formula for the slot picked by the
                                        // same flag order as onCreate. This runs as soon as
                                        // sendSMSMessage returns, so with preview on the entry is
                                        // cleared even if the user then declines the send.
                                        if(sharedpreferences1.getBoolean("flag1", false)){
                                            SharedPreferences.Editor editor = sharedpreferences1.edit();
                                            editor.putString("formolControlSharzh1","");
                                            editor.commit();
                                        }
                                        else if(sharedpreferences2.getBoolean("flag2", false)){
                                            SharedPreferences.Editor editor = sharedpreferences2.edit();
                                            editor.putString("formolControlSharzh2","");
                                            editor.commit();
                                        }
                                        else if(sharedpreferences3.getBoolean("flag3", false)){
                                            SharedPreferences.Editor editor = sharedpreferences3.edit();
                                            editor.putString("formolControlSharzh3","");
                                            editor.commit();
                                        }
                                        else if(sharedpreferences4.getBoolean("flag4", false)){
                                            SharedPreferences.Editor editor = sharedpreferences4.edit();
                                            editor.putString("formolControlSharzh4","");
                                            editor.commit();
                                        }
                                        else if(sharedpreferences5.getBoolean("flag5", false)){
                                            SharedPreferences.Editor editor = sharedpreferences5.edit();
                                            editor.putString("formolControlSharzh5","");
                                            editor.commit();
                                        }
                                        else if(sharedpreferences6.getBoolean("flag6", false)){
                                            SharedPreferences.Editor editor = sharedpreferences6.edit();
                                            editor.putString("formolControlSharzh6","");
                                            editor.commit();
                                        }
                                        else if(sharedpreferences7.getBoolean("flag7", false)){
                                            SharedPreferences.Editor editor = sharedpreferences7.edit();
                                            editor.putString("formolControlSharzh7","");
                                            editor.commit();
                                        }
                                        else {
                                            SharedPreferences.Editor editor = sharedpreferences8.edit();
                                            editor.putString("formolControlSharzh8","");
                                            editor.commit();
                                        }
                                    }

                                }
                            });

                    // Setting Negative "NO" Button
                    alertDialog.setNegativeButton("خیر",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Closes the dialog; nothing is sent and the stored formula is
                                    // kept.
                                    dialog.cancel();
                                }
                            });

                    // Showing Alert Message
                    alertDialog.show();

                }
                else {

                    // Saves the text before sending, so the box is prefilled with it on the next
                    // onCreate. commit writes synchronously, and the saved value stays whether or
                    // not the SMS goes out.
                    if(sharedpreferences1.getBoolean("flag1", false)){
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("formolControlSharzh1",formolControlSharzh_ETX.getText().toString());
                        editor.commit();
                        // Box text "5" with Password "1234" gives the message "*1234*925".
                        sendSMSMessage("92"+formolControlSharzh_ETX.getText().toString());
                    }
                    else if(sharedpreferences2.getBoolean("flag2", false)){
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("formolControlSharzh2",formolControlSharzh_ETX.getText().toString());
                        editor.commit();
                        sendSMSMessage("92"+formolControlSharzh_ETX.getText().toString());
                    }
                    else if(sharedpreferences3.getBoolean("flag3", false)){
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("formolControlSharzh3",formolControlSharzh_ETX.getText().toString());
                        editor.commit();
                        sendSMSMessage("92"+formolControlSharzh_ETX.getText().toString());
                    }
                    else if(sharedpreferences4.getBoolean("flag4", false)){
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("formolControlSharzh4",formolControlSharzh_ETX.getText().toString());
                        editor.commit();
                        sendSMSMessage("92"+formolControlSharzh_ETX.getText().toString());
                    }
                    else if(sharedpreferences5.getBoolean("flag5", false)){
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("formolControlSharzh5",formolControlSharzh_ETX.getText().toString());
                        editor.commit();
                        sendSMSMessage("92"+formolControlSharzh_ETX.getText().toString());
                    }
                    else if(sharedpreferences6.getBoolean("flag6", false)){
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("formolControlSharzh6",formolControlSharzh_ETX.getText().toString());
                        editor.commit();
                        sendSMSMessage("92"+formolControlSharzh_ETX.getText().toString());
                    }
                    else if(sharedpreferences7.getBoolean("flag7", false)){
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("formolControlSharzh7",formolControlSharzh_ETX.getText().toString());
                        editor.commit();
                        sendSMSMessage("92"+formolControlSharzh_ETX.getText().toString());
                    }
                    else {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("formolControlSharzh8",formolControlSharzh_ETX.getText().toString());
                        editor.commit();
                        sendSMSMessage("92"+formolControlSharzh_ETX.getText().toString());
                    }
                }
            }
        });
    }

    /**
     * Builds the final text into the message field and sends it to PhoneNumber through the default
     * SmsManager, first asking through a dialog when Pishnamaiesh_SMS is true. On any exception it
     * shows a toast and opens this app's settings page. Both paths report success as soon as
     * sendTextMessage returns, since no sent or delivery intents are passed.
     */
    public void sendSMSMessage(String msg) {

        // Format is "*" + Password + "*" + body, e.g. Password "1234" and body "93abc" give
        // "*1234*93abc".
        message = "*" + Password + "*" + msg;

        // The dialog shows the exact text and number; the positive listener reads the message and
        // PhoneNumber fields at the moment it is clicked.
        if (Pishnamaiesh_SMS) {

            new AlertDialog.Builder(this)
                    .setTitle("Are you sure you want to send SMS?")
                    .setMessage("Send Message : " + message + "\nTo : " + PhoneNumber)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                SmsManager smsManager = SmsManager.getDefault();
                                // Null sent and delivery PendingIntents mean no callback reports
                                // whether the network accepted or delivered the message.
                                smsManager.sendTextMessage(PhoneNumber, null, message, null, null);
                                Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();
                            } catch (Exception e) {
                                // Any failure lands here, such as the SecurityException thrown
                                // when SMS permission is missing. The handler prints the stack
                                // trace and then opens the app details settings screen for this
                                // package.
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
                        public void onClick(DialogInterface dialog, int which) {
                            // do nothing
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert).show();
        }
        else {
            // Used when preview is off: the same send and the same failure handling as the
            // dialog's positive button, with no confirmation.
            try {
                SmsManager smsManager = SmsManager.getDefault();
                smsManager.sendTextMessage(PhoneNumber, null, message, null, null);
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
    }
}
