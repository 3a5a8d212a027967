/*
 * Plain stand-in for the Google Mobile Ads interstitial
 * (com.google.android.gms.ads.InterstitialAd: the ad service is not rebuilt here). No network: a
 * load always succeeds, reported later on the main looper, never from inside loadAd. Showing a
 * loaded ad reports it opened then closed and leaves it not loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private boolean loaded;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    /** The stand-in serves no ad unit; the id is not used. */
    public void setAdUnitId(String adUnitId) {
    }

    /** The listener set at the time a callback runs is the one called. */
    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the ad if one is loaded; otherwise does nothing. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
