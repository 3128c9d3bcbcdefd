package com.connectsdk.service.airplay.mrp;

import c.r.a.a_2;
import c.r.a.f_2;
import c.r.a.i_2;
import c.r.a.k_2;

import java.math.BigInteger;
import java.security.MessageDigest;

public class AirPlayServerEvidenceRoutine implements k_2 {
    @Override
    public BigInteger computeServerEvidence(final f_2 constants, final i_2 bi) {
        // Only the third value is hashed before being fed in. The first two go in as they are, in
        // this order, which the peer must match.
        final byte[] keyPrtBytes = constants.b().digest(a_2.b(bi.c));
        final MessageDigest digest = constants.b();

        digest.update(a_2.b(bi.a));
        digest.update(a_2.b(bi.b));
        digest.update(keyPrtBytes);

        return a_2.a(digest.digest());
    }
}
