package com.example.ali.b1ultimatemulti;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * Adds a new device. It is NewselectActivity's form on the first slot with no "selectN" key,
 * which is marked the way Select2Activity's edit icons mark theirs (only that flag true), so the
 * form loads that slot empty and saves into it.
 */
public class Newselect2Activity extends NewselectActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        String slot;
        if (!sharedpreferences.contains("select1")) {
            slot = "1";
        } else if (!sharedpreferences.contains("select2")) {
            slot = "2";
        } else if (!sharedpreferences.contains("select3")) {
            slot = "3";
        } else if (!sharedpreferences.contains("select4")) {
            slot = "4";
        } else if (!sharedpreferences.contains("select5")) {
            slot = "5";
        } else if (!sharedpreferences.contains("select6")) {
            slot = "6";
        } else if (!sharedpreferences.contains("select7")) {
            slot = "7";
        } else {
            slot = "8";
        }
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean("flag1", slot.equals("1"));
        editor.putBoolean("flag2", slot.equals("2"));
        editor.putBoolean("flag3", slot.equals("3"));
        editor.putBoolean("flag4", slot.equals("4"));
        editor.putBoolean("flag5", slot.equals("5"));
        editor.putBoolean("flag6", slot.equals("6"));
        editor.putBoolean("flag7", slot.equals("7"));
        editor.putBoolean("flag8", slot.equals("8"));
        editor.commit();
        super.onCreate(savedInstanceState);
    }
}
