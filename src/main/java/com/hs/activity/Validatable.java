package com.hs.activity;

/**
 * 需要模块验证登录、权限时需要实现的接口
 */
public interface Validatable {
    /**
     *
     * @return 为null或者为""表示通过，只有非空字符串时说明验证不通过
     */
    String validate();

}
