/*
 * Shows an about screen that fills two text views from one of eight stored preference slots. All
 * eight SharedPreferences fields open the same "MyPrefs" file, so the numbered keys (flag1..flag8,
 * namenasab1..8, tellnasab1..8) tell the slots apart, not the fields. onCreate picks the slot and
 * then writes each non-empty stored value after a fixed label. Nothing here writes to the
 * preferences, so the slot and its values must be saved elsewhere before this screen opens.
 */
package com.example.ali.b1ultimatemulti;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class AboutActivity extends AppCompatActivity {
    /**
     * Each of these fields ends up on the same preferences file; the number in a field's name only
     * matches the key suffix read through it.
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
     * AddshargetrigActivity declares the same file name, so both screens read the same stored
     * slots.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences2 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences3 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences4 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences5 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences6 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences7 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences8 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        final TextView namnasab_TXT=(TextView) findViewById(R.id.namnasab_TXT);
        final TextView shomare_TXT=(TextView) findViewById(R.id.shomare_TXT);

        // The font is loaded from the app's assets on every onCreate and applied to both labels,
        // so the asset must exist under exactly this name.
        Typeface Yekan = Typeface.createFromAsset(getAssets(), "BYekan+.ttf");

        namnasab_TXT.setTypeface(Yekan);
        shomare_TXT.setTypeface(Yekan);




        // Slot selection checks flag1 to flag7 in order and the first true one wins. If flag2 and
        // flag5 are both true, slot 2 is shown. A flag that was never stored reads as false.
        if (sharedpreferences1.getBoolean("flag1",false)){
            // An empty or absent name leaves the layout's own text in place rather than showing a
            // bare label. The phone value below is checked the same way, on its own.
            if(!sharedpreferences1.getString("namenasab1","").equals("")) {
                // The stored value is appended straight after the label's colon with no space, so
                // a stored "X1" ends the text as ":X1". Calling toString on a String returns the
                // same string.
                namnasab_TXT.setText("نام نصاب:" + sharedpreferences1.getString("namenasab1", "").toString());
            }
            if(!sharedpreferences1.getString("tellnasab1","").equals("")) {
                shomare_TXT.setText("شماره نصاب:" + sharedpreferences1.getString("tellnasab1", "").toString());
            }
        }else if  (sharedpreferences2.getBoolean("flag2",false)){
            if(!sharedpreferences2.getString("namenasab2","").equals("")) {
                namnasab_TXT.setText("نام نصاب:" + sharedpreferences2.getString("namenasab2", "").toString());
            }
            if(!sharedpreferences2.getString("tellnasab2","").equals("")) {
                shomare_TXT.setText("شماره نصاب:" + sharedpreferences2.getString("tellnasab2", "").toString());
            }
        }else if  (sharedpreferences3.getBoolean("flag3",false)){
            if(!sharedpreferences3.getString("namenasab3","").equals("")) {
                namnasab_TXT.setText("نام نصاب:" + sharedpreferences3.getString("namenasab3", "").toString());
            }
            if(!sharedpreferences3.getString("tellnasab3","").equals("")) {
                shomare_TXT.setText("شماره نصاب:" + sharedpreferences3.getString("tellnasab3", "").toString());
            }
        }else if  (sharedpreferences4.getBoolean("flag4",false)){
            if(!sharedpreferences4.getString("namenasab4","").equals("")) {
                namnasab_TXT.setText("نام نصاب:" + sharedpreferences4.getString("namenasab4", "").toString());
            }
            if(!sharedpreferences4.getString("tellnasab4","").equals("")) {
                shomare_TXT.setText("شماره نصاب:" + sharedpreferences4.getString("tellnasab4", "").toString());
            }
        }else if  (sharedpreferences5.getBoolean("flag5",false)){
            if(!sharedpreferences5.getString("namenasab5","").equals("")) {
                namnasab_TXT.setText("نام نصاب:" + sharedpreferences5.getString("namenasab5", "").toString());
            }
            if(!sharedpreferences5.getString("tellnasab5","").equals("")) {
                shomare_TXT.setText("شماره نصاب:" + sharedpreferences5.getString("tellnasab5", "").toString());
            }
        }else if  (sharedpreferences6.getBoolean("flag6",false)){
            if(!sharedpreferences6.getString("namenasab6","").equals("")) {
                namnasab_TXT.setText("نام نصاب:" + sharedpreferences6.getString("namenasab6", "").toString());
            }
            if(!sharedpreferences6.getString("tellnasab6","").equals("")) {
                shomare_TXT.setText("شماره نصاب:" + sharedpreferences6.getString("tellnasab6", "").toString());
            }
        }else if  (sharedpreferences7.getBoolean("flag7",false)){
            if(!sharedpreferences7.getString("namenasab7","").equals("")) {
                namnasab_TXT.setText("نام نصاب:" + sharedpreferences7.getString("namenasab7", "").toString());
            }
            if(!sharedpreferences7.getString("tellnasab7","").equals("")) {
                shomare_TXT.setText("شماره نصاب:" + sharedpreferences7.getString("tellnasab7", "").toString());
            }
        }else {
            // Reached when flags 1 to 7 are all false or missing. Slot 8 is used without checking
            // flag8, so it is also the fallback when no slot is marked.
            if(!sharedpreferences8.getString("namenasab8","").equals("")) {
                namnasab_TXT.setText("نام نصاب:" + sharedpreferences8.getString("namenasab8", "").toString());
            }
            if(!sharedpreferences8.getString("tellnasab8","").equals("")) {
                shomare_TXT.setText("شماره نصاب:" + sharedpreferences8.getString("tellnasab8", "").toString());
            }
        }

    }
}
