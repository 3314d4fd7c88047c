/*
 * Nickname screen: getModifyType returns 1, so the shared editor titles, validates and saves a
 * nickname, and initData pre-fills the text field with the current global nickname unless it is
 * null or empty.
 */
package com.hs.activity.shop.setting;

import com.hs.R;
import com.hs.base.GlobalInfo;

public class NameModifyActivity extends ModifyNameSignalActivity {
    private static final int MODIFY_NAME = 1;

    @Override
    protected void initListener(){
        super.initListener();
    }

    @Override
    protected void initData(){
       super.initData();
       String nameNick = GlobalInfo.baseInfoBean.nameNick;
       if("".equals(nameNick) || nameNick == null){
           return;
       }
       etName.setText(nameNick);
    }

    @Override
    protected int getLayoutId(){
        return R.layout.activity_name_modify;
    }

    @Override
    protected int getModifyType(){
        return MODIFY_NAME;
    }

}
