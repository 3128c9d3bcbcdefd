/*
 * Names a preference and the class its value must have. Passing both to Storage.get makes a value
 * of any other type read as the default.
 */
package ads.debugger.settings;

/**
 * A value the SDK keeps in its preferences: the preference key and the value's type.
 */
public class StorageKey<T> {
    /**
     * A String key, so a non-string value stored under it reads as the default.
     */
    public static final StorageKey<String> NETWORK_RESPONSE_CODE_MAPPING =
            new StorageKey<>("com.applovin.sdk.network_response_code_mapping", String.class);

    public final String name;
    public final Class<T> type;

    public StorageKey(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }
}
