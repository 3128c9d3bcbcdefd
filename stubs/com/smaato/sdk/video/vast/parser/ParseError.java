// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.parser.ParseError (not served): a VAST parse
// error, the element it arose in and its cause.
package com.smaato.sdk.video.vast.parser;

public final class ParseError {
    public final String name;
    public final Exception exception;

    private ParseError(String name, Exception exception) {
        this.name = name;
        this.exception = exception;
    }

    public static ParseError buildFrom(String name, Exception exception) {
        return new ParseError(name, exception);
    }
}
