// Stand-in for the Connect SDK core (com.connectsdk, not served): ExternalInputInfo, written from this project's callers.
package com.connectsdk.core;

/** An input source of a TV (HDMI 1, ...). */
public class ExternalInputInfo {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
