/*
 * Holds server settings read from the init reply, or defaults of level 0 and both flags false from
 * the empty constructor; there are no setters.
 */
package com.vallavik.core.bean;

import org.json.JSONObject;

/**
 * 初始化接口 (400008) 的应答：服务器的上报设置；空构造为初始化前的默认值
 */
public class InitData {

    /** 0 不上报，1 上报启动/标识/错误，2 另外上报事件详情 */
    private int reportLevel;
    private boolean bindPhoneReportEnabled;
    private boolean fcm;

    public InitData() {
    }

    public InitData(JSONObject json) {
        // optInt yields 0 for a missing or non-numeric value, the no-reporting level.
        reportLevel = json.optInt("reportlevel");
        bindPhoneReportEnabled = json.optBoolean("bindphonereport");
        fcm = json.optBoolean("fcm");
    }

    public int getReportLevel() {
        return reportLevel;
    }

    public boolean isBindPhoneReportEnabled() {
        return bindPhoneReportEnabled;
    }

    public boolean isFcm() {
        return fcm;
    }
}
