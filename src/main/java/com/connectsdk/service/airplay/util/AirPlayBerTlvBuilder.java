/*
 * Appends encoded items to one byte stream, and each add returns the builder for chaining.
 * buildArray returns a copy of all bytes written so far, so it can be called again after more
 * adds.
 */
package com.connectsdk.service.airplay.util;

import java.io.ByteArrayOutputStream;

/**
 * Writes TLV8 items in the order they are added. A value longer than 255 bytes is split into
 * consecutive items with the same tag (the 384-byte SRP public key takes two), which the parser
 * joins back together.
 */
public class AirPlayBerTlvBuilder {

  private final ByteArrayOutputStream out = new ByteArrayOutputStream();

  public AirPlayBerTlvBuilder addByte(AirPlayBerTag tag, byte value) {
    return addBytes(tag, new byte[] { value });
  }

  public AirPlayBerTlvBuilder addBytes(AirPlayBerTag tag, byte[] value) {
    int offset = 0;
    // A do-while, so an empty value still writes one item of length 0. A 384-byte value goes out
    // as 255 bytes, then 129.
    do {
      int len = Math.min(255, value.length - offset);
      out.write(tag.bytes, 0, tag.bytes.length);
      out.write(len);
      out.write(value, offset, len);
      offset += len;
    }
    while (offset < value.length);
    return this;
  }

  public byte[] buildArray() {
    return out.toByteArray();
  }
}
