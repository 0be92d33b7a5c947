/*
 * Each constant carries a fixed numeric type id, which getTypeId returns.
 */
package com.vallavik.core.bean;

/**
 * 支付方式
 */
public enum PayType {

    /** 平台钱包 (支付密码支付) */
    WALLET(1);

    private final int typeId;

    PayType(int typeId) {
        this.typeId = typeId;
    }

    public int getTypeId() {
        return typeId;
    }
}
