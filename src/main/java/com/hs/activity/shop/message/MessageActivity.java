/*
 * Shows two paged message lists, order messages and recommended messages, behind two tabs, each
 * with its own unread badge. tabType decides which service list call getServerData makes. The same
 * value is handed to the adapter and to the mark-read calls, so it must change before onRefresh
 * reloads. Unread counts are fetched at start and again after a message or a whole tab is marked
 * read. Tapping a message marks it read and opens a screen chosen from its type, and neither step
 * waits for the other.
 */
package com.hs.activity.shop.message;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.BaseSwipeRefreshActivity;
import com.hs.activity.market.OutUrlActivity;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.shop.MessageAdapter;
import com.hs.bean.shop.message.MessageAmountBean;
import com.hs.bean.shop.message.MessageItemBean;
import com.hs.common.enums.MsgTypeEnum;
import com.hs.common.view.HeadView;
import com.hs.service.MessageService;
import com.hs.service.listener.CommonResultListener;

import org.json.JSONObject;

/**
 * 消息中心：订单消息和推荐消息两个分页列表，显示各自的未读数量。
 * 点击消息标记为已读，并按消息类型（MsgTypeEnum）打开对应页面；右上角全部设为已读。
 */
public class MessageActivity extends BaseSwipeRefreshActivity<MessageItemBean> implements View.OnClickListener {

    /**
     * 消息类型：1 订单消息，2 推荐消息（MessageAdapter 同样按它显示图片）
     */
    private static final int TAB_ORDER = 1;
    private static final int TAB_RECOMMEND = 2;

    private HeadView hvTitle;
    private TextView tvTabOrder;
    private TextView tvTabRecommend;
    private TextView tvOrderNum;
    private TextView tvRecommendNum;

    /**
     * Starts on the order tab, matching the selected state that initView sets on tvTabOrder.
     */
    private int tabType = TAB_ORDER;
    private MessageService mMessageService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        super.initView();
        mMessageService = new MessageService(this);
        hvTitle = findViewById(R.id.hv_title);
        tvTabOrder = findViewById(R.id.tv_tab_order);
        tvTabRecommend = findViewById(R.id.tv_tab_recommend);
        tvOrderNum = findViewById(R.id.tv_order_num);
        tvRecommendNum = findViewById(R.id.tv_recommend_num);
        TextView tvRightText = hvTitle.findViewById(R.id.tv_right_text);
        tvRightText.setTextColor(ContextCompat.getColor(this, R.color.color_3f48eb));
        tvRightText.setText("全部已读");
        tvTabOrder.setSelected(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        hvTitle.setRightTextClickListener(this);
        tvTabOrder.setOnClickListener(this);
        tvTabRecommend.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        getUnReadAmount();
    }

    @Override
    protected CommonAdapter createAdapter() {
        return new MessageAdapter(beanList);
    }

    @Override
    protected int getTypeManager() {
        return LIST_MANAGER;
    }

    /**
     * Runs for each page load, including the first one after a refresh. It sets the adapter's
     * message type, then requests the current page and page size from the order or recommend list.
     */
    @Override
    protected void getServerData() {
        ((MessageAdapter) commonAdapter).setMsgType(tabType);
        if (tabType == TAB_ORDER) {
            mMessageService.pagingShopMsgList(getCurrentPage(), getPageSize(), createResultListener());
        } else {
            mMessageService.pagingRecommendMsgList(getCurrentPage(), getPageSize(), createResultListener());
        }
    }

    /**
     * 两类消息的未读数量
     */
    private void getUnReadAmount() {
        // The two counts are requested separately. Each callback updates only its own badge, so
        // either one may arrive first.
        mMessageService.getShopMsgUnReadAmount(new CommonResultListener<MessageAmountBean>() {
            @Override
            public void successHandle(MessageAmountBean bean) {
                showUnReadAmount(tvOrderNum, bean);
            }
        });
        mMessageService.getRecommendMsgUnReadAmount(new CommonResultListener<MessageAmountBean>() {
            @Override
            public void successHandle(MessageAmountBean bean) {
                showUnReadAmount(tvRecommendNum, bean);
            }
        });
    }

