/*
 * Plain stand-in for the Google Mobile Ads banner view (com.google.android.gms.ads.AdView: the ad
 * service is not rebuilt here). It can be inflated from layouts and shows nothing; loadAd makes no
 * network request.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }

    /** Takes no room unless the layout gives it an exact size, as there is no banner to show. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }
}
