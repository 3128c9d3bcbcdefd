// Stand-in for the Connect SDK core (com.connectsdk, not served): TextInputStatusInfo, written from this project's callers.
package com.connectsdk.core;

/** Whether a text field on the device has the focus, and what it holds. */
public class TextInputStatusInfo {
    private boolean focused;
    private String content;

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
