/*
 * Plain stand-in for the Google Mobile Ads listener (com.google.android.gms.ads.AdListener: the ad
 * service is not rebuilt here). Every callback does nothing unless overridden.
 */
package com.google.android.gms.ads;

public class AdListener {

    /** An ad was loaded. */
    public void onAdLoaded() {
    }

    /** An ad was opened (shown). */
    public void onAdOpened() {
    }

    /** An ad was closed. */
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
