/*
 * Holds a stock result: a flag, an id and a list of StockBean product entries. Java serialization
 * of this object also needs the list and every StockBean element in it to be serializable, or it
 * throws NotSerializableException.
 */
package com.hs.bean.order;

import com.hs.bean.shopcart.StockBean;

import java.io.Serializable;
import java.util.List;

public class StockOrderBean implements Serializable {

    /**
     * stockFlag : 0
     * productVOS : [{"productRetailPrice":3,"productSpecDetail":"","productSkuImageUrl":"","productName":"","productId":1,"productAmount":3,"productSkuId":2}]
     * id : 1
     */

    private int stockFlag;
    private int id;
    /**
     * Null until set; the getter returns this same list instead of a copy.
     */
    private List<StockBean> productVOS;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStockFlag() {
        return stockFlag;
    }

    public void setStockFlag(int stockFlag) {
        this.stockFlag = stockFlag;
    }

    public List<StockBean> getProductVOS() {
        return productVOS;
    }

    public void setProductVOS(List<StockBean> productVOS) {
        this.productVOS = productVOS;
    }
}
