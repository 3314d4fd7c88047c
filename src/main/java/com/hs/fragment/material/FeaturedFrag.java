/*
 * Builds a tabbed pager of material lists for one of three sources chosen by type: 0 loads general
 * labels, 1 loads the labels of a goods item and 2 loads the labels of a suit. initView requests
 * the label list, and only when it arrives does initViewPager build the tab navigator, link it to
 * the ViewPager and fill the pager with one child fragment per title. marketTypeList holds the
 * titles with the fixed ones first. initFragment builds fragmentList in the same order, so each
 * tab index matches its page index.
 */
package com.hs.fragment.material;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hs.R;
import com.hs.adapter.BaseViewPagerAdapter;
import com.hs.bean.shop.SuitDetailBean;
import com.hs.bean.shop.goods.GoodsBaseInfoBean;
import com.hs.fragment.BaseFragment;
import com.hs.service.MaterialService;
import com.hs.service.listener.CommonResultListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.json.JSONException;

public class FeaturedFrag extends BaseFragment {
    /**
     * Selects the label source and the kind of child fragment; only 0, 1 and 2 are handled, and
     * any other value leaves the pager without an adapter.
     */
    int type;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private CommonNavigator commonNavigator;
    private List<Fragment> fragmentList;
    List<String> marketTypeList;
    private MaterialService materialService;
    int id;
    SuitDetailBean suitDetailBean;
    GoodsBaseInfoBean goodsBaseInfoBean;

    /**
     * For type 2, which reads the suit's id; with this constructor goodsBaseInfoBean stays null.
     */
    public FeaturedFrag(SuitDetailBean suitDetailBean, int type) {
        this.suitDetailBean = suitDetailBean;
        this.type = type;
    }

    /**
     * For type 1, which parses goodsId as an int, so a non-numeric id throws
     * NumberFormatException.
     */
    public FeaturedFrag(GoodsBaseInfoBean goodsBaseInfoBean, int type) {
        this.goodsBaseInfoBean = goodsBaseInfoBean;
        this.type = type;
    }

    /**
     * Enough only for type 0, which needs neither bean.
     */
    public FeaturedFrag(int type) {
        this.type = type;
    }


