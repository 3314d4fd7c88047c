/*
 * Runs the 3-second splash countdown on a main-looper Handler. The constructor posts MSG_START;
 * start() then reads "loginFlag" from SpUtil and picks the first-launch path or the ad path. Each
 * MSG_TICK lowers remainSecond until the matching skip callback fires. Only the ad path shows text
 * on tvCountDown. mHandler is public so the owner can remove its pending messages to stop the
 * countdown.
 */
package com.hs.common.view;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.hs.common.util.SpUtil;

/**
 * 闪屏倒计时。
 * 首次启动（"loginFlag" 为 0，MainActivity 进入后写为 1）：showSplashFirst，倒计时结束后 skipToDifferentUi；
 * 之后的启动：showSplashAd，并在 tvCountDown 上显示"N秒跳过"，倒计时结束后 skipToMain。
 * 每秒一次，由 mHandler 驱动；点击跳过时调用方清空 mHandler 的消息即可停止倒计时。
 */
public class CountDownView {
    private static final int MSG_START = 0;
    private static final int MSG_TICK = 1;
    private static final int COUNT_DOWN_SECOND = 3;

    private TextView tvCountDown;
    private SplashStateListener splashStateListener;
    private int loginFlag;
    /**
     * Set once and never reset, so each instance runs its countdown a single time.
     */
    private int remainSecond = COUNT_DOWN_SECOND;

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // MSG_START runs start() once; any other what value, including MSG_TICK, runs tick().
            if (msg.what == MSG_START) {
                start();
            } else {
                tick();
            }
        }
    };

    public CountDownView(TextView tvCountDown, SplashStateListener listener) {
        this.tvCountDown = tvCountDown;
        this.splashStateListener = listener;
        // 下一轮消息循环开始，调用方此时已设置好监听
        mHandler.sendEmptyMessage(MSG_START);
    }

    public void setSplashStateListener(SplashStateListener listener) {
        this.splashStateListener = listener;
    }

    private void start() {
        // Read when the first message runs rather than in the constructor; any non-zero value
        // counts as a repeat launch.
        loginFlag = SpUtil.getInt(tvCountDown.getContext(), "loginFlag", 0);
        if (loginFlag == 0) {
            splashStateListener.showSplashFirst();
        } else {
            splashStateListener.showSplashAd();
            showCountDown();
        }
        // The first tick comes one second after start, so the total wait is three seconds on both
        // paths.
        mHandler.sendEmptyMessageDelayed(MSG_TICK, 1000);
    }

    private void tick() {
        remainSecond--;
        // Trace on the ad path: start shows "3秒跳过", the ticks at 1 s and 2 s show 2 and 1, and the
        // tick at 3 s brings remainSecond to 0 and calls skipToMain. The first-launch path follows
        // the same timing without text and ends in skipToDifferentUi.
        if (remainSecond > 0) {
            if (loginFlag != 0) {
                showCountDown();
            }
            mHandler.sendEmptyMessageDelayed(MSG_TICK, 1000);
            return;
        }
        if (loginFlag == 0) {
            splashStateListener.skipToDifferentUi();
        } else {
            splashStateListener.skipToMain();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showCountDown() {
        // The view is made visible here, so the skip label appears only on the ad path; on first
        // launch it keeps its layout visibility.
        tvCountDown.setVisibility(View.VISIBLE);
        tvCountDown.setText(remainSecond + "秒跳过");
    }

    /**
     * 闪屏各状态，由 SplashActivity 实现
     */
    public interface SplashStateListener {
        /**
         * 首次启动：启动图动画，预加载广告和审核信息
         */
        void showSplashFirst();

        /**
         * 显示广告
         */
        void showSplashAd();

        /**
         * 显示登录界面
         */
        void showSplashLogin();

        /**
         * 跳转登录
         */
        void skipToLogin();

        /**
         * 广告倒计时结束
         */
        void skipToMain();

        /**
         * 审核版本、正式版本进入不同登录界面
         */
        void skipToDifferentUi();
    }
}
