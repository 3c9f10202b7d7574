/*
 * Plain getters and setters over one purchase, which the game fills in and hands to
 * WsdkManger.pay. Of these fields, PlatformClient.createOrder reads cpOrderID, amount, goodsID,
 * goodsName, serverId and roleId into the JSON it posts to /order. It reads no other field.
 */
package com.almevio.wjiu.domain;

/**
 * A purchase as the game fills it in: the goods, the amount and the role that buys.
 */
public class PayInfor {
    /**
     * The game's own order id, posted as "cporder". WsdkMangerTest shows the pay listener gets
     * this id back (pay:success:CP-7). The recharge window gets the server's order id in its
     * place.
     */
    private String cpOrderID;
    /**
     * The price as an int, posted as "amount". In WsdkMangerTest, an amount of 0 ends in
     * pay:failed with the toast 金额必须大于0 and no recharge window. An amount of 6 reaches the window.
     */
    private int amount;
    /**
     * Posted as "goodsID". A null here is left out of the order JSON, because org.json's put
     * removes the key for a null value.
     */
    private String goodsID;
    private String goodsName;
    private String goodsdesc;
    private String extrasParams;
    /**
     * Posted as "serverId", together with roleId, so the order names the server and the role that
     * buys.
     */
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private String userLevel;
    private String vipLevel;
    private String gameRoleBalance;
    private String partyName;

    public String getCpOrderID() {
        return cpOrderID;
    }

    public void setCpOrderID(String cpOrderID) {
        this.cpOrderID = cpOrderID;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getGoodsID() {
        return goodsID;
    }

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsdesc() {
        return goodsdesc;
    }

    public void setGoodsdesc(String goodsdesc) {
        this.goodsdesc = goodsdesc;
    }

    public String getExtrasParams() {
        return extrasParams;
    }

    public void setExtrasParams(String extrasParams) {
        this.extrasParams = extrasParams;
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

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getGameRoleBalance() {
        return gameRoleBalance;
    }

    public void setGameRoleBalance(String gameRoleBalance) {
        this.gameRoleBalance = gameRoleBalance;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }
}
