// Stand-in for the channel SDK, which no registry serves: only the members this project calls.
package com.bstsdk.usrcck.model;

/** An order for the recharge window. */
public class OrderInfo {
    private String cpOrderID;
    private int amount;
    private int count;
    private String goodsID;
    private String goodsName;
    private String goodsDesc;
    private String extrasParams;

    public void setCpOrderID(String cpOrderID) {
        this.cpOrderID = cpOrderID;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setExtrasParams(String extrasParams) {
        this.extrasParams = extrasParams;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getAmount() {
        return amount;
    }

    @Override
    public String toString() {
        return "OrderInfo{cpOrderID=" + cpOrderID + ", amount=" + amount + ", count=" + count + ", goodsID=" + goodsID
                + ", goodsName=" + goodsName + ", goodsDesc=" + goodsDesc + ", extrasParams=" + extrasParams + "}";
    }
}
