package com.connectsdk.service.airplay.mrp;

import e.a.a.j_2;

import java.security.Security;

import l.a.b.a_2;
import l.a.b.m.b_2;
import l.a.b.m.c_2;

public class AirPlayEdsaSigner {
    private a_2 keyPair;

    /**
     * Adds the security provider each time an instance is built. The seed is read from offset 0.
     */
    public AirPlayEdsaSigner(final byte[] seeds) {
        Security.addProvider(new l.a.d.a.a_2());
        final b_2 priv = new b_2(seeds, 0);
        final c_2 pub = priv.a();
        keyPair = new a_2(pub, priv);
    }

    public byte[] getPublicKey() {
        final c_2 pub = (c_2) keyPair.a;
        final byte[] publicKey = j_2.w(pub.a);
        return publicKey;
    }

    /**
     * The message is written before the key check, so a missing key throws IllegalStateException
     * only after that.
     */
    public byte[] sign(final byte[] message) {
        final b_2 pk;
        final b_2 privateKey1 = (b_2) keyPair.b;
        final l.a.b.n.b_2 signer = new l.a.b.n.b_2(null);
        pk = privateKey1;
        byte[] messageBuffer = message;

        signer.reset();
        signer.write(messageBuffer, 0, messageBuffer.length);
        byte[] signature = null;

        if (pk == null)
            throw new IllegalStateException("Ed25519Signer not initialised for signature generation.");

        signature = signer.a(pk);
        return signature;
    }

    /**
     * Static, so it needs no instance. It builds the public key from offset 0 of the given bytes.
     */
    public static boolean verify(final byte[] message, final byte[] signature, final byte[] publicKey) {
        final l.a.b.n.b_2 signer = new l.a.b.n.b_2(null);
        final c_2 pub = new c_2(publicKey, 0);
        signer.reset();
        signer.write(message, 0, message.length);
        final boolean ok = signer.b(pub, signature);
        return ok;
    }
}
