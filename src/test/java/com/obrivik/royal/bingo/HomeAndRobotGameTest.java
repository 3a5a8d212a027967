/*
 * Drives the home screen, Help and the robot game under Robolectric the way a user would. Each
 * test builds the next screen from the Intent the previous one started, clicks its views, and
 * moves the main looper's clock forward to reach timed events such as the countdown, each ball
 * call and the end screen. The helpers read game state only from what the screen shows: white text
 * in the point table for called numbers, and background resource ids for cell marks. Sounds are
 * seen through a create listener that records every player's shadow. Static fields of the app
 * outlive a test, so tests reset the ones they depend on.
 */
package com.obrivik.royal.bingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The home screen, Help and the one-card game against eight robot cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeAndRobotGameTest {
    /**
     * Used both to limit the launcher query to this app and to build the expected store and web
     * addresses in the rate test.
     */
    static final String PKG = "com.obrivik.royal.bingo";
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadows of every MediaPlayer created during the test, in creation order. The listener in
     * playableSounds fills it, and sounds() and the release check in the win test read it.
     */
    final List<ShadowMediaPlayer> players = new ArrayList<>();

    /** The app's sounds play as on a device: each raw resource is a short clip. */
    @Before
    public void playableSounds() {
        // Robolectric only accepts a data source it has a MediaInfo for, so this provider hands a
        // default one to every source the app plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // The shadow is kept as the player is created, so later checks still see sounds whose
        // players the app has already dropped or released.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** A fresh start: no Help origin left by an earlier test (home's resume reads it). */
    @Before
    public void freshStart() {
        MainActivity.helpFrom = null;
    }

    // ---- helpers ----

    /** The home screen from its own launcher entry. */
    ActivityController<MainActivity> home() {
        // Robolectric builds the package manager's answers from the merged manifest, so this query
        // finds MainActivity only while it keeps its MAIN/LAUNCHER filter.
        Intent query = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(PKG);
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(query, 0)) {
            // Matching on the class name picks MainActivity out even when other activities of the
            // package also answer the launcher query.
            if (info.activityInfo.name.equals(MainActivity.class.getName())) {
                // The started Intent is a copy of the query given an explicit component, as a
                // launcher sends it. setup() runs create, start and resume.
                return Robolectric.buildActivity(MainActivity.class,
                        new Intent(query).setClassName(PKG, info.activityInfo.name)).setup();
            }
        }
        throw new AssertionError("MainActivity has no launcher entry");
    }

    /** The activity FROM started, built from the Intent it started. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the oldest Intent started and not yet read, so each call
        // pairs with one earlier click. It returns null when nothing was started, and the next
        // line would then throw.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the captured Intent hands its action and extras to the new activity, as a
        // real start would.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Home, its help button, then Help's play button: the robot game, not yet counted down. */
    ActivityController<Game_Play2> robotGame() {
        MainActivity home = home().get();
        home.findViewById(R.id.btn_help).performClick();
        Help help = next(home, Help.class).get();
        // This click on Help's play button is what starts Game_Play2.
        // helpFromMainPlaysTheRobotGame checks the same path step by step.
        help.findViewById(R.id.btn_play).performClick();
        return next(help, Game_Play2.class);
    }

    static void idle(long ms) {
        // Runs every main-looper task due within the next ms milliseconds and moves the clock on
        // by that much. idle(0) runs only what is already due.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Numbers the point table shows as called (their cell turns white). */
    static List<Integer> called(Activity game) {
        List<Integer> called = new ArrayList<>();
        // Ball n sits in the point table under view id n + 100, so ids 101 to 175 cover balls 1 to
        // 75.
        for (int n = 1; n <= 75; n++) {
            // Any color other than white counts as not called.
            if (((TextView) game.findViewById(n + 100)).getCurrentTextColor() == Color.WHITE) {
                called.add(n);
            }
        }
        return called;
    }

    static Button cell(Activity game, int i) {
        // Card cells are looked up by ids 0 to 24. The callers skip index 12, whose text they
        // never parse.
        return (Button) game.findViewById(i);
    }

    /** Presses every called number on the player's card not yet marked. */
    static void markCalled(Activity game) {
        List<Integer> called = called(game);
        for (int i = 0; i < 25; i++) {
            Button cell = cell(game, i);
            // isEnabled skips cells already marked, because a marked cell is disabled (the win
            // test checks this), so no cell is pressed twice. The cell text must parse as a
            // number, or Integer.valueOf throws.
            if (i != 12 && cell.isEnabled() && called.contains(Integer.valueOf(cell.getText().toString()))) {
                cell.performClick();
            }
        }
    }

    /** Indexes of the card cells whose number has not been called. */
    static List<Integer> uncalledCells(Activity game) {
        List<Integer> called = called(game);
        List<Integer> cells = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            // Marked cells are not filtered out here: their numbers are called, so they never
            // reach the list anyway.
            if (i != 12 && !called.contains(Integer.valueOf(cell(game, i).getText().toString()))) {
                cells.add(i);
            }
        }
        return cells;
    }

    static int resId(View view) {
        // The tests tell marks such as wrong, connect and text_box apart by the resource id the
        // background drawable was inflated from.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** The raw resources of the sounds made so far. */
    List<Integer> sounds() {
        List<Integer> sounds = new ArrayList<>();
        for (ShadowMediaPlayer player : players) {
            // Players that have already been released are still listed, so this is every sound
            // made, in creation order.
            sounds.add(player.getSourceResId());
        }
        return sounds;
    }

    static void idleTo(long uptime) {
        // If the target uptime has already passed, the delay is clamped to 0 and only tasks
        // already due run.
        idle(Math.max(0, uptime - SystemClock.uptimeMillis()));
    }

    static String lastSpoken() {
        // The last TextToSpeech created is the game's voice in these tests. Its last spoken text
        // is null if it has said nothing.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        return shadowOf(tts).getLastSpokenText();
    }

    // ---- MainActivity ----

    @Test
    public void homePlayOpensCardChooser() throws Exception {
        MainActivity home = home().get();
        AppStartTest.screenshot(home, "home");
        click(home, R.id.btn_play);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Select_user.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void homeRateOpensStorePageOrWebPage() {
        // With activity checking on, startActivity throws when no activity resolves the Intent, as
        // on a device. This makes the rate button's fallbacks matter.
        shadowOf(app).checkActivities(true);
        MainActivity home = home().get();
        // with neither a store app nor a browser the user stays on the home screen
        click(home, R.id.btn_rate);
        // When neither Intent resolves, the click must neither crash nor close home.
        assertFalse(home.isFinishing());

        // Only an https handler is registered, so the web page is the one Intent that can resolve.
        answer(new ComponentName("com.example.browser", "com.example.browser.Browser"), "https");
        click(home, R.id.btn_rate);
        assertEquals("https://play.google.com/store/apps/details?id=" + PKG,
                shadowOf(home).getNextStartedActivity().getDataString());

        // Once a market handler also exists, the store Intent is started, even though the https
        // one would still resolve.
        answer(new ComponentName("com.android.vending", "com.android.vending.Store"), "market");
        click(home, R.id.btn_rate);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + PKG, store.getDataString());
    }

    /** Installs an app whose activity answers ACTION_VIEW for SCHEME. */
    void answer(ComponentName activity, String scheme) {
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
        // An implicit startActivity only resolves to filters that carry CATEGORY_DEFAULT. The
        // scheme limits the filter to Intents whose data uses SCHEME.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    @Test
    public void homeSoundButtonSwitchesSoundsAndImage() {
        MainActivity home = home().get();
        View sound = home.findViewById(R.id.btn_sound);
        assertTrue(Preference.isHomeSoundOn());
        assertEquals(R.drawable.sound_on_button, resId(sound));

        sound.performClick();
        assertFalse(Preference.isHomeSoundOn());
        assertEquals(R.drawable.sound_off_button, resId(sound));

        // A new home screen shows the stored choice and keeps it.
        home = home().get();
        sound = home.findViewById(R.id.btn_sound);
        assertFalse(Preference.isHomeSoundOn());
        assertEquals(R.drawable.sound_off_button, resId(sound));

        // Pressing on the new screen turns sound back on, so the button toggles from whatever was
        // stored.
        sound.performClick();
        assertTrue(Preference.isHomeSoundOn());
        assertEquals(R.drawable.sound_on_button, resId(sound));
    }

    @Test
    public void homeHelpOpensHelpFromMain() throws Exception {
        MainActivity home = home().get();
        click(home, R.id.btn_help);
        // The origin is recorded on the click itself, before Help is built from the started
        // Intent.
        assertEquals("main", MainActivity.helpFrom);
        Help help = next(home, Help.class).get();
        AppStartTest.screenshot(help, "help");
        // Opened from home, Help's play button shows the play image. Opened from the game, it
        // shows the exit image (see robotGameHelpOpensHelpAndCallsGoOnWhenItReturns).
        assertEquals(R.drawable.play_button, resId(help.findViewById(R.id.btn_play)));
    }

    @Test
    public void homeBackShowsExitDialogWhoseReturnClosesItAndLobbyClosesHome() throws Exception {
        MainActivity home = home().get();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof Exit_Dialog);
        assertTrue(dialog.isShowing());
        // Runs the work the dialog posted before its window is captured.
        idle(0);
        AppStartTest.screenshot(dialog.getWindow().getDecorView(), "home_exit");

        dialog.findViewById(R.id.btn_return).performClick();
        assertFalse(dialog.isShowing());
        // Return only dismisses the dialog. Home stays open.
        assertFalse(home.isFinishing());

        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_lobby).performClick();
        assertFalse(dialog.isShowing());
        // Lobby dismisses the dialog and finishes home.
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeTapPlaysWhenSoundIsTurnedBackOn() {
        Preference.setSoundOn(false);
        ActivityController<MainActivity> home = home();
        // The shadow of home's tap player is taken right after setup, so its stopped state can be
        // checked.
        ShadowMediaPlayer tap = shadowOf(home.get().player);
        // a player used in a wrong state fails as on a device (Robolectric is lax by default)
        tap.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // With sound off when home starts, the tap player is left stopped.
        assertEquals(ShadowMediaPlayer.State.STOPPED, tap.getState());
        // Pausing with sound off and resuming with it on is the path under test. Under EMULATE,
        // starting a player from a wrong state fails, so STARTED shows the resume brought it to a
        // playable state.
        home.pause();
        Preference.setSoundOn(true);
        home.resume();
        // The player field is read again after resume, so the check holds whether the same player
        // restarts or a new one replaces it.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(home.get().player).getState());
    }

    // ---- Help ----

    @Test
    public void helpFromMainPlaysTheRobotGame() {
        MainActivity home = home().get();
        click(home, R.id.btn_help);
        Help help = next(home, Help.class).get();
        click(help, R.id.btn_play);
        assertTrue(help.isFinishing());
        // Leaving Help for the game sets the origin to an empty string, not null.
        assertEquals("", MainActivity.helpFrom);
        Intent intent = shadowOf(help).getNextStartedActivity();
        assertEquals(Game_Play2.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void helpBackClearsOriginAndCloses() {
        ActivityController<MainActivity> homeController = home();
        MainActivity home = homeController.get();
        click(home, R.id.btn_help);
        // Home is paused as it would be when Help covers it, so the later resume runs home's
        // resume code, which reads helpFrom.
        homeController.pause();
        Help help = next(home, Help.class).get();
        help.onBackPressed();
        assertTrue(help.isFinishing());
        // Home, shown again, opens nothing by itself.
        homeController.resume();
        // With the origin cleared by Back, home starts nothing when it is shown again.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    // ---- Game_Play2 ----

    @Test
    public void robotGameCountsDown5sThenCallsABallEvery4sAndSpeaksIt() throws Exception {
        Game_Play2 game = robotGame().get();
        // Times below are measured from this uptime, because setup may already have moved the
        // clock.
        long start = SystemClock.uptimeMillis();
        TextView round = (TextView) game.findViewById(R.id.txt_round);
        assertEquals("Round Start In 5 Second", round.getText().toString());
        // A ball's animation moves Robolectric's clock on by its length, so the checks keep away
        // from the call times.
        idleTo(start + 4500);
        assertEquals(View.VISIBLE, round.getVisibility());
        // At 4.5 s the countdown is still showing and no ball has been called.
        assertEquals(0, called(game).size());

        idleTo(start + 5500);
        // By 5.5 s the first ball is in, the countdown label is hidden, and the help button can be
        // pressed.
        assertEquals(View.INVISIBLE, round.getVisibility());
        assertTrue(game.findViewById(R.id.btn_help).isClickable());
        List<Integer> called = called(game);
        assertEquals(1, called.size());
        // The voice says the ball as its bare number.
        assertEquals(String.valueOf(called.get(0)), lastSpoken());
        // The next call is due at 9 s: still one ball at 8.5 s, two by 9.5 s.
        idleTo(start + 8500);
        assertEquals(1, called(game).size());
        idleTo(start + 9500);
        assertEquals(2, called(game).size());
        AppStartTest.screenshot(game, "robot_game");
    }

    @Test
    public void robotGameTapMarksACalledNumberAndBingoWinsOnAFullLine() {
        Game_Play2 game = robotGame().get();
        // Players created before this index belong to setup and the countdown. The release check
        // below looks only at later ones.
        int first = players.size();
        // The robots' cards hold no ball number, so only the player can complete a line.
        for (int[] card : new int[][] {Game_Play2.botCard1, Game_Play2.botCard2, Game_Play2.botCard3,
                Game_Play2.botCard4, Game_Play2.botCard5, Game_Play2.botCard6, Game_Play2.botCard7,
                Game_Play2.botCard8}) {
            // The cards are static arrays, so filling them in place changes the cards the running
            // game checks.
            Arrays.fill(card, 0);
        }
        TextView win = (TextView) game.findViewById(R.id.txt_win);
        // 5.1 s is just after the first call.
        idle(5100);
        click(game, R.id.bingo);
        assertEquals("one ball is no line", View.INVISIBLE, win.getVisibility());
        // Each pass waits one 4 s call, marks any newly called numbers on the card and presses
        // Bingo. The cap of 75 passes stops the loop if no line ever forms, and the win text check
        // then fails.
        for (int calls = 1; win.getVisibility() != View.VISIBLE && calls < 75; calls++) {
            idle(4000);
            markCalled(game);
            click(game, R.id.bingo);
        }
        assertEquals("You Win", win.getText().toString());
        List<Integer> called = called(game);
        // Every called number on the card ends up marked: disabled, with the connect background.
        for (int i = 0; i < 25; i++) {
            if (i != 12 && called.contains(Integer.valueOf(cell(game, i).getText().toString()))) {
                assertFalse(cell(game, i).isEnabled());
                assertEquals(R.drawable.connect, resId(cell(game, i)));
            }
        }
        assertTrue(sounds().contains(R.raw.score));
        assertTrue(sounds().contains(R.raw.win));
        // The Bingo presses made before the line was complete played no fail sound.
        assertFalse(sounds().contains(R.raw.fail));
        // Each sound's player is released as the next one starts: one win sound plays.
        for (ShadowMediaPlayer player : players.subList(first, players.size() - 1)) {
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }

        // 8 s is two call intervals. No ball may be called after the win, and the game then opens
        // the card chooser.
        idle(8000);
        assertEquals("no ball after the end", called, called(game));
        assertEquals(Select_user.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void robotGameEndsAsALossWhenARobotCompletesALineThenOpensCardChooser() {
        ActivityController<Game_Play2> controller = robotGame();
        Game_Play2 game = controller.get();
        Arrays.fill(Game_Play2.lineBuffer, 0); // no line left by an earlier test
        long end = loseRound(game, SystemClock.uptimeMillis());
        assertEquals("You Lose", ((TextView) game.findViewById(R.id.txt_win)).getText().toString());
        // The last spoken text must parse as a ball number.
        int ball = Integer.parseInt(lastSpoken());
        assertTrue("the line holds the ball just called",
                Arrays.stream(Game_Play2.winningLine).anyMatch(n -> n == ball));
        assertTrue(sounds().contains(R.raw.fail));
        assertFalse(sounds().contains(R.raw.win));
        // Sent to the background 1.5 s into the 4 s and brought back, the rest of them runs.
        idleTo(end + 1500);
        List<Integer> called = called(game);
        // The game is paused 1.5 s after the losing call. If the 4 s end-screen timer kept
        // running, a 10 s pause would use it up. Instead the remaining 2.5 s run after resume: the
        // return at end + 11500 moves the chooser to end + 14000.
        controller.pause();
        idle(10000);
        controller.resume();
        // At end + 13500 the chooser has not opened yet. At end + 15000 it has.
        idleTo(end + 13500);
        assertEquals("no ball after the end", called, called(game));
        assertNull(shadowOf(game).getNextStartedActivity());
        idleTo(end + 15000);
        assertEquals(Select_user.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Lets the calls of a game started at START run, nobody pressing, until a robot has a line;
     * returns the time of that call.
     */
    static long loseRound(Game_Play2 game, long start) {
        TextView win = (TextView) game.findViewById(R.id.txt_win);
        // Call k (counting from 0) is due at start + 5000 + 4000k. Each check is made 500 ms later
        // so that a ball's animation cannot straddle it.
        for (int call = 0; call < 75; call++) {
            idleTo(start + 5500 + 4000L * call);
            if (win.getVisibility() == View.VISIBLE) {
                // The first check that finds the result text visible names that call as the losing
                // one. For example, a line seen at start + 13500 is reported as start + 13000, the
                // third call.
                return start + 5000 + 4000L * call;
            }
        }
        // 75 calls use up every ball, so a round with no robot line by then fails the test.
        throw new AssertionError("no robot made a line");
    }

    @Test
    public void robotGameWrongNumberLocksInputFor300ms() {
        ActivityController<Game_Play2> controller = robotGame();
        Game_Play2 game = controller.get();
        // Just after the first call, one number is called and nearly every card cell is uncalled.
        idle(5100);
        // Tapping a cell whose number has not been called is a wrong tap.
        int wrong = uncalledCells(game).get(0);
        cell(game, wrong).performClick();
        assertEquals(R.drawable.wrong, resId(cell(game, wrong)));
        // Sent to the background within the 300 ms and brought back, the lock still ends.
        controller.pause();
        idle(1000);
        controller.resume();
        // other is a second uncalled cell, so a tap on it would also be marked wrong if input were
        // taken.
        List<Integer> uncalled = uncalledCells(game);
        uncalled.remove(Integer.valueOf(wrong));
        int other = uncalled.get(0);
        cell(game, other).performClick();
        // other keeps its plain text_box background: the lock still holds after resume, though 1 s
        // has passed in the background.
        assertEquals("locked", R.drawable.text_box, resId(cell(game, other)));

        // 300 ms after resume the lock ends, the wrong mark is cleared and the next wrong tap is
        // taken.
        idle(300);
        assertEquals(R.drawable.text_box, resId(cell(game, wrong)));
        cell(game, other).performClick();
        assertEquals(R.drawable.wrong, resId(cell(game, other)));
    }

    @Test
    public void robotGameHelpOpensHelpAndCallsGoOnWhenItReturns() throws Exception {
        ActivityController<Game_Play2> controller = robotGame();
        Game_Play2 game = controller.get();
        idle(5100);
        click(game, R.id.btn_help);
        // Paused as Help covers the game. This pause must hold the calls.
        controller.pause();
        Help help = next(game, Help.class).get();
        AppStartTest.screenshot(help, "help_from_game");
        // Opened from the game, Help's play button shows the exit image.
        assertEquals(R.drawable.exit_button, resId(help.findViewById(R.id.btn_play)));
        idle(8000);
        // 8 s would bring two more calls if the calls kept running.
        assertEquals("no call while Help shows", 1, called(game).size());

        click(help, R.id.btn_play);
        assertTrue(help.isFinishing());
        controller.resume();
        // After Help closes and the game resumes, 4.1 s brings the total to three balls.
        idle(4100);
        assertEquals(3, called(game).size());
    }

    /**
     * Back holds the round; Return goes on with it, in a fresh start during the countdown and,
     * after a Back and Return on home, during the calls.
     */
    @Test
    public void robotGameBackShowsExitDialogHoldsTheCallsAndReturnGoesOn() throws Exception {
        Level_Of_Game.exitFrom = null; // a fresh process: no Back yet, no Game_Play round
        Game_Play.roundStartTimer = null;
        // A Back at 2100 ms falls in the 5 s countdown; a Back at 5100 ms falls just after the
        // first call.
        for (long backAt : new long[] {2100, 5100}) {
            // Before the second pass, home's exit dialog is opened and left with Return, then a
            // new game is built.
            if (backAt == 5100) {
                MainActivity home = home().get();
                home.onBackPressed();
                ShadowDialog.getLatestDialog().findViewById(R.id.btn_return).performClick();
            }
            Game_Play2 game = robotGame().get();
            idle(backAt);
            int calls = called(game).size();
            game.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof Exit_Dialog);
            assertTrue(dialog.isShowing());
            // 8 s spans two call intervals, and no call may come while the dialog shows.
            idle(8000);
            assertEquals(calls, called(game).size());
            AppStartTest.screenshot(dialog.getWindow().getDecorView(), "robot_game_exit");

            dialog.findViewById(R.id.btn_return).performClick();
            assertFalse(dialog.isShowing());
            // 3.9 s after Return exactly one more call has come, so the held countdown or interval
            // goes on from where it stopped. A full 5 s countdown started again at 2100 ms would
            // give no call by then.
            idle(3900);
            assertEquals(calls + 1, called(game).size());
        }
    }

    @Test
    public void robotGameSecondRoundStartsWithoutTheFirstRoundsCalls() {
        // The first round is played to a loss. 4.5 s after its last call, its end screen has
        // passed.
        long end = loseRound(robotGame().get(), SystemClock.uptimeMillis());
        idleTo(end + 4500);

        Game_Play2 game = robotGame().get();
        idle(5100);
        // The new round shows no result text left from the loss.
        assertEquals(View.INVISIBLE, game.findViewById(R.id.txt_win).getVisibility());
        int wrong = uncalledCells(game).get(0);
        cell(game, wrong).performClick();
        // A wrong tap is marked, so input in the new round is not left locked or closed by the
        // first round.
        assertEquals("input is taken", R.drawable.wrong, resId(cell(game, wrong)));
    }
}
