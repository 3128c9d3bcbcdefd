/*
 * Computes the SRP server proof M2 as H(A, M1, K), where K is the hash of the shared secret S,
 * using the digest from the crypto params.
 */
package com.connectsdk.service.airplay.mrp;

import com.nimbusds.srp6.BigIntegerUtils;
import com.nimbusds.srp6.SRP6CryptoParams;
import com.nimbusds.srp6.SRP6ServerEvidenceContext;
import com.nimbusds.srp6.ServerEvidenceRoutine;

import java.math.BigInteger;
import java.security.MessageDigest;

public class AirPlayServerEvidenceRoutine implements ServerEvidenceRoutine {
    @Override
    public BigInteger computeServerEvidence(final SRP6CryptoParams constants, final SRP6ServerEvidenceContext bi) {
        // K is hashed with its own digest instance so that it stays apart from the updates that
        // build M2 below.
        final byte[] keyPrtBytes = constants.getMessageDigestInstance().digest(BigIntegerUtils.bigIntegerToBytes(bi.S));
        final MessageDigest digest = constants.getMessageDigestInstance();

        digest.update(BigIntegerUtils.bigIntegerToBytes(bi.A));
        digest.update(BigIntegerUtils.bigIntegerToBytes(bi.M1));
        digest.update(keyPrtBytes);

        return BigIntegerUtils.bigIntegerFromBytes(digest.digest());
    }
}
