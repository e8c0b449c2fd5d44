// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what this app calls.
package com.google.android.gms.ads.formats;

/** A native ad. The stand-in's ads carry no content. */
public class UnifiedNativeAd {

    /** Releases the ad; the stand-in's ads hold nothing to release. */
    public void destroy() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
