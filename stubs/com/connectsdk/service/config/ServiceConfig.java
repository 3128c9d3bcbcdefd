// Stand-in for the Connect SDK core (com.connectsdk, not served): ServiceConfig, written from this project's callers.
package com.connectsdk.service.config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a service keeps of a device between connections (keys, tokens), under the service's UUID.
 * Subclasses add their own fields; notifyUpdate() tells the listener that the config should be stored again.
 */
public class ServiceConfig {
    public static final String KEY_CLASS = "class";
    public static final String KEY_UUID = "UUID";

    private final String serviceUUID;
    private final JSONObject stored;
    private ServiceConfigListener listener;

    public ServiceConfig(String serviceUUID) {
        this.serviceUUID = serviceUUID;
        this.stored = new JSONObject();
    }

    /** Keeps every field of the stored object, so that a config rebuilt from it loses none. */
    public ServiceConfig(JSONObject json) {
        this.serviceUUID = json.optString(KEY_UUID, null);
        this.stored = json;
    }

    public String getServiceUUID() {
        return serviceUUID;
    }

    public ServiceConfigListener getListener() {
        return listener;
    }

    public void setListener(ServiceConfigListener listener) {
        this.listener = listener;
    }

    public void notifyUpdate() {
        if (listener != null) listener.onServiceConfigUpdate(this);
    }

    public JSONObject toJSONObject() {
        JSONObject json;
        try {
            // Copies every stored field, while the SDK writes only its own fields: class, UUID and
            // last detection time.
            json = new JSONObject(stored.toString());
            json.put(KEY_CLASS, getClass().getSimpleName());
            json.put(KEY_UUID, serviceUUID);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    public interface ServiceConfigListener {
        void onServiceConfigUpdate(ServiceConfig serviceConfig);
    }
}
