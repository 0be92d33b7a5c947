/*
 * Adds nothing to CertData; it only gives this reply its own type.
 */
package com.vallavik.core.bean;

import org.json.JSONObject;

/**
 * 实名认证结果 (400010)：与实名认证信息同样的认证状态和生日
 */
public class RealNameResult extends CertData {

    public RealNameResult(JSONObject json) {
        super(json);
    }
}
