/*
 * Static string helper used when building log text.
 */
package ads.core;

/**
 * Text helpers for the log.
 */
public class LogText {

    /** "loaded" gives "Loaded". */
    public static String capitalize(String text) {
        // Null and empty text pass through unchanged. Only the first character is upper-cased, and
        // the rest keeps its case.
        return text == null || text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
