/*
 * Plain stand-in for the Google Mobile Ads request (com.google.android.gms.ads.AdRequest: the ad
 * service is not rebuilt here). It carries nothing: no ad is ever fetched.
 */
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        /** Adds a test device id; the stand-in has no use for it. */
        public Builder addTestDevice(String testDeviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
