/*
 * Joins the API or backup base address from the SDK's settings with a path, and builds the query
 * every request carries. It also copies settings, the user id and tracking tokens from server
 * responses into the AppSdk, overwriting earlier values.
 */
package com.sdk.ads.core.utils;

import ads.debugger.AppSdk;
import ads.debugger.settings.SettingKeys;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Builds API request addresses and applies what an API response hands back to the SDK.
 */
public class RequestUtils {

    public static String buildEndpoint(String path, AppSdk sdk) {
        return join(sdk.getSetting(SettingKeys.API_ENDPOINT), path);
    }

    public static String buildBackupEndpoint(String path, AppSdk sdk) {
        return join(sdk.getSetting(SettingKeys.API_BACKUP_ENDPOINT), path);
    }

    private static String join(String base, String path) {
        // A path that is already a full http or https address is used as given, and the base is
        // ignored.
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // A slash is added only when neither side has one: "B" and "p" give "B/p", while "B/" and
        // "/p" give "B//p".
        return base.endsWith("/") || path.startsWith("/") ? base + path : base + "/" + path;
    }

    /** The query every API request carries: the platform and the SDK's identifiers. */
    public static Map<String, String> buildQueryParams(AppSdk sdk) {
        Map<String, String> params = new HashMap<>();
        params.put("platform", "android");
        // Without an application context, the map holds only platform.
        if (AppSdk.applicationContext != null) {
            params.put("package_name", AppSdk.applicationContext.getPackageName());
        }
        return params;
    }

    /** Settings the server sends with a result replace the SDK's own. */
    public static void applyResultFields(JSONObject result, AppSdk sdk) {
        JSONObject settings = result.optJSONObject("settings");
        if (settings != null) {
            for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // opt keeps each value's JSON type. Keys the server does not send keep their old
                // values.
                sdk.values.put(key, settings.opt(key));
            }
        }
    }

    /** Keeps the user id the server assigned. */
    public static void addAuthParams(JSONObject response, AppSdk sdk) {
        // has guards the write, so a response without cuid keeps the id already known.
        if (response.has("cuid")) {
            sdk.userIds.cuid = response.optString("cuid");
        }
    }

    /** Keeps the tracking tokens the server assigned, sent again with every request. */
    public static void addTrackingParams(JSONObject response, AppSdk sdk) {
        if (response.has("compass_random_token")) {
            sdk.userIds.compassRandomToken = response.optString("compass_random_token");
        }
        if (response.has("applovin_random_token")) {
            sdk.userIds.sdkRandomToken = response.optString("applovin_random_token");
        }
    }
}
