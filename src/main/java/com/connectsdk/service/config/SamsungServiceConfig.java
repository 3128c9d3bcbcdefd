/*
 * Holds four Samsung session strings (session key, session ID, pairing key and token) on top of
 * the base config, stored under their own JSON keys. Each setter triggers the base class's update
 * notification separately, so setting all four reports four updates.
 */
package com.connectsdk.service.config;

import org.json.JSONException;
import org.json.JSONObject;

public class SamsungServiceConfig extends ServiceConfig {

    private static final String KEY_SESSION_KEY = "sessionKey";
    private static final String KEY_SESSION_ID = "sessionID";
    private static final String KEY_PAIRING_KEY = "pairingKey";
    private static final String KEY_TOKEN_KEY = "tokenKey";

    private String sessionKey;
    private String sessionID;
    private String pairingKey;
    private String token;

    public String getPairingKey() { return pairingKey; }

    public String getSessionID() { return sessionID; }

    public String getSessionKey() { return sessionKey; }

    public String getToken() { return token; }

    public void setPairingKey(String pairingKey) {
        this.pairingKey = pairingKey;

        notifyUpdate();
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;

        notifyUpdate();
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;

        notifyUpdate();
    }

    public void setToken(String token) {
        this.token = token;

        notifyUpdate();
    }

    public SamsungServiceConfig(String uuid) {
        super(uuid);
    }

    public SamsungServiceConfig(JSONObject jsonObj) {
        super(jsonObj);

        // Unlike the Philips and Vizio configs, these reads have no null default, so an absent key
        // becomes an empty string. Example: a token left null is omitted by put in toJSONObject,
        // since org.json drops null values, and after reloading getToken returns an empty string,
        // not null. Callers testing only for null will treat that as a present value.
        sessionKey = jsonObj.optString(KEY_SESSION_KEY);
        sessionID = jsonObj.optString(KEY_SESSION_ID);
        pairingKey = jsonObj.optString(KEY_PAIRING_KEY);
        token = jsonObj.optString(KEY_TOKEN_KEY);
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObj = super.toJSONObject();

        try {
            jsonObj.put(KEY_SESSION_KEY, sessionKey);
            jsonObj.put(KEY_SESSION_ID, sessionID);
            jsonObj.put(KEY_PAIRING_KEY, pairingKey);
            jsonObj.put(KEY_TOKEN_KEY, token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObj;
    }
}
