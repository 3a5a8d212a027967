package com.obrivik.royal.bingo.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the store reports it: the purchase JSON (productId, purchaseToken,
 * developerPayload, ...) and its signature.
 */
public class Purchase {
    public final String sku;
    final String token;
    final String developerPayload;
    final String originalJson;
    final String signature;

    /**
     * Throws JSONException when the data is not JSON or has no productId.
     */
    public Purchase(String purchaseJson, String signature) throws JSONException {
        if (purchaseJson == null) {
            throw new JSONException("No purchase data");
        }
        JSONObject json = new JSONObject(purchaseJson);
        this.sku = json.getString("productId");
        this.token = json.optString("purchaseToken", "");
        this.developerPayload = json.optString("developerPayload", "");
        this.originalJson = purchaseJson;
        this.signature = signature == null ? "" : signature;
    }
}
