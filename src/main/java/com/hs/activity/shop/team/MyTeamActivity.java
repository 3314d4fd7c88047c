/*
 * Shows the user's team screen: a header with the upline's profile, the user's own shop details
 * and team totals, above a paged, swipe-refreshable member list run by the base class. initData
 * fires three independent TeamAndFansService requests whose callbacks fill the header, while
 * getServerData pages the list using the current sortType. The three sort tabs share one routine:
 * remember the scroll offset, clear every tab's selected state and marker, select one tab to set
 * sortType, then call onRefresh. refreshFinish then scrolls the NestedScrollView back to the
 * remembered offset. Row taps open a member dialog or the degree page.
 */
package com.hs.activity.shop.team;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.BaseSwipeRefreshActivity;
import com.hs.activity.shop.MemberDegreeActivity;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.shop.MyTeamAdapter;
import com.hs.bean.shop.team.MyLeaderBean;
import com.hs.bean.shop.team.MyStudentBean;
import com.hs.bean.shop.team.PersonalInfoBean;
import com.hs.bean.shop.team.TeamBasicBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.enums.MemberDegreeEnum;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.common.view.dialog.ApprenticeDialog;
import com.hs.common.view.dialog.InvitationCodeDialog;
import com.hs.service.TeamAndFansService;
import com.hs.service.listener.CommonResultListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;

/**
 * @function: 我的团队页
 */
