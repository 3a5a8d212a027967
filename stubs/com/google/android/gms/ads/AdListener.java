/*
 * Plain stand-in for the Google Mobile Ads listener (com.google.android.gms.ads.AdListener, not
 * available on this machine). Every callback does nothing unless overridden.
 */
package com.google.android.gms.ads;

public class AdListener {

    /** An ad was loaded. */
    public void a() {
    }

    /** An ad was opened (shown). */
    public void b() {
    }

    /** An ad was closed. */
    public void c() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
