// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (firebase-config is not served):
// the settings object the app builds with its Builder and hands to setConfigSettingsAsync.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings(Builder builder) {
    }

    /**
     * This builder carries no settings, while Firebase's builder sets the fetch timeout and the
     * minimum fetch interval.
     */
    public static class Builder {

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
