/*
 * Runs one bingo round for one to four 5 x 5 cards in a single activity. onCreate binds the views,
 * lays out and builds the chosen number of cards, and arms the timers. startRoundTimer counts down
 * to the draw, startBallDrawing draws one new ball every 4 s into drawnValues, and from the 30th
 * ball startEndTimer runs the end phase until the result screen opens. Taps in onClick daub cells
 * only against numbers already drawn, fill a power bar that unlocks a power button, and the bingo
 * buttons check a card with hasBingo. Nearly all round state sits in static fields and
 * CountDownTimers shared by these methods, so startGame must reset it before a round, and the
 * lifecycle methods must cancel the timers.
 */
package com.obrivik.royal.bingo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;
import java.util.Random;

/**
 * The activity is the click listener for every card cell, the four claim buttons, the power
 * button, the ball tube, help, play again and the end-time label. onClick therefore tells taps
 * apart in two ways: cells by comparing the tapped view with the card arrays, and everything else
 * by view id.
 */
public class Game_Play extends AppCompatActivity implements View.OnClickListener {

    public static int ballIndex;
    /**
     * Static so the timers can reach it. celebrationTimer and endTimer show it when they finish,
     * and the play again tap hides it again before the next round starts.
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
     * Static timers are cancelled in onStop, onPause and onDestroy. The three lifecycle methods
     * cancel wrongTapTimer, celebrationTimer and roundStartTimer without a null check, so those
     * must be assigned before the activity stops.
     */
    public static CountDownTimer mainTimer;
    /**
     * Built in startGame as a one-shot 300 ms timer. A wrong tap starts it, and when it finishes
     * it restores the tapped number's plain box on every card in play and sets bingoFlag true
     * again.
     */
    public static CountDownTimer wrongTapTimer;
    /**
     * Built in startGame. It runs for 3 s, and each tick cancels mainTimer and clears bingoFlag;
     * when it finishes it shows overlayLayout. An instant-win daub starts it at once, and a
     * successful claim starts it after a 5 s countdown.
     */
    public static CountDownTimer celebrationTimer;
    /**
     * First holds the 2 s delay armed in onCreate. After startRoundTimer runs, it holds the round
     * countdown, whose remaining time startRoundTimer keeps in startTimeLeft for onResume.
     */
    public static CountDownTimer roundStartTimer;
    /**
     * Only startEndTimer assigns it, and that first happens at the 30th ball. For that reason
     * every caller that cancels it first checks that drawCount is at least 30.
     */
    public static CountDownTimer endTimer;
    /**
     * Main-thread handler. The progress fill threads post their view updates through it, and the
     * play again tap sends it the new-round message.
     */
    public static Handler        uiHandler;
    public static String ballText;

    /**
     * The loops and all 25-slot arrays assume 5 x 5. Changing these without resizing the arrays
     * overruns them.
     */
    // Grid constants
    public static int rowCount = 5;
    public static int colCount = 5;

    /**
     * Maps a grid position to a flat cell index. Every builder writes boardGrid[r][c] = r * 5 + c
     * (row 3, column 1 is cell 16), so building another card leaves the map unchanged and hasBingo
     * can read any card's flat array with it. startGame recreates it filled with zeros, so until a
     * builder runs every position maps to cell 0.
     */
    public static int[][] boardGrid = new int[rowCount][colCount];

    /**
     * Duplicate check for the builders. It is not cleared between cards, so while a later card is
     * built the cells not yet reached still hold the earlier card's numbers, and those are
     * rejected as well. In one column at most five of the 14 candidates are then taken, so the
     * retry loops always find a free number.
     */
    public static int[] cellNumbers = new int[25];

    /**
     * These five arrays, like cardValues1 to cardValues3 below, are recreated in startGame and
     * each filled by fillBingoNumbers as a full 25-number card with 0 in the centre slot.
     */
    public static int[] cardColumnB  = new int[25];
    public static int[] cardColumnI  = new int[25];
    public static int[] cardColumnN  = new int[25];
    public static int[] cardColumnG  = new int[25];
    public static int[] cardColumnO  = new int[25];

    public static int[] cardValues1 = new int[25];
    public static int[] cardValues2 = new int[25];
    public static int[] cardValues3 = new int[25];
    /**
     * Card 1's numbers in row-major order, written by whichever builder makes card 1 and read by
     * showBingoPattern1. Its centre slot holds the generated number of that cell, which hasBingo
     * never compares: line patterns count the centre as matched, and the other patterns skip it.
     */
    public static int[] cellValues  = new int[25];

    // The numbers of the player's cards 2, 3 and 4; card 1's are in cellValues.
    public static int[] cardValues5 = new int[25];
    public static int[] cardValues6 = new int[25];
    public static int[] cardValues7 = new int[25];

    /**
     * hasBingo writes the numbers of the pattern it is testing here, with 0 for the free centre.
     * After a true result it holds the winning pattern: five numbers for a line, four for the
     * other shapes.
     */
    public static int[] columnHits  = new int[5];
    public static int[] rowHits     = new int[5];
    /**
     * Every daubed number, in the order of hitCount at the moment of the daub. startGame resizes
     * it to 100 slots.
     */
    public static int[] cellMarks   = new int[25];

    public static int powerUpCount = 5;
    public static int roundSeconds = 30;
    public static int markedTotal = 0;
    public static int bingoTotal = 0;
    public static int[] calledBalls = new int[75];
    public static Boolean soundEnabled = true;
    public static Boolean voiceEnabled = true;
    public static boolean isActive = false;
    public static Thread gameThread = new Thread();
    static boolean gameOver = false;

    /**
     * Holds only the most recently started sound. Each sound replaces the reference, and earlier
     * players release themselves through their completion listeners.
     */
    MediaPlayer mediaPlayer;

    FrameLayout frameLayer1;
    FrameLayout frameLayer2;
    FrameLayout frameLayer3;
    FrameLayout frameLayer4;

    /**
     * Row containers for cards 1 to 4 in that order. Each builder clears its own container and
     * adds five rows of five cells.
     */
    LinearLayout bingoLayout0;
    LinearLayout bingoLayout1;
    LinearLayout bingoLayout2;
    LinearLayout bingoLayout3;

    /**
     * Holds the table of called numbers that startGame builds: one header row, then 15 rows of
     * five numbers.
     */
    LinearLayout myLayoutTwo;

    /**
     * Scratch reference. startGame points it at each table cell it creates, and each draw points
     * it first at the new ball view, then at that number's table cell.
     */
    TextView statusText;
    /**
     * coinsText shows this round's coin gain and xpText the XP gain held in markCount2; the daub,
     * claim and power paths update both.
     */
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

    /**
     * bingoButton, bingoButton2, bingoButton22 and bingoButton3 claim cards 1, 2, 3 and 4 in
     * onClick, matched by their view ids.
     */
    Button bingoButton;
    Button bingoButton2;
    Button bingoButton22;
    Button bingoButton3;
    Button boardButton5;
    Button boardButton6;

    /**
     * countLayout holds centerText, which shows the balls left from the 21st draw on, then the
     * end-time countdown, and during that countdown works as a skip button.
     */
    LinearLayout countLayout;
    LinearLayout boardPanel;
    TextView centerText;

    TextView bingoI;
    TextView bingoG;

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

    /**
     * Number of cards in play, 1 to 4, from the select_id extra. Layout, building, the power
     * marks, wrongTapTimer and the win text all branch on it, and any other value builds no card.
     */
    int selectId;

    /**
     * Single and doubled coin and XP icons. The power steps in the mark methods hide a single icon
     * and show its double.
     */
    ImageView coinIcon;
    ImageView bonusIcon;
    ImageView xpDoubleImage;
    ImageView xpImage;

    int tickCount;

    ImageView ballImage;
    /**
     * cornerImageMiddle shows the XP power image and centerImage the coin power image once the
     * matching power step has run.
     */
    ImageView cornerImageMiddle;
    ImageView centerImage;
    ImageView bottomImage;
    /**
     * progressBar fills on the first two daubs after a power use. At the second daub the bar,
     * bottomImage, the power count and its panel are hidden and bottomButton, the power button,
     * appears in their place.
     */
    ProgressBar progressBar;
    LinearLayout threeButtonLayout;
    Button bottomButton;

    /**
     * Per-card overlays, one for each of cards 1 to 4, each placed with its card container's size
     * and margins. They show the failed-claim image or the win image.
     */
    TextView bingoLabel1;
    TextView bingoLabel2;
    TextView bingoLabel3;
    TextView bingoLabel4;
    /**
     * Shows the stored power count with a leading space. The power button lowers the count by one
     * per use.
     */
    TextView powerText;
    TextView resultText;
    /**
     * numberText and clockText2 to clockText4 are the 5 s claim countdowns of cards 1 to 4.
     */
    TextView numberText;
    TextView clockText2;
    TextView clockText3;
    TextView clockText4;

    /**
     * Speaks each drawn number when voice is on, and is shut down in onDestroy.
     */
    TextToSpeech speech;
    FrameLayout backgroundFrame;
    FrameLayout seekFrame;

    /**
     * From the bingolevelbg extra. Values 0 to 14 each pick one background for backgroundFrame,
     * and any other value keeps the layout's own.
     */
    int backgroundIndex;
    int roundCount;

    /**
     * Rows that each hold one card's claim button and countdown label.
     */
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

    /**
     * Banner of whichever dialog opened last; each dialog loads a fresh request into it.
     */
    AdView adView;
    TextView messageText;
    TextView animatedMessage;
    TextView centerSubMessage;

    LinearLayout panelOne;
    LinearLayout coinPanel;
    LinearLayout panelThree;

    int markCount = 0;
    int markCount1 = 0;
    /**
     * XP gained this round. Each daub adds one, card 1's XP power step doubles it once, and
     * onDestroy sets it back to 0.
     */
    int markCount2 = 0;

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

    int randomIndex1 = new Random().nextInt(5);
    int randomIndex2 = new Random().nextInt(5);
    int randomIndex3 = new Random().nextInt(5);
    /**
     * Target cell of card 2's power marks. reshuffleCells re-rolls it before every use, avoiding
     * cells that are daubed or already badged.
     */
    int secondCardRow = new Random().nextInt(5);
    int secondCardColumn = new Random().nextInt(5);
    /**
     * Target cell of card 3's power marks, re-rolled the same way by reshuffleCells.
     */
    int thirdCardRow = new Random().nextInt(5);
    int thirdCardColumn = new Random().nextInt(5);
    int randomIndex8 = new Random().nextInt(5);
    int randomIndex9 = new Random().nextInt(5);
    int randomIndex10 = new Random().nextInt(5);
    int randomIndex11 = new Random().nextInt(5);
    int randomIndex12 = new Random().nextInt(5);
    int randomIndex13 = new Random().nextInt(5);
    /**
     * Card 4's starting coin-bonus cell, read by buildBoard3 and re-rolled by reshuffleCells.
     */
    int freeRowFour = new Random().nextInt(5);
    int freeColFour = new Random().nextInt(5);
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

	TextView bCardHeaderCell;
    TextView bingoLetterN;
    TextView bingoLetterO;

    /**
     * startRoundTimer's onFinish sets it. It gates every click, and Back, onPause and onDestroy
     * cancel mainTimer only while it is true.
     */
    static boolean isRoundStarted;
    /**
     * Number cells of card 2. Together with cardNumbers1, 3 and 4 these are the views onClick
     * compares with the tapped one.
     */
    TextView[] cardNumbers2 = new TextView[25];
    /**
     * Daubed cells of cards 1 to 4, with the centre set by the builders. The mark methods skip
     * these cells, and reshuffleCells never targets them.
     */
    boolean[] cellFlagA = new boolean[25];
    boolean[] cellFlagB = new boolean[25];
    boolean[] cellFlagC = new boolean[25];
    boolean[] cellFlagD = new boolean[25];
    /**
     * Cells of cards 1 to 3 that are daubed or carry a bonus or target badge. reshuffleCells
     * avoids them, and activeFlags plays the same part for card 4.
     */
    boolean[] markedOne = new boolean[25];
    boolean[] markedTwo = new boolean[25];
    boolean[] markedThree = new boolean[25];
    boolean[] activeFlags = new boolean[25];
    /**
     * Saved resume points: drawTimeLeft goes back to startBallDrawing and endTimeLeft goes to
     * startEndTimer when the pause dialog closes.
     */
    int drawTimeLeft = 0;
    int endTimeLeft = 0;
    /**
     * Remaining round countdown in ms, 6000 until startRoundTimer's first tick. onResume restarts
     * the countdown from it.
     */
    int startTimeLeft = 6000;
    /**
     * Set in onPause so that onResume restarts timers only after a real pause, not on the resume
     * that follows onCreate.
     */
    boolean wasPaused = false;
    /**
     * Card 1's starting coin-bonus cell, read by the card 1 builders. reshuffleCells re-rolls it
     * without any check.
     */
    int freeRowOne = (new Random()).nextInt(5);
    int freeColOne = (new Random()).nextInt(5);
    /**
     * Target cell of card 1's power marks, re-rolled by reshuffleCells before each use.
     */
    int firstCardRow = (new Random()).nextInt(5);
    int firstCardColumn = (new Random()).nextInt(5);
    /**
     * Target cell of card 4's power marks, re-rolled by reshuffleCells avoiding activeFlags and
     * cellFlagD.
     */
    int fourthCardRow = (new Random()).nextInt(5);
    int fourthCardColumn = (new Random()).nextInt(5);
    /**
     * Card 2's starting coin-bonus cell, read by buildSecondBoard, buildBoardTwo and buildBoard1.
     */
    int bonusRow = (new Random()).nextInt(5);
    int bonusColumn = (new Random()).nextInt(5);
    /**
     * Card 3's starting coin-bonus cell, read by buildBoardThree and buildBoard2.
     */
    int freeRowThree = (new Random()).nextInt(5);
    int freeColThree = (new Random()).nextInt(5);
    /**
     * Balls drawn this round, and also the next free slot of drawnValues. At 30 the draw hands
     * over to startEndTimer, and the pause and resume paths use 30 to choose which timer to
     * restart.
     */
    public static int drawCount;
    /**
     * Drawn numbers in draw order. startGame makes it 75 long, one slot per possible number.
     */
    public static int[] drawnValues;
    /**
     * onCreate sets it to 0 and each round countdown tick lowers it by one. Only startRoundTimer's
     * onFinish sets it to 5, and onResume compares it with 5 to decide whether the round had
     * started.
     */
    public static int countdownStep;

	public static int cellIndex; // index of the card cell being checked in onClick
	/**
	 * Bonus coins shown this round. Each coin-bonus daub adds 1 here while the stored total gains
	 * 2, and card 1's coin power step doubles this value and then adds it to the stored total.
	 */
	int coinCount = 0;
	/**
	 * 0 to 9, rolled at the second daub after a power use. Only 9 is above 8, so the XP, coin and
	 * instant-win chain opens one time in ten. The mark methods read it when the power button is
	 * pressed.
	 */
	int bonusRoll;
	/**
	 * Set to "restart" when play again is tapped.
	 */
	public  static String lastAction;
	/**
	 * Number of the last wrongly tapped cell. wrongTapTimer's highlight methods look for it on
	 * every card in play.
	 */
	public static int currentNumber;
	/**
	 * startGame clears it, and any win sets it to "user".
	 */
	public static String winner;
	/**
	 * Daubs since the power bar was last emptied: 1 starts the fill and 2 completes it. The power
	 * button resets it to 0. It is also the cellMarks index of the next daub.
	 */
	public static int hitCount;
	int powerCount;
	/**
	 * Overlay images over the numbers of cards 1 to 4. Each is GONE unless its cell has a
	 * coin-bonus box or an instant-win badge.
	 */
	ImageView[] badgeOne = new ImageView[25];
	ImageView[] badgeTwo = new ImageView[25];
	ImageView[] badgeThree = new ImageView[25];
	ImageView[] badgeFour = new ImageView[25];
	/**
	 * Number cells of cards 1, 3 and 4. Their text is the only record of each cell's number that
	 * onClick reads.
	 */
	TextView[] cardNumbers1 = new TextView[25];
	TextView[] cardNumbers3 = new TextView[25];
	TextView[] cardNumbers4 = new TextView[25];
	/**
	 * Plain text box image under each cell, one array per card. In the cell layout it sits beneath
	 * the number.
	 */
	ImageView[] badgeFive = new ImageView[25];
	ImageView[] badgeSix = new ImageView[25];
	ImageView[] badgeSeven = new ImageView[25];
	ImageView[] badgeEight = new ImageView[25];
	/**
	 * Coin-bonus cells of cards 1 to 4 (cellMarked, cellCalled, cellWon, blockFlags). A daub on
	 * one of them adds 2 stored coins and 1 to coinCount.
	 */
	boolean[] cellMarked = new boolean[25];
	boolean[] cellCalled = new boolean[25];
	boolean[] cellWon = new boolean[25];
	boolean[] blockFlags = new boolean[25];
	/**
	 * Instant-win cells: firstCardPowerHit, lockedFlags, flashFlags and fourthPowerHit for cards 1
	 * to 4. A daub on one of them ends the round as a win.
	 */
	boolean[] firstCardPowerHit = new boolean[25];
	boolean[] lockedFlags = new boolean[25];
	boolean[] flashFlags = new boolean[25];
	boolean[] fourthPowerHit = new boolean[25];
	boolean[] chosenFlags = new boolean[25];
	/**
	 * Boxed Boolean gating cell, claim, power, tube and help taps. startGame sets it, a wrong tap
	 * clears it until wrongTapTimer finds the number again, and celebrationTimer clears it on
	 * every tick. onClick unboxes it, so it must be set before any tap.
	 */
	public static Boolean bingoFlag;
	boolean anyHit = false;
	/**
	 * One-shot power steps per card. Once both the XP flag and the coin flag of a card are true,
	 * later power uses place that card's instant-win target.
	 */
	boolean xpSeenOne = false;
	boolean xpSeenTwo = false;
	boolean xpSeenThree = false;
	boolean xpSeenFour = false;
	boolean coinSeenOne = false;
	boolean coinSeenTwo = false;
	boolean coinSeenThree = false;
	boolean coinSeenFour = false;
	/**
	 * Progress value shared by a fill thread and the runnables it posts.
	 */
	private int fillProgress = 0;
	/**
	 * False while the drawn-ball column slides and true once the slide ends. The ball tube opens
	 * the pause dialog only when it is true.
	 */
	boolean animationDone = false;

    /**
     * Views of the exit dialog opened by Back.
     */
    FrameLayout dialog_layout2;
    ImageView img_play_screen, img_game_paused_text, img_golden;
    Button btn_quite,btn_freeChips,btn_return ,btn_lobby;
    TextView abandon;
    boolean[] fourthCardPowerHit = new boolean[25];
    /**
     * Static loop counters shared by fillBingoNumbers, every builder, the mark methods and
     * startGame. None of these may call another from inside its loops, or the outer loop's
     * position is overwritten.
     */
    public static int row;
    public static int col;
    /**
     * Next cell index while a card is built. Builders restart it at 0 and end at 25.
     */
    public static int cellId;
    /**
     * Last generated number, either from card building or from a draw.
     */
    public static int ballNumber;
    /**
     * Retry flag for the draw-until-unused loops. Each cell or draw sets it true before looping.
     */
    public static Boolean needsNumber;
    /**
     * Set to "main" when Back opens the exit dialog.
     */
    public static String currentMessage;

	TextView firstText;
	TextView secondText;
	int counter = 0;

    /**
     * Length of the end phase: 30000 ms with 1 s ticks, so the label counts down from about 30.
     */
    private static final int START_TIMER = 30000;
    /**
     * Text passed to the speech engine for the current ball.
     */
    public static String spokenBallText;
    /**
     * Guard on the interstitial call, checked in the end timer's onFinish.
     */
    int interstitialCount = 0;
    boolean numberDrawn[] = new boolean[25];

    boolean[] cellChecked = new boolean[25];

    /**
     * Order matters here. Window flags are set before the content, views are bound before
     * listeners are attached, and startGame runs before the card builders, because it recreates
     * cellNumbers, cellValues and boardGrid. Running it after them would zero the cards' numbers
     * and grid map.
     */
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

        super.onCreate(icicle);
        setContentView(R.layout.activity_game__play);
        AdManager.adShowCount = 1;

        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The wake lock is acquired with no timeout, so it stays held until onDestroy releases
        // it.
        wakeLock.acquire();

        // GameHandlerCallback takes the messages (111 closes the screen, 123 starts a new round).
        // Posted Runnables still run, because the callback is never consulted for them.
        uiHandler = new Handler(new GameHandlerCallback(this));

        // Set once here; in this class nothing sets it back.
        isActive = true;

