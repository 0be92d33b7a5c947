package cn.mibetia.supersdk.callback;

/**
 * AccountApi 的结果回调（由原生层调用）
 */
public interface Callback<T> {
}
