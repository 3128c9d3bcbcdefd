package ads.core;

/**
 * Text helpers for the log.
 */
public class Utils2 {

    /** "loaded" gives "Loaded". */
    public static String describe(String text) {
        return text == null || text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
