// Stand-in for the Smaato SDK's com.smaato.sdk.core.di.DiConstructor (not served): a container of
// objects, found by class or by name and class.
package com.smaato.sdk.core.di;

import java.util.Map;

public class DiConstructor {
    /** The objects, by class name or by "name/class name". */
    public final Map<String, Object> bindings;

    public DiConstructor(Map<String, Object> bindings) {
        this.bindings = bindings;
    }

    public <T> T get(Class<T> type) {
        return type.cast(bindings.get(type.getName()));
    }

    public <T> T get(String name, Class<T> type) {
        return type.cast(bindings.get(name + "/" + type.getName()));
    }
}
