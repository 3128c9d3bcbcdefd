/*
 * Holds the byte-array credentials of an AirPlay MRP pairing: username, public key, pairing UUID
 * and seed. They are kept as raw bytes in memory and as hex strings in JSON. The JSON constructor
 * decodes each string with AirPlayUtil.parseHex, and toJSONObject encodes it back with
 * AirPlayUtil.toHexString, so the two must stay symmetric for a saved pairing to load again. Every
 * setter triggers the base class's update notification.
 */
package com.connectsdk.service.config;

import com.connectsdk.service.airplay.util.AirPlayUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AirPlayMRPServiceConfig extends ServiceConfig {

    private static final String KEY_USER_NAME = "usernameKey";
    private static final String KEY_PUBLICK_KEY = "publicKey";
    private static final String KEY_PAIRINGUUID_ID = "pairingUUIDKey";
    private static final String KEY_SEED = "seedKey";

    private byte[] username;
    private byte[] publicKey;
    private byte[] pairingUUID;
    private byte[] seed;

    /**
     * The getters return the stored array itself. A caller that changes its contents alters the
     * config without any update notification.
     */
    public byte[] getPairingUUID() { return pairingUUID; }

    public byte[] getPublicKey() { return publicKey; }

    public byte[] getSeed() { return seed; }

    public byte[] getUsername() { return username; }

    /**
     * The array reference is stored as given, not copied, so later changes made through the
     * caller's array also land here.
     */
    public void setPairingUUID(byte[] pairingUUID) {
        this.pairingUUID = pairingUUID;

        notifyUpdate();
    }

    public void setPublicKey(byte[] publicKey) {

        this. publicKey = publicKey;



        notifyUpdate();
    }

    public void setSeed(byte[] seed) {
        this.seed = seed;

        notifyUpdate();
    }

    public void setUsername(byte[] username) {

        this.username =  username;

        notifyUpdate();
    }

    public AirPlayMRPServiceConfig(String uuid) {
        super(uuid);
    }

    public AirPlayMRPServiceConfig(JSONObject jsonObj) {
        super(jsonObj);

        // A missing key yields an empty string from optString, and that is what is handed to
        // parseHex. The keys and the four fields are decoded in matching pairs, the same pairs
        // toJSONObject writes.
        username= AirPlayUtil.parseHex(jsonObj.optString(KEY_USER_NAME));
        publicKey= AirPlayUtil.parseHex(jsonObj.optString(KEY_PUBLICK_KEY));
        pairingUUID= AirPlayUtil.parseHex(jsonObj.optString(KEY_PAIRINGUUID_ID));
        seed= AirPlayUtil.parseHex(jsonObj.optString(KEY_SEED));
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObj = super.toJSONObject();

        try {
            jsonObj.put(KEY_USER_NAME, AirPlayUtil.toHexString(username));
            jsonObj.put(KEY_PUBLICK_KEY, AirPlayUtil.toHexString(publicKey));
            jsonObj.put(KEY_PAIRINGUUID_ID, AirPlayUtil.toHexString(pairingUUID));
            jsonObj.put(KEY_SEED, AirPlayUtil.toHexString(seed));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObj;
    }
}
