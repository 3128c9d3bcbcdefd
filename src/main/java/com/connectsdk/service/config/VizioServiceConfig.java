/*
 * Keeps a Vizio authorization string alongside the base config, stored in JSON under the AUTH key.
 */
package com.connectsdk.service.config;

import org.json.JSONException;
import org.json.JSONObject;

public class VizioServiceConfig extends ServiceConfig {
    public static final String AUTH = "auth";
    /**
     * The field is public, so direct writes bypass setAuth and its update notification.
     */
    public String auth;

    public VizioServiceConfig(String uuid) {
        super(uuid);
    }

    /**
     * Setting auth here does not call notifyUpdate, unlike setAuth.
     */
    public VizioServiceConfig(String uuid, String auth) {
        super(uuid);
        this.auth = auth;
    }

    public VizioServiceConfig(JSONObject jsonObj) {
        super(jsonObj);
        // An absent key leaves auth null, and toJSONObject then omits it, so the absence survives
        // a save and reload.
        this.auth = jsonObj.optString(AUTH, null);
    }

    public String getAuth() {
        return this.auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
        notifyUpdate();
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = super.toJSONObject();
        try {
            jsonObject.put(AUTH, this.auth);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
