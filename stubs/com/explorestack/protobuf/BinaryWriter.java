// Stand-in for Appodeal's relocated copy of protobuf-java (com.explorestack.protobuf, not served; its calls
// here reach members that protobuf-java keeps protected or package-private): only the members called.
package com.explorestack.protobuf;

public abstract class BinaryWriter {

    public abstract int getTotalBytesWritten();

    public abstract void writeVarint32(int value);

    public abstract void writeTag(int fieldNumber, int wireType);
}
