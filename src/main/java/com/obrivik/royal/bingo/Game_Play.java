package com.obrivik.royal.bingo;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.Locale;
import java.util.Random;

/**
 * Game screen that lays out one to four 5x5 bingo cards, as chosen by the select_id extra. The
 * static fields are shared by every instance of this activity and keep their values from one game
 * to the next unless reset.
 */
public class Game_Play extends AppCompatActivity implements View.OnClickListener {

    public static int ballIndex;
    /**
     * This static view reference is rebound on every onCreate, so it always points at the most
     * recently created screen.
     */
    static FrameLayout overlayLayout;
    public static int coinReward;
    public static int xpReward;
    public static int rowIndex;
    public static int columnIndex;
    public static String calledLetter;
    public static String calledNumber;
    public static String calledText;
    /**
     * The timers are static, so a timer started by an earlier instance is still reachable from a
     * later one.
     */
    public static CountDownTimer mainTimer;
    public static CountDownTimer bonusTimer;
    public static CountDownTimer celebrationTimer;
    public static CountDownTimer fourthTimer;
    public static CountDownTimer bonusTimer2;
    public static Handler        uiHandler;
    public static String ballText;

    // Grid constants
    public static int rowCount = 5;
    public static int colCount = 5;

    /**
     * The grid is sized once, at class load, from rowCount and colCount. Changing those counts
     * later does not resize it.
     */
    public static int[][] boardGrid = new int[rowCount][colCount];

    /**
     * Each 25-slot array holds one value per cell of a 5x5 card, in row-major order if indexed as
     * row * 5 + column.
     */
    public static int[] cellNumbers = new int[25];

    public static int[] cardColumnB  = new int[25];
    public static int[] cardColumnI  = new int[25];
    public static int[] cardColumnN  = new int[25];
    public static int[] cardColumnG  = new int[25];
    public static int[] cardColumnO  = new int[25];

    public static int[] cardValues1 = new int[25];
    public static int[] cardValues2 = new int[25];
    public static int[] cardValues3 = new int[25];
    public static int[] cellValues  = new int[25];

    public static int[] cardValues5 = new int[25];
    public static int[] cardValues6 = new int[25];
    public static int[] cardValues7 = new int[25];

    public static int[] columnHits  = new int[5];
    public static int[] rowHits     = new int[5];
    public static int[] cellMarks   = new int[25];

    /**
     * powerUpCount and roundSeconds are static starting values. Whatever a game leaves in them
     * carries into the next game.
     */
    public static int powerUpCount = 5;
    public static int roundSeconds = 30;
    public static int markedTotal = 0;
    public static int bingoTotal = 0;
    public static int[] calledBalls = new int[75];
    /**
     * These are boxed Booleans. Setting one to null makes any unboxing test on it throw
     * NullPointerException.
     */
    public static Boolean soundEnabled = true;
    public static Boolean voiceEnabled = true;
    public static boolean isActive = false;
    /**
     * This is an unstarted, empty Thread, so the field is never null before a real thread is
     * assigned.
     */
    public static Thread gameThread = new Thread();
    static boolean gameOver = false;

    MediaPlayer mediaPlayer;

    FrameLayout frameLayer1;
    FrameLayout frameLayer2;
    FrameLayout frameLayer3;
    FrameLayout frameLayer4;

    LinearLayout bingoLayout0;
    LinearLayout bingoLayout1;
    LinearLayout bingoLayout2;
    LinearLayout bingoLayout3;

    LinearLayout myLayoutTwo;

    TextView statusText;
    TextView coinsText;
    TextView xpText;
    Button playAgainButton;

    TextView bingoG1;
    TextView bingoO1;

    TextView bingoB2;
    TextView bingoI2;
    TextView bingoN2;
    TextView bingoG2;
    TextView bingoO2;

    TextView bingoB3;
    TextView bingoI3;
    TextView bingoN3;
    TextView bingoG3;
    TextView bingoO3;

