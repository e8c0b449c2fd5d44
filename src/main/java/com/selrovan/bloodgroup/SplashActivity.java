/*
 * Startup screen that sets the shared timer flag to "true". After a 6 s delay it either shows the
 * loaded interstitial or opens MainActivity. When the ad is shown, MainActivity is opened and the
 * splash finished from onAdClosed instead. Because the flag starts as "true", the first button tap
 * in MainActivity may show another ad.
 */
package com.selrovan.bloodgroup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class SplashActivity extends AppCompatActivity {

    ProgressBar barTimer;

    GlobalClass globalVariable;

    /**
     * Kept as fields so onDestroy can remove the exact runnable that was posted.
     */
    Handler handler;
    Runnable r;

    public static final String mypreference = "MyPref";
    public static final String later = "true";
    public static final String no = "no";
    public static final String rate = "rate";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        barTimer=findViewById(R.id.barTimer);

        // The bar's range is 0 to 1000; it is hidden when the delayed step runs.
        barTimer.setMax(1000);

        globalVariable = (GlobalClass) getApplicationContext();

        // Set on each splash start, so the first eligible tap afterwards does not wait for a
        // cooldown.
        globalVariable.setTimer("true");

        handler = new Handler();
        r = new Runnable() {
            public void run() {
                barTimer.setVisibility(View.GONE);
                if (globalVariable.mInterstitialAd1.isLoaded()) {
                    globalVariable.mInterstitialAd1.show();
                } else {
                    Intent i = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(i);
                    // finish() takes the splash out of the back stack, so back from MainActivity
                    // does not return here.
                    finish();
                }
                // Installed after show() in the same run(); it is replaced later by the listeners
                // that MainActivity sets on button taps.
                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        globalVariable.mInterstitialAd1.loadAd(new AdRequest.Builder().build());
                        Intent i = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(i);
                        finish();
                    }
                });
            }
        };
        // After 6000 ms (6 s), the loaded interstitial is shown, or MainActivity opens
        // directly if none is ready.
        handler.postDelayed(r, 6000);
    }

    @Override
    protected void onDestroy() {
        // Leaving during the splash cancels the pending step, so no ad or screen follows the exit.
        handler.removeCallbacks(r);
        super.onDestroy();
    }
}
