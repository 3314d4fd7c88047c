/*
 * Web view screen titled "系统消息" that gives platform code 303 to its base class.
 */
package com.hs.activity.shop;

import com.hs.activity.BaseWebViewActivity;

public class SnowMessageActivity extends BaseWebViewActivity  {
  private static final int CODE = 303;

  @Override
  protected int getPlatformCode() {
    return CODE;
  }
  @Override
  protected String getHeadTitle() {return "系统消息";}
}
