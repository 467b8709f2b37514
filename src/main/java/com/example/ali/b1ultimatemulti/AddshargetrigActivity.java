/*
 * Sends one SMS command, built from typed text, to the device whose phone number and password are
 * stored in the selected preference slot. onCreate picks the slot the same way as the about screen
 * (the first true flag1..flag7, otherwise slot 8) and copies that slot's phone, password and
 * preview setting into fields. The button's listener validates those fields and the input, then
 * passes "93" plus the input to sendSMSMessage. That method adds the password prefix and either
 * sends at once or asks for confirmation first. A send that does not throw closes the activity;
 * one that throws opens the app's settings page.
 */
package com.example.ali.b1ultimatemulti;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class AddshargetrigActivity extends Activity {
    SharedPreferences sharedpreferences1;
    SharedPreferences sharedpreferences2;
    SharedPreferences sharedpreferences3;
    SharedPreferences sharedpreferences4;
    SharedPreferences sharedpreferences5;
    SharedPreferences sharedpreferences6;
    SharedPreferences sharedpreferences7;
    SharedPreferences sharedpreferences8;

    public static final String MyPREFERENCES = "MyPrefs" ;
    /**
     * Filled once in onCreate from the chosen slot and read later by the click listener and
     * sendSMSMessage. A missing key yields an empty string, not null.
     */
    String PhoneNumber;
    String Password;
    /**
     * Decides whether a confirmation dialog comes before sending. It is filled from getBoolean,
     * which returns a primitive, so it is never null when unboxed.
     */
    Boolean Pishnamaiesh_SMS;
    /**
     * Holds the full outgoing text and is set at the start of each sendSMSMessage call. The dialog
     * listener reads this field rather than a local, so it sees the value from the latest call.
     */
    String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addshargetrig);
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences2 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences3 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences4 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences5 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences6 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences7 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences8 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        final EditText formolVaRamztrig_ETX=(EditText) findViewById(R.id.formolVaRamztrig_ETX);
        final Button formolVaRamzSharzhtrig_BTN =(Button) findViewById(R.id.formolVaRamzSharzhtrig_BTN);
        final TextView nokte3_TXT=(TextView) findViewById(R.id.nokte3_TXT);

        Typeface Yekan = Typeface.createFromAsset(getAssets(), "BYekan+.ttf");

        formolVaRamztrig_ETX.setTypeface(Yekan);
        formolVaRamzSharzhtrig_BTN.setTypeface(Yekan);
        nokte3_TXT.setTypeface(Yekan);


        // The first true flag among 1 to 7 selects the slot. Otherwise slot 8 is used, even if
        // flag8 is false.
        if (sharedpreferences1.getBoolean("flag1",false)) {
            PhoneNumber = sharedpreferences1.getString("phone1", "");
            Password = sharedpreferences1.getString("Password1", "");
            Pishnamaiesh_SMS = sharedpreferences1.getBoolean("Pishnamaiesh_1_SMS", false);
        }else if (sharedpreferences2.getBoolean("flag2",false)){
            PhoneNumber=sharedpreferences2.getString("phone2","");
            Password = sharedpreferences2.getString("Password2","");
            Pishnamaiesh_SMS = sharedpreferences2.getBoolean("Pishnamaiesh_2_SMS",false);
        }else if (sharedpreferences3.getBoolean("flag3",false)){
            PhoneNumber=sharedpreferences3.getString("phone3","");
            Password = sharedpreferences3.getString("Password3","");
            Pishnamaiesh_SMS = sharedpreferences3.getBoolean("Pishnamaiesh_3_SMS",false);
        }else if (sharedpreferences4.getBoolean("flag4",false)){
            PhoneNumber=sharedpreferences4.getString("phone4","");
            Password = sharedpreferences4.getString("Password4","");
            Pishnamaiesh_SMS = sharedpreferences4.getBoolean("Pishnamaiesh_4_SMS",false);
        }else if (sharedpreferences5.getBoolean("flag5",false)){
            PhoneNumber=sharedpreferences5.getString("phone5","");
            Password = sharedpreferences5.getString("Password5","");
            Pishnamaiesh_SMS = sharedpreferences5.getBoolean("Pishnamaiesh_5_SMS",false);
        }else if (sharedpreferences6.getBoolean("flag6",false)){
            PhoneNumber=sharedpreferences6.getString("phone6","");
            Password = sharedpreferences6.getString("Password6","");
            Pishnamaiesh_SMS = sharedpreferences6.getBoolean("Pishnamaiesh_6_SMS",false);
        }else if (sharedpreferences7.getBoolean("flag7",false)){
            PhoneNumber=sharedpreferences7.getString("phone7","");
            Password = sharedpreferences7.getString("Password7","");
            Pishnamaiesh_SMS = sharedpreferences7.getBoolean("Pishnamaiesh_7_SMS",false);
        }else {
            PhoneNumber=sharedpreferences8.getString("phone8","");
            Password = sharedpreferences8.getString("Password8","");
            Pishnamaiesh_SMS = sharedpreferences8.getBoolean("Pishnamaiesh_8_SMS",false);
        }

        formolVaRamzSharzhtrig_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in the order phone, input, password, so only the first missing
                // value is reported in a toast and nothing is sent.
                if (PhoneNumber.toString().equals("")) {
                    Toast.makeText(AddshargetrigActivity.this,"لطفاً شماره سیم کارت را وارد نمایید!",Toast.LENGTH_SHORT).show();
                }else if (formolVaRamztrig_ETX.getText().toString().equals("")) {
                    Toast.makeText(AddshargetrigActivity.this,"لطفاً فرمول و رمز شارژ را وارد نمایید!",Toast.LENGTH_SHORT).show();
                }else if (Password.toString().equals("")) {
                    Toast.makeText(AddshargetrigActivity.this,"لطفاً کلمه عبور دستگاه را وارد نمایید!",Toast.LENGTH_SHORT).show();
                }else {
                    // The fixed "93" goes in front of the typed text. For example, input "ABC"
                    // with password "1234" becomes "*1234*93ABC" once sendSMSMessage adds its
                    // prefix.
                    sendSMSMessage("93"+formolVaRamztrig_ETX.getText().toString());
                }
            }
        });


    }
    /**
     * Wraps the message as "*" + Password + "*" + message and sends it by SMS to PhoneNumber. When
     * the preview setting is on, it asks the user first.
     */
    public void sendSMSMessage(String message) {
        this.message = "*"+Password+"*"+message;
        // With preview on, the send happens only if the user taps yes. Tapping no leaves the
        // activity open with nothing sent.
        if(Pishnamaiesh_SMS) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Are you sure you want to send SMS?")
                    .setMessage("Send Message : " + this.message + "\nTo : " + this.PhoneNumber).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        SmsManager smsManager = SmsManager.getDefault();
                        // No sent or delivery intents are passed, so the success toast only means
                        // the call returned without throwing, not that the message arrived.
                        smsManager.sendTextMessage(PhoneNumber, null, AddshargetrigActivity.this.message, null, null);
                        Toast.makeText(getApplicationContext(), "پیام ارسال شد!",
                                Toast.LENGTH_LONG).show();
                        // The screen closes only after a send that did not throw.
                        finish();
                    } catch (Exception e) {
                        // Any exception, such as a missing SMS permission, lands here. The
                        // activity stays open so the user can retry after changing settings.
                        Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!",
                                Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                        // Open the app's settings page so the user can grant the permission
                        Intent intent = new Intent();
                        // Opens this app's details page in system settings. This class does not
                        // override onActivityResult, so the result for request code 100 is not
                        // acted on here.
                        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);

                        startActivityForResult(intent, 100);

                    }


                }

            }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).setIcon(android.R.drawable.ic_dialog_alert).show();
        }else{
            // Without preview, the same send, toast and finish sequence runs at once, and the
            // catch branch matches the dialog's.
            try {
                SmsManager smsManager = SmsManager.getDefault();
                smsManager.sendTextMessage(PhoneNumber, null, this.message, null, null);
                Toast.makeText(getApplicationContext(), "پیام ارسال شد!",
                        Toast.LENGTH_LONG).show();finish();
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!",
                        Toast.LENGTH_LONG).show();
                e.printStackTrace();
                // Open the app's settings page so the user can grant the permission
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);

                startActivityForResult(intent, 100);

            }

        }
    }
}
