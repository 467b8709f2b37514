/*
 * Shows a fixed help screen in portrait orientation and gives each of its thirty-three text views
 * the same custom font, loaded from the app's assets. All the work happens once in onCreate, in
 * this order: inflate the layout, lock the orientation, load the font, look up the views by id,
 * then apply the font to each view.
 */
package com.example.ali.b1ultimatemulti;

import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class HelpActivity extends AppCompatActivity {

    /**
     * The steps depend on their order. The layout must be set before any findViewById call, or the
     * lookups would find no views to style.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        // Locking the screen to portrait keeps rotation from reshaping the help screen while it is
        // shown.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The font is created once, and this single Typeface object is shared by all thirty-three
        // views. The file name must match a font file bundled in the app's assets.
        final Typeface yekan=Typeface.createFromAsset(getAssets(),"BYekan+.ttf");

        // Each id must exist in the activity_help layout. If one is missing, its variable stays
        // null, and the matching setTypeface call below throws a NullPointerException that ends
        // onCreate.
        TextView txt_1 = (TextView) findViewById(R.id.txt_1);
        TextView txt_2 = (TextView) findViewById(R.id.txt_2);
        TextView txt_3 = (TextView) findViewById(R.id.txt_3);
        TextView txt_4 = (TextView) findViewById(R.id.txt_4);
        TextView txt_5 = (TextView) findViewById(R.id.txt_5);
        TextView txt_6 = (TextView) findViewById(R.id.txt_6);
        TextView txt_7 = (TextView) findViewById(R.id.txt_7);
        TextView txt_8 = (TextView) findViewById(R.id.txt_8);
        TextView txt_9 = (TextView) findViewById(R.id.txt_9);
        TextView txt_10 = (TextView) findViewById(R.id.txt_10);
        TextView txt_11 = (TextView) findViewById(R.id.txt_11);
        TextView txt_12 = (TextView) findViewById(R.id.txt_12);
        TextView txt_13 = (TextView) findViewById(R.id.txt_13);
        TextView txt_14 = (TextView) findViewById(R.id.txt_14);
        TextView txt_15 = (TextView) findViewById(R.id.txt_15);
        TextView txt_16 = (TextView) findViewById(R.id.txt_16);
        TextView txt_17 = (TextView) findViewById(R.id.txt_17);
        TextView txt_18 = (TextView) findViewById(R.id.txt_18);
        TextView txt_19 = (TextView) findViewById(R.id.txt_19);
        TextView txt_20 = (TextView) findViewById(R.id.txt_20);
        TextView txt_21 = (TextView) findViewById(R.id.txt_21);
        TextView txt_22 = (TextView) findViewById(R.id.txt_22);
        TextView txt_23 = (TextView) findViewById(R.id.txt_23);
        TextView txt_24 = (TextView) findViewById(R.id.txt_24);
        TextView txt_25 = (TextView) findViewById(R.id.txt_25);
        TextView txt_26 = (TextView) findViewById(R.id.txt_26);
        TextView txt_27 = (TextView) findViewById(R.id.txt_27);
        TextView txt_28 = (TextView) findViewById(R.id.txt_28);
        TextView txt_29 = (TextView) findViewById(R.id.txt_29);
        TextView txt_30 = (TextView) findViewById(R.id.txt_30);
        TextView txt_31 = (TextView) findViewById(R.id.txt_31);
        TextView txt_32 = (TextView) findViewById(R.id.txt_32);
        TextView txt_33 = (TextView) findViewById(R.id.txt_33);

        // This changes only how each view's text is drawn. No text is set in this code, so what is
        // shown comes from the layout.
        txt_1.setTypeface(yekan);
        txt_2.setTypeface(yekan);
        txt_3.setTypeface(yekan);
        txt_4.setTypeface(yekan);
        txt_5.setTypeface(yekan);
        txt_6.setTypeface(yekan);
        txt_7.setTypeface(yekan);
        txt_8.setTypeface(yekan);
        txt_9.setTypeface(yekan);
        txt_10.setTypeface(yekan);
        txt_11.setTypeface(yekan);
        txt_12.setTypeface(yekan);
        txt_13.setTypeface(yekan);
        txt_14.setTypeface(yekan);
        txt_15.setTypeface(yekan);
        txt_16.setTypeface(yekan);
        txt_17.setTypeface(yekan);
        txt_18.setTypeface(yekan);
        txt_19.setTypeface(yekan);
        txt_20.setTypeface(yekan);
        txt_21.setTypeface(yekan);
        txt_22.setTypeface(yekan);
        txt_23.setTypeface(yekan);
        txt_24.setTypeface(yekan);
        txt_25.setTypeface(yekan);
        txt_26.setTypeface(yekan);
        txt_27.setTypeface(yekan);
        txt_28.setTypeface(yekan);
        txt_29.setTypeface(yekan);
        txt_30.setTypeface(yekan);
        txt_31.setTypeface(yekan);
        txt_32.setTypeface(yekan);
        txt_33.setTypeface(yekan);
    }

}
