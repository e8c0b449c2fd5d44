package com.selrovan.bloodgroup;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * One interstitial per process, shared by every screen, so its loaded state and the cooldown flag
 * persist across activities.
 */
public class GlobalClass extends Application {


    String timer;
    InterstitialAd mInterstitialAd1;

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }




    @Override
    public void onCreate() {
        // Loading starts at app launch so an ad may already be ready on the first tap.
        super.onCreate();
        //full screen ads..................
        mInterstitialAd1 = new InterstitialAd(this);
        // set the ad unit ID, get form resurce admob id
        mInterstitialAd1.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        //full screen ads end..................


        //ads request  its for call the ads(ad show karva mate lines).................
        AdRequest adRequest = new AdRequest.Builder().build();
        //full screen ads
        mInterstitialAd1.loadAd(adRequest);
    }
}
