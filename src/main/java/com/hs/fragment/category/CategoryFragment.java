/*
 * Builds the category screen: a left column of first-level categories, a banner, and on the right
 * either a grid of second-level categories or a list of warehouse kinds. The first load makes two
 * requests in turn, categories and then warehouse kinds. The left column is a local quick-category
 * entry at index 0 followed by the server's categories. Index 0 shows the warehouse-kind list; any
 * other index shows that category's grid. currentTabIndex holds the selected index and drives
 * refresh and banner taps. Taps on grid items, kinds and the banner open detail, search, market or
 * web screens, passing ids as bundle extras.
 */
package com.hs.fragment.category;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.category.CategoryDetailActivity;
import com.hs.activity.market.MarketActivity;
import com.hs.activity.market.OutUrlActivity;
import com.hs.activity.search.GoodsSearchActivity;
import com.hs.activity.shop.GoodsDetailActivity;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.category.FirstCategoryAdapter;
import com.hs.adapter.category.SecondCategoryAdapter;
import com.hs.adapter.category.WareHouseKindAdapter;
import com.hs.adapter.category.WarehouseCategoryAdapter;
import com.hs.bean.category.CategoryBean;
import com.hs.bean.category.SecondCategoryListBean;
import com.hs.bean.category.WarehouseBean;
import com.hs.bean.category.WarehouseKindBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.common.view.HeadView;
import com.hs.fragment.BaseRefreshFragment;
import com.hs.service.GoodsDataService;
import com.hs.service.listener.CommonResultListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

