/*
 * Plain stand-in for the Google Mobile Ads interstitial (com.google.android.gms.ads.InterstitialAd,
 * not available on this machine). No network: a load always succeeds, reported later on the main
 * looper, never from inside loadAd. Showing a loaded ad reports it opened then closed and leaves
 * it not loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    /** Whether an ad is loaded: a.a(). */
    public final LoadState a = new LoadState();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener adListener;

    public static final class LoadState {
        private boolean loaded;

        LoadState() {
        }

        public boolean a() {
            return loaded;
        }
    }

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
                a.loaded = true;
                if (adListener != null) {
                    adListener.a();
                }
            }
        });
    }

    /** Shows the ad if one is loaded; otherwise does nothing. */
    public void a() {
        if (!a.loaded) {
            return;
        }
        a.loaded = false;
        if (adListener != null) {
            adListener.b();
            adListener.c();
        }
    }
}
