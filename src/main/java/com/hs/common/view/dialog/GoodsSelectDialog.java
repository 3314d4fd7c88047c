/*
 * Lets the user pick a product variant and shows the matching image and prices. initView reads the
 * product details and id from the arguments, builds the data service from the host stored in
 * onAttach, and registers this dialog as the click callback of an empty spec list. initData
 * fetches the product's SKUs, shows the first SKU, and turns every SKU's warehouse and spec
 * entries into groups of unique values, with the warehouse as a ship-from group whose id is -1. On
 * each click the chosen value is marked and the list redrawn. When the chosen spec values equal a
 * SKU's spec values, that SKU's image and prices are shown.
 */
package com.hs.common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hs.R;
import com.hs.adapter.shop.GoodsSelectSpecAdapter;
import com.hs.base.Viewable;
import com.hs.bean.shop.GoodsSkuBean;
import com.hs.bean.shop.goods.GoodsBaseInfoBean;
import com.hs.bean.shop.goods.SkuListBean;
import com.hs.bean.shop.goods.SpecArrBean;
import com.hs.bean.shop.goods.SpecListBean;
import com.hs.bean.shop.goods.ValueListBean;
import com.hs.bean.shop.goods.ZeroNeedBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.listener.SkuItemCallBack;
import com.hs.service.GoodsDataService;
import com.hs.service.listener.CommonResultListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class GoodsSelectDialog extends BaseDialogFragment implements SkuItemCallBack {


    @BindView(R.id.riv_goods)
    RoundedImageView rivGoods;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_commission_price)
    TextView tvCommissionPrice;
    @BindView(R.id.specRecycler)
    RecyclerView specRecycler;
    /**
     * Host saved in onAttach; GoodsDataService is built from it, and a host that is not Viewable
     * makes the cast throw ClassCastException.
     */
    private Viewable targetContext;

    /**
     * -1 when the dialog had no arguments, which makes getSkuList return without a request.
     */
    private int goodsId;//商品ID
    private GoodsBaseInfoBean detailBean;


    private List<SkuListBean> zeroSkuList = new ArrayList<>(); //逻辑无商品零组合
    /**
     * Replaced by the fetched list in getSkuList; onSkuItemClick compares the chosen values
     * against each entry's specArr.
     */
    private List<SkuListBean> skuList = new ArrayList<>(); //具体的sku

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        targetContext = (Viewable) context;
    }


    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        targetContext = (Viewable) activity;
    }


    @Override
    protected int setLayoutId() {
        return R.layout.dialog_goods_select;
    }

    private GoodsDataService mGoodsDataService;
    private GoodsSelectSpecAdapter specAdapter;
    /**
     * The adapter starts on the empty list made in initSpecAdapter; getSkuList then replaces this
     * field with the merged groups and passes it to setNewData. onSkuItemClick edits values in it
     * by adapter position, so it has to be the list the adapter shows.
     */
    private List<SpecListBean> skuBeanList;


    @Override
    protected void initView() {
        super.initView();
        this.detailBean = getDetailBean();
        this.goodsId = getSerializableBean();

        initService();
        initSpecAdapter();
        // Set after initSpecAdapter because that is where specAdapter is created; value clicks
        // then reach onSkuItemClick.
        specAdapter.setSkuItemCallBack(this);
    }

    /**
     * 规格选择器
     */
    private void initSpecAdapter() {
        skuBeanList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        specRecycler.setLayoutManager(linearLayoutManager);
        specAdapter = new GoodsSelectSpecAdapter(skuBeanList);
        specRecycler.setAdapter(specAdapter);
    }

    /**
     * 获取序列化数据
     *
     * @return 详情
     */
    private GoodsBaseInfoBean getDetailBean() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return null;
        }

        // Returns null when the arguments hold no "serializableBean"; the cast throws if another
        // type is stored under that key.
        return (GoodsBaseInfoBean) bundle.getSerializable("serializableBean");
    }

    /**
     * 获取序列化数据
     *
     * @return id
     */
    private int getSerializableBean() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return -1;
        }
        // The id is stored as a Serializable under "id", cast back to Integer and unboxed.
        return (Integer) bundle.getSerializable("id");
    }

    /**
     * 创建GoodsDataService
     */
    private void initService() {
        mGoodsDataService = new GoodsDataService(targetContext);
    }

    @Override
    protected void initData() {
        super.initData();
        getSkuList();
    }


    /**
     * 获取sku列表
     */
    private void getSkuList() {
        // Guards against running before initService has created the service.
        if (mGoodsDataService == null) {
            return;
        }
        if (goodsId == -1) {
            return;
        }

        mGoodsDataService.getSkuListById(goodsId, new CommonResultListener<List<SkuListBean>>() {
            @Override
            public void successHandle(List<SkuListBean> list) throws JSONException {
                // A null or empty result leaves the views and the spec list as they were.
                if (list == null || list.isEmpty()) {
                    return;
                }
                // Until a full combination is chosen, the first SKU stands for the product's image
                // and prices.
                SkuListBean skuListBean = list.get(0);
                String imageUrl = skuListBean.imageUrl;
                ImageLoadUtils.loadDefaultPhoto(mActivity, AppConfig.DEFAULT_MATERIAL, imageUrl, rivGoods);


                Double moneyRetail = skuListBean.moneyRetail;
                if (moneyRetail != null) {
                    // Text is the RMB string resource followed by Double.toString, so 12.0 shows
                    // as the symbol plus "12.0"; a null price leaves the previous text.
                    tvPrice.setText(getString(R.string.RMB) + moneyRetail);
                }
                Double moneyCommission = skuListBean.moneyCommission;
                if (moneyCommission != null) {
                    tvCommissionPrice.setText(getString(R.string.RMB) + moneyCommission);
                }

                GoodsSkuBean goodsSkuBean = new GoodsSkuBean();
                goodsSkuBean.skuName =getString(R.string.send_goods_address);
                // Kept for onSkuItemClick, which matches selections against these SKUs.
                skuList = list;
                // Both lists repeat across SKUs; the steps below collect unique ids, keep one
                // group per specNameId and one value per id pair, then nest the values under their
                // groups.
                List<SpecListBean> specListBeanList = getSpecListData(list);
                List<ValueListBean> valueListBeans = getValueListData(list);


                List<Integer> parentIdList = getParentIdList(specListBeanList);
                List<Integer> childIdList = getChildIdList(valueListBeans);


                // Example: two SKUs in warehouse 10 with color values 5 and 6 under spec 3 give
                // groups [-1, 3, -1, 3], ids [-1, 3], and filtered groups ship-from then color.
                List<SpecListBean> filterParentList = getFilterParentList(specListBeanList, parentIdList);
                // The values are deduplicated by specValueId within each specNameId, so a warehouse
                // id equal to a spec value id keeps both values.
                List<ValueListBean> filterChildList = getFilterChildList(valueListBeans, childIdList);


                // Each filtered group collects the values with its specNameId in filtered order.
                // valueList is created on the first match, and contains() stops a value already in
                // the group from being added again. Continuing the example, ship-from gets [10]
                // and color gets [5, 6].
                List<SpecListBean> listNewData = new ArrayList<>();
                for (SpecListBean specListBean : filterParentList) {
                    int specNameId = specListBean.specNameId;//父类id 规格ID
                    for (ValueListBean valueListBean : filterChildList) {
                        if (valueListBean.specNameId == specNameId) {
                            if (specListBean.valueList == null) {
                                specListBean.valueList = new ArrayList<>();
                            }
                            if (!specListBean.valueList.contains(valueListBean)) {
                                specListBean.valueList.add(valueListBean);
                            }
                        }
                    }//for filterChildList
                    listNewData.add(specListBean);
                }
                // onSkuItemClick indexes this field with the adapter's positions, so it is the
                // same list that is handed to setNewData.
                skuBeanList = listNewData;
                Log.i("TAG", "");
                specAdapter.setNewData(skuBeanList);
            }
        });
    }


    /**
     * 过滤 父类
     *
     * @param specListBeanList 父类list
     * @param parentIdList     id list
     */
    private List<SpecListBean> getFilterParentList(List<SpecListBean> specListBeanList,
                                                   @Nullable List<Integer> parentIdList) {
        // For each id in parentIdList order, only the first group with that specNameId is copied
        // (name and id only), giving one group per id in first-seen order. Null or empty input
        // returns null.
        if (specListBeanList == null || specListBeanList.isEmpty()) {
            return null;
        }
        if (parentIdList == null || parentIdList.isEmpty()) {
            return null;
        }
        List<SpecListBean> childList = new ArrayList<>();
        for (int id : parentIdList) {
            //这里必须最初定义值为0
            int index = 0;
            // index counts matches of the current id and restarts at 0 for each id, so index == 1
            // marks only the first match.
            for (SpecListBean bean : specListBeanList) {
                //过滤重复
                int contentId = bean.specNameId;
                // Stays null unless this bean is the first match, so later repeats of the same id
                // add nothing.
                SpecListBean valueListBean = null;
                if (contentId == id) {
                    index = index + 1;
                    if (index == 1) {
                        valueListBean = new SpecListBean();
                        valueListBean.specName = bean.specName;
                        valueListBean.specNameId = bean.specNameId;
                    }
                }
                if (valueListBean != null) {
                    childList.add(valueListBean);
                }
            }
        }
        return childList;
    }


    /**
     * 过滤子类
     *
     * @param valueListBeans 子类list
     * @param childIdList    id list
     */
    private List<ValueListBean> getFilterChildList(List<ValueListBean> valueListBeans,
                                                   @Nullable List<Integer> childIdList) {
        // This returns null for empty input. The first bean per specValueId within each specNameId
        // is kept, and specNameId is copied so the value can be matched to its group later.
        if (valueListBeans == null || valueListBeans.isEmpty()) {
            return null;
        }
        if (childIdList == null || childIdList.isEmpty()) {
            return null;
        }
        List<ValueListBean> childList = new ArrayList<>();
        // Result order follows childIdList, that is, the order in which each specValueId first
        // appears across all SKUs.
        for (int id : childIdList) {
            int index = 0;
            for (ValueListBean bean : valueListBeans) {
                //过滤重复
                int valueId = bean.specValueId;
                ValueListBean valueListBean = null;
                if (valueId == id) {
                    index = index + 1;
                    // Checks the kept copies by both ids, so a repeat of the same value in the
                    // same group is skipped.
                    if (!hasValue(childList, bean)) {
                        valueListBean = new ValueListBean();
                        valueListBean.specValue = bean.specValue;
                        valueListBean.specValueId = bean.specValueId;
                        valueListBean.specNameId = bean.specNameId;//父类id 规格ID
                    }
                }
                if (valueListBean != null) {
                    childList.add(valueListBean);
                }
            }
        }
        return childList;
    }


    /**
     * True when the list already holds a value with the same specValueId and specNameId. Ids are
     * compared rather than objects because the kept entries are new copies.
     */
    private boolean hasValue(List<ValueListBean> list, ValueListBean bean) {
        for (ValueListBean item : list) {
            if (item.specValueId == bean.specValueId && item.specNameId == bean.specNameId) {
                return true;
            }
        }
        return false;
    }


    /**
     * 解析父类规格lsit
     */
    private List<SpecListBean> getSpecListData(List<SkuListBean> list) {
        // For each SKU, adds a ship-from group with id -1 and then one group per spec entry, so 2
        // SKUs with 2 specs each give 6 entries. Each SKU's specArr must be non-null because it is
        // iterated.
        if (list == null) {
            return null;
        }

        List<SpecListBean> specListBeans = new ArrayList<>();
        for (SkuListBean skuListBean : list) {
            int amount = skuListBean.amount;
            SpecListBean specListBean = new SpecListBean();
            specListBean.specName = "发货地";
            specListBean.specNameId = -1;
            specListBeans.add(specListBean);
            List<SpecArrBean> specArr = skuListBean.specArr;
            for (SpecArrBean specArrBean : specArr) {
                specListBean = new SpecListBean();
                specListBean.specName = specArrBean.specName;
                specListBean.specNameId = specArrBean.specNameId;
                specListBeans.add(specListBean);
            }
        }
        return specListBeans;
    }


    /**
     * 解析子类规格lsit
     */
    @Nullable
    private List<ValueListBean> getValueListData(List<SkuListBean> list) {
        if (list == null) {
            return null;
        }
        List<ValueListBean> valueListBeans = new ArrayList<>();
        for (SkuListBean skuListBean : list) {
            // The warehouse becomes a value in group -1, with warehouseId as its value id and
            // warehouseName as its label.
            ValueListBean valueListBean = new ValueListBean();
            valueListBean.specNameId = -1;
            valueListBean.specValueId = skuListBean.warehouseId;
            valueListBean.specValue = skuListBean.warehouseName;
            valueListBeans.add(valueListBean);
            List<SpecArrBean> specArr = skuListBean.specArr;
            for (SpecArrBean specArrBean : specArr) {
                valueListBean = new ValueListBean();
                valueListBean.specNameId = specArrBean.specNameId;
                valueListBean.specValue = specArrBean.specValue;
                valueListBean.specValueId = specArrBean.specValueId;
                valueListBeans.add(valueListBean);
            }
        }
        return valueListBeans;
    }


    /**
     * 获取父类id
     */
    @Nullable
    private List<Integer> getParentIdList(List<SpecListBean> list) {
        // Unique specNameIds in first-seen order, e.g. [-1, 3, 4, -1, 3, 4] gives [-1, 3, 4];
        // contains on boxed ints compares by value.
        if (list == null || list.isEmpty()) {
            return null;
        }
        List<Integer> parentIdList = new ArrayList<>();
        for (SpecListBean specListBean : list) {
            if (!parentIdList.contains(specListBean.specNameId)) {
                parentIdList.add(specListBean.specNameId);
            }
        }
        return parentIdList;
    }


    /**
     * 获取子类id
     */
    @Nullable
    private List<Integer> getChildIdList(List<ValueListBean> list) {
        // Unique specValueIds in first-seen order; warehouse ids and spec value ids share one
        // list, so the same number from both appears once.
        if (list == null || list.isEmpty()) {
            return null;
        }
        List<Integer> valueIdList = new ArrayList<>();
        for (ValueListBean specValueListBean : list) {
            if (!valueIdList.contains(specValueListBean.specValueId)) {
                valueIdList.add(specValueListBean.specValueId);
            }
        }
        return valueIdList;
    }


    @Override
    protected void setListener() {
        super.setListener();
    }


    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }


    /**
     * groupPosition and valuePosition index skuBeanList and that group's valueList, as laid out by
     * the adapter.
     */
    @Override
    public void onSkuItemClick(int groupPosition, int valuePosition) {
        /*skuBeanList中加入零组合*/
        List<ZeroNeedBean> zeroNeedBeans = new ArrayList<>();
        for (int i = 0; i < zeroSkuList.size(); i++) {
            for (int j = 0; j < zeroSkuList.get(i).specArr.size(); j++) {
                ZeroNeedBean zeroNeedBean = new ZeroNeedBean();
                zeroNeedBean.specNameId = zeroSkuList.get(i).specArr.get(j).specNameId;
                zeroNeedBean.specValueId = zeroSkuList.get(i).specArr.get(j).specValueId;
                zeroNeedBeans.add(zeroNeedBean);
            }
        }

        for (int i = 0; i < skuBeanList.size(); i++) {
            for (int j = 0; j < skuBeanList.get(i).valueList.size(); j++) {
                int itemSpecNameId = skuBeanList.get(i).valueList.get(j).specNameId;
                int specNameId = skuBeanList.get(groupPosition).valueList.get(valuePosition).specNameId;
            }
        }

        //重置状态判断
        for (int i = 0; i < skuBeanList.get(groupPosition).valueList.size(); i++) {
            // Only one value per group stays chosen: every status in the clicked group is cleared
            // before the clicked value is set to 1, and other groups keep their choice.
            skuBeanList.get(groupPosition).valueList.get(i).status = 0;
        }
        //所选择的状态
        skuBeanList.get(groupPosition).valueList.get(valuePosition).status = 1;

        //数据刷新
        specAdapter.setNewData(skuBeanList);


        // 收集已选中的规格值，发货地除外
        List<Integer> iList = new ArrayList<>();
        // Warehouse choices (specNameId -1) are left out because specArr holds only spec values.
        // Choosing warehouse 10, color 5 and size 8 gives [5, 8].
        for (int i = 0; i < skuBeanList.size(); i++) {
            for (int j = 0; j < skuBeanList.get(i).valueList.size(); j++) {
                //0;未选中 1;选中
                if (skuBeanList.get(i).valueList.get(j).status == 1
                        && skuBeanList.get(i).valueList.get(j).specNameId != -1) {
                    iList.add(skuBeanList.get(i).valueList.get(j).specValueId);
                }
            }
        }


        // Looks for a SKU whose spec value ids equal the selection in any order, so [5, 8] matches
        // a SKU with [8, 5]. Until every spec group has a choice the sizes differ and nothing
        // matches.
        for (int i = 0; i < skuList.size(); i++) {//具体的商品
            List<Integer> specIdList = new ArrayList<>();
            for (int j = 0; j < skuList.get(i).specArr.size(); j++) {
                specIdList.add(skuList.get(i).specArr.get(j).specValueId);
            }
            //集合对比
            if (isListEqual(iList, specIdList)) {
                String imageUrl = skuList.get(i).imageUrl; //商品图片。
                ImageLoadUtils.loadDefaultPhoto(mActivity, AppConfig.DEFAULT_MATERIAL, imageUrl, rivGoods);

                Double moneyRetail = skuList.get(i).moneyRetail;
                if (moneyRetail != null) {
                    tvPrice.setText(getString(R.string.RMB) + moneyRetail);
                }

                Double moneyCommission = skuList.get(i).moneyCommission;
                if (moneyCommission != null) {
                    tvCommissionPrice.setText(getString(R.string.RMB) + moneyCommission);
                }

                // Stops at the first match, so later SKUs are not checked and the matched image
                // stays.
                return;
            }else {
                // Each SKU checked before a match sets the image back to the first SKU's, while
                // the price texts keep their last values.
                String imageUrl = skuList.get(0).imageUrl; //商品图片。
                ImageLoadUtils.loadDefaultPhoto(mActivity, AppConfig.DEFAULT_MATERIAL, imageUrl, rivGoods);
            }
        }


    }


    /**
     * 两个字集合对比，其中的数字一样但个数不等，也需要认为集合对比不相等
     */
    public static boolean isListEqual(List list, List anotherList) {
        //基本数据对比
        if (list == anotherList) {
            // The same reference, including both being null, counts as equal.
            return true;
        } else if (list == null && anotherList == null) {
            return true;
        } else if (list == null || anotherList == null) {
            return false;
        }
        //可以对比长度
        else if (list.size() != anotherList.size()) {
            // Lists of different sizes fail before any element is checked.
            return false;
        }

//把自己的list里面有值和另外一个对比
        for (Object object : list) {
            // contains uses equals, so order does not matter: [1, 2] equals [2, 1]. Both
            // directions are checked before returning true.
            if (!anotherList.contains(object)) {
                return false;
            }
        }

//把另一个list里面有的值和自己的对比
        for (Object obj : anotherList) {
            if (!list.contains(obj)) {
                return false;
            }
        }

        return true;
    }


}
