package app.mediation;

import app.ads.sdk.debugger.utils.StringHelper;
import app.strings.StringUtils;

/**
 * The message is never null, because a null message becomes an empty string, so toString never
 * prints "null" for it.
 */
public class MaxErrorImpl
{

    /**
     * Code 0 with an empty message.
     */
    public static final MaxErrorImpl EMPTY = new MaxErrorImpl(0);
    private final int errorCode;
    private final String errorMessage;

    public MaxErrorImpl(int i, String s)
    {
        errorCode = i;
        char[] chars = StringHelper.chars;
        String s1 = s;
        if (s == null)
        {
            s1 = "";
        }
        errorMessage = s1;
    }

    public MaxErrorImpl(int i)
    {
        this(i, "");
    }

    /**
     * Message-only errors always use code -1.
     */
    public MaxErrorImpl(String s)
    {
        this(-1, s);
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
        return StringUtils.newBuilderWithString("MaxError{errorCode=").append(getErrorCode()).append(", errorMessage='").append(getErrorMessage()).append('\'').append('}').toString();
    }
}
