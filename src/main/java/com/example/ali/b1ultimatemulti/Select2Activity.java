/*
 * Shows up to eight saved devices as slots, all kept in one private SharedPreferences file under
 * keys ending in the slot number 1 to 8, and routes the user from this list to other screens.
 * onCreate loads the file, draws each slot that has a selectN name with edit, delete and mode
 * icons, and caches the slot's modeN boolean in a modedastgahN field that the slot's tap handler
 * reads later. Tapping a slot or its edit icon writes flagN true and the other seven flags false,
 * then opens MainActivity or EchoActivity by mode, or NewselectActivity to edit. Deleting removes
 * the slot's keys after a confirmation and relaunches this activity so onCreate redraws the list,
 * the add button opens Newselect2Activity, and Back asks before leaving for
 * EndsplashscreenActivity.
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
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class Select2Activity extends AppCompatActivity {

    /**
     * Name of the single preferences file that every slot reads and writes; all eight handles
     * below are opened with it, so changing it points every slot at another file and leaves data
     * saved under the old name unread by this screen.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;
    /**
     * Eight handles obtained with the same name and mode, so they all refer to one file, and
     * within a process Android hands back the same instance for the same name. Slots are kept
     * apart only by the number suffix on each key (select3, mode3, flag3 and so on), not by
     * separate files, so writing flag1 through sharedpreferences8 would land in exactly the same
     * place.
     */
    SharedPreferences sharedpreferences1, sharedpreferences2, sharedpreferences3,sharedpreferences4
            , sharedpreferences5, sharedpreferences6, sharedpreferences7, sharedpreferences8;
    /**
     * Per-slot cache of the stored modeN value, filled in onCreate and read by the slot tap
     * handlers to choose the next screen. A slot with no selectN key never has its field assigned
     * and keeps the Java default false; its tap handler only reaches the mode test when the slot's
     * label text is non-empty.
     */
    public boolean modedastgah1,modedastgah2,modedastgah3,modedastgah4,modedastgah5,modedastgah6,modedastgah7,modedastgah8;

    /**
     * Builds the whole screen in one pass: loads the preferences, binds the views, sets fonts,
     * asks for permissions, draws the eight slots from stored keys and then attaches every
     * listener. Because slot drawing happens only here, the delete handlers restart this activity
     * instead of updating the views in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView so AppCompatActivity can set up its window
        // handling and restore any saved instance state.
        super.onCreate(savedInstanceState);
        // Every findViewById below searches this layout, so it must contain all the IDs used here;
        // an ID it lacks yields null and the first call on that view, such as setTypeface, throws
        // a NullPointerException.
        setContentView(R.layout.activity_select2);
        // Locks the screen to portrait. If the device is held in landscape when this runs, the
        // system may recreate the activity, which runs onCreate again and repeats this whole
        // setup, including the permission checks.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Eight calls with one name give eight references to the same file; contains and getString
        // on any of them see the same set of keys.
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences2 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences3 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences4 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences5 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences6 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences7 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences8 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);


        // The labels select2_1 to select2_8 map one-to-one to storage suffixes 1 to 8. They are
        // final so the anonymous listeners below can capture them and read their text at the
        // moment of the tap.
        final TextView select2_1 = (TextView) findViewById(R.id.select2_1);
        final TextView select2_2 = (TextView) findViewById(R.id.select2_2);
        final TextView select2_3 = (TextView) findViewById(R.id.select2_3);
        final TextView select2_4 = (TextView) findViewById(R.id.select2_4);
        final TextView select2_5 = (TextView) findViewById(R.id.select2_5);
        final TextView select2_6 = (TextView) findViewById(R.id.select2_6);
        final TextView select2_7 = (TextView) findViewById(R.id.select2_7);
        final TextView select2_8 = (TextView) findViewById(R.id.select2_8);
        // Holds the empty-list message, set further down only when no selectN key exists.
        final TextView hich_TXT = (TextView) findViewById(R.id.hich_TXT);
        final TextView banerSelect_TXT = (TextView) findViewById(R.id.banerSelect_TXT);
        // Add-device button; whether it is usable depends on how many slots are taken.
        final Button select2_BTN = (Button) findViewById(R.id.select2_BTN);

        // Edit icons; their image is only set for saved slots, but all eight get a listener, and
        // each listener repeats the label check on its own slot before doing anything.
        final ImageView edit1_BTN = (ImageView) findViewById(R.id.edit1_BTN);
        final ImageView edit2_BTN = (ImageView) findViewById(R.id.edit2_BTN);
        final ImageView edit3_BTN = (ImageView) findViewById(R.id.edit3_BTN);
        final ImageView edit4_BTN = (ImageView) findViewById(R.id.edit4_BTN);
        final ImageView edit5_BTN = (ImageView) findViewById(R.id.edit5_BTN);
        final ImageView edit6_BTN = (ImageView) findViewById(R.id.edit6_BTN);
        final ImageView edit7_BTN = (ImageView) findViewById(R.id.edit7_BTN);
        final ImageView edit8_BTN = (ImageView) findViewById(R.id.edit8_BTN);

        // Delete icons; their handlers show the confirmation whatever the slot holds, and removing
        // keys that are absent leaves the file unchanged.
        final ImageView dell1_BTN = (ImageView) findViewById(R.id.dell1_BTN);
        final ImageView dell2_BTN = (ImageView) findViewById(R.id.dell2_BTN);
        final ImageView dell3_BTN = (ImageView) findViewById(R.id.dell3_BTN);
        final ImageView dell4_BTN = (ImageView) findViewById(R.id.dell4_BTN);
        final ImageView dell5_BTN = (ImageView) findViewById(R.id.dell5_BTN);
        final ImageView dell6_BTN = (ImageView) findViewById(R.id.dell6_BTN);
        final ImageView dell7_BTN = (ImageView) findViewById(R.id.dell7_BTN);
        final ImageView dell8_BTN = (ImageView) findViewById(R.id.dell8_BTN);

        // Mode icons showing home when the slot's modeN is true and input when it is false; no
        // listener is attached to them.
        final ImageView icon1_BTN = (ImageView) findViewById(R.id.icon1_BTN);
        final ImageView icon2_BTN = (ImageView) findViewById(R.id.icon2_BTN);
        final ImageView icon3_BTN = (ImageView) findViewById(R.id.icon3_BTN);
        final ImageView icon4_BTN = (ImageView) findViewById(R.id.icon4_BTN);
        final ImageView icon5_BTN = (ImageView) findViewById(R.id.icon5_BTN);
        final ImageView icon6_BTN = (ImageView) findViewById(R.id.icon6_BTN);
        final ImageView icon7_BTN = (ImageView) findViewById(R.id.icon7_BTN);
        final ImageView icon8_BTN = (ImageView) findViewById(R.id.icon8_BTN);


        // createFromAsset reads the font from the APK's assets folder once, and the same Typeface
        // object is shared by all eleven text views below; if the asset cannot be found the call
        // throws and the screen does not open.
        Typeface Yekan = Typeface.createFromAsset(getAssets(), "BYekan+.ttf");
        select2_1.setTypeface(Yekan);
        select2_2.setTypeface(Yekan);
        select2_3.setTypeface(Yekan);
        select2_4.setTypeface(Yekan);
        select2_5.setTypeface(Yekan);
        select2_6.setTypeface(Yekan);
        select2_7.setTypeface(Yekan);
        select2_8.setTypeface(Yekan);
        hich_TXT.setTypeface(Yekan);
        select2_BTN.setTypeface(Yekan);
        banerSelect_TXT.setTypeface(Yekan);




        // On Android 6.0 and newer, request permissions at runtime
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Worked cases: on a first launch with neither permission, this check sees CALL_PHONE
            // missing and asks for both under code 100, and the next block is skipped because it
            // needs CALL_PHONE already granted. With CALL_PHONE granted and SEND_SMS denied, this
            // block is skipped and the next asks for SMS alone. With both granted, neither block
            // asks.
            if (checkSelfPermission(Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 100 asks for the phone-call and SMS permissions together, since a
                // second request made while this one is pending would be dropped.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS}, 100);
            }
        }

        // On Android 6.0 and newer, request permissions at runtime
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both checks read the permission state at the moment onCreate runs; the request
            // dialog is asynchronous, so a grant given in answer to code 100 is not seen by this
            // condition until onCreate runs again.
            if (checkSelfPermission(Manifest.permission.SEND_SMS)
                    != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                // Request code 200 marks the SMS request, asked alone once the call permission
                // is granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SEND_SMS}, 200);
            }
        }





        // If user has no device saved
        if (!sharedpreferences1.contains("select1") && !sharedpreferences2.contains("select2")
                && !sharedpreferences3.contains("select3") && !sharedpreferences4.contains("select4")
                && !sharedpreferences5.contains("select5") && !sharedpreferences6.contains("select6")
                && !sharedpreferences7.contains("select7") && !sharedpreferences8.contains("select8")) {
            // setTextSize with a plain float is in scaled pixels, so 18 follows the user's
            // font-size setting. This message is set only when all eight selectN keys are absent;
            // with even one slot saved the view keeps its layout text.
            hich_TXT.setTextSize(18);
            hich_TXT.setText("اطلاعات دستگاهی برای نمایش وجود ندارد!");
        }


        // If user has all devices saved
        if (sharedpreferences1.contains("select1") && sharedpreferences2.contains("select2")
                && sharedpreferences3.contains("select3") && sharedpreferences4.contains("select4")
                && sharedpreferences5.contains("select5") && sharedpreferences6.contains("select6")
                && sharedpreferences7.contains("select7") && sharedpreferences8.contains("select8")) {
            // With all eight selectN keys present there is no free slot, so adding a device is
            // blocked. Example: seven slots saved with select4 missing falls to the else branch
            // and leaves the button usable.
            select2_BTN.setEnabled(false);
        }
        else {
            // Set in both branches so the result depends only on the stored keys and not on the
            // layout's default enabled state.
            select2_BTN.setEnabled(true);
        }



        // Show each saved device with its mode icon
        if (sharedpreferences1.contains("select1")) {

            // The "" fallback is not reached here because the block runs only when select1 exists.
            // The stored name becomes the label text that the slot and edit handlers later test
            // for emptiness, so a device saved with an empty name would be drawn but treated as
            // unused by those handlers.
            select2_1.setText(sharedpreferences1.getString("select1", ""));
            select2_1.setBackgroundResource(R.drawable.butten_sharzh);
            edit1_BTN.setBackgroundResource(R.drawable.edit);
            dell1_BTN.setBackgroundResource(R.drawable.dell);
            // modeN defaults to true when the key is missing, so a slot saved without a mode shows
            // the home icon and later opens MainActivity. Example: mode1 stored as false sets
            // modedastgah1 to false, shows the input icon, and a tap on slot 1 opens EchoActivity.
            if (sharedpreferences1.getBoolean("mode1", true)) {
                modedastgah1 = true;
                icon1_BTN.setBackgroundResource(R.drawable.home);
            }
            else {
                modedastgah1 = false;
                icon1_BTN.setBackgroundResource(R.drawable.input);
            }

        }
        // Slots 2 to 8 repeat slot 1's steps with their own suffix. Only selectN and modeN are
        // read, so the phone, password and flag keys saved for a slot play no part in how it is
        // drawn.
        if (sharedpreferences2.contains("select2")) {

            select2_2.setText(sharedpreferences2.getString("select2", ""));
            select2_2.setBackgroundResource(R.drawable.butten_sharzh);
            edit2_BTN.setBackgroundResource(R.drawable.edit);
            dell2_BTN.setBackgroundResource(R.drawable.dell);
            // Example: select2 present and mode2 absent gives the default true, so modedastgah2
            // becomes true and the home icon is shown.
            if (sharedpreferences2.getBoolean("mode2", true)) {
                modedastgah2 = true;
                icon2_BTN.setBackgroundResource(R.drawable.home);
            }
            else {
                modedastgah2 = false;
                icon2_BTN.setBackgroundResource(R.drawable.input);
            }

        }
        // A gap is allowed: slot 3 can be drawn while slots 1 and 2 stay empty, since each slot is
        // tested on its own key.
        if (sharedpreferences3.contains("select3")) {

            select2_3.setText(sharedpreferences3.getString("select3", ""));
            select2_3.setBackgroundResource(R.drawable.butten_sharzh);
            edit3_BTN.setBackgroundResource(R.drawable.edit);
            dell3_BTN.setBackgroundResource(R.drawable.dell);
            if (sharedpreferences3.getBoolean("mode3", true)) {
                modedastgah3 = true;
                icon3_BTN.setBackgroundResource(R.drawable.home);
            }
            else {
                modedastgah3 = false;
                icon3_BTN.setBackgroundResource(R.drawable.input);
            }
        }
        if (sharedpreferences4.contains("select4")) {

            select2_4.setText(sharedpreferences4.getString("select4", ""));
            select2_4.setBackgroundResource(R.drawable.butten_sharzh);
            edit4_BTN.setBackgroundResource(R.drawable.edit);
            dell4_BTN.setBackgroundResource(R.drawable.dell);
            if (sharedpreferences4.getBoolean("mode4", true)) {
                modedastgah4 = true;
                icon4_BTN.setBackgroundResource(R.drawable.home);
            }
            else {
                modedastgah4 = false;
                icon4_BTN.setBackgroundResource(R.drawable.input);
            }
        }
        // Icons are assigned as backgrounds, replacing whatever background the layout gave these
        // views; slots without a select5 key keep that layout background.
        if (sharedpreferences5.contains("select5")) {
            select2_5.setText(sharedpreferences5.getString("select5", ""));
            select2_5.setBackgroundResource(R.drawable.butten_sharzh);
            edit5_BTN.setBackgroundResource(R.drawable.edit);
            dell5_BTN.setBackgroundResource(R.drawable.dell);

            if (sharedpreferences5.getBoolean("mode5", true)) {
                modedastgah5 = true;
                icon5_BTN.setBackgroundResource(R.drawable.home);
            }
            else {
                modedastgah5 = false;
                icon5_BTN.setBackgroundResource(R.drawable.input);
            }
        }
        if (sharedpreferences6.contains("select6")) {
            select2_6.setText(sharedpreferences6.getString("select6", ""));
            select2_6.setBackgroundResource(R.drawable.butten_sharzh);
            edit6_BTN.setBackgroundResource(R.drawable.edit);
            dell6_BTN.setBackgroundResource(R.drawable.dell);
            if (sharedpreferences6.getBoolean("mode6", true)) {
                modedastgah6 = true;
                icon6_BTN.setBackgroundResource(R.drawable.home);
            }
            else {
                modedastgah6 = false;
                icon6_BTN.setBackgroundResource(R.drawable.input);
            }

        }
        if (sharedpreferences7.contains("select7")) {
            select2_7.setText(sharedpreferences7.getString("select7", ""));
            select2_7.setBackgroundResource(R.drawable.butten_sharzh);
            edit7_BTN.setBackgroundResource(R.drawable.edit);
            dell7_BTN.setBackgroundResource(R.drawable.dell);
            if (sharedpreferences7.getBoolean("mode7", true)) {
                modedastgah7 = true;
                icon7_BTN.setBackgroundResource(R.drawable.home);
            }
            else {
                modedastgah7 = false;
                icon7_BTN.setBackgroundResource(R.drawable.input);
            }


        }
        // Slot 8 is the last suffix handled; a ninth slot would need its own label, icons, keys,
        // block here and listeners, and the all-slots test for the add button would need a ninth
        // key.
        if (sharedpreferences8.contains("select8")) {
            select2_8.setText(sharedpreferences8.getString("select8", ""));
            select2_8.setBackgroundResource(R.drawable.butten_sharzh);
            edit8_BTN.setBackgroundResource(R.drawable.edit);
            dell8_BTN.setBackgroundResource(R.drawable.dell);

            if (sharedpreferences8.getBoolean("mode8", true)) {
                modedastgah8 = true;
                icon8_BTN.setBackgroundResource(R.drawable.home);
            }
            else {
                modedastgah8 = false;
                icon8_BTN.setBackgroundResource(R.drawable.input);
            }
        }






        /////////////////OnClick for Selection 1
        select2_1.setOnClickListener(new View.OnClickListener() {
            // Tapping slot 1 marks it as the chosen device and leaves this list. The flag writes
            // use eight editors on the same file, committed one after another; commit is
            // synchronous, so all eight values are on disk before the next activity starts.
            public void onClick(View v) {

                // An empty label means the slot was never filled from storage, so the tap does
                // nothing and no flag is changed.
                if (!select2_1.getText().toString().equals("")) {

                    // Result after this block: flag1 true and flag2 to flag8 false, whatever they
                    // held before; for instance, a previous choice of slot 6 (flag6 true) is
                    // cleared by the flag6 write below.
                    SharedPreferences.Editor flag1 = sharedpreferences1.edit();
                    flag1.putBoolean("flag1", true);
                    flag1.commit();

                    SharedPreferences.Editor flag2 = sharedpreferences2.edit();
                    flag2.putBoolean("flag2", false);
                    flag2.commit();

                    SharedPreferences.Editor flag3 = sharedpreferences3.edit();
                    flag3.putBoolean("flag3", false);
                    flag3.commit();

                    SharedPreferences.Editor flag4 = sharedpreferences4.edit();
                    flag4.putBoolean("flag4", false);
                    flag4.commit();

                    SharedPreferences.Editor flag5 = sharedpreferences5.edit();
                    flag5.putBoolean("flag5", false);
                    flag5.commit();

                    SharedPreferences.Editor flag6 = sharedpreferences6.edit();
                    flag6.putBoolean("flag6", false);
                    flag6.commit();

                    SharedPreferences.Editor flag7 = sharedpreferences7.edit();
                    flag7.putBoolean("flag7", false);
                    flag7.commit();

                    SharedPreferences.Editor flag8 = sharedpreferences8.edit();
                    flag8.putBoolean("flag8", false);
                    flag8.commit();

                    // finish only marks the activity to close once this handler returns, so the
                    // lines after it still run; calling it before startActivity keeps this list
                    // off the back stack under the next screen.
                    finish();

                    // Open main or echo screen by device mode
                    if(modedastgah1)
                    {
                        // modedastgah1 was fixed when onCreate ran, so a mode saved elsewhere
                        // while this screen stays open is not seen until the screen is created
                        // again.
                        Intent intent = new Intent(Select2Activity.this, MainActivity.class);
                        startActivity(intent);
                    }
                    else
                    {
                        // Taken when mode1 was stored false, so the input icon drawn for this slot
                        // matches the screen it opens.
                        Intent intent = new Intent(Select2Activity.this, EchoActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
        /////////////////OnClick for Selection 2
        select2_2.setOnClickListener(new View.OnClickListener() {
            // Same sequence as slot 1 with flag2 as the only true flag; worked result for suffixes
            // 1 to 8: false, true, false, false, false, false, false, false.
            public void onClick(View v) {

                // Reads the label at tap time, so it reflects what onCreate drew from select2.
                if (!select2_2.getText().toString().equals("")) {

                    SharedPreferences.Editor flag1 = sharedpreferences1.edit();
                    flag1.putBoolean("flag1", false);
                    flag1.commit();

                    SharedPreferences.Editor flag2 = sharedpreferences2.edit();
                    flag2.putBoolean("flag2", true);
                    flag2.commit();

                    SharedPreferences.Editor flag3 = sharedpreferences3.edit();
                    flag3.putBoolean("flag3", false);
                    flag3.commit();

                    SharedPreferences.Editor flag4 = sharedpreferences4.edit();
                    flag4.putBoolean("flag4", false);
                    flag4.commit();

                    SharedPreferences.Editor flag5 = sharedpreferences5.edit();
                    flag5.putBoolean("flag5", false);
                    flag5.commit();

                    SharedPreferences.Editor flag6 = sharedpreferences6.edit();
                    flag6.putBoolean("flag6", false);
                    flag6.commit();

                    SharedPreferences.Editor flag7 = sharedpreferences7.edit();
                    flag7.putBoolean("flag7", false);
                    flag7.commit();

                    SharedPreferences.Editor flag8 = sharedpreferences8.edit();
                    flag8.putBoolean("flag8", false);
                    flag8.commit();

                    finish();

                    // Open main or echo screen by device mode
                    if(modedastgah2)
                    {
                        // Opened when mode2 was true or absent at onCreate time, matching the home
                        // icon.
                        Intent intent = new Intent(Select2Activity.this, MainActivity.class);
                        startActivity(intent);
                    }
                    else
                    {
                        Intent intent = new Intent(Select2Activity.this, EchoActivity.class);
                        startActivity(intent);
                    }

                }
            }
        });

        /////////////////OnClick for Selection 3
        select2_3.setOnClickListener(new View.OnClickListener() {
            // Slot 3 handler; after it runs, flag3 is the only true flag among the eight.
            public void onClick(View v) {

                // A slot left empty in storage fails this check, so tapping it neither writes
                // flags nor leaves the screen.
                if (!select2_3.getText().toString().equals("")) {

                    SharedPreferences.Editor flag1 = sharedpreferences1.edit();
                    flag1.putBoolean("flag1", false);
                    flag1.commit();

                    SharedPreferences.Editor flag2 = sharedpreferences2.edit();
                    flag2.putBoolean("flag2", false);
                    flag2.commit();

                    SharedPreferences.Editor flag3 = sharedpreferences3.edit();
                    flag3.putBoolean("flag3", true);
                    flag3.commit();

                    SharedPreferences.Editor flag4 = sharedpreferences4.edit();
                    flag4.putBoolean("flag4", false);
                    flag4.commit();

                    SharedPreferences.Editor flag5 = sharedpreferences5.edit();
                    flag5.putBoolean("flag5", false);
                    flag5.commit();

                    SharedPreferences.Editor flag6 = sharedpreferences6.edit();
                    flag6.putBoolean("flag6", false);
                    flag6.commit();

                    SharedPreferences.Editor flag7 = sharedpreferences7.edit();
                    flag7.putBoolean("flag7", false);
                    flag7.commit();

                    SharedPreferences.Editor flag8 = sharedpreferences8.edit();
                    flag8.putBoolean("flag8", false);
                    flag8.commit();

                    finish();

                    // Open main or echo screen by device mode
                    if(modedastgah3)
                    {
                        Intent intent = new Intent(Select2Activity.this, MainActivity.class);
                        startActivity(intent);
                    }
                    else
                    {
                        Intent intent = new Intent(Select2Activity.this, EchoActivity.class);
                        startActivity(intent);
                    }

                }
            }
        });

        /////////////////OnClick for Selection 4
        select2_4.setOnClickListener(new View.OnClickListener() {
            // Slot 4 handler. Because the flags are committed one at a time, the file briefly
            // holds two true flags: if flag6 was true before, both flag4 and flag6 read true until
            // the flag6 write commits false.
            public void onClick(View v) {
                if (!select2_4.getText().toString().equals("")) {

                    SharedPreferences.Editor flag1 = sharedpreferences1.edit();
                    flag1.putBoolean("flag1", false);
                    flag1.commit();

                    SharedPreferences.Editor flag2 = sharedpreferences2.edit();
                    flag2.putBoolean("flag2", false);
                    flag2.commit();

                    SharedPreferences.Editor flag3 = sharedpreferences3.edit();
                    flag3.putBoolean("flag3", false);
                    flag3.commit();

                    SharedPreferences.Editor flag4 = sharedpreferences4.edit();
                    flag4.putBoolean("flag4", true);
                    flag4.commit();

                    SharedPreferences.Editor flag5 = sharedpreferences5.edit();
                    flag5.putBoolean("flag5", false);
                    flag5.commit();

                    SharedPreferences.Editor flag6 = sharedpreferences6.edit();
                    flag6.putBoolean("flag6", false);
                    flag6.commit();

                    SharedPreferences.Editor flag7 = sharedpreferences7.edit();
                    flag7.putBoolean("flag7", false);
                    flag7.commit();

                    SharedPreferences.Editor flag8 = sharedpreferences8.edit();
                    flag8.putBoolean("flag8", false);
                    flag8.commit();

                    finish();

                    // Open main or echo screen by device mode
                    if(modedastgah4)
                    {
                        // Choice follows modedastgah4, cached from mode4 in onCreate.
                        Intent intent = new Intent(Select2Activity.this, MainActivity.class);
                        startActivity(intent);
                    }
                    else
                    {
                        Intent intent = new Intent(Select2Activity.this, EchoActivity.class);
                        startActivity(intent);
                    }

                }
            }

        });

        /////////////////OnClick for Selection 5
        select2_5.setOnClickListener(new View.OnClickListener() {
            // Slot 5 handler; it writes flags 1 to 4 false, flag5 true and flags 6 to 8 false, in
            // that order.
            public void onClick(View v) {
                if (!select2_5.getText().toString().equals("")) {

                    SharedPreferences.Editor flag1 = sharedpreferences1.edit();
                    flag1.putBoolean("flag1", false);
                    flag1.commit();

                    SharedPreferences.Editor flag2 = sharedpreferences2.edit();
                    flag2.putBoolean("flag2", false);
                    flag2.commit();

                    SharedPreferences.Editor flag3 = sharedpreferences3.edit();
                    flag3.putBoolean("flag3", false);
                    flag3.commit();

                    SharedPreferences.Editor flag4 = sharedpreferences4.edit();
                    flag4.putBoolean("flag4", false);
                    flag4.commit();

                    SharedPreferences.Editor flag5 = sharedpreferences5.edit();
                    flag5.putBoolean("flag5", true);
                    flag5.commit();

                    SharedPreferences.Editor flag6 = sharedpreferences6.edit();
                    flag6.putBoolean("flag6", false);
                    flag6.commit();

                    SharedPreferences.Editor flag7 = sharedpreferences7.edit();
                    flag7.putBoolean("flag7", false);
                    flag7.commit();

                    SharedPreferences.Editor flag8 = sharedpreferences8.edit();
                    flag8.putBoolean("flag8", false);
                    flag8.commit();

                    finish();

                    // Open main or echo screen by device mode
                    if(modedastgah5)
                    {
                        Intent intent = new Intent(Select2Activity.this, MainActivity.class);
                        startActivity(intent);
                    }
                    else
                    {
                        Intent intent = new Intent(Select2Activity.this, EchoActivity.class);
                        startActivity(intent);
                    }

                }
            }
        });

        /////////////////OnClick for Selection 6
        select2_6.setOnClickListener(new View.OnClickListener() {
            // Slot 6 handler; only the position of the true write and the mode field read differ
            // from the other slot handlers.
            public void onClick(View v) {
                if (!select2_6.getText().toString().equals("")) {

                    SharedPreferences.Editor flag1 = sharedpreferences1.edit();
                    flag1.putBoolean("flag1", false);
                    flag1.commit();

                    SharedPreferences.Editor flag2 = sharedpreferences2.edit();
                    flag2.putBoolean("flag2", false);
                    flag2.commit();

                    SharedPreferences.Editor flag3 = sharedpreferences3.edit();
                    flag3.putBoolean("flag3", false);
                    flag3.commit();

                    SharedPreferences.Editor flag4 = sharedpreferences4.edit();
                    flag4.putBoolean("flag4", false);
                    flag4.commit();

                    SharedPreferences.Editor flag5 = sharedpreferences5.edit();
                    flag5.putBoolean("flag5", false);
                    flag5.commit();

                    SharedPreferences.Editor flag6 = sharedpreferences6.edit();
                    flag6.putBoolean("flag6", true);
                    flag6.commit();

                    SharedPreferences.Editor flag7 = sharedpreferences7.edit();
                    flag7.putBoolean("flag7", false);
                    flag7.commit();

                    SharedPreferences.Editor flag8 = sharedpreferences8.edit();
                    flag8.putBoolean("flag8", false);
                    flag8.commit();

                    finish();


                    // Open main or echo screen by device mode
                    if(modedastgah6)
                    {
                        Intent intent = new Intent(Select2Activity.this, MainActivity.class);
                        startActivity(intent);
                    }
                    else
                    {
                        Intent intent = new Intent(Select2Activity.this, EchoActivity.class);
                        startActivity(intent);
                    }

                }
            }
        });

        /////////////////OnClick for Selection 7
        select2_7.setOnClickListener(new View.OnClickListener() {
            // Slot 7 handler. Example: if flag8 was true before, both flag7 and flag8 read true
            // after the flag7 commit until the flag8 write sets it false.
            public void onClick(View v) {
                if (!select2_7.getText().toString().equals("")) {

                    SharedPreferences.Editor flag1 = sharedpreferences1.edit();
                    flag1.putBoolean("flag1", false);
                    flag1.commit();

                    SharedPreferences.Editor flag2 = sharedpreferences2.edit();
                    flag2.putBoolean("flag2", false);
                    flag2.commit();

                    SharedPreferences.Editor flag3 = sharedpreferences3.edit();
                    flag3.putBoolean("flag3", false);
                    flag3.commit();

                    SharedPreferences.Editor flag4 = sharedpreferences4.edit();
                    flag4.putBoolean("flag4", false);
                    flag4.commit();

                    SharedPreferences.Editor flag5 = sharedpreferences5.edit();
                    flag5.putBoolean("flag5", false);
                    flag5.commit();

                    SharedPreferences.Editor flag6 = sharedpreferences6.edit();
                    flag6.putBoolean("flag6", false);
                    flag6.commit();

                    SharedPreferences.Editor flag7 = sharedpreferences7.edit();
                    flag7.putBoolean("flag7", true);
                    flag7.commit();

                    SharedPreferences.Editor flag8 = sharedpreferences8.edit();
                    flag8.putBoolean("flag8", false);
                    flag8.commit();

                    finish();


                    // Open main or echo screen by device mode
                    if(modedastgah7)
                    {
                        Intent intent = new Intent(Select2Activity.this, MainActivity.class);
                        startActivity(intent);
                    }
                    else
                    {
                        Intent intent = new Intent(Select2Activity.this, EchoActivity.class);
                        startActivity(intent);
                    }

                }
            }
        });

        /////////////////OnClick for Selection 8
        select2_8.setOnClickListener(new View.OnClickListener() {
            // Slot 8 handler; its true write comes last, so before that commit the file briefly
            // holds no true flag at all.
            public void onClick(View v) {
                if (!select2_8.getText().toString().equals("")) {

                    SharedPreferences.Editor flag1 = sharedpreferences1.edit();
                    flag1.putBoolean("flag1", false);
                    flag1.commit();

                    SharedPreferences.Editor flag2 = sharedpreferences2.edit();
                    flag2.putBoolean("flag2", false);
                    flag2.commit();

                    SharedPreferences.Editor flag3 = sharedpreferences3.edit();
                    flag3.putBoolean("flag3", false);
                    flag3.commit();

                    SharedPreferences.Editor flag4 = sharedpreferences4.edit();
                    flag4.putBoolean("flag4", false);
                    flag4.commit();

                    SharedPreferences.Editor flag5 = sharedpreferences5.edit();
                    flag5.putBoolean("flag5", false);
                    flag5.commit();

                    SharedPreferences.Editor flag6 = sharedpreferences6.edit();
                    flag6.putBoolean("flag6", false);
                    flag6.commit();

                    SharedPreferences.Editor flag7 = sharedpreferences7.edit();
                    flag7.putBoolean("flag7", false);
                    flag7.commit();

                    SharedPreferences.Editor flag8 = sharedpreferences8.edit();
                    flag8.putBoolean("flag8", true);
                    flag8.commit();

                    finish();

                    // Open main or echo screen by device mode
                    if(modedastgah8)
                    {
                        // Uses modedastgah8, which stays false when select8 was absent at onCreate
                        // time.
                        Intent intent = new Intent(Select2Activity.this, MainActivity.class);
                        startActivity(intent);
                    }
                    else
                    {
                        Intent intent = new Intent(Select2Activity.this, EchoActivity.class);
                        startActivity(intent);
                    }

                }
            }
        });

        // For delete button 1
        dell1_BTN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The message embeds the stored select1 name, read at tap time from the file
                // rather than from the label; if select1 is absent, getString returns "" and the
                // name part of the text is blank.
                new android.app.AlertDialog.Builder(Select2Activity.this)
                        .setTitle("Warning")
                        .setMessage("آیا از حذف دستگاه " + sharedpreferences1.
                                getString("select1", "") + " اطمینان دارید؟")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes the thirteen keys stored under suffix 1. mode1 and flag1
                                // are not in this list, so they stay in the file after the device
                                // is removed.
                                SharedPreferences.Editor editor = sharedpreferences1.edit();
                                editor.remove("select1");
                                editor.remove("phone1");
                                editor.remove("Password1");
                                editor.remove("PasswordApp1");
                                editor.remove("faalPass1");
                                editor.remove("khoroji1_1_SMS");
                                editor.remove("khoroji2_1_SMS");
                                editor.remove("rele1_1_SMS");
                                editor.remove("rele2_1_SMS");
                                editor.remove("namenasab1");
                                editor.remove("tellnasab1");
                                editor.remove("formolControlSharzh1");
                                editor.remove("Pishnamaiesh_1_SMS");

                                // All removals are applied together by one synchronous commit, so
                                // the relaunched screen reads a file where select1 is already gone
                                // and draws slot 1 as empty.
                                editor.commit();
                                // Finishing and starting a fresh Select2Activity is how the list
                                // is redrawn: onCreate is the only code that draws slots, so
                                // without the restart slot 1 would still show the deleted name and
                                // its label check would still pass.
                                finish();

                                Intent intent = new Intent(Select2Activity.this, Select2Activity.class);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            // Nothing to do on No: an AlertDialog button dismisses the dialog by
                            // itself, and nothing has been written yet.
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });

        // For delete button 2
        dell2_BTN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same dialog as slot 1, naming the device stored under select2.
                new android.app.AlertDialog.Builder(Select2Activity.this)
                        .setTitle("Warning")
                        .setMessage("آیا از حذف دستگاه " + sharedpreferences2.
                                getString("select2", "") + " اطمینان دارید؟")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // In the khoroji, rele and Pishnamaiesh keys the slot number sits
                                // between underscores (khoroji1_2_SMS, rele2_2_SMS,
                                // Pishnamaiesh_2_SMS), while the other keys end with it; a new
                                // per-device key has to follow one of these patterns and be added
                                // to all eight delete handlers.
                                SharedPreferences.Editor editor = sharedpreferences2.edit();
                                editor.remove("select2");
                                editor.remove("phone2");
                                editor.remove("Password2");
                                editor.remove("PasswordApp2");
                                editor.remove("faalPass2");
                                editor.remove("khoroji1_2_SMS");
                                editor.remove("khoroji2_2_SMS");
                                editor.remove("rele1_2_SMS");
                                editor.remove("rele2_2_SMS");
                                editor.remove("namenasab2");
                                editor.remove("tellnasab2");
                                editor.remove("formolControlSharzh2");
                                editor.remove("Pishnamaiesh_2_SMS");
                                editor.commit();
                                finish();

                                Intent intent = new Intent(Select2Activity.this, Select2Activity.class);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });

        // For delete button 3
        dell3_BTN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new android.app.AlertDialog.Builder(Select2Activity.this)
                        .setTitle("Warning")
                        .setMessage("آیا از حذف دستگاه " + sharedpreferences3.
                                getString("select3", "") + " اطمینان دارید؟")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Worked key names for slot 3: phone3, Password3, khoroji1_3_SMS,
                                // rele2_3_SMS and Pishnamaiesh_3_SMS are among the removed keys.
                                SharedPreferences.Editor editor = sharedpreferences3.edit();
                                editor.remove("select3");
                                editor.remove("phone3");
                                editor.remove("Password3");
                                editor.remove("PasswordApp3");
                                editor.remove("faalPass3");
                                editor.remove("khoroji1_3_SMS");
                                editor.remove("khoroji2_3_SMS");
                                editor.remove("rele1_3_SMS");
                                editor.remove("rele2_3_SMS");
                                editor.remove("namenasab3");
                                editor.remove("tellnasab3");
                                editor.remove("formolControlSharzh3");
                                editor.remove("Pishnamaiesh_3_SMS");
                                editor.commit();
                                finish();

                                Intent intent = new Intent(Select2Activity.this, Select2Activity.class);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });

        // For delete button 4
        dell4_BTN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new android.app.AlertDialog.Builder(Select2Activity.this)
                        .setTitle("Warning")
                        .setMessage("آیا از حذف دستگاه " + sharedpreferences4.
                                getString("select4", "") + " اطمینان دارید؟")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes slot 4's thirteen keys in one editor; after the commit,
                                // contains("select4") is false, so the add button becomes usable
                                // on the relaunched screen.
                                SharedPreferences.Editor editor = sharedpreferences4.edit();
                                editor.remove("select4");
                                editor.remove("phone4");
                                editor.remove("Password4");
                                editor.remove("PasswordApp4");
                                editor.remove("faalPass4");
                                editor.remove("khoroji1_4_SMS");
                                editor.remove("khoroji2_4_SMS");
                                editor.remove("rele1_4_SMS");
                                editor.remove("rele2_4_SMS");
                                editor.remove("namenasab4");
                                editor.remove("tellnasab4");
                                editor.remove("formolControlSharzh4");
                                editor.remove("Pishnamaiesh_4_SMS");
                                editor.commit();
                                finish();

                                Intent intent = new Intent(Select2Activity.this, Select2Activity.class);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });

        // For delete button 5
        dell5_BTN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new android.app.AlertDialog.Builder(Select2Activity.this)
                        .setTitle("Warning")
                        .setMessage("آیا از حذف دستگاه " + sharedpreferences5.
                                getString("select5", "") + " اطمینان دارید؟")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes slot 5's keys; the relaunch below then draws slot 5
                                // without its name or icons.
                                SharedPreferences.Editor editor = sharedpreferences5.edit();
                                editor.remove("select5");
                                editor.remove("phone5");
                                editor.remove("Password5");
                                editor.remove("PasswordApp5");
                                editor.remove("faalPass5");
                                editor.remove("khoroji1_5_SMS");
                                editor.remove("khoroji2_5_SMS");
                                editor.remove("rele1_5_SMS");
                                editor.remove("rele2_5_SMS");
                                editor.remove("namenasab5");
                                editor.remove("tellnasab5");
                                editor.remove("formolControlSharzh5");
                                editor.remove("Pishnamaiesh_5_SMS");
                                editor.commit();
                                finish();

                                Intent intent = new Intent(Select2Activity.this, Select2Activity.class);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });

        // For delete button 6
        dell6_BTN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new android.app.AlertDialog.Builder(Select2Activity.this)
                        .setTitle("Warning")
                        .setMessage("آیا از حذف دستگاه " + sharedpreferences6.
                                getString("select6", "") + " اطمینان دارید؟")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes slot 6's keys, mirroring the other delete handlers with
                                // suffix 6.
                                SharedPreferences.Editor editor = sharedpreferences6.edit();
                                editor.remove("select6");
                                editor.remove("phone6");
                                editor.remove("Password6");
                                editor.remove("PasswordApp6");
                                editor.remove("faalPass6");
                                editor.remove("khoroji1_6_SMS");
                                editor.remove("khoroji2_6_SMS");
                                editor.remove("rele1_6_SMS");
                                editor.remove("rele2_6_SMS");
                                editor.remove("namenasab6");
                                editor.remove("tellnasab6");
                                editor.remove("formolControlSharzh6");
                                editor.remove("Pishnamaiesh_6_SMS");
                                editor.commit();
                                finish();

                                Intent intent = new Intent(Select2Activity.this, Select2Activity.class);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });

        // For delete button 7
        dell7_BTN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new android.app.AlertDialog.Builder(Select2Activity.this)
                        .setTitle("Warning")
                        .setMessage("آیا از حذف دستگاه " + sharedpreferences7.
                                getString("select7", "") + " اطمینان دارید؟")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes slot 7's keys with the same thirteen-key list and suffix
                                // 7.
                                SharedPreferences.Editor editor = sharedpreferences7.edit();
                                editor.remove("select7");
                                editor.remove("phone7");
                                editor.remove("Password7");
                                editor.remove("PasswordApp7");
                                editor.remove("faalPass7");
                                editor.remove("khoroji1_7_SMS");
                                editor.remove("khoroji2_7_SMS");
                                editor.remove("rele1_7_SMS");
                                editor.remove("rele2_7_SMS");
                                editor.remove("namenasab7");
                                editor.remove("tellnasab7");
                                editor.remove("formolControlSharzh7");
                                editor.remove("Pishnamaiesh_7_SMS");
                                editor.commit();
                                finish();

                                Intent intent = new Intent(Select2Activity.this, Select2Activity.class);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });

        // For delete button 8
        dell8_BTN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new android.app.AlertDialog.Builder(Select2Activity.this)
                        .setTitle("Warning")
                        .setMessage("آیا از حذف دستگاه " + sharedpreferences8.
                                getString("select8", "") + " اطمینان دارید؟")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes slot 8's keys; as in the other slots, mode8 and flag8
                                // stay in the file.
                                SharedPreferences.Editor editor = sharedpreferences8.edit();
                                editor.remove("select8");
                                editor.remove("phone8");
                                editor.remove("Password8");
                                editor.remove("PasswordApp8");
                                editor.remove("faalPass8");
                                editor.remove("khoroji1_8_SMS");
                                editor.remove("khoroji2_8_SMS");
                                editor.remove("rele1_8_SMS");
                                editor.remove("rele2_8_SMS");
                                editor.remove("namenasab8");
                                editor.remove("tellnasab8");
                                editor.remove("formolControlSharzh8");
                                editor.remove("Pishnamaiesh_8_SMS");
                                editor.commit();
                                finish();

                                Intent intent = new Intent(Select2Activity.this, Select2Activity.class);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });


        // For edit button 1
        edit1_BTN.setOnClickListener(new View.OnClickListener() {
            // Edit reuses the slot handlers' flag sequence, so the edit screen finds the same
            // single true flag a device screen would; only the destination differs.
            public void onClick(View v) {

                // Same emptiness guard as the slot tap, so editing an unused slot does nothing.
                if (!select2_1.getText().toString().equals("")) {

                    SharedPreferences.Editor flag1 = sharedpreferences1.edit();
                    flag1.putBoolean("flag1", true);
                    flag1.commit();

                    SharedPreferences.Editor flag2 = sharedpreferences2.edit();
                    flag2.putBoolean("flag2", false);
                    flag2.commit();

                    SharedPreferences.Editor flag3 = sharedpreferences3.edit();
                    flag3.putBoolean("flag3", false);
                    flag3.commit();

                    SharedPreferences.Editor flag4 = sharedpreferences4.edit();
                    flag4.putBoolean("flag4", false);
                    flag4.commit();

                    SharedPreferences.Editor flag5 = sharedpreferences5.edit();
                    flag5.putBoolean("flag5", false);
                    flag5.commit();

                    SharedPreferences.Editor flag6 = sharedpreferences6.edit();
                    flag6.putBoolean("flag6", false);
                    flag6.commit();

                    SharedPreferences.Editor flag7 = sharedpreferences7.edit();
                    flag7.putBoolean("flag7", false);
                    flag7.commit();

                    SharedPreferences.Editor flag8 = sharedpreferences8.edit();
                    flag8.putBoolean("flag8", false);
                    flag8.commit();


                    // Closes the list before the edit screen opens, as the slot handlers do, so
                    // Back from the edit screen does not come here.
                    finish();

                    // NewselectActivity is the edit destination; the add button below opens
                    // Newselect2Activity instead.
                    Intent intent = new Intent(Select2Activity.this, NewselectActivity.class);
                    startActivity(intent);
                }
            }
        });

        // For edit button 2
        edit2_BTN.setOnClickListener(new View.OnClickListener() {
            // Example: tapping edit on slot 2 leaves flag2 true and the other seven false before
            // the edit screen opens.
            public void onClick(View v) {

                if (!select2_2.getText().toString().equals("")) {

                    SharedPreferences.Editor flag1 = sharedpreferences1.edit();
                    flag1.putBoolean("flag1", false);
                    flag1.commit();

                    SharedPreferences.Editor flag2 = sharedpreferences2.edit();
                    flag2.putBoolean("flag2", true);
                    flag2.commit();

                    SharedPreferences.Editor flag3 = sharedpreferences3.edit();
                    flag3.putBoolean("flag3", false);
                    flag3.commit();

                    SharedPreferences.Editor flag4 = sharedpreferences4.edit();
                    flag4.putBoolean("flag4", false);
                    flag4.commit();

                    SharedPreferences.Editor flag5 = sharedpreferences5.edit();
                    flag5.putBoolean("flag5", false);
                    flag5.commit();

                    SharedPreferences.Editor flag6 = sharedpreferences6.edit();
                    flag6.putBoolean("flag6", false);
                    flag6.commit();

                    SharedPreferences.Editor flag7 = sharedpreferences7.edit();
                    flag7.putBoolean("flag7", false);
                    flag7.commit();

                    SharedPreferences.Editor flag8 = sharedpreferences8.edit();
                    flag8.putBoolean("flag8", false);
                    flag8.commit();

                    Intent intent = new Intent(Select2Activity.this, NewselectActivity.class);
                    startActivity(intent);
                }
            }
        });

        // For edit button 3
        edit3_BTN.setOnClickListener(new View.OnClickListener() {
            // Edit for slot 3; flag3 is set true and every other flag false.
            public void onClick(View v) {

                if (!select2_3.getText().toString().equals("")) {


                    SharedPreferences.Editor flag1 = sharedpreferences1.edit();
                    flag1.putBoolean("flag1", false);
                    flag1.commit();

                    SharedPreferences.Editor flag2 = sharedpreferences2.edit();
                    flag2.putBoolean("flag2", false);
                    flag2.commit();

                    SharedPreferences.Editor flag3 = sharedpreferences3.edit();
                    flag3.putBoolean("flag3", true);
                    flag3.commit();

                    SharedPreferences.Editor flag4 = sharedpreferences4.edit();
                    flag4.putBoolean("flag4", false);
                    flag4.commit();

                    SharedPreferences.Editor flag5 = sharedpreferences5.edit();
                    flag5.putBoolean("flag5", false);
                    flag5.commit();

                    SharedPreferences.Editor flag6 = sharedpreferences6.edit();
                    flag6.putBoolean("flag6", false);
                    flag6.commit();

                    SharedPreferences.Editor flag7 = sharedpreferences7.edit();
                    flag7.putBoolean("flag7", false);
                    flag7.commit();

                    SharedPreferences.Editor flag8 = sharedpreferences8.edit();
                    flag8.putBoolean("flag8", false);
                    flag8.commit();


                    Intent intent = new Intent(Select2Activity.this, NewselectActivity.class);
                    startActivity(intent);
                }
            }
        });

        // For edit button 4
        edit4_BTN.setOnClickListener(new View.OnClickListener() {
            // Edit for slot 4; flag4 is set true and every other flag false.
            public void onClick(View v) {

                if (!select2_4.getText().toString().equals("")) {

                    SharedPreferences.Editor flag1 = sharedpreferences1.edit();
                    flag1.putBoolean("flag1", false);
                    flag1.commit();

                    SharedPreferences.Editor flag2 = sharedpreferences2.edit();
                    flag2.putBoolean("flag2", false);
                    flag2.commit();

                    SharedPreferences.Editor flag3 = sharedpreferences3.edit();
                    flag3.putBoolean("flag3", false);
                    flag3.commit();

                    SharedPreferences.Editor flag4 = sharedpreferences4.edit();
                    flag4.putBoolean("flag4", true);
                    flag4.commit();

                    SharedPreferences.Editor flag5 = sharedpreferences5.edit();
                    flag5.putBoolean("flag5", false);
                    flag5.commit();

                    SharedPreferences.Editor flag6 = sharedpreferences6.edit();
                    flag6.putBoolean("flag6", false);
                    flag6.commit();

                    SharedPreferences.Editor flag7 = sharedpreferences7.edit();
                    flag7.putBoolean("flag7", false);
                    flag7.commit();

                    SharedPreferences.Editor flag8 = sharedpreferences8.edit();
                    flag8.putBoolean("flag8", false);
                    flag8.commit();


                    Intent intent = new Intent(Select2Activity.this, NewselectActivity.class);
                    startActivity(intent);
                }
            }
        });

        // For edit button 5
        edit5_BTN.setOnClickListener(new View.OnClickListener() {
            // Edit for slot 5; flag5 is set true and every other flag false.
            public void onClick(View v) {

                if (!select2_5.getText().toString().equals("")) {

                    SharedPreferences.Editor flag1 = sharedpreferences1.edit();
                    flag1.putBoolean("flag1", false);
                    flag1.commit();

                    SharedPreferences.Editor flag2 = sharedpreferences2.edit();
                    flag2.putBoolean("flag2", false);
                    flag2.commit();

                    SharedPreferences.Editor flag3 = sharedpreferences3.edit();
                    flag3.putBoolean("flag3", false);
                    flag3.commit();

                    SharedPreferences.Editor flag4 = sharedpreferences4.edit();
                    flag4.putBoolean("flag4", false);
                    flag4.commit();

                    SharedPreferences.Editor flag5 = sharedpreferences5.edit();
                    flag5.putBoolean("flag5", true);
                    flag5.commit();

                    SharedPreferences.Editor flag6 = sharedpreferences6.edit();
                    flag6.putBoolean("flag6", false);
                    flag6.commit();

                    SharedPreferences.Editor flag7 = sharedpreferences7.edit();
                    flag7.putBoolean("flag7", false);
                    flag7.commit();

                    SharedPreferences.Editor flag8 = sharedpreferences8.edit();
                    flag8.putBoolean("flag8", false);
                    flag8.commit();


                    Intent intent = new Intent(Select2Activity.this, NewselectActivity.class);
                    startActivity(intent);
                }
            }
        });

        // For edit button 6
        edit6_BTN.setOnClickListener(new View.OnClickListener() {
            // Edit for slot 6; flag6 is set true and every other flag false.
            public void onClick(View v) {

                if (!select2_6.getText().toString().equals("")) {

                    SharedPreferences.Editor flag1 = sharedpreferences1.edit();
                    flag1.putBoolean("flag1", false);
                    flag1.commit();

                    SharedPreferences.Editor flag2 = sharedpreferences2.edit();
                    flag2.putBoolean("flag2", false);
                    flag2.commit();

                    SharedPreferences.Editor flag3 = sharedpreferences3.edit();
                    flag3.putBoolean("flag3", false);
                    flag3.commit();

                    SharedPreferences.Editor flag4 = sharedpreferences4.edit();
                    flag4.putBoolean("flag4", false);
                    flag4.commit();

                    SharedPreferences.Editor flag5 = sharedpreferences5.edit();
                    flag5.putBoolean("flag5", false);
                    flag5.commit();

                    SharedPreferences.Editor flag6 = sharedpreferences6.edit();
                    flag6.putBoolean("flag6", true);
                    flag6.commit();

                    SharedPreferences.Editor flag7 = sharedpreferences7.edit();
                    flag7.putBoolean("flag7", false);
                    flag7.commit();

                    SharedPreferences.Editor flag8 = sharedpreferences8.edit();
                    flag8.putBoolean("flag8", false);
                    flag8.commit();


                    Intent intent = new Intent(Select2Activity.this, NewselectActivity.class);
                    startActivity(intent);
                }
            }
        });

        // For edit button 7
        edit7_BTN.setOnClickListener(new View.OnClickListener() {
            // Edit for slot 7; flag7 is set true and every other flag false.
            public void onClick(View v) {

                if (!select2_7.getText().toString().equals("")) {

                    SharedPreferences.Editor flag1 = sharedpreferences1.edit();
                    flag1.putBoolean("flag1", false);
                    flag1.commit();

                    SharedPreferences.Editor flag2 = sharedpreferences2.edit();
                    flag2.putBoolean("flag2", false);
                    flag2.commit();

                    SharedPreferences.Editor flag3 = sharedpreferences3.edit();
                    flag3.putBoolean("flag3", false);
                    flag3.commit();

                    SharedPreferences.Editor flag4 = sharedpreferences4.edit();
                    flag4.putBoolean("flag4", false);
                    flag4.commit();

                    SharedPreferences.Editor flag5 = sharedpreferences5.edit();
                    flag5.putBoolean("flag5", false);
                    flag5.commit();

                    SharedPreferences.Editor flag6 = sharedpreferences6.edit();
                    flag6.putBoolean("flag6", false);
                    flag6.commit();

                    SharedPreferences.Editor flag7 = sharedpreferences7.edit();
                    flag7.putBoolean("flag7", true);
                    flag7.commit();

                    SharedPreferences.Editor flag8 = sharedpreferences8.edit();
                    flag8.putBoolean("flag8", false);
                    flag8.commit();


                    Intent intent = new Intent(Select2Activity.this, NewselectActivity.class);
                    startActivity(intent);
                }
            }
        });

        // For edit button 8
        edit8_BTN.setOnClickListener(new View.OnClickListener() {
            // Edit for slot 8; flag8 is set true and every other flag false.
            public void onClick(View v) {

                if (!select2_8.getText().toString().equals("")) {

                    SharedPreferences.Editor flag1 = sharedpreferences1.edit();
                    flag1.putBoolean("flag1", false);
                    flag1.commit();

                    SharedPreferences.Editor flag2 = sharedpreferences2.edit();
                    flag2.putBoolean("flag2", false);
                    flag2.commit();

                    SharedPreferences.Editor flag3 = sharedpreferences3.edit();
                    flag3.putBoolean("flag3", false);
                    flag3.commit();

                    SharedPreferences.Editor flag4 = sharedpreferences4.edit();
                    flag4.putBoolean("flag4", false);
                    flag4.commit();

                    SharedPreferences.Editor flag5 = sharedpreferences5.edit();
                    flag5.putBoolean("flag5", false);
                    flag5.commit();

                    SharedPreferences.Editor flag6 = sharedpreferences6.edit();
                    flag6.putBoolean("flag6", false);
                    flag6.commit();

                    SharedPreferences.Editor flag7 = sharedpreferences7.edit();
                    flag7.putBoolean("flag7", false);
                    flag7.commit();

                    SharedPreferences.Editor flag8 = sharedpreferences8.edit();
                    flag8.putBoolean("flag8", true);
                    flag8.commit();


                    Intent intent = new Intent(Select2Activity.this, NewselectActivity.class);
                    startActivity(intent);
                }
            }
        });




        /////////////////go to new device screen
        select2_BTN.setOnClickListener(new View.OnClickListener() {
            // Reachable only while the button is enabled, meaning at least one selectN key was
            // missing when onCreate ran. No flag is written here.
            public void onClick(View v) {

                Intent intent = new Intent(Select2Activity.this, Newselect2Activity.class);
                startActivity(intent);
                // Here startActivity comes before finish; either order works because finish takes
                // effect only after the handler returns.
                finish();

            }
        });
    }

    /////////////////When Back button is pressed
    @Override
    public void onBackPressed() {
        // Replaces the default Back behaviour, which would just finish this activity, with a
        // confirmation dialog.
        backButtonHandler();
    }

    /**
     * Builds and shows the exit dialog. The user's choice is handled later in the button
     * listeners, so this method returns as soon as the dialog is shown.
     */
    public void backButtonHandler() {
        // Built on this activity's context so the dialog belongs to this window.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("خروج از برنامه");
        alertDialog.setMessage("آیا مایل به خروج از برنامه هستید؟");

        // Yes closes this list and opens the end screen.
        alertDialog.setPositiveButton("بلی", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Finishing before the start keeps this list off the back stack, so Back from the
                // end screen does not return here.
                finish();

                Intent intent = new Intent(Select2Activity.this, EndsplashscreenActivity.class);
                startActivity(intent);
            }
        });

        // No leaves the app where it was.
        alertDialog.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // cancel dismisses the dialog and leaves this activity unchanged; no cancel
                // listener is set, so nothing else runs.
                dialog.cancel();
            }
        });
        // show both creates and displays the dialog built above.
        alertDialog.show();

    }

}
