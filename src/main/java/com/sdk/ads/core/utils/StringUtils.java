/*
 * True only for a non-null string of non-zero length; a string of spaces counts as not empty.
 */
package com.sdk.ads.core.utils;

public class StringUtils {

    public static boolean isNotEmpty(String string) {
        return string != null && !string.isEmpty();
    }
}
