/*
 * Base for the app's screens: onCreate sets the layout, binds ButterKnife fields, injects router
 * parameters and sets up the status bar. It then calls initView, initListener and initData in that
 * fixed order, so every hook can rely on bound views and injected extras. It also implements
 * Viewable with helpers for navigation, intent extras, a wait dialog and a centered toast. Other
 * code can reach those helpers through getTargetActivity.
 */
package com.hs.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.hs.R;
import com.hs.base.Viewable;
import com.hs.common.util.MySharedPreference;
import com.hs.common.util.ToastUtils;
import com.kongzue.dialog.v3.WaitDialog;

import java.util.Map;

/**
 * 全部界面的基类：设置布局、绑定控件、初始化状态栏，然后依次调用 initView、initListener、initData
 */
public abstract class BaseActivity extends AppCompatActivity implements Viewable {

    protected ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the content view and throws when a required one is missing.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // 路由参数（@Autowired）在 initView 之前注入
        ARouter.getInstance().inject(this);
        initImmersionBar();
        initView();
        initListener();
        initData();
    }

    /**
     * 获取页面layout
     */
    protected abstract int getLayoutId();

    /**
     * 初始化布局控件
     */
    protected void initView() {
    }

    /**
     * 初始化控件监听器
     */
    protected void initListener() {
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * 初始化系统状态栏
     */
    protected void initImmersionBar() {
        // 只有白色状态栏使用深色字体
        boolean isDarkFont = getStatusBarColor() == R.color.white;

        // The builder is kept in a field so that beforeImmersionBarInit can adjust it and
        // onDestroy can release it.
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(getStatusBarColor())
                .fitsSystemWindows(fitSystemWindow())
                .statusBarDarkFont(isDarkFont);

        // 子类可在 init 之前调整 mImmersionBar
        beforeImmersionBarInit();

        mImmersionBar.init();
    }

    protected void beforeImmersionBarInit() {
    }

    /**
     * Returns a color resource id, not a color value; initImmersionBar compares ids, so only
     * R.color.white itself gives dark font, and any other resource gives light font even if it is
     * also white.
     */
    protected int getStatusBarColor() {
        return R.color.white;
    }

    protected boolean fitSystemWindow() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field stays null if a subclass overrides initImmersionBar without calling super, or
        // if onCreate stopped before reaching it.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    @Override
    public BaseActivity getTargetActivity() {
        return this;
    }

    @Override
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    @Override
    public void startActivity(Class<?> clz, Map<String, String> datas) {
        // Each map entry becomes a String extra that the started screen can read with
        // getIntentValue; a null map starts it with no extras.
        Intent intent = new Intent(this, clz);
        if (datas != null) {
            for (Map.Entry<String, String> entry : datas.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clz, int requestCode) {
        startActivityForResult(new Intent(this, clz), requestCode);
    }

    @Override
    public String getIntentValue(String key) {
        // Returns null when the extra is absent or is not a String.
        return getIntent().getStringExtra(key);
    }

    @Override
    public void addLoading() {
        // The dialog is shown with this activity as host, while removeLoading dismisses it through
        // the static call without naming the activity.
        WaitDialog.show(this, "加载中...");
    }

    @Override
    public void removeLoading() {
        WaitDialog.dismiss();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showCenter(this, message);
    }

    @Override
    public void refresh() {

    }

    protected String getToken() {
        // 未保存时返回 null
        return MySharedPreference.get("token", null, this);
    }
}
