/*
 * Receives a request's outcome: the parsed result on success, or an error code and message.
 */
package com.vallavik.core.api;

/**
 * 接口请求结果回调
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onError(int code, String msg);
}
