package cn.mibetia.supersdk.bean;

/**
 * AccountApi 验证码结果（内容由原生层填写）
 */
public class CodeResult {
}
