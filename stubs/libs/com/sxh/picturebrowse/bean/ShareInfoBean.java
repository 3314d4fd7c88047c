/* Stand-in for the unserved library picturebrowse (only the members this app calls). */
package com.sxh.picturebrowse.bean;

/**
 * Who shares which product, shown with the browsed pictures.
 */
public class ShareInfoBean {
    public String username;
    public String userPhoto;
    public String productName;
    public Double moneyMarket;
    public Double moneyRetail;
    public String qrCode;
    public int materialType;
    public int type;
}
