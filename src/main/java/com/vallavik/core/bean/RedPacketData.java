/*
 * Holds the points count from the reply; optInt makes absent points 0.
 */
package com.vallavik.core.bean;

import org.json.JSONObject;

/**
 * 红包信息 (900001)：玩家的积分
 */
public class RedPacketData {

    private final int points;

    public RedPacketData(JSONObject json) {
        points = json.optInt("points");
    }

    public int getPoints() {
        return points;
    }
}
