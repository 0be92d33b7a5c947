/*
 * Callback interface that delivers a single result value of type T.
 */
package com.vallavik.open;

/**
 * 单一结果回调
 */
public interface SimpleCallback<T> {
    void callback(T data);
}
