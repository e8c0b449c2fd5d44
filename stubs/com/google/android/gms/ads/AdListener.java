// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what this app calls.
package com.google.android.gms.ads;

/** Told of an ad's events; the app only listens for an interstitial's close. */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