        // Created with the application context, so the engine does not hold this activity's
        // window. The language is applied only once the engine reports that it started.
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            public void onInit(int status) {
                // The language is set only when the engine started.
                if (status != TextToSpeech.ERROR) {
                    speech.setLanguage(Locale.UK);
                }
            }
        });

        // The real display size is stored before any layout method below calls ScreenScale to size
        // views.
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

        // The XP panel starts visible with markCount2, which is 0 for a new instance, so it reads
        // "+ 0 XP".
        panelOne.setVisibility(View.VISIBLE);
        xpText.setText("+ " + this.markCount2 + " XP");
        myLayoutTwo = (LinearLayout) findViewById(R.id.myLayout2);

        // Must run before the listener calls below, since those fields are null until the views
        // are looked up.
        bindViews();

        resultText.setVisibility(View.VISIBLE);
        resultText.setText("Here are your winnings!");
        // Cells get their listeners from the builders; these are the fixed controls. onClick
        // ignores all of them until isRoundStarted is set.
        bingoButton.setOnClickListener(this);
        playAgainButton.setOnClickListener(this);
        bingoButton2.setOnClickListener(this);
        bingoButton22.setOnClickListener(this);
        bingoButton3.setOnClickListener(this);
        boardButton5.setOnClickListener(this);
        boardButton6.setOnClickListener(this);
        bottomButton.setOnClickListener(this);
        ballTube.setOnClickListener(this);

        // A missing extra or missing key leaves backgroundIndex at 0, which picks the first
        // background below.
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
        startGame();
        // The round has not counted down yet, whatever an earlier round left, so Return and
        // onResume start the countdown. The 2 s before it is this round's roundStartTimer (and
        // mainTimer until the draws start), which Back, Leave and the lifecycle cancel.
        countdownStep = 0;
        isRoundStarted = false;
        mainTimer = roundStartTimer = new CountDownTimer(2000, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                new RoundMessageTask(Game_Play.this).run();
            }
        }.start();

        if (icicle != null) {
            icicle.getBoolean(String.valueOf(icicle));
        }

        // The same extras are read again; select_id reads as 0 when absent.
        Bundle extras2 = getIntent().getExtras();
        if (extras2 != null) {
            selectId = extras2.getInt("select_id");
        }
        // select_id picks how many cards are shown: 1 hides frames 2 to 4, 2 hides 3 and 4, 3
        // hides only 4, and 4 keeps all four. A missing extra reads as 0, so no branch runs and no
        // board is built.
        if (selectId == 1) {
            frame2.setVisibility(View.GONE);
            frame3.setVisibility(View.GONE);
            frame4.setVisibility(View.GONE);
            // A lone card uses the larger 94 x 93 cells of buildWideBoard.
            layoutPortrait();
            buildWideBoard();
        } else if (selectId == 2) {
            frame3.setVisibility(View.GONE);
            frame4.setVisibility(View.GONE);
            // With two cards, layoutLandscape places cardContainerTwo with card 1's overlay
            // bingoLabel1, and layoutFirstCard places cardContainerThree with bingoLabel2. The
            // builders then fill cards 1 and 2 with 76 x 76 cells.
            layoutLandscape();
            layoutFirstCard();
            buildBoard();
            buildSecondBoard();
        } else if (selectId == 3) {
            frame4.setVisibility(View.GONE);
            // With three cards, the layout methods place cardContainerTwo, cardContainerThree and
            // cardContainerOne with overlays 1, 2 and 3, and the builders use 70 x 46 cells.
            layoutSecondCard();
            layoutThirdCard();
            applyLayoutOne();
            buildBoardOne();
            buildBoardTwo();
            buildBoardThree();
        } else if (selectId == 4) {
            // With four cards, gameBox3 and bingoLabel4 are added, and buildBoard3 fills card 4
            // into bingoLayout3.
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
     * Looks up the shared views by id and gives the four card boxes the same background. It must
     * run after setContentView and before any layout method or listener touches these fields.
     */
    public final void bindViews() {
        this.bCardHeaderCell = (TextView) findViewById(R.id.txt_b);
        this.bingoI = (TextView) findViewById(R.id.txt_i);
        this.bingoLetterN = (TextView) findViewById(R.id.txt_n);
        this.bingoG = (TextView) findViewById(R.id.txt_g);
        this.bingoLetterO = (TextView) findViewById(R.id.txt_o);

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
        this.bottomBarLayout = (LinearLayout) findViewById(R.id.myLayout2);
        this.boardOneAlt = (LinearLayout) findViewById(R.id.txt_layout);
        this.boardTwoAlt = (LinearLayout) findViewById(R.id.txt_layout1);
        this.boardThreeAlt = (LinearLayout) findViewById(R.id.txt_layout2);
        this.cardLayout3 = (LinearLayout) findViewById(R.id.txt_layout3);

        ((LinearLayout) findViewById(R.id.game_box)).setBackgroundResource(R.drawable.bg1);
        ((LinearLayout) findViewById(R.id.game_box1)).setBackgroundResource(R.drawable.bg1);
        ((LinearLayout) findViewById(R.id.game_box2)).setBackgroundResource(R.drawable.bg1);
        ((LinearLayout) findViewById(R.id.game_box3)).setBackgroundResource(R.drawable.bg1);

        // The stored power count is shown with a leading space, for example " 3".
        powerText.setText(" " + Preference.getPower());
    }

	/**
	 * Layout for a single card. It sizes the card container, side column, ball tube, claim row,
	 * header letters, pause and help buttons and power widgets from design sizes. Each
	 * computeScaledSize call overwrites scaledWidth and scaledHeight, so every LayoutParams is
	 * built right after its own call.
	 */
	final void layoutPortrait() {
		animatedMessage.clearAnimation();
		animatedMessage.setVisibility(View.INVISIBLE);
		// This size is in raw pixels from ScreenScale. The later setTextSize(float) calls are in
		// sp instead.
		animatedMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(50));
		centerSubMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(50));

		// The lone card gets the largest container: 520 x 650 design units at left 350 and top 30.
		ScreenScale.computeScaledSize(520, 650);
		FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		layout.topMargin = ScreenScale.scaleHeight(30);
		layout.leftMargin = ScreenScale.scaleWidth(350);
		cardContainerTwo.setLayoutParams(layout);

        // Side column 240 wide and full height, pushed 1000 design units from the left.
        ScreenScale.computeScaledSize(240, 640);
        layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.topMargin = ScreenScale.scaleHeight(30);
        layout.bottomMargin = ScreenScale.scaleHeight(10);
        layout.leftMargin = ScreenScale.scaleWidth(1000);
        bottomBarLayout.setLayoutParams(layout);

        ScreenScale.computeScaledSize(149, 635);
        layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        layout.topMargin = ScreenScale.scaleHeight(30);
        layout.leftMargin = ScreenScale.scaleWidth(18);
        ballTube.setLayoutParams(layout);

		ScreenScale.computeScaledSize(541, 80);
        LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        linearLayout.topMargin = ScreenScale.scaleHeight(20);
        linearLayout.leftMargin = ScreenScale.scaleWidth(110);
        bingoClock0.setLayoutParams(linearLayout);

        ScreenScale.computeScaledSize(267, 80);
		linearLayout = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        linearLayout.gravity = Gravity.CENTER;
		bingoButton.setLayoutParams(linearLayout);
        bingoButton.setBackgroundResource(R.drawable.bingo_button);

        ScreenScale.computeScaledSize(70, 70);
        linearLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.leftMargin = ScreenScale.scaleWidth(10);
        linearLayout.gravity = Gravity.CENTER;
        // Reset to "5", the start value of the 5 s claim countdown this label shows.
        numberText.setText("5");
        numberText.setGravity(Gravity.CENTER);
        numberText.setTextSize(25f);
        numberText.setTextColor(Color.WHITE);
        numberText.setLayoutParams(linearLayout);

		ScreenScale.computeScaledSize(94, 40);
        linearLayout = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        linearLayout.leftMargin = ScreenScale.scaleWidth(27);
        linearLayout.bottomMargin = ScreenScale.scaleWidth(5);
        linearLayout.topMargin = ScreenScale.scaleHeight(25);
        bCardHeaderCell.setLayoutParams(linearLayout);
        bCardHeaderCell.setBackgroundResource(R.drawable.b);

		// I, N, G and O share one LayoutParams object with the size the B cell's call computed, so
		// a later change to it would move all four.
		linearLayout = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        linearLayout.topMargin = ScreenScale.scaleHeight(25);
        bingoI.setLayoutParams(linearLayout);
        bingoI.setBackgroundResource(R.drawable.i);
        bingoLetterN.setLayoutParams(linearLayout);
        bingoLetterN.setBackgroundResource(R.drawable.n);
        bingoG.setLayoutParams(linearLayout);
        bingoG.setBackgroundResource(R.drawable.g);
        bingoLetterO.setLayoutParams(linearLayout);
        bingoLetterO.setBackgroundResource(R.drawable.o);

		// boardOneAlt is the same view startBallDrawing looks up as txtLayout, so this sizes the
		// column where drawn balls stack.
		ScreenScale.computeScaledSize(200, 600);
        layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        layout.leftMargin = ScreenScale.scaleWidth(30);
        boardOneAlt.setLayoutParams(layout);

        ScreenScale.computeScaledSize(78, 80);
        // Gravity.RIGHT anchors the button to the right edge, so rightMargin measures from
        // that edge.
        layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.RIGHT);
        layout.rightMargin = ScreenScale.scaleWidth(12);
        boardButton5.setLayoutParams(layout);

        ScreenScale.computeScaledSize(230, 55);
        layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        layout.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        layout.topMargin = ScreenScale.scaleHeight(50);
        countLayout.setLayoutParams(layout);

        ScreenScale.computeScaledSize(230, 55);
		linearLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 17f);
        linearLayout.gravity = Gravity.CENTER;
        centerText.setGravity(Gravity.CENTER);
        centerText.setLayoutParams(linearLayout);

        ScreenScale.computeScaledSize(50, 50);
        layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        // bottomMargin lifts the panel off the bottom-right corner.
        layout.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        layout.bottomMargin = ScreenScale.scaleHeight(60);
        boardPanel.setLayoutParams(layout);

        ScreenScale.computeScaledSize(45, 45);
        linearLayout = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        linearLayout.gravity = Gravity.CENTER;
        powerText.setTextSize(12f);
        powerText.setGravity(Gravity.CENTER);
        powerText.setLayoutParams(linearLayout);

        ScreenScale.computeScaledSize(139, 131);
        layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight,
                Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        layout.rightMargin = ScreenScale.scaleWidth(70);
        layout.topMargin = ScreenScale.scaleHeight(155);
        ballImage.setLayoutParams(layout);

        ScreenScale.computeScaledSize(50, 50);
        linearLayout = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        linearLayout.rightMargin = ScreenScale.scaleWidth(5);
        linearLayout.gravity = Gravity.CENTER;
        linearLayout.topMargin = ScreenScale.scaleHeight(445);
        cornerImageMiddle.setLayoutParams(linearLayout);

        ScreenScale.computeScaledSize(50, 50);
        linearLayout = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        linearLayout.gravity = Gravity.CENTER;
        linearLayout.rightMargin = ScreenScale.scaleWidth(5);
        centerImage.setLayoutParams(linearLayout);

        ScreenScale.computeScaledSize(278, 80);
        // The image sits in the bottom-right corner. The progress bar and bottom button below
        // use the same gravity and similar sizes, so they stack on it.
        layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight,
                Gravity.BOTTOM | Gravity.RIGHT);
        layout.bottomMargin = ScreenScale.scaleHeight(0);
        bottomImage.setLayoutParams(layout);

        // The bar runs from 0 to 100, starts empty and is disabled, so only code sets its
        // progress.
        ScreenScale.computeScaledSize(250, 57);
        layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight,
                Gravity.BOTTOM | Gravity.RIGHT);
        layout.rightMargin = ScreenScale.scaleWidth(5);
        layout.bottomMargin = ScreenScale.scaleHeight(15);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setEnabled(false);
        progressBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressBar.setLayoutParams(layout);

        // bottomButton is the power button. It has the same gravity as the image and bar above and
        // sits on top of them; onClick shows it at the second daub and the power tap hides it.
        ScreenScale.computeScaledSize(278, 85);
        layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight,
                Gravity.BOTTOM | Gravity.RIGHT);
        layout.bottomMargin = ScreenScale.scaleHeight(0);
        bottomButton.setLayoutParams(layout);

        // The help button sits 100 design units from the right edge, left of the pause button at
        // 12.
        ScreenScale.computeScaledSize(78, 80);
        layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.RIGHT);
        layout.rightMargin = ScreenScale.scaleWidth(100);
        boardButton6.setLayoutParams(layout);

		// bingo label
		ScreenScale.computeScaledSize(520, 650);
		// Same size and margins as cardContainerTwo above, so the overlay covers exactly that
		// container.
		layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		layout.topMargin = ScreenScale.scaleHeight(30);
		layout.leftMargin = ScreenScale.scaleWidth(350);
        bingoLabel1.setLayoutParams(layout);
	}

	/**
	 * Two-card layout for card 1's side and the shared widgets. The container shrinks to 420 x 550
	 * at left 160 and the header cells to 76 x 40, and the pause and help buttons move 8 down.
	 */
	final void layoutLandscape() {
		// animated message settings
		animatedMessage.clearAnimation();
		animatedMessage.setVisibility(View.INVISIBLE);
		animatedMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(50));
		centerSubMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(50));

		// board cards
		ScreenScale.computeScaledSize(420, 550);
		FrameLayout.LayoutParams layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		layoutBoards.topMargin = ScreenScale.scaleHeight(30);
		layoutBoards.leftMargin = ScreenScale.scaleWidth(160);
		cardContainerTwo.setLayoutParams(layoutBoards);

		ScreenScale.computeScaledSize(240, 640);
		// Unlike the single-card layout, the side column is anchored with Gravity.RIGHT here.
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT);
		layoutBoards.topMargin = ScreenScale.scaleHeight(30);
		layoutBoards.bottomMargin = ScreenScale.scaleHeight(10);
		layoutBoards.leftMargin = ScreenScale.scaleWidth(1000);
		bottomBarLayout.setLayoutParams(layoutBoards);

		// ball tube
		ScreenScale.computeScaledSize(149, 635);
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		layoutBoards.topMargin = ScreenScale.scaleHeight(30);
		layoutBoards.leftMargin = ScreenScale.scaleWidth(18);
		ballTube.setLayoutParams(layoutBoards);

		// B-I-N-G-O header letters
		ScreenScale.computeScaledSize(76, 40);
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		linearParams.leftMargin = ScreenScale.scaleWidth(25);
		linearParams.bottomMargin = ScreenScale.scaleWidth(5);
		linearParams.topMargin = ScreenScale.scaleHeight(25);
		bCardHeaderCell.setLayoutParams(linearParams);
		bCardHeaderCell.setBackgroundResource(R.drawable.b);

		// Reuses the 76 x 40 size of the B cell's call, because no other computeScaledSize runs in
		// between.
		linearParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		linearParams.topMargin = ScreenScale.scaleHeight(25);
		bingoI.setLayoutParams(linearParams);
		bingoI.setBackgroundResource(R.drawable.i);
		bingoLetterN.setLayoutParams(linearParams);
		bingoLetterN.setBackgroundResource(R.drawable.n);
		bingoG.setLayoutParams(linearParams);
		bingoG.setBackgroundResource(R.drawable.g);
		bingoLetterO.setLayoutParams(linearParams);
		bingoLetterO.setBackgroundResource(R.drawable.o);

		ScreenScale.computeScaledSize(200, 600);
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		layoutBoards.leftMargin = ScreenScale.scaleWidth(30);
		boardOneAlt.setLayoutParams(layoutBoards);

		// ball image
		ScreenScale.computeScaledSize(139, 131);
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight,
				Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		layoutBoards.rightMargin = ScreenScale.scaleWidth(70);
		layoutBoards.topMargin = ScreenScale.scaleHeight(155);
		ballImage.setLayoutParams(layoutBoards);

		ScreenScale.computeScaledSize(50, 50);
		LinearLayout.LayoutParams layoutParams0 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		layoutParams0.rightMargin = ScreenScale.scaleWidth(5);
		layoutParams0.gravity = Gravity.CENTER;
		layoutParams0.topMargin = ScreenScale.scaleHeight(445);
		cornerImageMiddle.setLayoutParams(layoutParams0);

		ScreenScale.computeScaledSize(50, 50);
		layoutParams0 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		layoutParams0.gravity = Gravity.CENTER;
		layoutParams0.rightMargin = ScreenScale.scaleWidth(5);
		centerImage.setLayoutParams(layoutParams0);

		// bottom image
		ScreenScale.computeScaledSize(278, 80);
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight,
				Gravity.BOTTOM | Gravity.RIGHT);
		layoutBoards.bottomMargin = ScreenScale.scaleHeight(0);
		bottomImage.setLayoutParams(layoutBoards);

		// progress bar
		ScreenScale.computeScaledSize(250, 57);
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight,
				Gravity.BOTTOM | Gravity.RIGHT);
		layoutBoards.rightMargin = ScreenScale.scaleWidth(5);
		layoutBoards.bottomMargin = ScreenScale.scaleHeight(15);
		progressBar.setMax(100);
		progressBar.setProgress(0);
		progressBar.setEnabled(false);
		progressBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		progressBar.setLayoutParams(layoutBoards);

		// bottom button
		ScreenScale.computeScaledSize(278, 85);
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight,
				Gravity.BOTTOM | Gravity.RIGHT);
		layoutBoards.bottomMargin = ScreenScale.scaleHeight(0);
		bottomButton.setLayoutParams(layoutBoards);

		ScreenScale.computeScaledSize(230, 55);
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		layoutBoards.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		layoutBoards.topMargin = ScreenScale.scaleHeight(50);
		countLayout.setLayoutParams(layoutBoards);

		ScreenScale.computeScaledSize(230, 55);
		LinearLayout.LayoutParams wrapLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 17f);
		wrapLayout.gravity = Gravity.CENTER;
		centerText.setGravity(Gravity.CENTER);
		centerText.setLayoutParams(wrapLayout);

		ScreenScale.computeScaledSize(50, 50);
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		layoutBoards.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		layoutBoards.bottomMargin = ScreenScale.scaleHeight(60);
		boardPanel.setLayoutParams(layoutBoards);

		ScreenScale.computeScaledSize(45, 45);
		wrapLayout = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		wrapLayout.gravity = Gravity.CENTER;
		powerText.setTextSize(12f);
		powerText.setGravity(Gravity.CENTER);
		powerText.setLayoutParams(wrapLayout);

		ScreenScale.computeScaledSize(78, 82);
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.RIGHT);
		layoutBoards.rightMargin = ScreenScale.scaleWidth(12);
		layoutBoards.topMargin = ScreenScale.scaleHeight(8);
		boardButton5.setLayoutParams(layoutBoards);

		ScreenScale.computeScaledSize(78, 82);
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.RIGHT);
		layoutBoards.rightMargin = ScreenScale.scaleWidth(100);
		layoutBoards.topMargin = ScreenScale.scaleHeight(8);
		boardButton6.setLayoutParams(layoutBoards);

		ScreenScale.computeScaledSize(541, 80);
		linearParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		linearParams.topMargin = ScreenScale.scaleHeight(10);
		linearParams.gravity = Gravity.BOTTOM;
		linearParams.leftMargin = ScreenScale.scaleWidth(70);
		// In this layout the claim row of card 1 sits at the bottom of its parent with a 70 left
		// margin.
		bingoClock0.setLayoutParams(linearParams);
		
		// bingo button
		ScreenScale.computeScaledSize(267, 80);
		LinearLayout.LayoutParams centerBButtonLayout = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		centerBButtonLayout.gravity = Gravity.CENTER;
		bingoButton.setLayoutParams(centerBButtonLayout);
		bingoButton.setBackgroundResource(R.drawable.bingo_button);

		// number text
		ScreenScale.computeScaledSize(70, 70);
		LinearLayout.LayoutParams wrapLParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		wrapLParams.leftMargin = ScreenScale.scaleWidth(10);
		wrapLParams.gravity = Gravity.CENTER;
		numberText.setText("5");
		numberText.setGravity(Gravity.CENTER);
		numberText.setTextSize(25f);
		numberText.setTextColor(Color.WHITE);
		numberText.setLayoutParams(wrapLParams);

		// bingo label
		ScreenScale.computeScaledSize(420, 550);
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		layoutBoards.topMargin = ScreenScale.scaleHeight(30);
		layoutBoards.leftMargin = ScreenScale.scaleWidth(160);
        // Uses the same 420 x 550 size and margins as cardContainerTwo, so card 1's overlay lines
        // up with it.
        bingoLabel1.setLayoutParams(layoutBoards);
	}

    /**
     * Two-card layout for card 2. It places cardContainerThree at left 10, card 2's header
     * letters, its claim row bingoClock1 with bingoButton2 and clockText2, and bingoLabel2 over
     * the container.
     */
    final void layoutFirstCard() {

        animatedMessage.clearAnimation();

        // If it's visible, hide
        animatedMessage.setVisibility(View.INVISIBLE);


        animatedMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(50));
        centerSubMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(50));

        // computeScaledSize stores the scaled size in scaledWidth / scaledHeight
        ScreenScale.computeScaledSize(420, 550);
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        cardParams.topMargin = ScreenScale.scaleHeight(30);
        cardParams.leftMargin = ScreenScale.scaleWidth(10);
        cardContainerThree.setLayoutParams(cardParams);
        // bHeaderCell:
        // the "B" letter box
        ScreenScale.computeScaledSize(76, 40);
        LinearLayout.LayoutParams bHeaderCellParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bHeaderCellParams.leftMargin = ScreenScale.scaleWidth(25);
        bHeaderCellParams.bottomMargin = ScreenScale.scaleWidth(5);
        bHeaderCellParams.topMargin = ScreenScale.scaleHeight(25);

        bHeaderCell.setLayoutParams(bHeaderCellParams);
        bHeaderCell.setBackgroundResource(R.drawable.b);

        // The remaining letter boxes.


        LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);


        cellParams.topMargin = ScreenScale.scaleHeight(25);

        bingoI1.setLayoutParams(cellParams);
        bingoI1.setBackgroundResource(R.drawable.i);

        bingoN1.setLayoutParams(cellParams);
        bingoN1.setBackgroundResource(R.drawable.n);

        bingoG1.setLayoutParams(cellParams);
        bingoG1.setBackgroundResource(R.drawable.g);

        bingoO1.setLayoutParams(cellParams);
        bingoO1.setBackgroundResource(R.drawable.o);

        ScreenScale.computeScaledSize(541, 80);
        LinearLayout.LayoutParams clock1Params = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        clock1Params.topMargin = ScreenScale.scaleHeight(10);
        clock1Params.gravity = Gravity.BOTTOM;
        clock1Params.leftMargin = ScreenScale.scaleWidth(70);
        bingoClock1.setLayoutParams(clock1Params);


        // bingoButton2:
        // the bingo button
        ScreenScale.computeScaledSize(267, 80);
        LinearLayout.LayoutParams bingoButtonParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bingoButtonParams.gravity = Gravity.CENTER;
        bingoButton2.setLayoutParams(bingoButtonParams);
        bingoButton2.setBackgroundResource(R.drawable.bingo_button);

        // clockText2:
        // counter text, reset to 5
        ScreenScale.computeScaledSize(70, 70);
        LinearLayout.LayoutParams clockTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        clockTextParams.leftMargin = ScreenScale.scaleWidth(10);
        clockTextParams.gravity = Gravity.CENTER;
        clockText2.setGravity(Gravity.CENTER);
        clockText2.setText("5");
        clockText2.setTextSize(25);
        clockText2.setTextColor(Color.WHITE);
        clockText2.setLayoutParams(clockTextParams);


        // bingoLabel2:
        // placed like cardContainerThree
        ScreenScale.computeScaledSize(420, 550);
        FrameLayout.LayoutParams bingoLabel2Params =
                new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bingoLabel2Params.topMargin = ScreenScale.scaleHeight(30);
        bingoLabel2Params.leftMargin = ScreenScale.scaleWidth(10);
        bingoLabel2.setLayoutParams(bingoLabel2Params);

    }

    /**
     * Three-card layout for card 1 and the shared widgets. cardContainerTwo becomes 375 x 345 at
     * left 200, the header cells shrink to 70 x 35, and the claim row gets a 250 x 60 button and
     * an 18 sp counter.
     */
    final void layoutSecondCard() {

        animatedMessage.clearAnimation();

        // If it's visible, hide
        animatedMessage.setVisibility(View.INVISIBLE);


        animatedMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(50));
        centerSubMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(50));

        ScreenScale.computeScaledSize(375, 345);
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        cardParams.topMargin = ScreenScale.scaleHeight(10);
        cardParams.leftMargin = ScreenScale.scaleWidth(200);
        cardContainerTwo.setLayoutParams(cardParams);


        // bottomBarLayout:
        // full-height column aligned to the right
        ScreenScale.computeScaledSize(240, 640);
        FrameLayout.LayoutParams bottomBarParams =
                new FrameLayout.LayoutParams(ScreenScale.scaledWidth, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.RIGHT);
        bottomBarParams.topMargin = ScreenScale.scaleHeight(30);
        bottomBarParams.bottomMargin = ScreenScale.scaleHeight(10);
        bottomBarParams.leftMargin = ScreenScale.scaleWidth(1000);
        bottomBarLayout.setLayoutParams(bottomBarParams);

        // ballTube:
        // the ball tube display
        ScreenScale.computeScaledSize(149, 635);
        FrameLayout.LayoutParams ballTubeParams =
                new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        ballTubeParams.topMargin = ScreenScale.scaleHeight(30);
        ballTubeParams.leftMargin = ScreenScale.scaleWidth(18);
        ballTube.setLayoutParams(ballTubeParams);

        ScreenScale.computeScaledSize(70, 35);
        LinearLayout.LayoutParams bCardHeaderCellParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bCardHeaderCellParams.leftMargin = ScreenScale.scaleWidth(15);
        bCardHeaderCellParams.bottomMargin = ScreenScale.scaleWidth(5);
        bCardHeaderCellParams.topMargin = ScreenScale.scaleHeight(5);

        bCardHeaderCell.setLayoutParams(bCardHeaderCellParams);
        bCardHeaderCell.setBackgroundResource(R.drawable.b);

        // The remaining letter boxes.


        LinearLayout.LayoutParams LBoxParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        LBoxParams.topMargin = ScreenScale.scaleHeight(5);

        bingoI.setLayoutParams(LBoxParams);
        bingoI.setBackgroundResource(R.drawable.i);

        bingoLetterN.setLayoutParams(LBoxParams);
        bingoLetterN.setBackgroundResource(R.drawable.n);

        bingoG.setLayoutParams(LBoxParams);
        bingoG.setBackgroundResource(R.drawable.g);

        bingoLetterO.setLayoutParams(LBoxParams);
        bingoLetterO.setBackgroundResource(R.drawable.o);


        // boardOneAlt:
        // the overall board layout
        ScreenScale.computeScaledSize(200, 600);
        FrameLayout.LayoutParams boardOneAltLayoutParams = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        boardOneAltLayoutParams.leftMargin = ScreenScale.scaleWidth(30);
        boardOneAlt.setLayoutParams(boardOneAltLayoutParams);

        // bottomImage:
        // anchored to the bottom-right corner
        ScreenScale.computeScaledSize(278, 80);
        FrameLayout.LayoutParams bottomImageParams = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.BOTTOM | Gravity.RIGHT);
        bottomImageParams.bottomMargin = ScreenScale.scaleHeight(0);
        bottomImage.setLayoutParams(bottomImageParams);
        // progressBar:
        // bottom-right, empty and disabled

        ScreenScale.computeScaledSize(250, 57);
        FrameLayout.LayoutParams progressBarParams = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.BOTTOM | Gravity.RIGHT);
        progressBarParams.rightMargin = ScreenScale.scaleWidth(5);
        progressBarParams.bottomMargin = ScreenScale.scaleHeight(15);


        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setEnabled(false);

        // The bar's background is fully transparent, so whatever sits beneath it shows through.
        progressBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        progressBar.setLayoutParams(progressBarParams);


        // bottomButton:
        // anchored to the bottom-right corner
        ScreenScale.computeScaledSize(278, 85);
        FrameLayout.LayoutParams bottomButtonParams = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.BOTTOM | Gravity.RIGHT);
        bottomButtonParams.bottomMargin = ScreenScale.scaleHeight(0);
        bottomButton.setLayoutParams(bottomButtonParams);


        // ballImage:
        // right-aligned and vertically centred
        ScreenScale.computeScaledSize(139, 131);
        FrameLayout.LayoutParams ballImageParams =
                new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        ballImageParams.rightMargin = ScreenScale.scaleWidth(70);
        ballImageParams.topMargin = ScreenScale.scaleHeight(155);
        ballImage.setLayoutParams(ballImageParams);

        // cornerImageMiddle:
        ScreenScale.computeScaledSize(50, 50);
        LinearLayout.LayoutParams cornerImageMiddleParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        cornerImageMiddleParams.rightMargin = ScreenScale.scaleWidth(5);
        cornerImageMiddleParams.gravity = Gravity.CENTER;
        cornerImageMiddleParams.topMargin = ScreenScale.scaleHeight(445);

        cornerImageMiddle.setLayoutParams(cornerImageMiddleParams);
        // centerImage:
        ScreenScale.computeScaledSize(50, 50);
        LinearLayout.LayoutParams centerImageParams =
                new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        centerImageParams.gravity = Gravity.CENTER;
        centerImageParams.rightMargin = ScreenScale.scaleWidth(5);
        centerImage.setLayoutParams(centerImageParams);


        // countLayout:
        // right-aligned and vertically centred
        ScreenScale.computeScaledSize(230, 55);
        FrameLayout.LayoutParams countLayoutParams =
                new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        countLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        countLayoutParams.topMargin = ScreenScale.scaleHeight(50);
        countLayout.setLayoutParams(countLayoutParams);

        // centerText:
        // centred text inside countLayout
        ScreenScale.computeScaledSize(230, 55);
        LinearLayout.LayoutParams centerTextParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 17f);
        centerTextParams.gravity = Gravity.CENTER;
        centerText.setGravity(Gravity.CENTER);
        centerText.setLayoutParams(centerTextParams);


        // boardPanel:
        // placed in the bottom-right corner
        ScreenScale.computeScaledSize(50, 50);
        FrameLayout.LayoutParams boardPanelParams =
                new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        boardPanelParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        boardPanelParams.bottomMargin = ScreenScale.scaleHeight(60);
        boardPanel.setLayoutParams(boardPanelParams);


        // powerText:
        // the text inside boardPanel
        ScreenScale.computeScaledSize(45, 45);
        LinearLayout.LayoutParams powerTextParams =
                new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        powerTextParams.gravity = Gravity.CENTER;
        powerText.setTextSize(12);
        powerText.setGravity(Gravity.CENTER);
        powerText.setLayoutParams(powerTextParams);

        // boardButton5:
        // top-right corner
        ScreenScale.computeScaledSize(78, 82);
        FrameLayout.LayoutParams boardButton5Params =
                new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.RIGHT);
        boardButton5Params.rightMargin = ScreenScale.scaleWidth(12);

        boardButton5Params.topMargin = ScreenScale.scaleHeight(8);

        boardButton5.setLayoutParams(boardButton5Params);

        // boardButton6:
        // to the left of boardButton5
        ScreenScale.computeScaledSize(78, 82);
        FrameLayout.LayoutParams boardButton6Params =
                new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.RIGHT);
        boardButton6Params.rightMargin = ScreenScale.scaleWidth(100);

        boardButton6Params.topMargin = ScreenScale.scaleHeight(8);

        boardButton6.setLayoutParams(boardButton6Params);

        // bingoClock0:
        // the row holding bingoButton and numberText
        ScreenScale.computeScaledSize(541, 70);
        LinearLayout.LayoutParams clockParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        clockParams.topMargin = ScreenScale.scaleHeight(10);
        clockParams.leftMargin = ScreenScale.scaleWidth(30);
        bingoClock0.setLayoutParams(clockParams);

        // bingoButton:
        // the bingo button
        ScreenScale.computeScaledSize(250, 60);
        LinearLayout.LayoutParams bingoButtonParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bingoButtonParams.bottomMargin = ScreenScale.scaleHeight(5);
        bingoButtonParams.leftMargin = ScreenScale.scaleWidth(30);
        bingoButton.setLayoutParams(bingoButtonParams);
        bingoButton.setBackgroundResource(R.drawable.bingo_button);

        // numberText:
        // counter text, reset to 5
        ScreenScale.computeScaledSize(50, 50);
        LinearLayout.LayoutParams numberTextParams =
                new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        numberTextParams.bottomMargin = ScreenScale.scaleHeight(5);
        numberTextParams.leftMargin = ScreenScale.scaleWidth(5);
        numberTextParams.gravity = Gravity.CENTER;

        numberText.setText("5");
        numberText.setGravity(Gravity.CENTER);
        numberText.setTextSize(18);
        numberText.setTextColor(Color.WHITE);
        numberText.setLayoutParams(numberTextParams);

        // bingoLabel1:
        // placed like cardContainerTwo
        ScreenScale.computeScaledSize(375, 345);
        FrameLayout.LayoutParams bingoLabel1Params =
                new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bingoLabel1Params.topMargin = ScreenScale.scaleHeight(10);
        bingoLabel1Params.leftMargin = ScreenScale.scaleWidth(200);
        bingoLabel1.setLayoutParams(bingoLabel1Params);
    }

    /**
     * Three-card layout for card 2: cardContainerThree at left 10, its 70 x 35 header, its claim
     * row and bingoLabel2, all with the sizes used for card 1.
     */
    final void layoutThirdCard() {
        animatedMessage.clearAnimation();

        // If it's visible, hide
        animatedMessage.setVisibility(View.INVISIBLE);
        animatedMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(50));
        centerSubMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(50));

        ScreenScale.computeScaledSize(375, 345);
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        cardParams.topMargin = ScreenScale.scaleHeight(10);
        cardParams.leftMargin = ScreenScale.scaleWidth(10);
        cardContainerThree.setLayoutParams(cardParams);

        ScreenScale.computeScaledSize(70, 35);
        LinearLayout.LayoutParams bHeaderCellParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bHeaderCellParams.leftMargin = ScreenScale.scaleWidth(15);
        bHeaderCellParams.bottomMargin = ScreenScale.scaleWidth(5);
        bHeaderCellParams.topMargin = ScreenScale.scaleHeight(5);

        bHeaderCell.setLayoutParams(bHeaderCellParams);
        bHeaderCell.setBackgroundResource(R.drawable.b);

        // The remaining letter boxes.


        LinearLayout.LayoutParams LBoxParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        LBoxParams.topMargin = ScreenScale.scaleHeight(5);

        bingoI1.setLayoutParams(LBoxParams);
        bingoI1.setBackgroundResource(R.drawable.i);

        bingoN1.setLayoutParams(LBoxParams);
        bingoN1.setBackgroundResource(R.drawable.n);

        bingoG1.setLayoutParams(LBoxParams);
        bingoG1.setBackgroundResource(R.drawable.g);

        bingoO1.setLayoutParams(LBoxParams);
        bingoO1.setBackgroundResource(R.drawable.o);


        // bingoClock1:
        // the row holding bingoButton2 and clockText2
        ScreenScale.computeScaledSize(541, 70);
        LinearLayout.LayoutParams clock1Params = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        clock1Params.topMargin = ScreenScale.scaleHeight(10);

        clock1Params.leftMargin = ScreenScale.scaleWidth(20);
        bingoClock1.setLayoutParams(clock1Params);

        // bingoButton2:
        // the bingo button
        ScreenScale.computeScaledSize(250, 60);
        LinearLayout.LayoutParams bingoButtonParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bingoButtonParams.bottomMargin = ScreenScale.scaleHeight(5);
        bingoButtonParams.gravity = Gravity.CENTER;

        bingoButtonParams.leftMargin = ScreenScale.scaleWidth(30);
        bingoButton2.setLayoutParams(bingoButtonParams);
        bingoButton2.setBackgroundResource(R.drawable.bingo_button);
        // clockText2:
        // counter text, reset to 5

        ScreenScale.computeScaledSize(50, 50);

        LinearLayout.LayoutParams clockTextParam = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        clockTextParam.bottomMargin = ScreenScale.scaleHeight(5);
        clockTextParam.leftMargin = ScreenScale.scaleWidth(5);
        clockTextParam.gravity = Gravity.CENTER;

        clockText2.setText("5");
        clockText2.setGravity(Gravity.CENTER);
        clockText2.setTextSize(18);
        clockText2.setTextColor(Color.WHITE);
        clockText2.setLayoutParams(clockTextParam);

        // bingoLabel2:
        // placed like cardContainerThree
        ScreenScale.computeScaledSize(375, 345);
        FrameLayout.LayoutParams bingoLabel2Params =
                new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bingoLabel2Params.topMargin = ScreenScale.scaleHeight(10);
        bingoLabel2Params.leftMargin = ScreenScale.scaleWidth(10);
        bingoLabel2.setLayoutParams(bingoLabel2Params);


    }

  // region Layout one
  final void applyLayoutOne() {
    animatedMessage.clearAnimation();
    animatedMessage.setVisibility(View.INVISIBLE);
    animatedMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        ScreenScale.scaleHeight(50));
    centerSubMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        ScreenScale.scaleHeight(50));

    ScreenScale.computeScaledSize(375,
        345);
    FrameLayout.LayoutParams cardRootParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    cardRootParams.topMargin = ScreenScale.scaleHeight(10);
    cardRootParams.leftMargin = ScreenScale.scaleWidth(375);
    cardContainerOne.setLayoutParams(cardRootParams);

    // region Headers
    ScreenScale.computeScaledSize(70, 35);
    LinearLayout.LayoutParams headerCellLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);
    headerCellLayoutParams.leftMargin = ScreenScale.scaleWidth(15);
    headerCellLayoutParams.topMargin = ScreenScale.scaleHeight(7);
    headerCellLayoutParams.bottomMargin = ScreenScale.scaleHeight(5);
    bingoB2.setLayoutParams(headerCellLayoutParams);
    bingoB2.setBackgroundResource(R.drawable.b);

    // Same 70 x 35 size as the B2 cell, with only a top margin so the letters follow B2 directly.
    LinearLayout.LayoutParams headerCellLayoutParams2 =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);
    headerCellLayoutParams2.topMargin = ScreenScale.scaleHeight(7);
    bingoI2.setLayoutParams(headerCellLayoutParams2);
    bingoI2.setBackgroundResource(R.drawable.i);

    bingoN2.setLayoutParams(headerCellLayoutParams2);
    bingoN2.setBackgroundResource(R.drawable.n);

    bingoG2.setLayoutParams(headerCellLayoutParams2);
    bingoG2.setBackgroundResource(R.drawable.g);

    bingoO2.setLayoutParams(headerCellLayoutParams2);
    bingoO2.setBackgroundResource(R.drawable.o);
    // endregion 

    // region Clocklayout
    ScreenScale.computeScaledSize(541, 70);
    LinearLayout.LayoutParams clockLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);
    clockLayoutParams.topMargin = ScreenScale.scaleHeight(10);
    clockLayoutParams.leftMargin = ScreenScale.scaleWidth(20);
    bingoClock2.setLayoutParams(clockLayoutParams);
    // endregion

    // region Bingo Button
    ScreenScale.computeScaledSize(250, 60);
    LinearLayout.LayoutParams bingoButtonLayout2Params =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);
    bingoButtonLayout2Params.gravity = Gravity.CENTER;
    bingoButtonLayout2Params.bottomMargin = ScreenScale.scaleHeight(5);
    bingoButtonLayout2Params.leftMargin = ScreenScale.scaleWidth(30);
    bingoButton22.setLayoutParams(bingoButtonLayout2Params);
    bingoButton22.setBackgroundResource(R.drawable.bingo_button);
    // endregion

    // region Bingo Button Number
    ScreenScale.computeScaledSize(50, 50);

    LinearLayout.LayoutParams bingoLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    bingoLayoutParams.bottomMargin = ScreenScale.scaleHeight(5);

    bingoLayoutParams.leftMargin = ScreenScale.scaleWidth(5);

    bingoLayoutParams.gravity = Gravity.CENTER;
    clockText3.setText("5");
    clockText3.setGravity(Gravity.CENTER);
    clockText3.setTextSize(18);
    clockText3.setTextColor(Color.WHITE);
    clockText3.setLayoutParams(bingoLayoutParams);
    // endregion
    ScreenScale.computeScaledSize(375,
        345);
    FrameLayout.LayoutParams labelParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    labelParams.topMargin = ScreenScale.scaleHeight(10);
    labelParams.leftMargin = ScreenScale.scaleWidth(375);
    bingoLabel3.setLayoutParams(labelParams);
  }

  // endregion

  // region Layout Two
  final void applyLayoutTwo() {
    animatedMessage.clearAnimation();
    animatedMessage.setVisibility(View.INVISIBLE);
    animatedMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        ScreenScale.scaleHeight(50));
    centerSubMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        ScreenScale.scaleHeight(50));

    ScreenScale.computeScaledSize(375,
        345);
    FrameLayout.LayoutParams cardRootParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    cardRootParams.topMargin = ScreenScale.scaleHeight(10);
    cardRootParams.leftMargin = ScreenScale.scaleWidth(200);
    cardContainerTwo.setLayoutParams(cardRootParams);

    ScreenScale.computeScaledSize(240,
        640);
    FrameLayout.LayoutParams bottomBarParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            FrameLayout.LayoutParams.MATCH_PARENT, Gravity.RIGHT);

    bottomBarParams.topMargin = ScreenScale.scaleHeight(30);
    bottomBarParams.bottomMargin = ScreenScale.scaleHeight(10);
    bottomBarParams.leftMargin = ScreenScale.scaleWidth(1000);
    bottomBarLayout
        .setLayoutParams(bottomBarParams);

    // region Tube
    ScreenScale.computeScaledSize(149, 635);
    FrameLayout.LayoutParams tubeLayoutParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    tubeLayoutParams.topMargin = ScreenScale.scaleHeight(30);
    tubeLayoutParams.leftMargin = ScreenScale.scaleWidth(18);
    ballTube.setLayoutParams(tubeLayoutParams);
    // endregion

    // region Headers
    ScreenScale.computeScaledSize(70, 35);
    LinearLayout.LayoutParams headerCellLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);
    headerCellLayoutParams.leftMargin = ScreenScale.scaleWidth(15);
    headerCellLayoutParams.bottomMargin = ScreenScale.scaleWidth(5);
    headerCellLayoutParams.topMargin = ScreenScale.scaleHeight(5);
    bCardHeaderCell
        .setLayoutParams(headerCellLayoutParams);
    bCardHeaderCell.setBackgroundResource(R.drawable.b);

    LinearLayout.LayoutParams headerCellLayoutParams2 =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);
    headerCellLayoutParams2.topMargin = ScreenScale.scaleHeight(5);
    bingoI
        .setLayoutParams(headerCellLayoutParams2);
    bingoI.setBackgroundResource(R.drawable.i);

    bingoLetterN.setLayoutParams(headerCellLayoutParams2);
    bingoLetterN.setBackgroundResource(R.drawable.n);

    bingoG.setLayoutParams(headerCellLayoutParams2);
    bingoG.setBackgroundResource(R.drawable.g);

    bingoLetterO.setLayoutParams(headerCellLayoutParams2);
    bingoLetterO.setBackgroundResource(R.drawable.o);
    // endregion

    // region Board
    ScreenScale.computeScaledSize(200, 600);
    FrameLayout.LayoutParams boardLayoutParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    boardLayoutParams.leftMargin = ScreenScale.scaleWidth(30);
    boardOneAlt.setLayoutParams(boardLayoutParams);
    // endregion

    // region Ball Image
    ScreenScale.computeScaledSize(139, 131);
    FrameLayout.LayoutParams ballImageLayoutParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight, Gravity.CENTER_VERTICAL | Gravity.RIGHT);

    ballImageLayoutParams.rightMargin = ScreenScale.scaleWidth(70);
    ballImageLayoutParams.topMargin = ScreenScale.scaleHeight(155);
    ballImage.setLayoutParams(ballImageLayoutParams);
    // endregion

    // region Ball Corner Image
    ScreenScale.computeScaledSize(50, 50);
    LinearLayout.LayoutParams cornerImageLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    cornerImageLayoutParams.rightMargin = ScreenScale.scaleWidth(5);
    cornerImageLayoutParams.gravity = Gravity.CENTER;
    cornerImageLayoutParams.topMargin = ScreenScale.scaleHeight(445);
    cornerImageMiddle.setLayoutParams(cornerImageLayoutParams);
    // endregion

    // region Center Image
    ScreenScale.computeScaledSize(50, 50);
    LinearLayout.LayoutParams centerImageLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    centerImageLayoutParams.gravity = Gravity.CENTER;
    centerImageLayoutParams.rightMargin = ScreenScale.scaleWidth(5);
    centerImage.setLayoutParams(centerImageLayoutParams);
    // endregion

    // region Bottom Image
    ScreenScale.computeScaledSize(278, 80);
    FrameLayout.LayoutParams bottomImageLayoutParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight, Gravity.BOTTOM
            | Gravity.RIGHT);
    bottomImageLayoutParams.bottomMargin = ScreenScale.scaleHeight(0);
    bottomImage.setLayoutParams(bottomImageLayoutParams);
    // endregion

    // region Progress bar
    ScreenScale.computeScaledSize(250, 57);
    FrameLayout.LayoutParams progressLayoutParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight,
            Gravity.BOTTOM | Gravity.RIGHT);
    progressLayoutParams.rightMargin = ScreenScale.scaleWidth(5);
    progressLayoutParams.bottomMargin = ScreenScale.scaleHeight(15);
    progressBar.setMax(100);
    progressBar.setProgress(0);
    progressBar.setEnabled(false);
    progressBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    progressBar.setLayoutParams(progressLayoutParams);
    // endregion

    // region Bottom Button
    ScreenScale.computeScaledSize(278, 85);
    FrameLayout.LayoutParams bottomButton2LayoutParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight, Gravity.BOTTOM
            | Gravity.RIGHT);

    bottomButton2LayoutParams.bottomMargin = ScreenScale.scaleHeight(0);
    bottomButton.setLayoutParams(bottomButton2LayoutParams);
    // endregion

    // region Count
    ScreenScale.computeScaledSize(230, 55);
    FrameLayout.LayoutParams countLayoutParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    countLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
    countLayoutParams.topMargin = ScreenScale.scaleHeight(50);
    countLayout.setLayoutParams(countLayoutParams);
    // endregion

    // region Center text
    ScreenScale.computeScaledSize(230, 55);
    LinearLayout.LayoutParams countLayoutParams2 =
        new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT, 17.0F);
            countLayoutParams2.gravity = Gravity.CENTER;
    centerText.setGravity(Gravity.CENTER);
    centerText.setLayoutParams(countLayoutParams2);
    // endregion

    // region Board Panel
    ScreenScale.computeScaledSize(50, 50);
    FrameLayout.LayoutParams buttonLayoutParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);
    buttonLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
    buttonLayoutParams.bottomMargin = ScreenScale.scaleHeight(60);
    boardPanel.setLayoutParams(buttonLayoutParams);
    // endregion

    // region PowerText

    ScreenScale.computeScaledSize(45, 45);
    LinearLayout.LayoutParams sizeParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth, ScreenScale.scaledHeight);
    sizeParams.gravity = Gravity.CENTER;
    powerText.setTextSize(12);
    powerText.setGravity(Gravity.CENTER);
    powerText.setLayoutParams(sizeParams);
    // endregion

    // region Board Buttons

    ScreenScale.computeScaledSize(78, 82);
    FrameLayout.LayoutParams boardButtonsparams =
        new FrameLayout.LayoutParams(ScreenScale.scaledWidth,
            ScreenScale.scaledHeight, Gravity.RIGHT);
    boardButtonsparams.rightMargin = ScreenScale.scaleWidth(12);
    boardButtonsparams.topMargin = ScreenScale.scaleHeight(8);
    boardButton5.setLayoutParams(boardButtonsparams);

    ScreenScale.computeScaledSize(78, 82);
    FrameLayout.LayoutParams boardButtonsLayoutParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight, Gravity.RIGHT);
    boardButtonsLayoutParams.rightMargin = ScreenScale.scaleWidth(100);
    boardButtonsLayoutParams.topMargin = ScreenScale.scaleHeight(8);
    boardButton6.setLayoutParams(boardButtonsLayoutParams);
    // endregion

    // region Clock layout
    ScreenScale.computeScaledSize(541, 70);
    LinearLayout.LayoutParams clockButtonLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    clockButtonLayoutParams.topMargin = ScreenScale.scaleHeight(10);
    clockButtonLayoutParams.leftMargin = ScreenScale.scaleWidth(20);
    bingoClock0.setLayoutParams(clockButtonLayoutParams);
    // endregion

    // region Bingo Button
    ScreenScale.computeScaledSize(250, 60);
    LinearLayout.LayoutParams bingoButtonLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    bingoButtonLayoutParams.gravity = Gravity.CENTER;

    bingoButtonLayoutParams.bottomMargin = ScreenScale.scaleHeight(5);
    bingoButtonLayoutParams.leftMargin = ScreenScale.scaleWidth(35);
    bingoButton.setLayoutParams(bingoButtonLayoutParams);
    bingoButton.setBackgroundResource(R.drawable.bingo_button);
    // endregion

    // region Bingo Button Number
    ScreenScale.computeScaledSize(50, 50);
    LinearLayout.LayoutParams bingoNumberLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    bingoNumberLayoutParams.bottomMargin = ScreenScale.scaleHeight(5);

    bingoNumberLayoutParams.leftMargin = ScreenScale.scaleWidth(5);

    bingoNumberLayoutParams.gravity = Gravity.CENTER;
    numberText.setText("5");
    numberText.setGravity(Gravity.CENTER);
    numberText.setTextSize(20);
    numberText.setTextColor(Color.WHITE);
    numberText.setLayoutParams(bingoNumberLayoutParams);
    // endregion

    ScreenScale.computeScaledSize(375,
        345);
    FrameLayout.LayoutParams labelParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    labelParams.topMargin = ScreenScale.scaleHeight(10);
    labelParams.leftMargin = ScreenScale.scaleWidth(200);
    bingoLabel1.setLayoutParams(labelParams);
  }

  // endregion

  // region Layout three
  final void applyLayoutThree() {
    animatedMessage.clearAnimation();
    animatedMessage.setVisibility(View.INVISIBLE);
    animatedMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        ScreenScale.scaleHeight(50));
    centerSubMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        ScreenScale.scaleHeight(50));

    // region Card cardContainerThree
    ScreenScale.computeScaledSize(375,
        345);
    FrameLayout.LayoutParams cardRootParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    cardRootParams.topMargin = ScreenScale.scaleHeight(10);
    cardRootParams.leftMargin = ScreenScale.scaleWidth(10);
    cardContainerThree
        .setLayoutParams(cardRootParams);
    // endregion

    // region Headers
    ScreenScale.computeScaledSize(70, 35);
    LinearLayout.LayoutParams headerCellLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);
    headerCellLayoutParams.leftMargin = ScreenScale.scaleWidth(15);
    headerCellLayoutParams.bottomMargin = ScreenScale.scaleWidth(5);
    headerCellLayoutParams.topMargin = ScreenScale.scaleHeight(5);
    bHeaderCell
        .setLayoutParams(headerCellLayoutParams);
    bHeaderCell.setBackgroundResource(R.drawable.b);

    LinearLayout.LayoutParams headerCellLayoutParams2 =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);
    headerCellLayoutParams2.topMargin = ScreenScale.scaleHeight(5);
    bingoI1
        .setLayoutParams(headerCellLayoutParams2);
    bingoI1.setBackgroundResource(R.drawable.i);

    bingoN1.setLayoutParams(headerCellLayoutParams2);
    bingoN1.setBackgroundResource(R.drawable.n);

    bingoG1.setLayoutParams(headerCellLayoutParams2);
    bingoG1.setBackgroundResource(R.drawable.g);

    bingoO1.setLayoutParams(headerCellLayoutParams2);
    bingoO1.setBackgroundResource(R.drawable.o);
    // endregion

    // region clock layout
    ScreenScale.computeScaledSize(541, 70);
    LinearLayout.LayoutParams clockLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);
    clockLayoutParams.topMargin = ScreenScale.scaleHeight(10);
    clockLayoutParams.leftMargin = ScreenScale.scaleWidth(20);
    bingoClock1.setLayoutParams(clockLayoutParams);
    // endregion

    // region Bingo Button 2
    ScreenScale.computeScaledSize(250, 60);
    LinearLayout.LayoutParams bingoButtonLayout2Params =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);
    bingoButtonLayout2Params.gravity = Gravity.CENTER;
    bingoButtonLayout2Params.bottomMargin = ScreenScale.scaleHeight(5);
    bingoButtonLayout2Params.leftMargin = ScreenScale.scaleWidth(35);
    bingoButton2.setLayoutParams(bingoButtonLayout2Params);
    bingoButton2.setBackgroundResource(R.drawable.bingo_button);
    // endregion

    // region Bingo Button Number2
    ScreenScale.computeScaledSize(50, 50);

    LinearLayout.LayoutParams bingoLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    bingoLayoutParams.bottomMargin = ScreenScale.scaleHeight(5);

    bingoLayoutParams.leftMargin = ScreenScale.scaleWidth(5);

    bingoLayoutParams.gravity = Gravity.CENTER;
    clockText2.setText("5");
    clockText2.setGravity(Gravity.CENTER);
    clockText2.setTextSize(20);
    clockText2.setTextColor(Color.WHITE);
    clockText2.setLayoutParams(bingoLayoutParams);
    // endregion
    ScreenScale.computeScaledSize(375,
        345);
    FrameLayout.LayoutParams labelParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    labelParams.topMargin = ScreenScale.scaleHeight(10);
    labelParams.leftMargin = ScreenScale.scaleWidth(10);
    bingoLabel2.setLayoutParams(labelParams);
  }

  // endregion

    public static int randomBetween(int min, int max) {
        return (new Random()).nextInt(max - min) + min;
    }

    /**
     * Scans exactly the first 25 entries, so arr must have at least 25. A 0 entry matches only 0,
     * which no builder generates.
     */
    private static boolean isNotInArray(int[] arr, int num) {
        for (int i = 0; i < 25; i++) {
            if (arr[i] == num) {

                return false;
            }
        }
        return true;
    }

    /**
     * Reads only the drawCount filled slots of drawnValues, so empty slots never count. With
     * drawCount 0 every number counts as undrawn.
     */
    public static boolean isNotDrawn(int num) {
        for (int i = 0; i < drawCount; i++) {
            if (drawnValues[i] == num) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opposite answer over the same slots. onClick uses it to accept a daub only for numbers
     * already drawn.
     */
    private static boolean isDrawn(int num) {
        boolean drawnFlag = false;
        for (int i = 0; i < drawCount; i++) {
            if (drawnValues[i] == num) {
                drawnFlag = true;
                break;
            }
        }
        return drawnFlag;
    }

    /**
     * Four-card layout for card 3: cardContainerOne at left 200 with no top margin, the B2 to O2
     * header, bingoClock2 with bingoButton22 and clockText3, and bingoLabel3 at the same place as
     * the container.
     */
    final void layoutLeftPanel() {
        animatedMessage.clearAnimation();
        animatedMessage.setVisibility(View.INVISIBLE);
        animatedMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ScreenScale.scaleHeight(50));
        centerSubMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ScreenScale.scaleHeight(50));
        ScreenScale.computeScaledSize(375, 345);
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        cardParams.leftMargin = ScreenScale.scaleWidth(200);
        cardContainerOne.setLayoutParams(cardParams);

        ScreenScale.computeScaledSize(70, 35);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        headerParams.leftMargin = ScreenScale.scaleWidth(15);
        headerParams.bottomMargin = ScreenScale.scaleWidth(5);
        headerParams.topMargin = ScreenScale.scaleHeight(5);
        bingoB2.setLayoutParams(headerParams);
        bingoB2.setBackgroundResource(R.drawable.b);

        LinearLayout.LayoutParams headerParams2 = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        headerParams2.topMargin = ScreenScale.scaleHeight(5);
        bingoI2.setLayoutParams(headerParams2);
        bingoI2.setBackgroundResource(R.drawable.i);

        bingoN2.setLayoutParams(headerParams2);
        bingoN2.setBackgroundResource(R.drawable.n);

        bingoG2.setLayoutParams(headerParams2);
        bingoG2.setBackgroundResource(R.drawable.g);

        bingoO2.setLayoutParams(headerParams2);
        bingoO2.setBackgroundResource(R.drawable.o);

        ScreenScale.computeScaledSize(541, 70);
        LinearLayout.LayoutParams container2Params = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth,
                ScreenScale.scaledHeight);
        container2Params.topMargin = ScreenScale.scaleHeight(10);
        container2Params.leftMargin = ScreenScale.scaleWidth(20);
        bingoClock2.setLayoutParams(container2Params);

        ScreenScale.computeScaledSize(250, 60);
        LinearLayout.LayoutParams bingoParams = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bingoParams.gravity = Gravity.CENTER;
        bingoParams.bottomMargin = ScreenScale.scaleHeight(5);
        bingoParams.leftMargin = ScreenScale.scaleWidth(35);
        bingoButton22.setLayoutParams(bingoParams);
        bingoButton22.setBackgroundResource(R.drawable.bingo_button);

        ScreenScale.computeScaledSize(50, 50);
        LinearLayout.LayoutParams clockTextParams = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        clockTextParams.leftMargin = ScreenScale.scaleWidth(5);
        clockTextParams.bottomMargin = ScreenScale.scaleHeight(5);
        clockTextParams.gravity = Gravity.CENTER;
        clockText3.setText("5");
        clockText3.setGravity(Gravity.CENTER);
        clockText3.setTextSize(20);
        clockText3.setTextColor(Color.WHITE);
        clockText3.setLayoutParams(clockTextParams);

        ScreenScale.computeScaledSize(375, 345);
        FrameLayout.LayoutParams bingoLabelParams = new FrameLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bingoLabelParams.leftMargin = ScreenScale.scaleWidth(200);
        bingoLabel3.setLayoutParams(bingoLabelParams);
    }

    /**
     * Four-card layout for card 4: gameBox3 at left 10, the B3 to O3 header, bingoClock3 with
     * bingoButton3 and clockText4, and bingoLabel4 at the same place.
     */
    final void layoutRightPanel() {
        animatedMessage.clearAnimation();
        animatedMessage.setVisibility(View.INVISIBLE);
        animatedMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ScreenScale.scaleHeight(50));
        centerSubMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ScreenScale.scaleHeight(50));
        ScreenScale.computeScaledSize(375, 345);
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        cardParams.leftMargin = ScreenScale.scaleWidth(10);
        gameBox3.setLayoutParams(cardParams);

        ScreenScale.computeScaledSize(70, 35);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        headerParams.leftMargin = ScreenScale.scaleWidth(15);
        headerParams.bottomMargin = ScreenScale.scaleWidth(5);
        headerParams.topMargin = ScreenScale.scaleHeight(5);
        bingoB3.setLayoutParams(headerParams);
        bingoB3.setBackgroundResource(R.drawable.b);

        LinearLayout.LayoutParams headerParams2 = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        headerParams2.topMargin = ScreenScale.scaleHeight(5);
        bingoI3.setLayoutParams(headerParams2);
        bingoI3.setBackgroundResource(R.drawable.i);

        bingoN3.setLayoutParams(headerParams2);
        bingoN3.setBackgroundResource(R.drawable.n);

        bingoG3.setLayoutParams(headerParams2);
        bingoG3.setBackgroundResource(R.drawable.g);

        bingoO3.setLayoutParams(headerParams2);
        bingoO3.setBackgroundResource(R.drawable.o);

        ScreenScale.computeScaledSize(541, 70);
        LinearLayout.LayoutParams container2Params = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth,
                ScreenScale.scaledHeight);
        container2Params.topMargin = ScreenScale.scaleHeight(10);
        container2Params.leftMargin = ScreenScale.scaleWidth(20);
        bingoClock3.setLayoutParams(container2Params);

        ScreenScale.computeScaledSize(250, 60);
        LinearLayout.LayoutParams bingoParams = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bingoParams.gravity = Gravity.CENTER;
        bingoParams.bottomMargin = ScreenScale.scaleHeight(5);
        bingoParams.leftMargin = ScreenScale.scaleWidth(35);
        bingoButton3.setLayoutParams(bingoParams);
        bingoButton3.setBackgroundResource(R.drawable.bingo_button);

        ScreenScale.computeScaledSize(50, 50);
        LinearLayout.LayoutParams clockTextParams = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        clockTextParams.bottomMargin = ScreenScale.scaleHeight(5);
        clockTextParams.leftMargin = ScreenScale.scaleWidth(5);
        clockTextParams.gravity = Gravity.CENTER;
        clockText4.setText("5");
        clockText4.setGravity(Gravity.CENTER);
        clockText4.setTextSize(20);
        clockText4.setTextColor(Color.WHITE);
        clockText4.setLayoutParams(clockTextParams);

        ScreenScale.computeScaledSize(375, 345);
        FrameLayout.LayoutParams bingoLabelParams = new FrameLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bingoLabelParams.leftMargin = ScreenScale.scaleWidth(10);
        bingoLabel4.setLayoutParams(bingoLabelParams);
    }

    // Picks new random cells; each card's pick is re-rolled until it lands on a cell free in both of its flag arrays
    private void reshuffleCells() {
        // Re-rolled without any check; in this class they are read only when card 1 is built.
        freeRowOne = (new Random()).nextInt(5);
        freeColOne = (new Random()).nextInt(5);
        // gridIndex carries over between the four searches, so the printout before each pick shows
        // the previous card's cell.
        int gridIndex = 0;
        int cellIndex = 0;
        do {
            System.out.println("llllllllllllllllldowile-11111-"
                    + firstCardRow + "----" + firstCardColumn);
            firstCardRow = (new Random())
                    .nextInt(5);
            firstCardColumn = (new Random())
                    .nextInt(5);
            System.out
                    .println("llllllllllllllllldowile--11111"
                            + firstCardRow + "----" + firstCardColumn + "-------"
                            + cellFlagA[gridIndex]);
            // The nested scan turns the picked row and column into a flat index by counting cells
            // in row-major order; row 2, column 3 gives 13.
            cellIndex = 0;
            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < 5; j++) {
                    if (firstCardRow == i
                            && firstCardColumn == j) {

                        System.out
                                .println("lllllllllllllllllcounte--111111" + cellIndex);
                        gridIndex = cellIndex;
                    }
                    cellIndex++;
                }
            }
        } while (markedOne[gridIndex]
                || cellFlagA[gridIndex]);
        // Same search for card 2 with markedTwo and cellFlagB.
        do {
            System.out.println("llllllllllllllllldowile--22222222"
                    + secondCardRow + "----" + secondCardColumn);
            secondCardRow = (new Random()).nextInt(5);
            secondCardColumn = (new Random()).nextInt(5);
            System.out
                    .println("llllllllllllllllldowile-ran11-22222222----"
                            + secondCardRow + "----" + secondCardColumn + "-------"
                            + cellFlagB[gridIndex]);
            cellIndex = 0;
            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < 5; j++) {
                    if (secondCardRow == i
                            && secondCardColumn == j) {

                        System.out
                                .println("lllllllllllllllllcounte-222222--------count---"
                                        + cellIndex);
                        gridIndex = cellIndex;
                    }
                    cellIndex++;
                }
            }
        } while (markedTwo[gridIndex]
                || cellFlagB[gridIndex]);
        // Same search for card 3 with markedThree and cellFlagC.
        do {
            System.out.println("llllllllllllllllldowile--22222222"
                    + secondCardRow + "----" + secondCardColumn);
            thirdCardRow = (new Random()).nextInt(5);
            thirdCardColumn = (new Random()).nextInt(5);
            System.out
                    .println("llllllllllllllllldowile-ran11-22222222----"
                            + thirdCardRow + "----" + thirdCardColumn + "-------"
                            + cellFlagC[gridIndex]);
            cellIndex = 0;
            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < 5; j++) {
                    if (thirdCardRow == i
                            && thirdCardColumn == j) {

                        System.out
                                .println("lllllllllllllllllcounte-222222--------count---"
                                        + cellIndex);
                        gridIndex = cellIndex;
                    }
                    cellIndex++;
                }
            }
        } while (markedThree[gridIndex]
                || cellFlagC[gridIndex]);
        // Same search for card 4 with activeFlags and cellFlagD.
        do {
            fourthCardRow = (new Random()).nextInt(5);
            fourthCardColumn = (new Random()).nextInt(5);
            System.out
                    .println("llllllllllllllllldowile-ran11-22222222----"
                            + fourthCardRow + "----" + fourthCardColumn + "-------"
                            + cellFlagD[gridIndex]);
            cellIndex = 0;
            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < 5; j++) {
                    if (fourthCardRow == i
                            && fourthCardColumn == j) {

                        System.out
                                .println("lllllllllllllllllcounte-222222--------count---"
                                        + cellIndex);
                        gridIndex = cellIndex;
                    }
                    cellIndex++;
                }
            }
        } while (activeFlags[gridIndex]
                || cellFlagD[gridIndex]);
        // Re-rolled without any check. The builders of cards 2, 3 and 4 read these values.
        bonusRow = (new Random()).nextInt(5);
        bonusColumn = (new Random()).nextInt(5);
        freeRowThree = (new Random()).nextInt(5);
        freeColThree = (new Random()).nextInt(5);
        freeRowFour = (new Random()).nextInt(5);
        freeColFour = (new Random()).nextInt(5);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Stops the draw and the three short timers once the screen is no longer visible. endTimer is
     * not cancelled here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            // If cancelling mainTimer throws, the trace is printed and the other three timers are
            // still cancelled.
            mainTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        wrongTapTimer.cancel();
        celebrationTimer.cancel();
        roundStartTimer.cancel();
    }

    /**
     * Runs once per instance. It cancels the timers, resets the round XP, releases the wake lock
     * taken in onCreate and shuts down the speech engine.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mainTimer is cancelled only while isRoundStarted is set.
        if (isRoundStarted) {
            mainTimer.cancel();
        }
        wrongTapTimer.cancel();
        celebrationTimer.cancel();
        roundStartTimer.cancel();
        markCount2 = 0;
        // Matches the single acquire in onCreate.
        wakeLock.release();
        speech.shutdown();
    }

    /**
     * The tick callbacks have already saved the remaining times (startTimeLeft, drawTimeLeft,
     * endTimeLeft); onResume restarts the right timer from them, guided by wasPaused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        wasPaused = true;
        if (isRoundStarted) {
            mainTimer.cancel();
        }
        wrongTapTimer.cancel();
        celebrationTimer.cancel();
        roundStartTimer.cancel();
        // endTimer is cancelled only once at least 30 balls have been drawn.
        if (drawCount >= 30) {
            endTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wasPaused) {
            // The state at pause picks what restarts. If countdownStep is not 5, the round timer
            // resumes from startTimeLeft, unless isRoundStarted is set. If countdownStep is 5 with
            // fewer than 30 draws, ball drawing resumes from drawTimeLeft. Otherwise, the end timer
            // resumes from endTimeLeft.
            if (countdownStep != 5) {
                if (!isRoundStarted) {
                    startRoundTimer(startTimeLeft);
                }
            } else if (drawCount < 30) {

                startBallDrawing(drawTimeLeft);
            } else {
                startEndTimer(endTimeLeft);
            }
            // Cleared so that a later resume without another pause does not start a second timer.
            wasPaused = false;
        }
    }

	/**
	 * Hit flow for each card: accept only drawn numbers, mark the cell daubed, pay coin-bonus or
	 * instant-win cells, disable the cell, then advance the power bar and XP. A wrong tap shows
	 * the wrong image and blocks taps through bingoFlag until wrongTapTimer undoes it.
	 */
	@Override
	public void onClick(View v) {
		// Nothing responds unless isRoundStarted is true, including play again.
		if (isRoundStarted == true) {
			// Cell, claim, power, tube and help taps also need bingoFlag; play again below does
			// not.
			if (bingoFlag) {

				Log.e("click", "true");

				// cellIndex here is the static field, not a local. Each pass compares v with the
				// cell at that index on every card, so one loop serves all four cards, and arrays
				// of cards that were not built hold null and never match.
				for (cellIndex = 0; cellIndex < 25; cellIndex++) {

					// the centre cell is the free space
					if (v == cardNumbers1[cellIndex] && cellIndex != 24 / 2) {

						// The cell's own text is parsed back into its number. The centre is
						// excluded above because it has no text, and parseInt would throw
						// NumberFormatException on an empty string.
						if (isDrawn(Integer.parseInt(cardNumbers1[cellIndex].getText()
								.toString()))) {
							anyHit = true;

							System.out
									.println("llllllllllllllllllllllllllllllllll----mmmmm"
											+ chosenFlags[cellIndex]);
							// Marks the cell daubed, so the mark methods skip it and
							// reshuffleCells never targets it.
							cellFlagA[cellIndex] = true;
							markedOne[cellIndex] = true;

							// Sounds play only when Preference.isSoundOn() returns true. Each
							// sound creates a new MediaPlayer, stores it in the same field and
							// releases it when the sound ends.
							if (Preference.isSoundOn()) {
								mediaPlayer = MediaPlayer.create(Game_Play.this,
										R.raw.score);
								mediaPlayer.setOnCompletionListener(MediaPlayer::release);
								mediaPlayer.start();
							}

							// A coin-bonus cell pays 2 stored coins at once and adds 1 to
							// coinCount, then its badge is hidden. The setEnabled(false) below
							// stops a second daub of the same cell.
							if (cellMarked[cellIndex]) {

								int coin = Preference.getCoin() + 2;
								Preference.setCoin(coin);

								// The coin panel is revealed with the single-coin icon only while
								// card 1's coin power step has not run; after it, the doubled icon
								// stays.
								if (!coinSeenOne) {
									coinPanel.setVisibility(View.VISIBLE);
									coinIcon.setVisibility(View.VISIBLE);
									bonusIcon.setVisibility(View.GONE);
									coinsText.setVisibility(View.VISIBLE);
								}

								coinCount = coinCount + 1;
								coinsText.setText("+ " + coinCount + " Coins");
								badgeOne[cellIndex].setVisibility(View.GONE);
							}

							// An instant-win cell ends the round: card 1's overlay shows the win
							// image, mainTimer stops and celebrationTimer starts. The stored level
							// gains 1 and the coins 20, and the label reads "+20 Coins".
							if (firstCardPowerHit[cellIndex]) {

								panelThree.setVisibility(View.VISIBLE);
								bingoLabel1.setBackgroundResource(R.drawable.you_win);
								bingoLabel1.setVisibility(View.VISIBLE);
								badgeOne[cellIndex].setVisibility(View.GONE);
								Log.e("win------->", "You win");
								winner = "user";
								mainTimer.cancel();
								celebrationTimer.start();

								if (Preference.isSoundOn()) {
									mediaPlayer = MediaPlayer.create(
											Game_Play.this, R.raw.win);
									mediaPlayer.setOnCompletionListener(MediaPlayer::release);
									mediaPlayer.start();
								}

								int levelNum = Preference.getLevel() + 1;
								Preference.setLevel(levelNum);

								int coin = Preference.getCoin() + 20;
								Preference.setCoin(coin);
								coinsText.setText("+20 Coins");
							}

							panelOne.setVisibility(View.VISIBLE);
							cardNumbers1[cellIndex]
									.setBackgroundResource(R.drawable.connect);
							int number = Integer.parseInt(cardNumbers1[cellIndex]
									.getText().toString());
							// The daubed number goes into cellMarks at hitCount before the count
							// grows.
							cellMarks[hitCount] = number;
							cardNumbers1[cellIndex].setEnabled(false);

							hitCount = hitCount + 1;

							markCount2 = markCount2 + 1;
							xpText.setText("+ " + markCount2 + " XP");

							// 55 steps at 20 ms each take about 1.1 s. Progress is posted through
							// uiHandler because views may only be changed on the main thread. Each
							// posted runnable reads fillProgress when it runs, so the value shown
							// can be ahead of the step that posted it.
							if (hitCount == 1) {
								// fill the progress bar up to 55 in small steps
								fillProgress = 0;
								new Thread(new Runnable() {

									public void run() {
										while (fillProgress < 55) {
											fillProgress += 1;
											try {
												Thread.sleep(20);
											} catch (InterruptedException e) {
												e.printStackTrace();
											}
											uiHandler.post(new Runnable() {
												public void run() {

													progressBar
															.setProgress(fillProgress);

												}
											});
										}
									}
								}).start();
							}

							else if (hitCount == 2) {
								// The second daub completes the bar and rolls bonusRoll. The icon
								// put on bottomButton shows which step the next press of the power
								// button takes.
								progressBar.setProgress(100);

								Random r = new Random();
								bonusRoll = r.nextInt(10);

								// In the rare branch each card consults its own pair of flags:
								// xpSeenOne, xpSeenTwo, xpSeenThree or xpSeenFour first, then
								// coinSeenOne to coinSeenFour.
								if (bonusRoll > 8) {
									// pxp matches markFirstCardTiles' XP step, pcoin its coin step
									// and instantwin its target step, taken in that order.
									if (!xpSeenOne) {
										progressBar.setVisibility(View.GONE);
										bottomImage.setVisibility(View.GONE);
										powerText.setVisibility(View.GONE);
										boardPanel.setVisibility(View.GONE);
										bottomButton
												.setBackgroundResource(R.drawable.pxp);
										bottomButton
												.setVisibility(View.VISIBLE);
									} else {
										if (!coinSeenOne) {
											progressBar.setVisibility(View.GONE);
											bottomImage.setVisibility(View.GONE);
											powerText.setVisibility(View.GONE);
											boardPanel.setVisibility(View.GONE);
											bottomButton
													.setBackgroundResource(R.drawable.pcoin);
											bottomButton
													.setVisibility(View.VISIBLE);

										} else {
											progressBar.setVisibility(View.GONE);
											bottomImage.setVisibility(View.GONE);
											powerText.setVisibility(View.GONE);
											boardPanel.setVisibility(View.GONE);
											bottomButton
													.setBackgroundResource(R.drawable.instantwin);
											bottomButton
													.setVisibility(View.VISIBLE);
										}
									}
								} else {
									// With bonusRoll from 0 to 8, nine chances in ten, the
									// coin-square icon shows and the next press places coin-bonus
									// badges.
									progressBar.setVisibility(View.GONE);
									bottomImage.setVisibility(View.GONE);
									powerText.setVisibility(View.GONE);
									boardPanel.setVisibility(View.GONE);

									bottomButton
											.setBackgroundResource(R.drawable.coinsquare);
									bottomButton.setVisibility(View.VISIBLE);
								}

							}
							// Stored XP grows by one per daub. The milestone list is compared with
							// the value before the increment, so stored XP 15 turning into 16
							// grants one level1 and three power.
							int xp = Preference.getXp();
							Preference.setXp(xp + 1);
							// XP milestones grant a level and three power
							if (xp == 15 || xp == 30 || xp == 60 || xp == 100
									|| xp == 105 || xp == 120 || xp == 150
									|| xp == 190 || xp == 195 || xp == 210
									|| xp == 240 || xp == 280 || xp == 285
									|| xp == 300 || xp == 330 || xp == 370
									|| xp == 375 || xp == 390 || xp == 420
									|| xp == 460 || xp == 466 || xp == 515
									|| xp == 535 || xp == 565 || xp == 566
									|| xp == 615 || xp == 635 || xp == 660
									|| xp == 661 || xp == 705 || xp == 725
									|| xp == 750 || xp == 751 || xp == 785
									|| xp == 810 || xp == 840 || xp == 841
									|| xp == 875 || xp == 900 || xp == 930
									|| xp == 931 || xp == 965 || xp == 990
									|| xp == 1020 || xp == 1021 || xp == 1055
									|| xp == 1080 || xp == 1110 || xp == 1111
									|| xp == 1145 || xp == 1170 || xp == 1200
									|| xp == 1201 || xp == 1235 || xp == 1260
									|| xp == 1290 || xp == 1291 || xp == 1325
									|| xp == 1350 || xp == 1380) {
								int level = Preference.getLevel1();
								level = level + 1;
								Preference.setLevel1(level);

								Preference.setPower(Preference.getPower() + 3);
							}

						} else { // Else for first card
							// On a wrong tap the tapped number is kept in currentNumber, the cell
							// stays enabled, and wrongTapTimer starts.
							currentNumber = Integer.parseInt(cardNumbers1[cellIndex]
									.getText().toString());
							// The wrong image stays until wrongTapTimer, 300 ms later, finds this
							// number again and puts back the plain box.
							cardNumbers1[cellIndex]
									.setBackgroundResource(R.drawable.wrong);
							bingoFlag =false;
							
							wrongTapTimer.start();

							if (Preference.isSoundOn()) {
								mediaPlayer = MediaPlayer.create(Game_Play.this,
										R.raw.wrong);
								mediaPlayer.setOnCompletionListener(MediaPlayer::release);
								mediaPlayer.start();
							}
						}
					} else if (v == cardNumbers2[cellIndex] && cellIndex != 24 / 2) {
						// Card 2 follows card 1's flow, with cellCalled as its coin-bonus flag and
						// lockedFlags as its instant-win flag. Here the coin panel appears on
						// every coin-bonus daub, whatever coinSeenTwo says.
						if (isDrawn(Integer.parseInt(cardNumbers2[cellIndex].getText()
								.toString()))) {
							anyHit = true;

							cellFlagB[cellIndex] = true;
							markedTwo[cellIndex] = true;

							if (cellCalled[cellIndex]) {

								int coin = Preference.getCoin() + 2;
								Preference.setCoin(coin);
								coinPanel.setVisibility(View.VISIBLE);
								coinCount = coinCount + 1;
								coinsText.setText("+ " + coinCount + " Coins");
								badgeTwo[cellIndex].setVisibility(View.GONE);
							}

							if (lockedFlags[cellIndex]) {

								panelThree.setVisibility(View.VISIBLE);
								bingoLabel2.setBackgroundResource(R.drawable.you_win);
								bingoLabel2.setVisibility(View.VISIBLE);
								badgeTwo[cellIndex].setVisibility(View.GONE);
								Log.e("win------->", "You win");

								winner = "user";
								mainTimer.cancel();
								celebrationTimer.start();

								if (Preference.isSoundOn()) {
									mediaPlayer = MediaPlayer.create(
											Game_Play.this, R.raw.win);
									mediaPlayer.setOnCompletionListener(MediaPlayer::release);
									mediaPlayer.start();
								}

								int levelNum = Preference.getLevel() + 1;
								Preference.setLevel(levelNum);

								int coin = Preference.getCoin() + 20;
								Preference.setCoin(coin);
								coinsText.setText("+20 Coins");
							}
							panelOne.setVisibility(View.VISIBLE);
							cardNumbers2[cellIndex]
									.setBackgroundResource(R.drawable.connect);
							int number = Integer.parseInt(cardNumbers2[cellIndex]
									.getText().toString());
							cellMarks[hitCount] = number;
							cardNumbers2[cellIndex].setEnabled(false);

							if (Preference.isSoundOn()) {
								mediaPlayer = MediaPlayer.create(Game_Play.this,
										R.raw.score);
								mediaPlayer.setOnCompletionListener(MediaPlayer::release);
								mediaPlayer.start();

							}

							hitCount = hitCount + 1;
							markCount2 = markCount2 + 1;

							xpText.setText("+ " + markCount2 + " XP");

							if (hitCount == 1) {
								fillProgress = 0;
								new Thread(new Runnable() {

									public void run() {
										while (fillProgress < 55) {
											fillProgress += 1;
											try {
												Thread.sleep(20);
											} catch (InterruptedException e) {
												e.printStackTrace();
											}
											uiHandler.post(new Runnable() {
												public void run() {

													progressBar
															.setProgress(fillProgress);

												}
											});
										}
									}
								}).start();
							}

							else if (hitCount == 2) {
								// The icon choice reads card 2's xpSeenTwo and coinSeenTwo.
								progressBar.setProgress(100);
								Random r = new Random();
								bonusRoll = r.nextInt(10);

								if (bonusRoll > 8) {
									
									if (!xpSeenTwo) {
										progressBar.setVisibility(View.GONE);
										bottomImage.setVisibility(View.GONE);
										powerText.setVisibility(View.GONE);
										boardPanel.setVisibility(View.GONE);
										bottomButton
												.setBackgroundResource(R.drawable.pxp);
										bottomButton
												.setVisibility(View.VISIBLE);
									} else {
										if (!coinSeenTwo) {
											progressBar.setVisibility(View.GONE);
											bottomImage.setVisibility(View.GONE);
											powerText.setVisibility(View.GONE);
											boardPanel.setVisibility(View.GONE);
											bottomButton
													.setBackgroundResource(R.drawable.pcoin);
											bottomButton
													.setVisibility(View.VISIBLE);

										} else {
											
											progressBar.setVisibility(View.GONE);
											bottomImage.setVisibility(View.GONE);
											powerText.setVisibility(View.GONE);
											boardPanel.setVisibility(View.GONE);
											bottomButton
													.setBackgroundResource(R.drawable.instantwin);
											bottomButton
													.setVisibility(View.VISIBLE);
										}
									}
								} else {
									progressBar.setVisibility(View.GONE);
									bottomImage.setVisibility(View.GONE);
									powerText.setVisibility(View.GONE);
									boardPanel.setVisibility(View.GONE);
									bottomButton
											.setBackgroundResource(R.drawable.coinsquare);
									bottomButton.setVisibility(View.VISIBLE);
								}

							}

							int xp = Preference.getXp();
							Preference.setXp(xp + 1);
							if (xp == 15 || xp == 30 || xp == 60 || xp == 100
									|| xp == 105 || xp == 120 || xp == 150
									|| xp == 190 || xp == 195 || xp == 210
									|| xp == 240 || xp == 280 || xp == 285
									|| xp == 300 || xp == 330 || xp == 370
									|| xp == 375 || xp == 390 || xp == 420
									|| xp == 460 || xp == 466 || xp == 515
									|| xp == 535 || xp == 565 || xp == 566
									|| xp == 615 || xp == 635 || xp == 660
									|| xp == 661 || xp == 705 || xp == 725
									|| xp == 750 || xp == 751 || xp == 785
									|| xp == 810 || xp == 840 || xp == 841
									|| xp == 875 || xp == 900 || xp == 930
									|| xp == 931 || xp == 965 || xp == 990
									|| xp == 1020 || xp == 1021 || xp == 1055
									|| xp == 1080 || xp == 1110 || xp == 1111
									|| xp == 1145 || xp == 1170 || xp == 1200
									|| xp == 1201 || xp == 1235 || xp == 1260
									|| xp == 1290 || xp == 1291 || xp == 1325
									|| xp == 1350 || xp == 1380) {
								int level = Preference.getLevel1();
								level = level + 1;
								Preference.setLevel1(level);

								Preference.setPower(Preference.getPower() + 3);
							}

						} else {

							currentNumber = Integer.parseInt(cardNumbers2[cellIndex]
									.getText().toString());
							cardNumbers2[cellIndex]
									.setBackgroundResource(R.drawable.wrong);
							bingoFlag = false;
							
							wrongTapTimer.start();

							if (Preference.isSoundOn()) {
								mediaPlayer = MediaPlayer.create(Game_Play.this,
										R.raw.wrong);
								mediaPlayer.setOnCompletionListener(MediaPlayer::release);
								mediaPlayer.start();
							}
						}
					}

					else if (v == cardNumbers3[cellIndex] && cellIndex != 24 / 2) {

						// Card 3 uses cellWon for coin-bonus cells and flashFlags for instant-win
						// cells; the rest matches card 1.
						if (isDrawn(Integer.parseInt(cardNumbers3[cellIndex].getText()
								.toString()))) {
							anyHit = true;

							cellFlagC[cellIndex] = true;
							markedThree[cellIndex] = true;

							if (cellWon[cellIndex]) {

								int coin = Preference.getCoin() + 2;
								Preference.setCoin(coin);
								coinPanel.setVisibility(View.VISIBLE);
								coinCount = coinCount + 1;
								coinsText.setText("+ " + coinCount + " Coins");
								badgeThree[cellIndex].setVisibility(View.GONE);
							}

							if (flashFlags[cellIndex]) {

								panelThree.setVisibility(View.VISIBLE);
								bingoLabel3.setBackgroundResource(R.drawable.you_win);
								bingoLabel3.setVisibility(View.VISIBLE);
								badgeThree[cellIndex].setVisibility(View.GONE);
								Log.e("win------->", "You win");

								winner = "user";
								mainTimer.cancel();
								celebrationTimer.start();

								if (Preference.isSoundOn()) {
									mediaPlayer = MediaPlayer.create(
											Game_Play.this, R.raw.win);
									mediaPlayer.setOnCompletionListener(MediaPlayer::release);
									mediaPlayer.start();
								}

								int levelNum = Preference.getLevel() + 1;
								Preference.setLevel(levelNum);

								int coin = Preference.getCoin() + 20;
								Preference.setCoin(coin);
								coinsText.setText("+20 Coins");
							}

							cardNumbers3[cellIndex]
									.setBackgroundResource(R.drawable.connect);
							int number = Integer.parseInt(cardNumbers3[cellIndex]
									.getText().toString());
							cellMarks[hitCount] = number;
							cardNumbers3[cellIndex].setEnabled(false);

							if (Preference.isSoundOn()) {
								mediaPlayer = MediaPlayer.create(Game_Play.this,
										R.raw.score);
								mediaPlayer.setOnCompletionListener(MediaPlayer::release);
								mediaPlayer.start();
							}

							hitCount = hitCount + 1;
							panelOne.setVisibility(View.VISIBLE);

							markCount2 = markCount2 + 1;

							xpText.setText("+ " + markCount2 + " XP");

							if (hitCount == 1) {
								fillProgress = 0;
								new Thread(new Runnable() {

									public void run() {
										while (fillProgress < 55) {
											fillProgress += 1;
											try {
												Thread.sleep(20);
											} catch (InterruptedException e) {
												e.printStackTrace();
											}
											uiHandler.post(new Runnable() {
												public void run() {

													progressBar
															.setProgress(fillProgress);

												}
											});
										}
									}
								}).start();
							}

							else if (hitCount == 2) {
								progressBar.setProgress(100);
								Random r = new Random();
								bonusRoll = r.nextInt(10);

								if (bonusRoll > 8) {
									if (!xpSeenThree) {
										progressBar.setVisibility(View.GONE);
										bottomImage.setVisibility(View.GONE);
										powerText.setVisibility(View.GONE);
										boardPanel.setVisibility(View.GONE);
										bottomButton
												.setBackgroundResource(R.drawable.pxp);
										bottomButton
												.setVisibility(View.VISIBLE);
									} else {
										if (!coinSeenThree) {
											progressBar.setVisibility(View.GONE);
											bottomImage.setVisibility(View.GONE);
											powerText.setVisibility(View.GONE);
											boardPanel.setVisibility(View.GONE);
											bottomButton
													.setBackgroundResource(R.drawable.pcoin);
											bottomButton
													.setVisibility(View.VISIBLE);
										} else {
											progressBar.setVisibility(View.GONE);
											bottomImage.setVisibility(View.GONE);
											powerText.setVisibility(View.GONE);
											boardPanel.setVisibility(View.GONE);
											bottomButton
													.setBackgroundResource(R.drawable.instantwin);
											bottomButton
													.setVisibility(View.VISIBLE);
										}
									}
								} else {
									progressBar.setVisibility(View.GONE);
									bottomImage.setVisibility(View.GONE);
									powerText.setVisibility(View.GONE);
									boardPanel.setVisibility(View.GONE);
									bottomButton
											.setBackgroundResource(R.drawable.coinsquare);
									bottomButton.setVisibility(View.VISIBLE);
								}

							}
							int xp = Preference.getXp();
							Preference.setXp(xp + 1);
							if (xp == 15 || xp == 30 || xp == 60 || xp == 100
									|| xp == 105 || xp == 120 || xp == 150
									|| xp == 190 || xp == 195 || xp == 210
									|| xp == 240 || xp == 280 || xp == 285
									|| xp == 300 || xp == 330 || xp == 370
									|| xp == 375 || xp == 390 || xp == 420
									|| xp == 460 || xp == 466 || xp == 515
									|| xp == 535 || xp == 565 || xp == 566
									|| xp == 615 || xp == 635 || xp == 660
									|| xp == 661 || xp == 705 || xp == 725
									|| xp == 750 || xp == 751 || xp == 785
									|| xp == 810 || xp == 840 || xp == 841
									|| xp == 875 || xp == 900 || xp == 930
									|| xp == 931 || xp == 965 || xp == 990
									|| xp == 1020 || xp == 1021 || xp == 1055
									|| xp == 1080 || xp == 1110 || xp == 1111
									|| xp == 1145 || xp == 1170 || xp == 1200
									|| xp == 1201 || xp == 1235 || xp == 1260
									|| xp == 1290 || xp == 1291 || xp == 1325
									|| xp == 1350 || xp == 1380) {
								int level = Preference.getLevel1();
								level = level + 1;
								Preference.setLevel1(level);

								Preference.setPower(Preference.getPower() + 3);
							}

						} else {

							currentNumber = Integer.parseInt(cardNumbers3[cellIndex]
									.getText().toString());
							cardNumbers3[cellIndex]
									.setBackgroundResource(R.drawable.wrong);
							bingoFlag = false;
							
							wrongTapTimer.start();
							
							if (Preference.isSoundOn()) {
								mediaPlayer = MediaPlayer.create(Game_Play.this,
										R.raw.wrong);
								mediaPlayer.setOnCompletionListener(MediaPlayer::release);
								mediaPlayer.start();
							}
						}
					} else if (v == cardNumbers4[cellIndex] && cellIndex != 24 / 2) {

						// Card 4 uses blockFlags for coin-bonus cells and fourthPowerHit for
						// instant-win cells, and marks both cellFlagD and activeFlags.
						if (isDrawn(Integer.parseInt(cardNumbers4[cellIndex].getText()
								.toString()))) {

							cellFlagD[cellIndex] = true;
							activeFlags[cellIndex]= true;
							anyHit = true;

							if (blockFlags[cellIndex]) {

								int coin = Preference.getCoin() + 2;
								Preference.setCoin(coin);
								coinPanel.setVisibility(View.VISIBLE);

								coinCount = coinCount + 1;
								coinsText.setText("+ " + coinCount + " Coins");
								badgeFour[cellIndex].setVisibility(View.GONE);
							}

							if (fourthPowerHit[cellIndex]) {

								panelThree.setVisibility(View.VISIBLE);
								bingoLabel4.setBackgroundResource(R.drawable.you_win);
								bingoLabel4.setVisibility(View.VISIBLE);

								badgeFour[cellIndex].setVisibility(View.GONE);
								Log.e("win------->", "You win");
								winner = "user";
								mainTimer.cancel();
								celebrationTimer.start();

								if (Preference.isSoundOn()) {
									mediaPlayer = MediaPlayer.create(
											Game_Play.this, R.raw.win);
									mediaPlayer.setOnCompletionListener(MediaPlayer::release);
									mediaPlayer.start();
								}

								int levelNum = Preference.getLevel() + 1;
								Preference.setLevel(levelNum);

								int coin = Preference.getCoin() + 20;
								Preference.setCoin(coin);
								coinsText.setText("+20 Coins");
							}

							cardNumbers4[cellIndex]
									.setBackgroundResource(R.drawable.connect);
							int number = Integer.parseInt(cardNumbers4[cellIndex]
									.getText().toString());
							cellMarks[hitCount] = number;
							cardNumbers4[cellIndex].setEnabled(false);

							if (Preference.isSoundOn()) {
								mediaPlayer = MediaPlayer.create(Game_Play.this,
										R.raw.score);
								mediaPlayer.setOnCompletionListener(MediaPlayer::release);
								mediaPlayer.start();
							}

							hitCount = hitCount + 1;
							panelOne.setVisibility(View.VISIBLE);

							markCount2 = markCount2 + 1;

							xpText.setText("+ " + markCount2 + " XP");

							if (hitCount == 1) {
								fillProgress = 0;
								new Thread(new Runnable() {

									public void run() {
										while (fillProgress < 55) {
											fillProgress += 1;
											try {
												Thread.sleep(20);
											} catch (InterruptedException e) {
												e.printStackTrace();
											}
											uiHandler.post(new Runnable() {
												public void run() {

													progressBar
															.setProgress(fillProgress);

												}
											});
										}
									}
								}).start();
							}

							else if (hitCount == 2) {
								progressBar.setProgress(100);
								Random r = new Random();
								bonusRoll = r.nextInt(10);

								if (bonusRoll > 8) {
									
									if (!xpSeenFour) {
										progressBar.setVisibility(View.GONE);
										bottomImage.setVisibility(View.GONE);
										powerText.setVisibility(View.GONE);
										boardPanel.setVisibility(View.GONE);
										bottomButton
												.setBackgroundResource(R.drawable.pxp);
										bottomButton
												.setVisibility(View.VISIBLE);
									} else {
										if (!coinSeenFour) {
											progressBar.setVisibility(View.GONE);
											bottomImage.setVisibility(View.GONE);
											powerText.setVisibility(View.GONE);
											boardPanel.setVisibility(View.GONE);
											bottomButton
													.setBackgroundResource(R.drawable.pcoin);
											bottomButton
													.setVisibility(View.VISIBLE);

										} else {
											progressBar.setVisibility(View.GONE);
											bottomImage.setVisibility(View.GONE);
											powerText.setVisibility(View.GONE);
											boardPanel.setVisibility(View.GONE);
											bottomButton
													.setBackgroundResource(R.drawable.instantwin);
											bottomButton
													.setVisibility(View.VISIBLE);
										}
									}
								} else {
									progressBar.setVisibility(View.GONE);
									bottomImage.setVisibility(View.GONE);
									powerText.setVisibility(View.GONE);
									boardPanel.setVisibility(View.GONE);
									bottomButton
											.setBackgroundResource(R.drawable.coinsquare);
									bottomButton.setVisibility(View.VISIBLE);
								}

							}
							int xp = Preference.getXp();
							Preference.setXp(xp + 1);
							if (xp == 15 || xp == 30 || xp == 60 || xp == 100
									|| xp == 105 || xp == 120 || xp == 150
									|| xp == 190 || xp == 195 || xp == 210
									|| xp == 240 || xp == 280 || xp == 285
									|| xp == 300 || xp == 330 || xp == 370
									|| xp == 375 || xp == 390 || xp == 420
									|| xp == 460 || xp == 466 || xp == 515
									|| xp == 535 || xp == 565 || xp == 566
									|| xp == 615 || xp == 635 || xp == 660
									|| xp == 661 || xp == 705 || xp == 725
									|| xp == 750 || xp == 751 || xp == 785
									|| xp == 810 || xp == 840 || xp == 841
									|| xp == 875 || xp == 900 || xp == 930
									|| xp == 931 || xp == 965 || xp == 990
									|| xp == 1020 || xp == 1021 || xp == 1055
									|| xp == 1080 || xp == 1110 || xp == 1111
									|| xp == 1145 || xp == 1170 || xp == 1200
									|| xp == 1201 || xp == 1235 || xp == 1260
									|| xp == 1290 || xp == 1291 || xp == 1325
									|| xp == 1350 || xp == 1380) {
								int level = Preference.getLevel1();
								level = level + 1;
								Preference.setLevel1(level);

								Preference.setPower(Preference.getPower() + 3);
							}

						} else {
							currentNumber = Integer.parseInt(cardNumbers4[cellIndex]
									.getText().toString());
							cardNumbers4[cellIndex]
									.setBackgroundResource(R.drawable.wrong);
							bingoFlag = false;

							wrongTapTimer.start();
							
							if (Preference.isSoundOn()) {
								mediaPlayer = MediaPlayer.create(Game_Play.this,
										R.raw.wrong);
								mediaPlayer.setOnCompletionListener(MediaPlayer::release);
								mediaPlayer.start();
							}
						}
					}

				}
				// The power button spends one stored power: new targets are rolled, the bar comes
				// back empty and visible, the button hides, hitCount restarts at 0 and the mark
				// method of each card in play runs. With no power left only an alert appears and
				// nothing else changes.
				if (v.getId() == R.id.btnseek) {
					if (Preference.getPower() <= 0) {
						AlertDialog alertDialog = new AlertDialog.Builder(Game_Play.this)
								.create();
						alertDialog.setTitle("Alert");
						alertDialog.setMessage("YOUR 'S OUT OF POWER!!!!");
						alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								});

						alertDialog.show();

					} else {
						// Targets must be rolled before the mark methods read firstCardRow and the
						// other target fields.
						reshuffleCells();
						System.out.println("llllllllllllllllllllllllll---111111");
						powerText.setVisibility(View.VISIBLE);
						boardPanel.setVisibility(View.VISIBLE);
						progressBar.setVisibility(View.VISIBLE);
						bottomImage.setVisibility(View.VISIBLE);
						progressBar.setProgress(0);
						bottomButton.setVisibility(View.GONE);

						Preference.setPower(Preference.getPower() - 1);
						powerText.setText(" " + Preference.getPower());

						hitCount = 0;

						// Each card in play gets its own mark pass; selectId 3, for example, marks
						// cards 1, 2 and 3.
						if (selectId == 1) {
							markFirstCardTiles();

						}
						if (selectId == 2) {
							markFirstCardTiles();
							markSecondCardTiles();

						}
						if (selectId == 3) {
							markFirstCardTiles();
							markSecondCardTiles();
							markThirdCardTiles();
						}
						if (selectId == 4) {
							markFirstCardTiles();
							markSecondCardTiles();
							markThirdCardTiles();
							markFourthCardTiles();
						}

					}
				}
				// The count button skips the rest of endTimer and goes straight to
				// celebrationTimer.
				if (v.getId() == R.id.count) {
					// endTimer exists at this point, because centerText gets this listener only
					// from endTimer's own ticks.
					endTimer.cancel();
					celebrationTimer.start();
					
				}
				// Each claim button checks only its own card.
				if (v.getId() == R.id.bingo) {
					showBingoPattern1();

				}

				if (v.getId() == R.id.bingo1) {
					showBingoPattern2();

				}

				if (v.getId() == R.id.bingo2) {
					showBingoPattern3();

				}

				if (v.getId() == R.id.bingo3) {
					showBingoPattern4();

				}

				// From 30 drawn balls on, tapping the tube stops endTimer. The pause dialog
				// opens only once animationDone is true, and mainTimer is cancelled first.
				if (v.getId() == R.id.ball_tube) {
					if (drawCount>=30) {
						endTimer.cancel();
					}
					if (animationDone == true) {
						mainTimer.cancel();
						showPauseDialog();
						
					}
				}
				if (v.getId() == R.id.btn_help) {
					MainActivity.helpFrom = "game";
					// Draws stop before help opens. Leaving this screen pauses it, so onResume
					// later restarts drawing from drawTimeLeft.
					mainTimer.cancel();
					Intent intent = new Intent(Game_Play.this, Help.class);
					startActivity(intent);
				}
			}
			if (v.getId() == R.id.btn_playAgain1) {
				lastAction = "restart";
				if (uiHandler != null) {
					Message msg1 = new Message();
					// 0x7B equals 123, the new-round message of the callback set up in onCreate.
					// The overlay is hidden right after the message is sent.
					msg1.what = 0x7B;
					uiHandler.sendMessage(msg1);
					overlayLayout.setVisibility(View.GONE);
				}

			}

		}
		
	}

    /**
     * Fills a 25-slot array in row-major order. Column c takes randomBetween(15c + 1, 15c + 15),
     * that is 15c + 1 to 15c + 14, retrying until the number is not already in the array. The
     * corner cell takes 1 to 14 without that check, and the centre is stored as 0.
     */
    private static void fillBingoNumbers(int[] choosenNumber) {

        // Fills the card column by column with the B-I-N-G-O number ranges
        cellId = 0;
        for (row = 0; row < rowCount; row++) {
            for (col = 0; col < colCount; col++) {
                needsNumber = true;
                if (row == 0 && col == 0) {
                    ballNumber = new Random().nextInt(14) + 1;
                } else if (col == 0) {
                    // Each column has 14 candidates and at most four are already used, so a free
                    // one always exists.
                    while (needsNumber) { // Random numbers column specified (B-I-N-G-O)
                        ballNumber = randomBetween(1, 15);
                        if (isNotInArray(choosenNumber, ballNumber)) needsNumber = false;
                    }
                } else if (col == 1) {
                    while (needsNumber) {
                        ballNumber = randomBetween(16, 30);
                        if (isNotInArray(choosenNumber, ballNumber)) needsNumber = false;
                    }
                } else if (col == 2) {
                    while (needsNumber) {
                        ballNumber = randomBetween(31, 45);
                        if (isNotInArray(choosenNumber, ballNumber)) needsNumber = false;
                    }
                } else if (col == 3) {
                    while (needsNumber) {
                        ballNumber = randomBetween(46, 60);
                        if (isNotInArray(choosenNumber, ballNumber)) needsNumber = false;
                    }
                } else if (col == 4) {
                    while (needsNumber) {
                        ballNumber = randomBetween(61, 75);
                        if (isNotInArray(choosenNumber, ballNumber)) needsNumber = false;
                    }
                }

                if (row == 2 && col == 2)
                    choosenNumber[cellId] = 0; // center cell is the free space
                else choosenNumber[cellId] = ballNumber;
                cellId++;
            }
        }
    }

    /**
     * Marks the second card. It uses cellFlagB to skip cells, secondCardRow/secondCardColumn as the
     * target cell, and xpSeenTwo/coinSeenTwo as its one-shot power steps.
     */
    private void markSecondCardTiles(){

        int cellIndex = 0;
        for (row = 0; row < rowCount; row++) {
            for (col = 0; col < colCount; col++) {
                System.out.println("llllllllllllllllllllllllll---0000000-secondcard--"+cellFlagA[cellIndex]);
                System.out.println("lllllllllllllllllll----"+cellIndex);
                // Daubed cells are skipped. In the two power steps the method returns at the first
                // cell it does not skip, so each step runs once per press.
                if (cellFlagB[cellIndex] == false) {
                    System.out.println("llllllllllllllllllllllllll--secondcard-2222222");
                    // Until bonusRoll passes 8, only the target cell is marked, through
                    // cellCalled and markedTwo. After that, each call first spends the two
                    // one-shot power steps.
                    if (bonusRoll> 8) {
                        if (xpSeenTwo == false) {
                            System.out.println("llllllllllllllllllllllllll--secondcard-333333");
                            xpImage.setVisibility(View.GONE);
                            xpDoubleImage.setVisibility(View.VISIBLE);
                            cornerImageMiddle.setImageResource(R.drawable.three_xppower);
                            xpSeenTwo = true;
                            return;
                        }
                        else if (coinSeenTwo == false){
                            System.out.println("llllllllllllllllllllllllll-secondcard--444444");
                            coinIcon.setVisibility(View.GONE);
                            bonusIcon.setVisibility(View.VISIBLE);
                            centerImage.setImageResource(R.drawable.three_coinpower);
                            // Card 2's coin step adds coinCount to the stored coins once, without
                            // doubling it or updating coinsText.
                            Preference.setCoin(Preference.getCoin() + coinCount);
                            coinSeenTwo = true;
                            return;
                        }
                        else if (secondCardRow == row && secondCardColumn == col){
                            System.out.println("llllllllllllllllllllllllll--secondcard-555555");
                            badgeTwo[cellIndex].setBackgroundResource(R.drawable.awa);
                            badgeTwo[cellIndex].setVisibility(View.VISIBLE);
                            lockedFlags[cellIndex] = true;
                            markedTwo[cellIndex] = true;

                        }
                        else {

                            System.out.println("llllllllllllllllllllllllll-secondcard--6666666");
                            // Other unskipped cells lose any earlier instant-win mark, so after
                            // the scan the new target is the only undaubed instant-win cell.
                            lockedFlags[cellIndex] = false;


                        }
                    }
                    else {


                        System.out.println("llllllllllllllllllllllllll-secondcard--77777");
                        if (secondCardRow == row && secondCardColumn == col) {
                            badgeTwo[cellIndex].setVisibility(View.VISIBLE);
                            cellCalled[cellIndex] = true;
                            markedTwo[cellIndex] = true;
                        }
                    }
                }
                cellIndex++;
            }
        }

    }

    /**
     * Third-card version with the same order: two one-shot power steps (xpSeenThree,
     * coinSeenThree), then the target scan. Unlike the first two cards, its coin step credits no
     * coins.
     */
    private void markThirdCardTiles(){

        int cellIndex = 0;
        for (row = 0; row < rowCount; row++) {
            for (col = 0; col < colCount; col++) {
                if (cellFlagC[cellIndex] == false) {
                    if (bonusRoll> 8) {

                        if (xpSeenThree == false) {
                            xpImage.setVisibility(View.GONE);
                            xpDoubleImage.setVisibility(View.VISIBLE);
                            cornerImageMiddle.setImageResource(R.drawable.three_xppower);
                            xpSeenThree = true;
                            return;
                        }
                        else if (coinSeenThree == false){

                            coinIcon.setVisibility(View.GONE);
                            bonusIcon.setVisibility(View.VISIBLE);
                            centerImage.setImageResource(R.drawable.three_coinpower);
                            coinSeenThree = true;
                            return;
                        }
                        else if (thirdCardRow == row && thirdCardColumn == col){

                            badgeThree[cellIndex].setBackgroundResource(R.drawable.awa);
                            badgeThree[cellIndex].setVisibility(View.VISIBLE);
                            flashFlags[cellIndex] = true;
                            markedThree[cellIndex] = true;
                        }
                        else {
                            // Same clearing as for card 2, leaving only the new target marked
                            // among undaubed cells.
                            flashFlags[cellIndex] = false;
                        }
                    }
                    else if (thirdCardRow == row && thirdCardColumn == col) {

                        badgeThree[cellIndex].setVisibility(View.VISIBLE);
                        cellWon[cellIndex] = true;
                        markedThree[cellIndex] = true;
                    }

                }
                cellIndex++;
            }
        }

    }

    /**
     * Runs when the power button is pressed, scanning card 1 in row-major order and skipping
     * daubed cells. With bonusRoll above 8 the first press doubles XP, the second doubles
     * coinCount and banks it, and later presses place the instant-win badge on the target.
     * Otherwise the target gets a coin-bonus badge.
     */
    private void markFirstCardTiles(){

        int cellIndex = 0;
        for (row = 0; row < rowCount; row++) {
            for (col = 0; col < colCount; col++) {
                System.out.println("llllllllllllllllllllllllll---0000000---"+cellFlagA[cellIndex]);
                System.out.println("lllllllllllllllllll----"+cellIndex);
                if (cellFlagA[cellIndex] == false) {
                    System.out.println("llllllllllllllllllllllllll---2222222");
                    if (bonusRoll> 8) {

                        if (xpSeenOne == false) {
                            System.out.println("llllllllllllllllllllllllll---333333");
                            xpImage.setVisibility(View.GONE);
                            xpDoubleImage.setVisibility(View.VISIBLE);
                            cornerImageMiddle.setImageResource(R.drawable.three_xppower);
                            // Example: 40 XP becomes 80 and the label shows "+ 80 XP". This runs
                            // only once, because xpSeenOne is set true right after.
                            markCount2 = markCount2 * 2;
                            xpText.setText("+ "+markCount2 + " XP");
                            xpSeenOne = true;

                            return;
                        }
                        else if (coinSeenOne == false){
                            System.out.println("llllllllllllllllllllllllll---444444");
                            coinIcon.setVisibility(View.GONE);
                            bonusIcon.setVisibility(View.VISIBLE);
                            centerImage.setImageResource(R.drawable.three_coinpower);
                            // Example: coinCount 3 becomes 6, the label reads "+ 6 Coins" and 6
                            // more coins are stored.
                            coinCount = coinCount *2;
                            coinsText.setText("+ "+coinCount + " Coins");
                            Preference.setCoin(Preference.getCoin() + coinCount);
                            coinSeenOne = true;
                            return;
                        }
                        else if (firstCardRow == row && firstCardColumn == col){
                            System.out.println("llllllllllllllllllllllllll---555555");
                            badgeOne[cellIndex].setBackgroundResource(R.drawable.awa);
                            badgeOne[cellIndex].setVisibility(View.VISIBLE);
                            firstCardPowerHit[cellIndex] = true;
                            markedOne[cellIndex] = true;

                        }
                        else {

                            System.out.println("llllllllllllllllllllllllll---6666666");
                            // Clears older instant-win marks on undaubed cells, so only the new
                            // target keeps one.
                            firstCardPowerHit[cellIndex] = false;


                        }
                    }
                    else {


                        System.out.println("llllllllllllllllllllllllll---77777");
                        // Before bonusRoll passes 8, the target cell is recorded in cellMarked
                        // instead of firstCardPowerHit.
                        if (firstCardRow == row && firstCardColumn == col) {
                            badgeOne[cellIndex].setVisibility(View.VISIBLE);
                            cellMarked[cellIndex] = true;
                            markedOne[cellIndex] = true;
                        }
                    }
                }
                cellIndex++;
            }
        }

    }

    /**
     * Fourth-card version, using cellFlagD, fourthCardRow/fourthCardColumn and the one-shot
     * steps xpSeenFour/coinSeenFour. Its coin step credits no coins.
     */
    private void markFourthCardTiles(){

        int cellIndex = 0;
        for (row = 0; row < rowCount; row++) {
            for (col = 0; col < colCount; col++) {
                if (cellFlagD[cellIndex] == false) {
                    if (bonusRoll> 8) {

                        if (xpSeenFour == false) {
                            xpImage.setVisibility(View.GONE);
                            xpDoubleImage.setVisibility(View.VISIBLE);
                            cornerImageMiddle.setImageResource(R.drawable.three_xppower);

                            xpSeenFour = true;
                            return;
                        } else if (coinSeenFour == false){

                            coinIcon.setVisibility(View.GONE);
                            bonusIcon.setVisibility(View.VISIBLE);
                            centerImage.setImageResource(R.drawable.three_coinpower);
                            coinSeenFour = true;
                            return;
                        }  else {
                            if (fourthCardRow == row && fourthCardColumn == col){
                                badgeFour[cellIndex].setBackgroundResource(R.drawable.awa);
                                badgeFour[cellIndex].setVisibility(View.VISIBLE);
                                fourthPowerHit[cellIndex] = true;
                                activeFlags[cellIndex] = true;

                            }
                            else {
                                fourthPowerHit[cellIndex] = false;
                            }
                        }
                    } else if (fourthCardRow == row && fourthCardColumn == col) {

                        badgeFour[cellIndex].setVisibility(View.VISIBLE);
                        blockFlags[cellIndex] = true;
                        activeFlags[cellIndex] = true;
                        // Unlike the other cards, this branch returns once the target is marked,
                        // ending the scan.
                        return;
                    }

                }
                cellIndex++;
            }
        }

    }

    /**
     * Pauses the round behind the exit dialog: timers stop, the dialog's banner loads, its images
     * are sized, and Return, Quit and Lobby get their listeners. With setCancelable(false), Back
     * cannot close the dialog; one of its buttons must.
     */
    @Override
    public void onBackPressed() {

        // The "game" checks below compare with ==, and they hold here because this literal and
        // theirs are the same interned String.
        MainActivity.exitFrom="game";

        // mainTimer is cancelled only while isRoundStarted is true. roundStartTimer is cancelled
        // every time.
        if(isRoundStarted){
            mainTimer.cancel();
        }
        roundStartTimer.cancel();
        currentMessage = "main";

        final Dialog exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setCancelable(false);
        exitDialog.setContentView(R.layout.activity_exit__dialog);
        adView = (AdView) exitDialog.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        img_play_screen = (ImageView) exitDialog.findViewById(R.id.img_play_screen);
        img_game_paused_text = (ImageView) exitDialog.findViewById(R.id.img_game_paused_text);
        img_golden = (ImageView) exitDialog.findViewById(R.id.img_golden);
        btn_quite = (Button) exitDialog.findViewById(R.id.btn_quite);
        abandon = (TextView) exitDialog.findViewById(R.id.abandon);
        btn_freeChips = (Button) exitDialog.findViewById(R.id.btn_freeChips);
        btn_return = (Button) exitDialog.findViewById(R.id.btn_return);
        btn_lobby = (Button)exitDialog.findViewById(R.id.btn_lobby);
        dialog_layout2 = (FrameLayout) exitDialog.findViewById(R.id.dialog_layout2);

        // Any text set here is replaced right after, because the exitFrom check that follows
        // holds.
        if (Select_user.userName == "main"){
            img_game_paused_text.setBackgroundResource(R.drawable.exit_to_game_text);
        }

        if(MainActivity.exitFrom=="game"){
            img_game_paused_text.setBackgroundResource(R.drawable.quit_to_game_text);
        }

        ScreenScale.computeScaledSize(717, 530);
        FrameLayout.LayoutParams play_frame = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,
                ScreenScale.scaledHeight, Gravity.CENTER);
        img_play_screen.setLayoutParams(play_frame);

        // The game branch runs last, so 514 x 64 is the size used whenever exitFrom is still
        // "game".
        if (Level_Of_Game.exitFrom  == "main"){
            ScreenScale.computeScaledSize(397, 110);}
        if(MainActivity.exitFrom=="game"){
            ScreenScale.computeScaledSize(514, 64);}

        FrameLayout.LayoutParams paused_frame = new FrameLayout.LayoutParams (ScreenScale.scaledWidth,
                ScreenScale.scaledHeight, Gravity.CENTER_HORIZONTAL);
        paused_frame.topMargin = ScreenScale.scaleHeight(50);

        img_game_paused_text.setLayoutParams(paused_frame);

        ScreenScale.computeScaledSize(550, 17);
        FrameLayout.LayoutParams golden_fram = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,
                ScreenScale.scaledHeight, Gravity.CENTER_HORIZONTAL);
        if (Level_Of_Game.exitFrom  == "main") {
            golden_fram.topMargin = ScreenScale.scaleHeight(165);
        }

        if(MainActivity.exitFrom=="game"){
            // For the same reason, 125 replaces 165 whenever both checks hold.
            golden_fram.topMargin = ScreenScale.scaleHeight(125);}
        img_golden.setLayoutParams(golden_fram);

        ScreenScale.computeScaledSize(452, 103);
        FrameLayout.LayoutParams abandon_frame = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        abandon_frame.topMargin = ScreenScale.scaleHeight(150);
        abandon.setLayoutParams(abandon_frame);


        ScreenScale.computeScaledSize(452, 103);
        FrameLayout.LayoutParams return_frame = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,
                ScreenScale.scaledHeight, Gravity.CENTER_HORIZONTAL);
        return_frame.topMargin = ScreenScale.scaleHeight(200);

        btn_return.setLayoutParams(return_frame);

        ScreenScale.computeScaledSize(360, 82);
        FrameLayout.LayoutParams lobby_frame = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,
                ScreenScale.scaledHeight, Gravity.CENTER_HORIZONTAL);
        lobby_frame.topMargin = ScreenScale.scaleHeight(320);

        btn_lobby.setLayoutParams(lobby_frame);


        // Closes the dialog and resumes play where the round was.
        btn_return.setOnClickListener(new ResumeGameListener(this, exitDialog));
        btn_quite.setOnClickListener(new QuitGameListener(this, exitDialog));
        btn_quite.setVisibility(View.VISIBLE);

        // Stops the draw and the countdown, closes the dialog and opens the level screen. finish()
        // then removes this game, so Back from the level screen does not return to it.
        btn_lobby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mainTimer.cancel();
                roundStartTimer.cancel();
                exitDialog.dismiss();

                // Both branches open the lobby and finish this activity. Only the first one
                // logs exitFrom.
                if(MainActivity.exitFrom=="game"){
                    System.out.println("..mainexit.."+MainActivity.exitFrom);
                    Intent intent   =   new Intent(Game_Play.this,Level_Of_Game.class);
                    startActivity(intent);
                    finish();
                }

                else {
                    startActivity(new Intent(Game_Play.this,Level_Of_Game.class));
                    finish();
                }

            }
        });


        exitDialog.show();


    }

	// Checks the card against the drawn numbers for any winning pattern.
	// The matched cells of the winning pattern are kept in columnHits.
	private static Boolean hasBingo(int[] value) {
		// Patterns are tried in a fixed order: rows, columns, both diagonals, the four corners,
		// the cells beside the centre, the inner corners, then the four 2 x 2 corner blocks. The
		// first full match returns true. k counts the matched cells of the current pattern and is
		// the next slot of columnHits.
		int k = 0;

		// Rows; the centre cell always counts as marked
		for (int i = 0; i < 5; i++) {
			k = 0;
			for (int j = 0; j < 5; j++) {
				// For each cell this scans the drawCount drawn numbers and stops at the first
				// match. The centre counts only inside this loop, so with drawCount 0 no cell
				// matches, the centre included, and every pattern fails.
				for (int m = 0; m < drawCount; m++) {
					if (value[boardGrid[i][j]] == drawnValues[m]
							|| (i == 2 && j == 2)) {
						if (i == 2 && j == 2) {
							columnHits[k] = 0;
						} else {
							columnHits[k] = value[boardGrid[i][j]];
						}
						k++;
						break;
					}
				}
			}

			// A row needs all five cells. Row 2, for example, wins with its four outer numbers
			// drawn, the centre filling the third slot with 0.
			if (k == 5) {
				for (int m = 0; m < k; m++) {
					Log.e("zxc", columnHits[m] + "");
				}
				return true;
			}
		}

		// Columns
		for (int i = 0; i < 5; i++) {
			k = 0;
			for (int j = 0; j < 5; j++) {
				for (int m = 0; m < drawCount; m++) {
					if (value[boardGrid[j][i]] == drawnValues[m]
							|| (i == 2 && j == 2)) {

						if (i == 2 && j == 2) {
							columnHits[k] = 0;
						} else {
							columnHits[k] = value[boardGrid[j][i]];
						}

						k++;
						break;
					}
				}
			}

			if (k == 5) {
				for (int m = 0; m < k; m++) {
					Log.e("zxc", columnHits[m] + "");
				}
				return true;
			}
		}

		// Main diagonal
		k = 0;
		// Main diagonal: cells 0, 6, 12, 18 and 24, with the centre counted as matched.
		for (int j = 0; j < 5; j++) {
			for (int m = 0; m < drawCount; m++) {
				if (value[boardGrid[j][j]] == drawnValues[m] || (j == 2)) {
					if (j == 2) {
						columnHits[k] = 0;
					} else {
						columnHits[k] = value[boardGrid[j][j]];
					}

					Log.e("A", String.valueOf(k));

					k++;
					break;
				}
			}
		}
		if (k == 5) {
			for (int m = 0; m < k; m++) {
				Log.e("zxc", columnHits[m] + "");
			}
			return true;
		}

		// Anti-diagonal
		k = 0;
		// Anti-diagonal: positions (0,4), (1,3), (2,2), (3,1) and (4,0), that is cells 4, 8, 12,
		// 16 and 20.
		for (int j = 0; j < 5; j++) {
			for (int m = 0; m < drawCount; m++) {
				if (value[boardGrid[j][5 - j - 1]] == drawnValues[m]
						|| (j == 2)) {

					if (j == 2) {
						columnHits[k] = 0;
					} else {
						columnHits[k] = value[boardGrid[j][5 - j - 1]];
					}
					k++;
					break;
				}
			}
		}

		if (k == 5) {
			for (int m = 0; m < k; m++) {
				Log.e("zxc", columnHits[m] + "");
			}
			return true;
		}

		// Four corners
		k = 0;
		// Steps of 4 visit only rows and columns 0 and 4, so the condition always holds and
		// exactly the four corners are tested. k must reach 4.
		for (int i = 0; i < 5; i += 4) {
			for (int j = 0; j < 5; j += 4) {
				if (i == 0 && j == 0 || i == 0 && j == 4 || i == 4 && j == 0
						|| i == 4 && j == 4) {
					for (int m = 0; m < drawCount; m++) {
						if (value[boardGrid[i][j]] == drawnValues[m]) {
							columnHits[k] = value[boardGrid[i][j]];
							k++;
							break;
						}
					}
				}

			}
		}

		if (k == 4) {
			for (int m = 0; m < k; m++) {
				Log.e("zxc", columnHits[m] + "");
			}
			return true;
		}

		// Cells next to the centre
		k = 0;
		// The four cells sharing an edge with the centre: positions (1,2), (2,1), (2,3) and (3,2).
		// The centre itself is not needed.
		for (int i = 1; i < 4; i++) {
			for (int j = 1; j < 4; j++) {
				if ((i == 1 && j == 2) || (i == 2 && j == 1)
						|| (i == 2 && j == 3) || (i == 3 && j == 2)) {

					for (int m = 0; m < drawCount; m++) {
						if (value[boardGrid[i][j]] == drawnValues[m]) {
							columnHits[k] = value[boardGrid[i][j]];
							k++;
							break;
						}
					}
				}
			}
		}

		if (k == 4) {
			for (int m = 0; m < k; m++) {
				Log.e("zxc", columnHits[m] + "");
			}
			return true;
		}

		// Inner corners
		k = 0;
		// Inner corners: positions (1,1), (1,3), (3,1) and (3,3), which are cells 6, 8, 16 and 18.
		for (int i = 1; i < 4; i++) {
			for (int j = 1; j < 4; j++) {
				if ((i == 1 && j == 1) || (i == 1 && j == 3)
						|| (i == 3 && j == 1) || (i == 3 && j == 3)) {

					for (int m = 0; m < drawCount; m++) {
						if (value[boardGrid[i][j]] == drawnValues[m]) {
							columnHits[k] = value[boardGrid[i][j]];
							k++;
							break;
						}
					}
				}
			}
		}

		if (k == 4) {
			for (int m = 0; m < k; m++) {
				Log.e("zxc", columnHits[m] + "");
			}
			return true;
		}

		// Top-left 2x2 block
		k = 0;
		// Top-left block: cells 0, 1, 5 and 6 must all be drawn.
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 2; j++) {
				for (int m = 0; m < drawCount; m++) {
					if (value[boardGrid[i][j]] == drawnValues[m]) {
						columnHits[k] = value[boardGrid[i][j]];
						k++;
						break;
					}
				}
			}
		}

		if (k == 4) {
			for (int m = 0; m < k; m++) {
				Log.e("zxc", columnHits[m] + "");
			}
			return true;
		}

		// Top-right 2x2 block
		k = 0;
		// Top-right block: cells 3, 4, 8 and 9.
		for (int i = 0; i < 2; i++) {
			for (int j = 3; j < 5; j++) {
				for (int m = 0; m < drawCount; m++) {
					if (value[boardGrid[i][j]] == drawnValues[m]) {
						columnHits[k] = value[boardGrid[i][j]];
						k++;
						break;
					}
				}
			}
		}

		if (k == 4) {
			for (int m = 0; m < k; m++) {
				Log.e("zxc", columnHits[m] + "");
			}
			return true;
		}

		// Bottom-left 2x2 block
		k = 0;
		// Bottom-left block: cells 15, 16, 20 and 21.
		for (int i = 3; i < 5; i++) {
			for (int j = 0; j < 2; j++) {
				for (int m = 0; m < drawCount; m++) {
					if (value[boardGrid[i][j]] == drawnValues[m]) {
						columnHits[k] = value[boardGrid[i][j]];
						k++;
						break;
					}
				}
			}
		}

		if (k == 4) {
			for (int m = 0; m < k; m++) {
				Log.e("zxc", columnHits[m] + "");
			}
			return true;
		}

		// Bottom-right 2x2 block
		k = 0;
		// Bottom-right block: cells 18, 19, 23 and 24.
		for (int i = 3; i < 5; i++) {
			for (int j = 3; j < 5; j++) {
				for (int m = 0; m < drawCount; m++) {
					if (value[boardGrid[i][j]] == drawnValues[m]) {
						columnHits[k] = value[boardGrid[i][j]];
						k++;
						break;
					}
				}
			}
		}

		if (k == 4) {
			for (int m = 0; m < k; m++) {
				Log.e("zxc", columnHits[m] + "");
			}
			return true;
		}

		// With no match, columnHits keeps whatever the last pattern tried left in it.
		return false;
	}

	/**
	 * Builds card 1 for the one-card layout: five rows of five 94 x 93 cells in bingoLayout0. Each
	 * cell is a wrapper FrameLayout stacking the text box image under a frame that holds the
	 * number and the badge; the badge is added last, so it covers the number. Numbers go to
	 * cellNumbers and cellValues, and positions to boardGrid.
	 */
	public final void buildWideBoard() {

		bingoLayout0.removeAllViews();
		// boardOneAlt is also the drawn-ball column, so building card 1 clears any drawn balls
		// shown there.
		boardOneAlt.removeAllViews();
		cellId = 0;
		int cellCH = 0;

		for (row = 0; row < rowCount; row++) {

			LinearLayout rowOfCells = new LinearLayout(this);
			LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			rowParams.leftMargin = ScreenScale.scaleWidth(27);
			rowOfCells.setLayoutParams(rowParams);

			for (col = 0; col < colCount; col++) {
				needsNumber = true;
				FrameLayout frameLayout = new FrameLayout(this);

				FrameLayout.LayoutParams params1;
				// params1 is shared by the cell frame, its badge, its background image and its
				// number, so all four have the same size.
				ScreenScale.computeScaledSize(94, 93);
				params1 = new FrameLayout.LayoutParams(
						ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				frameLayout.setLayoutParams(params1);

				FrameLayout frameLayout3 = new FrameLayout(this);

				FrameLayout.LayoutParams paramsFixedWrap = new FrameLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				frameLayout3.setLayoutParams(paramsFixedWrap);

				FrameLayout frameLayout4 = new FrameLayout(this);

				FrameLayout.LayoutParams params4;
				ScreenScale.computeScaledSize(94, 93);
				params4 = new FrameLayout.LayoutParams(
						ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				frameLayout4.setLayoutParams(params4);

				badgeOne[cellCH] = new ImageView(this);
				badgeOne[cellCH].setLayoutParams(params1);
				badgeOne[cellCH].setId(cellId);
				badgeOne[cellCH].setBackgroundResource(R.drawable.box);

				badgeFive[cellCH] = new ImageView(this);
				badgeFive[cellCH].setLayoutParams(params1);
				badgeFive[cellCH].setId(cellId);
				badgeFive[cellCH].setBackgroundResource(R.drawable.text_box);

				cardNumbers1[cellCH] = new TextView(this);
				cardNumbers1[cellCH].setLayoutParams(params1);
				cardNumbers1[cellCH].setId(cellId);
				cardNumbers1[cellCH].setOnClickListener(this);
				cardNumbers1[cellCH].setBackgroundResource(R.drawable.text_box);
				// The scaled height is used as raw pixels.
				cardNumbers1[cellCH].setTextSize(TypedValue.COMPLEX_UNIT_PX,
						ScreenScale.scaleHeight(40));
				cardNumbers1[cellCH].setSingleLine();
				cardNumbers1[cellCH].setTextColor(Color.BLACK);
				cardNumbers1[cellCH].setGravity(Gravity.CENTER);
				System.out.println("kkkkkkkkkkkkk-----111-=---"
						+ freeRowOne + "---" + freeColOne);
				// freeRowOne and freeColOne pick card 1's starting coin-bonus cell. Its badge
				// shows, and it counts as marked, so reshuffleCells will not target it.
				if (freeRowOne == row && freeColOne == col) {
					System.out.println("kkkkkkkkkkkkk-----222-=---"
							+ row + "---" + col);
					badgeOne[cellCH].setVisibility(View.VISIBLE);

					cellMarked[cellCH] = true;
					markedOne[cellCH] = true;

				} else {

					badgeOne[cellCH].setVisibility(View.GONE);
					cellMarked[cellCH] = false;
				}

				// Each column takes an unused number from its own range of 15
				if (row == 0 && col == 0) {
					ballNumber = new Random().nextInt(14) + 1;
				} else {

					// Candidates are checked against cellNumbers, which for cells not yet reached
					// still holds earlier content.
					if (col == 0) {
						while (needsNumber) {

							ballNumber = randomBetween(1, 15);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					} else if (col == 1) {
						while (needsNumber) {

							ballNumber = randomBetween(16, 30);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

					else if (col == 2) {
						while (needsNumber) {

							ballNumber = randomBetween(31, 45);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

					else if (col == 3) {
						while (needsNumber) {

							ballNumber = randomBetween(46, 60);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

					else if (col == 4) {
						while (needsNumber) {

							ballNumber = randomBetween(61, 75);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

				}

				// Stored before the centre check, so the centre's generated number also blocks
				// later duplicates.
				cellNumbers[cellId] = ballNumber;

				// The centre starts daubed, its badge image is cleared, and it shows a star with
				// no text and is disabled.
				if (row == 2 && col == 2) {
					badgeOne[cellCH].setBackgroundResource(0);
					cellFlagA[cellCH] = true;
					markedOne[cellCH] = true;
				}
				if (row == 2 && col == 2) {
					cardNumbers1[cellCH]
							.setBackgroundResource(R.drawable.star);
					cardNumbers1[cellCH].setEnabled(false);

				} else {
					cardNumbers1[cellCH].setText("" + ballNumber);

				}

				cardNumbers1[cellCH].setTypeface(ScreenScale.appFont);
				cardNumbers1[cellCH].setOnClickListener(this);

				frameLayout.addView(cardNumbers1[cellCH]);
				frameLayout.addView(badgeOne[cellCH]);

				frameLayout4.addView(badgeFive[cellCH]);

				frameLayout3.addView(frameLayout4);
				frameLayout3.addView(frameLayout);

				rowOfCells.addView(frameLayout3);
				// cellValues is the array hasBingo checks when card 1 is claimed.
				cellValues[cellId] = ballNumber;

				boardGrid[row][col] = cellId;
				cellId++;
				cellCH++;


			}

			bingoLayout0.addView(rowOfCells);

		}

	}

	/**
	 * Same construction as buildWideBoard for card 1 in the two-card layout, with 76 x 76 cells
	 * and rows indented 25.
	 */
	public final void buildBoard() {

		bingoLayout0.removeAllViews();
		boardOneAlt.removeAllViews();
		cellId = 0;
		int cellCH = 0;

		for (row = 0; row < rowCount; row++) {

			LinearLayout rowOfCells = new LinearLayout(this);
			LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			rowParams.leftMargin = ScreenScale.scaleWidth(25);
			rowOfCells.setLayoutParams(rowParams);

			for (col = 0; col < colCount; col++) {
				needsNumber = true;
				FrameLayout frameLayout = new FrameLayout(this);

				FrameLayout.LayoutParams params1;
				ScreenScale.computeScaledSize(76, 76);
				params1 = new FrameLayout.LayoutParams(
						ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				frameLayout.setLayoutParams(params1);

				FrameLayout frameLayout3 = new FrameLayout(this);

				FrameLayout.LayoutParams paramsFixedWrap = new FrameLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				frameLayout3.setLayoutParams(paramsFixedWrap);

				FrameLayout frameLayout4 = new FrameLayout(this);

				FrameLayout.LayoutParams params4;
				ScreenScale.computeScaledSize(76, 76);
				params4 = new FrameLayout.LayoutParams(
						ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				frameLayout4.setLayoutParams(params4);

				badgeOne[cellCH] = new ImageView(this);
				badgeOne[cellCH].setLayoutParams(params1);
				badgeOne[cellCH].setId(cellId);
				badgeOne[cellCH].setBackgroundResource(R.drawable.box);

				badgeFive[cellCH] = new ImageView(this);
				badgeFive[cellCH].setLayoutParams(params1);
				badgeFive[cellCH].setId(cellId);
				badgeFive[cellCH].setBackgroundResource(R.drawable.text_box);

				cardNumbers1[cellCH] = new TextView(this);
				cardNumbers1[cellCH].setLayoutParams(params1);
				cardNumbers1[cellCH].setId(cellId);
				cardNumbers1[cellCH].setOnClickListener(this);
				cardNumbers1[cellCH].setBackgroundResource(R.drawable.text_box);
				cardNumbers1[cellCH].setTextSize(TypedValue.COMPLEX_UNIT_PX,
						ScreenScale.scaleHeight(40));
				cardNumbers1[cellCH].setSingleLine();
				cardNumbers1[cellCH].setTextColor(Color.BLACK);
				cardNumbers1[cellCH].setGravity(Gravity.CENTER);

				if (freeRowOne == row && freeColOne == col) {
					System.out.println("kkkkkkkkkkkkk-----222-=---"
							+ row + "---" + col);
					badgeOne[cellCH].setVisibility(View.VISIBLE);

					cellMarked[cellCH] = true;
					markedOne[cellCH] = true;

				} else {

					badgeOne[cellCH].setVisibility(View.GONE);
					cellMarked[cellCH] = false;
				}

				// Each column takes an unused number from its own range of 15
				if (row == 0 && col == 0) {
					ballNumber = new Random().nextInt(14) + 1;
				} else {

					if (col == 0) {
						while (needsNumber) {

							ballNumber = randomBetween(1, 15);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					} else if (col == 1) {
						while (needsNumber) {

							ballNumber = randomBetween(16, 30);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

					else if (col == 2) {
						while (needsNumber) {

							ballNumber = randomBetween(31, 45);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

					else if (col == 3) {
						while (needsNumber) {

							ballNumber = randomBetween(46, 60);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

					else if (col == 4) {
						while (needsNumber) {

							ballNumber = randomBetween(61, 75);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

				}

				cellNumbers[cellId] = ballNumber;

				if (row == 2 && col == 2) {
					badgeOne[cellCH].setBackgroundResource(0);
					cellFlagA[cellCH] = true;
					markedOne[cellCH] = true;
				}
				if (row == 2 && col == 2) {
					cardNumbers1[cellCH]
							.setBackgroundResource(R.drawable.star);
					cardNumbers1[cellCH].setEnabled(false);

				} else {
					cardNumbers1[cellCH].setText("" + ballNumber);

				}

				cardNumbers1[cellCH].setTypeface(ScreenScale.appFont);
				cardNumbers1[cellCH].setOnClickListener(this);

				frameLayout.addView(cardNumbers1[cellCH]);
				frameLayout.addView(badgeOne[cellCH]);

				frameLayout4.addView(badgeFive[cellCH]);

				frameLayout3.addView(frameLayout4);
				frameLayout3.addView(frameLayout);

				rowOfCells.addView(frameLayout3);
				cellValues[cellId] = ballNumber;

				boardGrid[row][col] = cellId;
				cellId++;
				cellCH++;

			}

			bingoLayout0.addView(rowOfCells);

		}

	}

	/**
	 * Builds the second card into bingoLayout1. cellId restarts at 0, so boardGrid and cellNumbers
	 * are overwritten with this card's data. Its numbers go to cardValues5, the views and the mark
	 * flags are kept per card.
	 */
	public final void buildSecondBoard() {
		bingoLayout1.removeAllViews();
		boardTwoAlt.removeAllViews();
		cellId = 0;
		int cellCH = 0;

		for (row = 0; row < rowCount; row++) {

			LinearLayout rowOfCells = new LinearLayout(this);
			LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			rowParams.leftMargin = ScreenScale.scaleWidth(25);
			rowOfCells.setLayoutParams(rowParams);

			for (col = 0; col < colCount; col++) {
				needsNumber = true;
				FrameLayout frameLayout = new FrameLayout(this);

				FrameLayout.LayoutParams params1;
				ScreenScale.computeScaledSize(76, 76);
				params1 = new FrameLayout.LayoutParams(
						ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				frameLayout.setLayoutParams(params1);

				FrameLayout frameLayout3 = new FrameLayout(this);

				FrameLayout.LayoutParams paramsFixedWrap = new FrameLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				frameLayout3.setLayoutParams(paramsFixedWrap);

				FrameLayout frameLayout4 = new FrameLayout(this);

				FrameLayout.LayoutParams params4;
				ScreenScale.computeScaledSize(76, 76);
				params4 = new FrameLayout.LayoutParams(
						ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				frameLayout4.setLayoutParams(params4);

				badgeTwo[cellCH] = new ImageView(this);
				badgeTwo[cellCH].setLayoutParams(params1);
				badgeTwo[cellCH].setId(cellId);
				badgeTwo[cellCH].setBackgroundResource(R.drawable.box);

				badgeSix[cellCH] = new ImageView(this);
				badgeSix[cellCH].setLayoutParams(params1);
				badgeSix[cellCH].setId(cellId);
				badgeSix[cellCH].setBackgroundResource(R.drawable.text_box);

				cardNumbers2[cellCH] = new TextView(this);
				cardNumbers2[cellCH].setLayoutParams(params1);
				cardNumbers2[cellCH].setId(cellId);
				cardNumbers2[cellCH].setOnClickListener(this);
				cardNumbers2[cellCH].setBackgroundResource(R.drawable.text_box);
				cardNumbers2[cellCH].setTextSize(TypedValue.COMPLEX_UNIT_PX,
						ScreenScale.scaleHeight(40));
				cardNumbers2[cellCH].setSingleLine();
				cardNumbers2[cellCH].setTextColor(Color.BLACK);
				cardNumbers2[cellCH].setGravity(Gravity.CENTER);

				// Card 2's starting coin-bonus cell is bonusRow and bonusColumn, recorded in
				// cellCalled and markedTwo.
				if (bonusRow == row && bonusColumn == col) {
					System.out.println("kkkkkkkkkkkkk-----222-=---"
							+ row + "---" + col);
					badgeTwo[cellCH].setVisibility(View.VISIBLE);

					cellCalled[cellCH] = true;
					markedTwo[cellCH] = true;

				} else {

					badgeTwo[cellCH].setVisibility(View.GONE);
					cellCalled[cellCH] = false;
				}

				// Each column takes an unused number from its own range of 15
				if (row == 0 && col == 0) {
					ballNumber = new Random().nextInt(14) + 1;
				} else {

					if (col == 0) {
						while (needsNumber) {

							ballNumber = randomBetween(1, 15);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					} else if (col == 1) {
						while (needsNumber) {

							ballNumber = randomBetween(16, 30);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

					else if (col == 2) {
						while (needsNumber) {

							ballNumber = randomBetween(31, 45);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

					else if (col == 3) {
						while (needsNumber) {

							ballNumber = randomBetween(46, 60);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

					else if (col == 4) {
						while (needsNumber) {

							ballNumber = randomBetween(61, 75);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

				}

				cellNumbers[cellId] = ballNumber;

				if (row == 2 && col == 2) {
					badgeTwo[cellCH].setBackgroundResource(0);
					cellFlagB[cellCH] = true;
					markedTwo[cellCH] = true;
				}
				if (row == 2 && col == 2) {
					cardNumbers2[cellCH]
							.setBackgroundResource(R.drawable.star);
					cardNumbers2[cellCH].setEnabled(false);

				} else {
					cardNumbers2[cellCH].setText("" + ballNumber);

				}

				cardNumbers2[cellCH].setTypeface(ScreenScale.appFont);
				cardNumbers2[cellCH].setOnClickListener(this);

				frameLayout.addView(cardNumbers2[cellCH]);
				frameLayout.addView(badgeTwo[cellCH]);

				frameLayout4.addView(badgeSix[cellCH]);

				frameLayout3.addView(frameLayout4);
				frameLayout3.addView(frameLayout);

				rowOfCells.addView(frameLayout3);
				// Card 2's numbers go to cardValues5, the array showBingoPattern2 checks.
				cardValues5[cellId] = ballNumber;

				boardGrid[row][col] = cellId;

				cellId++;
				cellCH++;

			}

			bingoLayout1.addView(rowOfCells);

		}
	}

    // Columns draw from the bingo ranges 1-15, 16-30, 31-45, 46-60 and 61-75.
    public final void buildBoardOne() {
        // Card 1 for the three-card layout: 70 x 46 cells, text 35 scaled px and rows indented 15.
        bingoLayout0.removeAllViews();
        boardOneAlt.removeAllViews();

        cellId = 0;
        int cellIndex = 0;

        for (row = 0; row < rowCount; row++) {

            LinearLayout boardLayout = new LinearLayout(this);
            LinearLayout.LayoutParams boardParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            boardParam.leftMargin = ScreenScale.scaleWidth(15);
            boardLayout.setLayoutParams(boardParam);

            for (col = 0; col < colCount; col++) {

                needsNumber = true;

                FrameLayout cellLayout = new FrameLayout(this);
                ScreenScale.computeScaledSize(70, 46);
                FrameLayout.LayoutParams cellParams = new FrameLayout.LayoutParams(
                        ScreenScale.scaledWidth, ScreenScale.scaledHeight);
                cellLayout.setLayoutParams(cellParams);

                FrameLayout cellWrapper = new FrameLayout(this);
                FrameLayout.LayoutParams wrapperParams = new FrameLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                cellWrapper.setLayoutParams(wrapperParams);

                FrameLayout cellOverlay = new FrameLayout(this);
                ScreenScale.computeScaledSize(70, 46);
                FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(
                        ScreenScale.scaledWidth, ScreenScale.scaledHeight);
                cellOverlay.setLayoutParams(overlayParams);

                badgeOne[cellIndex] = new ImageView(this);
                badgeOne[cellIndex].setLayoutParams(cellParams);
                badgeOne[cellIndex].setId(cellId);
                badgeOne[cellIndex]
                        .setBackgroundResource(R.drawable.box);

                badgeFive[cellIndex] = new ImageView(this);
                badgeFive[cellIndex].setLayoutParams(cellParams);
                badgeFive[cellIndex].setId(cellId);
                badgeFive[cellIndex]
                        .setBackgroundResource(R.drawable.text_box);

                cardNumbers1[cellIndex] = new TextView(this);
                cardNumbers1[cellIndex].setLayoutParams(cellParams);
                cardNumbers1[cellIndex].setId(cellId);
                cardNumbers1[cellIndex].setOnClickListener(this);
                cardNumbers1[cellIndex]
                        .setBackgroundResource(R.drawable.text_box);
                cardNumbers1[cellIndex].setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ScreenScale.scaleHeight(35));
                cardNumbers1[cellIndex].setSingleLine();
                cardNumbers1[cellIndex].setTextColor(Color.BLACK);
                cardNumbers1[cellIndex].setGravity(Gravity.CENTER);

                if ((freeRowOne == row) && (freeColOne == col)) {
                    System.out.println("kkkkkkkkkkkkk-----222-=---" + row + "---" + col);
                    badgeOne[cellIndex].setVisibility(View.VISIBLE);
                    cellMarked[cellIndex] = true;
                    markedOne[cellIndex] = true;
                } else {
                    badgeOne[cellIndex].setVisibility(View.GONE);
                    cellMarked[cellIndex] = false;
                }


                if (row == 0 && col == 0) {

                    ballNumber = new Random().nextInt(14) + 1;

                } else if (col == 0) {

                    while (needsNumber) {

                        ballNumber = randomBetween(1, 15);

                        if ((isNotInArray(cellNumbers, ballNumber))) {

                            needsNumber = false;
                        }
                    }

                } else if (col == 1) {

                    while (needsNumber) {

                        ballNumber = randomBetween(16, 30);

                        if ((isNotInArray(cellNumbers, ballNumber))) {

                            needsNumber = false;
                        }
                    }

                } else if (col == 2) {

                    while (needsNumber) {
                        ballNumber = randomBetween(31, 45);
                        if ((isNotInArray(cellNumbers, ballNumber))) {

                            needsNumber = false;
                        }
                    }

                } else if (col == 3) {
                    while (needsNumber) {
                        ballNumber = randomBetween(46, 60);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }
                } else if (col == 4) {
                    while (needsNumber) {
                        ballNumber = randomBetween(61, 75);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }

                }

                cellNumbers[cellId] = ballNumber;

                if (row == 2 && col == 2) {

                    badgeOne[cellIndex].setBackgroundResource(0);

                    cellFlagA[cellIndex] = true;
                    markedOne[cellIndex] = true;
                }

                if ((row == 2 && col == 2)) {

                    cardNumbers1[cellIndex]
                            .setBackgroundResource(R.drawable.star);
                    cardNumbers1[cellIndex].setEnabled(false);

                } else {

                    cardNumbers1[cellIndex].setText("" + ballNumber);
                }

                cardNumbers1[cellIndex].setTypeface(ScreenScale.appFont);
                cardNumbers1[cellIndex].setOnClickListener(this);

                cellLayout.addView(cardNumbers1[cellIndex]);
                cellLayout.addView(badgeOne[cellIndex]);

                cellOverlay.addView(badgeFive[cellIndex]);
                cellWrapper.addView(cellOverlay);
                cellWrapper.addView(cellLayout);
                boardLayout.addView(cellWrapper);

                cellValues[cellId] = ballNumber;

                boardGrid[row][col] = cellId;
                cellId++;
                cellIndex++;

            }
            bingoLayout0.addView(boardLayout);
        }

    }

    /**
     * Card 2 for the three-card layout, with the same cell sizes as buildBoardOne, storing into
     * cardValues5 with bonusRow and bonusColumn as its coin-bonus cell.
     */
    public final void buildBoardTwo() {

        bingoLayout1.removeAllViews();
        boardTwoAlt.removeAllViews();

        cellId = 0;
        int cellIndex = 0;

        for (row = 0; row < rowCount; row++) {

            LinearLayout boardLayout = new LinearLayout(this);
            LinearLayout.LayoutParams boardParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            boardParam.leftMargin = ScreenScale.scaleWidth(15);

            boardLayout.setLayoutParams(boardParam);

            for (col = 0; col < colCount; col++) {

                needsNumber = true;

                FrameLayout cellLayout = new FrameLayout(this);
                ScreenScale.computeScaledSize(70, 46);
                FrameLayout.LayoutParams cellParams = new FrameLayout.LayoutParams(
                        ScreenScale.scaledWidth, ScreenScale.scaledHeight);
                cellLayout.setLayoutParams(cellParams);

                FrameLayout cellWrapper = new FrameLayout(this);
                FrameLayout.LayoutParams wrapperParams = new FrameLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                cellWrapper.setLayoutParams(wrapperParams);

                FrameLayout cellOverlay = new FrameLayout(this);
                ScreenScale.computeScaledSize(70, 46);
                FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(
                        ScreenScale.scaledWidth, ScreenScale.scaledHeight);
                cellOverlay.setLayoutParams(overlayParams);

                badgeTwo[cellIndex] = new ImageView(this);
                badgeTwo[cellIndex].setLayoutParams(cellParams);
                badgeTwo[cellIndex].setId(cellId);
                badgeTwo[cellIndex]
                        .setBackgroundResource(R.drawable.box);

                badgeSix[cellIndex] = new ImageView(this);
                badgeSix[cellIndex].setLayoutParams(cellParams);
                badgeSix[cellIndex].setId(cellId);
                badgeSix[cellIndex]
                        .setBackgroundResource(R.drawable.text_box);

                cardNumbers2[cellIndex] = new TextView(this);
                cardNumbers2[cellIndex].setLayoutParams(cellParams);
                cardNumbers2[cellIndex].setId(cellId);
                cardNumbers2[cellIndex].setOnClickListener(this);
                cardNumbers2[cellIndex]
                        .setBackgroundResource(R.drawable.text_box);
                cardNumbers2[cellIndex].setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ScreenScale.scaleHeight(35));
                cardNumbers2[cellIndex].setSingleLine();
                cardNumbers2[cellIndex].setTextColor(Color.BLACK);
                cardNumbers2[cellIndex].setGravity(Gravity.CENTER);

                if ((bonusRow == row) && (bonusColumn == col)) {
                    System.out.println("kkkkkkkkkkkkk-----222-=---" + row + "---" + col);
                    badgeTwo[cellIndex].setVisibility(View.VISIBLE);
                    cellCalled[cellIndex] = true;
                    markedTwo[cellIndex] = true;

                } else {

                    badgeTwo[cellIndex].setVisibility(View.GONE);
                    cellCalled[cellIndex] = false;

                }

                if (row == 0 && col == 0) {

                    ballNumber = new Random().nextInt(14) + 1;

                } else if (col == 0) {

                    while (needsNumber) {

                        ballNumber = randomBetween(1, 15);

                        if ((isNotInArray(cellNumbers, ballNumber))) {

                            needsNumber = false;
                        }
                    }
                } else if (col == 1) {

                    while (needsNumber) {
                        ballNumber = randomBetween(16, 30);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }
                } else if (col == 2) {

                    while (needsNumber) {

                        ballNumber = randomBetween(31, 45);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }
                } else if (col == 3) {
                    while (needsNumber) {
                        ballNumber = randomBetween(46, 60);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }
                } else if (col == 4) {
                    while (needsNumber) {
                        ballNumber = randomBetween(61, 75);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }
                }

                cellNumbers[cellId] = ballNumber;

                if (row == 2 && col == 2) {
                    badgeTwo[cellIndex].setBackgroundResource(0);

                    cellFlagB[cellIndex] = true;
                    markedTwo[cellIndex] = true;
                }

                if ((row == 2 && col == 2)) {

                    cardNumbers2[cellIndex]
                            .setBackgroundResource(R.drawable.star);
                    cardNumbers2[cellIndex].setEnabled(false);

                } else {

                    cardNumbers2[cellIndex].setText("" + ballNumber);
                }

                cardNumbers2[cellIndex].setTypeface(ScreenScale.appFont);
                cardNumbers2[cellIndex].setOnClickListener(this);

                cellLayout.addView(cardNumbers2[cellIndex]);
                cellLayout.addView(badgeTwo[cellIndex]);

                cellOverlay.addView(badgeSix[cellIndex]);
                cellWrapper.addView(cellOverlay);
                cellWrapper.addView(cellLayout);
                boardLayout.addView(cellWrapper);

                cardValues5[cellId] = ballNumber;

                boardGrid[row][col] = cellId;

                cellId++;
                cellIndex++;

            }
            bingoLayout1.addView(boardLayout);
        }

    }

    /**
     * Card 3 for the three-card layout, built into bingoLayout2. Its numbers go to cardValues6,
     * and its coin-bonus cell is freeRowThree and freeColThree, recorded in cellWon.
     */
    public final void buildBoardThree() {

        bingoLayout2.removeAllViews();
        boardThreeAlt.removeAllViews();

        cellId = 0;
        int cellIndex = 0;

        for (row = 0; row < rowCount; row++) {

            LinearLayout boardLayout = new LinearLayout(this);
            LinearLayout.LayoutParams boardParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            boardParam.leftMargin = ScreenScale.scaleWidth(15);

            boardLayout.setLayoutParams(boardParam);

            for (col = 0; col < colCount; col++) {

                needsNumber = true;

                FrameLayout cellLayout = new FrameLayout(this);
                ScreenScale.computeScaledSize(70, 46);
                FrameLayout.LayoutParams cellParams = new FrameLayout.LayoutParams(
                        ScreenScale.scaledWidth, ScreenScale.scaledHeight);
                cellLayout.setLayoutParams(cellParams);

                FrameLayout cellWrapper = new FrameLayout(this);
                FrameLayout.LayoutParams wrapperParams = new FrameLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                cellWrapper.setLayoutParams(wrapperParams);

                FrameLayout cellOverlay = new FrameLayout(this);
                ScreenScale.computeScaledSize(70, 46);
                FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(
                        ScreenScale.scaledWidth, ScreenScale.scaledHeight);
                cellOverlay.setLayoutParams(overlayParams);

                badgeThree[cellIndex] = new ImageView(this);
                badgeThree[cellIndex].setLayoutParams(cellParams);
                badgeThree[cellIndex].setId(cellId);
                badgeThree[cellIndex]
                        .setBackgroundResource(R.drawable.box);

                badgeSeven[cellIndex] = new ImageView(this);
                badgeSeven[cellIndex].setLayoutParams(cellParams);
                badgeSeven[cellIndex].setId(cellId);
                badgeSeven[cellIndex]
                        .setBackgroundResource(R.drawable.text_box);

                cardNumbers3[cellIndex] = new TextView(this);
                cardNumbers3[cellIndex].setLayoutParams(cellParams);
                cardNumbers3[cellIndex].setId(cellId);
                cardNumbers3[cellIndex].setOnClickListener(this);
                cardNumbers3[cellIndex]
                        .setBackgroundResource(R.drawable.text_box);
                cardNumbers3[cellIndex].setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ScreenScale.scaleHeight(35));
                cardNumbers3[cellIndex].setSingleLine();
                cardNumbers3[cellIndex].setTextColor(Color.BLACK);
                cardNumbers3[cellIndex].setGravity(Gravity.CENTER);

                if ((freeRowThree == row) && (freeColThree == col)) {
                    System.out.println("kkkkkkkkkkkkk-----222-=---" + row + "---" + col);
                    badgeThree[cellIndex].setVisibility(View.VISIBLE);
                    cellWon[cellIndex] = true;
                    markedThree[cellIndex] = true;
                } else {

                    badgeThree[cellIndex].setVisibility(View.GONE);
                    cellWon[cellIndex] = false;
                }

                if (row == 0 && col == 0) {

                    ballNumber = new Random().nextInt(14) + 1;

                } else if (col == 0) {
                    while (needsNumber) {
                        ballNumber = randomBetween(1, 15);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }
                } else if (col == 1) {
                    while (needsNumber) {
                        ballNumber = randomBetween(16, 30);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }
                } else if (col == 2) {
                    while (needsNumber) {
                        ballNumber = randomBetween(31, 45);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }
                } else if (col == 3) {
                    while (needsNumber) {
                        ballNumber = randomBetween(46, 60);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }
                } else if (col == 4) {
                    while (needsNumber) {
                        ballNumber = randomBetween(61, 75);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }
                }

                cellNumbers[cellId] = ballNumber;

                if (row == 2 && col == 2) {

                    badgeThree[cellIndex].setBackgroundResource(0);

                    cellFlagC[cellIndex] = true;
                    markedThree[cellIndex] = true;
                }

                if ((row == 2 && col == 2)) {

                    cardNumbers3[cellIndex]
                            .setBackgroundResource(R.drawable.star);
                    cardNumbers3[cellIndex].setEnabled(false);

                } else {

                    cardNumbers3[cellIndex].setText("" + ballNumber);
                }

                cardNumbers3[cellIndex].setTypeface(ScreenScale.appFont);
                cardNumbers3[cellIndex].setOnClickListener(this);

                cellLayout.addView(cardNumbers3[cellIndex]);
                cellLayout.addView(badgeThree[cellIndex]);

                cellOverlay.addView(badgeSeven[cellIndex]);
                cellWrapper.addView(cellOverlay);
                cellWrapper.addView(cellLayout);
                boardLayout.addView(cellWrapper);

                cardValues6[cellId] = ballNumber;

                boardGrid[row][col] = cellId;

                cellId++;
                cellIndex++;
            }
            bingoLayout2.addView(boardLayout);
        }

    }

    /**
     * Card 1 for the four-card layout. It gives the same cells and arrays as buildBoardOne.
     */
    public final void buildBoardOneAgain() {
        bingoLayout0.removeAllViews();
        boardOneAlt.removeAllViews();
        cellId = 0;
        int cellIndex = 0;
        for (row = 0; row < rowCount; row++) {

            LinearLayout rowLayout = new LinearLayout(this);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            param.leftMargin = ScreenScale.scaleWidth(15);

            rowLayout.setLayoutParams(param);

            for (col = 0; col < colCount; col++) {

                needsNumber = true;

                FrameLayout frameLayoutBorder = new FrameLayout(this);
                ScreenScale.computeScaledSize(70, 46);
                FrameLayout.LayoutParams frameLayoutBorderPrms = new FrameLayout.LayoutParams(
                        ScreenScale.scaledWidth, ScreenScale.scaledHeight);
                frameLayoutBorder.setLayoutParams(frameLayoutBorderPrms);

                FrameLayout frameLayoutFill = new FrameLayout(this);
                FrameLayout.LayoutParams frameLayoutFillPrms = new FrameLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                frameLayoutFill.setLayoutParams(frameLayoutFillPrms);

                FrameLayout frameLayout = new FrameLayout(this);
                ScreenScale.computeScaledSize(70, 46);
                FrameLayout.LayoutParams frameLayoutPrms = new FrameLayout.LayoutParams(
                        ScreenScale.scaledWidth, ScreenScale.scaledHeight);
                frameLayout.setLayoutParams(frameLayoutPrms);

                badgeOne[cellIndex] = new ImageView(this);
                badgeOne[cellIndex].setLayoutParams(frameLayoutBorderPrms);
                badgeOne[cellIndex].setId(cellId);
                badgeOne[cellIndex]
                        .setBackgroundResource(R.drawable.box);

                badgeFive[cellIndex] = new ImageView(this);
                badgeFive[cellIndex]
                        .setLayoutParams(frameLayoutBorderPrms);
                badgeFive[cellIndex].setId(cellId);
                badgeFive[cellIndex]
                        .setBackgroundResource(R.drawable.text_box);

                cardNumbers1[cellIndex] = new TextView(this);
                cardNumbers1[cellIndex]
                        .setLayoutParams(frameLayoutBorderPrms);
                cardNumbers1[cellIndex].setId(cellId);
                cardNumbers1[cellIndex].setOnClickListener(this);
                cardNumbers1[cellIndex]
                        .setBackgroundResource(R.drawable.text_box);
                cardNumbers1[cellIndex].setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ScreenScale.scaleHeight(35));
                cardNumbers1[cellIndex].setSingleLine();
                cardNumbers1[cellIndex].setTextColor(Color.BLACK);
                cardNumbers1[cellIndex].setGravity(Gravity.CENTER);

                if ((freeRowOne == row) && (freeColOne == col)) {
                    System.out.println("kkkkkkkkkkkkk-----222-=---" + row + "---" + col);
                    badgeOne[cellIndex].setVisibility(View.VISIBLE);
                    cellMarked[cellIndex] = true;
                    markedOne[cellIndex] = true;

                } else {

                    badgeOne[cellIndex].setVisibility(View.GONE);
                    cellMarked[cellIndex] = false;

                }

                if (row == 0 && col == 0) {

                    ballNumber = new Random().nextInt(14) + 1;

                } else if (col == 0) {

                    while (needsNumber) {

                        ballNumber = randomBetween(1, 15);

                        if ((isNotInArray(cellNumbers, ballNumber))) {

                            needsNumber = false;
                        }
                    }

                } else if (col == 1) {

                    while (needsNumber) {
                        ballNumber = randomBetween(16, 30);
                        if ((isNotInArray(cellNumbers, ballNumber))) {

                            needsNumber = false;
                        }
                    }

                } else if (col == 2) {

                    while (needsNumber) {
                        ballNumber = randomBetween(31, 45);
                        if ((isNotInArray(cellNumbers, ballNumber))) {

                            needsNumber = false;
                        }
                    }

                } else if (col == 3) {
                    while (needsNumber) {
                        ballNumber = randomBetween(46, 60);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }
                } else if (col == 4) {
                    while (needsNumber) {
                        ballNumber = randomBetween(61, 75);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }

                }

                cellNumbers[cellId] = ballNumber;

                if (row == 2 && col == 2) {

                    badgeOne[cellIndex]
                            .setBackgroundResource(0);

                    cellFlagA[cellIndex] = true;
                    markedOne[cellIndex] = true;
                }

                if ((row == 2 && col == 2)) {

                    cardNumbers1[cellIndex]
                            .setBackgroundResource(R.drawable.star);
                    cardNumbers1[cellIndex].setEnabled(false);

                } else {

                    cardNumbers1[cellIndex].setText("" + ballNumber);
                }

                cardNumbers1[cellIndex]
                        .setTypeface(ScreenScale.appFont);
                cardNumbers1[cellIndex].setOnClickListener(this);

                frameLayoutBorder.addView(cardNumbers1[cellIndex]);
                frameLayoutBorder.addView(badgeOne[cellIndex]);

                frameLayout.addView(badgeFive[cellIndex]);
                frameLayoutFill.addView(frameLayout);
                frameLayoutFill.addView(frameLayoutBorder);
                rowLayout.addView(frameLayoutFill);

                cellValues[cellId] = ballNumber;

                boardGrid[row][col] = cellId;
                cellId++;
                cellIndex++;

            }
            bingoLayout0.addView(rowLayout);
        }

    }

	/**
	 * Card 2 for the four-card layout. Arrays are indexed by cellId directly, which equals the
	 * running cell index.
	 */
	public final void buildBoard1(){
		bingoLayout1.removeAllViews();
		boardTwoAlt.removeAllViews();

		cellId=0;

		LinearLayout row1Layout;
		for (row = 0; row < rowCount; row++) {
			row1Layout = new LinearLayout(Game_Play.this);
			LinearLayout.LayoutParams row1Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			row1Params.leftMargin = ScreenScale.scaleWidth(15);
			row1Layout.setLayoutParams(row1Params);

			for (col = 0; col < colCount; col++) {
				needsNumber = true;

				FrameLayout myLayout1 = new FrameLayout(Game_Play.this);
				ScreenScale.computeScaledSize(70, 46);
				FrameLayout.LayoutParams MyLayoutParams1 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				myLayout1.setLayoutParams(MyLayoutParams1);

				FrameLayout myLayout2 = new FrameLayout(Game_Play.this);
				FrameLayout.LayoutParams FrameLayout2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
				myLayout2.setLayoutParams(FrameLayout2);

				FrameLayout myLayout3 = new FrameLayout(Game_Play.this);
				ScreenScale.computeScaledSize(70, 46);
				FrameLayout.LayoutParams FrameLayout3 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				myLayout3.setLayoutParams(FrameLayout3);


				badgeTwo[cellId] = new ImageView(Game_Play.this);
				badgeTwo[cellId].setLayoutParams(MyLayoutParams1);
				badgeTwo[cellId].setId(cellId);
				badgeTwo[cellId].setBackgroundResource(R.drawable.box);

				badgeSix[cellId] = new ImageView(Game_Play.this);
				badgeSix[cellId].setLayoutParams(MyLayoutParams1);
				badgeSix[cellId].setId(cellId);
				badgeSix[cellId].setBackgroundResource(R.drawable.text_box);

				cardNumbers2[cellId] = new TextView(Game_Play.this);
				cardNumbers2[cellId].setLayoutParams(MyLayoutParams1);
				cardNumbers2[cellId].setId(cellId);
				cardNumbers2[cellId].setOnClickListener(this);
				cardNumbers2[cellId].setBackgroundResource(R.drawable.text_box);
				cardNumbers2[cellId].setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(35));

				cardNumbers2[cellId].setSingleLine();
				cardNumbers2[cellId].setTextColor(Color.BLACK);
				cardNumbers2[cellId].setGravity(Gravity.CENTER);

				// random bonus cell...
				if (bonusRow==row && bonusColumn==col) {
					System.out.println("kkkkkkkkkkkkk-----222-=---" + row + "---" + col);
					badgeTwo[cellId].setVisibility(View.VISIBLE);
					cellCalled[cellId]=true;
					markedTwo[cellId]=true;
				}else{
					badgeTwo[cellId].setVisibility(View.GONE);
					cellCalled[cellId]=false;
				}

				// random numbers...
				if (row==0 && col==0){
					ballNumber=new Random().nextInt(14) + 1 ;
				}
				else

				if (col==0){
					// pick random numbers 1 to 15
					while (needsNumber) {
						ballNumber = randomBetween(1, 15);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==1){
					// pick 'ballNumber' between 16 & 30
					while (needsNumber) {
						ballNumber = randomBetween(16, 30);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==2){
					// pick 'ballNumber' between 31 & 45
					while (needsNumber) {
						ballNumber = randomBetween(31, 45);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==3){
					// pick 'ballNumber' between 46 & 60
					while (needsNumber) {
						ballNumber = randomBetween(46, 60);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==4){
					// pick 'ballNumber' between 61 & 75
					while (needsNumber) {
						ballNumber = randomBetween(61, 75);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}



				cellNumbers[cellId] = ballNumber;

				// Cell 12 is the free centre. It still stores a 31 to 45 number in cellNumbers and
				// cardValues5, but shows a star and no text. If the bonus lands here, clearing the
				// box drawable hides the bonus mark.
				if (row==2 && col==2) {
					// set free space...
					badgeTwo[cellId].setBackgroundResource(0);
					cellFlagB[cellId]=true;
					markedTwo[cellId]=true;}

				if (row==2 && col==2) {
					// set star image...
					cardNumbers2[cellId].setBackgroundResource(R.drawable.star);
					cardNumbers2[cellId].setEnabled(false);

				}else {
					// set number
					cardNumbers2[cellId].setText("" + ballNumber);
				}
				cardNumbers2[cellId].setTypeface(ScreenScale.appFont);
				cardNumbers2[cellId].setOnClickListener(this);

				myLayout1.addView(cardNumbers2[cellId]);
				myLayout1.addView(badgeTwo[cellId]);
				myLayout3.addView(badgeSix[cellId]);
				myLayout2.addView(myLayout3);
				myLayout2.addView(myLayout1);
				row1Layout.addView(myLayout2);

				cardValues5[cellId] = ballNumber;
				boardGrid[row][col] = cellId;

				cellId = cellId + 1;
			}
			bingoLayout1.addView(row1Layout);

		}

	}

	/**
	 * Card 3 for the four-card layout, into bingoLayout2 and cardValues6.
	 */
	public final void buildBoard2(){
		bingoLayout2.removeAllViews();
		boardThreeAlt.removeAllViews();

		cellId=0;

		LinearLayout row1Layout;
		for (row = 0; row < rowCount; row++) {
			row1Layout = new LinearLayout(Game_Play.this);
			LinearLayout.LayoutParams row1Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			row1Params.leftMargin = ScreenScale.scaleWidth(15);
			row1Layout.setLayoutParams(row1Params);

			for (col = 0; col < colCount; col++) {
				needsNumber = true;

				FrameLayout myLayout1 = new FrameLayout(Game_Play.this);
				ScreenScale.computeScaledSize(70, 46);
				FrameLayout.LayoutParams MyLayoutParams1 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				myLayout1.setLayoutParams(MyLayoutParams1);

				FrameLayout myLayout2 = new FrameLayout(Game_Play.this);
				FrameLayout.LayoutParams FrameLayout2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
				myLayout2.setLayoutParams(FrameLayout2);

				FrameLayout myLayout3 = new FrameLayout(Game_Play.this);
				ScreenScale.computeScaledSize(70, 46);
				FrameLayout.LayoutParams FrameLayout3 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				myLayout3.setLayoutParams(FrameLayout3);


				badgeThree[cellId] = new ImageView(Game_Play.this);
				badgeThree[cellId].setLayoutParams(MyLayoutParams1);
				badgeThree[cellId].setId(cellId);
				badgeThree[cellId].setBackgroundResource(R.drawable.box);

				badgeSeven[cellId] = new ImageView(Game_Play.this);
				badgeSeven[cellId].setLayoutParams(MyLayoutParams1);
				badgeSeven[cellId].setId(cellId);
				badgeSeven[cellId].setBackgroundResource(R.drawable.text_box);

				cardNumbers3[cellId] = new TextView(Game_Play.this);
				cardNumbers3[cellId].setLayoutParams(MyLayoutParams1);
				cardNumbers3[cellId].setId(cellId);
				cardNumbers3[cellId].setOnClickListener(this);
				cardNumbers3[cellId].setBackgroundResource(R.drawable.text_box);
				cardNumbers3[cellId].setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(35));

				cardNumbers3[cellId].setSingleLine();
				cardNumbers3[cellId].setTextColor(Color.BLACK);
				cardNumbers3[cellId].setGravity(Gravity.CENTER);

				// random bonus cell...
				if (freeRowThree==row && freeColThree==col) {
					System.out.println("kkkkkkkkkkkkk-----222-=---" + row + "---" + col);
					badgeThree[cellId].setVisibility(View.VISIBLE);
					cellWon[cellId] = true;
					markedThree[cellId] = true;
				}else{
					badgeThree[cellId].setVisibility(View.GONE);
					cellWon[cellId]=false;
				}

				// random numbers...
				if (row==0 && col==0){
					ballNumber=new Random().nextInt(14) + 1 ;
				}
				else

				if (col==0){
					// pick random numbers 1 to 15
					while (needsNumber) {
						ballNumber = randomBetween(1, 15);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==1){
					// pick 'ballNumber' between 16 & 30
					while (needsNumber) {
						ballNumber = randomBetween(16, 30);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==2){
					// pick 'ballNumber' between 31 & 45
					while (needsNumber) {
						ballNumber = randomBetween(31, 45);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==3){
					// pick 'ballNumber' between 46 & 60
					while (needsNumber) {
						ballNumber = randomBetween(46, 60);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==4){
					// pick 'ballNumber' between 61 & 75
					while (needsNumber) {
						ballNumber = randomBetween(61, 75);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}


				cellNumbers[cellId] = ballNumber;

				if (row==2 && col==2) {
					// set free space...
					badgeThree[cellId].setBackgroundResource(0);
					cellFlagC[cellId]=true;
					markedThree[cellId]=true;}

				if (row==2 && col==2) {
					// set star image...
					cardNumbers3[cellId].setBackgroundResource(R.drawable.star);
					cardNumbers3[cellId].setEnabled(false);

				}else {
					// set number
					cardNumbers3[cellId].setText("" + ballNumber);
				}
				cardNumbers3[cellId].setTypeface(ScreenScale.appFont);
				cardNumbers3[cellId].setOnClickListener(this);

				myLayout1.addView(cardNumbers3[cellId]);
				myLayout1.addView(badgeThree[cellId]);
				myLayout3.addView(badgeSeven[cellId]);
				myLayout2.addView(myLayout3);
				myLayout2.addView(myLayout1);
				row1Layout.addView(myLayout2);

				cardValues6[cellId] = ballNumber;
				boardGrid[row][col] = cellId;
				cellId = cellId + 1;
			}
			bingoLayout2.addView(row1Layout);
		}
	}

	/**
	 * Card 4, built only in the four-card layout, into bingoLayout3. Its numbers go to
	 * cardValues7, and its coin-bonus cell, freeRowFour and freeColFour, is recorded in blockFlags
	 * and activeFlags.
	 */
	public final void buildBoard3(){
		bingoLayout3.removeAllViews();
		cardLayout3.removeAllViews();

		cellId=0;

		LinearLayout row1Layout;
		for (row = 0; row < rowCount; row++) {
			row1Layout = new LinearLayout(Game_Play.this);
			LinearLayout.LayoutParams row1Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			row1Params.leftMargin = ScreenScale.scaleWidth(15);
			row1Layout.setLayoutParams(row1Params);

			for (col = 0; col < colCount; col++) {
				needsNumber = true;

				FrameLayout myLayout1 = new FrameLayout(Game_Play.this);
				ScreenScale.computeScaledSize(70, 46);
				FrameLayout.LayoutParams MyLayoutParams1 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				myLayout1.setLayoutParams(MyLayoutParams1);

				FrameLayout myLayout2 = new FrameLayout(Game_Play.this);
				FrameLayout.LayoutParams FrameLayout2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
				myLayout2.setLayoutParams(FrameLayout2);

				FrameLayout myLayout3 = new FrameLayout(Game_Play.this);
				ScreenScale.computeScaledSize(70, 46);
				FrameLayout.LayoutParams FrameLayout3 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				myLayout3.setLayoutParams(FrameLayout3);


				badgeFour[cellId] = new ImageView(Game_Play.this);
				badgeFour[cellId].setLayoutParams(MyLayoutParams1);
				badgeFour[cellId].setId(cellId);
				badgeFour[cellId].setBackgroundResource(R.drawable.box);

				badgeEight[cellId] = new ImageView(Game_Play.this);
				badgeEight[cellId].setLayoutParams(MyLayoutParams1);
				badgeEight[cellId].setId(cellId);
				badgeEight[cellId].setBackgroundResource(R.drawable.text_box);

				cardNumbers4[cellId] = new TextView(Game_Play.this);
				cardNumbers4[cellId].setLayoutParams(MyLayoutParams1);
				cardNumbers4[cellId].setId(cellId);
				cardNumbers4[cellId].setOnClickListener(this);
				cardNumbers4[cellId].setBackgroundResource(R.drawable.text_box);
				cardNumbers4[cellId].setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(35));

				cardNumbers4[cellId].setSingleLine();
				cardNumbers4[cellId].setTextColor(Color.BLACK);
				cardNumbers4[cellId].setGravity(Gravity.CENTER);

				// random bonus cell...
				if (freeRowFour==row && freeColFour==col) {
					System.out.println("kkkkkkkkkkkkk-----222-=---" + row + "---" + col);
					badgeFour[cellId].setVisibility(View.VISIBLE);
					blockFlags[cellId] = true;
					activeFlags[cellId] = true;
				}else{
					badgeFour[cellId].setVisibility(View.GONE);
					blockFlags[cellId]=false;
				}


				// random numbers...
				if (row==0 && col==0){
					ballNumber=new Random().nextInt(14) + 1 ;
				}
				else

				if (col==0){
					// pick random numbers 1 to 15
					while (needsNumber) {
						ballNumber = randomBetween(1, 15);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==1){
					// pick 'ballNumber' between 16 & 30
					while (needsNumber) {
						ballNumber = randomBetween(16, 30);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==2){
					// pick 'ballNumber' between 31 & 45
					while (needsNumber) {
						ballNumber = randomBetween(31, 45);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==3){
					// pick 'ballNumber' between 46 & 60
					while (needsNumber) {
						ballNumber = randomBetween(46, 60);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==4){
					// pick 'ballNumber' between 61 & 75
					while (needsNumber) {
						ballNumber = randomBetween(61, 75);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}


				cellNumbers[cellId] = ballNumber;

				if (row==2 && col==2) {
					// set free space...
					badgeFour[cellId].setBackgroundResource(0);
					cellFlagD[cellId]=true;
					activeFlags[cellId]=true;}

				if (row==2 && col==2) {
					// set star image...
					cardNumbers4[cellId].setBackgroundResource(R.drawable.star);
					cardNumbers4[cellId].setEnabled(false);

				}else {
					// set number
					cardNumbers4[cellId].setText("" + ballNumber);
				}
				cardNumbers4[cellId].setTypeface(ScreenScale.appFont);
				cardNumbers4[cellId].setOnClickListener(this);

				myLayout1.addView(cardNumbers4[cellId]);
				myLayout1.addView(badgeFour[cellId]);
				myLayout3.addView(badgeEight[cellId]);
				myLayout2.addView(myLayout3);
				myLayout2.addView(myLayout1);
				row1Layout.addView(myLayout2);

				cardValues7[cellId] = ballNumber;
				boardGrid[row][col] = cellId;

				cellId = cellId + 1;
			}
			bingoLayout3.addView(row1Layout);
		}

	}

	/**
	 * Called by wrongTapTimer. Every card 1 cell except the textless centre whose number equals
	 * currentNumber gets the plain box back, and bingoFlag becomes true. If no cell matches,
	 * bingoFlag stays false.
	 */
	public final void highlightLabels1() {
		for (int i = 0; i < 25; i++) {
			if (i!=12){
				if (currentNumber == Integer.parseInt(cardNumbers1[i].getText().toString())) {
					cardNumbers1[i].setBackgroundResource(R.drawable.text_box);
					bingoFlag=true;
				}
			}
		}
	}

	/**
	 * Same restore for card 2.
	 */
	public final void highlightLabels2() {
		for (int i = 0; i < 25; i++) {
			if (i!=12){
				if (currentNumber == Integer.parseInt(cardNumbers2[i].getText().toString())) {
					cardNumbers2[i].setBackgroundResource(R.drawable.text_box);
					bingoFlag=true;
				}
			}
		}
	}

	/**
	 * Same restore for card 3; card 4's loop sits inside wrongTapTimer.
	 */
	public final void highlightLabels3() {
		for (int i = 0; i < 25; i++) {
			if (i!=12){
				if (currentNumber == Integer.parseInt(cardNumbers3[i].getText().toString())) {
					cardNumbers3[i].setBackgroundResource(R.drawable.text_box);
					bingoFlag=true;
				}
			}
		}
	}

	/**
	 * Resets the state of a round: grid sizes, number and mark arrays, drawCount, hitCount and
	 * bingoFlag. It rebuilds the called-numbers table, fills the spare number arrays and creates
	 * wrongTapTimer and celebrationTimer, which must exist before any tap or win starts them.
	 */
	public final void startGame() {
		row = 0;
		col= 0;

		rowCount =5;
		colCount = 5 ;
		cellId=0;
		ballNumber=0;

		// Filled with zeros until a builder writes the real mapping.
		boardGrid=new int[rowCount][rowCount];
		cellNumbers=new int[rowCount * colCount];
		winner="";

		cardColumnB = new int[rowCount * colCount];
		cardColumnI= new int[rowCount * colCount];
		cardColumnN= new int[rowCount * colCount];
		cardColumnG= new int[rowCount * colCount];
		cardColumnO= new int[rowCount * colCount];

		cardValues1 = new int[rowCount * colCount];
		cardValues2 = new int[rowCount * colCount];
		cardValues3 = new int[rowCount * colCount];
		cellValues = new int[rowCount * colCount];
		// Every daub of every card goes here, up to four cards' cells in one round.
		cellMarks = new int[4 * rowCount * colCount];
		// A fresh drawnValues and drawCount 0 mean no number counts as drawn.
		drawCount=0;
		hitCount=0;
		drawnValues = new int[75];

		needsNumber= true;
		bingoFlag=true;


		LinearLayout row2Layout;
		System.out.println("lllllllllllllllhhhhhh111-----");
		// The table is cleared first so a second call does not append to it.
		myLayoutTwo.removeAllViews();

			row2Layout = new LinearLayout(Game_Play.this);


		// This loop runs once and adds only the header image row.
		for (col = 0; col <=0 ; col++) {

			ScreenScale.computeScaledSize(243,45);
			LinearLayout.LayoutParams hParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);

			statusText = new TextView(Game_Play.this);
			statusText.setLayoutParams(hParams);
			hParams.bottomMargin=ScreenScale.scaleWidth(7);
			if (col==0){
				statusText.setBackgroundResource(R.drawable.point_bingo);
			}
			row2Layout.addView(statusText);

		}
		myLayoutTwo.addView(row2Layout);

			// table of all 75 numbers, 15 rows by 5 columns
			for (row = 0; row < 15; row++) {
				LinearLayout row3Layout;

				row3Layout = new LinearLayout(Game_Play.this);
				for (col = 0; col < 5; col++) {

					ScreenScale.computeScaledSize(40, 17);
					LinearLayout.LayoutParams bParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
					if (col == 0) {
						bParams.leftMargin = ScreenScale.scaleWidth(15);
					} else {
						bParams.leftMargin=ScreenScale.scaleWidth(4);
					}
					statusText = new TextView(Game_Play.this);
					statusText.setLayoutParams(bParams);
					statusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(17));
					statusText.setTextColor(Color.rgb(140, 140, 140));
					statusText.setTypeface(ScreenScale.appFont);
					statusText.setSingleLine();
					statusText.setGravity(Gravity.CENTER);
					if (col == 0) {

						// Row 0 holds 1, 16, 31, 46 and 61 with ids 101, 116, 131, 146 and 161.
						// Card cells use ids 0 to 24, so the two sets never collide.
						statusText.setId(100+row+1);
						statusText.setText((""+(row+1)));


					} else if (col == 1) {

						statusText.setId(100+row+16);
						statusText.setText((""+(row+16)));

					} else if (col == 2) {

						statusText.setId(100+row+31);
						statusText.setText((""+(row+31)));

					} else if (col == 3) {

						statusText.setId(100+row+46);
						statusText.setText((""+(row+46)));

					} else if (col == 4) {

						statusText.setId(100+row+61);
						statusText.setText((""+(row+61)));

					}
					row3Layout.addView(statusText);
				}
				myLayoutTwo.addView(row3Layout);
				}


		// Each call fills its own array as a complete card.
		fillBingoNumbers(cardColumnB);
		fillBingoNumbers(cardColumnI);
		fillBingoNumbers(cardColumnN);
		fillBingoNumbers(cardColumnG);
		fillBingoNumbers(cardColumnO);

		fillBingoNumbers(cardValues1);
		fillBingoNumbers(cardValues2);
		fillBingoNumbers(cardValues3);


		for (int i=0;i<25;i++) {

			Log.e("Rbt1", cardColumnB[i] + "");
		}


		// marks the current number on every card in play
		wrongTapTimer = new CountDownTimer(300, 300) {

			public void onTick(long millisUntilFinished) {

			}

			// Interval and length are both 300 ms, so the work happens in onFinish. Only the cards
			// in play are searched.
			public void onFinish()   {

				if (selectId==1){

					highlightLabels1();

				}
				if (selectId==2){

					highlightLabels1();
					highlightLabels2();

				}

				if (selectId==3){
					highlightLabels1();
					highlightLabels2();
					highlightLabels3();

				}
				if (selectId==4){
					highlightLabels1();
					highlightLabels2();
					highlightLabels3();


					for (int i = 0; i < 25; i++) {
						if (i!=12){
							if (currentNumber == Integer.parseInt(cardNumbers4[i].getText().toString())) {
								cardNumbers4[i].setBackgroundResource(R.drawable.text_box);
								bingoFlag=true;
							}
						}
					}
				}
			}
		};

		// Ticks about once a second for 3 s.
		celebrationTimer = new CountDownTimer(3000, 1000) {
			@Override
			public void onTick(long l) {
				mainTimer.cancel();
				bingoFlag=false;
			}

			@Override
			public void onFinish() {
				Log.e("MyCounter", "Finish");
				overlayLayout.setVisibility(View.VISIBLE);

			}
		};
	}

    /**
     * Countdown before the draw. Each tick saves the remaining ms for onResume. onFinish starts a
     * 300000 ms draw, makes the buttons clickable and sets countdownStep to 5 and isRoundStarted;
     * only then does onClick respond.
     */
    public final void startRoundTimer(int timer) {
        roundStartTimer = new CountDownTimer(timer, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                startTimeLeft = (int) millisUntilFinished;

                animatedMessage.setVisibility(View.GONE);
                centerSubMessage.setTypeface(ScreenScale.appFont, Typeface.BOLD);
                centerSubMessage.setTextColor(Color.rgb(249, 196, 2));
                centerSubMessage.setShadowLayer(3, 3, 3, Color.BLACK);
                // Integer division drops the fraction: 4300 ms left reads "Round Start In 4
                // Second".
                centerSubMessage.setText("Round Start In " + millisUntilFinished / 1000 + " Second");
                countdownStep--;

            }

            @Override
            public void onFinish() {
                System.out.println("lllllllllllllllhhhhhh322222-----");
                centerSubMessage.setVisibility(View.GONE);
                // 300000 ms at one ball per 4000 ms leaves room for 75 draws.
                startBallDrawing(300000);
                boardButton5.setClickable(true);
                bingoButton.setClickable(true);
                bingoButton2.setClickable(true);
                bingoButton22.setClickable(true);
                bingoButton3.setClickable(true);
                ballTube.setClickable(true);
                boardButton6.setClickable(true);
                countdownStep = 5;
                isRoundStarted = true;
            }

        }.start();
    }

    /**
     * Last phase, started at the 30th ball or on resume with endTimeLeft. Each tick re-arms
     * centerText as a skip button, restarts its blink, cancels mainTimer and saves endTimeLeft.
     * onFinish calls the interstitial once, shows the overlay and opens the result screen.
     */
    public final void startEndTimer(int timer) {

        endTimer = new CountDownTimer(timer, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                centerText.setEnabled(true);
                centerText.setOnClickListener(Game_Play.this);
                centerText.setTextColor(Color.RED);
                Animation animation = new AlphaAnimation(0.0f, 1.0f); // fade in from invisible

                animation.setDuration(1000);
                animation.setStartOffset(20); // start animation after 20 msec
                animation.setRepeatMode(Animation.REVERSE); // blink back and forth
                animation.setRepeatCount(Animation.INFINITE);
                centerText.startAnimation(animation);
                // The first tick arrives right after start, so drawing stops as soon as this timer
                // begins.
                mainTimer.cancel();
                // Whole seconds: 12400 ms left reads "End Time ! 12".
                centerText.setText("End Time ! " + millisUntilFinished / 1000);
                endTimeLeft = (int) millisUntilFinished;

            }

            @Override
            public void onFinish() {
                // interstitialCount acts as a once-only guard, so the interstitial shows at most
                // once per activity instance even if the end timer runs again.
                if (interstitialCount == 0) {
                    interstitialCount = 1;
                    AdManager.showInterstitial(getApplicationContext());
                }
                centerText.setText("ROUND OVER!");
                overlayLayout.setVisibility(View.VISIBLE);
                // finish() is not called here, so this activity stays below the result screen.
                startActivity(new Intent(Game_Play.this, Result.class));
            }
        }.start();
    }

    /**
     * One ball per tick, about every 4000 ms of the given budget, the first tick coming right
     * after start. Each tick picks an unused number, builds its ball image, speaks it, slides the
     * drawn-ball column, lights the number in the table and appends it to drawnValues. onFinish
     * does nothing; the end phase starts from onTick.
     */
    public final void startBallDrawing(int timer) {

        mainTimer = new CountDownTimer(timer, 4000) {
            // Looked up once, when the timer object is created. It is the same view as
            // boardOneAlt.
            LinearLayout txtLayout = (LinearLayout) findViewById(R.id.txt_layout);

            @Override
            public void onTick(long millisUntilFinished) {
                int time = (int) (millisUntilFinished / 1000);
                // Saved on every tick so a pause can resume with the remaining budget.
                drawTimeLeft = (int) millisUntilFinished;
                System.out.println("lllllllllllllllhhhhhh-----" + String.valueOf(time));

                // keep drawing until a number that has not been called yet comes up
                needsNumber = true;
                // Drawing stops at 30 balls, so at least 45 unused numbers remain and this loop
                // always ends.
                while (needsNumber) {
                    ballNumber = randomBetween(1, 76);
                    if (isNotDrawn(ballNumber)) {
                        needsNumber = false;
                    }
                }

                // Each ball image is 125 x 125 design units.
                ScreenScale.computeScaledSize(125, 125);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenScale.scaledWidth,
                        ScreenScale.scaledHeight);

                statusText = new TextView(Game_Play.this);

                statusText.setLayoutParams(params);
                // Each of the 75 numbers has its own ball image.
                if (ballNumber == 1) {
                    statusText.setBackgroundResource(R.drawable.b1);

                } else if (ballNumber == 2) {
                    statusText.setBackgroundResource(R.drawable.b2);
                } else if (ballNumber == 3) {
                    statusText.setBackgroundResource(R.drawable.b3);
                } else if (ballNumber == 4) {
                    statusText.setBackgroundResource(R.drawable.b4);
                } else if (ballNumber == 5) {
                    statusText.setBackgroundResource(R.drawable.b5);
                } else if (ballNumber == 6) {
                    statusText.setBackgroundResource(R.drawable.b6);
                } else if (ballNumber == 7) {
                    statusText.setBackgroundResource(R.drawable.b7);
                } else if (ballNumber == 8) {
                    statusText.setBackgroundResource(R.drawable.b8);
                } else if (ballNumber == 9) {
                    statusText.setBackgroundResource(R.drawable.b9);
                } else if (ballNumber == 10) {
                    statusText.setBackgroundResource(R.drawable.b10);
                } else if (ballNumber == 11) {
                    statusText.setBackgroundResource(R.drawable.b11);
                } else if (ballNumber == 12) {
                    statusText.setBackgroundResource(R.drawable.b12);
                } else if (ballNumber == 13) {
                    statusText.setBackgroundResource(R.drawable.b13);
                } else if (ballNumber == 14) {
                    statusText.setBackgroundResource(R.drawable.b14);
                } else if (ballNumber == 15) {
                    statusText.setBackgroundResource(R.drawable.b15);

                } else if (ballNumber == 16) {
                    statusText.setBackgroundResource(R.drawable.i16);
                } else if (ballNumber == 17) {
                    statusText.setBackgroundResource(R.drawable.i17);
                } else if (ballNumber == 18) {
                    statusText.setBackgroundResource(R.drawable.i18);
                } else if (ballNumber == 19) {
                    statusText.setBackgroundResource(R.drawable.i19);
                } else if (ballNumber == 20) {
                    statusText.setBackgroundResource(R.drawable.i20);
                } else if (ballNumber == 21) {
                    statusText.setBackgroundResource(R.drawable.i21);
                } else if (ballNumber == 22) {
                    statusText.setBackgroundResource(R.drawable.i22);
                } else if (ballNumber == 23) {
                    statusText.setBackgroundResource(R.drawable.i23);
                } else if (ballNumber == 24) {
                    statusText.setBackgroundResource(R.drawable.i24);
                } else if (ballNumber == 25) {
                    statusText.setBackgroundResource(R.drawable.i25);
                } else if (ballNumber == 26) {
                    statusText.setBackgroundResource(R.drawable.i26);
                } else if (ballNumber == 27) {
                    statusText.setBackgroundResource(R.drawable.i27);
                } else if (ballNumber == 28) {
                    statusText.setBackgroundResource(R.drawable.i28);
                } else if (ballNumber == 29) {
                    statusText.setBackgroundResource(R.drawable.i29);
                } else if (ballNumber == 30) {
                    statusText.setBackgroundResource(R.drawable.i30);

                } else if (ballNumber == 31) {
                    statusText.setBackgroundResource(R.drawable.n31);
                } else if (ballNumber == 32) {
                    statusText.setBackgroundResource(R.drawable.n32);
                } else if (ballNumber == 33) {
                    statusText.setBackgroundResource(R.drawable.n33);
                } else if (ballNumber == 34) {
                    statusText.setBackgroundResource(R.drawable.n34);
                } else if (ballNumber == 35) {
                    statusText.setBackgroundResource(R.drawable.n35);
                } else if (ballNumber == 36) {
                    statusText.setBackgroundResource(R.drawable.n36);
                } else if (ballNumber == 37) {
                    statusText.setBackgroundResource(R.drawable.n37);
                } else if (ballNumber == 38) {
                    statusText.setBackgroundResource(R.drawable.n38);
                } else if (ballNumber == 39) {
                    statusText.setBackgroundResource(R.drawable.n39);
                } else if (ballNumber == 40) {
                    statusText.setBackgroundResource(R.drawable.n40);
                } else if (ballNumber == 41) {
                    statusText.setBackgroundResource(R.drawable.n41);
                } else if (ballNumber == 42) {
                    statusText.setBackgroundResource(R.drawable.n42);
                } else if (ballNumber == 43) {
                    statusText.setBackgroundResource(R.drawable.n43);
                } else if (ballNumber == 44) {
                    statusText.setBackgroundResource(R.drawable.n44);
                } else if (ballNumber == 45) {
                    statusText.setBackgroundResource(R.drawable.n45);

                } else if (ballNumber == 46) {
                    statusText.setBackgroundResource(R.drawable.g46);
                } else if (ballNumber == 47) {
                    statusText.setBackgroundResource(R.drawable.g47);
                } else if (ballNumber == 48) {
                    statusText.setBackgroundResource(R.drawable.g48);
                } else if (ballNumber == 49) {
                    statusText.setBackgroundResource(R.drawable.g49);
                } else if (ballNumber == 50) {
                    statusText.setBackgroundResource(R.drawable.g50);
                } else if (ballNumber == 51) {
                    statusText.setBackgroundResource(R.drawable.g51);
                } else if (ballNumber == 52) {
                    statusText.setBackgroundResource(R.drawable.g52);
                } else if (ballNumber == 53) {
                    statusText.setBackgroundResource(R.drawable.g53);
                } else if (ballNumber == 54) {
                    statusText.setBackgroundResource(R.drawable.g54);
                } else if (ballNumber == 55) {
                    statusText.setBackgroundResource(R.drawable.g55);
                } else if (ballNumber == 56) {
                    statusText.setBackgroundResource(R.drawable.g56);
                } else if (ballNumber == 57) {
                    statusText.setBackgroundResource(R.drawable.g57);
                } else if (ballNumber == 58) {
                    statusText.setBackgroundResource(R.drawable.g58);
                } else if (ballNumber == 59) {
                    statusText.setBackgroundResource(R.drawable.g59);
                } else if (ballNumber == 60) {
                    statusText.setBackgroundResource(R.drawable.g60);

                } else if (ballNumber == 61) {
                    statusText.setBackgroundResource(R.drawable.o61);
                } else if (ballNumber == 62) {
                    statusText.setBackgroundResource(R.drawable.o62);
                } else if (ballNumber == 63) {
                    statusText.setBackgroundResource(R.drawable.o63);
                } else if (ballNumber == 64) {
                    statusText.setBackgroundResource(R.drawable.o64);
                } else if (ballNumber == 65) {
                    statusText.setBackgroundResource(R.drawable.o65);
                } else if (ballNumber == 66) {
                    statusText.setBackgroundResource(R.drawable.o66);
                } else if (ballNumber == 67) {
                    statusText.setBackgroundResource(R.drawable.o67);
                } else if (ballNumber == 68) {
                    statusText.setBackgroundResource(R.drawable.o68);
                } else if (ballNumber == 69) {
                    statusText.setBackgroundResource(R.drawable.o69);
                } else if (ballNumber == 70) {
                    statusText.setBackgroundResource(R.drawable.o70);
                } else if (ballNumber == 71) {
                    statusText.setBackgroundResource(R.drawable.o71);
                } else if (ballNumber == 72) {
                    statusText.setBackgroundResource(R.drawable.o72);
                } else if (ballNumber == 73) {
                    statusText.setBackgroundResource(R.drawable.o73);
                } else if (ballNumber == 74) {
                    statusText.setBackgroundResource(R.drawable.o74);
                } else if (ballNumber == 75) {
                    statusText.setBackgroundResource(R.drawable.o75);
                }
                // Every range sets the same text. A value outside 1 to 75 leaves spokenBallText
                // holding the previous ball.
                if (ballNumber > 0 && ballNumber <= 15) {
                    spokenBallText = String.valueOf(ballNumber);
                } else if (ballNumber >= 16 && ballNumber <= 30) {
                    spokenBallText = String.valueOf(ballNumber);
                } else if (ballNumber >= 31 && ballNumber <= 45) {
                    spokenBallText = String.valueOf(ballNumber);
                } else if (ballNumber >= 46 && ballNumber <= 60) {
                    spokenBallText = String.valueOf(ballNumber);
                } else if (ballNumber >= 61 && ballNumber <= 75) {
                    spokenBallText = String.valueOf(ballNumber);
                }
                if (Preference.isVoiceOn()) {
                    // QUEUE_FLUSH drops any utterance still playing, so only the latest number is
                    // spoken.
                    speech.speak(spokenBallText, TextToSpeech.QUEUE_FLUSH, null);
                }

                Animation animation = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.zoomin);

                animation.setDuration(1000);
                animation.setFillAfter(true);

                statusText.startAnimation(animation);

                statusText.setVisibility(View.VISIBLE);

                // Moves the column 30 px down over 1 s and keeps it there. setAnimation starts it
                // the next time the column is drawn.
                TranslateAnimation slide = new TranslateAnimation(0, 0, 0, 30);
                slide.setDuration(1000);
                slide.setFillAfter(true);
                slide.setInterpolator(new AccelerateDecelerateInterpolator());
                txtLayout.setAnimation(slide);
                // animationDone follows the slide, so the pause dialog cannot open during the
                // slide.
                slide.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                        animationDone = false;

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        animationDone = true;
                    }
                });

                // Index 0 puts the newest ball first.
                txtLayout.addView(statusText, 0);
                // board cells carry the ids number + 100
                statusText = (TextView) findViewById(ballNumber + 100);
                // White marks the number as called, while the others keep the grey set in
                // startGame.
                statusText.setTextColor(Color.WHITE);

                Log.e("Random", "" + ballNumber);
                // The number is stored before drawCount grows, so drawCount always equals the
                // filled slots that isDrawn and hasBingo read.
                drawnValues[drawCount] = ballNumber;

                drawCount = drawCount + 1;
                // From the 21st ball on, centerText counts toward the end phase; after 21 draws it
                // reads "Left Balls:9".
                if (drawCount > 20) {
                    centerText.setTextColor(Color.rgb(255, 102, 102));
                    centerText.setText("Left Balls:" + (30 - drawCount));
                }

                // At exactly 30 the end timer starts, and its first tick cancels this timer.
                if (drawCount == 30) {
                    startEndTimer(START_TIMER);
                }
            }

            @Override
            public void onFinish() {

            }

        }.start();
    }

    // Card 1: a failed claim shows a five second countdown, a real bingo awards the win.
    private void showBingoPattern1() {

        // A failed check shows the not-a-bingo image and a 5 s countdown in numberText, then hides
        // both. The second hasBingo call reaches a win only after the first returned true.
        if(!hasBingo(cellValues))
        {

            bingoLabel1.setBackgroundResource(R.drawable.thatbingo);
            numberText.setBackgroundResource(R.drawable.clock);
            bingoLabel1.setVisibility(View.VISIBLE);
            numberText.setVisibility(View.VISIBLE);


            new CountDownTimer(5000, 1000)
            {

                public void onTick(long millisUntilFinished) {
                    // Whole seconds, rounded down.
                    numberText.setText(""+(millisUntilFinished)/1000);

                }
                public void onFinish() {
                    bingoLabel1.setVisibility(View.GONE);
                    numberText.setVisibility(View.GONE);
                }
            }.start();
        }
        else  if(hasBingo(cellValues))
        {
            resultText.setVisibility(View.VISIBLE);
            // The text names how many cards are in play, not which card won.
            if(selectId == 1) {
                resultText.setText("You Won Bingo On 1 Card!");
            }
            else if(selectId == 2) {
                resultText.setText("You Won Bingo On 2 Card!");
            }
            else if(selectId == 3) {
                resultText.setText("You Won Bingo On 3 Card!");
            }
            else if(selectId == 4) {
                resultText.setText("You Won Bingo On 4 Card!");
            }

            winner = "user";
            panelThree.setVisibility(View.VISIBLE);
            // A claimed win stores 20 coins, shows "+20 Coins" and raises the stored level by one
            // further below.
            Preference.setCoin(20 + Preference.getCoin());
            coinsText.setText("+20 Coins");

            bingoLabel1.setBackgroundResource(R.drawable.you_win);
            bingoLabel1.setVisibility(View.VISIBLE);

            // mainTimer must already exist before any claim can succeed. endTimer exists only
            // from ball 30 on.
            mainTimer.cancel();
            if (drawCount >= 30) {
                endTimer.cancel();
            }
            new CountDownTimer(5000, 1000)
            {

                public void onTick(long millisUntilFinished) {
                    numberText.setText(""+(millisUntilFinished)/1000);

                }
                public void onFinish() {
                    // celebrationTimer starts only after this five second countdown ends, and it
                    // must already be created by then. A screen left meanwhile starts none, so it
                    // cannot show this win over the next game or stop that game's timer.
                    if (!isFinishing()) {
                        celebrationTimer.start();
                    }
                }
            }.start();
            Preference.setLevel(Preference.getLevel()+1);
            if(Preference.isSoundOn()) {
                // The win sound plays only when Preference.isSoundOn() is true. Each win
                // creates a new MediaPlayer, released when the sound ends.
                mediaPlayer = MediaPlayer.create(Game_Play.this, R.raw.win);
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
            }

        }
    }

    // Card 2: same flow as card 1.
    private void showBingoPattern2(){


        // Card 2 is checked through cardValues5; the flow matches card 1.
        if(!hasBingo(cardValues5))
        {
            bingoLabel2.setBackgroundResource(R.drawable.thatbingo);
            clockText2.setBackgroundResource(R.drawable.clock);
            bingoLabel2.setVisibility(View.VISIBLE);
            clockText2.setVisibility(View.VISIBLE);

            new CountDownTimer(5000, 1000)
            {

                public void onTick(long millisUntilFinished) {
                    clockText2.setText(""+(millisUntilFinished)/1000);

                }
                public void onFinish() {
                    bingoLabel2.setVisibility(View.GONE);
                    clockText2.setVisibility(View.GONE);
                }
            }.start();

        }
        else  if(hasBingo(cardValues5))
        {
            // endTimer is stopped first when the round is in its end phase.
            if (drawCount >= 30) {
                endTimer.cancel();
            }
            resultText.setVisibility(View.VISIBLE);
            if(selectId == 1) {
                resultText.setText("You Won Bingo On 1 Card!");
            }
            else if(selectId == 2) {
                resultText.setText("You Won Bingo On 2 Card!");
            }
            else if(selectId == 3) {
                resultText.setText("You Won Bingo On 3 Card!");
            }
            else if(selectId == 4) {
                resultText.setText("You Won Bingo On 4 Card!");
            }
            panelThree.setVisibility(View.VISIBLE);

            Preference.setCoin(20 + Preference.getCoin());
            coinsText.setText("+20 Coins");
            bingoLabel2.setBackgroundResource(R.drawable.you_win);
            bingoLabel2.setVisibility(View.VISIBLE);
            winner = "user";
            mainTimer.cancel();
            Log.e("win------->", "You win");

            new CountDownTimer(5000, 1000)
            {

                public void onTick(long millisUntilFinished) {
                    clockText2.setText(""+(millisUntilFinished)/1000);

                }
                public void onFinish() {
                    if (!isFinishing()) {
                        celebrationTimer.start();
                    }
                }
            }.start();
            if(Preference.isSoundOn()) {
                mediaPlayer = MediaPlayer.create(Game_Play.this, R.raw.win);
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
            }
            Preference.setLevel(Preference.getLevel()+1);


        }

    }

    // Card 3: same flow as card 1.
    private void showBingoPattern3(){

        // Card 3 is checked through cardValues6. Only the winning path gives clockText3 the clock
        // background.
        if(!hasBingo(cardValues6))
        {
            bingoLabel3.setBackgroundResource(R.drawable.thatbingo);

            bingoLabel3.setVisibility(View.VISIBLE);
            clockText3.setVisibility(View.VISIBLE);

            new CountDownTimer(5000, 1000)
            {

                public void onTick(long millisUntilFinished) {
                    clockText3.setText(""+(millisUntilFinished)/1000);

                }
                public void onFinish() {
                    bingoLabel3.setVisibility(View.GONE);
                    clockText3.setVisibility(View.GONE);
                }
            }.start();

        }
        else  if(hasBingo(cardValues6))
        {
            if (drawCount >= 30) {
                endTimer.cancel();
            }
            resultText.setVisibility(View.VISIBLE);
            if(selectId == 1) {
                resultText.setText("You Won Bingo On 1 Card!");
            }
            else if(selectId == 2) {
                resultText.setText("You Won Bingo On 2 Card!");
            }
            else if(selectId == 3) {
                resultText.setText("You Won Bingo On 3 Card!");
            }
            else if(selectId == 4) {
                resultText.setText("You Won Bingo On 4 Card!");
            }

            panelThree.setVisibility(View.VISIBLE);

            Preference.setCoin(20 + Preference.getCoin());
            coinsText.setText("+20 Coins");
            bingoLabel3.setBackgroundResource(R.drawable.you_win);
            clockText3.setBackgroundResource(R.drawable.clock);
            bingoLabel3.setVisibility(View.VISIBLE);
            Log.e("win------->", "You win");
            winner = "user";
            mainTimer.cancel();

            new CountDownTimer(5000, 1000)
            {

                public void onTick(long millisUntilFinished) {
                    clockText3.setText(""+(millisUntilFinished)/1000);

                }
                public void onFinish() {
                    if (!isFinishing()) {
                        celebrationTimer.start();
                    }
                }
            }.start();
            Preference.setLevel(Preference.getLevel()+1);

            if(Preference.isSoundOn()) {
                mediaPlayer = MediaPlayer.create(Game_Play.this, R.raw.win);
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
            }
        }
    }

    // Card 4: same flow as card 1.
    private void showBingoPattern4()
    {

        // Card 4 is checked through cardValues7.
        if(!hasBingo(cardValues7))
        {
            bingoLabel4.setBackgroundResource(R.drawable.thatbingo);
            clockText4.setBackgroundResource(R.drawable.clock);
            bingoLabel4.setVisibility(View.VISIBLE);
            clockText4.setVisibility(View.VISIBLE);

            new CountDownTimer(5000, 1000)
            {

                public void onTick(long millisUntilFinished) {
                    clockText4.setText(""+(millisUntilFinished)/1000);

                }
                public void onFinish() {
                    bingoLabel4.setVisibility(View.GONE);
                    clockText4.setVisibility(View.GONE);
                }
            }.start();

        }
        else  if(hasBingo(cardValues7))
        {

            resultText.setVisibility(View.VISIBLE);
            // The end phase is stopped before the win text is set.
            if (drawCount >= 30) {
                endTimer.cancel();
            }
            if(selectId == 1) {
                resultText.setText("You Won Bingo On 1 Card!");
            }
            else if(selectId == 2) {
                resultText.setText("You Won Bingo On 2 Card!");
            }
            else if(selectId == 3) {
                resultText.setText("You Won Bingo On 3 Card!");
            }
            else if(selectId == 4) {
                resultText.setText("You Won Bingo On 4 Card!");
            }
            panelThree.setVisibility(View.VISIBLE);

            Preference.setCoin(20 + Preference.getCoin());
            coinsText.setText("+20 Coins");
            bingoLabel4.setBackgroundResource(R.drawable.you_win);
            clockText4.setBackgroundResource(R.drawable.clock);
            bingoLabel4.setVisibility(View.VISIBLE);
            winner = "user";
            mainTimer.cancel();
            new CountDownTimer(5000, 1000)
            {

                public void onTick(long millisUntilFinished) {
                    clockText4.setText(""+(millisUntilFinished)/1000);

                }
                public void onFinish() {
                    if (!isFinishing()) {
                        celebrationTimer.start();
                    }
                }
            }.start();
            Log.e("win------->", "You win");
            Preference.setLevel(Preference.getLevel()+1);


            if(Preference.isSoundOn()) {
                mediaPlayer = MediaPlayer.create(Game_Play.this, R.raw.win);
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
            }

        }

    }

    /**
     * Opened from the ball tube after mainTimer has been cancelled. With setCancelable(false) only
     * its buttons close it. Quit and Return resume the round, while Lobby closes the dialog and
     * finishes the activity without restarting any timer.
     */
    private void showPauseDialog() {
        final Dialog dialog = new Dialog(Game_Play.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.activity_custom_dialog);

        adView = (AdView) dialog.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        ImageView img_play_screen = (ImageView) dialog.findViewById(R.id.img_play_screen);
        ImageView img_game_paused_text = (ImageView) dialog.findViewById(R.id.img_game_paused_text);
        ImageView img_golden = (ImageView) dialog.findViewById(R.id.img_golden);
        final Button btn_quite = (Button) dialog.findViewById(R.id.btn_quite);
        dialog.findViewById(R.id.btn_freeChips);
        Button btn_return = (Button) dialog.findViewById(R.id.btn_return);
        Button btn_lobby = (Button) dialog.findViewById(R.id.btn_lobby);

        FrameLayout.LayoutParams frml;

        // Size and place each dialog view relative to the screen scale.
        ScreenScale.computeScaledSize(717,530);
        frml = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight,Gravity.CENTER);
        img_play_screen.setLayoutParams(frml);

        ScreenScale.computeScaledSize(514,64);
        frml = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight,Gravity.CENTER_HORIZONTAL);
        frml.topMargin = ScreenScale.scaleHeight(50);
        img_game_paused_text.setLayoutParams(frml);

        ScreenScale.computeScaledSize(550,17);
        frml = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight,Gravity.CENTER_HORIZONTAL);
        frml.topMargin = ScreenScale.scaleHeight(125);
        img_golden.setLayoutParams(frml);

        ScreenScale.computeScaledSize(360,82);
        frml = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight,Gravity.CENTER_HORIZONTAL);
        frml.topMargin = ScreenScale.scaleHeight(200);
        btn_return.setLayoutParams(frml);

        ScreenScale.computeScaledSize(360,82);
        frml = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight,Gravity.CENTER_HORIZONTAL);
        frml.topMargin = ScreenScale.scaleHeight(300);
        btn_lobby.setLayoutParams(frml);

        // The 68 x 72 close button sits at the top-right of the dialog.
        ScreenScale.computeScaledSize(68,72);
        frml = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight,Gravity.RIGHT);
        btn_quite.setLayoutParams(frml);


        // Resume ball drawing, or the end timer once 30 balls have been drawn.
        btn_quite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Under 30 draws, ball drawing restarts from the saved drawTimeLeft. At 30 or more,
                // the end timer restarts from endTimeLeft and mainTimer is cancelled, so only the
                // end timer runs.
                if(drawCount < 30){
                  startBallDrawing(drawTimeLeft);}
                else{
                  startEndTimer(endTimeLeft);
            mainTimer.cancel();}
                dialog.dismiss();
            }
        });
        // Does the same as the close button: resumes whichever timer fits drawCount, then closes
        // the dialog.
        btn_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(drawCount < 30){
                  startBallDrawing(drawTimeLeft);
                }
                else{
                  startEndTimer(endTimeLeft);

                  mainTimer.cancel();
                }
                dialog.dismiss();


            }
        });

        // finish() leads to onPause and onDestroy, which cancel this screen's timers.
        btn_lobby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }
}
