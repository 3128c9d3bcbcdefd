/*
 * Stores the pairing UUID for an AirPlay DMAP service on top of the base service config and saves
 * it to, and restores it from, the same JSON object the base class produces.
 */
package com.connectsdk.service.config;

import org.json.JSONException;
import org.json.JSONObject;

public class AirPlayDMAPServiceConfig extends ServiceConfig {

    private static final String KEY_PAIRING_UUID = "pairingUUIDKey";

    private String pairingUUID;

    public String getPairingUUID() { return pairingUUID; }

    /**
     * Each change is reported through the base class's update notification so the new value can be
     * persisted.
     */
    public void setPairingUUID(String pairingUUID) {
        this.pairingUUID = pairingUUID;

        notifyUpdate();
    }

    public AirPlayDMAPServiceConfig(String uuid) {
        super(uuid);
    }

    public AirPlayDMAPServiceConfig(JSONObject jsonObj) {
        super(jsonObj);

        // optString returns an empty string when the key is absent, so a config loaded without a
        // stored pairing leaves this field empty, not null.
        pairingUUID = jsonObj.optString(KEY_PAIRING_UUID);
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObj = super.toJSONObject();

        try {
            jsonObj.put(KEY_PAIRING_UUID, pairingUUID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObj;
    }
}
