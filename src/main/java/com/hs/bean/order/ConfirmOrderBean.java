/*
 * Holds the figures an order-confirmation step works with: warehouse, receiving address, product
 * lines, coupons, cart and package SKU ids, several 0/1 flags and the money amounts, all through
 * plain getters and setters with no logic or checks. Nothing in the class works out one value from
 * another, so moneyTotal is only what was last set and is never checked against the other amounts.
 * Unset int and double fields read as 0, while suitType, address and the lists read as null.
 */
package com.hs.bean.order;

import com.hs.bean.shopcart.CouponBean;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderBean {

    /**
     * Reads as 0 until set, so an unset warehouse cannot be told apart from one whose id really is
     * 0.
     */
    private int warehouseId;
    private String warehouseName;
    private String freePostageDesc;

    /**
     * Boxed, unlike the int suitType in ProductDTOListBean, so getSuitType can return null, and
     * assigning that to an int throws NullPointerException.
     */
    private Integer suitType;

    // 0：不可包邮，1：可包邮
    private  int freePostageFlag;

    /**
     * Each list stays null until its setter runs, so callers need a null check before iterating.
     */
    private List<ProductDTOListBean> productDTOList;
    private List<CouponBean> couponList;
    private List<Integer> orderCartIdList;
    private List<Integer> suitSkuIdList;

    public Integer getSuitType() {
        return suitType;
    }

    public void setSuitType(Integer suitType) {
        this.suitType = suitType;
    }

    /**
     * Returns a field declared further down the class, which Java allows because the order of
     * field declarations does not matter to method bodies.
     */
    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    //   地址是否弹出  0否，1是
    private int addressFlag;
    /**
     * Stays null until setAddress is called, so screens that read the receiver details must handle
     * a missing address.
     */
    private AddressBean address;

    public int getAddressFlag() {
        return addressFlag;
    }

    public void setAddressFlag(int addressFlag) {
        this.addressFlag = addressFlag;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public int getFreePostageFlag() {
        return freePostageFlag;
    }

    public void setFreePostageFlag(int freePostageFlag) {
        this.freePostageFlag = freePostageFlag;
    }

    /**
     * Like getCouponFlag, this reads a field declared below the getters.
     */
    public int getFreeTaxFlag() {
        return freeTaxFlag;
    }

    public void setFreeTaxFlag(int freeTaxFlag) {
        this.freeTaxFlag = freeTaxFlag;
    }

    public int getCouponFlag() {
        return couponFlag;
    }

    public void setCouponFlag(int couponFlag) {
        this.couponFlag = couponFlag;
    }

    public String getFreePostageDesc() {
        return freePostageDesc;
    }

    public void setFreePostageDesc(String freePostageDesc) {
        this.freePostageDesc = freePostageDesc;
    }

    //      0：不可免税，1：可免税
    private  int freeTaxFlag;

    //        0：不可用优惠券，1：可用优惠券
    private  int couponFlag;
    /**
     * Amounts are binary doubles, so sums may not be exact, for example 0.1 + 0.2 gives
     * 0.30000000000000004, and values shown as money may need rounding first.
     */
    private double moneyPresellReduction;
    private double moneyProduct;
    private double moneyCoupon;
    private double moneyFreeTax;
    private double moneyPayTax;
    private double moneyFreight;
    /**
     * Stored as given; the class never derives it from moneyProduct, moneyFreight, moneyPayTax or
     * the reductions.
     */
    private double moneyTotal;

    public double getMoneyPresellReduction() {
        return moneyPresellReduction;
    }

    public void setMoneyPresellReduction(double moneyPresellReduction) {
        this.moneyPresellReduction = moneyPresellReduction;
    }

    public double getMoneyProduct() {
        return moneyProduct;
    }

    public void setMoneyProduct(double moneyProduct) {
        this.moneyProduct = moneyProduct;
    }

    public double getMoneyCoupon() {
        return moneyCoupon;
    }

    public void setMoneyCoupon(double moneyCoupon) {
        this.moneyCoupon = moneyCoupon;
    }

    public double getMoneyFreeTax() {
        return moneyFreeTax;
    }

    public void setMoneyFreeTax(double moneyFreeTax) {
        this.moneyFreeTax = moneyFreeTax;
    }

    public double getMoneyPayTax() {
        return moneyPayTax;
    }

    public void setMoneyPayTax(double moneyPayTax) {
        this.moneyPayTax = moneyPayTax;
    }

    public double getMoneyFreight() {
        return moneyFreight;
    }

    public void setMoneyFreight(double moneyFreight) {
        this.moneyFreight = moneyFreight;
    }

    public double getMoneyTotal() {
        return moneyTotal;
    }

    public void setMoneyTotal(double moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    /**
     * Hands back the stored list itself, so changes made by the caller show up in this object.
     */
    public List<ProductDTOListBean> getProductDTOList() {
        return productDTOList;
    }

    public void setProductDTOList(List<ProductDTOListBean> productDTOList) {
        this.productDTOList = productDTOList;
    }

    public List<Integer> getOrderCartIdList() {
        return orderCartIdList;
    }

    public void setOrderCartIdList(List<Integer> orderCartIdList) {
        this.orderCartIdList = orderCartIdList;
    }

    public List<Integer> getSuitSkuIdList() {
        return suitSkuIdList;
    }

    public void setSuitSkuIdList(List<Integer> suitSkuIdList) {
        this.suitSkuIdList = suitSkuIdList;
    }

    public List<CouponBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponBean> couponList) {
        this.couponList = couponList;
    }

    /**
     * Unlike the enclosing class, this one implements Serializable, so an address can be
     * serialized on its own.
     */
    public static class AddressBean implements Serializable{

        private  int addressId;
        /**
         * An int that reads as 0 when never set.
         */
        private  int defaultFlag;
        private String receiverMobile;
        private String receiverName;
        private String addressProvinceName;
        private String addressCityName;
        private String addressCountyName;
        private String addressDetail;

        public int getAddressId() {
            return addressId;
        }

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getAddressProvinceName() {
            return addressProvinceName;
        }

        public void setAddressProvinceName(String addressProvinceName) {
            this.addressProvinceName = addressProvinceName;
        }

        public String getAddressCityName() {
            return addressCityName;
        }

        public void setAddressCityName(String addressCityName) {
            this.addressCityName = addressCityName;
        }

        public String getAddressCountyName() {
            return addressCountyName;
        }

        public void setAddressCountyName(String addressCountyName) {
            this.addressCountyName = addressCountyName;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public int getDefaultFlag() {
            return defaultFlag;
        }

        public void setDefaultFlag(int defaultFlag) {
            this.defaultFlag = defaultFlag;
        }
    }
}
