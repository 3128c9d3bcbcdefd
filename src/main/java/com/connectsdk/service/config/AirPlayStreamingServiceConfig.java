/*
 * Adds an authentication token to the base service config and carries it through JSON. Only a JSON
 * constructor exists, so this config is created from saved data.
 */
package com.connectsdk.service.config;

import org.json.JSONException;
import org.json.JSONObject;

public class AirPlayStreamingServiceConfig extends ServiceConfig {
    public static final String KEY_AUTH_TOKEN = "authToken";
    /**
     * The field is public, so a direct assignment bypasses setAuthToken and its update
     * notification.
     */
    public String authToken;

    public AirPlayStreamingServiceConfig(JSONObject jsonObj) {
        super(jsonObj);
        // A missing key gives an empty string, not null.
        this.authToken = jsonObj.optString(KEY_AUTH_TOKEN);
    }

    public String getAuthToken() {
        return this.authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
        notifyUpdate();
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = super.toJSONObject();
        try {
            jsonObject.put(KEY_AUTH_TOKEN, this.authToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
