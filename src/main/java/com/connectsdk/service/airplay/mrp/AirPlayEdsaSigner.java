/*
 * Wraps Bouncy Castle Ed25519. The constructor expands a private-key seed into a key pair.
 * getPublicKey returns the encoded public half, and sign signs a whole message with the private
 * half. The static verify checks a signature against a raw public key without needing an instance.
 */
package com.connectsdk.service.airplay.mrp;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;

public class AirPlayEdsaSigner {
    private AsymmetricCipherKeyPair keyPair;

    /**
     * The seed is read from offset 0.
     */
    public AirPlayEdsaSigner(final byte[] seeds) {
        // Reads the 32-byte seed from offset 0 and ignores any bytes after it; a shorter array
        // makes the constructor throw.
        final Ed25519PrivateKeyParameters priv = new Ed25519PrivateKeyParameters(seeds, 0);
        final Ed25519PublicKeyParameters pub = priv.generatePublicKey();
        keyPair = new AsymmetricCipherKeyPair(pub, priv);
    }

    public byte[] getPublicKey() {
        final Ed25519PublicKeyParameters pub = (Ed25519PublicKeyParameters) keyPair.getPublic();
        // Returns the 32-byte encoded public key.
        final byte[] publicKey = pub.getEncoded();
        return publicKey;
    }

    /**
     * A missing key throws IllegalStateException.
     */
    public byte[] sign(final byte[] message) {
        final Ed25519PrivateKeyParameters privateKey = (Ed25519PrivateKeyParameters) keyPair.getPrivate();
        if (privateKey == null)
            throw new IllegalStateException("Ed25519Signer not initialised for signature generation.");
        // A new signer per call, so no message data carries over between signatures.
        final Ed25519Signer signer = new Ed25519Signer();
        signer.init(true, privateKey);
        signer.update(message, 0, message.length);
        return signer.generateSignature();
    }

    public static boolean verify(final byte[] message, final byte[] signature, final byte[] publicKey) {
        final Ed25519Signer signer = new Ed25519Signer();
        // publicKey is read as 32 bytes from offset 0; a signature that does not match returns
        // false instead of throwing.
        final Ed25519PublicKeyParameters pub = new Ed25519PublicKeyParameters(publicKey, 0);
        signer.init(false, pub);
        signer.update(message, 0, message.length);
        final boolean ok = signer.verifySignature(signature);
        return ok;
    }
}
