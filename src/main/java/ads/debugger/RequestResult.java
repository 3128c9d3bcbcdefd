/*
 * Pairs a call's result code with its parameter map, which is stored as passed, so later changes
 * to that map show through.
 */
package ads.debugger;

import java.util.Map;

/**
 * One result of an API call: its result code and its parameters.
 */
public class RequestResult {
    public final String result;
    public final Map<String, String> params;

    public RequestResult(String result, Map<String, String> params) {
        this.result = result;
        this.params = params;
    }
}
