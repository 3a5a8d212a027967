/*
 * Screen for buying coin packs and an ad-removal item through Play in-app billing, plus a
 * free-coin offer tied to showing an interstitial ad. onCreate loads five product ids into SKUS,
 * binds the billing service and sets up IabHelper, and a successful setup triggers an inventory
 * query. Each of the first five buttons launches a purchase, and a successful purchase credits
 * Preference according to the product's index. The inventory query that follows consumes an owned
 * coin pack so it can be bought again, while the fifth product is kept and switches ads off
 * through updateDayState.
 */
package com.obrivik.royal.bingo;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.android.vending.billing.IInAppBillingService;
import com.obrivik.royal.bingo.billing.IabHelper;
import com.obrivik.royal.bingo.billing.IabResult;
import com.obrivik.royal.bingo.billing.Inventory;
import com.obrivik.royal.bingo.billing.Purchase;

import java.util.Calendar;
import java.util.List;

public class getmorecoin extends android.support.v7.app.AppCompatActivity {


    private static String debugMessage = null;

    Button buttonBox1, buttonBox2, buttonBox3, buttonBox4, buttonBox5, buttonBox6;
    /**
     * Set by BillingServiceConnection when the direct binding connects and cleared when it drops;
     * onDestroy reads it to decide whether to unbind.
     */
    IInAppBillingService mService;
    ServiceConnection mServiceConn;
    IabHelper mHelper;

    Handler handler;

    /**
     * Static flag read in onResume together with countDownTimer; the timer restarts only when the
     * flag is true and the timer is non-null.
     */
    public static Boolean timerRunning = false;
    CountDownTimer countDownTimer;

    /**
     * Filled in onCreate from string resources; an id's index decides which button buys it, how
     * many coins it grants and, for index 4, that it is never consumed.
     */
    static String[] SKUS;
    private static String debugTag = null;

    /**
     * Receives the outcome of a purchase flow started by one of the five buttons; the result
     * reaches the helper through onActivityResult.
     */
    IabHelper.OnPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnPurchaseFinishedListener() {
        @Override
        public void onPurchaseFinished(final IabResult result, final Purchase info) {

            // On failure a dialog and a short toast are shown together, and both dialog buttons
            // only dismiss the dialog.
            if (result.isFailure()) {
                Context context = getmorecoin.this;

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                alertDialog.setCancelable(true);
                alertDialog.setTitle("Purchase Failed");
                alertDialog.setMessage("Please re-try and be PREMIUM USER");
                alertDialog.setPositiveButton("OK,Re-try", new RetryListener(getmorecoin.this));
                alertDialog.setNegativeButton("NOT NOW", new CancelListener(getmorecoin.this));
                alertDialog.create().show();

                Toast.makeText(getmorecoin.this.getApplicationContext(), "Purchase failed", Toast.LENGTH_SHORT).show();

                return;
            }

            // Matches the bought id to SKUS by position; for example, an id equal to SKUS[2]
            // credits 10000 coins.
            for (int i = 0; i < SKUS.length; i++) {
                String sku = SKUS[i];

                if (info.sku.equals(sku)) {
                    // The follow-up query consumes the owned coin pack so it can be bought again;
                    // coins are credited here in the purchase callback, not in the consume
                    // callback.
                    mHelper.queryInventoryAsync(mInventoryFinishedListener);

                    // Stores the current day of month in Preference at every successful purchase.
                    Preference.setToday(Calendar.getInstance().get(Calendar.DATE));

                    if (i == 0) {
                        Preference.setCoin(Preference.getCoin() + 75000);
                        showToast("75000 Coin Added");
                    } else if (i == 1) {
                        Preference.setCoin(Preference.getCoin() + 25000);
                        showToast("25000 Coin Added");
                    } else if (i == 2) {
                        Preference.setCoin(Preference.getCoin() + 10000);
                        showToast("10000 Coin Added");
                    } else if (i == 3) {
                        Preference.setCoin(Preference.getCoin() + 2500);
                        showToast("2500 Coin Added");
                    } else if (i == 4) {
                        showToast("Ads removed,ENJOY!");
                        Preference.activateRemoveAds();
                    }

                    updateDayState();
                }
            }
        }
    };


