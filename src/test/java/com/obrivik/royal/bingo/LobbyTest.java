/*
 * Tests the lobby and the card chooser under Robolectric, reaching the lobby the way the app does:
 * from the Intent the splash activity starts after its delay. Tests set Preference values such as
 * level, coins, power and sound before building or resuming a screen, then read the results from
 * texts, drawables, the progress bar and the Intents each tap starts. After each tap or lifecycle
 * change the helpers idle the main looper, so posted work runs before any check, such as hiding a
 * hint after a delay. Static fields of AdManager and Game_Play are set directly where a test
 * depends on them.
 */
package com.obrivik.royal.bingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.PowerManager;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** The lobby (Level_Of_Game), its three city pages and the card chooser (Select_user). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LobbyTest {

    /** A device plays the tap sound from res/raw; Robolectric's player needs to be told it can. */
    @Before
    public void mediaPlays() {
        // A MediaInfo of 100 ms with no preparation delay makes every source the lobby plays
        // acceptable to Robolectric's player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    // ---------------------------------------------------------------- helpers

    /** The lobby as the app reaches it: the launcher's splash, its 4 s, then the Intent it starts. */
    private static ActivityController<Level_Of_Game> lobby() {
        // Main2 is the splash activity. Idling 4 s lets its delayed start fire, and the lobby is
        // built from that Intent so that it gets the same extras as in the app.
        Activity splash = Robolectric.buildActivity(Main2.class).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityController<Level_Of_Game> lobby = Robolectric.buildActivity(Level_Of_Game.class, next).setup();
        // Runs anything the lobby posted during setup before tests read its views.
        ShadowLooper.idleMainLooper();
        return lobby;
    }

    /**
     * The card chooser as the lobby opens it: a tap on an open city tile. Voice is off: with it on,
     * the chooser speaks the last drawn ball (null before any game) once its engine is ready.
     */
    private static ActivityController<Select_user> chooser(Activity lobby, int tileId) {
        Preference.setVoiceOn(false);
        Intent intent = tap(lobby, tileId);
        return Robolectric.buildActivity(Select_user.class, intent).setup();
    }

    /** Clicks the view and returns the activity it starts, or null. */
    private static Intent tap(Activity activity, int id) {
        // Idling after the click runs work the click posted. The started Intent is then read and
        // consumed, or null comes back when the tap started nothing.
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void resume(ActivityController<?> controller) {
        // Goes through stop and restart, not just pause and resume, as returning from another
        // activity does, so both the start and the resume code of the screen run again.
        controller.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
    }

    /** Whether the ImageView shows the given drawable resource. */
    private static boolean shows(Activity activity, int viewId, int drawableId) {
        Drawable shown = ((ImageView) activity.findViewById(viewId)).getDrawable();
        // Drawables from the same resource share a ConstantState, so comparing it tells which
        // resource an ImageView shows. A view with no drawable counts as not showing it.
        return shown != null && shown.getConstantState() == activity.getDrawable(drawableId).getConstantState();
    }

    private static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static int progress(Activity activity) {
        return ((ProgressBar) activity.findViewById(R.id.seekbarlevel)).getProgress();
    }

    private static void assertStarted(Class<?> expected, Intent started) {
        assertNotNull("nothing started", started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A locked city tile shows the layout's plain placeholder. */
    private static boolean placeholder(Activity activity, int viewId) {
        return ((ImageView) activity.findViewById(viewId)).getDrawable() instanceof ColorDrawable;
    }

    /**
     * A swipe of dx pixels on the pager; then, a second on, the scroll steps a device's frames
     * would draw (Robolectric draws none), so the pager settles on its page.
     */
    private static void swipe(ViewPager pager, float dx) {
        // A negative dx drags the content left, toward the next page, and a positive dx drags it
        // back.
        pager.beginFakeDrag();
        pager.fakeDragBy(dx);
        pager.endFakeDrag();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pager.computeScroll();
        pager.computeScroll();
        ShadowLooper.idleMainLooper();
    }

    // ---------------------------------------------------------------- lobby

    @Test
    public void lobbyShowsCoinsPowerAndLevelBar() {
        Preference.setCoin(75);
        Preference.setPower(30);
        Preference.setLevel1(10);
        Level_Of_Game lobby = lobby().get();
        // Coins show with a trailing " +". Power shows as the bare number.
        assertEquals("75 +", text(lobby, R.id.coin));
        assertEquals("30", text(lobby, R.id.power));
        assertEquals("Level: 10", text(lobby, R.id.level1));
        assertEquals(35, progress(lobby));
    }

    @Test
    public void valuesAndLevelBarAreReadAgainOnResume() {
        ActivityController<Level_Of_Game> controller = lobby();
        Level_Of_Game lobby = controller.get();
        // With no level stored, the bar starts at 5.
        assertEquals(5, progress(lobby));
        // Each row pairs a stored level with the bar value the lobby must show for it. Coins and
        // power are derived from the level so that every resume shows new numbers.
        int[][] levelToBar = {{5, 20}, {6, 35}, {7, 70}, {60, 100}};
        for (int[] row : levelToBar) {
            Preference.setLevel1(row[0]);
            Preference.setCoin(row[0] * 2);
            Preference.setPower(row[0] * 3);
            // Every value must be read again on resume, not kept from create.
            resume(controller);
            assertEquals("Level: " + row[0], text(lobby, R.id.level1));
            assertEquals(row[0] * 2 + " +", text(lobby, R.id.coin));
            assertEquals(String.valueOf(row[0] * 3), text(lobby, R.id.power));
            assertEquals("bar at level " + row[0], row[1], progress(lobby));
        }
    }

    @Test
    public void arrowsPageThroughTheCitiesAndSwapTheirImages() {
        Level_Of_Game lobby = lobby().get();
        ViewPager pager = lobby.findViewById(R.id.vpPager);
        // Page 0 has no page to its left, so its left arrow shows the inactive image.
        assertTrue(shows(lobby, R.id.arrow_icon_left, R.drawable.arrow_inactive_left));

        // An arrow tap only moves the pager and starts no activity.
        assertNull(tap(lobby, R.id.arrow_icon_right));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(shows(lobby, R.id.arrow_icon_left, R.drawable.arrow_icon_left));
        assertTrue(shows(lobby, R.id.arrow_icon_right, R.drawable.arrow_icon_right));
        tap(lobby, R.id.arrow_icon_right);
        assertEquals(2, pager.getCurrentItem());
        // Page 2 is the last page, so its right arrow turns inactive and the China tile on that
        // page shows.
        assertTrue(shows(lobby, R.id.arrow_icon_right, R.drawable.arrow_inactive_right));
        assertTrue(visible(lobby, R.id.china_lock_but));

        tap(lobby, R.id.arrow_icon_left);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(shows(lobby, R.id.arrow_icon_right, R.drawable.arrow_icon_right));
        tap(lobby, R.id.arrow_icon_left);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(shows(lobby, R.id.arrow_icon_left, R.drawable.arrow_inactive_left));
    }

    @Test
    public void swipingThePagesSwapsTheArrowImages() {
        Level_Of_Game lobby = lobby().get();
        ViewPager pager = lobby.findViewById(R.id.vpPager);
        // Pages run from 0 to 2. A drag of 700 px moves one page.
        swipe(pager, -700);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(shows(lobby, R.id.arrow_icon_left, R.drawable.arrow_icon_left));
        swipe(pager, -700);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(shows(lobby, R.id.arrow_icon_right, R.drawable.arrow_inactive_right));
        swipe(pager, 700);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(shows(lobby, R.id.arrow_icon_right, R.drawable.arrow_icon_right));
        swipe(pager, 700);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(shows(lobby, R.id.arrow_icon_left, R.drawable.arrow_inactive_left));
    }

    @Test
    public void coinBoxOpensGetMoreCoin() {
        assertStarted(getmorecoin.class, tap(lobby().get(), R.id.dolar));
    }

    @Test
    public void questionButtonOpensHelp() {
        assertStarted(helpdialog.class, tap(lobby().get(), R.id.question));
    }

    @Test
    public void backShowsExitDialogWhoseReturnClosesItAndLobbyButtonClosesTheLobby() {
        ActivityController<Level_Of_Game> controller = lobby();
        Level_Of_Game lobby = controller.get();
        // The lobby holds a wake lock while it is open. It must be released once the lobby is
        // destroyed.
        PowerManager.WakeLock screenOn = ShadowPowerManager.getLatestWakeLock();
        assertTrue(screenOn.isHeld());
        lobby.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof Exit_Dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_return).performClick();
        assertFalse(dialog.isShowing());
        // Return only dismisses the dialog. The lobby stays open.
        assertFalse(lobby.isFinishing());

        lobby.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_lobby).performClick();
        // The Lobby button finishes the lobby itself.
        assertTrue(lobby.isFinishing());
        // The lock is checked only after pause, stop and destroy have all run.
        controller.pause().stop().destroy();
        assertFalse(screenOn.isHeld());
    }

    @Test
    public void interstitialMayShowOnResumeOnlyWhileAdShowCountIsOne() {
        // Ads are enabled, no interstitial is loaded and the show count starts at 0.
        AdManager.adDisabled = false;
        AdManager.interstitial = null;
        AdManager.adShowCount = 0;
        ActivityController<Level_Of_Game> controller = lobby();
        for (int i = 0; i < 20; i++) {
            resume(controller);
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With the count at 0, twenty resumes bring no "Loading ads..." toast.
        assertNull(ShadowToast.getTextOfLatestToast());

        // One resume in three shows it (java.util.Random): 100 tries miss with odds of 1 in 10^17.
        AdManager.adShowCount = 1;
        // The loop stops on the first resume that changes the count, which is the one that chose
        // to show.
        for (int i = 0; i < 100 && AdManager.adShowCount == 1; i++) {
            resume(controller);
        }
        // Choosing to show resets the count to 0.
        assertEquals(0, AdManager.adShowCount);
        // The toast is checked after a further second, so that work it posts has run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Loading ads...", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- city pages

    @Test
    public void tilesShowTheirImageByLevelWhenCreated() throws Exception {
        // Level 9 opens the Paris and Hawaii tiles but not Las Vegas or Rio. Budapest, on page 2,
        // stays locked.
        Preference.setLevel1(9);
        Level_Of_Game lobby = lobby().get();
        AppStartTest.screenshot(lobby, "lobby-page1-level9");
        assertTrue(shows(lobby, R.id.bingo_unlock, R.drawable.bingo_button));
        assertTrue(shows(lobby, R.id.paris_lock_but, R.drawable.paris_unlock_but));
        assertTrue(shows(lobby, R.id.hawaii_lock_but, R.drawable.hawaii_unlock_but));
        assertTrue(placeholder(lobby, R.id.lasvegas_lock_but));
        assertTrue(placeholder(lobby, R.id.rio_lock_but));
        tap(lobby, R.id.arrow_icon_right);
        tap(lobby, R.id.arrow_icon_right);
        assertTrue(placeholder(lobby, R.id.budapest_lock_but));

        // Level 49 opens Hollywood, Canada and Budapest but not Poland. A new lobby is built, so
        // this checks the images set on create.
        Preference.setLevel1(49);
        lobby = lobby().get();
        assertTrue(shows(lobby, R.id.hollywood_lock_but, R.drawable.hollywood_unlock_but));
        assertTrue(shows(lobby, R.id.canada_lock_but, R.drawable.canada_unlock_but));
        tap(lobby, R.id.arrow_icon_right);
        tap(lobby, R.id.arrow_icon_right);
        assertTrue(shows(lobby, R.id.budapest_lock_but, R.drawable.budapest_unlock_but));
        assertTrue(placeholder(lobby, R.id.poland_lock_but));
    }

    @Test
    public void tilesUnlockOnResume() {
        ActivityController<Level_Of_Game> controller = lobby();
        Level_Of_Game lobby = controller.get();
        // At the default level Paris is locked when the lobby is created.
        assertTrue(placeholder(lobby, R.id.paris_lock_but));
        Preference.setLevel1(5);
        // After level 5 is stored, a resume alone must swap the tile to its open image, while
        // Hawaii stays locked.
        resume(controller);
        assertTrue(shows(lobby, R.id.paris_lock_but, R.drawable.paris_unlock_but));
        assertTrue(placeholder(lobby, R.id.hawaii_lock_but));

        tap(lobby, R.id.arrow_icon_right);
        tap(lobby, R.id.arrow_icon_right);
        assertTrue(placeholder(lobby, R.id.canada_lock_but));
        assertTrue(placeholder(lobby, R.id.poland_lock_but));
        // Level 53 opens Canada and Poland on resume. China still needs more.
        Preference.setLevel1(53);
        resume(controller);
        assertTrue(shows(lobby, R.id.canada_lock_but, R.drawable.canada_unlock_but));
        assertTrue(shows(lobby, R.id.poland_lock_but, R.drawable.poland_unlock_but));
        assertTrue(placeholder(lobby, R.id.china_lock_but));
    }

    @Test
    public void openTileOpensTheCardChooserWithItsIndex() {
        Preference.setLevel1(53);
        Level_Of_Game lobby = lobby().get();
        Intent chooser = tap(lobby, R.id.bingo_unlock);
        assertStarted(Select_user.class, chooser);
        // The Level_1 extra is the tile's index: 0 for the Bingo tile, 10 for Moscow and 13 for
        // Poland on page 2.
        assertEquals(0, chooser.getIntExtra("Level_1", -1));
        chooser = tap(lobby, R.id.moscow_lock_but);
        assertStarted(Select_user.class, chooser);
        assertEquals(10, chooser.getIntExtra("Level_1", -1));
        tap(lobby, R.id.arrow_icon_right);
        tap(lobby, R.id.arrow_icon_right);
        chooser = tap(lobby, R.id.poland_lock_but);
        assertStarted(Select_user.class, chooser);
        assertEquals(13, chooser.getIntExtra("Level_1", -1));
    }

    @Test
    public void lockedTileShowsItsHintForTwoSeconds() {
        // Level 4 is below every city checked here, so each tap shows a hint and starts nothing.
        Preference.setLevel1(4);
        Level_Of_Game lobby = lobby().get();
        int[][] tileToHint = {{R.id.paris_lock_but, R.id.toastbtn1}, {R.id.canada_lock_but, R.id.unlockbtn6}};
        for (int[] row : tileToHint) {
            assertNull(tap(lobby, row[0]));
            assertTrue(visible(lobby, row[1]));
            // The hint still shows at 1.5 s and is gone by 2.1 s, so it hides about two seconds
            // after the tap.
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
            assertTrue(visible(lobby, row[1]));
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            assertFalse(visible(lobby, row[1]));
        }
        tap(lobby, R.id.arrow_icon_right);
        tap(lobby, R.id.arrow_icon_right);
        // China's hint is its own view, toast3, and it is also gone after 2.1 s.
        assertNull(tap(lobby, R.id.china_lock_but));
        assertTrue(visible(lobby, R.id.toast3));
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertFalse(visible(lobby, R.id.toast3));
    }

    @Test
    public void eachTileTapReleasesItsTapSoundOrThePreviousOne() {
        List<MediaPlayer> players = new ArrayList<>();
        // Collects each MediaPlayer the lobby creates, so that this test can see players it never
        // gets from the lobby.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Level_Of_Game lobby = lobby().get();
        tap(lobby, R.id.arrow_icon_right);
        for (boolean sound : new boolean[] {true, false}) {
            Preference.setSoundOn(sound);
            for (int tile : new int[] {R.id.paris_lock_but, R.id.canada_lock_but, R.id.china_lock_but}) {
                // Each tile is tapped twice with a fresh list. The first player must be released
                // by the time the second tap is made. The second player is released at once when
                // sound is off and left alive when sound is on.
                players.clear();
                tap(lobby, tile);
                tap(lobby, tile);
                assertEquals(2, players.size());
                assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
                assertEquals(!sound, shadowOf(players.get(1)).getState() == ShadowMediaPlayer.State.END);
            }
        }
    }

    // ---------------------------------------------------------------- card chooser

    /** Opens the chooser from the tile, taps the card and returns what that starts. */
    private static Intent pick(Activity lobby, int tileId, int cardId) {
        // Only a game start must finish the chooser. Other results, such as Get_Coins or nothing
        // at all, leave it open, as tooFewCoinsOpensGetCoinsAndTakesNothing checks.
        Select_user chooser = chooser(lobby, tileId).get();
        Intent started = tap(chooser, cardId);
        if (started != null && started.getComponent().getClassName().equals(Game_Play.class.getName())) {
            assertTrue(chooser.isFinishing());
        }
        return started;
    }

    @Test
    public void eachCardCountTakesItsPriceAndOpensTheGameInTheCity() {
        // Level 2 opens all four card counts, and 100 coins pay for the four buys in turn.
        Preference.setLevel1(53);
        Preference.setLevel(2);
        Preference.setCoin(100);
        Level_Of_Game lobby = lobby().get();
        // Each row is a card button, the card count it sends and the coins left after buying it.
        // The prices are 10, 20, 30 and 40, so the balance runs 100 − 10 = 90, 90 − 20 = 70, 70 −
        // 30 = 40 and 40 − 40 = 0.
        int[][] cardCountCoins = {{R.id.b1, 1, 90}, {R.id.b2, 2, 70}, {R.id.b3, 3, 40}, {R.id.b4, 4, 0}};
        for (int[] row : cardCountCoins) {
            Intent game = pick(lobby, R.id.moscow_lock_but, row[0]);
            assertStarted(Game_Play.class, game);
            // select_id carries the card count. bingolevelbg matches the Level_1 index of the
            // Moscow tile.
            assertEquals(row[1], game.getIntExtra("select_id", -1));
            assertEquals(10, game.getIntExtra("bingolevelbg", -1));
            assertEquals(row[2], Preference.getCoin());
        }
        // 10 coins are exactly enough for one card, and the Bingo tile then sends index 0.
        Preference.setCoin(10);
        Intent game = pick(lobby, R.id.bingo_unlock, R.id.b1);
        assertEquals(0, game.getIntExtra("bingolevelbg", -1));
    }

    @Test
    public void threeCardsNeedALevelAboveZeroAndFourCardsTwo() {
        Preference.setLevel(0);
        Level_Of_Game lobby = lobby().get();
        Select_user chooser = chooser(lobby, R.id.bingo_unlock).get();
        // At level 0 the three- and four-card buttons each show their own alert instead of
        // starting a game.
        int[][] cardToAlert = {{R.id.b3, R.id.alertbtn1}, {R.id.b4, R.id.alertbtn2}};
        for (int[] row : cardToAlert) {
            assertNull(tap(chooser, row[0]));
            assertTrue(visible(chooser, row[1]));
            // 1.1 s later the alert is hidden again.
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
            assertFalse(visible(chooser, row[1]));
        }
        // Neither refused pick took any coins.
        assertEquals(100, Preference.getCoin());

        // Level 1 opens three cards but not four.
        Preference.setLevel(1);
        assertNull(pick(lobby, R.id.bingo_unlock, R.id.b4));
        assertStarted(Game_Play.class, pick(lobby, R.id.bingo_unlock, R.id.b3));
    }

    @Test
    public void tooFewCoinsOpensGetCoinsAndTakesNothing() {
        Preference.setLevel(2);
        // 9 coins is one short of the 10 a single card costs, so every card count sends the player
        // to Get_Coins.
        Preference.setCoin(9);
        Select_user chooser = chooser(lobby().get(), R.id.bingo_unlock).get();
        for (int card : new int[] {R.id.b1, R.id.b2, R.id.b3, R.id.b4}) {
            assertStarted(Get_Coins.class, tap(chooser, card));
        }
        assertEquals(9, Preference.getCoin());
        // The chooser stays open after every redirect, with the balance untouched.
        assertFalse(chooser.isFinishing());
    }

    @Test
    public void cardImagesShowAndUnlockByLevel() throws Exception {
        Level_Of_Game lobby = lobby().get();
        Select_user chooser = chooser(lobby, R.id.bingo_unlock).get();
        AppStartTest.screenshot(chooser, "chooser-level0");
        // At level 0 the one- and two-card buttons show their cards, and three and four show
        // locked images.
        assertTrue(shows(chooser, R.id.b1, R.drawable.onecard));
        assertTrue(shows(chooser, R.id.b2, R.drawable.twocard));
        assertTrue(shows(chooser, R.id.b3, R.drawable.threelock));
        assertTrue(shows(chooser, R.id.b4, R.drawable.fourlock));

        // With level 2 stored, a new chooser shows the three- and four-card images open.
        Preference.setLevel(2);
        chooser = chooser(lobby, R.id.bingo_unlock).get();
        assertTrue(shows(chooser, R.id.b3, R.drawable.threecard));
        assertTrue(shows(chooser, R.id.b4, R.drawable.fourcard));
    }

    /** A device drops what is spoken before the engine is ready; the chooser waits for it. */
    @Test
    public void chooserSpeaksOnceItsVoiceIsReadyAndLetsTheScreenOffWhenItGoes() {
        // The tap is made directly, not through chooser(), so the voice can be turned on and the
        // ball text set before the chooser is built.
        Intent intent = tap(lobby().get(), R.id.bingo_unlock);
        Preference.setVoiceOn(true);
        Game_Play.spokenBallText = "12";
        ActivityController<Select_user> controller = Robolectric.buildActivity(Select_user.class, intent).setup();
        PowerManager.WakeLock screenOn = ShadowPowerManager.getLatestWakeLock();
        ShadowTextToSpeech voice = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Nothing is spoken before the engine reports ready.
        assertNull(voice.getLastSpokenText());
        // Calling the chooser's stored init listener with SUCCESS stands in for the engine
        // finishing its start.
        voice.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("12", voice.getLastSpokenText());

        // The chooser also holds a wake lock. It must be released once the chooser is destroyed
        // after starting the game.
        assertStarted(Game_Play.class, tap(controller.get(), R.id.b1));
        controller.pause().stop().destroy();
        assertFalse(screenOn.isHeld());
    }

    @Test
    public void questionOpensHelpAndHomeOpensTheLobby() {
        Select_user chooser = chooser(lobby().get(), R.id.bingo_unlock).get();
        // Both taps start their screen from the chooser: the question button opens helpdialog and
        // the home button opens the lobby.
        assertStarted(helpdialog.class, tap(chooser, R.id.question));
        assertStarted(Level_Of_Game.class, tap(chooser, R.id.home));
    }
}
