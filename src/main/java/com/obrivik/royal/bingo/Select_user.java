/*
 * Lets the player choose how many bingo cards to play, from one to four, charges coins for the
 * choice and hands it to the game screen. onCreate binds the views, shows coins, power and level
 * from Preference, picks a background from the Level_1 extra and sizes each view through
 * ScreenScale. Each ScreenScale.computeScaledSize call must come before the LayoutParams that
 * reads its scaledWidth and scaledHeight. onClick checks coins and card unlocks, then either
 * finishes this screen and starts Game_Play with the card count and background index, or sends the
 * player to Get_Coins. onResume refreshes the counters, the level bar and the card images each
 * time the screen comes back.
 */
package com.obrivik.royal.bingo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.util.Locale;

/**
 * Registered in onCreate as the click listener for the four card images and the question and home
 * buttons. onClick tells them apart by view id.
 */
public class Select_user extends AppCompatActivity implements View.OnClickListener {

    /**
     * Player for the tap sound, null until the first tap. A card tap releases the previous player
     * before creating another, and onDestroy releases whichever one is left.
     */
    MediaPlayer tapSound;

    /**
     * Created in onCreate and shut down in onDestroy. It speaks Game_Play.spokenBallText once the
     * engine reports it is ready.
     */
    TextToSpeech textToSpeech;

    /**
     * Images for the one-, two-, three- and four-card choices, ids b1 to b4. The last two show a
     * lock or an unlocked drawable depending on Preference.getLevel().
     */
    ImageView oneCardImage, twoCardImage, threeCardImage, fourCardImage;

    TextView titleText;
    FrameLayout helpDialog;
    ImageView soundImage, carlImage, normalImage, zoomInImage, animationImage;

    LinearLayout soundLayout;
    ViewFlipper viewFlipper;
    LinearLayout carlLayout, normalLayout, zoomInLayout, animationLayout, howToPlayLayout,
            supportCenterLayout, rateUsLayout, whatNewLayout, emailLayout, numberLayout;
    ImageView roundTitleImage, worldBingoImage;

