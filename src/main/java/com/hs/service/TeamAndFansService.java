/*
 * Queries team and fan data: overview figures, the member's leader, personal info, and paged lists
 * of students, team members, fans, today's new fans and visitors. Summary methods GET a single
 * bean. List methods post a paging map and wrap the caller's CommonResultListener with the
 * inherited createPagingListener and a TypeToken for the page type. pagingMyTeam is the only list
 * method that builds its map by hand, and it adds a sort type.
 */
package com.hs.service;

import com.google.gson.reflect.TypeToken;
import com.hs.base.Viewable;
import com.hs.bean.shop.fans.FansInfoBean;
import com.hs.bean.shop.team.FansBasicBean;
import com.hs.bean.shop.team.FansItemBean;
import com.hs.bean.shop.team.MyLeaderBean;
import com.hs.bean.shop.team.MyStudentBean;
import com.hs.bean.shop.team.PersonalInfoBean;
import com.hs.bean.shop.team.TeamBasicBean;
import com.hs.common.paging.PagingBean;
import com.hs.service.listener.CommonResponseListener;
import com.hs.service.listener.CommonResultListener;
import com.hs.service.listener.ResultListener;

import java.util.HashMap;
import java.util.Map;

public class TeamAndFansService extends BaseService {
    //团队数据总览（团队管理-数据总览）
    private static final String URL_TEAM_BASIC = "shop/team/overview/info";
    //查询我的导师
    private static final String URL_TEAM_LEADER = "shop/team/parent/info";
    //导师与我”列表
    private static final String URL_PAGING_STUDENT = "shop/team/student/paging";
    //"导师与我”列表
    private static final String URL_PAGING_STUDENT_NEW = "shop/myteam/paging";
    //粉丝数据总览
    private static final String URL_FANS_BASIC = "shop/fans/overview/info";
    //粉丝列表接口（新定义）
    private static final String URL_PAGING_FANS = "shop/fans/paging";
    /**
     * Both paths yield FansInfoBean pages, whereas URL_PAGING_FANS yields FansItemBean pages.
     */
    private static final String URL_PAGING_FANS_NEW = "shop/fans/pagelist";
    private static final String URL_TODAY_ADD = "shop/fans/currday/pagelist";
    //今日访客
    private static final String URL_PAGING_VISITOR = "shop/visitors/paging";
    //获取个人信息和权限状态
    private static final String URL_PERSONAL_INFO = "shop/team/memberinfo";


    public TeamAndFansService(Viewable viewable) {
        super(viewable);
    }

    /**
     * 团队数据总览（团队管理-数据总览）
     *
     * @param listener
     */
    public void getTeamBasic(ResultListener<TeamBasicBean> listener) {
        get(URL_TEAM_BASIC, null, new CommonResponseListener<TeamBasicBean>(context, listener, new
                TypeToken<TeamBasicBean>() {

                }));
    }

    /**
     * 查询我的导师
     *
     * @param listener
     */
    public void getLeaderInfo(ResultListener<MyLeaderBean> listener) {
        get(URL_TEAM_LEADER, null, new CommonResponseListener<MyLeaderBean>(context, listener, new
                TypeToken<MyLeaderBean>() {

                }));
    }

    /**
     * 分页查询--“导师与我”列表
     *
     * @param currentPage
     * @param showCount
     * @param listener
     */

    public void pagingStudent(int currentPage, int showCount, CommonResultListener<PagingBean<MyStudentBean>>
            listener) {
        // The empty HashMap means only the paging values from assemblePagingMap are posted.
        postJsonObject(URL_PAGING_STUDENT, assemblePagingMap(currentPage, showCount, new HashMap<>()),
                createPagingListener(listener, new TypeToken<PagingBean<MyStudentBean>>() {

                }));
    }

    /**
     * 粉丝数据总览
     *
     * @param listener
     */
    public void getFansBasic(ResultListener<FansBasicBean> listener) {
        get(URL_FANS_BASIC, null, new CommonResponseListener<FansBasicBean>(context, listener, new
                TypeToken<FansBasicBean>() {

                }));
    }

    /**
     * 粉丝分页查询（新定义）
     *
     * @param currentPage
     * @param showCount
     * @param listener
     */
    public void pagingFans(int currentPage, int showCount, CommonResultListener<PagingBean<FansItemBean>> listener) {
        postJsonObject(URL_PAGING_FANS, assemblePagingMap(currentPage, showCount, new HashMap<>())
                , createPagingListener(listener, new TypeToken<PagingBean<FansItemBean>>() {
                }));
    }

    public void pagingFansNew(int currentPage, int showCount, CommonResultListener<PagingBean<FansInfoBean>>
            listener) {
        // Same request shape as pagingFans but on the pagelist path, with pages parsed into
        // FansInfoBean.
        postJsonObject(URL_PAGING_FANS_NEW, assemblePagingMap(currentPage, showCount, new HashMap<>())
                , createPagingListener(listener, new TypeToken<PagingBean<FansInfoBean>>() {
                }));
    }

    public void pagingFansTodayAdd(int currentPage, int showCount, CommonResultListener<PagingBean<FansInfoBean>>
            listener) {

        // Posts only paging values, like pagingFansNew, to the path for fans added on the current
        // day.
        postJsonObject(URL_TODAY_ADD, assemblePagingMap(currentPage, showCount, new HashMap<>()),
                createPagingListener(listener, new TypeToken<PagingBean<FansInfoBean>>() {
                }));
    }

    /**
     * 分页查询--今日访客列表
     *
     * @param currentPage
     * @param showCount
     * @param listener
     */
    public void pagingVisitor(int currentPage, int showCount, CommonResultListener<PagingBean<FansInfoBean>>
            listener) {
        // Visitors are parsed into FansInfoBean pages, the same type as the two fan lists above.
        postJsonObject(URL_PAGING_VISITOR, assemblePagingMap(currentPage, showCount, new HashMap<>()),
                createPagingListener(listener, new TypeToken<PagingBean<FansInfoBean>>() {
                }));
    }

    /**
     * 分页查询--我的团队列表
     *
     * @param currentPage
     * @param showCount
     * @param listener
     */

    public void pagingMyTeam(int currentPage, int showCount, int sortType,
                             CommonResultListener<PagingBean<MyStudentBean>>
                                     listener) {
        // A raw Map filled by hand, so this request carries no extra fields that assemblePagingMap
        // might add; currentPage passes through unchanged.
        Map map = new HashMap<>();
        map.put("currentPage", currentPage);
        // A requested size of 10 is replaced by 5 before sending, and any other size is sent as
        // given: showCount 10 becomes 5, while showCount 20 stays 20.
        map.put("showCount", showCount == 10 ? 5 : showCount);
        // sortType is forwarded without any check on its value.
        map.put("sortType", sortType);
        postJsonObject(URL_PAGING_STUDENT_NEW, map,
                createPagingListener(listener, new TypeToken<PagingBean<MyStudentBean>>() {

                }));
    }

    /**
     * 获取个人信息和权限
     *
     * @param listener
     */
    public void getPersonalInfo(ResultListener<PersonalInfoBean> listener) {
        // postJson receives a null map, so this request carries no parameters from this side.
        postJson(URL_PERSONAL_INFO, null, new CommonResponseListener<PersonalInfoBean>(context, listener, new
                TypeToken<PersonalInfoBean>() {

                }));
    }
}
