/*
 * Drives the bingo lobby, its settings screen, the how-to-play pager and the rate screen under
 * Robolectric, checking what each tap does to stored flags, tile icons, the tap sound's player
 * state and the activities started. Screens are reached only through the intents the app sends: a
 * click records a start, and next() pops that intent, asserts its target class and builds the
 * activity from it. The main looper is drained after each start and click so posted work has run
 * before asserting. Flags are read back through Preference, so toggles made on one settings screen
 * show on the next one built in the same test.
 */
package com.obrivik.royal.bingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.PowerManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;

/** The settings screen (helpdialog), the how-to-play pages (Helpinfo) and RateUs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class SettingsAndHelpTest {

    /** Sounds load as on a device (Robolectric knows no media unless told). */
    @Before
    public void sounds() {
        // Answering every data source with an empty MediaInfo lets each MediaPlayer prepare and
        // play instead of failing on an unknown source; it runs before each test so players
        // created during setup already see it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** The lobby as the splash starts it; its question button opens the settings. */
    private static Activity lobby() {
        // An explicit Intent gives the lobby a real component in getIntent(); setup() runs create,
        // start, resume and visible before the looper is idled.
        Activity lobby = Robolectric.buildActivity(Level_Of_Game.class,
                new Intent(RuntimeEnvironment.getApplication(), Level_Of_Game.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return lobby;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity pops the oldest recorded start, so a second call returns the one
        // after it, and no start at all fails here with a NullPointerException at getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return next;
    }

    private static helpdialog settings() {
        Activity lobby = lobby();
        lobby.findViewById(R.id.question).performClick();
        return next(lobby, helpdialog.class);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Presses one of the settings' plain tiles, which the user must be able to see. */
    private static void pressTile(helpdialog settings, int id) {
        View tile = settings.findViewById(id);
        // The tile must be shown, laid out wider than zero and have a background, so a tile
        // collapsed or hidden in this landscape layout fails here instead of being clicked through
        // its listener alone.
        assertTrue(tile.isShown() && tile.getWidth() > 0 && tile.getBackground() != null);
        click(settings, id);
    }

    private static int icon(Activity activity, int id) {
        // getCreatedFromResId gives the drawable resource the ImageView currently holds, which the
        // tests compare with R.drawable ids.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static ShadowMediaPlayer.State tap(helpdialog settings) {
        // The field is read at each call, so after a toggle that swaps in a new player this
        // reports the new one.
        return shadowOf(settings.tapPlayer).getState();
    }

    @Test
    public void soundTileFlipsFlagIconAndTap() {
        helpdialog settings = settings();
        // a player used in a wrong state fails as on a device (Robolectric is lax by default)
        shadowOf(settings.tapPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        assertEquals(R.drawable.sound_effect, icon(settings, R.id.soundimage));
        // With sound on, the settings screen has its tap player started as soon as it opens.
        assertEquals(ShadowMediaPlayer.State.STARTED, tap(settings));
        click(settings, R.id.sound);
        assertFalse(Preference.isSoundOn());
        assertEquals(R.drawable.sound_off, icon(settings, R.id.soundimage));
        assertEquals(ShadowMediaPlayer.State.STOPPED, tap(settings));
        // Keeping the stopped player shows that turning sound back on plays through a new player,
        // while this old one is released and ends in END.
        MediaPlayer stopped = settings.tapPlayer;
        click(settings, R.id.sound);
        assertTrue(Preference.isSoundOn());
        assertEquals(R.drawable.sound_effect, icon(settings, R.id.soundimage));
        assertEquals(ShadowMediaPlayer.State.STARTED, tap(settings));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(stopped).getState());
    }

    @Test
    public void closedSettingsReleaseWakeLockTapAndSpeech() {
        Activity lobby = lobby();
        lobby.findViewById(R.id.question).performClick();
        ActivityController<helpdialog> controller = Robolectric.buildActivity(helpdialog.class,
                shadowOf(lobby).getNextStartedActivity()).setup();
        helpdialog settings = controller.get();
        // The latest wake lock is the one acquired while the settings screen was set up.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        click(settings, R.id.close_x);
        // The assertions follow the lifecycle calls the system would make after finishing, so they
        // check what pause, stop and destroy release.
        controller.pause().stop().destroy();
        assertFalse(lock.isHeld());
        assertEquals(ShadowMediaPlayer.State.END, tap(settings));
        assertTrue(shadowOf(settings.tts).isShutdown());
    }

    @Test
    public void voiceTileFlipsFlagAndIcon() {
        helpdialog settings = settings();
        assertEquals(R.drawable.carl, icon(settings, R.id.carlimage));
        click(settings, R.id.carl);
        assertFalse(Preference.isVoiceOn());
        assertEquals(R.drawable.voice_off, icon(settings, R.id.carlimage));
        click(settings, R.id.carl);
        assertTrue(Preference.isVoiceOn());
        assertEquals(R.drawable.carl, icon(settings, R.id.carlimage));
    }

    @Test
    public void animationTileFlipsFlagAndIcon() {
        helpdialog settings = settings();
        assertEquals(R.drawable.animation, icon(settings, R.id.animationimage));
        click(settings, R.id.animation);
        assertFalse(Preference.isAnimation());
        assertEquals(R.drawable.animations_off_but, icon(settings, R.id.animationimage));
        click(settings, R.id.animation);
        assertTrue(Preference.isAnimation());
        assertEquals(R.drawable.animation, icon(settings, R.id.animationimage));
    }

    @Test
    public void tilesShowStoredStateOnReturn() {
        helpdialog settings = settings();
        click(settings, R.id.sound);
        click(settings, R.id.carl);
        click(settings, R.id.animation);
        click(settings, R.id.close_x);
        // settings() builds a fresh lobby and settings activity, so these icons and the stopped
        // tap player can only come from the stored flags, not from the earlier instance.
        helpdialog again = settings();
        assertEquals(R.drawable.sound_off, icon(again, R.id.soundimage));
        assertEquals(R.drawable.voice_off, icon(again, R.id.carlimage));
        assertEquals(R.drawable.animations_off_but, icon(again, R.id.animationimage));
        assertEquals(ShadowMediaPlayer.State.STOPPED, tap(again));
    }

    @Test
    public void rateUsTileOpensRateUsAndKeepsSettings() {
        helpdialog settings = settings();
        pressTile(settings, R.id.rate_us);
        next(settings, RateUs.class);
        // RateUs opens on top of the settings, which keep running behind it.
        assertFalse(settings.isFinishing());
    }

    @Test
    public void supportCenterOpensMailto() {
        helpdialog settings = settings();
        pressTile(settings, R.id.support_center);
        Intent mail = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        // A bare mailto URI with no address lets the mail app pick the recipient.
        assertEquals(Uri.parse("mailto:"), mail.getData());
        // with no mail app the user stays on the settings
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checking on, a start that nothing resolves throws
        // ActivityNotFoundException, so this passes only if the screen catches it and stays open.
        pressTile(settings, R.id.support_center);
        assertFalse(settings.isFinishing());
    }

    @Test
    public void howToPlayOpensHelpinfoAndClosesSettings() {
        helpdialog settings = settings();
        pressTile(settings, R.id.how_toplay);
        next(settings, Helpinfo.class);
        // Unlike RateUs, how to play replaces the settings screen.
        assertTrue(settings.isFinishing());
    }

    private static Helpinfo help() {
        helpdialog settings = settings();
        pressTile(settings, R.id.how_toplay);
        return next(settings, Helpinfo.class);
    }

    private static Fragment page(Helpinfo help, int position) {
        // FragmentPagerAdapter tags each page "android:switcher:" plus the pager id and the item
        // id, which by default equals the position, e.g. position 2 gives
        // "android:switcher:<id>:2".
        return help.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vpPager + ":" + position);
    }

    @Test
    public void nextPagesThroughFiveHelpPagesThenCloses() {
        Helpinfo help = help();
        ViewPager pager = (ViewPager) help.findViewById(R.id.vpPager);
        Class<?>[] pages = {HelpFragment1.class, HelpFragment2.class, HelpFragment3.class,
                HelpFragment4.class, HelpFragment5.class};
        for (int i = 0; i < pages.length; i++) {
            assertEquals(i, pager.getCurrentItem());
            Fragment page = page(help, i);
            assertEquals(pages[i], page.getClass());
            assertFalse(help.isFinishing());
            page.getView().findViewById(R.id.next_but).performClick();
            // Advancing the clock one second lets any delayed page switch or finish run before the
            // next check.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        // After the fifth press the pager stays on index 4 and the activity finishes instead of
        // moving on.
        assertEquals(4, pager.getCurrentItem());
        assertTrue(help.isFinishing());
    }

    @Test
    public void xClosesSettingsHelpAndRateUs() {
        helpdialog settings = settings();
        pressTile(settings, R.id.rate_us);
        RateUs rate = next(settings, RateUs.class);
        click(rate, R.id.close_x);
        assertTrue(rate.isFinishing());
        click(settings, R.id.close_x);
        assertTrue(settings.isFinishing());
        Helpinfo help = help();
        // The help close button lives in the first page's fragment view, not in the activity
        // layout.
        page(help, 0).getView().findViewById(R.id.close_x).performClick();
        assertTrue(help.isFinishing());
    }

    private static RateUs rateUs() {
        helpdialog settings = settings();
        pressTile(settings, R.id.rate_us);
        return next(settings, RateUs.class);
    }

    /**
     * The market link for this app's own package, as the rate screen is expected to send it.
     */
    private static final Uri STORE_PAGE = Uri.parse("market://details?id=com.obrivik.royal.bingo");

    @Test
    public void spreadOpensStorePageInStoreApp() {
        // a store app whose start screen also answers market:// links
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.Store");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The package manager knows no activities by default; registering this one with a launcher
        // filter and a market-link filter makes it resolve the store link.
        shadowOf(pm).addActivityIfNotPresent(store);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(store, launcher);
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        shadowOf(pm).addIntentFilterForActivity(store, market);

        RateUs rate = rateUs();
        click(rate, R.id.spread_the_world);
        Intent open = shadowOf(rate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(STORE_PAGE, open.getData());
        // When a store activity resolves, the app targets it explicitly rather than leaving the
        // choice to the system.
        assertEquals(store, open.getComponent());
    }

    @Test
    public void spreadWithoutStoreAppOpensLinkInAnyApp() {
        RateUs rate = rateUs();
        click(rate, R.id.spread_the_world);
        Intent open = shadowOf(rate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(STORE_PAGE, open.getData());
        // With no store registered the intent stays implicit, with no component or package, so any
        // app handling the link may open it.
        assertNull(open.getComponent());
        assertNull(open.getPackage());
        // with no app for the link either the user stays on RateUs
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The ActivityNotFoundException thrown now must be caught inside RateUs for it to stay
        // open.
        click(rate, R.id.spread_the_world);
        assertFalse(rate.isFinishing());
    }
}
