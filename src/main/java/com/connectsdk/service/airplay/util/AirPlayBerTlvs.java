/*
 * Wraps a list of TLV records for lookup by tag. Searches delegate to each record's own find and
 * findAll in list order. Equality and hashing follow the wrapped list.
 */
package com.connectsdk.service.airplay.util;

import java.util.ArrayList;
import java.util.List;

public class AirPlayBerTlvs {
  
  private final List<AirPlayBerTlv> tlvs;
  
  public AirPlayBerTlvs(List<AirPlayBerTlv> tlvs) {
    this.tlvs = tlvs;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AirPlayBerTlvs tlves = (AirPlayBerTlvs) o;
    return tlvs != null ? tlvs.equals(tlves.tlvs) : tlves.tlvs == null;
  }
  
  public AirPlayBerTlv find(AirPlayBerTag tag) {
    // Returns the first non-null match in list order, or null if no record matches.
    for (AirPlayBerTlv tlv : tlvs) {
      AirPlayBerTlv found = tlv.find(tag);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
  
  public List<AirPlayBerTlv> findAll(AirPlayBerTag tag) {
    List<AirPlayBerTlv> result = new ArrayList<>();
    // Concatenates every record's matches in list order; the result is empty when nothing matches.
    for (AirPlayBerTlv tlv : tlvs) {
      List<AirPlayBerTlv> found = tlv.findAll(tag);
      result.addAll(found);
    }
    return result;
  }

  public List<AirPlayBerTlv> getList() {
    // Returns the held list itself, so changes made through it change this object.
    return tlvs;
  }
  
  @Override
  public int hashCode() {
    return tlvs != null ? tlvs.hashCode() : 0;
  }
}
