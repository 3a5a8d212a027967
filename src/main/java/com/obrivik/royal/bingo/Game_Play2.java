/*
 * Runs one bingo round on a single screen: the player's 5x5 card as buttons, a 75-cell table of
 * called numbers and eight hidden bot cards, while a timer calls a fresh number from 1 to 75 every
 * four seconds. onCreate binds and sizes the views, then setupRound builds the table and cards and
 * creates the four CountDownTimers that the lifecycle methods later cancel and restart. The
 * round-start countdown hands over to the call timer; each call is spoken, shown, stored in
 * calledNumbers and tested against every bot card, while onClick handles the player's marks and
 * Bingo claim. A win by either side locks input, shows the result and runs the end timer, which
 * opens Select_user. Round state sits in static fields, and onResume reads them to choose which
 * timer to restart.
 */
package com.obrivik.royal.bingo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;
import java.util.Random;

/**
 * Nearly all game state is static, so it is shared by every instance and by other screens that
 * read or reset it; view references are instance fields and are bound again by bindViews.
 */
public class Game_Play2 extends AppCompatActivity implements View.OnClickListener {
    public static int rowCount = 5;
    public static int columnCount = 5;
    /**
     * Maps a row and column to the cell index used by every card array. setupRound writes row * 5
     * + col, so row 3, column 1 is 16; hasBingoLine reads cards only through this table, so
     * setupRound must have run before any bingo check.
     */
    public static int[][] gridIndex = new int[rowCount][columnCount];
    /**
     * Loop counters of the card-building loop in setupRound, kept as static fields.
     */
    public static int rowIndex;
    public static int columnIndex;
    public static int cellIndex;
    /**
     * Latest drawn number, shared by fillCard, the player-card loop and the call timer; each draw
     * overwrites it, so it only means something right after the draw that set it.
     */
    public static int currentNumber;
    /**
     * Loop flag for the draw-until-unused loops. Each loop needs it set to true first; if it were
     * left false the loop body would be skipped and the previous currentNumber reused.
     */
    public static Boolean numberFree = true;
    /**
     * The player's drawn numbers in row-major order, used only for the duplicate check while the
     * card is built; cardValues holds the same numbers for the bingo check.
     */
    public static int[] boardNumbers = new int[rowCount * columnCount];
    /**
     * Bot cards, row-major like the player's card, refilled by fillCard in setupRound every round;
     * the centre slot holds 0.
     */
    public static int[] botCard1 = new int[rowCount * columnCount];
    public static int[] botCard2 = new int[rowCount * columnCount];
    public static int[] botCard3 = new int[rowCount * columnCount];
    public static int[] botCard4 = new int[rowCount * columnCount];
    public static int[] botCard5 = new int[rowCount * columnCount];
    public static int[] botCard6 = new int[rowCount * columnCount];
    public static int[] botCard7 = new int[rowCount * columnCount];
    public static int[] botCard8 = new int[rowCount * columnCount];
    /**
     * The player's card as tested by the Bingo button; index 12 holds a drawn number even though
     * its button shows a star.
     */
    public static int[] cardValues = new int[rowCount * columnCount];
    /**
     * Scratch row written by hasBingoLine with the values of the pattern under test; after a true
     * result it holds the winning pattern, with 0 for the free centre.
     */
    public static int[] lineBuffer = new int[columnCount];
    /**
     * Copy of lineBuffer taken when a bot wins, so later bingo checks that overwrite lineBuffer
     * leave it as it was.
     */
    public static int[] winningLine = new int[columnCount];
    /**
     * Numbers the player marked correctly, in tap order; matchCount is the count of valid entries.
     */
    public static int[] matchedNumbers = new int[rowCount * columnCount];
    /**
     * Gate for onClick: false while a wrong tap is shown and once a winner exists.
     */
    public static Boolean inputEnabled = true;
    /**
     * Empty while a round runs, "user" after the player's claim, or "rbt1" to "rbt8" after a bot
     * wins; onResume treats any non-empty value as a finished round.
     */
    public static String winner;
    /**
     * Draws and announces one number per tick. Like the other three timers it is created anew by
     * setupRound, so onPause, onResume and onDestroy assume setupRound ran first.
     */
    public static CountDownTimer callTimer;
    /**
     * Counts down before each round's calls; its ticks write roundText.
     */
    public static CountDownTimer roundStartTimer;
    /**
     * Holds input locked for 300 ms after a wrong tap.
     */
    public static CountDownTimer wrongTapTimer;
    /**
     * Runs for 4 s after a win, then opens Select_user.
     */
    public static CountDownTimer endGameTimer;
    /** The end timer's time left at its last tick, 0 once it has finished. */
    public static long endGameLeft;
    /**
     * Seconds shown by the round-start countdown. 5 means no countdown is under way: the
     * countdown's onFinish restores it, and onResume restarts the countdown for any other value.
     */
    public static int roundCountdown = 5;
    /**
     * Number of valid entries at the start of calledNumbers, which has one slot for each of the 75
     * balls.
     */
    public static int calledCount = 0;
    public static int matchCount = 0;
    public static int[] calledNumbers = new int[75];
    /**
     * Set true in onCreate; nothing here sets it back.
     */
    public static boolean isRunning = false;
    /**
     * Static so code outside this instance can post to it; the callback below acts on the codes
     * 111 and 123.
     */
    public static Handler messageHandler;
    /**
     * onResume checks it for "restart" and clears it, skipping the timer restart once.
     */
    public static String pendingAction;
    /**
     * Last wrongly tapped number; the wrong-tap timer finds its button by comparing each button's
     * text with it.
     */
    static public int wrongNumber;
    /**
     * Text spoken for the latest call, which is the number itself.
     */
    public static String lastCallText;
    /**
     * Replaced for each sound; the old player is released before a new one is created.
     */
    MediaPlayer soundPlayer;
    LinearLayout bingoLayout, pointTable, pointTableBox, callLayout, gameBox;
    TextView ballView, letterB, letterI, letterN, letterG, letterO, roundText, winText;
    Button cellButton, bingoButton, pauseButton, helpButton;
    Animation winAnimation;
    TextToSpeech speech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game__play2);
        // Created in onCreate, so it handles messages on the main thread, where the view work
        // below has to run.
        messageHandler = new Handler(new Handler.Callback() {
            @Override
            public final boolean handleMessage(final Message message) {
                // Code 111 closes this screen.
                if (message.what == 111) {
                    Game_Play2.this.finish();
                }
                // Code 123 rebuilds the round in place: views are bound and sized before
                // setupRound clears and refills them, and setupRound must run before
                // roundStartTimer.start because it creates that timer.
                if (message.what == 123) {
                    bindViews();
                    layoutViews();
                    setupRound();
                    // The countdown text is shown and the count and input lock reset, so the fresh
                    // countdown starts from 5 with taps allowed.
                    roundText.setVisibility(View.VISIBLE);
                    roundCountdown = 5;
                    inputEnabled = true;
                    Game_Play2.callTimer.cancel();
                    roundStartTimer.start();
                }
                // Returning false lets the Handler's own handleMessage run after this callback.
                return false;
            }
        });
        isRunning = true;
        // The engine starts asynchronously; the language is set from the callback once it reports.
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            public final void onInit(final int status) {
                // The language is set only when the engine did not fail to start.
                if (status != TextToSpeech.ERROR) {
                    Game_Play2.this.speech.setLanguage(Locale.UK);
                }
            }
        });
        // A player must exist from the start because onPause and onResume call stop on it before
        // any sound has played.
        soundPlayer = MediaPlayer.create(Game_Play2.this, R.raw.tap);
        // The screen size is stored before layoutViews and setupRound, which size every view
        // through ScreenScale.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ScreenScale.screenHeight = displayMetrics.heightPixels;
        ScreenScale.screenWidth = displayMetrics.widthPixels;
        bindViews();
        layoutViews();
        // bindViews does not look these two up, and setupRound clears both, so they must be found
        // before the first setupRound. pointTable and pointTableBox refer to the same view id.
        bingoLayout = (LinearLayout) findViewById(R.id.bingoLayout);
        pointTable = (LinearLayout) findViewById(R.id.myLayout2);
        // Only these three buttons are wired here; setupRound attaches this listener to each card
        // button.
        bingoButton.setOnClickListener(this);
        pauseButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        // setupRound creates the timers, so the countdown can only start after it.
        setupRound();
        Game_Play2.roundStartTimer.start();
    }

    /**
     * Locks input, zooms in the result text and, when home sound is on, plays the win sound if the
     * user won or the fail sound otherwise. Callers set winner before calling it, because the
     * sound choice reads that field.
     */
    public final void showWinMessage(String winnerName) {
        inputEnabled = false;
        winAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin);
        winText.setVisibility(View.VISIBLE);
        winText.setText(winnerName);
        winText.setTypeface(ScreenScale.appFont, Typeface.BOLD);
        winText.setTextColor(Color.rgb(249, 196, 2));
        winText.setShadowLayer(2, 2, 2, Color.BLACK);
        winText.setAnimation(winAnimation);
        if (Preference.isHomeSoundOn()) {
            if (winner == "user") {
                // The previous player is released before the new one is created, so only one holds
                // audio resources at a time.
                soundPlayer.release();
                soundPlayer = MediaPlayer.create(Game_Play2.this, R.raw.win);
                soundPlayer.start();
            } else {
                soundPlayer.release();
                soundPlayer = MediaPlayer.create(Game_Play2.this, R.raw.fail);
                soundPlayer.start();
            }
        }
    }

    /**
     * Returns a number from firstNumber up to lastnumber - 1; randomInRange(16, 31) gives 16..30.
     * A new Random is made on each call. If lastnumber is not greater than firstNumber, nextInt
     * throws IllegalArgumentException.
     */
    public static int randomInRange(int firstNumber, int lastnumber) {
        Random rand = new Random();
        return rand.nextInt(lastnumber - firstNumber) + firstNumber;
    }

    /**
     * Returns true when value is absent from the first 25 slots. It scans all 25 regardless of how
     * many the caller has filled so far, so the array must have at least 25 entries.
     */
    private static boolean notInCard(int[] values, int value) {
        for (int i = 0; i < 25; i++) {
            if (values[i] == value) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true when value is not among the first calledCount entries of calledNumbers; with
     * calledCount 0 it returns true for any value.
     */
    public static boolean notCalled(int value) {
        for (int i = 0; i < calledCount; i++) {
            if (calledNumbers[i] == value) {
                return false;
            }
        }
        return true;
    }

    /**
     * Looks up the views that layoutViews, setupRound and the timers use, so it must run before
     * them; handler code 123 calls it again before each rebuilt round.
     */
    public final void bindViews() {
        letterB = (TextView) findViewById(R.id.txt_b);
        letterI = (TextView) findViewById(R.id.txt_i);
        letterN = (TextView) findViewById(R.id.txt_n);
        letterG = (TextView) findViewById(R.id.txt_g);
        letterO = (TextView) findViewById(R.id.txt_o);
        winText = (TextView) findViewById(R.id.txt_win);
        bingoButton = (Button) findViewById(R.id.bingo);
        pauseButton = (Button) findViewById(R.id.btn_pause);
        helpButton = (Button) findViewById(R.id.btn_help);
        roundText = (TextView) findViewById(R.id.txt_round);
        gameBox = (LinearLayout) findViewById(R.id.game_box);
        pointTableBox = (LinearLayout) findViewById(R.id.myLayout2);
        callLayout = (LinearLayout) findViewById(R.id.txt_layout);
    }

    /**
     * Sizes and places the fixed views. Each ScreenScale.computeScaledSize call sets the shared
     * scaledWidth and scaledHeight, so every LayoutParams is built right after the call whose size
     * it needs.
     */
    final void layoutViews() {
        // Clears a previous result animation and hides the text, so a rebuild after a win starts
        // without it.
        winText.clearAnimation();
        winText.setVisibility(View.INVISIBLE);
        // The scaled value is used directly in pixels.
        winText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(50));
        roundText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(50));
        ScreenScale.computeScaledSize(434, 550);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        params.topMargin = ScreenScale.scaleHeight(127);
        params.leftMargin = ScreenScale.scaleWidth(70);
        gameBox.setLayoutParams(params);

        ScreenScale.computeScaledSize(216, 591);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        params1.topMargin = ScreenScale.scaleHeight(70);
        params1.leftMargin = ScreenScale.scaleWidth(365);
        pointTableBox.setLayoutParams(params1);

        // The letter labels get the same 76x76 size, and B the same 27-unit left margin, as the
        // card buttons built in setupRound.
        ScreenScale.computeScaledSize(76, 76);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        params2.leftMargin = ScreenScale.scaleWidth(27);
        params2.topMargin = ScreenScale.scaleHeight(25);
        letterB.setLayoutParams(params2);

        // I, N, G and O share one params object and reuse the 76x76 size still set by the previous
        // computeScaledSize call.
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        params3.topMargin = ScreenScale.scaleHeight(25);
        letterI.setLayoutParams(params3);
        letterN.setLayoutParams(params3);
        letterG.setLayoutParams(params3);
        letterO.setLayoutParams(params3);

        ScreenScale.computeScaledSize(420, 150);
        FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        params4.leftMargin = ScreenScale.scaleWidth(30);
        callLayout.setLayoutParams(params4);

        ScreenScale.computeScaledSize(78, 82);
        // Gravity.RIGHT with rightMargin places the button against the right edge.
        FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.RIGHT);
        params5.rightMargin = ScreenScale.scaleWidth(12);
        params5.topMargin = ScreenScale.scaleHeight(8);
        pauseButton.setLayoutParams(params5);

        ScreenScale.computeScaledSize(78, 82);
        FrameLayout.LayoutParams params6 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.RIGHT);
        params6.rightMargin = ScreenScale.scaleWidth(12);
        // Pause spans 8 to 90 units from the top (8 + 82), so the help button at 96 sits 6 units
        // below it, before scaling.
        params6.topMargin = ScreenScale.scaleHeight(96);
        helpButton.setLayoutParams(params6);
    }

    /**
     * Cancels all four timers so no call, countdown or end transition runs while the screen is
     * hidden; onResume decides which to restart.
     */
    protected void onPause() {
        super.onPause();
        soundPlayer.stop();
        Game_Play2.callTimer.cancel();
        Game_Play2.wrongTapTimer.cancel();
        Game_Play2.endGameTimer.cancel();
        Game_Play2.roundStartTimer.cancel();
    }

    protected void onResume() {
        super.onResume();
        // Stops any sound still playing from before the pause.
        soundPlayer.stop();
        // A wrong tap's lock, which onPause cut short, runs again.
        if (!Game_Play2.inputEnabled && Game_Play2.winner == "") {
            Game_Play2.wrongTapTimer.start();
        }
        // The branches are tried in order, so a pending restart skips the countdown, end-timer and
        // call restarts on this resume.
        if (Game_Play2.pendingAction == "restart") {
            Game_Play2.pendingAction = "";
        } else if (Game_Play2.roundCountdown != 5) {
            Game_Play2.roundStartTimer.start();
        } else if (Game_Play2.winner != "") {
            // The round is over: no calls, and an end timer that onPause cut short goes on with
            // the time it had left.
            if (Game_Play2.endGameLeft > 0) {
                // The cut-short timer is kept so the new one can forward to its callbacks, which
                // keep endGameLeft current and open the next screen.
                final CountDownTimer endGame = Game_Play2.endGameTimer;
                // The new timer runs only the time left, for example 2300 ms if the last tick saw
                // 2300. Storing it in endGameTimer lets the next onPause cancel it.
                Game_Play2.endGameTimer = new CountDownTimer(Game_Play2.endGameLeft, 1000) {
                    public final void onTick(final long millisUntilFinished) {
                        endGame.onTick(millisUntilFinished);
                    }

                    public final void onFinish() {
                        endGame.onFinish();
                    }
                }.start();
            }
        } else {
            // No countdown and no winner, so calls go on. The timer restarts its full span, and
            // numbers already in calledNumbers are not drawn again.
            Game_Play2.callTimer.start();
        }
    }

    /**
     * Cancels the timers, whose callbacks reach into this activity, and frees the speech engine
     * and sound player.
     */
    protected void onDestroy() {
        super.onDestroy();
        Game_Play2.callTimer.cancel();
        Game_Play2.wrongTapTimer.cancel();
        Game_Play2.endGameTimer.cancel();
        Game_Play2.roundStartTimer.cancel();
        speech.shutdown();
        soundPlayer.release();
    }

    /**
     * Handles card cells, Bingo and Help. Card buttons have ids 0 to 24 from setupRound; the loop
     * looks up each one and acts only on the one whose id matches the tapped view.
     */
    public void onClick(final View view) {
        // Everything here, including Bingo and Help, is ignored while input is locked.
        if (Game_Play2.inputEnabled) {
            Log.e("click", "true");
            for (int i = 0; i < 25; i++) {
                cellButton = (Button) findViewById(i);
                // Id 12 is the centre star (row 2 * 5 + column 2), which has no number to check.
                if (view.getId() == i && i != 12) {
                    final int tappedNumber = Integer.parseInt(cellButton.getText().toString());
                    boolean isCalled = false;
                    // The tapped number counts only if it has been called already.
                    for (int j = 0; j < Game_Play2.calledCount; ++j) {
                        if (Game_Play2.calledNumbers[j] == tappedNumber) {
                            isCalled = true;
                            break;
                        }
                    }
                    // A called number is marked, stored at matchCount and its button disabled, so
                    // the same cell cannot be counted twice.
                    if (isCalled) {
                        cellButton.setBackgroundResource(R.drawable.connect);
                        matchedNumbers[matchCount] = Integer.parseInt(cellButton.getText().toString());
                        cellButton.setEnabled(false);
                        if (Preference.isHomeSoundOn()) {
                            soundPlayer.release();
                            soundPlayer = MediaPlayer.create(Game_Play2.this, R.raw.score);
                            soundPlayer.start();
                        }
                        matchCount++;
                    } else {
                        // An uncalled number shows as wrong and locks all input until
                        // wrongTapTimer restores the button after 300 ms.
                        wrongNumber = Integer.parseInt(cellButton.getText().toString());
                        cellButton.setBackgroundResource(R.drawable.wrong);
                        inputEnabled = false;
                        wrongTapTimer.start();
                        if (Preference.isHomeSoundOn()) {
                            soundPlayer.release();
                            soundPlayer = MediaPlayer.create(Game_Play2.this, R.raw.wrong);
                            soundPlayer.start();
                        }
                    }

                }
            }
            // The claim is tested against calledNumbers and the card's values, not against the
            // cells the player marked, so any completed pattern of called numbers wins; a claim
            // that fails does nothing.
            if (view.getId() == R.id.bingo) {
                if (hasBingoLine(cardValues)) {
                    Log.e("win------->", "You win");
                    // winner is set before showWinMessage, which reads it to choose the sound, and
                    // the call timer is stopped so no bot can win afterwards.
                    winner = "user";
                    Game_Play2.callTimer.cancel();
                    showWinMessage("You Win");
                    Game_Play2.endGameTimer.start();
                    if (Preference.isHomeSoundOn()) {
                        soundPlayer.release();
                        soundPlayer = MediaPlayer.create(Game_Play2.this, R.raw.win);
                        soundPlayer.start();
                    }
                }
            }

            // Calls pause while Help is shown, and onResume can start them again on return.
            // MainActivity.helpFrom records this screen as the origin.
            if (view.getId() == R.id.btn_help) {
                Game_Play2.callTimer.cancel();
                MainActivity.helpFrom = "game";
                startActivity(new Intent(Game_Play2.this, Help.class));
            }

        }
    }

    /**
     * Calling and the countdown are stopped while the exit dialog is shown. The dialog reads this
     * screen as its origin, so its Return restarts them.
     */
    public void onBackPressed() {
        // Both markers are set before the dialog is made, for the dialog to read.
        MainActivity.exitFrom="game";
        Level_Of_Game.exitFrom="game";
        Exit_Dialog exitDialog=new Exit_Dialog(Game_Play2.this);
        // The dialog stays on this activity, so onPause does not run and the timers are cancelled
        // here.
        callTimer.cancel();
        roundStartTimer.cancel();
        exitDialog.show();
    }

    /**
     * Fills a bot card in row-major order. Column c draws from randomInRange(1 + 15c, 16 + 15c),
     * so column 2 gets 31..45. The center cell still draws a number but stores 0.
     */
    private static void fillCard(int[] values) {  //For filling BINGO card
        // cellId walks 0 to 24 in row-major order, matching gridIndex's row * 5 + col.
        int cellId = 0;
        for (int row = 0; row < Game_Play2.rowCount; row++) {
            for (int col = 0; col < Game_Play2.columnCount; col++) {
                // Reset before every cell so the draw loop below runs.
                numberFree = true;
                // The first cell is written before any other cell of this card, so no duplicate
                // check is done. nextInt(15) + 1 gives 1..15, the same range as column 0.
                if (row == 0 && col == 0) {
                    Random rand = new Random();
                    Game_Play2.currentNumber = rand.nextInt(15) + 1;
                } else if (col == 0) {
                    while (numberFree) {
                        // randomInRange(1, 16) gives 1..15; a number already anywhere in values is
                        // drawn again.
                        Game_Play2.currentNumber = randomInRange(1, 16);
                        if (notInCard(values, Game_Play2.currentNumber) == true)
                            numberFree = false;
                    }
                } else if (col == 1) {
                    while (numberFree) {
                        Game_Play2.currentNumber = randomInRange(16, 31);
                        if (notInCard(values, Game_Play2.currentNumber) == true)
                            numberFree = false;
                    }
                } else if (col == 2) {
                    while (numberFree) {
                        Game_Play2.currentNumber = randomInRange(31, 46);
                        if (notInCard(values, Game_Play2.currentNumber) == true)
                            numberFree = false;
                    }
                } else if (col == 3) {
                    while (numberFree) {
                        Game_Play2.currentNumber = randomInRange(46, 61);
                        if (notInCard(values, Game_Play2.currentNumber) == true)
                            numberFree = false;
                    }
                } else if (col == 4) {
                    while (numberFree) {
                        Game_Play2.currentNumber = randomInRange(61, 76);
                        if (notInCard(values, Game_Play2.currentNumber) == true)
                            numberFree = false;
                    }
                }
                // The centre number is drawn but 0 is stored; line checks treat this cell as free
                // whatever it holds.
                if (row == 2 && col == 2) {
                    values[cellId] = 0;
                } else {
                    values[cellId] = Game_Play2.currentNumber;
                }
                cellId++;
            }
        }

    }

    /**
     * Tests values against the called numbers for fixed patterns in order: five rows, five
     * columns, both diagonals, the four corners, the plus around the centre, the inner square's
     * corners and the four 2x2 corner blocks. It returns true at the first pattern whose cells are
     * all called, leaving that pattern in lineBuffer. Cells are read through gridIndex, so
     * setupRound must have filled it.
     */
    public static Boolean hasBingoLine(int[] values) {
        // Horizontal bingo
        for (int row = 0; row < 5; row++) {
            // Reset for each row, so a row needs all five of its own cells.
            int lineBufferLength = 0;
            for (int col = 0; col < 5; col++) {
                // The break stops at the first matching call so a cell is counted once. The centre
                // counts as free only inside this loop, so with no numbers called it is not
                // counted and no pattern matches.
                for (int j = 0; j < Game_Play2.calledCount; j++) {

                    if (values[gridIndex[row][col]] == Game_Play2.calledNumbers[j] || (row == 2 && col == 2)) {

                        if (row == 2 && col == 2) {
                            lineBuffer[lineBufferLength] = 0;// free center cell
                        } else {
                            lineBuffer[lineBufferLength] = values[gridIndex[row][col]];
                        }
                        lineBufferLength++;
                        break;
                    }
                }
            }
            // Row 1 needs the values at indices 5 to 9 all called; row 2 needs only four, since
            // index 12 is free.
            if (lineBufferLength == 5) {

                for (int i = 0; i < lineBufferLength; i++) {
                    Log.e("zxc", "" + lineBuffer[i]);
                }
                return true;
            }
        }
        // Vertical bingo
        for (int col = 0; col < 5; col++) {
            // Same as the rows with the axes swapped; column 2 needs four calls, at indices 2, 7,
            // 17 and 22.
            int lineBufferLength = 0;
            for (int row = 0; row < 5; row++) {
                for (int j = 0; j < Game_Play2.calledCount; j++) {
                    if (values[gridIndex[row][col]] == Game_Play2.calledNumbers[j] || (col == 2 && row == 2)) {
                        if (col == 2 && row == 2) {
                            lineBuffer[lineBufferLength] = 0;
                        } else {
                            lineBuffer[lineBufferLength] = values[gridIndex[row][col]];
                        }
                        lineBufferLength++;
                        break;
                    }
                }
            }
            if (lineBufferLength == 5) {

                for (int i = 0; i < lineBufferLength; i++) {
                    Log.e("zxc", "" + lineBuffer[i]);
                }
                return true;
            }
        }
        //Diagonal Bingo
        int lineBufferLength = 0;
        // Main diagonal: indices 0, 6, 12, 18 and 24, with 12 free.
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < Game_Play2.calledCount; j++) {
                if (values[gridIndex[i][i]] == Game_Play2.calledNumbers[j] || (i == 2)) {
                    if ((i == 2)) {
                        lineBuffer[lineBufferLength] = 0;
                    } else {
                        lineBuffer[lineBufferLength] = values[gridIndex[i][i]];
                    }
                    Log.e("A", String.valueOf(lineBufferLength));
                    lineBufferLength++;
                    break;
                }
            }
        }
        if (lineBufferLength == 5) {

            for (int i = 0; i < lineBufferLength; i++) {
                Log.e("zxc", "" + lineBuffer[i]);
            }
            return true;
        }


        lineBufferLength = 0;

        // Anti-diagonal: column 5 - i - 1 gives indices 4, 8, 12, 16 and 20.
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < Game_Play2.calledCount; j++) {
                if (values[gridIndex[i][5 - i - 1]] == Game_Play2.calledNumbers[j] || (i == 2)) {

                    if ((i == 2)) {
                        lineBuffer[lineBufferLength] = 0;
                    } else {
                        lineBuffer[lineBufferLength] = values[gridIndex[i][5 - i - 1]];
                    }
                    lineBufferLength++;
                    break;
                }
            }
        }
        if (lineBufferLength == 5) {

            for (int i = 0; i < lineBufferLength; i++) {
                Log.e("zxc", "" + lineBuffer[i]);
            }
            return true;
        }
        lineBufferLength = 0;

        //four corners

        for (int row = 0; row < 5; row += 4) {

            for (int col = 0; col < 5; col += 4) {
                // The stepped loops only visit rows and columns 0 and 4, so this test holds for
                // every cell reached: indices 0, 4, 20 and 24.
                if ((row == 0 && col == 0) || (row == 0 && col == 4) || (row == 4 && col == 0) || (row == 4 && col == 4)) {
                    for (int j = 0; j < Game_Play2.calledCount; j++) {
                        if (values[gridIndex[row][col]] == Game_Play2.calledNumbers[j]) {
                            lineBuffer[lineBufferLength] = values[gridIndex[row][col]];
                            lineBufferLength++;
                            break;
                        }

                    }
                }
            }

        }
        // Four-cell patterns need four matches; none of them includes the centre, so no cell is
        // free.
        if (lineBufferLength == 4) {
            for (int i = 0; i < lineBufferLength; i++) {
                Log.e("zxc", "" + lineBuffer[i]);
            }
            return true;
        }
        lineBufferLength = 0;

        // plus diamond
        for (int row = 1; row < 4; row++) {

            for (int col = 1; col < 4; col++) {
                // The plus around the centre: indices 7, 11, 13 and 17.
                if ((row == 1 && col == 2) || (row == 2 && col == 1) || (row == 2 && col == 3) || (row == 3 && col == 2)) {
                    for (int j = 0; j < Game_Play2.calledCount; j++) {
                        if (values[gridIndex[row][col]] == Game_Play2.calledNumbers[j]) {
                            lineBuffer[lineBufferLength] = values[gridIndex[row][col]];
                            lineBufferLength++;
                            break;
                        }

                    }
                }
            }

        }
        if (lineBufferLength == 4) {
            for (int i = 0; i < lineBufferLength; i++) {
                Log.e("zxc", "" + lineBuffer[i]);
            }
            return true;
        }
        lineBufferLength = 0;

        // inner square corners

        for (int row = 1; row < 4; row++) {
            for (int col = 1; col < 4; col++) {
                // Corners of the inner 3x3 square: indices 6, 8, 16 and 18.
                if ((row == 1 && col == 1) || (row == 1 && col == 3) || (row == 3 && col == 1) || (row == 3 && col == 3)) {
                    for (int j = 0; j < Game_Play2.calledCount; j++) {
                        if (values[gridIndex[row][col]] == Game_Play2.calledNumbers[j]) {
                            lineBuffer[lineBufferLength] = values[gridIndex[row][col]];
                            lineBufferLength++;
                            break;
                        }

                    }
                }
            }

        }
        if (lineBufferLength == 4) {
            for (int i = 0; i < lineBufferLength; i++) {
                Log.e("zxc", "" + lineBuffer[i]);
            }
            return true;
        }
        lineBufferLength = 0;

        // top-left block

        for (int row = 0; row < 2; row++) {

            // Top-left 2x2 block: indices 0, 1, 5 and 6.
            for (int col = 0; col < 2; col++) {
                for (int j = 0; j < Game_Play2.calledCount; j++) {
                    if (values[gridIndex[row][col]] == Game_Play2.calledNumbers[j]) {
                        lineBuffer[lineBufferLength] = values[gridIndex[row][col]];
                        lineBufferLength++;
                        break;
                    }

                }

            }

        }
        if (lineBufferLength == 4) {
            for (int i = 0; i < lineBufferLength; i++) {
                Log.e("zxc", "" + lineBuffer[i]);
            }
            return true;
        }
        lineBufferLength = 0;

        // top-right block

        for (int row = 0; row < 2; row++) {

            // Top-right block: indices 3, 4, 8 and 9.
            for (int col = 3; col < 5; col++) {
                for (int j = 0; j < Game_Play2.calledCount; j++) {
                    if (values[gridIndex[row][col]] == Game_Play2.calledNumbers[j]) {
                        lineBuffer[lineBufferLength] = values[gridIndex[row][col]];
                        lineBufferLength++;
                        break;
                    }

                }

            }

        }
        if (lineBufferLength == 4) {
            for (int i = 0; i < lineBufferLength; i++) {
                Log.e("zxc", "" + lineBuffer[i]);
            }
            return true;
        }
        lineBufferLength = 0;

        // bottom-left block

        for (int row = 3; row < 5; row++) {

            // Bottom-left block: indices 15, 16, 20 and 21.
            for (int col = 0; col < 2; col++) {
                for (int j = 0; j < Game_Play2.calledCount; j++) {
                    if (values[gridIndex[row][col]] == Game_Play2.calledNumbers[j]) {
                        lineBuffer[lineBufferLength] = values[gridIndex[row][col]];
                        lineBufferLength++;
                        break;
                    }

                }

            }

        }
        if (lineBufferLength == 4) {
            for (int i = 0; i < lineBufferLength; i++) {
                Log.e("zxc", "" + lineBuffer[i]);
            }
            return true;
        }
        lineBufferLength = 0;

        // bottom-right block

        for (int row = 3; row < 5; row++) {

            // Bottom-right block: indices 18, 19, 23 and 24.
            for (int col = 3; col < 5; col++) {
                for (int j = 0; j < Game_Play2.calledCount; j++) {
                    if (values[gridIndex[row][col]] == Game_Play2.calledNumbers[j]) {
                        lineBuffer[lineBufferLength] = values[gridIndex[row][col]];
                        lineBufferLength++;
                        break;
                    }

                }

            }

        }
        if (lineBufferLength == 4) {
            for (int i = 0; i < lineBufferLength; i++) {
                Log.e("zxc", "" + lineBuffer[i]);
            }
            return true;
        }

        // Reached when no pattern is complete, and always when calledCount is 0.
        return false;
    }

    /**
     * Copies the five lineBuffer slots. It must run right after the hasBingoLine call that
     * returned true, before another check overwrites lineBuffer.
     */
    public static void copyWinningLine() {
        for (int i = 0; i < 5; i++) {
            winningLine[i] = lineBuffer[i];
        }
    }


    // round setup
    public final void setupRound() {
        // Clears this screen's called balls, marks, winner and input lock. The other Game_Play
        // fields cleared here are Game_Play's own, which its startGame clears as well.
        Game_Play.row = 0;
        Game_Play.col = 0;
        Game_Play.rowCount = 5;
        Game_Play.colCount = 5;
        Game_Play.cellId = 0;
        Game_Play.ballNumber = 0;
        Game_Play.boardGrid = new int[5][5];
        Game_Play.cellNumbers = new int[25];
        winner = "";
        Game_Play.cardColumnB = new int[25];
        Game_Play.cardColumnI = new int[25];
        Game_Play.cardColumnN = new int[25];
        Game_Play.cardColumnG = new int[25];
        Game_Play.cardColumnO = new int[25];
        Game_Play.cardValues1 = new int[25];
        Game_Play.cardValues2 = new int[25];
        Game_Play.cardValues3 = new int[25];
        Game_Play.cellValues = new int[25];
        // The round starts with no called or marked numbers; hasBingoLine and onClick read
        // calledCount, so calls from the last round cannot count.
        matchedNumbers = new int[25];
        calledCount = 0;
        matchCount = 0;
        calledNumbers = new int[75];
        Game_Play.needsNumber = true;
        inputEnabled = true;
        // Old rows, table and called balls are removed first, since handler code 123 runs this
        // again on a screen already filled.
        bingoLayout.removeAllViews();
        pointTable.removeAllViews();
        callLayout.removeAllViews();

        // first row of point table
        LinearLayout layout = new LinearLayout(this);
        // Header row of five letter images above the number table.
        for (int i = 0; i < 5; i++) {
            ScreenScale.computeScaledSize(38, 38);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
            ballView = new TextView(this);
            ballView.setLayoutParams(params);
            if (i == 0) {
                params.leftMargin = ScreenScale.scaleWidth(13);
            }
            params.topMargin = ScreenScale.scaleWidth(17);
            params.bottomMargin = ScreenScale.scaleWidth(7);
            if (i == 0) {
                ballView.setBackgroundResource(R.drawable.b);
            } else if (i == 1) {
                ballView.setBackgroundResource(R.drawable.i);
            } else if (i == 2) {
                ballView.setBackgroundResource(R.drawable.n);
            } else if (i == 3) {
                ballView.setBackgroundResource(R.drawable.g);
            } else if (i == 4) {
                ballView.setBackgroundResource(R.drawable.o);
            }

            layout.addView(ballView);
        }
        pointTable.addView(layout);

        // point table cells, id = number + 100
        for (int r = 0; r < 15; r++) {
            // Each of the 15 rows holds one number from each column: row r, column c shows r + 1 +
            // 15c, so row 2, column 3 shows 48.
            layout = new LinearLayout(this);
            for (int c = 0; c < 5; c++) {

                ScreenScale.computeScaledSize(34, 34);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
                if (c == 0) {
                    params.leftMargin = ScreenScale.scaleWidth(15);
                } else {
                    params.leftMargin = ScreenScale.scaleWidth(4);
                }
                ballView = new TextView(this);
                ballView.setLayoutParams(params);
                ballView.setBackgroundResource(R.drawable.point_text_box);
                ballView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(20));
                ballView.setTextColor(Color.rgb(140, 140, 140));
                ballView.setTypeface(ScreenScale.appFont);
                ballView.setSingleLine();
                ballView.setGravity(Gravity.CENTER);
                // Ids are the number plus 100, so 48 gets 148, which keeps them clear of the card
                // ids 0 to 24; the call timer finds a number's cell this way.
                if (c == 0) {
                    ballView.setId(r + 1 + 100);
                    ballView.setText("" + (r + 1));
                } else if (c == 1) {
                    ballView.setId(r + 16 + 100);
                    ballView.setText("" + (r + 16));
                } else if (c == 2) {
                    ballView.setId(r + 31 + 100);
                    ballView.setText("" + (r + 31));
                } else if (c == 3) {
                    ballView.setId(r + 46 + 100);
                    ballView.setText("" + (r + 46));
                } else if (c == 4) {
                    ballView.setId(r + 61 + 100);
                    ballView.setText("" + (r + 61));
                }

                layout.addView(ballView);

            }
            pointTable.addView(layout);
        }

        // Eight bot cards are filled each round; they are never shown, only tested by the call
        // timer.
        fillCard(botCard1);
        fillCard(botCard2);
        fillCard(botCard3);
        fillCard(botCard4);
        fillCard(botCard5);
        fillCard(botCard6);
        fillCard(botCard7);
        fillCard(botCard8);

        // Writes the first bot card to the log.
        for (int z = 0; z < 25; z++) {

            Log.e("Rbt1", "" + botCard1[z]);
        }

        // The player's card uses the same column ranges as fillCard but checks duplicates against
        // boardNumbers.
        cellIndex = 0;
        for (rowIndex = 0; rowIndex < rowCount; rowIndex++) {
            layout = new LinearLayout(this);
            for (columnIndex = 0; columnIndex < columnCount; columnIndex++) {
                // Reset per cell so the draw loop runs.
                numberFree = true;
                cellButton = new Button(this);
                ScreenScale.computeScaledSize(76, 76);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
                if (columnIndex == 0) {
                    params.leftMargin = ScreenScale.scaleWidth(27);
                }
                cellButton.setLayoutParams(params);
                // The id equals the cell index, 0 to 24, which onClick and the wrong-tap timer
                // look up.
                cellButton.setId(cellIndex);
                cellButton.setBackgroundResource(R.drawable.text_box);
                cellButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(30));
                cellButton.setSingleLine();
                cellButton.setTextColor(Color.BLACK);

                //For filling BINGO card
                if (rowIndex == 0 && columnIndex == 0) {
                    // The first cell skips the duplicate check and draws 1..15 directly.
                    Random rand = new Random();
                    currentNumber = rand.nextInt(15) + 1;
                } else if (columnIndex == 0) {
                    while (numberFree) {
                        currentNumber = randomInRange(1, 16);
                        if (notInCard(boardNumbers, currentNumber) == true)
                            numberFree = false;
                    }
                } else if (columnIndex == 1) {
                    while (numberFree) {
                        currentNumber = randomInRange(16, 31);
                        if (notInCard(boardNumbers, currentNumber) == true)
                            numberFree = false;
                    }
                } else if (columnIndex == 2) {
                    while (numberFree) {
                        currentNumber = randomInRange(31, 46);
                        if (notInCard(boardNumbers, currentNumber) == true)
                            numberFree = false;
                    }
                } else if (columnIndex == 3) {
                    while (numberFree) {
                        currentNumber = randomInRange(46, 61);
                        if (notInCard(boardNumbers, currentNumber) == true)
                            numberFree = false;
                    }
                } else if (columnIndex == 4) {
                    while (numberFree) {
                        currentNumber = randomInRange(61, 76);
                        if (notInCard(boardNumbers, currentNumber) == true)
                            numberFree = false;
                    }
                }

                // Stored for duplicate checks on later cells of this card.
                boardNumbers[cellIndex] = currentNumber;
                // The centre button shows a star, has no text and is disabled; code reading button
                // text skips id 12.
                if (rowIndex == 2 && columnIndex == 2) {
                    cellButton.setBackgroundResource(R.drawable.star);
                    cellButton.setEnabled(false);
                } else {
                    cellButton.setText("" + currentNumber);
                }
                cellButton.setTypeface(ScreenScale.appFont);
                cellButton.setOnClickListener(this);
                layout.addView(cellButton);
                // cardValues is what the Bingo claim tests; gridIndex gets row * 5 + column,
                // matching cellIndex here.
                cardValues[cellIndex] = currentNumber;
                gridIndex[rowIndex][columnIndex] = cellIndex;
                cellIndex++;

            }
            bingoLayout.addView(layout);
        }
        // wrong tap timer
        Game_Play2.wrongTapTimer = new CountDownTimer(300, 300) {
            // The wrong-tap lock lasts 300 ms; only onFinish does any work.
            @Override
            public final void onTick(final long n) {
            }

            @Override
            public final void onFinish() {

                // Finds the button holding wrongNumber, restores its normal background and unlocks
                // input.
                for (int i = 0; i < 25; i++) {
                    // The centre button was given no number as text, so it is left out of the
                    // parse.
                    if (i != 12) {
                        cellButton = (Button) findViewById(i);
                        if (Game_Play2.wrongNumber == Integer.parseInt(cellButton.getText().toString())) {
                            cellButton.setBackgroundResource(R.drawable.text_box);
                            Game_Play2.inputEnabled = true;

                        }
                    }
                }
            }
        };

        // end game timer
        Game_Play2.endGameLeft = 4000;
        // The end timer runs 4 s; endGameLeft starts at 4000 so a pause before the first tick
        // still resumes with the full time.
        Game_Play2.endGameTimer = new CountDownTimer(4000, 1000) {
            @Override
            public final void onTick(final long millisUntilFinished) {
                // Each tick stops calls and keeps input locked, also in the timer onResume builds,
                // which forwards here.
                Game_Play2.callTimer.cancel();
                Game_Play2.inputEnabled = false;
                // Records the time left for onResume.
                Game_Play2.endGameLeft = millisUntilFinished;
            }

            @Override
            public final void onFinish() {
                Log.e("MyCounter", "Finish");
                // 0 tells onResume that nothing is left to resume.
                Game_Play2.endGameLeft = 0;

                final Intent intent = new Intent(Game_Play2.this, Select_user.class);
                Game_Play2.this.startActivity(intent);
            }
        };

        // round start timer
        Game_Play2.roundStartTimer = new CountDownTimer(6000L, 1000L) {
            // Shows "Round Start In n Second" and lowers the count; from 5 the text reads 5, 4, 3,
            // 2, 1 and 0 on successive ticks, and the tick that shows 0 lowers it to -1.
            public final void onTick(final long n) {
                winText.setVisibility(View.INVISIBLE);
                roundText.setTypeface(ScreenScale.appFont, Typeface.BOLD);
                roundText.setTextColor(Color.rgb(249, 196, 2));
                roundText.setShadowLayer(3, 3, 3, Color.BLACK);
                roundText.setText("Round Start In " + Game_Play2.roundCountdown + " Second");
                // Keeps calls stopped while the countdown runs.
                Game_Play2.callTimer.cancel();
                Game_Play2.callTimer.onFinish();
                --Game_Play2.roundCountdown;
                // When the value passes 0 the countdown ends by calling onFinish directly. It is
                // cancelled first so that its own finish does not start the calls a second time,
                // and the return leaves pause and help clickable as onFinish made them.
                if (Game_Play2.roundCountdown == -1) {
                    Game_Play2.roundStartTimer.cancel();
                    Game_Play2.roundStartTimer.onFinish();
                    return;
                }
                // Pause and help stay unclickable during the countdown.
                pauseButton.setClickable(false);
                helpButton.setClickable(false);
            }

            // Hides the countdown, starts calling, makes pause and help clickable again, and sets
            // roundCountdown back to 5, which onResume reads as no countdown under way.
            public final void onFinish() {
                roundText.setVisibility(View.INVISIBLE);
                Game_Play2.callTimer.start();
                pauseButton.setClickable(true);
                helpButton.setClickable(true);
                Game_Play2.roundCountdown = 5;
            }
        };

        // call timer
        Game_Play2.callTimer = new CountDownTimer(300000L, 4000L) {
            // Found once when the timer is created; it is the same view as the activity's
            // callLayout field.
            LinearLayout callLayout = (LinearLayout) findViewById(R.id.txt_layout);

            // One call per 4000 ms tick over a 300000 ms span. Draws until it finds a number not
            // in calledNumbers, then shows, speaks, records and checks it.
            public final void onTick(final long n) {
                numberFree = true;

                while (numberFree) {
                    Game_Play2.currentNumber = randomInRange(1, 76);

                    if (notCalled(Game_Play2.currentNumber) == true) {
                        numberFree = false;
                    }
                }

                // Size of the ball added to the call strip.
                ScreenScale.computeScaledSize(70, 79);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
                ballView = new TextView(Game_Play2.this);
                ballView.setLayoutParams(params);
                // Each number from 1 to 75 has its own ball image.
                if (Game_Play2.currentNumber == 1) {
                    ballView.setBackgroundResource(R.drawable.b1);
                } else if (Game_Play2.currentNumber == 2) {
                    ballView.setBackgroundResource(R.drawable.b2);
                } else if (Game_Play2.currentNumber == 3) {
                    ballView.setBackgroundResource(R.drawable.b3);
                } else if (Game_Play2.currentNumber == 4) {
                    ballView.setBackgroundResource(R.drawable.b4);
                } else if (Game_Play2.currentNumber == 5) {
                    ballView.setBackgroundResource(R.drawable.b5);
                } else if (Game_Play2.currentNumber == 6) {
                    ballView.setBackgroundResource(R.drawable.b6);
                } else if (Game_Play2.currentNumber == 7) {
                    ballView.setBackgroundResource(R.drawable.b7);
                } else if (Game_Play2.currentNumber == 8) {
                    ballView.setBackgroundResource(R.drawable.b8);
                } else if (Game_Play2.currentNumber == 9) {
                    ballView.setBackgroundResource(R.drawable.b9);
                } else if (Game_Play2.currentNumber == 10) {
                    ballView.setBackgroundResource(R.drawable.b10);
                } else if (Game_Play2.currentNumber == 11) {
                    ballView.setBackgroundResource(R.drawable.b11);
                } else if (Game_Play2.currentNumber == 12) {
                    ballView.setBackgroundResource(R.drawable.b12);
                } else if (Game_Play2.currentNumber == 13) {
                    ballView.setBackgroundResource(R.drawable.b13);
                } else if (Game_Play2.currentNumber == 14) {
                    ballView.setBackgroundResource(R.drawable.b14);
                } else if (Game_Play2.currentNumber == 15) {
                    ballView.setBackgroundResource(R.drawable.b15);
                } else if (Game_Play2.currentNumber == 16) {
                    ballView.setBackgroundResource(R.drawable.i16);
                } else if (Game_Play2.currentNumber == 17) {
                    ballView.setBackgroundResource(R.drawable.i17);
                } else if (Game_Play2.currentNumber == 18) {
                    ballView.setBackgroundResource(R.drawable.i18);
                } else if (Game_Play2.currentNumber == 19) {
                    ballView.setBackgroundResource(R.drawable.i19);
                } else if (Game_Play2.currentNumber == 20) {
                    ballView.setBackgroundResource(R.drawable.i20);
                } else if (Game_Play2.currentNumber == 21) {
                    ballView.setBackgroundResource(R.drawable.i21);
                } else if (Game_Play2.currentNumber == 22) {
                    ballView.setBackgroundResource(R.drawable.i22);
                } else if (Game_Play2.currentNumber == 23) {
                    ballView.setBackgroundResource(R.drawable.i23);
                } else if (Game_Play2.currentNumber == 24) {
                    ballView.setBackgroundResource(R.drawable.i24);
                } else if (Game_Play2.currentNumber == 25) {
                    ballView.setBackgroundResource(R.drawable.i25);
                } else if (Game_Play2.currentNumber == 26) {
                    ballView.setBackgroundResource(R.drawable.i26);
                } else if (Game_Play2.currentNumber == 27) {
                    ballView.setBackgroundResource(R.drawable.i27);
                } else if (Game_Play2.currentNumber == 28) {
                    ballView.setBackgroundResource(R.drawable.i28);
                } else if (Game_Play2.currentNumber == 29) {
                    ballView.setBackgroundResource(R.drawable.i29);
                } else if (Game_Play2.currentNumber == 30) {
                    ballView.setBackgroundResource(R.drawable.i30);
                } else if (Game_Play2.currentNumber == 31) {
                    ballView.setBackgroundResource(R.drawable.n31);
                } else if (Game_Play2.currentNumber == 32) {
                    ballView.setBackgroundResource(R.drawable.n32);
                } else if (Game_Play2.currentNumber == 33) {
                    ballView.setBackgroundResource(R.drawable.n33);
                } else if (Game_Play2.currentNumber == 34) {
                    ballView.setBackgroundResource(R.drawable.n34);
                } else if (Game_Play2.currentNumber == 35) {
                    ballView.setBackgroundResource(R.drawable.n35);
                } else if (Game_Play2.currentNumber == 36) {
                    ballView.setBackgroundResource(R.drawable.n36);
                } else if (Game_Play2.currentNumber == 37) {
                    ballView.setBackgroundResource(R.drawable.n37);
                } else if (Game_Play2.currentNumber == 38) {
                    ballView.setBackgroundResource(R.drawable.n38);
                } else if (Game_Play2.currentNumber == 39) {
                    ballView.setBackgroundResource(R.drawable.n39);
                } else if (Game_Play2.currentNumber == 40) {
                    ballView.setBackgroundResource(R.drawable.n40);
                } else if (Game_Play2.currentNumber == 41) {
                    ballView.setBackgroundResource(R.drawable.n41);
                } else if (Game_Play2.currentNumber == 42) {
                    ballView.setBackgroundResource(R.drawable.n42);
                } else if (Game_Play2.currentNumber == 43) {
                    ballView.setBackgroundResource(R.drawable.n43);
                } else if (Game_Play2.currentNumber == 44) {
                    ballView.setBackgroundResource(R.drawable.n44);
                } else if (Game_Play2.currentNumber == 45) {
                    ballView.setBackgroundResource(R.drawable.n45);
                } else if (Game_Play2.currentNumber == 46) {
                    ballView.setBackgroundResource(R.drawable.g46);
                } else if (Game_Play2.currentNumber == 47) {
                    ballView.setBackgroundResource(R.drawable.g47);
                } else if (Game_Play2.currentNumber == 48) {
                    ballView.setBackgroundResource(R.drawable.g48);
                } else if (Game_Play2.currentNumber == 49) {
                    ballView.setBackgroundResource(R.drawable.g49);
                } else if (Game_Play2.currentNumber == 50) {
                    ballView.setBackgroundResource(R.drawable.g50);
                } else if (Game_Play2.currentNumber == 51) {
                    ballView.setBackgroundResource(R.drawable.g51);
                } else if (Game_Play2.currentNumber == 52) {
                    ballView.setBackgroundResource(R.drawable.g52);
                } else if (Game_Play2.currentNumber == 53) {
                    ballView.setBackgroundResource(R.drawable.g53);
                } else if (Game_Play2.currentNumber == 54) {
                    ballView.setBackgroundResource(R.drawable.g54);
                } else if (Game_Play2.currentNumber == 55) {
                    ballView.setBackgroundResource(R.drawable.g55);
                } else if (Game_Play2.currentNumber == 56) {
                    ballView.setBackgroundResource(R.drawable.g56);
                } else if (Game_Play2.currentNumber == 57) {
                    ballView.setBackgroundResource(R.drawable.g57);
                } else if (Game_Play2.currentNumber == 58) {
                    ballView.setBackgroundResource(R.drawable.g58);
                } else if (Game_Play2.currentNumber == 59) {
                    ballView.setBackgroundResource(R.drawable.g59);
                } else if (Game_Play2.currentNumber == 60) {
                    ballView.setBackgroundResource(R.drawable.g60);
                } else if (Game_Play2.currentNumber == 61) {
                    ballView.setBackgroundResource(R.drawable.o61);
                } else if (Game_Play2.currentNumber == 62) {
                    ballView.setBackgroundResource(R.drawable.o62);
                } else if (Game_Play2.currentNumber == 63) {
                    ballView.setBackgroundResource(R.drawable.o63);
                } else if (Game_Play2.currentNumber == 64) {
                    ballView.setBackgroundResource(R.drawable.o64);
                } else if (Game_Play2.currentNumber == 65) {
                    ballView.setBackgroundResource(R.drawable.o65);
                } else if (Game_Play2.currentNumber == 66) {
                    ballView.setBackgroundResource(R.drawable.o66);
                } else if (Game_Play2.currentNumber == 67) {
                    ballView.setBackgroundResource(R.drawable.o67);
                } else if (Game_Play2.currentNumber == 68) {
                    ballView.setBackgroundResource(R.drawable.o68);
                } else if (Game_Play2.currentNumber == 69) {
                    ballView.setBackgroundResource(R.drawable.o69);
                } else if (Game_Play2.currentNumber == 70) {
                    ballView.setBackgroundResource(R.drawable.o70);
                } else if (Game_Play2.currentNumber == 71) {
                    ballView.setBackgroundResource(R.drawable.o71);
                } else if (Game_Play2.currentNumber == 72) {
                    ballView.setBackgroundResource(R.drawable.o72);
                } else if (Game_Play2.currentNumber == 73) {
                    ballView.setBackgroundResource(R.drawable.o73);
                } else if (Game_Play2.currentNumber == 74) {
                    ballView.setBackgroundResource(R.drawable.o74);
                } else if (Game_Play2.currentNumber == 75) {
                    ballView.setBackgroundResource(R.drawable.o75);
                }


                // Every branch sets the number itself as the text to speak.
                if (Game_Play2.currentNumber > 0 && Game_Play2.currentNumber <= 15) {  // text to speak
                    lastCallText = String.valueOf(Game_Play2.currentNumber);

                } else if (Game_Play2.currentNumber >= 16 && Game_Play2.currentNumber <= 30) {
                    lastCallText = String.valueOf(Game_Play2.currentNumber);
                } else if (Game_Play2.currentNumber >= 31 && Game_Play2.currentNumber <= 45) {
                    lastCallText = String.valueOf(Game_Play2.currentNumber);
                } else if (Game_Play2.currentNumber >= 46 && Game_Play2.currentNumber <= 60) {
                    lastCallText = String.valueOf(Game_Play2.currentNumber);
                } else if (Game_Play2.currentNumber >= 61 && Game_Play2.currentNumber <= 75) {
                    lastCallText = String.valueOf(Game_Play2.currentNumber);
                }

                // A new call cuts off any announcement still playing.
                speech.speak(lastCallText, TextToSpeech.QUEUE_FLUSH, null);


                // animation
                final TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 0.0f);
                translateAnimation.setDuration(1000L);
                translateAnimation.setFillAfter(true);
                translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                callLayout.setAnimation(translateAnimation);
                // The new ball drops 50 px with a bounce over one second, and fillAfter keeps it
                // at its end position.
                final TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0f, 0.0f, 0.0f, 50.0f);
                translateAnimation2.setDuration(1000L);
                translateAnimation2.setFillAfter(true);
                translateAnimation2.setInterpolator(new BounceInterpolator());
                ballView.startAnimation(translateAnimation2);
                // Index 0 puts the newest ball first in the strip.
                callLayout.addView(ballView, 0);
                // The table cell has id number + 100, so a call of 42 turns cell 142 white.
                ballView = (TextView) findViewById(Game_Play2.currentNumber + 100);
                // White marks the called number in the point table.
                ballView.setTextColor(Color.WHITE);
                Log.e("Random", "" + Game_Play2.currentNumber);
                // calledCount is incremented before the bot checks below, so those checks count
                // this number as the player's bingo check does.
                calledNumbers[calledCount] = Game_Play2.currentNumber;
                Game_Play2.calledCount++;

                // Bots are checked in order 1 to 8 after every call. If several win on the same
                // call, each sets winner in turn, so winner ends with the last one whose check
                // passed.
                if (Game_Play2.this.hasBingoLine(Game_Play2.botCard1)) {
                    Game_Play2.winner = "rbt1";
                    Game_Play2.callTimer.cancel();
                    Game_Play2.endGameTimer.start();
                    Game_Play2.this.showWinMessage("You Lose");
                    // Taken straight after this bot's true check, before the next bot's check
                    // rewrites lineBuffer.
                    Game_Play2.copyWinningLine();
                }

                if (Game_Play2.this.hasBingoLine(Game_Play2.botCard2)) {
                    Game_Play2.winner = "rbt2";
                    Game_Play2.callTimer.cancel();
                    Game_Play2.endGameTimer.start();
                    Game_Play2.this.showWinMessage("You Lose");
                    Game_Play2.copyWinningLine();
                }
                if (Game_Play2.this.hasBingoLine(Game_Play2.botCard3)) {

                    Game_Play2.winner = "rbt3";
                    Game_Play2.callTimer.cancel();
                    Game_Play2.endGameTimer.start();
                    Game_Play2.this.showWinMessage("You Lose");
                    Game_Play2.copyWinningLine();
                }

                if (Game_Play2.this.hasBingoLine(Game_Play2.botCard4)) {
                    Game_Play2.winner = "rbt4";
                    Game_Play2.callTimer.cancel();
                    Game_Play2.endGameTimer.start();
                    Game_Play2.this.showWinMessage("You Lose");
                    Game_Play2.copyWinningLine();
                }

                if (Game_Play2.this.hasBingoLine(Game_Play2.botCard5)) {

                    Game_Play2.winner = "rbt5";
                    Game_Play2.callTimer.cancel();
                    Game_Play2.endGameTimer.start();
                    Game_Play2.this.showWinMessage("You Lose");
                    Game_Play2.copyWinningLine();
                }
                if (Game_Play2.this.hasBingoLine(Game_Play2.botCard6)) {
                    Game_Play2.winner = "rbt6";
                    Game_Play2.callTimer.cancel();
                    Game_Play2.endGameTimer.start();
                    Game_Play2.this.showWinMessage("You Lose");
                    Game_Play2.copyWinningLine();
                }
                if (Game_Play2.this.hasBingoLine(Game_Play2.botCard7)) {
                    Game_Play2.winner = "rbt7";
                    Game_Play2.callTimer.cancel();
                    Game_Play2.endGameTimer.start();
                    Game_Play2.this.showWinMessage("You Lose");
                    Game_Play2.copyWinningLine();
                }
                if (Game_Play2.this.hasBingoLine(Game_Play2.botCard8)) {
                    Game_Play2.winner = "rbt8";
                    Game_Play2.callTimer.cancel();
                    Game_Play2.endGameTimer.start();
                    Game_Play2.this.showWinMessage("You Lose");
                    Game_Play2.copyWinningLine();
                }

                // Reads the number stored above, one below calledCount.
                Log.e("No", "" + Game_Play2.calledNumbers[Game_Play2.calledCount - 1]);


            }

            // Nothing runs when the 300000 ms span ends.
            public final void onFinish() {
            }

        };
    }
}
