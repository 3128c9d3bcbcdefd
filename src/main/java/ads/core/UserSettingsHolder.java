/*
 * A single mutable instance with public fields, where null means unknown. Writers and readers
 * share it without locking.
 */
package ads.core;

import com.appodeal.ads.UserSettings;

/**
 * What is known of the user: set by the app or sent by the server.
 */
public class UserSettingsHolder {
    private static final UserSettingsHolder instance = new UserSettingsHolder();

    public UserSettings.Gender gender;
    public Integer age;
    public Float lat;
    public Float lon;
    public String city;
    public String zip;
    public String ip;
    public String ipv6;
    public String countryId;
    public String address;
    public String userId;

    public static UserSettingsHolder getInstance() {
        return instance;
    }
}
