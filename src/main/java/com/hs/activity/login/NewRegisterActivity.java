/*
 * Runs an account-and-password login screen that works only after the agreement checkbox is
 * ticked. A valid mobile account and password go to forAppAuditLogin. On success the app channel
 * is mapped through AuditVersionEnum to a record id. That id and the version name go to a second
 * call, audit. Its result is stored as JSON under "auditInfoBean", its token is passed to
 * LoginActionHelper, and MainActivity is opened with the back stack cleared.
 */
package com.hs.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.activity.MainActivity;
import com.hs.activity.shop.setting.AgreementActivity;
import com.hs.bean.AuditInfoBean;
import com.hs.common.enums.AuditVersionEnum;
import com.hs.common.intent.IntentStartActivityHelper;
import com.hs.common.login.LoginActionHelper;
import com.hs.common.util.SpUtil;
import com.hs.common.util.ValidateUtil;
import com.hs.common.util.VersionAuditUtils;
import com.hs.service.UserService;
import com.hs.service.listener.CommonResultListener;

import okhttp3.Response;

import org.json.JSONException;

//上架期间新的登录页面；
public class NewRegisterActivity extends BaseActivity {

    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.agree_checkbox)
    CheckBox agreeCheckbox;
    /**
     * Created in initView and used by login for both requests.
     */
    private UserService mUserService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_register;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean fitSystemWindow() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        mUserService = new UserService(this);
    }

    @OnClick({R.id.tv_bind, R.id.user_agreement, R.id.privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bind:
                // Login runs only when the agreement box is ticked; otherwise a toast asks the
                // user to accept the user agreement and privacy policy.
                if (agreeCheckbox.isChecked()) {
                    login();
                } else {
                    showToast("未阅读并同意用户协议和隐私政策");
                }
                break;
            case R.id.user_agreement:
                //用户协议
                startActivity(AgreementActivity.class);
                break;
            case R.id.privacy_policy:
                //隐私政策
                startActivity(PrivateAgreementActivity.class);
                break;
        }
    }

    /**
     * 登陆
     */
    public void login() {
        String account = etAccount.getText().toString();
        String password = etPassword.getText().toString();
        // Checks run in this order, and each stops at the first failure: empty account, empty
        // password, account not a mobile number.
        if ("".equals(account)) {
            showToast("请输入账号，通常是手机号");
            return;
        }
        if ("".equals(password)) {
            showToast("请输入密码");
            return;
        }
        boolean mobilePhone = ValidateUtil.isMobilePhone(account);
        if (!mobilePhone) {
            showToast("账号格式不正确，通常是手机号");
            return;
        }
        // Read before the request and captured as final values, so the nested callbacks can use
        // them.
        final String strChannel = VersionAuditUtils.strChannel(this);
        final String version = VersionAuditUtils.getVersionName(this);
        mUserService.forAppAuditLogin(account, password, new CommonResultListener<String>() {
            @Override
            public void successHandle(String object) throws JSONException {
                AuditVersionEnum auditVersionEnum = AuditVersionEnum.getByName(strChannel);
                if (strChannel == null)
                    return;
                // The flow stops with no message if the channel is null, has no matching enum, or
                // the enum has no record id, or if the version is null.
                Integer auditVersionEnumRecordId = null;
                if (auditVersionEnum != null) {
                    auditVersionEnumRecordId = auditVersionEnum.recordId;
                }
                if (auditVersionEnumRecordId == null)
                    return;
                if (version == null)
                    return;

                mUserService.audit(auditVersionEnumRecordId, version, new CommonResultListener<AuditInfoBean>() {
                    @Override
                    public void successHandle(AuditInfoBean object) {
                        // The whole AuditInfoBean is saved before its token is used to log in and
                        // before every earlier screen is cleared.
                        String json = new Gson().toJson(object);
                        SpUtil.putString(NewRegisterActivity.this, "auditInfoBean", json);
                        LoginActionHelper.login(NewRegisterActivity.this, object.token);
                        IntentStartActivityHelper.startActivityClearAll(NewRegisterActivity.this, MainActivity.class);
                    }
                });
            }

            @Override
            public void errorHandle(Response response, Exception e) {
                // The generic failure toast appears first, then the base handler runs.
                showToast("非常抱歉，登录失败");
                super.errorHandle(response, e);
            }
        });
    }

}
