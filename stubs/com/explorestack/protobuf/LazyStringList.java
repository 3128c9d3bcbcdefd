// Stand-in for Appodeal's relocated copy of protobuf-java (com.explorestack.protobuf, not served; its calls
// here reach members that protobuf-java keeps protected or package-private): only the members called.
package com.explorestack.protobuf;

public interface LazyStringList {

    /** The element at index as stored: a String or raw UTF-8 bytes. */
    Object getRaw(int index);
}
