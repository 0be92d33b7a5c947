/*
 * An immutable set of withdrawal settings passed in through the constructor rather than parsed
 * from JSON; every field is set once and only read afterwards.
 */
package com.vallavik.core.bean;

/**
 * 红包提现配置 (900003)
 */
public class RedPacketWithdrawConfig {

    private final String conditionId;
    /**
     * The constructor accepts any value here, including null, without checks.
     */
    private final WithdrawType withdrawType;
    private final String serverId;
    private final String serverName;
    private final String roleId;
    private final String roleName;
    private final String cpOpenId;
    /**
     * Kept as a string, unlike the integer rate in RechargeConfig; nothing here parses it.
     */
    private final String rate;

    /**
     * Takes eight values in a fixed order, mostly plain strings, so swapped arguments such as
     * serverId and serverName still compile.
     */
    public RedPacketWithdrawConfig(String conditionId, WithdrawType withdrawType, String serverId, String serverName,
                                   String roleId, String roleName, String cpOpenId, String rate) {
        this.conditionId = conditionId;
        this.withdrawType = withdrawType;
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.cpOpenId = cpOpenId;
        this.rate = rate;
    }

    public String getConditionId() {
        return conditionId;
    }

    public WithdrawType getWithdrawType() {
        return withdrawType;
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

    public String getCpOpenId() {
        return cpOpenId;
    }

    public String getRate() {
        return rate;
    }

    /**
     * 提现方式
     */
    public static class WithdrawType {

        /**
         * Just an id string; equals is not overridden, so two instances with the same id are not
         * equal.
         */
        private final String id;

        public WithdrawType(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
