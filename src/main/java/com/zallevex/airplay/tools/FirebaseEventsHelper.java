/*
 * Static wrappers that send fixed-name Firebase Analytics events, one method per screen view,
 * button press, rating prompt outcome or ad outcome. Every method routes through saveLogEvent with
 * a constant event name. Two of them attach a single string parameter in a Bundle, and the rest
 * send no parameters. Callers pass their own FirebaseAnalytics instance, and a null instance turns
 * any call into a no-op.
 */
package com.zallevex.airplay.tools;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseEventsHelper {

    /**
     * Laying main method for firebase tasks
     */
    public static void saveLogEvent(FirebaseAnalytics firebaseAnalytics, String eventName, Bundle paramsBundle) {
        // A null firebaseAnalytics is skipped without error, so these helpers can be called before
        // analytics is set up. A null paramsBundle logs the event with no parameters.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(eventName, paramsBundle);
        }
    }

    // GENERAL METHODS
    public static void sendAdsClickEvent(FirebaseAnalytics firebaseAnalytics) {
        // The string literals are the names that appear in the analytics reports. Renaming a
        // method leaves the event unchanged, while editing a literal changes what is reported.
        saveLogEvent(firebaseAnalytics, "ADS_USER_CLICK", null);
    }

    public static void sendAdsDismissEvent(FirebaseAnalytics firebaseAnalytics) {
        saveLogEvent(firebaseAnalytics, "ADS_USER_DISMISS", null);
    }

    public static void sendAdsShowFailedEvent(FirebaseAnalytics firebaseAnalytics) {
        saveLogEvent(firebaseAnalytics, "ADS_SHOW_FAILED", null);
    }

    public static void sendAdsShowFailedToLoadEvent(FirebaseAnalytics firebaseAnalytics) {
        saveLogEvent(firebaseAnalytics, "ADS_FAIL_LOAD", null);
    }

    public static void sendAdsShowSuccessEvent(FirebaseAnalytics firebaseAnalytics) {
        // Logs ADS_TRY_PRESENT, the literal below; the event name does not follow the method name.
        saveLogEvent(firebaseAnalytics, "ADS_TRY_PRESENT", null);
    }

    public static void sendChannelsScreenEvent(FirebaseAnalytics firebaseAnalytics) {
        // Screen-view events share the PAGE_VIEW_ prefix, and each screen has its own fixed
        // suffix.
        saveLogEvent(firebaseAnalytics, "PAGE_VIEW_CHANNELS", null);
    }

    public static void sendDiscoveryDeviceScreenEvent(FirebaseAnalytics firebaseAnalytics) {
        saveLogEvent(firebaseAnalytics, "PAGE_VIEW_DEVICE_SEARCH", null);
    }

    public static void sendFeedbackScreenEvent(FirebaseAnalytics firebaseAnalytics) {
        saveLogEvent(firebaseAnalytics, "PAGE_VIEW_FEEDBACK", null);
    }

    public static void sendInteractionScreenEvent(FirebaseAnalytics firebaseAnalytics) {
        saveLogEvent(firebaseAnalytics, "PAGE_VIEW_INTERACTION", null);
    }

    public static void sendKeyboardShowEvent(FirebaseAnalytics firebaseAnalytics) {
        saveLogEvent(firebaseAnalytics, "SHOW_KEYBOARD_INTERACTION", null);
    }

    public static void sendPremiumPopupCloseEvent(FirebaseAnalytics firebaseAnalytics) {
        saveLogEvent(firebaseAnalytics, "PREMIUM_POPUP_CLOSE_CLICK", null);
    }

    public static void sendPremiumPopupStoreClickEvent(FirebaseAnalytics firebaseAnalytics) {
        saveLogEvent(firebaseAnalytics, "PREMIUM_POPUP_STORE_CLICK", null);
    }

    public static void sendPremiumPurchaseEvent(FirebaseAnalytics firebaseAnalytics) {
        // Takes no purchase details; only the fact of the purchase is logged.
        saveLogEvent(firebaseAnalytics, "PREMIUM_PURCHASE", null);
    }

    public static void sendPremiumRequiredPopupEvent(FirebaseAnalytics firebaseAnalytics) {
        saveLogEvent(firebaseAnalytics, "PREMIUM_REQUIRED_POPUP", null);
    }

    public static void sendPressLikeButtonEvent(FirebaseAnalytics firebaseAnalytics) {
        saveLogEvent(firebaseAnalytics, "BUTTON_PRESSED_LIKE", null);
    }

    public static void sendPressRateButtonEvent(FirebaseAnalytics firebaseAnalytics) {
        saveLogEvent(firebaseAnalytics, "BUTTON_PRESSED_RATE_APP", null);
    }

    public static void sendPressSendFeedbackButtonEvent(FirebaseAnalytics firebaseAnalytics) {
        saveLogEvent(firebaseAnalytics, "BUTTON_PRESSED_SEND_FEEDBACK", null);
    }

    public static void sendRateAcceptToRateEvent(FirebaseAnalytics firebaseAnalytics) {
        // The four RATE_ events cover the rating prompt being shown, accepted, declined or
        // postponed.
        saveLogEvent(firebaseAnalytics, "RATE_ACCEPT_TO_RATE", null);
    }

    public static void sendRateDeclineToRateEvent(FirebaseAnalytics firebaseAnalytics) {
        saveLogEvent(firebaseAnalytics, "RATE_DECLINE_TO_RATE", null);
    }

    public static void sendRateDidRemindLaterEvent(FirebaseAnalytics firebaseAnalytics) {
        saveLogEvent(firebaseAnalytics, "RATE_DID_REMIND_LATER", null);
    }

    public static void sendRateDisplayAlertEvent(FirebaseAnalytics firebaseAnalytics) {
        saveLogEvent(firebaseAnalytics, "RATE_DISPLAY_ALERT", null);
    }

    public static void sendRemoteControlScreenEvent(FirebaseAnalytics firebaseAnalytics) {
        saveLogEvent(firebaseAnalytics, "PAGE_VIEW_REMOTE_CONTAINER", null);
    }

    public static void sendRemoteSignalSendEvent(FirebaseAnalytics firebaseAnalytics, String signalName) {
        // A new Bundle per call carries signalName unchanged under REMOTE_SIGNAL_NAME. For
        // example, signalName "MUTE" sends REMOTE_SIGNAL_SEND with REMOTE_SIGNAL_NAME=MUTE.
        Bundle bundle = new Bundle();
        bundle.putString("REMOTE_SIGNAL_NAME", signalName);
        saveLogEvent(firebaseAnalytics, "REMOTE_SIGNAL_SEND", bundle);
    }

    public static void sendSettingsScreenEvent(FirebaseAnalytics firebaseAnalytics) {
        // The literal is sent exactly as written, so reports list settings views under this
        // spelling.
        saveLogEvent(firebaseAnalytics, "PAGE_VIEW_SETTIGS", null);
    }

    public static void sendStoreScreenEvent(FirebaseAnalytics firebaseAnalytics) {
        saveLogEvent(firebaseAnalytics, "PAGE_VIEW_STORE", null);
    }

    public static void sendTVModelEvent(FirebaseAnalytics firebaseAnalytics, String tvModelName) {
        // TV_MODEL_NAME is used both as the event name and as the parameter key holding
        // tvModelName.
        Bundle bundle = new Bundle();
        bundle.putString("TV_MODEL_NAME", tvModelName);
        saveLogEvent(firebaseAnalytics, "TV_MODEL_NAME", bundle);
    }

    public static void sendApplicationsScreenEvent(FirebaseAnalytics firebaseAnalytics) {
        // Sent with no parameters, like the other screen-view events.
        saveLogEvent(firebaseAnalytics, "PAGE_VIEW_APPLICATIONS", null);
    }
}
