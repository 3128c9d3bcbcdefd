/*
 * Each constant stores its usage page and usage. getHidEventData builds a new array on each call
 * from the shared fixed parts and these values, so callers may change what it returns.
 */
package com.connectsdk.service.airplay.mrp;

import com.connectsdk.service.airplay.util.AirPlayUtil;

/**
 * Remote buttons as HID usages (usage page, usage). getHidEventData gives the 60-byte HID event
 * that SEND_HID_EVENT_MESSAGE carries: an 8-byte timestamp, a fixed 35-byte header, the usage
 * page, usage and pressed flag as big-endian 16-bit values, then a fixed 11-byte trailer.
 */
public enum AirPlayMRPVirtualKeyCodes {
    POWER(1, 0x82),
    WAKE_UP(1, 0x83),
    HOME(12, 0x40),
    MUTE(12, 0xE2),
    SELECT(1, 0x89),
    KEY_LEFT(1, 0x8B),
    KEY_RIGHT(1, 0x8A),
    KEY_UP(1, 0x8C),
    KEY_DOWN(1, 0x8D),
    PAUSE(12, 0xB1),
    PLAY(12, 0xB0),
    MENU(1, 0x86),
    REWIND(12, 0xB4),
    VOLUME_UP(12, 0xE9),
    VOLUME_DOWN(12, 0xEA),
    FAST_FORWARD(12, 0xB3),
    SKIP_FORWARD(12, 0xB5),
    SKIP_BACKWARD(12, 0xB6),
    PLAY_PAUSE(12, 0xCD);

    // The device does not check the timestamp, so a fixed one is sent.
    private static final byte[] TIMESTAMP = AirPlayUtil.parseHex("438922cf08020000");
    private static final byte[] HEADER = AirPlayUtil.parseHex(
            "0000000000000000010000000000000002000000200000000300000001000000000000");
    private static final byte[] TRAILER = AirPlayUtil.parseHex("0000000000000001000000");

    private final int usagePage;
    private final int usage;

    AirPlayMRPVirtualKeyCodes(int usagePage, int usage) {
        this.usagePage = usagePage;
        this.usage = usage;
    }

    public byte[] getHidEventData(boolean down) {
        // Each value is cut to its low 16 bits, high byte first. For HOME with down true, the six
        // bytes are 00 0C 00 40 00 01.
        byte[] data = {
                (byte) (usagePage >> 8), (byte) usagePage,
                (byte) (usage >> 8), (byte) usage,
                0, (byte) (down ? 1 : 0)
        };
        // The parts are joined in this order, giving 8 + 35 + 6 + 11 = 60 bytes.
        return AirPlayUtil.joinBytes(TIMESTAMP, HEADER, data, TRAILER);
    }
}
