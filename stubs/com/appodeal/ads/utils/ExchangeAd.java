// Stand-in for the Appodeal SDK's com.appodeal.ads.utils.ExchangeAd (not served): an ad bought on the SDK's
// exchange, whose events go back to it. Plain: the events are only logged.
package com.appodeal.ads.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class ExchangeAd implements Parcelable {

    public void trackImpression(int impressionInterval) {
        Log.log("ExchangeAd", "Impression", String.valueOf(impressionInterval));
    }

    public void trackClick() {
        Log.log("ExchangeAd", "Click", "");
    }

    public void trackError(int code) {
        Log.log("ExchangeAd", "Error", String.valueOf(code));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<ExchangeAd> CREATOR = new Creator<ExchangeAd>() {
        @Override
        public ExchangeAd createFromParcel(Parcel source) {
            return new ExchangeAd();
        }

        @Override
        public ExchangeAd[] newArray(int size) {
            return new ExchangeAd[size];
        }
    };
}
