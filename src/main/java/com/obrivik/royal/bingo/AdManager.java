/*
 * Loads and shows interstitial ads through static shared state. It does nothing once Preference
 * reports a lifetime ad removal, which sets adDisabled to true, and the shown code never sets it
 * back to false. loadInterstitial builds the shared interstitial and calls itself again after a
 * failed load or after the ad is closed. showInterstitial shows that shared ad if it is loaded.
 * Otherwise showAdWithDelay requests a separate ad and shows it one second after it loads, with a
 * toast and, if a network is connected, a progress dialog in between.
 */
package com.obrivik.royal.bingo;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.widget.Toast;

/**
 * Loads and shows interstitial ads.
 */
public final class AdManager {
    /**
     * Once true, every method here returns before creating or showing any ad; it is set whenever
     * Preference reports the lifetime removal.
     */
    public static boolean adDisabled = false;
    public static int pendingAdCount = 0;
    /**
     * The single shared ad that showInterstitial shows; each loadInterstitial call replaces it
     * with a new, unloaded instance, so an earlier ad that loaded but was never shown is dropped.
     */
    public static com.google.android.gms.ads.InterstitialAd interstitial;
    public static int adRetryCount = 0;
    public static int adShowCount = 0;
    /**
     * Static so the delayed runnable in showAdWithDelay can reach the dialog that its onAdLoaded
     * callback opened; each new load overwrites it.
     */
    public static ProgressDialog progressDialog;
    public static String externalStoragePath = "/storage/emulated/0/";
    public static String audioPath = "/sdcard/media/audio";
    public static int adRequestCount = 0;
    public static boolean adFailed = false;


    /**
     * Checks the lifetime removal on every call, so after a purchase the next failure or close
     * callback re-enters here and only sets adDisabled instead of requesting again.
     */
    public static void loadInterstitial(final Context context) {

        if (com.obrivik.royal.bingo.Preference.isRemoveAdsLifeTime()) {
            adDisabled = true;
        } else {
            if (!adDisabled) {
                interstitial = new com.google.android.gms.ads.InterstitialAd(context);
                interstitial.setAdUnitId(context.getResources().getString(com.obrivik.royal.bingo.R.string.inter_ad));
                com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(context.getResources().getString(com.obrivik.royal.bingo.R.string.testDeviceID)).build();
                interstitial.loadAd(adRequest);
                interstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }

                    // Load a fresh ad after a failed load
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        loadInterstitial(context);
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // Requesting right after a close means the next showInterstitial call can
                        // find a loaded ad instead of taking the delayed path.
                        loadInterstitial(context);
                    }

                });
            }
        }

    }

    /**
     * Shows the shared interstitial only when it exists and interstitial.isLoaded() is true. Otherwise
     * it falls back to a delayed, freshly loaded ad. It does nothing once ads are disabled.
     */
    public static void showInterstitial(final Context context) {

        if (com.obrivik.royal.bingo.Preference.isRemoveAdsLifeTime()) {
            adDisabled = true;
        } else {
            if (!adDisabled) {
                if (interstitial != null) {
                    if (interstitial.isLoaded()) {
                        interstitial.show();

                    } else {
                        // Both the not-loaded and the null case land in showAdWithDelay, which
                        // checks the same condition again before building its own ad.
                        showAdWithDelay(context);
                    }
                } else {
                    showAdWithDelay(context);
                }
            }
        }

    }

    /**
     * Shows the shared ad if it became loaded since the caller checked; otherwise it requests a
     * one-off ad and shows it from the load callback. Nothing appears if that load fails, since
     * this listener only overrides onAdLoaded.
     */
    private static void showAdWithDelay(final Context context) {


        if (com.obrivik.royal.bingo.Preference.isRemoveAdsLifeTime()) {
            adDisabled = true;
        } else {
            if (!adDisabled) {
                if (interstitial != null && interstitial.isLoaded()) {
                    interstitial.show();

                } else {

                    // Kept local and final so the delayed runnable can show it; it never replaces
                    // the shared interstitial, so showInterstitial cannot reuse it later.
                    final com.google.android.gms.ads.InterstitialAd ad = new com.google.android.gms.ads.InterstitialAd(context);
                    ad.setAdUnitId(context.getResources().getString(com.obrivik.royal.bingo.R.string.inter_ad));
                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(context.getResources().getString(com.obrivik.royal.bingo.R.string.testDeviceID)).build();
                    ad.loadAd(adRequest);
                    ad.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                            Toast.makeText(context, "Loading ads...", Toast.LENGTH_SHORT).show();
                            super.onAdLoaded();
                            try {
                                // The dialog opens only with a connected network; any exception
                                // from creating it is printed and the flow goes on to the delayed
                                // show.
                                if (isNetworkConnected(context)) {
                                    try {
                                        progressDialog = ProgressDialog.show(context, "", "Showing ads...",
                                                true);
                                        progressDialog.setCancelable(true);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Dismiss the progress dialog and show the ad after one second
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {

                                        // Dismisses only a dialog that is still showing, since the
                                        // user may have cancelled it; ad.show() below runs whether
                                        // or not this branch ran.
                                        if (isNetworkConnected(context) && progressDialog != null &&
                                                progressDialog.isShowing()) {
                                            try {
                                                progressDialog.dismiss();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    ad.show();
                                }
                            }, 1000);

                        }
                    });
                }
            }
        }

    }

    /**
     * Returns false when there is no ConnectivityManager or no active network, and otherwise the
     * active network's isConnected() result.
     */
    private static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo;
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } else {
            activeNetworkInfo = null;
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
