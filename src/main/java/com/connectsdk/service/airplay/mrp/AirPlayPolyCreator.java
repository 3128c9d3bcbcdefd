package com.connectsdk.service.airplay.mrp;

import e.a.a.j_2;

import l.a.b.l.b_2;
import l.a.b.m.e_2;

public class AirPlayPolyCreator {
    /**
     * Computes a 16-byte Poly1305 tag over aad and ciphertext, each zero-padded to 16 bytes,
     * followed by both lengths. Null parameters fail the instanceof check and throw.
     */
    public static byte[] create(e_2 parameters, final byte[] aad, final byte[] ciphertext) {
        b_2 polyMAC = new b_2();
        int t0, t1, t2, t3;
        final byte[] mac = new byte[16];

        {
            if (!(parameters instanceof e_2)) {
                throw new IllegalArgumentException("Poly1305 requires a key.");
            }
            final e_2 parametersWithIV = parameters;
            byte[] key = parametersWithIV.a;
            if (key.length != 32) {
                throw new IllegalArgumentException("Poly1305 key must be 256 bits.");
            }

            // Extract r portion of key (and "clamp" the values)
            t0 = j_2.E0(key, 0);
            t1 = j_2.E0(key, 4);
            t2 = j_2.E0(key, 8);
            t3 = j_2.E0(key, 12);

            polyMAC.a = t0 & 0x3ffffff;
            polyMAC.b = (t0 >>> 26 | t1 << 6) & 0x3ffff03;
            polyMAC.c = (t1 >>> 20 | t2 << 12) & 0x3ffc0ff;
            polyMAC.d = (t2 >>> 14 | t3 << 18) & 0x3f03fff;
            polyMAC.e_4 = (t3 >>> 8) & 0x00fffff;

            // These are pre-multiplied by 5 because 2^130 is 5 modulo 2^130 - 5, which folds
            // overflow back into the low limbs.
            polyMAC.f = polyMAC.b * 5;
            polyMAC.g = polyMAC.c * 5;
            polyMAC.h = polyMAC.d * 5;
            polyMAC.i = polyMAC.e_4 * 5;

            // Extract s portion of key
            polyMAC.j = j_2.E0(key, 16);
            polyMAC.k = j_2.E0(key, 20);
            polyMAC.l = j_2.E0(key, 24);
            polyMAC.m = j_2.E0(key, 28);

            polyMAC.o = 0;

            polyMAC.p = 0;
            polyMAC.q = 0;
            polyMAC.r = 0;
            polyMAC.s = 0;
            polyMAC.t = 0;
        }


        if (aad != null) {
            polyMAC.c(aad, 0, aad.length);
            // For example, 20 bytes of aad get 12 zero bytes of padding.
            if (aad.length % 16 != 0) {
                final byte[] pad = new byte[16 - (aad.length % 16)];
                polyMAC.c(pad, 0, pad.length);;
            }
        }

        polyMAC.c(ciphertext, 0, ciphertext.length);
        if (ciphertext.length % 16 != 0) {
            final byte[] pad = new byte[16 - (ciphertext.length % 16)];
            polyMAC.c(pad, 0, pad.length);;
        }

        // A null aad is encoded as length 0, that is, eight zero bytes.
        byte[] length = aad != null ? j_2.J0(aad.length) : new byte[8];
        polyMAC.c(length, 0, length.length);
        length = j_2.J0(ciphertext.length);
        polyMAC.c(length, 0, length.length);

        if (polyMAC.o > 0) {
            polyMAC.b();
        }

        int h0, h1, h2, h3, h4, c, g0, g1, g2, g3, g4, mask, nmask;

        /* fully carry h */
        h0 = polyMAC.p;
        h1 = polyMAC.q;
        h2 = polyMAC.r;
        h3 = polyMAC.s;
        h4 = polyMAC.t;

        c = h0 >>> 26;
        h0 &= 0x3ffffff;
        h1 += c;
        c = h1 >>> 26;
        h1 &= 0x3ffffff;
        h2 += c;
        c = h2 >>> 26;
        h2 &= 0x3ffffff;
        h3 += c;
        c = h3 >>> 26;
        h3 &= 0x3ffffff;
        h4 += c;
        c = h4 >>> 26;
        h4 &= 0x3ffffff;
        // Carry out of the top limb re-enters at h0 multiplied by 5, by the same reduction.
        h0 += c * 5;
        c = h0 >>> 26;
        h0 &= 0x3ffffff;
        h1 += c;

        polyMAC.p = h0;
        polyMAC.q = h1;
        polyMAC.r = h2;
        polyMAC.s = h3;
        polyMAC.t = h4;

        /* compute h + -p */
        g0 = h0 + 5;
        c = g0 >>> 26;
        g0 &= 0x3ffffff;
        g1 = h1 + c;
        c = g1 >>> 26;
        g1 &= 0x3ffffff;
        g2 = h2 + c;
        c = g2 >>> 26;
        g2 &= 0x3ffffff;
        g3 = h3 + c;
        c = g3 >>> 26;
        g3 &= 0x3ffffff;
        g4 = h4 + c - (1 << 26);

        /* select h if h < p, or h + -p if h >= p */
        mask = (g4 >>> 31) - 1;
        nmask = ~mask;
        h0 = ((h0 & nmask) | (g0 & mask)) & 0x3ffffff;
        polyMAC.p = h0;
        h1 = ((h1 & nmask) | (g1 & mask)) & 0x3ffffff;
        polyMAC.q = h1;
        h2 = ((h2 & nmask) | (g2 & mask)) & 0x3ffffff;
        polyMAC.r = h2;
        h3 = ((h3 & nmask) | (g3 & mask)) & 0x3ffffff;
        polyMAC.s = h3;
        h4 = ((h4 & nmask) | (g4 & mask));
        polyMAC.t = h4;

        long finalf0, finalf1, finalf2, finalf3;
        // Repacks the five 26-bit limbs into four 32-bit words.
        finalf0 = (h0 | h1 << 26) & 0xffffffffL;
        finalf1 = (h1 >>> 6 | h2 << 20) & 0xffffffffL;
        finalf2 = (h2 >>> 12 | h3 << 14) & 0xffffffffL;
        finalf3 = (h3 >>> 18 | h4 << 8) & 0xffffffffL;

        long f;
        // Adds s with carry. The carry out of the last word is dropped, so the tag is taken modulo
        // 2^128.
        f = finalf0 + (polyMAC.j & 0xffffffffL);
        j_2.t0((int)f, mac, 0 * 4);
        f = finalf1 + (polyMAC.k & 0xffffffffL) +  (f >>> 32);
        j_2.t0((int)f, mac, 1 * 4);
        f = finalf2 + (polyMAC.l & 0xffffffffL) + (f >>> 32);
        j_2.t0((int)f, mac, 2 * 4);
        f = finalf3 + (polyMAC.m & 0xffffffffL) + (f >>> 32);
        j_2.t0((int)f, mac, 3 * 4);

        polyMAC.o = 0;

        polyMAC.p = 0;
        polyMAC.q = 0;
        polyMAC.r = 0;
        polyMAC.s = 0;
        polyMAC.t = 0;
        return mac;
    }
}
