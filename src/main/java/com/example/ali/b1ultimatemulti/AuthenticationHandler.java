/*
 * Receives fingerprint scan results for the login screen and turns them into feedback for the
 * user. The failure, error and help callbacks all show the same retry toast. Success calls
 * LoginActivity's static startMainActivity.
 */
package com.example.ali.b1ultimatemulti;

import android.hardware.fingerprint.FingerprintManager;
import android.widget.Toast;

public class AuthenticationHandler extends FingerprintManager.AuthenticationCallback {

    /**
     * Used only as the Context for toasts; the success path calls a static method and does not go
     * through this reference.
     */
    private LoginActivity loginActivity;

    public AuthenticationHandler(LoginActivity loginActivity){
        this.loginActivity = loginActivity;
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        Toast.makeText(loginActivity,"دوباره سعی نمایید!",Toast.LENGTH_LONG).show();

    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // After an error callback the framework has stopped this scan, so another attempt needs a
        // new authenticate call.
        super.onAuthenticationError(errorCode, errString);
        Toast.makeText(loginActivity,"دوباره سعی نمایید!",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        super.onAuthenticationHelp(helpCode, helpString);
        // The sensor's help string is dropped, and the user sees only the generic retry toast.
        Toast.makeText(loginActivity,"دوباره سعی نمایید!",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // A success toast is shown after startMainActivity returns.
        super.onAuthenticationSucceeded(result);
        LoginActivity.startMainActivity();
        Toast.makeText(loginActivity,"ورود با موفقیت انجام شد",Toast.LENGTH_LONG).show();

    }
}
