package com.connectsdk.service.airplay.mrp;

import l.a.b.k.a_2;
import l.a.b.m.e_2;
import l.a.b.m.f_2;

/**
 * Build one instance per message from that message's nonce and the write key.
 */
public class AirPlayChaChaEncoder {
    private final a_2 encryptCipher;

    public AirPlayChaChaEncoder(byte[] nonce, byte[] key) {
        encryptCipher = new a_2(20);
        final f_2 params = new f_2(new e_2(key), nonce);
        encryptCipher.c(true, params);
    }

    /**
     * Takes the MAC key from the first block, before encryption. The decoder relies on this same
     * keystream order.
     */
    private e_2 initRecordMAC(a_2 cipher) {
        final byte[] firstBlock = new byte[64];
        cipher.e(firstBlock, 0, firstBlock.length, firstBlock, 0);
        System.arraycopy(firstBlock, 0, firstBlock, 32, 16);
        return new e_2(firstBlock, 0, 32);
    }

    public byte[] encodeCiphertext(final byte[] plainText) {
        return encodeCiphertext(plainText, null);
    }

    /**
     * The output is the ciphertext followed by a 16-byte tag over it, so 10 bytes in give 26 out.
     * A null aad counts as empty.
     */
    public byte[] encodeCiphertext(final byte[] plainText, final byte[] aad) {
        final e_2 encryptMAC = initRecordMAC(encryptCipher);

        final byte[] encryptedData = new byte[plainText.length];
        encryptCipher.e(plainText, 0, plainText.length, encryptedData, 0);
        final byte[] mac = AirPlayPolyCreator.create(encryptMAC, aad, encryptedData);
        final byte[] cipherText = new byte[encryptedData.length + 16];
        System.arraycopy(encryptedData, 0, cipherText, 0, encryptedData.length);
        System.arraycopy(mac, 0, cipherText, encryptedData.length, mac.length);

        return cipherText;
    }
}
