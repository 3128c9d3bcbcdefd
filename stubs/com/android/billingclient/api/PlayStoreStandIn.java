// Part of the Google Play Billing stand-in (not a library class): the "store" behind the stand-in
// BillingClient. Its catalogue is skus.json beside this file; the products owned are kept in the app's
// private preferences. The app never buys anything here: a purchase flow ends without a purchase, and only
// a test's own call to markBought() makes a product owned.
package com.android.billingclient.api;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class PlayStoreStandIn {

    private static final String PREFS = "play_billing_stand_in";

    private PlayStoreStandIn() {
    }

    /** Test-only: makes the product owned, as an unacknowledged purchase. */
    public static void markBought(Context context, String sku) {
        JSONObject product = product(sku);
        if (product == null) {
            throw new IllegalArgumentException("Not in the stand-in's catalogue: " + sku);
        }
        try {
            JSONObject purchase = new JSONObject()
                    .put("orderId", "GPA.stand-in." + sku)
                    .put("packageName", context.getPackageName())
                    .put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", "token." + sku)
                    .put("acknowledged", false);
            prefs(context).edit().putString(sku, purchase.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<SkuDetails> skuDetails(String type, List<String> skus) {
        List<SkuDetails> found = new ArrayList<>();
        JSONArray catalogue = catalogue();
        for (int i = 0; i < catalogue.length(); i++) {
            JSONObject product = catalogue.optJSONObject(i);
            if (type.equals(product.optString("type")) && skus.contains(product.optString("productId"))) {
                try {
                    found.add(new SkuDetails(product.toString()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return found;
    }

    static List<Purchase> purchases(Context context, String type) {
        List<Purchase> owned = new ArrayList<>();
        for (Object json : prefs(context).getAll().values()) {
            try {
                // Every purchase read here gets an empty signature, while Play signs each
                // purchase's JSON and hands that signature to the app.
                Purchase purchase = new Purchase((String) json, "");
                JSONObject product = product(purchase.getSku());
                if (product != null && type.equals(product.optString("type"))) {
                    owned.add(purchase);
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return owned;
    }

    /** Marks the owned purchase with this token acknowledged; false when no owned purchase has it. */
    static boolean acknowledge(Context context, String token) {
        SharedPreferences prefs = prefs(context);
        for (String sku : prefs.getAll().keySet()) {
            try {
                JSONObject purchase = new JSONObject(prefs.getString(sku, "{}"));
                if (token.equals(purchase.optString("purchaseToken"))) {
                    prefs.edit().putString(sku, purchase.put("acknowledged", true).toString()).apply();
                    return true;
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static JSONObject product(String sku) {
        JSONArray catalogue = catalogue();
        for (int i = 0; i < catalogue.length(); i++) {
            if (catalogue.optJSONObject(i).optString("productId").equals(sku)) {
                return catalogue.optJSONObject(i);
            }
        }
        return null;
    }

    private static JSONArray catalogue() {
        try (InputStream in = PlayStoreStandIn.class.getResourceAsStream("skus.json")) {
            if (in == null) {
                throw new IllegalStateException("skus.json is missing beside " + PlayStoreStandIn.class.getName());
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return new JSONArray(bytes.toString(StandardCharsets.UTF_8.name()));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
