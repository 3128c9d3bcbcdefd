/*
 * Writes verbose public log lines under a tag with a fixed message, appending capitalized detail,
 * and also reports errors as an ErrorEvent to the service registry.
 */
package ads.core;

import android.text.TextUtils;

import ads.core.session.ErrorEvent;

import com.appodeal.ads.ApdServiceRegistry;
import com.appodeal.ads.utils.Log;

public final class PublicLogger {
    public String tag;
    public String message;

    public PublicLogger(String tag, String message, Owner owner) {
        this.tag = tag;
        this.message = message;
    }

    public void logInfo(String info) {
        // Null or empty info prints the message alone.
        Log.log("SDK-Public", tag, TextUtils.isEmpty(info) ? message : String.format("%s. %s", message, LogText.capitalize(info)), Log.LogLevel.verbose);
    }

    public void logError(String exceptionMessage) {
        Log.log("SDK-Public", tag, String.format("%s. Error during executing method - %s", message, exceptionMessage), Log.LogLevel.verbose);
        ApdServiceRegistry.getInstance().logEvent(new ErrorEvent(exceptionMessage));
    }
}
