/*
 * Keeps the wallet balance, read once from a JSON answer; a missing balance key yields 0.
 */
package com.vallavik.core.bean;

import org.json.JSONObject;

/**
 * 钱包信息 (320003, 320006)：余额
 */
public class WalletData {

    private final int balance;

    public WalletData(JSONObject json) {
        balance = json.optInt("balance");
    }

    public int getBalance() {
        return balance;
    }
}
