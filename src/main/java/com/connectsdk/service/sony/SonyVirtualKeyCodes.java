/*
 * Maps each app-level remote key to a command name. getCode returns the name unchanged.
 */
package com.connectsdk.service.sony;

/**
 * Remote command names as the TV lists them in getRemoteControllerInfo, upper-cased; SonyService
 * looks each one up among the names it learned to find the IRCC code to send.
 */
public enum SonyVirtualKeyCodes {
    /**
     * POWER sends POWEROFF; turning the TV on goes through POWER_ON, which sends WAKEUP.
     */
    POWER("POWEROFF"),
    POWER_ON("WAKEUP"),
    NUMBER_0("NUM0"),
    NUMBER_1("NUM1"),
    NUMBER_2("NUM2"),
    NUMBER_3("NUM3"),
    NUMBER_4("NUM4"),
    NUMBER_5("NUM5"),
    NUMBER_6("NUM6"),
    NUMBER_7("NUM7"),
    NUMBER_8("NUM8"),
    NUMBER_9("NUM9"),
    NUMBER_11("NUM11"),
    NUMBER_12("NUM12"),
    ENTER("ENTER"),
    /**
     * Arrow keys and cursor keys both exist, each with its own name, such as UP and CURSORUP.
     */
    KEY_UP("UP"),
    KEY_DOWN("DOWN"),
    KEY_LEFT("LEFT"),
    KEY_RIGHT("RIGHT"),
    KEY_CURSOR_UP("CURSORUP"),
    KEY_CURSOR_DOWN("CURSORDOWN"),
    KEY_CURSOR_LEFT("CURSORLEFT"),
    KEY_CURSOR_RIGHT("CURSORRIGHT"),
    DPAD_CENTER("DPADCENTER"),
    CONFIRM("CONFIRM"),
    HOME("HOME"),
    /**
     * Several names differ from their constants: BACK is RETURN, GUIDE is GGUIDE and SOURCE is
     * INPUT.
     */
    BACK("RETURN"),
    EXIT("EXIT"),
    OPTIONS("OPTIONS"),
    ACTIONMENU("ACTIONMENU"),
    HELP("HELP"),
    DISPLAY("DISPLAY"),
    GUIDE("GGUIDE"),
    JUMP("JUMP"),
    SOURCE("INPUT"),
    TV("TV"),
    TV_INPUT("TVINPUT"),
    /**
     * TV_RADIO keeps its underscore, unlike the other names.
     */
    TV_RADIO("TV_RADIO"),
    DIGITAL("DIGITAL"),
    DIGITALTOGGLE("DIGITALTOGGLE"),
    AUDIO("AUDIO"),
    SUBTITLE("SUBTITLE"),
    CLOSED_CAPTION("CLOSEDCAPTION"),
    WIDE("WIDE"),
    THREED("MODE3D"),
    SYNC_MENU("SYNCMENU"),
    TOP_MENU("TOPMENU"),
    ONETOUCHVIEW("ONETOUCHVIEW"),
    DUX("DUX"),
    NETFLIX("NETFLIX"),
    HDMI1("HDMI1"),
    HDMI2("HDMI2"),
    HDMI3("HDMI3"),
    HDMI4("HDMI4"),
    PLAY("PLAY"),
    PAUSE("PAUSE"),
    STOP("STOP"),
    /**
     * Transport keys use short names: FAST_FORWARD is FORWARD, the skip keys are NEXT and PREV,
     * and RECORD is REC.
     */
    FAST_FORWARD("FORWARD"),
    REWIND("REWIND"),
    SKIP_FORWARD("NEXT"),
    SKIP_BACKWARD("PREV"),
    RECORD("REC"),
    VOLUME_UP("VOLUMEUP"),
    VOLUME_DOWN("VOLUMEDOWN"),
    MUTE("MUTE"),
    CHANNEL_UP("CHANNELUP"),
    CHANNEL_DOWN("CHANNELDOWN"),
    RED("RED"),
    GREEN("GREEN"),
    YELLOW("YELLOW"),
    BLUE("BLUE");

    private final String code;

    SonyVirtualKeyCodes(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }
}
