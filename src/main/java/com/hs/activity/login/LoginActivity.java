/*
 * Runs a login screen that takes a mobile number and a verification code. Both inputs start
 * unfocusable; a tap or an editor action turns focus on field by field. Submitting sends both
 * values to UserService.loginValidate. On success the returned vipFlag is merged into the
 * "loginInfoBean" JSON kept in SpUtil, and the flag picks the next screen: 0 opens
 * RegisterActivity for a result, and 1 opens MainActivity. A close result is passed back through
 * onActivityResult so that a chain of screens finishes together.
 */
package com.hs.activity.login;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.activity.MainActivity;
import com.hs.activity.chat.ChatActivity;
import com.hs.base.GlobalInfo;
import com.hs.bean.user.LoginInfoBean;
import com.hs.common.util.SpUtil;
import com.hs.common.util.ValidateUtil;
import com.hs.common.util.keyboard.KeyboardUtil;
import com.hs.common.view.AuthCodeView;
import com.hs.common.view.HeadView;
import com.hs.service.UserService;
import com.hs.service.listener.CommonResultListener;

public class LoginActivity extends BaseActivity implements AuthCodeView.AuthCodeListener {
    /**
     * onActivityResult acts only when this request code arrives together with RESULT_CODE_CLOSE,
     * so other results leave the screen open.
     */
    private static final int REQUEST_CODE_CLOSE = 100;
    private static final int RESULT_CODE_CLOSE = 256;
    @BindView(R.id.hv_title)
    HeadView hvTitle;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    private UserService userService = new UserService(this);
    private AuthCodeView authCodeView;
    private String authCode;

    @Override
    protected void beforeImmersionBarInit() {
        super.beforeImmersionBarInit();
        // ADJUST_RESIZE shrinks the window when the soft keyboard shows, so the inputs and the
        // submit control stay reachable.
        mImmersionBar.keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        super.initView();
        // initListener calls setAuthCodeListener on this object, so it must already exist when
        // that method runs.
        authCodeView = new AuthCodeView(btnGetCode, etMobile, this);
        // Leaving both fields unfocusable stops either one from grabbing focus and raising the
        // keyboard when the screen opens.
        allEtClearFocus();
    }

    /**
     * 清除所有焦点
     */
    private void allEtClearFocus() {
        etMobile.setFocusable(false);
        etCode.setFocusable(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        //监听输入完成事件
        etMobile.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // etCode was made unfocusable in allEtClearFocus, so its focusability is restored
                // before requestFocus. Returning false lets the default editor action continue.
                etMobile.clearFocus();
                etCode.setFocusable(true);
                etCode.setFocusableInTouchMode(true);
                etCode.requestFocus();
                return false;
            }
        });

        //监听输入完成事件
        etCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                etCode.clearFocus();
                etMobile.clearFocus();
                return false;
            }
        });
        authCodeView.setAuthCodeListener(this);
    }

    @Override
    protected void initData() {
        // Resets the global flag each time this screen starts its data step.
        GlobalInfo.needGoLogin = false;
    }

    @OnClick({R.id.tv_bind, R.id.et_mobile, R.id.et_code, R.id.iv_connect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bind:
                submit();
                break;
            case R.id.et_mobile:
                etRequestFocus(etMobile);
                break;
            case R.id.et_code:
                etRequestFocus(etCode);
                break;
            case R.id.iv_connect:
                startActivity(ChatActivity.class);
                break;
        }
    }

    private void etRequestFocus(EditText et) {
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        // The keyboard is raised only after focus is granted, so typing goes into this field.
        KeyboardUtil.popUp(this, et);
    }

    private void submit() {
        String mobile = etMobile.getText().toString();
        // The values are sent exactly as typed, without trimming. This local authCode hides the
        // field of the same name.
        String authCode = etCode.getText().toString();

        userService.loginValidate(mobile, authCode, new CommonResultListener<LoginInfoBean>() {
            @Override
            public void successHandle(LoginInfoBean object) {
                // A null result ends the handler before anything is saved or opened.
                if(object ==null)return;
                // The flags are saved before branching, so the stored bean is updated whatever the
                // vipFlag value.
                saveResult(object);
                Integer vipFlag = object.vipFlag;
                // A null vipFlag, or any value other than 0 or 1, leaves the user on this screen.
                if(vipFlag == null)return;
                if (vipFlag == 0) {
                    // The registration screen is started for a result so that its close code can
                    // also finish this screen.
                    startActivityForResult(RegisterActivity.class, REQUEST_CODE_CLOSE);
                    return;
                }
                if(vipFlag == 1){
                    // Set the close result before skipToMain finishes this screen, so that this
                    // screen's caller closes too.
                    setResult(RESULT_CODE_CLOSE);
                    skipToMain();
                    finish();
                }
            }

            @Override
            public void failHandle(String code, String msg) {
                super.failHandle(code, msg);
                // Code "602" shows no toast; it only records mobileExistFlag = 1 in the stored
                // bean. Every other code shows the server message.
                if (code.equals("602")) {
                    saveMobileExitFlag();
                }else {
                    showToast(msg);
                }
            }
        });
    }


    /**
     * Reads the stored "loginInfoBean" JSON, sets mobileExistFlag to 1 and writes it back under
     * the same key.
     */
    private void saveMobileExitFlag() {
        String queryString = SpUtil.getString(this, "loginInfoBean");
        LoginInfoBean loginInfoBean = new Gson().fromJson(queryString, LoginInfoBean.class);
        loginInfoBean.mobileExistFlag = 1;
        SpUtil.putString(this, "loginInfoBean", new Gson().toJson(loginInfoBean));
    }

    /**
     * Copies only vipFlag from the response and keeps every other stored field. For example,
     * stored {"vipFlag":0,"mobileExistFlag":0} with a response vipFlag of 1 is saved as
     * {"vipFlag":1,"mobileExistFlag":1}.
     */
    private void saveResult(LoginInfoBean infoBean) {
        String queryString = SpUtil.getString(this, "loginInfoBean");
        LoginInfoBean loginInfoBean = new Gson().fromJson(queryString, LoginInfoBean.class);
        loginInfoBean.vipFlag = infoBean.vipFlag;
        loginInfoBean.mobileExistFlag = 1;
        SpUtil.putString(this, "loginInfoBean", new Gson().toJson(loginInfoBean));
    }

    private void skipToRegister() {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivityForResult(intent, REQUEST_CODE_CLOSE);
    }

    /**
     * Finishes this screen right after opening MainActivity, so Back does not return to login.
     */
    private void skipToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Returns the first failing message in this order: empty number, bad number format, empty
     * code. It returns null when all checks pass; for example, a mobile of "  " trims to "" and
     * gives the first message.
     */
    private String validate() {
        String mobile = this.etMobile.getText().toString().trim();
        String code = this.etCode.getText().toString().trim();

        String errorMsg = null;
        if (mobile.length() == 0) {
            errorMsg = "手机号码不能空";
        } else if (!ValidateUtil.isMobilePhone(mobile)) {
            errorMsg = "手机号码格式不正确";
        } else if (code.length() == 0) {
            errorMsg = "验证码不能空";
        }
        return errorMsg;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When registration answers with 256, this screen sends the same code to its own caller
        // and finishes, so the closing travels up the chain.
        if (requestCode == REQUEST_CODE_CLOSE && resultCode == RESULT_CODE_CLOSE) {
            setResult(RESULT_CODE_CLOSE);
            finish();
        }
    }

    @Override
    public void authCode(String authCode) {
        this.authCode = authCode;
    }
}