    public FeaturedFrag() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_featured;
    }

    @Override
    protected void initView() {
        super.initView();
        marketTypeList = new ArrayList<>();
        materialService = new MaterialService(this);
        switch (type) {
            case 0://广场初始化
                materialService.getLabel(8, new CommonResultListener<List<String>>() {
                    @Override
                    public void successHandle(List<String> datas) throws JSONException {
                        // The fixed first title sits at index 0, ahead of the server labels, and
                        // matches the child with an empty label built in initFragment.
                        marketTypeList.add("热门");
                        marketTypeList.addAll(datas);
                        initViewPager();
                    }
                });
                break;
            case 1://商品信息初始化
                materialService.getGoodsLabel(Integer.parseInt(goodsBaseInfoBean.goodsId), new CommonResultListener<List<String>>() {
                    @Override
                    public void successHandle(List<String> datas) throws JSONException {
                        // Two fixed titles come first, so server labels start at index 2, which is
                        // where initFragment's loop begins.
                        marketTypeList.add("全部");
                        marketTypeList.add("我发布的");
                        marketTypeList.addAll(datas);
                        initViewPager();
                    }
                });
                break;
            case 2://套装信息初始化
                materialService.getSuitLabel(suitDetailBean.getId(), new CommonResultListener<List<String>>() {
                    @Override
                    public void successHandle(List<String> datas) throws JSONException {
                        marketTypeList.add("全部");
                        marketTypeList.add("我发布的");
                        marketTypeList.addAll(datas);
                        initViewPager();
                    }
                });
                break;
        }

    }

    /**
     * Runs from a label callback, so marketTypeList must already be filled and the bound views
     * present. It builds the navigator, keeps it in step with page swipes through ViewPagerHelper,
     * and attaches a new adapter over the child fragments.
     */
    private void initViewPager() {
        //初始化指示器
        CommonNavigator commonNavigator = getCommonNavigator();
        //设置指示器与viewPager联动
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        //初始化viewpager中的Fragment
        fragmentList = new ArrayList<>();
        // initFragment fills and returns fragmentList itself, so fragments and fragmentList are
        // the same list.
        List<Fragment> fragments = initFragment();
        //将数据传到viewpager中
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getChildFragmentManager(), fragments);
        // The offscreen limit set next equals the page count, so every child page stays alive;
        // with 3 server labels under type 0, that is 4 pages.
        viewPager.setAdapter(adapter);
        //设置预加载
        viewPager.setOffscreenPageLimit(fragmentList.size());
    }


    /**
     * 创建指示器导航器
     */
    private CommonNavigator getCommonNavigator() {
        // Stored in the field that setTitleViewAdapter configures, and also returned to
        // initViewPager.
        commonNavigator = new CommonNavigator(getActivity());
        setTitleViewAdapter();
        return commonNavigator;
    }

    private void setTitleViewAdapter() {
        //设置导航器的适配器 (在适配器中设置要显示的效果)
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            //设置显示的tab的总数
            @Override
            public int getCount() {
                // Reads marketTypeList when the navigator asks, so the tab count equals the title
                // count at that moment.
                return marketTypeList == null ? 0 : marketTypeList.size();
            }

            //设置中的title的效果
            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each tab is a color-changing title wrapped in a badge holder whose badge view is
                // set to null.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                //设置tab名称
                simplePagerTitleView.setText(marketTypeList.get(index));
                //设置未选中时的颜色
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_666666));
                //设置选中时的颜色
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_838FEA));
                //设置点击事件
                simplePagerTitleView.setOnClickListener(clickedView -> {
                    //设置viewPager的当前item
                    viewPager.setCurrentItem(index);
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                badgePagerTitleView.setBadgeView(null);
                return badgePagerTitleView;
            }

            //设置title下的指示器
            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The selected-tab line is a fixed 15 dp wide, 2 dp high, with a 5 dp corner
                // radius, each converted to pixels for the current display.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#3F48EB"));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setRoundRadius(UIUtil.dip2px(context, 5));
                return indicator;
            }
        });
    }

    /**
     * 初始化fragment
     */
    private List<Fragment> initFragment() {
        // Clearing first keeps a repeated call from appending a second set of pages.
        fragmentList.clear();
            switch (type) {
                case 0:
                    // Type 0 gives the first page an empty label and each later page the title at
                    // the same index; labels [a, b] give titles [fixed, a, b] and children
                    // labelled "", a, b.
                    fragmentList.add(new FeaturedChildFrag(type,""));
                    for (int i = 1; i < marketTypeList.size(); i++) {
                        fragmentList.add(new FeaturedChildFrag(type,marketTypeList.get(i)));
                    }
                    break;
                case 1:
                    // Two fixed children with modes 0 and 1, then one child for every server
                    // label; the loop starts at 2, past the two fixed titles, so title i matches
                    // page i.
                    fragmentList.add(new GoodsChildFrag(goodsBaseInfoBean,0,"全部"));
                    fragmentList.add(new GoodsChildFrag(goodsBaseInfoBean,1,"我发布的"));
                    for (int i = 2; i < marketTypeList.size(); i++) {
                        fragmentList.add(new GoodsChildFrag(goodsBaseInfoBean,marketTypeList.get(i)));
                    }
                    break;
                case 2:
                    // Type 2 follows the case 1 layout with SuitChildFrag: modes 0 and 1 for the
                    // two fixed pages, and mode 0 passed with every label page.
                    fragmentList.add(new SuitChildFrag(suitDetailBean,0,"全部"));
                    fragmentList.add(new SuitChildFrag(suitDetailBean,1,"我发布的"));
                    for (int i = 2; i < marketTypeList.size(); i++) {
                        fragmentList.add(new SuitChildFrag(suitDetailBean,0,marketTypeList.get(i)));
                    }
                    break;
            }
        return fragmentList;
    }

}
