/*
 * Base for request classes: it keeps the context, an int flag and the result callback, and each
 * subclass supplies the request path, the response parser and the request parameters.
 */
package cn.mibetia.supersdk.order;

import android.content.Context;

import cn.mibetia.supersdk.net.ApiCallback;
import cn.mibetia.supersdk.net.parser.ResponseParser;

import java.util.Map;

/**
 * 超级 SDK 请求的基类；子类给出请求路径、解析器和参数
 */
public abstract class BaseApi<T> {

    protected final Context context;
    protected final int flag;
    protected final ApiCallback<T> callback;

    public BaseApi(Context context, int flag, ApiCallback<T> callback) {
        this.context = context;
        this.flag = flag;
        this.callback = callback;
    }

    protected abstract String getRequestPath();

    protected abstract ResponseParser<T> getParser();

    /**
     * Adds this request's parameters into the map the caller passes in, rather than returning a
     * new one.
     */
    public abstract void fillParams(Map<String, String> param);
}
