package com.connectsdk.service.airplay.mrp;

import c.r.a.a_2;
import c.r.a.n;

import java.math.BigInteger;
import java.security.MessageDigest;

public class AirPlayXRoutineWithUserIdentity implements n {
    @Override
    public BigInteger computeX(MessageDigest md, byte[] s, byte[] I, byte[] p)
    {
        md.update(I);
        md.update((byte) ':');
        md.update(p);

        byte[] innerHash = md.digest();
        try {
            MessageDigest digest = MessageDigest.getInstance(md.getAlgorithm());
            digest.update(s);
            digest.update(innerHash);

            byte[] outerHash = digest.digest();
            return a_2.a(outerHash);
        }
        catch (Exception ignored)
        {
            // Returns null if that algorithm cannot be instantiated.
            return null;
        }
    }
}
