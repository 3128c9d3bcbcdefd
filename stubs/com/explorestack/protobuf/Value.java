// Stand-in for Appodeal's relocated copy of protobuf-java (com.explorestack.protobuf, not served; its calls
// here reach members that protobuf-java keeps protected or package-private): only the members called.
package com.explorestack.protobuf;

/** A JSON-like value; here only numbers are set. */
public final class Value {
    public final double numberValue;

    private Value(double numberValue) {
        this.numberValue = numberValue;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private double numberValue;

        public Builder setNumberValue(double value) {
            numberValue = value;
            return this;
        }

        public Value build() {
            return new Value(numberValue);
        }
    }
}
