/*
 * Loads one of eight stored device profiles from the shared "MyPrefs" preferences and lets the
 * user name ten remote channels and trigger each one by SMS. onCreate picks the profile whose flag
 * is true, checking flag1 to flag7 in order and otherwise using profile 8. It copies that
 * profile's phone number, password and Pishnamaiesh_SMS setting into fields, and fills the ten
 * name boxes and the banner. Each of the ten remote buttons checks that phone and password are
 * non-empty, writes its edited name back under that profile's key, then calls sendSMSMessage with
 * a channel code plus the name. sendSMSMessage builds "*password*code" and sends it either at once
 * or after a confirmation dialog, and opens the app's settings page if sending throws.
 */
package com.example.ali.b1ultimatemulti;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Activity whose profile is fixed when onCreate runs. Phone, password and the preview setting are
 * held in fields for the life of the screen, so changes made to them elsewhere take effect only
 * after this activity is created again, for example after the back button has finished it and it
 * is opened anew.
 */
public class RemoteActivity extends AppCompatActivity {

    /**
     * All eight handles are requested with the same name and mode, so they read and write one
     * "MyPrefs" store. The digit in each handle's name only marks which profile's keys (flagN,
     * phoneN, PasswordN, Pishnamaiesh_N_SMS, remoteN_M, selectN) it is used with in the if/else
     * chains below; swapping two handles would change nothing at run time.
     */
    SharedPreferences sharedpreferences1,sharedpreferences2,sharedpreferences3,sharedpreferences4,sharedpreferences5,sharedpreferences6,sharedpreferences7,sharedpreferences8;
    /**
     * Preference file name, which must match the name used by whatever screen writes the flag and
     * profile keys. If the two names differ, every lookup here falls back to its default: flags
     * read false, strings read "", and the screen silently shows profile 8 with empty fields.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * Phone number and password of the active profile, read once in onCreate and never edited on
     * this screen. Every click handler tests them against "" before sending, and sendSMSMessage
     * uses the phone as the SMS destination and puts the password between the first two '*' of
     * each message.
     */
    String etxtPhoneNumber,etxtPassword;
    /**
     * Last SMS text built by sendSMSMessage. It is a field rather than a local so the confirmation
     * dialog's yes handler can read it; that handler reads it when tapped, so it sends whatever
     * the most recent sendSMSMessage call stored, which is the text shown in the dialog as long as
     * no other call came in between.
     */
    String message;
    /**
     * Banner at the top of the screen, filled from the active profile's selectN string in onCreate
     * and given the shared font.
     */
    TextView baner;
    /**
     * Boxed Boolean assigned in every branch of the profile chain in onCreate, including the final
     * else, so it holds a value before any listener can run. True makes sendSMSMessage ask for
     * confirmation first; false, or a key that was never stored, makes it send at once.
     */
    Boolean Pishnamaiesh_SMS;
    /**
     * Builds the screen in a fixed order: layout, view lookups, fonts, profile data, then
     * listeners. The profile fields that the listeners read are filled before any listener is
     * attached, and no tap can be handled while onCreate is still running, so handlers see the
     * loaded phone, password and Pishnamaiesh_SMS values.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls below; without the inflated layout
        // every lookup returns null and the first setTypeface call fails with a
        // NullPointerException.
        setContentView(R.layout.activity_remote);
        // Locks the activity to portrait, so turning the device does not switch the layout to
        // landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // getSharedPreferences hands back the same object for the same name within a process, so
        // these eight assignments share one store and one in-memory cache; a commit through any
        // handle is visible through all the others right away, which is why the click handlers can
        // rely on the same flags onCreate read.
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences2 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences3 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences4 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences5 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences6 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences7 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences8 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);


        baner =(TextView)findViewById(R.id.banerRemote_TXT) ;///Baner

        // The ten name fields are final because the anonymous click listeners below capture them.
        // Listener N reads field N both to save the name and to build the SMS, so whatever the
        // user typed after the screen opened is what gets stored and sent, not the value loaded
        // here.
        final EditText nameRemot1_TXT =(EditText)findViewById(R.id.nameRemot1_TXT) ;
        final EditText nameRemot2_TXT =(EditText)findViewById(R.id.nameRemot2_TXT) ;
        final EditText nameRemot3_TXT =(EditText)findViewById(R.id.nameRemot3_TXT) ;
        final EditText nameRemot4_TXT =(EditText)findViewById(R.id.nameRemot4_TXT) ;
        final EditText nameRemot5_TXT =(EditText)findViewById(R.id.nameRemot5_TXT) ;
        final EditText nameRemot6_TXT =(EditText)findViewById(R.id.nameRemot6_TXT) ;
        final EditText nameRemot7_TXT =(EditText)findViewById(R.id.nameRemot7_TXT) ;
        final EditText nameRemot8_TXT =(EditText)findViewById(R.id.nameRemot8_TXT) ;
        final EditText nameRemot9_TXT =(EditText)findViewById(R.id.nameRemot9_TXT) ;
        final EditText nameRemot10_TXT =(EditText)findViewById(R.id.nameRemot10_TXT) ;

        // Label that only receives the shared font below; it is not read or changed anywhere else
        // in this activity.
        TextView nameremot_TXT=(TextView)findViewById(R.id.nameremot_TXT) ;
        // Button N is paired with field N and sends channel code 49+N followed by that field's
        // text: remot1_BTN sends "50*", remot5_BTN sends "54*" and remot10_BTN sends "59*". The
        // codes are fixed in each listener, so reordering the buttons in the layout does not
        // change what they send.
        Button remot1_BTN=(Button)findViewById(R.id.remot1_BTN);
        Button remot2_BTN=(Button)findViewById(R.id.remot2_BTN);
        Button remot3_BTN=(Button)findViewById(R.id.remot3_BTN);
        Button remot4_BTN=(Button)findViewById(R.id.remot4_BTN);
        Button remot5_BTN=(Button)findViewById(R.id.remot5_BTN);
        Button remot6_BTN=(Button)findViewById(R.id.remot6_BTN);
        Button remot7_BTN=(Button)findViewById(R.id.remot7_BTN);
        Button remot8_BTN=(Button)findViewById(R.id.remot8_BTN);
        Button remot9_BTN=(Button)findViewById(R.id.remot9_BTN);
        Button remot10_BTN=(Button)findViewById(R.id.remot10_BTN);

        // Sends the fixed code "04" with no name attached and, unlike the ten remote buttons,
        // writes nothing to the preferences.
        Button estalamNameRemote_BTN=(Button)findViewById(R.id.estalamNameRemote_BTN);//Estelam Name Remote
        Button backRemote_BTN=(Button)findViewById(R.id.backRemote_BTN);//Bazgasht
        // With focusable-in-touch-mode turned off, the first tap on the button fires its click at
        // once instead of only moving focus onto it.
        remot1_BTN.setFocusableInTouchMode(false);


        //Set Fonts
        Typeface yekan = Typeface.createFromAsset(getAssets(),  "BYekan+.ttf");
        // yekan is loaded once and shared by every view below. Typeface.createFromAsset throws
        // when BYekan+.ttf is not in assets, which would end onCreate before any listener is
        // attached.
        baner.setTypeface(yekan);
        // The ten name fields, the label, the ten remote buttons and the status button all get the
        // same typeface; backRemote_BTN is left out, so it keeps the font set in the layout.
        nameRemot1_TXT.setTypeface(yekan);
        nameRemot2_TXT.setTypeface(yekan);
        nameRemot3_TXT.setTypeface(yekan);
        nameRemot4_TXT.setTypeface(yekan);
        nameRemot5_TXT.setTypeface(yekan);
        nameRemot6_TXT.setTypeface(yekan);
        nameRemot7_TXT.setTypeface(yekan);
        nameRemot8_TXT.setTypeface(yekan);
        nameRemot9_TXT.setTypeface(yekan);
        nameRemot10_TXT.setTypeface(yekan);
        nameremot_TXT.setTypeface(yekan);
        remot1_BTN.setTypeface(yekan);
        remot2_BTN.setTypeface(yekan);
        remot3_BTN.setTypeface(yekan);
        remot4_BTN.setTypeface(yekan);
        remot5_BTN.setTypeface(yekan);
        remot6_BTN.setTypeface(yekan);
        remot7_BTN.setTypeface(yekan);
        remot8_BTN.setTypeface(yekan);
        remot9_BTN.setTypeface(yekan);
        remot10_BTN.setTypeface(yekan);
        estalamNameRemote_BTN.setTypeface(yekan);//Estelam Name Remote

        //set data
        if(sharedpreferences1.getBoolean("flag1",false))
        {
            // Missing keys read as "", so a profile that was never configured leaves phone and
            // password empty. Every send button then stops at its toast instead of sending, and
            // since these fields are not editable here, the screen has to be reopened after the
            // profile is set up elsewhere.
            etxtPhoneNumber=sharedpreferences1.getString("phone1","");
            etxtPassword=sharedpreferences1.getString("Password1","");
            // Defaults to false, so a profile without this key sends SMS as soon as a button is
            // tapped, without a confirmation dialog.
            Pishnamaiesh_SMS=sharedpreferences1.getBoolean("Pishnamaiesh_1_SMS",false);

            // Names use the key pattern remote<profile>_<slot>: profile 1 slot 1 is "remote1_1"
            // and slot 10 is "remote1_10". The click handlers write exactly the same keys, so a
            // name saved by pressing a button reappears in its field the next time this screen
            // opens with the same profile.
            nameRemot1_TXT.setText(sharedpreferences1.getString("remote1_1",""));
            nameRemot2_TXT.setText(sharedpreferences1.getString("remote1_2",""));
            nameRemot3_TXT.setText(sharedpreferences1.getString("remote1_3",""));
            nameRemot4_TXT.setText(sharedpreferences1.getString("remote1_4",""));
            nameRemot5_TXT.setText(sharedpreferences1.getString("remote1_5",""));
            nameRemot6_TXT.setText(sharedpreferences1.getString("remote1_6",""));
            nameRemot7_TXT.setText(sharedpreferences1.getString("remote1_7",""));
            nameRemot8_TXT.setText(sharedpreferences1.getString("remote1_8",""));
            nameRemot9_TXT.setText(sharedpreferences1.getString("remote1_9",""));
            nameRemot10_TXT.setText(sharedpreferences1.getString("remote1_10",""));
            // The banner shows the profile's select1 text, or stays empty when no such key is
            // stored.
            baner.setText(sharedpreferences1.getString("select1","").toString());

        }
        else if(sharedpreferences2.getBoolean("flag2",false))
        {
            // Same loading as profile 1, with the profile number 2 in every key: phone2,
            // Password2, Pishnamaiesh_2_SMS, remote2_1 to remote2_10 and select2.
            etxtPhoneNumber=sharedpreferences2.getString("phone2","");
            etxtPassword=sharedpreferences2.getString("Password2","");
            Pishnamaiesh_SMS=sharedpreferences2.getBoolean("Pishnamaiesh_2_SMS",false);

            nameRemot1_TXT.setText(sharedpreferences2.getString("remote2_1",""));
            nameRemot2_TXT.setText(sharedpreferences2.getString("remote2_2",""));
            nameRemot3_TXT.setText(sharedpreferences2.getString("remote2_3",""));
            nameRemot4_TXT.setText(sharedpreferences2.getString("remote2_4",""));
            nameRemot5_TXT.setText(sharedpreferences2.getString("remote2_5",""));
            nameRemot6_TXT.setText(sharedpreferences2.getString("remote2_6",""));
            nameRemot7_TXT.setText(sharedpreferences2.getString("remote2_7",""));
            nameRemot8_TXT.setText(sharedpreferences2.getString("remote2_8",""));
            nameRemot9_TXT.setText(sharedpreferences2.getString("remote2_9",""));
            nameRemot10_TXT.setText(sharedpreferences2.getString("remote2_10",""));
            baner.setText(sharedpreferences2.getString("select2","").toString());

        }
        else if(sharedpreferences3.getBoolean("flag3",false))
        {
            // Profile 3 is reached only when flag1 and flag2 are both false or missing and flag3
            // is true.
            etxtPhoneNumber=sharedpreferences3.getString("phone3","");
            etxtPassword=sharedpreferences3.getString("Password3","");
            Pishnamaiesh_SMS=sharedpreferences3.getBoolean("Pishnamaiesh_3_SMS",false);

            nameRemot1_TXT.setText(sharedpreferences3.getString("remote3_1",""));
            nameRemot2_TXT.setText(sharedpreferences3.getString("remote3_2",""));
            nameRemot3_TXT.setText(sharedpreferences3.getString("remote3_3",""));
            nameRemot4_TXT.setText(sharedpreferences3.getString("remote3_4",""));
            nameRemot5_TXT.setText(sharedpreferences3.getString("remote3_5",""));
            nameRemot6_TXT.setText(sharedpreferences3.getString("remote3_6",""));
            nameRemot7_TXT.setText(sharedpreferences3.getString("remote3_7",""));
            nameRemot8_TXT.setText(sharedpreferences3.getString("remote3_8",""));
            nameRemot9_TXT.setText(sharedpreferences3.getString("remote3_9",""));
            nameRemot10_TXT.setText(sharedpreferences3.getString("remote3_10",""));
            baner.setText(sharedpreferences3.getString("select3","").toString());

        }
        else if(sharedpreferences4.getBoolean("flag4",false))
        {
            // Profile 4 reads phone4 and Password4; an empty phone4 here blocks every send on this
            // screen until it is filled in and the screen is opened again.
            etxtPhoneNumber=sharedpreferences4.getString("phone4","");
            etxtPassword=sharedpreferences4.getString("Password4","");
            Pishnamaiesh_SMS=sharedpreferences4.getBoolean("Pishnamaiesh_4_SMS",false);

            nameRemot1_TXT.setText(sharedpreferences4.getString("remote4_1",""));
            nameRemot2_TXT.setText(sharedpreferences4.getString("remote4_2",""));
            nameRemot3_TXT.setText(sharedpreferences4.getString("remote4_3",""));
            nameRemot4_TXT.setText(sharedpreferences4.getString("remote4_4",""));
            nameRemot5_TXT.setText(sharedpreferences4.getString("remote4_5",""));
            nameRemot6_TXT.setText(sharedpreferences4.getString("remote4_6",""));
            nameRemot7_TXT.setText(sharedpreferences4.getString("remote4_7",""));
            nameRemot8_TXT.setText(sharedpreferences4.getString("remote4_8",""));
            nameRemot9_TXT.setText(sharedpreferences4.getString("remote4_9",""));
            nameRemot10_TXT.setText(sharedpreferences4.getString("remote4_10",""));
            baner.setText(sharedpreferences4.getString("select4","").toString());

        }
        else if(sharedpreferences5.getBoolean("flag5",false))
        {
            // Profile 5 keeps the same key layout, with the slot number after the underscore, so
            // slot 7 of this profile lives under "remote5_7".
            etxtPhoneNumber=sharedpreferences5.getString("phone5","");
            etxtPassword=sharedpreferences5.getString("Password5","");
            Pishnamaiesh_SMS=sharedpreferences5.getBoolean("Pishnamaiesh_5_SMS",false);


            nameRemot1_TXT.setText(sharedpreferences5.getString("remote5_1",""));
            nameRemot2_TXT.setText(sharedpreferences5.getString("remote5_2",""));
            nameRemot3_TXT.setText(sharedpreferences5.getString("remote5_3",""));
            nameRemot4_TXT.setText(sharedpreferences5.getString("remote5_4",""));
            nameRemot5_TXT.setText(sharedpreferences5.getString("remote5_5",""));
            nameRemot6_TXT.setText(sharedpreferences5.getString("remote5_6",""));
            nameRemot7_TXT.setText(sharedpreferences5.getString("remote5_7",""));
            nameRemot8_TXT.setText(sharedpreferences5.getString("remote5_8",""));
            nameRemot9_TXT.setText(sharedpreferences5.getString("remote5_9",""));
            nameRemot10_TXT.setText(sharedpreferences5.getString("remote5_10",""));
            baner.setText(sharedpreferences5.getString("select5","").toString());

        }
        else if(sharedpreferences6.getBoolean("flag6",false))
        {
            // Profile 6 loads only when flags 1 to 5 are all false or missing and flag6 is true.
            etxtPhoneNumber=sharedpreferences6.getString("phone6","");
            etxtPassword=sharedpreferences6.getString("Password6","");
            Pishnamaiesh_SMS=sharedpreferences6.getBoolean("Pishnamaiesh_6_SMS",false);


            nameRemot1_TXT.setText(sharedpreferences6.getString("remote6_1",""));
            nameRemot2_TXT.setText(sharedpreferences6.getString("remote6_2",""));
            nameRemot3_TXT.setText(sharedpreferences6.getString("remote6_3",""));
            nameRemot4_TXT.setText(sharedpreferences6.getString("remote6_4",""));
            nameRemot5_TXT.setText(sharedpreferences6.getString("remote6_5",""));
            nameRemot6_TXT.setText(sharedpreferences6.getString("remote6_6",""));
            nameRemot7_TXT.setText(sharedpreferences6.getString("remote6_7",""));
            nameRemot8_TXT.setText(sharedpreferences6.getString("remote6_8",""));
            nameRemot9_TXT.setText(sharedpreferences6.getString("remote6_9",""));
            nameRemot10_TXT.setText(sharedpreferences6.getString("remote6_10",""));
            baner.setText(sharedpreferences6.getString("select6","").toString());

        }
        else if(sharedpreferences7.getBoolean("flag7",false))
        {
            // Profile 7 is the last profile chosen by testing its own flag; any state that reaches
            // past this branch falls to profile 8.
            etxtPhoneNumber=sharedpreferences7.getString("phone7","");
            etxtPassword=sharedpreferences7.getString("Password7","");
            Pishnamaiesh_SMS=sharedpreferences7.getBoolean("Pishnamaiesh_7_SMS",false);


            nameRemot1_TXT.setText(sharedpreferences7.getString("remote7_1",""));
            nameRemot2_TXT.setText(sharedpreferences7.getString("remote7_2",""));
            nameRemot3_TXT.setText(sharedpreferences7.getString("remote7_3",""));
            nameRemot4_TXT.setText(sharedpreferences7.getString("remote7_4",""));
            nameRemot5_TXT.setText(sharedpreferences7.getString("remote7_5",""));
            nameRemot6_TXT.setText(sharedpreferences7.getString("remote7_6",""));
            nameRemot7_TXT.setText(sharedpreferences7.getString("remote7_7",""));
            nameRemot8_TXT.setText(sharedpreferences7.getString("remote7_8",""));
            nameRemot9_TXT.setText(sharedpreferences7.getString("remote7_9",""));
            nameRemot10_TXT.setText(sharedpreferences7.getString("remote7_10",""));
            baner.setText(sharedpreferences7.getString("select7","").toString());

        }
        else
        {
            // Fallback profile 8, used when flag1 to flag7 are all false or absent, even if flag8
            // is false as well, so this screen always ends up with one profile loaded.
            etxtPhoneNumber=sharedpreferences8.getString("phone8","");
            etxtPassword=sharedpreferences8.getString("Password8","");
            Pishnamaiesh_SMS=sharedpreferences8.getBoolean("Pishnamaiesh_8_SMS",false);


            nameRemot1_TXT.setText(sharedpreferences8.getString("remote8_1",""));
            nameRemot2_TXT.setText(sharedpreferences8.getString("remote8_2",""));
            nameRemot3_TXT.setText(sharedpreferences8.getString("remote8_3",""));
            nameRemot4_TXT.setText(sharedpreferences8.getString("remote8_4",""));
            nameRemot5_TXT.setText(sharedpreferences8.getString("remote8_5",""));
            nameRemot6_TXT.setText(sharedpreferences8.getString("remote8_6",""));
            nameRemot7_TXT.setText(sharedpreferences8.getString("remote8_7",""));
            nameRemot8_TXT.setText(sharedpreferences8.getString("remote8_8",""));
            nameRemot9_TXT.setText(sharedpreferences8.getString("remote8_9",""));
            nameRemot10_TXT.setText(sharedpreferences8.getString("remote8_10",""));
            baner.setText(sharedpreferences8.getString("select8","").toString());

        }

        // Same focus setting as remot1_BTN, so a single tap leaves the screen.
        backRemote_BTN.setFocusableInTouchMode(false);
        backRemote_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens SettingActivity and finishes this one, so pressing back from there does
                // not return to this instance. When this screen is opened again, onCreate runs
                // afresh and reloads the profile, picking up any phone, password or flag changes
                // made in the meantime.
                Intent intent = new Intent(RemoteActivity.this, SettingActivity.class);//  Switcher Class User Settings
                startActivity(intent);
                finish();
            }

        });

        // Status request: validates phone and password like the remote buttons but saves no name
        // and sends only "04"; with password 1234 the SMS text becomes "*1234*04".
        estalamNameRemote_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Phone is checked before password, so with both empty only the phone toast
                // appears. Both values come from onCreate, so typing on this screen cannot satisfy
                // these checks; they only change when the activity is created again.
                if(etxtPhoneNumber.toString().equals(""))
                {
                    Toast.makeText(RemoteActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();

                }
                else if (etxtPassword.toString().equals(""))
                {
                    Toast.makeText(RemoteActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();

                }
                else
                    sendSMSMessage("04");


            }
        });

        // Remote 1 validates, saves field 1's current text into the active profile, then sends
        // "50*" plus that text. The save happens before the send, so the name stays stored even
        // when the SMS throws or the user answers no in the confirmation dialog.
        remot1_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A failed check returns after the toast without saving, so an edited name is not
                // stored while the profile's phone or password is empty.
                if(etxtPhoneNumber.toString().equals(""))
                {
                    Toast.makeText(RemoteActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();

                }
                else if (etxtPassword.toString().equals(""))
                {
                    Toast.makeText(RemoteActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();

                }
                else
                {
                    // The flag chain is walked again at tap time in the same order as in onCreate,
                    // so the name is written back to the profile it was loaded from, as long as no
                    // flag changed between opening the screen and the tap.
                    if(sharedpreferences1.getBoolean("flag1",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("remote1_1",nameRemot1_TXT.getText().toString());
                        // commit writes to disk before returning, so the stored name is in place
                        // before the send step starts and is what onCreate reads the next time.
                        editor.commit();
                    }
                    else if(sharedpreferences2.getBoolean("flag2",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("remote2_1",nameRemot1_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences3.getBoolean("flag3",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("remote3_1",nameRemot1_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences4.getBoolean("flag4",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("remote4_1",nameRemot1_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences5.getBoolean("flag5",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("remote5_1",nameRemot1_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences6.getBoolean("flag6",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("remote6_1",nameRemot1_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences7.getBoolean("flag7",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("remote7_1",nameRemot1_TXT.getText().toString());
                        editor.commit();
                    }
                    else
                    {
                        // Falls through to profile 8 under the same rule as onCreate's final else,
                        // even when flag8 itself is false.
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("remote8_1",nameRemot1_TXT.getText().toString());
                        editor.commit();
                    }

                    // With password "1234" and field 1 holding "Lamp", sendSMSMessage turns this
                    // into "*1234*50*Lamp". An empty field is not rejected; it is saved as "" and
                    // sent as "*1234*50*".
                    sendSMSMessage("50*" + nameRemot1_TXT.getText().toString());

                }
            }

        });

        // Remote 2 follows remote 1 step for step, using field 2, the keys remote<profile>_2 and
        // the code "51".
        remot2_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(etxtPhoneNumber.toString().equals(""))
                {
                    Toast.makeText(RemoteActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();

                }
                else if (etxtPassword.toString().equals(""))
                {
                    Toast.makeText(RemoteActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();

                }
                else
                {
                    // If profile 4 is active (flags 1 to 3 false, flag4 true), this chain stores
                    // field 2's text under "remote4_2".
                    if(sharedpreferences1.getBoolean("flag1",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("remote1_2",nameRemot2_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences2.getBoolean("flag2",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("remote2_2",nameRemot2_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences3.getBoolean("flag3",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("remote3_2",nameRemot2_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences4.getBoolean("flag4",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("remote4_2",nameRemot2_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences5.getBoolean("flag5",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("remote5_2",nameRemot2_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences6.getBoolean("flag6",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("remote6_2",nameRemot2_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences7.getBoolean("flag7",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("remote7_2",nameRemot2_TXT.getText().toString());
                        editor.commit();
                    }
                    else
                    {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("remote8_2",nameRemot2_TXT.getText().toString());
                        editor.commit();
                    }

                    // The name is appended as typed, including any spaces or '*' it holds; for
                    // field text "a*b" the payload is "51*a*b".
                    sendSMSMessage("51*" + nameRemot2_TXT.getText().toString());

                }
            }

        });

        // Remote 3 uses field 3, the keys remote<profile>_3 and the code "52".
        remot3_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(etxtPhoneNumber.toString().equals(""))
                {
                    Toast.makeText(RemoteActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();

                }
                else if (etxtPassword.toString().equals(""))
                {
                    Toast.makeText(RemoteActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();

                }
                else
                {
                    // Only one branch of the chain runs, so each tap writes a single key, for
                    // example "remote1_3" when flag1 is true.
                    if(sharedpreferences1.getBoolean("flag1",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("remote1_3",nameRemot3_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences2.getBoolean("flag2",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("remote2_3",nameRemot3_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences3.getBoolean("flag3",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("remote3_3",nameRemot3_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences4.getBoolean("flag4",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("remote4_3",nameRemot3_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences5.getBoolean("flag5",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("remote5_3",nameRemot3_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences6.getBoolean("flag6",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("remote6_3",nameRemot3_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences7.getBoolean("flag7",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("remote7_3",nameRemot3_TXT.getText().toString());
                        editor.commit();
                    }
                    else
                    {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("remote8_3",nameRemot3_TXT.getText().toString());
                        editor.commit();
                    }

                    // Field 3 is read again after the save; nothing changes it in between, so the
                    // saved name and the sent name are the same text.
                    sendSMSMessage("52*" + nameRemot3_TXT.getText().toString());

                }
            }

        });

        // Remote 4 uses field 4, the keys remote<profile>_4 and the code "53".
        remot4_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(etxtPhoneNumber.toString().equals(""))
                {
                    Toast.makeText(RemoteActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();

                }
                else if (etxtPassword.toString().equals(""))
                {
                    Toast.makeText(RemoteActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();

                }
                else
                {
                    // As in onCreate, a true flag1 wins over any later flag, so the write goes to
                    // "remote1_4" even if flag4 is also true.
                    if(sharedpreferences1.getBoolean("flag1",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("remote1_4",nameRemot4_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences2.getBoolean("flag2",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("remote2_4",nameRemot4_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences3.getBoolean("flag3",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("remote3_4",nameRemot4_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences4.getBoolean("flag4",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("remote4_4",nameRemot4_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences5.getBoolean("flag5",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("remote5_4",nameRemot4_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences6.getBoolean("flag6",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("remote6_4",nameRemot4_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences7.getBoolean("flag7",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("remote7_4",nameRemot4_TXT.getText().toString());
                        editor.commit();
                    }
                    else
                    {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("remote8_4",nameRemot4_TXT.getText().toString());
                        editor.commit();
                    }

                    // With password "0000" and field 4 holding "Pump", the SMS text is
                    // "*0000*53*Pump".
                    sendSMSMessage("53*" + nameRemot4_TXT.getText().toString());

                }
            }

        });

        // Remote 5 uses field 5, the keys remote<profile>_5 and the code "54".
        remot5_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(etxtPhoneNumber.toString().equals(""))
                {
                    Toast.makeText(RemoteActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();

                }
                else if (etxtPassword.toString().equals(""))
                {
                    Toast.makeText(RemoteActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();

                }
                else
                {
                    if(sharedpreferences1.getBoolean("flag1",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("remote1_5",nameRemot5_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences2.getBoolean("flag2",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("remote2_5",nameRemot5_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences3.getBoolean("flag3",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("remote3_5",nameRemot5_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences4.getBoolean("flag4",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("remote4_5",nameRemot5_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences5.getBoolean("flag5",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("remote5_5",nameRemot5_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences6.getBoolean("flag6",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("remote6_5",nameRemot5_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences7.getBoolean("flag7",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("remote7_5",nameRemot5_TXT.getText().toString());
                        editor.commit();
                    }
                    else
                    {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("remote8_5",nameRemot5_TXT.getText().toString());
                        editor.commit();
                    }

                // Runs after the chain whichever profile was written, so every tap that passes
                // validation both saves and sends.
                sendSMSMessage("54*" + nameRemot5_TXT.getText().toString());

                }
            }

        });

        // Remote 6 uses field 6, the keys remote<profile>_6 and the code "55".
        remot6_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(etxtPhoneNumber.toString().equals(""))
                {
                    Toast.makeText(RemoteActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();

                }
                else if (etxtPassword.toString().equals(""))
                {
                    Toast.makeText(RemoteActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();

                }
                else
                {
                    // With no flag true among 1 to 7, field 6 goes to "remote8_6", matching the
                    // key onCreate loaded it from.
                    if(sharedpreferences1.getBoolean("flag1",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("remote1_6",nameRemot6_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences2.getBoolean("flag2",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("remote2_6",nameRemot6_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences3.getBoolean("flag3",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("remote3_6",nameRemot6_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences4.getBoolean("flag4",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("remote4_6",nameRemot6_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences5.getBoolean("flag5",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("remote5_6",nameRemot6_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences6.getBoolean("flag6",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("remote6_6",nameRemot6_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences7.getBoolean("flag7",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("remote7_6",nameRemot6_TXT.getText().toString());
                        editor.commit();
                    }
                    else
                    {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("remote8_6",nameRemot6_TXT.getText().toString());
                        editor.commit();
                    }

                    // An empty field 6 with password "1234" still sends "*1234*55*".
                    sendSMSMessage("55*" + nameRemot6_TXT.getText().toString());

                }
            }

        });

        // Remote 7 uses field 7, the keys remote<profile>_7 and the code "56".
        remot7_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(etxtPhoneNumber.toString().equals(""))
                {
                    Toast.makeText(RemoteActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();

                }
                else if (etxtPassword.toString().equals(""))
                {
                    Toast.makeText(RemoteActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();

                }
                else
                {
                    if(sharedpreferences1.getBoolean("flag1",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("remote1_7",nameRemot7_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences2.getBoolean("flag2",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("remote2_7",nameRemot7_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences3.getBoolean("flag3",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("remote3_7",nameRemot7_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences4.getBoolean("flag4",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("remote4_7",nameRemot7_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences5.getBoolean("flag5",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("remote5_7",nameRemot7_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences6.getBoolean("flag6",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("remote6_7",nameRemot7_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences7.getBoolean("flag7",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("remote7_7",nameRemot7_TXT.getText().toString());
                        editor.commit();
                    }
                    else
                    {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("remote8_7",nameRemot7_TXT.getText().toString());
                        editor.commit();
                    }

                    // When Pishnamaiesh_SMS is true, this call only opens the dialog; the SMS goes
                    // out only after yes, though the name above is already saved either way.
                    sendSMSMessage("56*" + nameRemot7_TXT.getText().toString());

                }
            }

        });

        // Remote 8 uses field 8, the keys remote<profile>_8 and the code "57".
        remot8_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(etxtPhoneNumber.toString().equals(""))
                {
                    Toast.makeText(RemoteActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();

                }
                else if (etxtPassword.toString().equals(""))
                {
                    Toast.makeText(RemoteActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();

                }
                else
                {
                    if(sharedpreferences1.getBoolean("flag1",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("remote1_8",nameRemot8_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences2.getBoolean("flag2",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("remote2_8",nameRemot8_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences3.getBoolean("flag3",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("remote3_8",nameRemot8_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences4.getBoolean("flag4",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("remote4_8",nameRemot8_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences5.getBoolean("flag5",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("remote5_8",nameRemot8_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences6.getBoolean("flag6",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("remote6_8",nameRemot8_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences7.getBoolean("flag7",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("remote7_8",nameRemot8_TXT.getText().toString());
                        editor.commit();
                    }
                    else
                    {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("remote8_8",nameRemot8_TXT.getText().toString());
                        editor.commit();
                    }

                    // With password "99" and field 8 holding "Gate", the SMS text is
                    // "*99*57*Gate".
                    sendSMSMessage("57*" + nameRemot8_TXT.getText().toString());

                }
            }

        });

        // Remote 9 uses field 9, the keys remote<profile>_9 and the code "58".
        remot9_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(etxtPhoneNumber.toString().equals(""))
                {
                    Toast.makeText(RemoteActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();

                }
                else if (etxtPassword.toString().equals(""))
                {
                    Toast.makeText(RemoteActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();

                }
                else
                {
                    if(sharedpreferences1.getBoolean("flag1",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("remote1_9",nameRemot9_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences2.getBoolean("flag2",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("remote2_9",nameRemot9_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences3.getBoolean("flag3",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("remote3_9",nameRemot9_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences4.getBoolean("flag4",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("remote4_9",nameRemot9_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences5.getBoolean("flag5",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("remote5_9",nameRemot9_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences6.getBoolean("flag6",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("remote6_9",nameRemot9_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences7.getBoolean("flag7",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("remote7_9",nameRemot9_TXT.getText().toString());
                        editor.commit();
                    }
                    else
                    {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("remote8_9",nameRemot9_TXT.getText().toString());
                        editor.commit();
                    }

                    // Code 58 is 49+9, following the same mapping as the other buttons.
                    sendSMSMessage("58*" + nameRemot9_TXT.getText().toString());

                }
            }

        });

        // Remote 10 uses field 10, the keys remote<profile>_10 and the code "59".
        remot10_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(etxtPhoneNumber.toString().equals(""))
                {
                    Toast.makeText(RemoteActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();

                }
                else if (etxtPassword.toString().equals(""))
                {
                    Toast.makeText(RemoteActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();

                }
                else
                {
                    // The slot number 10 is written out in full after the underscore, so profile 1
                    // uses "remote1_10", a key separate from slot 1's "remote1_1".
                    if(sharedpreferences1.getBoolean("flag1",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("remote1_10",nameRemot10_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences2.getBoolean("flag2",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                        editor.putString("remote2_10",nameRemot10_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences3.getBoolean("flag3",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.putString("remote3_10",nameRemot10_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences4.getBoolean("flag4",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                        editor.putString("remote4_10",nameRemot10_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences5.getBoolean("flag5",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.putString("remote5_10",nameRemot10_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences6.getBoolean("flag6",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.putString("remote6_10",nameRemot10_TXT.getText().toString());
                        editor.commit();
                    }
                    else if(sharedpreferences7.getBoolean("flag7",false))
                    {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.putString("remote7_10",nameRemot10_TXT.getText().toString());
                        editor.commit();
                    }
                    else
                    {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.putString("remote8_10",nameRemot10_TXT.getText().toString());
                        editor.commit();
                    }

                    // Highest channel code on this screen, 49+10 = 59; with password "1234" and
                    // field 10 holding "Fan", the text is "*1234*59*Fan".
                    sendSMSMessage("59*" + nameRemot10_TXT.getText().toString());

                }
            }

        });


    }


    //////////////  Action For SMS ///////////////
    public void sendSMSMessage(String text) {
        // Builds the SMS as "*" + password + "*" + text and stores it in the message field; text
        // "04" with password "1234" gives "*1234*04", and text "50*Lamp" gives "*1234*50*Lamp".
        // The destination is the profile's phone as loaded in onCreate, and callers check that
        // both are non-empty before calling.
        message = "*" + etxtPassword + "*" + text;
        // Chooses between the two send paths. Both run the same send-and-recover code, but the
        // first runs it only after the user taps yes.
        if (Pishnamaiesh_SMS==true){
            // The dialog shows the exact text and destination so they can be checked before
            // sending. show returns at once, so sendSMSMessage ends before the user answers and
            // the send happens later in the yes handler.
            new AlertDialog.Builder(this)
                    .setTitle("Are you sure you want to send SMS?")
                    .setMessage("Send Message : "+message+"\nTo : "+etxtPhoneNumber)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                    {
                        // Runs on yes and reads message and etxtPhoneNumber at that moment, not
                        // when the dialog was built.
                        public void onClick(DialogInterface dialog, int which)
                        {
                            try{
                                // sendTextMessage is given no sent or delivery PendingIntent, so
                                // no result comes back; the toast that follows only means the text
                                // was handed to the system without throwing.
                                SmsManager smsManager=SmsManager.getDefault();
                                smsManager.sendTextMessage(etxtPhoneNumber,null,message,null,null);
                                Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();
                            }
                            catch(Exception e)
                            {
                                // Any exception, such as a SecurityException when the SMS
                                // permission has not been granted, ends in this toast and a logged
                                // stack trace instead of closing the app.
                                Toast.makeText(getApplicationContext(),"لطفاً دسترسی های برنامه را بررسی نمایید!",Toast.LENGTH_LONG).show();
                                e.printStackTrace();
                                // Opens this app's system details page, where its permissions can
                                // be changed; the page is chosen by a package URI built from
                                // getPackageName().
                                Intent intent = new Intent();
                                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                // Request code 100 tags the settings launch; this activity stays
                                // in the back stack beneath the settings page.
                                startActivityForResult(intent, 100);
                            }

                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
                    {
                        // No only closes the dialog and sends nothing, but a remote button's name
                        // was already saved before the dialog appeared.
                        public void onClick(DialogInterface dialog, int which)
                        {
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
        else{
                // Direct path when Pishnamaiesh_SMS is false: the SMS is sent in the same tap,
                // with no chance to check the text first.
                try{
                    SmsManager smsManager=SmsManager.getDefault();
                    smsManager.sendTextMessage(etxtPhoneNumber,null,message,null,null);
                    Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();
                }
                catch(Exception e)
                {
                    // Same recovery as the dialog path: toast, stack trace, then the app's
                    // settings page, so both paths handle a failed send in the same way.
                    Toast.makeText(getApplicationContext(),"لطفاً دسترسی های برنامه را بررسی نمایید!",Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                    Intent intent = new Intent();
                    intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 100);
                }

        }
    }
    ////////////  End Action For SMS ///////////////

}