    FrameLayout frame1;
    FrameLayout frame2;
    FrameLayout frame3;
    FrameLayout frame4;

    Button bingoButton;
    Button bingoButton2;
    Button bingoButton22;
    Button bingoButton3;
    Button boardButton5;
    Button boardButton6;

    LinearLayout countLayout;
    LinearLayout boardPanel;
    TextView centerText;

    TextView bingoB;
    TextView bingoI;
    TextView bingoN;
    TextView bingoG;
    TextView bingoO;

    LinearLayout cardContainerOne;
    LinearLayout cardContainerThree;
    LinearLayout cardContainerTwo;
    LinearLayout gameBox3;
    LinearLayout bottomBarLayout;
    LinearLayout boardOneAlt;
    LinearLayout boardTwoAlt;
    LinearLayout boardThreeAlt;
    LinearLayout cardLayout3;

    TextView bHeaderCell;
    TextView bingoI1;
    TextView bingoN1;

    LinearLayout bingoClock3;
    LinearLayout ballTube;

    int selectId;

    ImageView coinIcon;
    ImageView bonusIcon;
    ImageView xpDoubleImage;
    ImageView xpImage;

    int tickCount;

    ImageView ballImage;
    ImageView cornerImageMiddle;
    ImageView centerImage;
    ImageView bottomImage;
    ProgressBar progressBar;
    LinearLayout threeButtonLayout;
    Button bottomButton;

    TextView bingoLabel1;
    TextView bingoLabel2;
    TextView bingoLabel3;
    TextView bingoLabel4;
    TextView powerText;
    TextView resultText;
    TextView numberText;
    TextView clockText2;
    TextView clockText3;
    TextView clockText4;

    TextToSpeech speech;
    FrameLayout backgroundFrame;
    FrameLayout seekFrame;

    int backgroundIndex;
    int roundCount;

    LinearLayout bingoClock0;
    LinearLayout bingoClock1;
    LinearLayout bingoClock2;

    Button menuButton1;
    Button menuButton2;
    Button menuButton3;
    Button menuButton4;
    TextView dialogText;
    ImageView dialogImage1;
    ImageView dialogImage2;
    ImageView dialogImage3;
    FrameLayout dialogFrame;

    private PowerManager.WakeLock wakeLock;

    AdView adView;
    TextView messageText;
    TextView animatedMessage;
    TextView centerSubMessage;

    LinearLayout panelOne;
    LinearLayout coinPanel;
    LinearLayout panelThree;

    int markCount = 0;
    int markCount1 = 0;
    int markCount2 = 0;

    /**
     * There are four sets of 25 image, text and mark views, one set per card, matching the four
     * frames.
     */
    ImageView[] cellImages1 = new ImageView[25];
    ImageView[] cellImages2 = new ImageView[25];
    ImageView[] cellImages3 = new ImageView[25];
    ImageView[] cellImages4 = new ImageView[25];
    TextView[] cellTexts1 = new TextView[25];
    TextView[] cellTexts2 = new TextView[25];
    TextView[] cellTexts3 = new TextView[25];
    TextView[] cellTexts4 = new TextView[25];
    ImageView[] markImages1 = new ImageView[25];
    ImageView[] markImages2 = new ImageView[25];
    ImageView[] markImages3 = new ImageView[25];
    ImageView[] markImages4 = new ImageView[25];
    boolean[] cellFlags1 = new boolean[25];
    boolean[] cellFlags2 = new boolean[25];
    boolean[] cellFlags3 = new boolean[25];
    boolean[] cellFlags4 = new boolean[25];
    boolean[] cellFlags5 = new boolean[25];
    boolean[] cellFlags6 = new boolean[25];
    boolean[] cellFlags7 = new boolean[25];
    boolean[] cellFlags8 = new boolean[25];
    boolean[] cellFlags9 = new boolean[25];
    boolean[] cellFlags10 = new boolean[25];
    boolean[] cellFlags11 = new boolean[25];
    boolean[] cellFlags12 = new boolean[25];
    boolean[] cellFlags13 = new boolean[25];
    boolean[] cellFlags14 = new boolean[25];
    boolean[] cellFlags15 = new boolean[25];
    boolean[] cellFlags16 = new boolean[25];
    boolean[] cellFlags17 = new boolean[25];
    boolean[] cellFlags18 = new boolean[25];
    Button[] cellButtons1 = new Button[25];
    Button[] cellButtons2 = new Button[25];

