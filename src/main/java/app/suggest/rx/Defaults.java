/*
 * Holds a single int constant, DEFAULT_VALUE, which a static initializer sets to zero.
 */
package app.suggest.rx;

public class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
