/*
 * Shows a closing screen locked to portrait, with its label in the custom font. After 4000
 * milliseconds, the posted Runnable calls finishAffinity, which finishes this activity and every
 * activity below it in the task that shares its affinity.
 */
package com.example.ali.b1ultimatemulti;

import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class EndsplashscreenActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endsplashscreen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        TextView sepas_TXT=(TextView)findViewById(R.id.sepas_TXT);
        Typeface yekan = Typeface.createFromAsset(getAssets(),  "BYekan+.ttf");
        sepas_TXT.setTypeface(yekan);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                finishAffinity();
            }
        }, 4000);
    }
}