// 功能说明: 分类
public class CategoryFragment extends BaseRefreshFragment<SecondCategoryListBean> implements View
        .OnClickListener {

    @BindView(R.id.hv_title) HeadView hvTitle;
    @BindView(R.id.riv_banner) RoundedImageView rivBanner;
    //左侧一级菜单
    @BindView(R.id.rv_first_category) RecyclerView rvFirstCategory;
    // 仓库
    @BindView(R.id.warehouse_recycler) RecyclerView warehouseRecycler;

    @BindView(R.id.line) LinearLayout line;

    @BindView(R.id.second_line) LinearLayout secondLine;

    // 一级适配器
    private FirstCategoryAdapter firstCategoryAdapter;
    private WarehouseCategoryAdapter warehouseAdapter;
    private WareHouseKindAdapter
            kindAdapter;
    // 一级列表
    private List<CategoryBean> firstCategoryBeanList;
    private List<WarehouseBean> warehouseList;
    private GoodsDataService mGoodsDataService;

    /**
     * Index into firstCategoryBeanList of the selected left entry; 0 is the quick-category entry
     * that shows the warehouse-kind list.
     */
    private Integer currentTabIndex = 0;

    //仓库类型列表
    private List<WarehouseKindBean> warehouseKindList= new ArrayList<>();

    /**
     * 页面初始化
     */
    @Override
    protected void initView() {
        super.initView();
        // The service must exist before firstTabSelect calls it, and firstCategoryAdapter must
        // exist before the fetch callbacks fill it.
        initService();
        currentTabIndex = 0;
        initListFirstCategory();
        firstTabSelect(currentTabIndex);


    }

    private void initService() {
        mGoodsDataService = new GoodsDataService(this);
    }

    /**
     * 初始化一级菜单
     */
    private void initListFirstCategory() {
        rvFirstCategory.setLayoutManager(new LinearLayoutManager(getTargetActivity(), LinearLayoutManager
                .VERTICAL, false));
        firstCategoryBeanList = new ArrayList<>();
        firstCategoryAdapter = new FirstCategoryAdapter(firstCategoryBeanList);
        rvFirstCategory.setAdapter(firstCategoryAdapter);
    }

    /**
     * @return 二级分类适配器
     */
    @Override
    protected CommonAdapter createAdapter() {
        // Built over the inherited beanList, which loadData fills.
        return new SecondCategoryAdapter(beanList);
    }

    /**
     * 第一次选择第一个
     */
    private void firstTabSelect(Integer currentTabIndex) {
        // This request is followed by setFirstCategoryList's warehouse-kind request, and the left
        // column is filled only after both succeed; the banner here is picked by index from the
        // raw server list, which has no quick-category entry in front.
        mGoodsDataService.getCategoryList(new CommonResultListener<List<CategoryBean>>() {
            @Override
            public void successHandle(List<CategoryBean> result) {
                //设置图片
                setBannerImg(result, currentTabIndex);
                //设置左侧的一级分类和右侧的二级分类
                setFirstCategoryList(result, currentTabIndex);
            }
        });
    }

    /**
     * 设置图片
     */
    private void setBannerImg(List<CategoryBean> list, Integer tabIndex) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (tabIndex == null) {
            return;
        }
        // tabIndex must be a valid position in list; only a null or empty list and a null index
        // are guarded.
        String imgUrl = list.get(tabIndex).getBannerUrl();

        ImageLoadUtils.loadDefaultPhoto(getTargetActivity(), AppConfig.DEFAULT_MATERIAL, imgUrl,
                rivBanner);
    }

    //初始化数据源
    @Override
    protected void getServerData() {
        // A non-zero tab reuses the cached firstCategoryBeanList to reselect the entry, reload the
        // banner and refill the grid without a request; tab 0 fetches categories and warehouse
        // kinds again.
        if (currentTabIndex != 0) {
            //初始化一级分类
            notifyFirstCategory(currentTabIndex);
            //初始化头图片
            setBannerImg(firstCategoryBeanList, currentTabIndex);
            //初始化二级分类
            notifySecondCategory(firstCategoryBeanList, currentTabIndex);
        } else {
            //第一次选择第一个
            firstTabSelect(currentTabIndex);
        }
    }

    /**
     * 设置一级分类
     */
    private void notifyFirstCategory(Integer tabIndex) {
        if (firstCategoryBeanList == null || firstCategoryBeanList.isEmpty()) {
            return;
        }
        // Only this entry's flag is set; the flags of the other entries are left as they were.
        CategoryBean categoryBean = firstCategoryBeanList.get(tabIndex);
        if (categoryBean == null) {
            return;
        }
        categoryBean.setSelectFlag(1);
        if (firstCategoryAdapter == null) {
            return;
        }
        firstCategoryAdapter.setData(tabIndex, categoryBean);
    }

    private void notifySecondCategory(List<CategoryBean> list, Integer tabIndex) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // tabIndex counts the quick-category entry, so tab 2 loads the children of the second
        // server category.
        CategoryBean categoryBean = list.get(tabIndex);
        if (categoryBean == null) {
            return;
        }
        List<SecondCategoryListBean> data = categoryBean.getSecondCategoryList();
        if (data == null) {
            return;
        }
        loadData(false, data);
    }

    /**
     * 获取分类
     */
    private List<CategoryBean> getCategory() {
        // Returns a new empty list while the adapter has not been created, otherwise the adapter's
        // own data list.
        List<CategoryBean> list = new ArrayList<>();
        if (null == firstCategoryAdapter) {
            return list;
        }
        return firstCategoryAdapter.getData();
    }

    /**
     * 设置一级列表
     */
    private void setFirstCategoryList(List<CategoryBean> list, Integer currentTabIndex) {
        // Replaced with an empty list at once, so until the warehouse request succeeds,
        // getServerData and the tap handlers read an empty left column.
        firstCategoryBeanList = new ArrayList<>();
        mGoodsDataService.getWarehouseKind(new CommonResultListener<List<WarehouseKindBean>>() {
            @Override
            public void successHandle(List<WarehouseKindBean> warehouseKindList) throws JSONException {
                //设置仓库类型
                CategoryFragment.this.warehouseKindList.clear();
                // The parameter shadows the field, which is reached through CategoryFragment.this.
                // The field was cleared just above, so a null response leaves both it and the left
                // column empty.
                if (null == warehouseKindList) {
                    return;
                }
                CategoryFragment.this.firstCategoryBeanList.clear();
                // The field list is rebuilt as two local entries with ids -1 and -2, then the
                // server's kinds. kindAdapterOnClick relies on the local entries sitting at
                // positions 0 and 1.
                WarehouseKindBean levelUp = new WarehouseKindBean();
                levelUp.setDrawable_resources(R.drawable.level_up_icon);
                levelUp.setName("直升套餐专区");
                levelUp.setSubtitle("购买套餐直接升级");
                levelUp.setId(-1);
                CategoryFragment.this.warehouseKindList.add(levelUp);

                WarehouseKindBean highCommission = new WarehouseKindBean();
                highCommission.setDrawable_resources(R.drawable.high_commission_icon);
                highCommission.setName("高佣金商品专区");
                highCommission.setSubtitle("收益更高的商品都在这里");
                highCommission.setId(-2);
                CategoryFragment.this.warehouseKindList.add(highCommission);
                CategoryFragment.this.warehouseKindList.addAll(warehouseKindList);
                LinearLayoutManager manager = new LinearLayoutManager(getTargetActivity(), LinearLayoutManager
                        .VERTICAL, false);
                warehouseRecycler.setLayoutManager(manager);
                kindAdapter = new WareHouseKindAdapter(CategoryFragment.this.warehouseKindList);
                warehouseRecycler.setAdapter(kindAdapter);
                // A new kindAdapter is built on every load, so its click routing is attached again
                // each time.
                kindAdapterOnClick();
                //设置左侧类型和右侧的分类
                CategoryBean kindBean = new CategoryBean();
                kindBean.setSelectFlag(1);
                kindBean.setName("快捷分类");
                kindBean.setJapanName("クイック分類");
                // The quick-category entry starts selected and carries only the server's kinds,
                // without the two local entries.
                kindBean.setKindList(warehouseKindList);
                CategoryFragment.this.firstCategoryBeanList.add(kindBean);

                for (CategoryBean bean : list) {
                    // A null category ends the whole callback, so the left adapter is not updated
                    // and no grid is loaded.
                    if (bean == null) {
                        return;
                    }
                    bean.setSelectFlag(0);
                    CategoryFragment.this.firstCategoryBeanList.add(bean);
                }
                CategoryFragment.this.firstCategoryAdapter.setNewData(firstCategoryBeanList);
                // Indexes the raw server list, which has no quick-category entry in front: with
                // currentTabIndex 0 the grid gets the first server category's children while the
                // quick-category entry is the selected one.
                List<SecondCategoryListBean> beanList = list.get(currentTabIndex).getSecondCategoryList();
                CategoryFragment.this.loadData(isLoadMore, beanList);
            }
        });
    }

    /**
     * 仓库类型点击事件
     */
    private void kindAdapterOnClick() {
        // Position 0 navigates by route path; position 1 opens the detail screen with a fixed
        // brandId and the entry's name; later positions pass the kind's id as the "warehouse"
        // string.
        kindAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (position == 0) {
                ARouter.getInstance().build("/factory/openShop").navigation();
            } else if (position == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("name",warehouseKindList.get(position).getName());
                bundle.putInt("brandId",189);
                Intent intent = new Intent(getTargetActivity(), CategoryDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("warehouse",String.valueOf(warehouseKindList.get(position).getId()));
                bundle.putString("name",warehouseKindList.get(position).getName());
                Intent intent = new Intent(getTargetActivity(), CategoryDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /* 监听初始化 */
    @Override
    protected void initListener() {
        super.initListener();
        // Taps on left-column rows arrive in onItemChildClick, and the header's right text goes to
        // onClick.
        firstCategoryAdapter.setOnItemChildClickListener(this);
        hvTitle.setRightTextClickListener(this);

    }

    /**
     * 一级菜单及二级分类item点击事件
     *
     * @param adapter  适配器
     * @param view     点击的View
     * @param position 当前位置
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Switches on the tapped view's id, so one handler serves left rows (line_item) and
        // second-level items (ll_second_category), each indexing the data of the adapter that
        // reported it.
        switch (view.getId()) {
            case R.id.line_item:
                //选择第一个快捷分类
                if (position == 0) {
                    setFirstWarehouse(position);
                    break;
                }
                //仓库
                warehouseRecycler.setVisibility(View.GONE);
                secondLine.setVisibility(View.VISIBLE);
                updateCurrentTab(adapter, position);
                break;
            //二级分类
            case R.id.ll_second_category:
                skipToCategoryDetail(adapter,position);
                break;
        }
    }

    /**
     * 设置当前仓库为快捷分类
     */
    private void setFirstWarehouse(int position) {
        // Clears every flag before setting the tapped one, so only that entry is highlighted, then
        // rebinds the whole list.
        currentTabIndex = position;
        warehouseRecycler.setVisibility(View.VISIBLE);
        secondLine.setVisibility(View.GONE);
        for (int i = 0; i < firstCategoryBeanList.size(); i++) {
            firstCategoryBeanList.get(i).setSelectFlag(0);
        }
        firstCategoryBeanList.get(position).setSelectFlag(1);
        firstCategoryAdapter.setNewData(firstCategoryBeanList);
    }

    //更新当前一级分类
    private void updateCurrentTab(BaseQuickAdapter adapter, int position) {
        Object object = adapter.getData().get(position);
        if (object == null) {
            return;
        }
        CategoryBean bean = (CategoryBean) object;

        currentTabIndex = position;
        // The banner and currentTabIndex change before the id check. An entry without a
        // firstCategoryId therefore updates neither the highlight nor the grid.
        String imgUrl = bean.getBannerUrl();
        ImageLoadUtils.loadDefaultPhoto(getTargetActivity(), AppConfig.DEFAULT_MATERIAL, imgUrl,
                rivBanner);

        Integer firstCategoryId = bean.getFirstCategoryId();
        String name = bean.getName();
        if (firstCategoryId == null) {
            return;
        }
        for (CategoryBean categoryBean : firstCategoryBeanList) {
            if (categoryBean == null) {
                // A null entry ends the loop and skips the grid update below.
                return;
            }
            // indexOf returns the first equal element, which is this entry's position unless an
            // equal entry comes earlier.
            Integer index = firstCategoryBeanList.indexOf(categoryBean);

            // Entries matching the tapped id or name get flag 1 and the rest get 0, so entries
            // sharing a name are all highlighted. Tapping position 2, for example, highlights that
            // entry, and the grid then shows its second-level list.
            if (categoryBean.getFirstCategoryId() == firstCategoryId.intValue() || name.equals(categoryBean
                    .getName())) {
                categoryBean.setSelectFlag(1);
            } else {
                categoryBean.setSelectFlag(0);
            }
            firstCategoryAdapter.setData(index, categoryBean);
        }
        commonAdapter.setNewData(bean.getSecondCategoryList());
    }

    /**
     * 跳转二级分类详情页
     *
     * @param position 当前二级分类下标
     */
    private void skipToCategoryDetail(BaseQuickAdapter adapter, int position) {

        // The item's id is sent as a string under "id"; a null id becomes the text "null" through
        // String.valueOf.
        Object object = adapter.getData().get(position);
        if (object == null) {
            return;
        }
        SecondCategoryListBean itemData = (SecondCategoryListBean) object;
        Integer secondCategoryId = itemData.secondCategoryId;
        String name = itemData.name;
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(secondCategoryId));
        bundle.putString("name", name);
        Intent intent = new Intent(getTargetActivity(), CategoryDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_right_text) {
            skipToSearch();
        }
    }

    private void skipToSearch() {
        startActivity(new Intent(getTargetActivity(), GoodsSearchActivity.class));
    }

    @OnClick(R.id.riv_banner)
    public void onViewClicked() {
        bannerSkip(currentTabIndex);
    }

    private void bannerSkip(Integer currentTabIndex) {
        if (currentTabIndex == null) {
            return;
        }
        if (null == firstCategoryAdapter) {
            return;
        }
        List<CategoryBean> data = firstCategoryAdapter.getData();
        if (data.isEmpty()) {
            return;
        }
        // Together with the next check, only an index below data.size() reaches data.get.
        if (currentTabIndex > data.size()) {
            return;
        }
        if(currentTabIndex==data.size()){
            return;
        }
        CategoryBean onClickBannerData = data.get(currentTabIndex);
        if (onClickBannerData == null) {
            return;
        }
        // linkType 1 parses linkContent as a product id and 2 as a market id; 3 passes it on as a
        // URL; 4 and 5 only show a toast; other values do nothing. Integer.valueOf throws
        // NumberFormatException when linkContent is not a number.
        int linkType = onClickBannerData.getLinkType();
        String linkContent = onClickBannerData.getLinkContent();
        switch (linkType) {
            case 1:
                skipGoodsDetailById(Integer.valueOf(linkContent));
                break;
            case 2:
                skipMarketById(Integer.valueOf(linkContent));
                break;
            case 3:
                skipOutUrl(linkContent);
                break;
            case 4:
                showToast("无链接");
                break;
            case 5:
                showToast("优惠券活动功能完善中");
                break;
        }

    }

    //商品详情
    private void skipGoodsDetailById(Integer productId) {
        if (productId == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(productId));
        Intent intent = new Intent(getTargetActivity(), GoodsDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * 跳转活动详情
     */
    private void skipMarketById(Integer marketId) {
        if (marketId == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(marketId));
        Intent intent = new Intent(getTargetActivity(), MarketActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void skipOutUrl(String url) {
        Bundle bundle = new Bundle();
        if (null != url) {
            // With a null url the bundle carries no "value" extra.
            bundle.putSerializable("value", url);
        }
        Intent intent = new Intent(getTargetActivity(), OutUrlActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    protected int getTypeManager() {
        return 2;
    }

    @Override
    protected boolean firstOnly() {
        return true;
    }

    /**
     * 全部布局
     *
     * @return 布局id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragemnt_category;
    }

    /**
     * 设置列数
     *
     * @return 列数
     */
    @Override
    protected int spanCount() {
        return 3;
    }


    /**
     * Both overrides have empty bodies, so this fragment shows no empty-state view.
     */
    @Override
    protected void showNoDataView() {

    }

    @Override
    protected void hideEmptyView() {

    }


}
