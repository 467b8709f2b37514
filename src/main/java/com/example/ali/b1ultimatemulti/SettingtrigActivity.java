/*
 * Edits one of eight numbered settings slots kept in a single SharedPreferences file and sends
 * device commands by SMS. onCreate picks the active slot by testing the boolean keys flag1 through
 * flag7 in order, falling back to slot 8. It fills the phone, password, read-only select field,
 * banner, formula field and two toggles from that slot's keys, then attaches listeners. Each
 * listener repeats the same slot test before writing, so phone and password edits are saved on
 * every keystroke and toggle changes on every click. The save button stores the formula and passes
 * a command string to sendSMSMessage, which prefixes the device password and either sends at once
 * or asks first, depending on the Pishnamaieshtr_SMS flag.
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
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SmsManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

/**
 * Views and state that later listeners or sendSMSMessage read are kept as fields. Views used only
 * inside onCreate are locals, and the ones captured by anonymous listeners are declared final so
 * the listeners can reach them.
 */
public class SettingtrigActivity extends AppCompatActivity {

    /**
     * etxMahalNasbtr shows the slot's select value and is made read-only below.
     * formolControlSharzhtr_ETX holds the formula text that the save button stores and sends.
     */
    EditText etxMahalNasbtr, formolControlSharzhtr_ETX;
    /**
     * Boxed Boolean read by sendSMSMessage to decide whether a confirmation dialog comes before
     * sending. Every branch of the load in onCreate assigns it, as does every branch of the toggle
     * listener, so it is set before any send. Unboxing it in the `== true` test would throw if it
     * were still null.
     */
    Boolean Pishnamaieshtr_SMS;
    /**
     * Holds the last SMS text built by sendSMSMessage. It is a field rather than a local so the
     * confirmation dialog's positive button can read it later, when the user clicks.
     */
    String messagetr;
    /**
     * Banner text view, filled with the same select value as etxMahalNasbtr when a slot is loaded.
     */
    TextView banertr;
    /**
     * Name of the one preferences file that all eight handles below open.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * All eight handles name MyPREFERENCES with MODE_PRIVATE, so a key written through one is
     * visible through any other. The number on each handle only matches the slot whose keys that
     * branch reads or writes.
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
     * Phone and device password inputs. Both are saved to the active slot on every change, and
     * both must be non-empty before any SMS is built.
     */
    EditText etxtPhoneNumbertr, etxtPasswordtr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settingtrig);
        // Locks this screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The handles are opened before any view is filled, because the slot load and every
        // listener below depend on them.
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences2 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences3 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences4 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences5 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences6 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences7 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences8 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        // Each cast assumes the id exists in activity_settingtrig with the matching widget type. A
        // wrong type throws ClassCastException here; a missing id gives null and fails on first
        // use.
        etxtPhoneNumbertr = (EditText) findViewById(R.id.shomaresimkarttr_ETX);
        etxMahalNasbtr = (EditText) findViewById(R.id.mahalNasb_EXT);
        formolControlSharzhtr_ETX = (EditText) findViewById(R.id.formolControlSharzhtri_ETX);
        etxtPasswordtr = (EditText) findViewById(R.id.etxtPasstr_ETX);
        // banertr is bound to a field because the slot load below writes the select value into it.
        banertr = (TextView) findViewById(R.id.banerMoreSettingtri_TXT);
        TextView shomaresimkart_TXT = (TextView) findViewById(R.id.shomaresimkart_TXT);
        TextView ramzObourDastgah_TXT = (TextView) findViewById(R.id.ramzObourDastgah_TXT);
        TextView tanzimatBarname_TXT = (TextView) findViewById(R.id.tanzimatBarname_TXT);
        TextView faalPass_TXT = (TextView) findViewById(R.id.faalPass_TXT);
        TextView pishnamayeshSMS_TXT = (TextView) findViewById(R.id.pishnamayeshSMS_TXT);
        TextView formolControlSharzh_TXT = (TextView) findViewById(R.id.formolControlSharzh_TXT);
        TextView ramzVorodBarname_TXT = (TextView) findViewById(R.id.ramzVorodBarname_TXT);

        Button zakhirevaersal_BTN = (Button) findViewById(R.id.zakhirevaersal_BTN);
        Button taghirramz_BTN = (Button) findViewById(R.id.taghirramz_BTN);
        Button backSettingTrige_BTN = (Button) findViewById(R.id.backSettingTrige_BTN);
        // Declared final because the anonymous listeners below capture these views and change
        // their backgrounds or read their checked state.
        final ImageView clear_BTN = (ImageView) findViewById(R.id.clear_BTN);
        final ImageView eye_BTN = (ImageView) findViewById(R.id.eye_BTN);
        final ToggleButton faalPass_TGB = (ToggleButton) findViewById(R.id.faalPass_TGB);
        final ToggleButton pishnamayesh_TGB = (ToggleButton) findViewById(R.id.pishnamayesh_TGB);

        //Creat Font
        Typeface yekan = Typeface.createFromAsset(getAssets(), "BYekan+.ttf");
        //Use Font
        banertr.setTypeface(yekan);
        // The same asset font goes on every visible label, input, button and toggle.
        // Typeface.createFromAsset throws if the font file is absent from assets, so onCreate
        // would stop before any view is filled.
        shomaresimkart_TXT.setTypeface(yekan);
        ramzObourDastgah_TXT.setTypeface(yekan);
        etxtPhoneNumbertr.setTypeface(yekan);
        etxtPasswordtr.setTypeface(yekan);
        etxMahalNasbtr.setTypeface(yekan);
        taghirramz_BTN.setTypeface(yekan);
        formolControlSharzh_TXT.setTypeface(yekan);
        zakhirevaersal_BTN.setTypeface(yekan);
        tanzimatBarname_TXT.setTypeface(yekan);
        faalPass_TXT.setTypeface(yekan);
        pishnamayeshSMS_TXT.setTypeface(yekan);
        faalPass_TGB.setTypeface(yekan);
        pishnamayesh_TGB.setTypeface(yekan);
        ramzVorodBarname_TXT.setTypeface(yekan);
        formolControlSharzhtr_ETX.setTypeface(yekan);
        // Disabled and not clickable, so the select value loaded below can be seen but not typed
        // over. No watcher is attached to this field, so nothing in this class saves it back.
        etxMahalNasbtr.setEnabled(false);
        etxMahalNasbtr.setClickable(false);

        //back Sbmenu and go baseMenu
        backSettingTrige_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts EchoActivity and then finishes this one, the same two steps
                // backButtonHandler takes in the reverse order. Either way this screen leaves the
                // back stack.
                Intent i = new Intent(SettingtrigActivity.this, EchoActivity.class);
                startActivity(i);
                finish();

            }
        });
        //Get Data from SharedPreferences
        if (sharedpreferences1.getBoolean("flag1", false)) {
            // This branch runs when flag1 is true. The flags are tested in order and the first
            // true one wins: with flag1 and flag2 false and flag3 true, the third branch loads
            // phone3, Password3, select3 and Pishnamaiesh_3_SMS. Missing keys fall back to "" or
            // false, so a slot never saved shows empty fields and unchecked toggles.
            etxtPhoneNumbertr.setText(sharedpreferences1.getString("phone1", ""));
            etxtPasswordtr.setText(sharedpreferences1.getString("Password1", ""));
            etxMahalNasbtr.setText(sharedpreferences1.getString("select1", ""));
            formolControlSharzhtr_ETX.setText(sharedpreferences1.getString("formolControlSharzh1", ""));
            // The banner repeats the select value shown in the read-only field.
            banertr.setText(sharedpreferences1.getString("select1", "").toString());
            pishnamayesh_TGB.setChecked(sharedpreferences1.getBoolean("Pishnamaiesh_1_SMS", false));
            // Mirrors the toggle into the field, so sendSMSMessage follows the stored choice even
            // before the toggle is touched.
            Pishnamaieshtr_SMS = sharedpreferences1.getBoolean("Pishnamaiesh_1_SMS", false);
            // The pass toggle reads the key "faalPass1", the same key every branch of this load
            // and of the pass toggle listener uses.
            faalPass_TGB.setChecked(sharedpreferences1.getBoolean("faalPass1", false));
        } else if (sharedpreferences2.getBoolean("flag2", false)) {
            // Reached only when flag1 is false or absent and flag2 is true. It loads the same
            // fields from the keys ending in 2.
            etxtPhoneNumbertr.setText(sharedpreferences2.getString("phone2", ""));
            etxtPasswordtr.setText(sharedpreferences2.getString("Password2", ""));
            etxMahalNasbtr.setText(sharedpreferences2.getString("select2", ""));
            formolControlSharzhtr_ETX.setText(sharedpreferences1.getString("formolControlSharzh2", ""));
            banertr.setText(sharedpreferences2.getString("select2", "").toString());
            pishnamayesh_TGB.setChecked(sharedpreferences2.getBoolean("Pishnamaiesh_2_SMS", false));
            Pishnamaieshtr_SMS = sharedpreferences2.getBoolean("Pishnamaiesh_2_SMS", false);
            faalPass_TGB.setChecked(sharedpreferences2.getBoolean("faalPass1", false));
        } else if (sharedpreferences3.getBoolean("flag3", false)) {
            etxtPhoneNumbertr.setText(sharedpreferences3.getString("phone3", ""));
            etxtPasswordtr.setText(sharedpreferences3.getString("Password3", ""));
            etxMahalNasbtr.setText(sharedpreferences3.getString("select3", ""));
            formolControlSharzhtr_ETX.setText(sharedpreferences1.getString("formolControlSharzh3", ""));
            banertr.setText(sharedpreferences3.getString("select3", "").toString());
            pishnamayesh_TGB.setChecked(sharedpreferences3.getBoolean("Pishnamaiesh_3_SMS", false));
            Pishnamaieshtr_SMS = sharedpreferences3.getBoolean("Pishnamaiesh_3_SMS", false);
            faalPass_TGB.setChecked(sharedpreferences3.getBoolean("faalPass1", false));
        } else if (sharedpreferences4.getBoolean("flag4", false)) {
            etxtPhoneNumbertr.setText(sharedpreferences4.getString("phone4", ""));
            etxtPasswordtr.setText(sharedpreferences4.getString("Password4", ""));
            etxMahalNasbtr.setText(sharedpreferences4.getString("select4", ""));
            formolControlSharzhtr_ETX.setText(sharedpreferences1.getString("formolControlSharzh4", ""));
            banertr.setText(sharedpreferences4.getString("select4", "").toString());
            pishnamayesh_TGB.setChecked(sharedpreferences4.getBoolean("Pishnamaiesh_4_SMS", false));
            Pishnamaieshtr_SMS = sharedpreferences4.getBoolean("Pishnamaiesh_4_SMS", false);
            faalPass_TGB.setChecked(sharedpreferences4.getBoolean("faalPass1", false));
        } else if (sharedpreferences5.getBoolean("flag5", false)) {
            etxtPhoneNumbertr.setText(sharedpreferences5.getString("phone5", ""));
            etxtPasswordtr.setText(sharedpreferences5.getString("Password5", ""));
            etxMahalNasbtr.setText(sharedpreferences5.getString("select5", ""));
            formolControlSharzhtr_ETX.setText(sharedpreferences1.getString("formolControlSharzh5", ""));
            banertr.setText(sharedpreferences5.getString("select5", "").toString());
            pishnamayesh_TGB.setChecked(sharedpreferences5.getBoolean("Pishnamaiesh_5_SMS", false));
            Pishnamaieshtr_SMS = sharedpreferences5.getBoolean("Pishnamaiesh_5_SMS", false);
            faalPass_TGB.setChecked(sharedpreferences5.getBoolean("faalPass1", false));
        } else if (sharedpreferences6.getBoolean("flag6", false)) {
            etxtPhoneNumbertr.setText(sharedpreferences6.getString("phone6", ""));
            etxtPasswordtr.setText(sharedpreferences6.getString("Password6", ""));
            etxMahalNasbtr.setText(sharedpreferences6.getString("select6", ""));
            formolControlSharzhtr_ETX.setText(sharedpreferences1.getString("formolControlSharzh6", ""));
            banertr.setText(sharedpreferences6.getString("select6", "").toString());
            pishnamayesh_TGB.setChecked(sharedpreferences6.getBoolean("Pishnamaiesh_6_SMS", false));
            Pishnamaieshtr_SMS = sharedpreferences6.getBoolean("Pishnamaiesh_6_SMS", false);
            faalPass_TGB.setChecked(sharedpreferences6.getBoolean("faalPass1", false));
        } else if (sharedpreferences7.getBoolean("flag7", false)) {
            etxtPhoneNumbertr.setText(sharedpreferences7.getString("phone7", ""));
            etxtPasswordtr.setText(sharedpreferences7.getString("Password7", ""));
            etxMahalNasbtr.setText(sharedpreferences7.getString("select7", ""));
            formolControlSharzhtr_ETX.setText(sharedpreferences1.getString("formolControlSharzh7", ""));
            banertr.setText(sharedpreferences7.getString("select7", "").toString());
            pishnamayesh_TGB.setChecked(sharedpreferences7.getBoolean("Pishnamaiesh_7_SMS", false));
            Pishnamaieshtr_SMS = sharedpreferences7.getBoolean("Pishnamaiesh_7_SMS", false);
            faalPass_TGB.setChecked(sharedpreferences7.getBoolean("faalPass1", false));
        } else {
            // Default branch, with no flag tested: slot 8 is shown whenever flag1 to flag7 are all
            // false or absent, including on a first run with an empty preferences file.
            etxtPhoneNumbertr.setText(sharedpreferences8.getString("phone8", ""));
            etxtPasswordtr.setText(sharedpreferences8.getString("Password8", ""));
            etxMahalNasbtr.setText(sharedpreferences8.getString("select8", ""));
            formolControlSharzhtr_ETX.setText(sharedpreferences1.getString("formolControlSharzh8", ""));
            banertr.setText(sharedpreferences8.getString("select8", "").toString());
            pishnamayesh_TGB.setChecked(sharedpreferences8.getBoolean("Pishnamaiesh_8_SMS", false));
            Pishnamaieshtr_SMS = sharedpreferences8.getBoolean("Pishnamaiesh_8_SMS", false);
            faalPass_TGB.setChecked(sharedpreferences8.getBoolean("faalPass1", false));
        }

        //..................................Request Connect Permission..................................
        if (Build.VERSION.SDK_INT >= 23) {
            // Runtime permissions exist only from API 23. When CALL_PHONE is missing, CALL_PHONE
            // and SEND_SMS are requested together under request code 100.
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS}, 100);
            }
        }
        //............................................................................................
        //..................................Request Send Permission...................................
        if (Build.VERSION.SDK_INT >= 23) {
            // Runs only when CALL_PHONE is already granted and SEND_SMS is not. requestPermissions
            // returns before the user answers, so after the block above fires, CALL_PHONE still
            // reads as not granted here. That keeps the two requests from being raised at the same
            // time.
            if (checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SEND_SMS}, 100);
            }
        }
        //...........................................................................................

        //Baye taghir Ramz Obour
        taghirramz_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ChangepassActivity is started without finishing this screen, so going back from
                // it returns here.
                Intent i = new Intent(SettingtrigActivity.this, ChangepassActivity.class);
                startActivity(i);

            }
        });
        //Clear Number Phone
        clear_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the phone watcher below. The watcher hides this icon,
                // turns the text red and stores an empty phone string for the active slot.
                etxtPhoneNumbertr.setText("");
            }
        });
        //See Password
        eye_BTN.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Implements press-and-hold to reveal: the password shows only while the eye icon
                // is held down.
                boolean state = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // show password
                    etxtPasswordtr.setInputType(InputType.TYPE_NULL);
                    state = true;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // hide password
                    etxtPasswordtr.setInputType(InputType.TYPE_CLASS_NUMBER |
                            InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    // Restoring TYPE_NUMBER_VARIATION_PASSWORD masks the digits again on release
                    // or when the gesture is cancelled, for example by sliding off the icon.
                    state = true;
                }
                // Returning true for ACTION_DOWN is what lets this listener receive the later UP
                // or CANCEL for the same gesture. MOVE and other actions return false.
                return state;
            }
        });
        //length phone number
        if (etxtPhoneNumbertr.length() < 11) {
            // Colours the values just loaded. This is needed because the phone watcher that
            // repeats the check is attached later and does not fire for the load's setText. For
            // example, a stored phone of 10 characters shows red and one of 11 or more shows
            // black.
            etxtPhoneNumbertr.setTextColor(Color.RED);
        } else {
            etxtPhoneNumbertr.setTextColor(Color.BLACK);
        }
        //length Password
        if (etxtPasswordtr.length() < 4) {
            // The password is coloured red under 4 characters: "123" shows red and "1234" black.
            // Later password edits pass through a watcher that saves the value without changing
            // this colour.
            etxtPasswordtr.setTextColor(Color.RED);
        } else {
            etxtPasswordtr.setTextColor(Color.BLACK);
        }
        //Clear Phone Number and Password Number
        if (etxtPhoneNumbertr.getText().toString().equals("")) {
            // Removes the clear icon's background when no phone was loaded. The phone watcher puts
            // R.drawable.close back as soon as text appears.
            clear_BTN.setBackgroundResource(0);
        }
        if (etxtPasswordtr.getText().toString().equals("")) {
            // Removes the eye icon's background when no password was loaded.
            eye_BTN.setBackgroundResource(0);
        }
        //Pishnamayesh SMS
        pishnamayesh_TGB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1##########################################################################
                if (sharedpreferences1.getBoolean("flag1", false)) {
                    // A click listener on a ToggleButton runs after the toggle has flipped, so
                    // isChecked is the new state. The slot test is repeated on each click, so the
                    // value lands in whichever slot's flag is first true now.
                    SharedPreferences.Editor editor = sharedpreferences1.edit();

                    if (pishnamayesh_TGB.isChecked()) {
                        editor.putBoolean("Pishnamaiesh_1_SMS", true);
                        // commit writes synchronously before the toast. Updating the field right
                        // after lets the next sendSMSMessage use the new choice without a reload.
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaieshtr_SMS = true;
                    } else {
                        editor.putBoolean("Pishnamaiesh_1_SMS", false);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        // With the toggle off, later sends go straight out with no confirmation
                        // dialog.
                        Pishnamaieshtr_SMS = false;
                    }
                }

                //2#######################################################################################
                else if (sharedpreferences2.getBoolean("flag2", false)) {
                    SharedPreferences.Editor editor = sharedpreferences2.edit();

                    if (pishnamayesh_TGB.isChecked()) {
                        editor.putBoolean("Pishnamaiesh_2_SMS", true);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaieshtr_SMS = true;
                    } else {
                        editor.putBoolean("Pishnamaiesh_2_SMS", false);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaieshtr_SMS = false;
                    }
                }
                //3#######################################################################################
                else if (sharedpreferences3.getBoolean("flag3", false)) {
                    SharedPreferences.Editor editor = sharedpreferences3.edit();

                    if (pishnamayesh_TGB.isChecked()) {
                        editor.putBoolean("Pishnamaiesh_3_SMS", true);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaieshtr_SMS = true;
                    } else {
                        editor.putBoolean("Pishnamaiesh_3_SMS", false);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaieshtr_SMS = false;
                    }
                }
                //4########################################################################################
                else if (sharedpreferences4.getBoolean("flag4", false)) {
                    SharedPreferences.Editor editor = sharedpreferences4.edit();

                    if (pishnamayesh_TGB.isChecked()) {
                        editor.putBoolean("Pishnamaiesh_4_SMS", true);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaieshtr_SMS = true;
                    } else {
                        editor.putBoolean("Pishnamaiesh_4_SMS", false);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaieshtr_SMS = false;
                    }
                }
                //5########################################################################################
                else if (sharedpreferences5.getBoolean("flag5", false)) {
                    SharedPreferences.Editor editor = sharedpreferences5.edit();

                    if (pishnamayesh_TGB.isChecked()) {
                        editor.putBoolean("Pishnamaiesh_5_SMS", true);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaieshtr_SMS = true;
                    } else {
                        editor.putBoolean("Pishnamaiesh_5_SMS", false);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaieshtr_SMS = false;
                    }
                }
                //6###########################################################################################
                else if (sharedpreferences6.getBoolean("flag6", false)) {
                    SharedPreferences.Editor editor = sharedpreferences6.edit();

                    if (pishnamayesh_TGB.isChecked()) {
                        editor.putBoolean("Pishnamaiesh_6_SMS", true);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaieshtr_SMS = true;
                    } else {
                        editor.putBoolean("Pishnamaiesh_6_SMS", false);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaieshtr_SMS = false;
                    }
                    //7#################################################################################
                } else if (sharedpreferences7.getBoolean("flag7", false)) {
                    SharedPreferences.Editor editor = sharedpreferences7.edit();

                    if (pishnamayesh_TGB.isChecked()) {
                        editor.putBoolean("Pishnamaiesh_7_SMS", true);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaieshtr_SMS = true;
                    } else {
                        editor.putBoolean("Pishnamaiesh_7_SMS", false);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaieshtr_SMS = false;
                    }
                }
                //8######################################################################################
                else {
                    // Same fallback as the load: slot 8 is written when flag1 to flag7 are all
                    // false or absent.
                    SharedPreferences.Editor editor = sharedpreferences8.edit();

                    if (pishnamayesh_TGB.isChecked()) {
                        editor.putBoolean("Pishnamaiesh_8_SMS", true);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaieshtr_SMS = true;
                    } else {
                        editor.putBoolean("Pishnamaiesh_8_SMS", false);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaieshtr_SMS = false;
                    }
                }
            }
        });
        //Faal Kardan Password
        faalPass_TGB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1################################################################
                if (sharedpreferences1.getBoolean("flag1", false)) {
                    // Stores the pass toggle's new state, again chosen by the first true flag. The
                    // value is written here and read back into the toggle in onCreate; nothing
                    // else in this class reads it.
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    if (faalPass_TGB.isChecked()) {
                        editor.putBoolean("faalPass1", true);
                        // commit returns a success boolean that is ignored, so the toast appears
                        // whether or not the write reached storage.
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "رمز ورود برنامه فعال شد!", Toast.LENGTH_SHORT).show();
                    } else {
                        editor.putBoolean("faalPass1", false);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "رمز ورود برنامه غیرفعال شد!", Toast.LENGTH_SHORT).show();
                    }

                }
                //2####################################################################
                else if (sharedpreferences2.getBoolean("flag2", false)) {
                    SharedPreferences.Editor editor = sharedpreferences2.edit();
                    if (faalPass_TGB.isChecked()) {
                        // As in every branch of this listener, the key written is "faalPass1",
                        // matching the key each load branch reads for the toggle.
                        editor.putBoolean("faalPass1", true);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "رمز ورود برنامه فعال شد!", Toast.LENGTH_SHORT).show();
                    } else {
                        editor.putBoolean("faalPass1", false);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "رمز ورود برنامه غیرفعال شد!", Toast.LENGTH_SHORT).show();
                    }
                }
                //3###################################################################
                else if (sharedpreferences3.getBoolean("flag3", false)) {
                    SharedPreferences.Editor editor = sharedpreferences3.edit();
                    if (faalPass_TGB.isChecked()) {
                        editor.putBoolean("faalPass1", true);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "رمز ورود برنامه فعال شد!", Toast.LENGTH_SHORT).show();
                    } else {
                        editor.putBoolean("faalPass1", false);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "رمز ورود برنامه غیرفعال شد!", Toast.LENGTH_SHORT).show();
                    }
                }
                //4#################################################################
                else if (sharedpreferences4.getBoolean("flag4", false)) {
                    SharedPreferences.Editor editor = sharedpreferences4.edit();
                    if (faalPass_TGB.isChecked()) {
                        editor.putBoolean("faalPass1", true);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "رمز ورود برنامه فعال شد!", Toast.LENGTH_SHORT).show();
                    } else {
                        editor.putBoolean("faalPass1", false);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "رمز ورود برنامه غیرفعال شد!", Toast.LENGTH_SHORT).show();
                    }
                }
                //5##############################################################
                else if (sharedpreferences5.getBoolean("flag5", false)) {
                    SharedPreferences.Editor editor = sharedpreferences5.edit();
                    if (faalPass_TGB.isChecked()) {
                        editor.putBoolean("faalPass1", true);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "رمز ورود برنامه فعال شد!", Toast.LENGTH_SHORT).show();
                    } else {
                        editor.putBoolean("faalPass1", false);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "رمز ورود برنامه غیرفعال شد!", Toast.LENGTH_SHORT).show();
                    }
                }
                //6###############################################################
                else if (sharedpreferences6.getBoolean("flag6", false)) {
                    SharedPreferences.Editor editor = sharedpreferences6.edit();
                    if (faalPass_TGB.isChecked()) {
                        editor.putBoolean("faalPass1", true);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "رمز ورود برنامه فعال شد!", Toast.LENGTH_SHORT).show();
                    } else {
                        editor.putBoolean("faalPass1", false);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "رمز ورود برنامه غیرفعال شد!", Toast.LENGTH_SHORT).show();
                    }
                }
                //7################################################################
                else if (sharedpreferences7.getBoolean("flag7", false)) {
                    SharedPreferences.Editor editor = sharedpreferences7.edit();
                    if (faalPass_TGB.isChecked()) {
                        editor.putBoolean("faalPass1", true);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "رمز ورود برنامه فعال شد!", Toast.LENGTH_SHORT).show();
                    } else {
                        editor.putBoolean("faalPass1", false);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "رمز ورود برنامه غیرفعال شد!", Toast.LENGTH_SHORT).show();
                    }
                }
                //8#################################################################
                else {
                    // Fallback branch for the pass toggle, used when no earlier flag is true.
                    SharedPreferences.Editor editor = sharedpreferences8.edit();
                    if (faalPass_TGB.isChecked()) {
                        editor.putBoolean("faalPass1", true);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "رمز ورود برنامه فعال شد!", Toast.LENGTH_SHORT).show();
                    } else {
                        editor.putBoolean("faalPass1", false);
                        editor.commit();
                        Toast.makeText(SettingtrigActivity.this, "رمز ورود برنامه غیرفعال شد!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        //Taghirat baresi vorod matne shomare telefon edite Text
        etxtPhoneNumbertr.addTextChangedListener(new TextWatcher() {

            // Only afterTextChanged does any work. TextWatcher requires these two callbacks, and
            // they are left empty.
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText("") from the clear icon. It shows
                // the close drawable while there is text and clears the background when the field
                // is empty.
                if (!etxtPhoneNumbertr.getText().toString().equals("")) {
                    clear_BTN.setBackgroundResource(R.drawable.close);
                } else {
                    clear_BTN.setBackgroundResource(0);
                }
                // Uses the same 11-character threshold as the load-time check. For example, typing
                // the eleventh digit turns the text black, and deleting one turns it red again.
                if (etxtPhoneNumbertr.length() < 11) {
                    etxtPhoneNumbertr.setTextColor(Color.RED);
                } else {
                    etxtPhoneNumbertr.setTextColor(Color.BLACK);
                }
                //Save Data Phone Number
                //1##################################
                if (sharedpreferences1.getBoolean("flag1", false)) {
                    // Saves on every keystroke, so typing an 11-digit number causes 11 synchronous
                    // commits. The slot is chosen by the same flag order as in onCreate, and an
                    // empty field stores an empty string.
                    SharedPreferences.Editor editor = sharedpreferences1.edit();

                    editor.putString("phone1", etxtPhoneNumbertr.getText().toString());
                    editor.commit();
                }
                //2########################
                else if (sharedpreferences2.getBoolean("flag2", false)) {
                    SharedPreferences.Editor editor = sharedpreferences2.edit();

                    editor.putString("phone2", etxtPhoneNumbertr.getText().toString());
                    editor.commit();
                }
                //3########################
                else if (sharedpreferences3.getBoolean("flag3", false)) {
                    SharedPreferences.Editor editor = sharedpreferences3.edit();

                    editor.putString("phone3", etxtPhoneNumbertr.getText().toString());
                    editor.commit();
                }
                //4########################
                else if (sharedpreferences4.getBoolean("flag4", false)) {
                    SharedPreferences.Editor editor = sharedpreferences4.edit();

                    editor.putString("phone4", etxtPhoneNumbertr.getText().toString());
                    editor.commit();
                }
                //5#####################
                else if (sharedpreferences5.getBoolean("flag5", false)) {
                    SharedPreferences.Editor editor = sharedpreferences5.edit();

                    editor.putString("phone5", etxtPhoneNumbertr.getText().toString());
                    editor.commit();
                }
                //6####################
                else if (sharedpreferences6.getBoolean("flag6", false)) {
                    SharedPreferences.Editor editor = sharedpreferences6.edit();

                    editor.putString("phone6", etxtPhoneNumbertr.getText().toString());
                    editor.commit();
                }
                //7######################
                else if (sharedpreferences7.getBoolean("flag7", false)) {
                    SharedPreferences.Editor editor = sharedpreferences7.edit();

                    editor.putString("phone7", etxtPhoneNumbertr.getText().toString());
                    editor.commit();
                }
                //8####################
                else {
                    // Fallback branch: the phone goes to phone8 when no earlier flag is true.
                    SharedPreferences.Editor editor = sharedpreferences8.edit();

                    editor.putString("phone8", etxtPhoneNumbertr.getText().toString());
                    editor.commit();
                }
            }

        });
        //Save and send formol control sharzh
        zakhirevaersal_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  ~~~~~~  Baresi shoroh E send Data   ~~~~~

                if (etxtPhoneNumbertr.getText().toString().equals("")) {
                    // An empty phone or password stops the save before anything is stored or sent.
                    // sendSMSMessage repeats these checks for its own callers, including the
                    // dialog path below.
                    Toast.makeText(SettingtrigActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (etxtPasswordtr.getText().toString().equals("")) {
                    Toast.makeText(SettingtrigActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (formolControlSharzhtr_ETX.getText().toString().equals("")) {
                    // An empty formula is treated as a removal request. Nothing is sent or stored
                    // until the user confirms in this dialog.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(SettingtrigActivity.this);
                    alertDialog.setTitle("Warning");
                    alertDialog.setMessage("آیا از حذف فرمول کنترل شارژ اطمینان دارید؟");
                    alertDialog.setPositiveButton("بلی", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // On confirm, the bare command "92" is sent first and the active
                            // slot's stored formula is then set to "". With password 1234 the SMS
                            // text is *1234*92. sendSMSMessage returns no result, so the formula
                            // is cleared even if sending fails or is declined in a confirmation
                            // dialog.
                            Toast.makeText(getApplicationContext(), "درخواست حذف فرمول کنترل شارژ", Toast.LENGTH_LONG).show();
                            sendSMSMessage("92");
                            //1#####################
                            if (sharedpreferences1.getBoolean("flag1", false)) {
                                SharedPreferences.Editor editor = sharedpreferences1.edit();

                                // The stored formula becomes "", so the next load shows an empty
                                // formula field for this slot.
                                editor.putString("formolControlSharzh1", "");
                                editor.commit();
                            }
                            //2#####################
                            else if (sharedpreferences2.getBoolean("flag2", false)) {
                                SharedPreferences.Editor editor = sharedpreferences2.edit();

                                editor.putString("formolControlSharzh2", "");
                                editor.commit();
                            }
                            //3#####################
                            else if (sharedpreferences3.getBoolean("flag3", false)) {
                                SharedPreferences.Editor editor = sharedpreferences3.edit();

                                editor.putString("formolControlSharzh3", "");
                                editor.commit();
                            }
                            //4#####################
                            else if (sharedpreferences4.getBoolean("flag4", false)) {
                                SharedPreferences.Editor editor = sharedpreferences4.edit();

                                editor.putString("formolControlSharzh4", "");
                                editor.commit();
                            }
                            //5#####################
                            else if (sharedpreferences5.getBoolean("flag5", false)) {
                                SharedPreferences.Editor editor = sharedpreferences5.edit();

                                editor.putString("formolControlSharzh5", "");
                                editor.commit();
                            }
                            //6#####################
                            else if (sharedpreferences6.getBoolean("flag6", false)) {
                                SharedPreferences.Editor editor = sharedpreferences6.edit();

                                editor.putString("formolControlSharzh6", "");
                                editor.commit();
                            }
                            //7#####################
                            else if (sharedpreferences7.getBoolean("flag7", false)) {
                                SharedPreferences.Editor editor = sharedpreferences7.edit();

                                editor.putString("formolControlSharzh7", "");
                                editor.commit();
                            }
                            //8#####################
                            else {
                                SharedPreferences.Editor editor = sharedpreferences8.edit();

                                editor.putString("formolControlSharzh8", "");
                                editor.commit();
                            }

                        }

                    });
                    // The negative button only closes the dialog; nothing is sent or stored.
                    alertDialog.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    alertDialog.show();

                }
                //Save FormolControl
                //1###########################################
                else if (sharedpreferences1.getBoolean("flag1", false)) {
                    // For a non-empty formula, the text is stored for the active slot first and
                    // then sent as 92* followed by the formula. For example, formula 5 with
                    // password 1234 gives *1234*92*5. The stored text stays even if the send fails
                    // or is declined in the confirmation dialog.
                    SharedPreferences.Editor editor = sharedpreferences1.edit();

                    editor.putString("formolControlSharzh1", formolControlSharzhtr_ETX.getText().toString());
                    editor.commit();
                    // The formula is read from the field again here. Nothing can edit it between
                    // the save and this call, so it equals the stored value.
                    sendSMSMessage("92*" + formolControlSharzhtr_ETX.getText().toString());
                }
                //2#########################
                else if (sharedpreferences2.getBoolean("flag2", false)) {
                    SharedPreferences.Editor editor = sharedpreferences2.edit();

                    editor.putString("formolControlSharzh2", formolControlSharzhtr_ETX.getText().toString());
                    editor.commit();
                    sendSMSMessage("92*" + formolControlSharzhtr_ETX.getText().toString());
                }
                //3###########################
                else if (sharedpreferences3.getBoolean("flag3", false)) {
                    SharedPreferences.Editor editor = sharedpreferences3.edit();

                    editor.putString("formolControlSharzh3", formolControlSharzhtr_ETX.getText().toString());
                    editor.commit();
                    sendSMSMessage("92*" + formolControlSharzhtr_ETX.getText().toString());
                }
                //4##########################
                else if (sharedpreferences4.getBoolean("flag4", false)) {
                    SharedPreferences.Editor editor = sharedpreferences4.edit();

                    editor.putString("formolControlSharzh4", formolControlSharzhtr_ETX.getText().toString());
                    editor.commit();
                    sendSMSMessage("92*" + formolControlSharzhtr_ETX.getText().toString());
                }
                //5###########################
                else if (sharedpreferences5.getBoolean("flag5", false)) {
                    SharedPreferences.Editor editor = sharedpreferences5.edit();

                    editor.putString("formolControlSharzh5", formolControlSharzhtr_ETX.getText().toString());
                    editor.commit();
                    sendSMSMessage("92*" + formolControlSharzhtr_ETX.getText().toString());
                }
                //6###########################################
                else if (sharedpreferences6.getBoolean("flag6", false)) {
                    SharedPreferences.Editor editor = sharedpreferences6.edit();

                    editor.putString("formolControlSharzh6", formolControlSharzhtr_ETX.getText().toString());
                    editor.commit();
                    sendSMSMessage("92*" + formolControlSharzhtr_ETX.getText().toString());
                }
                //7############################################
                else if (sharedpreferences7.getBoolean("flag7", false)) {
                    SharedPreferences.Editor editor = sharedpreferences7.edit();

                    editor.putString("formolControlSharzh7", formolControlSharzhtr_ETX.getText().toString());
                    editor.commit();
                    sendSMSMessage("92*" + formolControlSharzhtr_ETX.getText().toString());
                }
                //8###########################
                else {
                    // Fallback branch: the formula goes to formolControlSharzh8 when flag1 to
                    // flag7 are all false or absent.
                    SharedPreferences.Editor editor = sharedpreferences8.edit();

                    editor.putString("formolControlSharzh8", formolControlSharzhtr_ETX.getText().toString());
                    editor.commit();
                    sendSMSMessage("92*" + formolControlSharzhtr_ETX.getText().toString());
                }
            }
        });

        // Taghirat baresi daze matne password...
        etxtPasswordtr.addTextChangedListener(new TextWatcher() {

            // As in the phone watcher, only afterTextChanged does work; these two callbacks are
            // empty.
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //Save Data Password
                //1################################
                if (sharedpreferences1.getBoolean("flag1", false)) {
                    // Saves the password on every change to the active slot's PasswordN key, so
                    // later sessions load exactly what is in the field. Clearing the field stores
                    // an empty string, which then blocks sending until a password is typed again.
                    SharedPreferences.Editor editor = sharedpreferences1.edit();

                    editor.putString("Password1", etxtPasswordtr.getText().toString());
                    editor.commit();
                }
                //2############################
                else if (sharedpreferences2.getBoolean("flag2", false)) {
                    SharedPreferences.Editor editor = sharedpreferences2.edit();

                    editor.putString("Password2", etxtPasswordtr.getText().toString());
                    editor.commit();
                }
                //3############################
                else if (sharedpreferences3.getBoolean("flag3", false)) {
                    SharedPreferences.Editor editor = sharedpreferences3.edit();

                    editor.putString("Password3", etxtPasswordtr.getText().toString());
                    editor.commit();
                }
                //4############################
                else if (sharedpreferences4.getBoolean("flag4", false)) {
                    SharedPreferences.Editor editor = sharedpreferences4.edit();

                    editor.putString("Password4", etxtPasswordtr.getText().toString());
                    editor.commit();
                }
                //5############################
                else if (sharedpreferences5.getBoolean("flag5", false)) {
                    SharedPreferences.Editor editor = sharedpreferences5.edit();

                    editor.putString("Password5", etxtPasswordtr.getText().toString());
                    editor.commit();
                }
                //6############################
                else if (sharedpreferences6.getBoolean("flag6", false)) {
                    SharedPreferences.Editor editor = sharedpreferences6.edit();

                    editor.putString("Password6", etxtPasswordtr.getText().toString());
                    editor.commit();
                }
                //7############################
                else if (sharedpreferences7.getBoolean("flag7", false)) {
                    SharedPreferences.Editor editor = sharedpreferences7.edit();

                    editor.putString("Password7", etxtPasswordtr.getText().toString());
                    editor.commit();
                }
                //8############################
                else {
                    // Fallback branch: the password goes to Password8 when no earlier flag is
                    // true.
                    SharedPreferences.Editor editor = sharedpreferences8.edit();

                    editor.putString("Password8", etxtPasswordtr.getText().toString());
                    editor.commit();
                }

            }

        });
    }

    /********************************************** Creat Function Send SMS ***************************************/

    public void sendSMSMessage(String message) {
        // Checks again that phone and password are non-empty, so any caller is stopped before a
        // message is built. On either gap it shows a toast and returns without sending or touching
        // messagetr.
        if (etxtPhoneNumbertr.getText().toString().equals("")) {
            Toast.makeText(SettingtrigActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
        } else if (etxtPasswordtr.getText().toString().equals("")) {
            Toast.makeText(SettingtrigActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
        } else {
            // Builds the text as star, password, star, command. For password 1234 and command 92*7
            // the result is *1234*92*7.
            messagetr = "*" + etxtPasswordtr.getText().toString() + "*" + message;

            // Send SMS....
            if (Pishnamaieshtr_SMS == true) {
                // When the flag is true, the full text and recipient are shown first and sending
                // waits for the positive button. Otherwise the else branch sends at once.
                new AlertDialog.Builder(this)
                        .setTitle("Are you sure you want to send SMS?")
                        .setMessage("Send Message : " + messagetr + "\n"
                                + "To : " + etxtPhoneNumbertr.getText().toString())
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {


                            public void onClick(DialogInterface dialog, int whichButton) {
                                try {
                                    // The sent and delivery PendingIntents are null, so the
                                    // success toast only means sendTextMessage returned without
                                    // throwing, not that the message was delivered.
                                    SmsManager smsManager = SmsManager.getDefault();
                                    // The recipient is read from the phone field at click time,
                                    // while messagetr was fixed when this dialog was built.
                                    smsManager.sendTextMessage(etxtPhoneNumbertr.getText().toString(), null, messagetr, null, null);
                                    Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();
                                } catch (Exception e) {
                                    // Hege kari Nakard!
                                    Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
                                    // Any exception lands here, such as a SecurityException when
                                    // SEND_SMS is not granted. After the toast, the stack trace is
                                    // printed and the app's own details screen in system settings
                                    // is opened so permissions can be changed there.
                                    e.printStackTrace();
                                    Intent i = new Intent();
                                    i.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // A package: URI with this app's package name tells the
                                    // settings screen which app's details to show.
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    i.setData(uri);
                                    // Uses request code 100, the same number used for the
                                    // permission requests in onCreate.
                                    startActivityForResult(i, 100);

                                }
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {


                            // Declining sends nothing. messagetr keeps the built text until the
                            // next call overwrites it.
                            public void onClick(DialogInterface dialog, int whichButton) {

                                // Nothing!
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            } else {
                // Immediate path, with no confirmation: it sends the same text to the same
                // recipient as the dialog's positive button.
                try {
                    SmsManager smsManager = SmsManager.getDefault();
                    smsManager.sendTextMessage(etxtPhoneNumbertr.getText().toString(), null, messagetr, null, null);
                    Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    // Hege kari Nakard!
                    Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
                    // Same recovery as the dialog path: prints the trace and opens this app's
                    // details screen in system settings with request code 100.
                    e.printStackTrace();
                    Intent i = new Intent();
                    i.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    i.setData(uri);
                    startActivityForResult(i, 100);
                }

            }
        }
    }

    /***************************************** Creat Function Back **********************************************/

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default back behaviour is replaced and back
        // always leads to EchoActivity through backButtonHandler.
        backButtonHandler();
        return;
    }

    /***************************************** Back Button Handler **********************************************/

    public void backButtonHandler() {
        // finish only marks the activity to close once this method returns. The lines after it
        // still run, so EchoActivity is started and this screen leaves the back stack.
        finish();
        Intent i = new Intent(SettingtrigActivity.this, EchoActivity.class);
        startActivity(i);
    }

}
