// Stand-in for Appodeal's relocated copy of protobuf-java (com.explorestack.protobuf, not served; its calls
// here reach members that protobuf-java keeps protected or package-private): only the members called.
package com.explorestack.protobuf;

import java.util.ArrayList;
import java.util.List;

public class Descriptors {

    /** A .proto file's description: the message and enum types it declares. */
    public static class FileDescriptor {
        /**
         * Protobuf's lists are unmodifiable and typed, while these are public, mutable and start
         * empty.
         */
        public final List<Object> messageTypes = new ArrayList<>();
        public final List<Object> enumTypes = new ArrayList<>();

        public List<Object> getMessageTypes() {
            return messageTypes;
        }

        public List<Object> getEnumTypes() {
            return enumTypes;
        }
    }
}
