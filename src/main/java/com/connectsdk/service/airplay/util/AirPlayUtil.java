/*
 * Static byte helpers: hex parsing and printing, a byte-array varint decoder and size count,
 * big-endian int packing and array joining. The nibble table BYTES drives parseHex, and
 * CHARS_TABLES drives the hex printers.
 */
package com.connectsdk.service.airplay.util;

import java.util.Random;

public class AirPlayUtil {
  
  private static final char[] CHARS_TABLES = "0123456789ABCDEF".toCharArray();
  public static final byte[] BYTES = new byte[128];
  
  static {
    // Fills the entries for '0'–'9', 'A'–'F' and 'a'–'f' with their nibble values, indexed by
    // ASCII code.
    for (int i = 0; i < 10; i++) {
      BYTES['0' + i] = (byte) i;
      BYTES['A' + i] = (byte) (10 + i);
      BYTES['a' + i] = (byte) (10 + i);
    }
  }
  
  /**
   * Reads 7 bits per byte, least significant group first, while the high bit is set. For example,
   * AC 02 gives 0x2C | (0x02 << 7) = 300. It stops at the end of data.
   */
  public static int decode(byte[] data) {
    int value = 0;
    long octet;
    int i = 0;
    int shift = 0;
    do {
      octet = (long) data[i] & 0xff;
      value |= (octet & 0x7f) << shift;
      shift += 7;
      i++;
    }
    while ((octet & 0x80) != 0 && i < data.length);
    // the last byte still says more follow: the varint is incomplete, more bytes must arrive
    if ((octet & 0x80) != 0) {
      return -1;
    }
    
    return value;
  }
  
  public static byte[] intToBytes(int value) {
    // Big-endian: 300 becomes 00 00 01 2C.
    byte[] bytes = new byte[] {
      (byte) ((value >> 24) & 0xff),
      (byte) ((value >> 16) & 0xff),
      (byte) ((value >> 8) & 0xff),
      (byte) ((value >> 0) & 0xff )
    };
    return bytes;
  }
  
  public static byte[] joinBytes(byte[]... list) {
    int sumLen = 0;
    for (int i = 0; i < list.length; i++) {
      sumLen += list[i].length;
    }
    // The total length is summed first so the result is allocated once.
    byte[] newBytes = new byte[sumLen];
    int pos = 0;
    for (int i = 0; i < list.length; i++) {
      byte[] bytes = list[i];
      System.arraycopy(bytes, 0, newBytes, pos, bytes.length);
      pos += bytes.length;
    }
    return newBytes;
  }
  
  public static byte[] parseHex(String hex) {
    if (hex == null || hex.length() == 0) {
      return null;
    }
    hex = hex.replace("\n", "");
    hex = hex.replace(" ", "");
    // Uppercasing before the table lookup means both letter cases map through the same entries.
    // "0a ff" becomes "0AFF" and then {0x0A, 0xFF}. With an odd count of digits, the last one is
    // not read.
    hex = hex.toUpperCase();
    char[] chars = hex.toCharArray();
    byte[] bytes = new byte[chars.length / 2];
    for (int i = 0, j = 0; i < bytes.length; i++) {
      // Masking with 127 keeps every index inside the 128-entry table.
      bytes[i] = (byte) ((BYTES[chars[j++] & 127] << 4) + BYTES[chars[j++] & 127]);
    }
    return bytes;
  }
  
  public static int size(long value) {
    int byteCount = 1;
    // Counts 7-bit groups: values 0–127 take 1 byte and 300 takes 2. Negative values return 1.
    while (value > 127L) {
      byteCount += 1;
      value >>>= 7;
    }
    return byteCount;
  }
  
  public static String randBytes(int count) {
    Random random = new Random();
    StringBuilder stringBuilder = new StringBuilder();
    
    byte[] bytes = new byte[0];
    for (int i = 0; i < count; i++) {
      // Each count step appends four bytes: three zeros and a value from 1 to 8. The loop below
      // then writes each byte as a decimal number, so a count of 2 may give "00050002".
      bytes = joinBytes(bytes, intToBytes(random.nextInt(8) + 1));
    }
    for (byte b : bytes) {
      stringBuilder.append(b);
    }
    return stringBuilder.toString();
  }
  
  public static String toFormattedHexString(byte[] input, int offset, int len) {
    StringBuilder builder = new StringBuilder();
    builder.append("[");
    builder.append(len);
    builder.append("] :");
    int column = 0;
    
    for (int i = offset; i < offset + len; i += 1) {
      byte b = input[i];
      // Bytes are grouped in fours. For example, 01 02 03 04 05 with len 5 gives "[5] :  01 02 03
      // 04  05".
      if (column % 4 == 0) {
        builder.append("  ");
      }
      else {
        builder.append(' ');
      }
      builder.append(CHARS_TABLES[(b & 0xf0) >>> 4]);
      builder.append(CHARS_TABLES[b & 0x0f]);
      column += 1;
    }
    
    return builder.toString();
  }
  
  public static String toHexString(byte[] input) {
    if (input == null || input.length == 0) {
      return null;
    }
    
    return toHexString(input, 0, input.length);
  }
  
  public static String toHexString(byte[] input, int offset, int len) {
    // Only the whole array is checked for null or empty, so a len of 0 on a non-empty array
    // returns "".
    if (input == null || input.length == 0) {
      return null;
    }
    
    char[] hexChars = new char[len * 2];
    for (int i = offset, j = 0; i < offset + len; i += 1) {
      byte bit = input[i];
      hexChars[j++] = CHARS_TABLES[(bit & 0xf0) >>> 4];
      hexChars[j++] = CHARS_TABLES[(bit & 0x0f)];
    }
    return new String(hexChars);
  }
}
