/*
 * Immutable error value made of a code and a message, where a null message is stored as an empty
 * string. The shorter constructors default the message to empty, or the code to -1.
 */
package app.mediation;

import app.ads.sdk.debugger.utils.StringHelper;
import app.strings.StringUtils;

public class MaxErrorImpl
{

    /**
     * Shared instance with code 0 and an empty message.
     */
    public static final MaxErrorImpl EMPTY = new MaxErrorImpl(0);
    private final int errorCode;
    private final String errorMessage;

    public MaxErrorImpl(int errorCode, String errorMessage)
    {
        this.errorCode = errorCode;
        char[] chars = StringHelper.chars;
        String message = errorMessage;
        // Replacing null with an empty string keeps getErrorMessage and toString from ever
        // yielding null for the message.
        if (errorMessage == null)
        {
            message = "";
        }
        this.errorMessage = message;
    }

    public MaxErrorImpl(int errorCode)
    {
        this(errorCode, "");
    }

    public MaxErrorImpl(String errorMessage)
    {
        this(-1, errorMessage);
    }

    public int getErrorCode()
    {
        return errorCode;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }

    public String toString()
    {
        // Example: code 3 with message "x" prints MaxError{errorCode=3, errorMessage='x'}.
        return StringUtils.newBuilderWithString("MaxError{errorCode=").append(getErrorCode()).append(", errorMessage='").append(getErrorMessage()).append('\'').append('}').toString();
    }
}
