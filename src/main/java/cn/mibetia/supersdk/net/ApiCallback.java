package cn.mibetia.supersdk.net;

/**
 * BaseApi 请求的结果回调
 */
public interface ApiCallback<T> {
}
