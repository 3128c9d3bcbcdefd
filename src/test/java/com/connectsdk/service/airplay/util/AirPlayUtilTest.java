/*
 * Checks AirPlayUtil.decode on a complete length prefix and on one cut short: the three bytes must
 * give 256, while the lone leading byte must give any negative value.
 */
package com.connectsdk.service.airplay.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AirPlayUtilTest {
    /** A 256-byte frame's prefix split after its first byte must wait for the rest, not read as length 0. */
    @Test
    public void incompleteLengthPrefixIsNegative() {
        assertEquals(256, AirPlayUtil.decode(new byte[] {(byte) 0x80, 0x02, 0x55}));
        assertTrue(AirPlayUtil.decode(new byte[] {(byte) 0x80}) < 0);
    }
}
