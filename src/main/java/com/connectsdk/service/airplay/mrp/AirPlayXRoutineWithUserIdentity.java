/*
 * Computes the SRP private value x as H(s, H(I ":" p)), so the user identity is part of the inner
 * hash.
 */
package com.connectsdk.service.airplay.mrp;

import com.nimbusds.srp6.BigIntegerUtils;
import com.nimbusds.srp6.XRoutine;

import java.math.BigInteger;
import java.security.MessageDigest;

public class AirPlayXRoutineWithUserIdentity implements XRoutine {
    @Override
    public BigInteger computeX(MessageDigest md, byte[] s, byte[] I, byte[] p)
    {
        md.update(I);
        md.update((byte) ':');
        md.update(p);

        byte[] innerHash = md.digest();
        try {
            // The outer hash uses a new instance of md's algorithm, and if that instance cannot be
            // created the method returns null instead of throwing.
            MessageDigest digest = MessageDigest.getInstance(md.getAlgorithm());
            digest.update(s);
            digest.update(innerHash);

            byte[] outerHash = digest.digest();
            return BigIntegerUtils.bigIntegerFromBytes(outerHash);
        }
        catch (Exception ignored)
        {
            return null;
        }
    }
}