    /**
     * Shows Preference.getCoin(). It is refreshed in onCreate, in onResume and after each coin
     * charge in onClick.
     */
    TextView coinText;
    Button questionButton;
    /**
     * Held from onCreate until onDestroy, so the screen stays on while this activity lives.
     */
    private PowerManager.WakeLock wakeLock;
    LinearLayout dollarLayout, flowerLayout;
    /**
     * alertButton1 and alertButton2 are shown for about one second when the locked three-card or
     * four-card choice is tapped.
     */
    Button getCoinButton, homeButton, closeButton,alertButton1,alertButton2;
    TextView powerText, levelText;
    public static String userName;
    /**
     * Disabled bar with a maximum of 100. It shows how far the current level is through its group
     * of four levels.
     */
    ProgressBar levelSeekBar;
    /**
     * Frame whose background is chosen from bingoLevel in onCreate.
     */
    FrameLayout selectDialog;
    Boolean transitionEnabled;
    /**
     * Background index read from the Level_1 extra and passed on to Game_Play as bingolevelbg. It
     * stays 0 when no extras arrive.
     */
    int bingoLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_user);
        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on at low brightness. acquire() is given no
        // timeout, so the lock is held until onDestroy releases it.
        this.wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        this.wakeLock.acquire();
        // The engine initialises asynchronously, so the announcement waits for onInit rather than
        // being spoken from code further down, before the engine is ready.
        textToSpeech = new TextToSpeech(getApplicationContext(),
                new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        // setLanguage is tried on any status except ERROR, but the announcement
                        // below needs SUCCESS and the voice preference. QUEUE_FLUSH drops anything
                        // still queued before speaking.
                        if (status != TextToSpeech.ERROR) {
                            textToSpeech.setLanguage(Locale.UK);
                        }
                        if (status == TextToSpeech.SUCCESS && Preference.isVoiceOn()) {
                            textToSpeech.speak(Game_Play.spokenBallText, TextToSpeech.QUEUE_FLUSH, null);
                        }
                    }
                });

        // Reads indexes 0 to 4 of Game_Play.rowHits, so that array must hold at least five entries
        // when this screen is created.
        for (int i = 0; i < 5; i++) {
            Log.e("asd", "" + Game_Play.rowHits[i]);
        }

        // Every view used later is looked up here once, after setContentView. onClick and onResume
        // rely on these fields already being set.
        oneCardImage = (ImageView) findViewById(R.id.b1);
        twoCardImage = (ImageView) findViewById(R.id.b2);
        threeCardImage = (ImageView) findViewById(R.id.b3);
        fourCardImage = (ImageView) findViewById(R.id.b4);
        soundImage = (ImageView) findViewById(R.id.soundimage);
        carlImage = (ImageView) findViewById(R.id.carlimage);
        normalImage = (ImageView) findViewById(R.id.normalimage);
        zoomInImage = (ImageView) findViewById(R.id.zoom_inimage);
        animationImage = (ImageView) findViewById(R.id.animationimage);
        viewFlipper = (ViewFlipper) findViewById(R.id.view_flipper);
        titleText = (TextView) findViewById(R.id.title1);
        soundLayout = (LinearLayout) findViewById(R.id.sound);

        roundTitleImage = (ImageView) findViewById(R.id.Roundtitle);
        carlLayout = (LinearLayout) findViewById(R.id.carl);
        normalLayout = (LinearLayout) findViewById(R.id.normal);
        zoomInLayout = (LinearLayout) findViewById(R.id.zoom_in);
        animationLayout = (LinearLayout) findViewById(R.id.animation);
        howToPlayLayout = (LinearLayout) findViewById(R.id.how_toplay);
        supportCenterLayout = (LinearLayout) findViewById(R.id.support_center);
        rateUsLayout = (LinearLayout) findViewById(R.id.rate_us);
        whatNewLayout = (LinearLayout) findViewById(R.id.what_new);
        emailLayout = (LinearLayout) findViewById(R.id.email);
        numberLayout = (LinearLayout) findViewById(R.id.number);
        worldBingoImage = (ImageView) findViewById(R.id.world_bingo);
        coinText = (TextView) findViewById(R.id.coin);
        powerText = (TextView) findViewById(R.id.power);
        levelText = (TextView) findViewById(R.id.level1);
        dollarLayout = (LinearLayout) findViewById(R.id.dolar);
        getCoinButton = (Button) findViewById(R.id.getcoin);
        questionButton = (Button) findViewById(R.id.question);
        alertButton1 = (Button) findViewById(R.id.alertbtn1);
        alertButton2 = (Button) findViewById(R.id.alertbtn2);
        homeButton = (Button) findViewById(R.id.home);
        flowerLayout = (LinearLayout) findViewById(R.id.flower);
        closeButton = (Button) findViewById(R.id.close_x);
        helpDialog = (FrameLayout) findViewById(R.id.helpdialog);
        selectDialog = (FrameLayout) findViewById(R.id.selectdialog);
        levelSeekBar = (ProgressBar) findViewById(R.id.seekbarlevel);
        // Counters are shown from Preference here and shown again by onResume, which runs after
        // onCreate and after each return from another screen.
        coinText.setText("" + Preference.getCoin());
        powerText.setText("" + Preference.getPower());
        levelText.setText("Level: " + Preference.getLevel1());

        // progress reflects the position of the level within its group of four
        int levels=Preference.getLevel1();
        // Level 1 gets a small value of 5 so the bar is not empty at the start. Level 1 is in none
        // of the lists below, so the else-if chain leaves it at 5.
        if (levels==1){
            levelSeekBar.setProgress(5);
        }
        // Each list holds one position within a group of four levels. The first positions (5, 9 …
        // 57) get 20, the second 35, the third 70 and the fourth 100. For example, level 10 is
        // second in 9 to 12 and gets 35. Zero, negative levels and levels above 60 match nothing
        // and keep the earlier progress.
        if (levels==5 ||levels==9||levels==13||levels==17||levels==21||levels==25||levels==29
                ||levels==33||levels==37||levels==41||levels==45||levels==49||levels==53||levels==57){

            levelSeekBar.setProgress(20);

        }else if (levels==2 ||levels==6||levels==10||levels==14||levels==18||levels==22||levels==26
                ||levels==30||levels==34||levels==38||levels==42||levels==46||levels==50||levels==54||levels==58){

            levelSeekBar.setProgress(35);
        }else if(levels==3 ||levels==7||levels==11||levels==15||levels==19||levels==23||levels==27
                ||levels==31||levels==35||levels==39||levels==43||levels==47||levels==51||levels==55||levels==59){
            levelSeekBar.setProgress(70);
        }else if(levels==4 ||levels==8||levels==12||levels==16||levels==20||levels==24||levels==28
                ||levels==32||levels==36||levels==40||levels==44||levels==48||levels==52||levels==56||levels==60){
            levelSeekBar.setProgress(100);
        }

        // getExtras() is null when the launching intent carried no extras. getInt returns 0 when
        // Level_1 is absent. Both cases therefore fall to the first background.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            bingoLevel = extra.getInt("Level_1");
            Log.e("pppppppppppppp", "bingolevelbg>>>22222222>>>" + bingoLevel);
        }
        // Indexes 0 to 14 each pick one background drawable. Any other value leaves the layout's
        // own background in place.
        if (bingoLevel == 0) {
            selectDialog.setBackgroundResource(R.drawable.bingo_but_bg);
        } else if (bingoLevel == 1) {
            selectDialog.setBackgroundResource(R.drawable.paris_but_bg);
        } else if (bingoLevel == 2) {
            selectDialog.setBackgroundResource(R.drawable.hawaii_but_bg);
        } else if (bingoLevel == 3) {
            selectDialog.setBackgroundResource(R.drawable.lasvegas_but_bg);
        } else if (bingoLevel == 4) {
            selectDialog.setBackgroundResource(R.drawable.tokyo_but_bg);
        } else if (bingoLevel == 5) {
            selectDialog.setBackgroundResource(R.drawable.hollywood_but_bg);
        } else if (bingoLevel == 6) {
            selectDialog.setBackgroundResource(R.drawable.rio_but_bg);
        } else if (bingoLevel == 7) {
            selectDialog.setBackgroundResource(R.drawable.newyork_but_bg);
        } else if (bingoLevel == 8) {
            selectDialog.setBackgroundResource(R.drawable.london_but_bg);
        } else if (bingoLevel == 9) {
            selectDialog.setBackgroundResource(R.drawable.singapore_but_bg);
        } else if (bingoLevel == 10) {
            selectDialog.setBackgroundResource(R.drawable.moscow_but_bg);
        } else if (bingoLevel == 11) {
            selectDialog.setBackgroundResource(R.drawable.canada_but_bg);
        } else if (bingoLevel == 12) {
            selectDialog.setBackgroundResource(R.drawable.budapest_but_bg);
        } else if (bingoLevel == 13) {
            selectDialog.setBackgroundResource(R.drawable.poland_but_bg);
        } else if (bingoLevel == 14) {
            selectDialog.setBackgroundResource(R.drawable.china_but_bg);
        }
        // Preference.getLevel() is the card unlock level, separate from the getLevel1 value used
        // for the level bar. A value above 0 unlocks three cards, and 2 or more unlocks four.
        int cardLevel = Preference.getLevel();
        if (cardLevel > 0) {
            threeCardImage.setImageResource(R.drawable.threecard);
        }
        if (cardLevel >= 2) {
            fourCardImage.setImageResource(R.drawable.fourcard);
        }
        // These run after the checks above, so when onCreate ends both cards show the lock image.
        // onResume, which the lifecycle runs next, sets the unlocked images when cardLevel allows.
        threeCardImage.setImageResource(R.drawable.threelock);
        fourCardImage.setImageResource(R.drawable.fourlock);
        // Only these six views are registered with this listener here.
        oneCardImage.setOnClickListener(this);
        twoCardImage.setOnClickListener(this);
        threeCardImage.setOnClickListener(this);
        fourCardImage.setOnClickListener(this);
        questionButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);

        // Built from whatever size ScreenScale last computed. It is replaced on the next
        // line before being used.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);

        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins go through ScreenScale like the view sizes below, so spacing follows the same
        // scale as the views.
        params.topMargin = ScreenScale.scaleHeight(150);
        // Pixels, so the already scaled value is not scaled again by screen density.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(50));
        titleText.setTypeface(ScreenScale.appFont, Typeface.BOLD);
        titleText.setTextColor(Color.rgb(249, 196, 2));
        titleText.setShadowLayer(3f, 3f, 3f, Color.BLACK);
        titleText.setText("HOW MANY CARDS TO PLAY?");
        titleText.setLayoutParams(params);

        // computeScaledSize sets ScreenScale.scaledWidth and scaledHeight, which the next
        // LayoutParams reads. Each call overwrites those shared values, so the call is repeated
        // before each block with its own size.
        ScreenScale.computeScaledSize(300, 400);
        LinearLayout.LayoutParams oneCard = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        oneCard.topMargin = ScreenScale.scaleHeight(30);
        oneCardImage.setLayoutParams(oneCard);
        ScreenScale.computeScaledSize(300, 400);
        LinearLayout.LayoutParams twoCard = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        twoCard.topMargin = ScreenScale.scaleHeight(30);
        twoCardImage.setLayoutParams(twoCard);
        ScreenScale.computeScaledSize(300, 400);
        // The three-card and four-card images get FrameLayout params, unlike the first two. Each
        // set of params must match the type its parent layout reads.
        FrameLayout.LayoutParams threeCard = new FrameLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        threeCard.topMargin = ScreenScale.scaleHeight(30);
        threeCardImage.setLayoutParams(threeCard);
        ScreenScale.computeScaledSize(300, 400);
        FrameLayout.LayoutParams fourCard = new FrameLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        fourCard.topMargin = ScreenScale.scaleHeight(30);
        fourCardImage.setLayoutParams(fourCard);

        LinearLayout linearLayout = new LinearLayout(this);

        // The coin text and the dollar frame below share the same 245 by 65 size. Both are centred
        // vertically in their row.
        ScreenScale.computeScaledSize(245, 65);
        LinearLayout.LayoutParams coin1 = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        coin1.gravity = Gravity.CENTER;
        coin1.leftMargin = ScreenScale.scaleWidth(20);
        coinText.setGravity(Gravity.CENTER);
        coinText.setLayoutParams(coin1);

        ScreenScale.computeScaledSize(245, 65);
        LinearLayout.LayoutParams dollar = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        dollar.gravity = Gravity.CENTER;
        dollarLayout.setLayoutParams(dollar);

        ScreenScale.computeScaledSize(230, 54);
        LinearLayout.LayoutParams getCoin = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        getCoin.leftMargin = ScreenScale.scaleWidth(10);
        getCoin.gravity = Gravity.CENTER;
        getCoinButton.setLayoutParams(getCoin);

        ScreenScale.computeScaledSize(212, 100);
        LinearLayout.LayoutParams bingo = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bingo.gravity = Gravity.CENTER;
        bingo.leftMargin = ScreenScale.scaleWidth(20);
        worldBingoImage.setLayoutParams(bingo);

        ScreenScale.computeScaledSize(60, 60);
        LinearLayout.LayoutParams question = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        question.gravity = Gravity.CENTER;
        question.leftMargin = ScreenScale.scaleWidth(10);
        question.rightMargin = ScreenScale.scaleWidth(10);
        questionButton.setLayoutParams(question);

        ScreenScale.computeScaledSize(60, 60);
        LinearLayout.LayoutParams home = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        home.gravity = Gravity.CENTER;
        home.leftMargin = ScreenScale.scaleWidth(0);
        homeButton.setLayoutParams(home);

        ScreenScale.computeScaledSize(145, 65);
        LinearLayout.LayoutParams flower = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        flower.gravity = Gravity.CENTER;
        flower.leftMargin = ScreenScale.scaleWidth(10);
        flowerLayout.setLayoutParams(flower);

        ScreenScale.computeScaledSize(145, 65);
        LinearLayout.LayoutParams power = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        power.gravity = Gravity.CENTER;
        power.leftMargin = ScreenScale.scaleWidth(25);
        powerText.setGravity(Gravity.CENTER);
        powerText.setLayoutParams(power);

        // The bar and the level label both use FrameLayout params with CENTER gravity, so in a
        // shared frame the 208 by 60 label sits centred over the 250 by 50 bar.
        ScreenScale.computeScaledSize(250, 50);
        FrameLayout.LayoutParams level = new FrameLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        level.leftMargin = ScreenScale.scaleWidth(10);
        level.rightMargin = ScreenScale.scaleWidth(10);
        level.gravity = Gravity.CENTER;
        // The maximum of 100 matches the progress values of 5 to 100 set from the level. Disabling
        // the bar stops the player from moving it. Resetting it to 0 here replaces the value set
        // earlier; onResume sets it again before the screen is shown.
        levelSeekBar.setMax(100);
        levelSeekBar.setEnabled(false);
        levelSeekBar.setProgress(0);
        levelSeekBar.setLayoutParams(level);

        // 220-12 and 70-10 give a size of 208 by 60 for the level label.
        ScreenScale.computeScaledSize(220-12, 70-10);
        FrameLayout.LayoutParams levelText1 = new FrameLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        levelText1.gravity = Gravity.CENTER;
        levelText.setGravity(Gravity.CENTER);
        levelText.setLayoutParams(levelText1);

        FrameLayout.LayoutParams back = new FrameLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        LinearLayout.LayoutParams levelParams = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);

        // Both alert buttons get the same 280 by 60 centred size, so either one appears in the
        // same spot when flashed.
        ScreenScale.computeScaledSize(280, 60);
        FrameLayout.LayoutParams alertbtn1 = new FrameLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        alertbtn1.gravity=Gravity.CENTER;
        alertButton1.setLayoutParams(alertbtn1);

        ScreenScale.computeScaledSize(280, 60);
        FrameLayout.LayoutParams alertbtn2 = new FrameLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        alertbtn2.gravity=Gravity.CENTER;
        alertButton2.setLayoutParams(alertbtn2);

        // Called in onCreate, the slide applies to this screen's own entrance.
        if (Preference.isAnimation())
            applySlideTransition();

    }

    /** The wake lock, speech engine and tap sound taken here are let go when this screen goes. */
    @Override
    protected void onDestroy() {
        // Release pairs with the single acquire in onCreate, and shutdown frees the speech engine
        // created there.
        wakeLock.release();
        textToSpeech.shutdown();
        if (tapSound != null)
            tapSound.release();
        super.onDestroy();
    }

    @Override
    public void startActivity(Intent intent){
        // Every startActivity call in this class passes through here, so Get_Coins, Game_Play,
        // help and home all get the slide when animations are on. overridePendingTransition has to
        // follow the start call to apply to it.
        super.startActivity(intent);
        if (Preference.isAnimation())
            applySlideTransition();
    }

    private void applySlideTransition() {
        // The incoming screen slides in from the right while this one slides out to the left.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    @Override
    public void onClick(View view) {

        // Read once per click. It decides whether the three-card and four-card choices are
        // unlocked.
        int cardLevel = Preference.getLevel();
        if(view.getId()==R.id.b1){
            // One card costs 10 coins. With 9 or fewer, the player goes to Get_Coins and nothing
            // is charged. With exactly 10, the game starts and the balance drops to 0.
            if (Preference.getCoin()<10){

                startActivity(new Intent(Select_user.this,Get_Coins.class));

            }else {
                // The tap plays only when isSoundOn() is true. Otherwise a player is created and
                // stopped, so nothing is heard. The previous tap's player is released, and the last
                // one in onDestroy.
                if (tapSound != null)
                    tapSound.release();
                if (Preference.isSoundOn()) {
                    tapSound = MediaPlayer.create(this, R.raw.tap);
                    tapSound.start();
                } else {
                    tapSound = MediaPlayer.create(this, R.raw.tap);
                    tapSound.stop();
                }

                // finish() only marks this screen to close, and the code after it still runs. The
                // game is therefore started, and the 10 coins are charged, after finish.
                finish();

                Intent oneCardIntent = new Intent(Select_user.this, Game_Play.class);
                Log.e("pppppppppppppp", "bingolevelbg>>>5555555555555555>>>" + bingoLevel);
                // select_id carries the number of cards and bingolevelbg carries the background
                // index to Game_Play.
                oneCardIntent.putExtra("select_id", 1);
                oneCardIntent.putExtra("bingolevelbg", bingoLevel);
                // CLEAR_TOP closes any screens above an existing Game_Play in the task before
                // showing it.
                oneCardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(oneCardIntent);
                Preference.setCoin(Preference.getCoin() - 10);
                coinText.setText("" + Preference.getCoin());
            }
        }
        if (view.getId() == R.id.b2) {
            // Two cards cost 20. Below that, the player is sent to Get_Coins with no charge.
            if (Preference.getCoin()<20){

                startActivity(new Intent(Select_user.this, Get_Coins.class));
            }
            else {
                // Same tap-sound handling as the one-card branch.
                if (tapSound != null)
                    tapSound.release();
                if (Preference.isSoundOn()) {
                    tapSound = MediaPlayer.create(this, R.raw.tap);
                    tapSound.start();
                } else {
                    tapSound = MediaPlayer.create(this, R.raw.tap);
                    tapSound.stop();
                }

                // Here the 20 coins are taken before the game starts, whereas the other choices
                // charge after startActivity. For example, 35 coins leave 15.
                int coinCount = Preference.getCoin();
                Preference.setCoin(coinCount-20);
                if (coinCount<20) {
                    Toast.makeText(getApplication(), "more than 20 enough", Toast.LENGTH_SHORT).show();

                }

                finish();
                Intent twoCardIntent = new Intent(Select_user.this, Game_Play.class);
                twoCardIntent.putExtra("select_id", 2);
                twoCardIntent.putExtra("bingolevelbg", bingoLevel);
                twoCardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(twoCardIntent);
                // Shows the balance that was already reduced above.
                coinText.setText("" + Preference.getCoin());
            }
        }
        if (view.getId() == R.id.b3) {
            // Three cards need a cardLevel above 0 and at least 30 coins.
            if (cardLevel>0) {
                if (Preference.getCoin() < 30) {

                    startActivity(new Intent(Select_user.this, Get_Coins.class));
                } else {
                    if (tapSound != null)
                        tapSound.release();
                    if (Preference.isSoundOn()) {
                        tapSound = MediaPlayer.create(this, R.raw.tap);
                        tapSound.start();
                    } else {
                        tapSound = MediaPlayer.create(this, R.raw.tap);
                        tapSound.stop();
                    }

                    finish();
                    Intent threeCardIntent = new Intent(Select_user.this, Game_Play.class);
                    threeCardIntent.putExtra("select_id", 3);
                    threeCardIntent.putExtra("bingolevelbg", bingoLevel);
                    threeCardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(threeCardIntent);
                    // Charged after the game intent is sent. For example, 45 coins leave 15.
                    Preference.setCoin(Preference.getCoin() - 30);
                    coinText.setText("" + Preference.getCoin());
                }
            }else {
                // While locked, alertButton1 shows for about a second. onTick fires at the start
                // and shows it, then onFinish hides it after 1000 ms. Repeated taps start
                // overlapping timers, and the first one to finish hides the button.
                new CountDownTimer(1000,1000){

                    @Override
                    public void onTick(long millisUntilFinished) {
                       alertButton1.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFinish() {

                        alertButton1.setVisibility(View.INVISIBLE);

                    }
                }.start();
            }
        }
        if (view.getId() == R.id.b4) {
            // Four cards need a cardLevel of 2 or more and at least 40 coins. For example,
            // cardLevel 1 unlocks three cards but still flashes alertButton2 here.
            if (cardLevel>=2) {
                if (Preference.getCoin() < 40) {

                    startActivity(new Intent(Select_user.this, Get_Coins.class));
                } else {
                    if (tapSound != null)
                        tapSound.release();
                    if (Preference.isSoundOn()) {
                        tapSound = MediaPlayer.create(this, R.raw.tap);
                        tapSound.start();
                    } else {
                        tapSound = MediaPlayer.create(this, R.raw.tap);
                        tapSound.stop();
                    }
                    finish();
                    Intent fourCardIntent = new Intent(Select_user.this, Game_Play.class);
                    fourCardIntent.putExtra("select_id", 4);
                    fourCardIntent.putExtra("bingolevelbg", bingoLevel);
                    fourCardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(fourCardIntent);
                    // 40 coins are charged after the game intent is sent. A balance of exactly 40
                    // leaves 0.
                    Preference.setCoin(Preference.getCoin() - 40);
                    coinText.setText("" + Preference.getCoin());
                }
            }else {

                new CountDownTimer(1000,1000){

                    @Override
                    public void onTick(long millisUntilFinished) {

                        alertButton2.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onFinish() {

                        alertButton2.setVisibility(View.INVISIBLE);

                    }
                }.start();

            }
        }

        if (view.getId() == R.id.question){
            // The help screen starts without finishing this one, so back returns here.
            startActivity(new Intent(Select_user.this,helpdialog.class));
        }

        if (view.getId() == R.id.home) {
            // With sound on, the previous player is released and a new tap plays. With sound off,
            // only an existing player is stopped and no new one is created.
            if (Preference.isSoundOn()) {
                if (tapSound != null)
                    tapSound.release();
                tapSound = MediaPlayer.create(this, R.raw.tap);
                tapSound.start();
            } else if (tapSound != null) {
                tapSound.stop();
            }

            // Level_Of_Game starts without finish(), so this screen stays beneath it in the back
            // stack.
            Intent homeIntent = new Intent(Select_user.this, Level_Of_Game.class);
            startActivity(homeIntent);
        }

    }

    @Override
    protected void onResume() {
        // Runs after onCreate and on every return, so values changed elsewhere, such as coins
        // bought in Get_Coins, show up here.
        super.onResume();
        powerText.setText("" + Preference.getPower());
        levelText.setText("Level: " + Preference.getLevel1());
        coinText.setText("" + Preference.getCoin());
        // Same level-to-progress mapping as in onCreate. This call sets the bar's visible value,
        // because onCreate reset the bar to 0.
        int levels=Preference.getLevel1();
        if (levels==1){
            levelSeekBar.setProgress(5);
        }
        if (levels==5 ||levels==9||levels==13||levels==17||levels==21||levels==25||levels==29
                ||levels==33||levels==37||levels==41||levels==45||levels==49||levels==53||levels==57){

            levelSeekBar.setProgress(20);

        }else if (levels==2 ||levels==6||levels==10||levels==14||levels==18||levels==22||levels==26
                ||levels==30||levels==34||levels==38||levels==42||levels==46||levels==50||levels==54||levels==58){

            levelSeekBar.setProgress(35);
        }else if(levels==3 ||levels==7||levels==11||levels==15||levels==19||levels==23||levels==27
                ||levels==31||levels==35||levels==39||levels==43||levels==47||levels==51||levels==55||levels==59){
            levelSeekBar.setProgress(70);
        }else if(levels==4 ||levels==8||levels==12||levels==16||levels==20||levels==24||levels==28
                ||levels==32||levels==36||levels==40||levels==44||levels==48||levels==52||levels==56||levels==60){
            levelSeekBar.setProgress(100);
        }

        // Only unlocked images are set here. A lower cardLevel leaves the lock images set in
        // onCreate.
        int cardLevel = Preference.getLevel();
        if (cardLevel > 0) {
            threeCardImage.setImageResource(R.drawable.threecard);
        }
        if (cardLevel >= 2) {
            fourCardImage.setImageResource(R.drawable.fourcard);
        }

    }


}
