/*
 * Single-method callback that receives one result value of type T.
 */
package com.zalvara.android.feature.base;

public interface Callback2<T> {
    void onResult(T t);
}
