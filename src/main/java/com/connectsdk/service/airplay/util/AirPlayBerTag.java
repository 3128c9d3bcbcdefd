/*
 * Represents a TLV tag as an owned byte array with content-based equality and hashing, so tags
 * parsed from a buffer match tags built from an int or a string. This lets the parser find
 * repeated tags.
 */
package com.connectsdk.service.airplay.util;

import java.util.Arrays;

public class AirPlayBerTag {
  
  public final byte[] bytes;

  public AirPlayBerTag(byte[] value, int offset, int len) {
    // The tag takes its own copy of len bytes from offset, so later writes to value do not change
    // it.
    byte[] copy = new byte[len];
    System.arraycopy(value, offset, copy, 0, len);
    bytes = copy;
  }
  
  public AirPlayBerTag(int tag) {
    bytes = new byte[] { (byte) tag };
  }
  
  public AirPlayBerTag(byte[] tag) {
    this(tag, 0, tag.length);
  }
  
  public static AirPlayBerTag create(String s) {
    // getBytes() uses the platform default charset.
    byte[] bytes = s.getBytes();
    return new AirPlayBerTag(bytes);
  }
  
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    
    AirPlayBerTag tag = (AirPlayBerTag) object;
    return Arrays.equals(bytes, tag.bytes);
  }
  
  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }
  
  public boolean isConstructed() {
    // Tests bit 0x20 of the first byte, the BER constructed-form flag; an empty bytes array
    // throws.
    return (bytes[0] & 0x20) != 0;
  }
}
