/*
 * Drives the bingo round screen under Robolectric by starting Game_Play with an Intent like the
 * card chooser's, moving the main looper's clock forward and checking its views, its static round
 * state and Preference values. The helpers share Game_Play's static drawnValues and drawCount:
 * call() appends numbers as if they were drawn, untilBall() waits for real draws, and card, row
 * and cell read the card TextViews so a test can daub cells or claim lines. The game field keeps
 * the latest activity controller so tests can pause, restart or destroy the round. Tests cover the
 * timing of the countdown and draws, card layouts, scoring, dialogs, Result, and hasBingo through
 * reflection.
 */
package com.obrivik.royal.bingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;

/** The bingo round: Game_Play as Select_user starts it, with one to four cards, and Result. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class BingoRoundTest {

    /**
     * Controller of the Game_Play most recently built by start() or fromChooser(); each new start
     * replaces it, so lifecycle calls always act on the newest round.
     */
    private ActivityController<Game_Play> game;
    /**
     * Shadows of each MediaPlayer created during the test, gathered by the create listener so the
     * card-count test can check that every one reached END after its rounds were destroyed.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    /**
     * Runs before each test, before any activity is built, so the round starts from the same
     * static state every time.
     */
    @Before
    public void freshProcess() {
        // Statics outlive a test: a fresh process has run no end window and no lobby Back yet.
        Game_Play.endTimer = null;
        Level_Of_Game.exitFrom = null;
        // The device's media player: every placeholder sound opens as a short clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // JUnit builds a new test instance per test, so this list starts empty each time and only
        // gathers that test's players.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** Starts Game_Play as Select_user's card button for that many cards does. */
    private Game_Play start(int cards) {
        // select_id carries the card count, which Game_Play uses to decide how many of the four
        // card frames stay visible.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Game_Play.class)
                .putExtra("select_id", cards).putExtra("bingolevelbg", 0)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // setup() takes the activity through create, start and resume, so the round's timers are
        // already posted when this returns.
        game = Robolectric.buildActivity(Game_Play.class, intent).setup();
        return game.get();
    }

    /** Starts a round and waits for its first ball: 2 s, the 6 s countdown, then ball 1. */
    private Game_Play round(int cards) {
        Game_Play g = start(cards);
        untilBall(1);
        return g;
    }

    /** Lets the round run until the caller has drawn n balls. */
    private static void untilBall(int n) {
        // The loop allows at most 2000 steps of 100 ms, 200 s of looper time, and stops as soon as
        // drawCount reaches n; if drawCount already exceeds n the loop never runs and the
        // assertion fails.
        for (int i = 0; i < 2000 && Game_Play.drawCount < n; i++) {
            idle(100);
        }
        assertEquals(n, Game_Play.drawCount);
    }

    /** The next ball comes alone and the one after it 4 s later: one draw timer runs. */
    private static void assertOneDrawTimer() {
        // Ball n+1 must arrive, then no other ball may follow within 100 ms, and ball n+2 must
        // come 4000 ms after it, within 100 ms either way; a second draw timer running out of step
        // would make the gap shorter, e.g. 2000 ms, and fail this.
        int n = Game_Play.drawCount;
        untilBall(n + 1);
        long at = SystemClock.uptimeMillis();
        idle(100);
        assertEquals(n + 1, Game_Play.drawCount);
        untilBall(n + 2);
        assertEquals(4000, SystemClock.uptimeMillis() - at, 100);
    }

    private static void idle(long ms) {
        // Moves the main looper's clock forward by ms and runs each task that falls due in that
        // window, which is how every wait in these tests passes.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** The caller draws these numbers, as a ball tick records them. */
    private static void call(int... numbers) {
        for (int n : numbers) {
            // Writing into the array Game_Play reads and advancing drawCount makes the game treat
            // these numbers as drawn, and a later real draw is stored after them.
            Game_Play.drawnValues[Game_Play.drawCount++] = n;
        }
    }

    private static TextView[] card(Game_Play g, int k) {
        // Any k other than 1, 2 or 3 yields card 4's cells.
        return k == 1 ? g.cardNumbers1 : k == 2 ? g.cardNumbers2 : k == 3 ? g.cardNumbers3 : g.cardNumbers4;
    }

    private static int number(TextView cell) {
        return Integer.parseInt(cell.getText().toString());
    }

    /** The numbers of row r of card k, the free centre left out. */
    private static int[] row(Game_Play g, int k, int r) {
        // Cells are in row-major order, index r * 5 + c; row 2 holds the free centre, so for r = 2
        // the result has four numbers, from indices 10, 11, 13 and 14.
        int[] numbers = new int[r == 2 ? 4 : 5];
        for (int c = 0, n = 0; c < 5; c++) {
            if (r != 2 || c != 2) {
                numbers[n++] = number(card(g, k)[r * 5 + c]);
            }
        }
        return numbers;
    }

    private static boolean drawn(int number) {
        // Only the first drawCount entries count, so rewinding drawCount hides numbers called
        // earlier.
        for (int i = 0; i < Game_Play.drawCount; i++) {
            if (Game_Play.drawnValues[i] == number) {
                return true;
            }
        }
        return false;
    }

    /** A cell of card k (not the centre) whose number is called or not, as asked. */
    private static int cell(Game_Play g, int k, boolean called) {
        // Returns the first match in row-major order, or -1 when there is none, which can happen
        // early in a round when no number on the card has been called yet.
        for (int i = 0; i < 25; i++) {
            if (i != 12 && drawn(number(card(g, k)[i])) == called) {
                return i;
            }
        }
        return -1;
    }

    private static Button bingo(Game_Play g, int k) {
        // Card k's button is at index k - 1, so card 1 uses R.id.bingo and card 4 uses
        // R.id.bingo3.
        int[] ids = {R.id.bingo, R.id.bingo1, R.id.bingo2, R.id.bingo3};
        return g.findViewById(ids[k - 1]);
    }

    private static TextView label(Game_Play g, int k) {
        return k == 1 ? g.bingoLabel1 : k == 2 ? g.bingoLabel2 : k == 3 ? g.bingoLabel3 : g.bingoLabel4;
    }

    private static int background(View view) {
        // The resource id the background drawable was inflated from, so tests can compare it with
        // R.drawable constants.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static Intent next(android.app.Activity activity) {
        // Each call takes the intent off the shadow's queue, so a second call returns the next
        // started activity or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    // ---- the jobs ----

    @Test
    public void roundCountsDownCallsThirtyBallsThenEndWindowThenRoundOver() {
        Game_Play g = start(1);
        TextView count = g.findViewById(R.id.count);
        LinearLayout tube = g.findViewById(R.id.txt_layout);
        // At 3000 ms the round is past its 2 s pause and 1 s into the 6 s countdown, so 6 - 1 = 5
        // seconds remain.
        idle(3000);
        assertEquals("Round Start In 5 Second", text(g.findViewById(R.id.txt_round)));
        assertEquals(0, Game_Play.drawCount);

        // This waits for balls 1 and 2, so the tube holds two balls and drawnValues[1] is the
        // second one.
        assertOneDrawTimer();
        assertEquals(2, tube.getChildCount());
        int ball = Game_Play.drawnValues[1];
        // Each ball's view id is 100 plus its number, and the newest ball shows white text.
        assertEquals(Color.WHITE, ((TextView) g.findViewById(100 + ball)).getCurrentTextColor());
        assertEquals(String.valueOf(ball), shadowOf(g.speech).getLastSpokenText());

        // The Left Balls count only appears from ball 21 onward: after ball 21, 30 - 21 = 9 are
        // left.
        untilBall(20);
        assertFalse(text(count).startsWith("Left Balls"));
        untilBall(21);
        assertEquals("Left Balls:9", text(count));
        untilBall(30);
        // After ball 30 the count shows the end window; 30 s later the round is over, no further
        // ball was drawn, and Result is started.
        assertTrue(text(count).startsWith("End Time ! "));
        idle(30000);
        assertEquals(30, Game_Play.drawCount);
        assertEquals("ROUND OVER!", text(count));
        assertEquals(View.VISIBLE, Game_Play.overlayLayout.getVisibility());
        assertEquals(Result.class.getName(), next(g).getComponent().getClassName());
    }

    @Test
    public void eachCardCountBuildsItsCardsAndEveryBingoButtonClaimsItsOwnCard() {
        // Indexed by card count, the number of the four card frames hidden: one card hides three
        // and four cards hide none; index 0 is unused.
        int[] gone = {0, 3, 2, 1, 0};
        for (int cards = 1; cards <= 4; cards++) {
            // Each pass starts a new round in the same test, so round() also proves drawCount
            // begins again from zero for each new round.
            Game_Play g = round(cards);
            int[] frames = {R.id.fr1, R.id.fr2, R.id.fr3, R.id.fr4};
            int hidden = 0;
            for (int id : frames) {
                hidden += g.findViewById(id).getVisibility() == View.GONE ? 1 : 0;
            }
            assertEquals(gone[cards], hidden);
            int coins = Preference.getCoin(), level = Preference.getLevel();
            for (int k = 1; k <= cards; k++) {
                for (int i = 0; i < 25; i++) {
                    if (i != 12) {
                        int n = number(card(g, k)[i]);
                        // The column c = i % 5 holds only 1 to 15 plus 15 * c; for example cell 7
                        // is in column 2 and must hold 31 to 45.
                        assertTrue(n >= 1 + 15 * (i % 5) && n <= 15 + 15 * (i % 5));
                    }
                }
            }
            for (int k = 1; k <= cards; k++) {
                int draws = Game_Play.drawCount;
                // Row 0 is five numbers, a whole line, so calling it makes card k's claim valid.
                call(row(g, k, 0));
                bingo(g, k).performClick();
                assertEquals("card " + k + " of " + cards, R.drawable.you_win, background(label(g, k)));
                Game_Play.drawCount = draws; // the next card's line alone is called
            }
            // Each won card pays 20 coins and one level, so with four cards coins rise by 80 and
            // level by 4.
            assertEquals("You Won Bingo On " + cards + " Card!", text(g.resultText));
            assertEquals(coins + 20 * cards, Preference.getCoin());
            assertEquals(level + cards, Preference.getLevel());
            // Nine seconds after the last claim the overlay is up.
            idle(9000);
            assertEquals(View.VISIBLE, Game_Play.overlayLayout.getVisibility());
            // Destroying each round before the next lets the final check see all of its media
            // players in END.
            game.pause().stop().destroy();
        }
        assertFalse(players.isEmpty());
        for (ShadowMediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }

    @Test
    public void daubingACalledNumberScoresXpAndTheXpStepGivesLevelAndPower() {
        Game_Play g = round(1);
        int i = cell(g, 1, true);
        // No called cell may exist yet; each further 4 s wait draws one more ball, up to 29 more.
        for (int balls = 1; i < 0 && balls < 30; balls++) {
            idle(4000);
            i = cell(g, 1, true);
        }
        // Setting XP to 15 makes this daub lift it to 16, the point at which the assertions expect
        // level1 to rise by one and power by three.
        Preference.setXp(15);
        int level1 = Preference.getLevel1(), power = Preference.getPower();
        // A daubed cell gets the connect background and is disabled, so it cannot score a second
        // time.
        card(g, 1)[i].performClick();
        assertEquals(R.drawable.connect, background(card(g, 1)[i]));
        assertFalse(card(g, 1)[i].isEnabled());
        assertEquals("+ 1 XP", text(g.xpText));
        assertEquals(16, Preference.getXp());
        assertEquals(level1 + 1, Preference.getLevel1());
        assertEquals(power + 3, Preference.getPower());
    }

    /** A one-card round where two called numbers are daubed, which shows the power button. */
    private Game_Play twoHits(int roll) {
        Game_Play g = round(1);
        for (int i = 0, hits = 0; hits < 2; i++) {
            // Each hit calls the cell's number first, so the tap is a right one and is daubed.
            if (i != 12 && !g.cellMarked[i] && card(g, 1)[i].isEnabled()) { // not the coin cell
                call(number(card(g, 1)[i]));
                card(g, 1)[i].performClick();
                hits++;
            }
        }
        assertEquals(View.VISIBLE, g.findViewById(R.id.btnseek).getVisibility());
        // Set after the hits, this replaces the value drawn on the second hit and chooses which
        // steps the power button runs.
        g.bonusRoll = roll;
        return g;
    }

    @Test
    public void powerButtonReshufflesTakesAPowerAndTheNewCoinCellPays() {
        // With two powers, one press leaves one, shown with a leading space, and marks the new
        // coin cell with its badge.
        Game_Play g = twoHits(0); // the roll made on the second hit came up 0: the common steps
        Preference.setPower(2);
        g.findViewById(R.id.btnseek).performClick();
        assertEquals(1, Preference.getPower());
        assertEquals(" 1", text(g.powerText));
        int coinCell = g.firstCardRow * 5 + g.firstCardColumn;
        assertTrue(g.cellMarked[coinCell]);
        assertEquals(View.VISIBLE, g.badgeOne[coinCell].getVisibility());

        int coins = Preference.getCoin();
        // Calling and daubing the coin cell credits 2 coins and hides its badge.
        call(number(card(g, 1)[coinCell]));
        card(g, 1)[coinCell].performClick();
        assertEquals(coins + 2, Preference.getCoin());
        assertEquals("+ 1 Coins", text(g.coinsText));
        assertEquals(View.GONE, g.badgeOne[coinCell].getVisibility());

        // With no power left, a press opens the out-of-power dialog and power stays at 0.
        Preference.setPower(0);
        g.findViewById(R.id.btnseek).performClick();
        Dialog outOfPower = ShadowDialog.getLatestDialog();
        assertTrue(outOfPower.isShowing());
        assertEquals("YOUR 'S OUT OF POWER!!!!", text(outOfPower.findViewById(android.R.id.message)));
        assertEquals(0, Preference.getPower());
    }

    @Test
    public void powerCellDaubedIsAnInstantWin() {
        Game_Play g = twoHits(9); // the roll made on the second hit came up 9: the rare steps
        // With roll 9 the first two presses give XP and coin powers and the third sets the power
        // cell, which firstCardPowerHit records.
        for (int press = 0; press < 3; press++) {
            g.findViewById(R.id.btnseek).performClick(); // XP power, coin power, then the power cell
        }
        int powerCell = g.firstCardRow * 5 + g.firstCardColumn;
        assertTrue(g.firstCardPowerHit[powerCell]);
        int coins = Preference.getCoin(), level = Preference.getLevel();
        call(number(card(g, 1)[powerCell]));
        // Daubing the power cell wins at once, paying like a claimed line: 20 coins and one level.
        card(g, 1)[powerCell].performClick();
        assertEquals("user", Game_Play.winner);
        assertEquals(R.drawable.you_win, background(g.bingoLabel1));
        assertEquals(coins + 20, Preference.getCoin());
        assertEquals(level + 1, Preference.getLevel());
        idle(3000);
        assertEquals(View.VISIBLE, Game_Play.overlayLayout.getVisibility());
    }

    @Test
    public void tappingTheEndWindowCountEndsItEarly() {
        Game_Play g = round(1);
        untilBall(30);
        // One second into the end window its countdown text is running.
        idle(1000);
        TextView count = g.findViewById(R.id.count);
        String left = text(count);
        assertTrue(left.startsWith("End Time ! "));
        // Tapping the count ends the window: the overlay appears within 3 s and the count text
        // stays frozen even 30 s later, so the end countdown was stopped.
        count.performClick();
        idle(3000);
        assertEquals(View.VISIBLE, Game_Play.overlayLayout.getVisibility());
        idle(30000);
        assertEquals(left, text(count));
    }

    @Test
    public void pauseFromTheBallTubeHoldsTheRoundUntilReturnOrXAndLobbyLeaves() {
        Game_Play g = round(1);
        // Return and X (btn_quite) must each resume the round with exactly one draw timer.
        for (int button : new int[] {R.id.btn_return, R.id.btn_quite}) {
            int draws = Game_Play.drawCount;
            g.findViewById(R.id.ball_tube).performClick();
            Dialog pause = ShadowDialog.getLatestDialog();
            assertTrue(pause.isShowing());
            // Eight seconds spans two draw intervals; no ball may be drawn while the pause dialog
            // is open.
            idle(8000);
            assertEquals(draws, Game_Play.drawCount);
            pause.findViewById(button).performClick();
            assertFalse(pause.isShowing());
            assertOneDrawTimer();
        }
        // The lobby button of the same dialog finishes the round instead.
        g.findViewById(R.id.ball_tube).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_lobby).performClick();
        assertTrue(g.isFinishing());
    }

    @Test
    public void helpFromTheRoundAndItsButtonResumesTheRound() {
        Game_Play g = round(1);
        // Help records that it was opened from the game, so its play button returns to the round.
        g.findViewById(R.id.btn_help).performClick();
        Intent intent = next(g);
        assertEquals(Help.class.getName(), intent.getComponent().getClassName());
        assertEquals("game", MainActivity.helpFrom);
        game.pause().stop();
        int draws = Game_Play.drawCount;
        ActivityController<Help> help = Robolectric.buildActivity(Help.class, intent).setup();
        // While Help is in front and the round is stopped, 8 s passes with no draw.
        idle(8000);
        assertEquals(draws, Game_Play.drawCount);
        help.get().findViewById(R.id.btn_play).performClick();
        assertTrue(help.get().isFinishing());
        help.pause();
        // Restarting the round after Help finishes must resume it with a single draw timer.
        game.restart().resume();
        assertOneDrawTimer();
    }

    @Test
    public void backOpensTheExitDialogReturnResumesLobbyLeavesQuitRefunds() {
        Level_Of_Game.exitFrom = "main"; // as a Back in the lobby, then staying, leaves it
        Game_Play g = round(2);
        // Back opens the exit dialog and holds the draws for as long as it is open.
        g.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        int draws = Game_Play.drawCount;
        idle(8000);
        assertEquals(draws, Game_Play.drawCount);
        exit.findViewById(R.id.btn_return).performClick();
        assertFalse(exit.isShowing());
        assertOneDrawTimer();

        call(row(g, 1, 0));
        bingo(g, 1).performClick(); // a win just before leaving: its celebration stays behind
        g.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_lobby).performClick();
        // Lobby opens Level_Of_Game and finishes the round; once destroyed, its wake lock is
        // released and its speech engine shut down.
        assertEquals(Level_Of_Game.class.getName(), next(g).getComponent().getClassName());
        assertTrue(g.isFinishing());
        game.pause().stop().destroy();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertTrue(shadowOf(g.speech).isShutdown());

        // A second two-card round, one second in, with no overlay showing yet.
        g = round(2);
        idle(1000);
        assertEquals(View.GONE, Game_Play.overlayLayout.getVisibility());
        int coins = Preference.getCoin();
        g.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        // Quit is offered here, and leaving through it refunds 20 coins before the round finishes.
        assertEquals(View.VISIBLE, exit.findViewById(R.id.btn_quite).getVisibility());
        exit.findViewById(R.id.btn_quite).performClick();
        assertEquals(coins + 20, Preference.getCoin());
        assertTrue(g.isFinishing());
    }

    /** Starts a one-card game from the card chooser's button. */
    private Game_Play fromChooser() {
        // Voice off and 100 coins let the chooser's b1 button start a round directly instead of
        // sending the player to Get_Coins.
        Preference.setVoiceOn(false);
        Preference.setCoin(100);
        Select_user chooser = Robolectric.buildActivity(Select_user.class).setup().get();
        chooser.findViewById(R.id.b1).performClick();
        game = Robolectric.buildActivity(Game_Play.class, next(chooser)).setup();
        return game.get();
    }

    /**
     * The 2 s before the countdown, in a first game (no timer yet) and a later one: leaving the
     * screen and Back hold the round, Return counts down then draws; Leave opens the lobby.
     */
    @Test
    public void backInTheFirstTwoSecondsHoldsTheRoundUntilReturnCountsDown() {
        // Clearing these statics means round 1 of the loop starts with no timers, while round 2
        // finds the timers round 1 left behind.
        Game_Play.roundStartTimer = Game_Play.mainTimer = null; // a fresh process
        Game_Play.isRoundStarted = false;
        for (int round = 1; round <= 2; round++) {
            Game_Play g = fromChooser();
            // Leaving the screen for 3 s covers the whole 2 s pause before the countdown.
            game.pause().stop();
            idle(3000);
            game.restart().resume();
            g.onBackPressed();
            Dialog exit = ShadowDialog.getLatestDialog();
            // Ten seconds with the exit dialog open must draw nothing, not even after the
            // countdown's span.
            idle(10000);
            assertEquals(0, Game_Play.drawCount);
            // Return starts the countdown within a second, and then draws go on with one timer.
            exit.findViewById(R.id.btn_return).performClick();
            idle(1000);
            assertTrue(text(g.findViewById(R.id.txt_round)).startsWith("Round Start In "));
            assertOneDrawTimer();
            game.pause().stop().destroy();
        }

        Game_Play.roundStartTimer = Game_Play.mainTimer = null; // a fresh process
        Game_Play.isRoundStarted = false;
        // With fresh statics again, Back and then Lobby in the first seconds open Level_Of_Game.
        Game_Play g = fromChooser();
        g.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_lobby).performClick();
        assertEquals(Level_Of_Game.class.getName(), next(g).getComponent().getClassName());
    }

    @Test
    public void playAgainOnTheOverlayStartsASecondRound() {
        Preference.setVoiceOn(true);
        Game_Play g = round(1);
        TextToSpeech first = g.speech;
        // Row 4 of card 1 wins this first round so the overlay with its play-again button comes
        // up.
        call(row(g, 1, 4));
        bingo(g, 1).performClick();
        idle(8000);
        assertEquals(View.VISIBLE, Game_Play.overlayLayout.getVisibility());
        // Play again hides the overlay, shows GOOD LUCK, shuts the first speech engine and builds
        // a new one.
        g.findViewById(R.id.btn_playAgain1).performClick();
        idle(0);
        assertEquals(View.GONE, Game_Play.overlayLayout.getVisibility());
        assertEquals("  GOOD LUCK!", text(g.findViewById(R.id.count)));
        assertTrue(shadowOf(first).isShutdown());
        assertEquals(null, shadowOf(g.speech).getLastSpokenText()); // not before the engine starts
        String message = Game_Play.spokenBallText;
        // The new engine only speaks the pending ball text once its init callback reports SUCCESS.
        shadowOf(g.speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(message, shadowOf(g.speech).getLastSpokenText());
        // The new round starts from zero balls, draws with one timer, and its cards can be won
        // again.
        assertEquals(0, Game_Play.drawCount);
        assertOneDrawTimer();
        call(row(g, 1, 0));
        bingo(g, 1).performClick();
        assertEquals("user", Game_Play.winner);
    }

    @Test
    public void resultAfterTheRoundShowsTheCardsAndOffersPlayAgainAndExit() {
        Game_Play g = round(1);
        untilBall(30);
        // The end window's 30 s runs out, so Result is started with this intent.
        idle(30000);
        Intent intent = next(g);
        assertEquals(Result.class.getName(), intent.getComponent().getClassName());
        game.pause().stop();
        ActivityController<Result> result = Robolectric.buildActivity(Result.class, intent).setup();
        LinearLayout robotB = result.get().findViewById(R.id.Layout_Result1);
        // Layout_Result1 holds five rows, and its first cell shows cardColumnB[0].
        assertEquals(5, robotB.getChildCount());
        assertEquals(String.valueOf(Game_Play.cardColumnB[0]),
                text(((LinearLayout) robotB.getChildAt(0)).getChildAt(0)));
        // Play again finishes Result; when the round is restarted it is a new round from zero
        // balls.
        result.get().findViewById(R.id.btn_playAgain).performClick();
        assertTrue(result.get().isFinishing());
        idle(0);
        result.pause().stop().destroy();
        game.restart().resume();
        assertEquals(View.GONE, Game_Play.overlayLayout.getVisibility());
        assertEquals(0, Game_Play.drawCount);
        assertOneDrawTimer();

        // A second Result from the same intent: Exit finishes both Result and the round behind it.
        result = Robolectric.buildActivity(Result.class, intent).setup();
        result.get().findViewById(R.id.btn_exit).performClick();
        idle(0);
        assertTrue(result.get().isFinishing());
        assertTrue(g.isFinishing());
    }

    // ---- the rules ----

    @Test
    public void wrongTapLocksInputFor300Ms() {
        Game_Play g = round(1);
        // Calling the right cell's number first makes cell() pick a different, uncalled cell as
        // the wrong one.
        int right = cell(g, 1, false);
        call(number(card(g, 1)[right]));
        int wrong = cell(g, 1, false);
        card(g, 1)[wrong].performClick();
        assertEquals(R.drawable.wrong, background(card(g, 1)[wrong]));
        // During the 300 ms lock a tap on the right cell is ignored and the cell stays enabled.
        card(g, 1)[right].performClick();
        assertTrue(card(g, 1)[right].isEnabled());
        // After 300 ms the wrong cell is back to text_box and the right cell can be daubed.
        idle(300);
        assertEquals(R.drawable.text_box, background(card(g, 1)[wrong]));
        card(g, 1)[right].performClick();
        assertFalse(card(g, 1)[right].isEnabled());
    }

    @Test
    public void claimWithoutBingoShowsTheMissForFiveSeconds() {
        Game_Play g = round(2);
        // Card 1's row 1 is called, but the claim is made with card 2's button.
        call(row(g, 1, 1));
        int coins = Preference.getCoin();
        // A claim without a line shows thatbingo for 5 s, pays nothing and leaves winner empty.
        bingo(g, 2).performClick();
        assertEquals(R.drawable.thatbingo, background(g.bingoLabel2));
        assertEquals(View.VISIBLE, g.bingoLabel2.getVisibility());
        assertEquals(coins, Preference.getCoin());
        idle(5000);
        assertEquals(View.GONE, g.bingoLabel2.getVisibility());
        assertEquals("", Game_Play.winner);
    }

    @Test
    public void hasBingoKnowsLinesDiagonalsCornersCrossInnerCornersAndBlocks() throws Exception {
        start(1);
        // Wins: a row, row 2 without the centre, column 2 without the centre, both diagonals, four
        // corners, the cross around the centre, the inner corners and the four corner 2x2 blocks.
        int[][] wins = {
            {0, 1, 2, 3, 4}, {10, 11, 13, 14}, {2, 7, 17, 22}, {4, 9, 14, 19, 24},
            {0, 6, 18, 24}, {4, 8, 16, 20}, {0, 4, 20, 24}, {7, 11, 13, 17},
            {6, 8, 16, 18}, {0, 1, 5, 6}, {3, 4, 8, 9}, {15, 16, 20, 21}, {18, 19, 23, 24}};
        for (int[] cells : wins) {
            assertTrue(hasBingo(cells));
        }
        // Non-wins: four of a row, three corners, a diagonal short of cell 24, and no calls at
        // all.
        assertFalse(hasBingo(0, 1, 2, 3));
        assertFalse(hasBingo(0, 4, 20));
        assertFalse(hasBingo(0, 6, 12, 18));
        assertFalse(hasBingo());
        // After row 1 is called, columnHits[c] must equal the value of cell 5 + c for each of the
        // five columns.
        hasBingo(5, 6, 7, 8, 9);
        for (int c = 0; c < 5; c++) {
            assertEquals(Game_Play.cellValues[5 + c], Game_Play.columnHits[c]);
        }
    }

    /** Game_Play's own check of cellValues against exactly these cells called. */
    private static boolean hasBingo(int... cells) throws Exception {
        // Resetting drawCount makes exactly these cells the called ones.
        Game_Play.drawCount = 0;
        for (int i : cells) {
            call(Game_Play.cellValues[i]);
        }
        Method hasBingo = Game_Play.class.getDeclaredMethod("hasBingo", int[].class);
        hasBingo.setAccessible(true);
        // A null receiver works because hasBingo is static; it is private, hence setAccessible.
        return (Boolean) hasBingo.invoke(null, (Object) Game_Play.cellValues);
    }

    @Test
    public void moreThan25HitsInAFourCardRoundAreAllKept() {
        Game_Play g = round(4);
        // All rows of cards 1 and 2 call 2 * 24 = 48 numbers, the centres left out.
        for (int k = 1; k <= 2; k++) {
            for (int r = 0; r < 5; r++) {
                call(row(g, k, r));
            }
        }
        for (int k = 1; k <= 2; k++) {
            for (int i = 0; i < 25; i++) {
                if (i != 12) {
                    card(g, k)[i].performClick();
                }
            }
        }
        // Daubing all 48 cells keeps every hit, beyond 25, in both the count and the XP label.
        assertEquals(48, Game_Play.hitCount);
        assertEquals("+ 48 XP", text(g.xpText));
    }
}
