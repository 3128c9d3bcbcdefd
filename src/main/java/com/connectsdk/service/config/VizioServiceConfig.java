package com.connectsdk.service.config;

import lib.json.JsonException2;
import lib.json.JsonObject2;

public class VizioServiceConfig extends ServiceConfig {
    public static final String AUTH = "auth";
    /**
     * Public field: a direct write bypasses the notifyUpdate() that setAuth performs.
     */
    public String auth;

    public VizioServiceConfig(String uuid) {
        super(uuid);
    }

    public VizioServiceConfig(String uuid, String auth) {
        super(uuid);
        // Set directly during construction, so no update is fired.
        this.auth = auth;
    }

    public VizioServiceConfig(JsonObject2 jsonObj) {
        super(jsonObj);
        // A null fallback keeps auth null when the key is absent.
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
    public JsonObject2 toJSONObject() {
        JsonObject2 jsonObject = super.toJSONObject();
        try {
            jsonObject.put(AUTH, this.auth);
        } catch (JsonException2 e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
