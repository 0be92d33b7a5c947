/*
 * Immutable record of one role event, fixed in the constructor; SuperPlatform.collectData copies
 * type, server id, role name and level into the core role data and packs role id, server name,
 * desc and the custom map into a JSON extend string.
 */
package cn.mibetia.supersdk.open;

import java.util.Map;

/**
 * 角色数据：type 1 登入、2 创建、3 升级、4 离开游戏
 */
public class CollectInfo {

    /**
     * Sent to the core as its decimal string, so type 3 becomes "3".
     */
    private final int type;
    private final String serverId;
    private final String serverName;
    private final String roleId;
    private final String roleName;
    private final int level;
    private final String desc;
    /**
     * Kept as the same map object that was passed to the constructor.
     */
    private final Map<String, String> customInfos;

    public CollectInfo(int type, String serverId, String serverName, String roleId, String roleName,
                       int level, String desc, Map<String, String> customInfos) {
        this.type = type;
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.level = level;
        this.desc = desc;
        this.customInfos = customInfos;
    }

    public int getType() {
        return type;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getLevel() {
        return level;
    }

    public String getDesc() {
        return desc;
    }

    public Map<String, String> getCustomInfos() {
        return customInfos;
    }
}
