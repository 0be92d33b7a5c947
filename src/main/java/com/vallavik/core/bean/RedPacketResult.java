/*
 * Has the same shape as RedPacketData: one points value, which is 0 when the reply lacks it.
 */
package com.vallavik.core.bean;

import org.json.JSONObject;

/**
 * 领取红包结果 (900002)：领取后的积分
 */
public class RedPacketResult {

    private final int points;

    public RedPacketResult(JSONObject json) {
        points = json.optInt("points");
    }

    public int getPoints() {
        return points;
    }
}
