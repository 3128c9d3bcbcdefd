/*
 * A shared lookup table in which index n holds the lowercase digit for value n, so chars[10] is
 * 'a'.
 */
package app.ads.sdk.debugger.utils;

public class StringHelper {
    /** Hexadecimal digits. */
    public static final char[] chars = "0123456789abcdef".toCharArray();
}
