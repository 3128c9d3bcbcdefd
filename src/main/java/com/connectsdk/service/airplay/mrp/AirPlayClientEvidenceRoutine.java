package com.connectsdk.service.airplay.mrp;

import c.r.a.a_2;
import c.r.a.b_2;
import c.r.a.d_2;
import c.r.a.f_2;

import java.math.BigInteger;
import java.security.MessageDigest;

public class AirPlayClientEvidenceRoutine implements b_2 {
    @Override
    public BigInteger computeClientEvidence(final f_2 constants, final d_2 bi) {
        final MessageDigest digest = constants.b();
        final int hLen = digest.getDigestLength();

        final byte[] NHash = constants.b().digest(a_2.b(constants.a));
        final byte[] gHash = constants.b().digest(a_2.b(constants.b));

        // XORs two hashes byte by byte, so both must be hLen bytes long.
        final byte[] NgXor = new byte[hLen];
        for (int i = 0; i < hLen; i++) {
            NgXor[i] = (byte) (NHash[i] ^ gHash[i]);
        }

        final byte[] username = constants.b().digest(bi.a.getBytes());
        final byte[] salt = constants.b().digest(a_2.b(bi.e));

        // The order of these updates is fixed. The peer hashes the same fields in the same order,
        // and any change makes the evidence mismatch.
        digest.update(NgXor);
        digest.update(username);
        digest.update(a_2.b(bi.b));
        digest.update(a_2.b(bi.c));
        digest.update(a_2.b(bi.d));
        digest.update(salt);
        return a_2.a(digest.digest());
    }
}
