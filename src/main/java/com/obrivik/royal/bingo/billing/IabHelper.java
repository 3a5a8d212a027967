package com.obrivik.royal.bingo.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;

/**
 * Talks to the store's in-app billing service (API version 3) for one-time "inapp" products:
 * setup, the query of owned purchases, the purchase flow and consumption. Every listener is
 * called on the main thread.
 *
 * Purchases are not checked against the public key: the store's own answer is taken as the
 * purchase check. The key is only kept.
 */
public class IabHelper {
    /** Request code of the store's purchase screen, as passed to startIntentSenderForResult. */
    public static final int PURCHASE_REQUEST_CODE = 7001;

    static final int RESPONSE_OK = 0;

    // The helper's own result codes, negative so they never clash with the store's codes.
    static final int HELPER_REMOTE_EXCEPTION = -1001;
    static final int HELPER_BAD_RESPONSE = -1002;
    static final int HELPER_NOT_READY = -1003;
    static final int HELPER_SEND_INTENT_FAILED = -1004;
    static final int HELPER_USER_CANCELED = -1005;
    static final int HELPER_UNKNOWN_RESULT = -1006;

    static final int API_VERSION = 3;
    static final String ITEM_TYPE_INAPP = "inapp";

    // Keys of the store's answers
    static final String RESPONSE_CODE = "RESPONSE_CODE";
    static final String BUY_INTENT = "BUY_INTENT";
    static final String INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    static final String INAPP_DATA_SIGNATURE = "INAPP_DATA_SIGNATURE";
    static final String INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    static final String INAPP_DATA_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";

    private static final String TAG = "IabHelper";

    public boolean debugLog = false;
    public boolean setupDone = false;
    /** True while a query or consume posted by this helper has not run yet. */
    public boolean asyncInProgress = false;
    public Context context;
    public ServiceConnection serviceConnection;

