/*
 * Shows a rate-us screen, sizes each of its views from fixed design dimensions through
 * ScreenScale, and handles two buttons. The spread button opens this app's store listing and the
 * close button ends the activity. Opening the listing first tries the Play Store app directly,
 * then falls back to any app that handles the market URI. If neither opens it, the user stays on
 * the screen.
 */
package com.obrivik.royal.bingo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class RateUs extends AppCompatActivity implements View.OnClickListener {

    LinearLayout rateLayout;
    FrameLayout background;
    ImageView havingImage;
    ImageView funImage;
    ImageView starImage;
    ImageView rateTextImage;
    Button spreadButton;
    Button closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_us);

        background = (FrameLayout) findViewById(R.id.rate_us_bg);
        rateLayout = (LinearLayout) findViewById(R.id.rate);

        closeButton = (Button) findViewById(R.id.close_x);
        spreadButton = (Button) findViewById(R.id.spread_the_world);
        havingImage = (ImageView) findViewById(R.id.having);
        funImage = (ImageView) findViewById(R.id.fun);
        rateTextImage = (ImageView) findViewById(R.id.rate_use_text);
        starImage = (ImageView) findViewById(R.id.star_active);

        // Each block calls computeScaledSize and then reads the static scaledWidth and
        // scaledHeight straight away, so a block's call and its reads must stay together, in that
        // order, or one view picks up another's size.
        ScreenScale.computeScaledSize(500, 530);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        // This top margin is scaled by height, while every later margin goes through scaleWidth.
        layoutParams.topMargin = ScreenScale.scaleHeight(50);
        layoutParams.gravity = Gravity.CENTER;
        background.setLayoutParams(layoutParams);

        ScreenScale.computeScaledSize(100, 100);
        layoutParams = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        // A 100 by 100 design-unit close button pinned to the right edge of its frame.
        layoutParams.gravity = Gravity.RIGHT;
        closeButton.setLayoutParams(layoutParams);

        ScreenScale.computeScaledSize(431, 92);
        layoutParams = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        layoutParams.topMargin = ScreenScale.scaleWidth(200);
        layoutParams.gravity = Gravity.CENTER;
        spreadButton.setLayoutParams(layoutParams);

        ScreenScale.computeScaledSize(200, 66);
        // Android needs a view's LayoutParams type to match its parent ViewGroup, so the stacked
        // images get LinearLayout params, while the frame children above get FrameLayout params.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.topMargin = ScreenScale.scaleWidth(0);
        havingImage.setLayoutParams(params);

        ScreenScale.computeScaledSize(430, 150);
        params = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.topMargin = ScreenScale.scaleWidth(5);
        funImage.setLayoutParams(params);

        ScreenScale.computeScaledSize(311, 43);
        params = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.topMargin = ScreenScale.scaleWidth(5);
        rateTextImage.setLayoutParams(params);

        ScreenScale.computeScaledSize(213, 44);
        params = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.topMargin = ScreenScale.scaleWidth(0);
        starImage.setLayoutParams(params);



        // The activity is the listener for both buttons, and onClick tells them apart by view id.
        spreadButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.spread_the_world) {
            Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
            try {
                // getLaunchIntentForPackage returns null when the store app is missing, so
                // setAction throws NullPointerException, and the catch below handles it like any
                // other failure.
                Intent storeIntent = getPackageManager().getLaunchIntentForPackage("com.android.vending").setAction(Intent.ACTION_VIEW);
                storeIntent.setData(uri);
                startActivity(storeIntent);
            } catch (Exception e) {
                // A plain ACTION_VIEW intent lets whichever installed app handles market URIs open
                // the listing.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    // No app handles the market URI either; the user stays on this screen.
                }
            }
        }
        // A separate if rather than else; each view id matches at most one branch.
        if (v.getId() == R.id.close_x) {
            finish();
        }
    }
}
