/*
 * Application subclass that prepares process-wide services and sends a process that starts on a
 * screen other than the launcher back to the launcher. onCreate first publishes the instance and
 * the application context through statics. It then restores the saved token and starts networking
 * and push, starts crash reporting, registers lifecycle callbacks, and sets up dialog styling,
 * routing and the context holder. The lifecycle callback checks the first activity created in each
 * process, and records every resumed activity in MyActivityManager.
 */
package com.hs.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.ha.adapter.AliHaAdapter;
import com.alibaba.ha.adapter.AliHaConfig;
import com.alibaba.ha.adapter.Plugin;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.ContextHolder;
import com.hs.common.util.MySharedPreference;
import com.hs.common.util.SpUtil;
import com.hs.common.util.ValueAnimatorUtil;
import com.hs.common.util.VersionAuditUtils;
import com.kongzue.dialog.util.DialogSettings;
import com.lzy.okgo.OkGo;

public class MyApplication extends MultiDexApplication {
	/**
	 * Set in onCreate, so getIntance returns null if it is called before that.
	 */
	static MyApplication applicationContext;

	public static synchronized MyApplication getIntance() {
		return applicationContext;
	}

	private static Context mContext;

	private static final int APP_STATUS_UNKNOWN = -1;
	private static final int APP_STATUS_LIVE = 0;

	/**
	 * Kept per instance, so it starts as UNKNOWN in every new process and is flipped to LIVE once
	 * by the first onActivityCreated.
	 */
	private int appStatus = APP_STATUS_UNKNOWN;

	@Override
	public void onCreate() {
		super.onCreate();
		applicationContext = this;
		// Must run before init, because initJPush reads this value through getContext.
		mContext = getApplicationContext();
		init();
		ValueAnimatorUtil.resetDurationScaleIfDisable();
		initHa();
		registerActivityCallback();
		dialogSetting();
		ARouter.init(this);
		ContextHolder.init(this);
		if(Build.VERSION.SDK_INT >= 23){
			StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
			StrictMode.setVmPolicy(builder.build());
			builder.detectFileUriExposure();
		}
	}

	private void dialogSetting(){
		DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
		DialogSettings.theme = DialogSettings.THEME.LIGHT;
		DialogSettings.isUseBlur= false;
	}

	public static Context getContext() {
		return mContext;
	}

	private void init() {
		GlobalInfo.userToken = MySharedPreference.get("token", null, this);
		OkGo.init(this);
		// A missing agreement key reads as 0, so JPush collection stays disabled until the flag is
		// stored as non-zero. This runs before initJPush.
		if (SpUtil.getInt(this, "agreement", 0) == 0) {
			JCollectionAuth.setAuth(getApplicationContext(), false);
		}
		initJPush();
	}

	private void initJPush() {
		JPushInterface.init(getApplicationContext());
		// If push was stopped, it is resumed here on each process start.
		if (JPushInterface.isPushStopped(getContext())) {
			JPushInterface.resumePush(getApplicationContext());
		}
	}

	private void initHa() {
		Log.e("ha", "init");
		AliHaConfig config = new AliHaConfig();
		config.appKey = AppConfig.AlI_APP_ID;
		config.appVersion = VersionAuditUtils.getVersionName(mContext);
		config.appSecret = AppConfig.AlI_APP_SECRET;
		config.channel = VersionAuditUtils.strChannel(this);
		config.userNick = null;
		config.application = this;
		config.context = getApplicationContext();
		config.isAliyunos = false;
		// The crash reporter plugin is added before start, so it is active as soon as the adapter
		// starts with this config.
		AliHaAdapter.getInstance().addPlugin(Plugin.crashreporter);
		AliHaAdapter.getInstance().start(config);
	}

	/**
	 * 注册activity生命周期监听
	 */
	private void registerActivityCallback() {
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				// Only the first activity created in the process is checked. Later creations see
				// LIVE and are left alone.
				if (appStatus == APP_STATUS_UNKNOWN) {
					appStatus = APP_STATUS_LIVE;
					startLauncherActivity(activity);
				}
			}

			@Override
			public void onActivityStarted(Activity activity) {

			}

			@Override
			public void onActivityResumed(Activity activity) {
				MyActivityManager.getInstance().setCurrentActivity(activity);
			}

			@Override
			public void onActivityPaused(Activity activity) {

			}

			@Override
			public void onActivityStopped(Activity activity) {

			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

			}

			@Override
			public void onActivityDestroyed(Activity activity) {

			}
		});
	}

	/**
	 * 启动主界面
	 * @param activity
	 */
	private void startLauncherActivity(Activity activity){
		try {
			Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());

			// If there is no launch intent or component, the NullPointerException is caught below
			// and the current activity stays open.
			String launcherClassName = intent.getComponent().getClassName();
			String currentClassName = activity.getComponentName().getClassName();
			// Example: a process recreated onto a detail screen has that screen as its first
			// activity. The class names differ, so the launcher is started and the detail screen
			// is finished.
			if (TextUtils.isEmpty(launcherClassName)||
					launcherClassName.equals(currentClassName)) {
				return;
			}
			Log.e("TAG", "launcher ClassName --> " + launcherClassName);
			Log.e("TAG", "current ClassName --> " + currentClassName);
			// 进程中第一个界面不是启动页时，跳转到启动页并结束当前界面
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intent);
			activity.finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


}
