/*
 * Home screen with two image buttons, one leading to BloodTypeActivity and one to
 * InformationActivity, plus a native ad template that becomes visible when an ad loads. Button
 * taps use the same interstitial gate as InformationActivity, but without the 150 ms delay. If the
 * shared flag reads "true", it is cleared, the 25 s cooldown starts, and a loaded interstitial is
 * shown; the target screen then opens from onAdClosed. Otherwise the screen opens at once. The
 * loaded native ad is kept in nativeAd so that onDestroy can release it.
 */
package com.selrovan.bloodgroup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class MainActivity extends AppCompatActivity {

    ImageView blood_type,info;

    RelativeLayout nativeAdFrame;

    /**
     * Shared by both buttons; each path assigns a new Intent just before startActivity.
     */
    Intent i;

    GlobalClass globalVariable;

    AdView adView;

    AdRequest adRequest1;

    /**
     * Null until onUnifiedNativeAdLoaded runs; onDestroy relies on this check.
     */
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        globalVariable = (GlobalClass) getApplicationContext();

        blood_type=findViewById(R.id.blood_type);
        info=findViewById(R.id.info);
        nativeAdFrame = findViewById(R.id.r1);


        // The ad unit id comes from the native_ads string resource; this loader is set up only for
        // unified native ads.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_ads));

        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        TemplateView template = findViewById(R.id.my_template1);
                        // The frame is shown only when a native ad arrives. If loading fails,
                        // nothing here changes its visibility.
                        nativeAdFrame.setVisibility(View.VISIBLE);
                        template.setNativeAd(unifiedNativeAd);
                        // Stored so onDestroy can destroy it; if the load never succeeds, the
                        // field stays null.
                        nativeAd = unifiedNativeAd;
                    }
                });


        // loadAd returns at once; the callback above runs later, only if an ad arrives.
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

        blood_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike InformationActivity, the flag is read directly in onClick, with no delay.
                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");
                    startAdCooldown();
                    if (globalVariable.mInterstitialAd1.isLoaded()) {
                        // show() comes before setAdListener in this onClick. Both run on the main
                        // thread, so the new listener is set before the ad can close, and
                        // onAdClosed opens BloodTypeActivity.
                        globalVariable.mInterstitialAd1.show();
                    }else {
                        i =new Intent(MainActivity.this,BloodTypeActivity.class);
                        startActivity(i);
                    }
                }else {
                    i =new Intent(MainActivity.this,BloodTypeActivity.class);
                    startActivity(i);
                }
                // Replaces any listener set earlier, including one from InformationActivity or
                // SplashActivity.
                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        globalVariable.mInterstitialAd1.loadAd(new AdRequest.Builder().build());
                        i =new Intent(MainActivity.this,BloodTypeActivity.class);
                        startActivity(i);
                    }
                });
            }
        });
        // Same gate as blood_type, leading to InformationActivity.
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");
                    startAdCooldown();
                    if (globalVariable.mInterstitialAd1.isLoaded()) {
                        globalVariable.mInterstitialAd1.show();
                    }else {
                        i =new Intent(MainActivity.this,InformationActivity.class);
                        startActivity(i);
                    }
                }else {
                    i =new Intent(MainActivity.this,InformationActivity.class);
                    startActivity(i);
                }
                // Replaces any earlier listener, so closing the ad opens InformationActivity.
                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        globalVariable.mInterstitialAd1.loadAd(new AdRequest.Builder().build());
                        i =new Intent(MainActivity.this,InformationActivity.class);
                        startActivity(i);
                    }
                });
            }
        });

    }

    // Allows interstitials again after 25 seconds.
    protected void startAdCooldown(){
        // This is the same 25 s reset as InformationActivity.startAdCooldown(). Both write the one
        // flag in GlobalClass.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                globalVariable.setTimer("true");
            }
        }, 25000);
    }

    @Override
    protected void onDestroy() {
        // Each visit loads its own native ad, so it is released with the screen that showed it.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // SplashActivity finishes itself after starting this screen, so going back from here does
        // not return to the splash.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
