package com.obrivik.royal.bingo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Home screen with the coin display and the play, rate, sound and help buttons, all sized through
 * ScreenScale.
 */
public class MainActivity extends android.support.v7.app.AppCompatActivity
        implements android.view.View.OnClickListener {
     FrameLayout mainLayout;
     TextView coinText;
     ImageView titleImage;
     Button plusButton;
     Button soundButton;
     Button helpButton;
     Button rateButton;
     Button playButton;
    Boolean lockState;
    public static String helpFrom;
    public static String exitFrom;
     MediaPlayer player;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Screen size and font go into ScreenScale before the first computeScaledSize call, since
        // every size below depends on them.
        ScreenScale.screenHeight = metrics.heightPixels;
        ScreenScale.screenWidth = metrics.widthPixels;
        ScreenScale.appFont = Typeface.createFromAsset(getAssets(), "fonts/tictactoe.otf");
        titleImage = (ImageView) findViewById(R.id.img_bingo_text);
        coinText = (TextView) findViewById(R.id.txt_coin);
        plusButton = (Button) findViewById(R.id.btn_plus);
        soundButton = (Button) findViewById(R.id.btn_sound);
        rateButton = (Button) findViewById(R.id.btn_rate);
        playButton = (Button) findViewById(R.id.btn_play);
        helpButton = (Button) findViewById(R.id.btn_help);
        mainLayout = (FrameLayout) findViewById(R.id.Latout_Main);


        soundButton.setVisibility(View.VISIBLE);
        rateButton.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
        helpButton.setVisibility(View.VISIBLE);

        /*Top bar: coin text, (+) button, rate button and sound button.
        Each view gets layout parameters scaled to the screen size
        calculated in the ScreenScale class */

        ScreenScale.computeScaledSize(169, 62);
        // scaledWidth and scaledHeight are shared static results, so each must be read right after
        // its own computeScaledSize call.
        android.widget.FrameLayout.LayoutParams coin_layoutparams = new android.widget.FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        coin_layoutparams.leftMargin = ScreenScale.scaleWidth(40);
        coin_layoutparams.topMargin = ScreenScale.scaleHeight(17);
        coinText.setLayoutParams(coin_layoutparams);
        ScreenScale.computeScaledSize(68, 72);
        android.widget.FrameLayout.LayoutParams plus_layoutparams = new android.widget.FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        plus_layoutparams.leftMargin = ScreenScale.scaleWidth(178);
        plus_layoutparams.topMargin = ScreenScale.scaleHeight(12);
        plusButton.setLayoutParams(plus_layoutparams);
        ScreenScale.computeScaledSize(68, 72);
        // rightMargin is measured from the right edge. Sound sits 128 units in and rate sits 40.
        android.widget.FrameLayout.LayoutParams rate_layoutparams = new android.widget.FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.RIGHT);
        rate_layoutparams.rightMargin = ScreenScale.scaleWidth(40);
        rate_layoutparams.topMargin = ScreenScale.scaleHeight(12);
        rateButton.setLayoutParams(rate_layoutparams);
        ScreenScale.computeScaledSize(68, 72);
        android.widget.FrameLayout.LayoutParams sound_layoutparams = new android.widget.FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.RIGHT);
        sound_layoutparams.rightMargin = ScreenScale.scaleWidth(128);
        sound_layoutparams.topMargin = ScreenScale.scaleHeight(12);
        soundButton.setLayoutParams(sound_layoutparams);
        ScreenScale.computeScaledSize(774, 267);
        // The title is centred, with topMargin measured from the top.
        android.widget.FrameLayout.LayoutParams layoutparams = new android.widget.FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.CENTER_HORIZONTAL);
        layoutparams.topMargin = ScreenScale.scaleHeight(100);
        /*Title image of the game at the middle top area*/
        titleImage.setLayoutParams(layoutparams);
        ScreenScale.computeScaledSize(360, 121);
        // bottomMargin counts up from the bottom edge. In design units help spans 90 to 211 and
        // play starts at 230, leaving a 19-unit gap.
        android.widget.FrameLayout.LayoutParams play_layoutparams = new android.widget.FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        play_layoutparams.bottomMargin = ScreenScale.scaleHeight(230);
        /*Play button at the local center area*/
        playButton.setLayoutParams(play_layoutparams);
        ScreenScale.computeScaledSize(360, 121);
        android.widget.FrameLayout.LayoutParams  help_layoutparams= new android.widget.FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        help_layoutparams.bottomMargin = ScreenScale.scaleHeight(90);
       /*Help button at the center bottom of the screen*/
        helpButton.setLayoutParams(help_layoutparams);


        /*Setting Ad(interstitial ad)*/
        AdManager.loadInterstitial(this);

        /*Set the sound button from the stored preference*/
        updateSoundButton(!Preference.isHomeSoundOn());
        // A player is made here and made anew by onResume before it plays. It plays only when
        // Preference.isSoundOn() is true.
        player = MediaPlayer.create(this, R.raw.tap);
        if (Preference.isSoundOn()) {
            player.start();
        } else {
            player.stop();

        }

        Log.e("kk---lock-1---", "mp----222-" + lockState);
        /*initiate the OnclickListeners on Buttons*/
        playButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        soundButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);


    }

    @Override
    public void startActivity(Intent intent) {

        super.startActivity(intent);
    }

    /*Here using default method(onBackPressed) for handling*/

    public void onBackPressed() {
        // Clears a "game" left by a game screen; Exit_Dialog reads the home and lobby origin from
        // Level_Of_Game.exitFrom.
        exitFrom = "main";
        Level_Of_Game.exitFrom = "main";
        new Exit_Dialog(this).show();
    }

    @Override
    public void onClick(View view) {
        /*Handle the play, rate, sound and help buttons*/

        if (view.getId() == R.id.btn_play) {
            Intent intent = new Intent(this, Select_user.class);
            // With CLEAR_TOP, if Select_user is already in the task, the activities above it are
            // closed instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        }
        /*Open the app's store page for rating, falling back to the web page*/

        if (view.getId() == R.id.btn_rate) {

            String app_Package_Name = getPackageName();
            try {
                // The market URI throws ActivityNotFoundException when no store app handles it,
                // and only that exception leads to the web address.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("market://details?id=").append(app_Package_Name).toString())));
            } catch (ActivityNotFoundException anfe) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=").append(app_Package_Name).toString())));
                } catch (ActivityNotFoundException noBrowser) {
                    // No app opens the web page either; the user stays on the home screen.
                }
            }
        }
        /*turn on and OFF the Background music and set soundbutton for according to State*/

        if (view.getId() == R.id.btn_sound) {
            updateSoundButton(Preference.isHomeSoundOn());
        }

        /*Setting helpForm and calling helpActivity*/

        if (view.getId() == R.id.btn_help) {
            helpFrom = "main";
            Intent intent = new Intent(this, Help.class);

            startActivity(intent);

        }
    }

    /*Depending upon the states the soundbutton image changes*/

    private void updateSoundButton(boolean homeSoundOn) {
        // Stores the opposite of the argument: true stores disabled with the off image, and false
        // stores enabled with the on image. At startup, passing the negated stored value keeps it
        // unchanged and shows the matching image.
        if (homeSoundOn) {

            Preference.setHomeSoundOn(false);
            soundButton.setBackgroundResource(R.drawable.sound_off_button);

        } else {

            Preference.setHomeSoundOn(true);
            soundButton.setBackgroundResource(R.drawable.sound_on_button);

        }
    }

    protected void onResume() {
        super.onResume();
        if (Preference.isSoundOn()) {
            // A stopped player cannot start again unprepared, so a new one plays the tap.
            player.release();
            player = MediaPlayer.create(this, R.raw.tap);
            player.start();
        } else {
            player.stop();

        }
        if (Game_Play.isActive) {

            // The game flag is cleared whenever this screen resumes.
            Game_Play.isActive = false;
        }
        // The == check matches because the "main" literal assigned in onClick is the same shared
        // string instance. The marker is cleared before Game_Play starts so the next resume does
        // not open it again.
        if (helpFrom == "main") {
            helpFrom = "";
            Intent intent = new Intent(this, Game_Play.class);
            startActivity(intent);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
