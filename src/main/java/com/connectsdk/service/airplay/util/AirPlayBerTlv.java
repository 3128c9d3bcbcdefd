/*
 * Keeps the tag and value exactly as given. getBytesValue returns that same array rather than a
 * copy, so a caller that changes it changes the item.
 */
package com.connectsdk.service.airplay.util;

import java.util.ArrayList;
import java.util.List;

/**
 * One TLV8 item of the pairing data: a one-byte tag and its value. Values longer than 255 bytes
 * travel as several items with the same tag, which AirPlayBerTlvParser joins into one.
 */
public class AirPlayBerTlv {

  private final AirPlayBerTag tag;
  private final byte[] value;

  public AirPlayBerTlv(AirPlayBerTag tag, byte[] value) {
    this.tag = tag;
    this.value = value;
  }

  public AirPlayBerTag getTag() {
    return tag;
  }

  public byte[] getBytesValue() {
    return value;
  }

  public int getBytesValueLength() {
    return value.length;
  }

  /**
   * TLV8 items hold no nested items, so only the item itself can match.
   */
  public AirPlayBerTlv find(AirPlayBerTag tag) {
    return this.tag.equals(tag) ? this : null;
  }

  /**
   * Unlike find, which gives null on no match, this always returns a new list, either empty or
   * holding only this item.
   */
  public List<AirPlayBerTlv> findAll(AirPlayBerTag tag) {
    List<AirPlayBerTlv> result = new ArrayList<>();
    if (this.tag.equals(tag)) {
      result.add(this);
    }
    return result;
  }
}
