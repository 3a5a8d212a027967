/*
 * Exercises the coin shop (getmorecoin) and the Get_Coins prompt under Robolectric. registerStore
 * makes binds to BillingStandIn's component reach a BillingStandIn instance, so the shop's billing
 * connection has a store; without it the shop finds none. buy clicks a pack box and, when the
 * click produced a new IntentSender request, returns BillingStandIn's last purchase result through
 * onActivityResult, then idles so the follow-up query and consume run. markPaid decides whether a
 * purchase goes through, and storeOwns asks a new BillingStandIn whether a sku is still owned,
 * telling consumed coin packs from kept ad removal.
 */
package com.obrivik.royal.bingo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.vending.billing.BillingStandIn;
import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * The coin shop. getmorecoin as the lobby's coin box opens it, its purchases through the
 * store's billing service (the stand-in, registered as a device's store would be), free chips and
 * ad removal; Get_Coins as Select_user opens it when coins are short.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoinShopTest {

    /**
     * Runs before each test so purchases and ad state from one test do not reach the next.
     */
    @Before
    public void freshStart() {
        BillingStandIn.reset();
        // AdManager's statics outlive a test: ad removal in one test must not turn ads off in the next.
        AdManager.adDisabled = false;
        AdManager.interstitial = null;
    }

    /** Registers the stand-in store as a device's store would be. */
    static void registerStore() {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // Registering the service and a filter for BIND_ACTION lets the package manager resolve
        // the shop's bind intent.
        shadowOf(pm).addServiceIfNotPresent(BillingStandIn.componentName());
        shadowOf(pm).addIntentFilterForService(BillingStandIn.componentName(),
                new IntentFilter(BillingStandIn.BIND_ACTION));
        // bindService for this component then hands the given BillingStandIn object to the shop's
        // ServiceConnection.
        shadowOf(app).setComponentNameAndServiceForBindService(BillingStandIn.componentName(),
                new BillingStandIn(app));
    }

    /** Opens the shop from the lobby's coin box, as the app does. */
    private static getmorecoin openShop() {
        Activity lobby = Robolectric.buildActivity(Level_Of_Game.class).setup().get();
        // The lobby's coin box starts getmorecoin, and next() checks that before the shop is built
        // from that intent.
        lobby.findViewById(R.id.dolar).performClick();
        getmorecoin shop = Robolectric.buildActivity(getmorecoin.class, next(lobby, getmorecoin.class)).setup().get();
        // Idling lets the billing bind and its callbacks finish before any pack is clicked.
        idle();
        return shop;
    }

    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Clicks a pack; when the store opened its purchase screen, hands that screen's result back
     * through the shop as Android would, then runs the follow-up query and consume.
     */
    private static void buy(getmorecoin shop, int box, int resultCode) {
        ShadowActivity.IntentSenderRequest before = shadowOf(shop).getLastIntentSenderRequest();
        shop.findViewById(box).performClick();
        ShadowActivity.IntentSenderRequest req = shadowOf(shop).getLastIntentSenderRequest();
        // Identity comparison: only a new request means the purchase screen opened; a click that
        // failed earlier gets no result delivered.
        if (req != before) {
            shadowOf(shop).callOnActivityResult(req.requestCode, resultCode, BillingStandIn.lastPurchaseResult());
        }
        idle();
    }

    private static void assertPurchaseFailed() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // A failure shows both a dialog titled Purchase Failed and a toast reading Purchase
        // failed, with different capitals.
        assertEquals("Purchase Failed", shadowOf(dialog).getTitle().toString());
        assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast());
    }

    /** Whether the store still lists the sku as owned (not consumed). */
    private static boolean storeOwns(String sku) {
        Application app = RuntimeEnvironment.getApplication();
        // The API level 3 purchases query for in-app items; the list's text is searched for the
        // sku.
        return new BillingStandIn(app).getPurchases(3, app.getPackageName(), "inapp", null)
                .getStringArrayList("INAPP_PURCHASE_DATA_LIST").toString().contains(sku);
    }

    private static void answerFreeChipsYes(getmorecoin shop) {
        // Free chips first asks for consent; the positive button says yes.
        shop.findViewById(R.id.box6).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void unpaidStoreRefusesCoinPacks() throws Exception {
        registerStore();
        getmorecoin shop = openShop();
        AppStartTest.screenshot(shop, "shop");
        int coins = Preference.getCoin();

        // The store is registered but no sku is marked paid, so the purchase fails.
        buy(shop, R.id.box1, Activity.RESULT_OK);
        assertPurchaseFailed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Back dismisses the failure dialog.
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());

        ShadowToast.reset();
        buy(shop, R.id.box2, Activity.RESULT_OK);
        assertPurchaseFailed();
        // No purchase screen was ever requested, so the refusal comes before any purchase screen.
        assertNull(shadowOf(shop).getLastIntentSenderRequest());
        assertEquals(coins, Preference.getCoin());
    }

    @Test
    public void paidCoinPacksAreCreditedAndConsumed() {
        registerStore();
        getmorecoin shop = openShop();
        int coins = Preference.getCoin();

        BillingStandIn.markPaid(getmorecoin.SKUS[0]);
        buy(shop, R.id.box1, Activity.RESULT_OK);
        // SKUS[0] pays 75000 coins and is consumed, so the store no longer lists it.
        assertEquals(coins + 75000, Preference.getCoin());
        assertEquals("75000 Coin Added", ShadowToast.getTextOfLatestToast());
        assertFalse(storeOwns(getmorecoin.SKUS[0]));

        BillingStandIn.markPaid(getmorecoin.SKUS[3]);
        buy(shop, R.id.box4, Activity.RESULT_OK);
        // SKUS[3] adds 77500 - 75000 = 2500 coins and is consumed too.
        assertEquals(coins + 77500, Preference.getCoin());
        assertFalse(storeOwns(getmorecoin.SKUS[3]));
    }

    @Test
    public void paidAdRemovalTurnsAdsOff() {
        registerStore();
        getmorecoin shop = openShop();

        BillingStandIn.markPaid(getmorecoin.SKUS[4]);
        buy(shop, R.id.box5, Activity.RESULT_OK);
        assertEquals("Ads removed,ENJOY!", ShadowToast.getTextOfLatestToast());
        // Ad removal sets the lifetime flag and, unlike the coin packs, stays owned.
        assertTrue(Preference.isRemoveAdsLifeTime());
        assertTrue(storeOwns(getmorecoin.SKUS[4]));

        ShadowToast.reset();
        // With ads removed, loading and showing leave no interstitial and no toast within 2 s.
        AdManager.loadInterstitial(shop);
        AdManager.showInterstitial(shop);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(AdManager.interstitial);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void withoutAStoreOrWhenTheStoreScreenIsLeftNothingIsPaid() {
        getmorecoin shop = openShop();
        int coins = Preference.getCoin();
        // Without a registered store the purchase fails.
        buy(shop, R.id.box1, Activity.RESULT_OK);
        assertPurchaseFailed();

        registerStore();
        shop = openShop();
        BillingStandIn.markPaid(getmorecoin.SKUS[0]);
        ShadowToast.reset();
        // With a store and a paid sku, cancelling the purchase screen still fails and pays
        // nothing.
        buy(shop, R.id.box1, Activity.RESULT_CANCELED);
        assertPurchaseFailed();
        assertEquals(coins, Preference.getCoin());
    }

    @Test
    public void freeChipsOnlineShowAnAdAndAdd100() {
        getmorecoin shop = openShop();
        int coins = Preference.getCoin();

        answerFreeChipsYes(shop);
        // By default the shadow network counts as connected, so free chips add 100; the coin toast
        // is shown, and the latest toast is the ad loading one.
        assertEquals(coins + 100, Preference.getCoin());
        assertTrue(ShadowToast.showedToast("100 Coin Added"));
        assertEquals("Loading ads...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void freeChipsOfflineAskForTheConnection() {
        getmorecoin shop = openShop();
        int coins = Preference.getCoin();
        ConnectivityManager cm = (ConnectivityManager) shop.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected Wi-Fi network makes free chips ask for the connection and add nothing.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));

        answerFreeChipsYes(shop);
        assertEquals("Check Your Internet Connection and try again", ShadowToast.getTextOfLatestToast());
        assertEquals(coins, Preference.getCoin());
    }

    @Test
    public void loadedInterstitialIsShownAndReloaded() {
        Context app = RuntimeEnvironment.getApplication();
        AdManager.loadInterstitial(app);
        idle();
        InterstitialAd first = AdManager.interstitial;
        assertTrue(first.isLoaded());

        // Showing the loaded ad uses it up; after idling a new interstitial is loaded in its
        // place.
        AdManager.showInterstitial(app);
        assertFalse(first.isLoaded());
        idle();
        assertNotSame(first, AdManager.interstitial);
        assertTrue(AdManager.interstitial.isLoaded());
    }

    @Test
    public void getCoinsYesOpensTheShopNoAndXClose() throws Exception {
        // Select_user plays a tap sound; the host has no media, so every sound is taken as playable.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Preference.setVoiceOn(false);
        // Five coins are too few for b1, so Select_user opens Get_Coins instead of a round.
        Preference.setCoin(5);
        Activity lobby = Robolectric.buildActivity(Level_Of_Game.class).setup().get();
        lobby.findViewById(R.id.bingo_unlock).performClick();
        Activity select = Robolectric.buildActivity(Select_user.class, next(lobby, Select_user.class)).setup().get();

        // Each pass opens Get_Coins again: yes finishes it and opens getmorecoin, while no and X
        // finish it without starting anything.
        for (int button : new int[]{R.id.yes_but, R.id.no_but, R.id.close_x}) {
            select.findViewById(R.id.b1).performClick();
            Activity getCoins = Robolectric.buildActivity(Get_Coins.class, next(select, Get_Coins.class)).setup().get();
            if (button == R.id.yes_but) {
                AppStartTest.screenshot(getCoins, "get_coins");
            }
            getCoins.findViewById(button).performClick();
            assertTrue(getCoins.isFinishing());
            if (button == R.id.yes_but) {
                next(getCoins, getmorecoin.class);
            } else {
                assertNull(shadowOf(getCoins).getNextStartedActivity());
            }
        }
    }
}
