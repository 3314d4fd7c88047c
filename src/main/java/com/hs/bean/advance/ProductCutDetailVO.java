/*
 * Holds the state of one timed price-cut product: the amount cut, a status code and a countdown.
 */
package com.hs.bean.advance;

import java.io.Serializable;

/**
 * 限时砍价详细信息
 */
public class ProductCutDetailVO implements Serializable {

    /**
     * Boxed Double, so it is null until set, while status and countdown read 0.
     */
    private Double moneyDown;

    private int status;

    private int countdown;

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public Double getMoneyDown() {
        return moneyDown;
    }

    public void setMoneyDown(Double moneyDown) {
        this.moneyDown = moneyDown;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
