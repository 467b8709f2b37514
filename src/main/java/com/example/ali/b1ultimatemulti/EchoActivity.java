/*
 * Sends password-prefixed command SMS messages to the phone number of one stored device slot,
 * which is chosen when the screen is created. onCreate reads the first enabled slot from the
 * shared preferences into PhoneNumber, Password and Pishnamaiesh_SMS, sets a custom font on the
 * labels, and wires listeners on the buttons. Five buttons check that the number and password are
 * non-empty and then call sendSMSMessage with a fixed two-digit command. The other buttons and
 * back navigation open other activities. sendSMSMessage builds the text and, depending on
 * Pishnamaiesh_SMS, either sends it at once or only after a confirmation dialog.
 */
package com.example.ali.b1ultimatemulti;

import android.annotation.SuppressLint;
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

public class EchoActivity extends AppCompatActivity {
    /**
     * These are filled once in onCreate from the chosen slot and read later by every button
     * listener and by sendSMSMessage. message holds the last composed text so the dialog's
     * positive listener, which runs after sendSMSMessage has returned, can still send it.
     */
    String PhoneNumber,Password,message;
    /**
     * When true, sendSMSMessage asks for confirmation before sending. It is always assigned from
     * getBoolean with a false default, so the unboxing comparison in sendSMSMessage never sees
     * null.
     */
    Boolean Pishnamaiesh_SMS;
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * All eight handles are obtained with the same MyPREFERENCES file name, so they refer to the
     * same stored data. Slots are told apart only by the numeric suffix on each key (flag1,
     * phone1, Password1 and so on).
     */
    SharedPreferences sharedpreferences1,sharedpreferences2,sharedpreferences3,sharedpreferences4,sharedpreferences5,sharedpreferences6,sharedpreferences7,sharedpreferences8;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_echo);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences2 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences3 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences4 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences5 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences6 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences7 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences8 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // The FrameLayouts act as buttons. They are final so the anonymous touch listeners can
        // reference them to swap their backgrounds.
        final FrameLayout lock_BTN=(FrameLayout)findViewById(R.id.lock_BTN);
        final FrameLayout unlock_BTB=(FrameLayout)findViewById(R.id.unlock_BTB);
        final FrameLayout controlsharge_BTN=(FrameLayout)findViewById(R.id.controlsharge_BTN);
        final FrameLayout addSharge_BTN=(FrameLayout)findViewById(R.id.addSharge_BTN);
        final FrameLayout setting_BTB=(FrameLayout)findViewById(R.id.setting_BTB);
        final FrameLayout status_BTN=(FrameLayout)findViewById(R.id.status_BTN);
        final FrameLayout tavaghofHoshdar_BTB=(FrameLayout)findViewById(R.id.tavaghofHoshdar_BTB);
        // This is a plain Button handled with a click listener, unlike the FrameLayout buttons,
        // which use raw touch listeners.
        Button backEco_BTN=(Button)findViewById(R.id.backEco_BTN);
        final TextView baner_trig=(TextView)findViewById(R.id.baner_trig);
        final TextView unlock_ETX=(TextView)findViewById(R.id.unlock_ETX);
        final TextView lock_ETX=(TextView)findViewById(R.id.lock_ETX);
        final TextView controlsharge_ETX=(TextView)findViewById(R.id.controlsharge_ETX);
        final TextView addSharge_ETX=(TextView)findViewById(R.id.addSharge_ETX);
        final TextView setting_ETX=(TextView)findViewById(R.id.setting_ETX);
        final TextView status_ETX=(TextView)findViewById(R.id.status_ETX);
        final TextView tavaghofHostar_TXT=(TextView)findViewById(R.id.tavaghofHostar_TXT);
        // The font is loaded from the app's assets, and createFromAsset throws if the file is
        // missing. One Typeface instance is shared by all eight labels below.
        Typeface yekan = Typeface.createFromAsset(getAssets(),  "BYekan+.ttf");
        unlock_ETX.setTypeface(yekan);
        lock_ETX.setTypeface(yekan);
        controlsharge_ETX.setTypeface(yekan);
        addSharge_ETX.setTypeface(yekan);
        setting_ETX.setTypeface(yekan);
        status_ETX.setTypeface(yekan);
        tavaghofHostar_TXT.setTypeface(yekan);
        baner_trig.setTypeface(yekan);
         // Chooses the slot. Flags 1 through 7 are tested in order and the first true one wins:
         // with flag2 and flag5 both true, the slot-2 keys are loaded. If none is set, slot 8's
         // keys are used without checking flag8. Missing strings default to empty, so PhoneNumber
         // and Password are never null, and the empty checks in the listeners catch an
         // unconfigured slot. The banner shows the slot's selectN text.
         if(sharedpreferences1.getBoolean("flag1",false)==true){
            PhoneNumber=sharedpreferences1.getString("phone1","");
            Password=sharedpreferences1.getString("Password1","");
            Pishnamaiesh_SMS=sharedpreferences1.getBoolean("Pishnamaiesh_1_SMS",false);
            baner_trig.setText(sharedpreferences1.getString("select1",""));
        }else if(sharedpreferences2.getBoolean("flag2",false)==true){
             PhoneNumber=sharedpreferences2.getString("phone2","");
             Password=sharedpreferences2.getString("Password2","");
             Pishnamaiesh_SMS=sharedpreferences2.getBoolean("Pishnamaiesh_2_SMS",false);
            baner_trig.setText(sharedpreferences2.getString("select2",""));
        }else if(sharedpreferences3.getBoolean("flag3",false)==true){
             PhoneNumber=sharedpreferences3.getString("phone3","");
             Password=sharedpreferences3.getString("Password3","");
            Pishnamaiesh_SMS=sharedpreferences3.getBoolean("Pishnamaiesh_3_SMS",false);
            baner_trig.setText(sharedpreferences3.getString("select3",""));
        }else if(sharedpreferences4.getBoolean("flag4",false)==true){
             PhoneNumber=sharedpreferences4.getString("phone4","");
             Password=sharedpreferences4.getString("Password4","");
            Pishnamaiesh_SMS=sharedpreferences4.getBoolean("Pishnamaiesh_4_SMS",false);
            baner_trig.setText(sharedpreferences4.getString("select4",""));
        }else if(sharedpreferences5.getBoolean("flag5",false)==true){
             PhoneNumber=sharedpreferences5.getString("phone5","");
             Password=sharedpreferences5.getString("Password5","");
            Pishnamaiesh_SMS=sharedpreferences5.getBoolean("Pishnamaiesh_5_SMS",false);
            baner_trig.setText(sharedpreferences5.getString("select5",""));
        }else if(sharedpreferences6.getBoolean("flag6",false)==true){
             PhoneNumber=sharedpreferences6.getString("phone6","");
             Password=sharedpreferences6.getString("Password6","");
             Pishnamaiesh_SMS=sharedpreferences6.getBoolean("Pishnamaiesh_6_SMS",false);
            baner_trig.setText(sharedpreferences6.getString("select6",""));
         }else if(sharedpreferences7.getBoolean("flag7",false)==true){
             PhoneNumber=sharedpreferences7.getString("phone7","");
             Password=sharedpreferences7.getString("Password7","");
            Pishnamaiesh_SMS=sharedpreferences7.getBoolean("Pishnamaiesh_7_SMS",false);
            baner_trig.setText(sharedpreferences7.getString("select7",""));
         }else{
             PhoneNumber=sharedpreferences8.getString("phone8","");
             Password=sharedpreferences8.getString("Password8","");
            Pishnamaiesh_SMS=sharedpreferences8.getBoolean("Pishnamaiesh_8_SMS",false);
            baner_trig.setText(sharedpreferences8.getString("select8",""));
        }
        // Returns to Select2Activity and finishes this activity, the same result as the system
        // back key through backButtonHandler.
        backEco_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ECO = new Intent(EchoActivity.this, Select2Activity.class);
                startActivity(ECO);
                finish();
            }
        });
        // Every FrameLayout button below uses this touch pattern. ACTION_DOWN swaps in the pressed
        // background and returns true, which keeps the rest of the gesture coming to this view.
        // ACTION_UP restores the normal background and performs the action. Other actions return
        // false and leave the background as it is. This button sends command 00.
        tavaghofHoshdar_BTB.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                boolean result = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tavaghofHoshdar_BTB.setBackgroundResource(R.drawable.butten_sharzh_to);
                    result = true;
                } else {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        tavaghofHoshdar_BTB.setBackgroundResource(R.drawable.butten_sharzh);
                        // The number is checked before the password, so when both are empty only
                        // the first toast appears and nothing is sent.
                        if (PhoneNumber.toString().equals("")) {
                            Toast.makeText(EchoActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                        } else if (Password.toString().equals("")) {
                            Toast.makeText(EchoActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                        } else {
                            sendSMSMessage("00");
                        }
                        result = true;
                    }
                }
                return result;
            }
        });
        // Opens SettingtrigActivity and finishes this activity. Reaching this screen again
        // therefore creates a new instance, whose onCreate rereads the slot from preferences.
        setting_BTB.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                boolean result = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting_BTB.setBackgroundResource(R.drawable.butten_sharzh_to);
                    result = true;
                } else {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        setting_BTB.setBackgroundResource(R.drawable.butten_sharzh);
                        Intent setting = new Intent(EchoActivity.this, SettingtrigActivity.class);
                        startActivity(setting);
                        finish();
                        result = true;
                    }
                }
                return result;
            }
        });
        // Unlike the settings button, this one does not call finish. This instance stays on the
        // back stack and keeps the values it loaded in onCreate.
        addSharge_BTN.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                boolean result = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    addSharge_BTN.setBackgroundResource(R.drawable.butten_sharzh_to);
                    result = true;
                } else {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        addSharge_BTN.setBackgroundResource(R.drawable.butten_sharzh);
                        Intent add=new Intent(EchoActivity.this,AddshargetrigActivity.class);
                        startActivity(add);
                        result = true;
                    }
                }
                return result;
            }
        });
        // Uses the same number and password guard as the other send buttons and sends command 02.
        unlock_BTB.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                boolean result = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    unlock_BTB.setBackgroundResource(R.drawable.butten_sharzh_to);
                    result = true;
                } else {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        unlock_BTB.setBackgroundResource(R.drawable.butten_sharzh);
                        if (PhoneNumber.toString().equals("")) {
                            Toast.makeText(EchoActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                        } else if (Password.toString().equals("")) {
                            Toast.makeText(EchoActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                        } else {
                            sendSMSMessage("02");
                        }
                        result = true;
                    }
                }
                return result;
            }
        });
        // Sends command 01 after the same number and password checks.
        lock_BTN.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                boolean result = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    lock_BTN.setBackgroundResource(R.drawable.butten_sharzh_to);
                    result = true;
                } else {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        lock_BTN.setBackgroundResource(R.drawable.butten_sharzh);
                        if (PhoneNumber.toString().equals("")) {
                            Toast.makeText(EchoActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                        } else if (Password.toString().equals("")) {
                            Toast.makeText(EchoActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                        } else {
                            sendSMSMessage("01");
                        }
                        result = true;
                    }
                }
                return result;
            }


        });
        // Sends command 90 after the same checks.
        status_BTN.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                boolean result = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    status_BTN.setBackgroundResource(R.drawable.butten_sharzh_to);
                    result = true;
                } else {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        status_BTN.setBackgroundResource(R.drawable.butten_sharzh);
                        if (PhoneNumber.toString().equals("")) {
                            Toast.makeText(EchoActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                        } else if (Password.toString().equals("")) {
                            Toast.makeText(EchoActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                        } else {
                            sendSMSMessage("90");
                        }
                        result = true;
                    }
                }
                return result;
            }
        });
        // Sends command 91 after the same checks.
        controlsharge_BTN.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                boolean result = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    controlsharge_BTN.setBackgroundResource(R.drawable.butten_sharzh_to);
                    result = true;
                } else {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        controlsharge_BTN.setBackgroundResource(R.drawable.butten_sharzh);
                        if (PhoneNumber.toString().equals("")) {
                            Toast.makeText(EchoActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                        } else if (Password.toString().equals("")) {
                            Toast.makeText(EchoActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                        } else {
                            sendSMSMessage("91");
                        }
                        result = true;
                    }
                }
                return result;
            }
        });
    }
    /**
     * Builds the SMS body as an asterisk, the password, another asterisk and the command: with
     * Password 1234 and Command 01, the text is *1234*01. The caller must already have checked
     * that PhoneNumber and Password are non-empty, because this method does not check them. If
     * Pishnamaiesh_SMS is true, the text and recipient are shown in a dialog and sending happens
     * only on the positive button. Otherwise the message is sent at once.
     */
    public void sendSMSMessage(String Command) {
        message = "*"+Password+"*"+Command;
        if (Pishnamaiesh_SMS == true){
            new AlertDialog.Builder(this)
                    .setTitle("Are you sure you want to send SMS?")
                    .setMessage("Send Message : "+message+"\n"+"To : "+PhoneNumber)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // sendTextMessage gets null for the service center and for both
                                // the sent and delivery intents, so the default service center is
                                // used and no result comes back. The success toast only means the
                                // call returned without throwing.
                                SmsManager smsManager = SmsManager.getDefault();
                                smsManager.sendTextMessage(PhoneNumber, null, message, null, null);
                                Toast.makeText(getApplicationContext(), "پیام ارسال شد!",
                                        Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                // Any exception lands here, including the SecurityException thrown
                                // when the SMS permission is not granted. The user is told to
                                // check permissions, and the system's app-details settings page
                                // for this package is opened.
                                Toast.makeText(getApplicationContext(),
                                        "لطفاً دسترسی های برنامه را بررسی نمایید!",
                                        Toast.LENGTH_LONG).show();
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
                        // Declining only dismisses the dialog. Nothing is sent, and message keeps
                        // the composed text until the next call overwrites it.
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }else {
            // This direct path has the same send and failure handling as the dialog's positive
            // button, except that its failure toast is short rather than long.
            try {
                SmsManager smsManager = SmsManager.getDefault();
                smsManager.sendTextMessage(PhoneNumber, null, message, null, null);
                Toast.makeText(getApplicationContext(), "پیام ارسال شد!",
                        Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(),
                        "لطفاً دسترسی های برنامه را بررسی نمایید!",
                        Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 100);
            }
        }
    }
    @Override
    public void onBackPressed() {
        backButtonHandler();
    }
    /**
     * Called for the system back key. finish only marks the activity to close once control returns
     * to the framework, so starting Select2Activity afterwards still works.
     */
    public void backButtonHandler() {
        finish();
        Intent intent = new Intent(this, Select2Activity.class);
        startActivity(intent);
    }
}
