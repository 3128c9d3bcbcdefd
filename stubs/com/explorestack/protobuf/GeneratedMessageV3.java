// Stand-in for Appodeal's relocated copy of protobuf-java (com.explorestack.protobuf, not served; its calls
// here reach members that protobuf-java keeps protected or package-private): only the members called.
package com.explorestack.protobuf;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public abstract class GeneratedMessageV3 {

    /** The length prefix and the UTF-8 bytes of a String or byte[] value. */
    public static int computeStringSizeNoTag(Object value) {
        int length = bytes(value).length;
        int prefix = 1;
        while ((length >>>= 7) != 0) {
            prefix++;
        }
        return prefix + bytes(value).length;
    }

    public static void writeString(CodedOutputStream output, int fieldNumber, Object value) throws IOException {
        output.writeBytes(fieldNumber, bytes(value));
    }

    private static byte[] bytes(Object value) {
        // Protobuf takes a String or a ByteString here, while this takes a byte[] and turns any
        // other object into a string with toString.
        return value instanceof byte[] ? (byte[]) value : value.toString().getBytes(StandardCharsets.UTF_8);
    }
}
