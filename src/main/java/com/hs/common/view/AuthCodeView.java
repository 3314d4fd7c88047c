/*
 * Drives a get-code Button and a mobile-number EditText. A click validates the number, starts a
 * 60-second countdown on the button and calls UserService.sendAuthCode, and the code from a
 * successful reply goes to AuthCodeListener. The countdown is a Runnable re-posted once a second
 * on a main-looper Handler; each run lowers countdown and redraws the button. The Button's Context
 * must implement Viewable, because UserService is built from it in the constructor.
 */
package com.hs.common.view;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.hs.base.Viewable;
import com.hs.bean.user.LoginAuthCode;
import com.hs.common.util.ToastUtils;
import com.hs.common.util.ValidateUtil;
import com.hs.service.UserService;
import com.hs.service.listener.CommonResultListener;

/**
 * 获取验证码按钮：点击时校验手机号，按钮进入 60 秒倒计时，并向服务器请求验证码，
 * 收到后交给 AuthCodeListener。按钮所在的页面须是 Viewable（BaseActivity）。
 */
public class AuthCodeView {
    private static final int COUNT_DOWN_SECOND = 60;

    private Button btnGetCode;
    private EditText etMobile;
    private AuthCodeListener authCodeListener;
    private UserService userService;

    private int countdown;
    /**
     * Uses the main looper so the Runnable can change the Button directly.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            countdown--;
            showCountDown();
        }
    };

    public AuthCodeView(Button btnGetCode, EditText etMobile, AuthCodeListener listener) {
        this.btnGetCode = btnGetCode;
        this.etMobile = etMobile;
        this.authCodeListener = listener;
        // Throws ClassCastException during construction if the Button's Context is not a Viewable.
        this.userService = new UserService((Viewable) btnGetCode.getContext());
        btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAuthCode();
            }
        });
    }

    public void setAuthCodeListener(AuthCodeListener listener) {
        this.authCodeListener = listener;
    }

    private void getAuthCode() {
        String mobile = etMobile.getText().toString().trim();
        // The length is checked after trim(), so input of only spaces counts as empty; the format
        // check below rejects any other invalid number.
        if (mobile.length() == 0) {
            ToastUtils.showCenter(btnGetCode.getContext(), "手机号码不能空");
            return;
        }
        if (!ValidateUtil.isMobilePhone(mobile)) {
            ToastUtils.showCenter(btnGetCode.getContext(), "手机号码格式不正确");
            return;
        }

        // 开始倒计时
        countdown = COUNT_DOWN_SECOND;
        // The countdown starts before the request is sent and runs whatever the outcome. The
        // button stays disabled meanwhile, which blocks repeat clicks.
        showCountDown();

        userService.sendAuthCode(mobile, new CommonResultListener<LoginAuthCode>() {
            @Override
            public void successHandle(LoginAuthCode result) {
                // A null result is dropped silently, so the listener is called only with a
                // received code.
                if (result == null) {
                    return;
                }
                authCodeListener.authCode(result.code);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showCountDown() {
        // Trace: the button shows 60s and the Runnable is posted. Each second the Runnable lowers
        // countdown to 59, 58 and so on and posts itself again. When countdown reaches 0, the
        // button is re-enabled with its original text, about 60 seconds after the click.
        if (countdown > 0) {
            btnGetCode.setEnabled(false);
            btnGetCode.setText(countdown + "s后重新获取");
            mHandler.postDelayed(mRunnable, 1000);
        } else {
            btnGetCode.setEnabled(true);
            btnGetCode.setText("获取验证码");
        }
    }

    /**
     * 验证码回调
     */
    public interface AuthCodeListener {
        void authCode(String authCode);
    }
}
