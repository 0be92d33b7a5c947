package cn.mibetia.supersdk.bean;

/**
 * OrderApi 订单结果（内容由原生层填写）
 */
public class OrderBean {
}
