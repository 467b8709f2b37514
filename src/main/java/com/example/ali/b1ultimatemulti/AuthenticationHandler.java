package com.example.ali.b1ultimatemulti;

import android.hardware.fingerprint.FingerprintManager;
import android.widget.Toast;

/**
 * Receives fingerprint results and shows their toasts against the LoginActivity passed in.
 */
public class AuthenticationHandler extends FingerprintManager.AuthenticationCallback {

    private LoginActivity mainActivity;

    public AuthenticationHandler(LoginActivity mainActivity){
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        Toast.makeText(mainActivity,"دوباره سعی نمایید!",Toast.LENGTH_LONG).show();

    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        Toast.makeText(mainActivity,"دوباره سعی نمایید!",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        super.onAuthenticationHelp(helpCode, helpString);
        Toast.makeText(mainActivity,"دوباره سعی نمایید!",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // A success toast is shown after ddd returns.
        super.onAuthenticationSucceeded(result);
        LoginActivity l = new LoginActivity();
        l.ddd();
        Toast.makeText(mainActivity,"ورود با موفقیت انجام شد",Toast.LENGTH_LONG).show();

    }
}
