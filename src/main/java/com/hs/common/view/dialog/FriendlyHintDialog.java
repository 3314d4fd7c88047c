/*
 * Fills the centred two-button dialog with a privacy notice in which the two bracketed document
 * titles are made tappable through SpannableStringHelper. Each title is paired with a pair of
 * integers and collected into linkList. When a title is tapped, its keyword comes back,
 * PlatformEnum maps it to a code, and the code is passed to IntentHelper.skipByCode. The cancel
 * and sure buttons and the type argument are handled by CommonBtnClickDialog.initView, which is
 * called first.
 */
package com.hs.common.view.dialog;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import com.hs.R;
import com.hs.common.enums.PlatformEnum;
import com.hs.common.helper.SpannableStringHelper;
import com.hs.common.intent.IntentHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FriendlyHintDialog extends CommonBtnClickDialog{

    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_friendly_hint;
    }

    @Override
    protected void initView() {
        super.initView();
        initService();
        setSpecialText();
    }

    @SuppressLint("UseSparseArrays")
    private void setSpecialText() {
        // Each list entry maps one keyword to a one-entry map of two integers handed to the helper
        // with it.
        List<HashMap<String,HashMap<Integer,Integer>>> linkList = new ArrayList<>();
        HashMap<Integer,Integer> agreementRange = new HashMap<>();
        agreementRange.put(52,56);
        HashMap<String,HashMap<Integer,Integer>> agreementLink = new HashMap<>();
        agreementLink.put("用户协议",agreementRange);
        linkList.add(agreementLink);

        HashMap<Integer,Integer> privacyRange = new HashMap<>();
        privacyRange.put(59,64);
        HashMap<String,HashMap<Integer,Integer>> privacyLink = new HashMap<>();
        privacyLink.put("隐私政策",privacyRange);
        linkList.add(privacyLink);
        String text = "我们非常重视您的个人信息和隐私保护。为了\n"
                +"更好地保障您的个人权益，在您使用我们的产\n"
                +"品前，请您认真阅读《用户协议》和《隐私政\n"
                +"策》的全部内容，同意并接受全部条款后开始\n"
                +"使用我们的产品和服务";

        SpannableStringHelper.setTextDifferentColor(mActivity,tvContent,text,linkList,"#FF787EEA", new SpannableStringHelper.KeyWordListener() {
            @Override
            public void getKeyWord(String keyWord) {
                //根据文字获取对应的code
                int code = PlatformEnum.getByKeyWords(keyWord).code;
                IntentHelper.skipByCode(mActivity,code);
            }
        });
    }

    /**
     * Empty; initView calls it before the text is set.
     */
    private void initService() {

    }
}
