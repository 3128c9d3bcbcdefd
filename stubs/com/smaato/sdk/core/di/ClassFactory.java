// Stand-in for the Smaato SDK's com.smaato.sdk.core.di.ClassFactory (not served): makes one object from
// the container.
package com.smaato.sdk.core.di;

public interface ClassFactory<T> {

    T get(DiConstructor constructor);
}
