/*
 * Each constant keeps the one-byte code written for it, returned by getCode. The codes run from
 * 0x00 to 0x08 and then 0x0A, with no constant for 0x09.
 */
package com.connectsdk.service.airplay.util;

/**
 * The TLV8 tags of the pairing exchange (pair-setup and pair-verify).
 */
public enum AirPlayBerTagEnum {
  PairingMethod(0x00),
  Username(0x01),
  Salt(0x02),
  PublicKey(0x03),
  Proof(0x04),
  EncryptedData(0x05),
  Sequence(0x06),
  ErrorCode(0x07),
  BackOff(0x08),
  Signature(0x0A);

  private final int code;

  AirPlayBerTagEnum(int code) {
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}
