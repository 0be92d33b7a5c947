/*
 * Mutable payment request that SuperPlatform.pay turns into the core order: the price fills both
 * amounts, and product number and name are joined into the subject.
 */
package cn.mibetia.supersdk.open;

/**
 * 支付参数，价格单位为元
 */
public class PayInfo {

    /**
     * Whole yuan as an int, so a fractional price cannot be given.
     */
    private int price;
    private String serverId;
    private String productName;
    /**
     * Put in front of the name with no separator, e.g. 60 and "Gems" give "60Gems".
     */
    private int productNumber;
    private String customInfo;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(int productNumber) {
        this.productNumber = productNumber;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    /**
     * The misspelt name is the one games already call.
     */
    public void setCutsomInfo(String customInfo) {
        this.customInfo = customInfo;
    }
}