    int hitCount1 = 0;
    int hitCount2 = 0;
    int hitCount3 = 0;
    boolean bingoClaimed = false;

    /**
     * Each index gets its own Random and falls in 0 to 4. The values are fixed once per activity
     * instance when its fields are initialised.
     */
    int randomIndex1 = new Random().nextInt(5);
    int randomIndex2 = new Random().nextInt(5);
    int randomIndex3 = new Random().nextInt(5);
    int randomIndex4 = new Random().nextInt(5);
    int randomIndex5 = new Random().nextInt(5);
    int randomIndex6 = new Random().nextInt(5);
    int randomIndex7 = new Random().nextInt(5);
    int randomIndex8 = new Random().nextInt(5);
    int randomIndex9 = new Random().nextInt(5);
    int randomIndex10 = new Random().nextInt(5);
    int randomIndex11 = new Random().nextInt(5);
    int randomIndex12 = new Random().nextInt(5);
    int randomIndex13 = new Random().nextInt(5);
    int randomIndex14 = new Random().nextInt(5);
    int randomIndex15 = new Random().nextInt(5);
    int randomIndex16 = new Random().nextInt(5);

    boolean roundFlag1 = false;
    boolean roundFlag2 = false;
    boolean roundFlag3 = false;
    boolean roundFlag4 = false;
    boolean roundFlag5 = false;
    boolean roundFlag6 = false;
    boolean roundFlag7 = false;
    boolean roundFlag8 = false;
    boolean roundFlag9 = false;
    private int tapCount = 0;
    boolean isFinished = false;

