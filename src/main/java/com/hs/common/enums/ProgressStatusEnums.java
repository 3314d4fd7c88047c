/*
 * Maps order progress status codes 1 to 7 to a label and a drawable resource id, with a lookup by
 * status.
 */
package com.hs.common.enums;

import com.hs.R;

public enum ProgressStatusEnums {

    WAIT_SEND(1, "1待发货", R.drawable.wait_send),
    ALREADY_SEND(2, "已发货",R.drawable.send_already),
    ALREADY_FINISH(3, "已结算", R.drawable.settlement_already),
    AUDIT_WAIT_SEND(4, "退款审核", R.drawable.back_audit),
    INVALID_WAIT_END(5, "已失效", R.drawable.invalid_already),
    AUDIT_ALREADY_SEND(6, "退款审核", R.drawable.back_audit),
    INVALID_ALREADY_SEND(7, "已失效", R.drawable.invalid_already);


    public Integer status;
    public String name;
    public int resourceId;

    ProgressStatusEnums(Integer status, String name, int resourceId) {
        this.status = status;
        this.name = name;
        this.resourceId = resourceId;
    }


    /**
     * There is no fallback constant here: an unmatched status, including null, returns null, so
     * callers must null-check the result. Calling equals on the constant's own status keeps a null
     * argument from throwing.
     */
    public static ProgressStatusEnums getByType(Integer status) {
        ProgressStatusEnums[] userMessageEnums = ProgressStatusEnums.values();
        for (ProgressStatusEnums item : userMessageEnums) {
            if (item != null){
                if (item.status.equals(status)) {
                    return item;
                }
            }
        }
        return null;
    }

}