    IInAppBillingService service;
    final String publicKey;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int pendingAsyncCount = 0;
    private OnPurchaseFinishedListener purchaseListener;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnQueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnPurchaseFinishedListener {
        void onPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public IabHelper(Context context, String publicKey) {
        Context appContext = context == null ? null : context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
        this.publicKey = publicKey;
    }

    /**
     * This helper has no dispose step; it is unusable only when it was given no context.
     */
    public void checkNotDisposed() {
        if (context == null) {
            throw new IllegalStateException("IabHelper has no context.");
        }
    }

    /**
     * Bound to the store's billing service. On connecting it asks whether in-app billing v3 is
     * supported and reports the outcome to the listener.
     */
    public class SetupServiceConnection implements ServiceConnection {
        private final OnIabSetupFinishedListener listener;

        public SetupServiceConnection(OnIabSetupFinishedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = IInAppBillingService.Stub.asInterface(binder);
            IabResult result;
            if (service == null) {
                result = new IabResult(HELPER_BAD_RESPONSE, "Bound service is not the billing service.");
            } else {
                try {
                    int response = service.isBillingSupported(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP);
                    if (response == RESPONSE_OK) {
                        setupDone = true;
                        result = new IabResult(RESPONSE_OK, "Setup successful.");
                    } else {
                        result = new IabResult(response, "In-app billing is not supported.");
                    }
                } catch (RemoteException e) {
                    result = new IabResult(HELPER_REMOTE_EXCEPTION, "Billing service failed during setup.");
                }
            }
            logDebug("Setup finished: " + result);
            if (listener != null) {
                listener.onIabSetupFinished(result);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            logDebug("Billing service disconnected.");
            service = null;
            setupDone = false;
        }
    }

    /**
     * Returns at once; the store is asked for the owned purchases in a task posted to the main
     * looper, which then calls the listener (with a null inventory on failure).
     */
    public void queryInventoryAsync(final OnQueryInventoryFinishedListener listener) {
        checkNotDisposed();
        startAsync();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Inventory inventory = new Inventory();
                IabResult result = queryPurchases(inventory);
                finishAsync();
                logDebug("Inventory query finished: " + result);
                if (listener != null) {
                    listener.onQueryInventoryFinished(result, result.isSuccess() ? inventory : null);
                }
            }
        });
    }

    private IabResult queryPurchases(Inventory inventory) {
        if (!setupDone || service == null) {
            return new IabResult(HELPER_NOT_READY, "Billing is not set up.");
        }
        try {
            Bundle owned = service.getPurchases(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP, null);
            if (owned == null) {
                return new IabResult(HELPER_BAD_RESPONSE, "No answer to the owned-items query.");
            }
            int response = responseCodeOf(owned.get(RESPONSE_CODE));
            if (response != RESPONSE_OK) {
                return new IabResult(response, "Owned-items query failed.");
            }
            ArrayList<String> dataList = owned.getStringArrayList(INAPP_PURCHASE_DATA_LIST);
            ArrayList<String> signatureList = owned.getStringArrayList(INAPP_DATA_SIGNATURE_LIST);
            if (dataList == null) {
                return new IabResult(HELPER_BAD_RESPONSE, "Owned-items answer has no purchase data.");
            }
            for (int i = 0; i < dataList.size(); i++) {
                String signature = "";
                if (signatureList != null && i < signatureList.size()) {
                    signature = signatureList.get(i);
                }
                Purchase purchase = new Purchase(dataList.get(i), signature);
                inventory.purchaseMap.put(purchase.sku, purchase);
            }
            return new IabResult(RESPONSE_OK, "Inventory refreshed.");
        } catch (RemoteException e) {
            return new IabResult(HELPER_REMOTE_EXCEPTION, "Billing service failed during the owned-items query.");
        } catch (JSONException e) {
            return new IabResult(HELPER_BAD_RESPONSE, "Unreadable purchase data in the owned-items answer.");
        }
    }

    /**
     * Asks the store for a buy intent and starts the store's purchase screen for a result. The
     * answer comes back through handleActivityResult. When the screen cannot be started, the
     * listener is called at once with a failed result.
     */
    public void launchPurchaseFlow(Activity activity, String sku, OnPurchaseFinishedListener listener, String payload) {
        if (!setupDone || service == null || context == null) {
            deliverPurchase(listener, new IabResult(HELPER_NOT_READY, "Billing is not set up."), null);
            return;
        }
        try {
            Bundle buy = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, ITEM_TYPE_INAPP, payload);
            if (buy == null) {
                deliverPurchase(listener, new IabResult(HELPER_BAD_RESPONSE, "No answer to the buy request."), null);
                return;
            }
            int response = responseCodeOf(buy.get(RESPONSE_CODE));
            if (response != RESPONSE_OK) {
                deliverPurchase(listener, new IabResult(response, "Unable to buy " + sku + "."), null);
                return;
            }
            PendingIntent buyIntent = buy.getParcelable(BUY_INTENT);
            if (buyIntent == null) {
                deliverPurchase(listener, new IabResult(HELPER_BAD_RESPONSE, "Buy answer has no buy intent."), null);
                return;
            }
            purchaseListener = listener;
            logDebug("Starting the purchase screen for " + sku);
            activity.startIntentSenderForResult(buyIntent.getIntentSender(), PURCHASE_REQUEST_CODE, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            purchaseListener = null;
            deliverPurchase(listener, new IabResult(HELPER_SEND_INTENT_FAILED, "Could not start the purchase screen."), null);
        } catch (RemoteException e) {
            purchaseListener = null;
            deliverPurchase(listener, new IabResult(HELPER_REMOTE_EXCEPTION, "Billing service failed during the buy request."), null);
        } catch (Exception e) {
            purchaseListener = null;
            deliverPurchase(listener, new IabResult(HELPER_UNKNOWN_RESULT, "Purchase could not be started: " + e), null);
        }
    }

    /**
     * Returns false when the result is not the purchase screen's. Otherwise the result becomes a
     * purchase for the listener given to launchPurchaseFlow, and true is returned.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PURCHASE_REQUEST_CODE) {
            return false;
        }
        OnPurchaseFinishedListener listener = purchaseListener;
        purchaseListener = null;

        if (data == null) {
            deliverPurchase(listener, new IabResult(HELPER_BAD_RESPONSE, "Purchase screen returned no data."), null);
            return true;
        }
        Bundle extras = data.getExtras();
        int response = responseCodeOf(extras == null ? null : extras.get(RESPONSE_CODE));
        String purchaseData = data.getStringExtra(INAPP_PURCHASE_DATA);
        String signature = data.getStringExtra(INAPP_DATA_SIGNATURE);

        if (resultCode == Activity.RESULT_OK && response == RESPONSE_OK) {
            if (purchaseData == null) {
                deliverPurchase(listener, new IabResult(HELPER_BAD_RESPONSE, "Purchase result has no purchase data."), null);
                return true;
            }
            Purchase purchase;
            try {
                purchase = new Purchase(purchaseData, signature);
            } catch (JSONException e) {
                deliverPurchase(listener, new IabResult(HELPER_BAD_RESPONSE, "Unreadable purchase data."), null);
                return true;
            }
            deliverPurchase(listener, new IabResult(RESPONSE_OK, "Purchase successful."), purchase);
        } else if (resultCode == Activity.RESULT_OK) {
            deliverPurchase(listener, new IabResult(response, "Purchase failed."), null);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            deliverPurchase(listener, new IabResult(HELPER_USER_CANCELED, "Purchase canceled."), null);
        } else {
            deliverPurchase(listener, new IabResult(HELPER_UNKNOWN_RESULT, "Unknown purchase result " + resultCode + "."), null);
        }
        return true;
    }

    /**
     * Returns at once; the store is asked to consume the purchase in a task posted to the main
     * looper, which then calls the listener.
     */
    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
        checkNotDisposed();
        startAsync();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                IabResult result = consume(purchase);
                finishAsync();
                logDebug("Consume finished: " + result);
                if (listener != null) {
                    listener.onConsumeFinished(purchase, result);
                }
            }
        });
    }

    private IabResult consume(Purchase purchase) {
        if (!setupDone || service == null) {
            return new IabResult(HELPER_NOT_READY, "Billing is not set up.");
        }
        if (purchase == null || purchase.token == null || purchase.token.length() == 0) {
            return new IabResult(HELPER_BAD_RESPONSE, "Purchase has no token to consume.");
        }
        try {
            int response = service.consumePurchase(API_VERSION, context.getPackageName(), purchase.token);
            if (response == RESPONSE_OK) {
                return new IabResult(RESPONSE_OK, "Consumed " + purchase.sku + ".");
            }
            return new IabResult(response, "Could not consume " + purchase.sku + ".");
        } catch (RemoteException e) {
            return new IabResult(HELPER_REMOTE_EXCEPTION, "Billing service failed while consuming " + purchase.sku + ".");
        }
    }

    private void deliverPurchase(OnPurchaseFinishedListener listener, IabResult result, Purchase purchase) {
        logDebug("Purchase finished: " + result);
        if (listener != null) {
            listener.onPurchaseFinished(result, purchase);
        }
    }

    private void startAsync() {
        pendingAsyncCount++;
        asyncInProgress = true;
    }

    private void finishAsync() {
        pendingAsyncCount--;
        asyncInProgress = pendingAsyncCount > 0;
    }

    /**
     * Reads a response code from a store answer: a missing code counts as OK, and a Long is
     * accepted as well as an Integer.
     */
    private static int responseCodeOf(Object code) {
        if (code == null) {
            return RESPONSE_OK;
        }
        if (code instanceof Integer) {
            return ((Integer) code).intValue();
        }
        if (code instanceof Long) {
            return (int) ((Long) code).longValue();
        }
        return HELPER_BAD_RESPONSE;
    }

    private void logDebug(String message) {
        if (debugLog) {
            Log.d(TAG, message);
        }
    }
}
