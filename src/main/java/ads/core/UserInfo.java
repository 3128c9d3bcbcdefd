/*
 * The user fields that requests need, read from the UserSettingsHolder singleton. The consent gate
 * comes from IdentityStore.
 */
package ads.core;

import android.content.Context;

import com.appodeal.ads.UserSettings;

/**
 * The user as the SDK's requests describe them.
 */
public class UserInfo {
    public static final UserInfo instance = new UserInfo();

    public String getUserId() {
        return UserSettingsHolder.getInstance().userId;
    }

    public String getHttpAgent(Context context) {
        // The platform's http.agent system property; the context is not used.
        return System.getProperty("http.agent");
    }

    /** User settings go out only with the user's consent. */
    public boolean canSendUserSettings() {
        return IdentityStore.getConsentState();
    }

    public UserSettings.Gender getGender() {
        return UserSettingsHolder.getInstance().gender;
    }

    /**
     * Null when the age is unknown.
     */
    public Integer getAge() {
        return UserSettingsHolder.getInstance().age;
    }
}
