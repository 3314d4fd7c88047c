/*
 * Looks up a color resource ID through the given activity's resources and returns the packed color
 * int.
 */
package com.hs.common.util.color;

import com.hs.activity.BaseActivity;

public class  ColorUtil{

    // 获取颜色
    public static int getResourceColor( BaseActivity activity,int resColor ){
       return  activity.getResources().getColor(resColor);
    }

}
