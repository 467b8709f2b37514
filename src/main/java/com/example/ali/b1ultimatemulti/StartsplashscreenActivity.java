/*
 * Shows a splash layout for 4000 ms and then replaces itself with LoginActivity when the stored
 * faalPass1 flag is true, or with Select2Activity otherwise.
 */
package com.example.ali.b1ultimatemulti;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class StartsplashscreenActivity extends AppCompatActivity {
    SharedPreferences sharedpreferences1;
    public static final String MyPREFERENCES = "MyPrefs" ;
    /**
     * Created with the activity on the main thread, so the delayed Runnable runs on the UI thread
     * and can start activities.
     */
    Handler handler = new Handler();


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startsplashscreen);
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // faalPass1 defaults to false, so with nothing saved yet the app goes to
                // Select2Activity.
                if(sharedpreferences1.getBoolean("faalPass1",false)){
                    Intent loginIntent = new Intent(StartsplashscreenActivity.this, LoginActivity.class);
                    StartsplashscreenActivity.this.startActivity(loginIntent);
                    // finish takes the splash off the back stack, so Back from the next screen
                    // does not return to it.
                    finish();
                }
                else{
                    Intent mainIntent = new Intent(StartsplashscreenActivity.this, Select2Activity.class);
                    StartsplashscreenActivity.this.startActivity(mainIntent);
                    finish();
                }

            }
        }, 4000);
    }

    // Leaving the splash before the delay ends drops the pending start.
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
