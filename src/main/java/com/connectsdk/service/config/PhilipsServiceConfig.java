/*
 * Keeps the username and auth key for a Philips service alongside the base config fields. They are
 * read from and written to the same JSON object, and setting either one triggers the base class's
 * update notification.
 */
package com.connectsdk.service.config;

import org.json.JSONException;
import org.json.JSONObject;

public class PhilipsServiceConfig extends ServiceConfig {
    private static final String KEY_AUTH = "authKey";
    private static final String KEY_USERNAME = "userNameKey";

    private String username;
    private String authKey;

    public String getAuthKey() { return authKey; }

    public String getUsername() { return username; }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;

        notifyUpdate();
    }

    public void setUsername(String username) {
        this.username = username;

        notifyUpdate();
    }

    public PhilipsServiceConfig(String uuid) {
        super(uuid);
    }

    public PhilipsServiceConfig(JSONObject jsonObj) {
        super(jsonObj);
        // The null fallback leaves absent keys as null. Writing a null value in toJSONObject drops
        // the key with org.json, so a config with no auth key saves without one and reloads as
        // null again.
        authKey = jsonObj.optString(KEY_AUTH, null);
        username = jsonObj.optString(KEY_USERNAME, null);
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObj = super.toJSONObject();

        try {
            jsonObj.put(KEY_AUTH, authKey);
            jsonObj.put(KEY_USERNAME, username);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObj;
    }
}
