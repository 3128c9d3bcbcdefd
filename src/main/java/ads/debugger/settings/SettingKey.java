/*
 * Pairs a setting's name with the typed value AppSdk.getSetting returns when no value is stored
 * under that name.
 */
package ads.debugger.settings;

/**
 * A typed SDK setting: its name and the value it has until the SDK is given another.
 */
public class SettingKey<T> {
    public final String name;
    public final T defaultValue;

    public SettingKey(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
