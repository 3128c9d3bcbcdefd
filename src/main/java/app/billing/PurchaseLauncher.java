package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import app.strings.StringUtils;

import c.b.a.a.j0;
import c.b.a.a.k0;
import c.b.a.a.l_2;
import c.b.a.a.u;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.zallevex.airplay.tools.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import l.c.b_2;
import l.c.c_2;

import c.k.b.e.e.f.a_2;

/**
 * Starts the purchase flow for one SKU using the cached SkuDetails. Capability checks and launch
 * failures are reported as a result through client.d.b.a.a and never thrown. Only the argument
 * checks on the SKU list throw.
 */
public final class PurchaseLauncher implements Runnable {

    public final BillingManager2 manager;
    public final String sku;

    public PurchaseLauncher(BillingManager2 billingManager2, String sku) {
        this.manager = billingManager2;
        this.sku = sku;
    }

    @Override
    public final void run() {
        BillingManager2 billingManager = manager;
        String sku = this.sku;

        LogUtils.LOGV("initiatePurchaseFlow: " + sku);
        // getSkuDetails(null) never matches, so a null sku ends in the log branch. So does a SKU
        // whose details have not yet been added to skuDetailsSet by the SKU query.
        if (billingManager.getSkuDetails(sku) != null && sku != null) {
            SkuDetails skuDetails = billingManager.getSkuDetails(sku);
            c.b.a.a.f_2 flow = new c.b.a.a.f_2();
            List<SkuDetails> listOfSkuDetails = new ArrayList();
            listOfSkuDetails.add(skuDetails);

            // With the single item added above, only the null check can apply. The type and
            // package checks matter only for lists of two or more.
            if (listOfSkuDetails.isEmpty()) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            } else {
                int i = 0;
                for (int size = listOfSkuDetails.size(); i < size; ++i) {
                    SkuDetails details = listOfSkuDetails.get(i);
                    if (details == null) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                }

                if (listOfSkuDetails.size() > 1) {
                    SkuDetails first = listOfSkuDetails.get(0);
                    String type = first.c();
                    i = 0;

                    for (int size = listOfSkuDetails.size(); i < size; ++i) {
                        SkuDetails next = listOfSkuDetails.get(i);
                        // If either side of a pair is "play_pass_subs", that pair is exempt from
                        // the same-type rule. The package rule below uses the same exemption.
                        if (!type.equals("play_pass_subs")
                                && !next.c().equals("play_pass_subs")
                                && !type.equals(next.c())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }

                    String packageName = first.d();

                    for (int i2 = 0; i2 < listOfSkuDetails.size(); ++i2) {
                        SkuDetails other = listOfSkuDetails.get(i2);
                        if (!type.equals("play_pass_subs")
                                && !other.c().equals("play_pass_subs")
                                && !packageName.equals(other.d())) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }

                // flow.a is true when the first SKU's d() is non-empty. A true value counts as an
                // extra parameter, so further down it requires client.k.
                flow.a = (!((listOfSkuDetails.get(0)).d().isEmpty()));
                // No account id, profile id, replaced SKU or old token is set, and proration stays
                // 0. Only flow.a and flow.g vary between calls.
                flow.b = (null);
                flow.e = (null);
                flow.c = (null);
                flow.d = (null);
                flow.f = (0);
                flow.g = (listOfSkuDetails);
                flow.h = (false);

                c.b.a.a.c_2 billingClient = manager.billingClient;
                Activity activity = manager.activity;

                c.b.a.a.d_2 client = ((c.b.a.a.d_2) billingClient);
                // When the client is not ready, u.m is reported and nothing is launched.
                if (!client.a()) {
                    client.d.b.a.a(u.m, null);
                } else {
                    ArrayList<SkuDetails> skuDetailsList = new ArrayList();
                    skuDetailsList.addAll(flow.g);
                    SkuDetails skuDetails1 = skuDetailsList.get(0);
                    String type = skuDetails1.c();
                    // The item type is taken from the first SKU. Subscriptions need client.h.
                    if (type.equals("subs") && !client.h) {
                        a_2.b("BillingClient", "Current client doesn't support subscriptions.");
                        client.d.b.a.a(u.o, null);
                    } else {
                        String oldSku = flow.c;
                        if (oldSku != null && !client.i) {
                            a_2.b("BillingClient", "Current client doesn't support subscriptions update.");
                            client.d.b.a.a(u.p, null);
                        } else if ((flow.h
                                || flow.b != null
                                || flow.e != null
                                || flow.f != 0
                                || flow.a) && !client.k) {
                            a_2.b("BillingClient", "Current client doesn't support extra params for buy intent.");
                            client.d.b.a.a(u.g, null);
                        } else if (skuDetailsList.size() > 1 && !client.p) {
                            a_2.b("BillingClient", "Current client doesn't support multi-item purchases.");
                            client.d.b.a.a(u.q, null);
                        } else {
                            StringBuilder sb = new StringBuilder();
                            for (int index = 0; index < skuDetailsList.size(); ++index) {
                                sb.append(skuDetailsList.get(index));
                                if (index < skuDetailsList.size() - 1) {
                                    sb.append(", ");
                                }
                            }

                            String skusAsString = sb.toString();
                            a_2.a("BillingClient", "Constructing buy intent for " + skusAsString + ", item type: " + type);

                            Future extras;
                            // With client.k set, an extras bundle is built and sent through j0.
                            // Without it, k0 (replacing a SKU) or l_2 is used and no bundle is
                            // sent.
                            if (client.k) {
                                boolean close = client.l;
                                boolean n = client.q;
                                String string2 = client.b;
                                Bundle extraParams = StringUtils.createStringBundle("playBillingLibraryVersion", string2);
                                int f = flow.f;
                                // A proration mode of 0 means none, so the key is left out.
                                if (f != 0) {
                                    extraParams.putInt("prorationMode", f);
                                }

                                String accountId = flow.b;
                                if (!TextUtils.isEmpty(accountId)) {
                                    extraParams.putString("accountId", accountId);
                                }

                                String obfuscatedProfileId = flow.e;
                                if (!TextUtils.isEmpty(obfuscatedProfileId)) {
                                    extraParams.putString("obfuscatedProfileId", obfuscatedProfileId);
                                }

                                boolean h = flow.h;
                                if (h) {
                                    extraParams.putBoolean("vr", true);
                                }

                                String oldS = flow.c;
                                if (!TextUtils.isEmpty(oldS)) {
                                    extraParams.putStringArrayList("skusToReplace", new ArrayList(Arrays.asList(oldS)));
                                }

                                String iaToken = flow.d;
                                if (!TextUtils.isEmpty(iaToken)) {
                                    extraParams.putString("oldSkuPurchaseToken", iaToken);
                                }

                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("oldSkuPurchaseId", null);
                                }

                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("paymentsPurchaseParams", null);
                                }

                                // Pending purchases are enabled only when both client.l and
                                // client.q are set.
                                if (close & n) {
                                    extraParams.putBoolean("enablePendingPurchases", true);
                                }

                                ArrayList<String> skuDetailTokens = new ArrayList();
                                ArrayList<String> oic = new ArrayList();
                                ArrayList<String> oicl = new ArrayList();
                                ArrayList<Integer> otl = new ArrayList();
                                boolean hasOfferIdToken = false;
                                boolean hasOfferId = false;
                                int hasOfferType = 0;

                                // Each of the three offer lists gets one entry per item, even when
                                // that entry is empty or 0, so every position matches
                                // skuDetailsList. Each list is attached only if at least one of
                                // its entries is non-empty or non-zero.
                                for (int index = 0; index < skuDetailsList.size(); ++index) {
                                    String offerIdToken = "";
                                    SkuDetails details = skuDetailsList.get(index);
                                    if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                        skuDetailTokens.add(details.b.optString("skuDetailsToken"));
                                    }

                                    // The offer token is read from the raw JSON in details.a. If
                                    // parsing fails, that item keeps "".
                                    try {
                                        c_2 skuDetailsJson = new c_2((details.a));
                                        offerIdToken = skuDetailsJson.optString("offer_id_token");
                                    } catch (b_2 e) {
                                    }

                                    String offerId = details.b.optString("offer_id");
                                    int offerType = details.b.optInt("offer_type");
                                    oic.add(offerIdToken);
                                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                    oicl.add(offerId);
                                    hasOfferId |= !TextUtils.isEmpty(offerId);
                                    otl.add(offerType);
                                    hasOfferType |= offerType != 0 ? 1 : 0;
                                }

                                if (!skuDetailTokens.isEmpty()) {
                                    extraParams.putStringArrayList("skuDetailsTokens", skuDetailTokens);
                                }

                                if (hasOfferIdToken) {
                                    // An offer token needs client.n. Without it, u.h is reported
                                    // and the method returns before anything is launched.
                                    if (!client.n) {
                                        client.d.b.a.a(u.h, null);
                                        return;
                                    }

                                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", oic);
                                }

                                if (hasOfferId) {
                                    extraParams.putStringArrayList("SKU_OFFER_ID_LIST", oicl);
                                }

                                if (hasOfferType != 0) {
                                    extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", otl);
                                }

                                boolean hasPackageName = false;
                                String packageName = skuDetails1.d();
                                if (!TextUtils.isEmpty(packageName)) {
                                    extraParams.putString("skuPackageName", packageName);
                                    hasPackageName = true;
                                }

                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("accountName", (String) null);
                                }

                                // The first item is the main SKU passed to j0. Items from index 1
                                // on are listed as additional SKUs with their types, so 3 items
                                // give 2 entries in each list.
                                if (skuDetailsList.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList(skuDetailsList.size() - 1);
                                    ArrayList<String> skuTypes = new ArrayList(skuDetailsList.size() - 1);

                                    for (int index = 1; index < skuDetailsList.size(); ++index) {
                                        additionalSkus.add(skuDetailsList.get(index).b());
                                        skuTypes.add(skuDetailsList.get(index).c());
                                    }

                                    extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                    extraParams.putStringArrayList("additionalSkuTypes", skuTypes);
                                }

                                // The proxy package comes from the launching activity's intent. If
                                // the package cannot be found, its version is recorded as "package
                                // not found" and the launch continues.
                                if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                    extraParams.putString("proxyPackage", proxyPackage);

                                    try {
                                        extraParams.putString("proxyPackageVersion", client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        extraParams.putString("proxyPackageVersion", "package not found");
                                    }
                                }

                                // The value is 15 when a package name was added and client.o is
                                // set. Otherwise it is 9 if client.l is set, then 7 if flow.h is
                                // set, else 6.
                                int apiVersion = hasPackageName & client.o
                                        ? 15 : (close
                                        ? 9 : (h
                                        ? 7 : 6));
                                extras = client.g(
                                        new j0(client, apiVersion, skuDetails1, type, flow, extraParams), 5000L, null);
                            } else {
                                if (oldSku != null) {
                                    extras = client.g(new k0(client, flow, skuDetails1), 5000L, null);
                                } else {
                                    extras = client.g(new l_2(client, skuDetails1, type), 5000L, null);
                                }
                            }

                            try {
                                // This blocks the calling thread for up to 5000 ms waiting for the
                                // buy-intent bundle.
                                Bundle buyIntentBundle = (Bundle) extras.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = a_2.d(buyIntentBundle, "BillingClient");
                                String debugMessage = a_2.e(buyIntentBundle, "BillingClient");
                                // A non-zero response code is passed on as a g_2 carrying the code
                                // and the bundle's debug message.
                                if (responseCode != 0) {
                                    StringBuilder errorMessage = new StringBuilder(52);
                                    errorMessage.append("Unable to buy item, Error response code: ").append(responseCode);
                                    a_2.b("BillingClient", errorMessage.toString());
                                    c.b.a.a.g_2 billingResult = new c.b.a.a.g_2();
                                    billingResult.a = responseCode;
                                    billingResult.b = debugMessage;
                                    client.d.b.a.a(billingResult, null);
                                } else {
                                    // On success, the BUY_INTENT pending intent is handed to
                                    // ProxyBillingActivity, which is started from the given
                                    // activity.
                                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                    intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                    activity.startActivity(intent);
                                    c.b.a.a.g_2 okResult = u.l;
                                }
                            } catch (TimeoutException | CancellationException timeoutEx) {
                                StringBuilder errorMessage = new StringBuilder(String.valueOf(skusAsString).length() + 68);
                                errorMessage.append("Time out while launching billing flow: ; for sku: ").append(skusAsString);
                                errorMessage.append("; try to reconnect");
                                a_2.b("BillingClient", errorMessage.toString());
                                client.d.b.a.a(u.n, null);
                            } catch (Exception e) {
                                StringBuilder errorMessage = new StringBuilder(String.valueOf(skusAsString).length() + 69);
                                errorMessage.append("Exception while launching billing flow: ; for sku: ").append(skusAsString);
                                errorMessage.append("; try to reconnect");
                                a_2.b("BillingClient", errorMessage.toString());
                                client.d.b.a.a(u.m, null);
                            }
                        }
                    }
                }
            }
        } else {
            LogUtils.LOGV("Oops sku details is null");
        }
    }
}
