/*
 * Maps each app-level remote key to its JointSPACE key name. getCode returns the name unchanged,
 * in the mixed case shown.
 */
package com.connectsdk.service.philips;

/**
 * JointSPACE key names, sent as {"key": code} to the TV's input/key resource.
 */
public enum PhilipsVirtualKeyCodes {
    /**
     * POWER sends the Standby key.
     */
    POWER("Standby"),
    NUMBER_0("Digit0"),
    NUMBER_1("Digit1"),
    NUMBER_2("Digit2"),
    NUMBER_3("Digit3"),
    NUMBER_4("Digit4"),
    NUMBER_5("Digit5"),
    NUMBER_6("Digit6"),
    NUMBER_7("Digit7"),
    NUMBER_8("Digit8"),
    NUMBER_9("Digit9"),
    DOT("Dot"),
    KEY_UP("CursorUp"),
    KEY_DOWN("CursorDown"),
    KEY_LEFT("CursorLeft"),
    KEY_RIGHT("CursorRight"),
    CONFIRM("Confirm"),
    HOME("Home"),
    BACK("Back"),
    EXIT("Exit"),
    OPTIONS("Options"),
    ADJUST("Adjust"),
    SOURCE("Source"),
    /**
     * SEARCH sends Find, and the skip keys below send Next and Previous.
     */
    SEARCH("Find"),
    ONLINE("Online"),
    WATCHTV("WatchTV"),
    VIEWMODE("Viewmode"),
    SUBTITLE("Subtitle"),
    TELE_TEXT("Teletext"),
    AMBILIGHTONOFF("AmbilightOnOff"),
    PLAY("Play"),
    PAUSE("Pause"),
    STOP("Stop"),
    FAST_FORWARD("FastForward"),
    REWIND("Rewind"),
    SKIP_FORWARD("Next"),
    SKIP_BACKWARD("Previous"),
    RECORD("Record"),
    VOLUME_UP("VolumeUp"),
    VOLUME_DOWN("VolumeDown"),
    MUTE("Mute"),
    /**
     * Channel keys send ChannelStepUp and ChannelStepDown.
     */
    CHANNEL_UP("ChannelStepUp"),
    CHANNEL_DOWN("ChannelStepDown"),
    /**
     * Colour keys carry the suffix Colour in the TV's names.
     */
    RED("RedColour"),
    GREEN("GreenColour"),
    YELLOW("YellowColour"),
    BLUE("BlueColour");

    private final String code;

    PhilipsVirtualKeyCodes(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }
}
