/*
 * Plain stand-in for the store's in-app billing service (the Google Play app's service behind
 * com.android.vending.billing.InAppBillingService.BIND, which this machine does not have). No
 * network, no real payment.
 *
 * It answers as for a user who pays for nothing: billing is supported, nothing is owned, and
 * every buy request fails with code 1 (user did not pay). Only a sku a test has marked paid with
 * markPaid(sku) can be bought: getBuyIntent then answers 0 with a BUY_INTENT whose Intent carries,
 * as extras, the result the store's purchase screen would return. The bought sku stays owned
 * (listed by getPurchases) until consumePurchase is called with its token.
 *
 * State is static, shared by all instances; reset() clears it. Registering the service for
 * binding is up to the test code (see COMPONENT_PACKAGE, COMPONENT_CLASS and BIND_ACTION).
 */
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class BillingStandIn extends IInAppBillingService.Stub {
    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String COMPONENT_PACKAGE = "com.android.vending";
    public static final String COMPONENT_CLASS = "com.android.vending.billing.BillingStandIn";
    /** Action of the Intent inside the BUY_INTENT (the stand-in's "purchase screen"). */
    public static final String PURCHASE_ACTION = "com.android.vending.billing.STAND_IN_PURCHASE";

    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;
    public static final int RESULT_BILLING_UNAVAILABLE = 3;
    public static final int RESULT_DEVELOPER_ERROR = 5;
    public static final int RESULT_ITEM_ALREADY_OWNED = 7;
    public static final int RESULT_ITEM_NOT_OWNED = 8;

    private static final String ITEM_TYPE_INAPP = "inapp";

    private static final Set<String> paidSkus = new HashSet<String>();
    // sku -> purchase JSON of the owned purchase
    private static final Map<String, String> ownedPurchases = new LinkedHashMap<String, String>();
    // sku -> token of the owned purchase
    private static final Map<String, String> ownedTokens = new LinkedHashMap<String, String>();
    private static int purchaseCount = 0;
    private static Intent lastPurchaseResult;

    private final Context context;

    public BillingStandIn(Context context) {
        this.context = context;
    }

    public static ComponentName componentName() {
        return new ComponentName(COMPONENT_PACKAGE, COMPONENT_CLASS);
    }

    /** Lets the next buy requests for this sku succeed. */
    public static synchronized void markPaid(String sku) {
        paidSkus.add(sku);
    }

    /** Forgets paid skus, owned purchases and the last buy intent. */
    public static synchronized void reset() {
        paidSkus.clear();
        ownedPurchases.clear();
        ownedTokens.clear();
        purchaseCount = 0;
        lastPurchaseResult = null;
    }

    /**
     * A copy of the Intent inside the last BUY_INTENT: the result data the purchase screen would
     * return (RESPONSE_CODE, INAPP_PURCHASE_DATA, INAPP_DATA_SIGNATURE), or null.
     */
    public static synchronized Intent lastPurchaseResult() {
        return lastPurchaseResult == null ? null : new Intent(lastPurchaseResult);
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        if (apiVersion >= 3 && ITEM_TYPE_INAPP.equals(type)) {
            return RESULT_OK;
        }
        return RESULT_BILLING_UNAVAILABLE;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle answer = new Bundle();
        if (apiVersion < 3 || !ITEM_TYPE_INAPP.equals(type)) {
            answer.putInt("RESPONSE_CODE", RESULT_BILLING_UNAVAILABLE);
            return answer;
        }
        ArrayList<String> skus = new ArrayList<String>();
        ArrayList<String> data = new ArrayList<String>();
        ArrayList<String> signatures = new ArrayList<String>();
        synchronized (BillingStandIn.class) {
            for (Map.Entry<String, String> owned : ownedPurchases.entrySet()) {
                skus.add(owned.getKey());
                data.add(owned.getValue());
                signatures.add("");
            }
        }
        answer.putInt("RESPONSE_CODE", RESULT_OK);
        answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return answer;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle answer = new Bundle();
        if (apiVersion < 3 || !ITEM_TYPE_INAPP.equals(type) || sku == null) {
            answer.putInt("RESPONSE_CODE", RESULT_DEVELOPER_ERROR);
            return answer;
        }
        synchronized (BillingStandIn.class) {
            if (ownedPurchases.containsKey(sku)) {
                answer.putInt("RESPONSE_CODE", RESULT_ITEM_ALREADY_OWNED);
                return answer;
            }
            if (!paidSkus.contains(sku)) {
                answer.putInt("RESPONSE_CODE", RESULT_USER_CANCELED);
                return answer;
            }

            purchaseCount++;
            String token = "stand-in-token-" + purchaseCount + "-" + sku;
            String purchaseJson;
            try {
                JSONObject json = new JSONObject();
                json.put("orderId", "STAND-IN." + purchaseCount);
                json.put("packageName", packageName);
                json.put("productId", sku);
                json.put("purchaseTime", System.currentTimeMillis());
                json.put("purchaseState", 0);
                json.put("developerPayload", developerPayload == null ? "" : developerPayload);
                json.put("purchaseToken", token);
                purchaseJson = json.toString();
            } catch (JSONException e) {
                answer.putInt("RESPONSE_CODE", RESULT_DEVELOPER_ERROR);
                return answer;
            }

            Intent result = new Intent(PURCHASE_ACTION);
            result.setPackage(COMPONENT_PACKAGE);
            result.putExtra("RESPONSE_CODE", RESULT_OK);
            result.putExtra("INAPP_PURCHASE_DATA", purchaseJson);
            result.putExtra("INAPP_DATA_SIGNATURE", "");
            PendingIntent buyIntent = PendingIntent.getActivity(context, purchaseCount, result,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            ownedPurchases.put(sku, purchaseJson);
            ownedTokens.put(sku, token);
            lastPurchaseResult = result;

            answer.putInt("RESPONSE_CODE", RESULT_OK);
            answer.putParcelable("BUY_INTENT", buyIntent);
            return answer;
        }
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        if (apiVersion < 3) {
            return RESULT_BILLING_UNAVAILABLE;
        }
        synchronized (BillingStandIn.class) {
            for (Map.Entry<String, String> owned : ownedTokens.entrySet()) {
                if (owned.getValue().equals(purchaseToken)) {
                    String sku = owned.getKey();
                    ownedTokens.remove(sku);
                    ownedPurchases.remove(sku);
                    return RESULT_OK;
                }
            }
        }
        return RESULT_ITEM_NOT_OWNED;
    }
}
