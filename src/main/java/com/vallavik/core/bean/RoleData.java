/*
 * Carries a game role's type, server, name, level and extra text as plain strings.
 * SDKManager.collectData passes the object unchanged to SdkApi.submitRoleData.
 */
package com.vallavik.core.bean;

/**
 * 角色数据 (120029)
 */
public class RoleData {

    /**
     * Each field is a String that stays null until its setter runs, so readers must handle null;
     * the role level is also kept as text, not as a number.
     */
    private String type;
    private String serverId;
    private String roleName;
    private String roleLevel;
    private String extend;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }
}
