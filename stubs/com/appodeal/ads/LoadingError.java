// Stand-in for the Appodeal SDK's com.appodeal.ads.LoadingError (not served): why an ad did not load or
// show, and the request result it counts as.
package com.appodeal.ads;

import ads.core.RequestResult;

public enum LoadingError {
    NoFill(RequestResult.NoFill),
    TimeoutError(RequestResult.TimeOutReached),
    ConnectionError(RequestResult.Exception),
    RequestError(RequestResult.Exception),
    InternalError(RequestResult.Exception),
    IncorrectAdunit(RequestResult.Exception),
    IncorrectCreative(RequestResult.Exception),
    AdTypeNotSupportedInAdapter(RequestResult.Exception),
    ShowFailed(RequestResult.Exception),
    Canceled(RequestResult.Canceled);

    private final RequestResult requestResult;

    LoadingError(RequestResult requestResult) {
        this.requestResult = requestResult;
    }

    public RequestResult getRequestResult() {
        return requestResult;
    }
}
