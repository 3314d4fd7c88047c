package com.hs.bean.shop.incoming;

import java.io.Serializable;

/**
 * id is boxed, so a missing bank id is null, not 0.
 */
public class BankItemBean implements Serializable{
//    id	int	是	'开户银行ID',
//    name	string	是	'开户银行名称',
    public Integer id;
    public String name;
}
