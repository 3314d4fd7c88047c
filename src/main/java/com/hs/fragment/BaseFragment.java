/*
 * Base fragment that inflates the layout named by getLayoutId, binds its views with ButterKnife,
 * then runs initView, initListener, initData, ARouter injection and initImmersionBar in that order
 * before returning the view. The Viewable methods (loading, toast, intent values, navigation) are
 * forwarded to the host activity, which must be a BaseActivity.
 */
package com.hs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hs.activity.BaseActivity;
import com.hs.base.Viewable;
import com.hs.common.util.MySharedPreference;

import java.util.Map;

public abstract class BaseFragment extends Fragment implements Viewable {

    protected View layoutView;

    protected Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        layoutView = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before the init hooks, so subclasses see non-null @BindView fields inside
        // them.
        unbinder = ButterKnife.bind(this, layoutView);
        initView();
        initListener();
        initData();
        // Injection runs after initData, so ARouter-injected fields are not yet set inside the
        // three init hooks.
        ARouter.getInstance().inject(this);
        initImmersionBar();
        return layoutView;
    }

    @Override
    public String getIntentValue(String key) {
        return getTargetActivity().getIntentValue(key);
    }

    @Override
    public void removeLoading() {
        // Only this method checks for a missing host; the other forwarding methods need the
        // fragment to be attached.
        if (getTargetActivity() != null) {
            getTargetActivity().removeLoading();
        }
    }

    @Override
    public void addLoading() {
        getTargetActivity().addLoading();
    }

    @Override
    public void showToast(String message) {
        getTargetActivity().showToast(message);
    }

    @Override
    public BaseActivity getTargetActivity() {
        // getContext is null once the fragment is detached, and the cast throws ClassCastException
        // if the host is not a BaseActivity.
        return (BaseActivity) getContext();
    }

    @Override
    public void startActivity(Class clz) {
        getTargetActivity().startActivity(clz);
    }

    @Override
    public void startActivity(Class<?> clz, Map<String, String> map) {
        getTargetActivity().startActivity(clz, map);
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
     * 初始化系统状态栏
     */
    protected void initImmersionBar(){}

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    public String getTextTrim(EditText view) {
        return view.getText().toString().trim();
    }

    @Override
    public void refresh() {

    }

    protected String getToken() {
        return MySharedPreference.get("token", null, getTargetActivity());
    }

}
