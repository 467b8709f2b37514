/*
 * Edits one of eight saved device slots in the private "MyPrefs" preferences file. onCreate picks
 * the slot whose flag key is set, fills the form from that slot's keys, and wires up listeners;
 * the continue button validates the form and writes it back to the same slot. Slot choice scans
 * flag1 through flag7 in order and falls back to slot 8 when none is true, and the save handler
 * repeats this scan at click time. The field mode is shared by the two radio-button listeners and
 * the save handler: true stands for GSM_RDB, false for trig_RDB. Both the on-screen back button
 * and the system back key open Select2Activity.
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
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Keeps no slot index as a field; every handler works out the slot again from the flagN keys, so
 * load and save agree only while those flags are unchanged.
 */
public class NewselectActivity extends AppCompatActivity {

    /**
     * All eight references are opened with the same name and MODE_PRIVATE, so they point at one
     * shared file. The numeric suffix on each key, not which field is used, is what keeps the
     * slots apart.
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
     * Name of the single private preferences file that holds every slot's keys (select1 to
     * select8, phone1 to phone8 and so on); any other screen reading the slots must use the same
     * name.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;

    /**
     * Device mode saved to the slot's modeN key: true when GSM_RDB is checked, false when trig_RDB
     * is checked. The initial true is replaced in onCreate once the radio buttons have been
     * loaded.
     */
    public Boolean mode = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newselect);
        // Locks this screen to portrait, so rotating the device does not recreate the activity and
        // rebuild the form.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // getSharedPreferences returns the same instance for the same name within a process, so an
        // edit made through any of the eight references is visible through the others.
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        sharedpreferences2 = getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        sharedpreferences3 = getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        sharedpreferences4 = getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        sharedpreferences5 = getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        sharedpreferences6 = getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        sharedpreferences7 = getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        sharedpreferences8 = getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        TextView baner_neewSelect_TXT = (TextView) findViewById(R.id.baner_neewSelect_TXT);
        TextView mahalNasb_TXT = (TextView) findViewById(R.id.mahalNasb_TXT);
        TextView shomaresimkart_TXT = (TextView) findViewById(R.id.shomaresim_TXT);
        TextView ramzObourDastgah_TXT = (TextView) findViewById(R.id.ramzObour_TXT);
        TextView formolControl_TXT = (TextView) findViewById(R.id.formolControl_TXT);
        TextView nameNasab_TXT = (TextView) findViewById(R.id.nameNasab_TXT);
        TextView telNasab_TXT = (TextView) findViewById(R.id.telNasab_TXT);
        TextView ezafeKardan1_TXT = (TextView) findViewById(R.id.ezafeKardan1_TXT);
        TextView mod_TXT = (TextView) findViewById(R.id.mod_TXT);
        // The inputs are final because the anonymous listeners below read them after onCreate has
        // returned.
        final EditText mahalNasb_EXT = (EditText) findViewById(R.id.mahalNasb_EXT);
        final EditText shomaresim_EXT = (EditText) findViewById(R.id.shomaresim_EXT);
        final EditText ramzObour_EXT = (EditText) findViewById(R.id.ramzObour_EXT);
        final EditText formolControl_EXT = (EditText) findViewById(R.id.formolControl_EXT);
        final EditText Namenasab_ETX = (EditText) findViewById(R.id.Namenasab_ETX);
        final EditText telNasab_ETX = (EditText) findViewById(R.id.telNasab_ETX);
        final RadioButton trig_RDB = (RadioButton) findViewById(R.id.trig_RDB);
        final RadioButton GSM_RDB = (RadioButton) findViewById(R.id.GSM_RDB);
        final Button continio_BTN = (Button) findViewById(R.id.continio_BTN);
        Button backNewSelect_BTN = (Button) findViewById(R.id.backNewSelect_BTN);

        // Loads the custom typeface from the app's assets. createFromAsset throws if the asset is
        // not found, so this name must match a file under assets exactly.
        Typeface yekan = Typeface.createFromAsset(getAssets(), "BYekan+.ttf");

        // Applies the same typeface to each label, input, button and radio button listed here; a
        // view added to the layout needs its own setTypeface call to match.
        baner_neewSelect_TXT.setTypeface(yekan);
        mahalNasb_TXT.setTypeface(yekan);
        shomaresimkart_TXT.setTypeface(yekan);
        ramzObourDastgah_TXT.setTypeface(yekan);
        formolControl_TXT.setTypeface(yekan);
        nameNasab_TXT.setTypeface(yekan);
        telNasab_TXT.setTypeface(yekan);
        mahalNasb_EXT.setTypeface(yekan);
        shomaresim_EXT.setTypeface(yekan);
        ramzObour_EXT.setTypeface(yekan);
        formolControl_EXT.setTypeface(yekan);
        Namenasab_ETX.setTypeface(yekan);
        telNasab_ETX.setTypeface(yekan);
        continio_BTN.setTypeface(yekan);
        ezafeKardan1_TXT.setTypeface(yekan);
        GSM_RDB.setTypeface(yekan);
        trig_RDB.setTypeface(yekan);
        mod_TXT.setTypeface(yekan);


        // Slot selection: the first of flag1 to flag7 that is true wins, and a missing flag reads
        // as false. For example, with flag2 and flag5 both true, slot 2 is loaded and slot 5 is
        // ignored; with none true, the final branch loads slot 8.
        if(sharedpreferences1.getBoolean("flag1",false))
        {
            // The banner and the location input both show the selectN value, so a slot's location
            // string also serves as its title. A slot that was never saved shows empty text in
            // both.
            baner_neewSelect_TXT.setText(sharedpreferences1.getString("select1","").toString());
            mahalNasb_EXT.setText(sharedpreferences1.getString("select1",""));
            shomaresim_EXT.setText(sharedpreferences1.getString("phone1",""));
            ramzObour_EXT.setText(sharedpreferences1.getString("Password1",""));
            formolControl_EXT.setText(sharedpreferences1.getString("formolControlSharzh1",""));
            Namenasab_ETX.setText(sharedpreferences1.getString("namenasab1",""));
            telNasab_ETX.setText(sharedpreferences1.getString("tellnasab1",""));

            // A missing mode1 key defaults to true, so a slot that was never saved opens with GSM
            // checked.
            Boolean modedastgah = sharedpreferences1.getBoolean("mode1",true);

            // Both buttons are set explicitly to opposite states, so exactly one is checked after
            // loading and the mode sync that follows reads a consistent value.
            if (modedastgah == true)
            {
                trig_RDB.setChecked(false);
                GSM_RDB.setChecked(true);
            }
            else
            {
                trig_RDB.setChecked(true);
                GSM_RDB.setChecked(false);
            }
        }
        else if(sharedpreferences2.getBoolean("flag2",false))
        {
            // Slot 2 uses the same key mapping with suffix 2. It is reached only when flag1 is
            // false and flag2 is true.
            baner_neewSelect_TXT.setText(sharedpreferences2.getString("select2","").toString());
            mahalNasb_EXT.setText(sharedpreferences2.getString("select2",""));
            shomaresim_EXT.setText(sharedpreferences2.getString("phone2",""));
            ramzObour_EXT.setText(sharedpreferences2.getString("Password2",""));
            formolControl_EXT.setText(sharedpreferences2.getString("formolControlSharzh2",""));
            Namenasab_ETX.setText(sharedpreferences2.getString("namenasab2",""));
            telNasab_ETX.setText(sharedpreferences2.getString("tellnasab2",""));

            Boolean modedastgah = sharedpreferences2.getBoolean("mode2",true);

            if (modedastgah == true)
            {
                trig_RDB.setChecked(false);
                GSM_RDB.setChecked(true);
            }
            else
            {
                trig_RDB.setChecked(true);
                GSM_RDB.setChecked(false);
            }
        }
        else if(sharedpreferences3.getBoolean("flag3",false))
        {
            // Slot 3 is reached only when flag1 and flag2 are both false and flag3 is true.
            // Renaming a key means changing it in all eight load branches and in the matching save
            // branch.
            baner_neewSelect_TXT.setText(sharedpreferences3.getString("select3","").toString());
            mahalNasb_EXT.setText(sharedpreferences3.getString("select3",""));
            shomaresim_EXT.setText(sharedpreferences3.getString("phone3",""));
            ramzObour_EXT.setText(sharedpreferences3.getString("Password3",""));
            formolControl_EXT.setText(sharedpreferences3.getString("formolControlSharzh3",""));
            Namenasab_ETX.setText(sharedpreferences3.getString("namenasab3",""));
            telNasab_ETX.setText(sharedpreferences3.getString("tellnasab3",""));

            Boolean modedastgah = sharedpreferences3.getBoolean("mode3",true);

            if (modedastgah == true)
            {
                trig_RDB.setChecked(false);
                GSM_RDB.setChecked(true);
            }
            else
            {
                trig_RDB.setChecked(true);
                GSM_RDB.setChecked(false);
            }
        }
        else if(sharedpreferences4.getBoolean("flag4",false))
        {
            // Slot 4 follows the same pattern; the branches differ only in the numeric suffix of
            // each key.
            baner_neewSelect_TXT.setText(sharedpreferences4.getString("select4","").toString());
            mahalNasb_EXT.setText(sharedpreferences4.getString("select4",""));
            shomaresim_EXT.setText(sharedpreferences4.getString("phone4",""));
            ramzObour_EXT.setText(sharedpreferences4.getString("Password4",""));
            formolControl_EXT.setText(sharedpreferences4.getString("formolControlSharzh4",""));
            Namenasab_ETX.setText(sharedpreferences4.getString("namenasab4",""));
            telNasab_ETX.setText(sharedpreferences4.getString("tellnasab4",""));

            Boolean modedastgah = sharedpreferences4.getBoolean("mode4",true);

            if (modedastgah == true)
            {
                trig_RDB.setChecked(false);
                GSM_RDB.setChecked(true);
            }
            else
            {
                trig_RDB.setChecked(true);
                GSM_RDB.setChecked(false);
            }
        }
        else if(sharedpreferences5.getBoolean("flag5",false))
        {
            // Slot 5 is reached only when flags 1 to 4 are false and flag5 is true.
            baner_neewSelect_TXT.setText(sharedpreferences5.getString("select5","").toString());
            mahalNasb_EXT.setText(sharedpreferences5.getString("select5",""));
            shomaresim_EXT.setText(sharedpreferences5.getString("phone5",""));
            ramzObour_EXT.setText(sharedpreferences5.getString("Password5",""));
            formolControl_EXT.setText(sharedpreferences5.getString("formolControlSharzh5",""));
            Namenasab_ETX.setText(sharedpreferences5.getString("namenasab5",""));
            telNasab_ETX.setText(sharedpreferences5.getString("tellnasab5",""));

            Boolean modedastgah = sharedpreferences5.getBoolean("mode5",true);

            if (modedastgah == true)
            {
                trig_RDB.setChecked(false);
                GSM_RDB.setChecked(true);
            }
            else
            {
                trig_RDB.setChecked(true);
                GSM_RDB.setChecked(false);
            }
        }
        else if(sharedpreferences6.getBoolean("flag6",false))
        {
            // Slot 6 is reached only when flags 1 to 5 are false and flag6 is true.
            baner_neewSelect_TXT.setText(sharedpreferences6.getString("select6","").toString());
            mahalNasb_EXT.setText(sharedpreferences6.getString("select6",""));
            shomaresim_EXT.setText(sharedpreferences6.getString("phone6",""));
            ramzObour_EXT.setText(sharedpreferences6.getString("Password6",""));
            formolControl_EXT.setText(sharedpreferences6.getString("formolControlSharzh6",""));
            Namenasab_ETX.setText(sharedpreferences6.getString("namenasab6",""));
            telNasab_ETX.setText(sharedpreferences6.getString("tellnasab6",""));

            Boolean modedastgah = sharedpreferences6.getBoolean("mode6",true);

            if (modedastgah == true)
            {
                trig_RDB.setChecked(false);
                GSM_RDB.setChecked(true);
            }
            else
            {
                trig_RDB.setChecked(true);
                GSM_RDB.setChecked(false);
            }
        }
        else if(sharedpreferences7.getBoolean("flag7",false))
        {
            // Slot 7 is the last slot chosen by its own flag.
            baner_neewSelect_TXT.setText(sharedpreferences7.getString("select7","").toString());
            mahalNasb_EXT.setText(sharedpreferences7.getString("select7",""));
            shomaresim_EXT.setText(sharedpreferences7.getString("phone7",""));
            ramzObour_EXT.setText(sharedpreferences7.getString("Password7",""));
            formolControl_EXT.setText(sharedpreferences7.getString("formolControlSharzh7",""));
            Namenasab_ETX.setText(sharedpreferences7.getString("namenasab7",""));
            telNasab_ETX.setText(sharedpreferences7.getString("tellnasab7",""));

            Boolean modedastgah = sharedpreferences7.getBoolean("mode7",true);

            if (modedastgah == true)
            {
                trig_RDB.setChecked(false);
                GSM_RDB.setChecked(true);
            }
            else
            {
                trig_RDB.setChecked(true);
                GSM_RDB.setChecked(false);
            }
        }
        else
        {
            // Fallback used when none of flag1 to flag7 is true. flag8 is never read, so slot 8 is
            // loaded whether or not it was flagged.
            baner_neewSelect_TXT.setText(sharedpreferences8.getString("select8","").toString());
            mahalNasb_EXT.setText(sharedpreferences8.getString("select8",""));
            shomaresim_EXT.setText(sharedpreferences8.getString("phone8",""));
            ramzObour_EXT.setText(sharedpreferences8.getString("Password8",""));
            formolControl_EXT.setText(sharedpreferences8.getString("formolControlSharzh8",""));
            Namenasab_ETX.setText(sharedpreferences8.getString("namenasab8",""));
            telNasab_ETX.setText(sharedpreferences8.getString("tellnasab8",""));

            // Defaults to true like the other slots, so an empty slot 8 opens in GSM mode.
            Boolean modedastgah = sharedpreferences8.getBoolean("mode8",true);

            if (modedastgah == true)
            {
                trig_RDB.setChecked(false);
                GSM_RDB.setChecked(true);
            }
            else
            {
                trig_RDB.setChecked(true);
                GSM_RDB.setChecked(false);
            }
        }

        // keep the saved mode in sync with the loaded radio buttons
        mode = GSM_RDB.isChecked();



        // Runtime permission checks apply only from API 23 (M) onward; on older releases,
        // permissions declared in the manifest are granted at install time, so both blocks are
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // CALL_PHONE and SEND_SMS are requested together with request code 100; SEND_SMS
                // alone is asked below only once CALL_PHONE is granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS}, 100);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // checkSelfPermission reports the state at this moment, and the request above is
            // asynchronous. So on the same pass where the combined request was made, this
            // condition is false; it takes effect on a later launch where only SEND_SMS is still
            // denied.
            if (checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SEND_SMS}, 100);
            }
        }




        // Goes back to Select2Activity and finishes this activity, dropping the form without
        // saving anything.
        backNewSelect_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewselectActivity.this, Select2Activity.class);
                startActivity(intent);
                NewselectActivity.this.finish();

            }
        });

        // Initial colouring for the loaded values: the SIM number is red while it has fewer than
        // 11 characters. For example, a loaded "0912345678" has 10 characters and shows red; one
        // more digit turns it black.
        if( shomaresim_EXT.length() < 11){
            shomaresim_EXT.setTextColor(Color.RED); }
        else{
            shomaresim_EXT.setTextColor(Color.BLACK); }

        // Same check for the second phone field with a threshold of 8 characters, so a 7-digit
        // value loads in red.
        if( telNasab_ETX.length() < 8){
            telNasab_ETX.setTextColor(Color.RED); }
        else{
            telNasab_ETX.setTextColor(Color.BLACK); }

        // Re-colours the SIM field after every edit, so typing or deleting across the 11-character
        // boundary switches it between red and black at once.
        shomaresim_EXT.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {




                // Reads the field's length rather than the Editable. Length counts characters, not
                // digits, so spaces or dashes count toward the 11 as well.
                if( shomaresim_EXT.length() < 11){
                    shomaresim_EXT.setTextColor(Color.RED); }
                else{
                    shomaresim_EXT.setTextColor(Color.BLACK); }
            }
        });
        // Live colouring for the second phone field, using the same rule as its initial check.
        telNasab_ETX.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {




                // Example: "1234567" (7 characters) stays red, and typing an eighth character
                // turns it black.
                if( telNasab_ETX.length() < 8){
                    telNasab_ETX.setTextColor(Color.RED); }
                else{
                    telNasab_ETX.setTextColor(Color.BLACK); }
            }
        });

        // Live colouring for the password field, matching the minimum length that the continue
        // button enforces.
        ramzObour_EXT.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {




                // Under 4 characters shows red, so a password that would be rejected on save is
                // flagged while typing.
                if( ramzObour_EXT.length() < 4){
                    ramzObour_EXT.setTextColor(Color.RED); }
                else{
                    ramzObour_EXT.setTextColor(Color.BLACK); }
            }
        });





        // Keeps the two buttons mutually exclusive by hand and records the choice in mode.
        // Checking trig clears GSM and sets mode to false; if trig ends up unchecked after the
        // click, GSM is restored and mode becomes true.
        trig_RDB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(trig_RDB.isChecked())

                {
                    GSM_RDB.setChecked(false);
                    mode = false;
                }
                else

                {
                    GSM_RDB.setChecked(true);
                    mode = true;
                }

            }
        });


        // Mirror of the trig listener. After either listener runs, mode equals GSM_RDB's checked
        // state: GSM checked gives true and clears trig, otherwise trig is checked and mode is
        // false.
        GSM_RDB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(GSM_RDB.isChecked())

                {
                    mode = true;

                    trig_RDB.setChecked(false);

                }
                else
                {
                    trig_RDB.setChecked(true);
                    mode = false;
                }

            }
        });



        // Saves the form only after validation passes. Each failing path shows a long toast and
        // leaves the activity open with its input intact.
        continio_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Location, SIM number and password must all be non-empty, or the toast at the
                // bottom is shown; only then is the password length checked. The name, second
                // phone and formolControl fields may be left empty.
                if(!mahalNasb_EXT.getText().toString().equals("") && !shomaresim_EXT.getText().toString().equals("") && !ramzObour_EXT.getText().toString().equals(""))
                {
                    // A password of 1 to 3 characters is rejected with a toast and nothing is
                    // saved. Four or more characters pass, so this sets a minimum length, not an
                    // exact one.
                    if(ramzObour_EXT.getText().toString().length()<4)
                    {
                        Toast.makeText(getApplicationContext(), "رمز دستگاه 4 رقمی می باشد!", Toast.LENGTH_LONG).show();
                    }
                    else
                    {



                        // The slot is chosen again from the flags, with the same order of
                        // precedence as in onCreate. The form is therefore written back to the
                        // slot it was loaded from, as long as no flag changed in between.
                        if(sharedpreferences1.getBoolean("flag1",false))
                        {
                            SharedPreferences.Editor editor = sharedpreferences1.edit();

                            // All seven keys of the slot are overwritten together, including empty
                            // strings for optional fields, so clearing a field here erases its
                            // saved value.
                            editor.putString("select1", mahalNasb_EXT.getText().toString());
                            editor.putString("phone1", shomaresim_EXT.getText().toString());
                            editor.putString("Password1", ramzObour_EXT.getText().toString());
                            editor.putString("formolControlSharzh1", formolControl_EXT.getText().toString());
                            editor.putString("namenasab1", Namenasab_ETX.getText().toString());
                            editor.putString("tellnasab1", telNasab_ETX.getText().toString());
                            // Stores the current mode, which reflects the last radio click or, if
                            // there were no clicks, the value loaded in onCreate.
                            editor.putBoolean("mode1", mode);


                            // commit writes synchronously, so the new values are in the file
                            // before this activity finishes and the next screen opens.
                            editor.commit();

                            // finish only marks the activity for closing, so the intent that
                            // follows is still started from this context.
                            finish();
                            Intent intent = new Intent(NewselectActivity.this,Select2Activity.class);
                            startActivity(intent);



                        }
                        else  if(sharedpreferences2.getBoolean("flag2",false))
                        {
                            // Slot 2 save, chosen only when flag1 is false and flag2 is true; its
                            // keys must match the slot 2 load branch.
                            SharedPreferences.Editor editor = sharedpreferences2.edit();

                            editor.putString("select2", mahalNasb_EXT.getText().toString());
                            editor.putString("phone2", shomaresim_EXT.getText().toString());
                            editor.putString("Password2", ramzObour_EXT.getText().toString());
                            editor.putString("formolControlSharzh2", formolControl_EXT.getText().toString());
                            editor.putString("namenasab2", Namenasab_ETX.getText().toString());
                            editor.putString("tellnasab2", telNasab_ETX.getText().toString());
                            editor.putBoolean("mode2", mode);


                            editor.commit();

                            finish();
                            Intent intent = new Intent(NewselectActivity.this,Select2Activity.class);
                            startActivity(intent);



                        }
                        else  if(sharedpreferences3.getBoolean("flag3",false))
                        {
                            // Slot 3 save; each save branch writes the same seven keys, differing
                            // only in suffix.
                            SharedPreferences.Editor editor = sharedpreferences3.edit();

                            editor.putString("select3", mahalNasb_EXT.getText().toString());
                            editor.putString("phone3", shomaresim_EXT.getText().toString());
                            editor.putString("Password3", ramzObour_EXT.getText().toString());
                            editor.putString("formolControlSharzh3", formolControl_EXT.getText().toString());
                            editor.putString("namenasab3", Namenasab_ETX.getText().toString());
                            editor.putString("tellnasab3", telNasab_ETX.getText().toString());
                            editor.putBoolean("mode3", mode);


                            editor.commit();

                            finish();
                            Intent intent = new Intent(NewselectActivity.this,Select2Activity.class);
                            startActivity(intent);
                        }

                        else  if(sharedpreferences4.getBoolean("flag4",false))
                        {
                            SharedPreferences.Editor editor = sharedpreferences4.edit();

                            editor.putString("select4", mahalNasb_EXT.getText().toString());
                            editor.putString("phone4", shomaresim_EXT.getText().toString());
                            editor.putString("Password4", ramzObour_EXT.getText().toString());
                            editor.putString("formolControlSharzh4", formolControl_EXT.getText().toString());
                            editor.putString("namenasab4", Namenasab_ETX.getText().toString());
                            editor.putString("tellnasab4", telNasab_ETX.getText().toString());
                            editor.putBoolean("mode4", mode);


                            editor.commit();

                            finish();
                            Intent intent = new Intent(NewselectActivity.this,Select2Activity.class);
                            startActivity(intent);
                        }
                        else  if(sharedpreferences5.getBoolean("flag5",false))
                        {
                            SharedPreferences.Editor editor = sharedpreferences5.edit();

                            editor.putString("select5", mahalNasb_EXT.getText().toString());
                            editor.putString("phone5", shomaresim_EXT.getText().toString());
                            editor.putString("Password5", ramzObour_EXT.getText().toString());
                            editor.putString("formolControlSharzh5", formolControl_EXT.getText().toString());
                            editor.putString("namenasab5", Namenasab_ETX.getText().toString());
                            editor.putString("tellnasab5", telNasab_ETX.getText().toString());
                            editor.putBoolean("mode5", mode);


                            editor.commit();

                            finish();
                            Intent intent = new Intent(NewselectActivity.this,Select2Activity.class);
                            startActivity(intent);
                        }
                        else  if(sharedpreferences6.getBoolean("flag6",false))
                        {
                            SharedPreferences.Editor editor = sharedpreferences6.edit();

                            editor.putString("select6", mahalNasb_EXT.getText().toString());
                            editor.putString("phone6", shomaresim_EXT.getText().toString());
                            editor.putString("Password6", ramzObour_EXT.getText().toString());
                            editor.putString("formolControlSharzh6", formolControl_EXT.getText().toString());
                            editor.putString("namenasab6", Namenasab_ETX.getText().toString());
                            editor.putString("tellnasab6", telNasab_ETX.getText().toString());
                            editor.putBoolean("mode6", mode);


                            editor.commit();

                            finish();
                            Intent intent = new Intent(NewselectActivity.this,Select2Activity.class);
                            startActivity(intent);
                        }
                        else  if(sharedpreferences7.getBoolean("flag7",false))
                        {
                            SharedPreferences.Editor editor = sharedpreferences7.edit();

                            editor.putString("select7", mahalNasb_EXT.getText().toString());
                            editor.putString("phone7", shomaresim_EXT.getText().toString());
                            editor.putString("Password7", ramzObour_EXT.getText().toString());
                            editor.putString("formolControlSharzh7", formolControl_EXT.getText().toString());
                            editor.putString("namenasab7", Namenasab_ETX.getText().toString());
                            editor.putString("tellnasab7", telNasab_ETX.getText().toString());
                            editor.putBoolean("mode7", mode);


                            editor.commit();

                            finish();
                            Intent intent = new Intent(NewselectActivity.this,Select2Activity.class);
                            startActivity(intent);
                        }
                        else
                        {
                            // Fallback save to slot 8 whenever flag1 to flag7 are all false,
                            // mirroring the load fallback.
                            SharedPreferences.Editor editor = sharedpreferences8.edit();

                            editor.putString("select8", mahalNasb_EXT.getText().toString());
                            editor.putString("phone8", shomaresim_EXT.getText().toString());
                            editor.putString("Password8", ramzObour_EXT.getText().toString());
                            editor.putString("formolControlSharzh8", formolControl_EXT.getText().toString());
                            editor.putString("namenasab8", Namenasab_ETX.getText().toString());
                            editor.putString("tellnasab8", telNasab_ETX.getText().toString());
                            editor.putBoolean("mode8", mode);


                            editor.commit();

                            finish();
                            Intent intent = new Intent(NewselectActivity.this,Select2Activity.class);
                            startActivity(intent);

                        }

                    }
                }
                else
                {
                    // Shown when any of the three required fields is empty; nothing is saved and
                    // the activity stays open.
                    Toast.makeText(getApplicationContext(), "لطفاً محل نصب،شماره سیم کارت و رمز عبور دستگاه را وارد نمایید!", Toast.LENGTH_LONG).show();
                }

            }
        });

    }

    /**
     * Overrides the system back key without calling super, so the default behaviour, which would
     * finish the activity, does not run here.
     */
    @Override
    public void onBackPressed() {
        backButtonHandler();
    }

    /**
     * Starts Select2Activity without calling finish, so, unlike the on-screen back button, this
     * activity stays on the back stack beneath the new one.
     */
    public void backButtonHandler() {
        Intent intent = new Intent(NewselectActivity.this, Select2Activity.class);
        startActivity(intent);
    }
}