    @Override
    protected void onCreate(Bundle icicle) {
        // Keep the screen on, turn it on and show above the lock screen
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The window flags are set before super.onCreate and setContentView. Passing the same
        // value as flags and mask turns on these three bits and leaves every other window flag as
        // it was.
        super.onCreate(icicle);
        setContentView(R.layout.activity_game__play);
        AdManager.adShowCount = 1;

        PowerManager pp = (PowerManager) getSystemService(POWER_SERVICE);
        wakeLock = pp.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The wake lock is acquired with no timeout, so it stays held until release is called on
        // it.
        wakeLock.acquire();

        // Returning false from the callback lets each message fall through to
        // Handler.handleMessage, which does nothing by default. Posted Runnables still run,
        // because the callback is never consulted for them.
        uiHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                return false;
            }
        });

        isActive = true;

        // TextToSpeech starts up asynchronously, and onInit can fire after onCreate has returned.
        // Anything spoken before then does not get the UK locale.
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            public void onInit(int status) {
                // -1 is TextToSpeech.ERROR, so the language is set only when the engine started.
                if (status != -1) {
                    speech.setLanguage(Locale.UK);
                }
            }
        });

        // Screen size goes into the ScreenScale statics before any card layout below is built.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        ScreenScale.screenHeight = metrics.heightPixels;
        ScreenScale.screenWidth = metrics.widthPixels;

        bingoLayout0 = (LinearLayout) findViewById(R.id.bingoLayout);
        bingoLayout1 = (LinearLayout) findViewById(R.id.bingoLayout1);
        bingoLayout2 = (LinearLayout) findViewById(R.id.bingoLayout2);
        bingoLayout3 = (LinearLayout) findViewById(R.id.bingoLayout3);
        ballTube = (LinearLayout) findViewById(R.id.ball_tube);
        countLayout = (LinearLayout) findViewById(R.id.countlayout);
        boardPanel = (LinearLayout) findViewById(R.id.powlayout);

        overlayLayout = (FrameLayout) findViewById(R.id.windialog);
        backgroundFrame = (FrameLayout) findViewById(R.id.frm1);
        statusText = (TextView) findViewById(R.id.winbingo);
        coinsText = (TextView) findViewById(R.id.coins);
        xpText = (TextView) findViewById(R.id.xps);
        panelThree = (LinearLayout) findViewById(R.id.winbingo1);
        coinPanel = (LinearLayout) findViewById(R.id.coins1);
        panelOne = (LinearLayout) findViewById(R.id.xps1);
        xpImage = (ImageView) findViewById(R.id.xpsingle);
        coinIcon = (ImageView) findViewById(R.id.coinsingle);
        xpDoubleImage = (ImageView) findViewById(R.id.xpdouble);
        bonusIcon = (ImageView) findViewById(R.id.coindouble);
        bingoClock0 = (LinearLayout) findViewById(R.id.bingoclock);
        bingoClock1 = (LinearLayout) findViewById(R.id.bingoclock1);
        bingoClock2 = (LinearLayout) findViewById(R.id.bingoclock2);
        bingoClock3 = (LinearLayout) findViewById(R.id.bingoclock3);

        // setVisibility(0) is View.VISIBLE.
        panelOne.setVisibility(0);
        // markCount2 is still 0 here, so the label reads "+ 0 XP".
        xpText.setText("+ " + this.markCount2 + " XP");
        myLayoutTwo = (LinearLayout) findViewById(R.id.myLayout2);

        // bindViews must run before resultText and the buttons are touched, or those fields are
        // still null.
        bindViews();

        resultText.setVisibility(0);
        resultText.setText("Here are your winnings!");
        bingoButton.setOnClickListener(this);
        playAgainButton.setOnClickListener(this);
        bingoButton2.setOnClickListener(this);
        bingoButton22.setOnClickListener(this);
        bingoButton3.setOnClickListener(this);
        boardButton5.setOnClickListener(this);
        boardButton6.setOnClickListener(this);
        bottomButton.setOnClickListener(this);
        ballTube.setOnClickListener(this);

        // getInt returns 0 when bingolevelbg is absent, which picks the default bingo background.
        // An index outside 0 to 14 leaves the background from the layout file.
        Bundle extras1 = getIntent().getExtras();
        if (extras1 != null) {
            backgroundIndex = extras1.getInt("bingolevelbg");
            Log.e("pppppppppppppp", "bingolevelbg>>>>4444444444>>" + backgroundIndex);
        }
        if (backgroundIndex == 0) {
            backgroundFrame.setBackgroundResource(R.drawable.bingo_but_bg);
        } else if (backgroundIndex == 1) {
            backgroundFrame.setBackgroundResource(R.drawable.paris_but_bg);
        } else if (backgroundIndex == 2) {
            backgroundFrame.setBackgroundResource(R.drawable.hawaii_but_bg);
        } else if (backgroundIndex == 3) {
            backgroundFrame.setBackgroundResource(R.drawable.lasvegas_but_bg);
        } else if (backgroundIndex == 4) {
            backgroundFrame.setBackgroundResource(R.drawable.tokyo_but_bg);
        } else if (backgroundIndex == 5) {
            backgroundFrame.setBackgroundResource(R.drawable.hollywood_but_bg);
        } else if (backgroundIndex == 6) {
            backgroundFrame.setBackgroundResource(R.drawable.rio_but_bg);
        } else if (backgroundIndex == 7) {
            backgroundFrame.setBackgroundResource(R.drawable.newyork_but_bg);
        } else if (backgroundIndex == 8) {
            backgroundFrame.setBackgroundResource(R.drawable.london_but_bg);
        } else if (backgroundIndex == 9) {
            backgroundFrame.setBackgroundResource(R.drawable.singapore_but_bg);
        } else if (backgroundIndex == 10) {
            backgroundFrame.setBackgroundResource(R.drawable.moscow_but_bg);
        } else if (backgroundIndex == 11) {
            backgroundFrame.setBackgroundResource(R.drawable.canada_but_bg);
        } else if (backgroundIndex == 12) {
            backgroundFrame.setBackgroundResource(R.drawable.budapest_but_bg);
        } else if (backgroundIndex == 13) {
            backgroundFrame.setBackgroundResource(R.drawable.poland_but_bg);
        } else if (backgroundIndex == 14) {
            backgroundFrame.setBackgroundResource(R.drawable.china_but_bg);
        }
        // startGame runs before select_id is read, so selectId still holds its field default of 0
        // at this point.
        startGame();
        new Handler().postDelayed(new Runnable() {
            public void run() {
            }
        }, 2000);

        if (icicle != null) {
            icicle.getBoolean(String.valueOf(icicle));
        }

        Bundle extras2 = getIntent().getExtras();
        if (extras2 != null) {
            selectId = extras2.getInt("select_id");
        }
        // select_id picks how many cards are shown: 1 hides frames 2 to 4, 2 hides 3 and 4, 3
        // hides only 4, and 4 keeps all four. A missing extra reads as 0, so no branch runs and no
        // board is built. setVisibility(8) is View.GONE.
        if (selectId == 1) {
            frame2.setVisibility(8);
            frame3.setVisibility(8);
            frame4.setVisibility(8);
            layoutPortrait();
            buildWideBoard();
        } else if (selectId == 2) {
            frame3.setVisibility(8);
            frame4.setVisibility(8);
            layoutLandscape();
            layoutFirstCard();
            buildBoard();
            buildSecondBoard();
        } else if (selectId == 3) {
            frame4.setVisibility(8);
            layoutSecondCard();
            layoutThirdCard();
            applyLayoutOne();
            buildBoardOne();
            buildBoardTwo();
            buildBoardThree();
        } else if (selectId == 4) {
            applyLayoutTwo();
            applyLayoutThree();
            layoutLeftPanel();
            layoutRightPanel();
            buildBoardOneAgain();
            buildBoard1();
            buildBoard2();
            buildBoard3();
        }
    }

    /**
     * This looks up the header letters, controls and containers for all four cards. It has to run
     * after setContentView, because findViewById returns null before the layout is inflated.
     */
    public final void bindViews() {
        this.bingoB = (TextView) findViewById(R.id.txt_b);
        this.bingoI = (TextView) findViewById(R.id.txt_i);
        this.bingoN = (TextView) findViewById(R.id.txt_n);
        this.bingoG = (TextView) findViewById(R.id.txt_g);
        this.bingoO = (TextView) findViewById(R.id.txt_o);

        this.bHeaderCell = (TextView) findViewById(R.id.txt_b1);
        this.bingoI1 = (TextView) findViewById(R.id.txt_i1);
        this.bingoN1 = (TextView) findViewById(R.id.txt_n1);
        this.bingoG1 = (TextView) findViewById(R.id.txt_g1);
        this.bingoO1 = (TextView) findViewById(R.id.txt_o1);

        this.bingoB2 = (TextView) findViewById(R.id.txt_b2);
        this.bingoI2 = (TextView) findViewById(R.id.txt_i2);
        this.bingoN2 = (TextView) findViewById(R.id.txt_n2);
        this.bingoG2 = (TextView) findViewById(R.id.txt_g2);
        this.bingoO2 = (TextView) findViewById(R.id.txt_o2);

        this.bingoB3 = (TextView) findViewById(R.id.txt_b3);
        this.bingoI3 = (TextView) findViewById(R.id.txt_i3);
        this.bingoN3 = (TextView) findViewById(R.id.txt_n3);
        this.bingoG3 = (TextView) findViewById(R.id.txt_g3);
        this.bingoO3 = (TextView) findViewById(R.id.txt_o3);

        this.animatedMessage = (TextView) findViewById(R.id.txt_win);
        this.bingoButton = (Button) findViewById(R.id.bingo);
        this.bingoButton2 = (Button) findViewById(R.id.bingo1);
        this.bingoButton22 = (Button) findViewById(R.id.bingo2);
        this.bingoButton3 = (Button) findViewById(R.id.bingo3);
        this.boardButton5 = (Button) findViewById(R.id.btn_pause);
        this.playAgainButton = (Button) findViewById(R.id.btn_playAgain1);
        this.centerText = (TextView) findViewById(R.id.count);
        this.ballImage = (ImageView) findViewById(R.id.helpshow);
        this.cornerImageMiddle = (ImageView) findViewById(R.id.fillcircle1);
        this.threeButtonLayout = (LinearLayout) findViewById(R.id.three_btn);
        this.centerImage = (ImageView) findViewById(R.id.fillcircle2);
        this.bottomImage = (ImageView) findViewById(R.id.seekbar_blank);
        this.progressBar = (ProgressBar) findViewById(R.id.seekbar);
        this.bottomButton = (Button) findViewById(R.id.btnseek);
        this.powerText = (TextView) findViewById(R.id.pow);
        this.resultText = (TextView) findViewById(R.id.txtresult);
        this.boardButton6 = (Button) findViewById(R.id.btn_help);
        this.centerSubMessage = (TextView) findViewById(R.id.txt_round);
        this.frameLayer1 = (FrameLayout) findViewById(R.id.ly1);
        this.frameLayer2 = (FrameLayout) findViewById(R.id.ly2);
        this.frameLayer3 = (FrameLayout) findViewById(R.id.ly3);
        this.frameLayer4 = (FrameLayout) findViewById(R.id.ly4);
        this.frame1 = (FrameLayout) findViewById(R.id.fr1);
        this.frame2 = (FrameLayout) findViewById(R.id.fr2);
        this.frame3 = (FrameLayout) findViewById(R.id.fr3);
        this.frame4 = (FrameLayout) findViewById(R.id.fr4);
        this.cardContainerOne = (LinearLayout) findViewById(R.id.game_box);
        this.cardContainerThree = (LinearLayout) findViewById(R.id.game_box1);
        this.cardContainerTwo = (LinearLayout) findViewById(R.id.game_box2);
        this.gameBox3 = (LinearLayout) findViewById(R.id.game_box3);
        this.bingoLabel1 = (TextView) findViewById(R.id.t1);
        this.bingoLabel2 = (TextView) findViewById(R.id.t2);
        this.bingoLabel3 = (TextView) findViewById(R.id.t3);
        this.bingoLabel4 = (TextView) findViewById(R.id.t4);
        this.numberText = (TextView) findViewById(R.id.clock);
        this.clockText2 = (TextView) findViewById(R.id.clock2);
        this.clockText3 = (TextView) findViewById(R.id.clock3);
        this.clockText4 = (TextView) findViewById(R.id.clock4);
        this.seekFrame = (FrameLayout) findViewById(R.id.seek);
        // bottomBarLayout and myLayoutTwo are both bound to R.id.myLayout2, so they refer to the
        // same view.
        this.bottomBarLayout = (LinearLayout) findViewById(R.id.myLayout2);
        this.boardOneAlt = (LinearLayout) findViewById(R.id.txt_layout);
        this.boardTwoAlt = (LinearLayout) findViewById(R.id.txt_layout1);
        this.boardThreeAlt = (LinearLayout) findViewById(R.id.txt_layout2);
        this.cardLayout3 = (LinearLayout) findViewById(R.id.txt_layout3);

        ((LinearLayout) findViewById(R.id.game_box)).setBackgroundResource(R.drawable.bg1);
        ((LinearLayout) findViewById(R.id.game_box1)).setBackgroundResource(R.drawable.bg1);
        ((LinearLayout) findViewById(R.id.game_box2)).setBackgroundResource(R.drawable.bg1);
        ((LinearLayout) findViewById(R.id.game_box3)).setBackgroundResource(R.drawable.bg1);

        // The leading space is part of the shown text.
        powerText.setText(" " + Preference.getPower());
    }
}