public class MyTeamActivity extends BaseSwipeRefreshActivity<MyStudentBean> implements View.OnClickListener,
        NestedScrollView.OnScrollChangeListener {

    /**
     * Created in initView and shared by the header requests and getServerData, so it has to exist
     * before either runs.
     */
    private TeamAndFansService mTeamAndFansService;

    @BindView(R.id.nsv_scroll)
    NestedScrollView nsvScroll;

    // headView
    private RoundedImageView rivPhoto;
    private ImageView ivBreed;
    private TextView tvName;
    private TextView tvDegree;
    private TextView tvTime;
    private TextView tvCopy;
    private TextView tvInviteCode;
    private ImageView ivShare;
    private TextView tvNum;
    private TextView tvNewMember;
    private TextView tvCultivate;
    private TextView tvTrainee;
    private View pointTrainee;
    private TextView tvSale;
    private View pointSettled;
    private TextView tv_fas_time;
    private View point_fans_time;

    // sort type
    private int STUDENT_NUM = 101;
    private int SALE_NUM = 201;
    private int TIME_NUM = 301;
    private int sortType = 1;

    @Override
    protected void initView() {
        super.initView();

        initService();
    }

    @Override
    protected int getTypeManager() {
        return LIST_MANAGER;
    }

    @Override
    protected View getHeadView() {
        // Inflated without a parent, so layout_ attributes on the header's root are ignored. The
        // base class receives it through headView.
        headView = LayoutInflater.from(this).inflate(R.layout.head_shop_my_team, null);
        return headView;
    }

    @Override
    protected void initHeadView() {
        super.initHeadView();

        rivPhoto = headView.findViewById(R.id.riv_photo);
        ivBreed = headView.findViewById(R.id.iv_breed);
        tvName = headView.findViewById(R.id.tv_name);
        tvDegree = headView.findViewById(R.id.tv_degree);
        tvTime = headView.findViewById(R.id.tv_time);
        tvCopy = headView.findViewById(R.id.tv_copy);
        tvInviteCode = headView.findViewById(R.id.tv_invite_code);
        ivShare = headView.findViewById(R.id.iv_share);
        tvNum = headView.findViewById(R.id.tv_num);
        tvNewMember = headView.findViewById(R.id.tv_new_member);
        tvCultivate = headView.findViewById(R.id.tv_cultivate);
        tvTrainee = headView.findViewById(R.id.tv_trainee);
        pointTrainee = headView.findViewById(R.id.point_trainee);
        tvSale = headView.findViewById(R.id.tv_sale);
        pointSettled = headView.findViewById(R.id.point_settled);
        tv_fas_time = headView.findViewById(R.id.tv_fas_time);
        point_fans_time = headView.findViewById(R.id.point_fans_time);

        // Clears all tabs, then selects the member-count tab, which sets sortType to 101.
        allTabTextUnSelected();
        allTabPointGone();
        tabTraineeAmountSelected();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_team;
    }

    @Override
    protected CommonAdapter createAdapter() {
        return new MyTeamAdapter(beanList);
    }

    @Override
    protected void beforeAddData(List datas) {
        super.beforeAddData(datas);
        // Sorts the incoming list in place before the base class adds it, using a MyStudentBean
        // instance as the Comparator. The final order therefore depends on that comparison as well
        // as on the server's sortType.
        Collections.sort(datas, new MyStudentBean());
    }

    @Override
    public void getServerData() {
        // Page number and size come from the base class; sortType is whichever tab was last
        // selected, for example 201 after tapping tv_sale.
        mTeamAndFansService.pagingMyTeam(getCurrentPage(), getPageSize(), sortType, createResultListener());
    }

    /**
     * Both empty-state hooks are overridden with no body, so an empty list makes no view change on
     * this screen.
     */
    @Override
    protected void hideEmptyView() {

    }

    @Override
    protected void showNoDataView() {

    }

    @Override
    protected void refreshFinish() {
        super.refreshFinish();

        // Zero means the user was at the top or no tab has been tapped yet, so nothing scrolls.
        // The scroll is posted so it runs after the refreshed rows are laid out. For example, with
        // tempScrollDy at 640 the page returns to y=640 instead of staying where the reload left
        // it.
        if (tempScrollDy != 0) {
            nsvScroll.post(new Runnable() {
                @Override
                public void run() {
                    nsvScroll.scrollTo(0, tempScrollDy);
                }
            });
        }
    }

    /**
     * @function: 服务初始化
     */
    private void initService() {
        mTeamAndFansService = new TeamAndFansService(this);
    }

    @Override
    protected void beforeSetManager() {
        super.beforeSetManager();
        ((LinearLayoutManager) mManager).setSmoothScrollbarEnabled(true);
        mManager.setAutoMeasureEnabled(true);
    }

    @Override
    protected void afterSetManager() {
        super.afterSetManager();
        rvMore.setHasFixedSize(true);
        // Scrolling belongs to the outer NestedScrollView, which is why offsets are tracked on
        // nsvScroll rather than on the list.
        rvMore.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        tvCopy.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivBreed.setOnClickListener(this);
        tvTrainee.setOnClickListener(this);
        tvSale.setOnClickListener(this);
        nsvScroll.setOnScrollChangeListener(this);
        tv_fas_time.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();

        // The three requests run independently and fill different header views. The exception is
        // tvCultivate: setPersonalInfo and setMyTeamInfo both write it, so whichever response
        // arrives later decides its text.
        getLeaderInfo();
        setMyInfo();
        getMyStudentTotalInfo();
    }

    /**
     * @function: 获取上级的信息(没有拉取到，就保留默认数据)
     */
    private void getLeaderInfo() {
        mTeamAndFansService.getLeaderInfo(new CommonResultListener<MyLeaderBean>() {
            @Override
            public void successHandle(MyLeaderBean myLeaderBean) {
                // A null leader leaves the header's default upline content in place.
                if (myLeaderBean == null) {
                    return;
                }

                setLeaderInfo(myLeaderBean);
            }
        });
    }

    /**
     * @function: 设置上级的信息
     */
    private void setLeaderInfo(MyLeaderBean leaderBean) {
        // photo
        String photoUrl = leaderBean.avatarUrl;
        ImageLoadUtils.loadDefaultPhoto(this, AppConfig.DEFAULT_USER_PHOTO, photoUrl, rivPhoto);

        // name
        String leaderName = leaderBean.nameNick;
        if (!"".equals(leaderName) && leaderName != null) {
            tvName.setText(leaderName);
        }

        // level
        Integer levelType = leaderBean.levelType;
        // Each lookup step is null-checked, so an unknown levelType, or a degree with no drawable
        // or description, leaves that part of tvDegree unchanged.
        if (levelType != null) {
            MemberDegreeEnum degreeEnum = MemberDegreeEnum.getByDegree(levelType);
            if (degreeEnum != null) {
                // drawable left
                Integer drawable = degreeEnum.getDrawable();
                if (drawable != null) {
                    Drawable start = ContextCompat.getDrawable(this, drawable);
                    if (start != null) {
                        tvDegree.setCompoundDrawablesWithIntrinsicBounds(start, null, null, null);
                    }
                }

                // text
                String degreeDes = degreeEnum.getDegreeDes();
                if (degreeDes != null) {
                    tvDegree.setText(degreeDes);
                }
            }
        }
    }

    /**
     * @function: 设置我的信息
     */
    @SuppressLint("SetTextI18n")
    private void setMyInfo() {
        mTeamAndFansService.getPersonalInfo(new CommonResultListener<PersonalInfoBean>() {
            @Override
            public void successHandle(PersonalInfoBean personalInfoBean) throws JSONException {
                setPersonalInfo(personalInfoBean);
            }
        });
    }

    /**
     * @function: 设置我的信息
     */
    private void setPersonalInfo(PersonalInfoBean personalInfoBean) {
        if (personalInfoBean == null) {
            return;
        }

        // start time
        String createTime = personalInfoBean.createTime;
        if (!"".equals(createTime) && createTime != null) {
            tvTime.setText("我的开店时间：" + createTime);
        }

        // invitation code
        String invitationCode = personalInfoBean.recommendCode;
        // The invitation code is shown even when empty, unlike the opening time, which needs a
        // non-empty string.
        if (invitationCode != null) {
            tvInviteCode.setText(invitationCode);
        }

        // new members
        int tempNewMember = personalInfoBean.apprenticeNum;
        int newMember = personalInfoBean.apprenticeFansNum;
        // apprenticeFansNum is a primitive int, so the count is always written; 0 shows as "0".
        tvNewMember.setText(newMember + "");

        // cultivation subsidy(培育补贴，服务补贴)
        Double cultivate = personalInfoBean.reward;
        if (cultivate != null) {
            // Written as the bare number, whereas setMyTeamInfo writes the same view with the RMB
            // prefix.
            tvCultivate.setText(cultivate + "");
        }
    }

    /**
     * @function: 获取我的学员总数
     */
    private void getMyStudentTotalInfo() {
        mTeamAndFansService.getTeamBasic(new CommonResultListener<TeamBasicBean>() {
            @Override
            public void successHandle(TeamBasicBean teamBasicBean) {
                if (teamBasicBean == null) {
                    return;
                }

                setMyTeamInfo(teamBasicBean);
            }
        });
    }

    /**
     * @function: 设置我的团队数据
     */
    @SuppressLint("SetTextI18n")
    private void setMyTeamInfo(TeamBasicBean teamBasicBean) {
        // total student's num
        Integer totalNum = teamBasicBean.studentAmount;
        if (totalNum != null) {
            tvNum.setText(totalNum + "");
        }

        // cultivation subsidy
        Double newVIPCommission = teamBasicBean.moneyNewVIPCommission;
        Double oldVIPCommission = teamBasicBean.moneyOrderCommission;
        if (oldVIPCommission != null) {
            // Prefixes the R.string.RMB text to moneyOrderCommission; for 12.5 the view shows that
            // text followed by 12.5.
            tvCultivate.setText(getString(R.string.RMB) + oldVIPCommission);
        }
    }

    @Override
    public void onClick(View v) {
        // canClick comes from the base class and blocks every tap handled here while it is false.
        if (!canClick) {
            return;
        }

        int vId = v.getId();
        if (vId == R.id.iv_breed) {
            skipToBreed();

        } else if (vId == R.id.iv_share) {
            invitationDialogShow();

        } else if (vId == R.id.tv_copy) {
            showToast("复制");

        } else if (vId == R.id.tv_sale) {
            // Each tab snapshots the current offset before refreshing so refreshFinish can return
            // the user to the same spot. All three tabs clear everything before selecting one, so
            // exactly one tab is selected and marked afterwards.
            tempScrollDy = scrollDy;

            allTabTextUnSelected();
            allTabPointGone();
            tabSaleAchieveSelected();

            onRefresh();

        } else if (vId == R.id.tv_trainee) {
            tempScrollDy = scrollDy;

            allTabTextUnSelected();
            allTabPointGone();
            tabTraineeAmountSelected();

            onRefresh();

        } else if (vId == R.id.tv_fas_time) {
            tempScrollDy = scrollDy;
            allTabTextUnSelected();
            allTabPointGone();
            tabFansTimeSelected();

            onRefresh();
        }
    }

    /**
     * @function: 加入邀请码dialog弹窗
     */
    private void invitationDialogShow() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        InvitationCodeDialog invitationCodeDialog = new InvitationCodeDialog();
        invitationCodeDialog.show(fragmentManager, "InvitationCodeDialog");
    }

    /**
     * @function: 跳转到新入会员培育页面
     */
    private void skipToBreed() {
        startActivity(new Intent(this, NewMemberCultivationActivity.class));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int vId = view.getId();
        // position indexes the adapter's current data, so the dialog gets the tapped member,
        // passed as a Serializable under "serializableBean".
        if (vId == R.id.riv_photo) {
            apprenticeDialogShow(adapter, position);

        } else if (vId == R.id.tv_degree) {
            startActivity(new Intent(this, MemberDegreeActivity.class));

        }
    }

    /**
     * @function: 弟子弹窗提示
     */
    private void apprenticeDialogShow(BaseQuickAdapter adapter, int position) {
        MyStudentBean myStudentBean = (MyStudentBean) adapter.getData().get(position);

        Bundle bundle = new Bundle();
        bundle.putSerializable("serializableBean", myStudentBean);
        ApprenticeDialog apprenticeDialog = new ApprenticeDialog();
        apprenticeDialog.setArguments(bundle);

        apprenticeDialog.show(getSupportFragmentManager(), "ApprenticeDialog");
    }

    private void allTabTextUnSelected() {
        tvTrainee.setSelected(false);
        tvSale.setSelected(false);
        tv_fas_time.setSelected(false);
    }

    private void allTabPointGone() {
        pointTrainee.setVisibility(View.GONE);
        pointSettled.setVisibility(View.GONE);
        point_fans_time.setVisibility(View.GONE);
    }

    /**
     * Each selector sets sortType, the tab's selected state and its marker dot without clearing
     * the others, so callers clear all tabs first.
     */
    private void tabTraineeAmountSelected() {
        sortType = STUDENT_NUM;
        tvTrainee.setSelected(true);
        pointTrainee.setVisibility(View.VISIBLE);
    }

    private void tabSaleAchieveSelected() {
        sortType = SALE_NUM;
        tvSale.setSelected(true);
        pointSettled.setVisibility(View.VISIBLE);
    }

    private void tabFansTimeSelected() {
        sortType = TIME_NUM;
        tv_fas_time.setSelected(true);
        point_fans_time.setVisibility(View.VISIBLE);
    }

    /**
     * scrollDy follows nsvScroll's live vertical offset. tempScrollDy is the snapshot taken on a
     * tab tap and keeps its value until the next tap.
     */
    private int scrollDy;
    private int tempScrollDy;

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only the vertical offset is stored, since restoring always scrolls to x=0.
        scrollDy = scrollY;
    }
}
