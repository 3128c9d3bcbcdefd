// Stand-in for Appodeal's relocated copy of protobuf-java (com.explorestack.protobuf, not served; its calls
// here reach members that protobuf-java keeps protected or package-private): only the members called.
package com.explorestack.protobuf;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A JSON-like object: named values. */
public final class Struct {
    public final Map<String, Value> fields;

    private Struct(Map<String, Value> fields) {
        this.fields = Collections.unmodifiableMap(fields);
    }

    public static Builder newBuilder(Struct prototype) {
        return new Builder().mergeFrom(prototype);
    }

    public static final class Builder {
        private final Map<String, Value> fields = new LinkedHashMap<>();

        public Builder mergeFrom(Struct other) {
            fields.putAll(other.fields);
            return this;
        }

        public Builder putFields(String key, Value value) {
            // A null key or value is stored here, while protobuf's putFields throws
            // NullPointerException on either.
            fields.put(key, value);
            return this;
        }

        public Struct buildPartial() {
            return new Struct(new LinkedHashMap<>(fields));
        }
    }
}
