/*
 * Pause dialog over the game screen. onCreate sizes its images and buttons from a 1280x720 design
 * through ScreenScale and loads a banner ad into adView. The lobby button finishes the host
 * activity. Quit and return both check Game_Play.drawCount: below 30 they resume
 * Game_Play.mainTimer, and otherwise they cancel it and start Game_Play.endTimer. Each click ends
 * by dismissing the dialog.
 */
package com.obrivik.royal.bingo;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

public class custom_dialog extends Dialog implements android.view.View.OnClickListener {

    /**
     * The host activity, kept so the lobby button can finish it.
     */
    public Activity activity;
    Button quitButton,freeChipsButton,returnButton,lobbyButton;
    ImageView playScreenImage,pausedTextImage,goldenImage;
    FrameLayout dialogLayout;
    public custom_dialog(Activity activity) {
        super(activity);

        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_custom_dialog);

        playScreenImage = (ImageView) findViewById(R.id.img_play_screen);
        pausedTextImage = (ImageView) findViewById(R.id.img_game_paused_text);
        goldenImage = (ImageView) findViewById(R.id.img_golden);
        quitButton = (Button) findViewById(R.id.btn_quite);
        freeChipsButton = (Button) findViewById(R.id.btn_freeChips);
        returnButton = (Button) findViewById(R.id.btn_return);
        lobbyButton = (Button) findViewById(R.id.btn_lobby);
        dialogLayout = (FrameLayout) findViewById(R.id.dialog_layout2);
        //set layout
        ScreenScale.computeScaledSize(717, 461);
        // With screenWidth 1920 the background becomes 1075 by 691: 717 * 1920 / 1280 truncates to
        // 1075, then 1075 * 461 / 717 truncates to 691.
        FrameLayout.LayoutParams frl = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.CENTER);
        playScreenImage.setLayoutParams(frl);

        ScreenScale.computeScaledSize(514, 64);
        FrameLayout.LayoutParams frl1 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.CENTER_HORIZONTAL);
        // Top margins use the 720 design height, so with screenHeight 1080 this 50 becomes 75
        // pixels.
        frl1.topMargin = ScreenScale.scaleHeight(50);
        pausedTextImage.setLayoutParams(frl1);

        ScreenScale.computeScaledSize(550, 17);
        FrameLayout.LayoutParams frl2 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.CENTER_HORIZONTAL);
        frl2.topMargin = ScreenScale.scaleHeight(125);
        goldenImage.setLayoutParams(frl2);

        ScreenScale.computeScaledSize(360, 82);
        FrameLayout.LayoutParams frl5 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.CENTER_HORIZONTAL);
        frl5.topMargin = ScreenScale.scaleHeight(200);
        returnButton.setLayoutParams(frl5);
        ScreenScale.computeScaledSize(360, 82);
        FrameLayout.LayoutParams frl6 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.CENTER_HORIZONTAL);
        // Return and lobby are both 360 by 82, and their top margins differ by 100 design pixels;
        // at screenHeight 720 their tops are 200 and 300.
        frl6.topMargin = ScreenScale.scaleHeight(300);
        lobbyButton.setLayoutParams(frl6);
        ScreenScale.computeScaledSize(68, 72);
        FrameLayout.LayoutParams frml = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.CENTER_HORIZONTAL | Gravity.RIGHT);
        quitButton.setLayoutParams(frml);

        quitButton.setOnClickListener(this);
        returnButton.setOnClickListener(this);
        lobbyButton.setOnClickListener(this);
        // The banner is requested each time the dialog is created, with a request that names no
        // test device.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_lobby:
                // The dismiss after the switch still runs after finish, so the dialog closes along
                // with the activity.
                activity.finish();
                break;
            case R.id.btn_quite:
                // Below 30 draws, the main timer resumes. At 30 or more, the main timer is
                // cancelled and endTimer starts instead.
                if (Game_Play.drawCount < 30) {
                    Game_Play.mainTimer.start();
                    dismiss();
                } else {
                    Game_Play.mainTimer.cancel();
                    Game_Play.endTimer.start();
                }
                break;
            case R.id.btn_return:
                // Same rule as the quit button: the 30-draw threshold decides between resuming
                // mainTimer and switching to endTimer.
                if (Game_Play.drawCount < 30) {
                    Game_Play.mainTimer.start();
                    dismiss();
                } else {
                    Game_Play.mainTimer.cancel();
                    Game_Play.endTimer.start();
                }
                break;
        }
        // Reached after every case, including the branch for 30 or more draws, so a click on any
        // button with a listener closes the dialog.
        dismiss();
    }
}