    IabHelper.OnQueryInventoryFinishedListener mInventoryFinishedListener = new IabHelper.OnQueryInventoryFinishedListener() {

        @Override
        public void onQueryInventoryFinished(IabResult result, Inventory inv) {

            if (result.isFailure()) {
                return;
            }

            // Walks SKUS in order and acts only on the first owned id; for example, owning SKUS[1]
            // and SKUS[4] consumes SKUS[1] and returns before SKUS[4] is checked.
            for (String sku : SKUS) {
                if (inv.purchaseMap.containsKey(sku)) {
                    // The ad-removal product is reapplied on every successful query and is never
                    // consumed, so it stays owned.
                    if (sku.equals(SKUS[4])) {
                        Preference.activateRemoveAds();
                        updateDayState();
                        DebugLog.log("We r not consuming");
                        return;
                    }

                    // Starts one consume per query, and the return ends the loop.
                    mHelper.consumeAsync(inv.purchaseMap.get(sku), mConsumeFinishedListener);
                    return;
                }
            }

        }
    };

    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {

        @Override
        public void onConsumeFinished(Purchase purchase, IabResult result) {

            // Only logs the outcome; if a consume fails the item stays owned, so the next
            // inventory query from onStart or onResume tries to consume it again.
            if (result.isFailure()) {
                try {
                    DebugLog.log("BillingConsumeFailed: " + getResources().getString(R.string.error_purchase));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DebugLog.log("RemoveAds");
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getmorecoin);

        // Requests both permissions together if either one is missing; onRequestPermissionsResult
        // is empty, so the answer changes nothing in this class.
        int permissionCheck = android.support.v4.content.ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int permissionCheck2 = android.support.v4.content.ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
        if (!((permissionCheck == PackageManager.PERMISSION_GRANTED) && (permissionCheck2 == PackageManager.PERMISSION_GRANTED)))
            android.support.v4.app.ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, 0
            );

        // This order must match the five purchase buttons and the index checks in both billing
        // listeners.
        SKUS = new String[]{
                getResources().getString(R.string.skuid1),
                getResources().getString(R.string.skuid2),
                getResources().getString(R.string.skuid3),
                getResources().getString(R.string.skuid4),
                getResources().getString(R.string.skuid5)
        };



        // Applies a stored lifetime ad removal before any billing result arrives.
        updateDayState();


        /*
         *    Billing initialization
         */

        mServiceConn = new BillingServiceConnection(getmorecoin.this);

        // A second binding, separate from the helper's own; it only feeds mService through
        // BillingServiceConnection, and it is the binding onDestroy unbinds.
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");

        bindService(serviceIntent,
                mServiceConn, Context.BIND_AUTO_CREATE);

        String base64EncodedPublicKey = "";
        base64EncodedPublicKey = base64EncodedPublicKey + getResources().getString(R.string.base64key);

        mHelper = new IabHelper(this, base64EncodedPublicKey);

        // Enable debug logging on the helper
        mHelper.checkNotDisposed();

        mHelper.debugLog = true;

        // Start the helper setup: bind to the billing service if the device has one
        IabHelper iabHelper = mHelper;
        BillingSetupListener billingSetupListener = new BillingSetupListener(getmorecoin.this);

        // Repeats the helper's setup steps inline; calling setup twice on the same helper throws.
        iabHelper.checkNotDisposed();

        if (iabHelper.setupDone) {
            throw new IllegalStateException("IAB helper is already set up.");
        }

        // The setup connection reports the outcome to BillingSetupListener, which starts the first
        // inventory query on success.
        iabHelper.serviceConnection = iabHelper.new SetupServiceConnection(billingSetupListener);

        try {

            Intent serviceIntent2 = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            serviceIntent2.setPackage("com.android.vending");
            List<ResolveInfo> intentServices = iabHelper.context.getPackageManager().queryIntentServices(serviceIntent2, 0);

            // If no service handles the intent, no bind is attempted and the listener gets a
            // failure result with response 3 at once.
            if (!intentServices.isEmpty()) {
                iabHelper.context.bindService(serviceIntent2, iabHelper.serviceConnection, Context.BIND_AUTO_CREATE);
            } else {

                billingSetupListener.onIabSetupFinished(new IabResult(3, "Billing service unavailable on device."));
            }

        } catch (Exception e) {
            // An exception from the lookup or the bind is only printed, so setup is not completed
            // and queryInventory stays a no-op.
            e.printStackTrace();
        }


        /*
            Initialization and Setting on click on buttons
         */

        buttonBox1 = (Button) findViewById(R.id.box1);
        buttonBox2 = (Button) findViewById(R.id.box2);
        buttonBox3 = (Button) findViewById(R.id.box3);
        buttonBox4 = (Button) findViewById(R.id.box4);
        buttonBox5 = (Button) findViewById(R.id.box5);
        buttonBox6 = (Button) findViewById(R.id.box6);

        buttonBox1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Each of the five purchase buttons buys the id at its own SKUS index and passes
                // the same fixed payload string.
                mHelper.launchPurchaseFlow(getmorecoin.this, SKUS[0], mPurchaseFinishedListener, "mypurtoken");
            }
        });
        buttonBox2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mHelper.launchPurchaseFlow(getmorecoin.this, SKUS[1], mPurchaseFinishedListener, "mypurtoken");
            }
        });
        buttonBox3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mHelper.launchPurchaseFlow(getmorecoin.this, SKUS[2], mPurchaseFinishedListener, "mypurtoken");
            }
        });
        buttonBox4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mHelper.launchPurchaseFlow(getmorecoin.this, SKUS[3], mPurchaseFinishedListener, "mypurtoken");
            }
        });
        buttonBox5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mHelper.launchPurchaseFlow(getmorecoin.this, SKUS[4], mPurchaseFinishedListener, "mypurtoken");
            }
        });

        buttonBox6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getmorecoin.this);
                alertDialog.setCancelable(true);
                alertDialog.setMessage("For Get 100 Free Chips You Need To Show one ad");
                alertDialog.setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Resets AdManager's retry counter before each attempt.
                                AdManager.adRetryCount = 0;

                                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                                // Requires an active network that reports itself connected;
                                // otherwise only a toast is shown.
                                boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
                                if (isConnected) {
                                    AdManager.showInterstitial(getApplicationContext());
                                    // The 100 coins are added right after showInterstitial
                                    // returns, within the same click.
                                    Preference.setCoin(Preference.getCoin() + 100);
                                    showToast("100 Coin Added");
                                } else {
                                    showToast("Check Your Internet Connection and try again");
                                }
                            }
                        });

                alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                alertDialog.create().show();
            }
        });

        handler = new Handler();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Drops the helper reference without making any further call on it.
        if (mHelper != null) {
            mHelper = null;
        }

        // mService is non-null only while the direct binding is connected, so unbinding happens
        // only in that state.
        if (mService != null) {
            unbindService(mServiceConn);
        }

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on both start and resume, and the guard in queryInventory keeps overlapping queries
        // from starting.
        queryInventory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {

        // The helper sees the result first so that purchase flows reach mPurchaseFinishedListener;
        // only results it does not claim go to the superclass.
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The day of month is only logged here; the flag is set to true when lifetime ad removal is
     * stored and is never reset in this method.
     */
    private static void updateDayState() {

        Calendar c = Calendar.getInstance();
        int dayofmonth = c.get(Calendar.DATE);
        DebugLog.log(">>>>>....today =" + dayofmonth);

        if (Preference.isRemoveAdsLifeTime()) {
            DebugLog.log(">>>>>....today =ll");
            AdManager.adDisabled = true;

        }

    }


    private void queryInventory() {

        // Does nothing before setup completes, because BillingSetupListener runs the first query
        // in that case.
        if (mHelper.setupDone && !mHelper.asyncInProgress)
            mHelper.queryInventoryAsync(mInventoryFinishedListener);
    }

    @Override
    protected void onResume() {
        super.onResume();

        queryInventory();

        // Restarts the countdown only when the static flag is set and a timer exists.
        if (timerRunning && countDownTimer != null)
            countDownTimer.start();
    }

    private void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }
}
