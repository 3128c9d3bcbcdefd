/*
 * Generic single-method callback that delivers one result of type T.
 */
package com.zallevex.airplay.tools;

public interface ResultListener<T> {
    void onResult(T t);
}
