/*
 * Describes one product line in the cart. It holds the cart entry id, product and SKU ids, name,
 * image, retail and market prices, spec text, quantity, a suit flag and a checked state. A group
 * of presale fields follows: payment type, presale price, discount and payment start time. Each
 * field has a plain getter and setter with no checks, so quantities and int flags are stored
 * exactly as passed. Consumers must read isPresell before the presale fields mean anything, since
 * those keep their defaults (0, 0.0, null) on ordinary products.
 */
package com.hs.bean.shopcart;

public class ShopCartProductBean {
    /**
     * Identifies this cart entry; productId and productSkuId below identify the goods instead.
     */
    private int orderCartId;
    private int productId;
    private int productSkuId;
    private String productName;
    private String productSkuImageUrl;
    /**
     * Retail and market prices are doubles, so sums built from them can carry binary rounding
     * error.
     */
    private double moneyRetail;
    private double moneyMarket;
    private String spc;//商品规格信息
    /**
     * Quantity with no bounds enforced here; zero or negative values pass through unchanged.
     */
    private int amount;
    private int whetherSuit;//是否为套装商品：1 是，0 否
    /**
     * The selection state lives only in this bean, through isChecked()/setChecked().
     */
    private boolean isChecked;
    //预约相关字段
    private int isPresell;//是否为预售商品 1 是  0 否
    private int payFlag;//支付类型:1单独支付，2定金支付
    /**
     * Meaningful only when isPresell is 1; otherwise it stays at its default of 0.0.
     */
    private double moneyPresell;//预约支付价格
    private double moneyPresellReduction;//预约商品可优惠金额
    /**
     * Kept as a String, not a date type, so any parsing or time comparison happens outside this
     * bean.
     */
    private String timePayStart;//预约支付开始时间

    public int getOrderCartId() {
        return orderCartId;
    }

    public void setOrderCartId(int orderCartId) {
        this.orderCartId = orderCartId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getProductSkuId() {
        return productSkuId;
    }

    public void setProductSkuId(int productSkuId) {
        this.productSkuId = productSkuId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSkuImageUrl() {
        return productSkuImageUrl;
    }

    public void setProductSkuImageUrl(String productSkuImageUrl) {
        this.productSkuImageUrl = productSkuImageUrl;
    }

    public double getMoneyRetail() {
        return moneyRetail;
    }

    public void setMoneyRetail(double moneyRetail) {
        this.moneyRetail = moneyRetail;
    }

    public double getMoneyMarket() {
        return moneyMarket;
    }

    public void setMoneyMarket(double moneyMarket) {
        this.moneyMarket = moneyMarket;
    }

    public String getSpc() {
        return spc;
    }

    public void setSpc(String spc) {
        this.spc = spc;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getWhetherSuit() {
        return whetherSuit;
    }

    public void setWhetherSuit(int whetherSuit) {
        this.whetherSuit = whetherSuit;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getIsPresell() {
        return isPresell;
    }

    public void setIsPresell(int isPresell) {
        this.isPresell = isPresell;
    }

    public int getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(int payFlag) {
        this.payFlag = payFlag;
    }

    public double getMoneyPresell() {
        return moneyPresell;
    }

    public void setMoneyPresell(double moneyPresell) {
        this.moneyPresell = moneyPresell;
    }

    public double getMoneyPresellReduction() {
        return moneyPresellReduction;
    }

    public void setMoneyPresellReduction(double moneyPresellReduction) {
        this.moneyPresellReduction = moneyPresellReduction;
    }

    public String getTimePayStart() {
        return timePayStart;
    }

    public void setTimePayStart(String timePayStart) {
        this.timePayStart = timePayStart;
    }
}
