/*
 * Computes the 16-byte Poly1305 tag in the ChaCha20-Poly1305 layout. The aad and the ciphertext
 * are each zero-padded to a multiple of 16 bytes, then both lengths follow as 64-bit little-endian
 * values. Null aad adds nothing and counts as length zero.
 */
package com.connectsdk.service.airplay.mrp;

import org.bouncycastle.crypto.macs.Poly1305;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.Pack;

public class AirPlayPolyCreator {
    public static byte[] create(KeyParameter parameters, final byte[] aad, final byte[] ciphertext) {
        Poly1305 polyMAC = new Poly1305();
        final byte[] mac = new byte[16];

        polyMAC.init(parameters);

        if (aad != null) {
            polyMAC.update(aad, 0, aad.length);
            if (aad.length % 16 != 0) {
                // 20 bytes of aad leave 20 % 16 = 4, so 12 zero bytes pad the total to 32.
                final byte[] pad = new byte[16 - (aad.length % 16)];
                polyMAC.update(pad, 0, pad.length);;
            }
        }

        polyMAC.update(ciphertext, 0, ciphertext.length);
        if (ciphertext.length % 16 != 0) {
            final byte[] pad = new byte[16 - (ciphertext.length % 16)];
            polyMAC.update(pad, 0, pad.length);;
        }

        // With null aad the length field is eight zero bytes, the same as an encoded length of
        // zero.
        byte[] length = aad != null ? Pack.longToLittleEndian(aad.length) : new byte[8];
        polyMAC.update(length, 0, length.length);
        length = Pack.longToLittleEndian(ciphertext.length);
        polyMAC.update(length, 0, length.length);

        polyMAC.doFinal(mac, 0);
        return mac;
    }
}
