/*
 * Shows and edits the phone number and password of one of eight device slots, and links to the
 * other settings screens. onCreate picks the active slot by checking the keys flag1 to flag7 of
 * the MyPrefs preferences in order, falling back to slot 8. It then fills the phone, password and
 * read-only location fields from that slot's numbered keys. Text watchers, attached only after
 * this load, write each edit straight back to the slot found by the same flag check and turn a
 * field red while it is too short. The other buttons open activities on top of this one, while the
 * on-screen back button and the system back key both start MainActivity and close this screen.
 */
package com.example.ali.b1ultimatemulti;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class SettingActivity extends AppCompatActivity {

    /**
     * All eight handles open the same MyPrefs file in private mode, so they share one store. Slots
     * are told apart only by the digit at the end of each key (flagN, phoneN, PasswordN, selectN),
     * not by which handle is used.
     */
    SharedPreferences sharedpreferences1;
    SharedPreferences sharedpreferences2;
    SharedPreferences sharedpreferences3;
    SharedPreferences sharedpreferences4;
    SharedPreferences sharedpreferences5;
    SharedPreferences sharedpreferences6;
    SharedPreferences sharedpreferences7;
    SharedPreferences sharedpreferences8;
    public static final String MyPREFERENCES = "MyPrefs";
    public static String Password="";
    /**
     * These views are fields because the anonymous listeners created in onCreate read and change
     * them after onCreate has returned.
     */
    EditText etxtPhoneNumber;
    EditText etxMahalNasb;
    EditText etxtPassword;
    TextView baner;
    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting);

        // Locks this screen to portrait whatever the device orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences2 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences3 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences4 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences5 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences6 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences7 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences8 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        etxtPhoneNumber = (EditText) findViewById(R.id.shomaresimkart_ETX);
        etxMahalNasb = (EditText) findViewById(R.id.mahalNasb_EXT);
        etxtPassword = (EditText) findViewById(R.id.etxtPass_ETX);
        baner = (TextView) findViewById(R.id.banerSetting_TXT);
        TextView shomaresimkart_TXT = (TextView) findViewById(R.id.shomaresimkart_TXT);
        TextView ramzVorodBarname_TXT = (TextView) findViewById(R.id.ramzVorodBarname_TXT);
        TextView ramzObourDastgah_TXT = (TextView) findViewById(R.id.ramzObourDastgah_TXT);
        Button tahrik_BTN = (Button) findViewById(R.id.tahrik_BTN);
        Button remote_BTN = (Button) findViewById(R.id.remote_BTN);
        Button abouit_BTN = (Button) findViewById(R.id.abouit_BTN);
        Button help_BTN = (Button) findViewById(R.id.help_BTN);
        Button sharzh_BTN = (Button) findViewById(R.id.sharzh_BTN);
        Button permision_BTN = (Button) findViewById(R.id.permision_BTN);
        Button releOut_BTN = (Button) findViewById(R.id.releOut_BTN);
        Button Zone_BTN = (Button) findViewById(R.id.Zone_BTN);
        Button WirelessZone_BTN =(Button) findViewById(R.id.WirelessZone_BTN);
        Button taghirramz_BTN = (Button)findViewById(R.id.taghirramz_BTN);
        Button banerMoreSetting_BTN = (Button)findViewById(R.id.banerMoreSetting_BTN);
        final Button backSetting_BTN = (Button)findViewById(R.id.backSetting_BTN);
        final ImageView eye_BTN = (ImageView) findViewById(R.id.eye_BTN);
        final ImageView clear_BTN = (ImageView) findViewById(R.id.clear_BTN);

        // Loaded once from the app assets and declared final so the listeners below can capture
        // it. They apply it again after changing the password field's input type.
        final Typeface yekan = Typeface.createFromAsset(getAssets(),"BYekan+.ttf");
        baner.setTypeface(yekan);
        shomaresimkart_TXT.setTypeface(yekan);
        ramzVorodBarname_TXT.setTypeface(yekan);
        ramzObourDastgah_TXT.setTypeface(yekan);
        etxtPhoneNumber.setTypeface(yekan);
        etxtPassword.setTypeface(yekan);
        etxMahalNasb.setTypeface(yekan);
        abouit_BTN.setTypeface(yekan);
        help_BTN.setTypeface(yekan);
        taghirramz_BTN.setTypeface(yekan);
        remote_BTN.setTypeface(yekan);
        releOut_BTN.setTypeface(yekan);
        tahrik_BTN.setTypeface(yekan);
        Zone_BTN.setTypeface(yekan);
        WirelessZone_BTN.setTypeface(yekan);
        banerMoreSetting_BTN.setTypeface(yekan);
        sharzh_BTN.setTypeface(yekan);
        banerMoreSetting_BTN.setTypeface(yekan);
        permision_BTN.setTypeface(yekan);

        // The location field only displays the slot's select value. It has no watcher, so nothing
        // on this screen writes selectN back.
        etxMahalNasb.setEnabled(false);
        etxMahalNasb.setClickable(false);


        // Load the settings of whichever device slot is currently selected
        if (sharedpreferences1.getBoolean("flag1",false)){
            // Order matters: the first true flag wins, so with flag2 and flag5 both true, slot 2
            // loads. A missing key reads as an empty string. The banner shows the same select
            // value as the disabled location field.
            etxtPhoneNumber.setText(sharedpreferences1.getString("phone1",""));
            etxtPassword.setText(sharedpreferences1.getString("Password1",""));
            etxMahalNasb.setText(sharedpreferences1.getString("select1",""));
            baner.setText(sharedpreferences1.getString("select1","").toString());
        }else if (sharedpreferences2.getBoolean("flag2",false)){
            etxtPhoneNumber.setText(sharedpreferences2.getString("phone2",""));
            etxtPassword.setText(sharedpreferences2.getString("Password2",""));
            etxMahalNasb.setText(sharedpreferences2.getString("select2",""));
            baner.setText(sharedpreferences2.getString("select2","").toString());
        }else if (sharedpreferences3.getBoolean("flag3",false)){
            etxtPhoneNumber.setText(sharedpreferences3.getString("phone3",""));
            etxtPassword.setText(sharedpreferences3.getString("Password3",""));
            etxMahalNasb.setText(sharedpreferences3.getString("select3",""));
            baner.setText(sharedpreferences3.getString("select3","").toString());
        }else if (sharedpreferences4.getBoolean("flag4",false)){
            etxtPhoneNumber.setText(sharedpreferences4.getString("phone4",""));
            etxtPassword.setText(sharedpreferences4.getString("Password4",""));
            etxMahalNasb.setText(sharedpreferences4.getString("select4",""));
            baner.setText(sharedpreferences4.getString("select4","").toString());
        }else if (sharedpreferences5.getBoolean("flag5",false)){
            etxtPhoneNumber.setText(sharedpreferences5.getString("phone5",""));
            etxtPassword.setText(sharedpreferences5.getString("Password5",""));
            etxMahalNasb.setText(sharedpreferences5.getString("select5",""));
            baner.setText(sharedpreferences5.getString("select5","").toString());
        }else if (sharedpreferences6.getBoolean("flag6",false)){
            etxtPhoneNumber.setText(sharedpreferences6.getString("phone6",""));
            etxtPassword.setText(sharedpreferences6.getString("Password6",""));
            etxMahalNasb.setText(sharedpreferences6.getString("select6",""));
            baner.setText(sharedpreferences6.getString("select6","").toString());
        }else if (sharedpreferences7.getBoolean("flag7",false)){
            etxtPhoneNumber.setText(sharedpreferences7.getString("phone7",""));
            etxtPassword.setText(sharedpreferences7.getString("Password7",""));
            etxMahalNasb.setText(sharedpreferences7.getString("select7",""));
            baner.setText(sharedpreferences7.getString("select7","").toString());
        }else{
            // Reached when flag1 to flag7 are all false or absent; slot 8 loads without flag8 ever
            // being read.
            etxtPhoneNumber.setText(sharedpreferences8.getString("phone8",""));
            etxtPassword.setText(sharedpreferences8.getString("Password8",""));
            etxMahalNasb.setText(sharedpreferences8.getString("select8",""));
            baner.setText(sharedpreferences8.getString("select8","").toString());
        }

        // Both permissions are asked for in one request; SEND_SMS alone only once CALL_PHONE is
        // granted, since a second request made while the first is pending would be dropped.
        if (Build.VERSION.SDK_INT >= 23) {
            // Runtime permission checks apply only from API 23; on older versions both blocks are
            // skipped entirely.
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS}, 100);
            }
        }
        if (Build.VERSION.SDK_INT >= 23) {
            // Example on a first launch with neither permission granted: the first block asks for
            // both, and this condition is false because CALL_PHONE is still not granted at this
            // instant, so no second request is made.
            if (checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SEND_SMS}, 100);
            }
        }

        clear_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the phone watcher, which saves an empty phone value to
                // the active slot and removes the clear icon.
                etxtPhoneNumber.setText("");
            }
        });

        // Reveal the password while the eye is held down
        eye_BTN.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for down, up and cancel consumes the gesture, so this view keeps
                // getting its events until release; other actions such as moves return false.
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        // TYPE_NULL carries no password variation, so the digits show unmasked
                        // while the finger is down.
                        etxtPassword.setInputType(InputType.TYPE_NULL);
                        // Changing the input type can replace the field's typeface, so the custom
                        // font is set again each time.
                        etxtPassword.setTypeface(yekan);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // On release or cancel the field goes back to a masked numeric password,
                        // which hides the digits again.
                        etxtPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                        etxtPassword.setTypeface(yekan);
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });




        // Initial colors are set here because the watchers below are attached later and do not
        // fire for the text loaded above. Example: a 10-character number shows red; an
        // 11-character one shows black.
        if (etxtPhoneNumber.length()<11){
            etxtPhoneNumber.setTextColor(Color.RED);
        }else{
            etxtPhoneNumber.setTextColor(Color.BLACK);
        }

        // A password shorter than 4 characters shows red; 4 or more shows black.
        if (etxtPassword.length()<4){
            etxtPassword.setTextColor(Color.RED);
        }else{
            etxtPassword.setTextColor(Color.BLACK);
        }




        // With empty fields the clear and eye icons start hidden; setBackgroundResource(0) removes
        // the background, and the watchers restore the icons once text is typed.
        if (etxtPhoneNumber.getText().toString().equals("")){
            clear_BTN.setBackgroundResource(0);
        }
        if (etxtPassword.getText().toString().equals("")){
            eye_BTN.setBackgroundResource(0);
        }

        backSetting_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts MainActivity and finishes this activity, so this screen does not stay on
                // the back stack below it.
                Intent i = new Intent(SettingActivity.this,MainActivity.class);
                startActivity(i);
                finish();
            }
        });

        // Attached after the fields were filled, so loading the stored text does not immediately
        // write it back to preferences.
        etxtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon appears only while there is text to clear; the font is set again
                // in both branches.
                if (!etxtPhoneNumber.getText().toString().equals("")){
                    clear_BTN.setBackgroundResource(R.drawable.close);
                    etxtPhoneNumber.setTypeface(yekan);
                }else {
                    etxtPhoneNumber.setTypeface(yekan);
                    clear_BTN.setBackgroundResource(0);
                }
                // Same 11-character threshold as the initial coloring above, rechecked after every
                // edit.
                if (etxtPhoneNumber.length()<11){
                    etxtPhoneNumber.setTextColor(Color.RED);
                }else{
                    etxtPhoneNumber.setTextColor(Color.BLACK);
                }
                // The active slot is found again on every change, in the same flag order used for
                // loading. commit() writes synchronously, so typing four digits performs four
                // separate writes to phoneN.
                if (sharedpreferences1.getBoolean("flag1",false)){

                    SharedPreferences.Editor eit = sharedpreferences1.edit();
                    eit.putString("phone1",etxtPhoneNumber.getText().toString());
                    eit.commit();
                }else if (sharedpreferences2.getBoolean("flag2",false)){

                    SharedPreferences.Editor eit = sharedpreferences2.edit();
                    eit.putString("phone2",etxtPhoneNumber.getText().toString());
                    eit.commit();

                }else if (sharedpreferences3.getBoolean("flag3",false)){

                    SharedPreferences.Editor eit = sharedpreferences3.edit();
                    eit.putString("phone3",etxtPhoneNumber.getText().toString());
                    eit.commit();
                }else if (sharedpreferences4.getBoolean("flag4",false)){

                    SharedPreferences.Editor eit = sharedpreferences4.edit();
                    eit.putString("phone4",etxtPhoneNumber.getText().toString());
                    eit.commit();
                }else if (sharedpreferences5.getBoolean("flag5",false)){

                    SharedPreferences.Editor eit = sharedpreferences5.edit();
                    eit.putString("phone5",etxtPhoneNumber.getText().toString());
                    eit.commit();
                }else if (sharedpreferences6.getBoolean("flag6",false)){

                    SharedPreferences.Editor eit = sharedpreferences6.edit();
                    eit.putString("phone6",etxtPhoneNumber.getText().toString());
                    eit.commit();
                }else if (sharedpreferences7.getBoolean("flag7",false)){

                    SharedPreferences.Editor eit = sharedpreferences7.edit();
                    eit.putString("phone7",etxtPhoneNumber.getText().toString());
                    eit.commit();
                }else {
                    // Falls back to slot 8 exactly as the loading code does, so edits land in the
                    // slot that was displayed.
                    SharedPreferences.Editor eit = sharedpreferences8.edit();
                    eit.putString("phone8", etxtPhoneNumber.getText().toString());
                    eit.commit();
                }

            }
        });



        // Mirrors the phone watcher for the password: icon visibility, a 4-character threshold,
        // and a synchronous save to PasswordN of the active slot.
        etxtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!etxtPassword.getText().toString().equals("")){
                    // The eye icon is shown only when there is a password to reveal.
                    eye_BTN.setBackgroundResource(R.drawable.eye);
                }else {
                    eye_BTN.setBackgroundResource(0);
                }

                if (etxtPassword.length()<4){
                    etxtPassword.setTextColor(Color.RED);
                }else{
                    etxtPassword.setTextColor(Color.BLACK);
                }

                // Uses the same first-true-flag order as loading, so the password is written under
                // the key it was read from.
                if (sharedpreferences1.getBoolean("flag1",false)){
                    SharedPreferences.Editor eit = sharedpreferences1.edit();
                    eit.putString("Password1",etxtPassword.getText().toString());
                    eit.commit();
                }else if (sharedpreferences2.getBoolean("flag2",false)){
                    SharedPreferences.Editor eit = sharedpreferences2.edit();
                    eit.putString("Password2",etxtPassword.getText().toString());
                    eit.commit();
                }else if (sharedpreferences3.getBoolean("flag3",false)){
                    SharedPreferences.Editor eit = sharedpreferences3.edit();
                    eit.putString("Password3",etxtPassword.getText().toString());
                    eit.commit();
                }else if (sharedpreferences4.getBoolean("flag4",false)){
                    SharedPreferences.Editor eit = sharedpreferences4.edit();
                    eit.putString("Password4",etxtPassword.getText().toString());
                    eit.commit();
                }else if (sharedpreferences5.getBoolean("flag5",false)){
                    SharedPreferences.Editor eit = sharedpreferences5.edit();
                    eit.putString("Password5",etxtPassword.getText().toString());
                    eit.commit();
                }else if (sharedpreferences6.getBoolean("flag6",false)){
                    SharedPreferences.Editor eit = sharedpreferences6.edit();
                    eit.putString("Password6",etxtPassword.getText().toString());
                    eit.commit();
                }else if (sharedpreferences7.getBoolean("flag7",false)){
                    SharedPreferences.Editor eit = sharedpreferences7.edit();
                    eit.putString("Password7",etxtPassword.getText().toString());
                    eit.commit();
                }else{
                    SharedPreferences.Editor eit = sharedpreferences8.edit();
                    eit.putString("Password8",etxtPassword.getText().toString());
                    eit.commit();
                }
            }
        });


        // Each navigation button below starts its screen without finishing this one, so going back
        // returns here. Edits are already committed by the watchers, so nothing is pending when
        // another screen opens.
        banerMoreSetting_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the further settings screen on top of this one.
                Intent i = new Intent(SettingActivity.this,MoresettingActivity.class);
                startActivity(i);
            }
        });

        taghirramz_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the password change screen on top of this one.
                Intent i = new Intent(SettingActivity.this,ChangepassActivity.class);
                startActivity(i);
            }
        });

        WirelessZone_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the wireless zone screen on top of this one.
                Intent i = new Intent(SettingActivity.this,ZonewirelessActivity.class);
                startActivity(i);
            }
        });

        Zone_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the zone screen on top of this one.
                Intent i = new Intent(SettingActivity.this,ZoneActivity.class);
                startActivity(i);
            }
        });

        releOut_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the relay output screen on top of this one.
                Intent i = new Intent(SettingActivity.this,ReleoutActivity.class);
                startActivity(i);
            }
        });

        permision_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the permission screen on top of this one.
                Intent i = new Intent(SettingActivity.this,PermitionActivity.class);
                startActivity(i);
            }
        });

        sharzh_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the charge screen on top of this one.
                Intent i = new Intent(SettingActivity.this,SharzhActivity.class);
                startActivity(i);
            }
        });


        help_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the help screen; this activity stays running beneath it.
                Intent i = new Intent(SettingActivity.this,HelpActivity.class);
                startActivity(i);
            }
        });

        abouit_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the about screen; this activity stays running beneath it.
                Intent i = new Intent(SettingActivity.this,AboutActivity.class);
                startActivity(i);
            }
        });

        remote_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the remote screen; this activity stays running beneath it.
                Intent i = new Intent(SettingActivity.this,RemoteActivity.class);
                startActivity(i);
            }
        });





        tahrik_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the tahrik screen; like the other buttons, it leaves this activity on the
                // stack.
                Intent i = new Intent(SettingActivity.this,TahrikhaActivity.class);
                startActivity(i);
            }
        });

    }

    /**
     * Replaces the default back behavior, which would simply pop this activity, with the same
     * route as the on-screen back button.
     */
    @Override
    public void onBackPressed() {
        backButtonHandler();
    }

    public void backButtonHandler() {

        // Starts MainActivity without extra intent flags and then finishes this screen, matching
        // the handler on backSetting_BTN.
        Intent intent = new Intent(SettingActivity.this,
                MainActivity.class);
        startActivity(intent);
        finish();
    }
}
