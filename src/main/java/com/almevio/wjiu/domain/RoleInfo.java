/*
 * Plain getters and setters over one role, which WsdkManger.setRoleInfo takes.
 * PlatformClient.reportRole posts serverId, serverName, roleId, roleName, roleLevel and vipLevel
 * to /role. WsdkMangerTest shows that optional fields the game leaves unset reach the SDK's role
 * upload as "1".
 */
package com.almevio.wjiu.domain;

/**
 * The game's role, as the game fills it in for WsdkManger.setRoleInfo; the fields after roleName are optional.
 */
public class RoleInfo {
    /**
     * Posted as "serverId" in the role report.
     */
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    /**
     * Posted as "roleLevel". While it is null, org.json's put leaves the key out of the report to
     * the server. The SDK's role data still gets "1" in that case, as
     * roleGoesToServerAndSdkWithDefaults checks.
     */
    private String roleLevel;
    /**
     * WsdkMangerTest finds this value under the key roleBalance in the SDK's role data, and "1"
     * there when it is unset.
     */
    private String gameRoleBalance;
    private String partyRoleId;
    private String gameRolePower;
    /**
     * Posted as "vipLevel". roleGoesToServerAndSdkWithDefaults checks that a value of "3" reaches
     * the SDK unchanged.
     */
    private String vipLevel;
    private String gameRoleGender;
    private String partyName;
    private String professionId;
    private String profession;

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

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getGameRoleBalance() {
        return gameRoleBalance;
    }

    public void setGameRoleBalance(String gameRoleBalance) {
        this.gameRoleBalance = gameRoleBalance;
    }

    public String getPartyRoleId() {
        return partyRoleId;
    }

    public void setPartyRoleId(String partyRoleId) {
        this.partyRoleId = partyRoleId;
    }

    public String getGameRolePower() {
        return gameRolePower;
    }

    public void setGameRolePower(String gameRolePower) {
        this.gameRolePower = gameRolePower;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getGameRoleGender() {
        return gameRoleGender;
    }

    public void setGameRoleGender(String gameRoleGender) {
        this.gameRoleGender = gameRoleGender;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getProfessionId() {
        return professionId;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }
}