    private void showUnReadAmount(TextView tvNum, MessageAmountBean bean) {
        // Hides the badge for a missing bean, a null count or zero. For example, unreadAmount 5
        // shows "5", and 0 hides the badge.
        if (bean == null || bean.unreadAmount == null || bean.unreadAmount == 0) {
            tvNum.setVisibility(View.GONE);
            return;
        }
        tvNum.setVisibility(View.VISIBLE);
        tvNum.setText(String.valueOf(bean.unreadAmount));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right_text:
                setAllRead();
                break;
            case R.id.tv_tab_order:
                selectTab(TAB_ORDER);
                break;
            case R.id.tv_tab_recommend:
                selectTab(TAB_RECOMMEND);
                break;
            default:
                break;
        }
    }

    private void selectTab(int type) {
        // 上一页请求返回前不切换
        if (!canClick || tabType == type) {
            return;
        }
        // tabType must be set before onRefresh so that getServerData loads the new tab. Tapping
        // the tab that is already selected returns above without reloading.
        tabType = type;
        tvTabOrder.setSelected(type == TAB_ORDER);
        tvTabRecommend.setSelected(type == TAB_RECOMMEND);
        onRefresh();
    }

    /**
     * 当前类型的消息全部设为已读
     */
    private void setAllRead() {
        // Only messages of the current tab's type are marked. On success the list and both badges
        // are reloaded.
        mMessageService.setAllMessageRead(tabType, new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject object) {
                onRefresh();
                getUnReadAmount();
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the ll_msg child react; any other child view in the row is ignored.
        if (view.getId() != R.id.ll_msg) {
            return;
        }
        MessageItemBean bean = (MessageItemBean) adapter.getData().get(position);
        // Marking read and navigating start together, so the new screen opens even if the read
        // call fails.
        readMessage(bean);
        skipByMsgType(bean);
    }

    private void readMessage(MessageItemBean bean) {
        CommonResultListener<JSONObject> listener = new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject object) {
                getUnReadAmount();
            }
        };
        // The read call is chosen by the current tab, which is the tab whose list held the tapped
        // row.
        if (tabType == TAB_ORDER) {
            mMessageService.updateShopMsgDetailById(bean.messageId, listener);
        } else {
            mMessageService.updateRecommendMsgDetailById(bean.messageId, listener);
        }
    }

    /**
     * 按消息类型打开对应页面：相关 id 以 "id" 传入；外部链接页以 "value" 传链接
     */
    private void skipByMsgType(MessageItemBean bean) {
        // A message without a type opens nothing, and neither does a type whose enum entry has no
        // target class.
        if (bean.type == null) {
            return;
        }
        MsgTypeEnum msgTypeEnum = MsgTypeEnum.getByCode(bean.type);
        if (msgTypeEnum.aClass == null) {
            return;
        }
        Intent intent = new Intent(this, msgTypeEnum.aClass);
        if (msgTypeEnum == MsgTypeEnum.FANS_OPEN_SHOP_AUDIT) {
            // 审核页与推送打开时一样按 long 读取申请 id
            intent.putExtra("id", Long.parseLong(bean.relatedId));
        } else {
            // Every other target gets relatedId as a String extra.
            intent.putExtra("id", bean.relatedId);
        }
        // Outside-link pages also receive the message's link text as "value".
        if (msgTypeEnum.aClass == OutUrlActivity.class) {
            intent.putExtra("value", bean.linkContent);
        }
        startActivity(intent);
    }

    /**
     * Both overrides do nothing, replacing whatever the base class would do when a page comes back
     * empty.
     */
    @Override
    protected void showNoDataView() {
    }

    @Override
    protected void hideEmptyView() {
    }
}
