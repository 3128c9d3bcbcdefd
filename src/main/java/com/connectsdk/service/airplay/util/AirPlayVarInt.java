/*
 * Unsigned varint coding over a ByteBuffer: 7 bits per byte, lowest group first, with the high bit
 * set on every byte but the last. It also covers byte arrays and ASCII strings prefixed by such a
 * length. The size methods predict the encoded length so a buffer can be allocated before encode
 * writes into it.
 */
package com.connectsdk.service.airplay.util;

import android.annotation.SuppressLint;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class AirPlayVarInt {

  private AirPlayVarInt() {
  }

  public static int size(long value) {
    int byteCount = 1;
    while (value > 0x7F) {
      byteCount += 1;
      value >>>= 7;
    }
    return byteCount;
  }

  public static long decode(ByteBuffer bb) {
    int shift = 0;
    long value = 0;

    long octet;
    do {
      // If the buffer ends mid-value, get() throws BufferUnderflowException.
      octet = bb.get() & 0xff;
      value |= (octet & 0x7f) << shift;
      shift += 7;
    }
    while ((octet & 0x80) != 0);

    return value;
  }

  public static byte[] decodeBytes(ByteBuffer bb) {
    long len = decode(bb);
    // This check runs before allocating, so a bad length cannot force a large array. On failure
    // the position is already past the length prefix.
    if (len < 0 || len > bb.remaining()) {
      throw new BufferUnderflowException();
    }
    byte[] result = new byte[(int) len];
    bb.get(result);
    return result;
  }

  public static void encodeBytes(ByteBuffer stream, byte[] value) {
    encode(stream, value.length);
    stream.put(value);
  }

  public static void encode(ByteBuffer stream, long value) {
    // For example, 300 is written as AC 02: the low seven bits with the continue flag, then the
    // remaining 2.
    while (value > 0x7F) {
      stream.put((byte) ((value & 0x7F) | 0x80));
      value >>>= 7;
    }
    stream.put((byte) (value & 0x7F));
  }

  @SuppressLint("NewApi")
  public static void encodeAscii(ByteBuffer stream, String value) {
    byte[] bytes = value.getBytes(StandardCharsets.US_ASCII);
    encodeBytes(stream, bytes);
  }

  public static int sizeAscii(String value) {
    int len = value.length();
    // The string length equals the encoded byte count because encodeAscii turns each char into one
    // byte.
    return size(len) + len;
  }

  @SuppressLint("NewApi")
  public static String decodeAscii(ByteBuffer bb) {
    byte[] bytes = decodeBytes(bb);
    return new String(bytes, StandardCharsets.US_ASCII);
  }

  public static int sizeBytes(byte[] value) {
    int len = value.length;
    return size(len) + len;
  }
}
