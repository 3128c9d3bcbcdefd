/*
 * Sorts Samsung TVs into series from the model name and answers three questions about a series.
 * Legacy series are A to F, and only H and J require pairing. Every other value counts as Tizen,
 * including UNKNOWN_SERIES and null.
 */
package com.connectsdk.service.samsung;

public enum SamsungDeviceSeries {
    UNKNOWN_SERIES,
    A_SERIES,
    B_SERIES,
    C_SERIES,
    D_SERIES,
    E_SERIES,
    F_SERIES,
    H_SERIES,
    J_SERIES,
    TIZEN_SERIES;

    public static Boolean isLegacy(SamsungDeviceSeries samsungDeviceSeries) {
        return samsungDeviceSeries == A_SERIES || samsungDeviceSeries == B_SERIES || samsungDeviceSeries == C_SERIES || samsungDeviceSeries == D_SERIES || samsungDeviceSeries == E_SERIES || samsungDeviceSeries == F_SERIES;
    }

    /**
     * This is not a direct check for TIZEN_SERIES: UNKNOWN_SERIES, or a null argument, also
     * returns true.
     */
    public static Boolean isTizen(SamsungDeviceSeries samsungDeviceSeries) {
        return !requiresPairing(samsungDeviceSeries) && !isLegacy(samsungDeviceSeries);
    }

    public static Boolean requiresPairing(SamsungDeviceSeries samsungDeviceSeries) {
        return samsungDeviceSeries == H_SERIES || samsungDeviceSeries == J_SERIES;
    }

    /**
     * Example: UE-40H6400 loses its hyphen to become UE40H6400. Dropping the first two characters
     * leaves 40H6400, and removing digits leaves H, which gives H_SERIES.
     */
    public static SamsungDeviceSeries series(String modelName) {
        String model = modelName.replaceAll("-", "");
        // Names too short to hold a prefix and a series letter fall back to Tizen.
        if (model.length() < 3) {
            return TIZEN_SERIES;
        }
        // the series letter is the first non-digit after the two-character prefix
        String letters = model.substring(2).replaceAll("[0-9]", "");
        if (letters.isEmpty()) {
            return TIZEN_SERIES;
        }
        String seriesLetter = letters.substring(0, 1);
        // The match ignores case, and any first letter outside a to j, or g and i, such as K,
        // yields TIZEN_SERIES. This method never returns UNKNOWN_SERIES.
        return seriesLetter.equalsIgnoreCase("a") ? A_SERIES : seriesLetter.equalsIgnoreCase("b") ? B_SERIES : seriesLetter.equalsIgnoreCase("c") ? C_SERIES : seriesLetter.equalsIgnoreCase("d") ? D_SERIES : seriesLetter.equalsIgnoreCase("e") ? E_SERIES : seriesLetter.equalsIgnoreCase("f") ? F_SERIES : seriesLetter.equalsIgnoreCase("h") ? H_SERIES : seriesLetter.equalsIgnoreCase("j") ? J_SERIES : TIZEN_SERIES;
    }
}
