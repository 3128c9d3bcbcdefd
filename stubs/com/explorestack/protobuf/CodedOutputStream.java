// Stand-in for Appodeal's relocated copy of protobuf-java (com.explorestack.protobuf, not served; its calls
// here reach members that protobuf-java keeps protected or package-private): only the members called.
package com.explorestack.protobuf;

import java.io.IOException;
import java.io.OutputStream;

public class CodedOutputStream {
    public final OutputStream out;

    /**
     * Protobuf's CodedOutputStream is abstract and buffered and is made by newInstance, while this
     * one writes each byte straight to out.
     */
    public CodedOutputStream(OutputStream out) {
        this.out = out;
    }

    public void writeUInt32NoTag(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    public void writeBytes(int fieldNumber, byte[] bytes) throws IOException {
        writeUInt32NoTag((fieldNumber << 3) | 2);
        writeUInt32NoTag(bytes.length);
        out.write(bytes);
    }
}
