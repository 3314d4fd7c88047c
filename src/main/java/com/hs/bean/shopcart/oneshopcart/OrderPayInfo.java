/*
 * Holds the total price and item count of the cart lines currently selected for payment.
 */
package com.hs.bean.shopcart.oneshopcart;

public class OrderPayInfo {
    private double selectPrice;
    private int selectAmount;

    public double getSelectPrice() {
        return selectPrice;
    }

    public void setSelectPrice(double selectPrice) {
        this.selectPrice = selectPrice;
    }

    /**
     * An int overload that widens to double. Java picks it for int arguments, so setSelectPrice(5)
     * stores 5.0, just as the double version would.
     */
    public void setSelectPrice(int selectPrice) {
        this.selectPrice = selectPrice;
    }

    public int getSelectAmount() {
        return selectAmount;
    }

    public void setSelectAmount(int selectAmount) {
        this.selectAmount = selectAmount;
    }
}
