/*
 * Getter and setter pair for a RequestResult, with no checks on what is set.
 */
package ads.core;

/**
 * Holds how a request ended, null while it has not.
 */
public interface RequestResultHolder {

    RequestResult getRequestResult();

    void setRequestResult(RequestResult requestResult);
}
