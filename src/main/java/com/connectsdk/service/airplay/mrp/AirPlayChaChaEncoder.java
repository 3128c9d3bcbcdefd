/*
 * Seals plaintext with ChaCha20 and a Poly1305 tag in the same way AirPlayChaChaDecoder opens it.
 * Keystream block 0 yields the tag key, the keystream after it encrypts the data, and the 16-byte
 * tag is appended after the ciphertext. Each instance uses up its nonce's keystream, so one
 * instance serves one record.
 */
package com.connectsdk.service.airplay.mrp;

import org.bouncycastle.crypto.engines.ChaChaEngine;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

public class AirPlayChaChaEncoder {
    private final ChaChaEngine encryptCipher;

    public AirPlayChaChaEncoder(byte[] nonce, byte[] key) {
        encryptCipher = new ChaChaEngine(20);
        final ParametersWithIV params = new ParametersWithIV(new KeyParameter(key), nonce);
        encryptCipher.init(true, params);
    }

    /**
     * Must consume block 0 exactly as the decoder does, or the two sides derive different tag keys
     * and every tag fails.
     */
    private KeyParameter initRecordMAC(ChaChaEngine cipher) {
        final byte[] firstBlock = new byte[64];
        cipher.processBytes(firstBlock, 0, firstBlock.length, firstBlock, 0);
        System.arraycopy(firstBlock, 0, firstBlock, 32, 16);
        return new KeyParameter(firstBlock, 0, 32);
    }

    public byte[] encodeCiphertext(final byte[] plainText) {
        return encodeCiphertext(plainText, null);
    }

    public byte[] encodeCiphertext(final byte[] plainText, final byte[] aad) {
        // Has to run before encryption, so that the tag key comes from block 0 and the data is
        // encrypted with the keystream after it.
        final KeyParameter encryptMAC = initRecordMAC(encryptCipher);

        final byte[] encryptedData = new byte[plainText.length];
        encryptCipher.processBytes(plainText, 0, plainText.length, encryptedData, 0);
        final byte[] mac = AirPlayPolyCreator.create(encryptMAC, aad, encryptedData);
        // Output is the ciphertext followed by the tag, so 10 bytes of plaintext give 26 bytes.
        final byte[] cipherText = new byte[encryptedData.length + 16];
        System.arraycopy(encryptedData, 0, cipherText, 0, encryptedData.length);
        System.arraycopy(mac, 0, cipherText, encryptedData.length, mac.length);

        return cipherText;
    }
}
