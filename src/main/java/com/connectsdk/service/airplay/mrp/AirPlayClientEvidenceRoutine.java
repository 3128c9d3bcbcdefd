/*
 * Computes the SRP client proof M1 for the nimbus SRP library as H(H(N) xor H(g), H(I), s, A, B,
 * K), where K is the hash of the shared secret S. Every hash uses the digest from the crypto
 * params. Each number is turned into bytes with BigIntegerUtils.bigIntegerToBytes.
 */
package com.connectsdk.service.airplay.mrp;

import com.nimbusds.srp6.BigIntegerUtils;
import com.nimbusds.srp6.ClientEvidenceRoutine;
import com.nimbusds.srp6.SRP6ClientEvidenceContext;
import com.nimbusds.srp6.SRP6CryptoParams;

import java.math.BigInteger;
import java.security.MessageDigest;

public class AirPlayClientEvidenceRoutine implements ClientEvidenceRoutine {
    @Override
    public BigInteger computeClientEvidence(final SRP6CryptoParams constants, final SRP6ClientEvidenceContext bi) {
        final MessageDigest digest = constants.getMessageDigestInstance();
        final int hLen = digest.getDigestLength();

        final byte[] NHash = constants.getMessageDigestInstance().digest(BigIntegerUtils.bigIntegerToBytes(constants.N));
        final byte[] gHash = constants.getMessageDigestInstance().digest(BigIntegerUtils.bigIntegerToBytes(constants.g));

        // XORed byte by byte over the digest length, which matches the length of both hashes.
        final byte[] NgXor = new byte[hLen];
        for (int i = 0; i < hLen; i++) {
            NgXor[i] = (byte) (NHash[i] ^ gHash[i]);
        }

        final byte[] username = constants.getMessageDigestInstance().digest(bi.userID.getBytes());
        // salt here actually holds H(S), the session key K; the real salt bi.s is fed in raw
        // below.
        final byte[] salt = constants.getMessageDigestInstance().digest(BigIntegerUtils.bigIntegerToBytes(bi.S));

        // The order of these updates fixes the proof value, and reordering them gives a different
        // M1.
        digest.update(NgXor);
        digest.update(username);
        digest.update(BigIntegerUtils.bigIntegerToBytes(bi.s));
        digest.update(BigIntegerUtils.bigIntegerToBytes(bi.A));
        digest.update(BigIntegerUtils.bigIntegerToBytes(bi.B));
        digest.update(salt);
        return BigIntegerUtils.bigIntegerFromBytes(digest.digest());
    }
}
