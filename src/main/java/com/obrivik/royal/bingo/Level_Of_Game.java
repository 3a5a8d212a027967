/*
 * Lobby screen that shows the player's coins, power and level, and a three-page pager of level
 * fragments. It holds a dim wake lock for as long as the activity lives. It stores the display
 * size and font in ScreenScale's static fields, then sizes each view from design units through
 * shared ScreenScale fields, one view at a time. Arrow taps and swipes move between pages, and
 * both routes swap the arrow images to show which end is reached. onResume rereads Preference to
 * refresh the counters and progress bar and may show an interstitial ad. Back sets exitFrom and
 * opens Exit_Dialog.
 */
package com.obrivik.royal.bingo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Acts as its own click listener, so the two arrows and the help button share one onClick that
 * branches on the view id.
 */
public class Level_Of_Game extends android.support.v7.app.AppCompatActivity implements android.view.View.OnClickListener {
    Level_Of_Game.GamePagerAdapter adapter;
     TextView coinText;
     TextView levelText;
     TextView powerText;
    static boolean active = false;
    ImageView arrowLeft;
    ImageView arrowRight;
    ImageView worldImage;
     LinearLayout coinLayout;
     Button getCoinButton;
     Button helpButton;
     LinearLayout flowerLayout;

     /**
      * Holds the latest tap-sound player; each arrow tap releases the previous one before making a
      * new one.
      */
     MediaPlayer player;
     ViewPager pager;
    ProgressBar levelProgress;
    /**
     * Static so it can be read without a reference to this activity; Back here and in MainActivity
     * both set it to "main" before Exit_Dialog opens.
     */
    public static String exitFrom;
    /**
     * Acquired in onCreate and released in onDestroy, so it covers the whole life of the activity,
     * not only the time it is in front.
     */
    private PowerManager.WakeLock wakeLock;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level__of__game);


        /*Keep the screen on (dimmed) while this screen is open*/

        final PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
       // The tag only labels the lock. acquire is given no timeout, so the lock is held until
       // onDestroy releases it, and taking it needs the WAKE_LOCK permission.
       wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        wakeLock.acquire();
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        // The display size and font go into ScreenScale's static fields before any scaling call
        // below, so those calls work from this display.
        ScreenScale.screenHeight = localDisplayMetrics.heightPixels;
        ScreenScale.screenWidth = localDisplayMetrics.widthPixels;
        ScreenScale.appFont = Typeface.createFromAsset(getAssets(), "fonts/tictactoe.otf");
        worldImage = (ImageView) findViewById(R.id.world_bingo);
        coinText = (TextView) findViewById(R.id.coin);
        powerText = (TextView) findViewById(R.id.power);
        levelText = (TextView) findViewById(R.id.level1);
        coinLayout = (LinearLayout) findViewById(R.id.dolar);
        getCoinButton = (Button) findViewById(R.id.getcoin);
        helpButton = (Button) findViewById(R.id.question);
        arrowLeft = (ImageView) findViewById(R.id.arrow_icon_left);
        arrowRight = (ImageView) findViewById(R.id.arrow_icon_right);
        flowerLayout = (LinearLayout) findViewById(R.id.flower);
        levelProgress = (ProgressBar) findViewById(R.id.seekbarlevel);
        arrowLeft.setOnClickListener(this);
        arrowRight.setOnClickListener(this);
        // Opens getmorecoin. The coin count shown on return is updated because onResume rereads
        // Preference.getCoin().
        coinLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                System.out.println("aadd---  asa");
                Intent intent = new Intent(Level_Of_Game.this, getmorecoin.class);
                startActivity(intent);

            }
        });

        // FragmentPagerAdapter keeps each page's fragment in this manager, so getItem is normally
        // called once per page.
        adapter = new Level_Of_Game.GamePagerAdapter(getSupportFragmentManager());
        pager = (ViewPager) findViewById(R.id.vpPager);
        pager.setAdapter(adapter);
        // Initial counters. onResume later rewrites them and adds a " +" suffix to the coin text.
        coinText.setText(Preference.getCoin() + "");
        powerText.setText(Preference.getPower() + "");
        levelText.setText("Level: " + Preference.getLevel1());
        // Maps the level to a step of the bar by its place in a cycle of four. Level 1 gives 5,
        // levels 5, 9, …, 57 give 20, levels 2, 6, …, 58 give 35, levels 3, 7, …, 59 give 70, and
        // levels 4, 8, …, 60 give 100. For example, 14 mod 4 = 2 gives 35. A level above 60 or
        // below 1 matches no branch and leaves the bar as it was.
        int level = Preference.getLevel1();
        if (level == 1) {
            levelProgress.setProgress(5);
        }
        if (level == 5 || level == 9 || level == 13 || level == 17 || level == 21 || level == 25 || level == 29 || level == 33 || level == 37 || level == 41 || level == 45 || level == 49 || level == 53 || level == 57) {
            levelProgress.setProgress(20);
        }
        if (level == 2 || level == 6 || level == 10 || level == 14 || level == 18 || level == 22 || level == 26 || level == 30 || level == 34 || level == 38 || level == 42 || level == 46 || level == 50 || level == 54 || level == 58) {
            levelProgress.setProgress(35);
        }
        if (level == 3 || level == 7 || level == 11 || level == 15 || level == 19 || level == 23 || level == 27 || level == 31 || level == 35 || level == 39 || level == 43 || level == 47 || level == 51 || level == 55 || level == 59) {
            levelProgress.setProgress(70);
        }
        if (level == 4 || level == 8 || level == 12 || level == 16 || level == 20 || level == 24 || level == 28 || level == 32 || level == 36 || level == 40 || level == 44 || level == 48 || level == 52 || level == 56 || level == 60) {
            levelProgress.setProgress(100);
        }


        // Each computeScaledSize call is followed at once by LayoutParams that read
        // ScreenScale.scaledWidth and scaledHeight, so each call must stay right before its read.
        // The pager is 1000 by 530 design units, centred and pushed down by a 50-unit top margin.
        ScreenScale.computeScaledSize(1000, 530);
        android.widget.FrameLayout.LayoutParams layoutparamspager = new android.widget.FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        layoutparamspager.topMargin = ScreenScale.scaleHeight(50);
        layoutparamspager.gravity = Gravity.CENTER;
        pager.setLayoutParams(layoutparamspager);
        ScreenScale.computeScaledSize(245, 65);
        android.widget.LinearLayout.LayoutParams layoutParamsCoin = new android.widget.LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        layoutParamsCoin.gravity = Gravity.CENTER;
        layoutParamsCoin.leftMargin = ScreenScale.scaleWidth(20);
        coinText.setGravity(Gravity.CENTER);
        coinText.setLayoutParams(layoutParamsCoin);
        ScreenScale.computeScaledSize(245, 65);
        android.widget.LinearLayout.LayoutParams layoutParamsDolar = new android.widget.LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        layoutParamsDolar.gravity = Gravity.CENTER;
        coinLayout.setLayoutParams(layoutParamsDolar);
        ScreenScale.computeScaledSize(230, 54);
        android.widget.LinearLayout.LayoutParams layoutparamsgetCoin = new android.widget.LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        layoutparamsgetCoin.leftMargin = ScreenScale.scaleWidth(10);
        layoutparamsgetCoin.gravity = Gravity.CENTER;
        getCoinButton.setLayoutParams(layoutparamsgetCoin);
        ScreenScale.computeScaledSize(212, 100);
        android.widget.LinearLayout.LayoutParams layoutParamsWorld = new android.widget.LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        layoutParamsWorld.gravity = Gravity.CENTER;
        layoutParamsWorld.leftMargin = ScreenScale.scaleWidth(20);
        worldImage.setLayoutParams(layoutParamsWorld);

        ScreenScale.computeScaledSize(60, 60);
        android.widget.LinearLayout.LayoutParams layoutParamsQuestion = new android.widget.LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        layoutParamsQuestion.gravity = Gravity.CENTER;
        layoutParamsQuestion.leftMargin = ScreenScale.scaleWidth(10);
        layoutParamsQuestion.rightMargin = ScreenScale.scaleWidth(10);
        helpButton.setLayoutParams(layoutParamsQuestion);

        ScreenScale.computeScaledSize(100, 100);
        android.widget.FrameLayout.LayoutParams layoutParamsArrow_left = new android.widget.FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        // Pins the left arrow to the middle of the left edge.
        layoutParamsArrow_left.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        // The arrows use the same 50-unit top margin as the pager, so they share its downward
        // shift.
        layoutParamsArrow_left.topMargin = ScreenScale.scaleHeight(50);
        layoutParamsArrow_left.leftMargin = ScreenScale.scaleHeight(10);
        arrowLeft.setLayoutParams(layoutParamsArrow_left);
        ScreenScale.computeScaledSize(100, 100);
        android.widget.FrameLayout.LayoutParams layoutParamsArrow_right = new android.widget.FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        // The mirror of the left arrow.
        layoutParamsArrow_right.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        layoutParamsArrow_right.rightMargin = ScreenScale.scaleHeight(10);
        layoutParamsArrow_right.topMargin = ScreenScale.scaleHeight(50);
        arrowRight.setLayoutParams(layoutParamsArrow_right);


        ScreenScale.computeScaledSize(145, 65);
        android.widget.LinearLayout.LayoutParams layoutparamsflower = new android.widget.LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        layoutparamsflower.gravity = Gravity.CENTER;
        layoutparamsflower.leftMargin = ScreenScale.scaleWidth(10);
        flowerLayout.setLayoutParams(layoutparamsflower);

        ScreenScale.computeScaledSize(145, 65);
        android.widget.LinearLayout.LayoutParams layoutParamsPower = new android.widget.LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        layoutParamsPower.gravity = Gravity.CENTER;
        layoutParamsPower.leftMargin = ScreenScale.scaleWidth(25);
        powerText.setGravity(Gravity.CENTER);

        powerText.setLayoutParams(layoutParamsPower);
        ScreenScale.computeScaledSize(250, 50);
        android.widget.FrameLayout.LayoutParams layoutparmsprogress = new android.widget.FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        layoutparmsprogress.leftMargin = ScreenScale.scaleWidth(15);
        layoutparmsprogress.rightMargin = ScreenScale.scaleWidth(15);
        layoutparmsprogress.gravity = Gravity.CENTER;
        // A maximum of 100 fits the 5/20/35/70/100 steps, and the bar is disabled so that it only
        // displays. It is set to 0 here, and onResume, which runs after onCreate, applies the
        // level mapping again, so the value shown comes from there.
        levelProgress.setMax(100);
        levelProgress.setEnabled(false);
        levelProgress.setProgress(0);
        levelProgress.setLayoutParams(layoutparmsprogress);

        ScreenScale.computeScaledSize(208, 60);
        android.widget.FrameLayout.LayoutParams layoutParamsLevel = new android.widget.FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        layoutParamsLevel.gravity = Gravity.CENTER;
        levelText.setGravity(Gravity.CENTER);
        levelText.setLayoutParams(layoutParamsLevel);
        helpButton.setOnClickListener(this);
        /*Switch the arrow images between active and inactive when the page changes*/

        android.support.v4.view.ViewPager.OnPageChangeListener pageChangeListener =
                new android.support.v4.view.ViewPager.SimpleOnPageChangeListener() {

                    // Runs for swipes and for arrow taps alike. Page 0 greys the left arrow, page
                    // 2 greys the right one, and page 1 restores both images. Pages 0 and 2 can
                    // only be reached from page 1, so restoring both at page 1 undoes either grey
                    // image.
                    @Override
                    public final void onPageSelected(int position) {
                        if (pager.getCurrentItem() == 0) {
                            arrowLeft.setImageResource(R.drawable.arrow_inactive_left);
                        }
                        if (pager.getCurrentItem() == 1) {
                            arrowRight.setImageResource(R.drawable.arrow_icon_right);
                            arrowLeft.setImageResource(R.drawable.arrow_icon_left);

                        }
                        if (pager.getCurrentItem() == 2) {
                            arrowRight.setImageResource(R.drawable.arrow_inactive_right);
                        }
                    }

                };
        pager.addOnPageChangeListener(pageChangeListener);


    }

    /**
     * The id checks are separate ifs rather than else-ifs. The three ids differ, so at most one
     * branch runs per click.
     */
    public final void onClick(android.view.View view) {
        if (view.getId() == R.id.question) {
            Intent intent = new Intent(this, helpdialog.class);
            startActivity(intent);
        }
if (view.getId()==R.id.arrow_icon_left)
{
    /*Method used for playing sound*/
    if (player != null)
        player.release();
    if (Preference.isSoundOn()) {
        // A new MediaPlayer is created on every arrow tap, after the previous one is released.
        // The tap sound plays only when Preference.isSoundOn() is true; otherwise the player
        // is stopped and released without being started.
        player = MediaPlayer.create(this, R.raw.tap);
        player.start();
    } else {
        player = MediaPlayer.create(this, R.raw.tap);
        player.stop();
        player.release();

    }
    // From page 0 the target is -1, which ViewPager clamps to 0, so the pager stays on the first
    // page. The image updates that follow repeat what onPageSelected does.
    pager.setCurrentItem(pager.getCurrentItem() - 1);
    if (pager.getCurrentItem() == 0) {
        arrowLeft.setImageResource(R.drawable.arrow_inactive_left);
    }
    if (pager.getCurrentItem() == 1) {

        arrowRight.setImageResource(R.drawable.arrow_icon_right);
        arrowLeft.setImageResource(R.drawable.arrow_icon_left);

    }
    if (pager.getCurrentItem() == 2)

    {
        arrowRight.setImageResource(R.drawable.arrow_icon_right);
    }
}

        /*Method used for playing sound*/

        if (view.getId()==R.id.arrow_icon_right){
            if (player != null)
                player.release();
            if (Preference.isSoundOn()) {
                player = MediaPlayer.create(this, R.raw.tap);
                player.start();
            } else {
                player = MediaPlayer.create(this, R.raw.tap);
                player.stop();
                player.release();

            }
            // From page 2 the target is 3, which is clamped to 2 because getCount returns 3.
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            if (pager.getCurrentItem() == 0) {
                arrowRight.setImageResource(R.drawable.arrow_icon_right);
            }
            if (pager.getCurrentItem() == 1) {

                arrowRight.setImageResource(R.drawable.arrow_icon_right);
                arrowLeft.setImageResource(R.drawable.arrow_icon_left);

            }
            if (pager.getCurrentItem() == 2) {
                arrowRight.setImageResource(R.drawable.arrow_inactive_right);
            }
        }

    }

    protected void onResume() {
        super.onResume();
        powerText.setText(Preference.getPower() + "");
        levelText.setText("Level: " + Preference.getLevel1());
        // The coin text gains a " +" suffix here, unlike the plain number set in onCreate.
        coinText.setText(Preference.getCoin() + " +");

       System.out.println("aadd---  asa");
        // An ad is tried only while AdManager.adShowCount is 1, and then with a one-in-three
        // chance (nextInt(3) returns 0, 1 or 2). When the roll misses, the count stays 1, so the
        // next resume rolls again. When it hits, the count is reset to 0 before the ad shows.
        if (AdManager.adShowCount == 1) {
            //show the interstitial ad only when the random number (0, 1 or 2) is 2
            if (new Random().nextInt(3) == 2) {
                AdManager.adShowCount = 0;
                AdManager.showInterstitial(this);
            }

        }
        // The same level-to-progress mapping as in onCreate, run on every return to this screen.
        int level = Preference.getLevel1();
        if (level == 1) {
            levelProgress.setProgress(5);
        }
        if (level == 5 || level == 9 || level == 13 || level == 17 || level == 21 || level == 25 || level == 29 || level == 33 || level == 37 || level == 41 || level == 45 || level == 49 || level == 53 || level == 57) {
            levelProgress.setProgress(20);
        }
        if (level == 2 || level == 6 || level == 10 || level == 14 || level == 18 || level == 22 || level == 26 || level == 30 || level == 34 || level == 38 || level == 42 || level == 46 || level == 50 || level == 54 || level == 58) {
            levelProgress.setProgress(35);
        }
        if (level == 3 || level == 7 || level == 11 || level == 15 || level == 19 || level == 23 || level == 27 || level == 31 || level == 35 || level == 39 || level == 43 || level == 47 || level == 51 || level == 55 || level == 59) {
            levelProgress.setProgress(70);
        }
        if (level == 4 || level == 8 || level == 12 || level == 16 || level == 20 || level == 24 || level == 28 || level == 32 || level == 36 || level == 40 || level == 44 || level == 48 || level == 52 || level == 56 || level == 60) {
            levelProgress.setProgress(100);
        }

    }

    /** The wake lock taken in onCreate is released when this screen goes. */
    protected void onDestroy() {
        wakeLock.release();
        super.onDestroy();
    }

    /**
     * Marks the exit as coming from this screen before Exit_Dialog opens. Leaving the activity is
     * left to the dialog.
     */
    public void onBackPressed() {
        exitFrom = "main";
        Exit_Dialog exitDialog = new Exit_Dialog(this);
        // Without this, the Back key could dismiss the dialog and leave the player in the lobby
        // with no choice made.
        exitDialog.setCancelable(false);
        exitDialog.show();
    }

    /**
     * Supplies a different fragment class for each of the three level pages.
     */
    private final class GamePagerAdapter extends FragmentPagerAdapter {

        public GamePagerAdapter(FragmentManager fragmentmanager) {
            super(fragmentmanager);
        }

        @Override
        public final android.support.v4.app.Fragment getItem(int i) {
            // Stays null for any position outside 0 to 2. getCount returns 3, so the pager never
            // asks for one. The Log.e calls only trace which page is built.
            android.support.v4.app.Fragment fragment = null;
            switch (i) {
                case 0: /*setting three different fragment for different levels*/
                    Log.e("ppppppppppp", "position>>>>>>>>>0000000>>>" + i);
                    fragment = new LevelFragment();
                    break;
                case 1:
                    Log.e("ppppppppppp", "position>>>>>>>>>111111111>>>" + i);
                    fragment = new LevelTwoFragment();
                    break;
                case 2:
                    Log.e("ppppppppppp", "position>>>>>>>>>>22222222222>>" + i);
                    fragment = new LevelThreeFragment();
                    break;
            }
            return fragment;
        }

        /*------------Number of level pages-------------*/

        @Override
        public final int getCount() {
            // Must match the cases in getItem and the 0, 1 and 2 checks in onPageSelected and
            // onClick.
            return 3;
        }
    }
}
