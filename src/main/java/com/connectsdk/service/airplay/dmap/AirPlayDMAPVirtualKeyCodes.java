/*
 * Maps remote buttons to the command words sent for them, offered either as a String or as bytes.
 */
package com.connectsdk.service.airplay.dmap;

public enum AirPlayDMAPVirtualKeyCodes {
    SELECT("select"),
    HOME("home"),
    MENU("menu"),
    TOP_MENU("topmenu"),
    PLAY("play"),
    PAUSE("pause"),
    PLAY_PAUSE("playpause"),
    PLAY_RESUME("playresume"),
    STOP("stop"),
    VOLUME_UP("volumeup"),
    VOLUME_DOWN("volumedown"),
    MUTE("mutetoggle"),
    SKIP_FORWARD("nextitem"),
    SKIP_BACKWARD("previtem"),
    PROMPT_UPDATE("PromptUpdate"),
    ;

    private String code;

    AirPlayDMAPVirtualKeyCodes(String code) {
        this.code = code;
    }

    /**
     * Uses String.getBytes() with no charset argument, so the platform default charset applies;
     * every code listed is plain ASCII letters.
     */
    public byte[] getBytes() {
        return code.getBytes();
    }

    public String getCode() {
        return code;
    }
}
