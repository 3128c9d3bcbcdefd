/*
 * Holds the read and write keys of an encrypted session and seals or opens each message with its
 * own counter-based nonce. Each call builds a fresh ChaCha20-Poly1305 encoder or decoder with the
 * matching key and a nonce made from the count as 8 little-endian bytes, then advances the count.
 * The two counts run independently, so messages must be handled in the order they were sent.
 */
package com.connectsdk.service.airplay.mrp;

import org.bouncycastle.util.Pack;

public class AirPlayCredentials {
    private byte[] readKey;
    private byte[] writeKey;
    /**
     * Both counts advance on every non-empty call, including one whose tag check fails and returns
     * null, so a single rejected message shifts the nonces of all later ones.
     */
    private int writeCount = 0;
    private int readCount = 0;

    public AirPlayCredentials(final byte[] writeKey, final byte[] readKey) {
        this.readKey = readKey;
        this.writeKey = writeKey;
    }

    public byte[] decrypt(final byte[] data) {
        // Null or empty input returns null before any nonce is used up.
        if (data == null || data.length == 0)
            return null;

        final byte[] nonce = Pack.longToLittleEndian(readCount);
        readCount = readCount + 1;
        final AirPlayChaChaDecoder decrypt = new AirPlayChaChaDecoder(nonce, readKey);
        return decrypt.decodeCiphertext(data);
    }

    public byte[] encrypt(final byte[] data) {
        if (data == null || data.length == 0)
            return null;

        final byte[] nonce = Pack.longToLittleEndian(writeCount);
        writeCount = writeCount + 1;
        final AirPlayChaChaEncoder encrypt = new AirPlayChaChaEncoder(nonce, writeKey);
        return encrypt.encodeCiphertext(data);
    }

    public byte[] getReadKey() {
        return readKey;
    }

    public byte[] getWriteKey() {
        return writeKey;
    }

    public void setReadKey(byte[] readKey) {
        this.readKey = readKey;
    }

    public void setWriteKey(byte[] writeKey) {
        this.writeKey = writeKey;
    }
}
