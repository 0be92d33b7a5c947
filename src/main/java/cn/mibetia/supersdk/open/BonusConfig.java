/*
 * Mutable holder for the player and role whose bonus points are shown;
 * SuperPlatform.showBonusPoints reads all five fields and passes them to the core.
 */
package cn.mibetia.supersdk.open;

/**
 * 玩家积分查询参数
 */
public class BonusConfig {

    /**
     * Passed last to the core call, after the server and role fields; an unset field goes on as
     * null.
     */
    private String openId;
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
