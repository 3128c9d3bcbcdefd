// Stand-in for the Smaato SDK's com.smaato.sdk.core.util.fi.Consumer (not served).
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {

    void accept(T value);
}
