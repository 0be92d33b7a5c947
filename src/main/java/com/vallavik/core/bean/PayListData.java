/*
 * Copies the "paytypes" array into a list, which stays empty when the array is absent.
 */
package com.vallavik.core.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式列表 (400009)：可用的支付类型 id
 */
public class PayListData {

    private final List<Integer> payTypes = new ArrayList<>();

    public PayListData(JSONObject json) {
        JSONArray array = json.optJSONArray("paytypes");
        // The null check is in the loop condition, so a missing array ends the loop at once;
        // non-numeric entries become 0.
        for (int i = 0; array != null && i < array.length(); i++) {
            payTypes.add(array.optInt(i));
        }
    }

    public List<Integer> getPayTypes() {
        return payTypes;
    }
}
