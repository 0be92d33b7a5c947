/*
 * A mutable holder for the order fields a caller fills in before creating an order; it has no
 * logic and does no validation, so every field keeps its default until set.
 */
package com.vallavik.core.bean;

/**
 * 下单信息 (500001)；金额单位为元
 */
public class PayOrder {

    /**
     * Null until setServerId is called.
     */
    private String serverId;
    /**
     * Null until set; WALLET is currently the only constant.
     */
    private PayType payType;
    private int method;
    private String subject;
    /**
     * Whole yuan stored as an int, so fractional amounts cannot be represented.
     */
    private int payAmount;
    /**
     * Also whole yuan; nothing here ties it to payAmount.
     */
    private int gameAmount;
    private String customInfo;
    private String cids;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public PayType getPayType() {
        return payType;
    }

    public void setPayType(PayType payType) {
        this.payType = payType;
    }

    public int getMethod() {
        return method;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public int getGameAmount() {
        return gameAmount;
    }

    public void setGameAmount(int gameAmount) {
        this.gameAmount = gameAmount;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(String customInfo) {
        this.customInfo = customInfo;
    }

    public String getCids() {
        return cids;
    }

    public void setCids(String cids) {
        this.cids = cids;
    }
}
