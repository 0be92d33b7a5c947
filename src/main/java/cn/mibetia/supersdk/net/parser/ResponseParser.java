package cn.mibetia.supersdk.net.parser;

/**
 * BaseApi 的应答解析器
 */
public interface ResponseParser<T> {
}
