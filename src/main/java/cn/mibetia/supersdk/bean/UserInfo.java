package cn.mibetia.supersdk.bean;

/**
 * AccountApi 登录结果（内容由原生层填写）
 */
public class UserInfo {
}
