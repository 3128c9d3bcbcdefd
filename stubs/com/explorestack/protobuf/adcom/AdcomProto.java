// Stand-in for Appodeal's relocated copy of protobuf-java and its generated AdCOM messages (com.explorestack.protobuf, not served; its calls
// here reach members that protobuf-java keeps protected or package-private): only the members called.
package com.explorestack.protobuf.adcom;

import com.explorestack.protobuf.Descriptors;

public class AdcomProto {
    private static final Descriptors.FileDescriptor descriptor = new Descriptors.FileDescriptor();

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
