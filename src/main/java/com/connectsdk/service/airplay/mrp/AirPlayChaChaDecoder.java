/*
 * Decrypts records sealed with ChaCha20 (20 rounds) and a 16-byte Poly1305 tag. The constructor
 * keys one keystream with the nonce. decodeCiphertext first spends keystream block 0 on the
 * one-time tag key, then checks the tag over aad and ciphertext through AirPlayPolyCreator, and
 * decrypts with the keystream that follows only if the check passes. A second call on the same
 * instance would continue that keystream, so AirPlayCredentials builds a new decoder for each
 * record.
 */
package com.connectsdk.service.airplay.mrp;

import org.bouncycastle.crypto.engines.ChaChaEngine;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

public class AirPlayChaChaDecoder {
    private final ChaChaEngine decryptCipher;

    public AirPlayChaChaDecoder(byte[] nonce, byte[] key) {
        decryptCipher = new ChaChaEngine(20);
        final ParametersWithIV params = new ParametersWithIV(new KeyParameter(key), nonce);
        decryptCipher.init(true, params);
    }

    /**
     * Runs 64 zero bytes through the cipher to get keystream block 0, and its first 32 bytes
     * become the Poly1305 key. The arraycopy writes bytes 32..47, which lie outside the returned
     * range, so it leaves the key unchanged.
     */
    private KeyParameter initRecordMAC(ChaChaEngine cipher) {
        final byte[] firstBlock = new byte[64];
        cipher.processBytes(firstBlock, 0, firstBlock.length, firstBlock, 0);
        System.arraycopy(firstBlock, 0, firstBlock, 32, 16);
        return new KeyParameter(firstBlock, 0, 32);
    }

    public byte[] decodeCiphertext(final byte[] mac, final byte[] aad, final byte[] ciphertext) {
        final byte[] decryptMac = AirPlayPolyCreator.create(initRecordMAC(decryptCipher), aad, ciphertext);

        boolean verified = false;
        if (decryptMac == null || mac == null) {
            verified = false;
        } else if (decryptMac == mac) {
            verified = true;
        } else {
            // All byte differences are ORed into nonEqual rather than returning at the first
            // mismatch, and a length difference alone also makes it nonzero.
            int nonEqual = 0;

            int len = decryptMac.length;
            if (decryptMac.length < mac.length) {
                len = decryptMac.length;
            } else {
                len = mac.length;
            }

            nonEqual |= (decryptMac.length ^ mac.length);
            for (int i = 0; i != len; i++) {
                nonEqual |= (decryptMac[i] ^ mac[i]);
            }
            for (int i = len; i < mac.length; i++) {
                nonEqual |= (mac[i] ^ ~mac[i]);
            }
            verified = nonEqual == 0;
        }
        // A failed check returns null without decrypting, but block 0 of the keystream has already
        // been used either way.
        if (!verified) return null;

        final byte[] plainData = new byte[ciphertext.length];
        decryptCipher.processBytes(ciphertext, 0, ciphertext.length, plainData, 0);
        return plainData;
    }

    public byte[] decodeCiphertext(final byte[] mac, final byte[] ciphertext) {
        return decodeCiphertext(mac, null, ciphertext);
    }

    public byte[] decodeCiphertext(final byte[] data) {
        // Input is ciphertext followed by a 16-byte tag: 40 bytes give 24 bytes of ciphertext plus
        // a tag from bytes 24..39. Input under 16 bytes returns null, and exactly 16 bytes gives
        // empty ciphertext.
        final int ciphertextSize = data.length - 16;
        if (ciphertextSize < 0) return null;

        final byte[] ciphertext = new byte[ciphertextSize];
        System.arraycopy(data, 0, ciphertext, 0, ciphertextSize);
        final byte[] mac = new byte[16];
        System.arraycopy(data, ciphertextSize, mac, 0, 16);

        return decodeCiphertext(mac, null, ciphertext);
    }
}
