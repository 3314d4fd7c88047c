/*
 * Contract a screen implements so callers can get its BaseActivity, open activities with a string
 * map, read intent values, toggle loading, show toasts and refresh.
 */
package com.hs.base;

import com.hs.activity.BaseActivity;

import java.util.Map;

public interface Viewable {
	/**
	 * 当前界面
	 */
	public BaseActivity getTargetActivity();

	public void startActivity(Class<?> clz, Map<String, String> datas);

	public void startActivity(Class<?> clz);

	public String getIntentValue(String key);

	public void addLoading();

	public void removeLoading();

	public void showToast(String message);

	public void refresh();
}
