/*
 * Shows a full-screen popup that asks the server for a share link for one item, polls until the
 * link is ready, and then lets the user copy it to the clipboard. The constructor inflates the
 * layout, wires the close and copy buttons, and, based on shareType, calls one of four request
 * methods. Each request method passes the returned message id to getWeChatStatus. That method
 * re-asks every two seconds until a URL arrives, then swaps the loading bar for the copy row.
 * Every callback checks isShowing first, so closing the popup ends the chain.
 */
package com.hs.common.view.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hs.R;
import com.hs.base.Viewable;
import com.hs.bean.user.share.ShareBean;
import com.hs.bean.user.share.WeChatStatusBean;
import com.hs.common.util.ToastUtils;
import com.hs.service.ShareService;
import com.hs.service.listener.CommonResultListener;

import org.json.JSONException;

public class LinkSharePopView extends PopupWindow {
    private TextView tvCopy;
    /**
     * The loading row and the copy row are swapped by getWeChatStatus: the loading row is hidden
     * and the copy row shown once a URL arrives.
     */
    LinearLayout loadBarLiner;
    LinearLayout copyLiner;
    /**
     * Holds the link text; the copy button reads whatever text it holds at click time, so a click
     * before a URL arrives copies that text instead.
     */
    TextView tvLink;
    ShareService shareService;
    /**
     * Created in the constructor, so it posts to the Looper of the thread that built the popup;
     * getWeChatStatus uses it to schedule its retries.
     */
    final Handler handler;

    public LinkSharePopView(Context context, int shareType, int goodsId) {
        super(context);
        // Kept so the lambdas below can dismiss this popup and read tvLink through an explicit
        // reference.
        LinkSharePopView linkPopView = this;
        //提前准备view
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popup = inflater.inflate(R.layout.links_dialog, null);
        View ivClose = popup.findViewById(R.id.iv_close);

        loadBarLiner = popup.findViewById(R.id.loading_bar);
        copyLiner = popup.findViewById(R.id.ll_copy);
        tvLink = popup.findViewById(R.id.tv_link);
        tvCopy = popup.findViewById(R.id.tv_copy);

        setContentView(popup);
        // Match-parent size plus the half-transparent black background make the popup cover the
        // screen with a dimmed layer; focusable lets it take touch and key input.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        handler = new Handler();
        ivClose.setOnClickListener(v->{
            linkPopView.dismiss();
        });
        // Copies the link as plain text and then closes the popup; the toast is shown even when no
        // clipboard service is returned.
        tvCopy.setOnClickListener(v->{
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", linkPopView.tvLink.getText());
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);}
            ToastUtils.showCenter("链接已复制");
            linkPopView.dismiss();
        });
        // The context must implement Viewable, or this cast throws ClassCastException.
        shareService = new ShareService((Viewable) context);
        // Values 1 to 4 pick getShopId, getProductId, getSuitId or getMarketId; any other value
        // starts no request, and the popup stays on its loading bar.
        switch (shareType){
            case 1:
                getShopId(goodsId);
                break;
            case 2:
                getProductId(goodsId);
                break;
            case 3:
                getSuitId(goodsId);
                break;
            case 4:
                getMarketId(goodsId);
                break;
            default:
                break;
        }

    }
    /**
     * The four request methods differ only in the ShareService call. A null result or a closed
     * popup ends silently. A non-zero errcode shows the limit message and closes the popup.
     * Errcode 0 starts polling with the returned msg_id.
     */
    private void getMarketId(int goodsId) {
        shareService.getMarketId(goodsId, new CommonResultListener<ShareBean>() {
            @Override
            public void successHandle(ShareBean result) throws JSONException {
                if(result==null){
                    return;
                }
                if(!isShowing()){
                    return;
                }
                if(result.getErrcode()!=0){
                    ToastUtils.showCenter("今日平台扩展链接生成数量达到上限，请明日再次尝试");
                    dismiss();
                    return;
                }
                getWeChatStatus(result.getMsg_id());
            }
        });
    }
    private void getProductId(int goodsId) {
        shareService.getProductId(goodsId, new CommonResultListener<ShareBean>() {
            @Override
            public void successHandle(ShareBean result) throws JSONException {
                if(result==null){
                    return;
                }
                if(!isShowing()){
                    return;
                }
                if(result.getErrcode()!=0){
                    ToastUtils.showCenter("今日平台扩展链接生成数量达到上限，请明日再次尝试");
                    dismiss();
                    return;
                }
                getWeChatStatus(result.getMsg_id());
            }
        });
    }
    private void getSuitId(int goodsId) {
        shareService.getSuitId(goodsId, new CommonResultListener<ShareBean>() {
            @Override
            public void successHandle(ShareBean result) throws JSONException {
                if(result==null){
                    return;
                }
                if(!isShowing()){
                    return;
                }
                if(result.getErrcode()!=0){
                    ToastUtils.showCenter("今日平台扩展链接生成数量达到上限，请明日再次尝试");
                    dismiss();
                    return;
                }
                getWeChatStatus(result.getMsg_id());
            }
        });
    }
    private void getShopId(int goodsId) {
        shareService.getShopId(goodsId, new CommonResultListener<ShareBean>() {
            @Override
            public void successHandle(ShareBean result) throws JSONException {
                if(result==null){
                    return;
                }
                if(!isShowing()){
                    return;
                }
                if(result.getErrcode()!=0){
                    ToastUtils.showCenter("今日平台扩展链接生成数量达到上限，请明日再次尝试");
                    dismiss();
                    return;
                }
                getWeChatStatus(result.getMsg_id());
            }
        });
    }
    /**
     * Polls for the link. A result with a URL fills tvLink and shows the copy row. A null result
     * or null URL logs msgId and calls this method again after 2000 ms. Example: if the URL first
     * appears in the third answer, the link shows about four seconds plus request time after the
     * first call. Polling stops once the popup is no longer showing, because each answer checks
     * isShowing first.
     */
    final void getWeChatStatus(Long msgId){
        shareService.getWeChatStatus(msgId, new CommonResultListener<WeChatStatusBean>() {
            @Override
            public void successHandle(WeChatStatusBean result) throws JSONException {
                if(!isShowing()){
                    return;
                }
                if(result!=null&&result.getUrl()!=null){
                    loadBarLiner.setVisibility(View.GONE);
                    copyLiner.setVisibility(View.VISIBLE);
                    tvLink.setText(result.getUrl());
                }else{
                    Log.v("BaseService", "|||||"+msgId);
                    handler.postDelayed(()->{
                        getWeChatStatus(msgId);
                    },2000);
                }
            }
        });
    }
}
