package com.hs.common.view.dialog.listener;

/**
 * 双按钮弹窗的点击回调，dialogType 为弹窗的编号
 */
public interface BtnCancelSureListener {
    /**
     * 左侧（取消）按钮
     */
    void btnLeftClick(int dialogType);

    /**
     * 右侧（确定）按钮
     */
    void btnRightClick(int dialogType);
}
