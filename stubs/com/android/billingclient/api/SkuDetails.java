// Stand-in for Google Play Billing's SkuDetails (billing 3.x, not served): one product as Play lists it,
// read from its JSON (productId, type, price, title, description).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only four getters here; Play Billing's SkuDetails also offers getDescription,
 * getPriceAmountMicros, getPriceCurrencyCode and more.
 */
public class SkuDetails {

    private final String originalJson;
    private final JSONObject parsedJson;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        originalJson = jsonSkuDetails;
        parsedJson = new JSONObject(jsonSkuDetails);
        if (parsedJson.optString("productId").isEmpty()) {
            throw new IllegalArgumentException("SKU cannot be empty.");
        }
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSku() {
        return parsedJson.optString("productId");
    }

    public String getType() {
        return parsedJson.optString("type");
    }

    public String getPrice() {
        return parsedJson.optString("price");
    }

    public String getTitle() {
        return parsedJson.optString("title");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SkuDetails && originalJson.equals(((SkuDetails) other).originalJson);
    }

    @Override
    public int hashCode() {
        return originalJson.hashCode();
    }
}
