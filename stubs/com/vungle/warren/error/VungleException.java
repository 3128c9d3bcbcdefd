// Stand-in for the Vungle SDK's com.vungle.warren.error.VungleException (6.x, not served): an error and its code.
package com.vungle.warren.error;

public class VungleException extends Exception {
    /** No ad is to be had for the placement. */
    public static final int NO_SERVE = 1;

    private final int exceptionCode;

    public VungleException(int code) {
        super("Vungle error " + code);
        this.exceptionCode = code;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
