/*
 * Splits a byte array into tag–length–value records and merges records that repeat a tag. parse
 * walks the buffer by calling parseWithResult, which reads one record and returns it with the
 * offset just past it. The loop then feeds that offset back in until it reaches the limit. Each
 * record is looked up with findTlv by tag. A repeated tag has its data appended to the earlier
 * entry, so the returned list holds each tag once, in order of first appearance.
 */
package com.connectsdk.service.airplay.util;

import java.util.ArrayList;
import java.util.List;

public class AirPlayBerTlvParser {
  
  private AirPlayBerTag createTag(byte[] bytes, int offset, int tagLen) {
    return new AirPlayBerTag(bytes, offset, tagLen);
  }
  
  private int getDataLength(byte[] bytes, int offset) {
    return bytes[offset] & 0xff;
  }
  
  /**
   * Both the tag and the length are always one byte, so a record carries 0 to 255 data bytes. For
   * example, 06 02 AA BB at offset 0 gives tag 06, data AA BB and a next offset of 4. If the
   * stated length runs past the end of bytes, arraycopy throws.
   */
  private ParseResult parseWithResult(byte[] bytes, int offset) {
    int tagLen = 1;
    AirPlayBerTag tag = createTag(bytes, offset, tagLen);
    offset += tagLen;
    
    int dataLen = getDataLength(bytes, offset);
    byte[] data = new byte[dataLen];
    offset += 1;
    System.arraycopy(bytes, offset, data, 0, dataLen);
    offset += data.length;
    return new ParseResult(new AirPlayBerTlv(tag, data), offset);
  }
  
  public List<AirPlayBerTlv> parse(byte[] bytes) {
    // Null or empty input yields null rather than an empty list, so callers must check for null.
    if (bytes == null) {
      return null;
    }
    
    if (bytes.length == 0) {
      return null;
    }
    return parse(bytes, 0, bytes.length);
  }
  
  public List<AirPlayBerTlv> parse(byte[] bytes, int offset, int length) {
    if (bytes == null) {
      return null;
    }
    
    if (length == 0) {
      return null;
    }
    
    List<AirPlayBerTlv> commands = new ArrayList<>();
    boolean end = false;
    int limit = offset + length;

    // The loop runs at least once, because length is non-zero here. It stops once the next offset
    // reaches offset + length.
    while (!end) {
      ParseResult commandResult = parseWithResult(bytes, offset);
      
      int existingIndex = findTlv(commands, commandResult.tlv);
      // For example, 06 02 AA BB 06 01 CC becomes one entry with tag 06 and data AA BB CC, kept at
      // the first entry's index. The old and new data are copied into a fresh array.
      if (existingIndex != -1) {
        AirPlayBerTlv oldCommand = commands.get(existingIndex);
        int newDataLen = oldCommand.getBytesValue().length + commandResult.tlv.getBytesValue().length;
        byte[] newData = new byte[newDataLen];
        System.arraycopy(oldCommand.getBytesValue(), 0, newData, 0, oldCommand.getBytesValue().length);
        System.arraycopy(commandResult.tlv.getBytesValue(), 0, newData, oldCommand.getBytesValue().length, commandResult.tlv.getBytesValue().length);
        AirPlayBerTlv newCommand = new AirPlayBerTlv(oldCommand.getTag(), newData);
        commands.set(existingIndex, newCommand);
      }
      else {
        commands.add(commandResult.tlv);
      }
      
      if (commandResult.offset >= limit) {
        end = true;
      }
      else {
        offset = commandResult.offset;
      }
    }
    return commands;
  }
  
  /**
   * Matches by tag alone and returns the index of the first match, or -1. Because parse merges
   * repeats, each tag appears at most once.
   */
  public int findTlv(List<AirPlayBerTlv> commands, AirPlayBerTlv command) {
    if (command == null) {
      return -1;
    }
    if (commands.size() == 0) {
      return -1;
    }
    for (int i = 0; i < commands.size(); i++) {
      AirPlayBerTlv item = commands.get(i);
      if (item.getTag().equals(command.getTag())) {
        return i;
      }
    }
    return -1;
  }
  
  /**
   * Same search as above, but returns the matching record itself or null.
   */
  public AirPlayBerTlv findTlv(List<AirPlayBerTlv> commands, AirPlayBerTag tag) {
    if (tag == null) {
      return null;
    }
    if (commands.size() == 0) {
      return null;
    }
    for (int i = 0; i < commands.size(); i++) {
      AirPlayBerTlv item = commands.get(i);
      if (item.getTag().equals(tag)) {
        return item;
      }
    }
    return null;
  }
  
  public static class ParseResult {
    
    private final AirPlayBerTlv tlv;
    private final int offset;

    public ParseResult(AirPlayBerTlv tlv, int offset) {
      this.tlv = tlv;
      this.offset = offset;
    }
    
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      
      ParseResult tlvParseResult = (ParseResult) object;
      // Two results are equal when their tags are equal; data and offset are not compared.
      return tlvParseResult.tlv.getTag().equals(tlv.getTag());
    }
  }
}
