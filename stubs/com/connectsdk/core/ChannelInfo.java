// Stand-in for the Connect SDK core (com.connectsdk, not served): ChannelInfo, written from this project's callers.
package com.connectsdk.core;

import org.json.JSONObject;

/** A TV channel: id, name, number and the device's own description of it. */
public class ChannelInfo {
    private String id;
    private String name;
    private String number;
    private JSONObject rawData;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRawData(JSONObject rawData) {
        this.rawData = rawData;
    }
}
