// Stand-in for the Appodeal SDK's com.appodeal.ads.UserSettings (not served): only the gender type.
package com.appodeal.ads;

public class UserSettings {

    public enum Gender {
        OTHER(0), FEMALE(1), MALE(2);

        private final int intValue;

        Gender(int intValue) {
            this.intValue = intValue;
        }

        public int getIntValue() {
            return intValue;
        }

        public static Gender fromInteger(int value) {
            for (Gender gender : values()) {
                if (gender.intValue == value) {
                    return gender;
                }
            }
            return null;
        }
    }
}
