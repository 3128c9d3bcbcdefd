// Stand-in for the Appodeal SDK's com.appodeal.ads.utils.ActivityRule (not served): names an activity
// class the SDK knows of.
package com.appodeal.ads.utils;

public class ActivityRule {
    public final String activityName;

    public ActivityRule(String activityName) {
        this.activityName = activityName;
    }

    public static class Builder {
        public final String activityName;

        public Builder(String activityName) {
            this.activityName = activityName;
        }

        public ActivityRule build() {
            return new ActivityRule(activityName);
        }
    }
}
