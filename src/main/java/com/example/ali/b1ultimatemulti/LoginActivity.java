/*
 * Guards entry to the app with a password kept in private shared preferences and, on API 23 or
 * later, also starts a fingerprint scan. onCreate reads three stored values: the FirstRun flag,
 * the password and a wrong-attempt counter. The login button then either saves the typed text as a
 * new password or compares it with the stored one, opening Select2Activity on a match. Wrong
 * attempts raise the persisted counter, and at its limit the preferences are cleared so setup
 * starts over. The fingerprint path builds a keystore-backed AES cipher and passes it to an
 * AuthenticationHandler, together with a cancellation signal that onDestroy uses.
 */
package com.example.ali.b1ultimatemulti;

import android.Manifest;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Suppresses deprecation warnings, which the FingerprintManager API used below raises on newer
 * SDKs.
 */
@SuppressWarnings("deprecation")
public class LoginActivity extends AppCompatActivity {

    /**
     * This object holds the "FirstRun", "PasswordApp1" and "WrongInput" entries, and every read
     * and write below goes through it.
     */
    SharedPreferences sharedpreferences1;
    /**
     * This in-memory copy of the persisted wrong-attempt count is kept in step with "WrongInput"
     * on each wrong entry and each reset.
     */
    int CountWrongInput=0;
    boolean boolFirstRun=false;
    public static final String MyPREFERENCES = "MyPrefs" ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        final TextView fingerprint_TXT=(TextView)findViewById(R.id.fingerprint_TXT);
        final TextView vorod_TXT=(TextView)findViewById(R.id.vorod_TXT);
        final EditText RamzVorod_ETX=(EditText)findViewById(R.id.RamzVorod_ETX);
        final Button login_BTN=(Button)findViewById(R.id.login_BTN);
        final Typeface yekan=Typeface.createFromAsset(getAssets(),"BYekan+.ttf");
        vorod_TXT.setTypeface(yekan);
        RamzVorod_ETX.setTypeface(yekan);
        fingerprint_TXT.setTypeface(yekan);
        // State is read from storage on every launch, so a wrong-attempt count survives closing
        // the app. For example, seven misses, then a restart, then two more misses reaches the
        // warning case.
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        boolFirstRun=sharedpreferences1.getBoolean("FirstRun",false);
        CountWrongInput=sharedpreferences1.getInt("WrongInput",0);
        // One editor is shared by the listeners below, and each change is written synchronously
        // with commit before the code moves on.
        final SharedPreferences.Editor editor= sharedpreferences1.edit();
        // Setup mode applies when the flag was never set or the stored password is empty. This is
        // the same test the login button uses to choose between saving and checking.
        if (!boolFirstRun || sharedpreferences1.getString("PasswordApp1","").equals("")){
            RamzVorod_ETX.setHint("رمز ورود به برنامه را مشخص نمایید");
            // The post-increment stores the current count and only then raises the in-memory count
            // by one.
            editor.putInt("WrongInput",CountWrongInput++);
            editor.commit();
        }
        vorod_TXT.setFocusableInTouchMode(true);
        RamzVorod_ETX.addTextChangedListener (new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Hide the keyboard once a 4-character password has been typed
                if (RamzVorod_ETX.length() == 4) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
            }
        });
        login_BTN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The password is re-read on each click, so a reset made by an earlier click is
                // seen at once.
                final String strPasswordApp=sharedpreferences1.getString("PasswordApp1","");
                if (boolFirstRun && !sharedpreferences1.getString("PasswordApp1","").equals("") ){
                    if (strPasswordApp.equals(RamzVorod_ETX.getText().toString())){
                        CountWrongInput=0;
                        editor.putInt("WrongInput",0);
                        editor.commit();
                        // Finishing after starting the next screen removes the login screen from
                        // the back stack, so Back does not return to it.
                        Intent intent = new Intent(LoginActivity.this,Select2Activity.class);
                        startActivity(intent);
                        LoginActivity.this.finish();
                    } else {
                        // Trace from zero: the first nine misses take the default branch and raise
                        // the count to 9. The tenth miss hits case 9, which stores 10 and shows
                        // the warning. The eleventh hits case 10 and resets everything.
                        switch (CountWrongInput){
                            case 9:
                                editor.putInt("WrongInput",++CountWrongInput);
                                editor.commit();
                                AlertDialog.Builder dialog1 = new AlertDialog.Builder(LoginActivity.this);
                                dialog1.setTitle("اخطار!");
                                dialog1.setIcon(android.R.drawable.ic_dialog_alert);
                                dialog1.setMessage("تعداد مجاز  رمز اشتباه به پایان رسیده در صورت تکرار رمز ورود به برنامه پاک خواهد شد.");
                                dialog1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                                final  AlertDialog alert = dialog1.create();
                                alert.show();
                                break;
                            case 10:
                                // Too many wrong attempts: wipe the stored password and the app's data
                                editor.clear();
                                // After clearing, FirstRun and an empty password are written
                                // explicitly, and the in-memory flag and counter are reset too.
                                // The next click therefore takes the setup branch and saves a new
                                // password.
                                editor.putBoolean("FirstRun",false);
                                boolFirstRun=false;
                                editor.putString("PasswordApp1","");
                                RamzVorod_ETX.setHint("رمز ورود به برنامه را مشخص نمایید");
                                RamzVorod_ETX.setText("");
                                editor.putInt("WrongInput",0);
                                CountWrongInput=0;
                                editor.commit();
                                AlertDialog.Builder dialog2 = new AlertDialog.Builder(LoginActivity.this);
                                dialog2.setTitle("اخطار!!!");
                                dialog2.setIcon(android.R.drawable.ic_dialog_alert);
                                dialog2.setMessage("اطلاعات برنامه پاک شد");
                                dialog2.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                                final  AlertDialog alert2 = dialog2.create();
                                alert2.show();

                                onRestart();
                                break;
                            default:
                                Toast.makeText(LoginActivity.this,"رمز وارد شده صحیح نمی باشد!",Toast.LENGTH_SHORT).show();
                                editor.putInt("WrongInput",++CountWrongInput);
                                editor.commit();
                                break;
                        }
                    }
                } else {
                    // Whatever is typed becomes the password, even empty text. An empty value
                    // leaves the condition above true on the next launch, so this branch is chosen
                    // again.
                    editor.putString("PasswordApp1",RamzVorod_ETX.getText().toString());
                    editor.putBoolean("FirstRun",true);
                    editor.commit();
                    Intent intent = new Intent(LoginActivity.this,Select2Activity.class);
                    startActivity(intent);
                    LoginActivity.this.finish();
                }
            }
        });
        // The application context is saved before the fingerprint checks, so getAppContext and
        // startMainActivity work even when one of those checks returns early.
        appContext = getApplicationContext();
        // FingerprintManager exists only from API 23. Each check below logs and returns from
        // onCreate, which skips only the fingerprint scan because the password UI is already set
        // up.
        if (Build.VERSION.SDK_INT >= 23) {
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);

            if (!fingerprintManager.isHardwareDetected()) {
                Log.e("Hardware", "finger print hardware not detected");
                return;
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                Log.e("Permision", "finger print hardware not rejected");
                return;
            }
            if (!keyguardManager.isKeyguardSecure()) {
                Log.e("Keyguard", "keyguard not enable");
                return;
            }
            KeyStore keyStore;
            try {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
            } catch (Exception e) {
                Log.e("KeyStore", e.getMessage());
                return;
            }
            KeyGenerator keyGenerator;
            try {
                keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            } catch (Exception e) {
                Log.e("KeyGenerator", e.getMessage());
                return;
            }
            // A fresh AES key is generated under KEY_NAME on each onCreate. It allows encryption
            // and decryption in CBC mode with PKCS7 padding, and requires user authentication
            // before it can be used.
            try {
                keyStore.load(null);
                keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                        KeyProperties.PURPOSE_ENCRYPT |
                                KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(
                                KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build());
                keyGenerator.generateKey();
            } catch (Exception e) {
                Log.e("Genaration keys", e.getMessage());
                return;
            }
            Cipher cipher;
            try {
                // The transformation string must match the key's block mode and padding, or
                // cipher.init below fails.
                cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            } catch (Exception e) {
                Log.e("Cipher keys", e.getMessage());
                return;
            }
            // Because the key demands user authentication, this cipher becomes usable only after
            // the fingerprint scan succeeds. That link is why it is wrapped in the CryptoObject.
            try {
                keyStore.load(null);
                SecretKey key = (SecretKey)keyStore.
                        getKey(KEY_NAME, null);
                cipher.init(Cipher.ENCRYPT_MODE, key);
            } catch (Exception e) {
                Log.e("Secret keys", e.getMessage());
                return;
            }
            FingerprintManager.CryptoObject cryptoObject =
                    new FingerprintManager.CryptoObject(cipher);
            // The signal is kept in a field so onDestroy can stop the scan. Flags of 0 and a null
            // handler deliver callbacks on the main thread to the AuthenticationHandler built from
            // this activity.
            cancellationSignal=new CancellationSignal();
            fingerprintManager.authenticate(cryptoObject, cancellationSignal,0,new AuthenticationHandler(this),null);
        }
    }

    /**
     * Generation and lookup both use this alias, so the two must stay identical.
     */
    private String KEY_NAME = "somekeyname";
    private CancellationSignal cancellationSignal;
    /**
     * The application context is stored statically instead of the activity, so it can outlive this
     * screen. It stays null until onCreate has run.
     */
    private static Context appContext;
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the start comes from an application context
     * rather than an activity. Calling this method before onCreate sets appContext would fail.
     */
    public static void startMainActivity(){
        Intent intent = new Intent(appContext,MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    // Stops the fingerprint scan once the login screen is gone.
    @Override
    protected void onDestroy() {
        // The signal is null when onCreate returned before starting a scan, for example on devices
        // below API 23 or without fingerprint hardware.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        super.onDestroy();
    }
}
