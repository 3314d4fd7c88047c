/*
 * Shows two child pages in a ViewPager and keeps two tab headers in step with it. The pages are
 * FeaturedFrag, built with argument 0, and CollegeFrag. Swiping to a page clicks the matching tab.
 * Clicking a tab shows that tab's dot, hides the other dot, releases the shared video player and
 * moves the pager. A third view opens a routed screen for the user's own releases.
 */
package com.hs.fragment.material;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hs.R;
import com.hs.adapter.BaseViewPagerAdapter;
import com.hs.fragment.BaseFragment;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.ArrayList;
import java.util.List;

public class NewMaterialFragment extends BaseFragment{

    @BindView(R.id.point_tab1)
    View pointTab1;
    @BindView(R.id.rl_tab1)
    RelativeLayout rlTab1;
    @BindView(R.id.point_tab2)
    View pointTab2;
    @BindView(R.id.rl_tab2)
    RelativeLayout rlTab2;
    @BindView(R.id.tv_my_material)
    TextView tvMyMaterial;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @Override
    protected int getLayoutId() {
        return R.layout.frag_new_material;
    }

    @Override
    protected void initView() {
        super.initView();

        List<Fragment> fragments = new ArrayList<>();
        // List order fixes the page indexes: index 0 pairs with rl_tab1 and index 1 with rl_tab2,
        // matching onViewClicked.
        fragments.add(new FeaturedFrag(0));
        fragments.add(new CollegeFrag());
        // The child fragment manager keeps the pages owned by this fragment rather than by the
        // activity.
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getChildFragmentManager(),fragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any index other than 0 falls to tab 2, which is correct only while there are
                // exactly two pages.
                if(position == 0){
                    // performClick goes through the click listener into onViewClicked, which
                    // updates the dots and sets the pager to the page that is already selected.
                    rlTab1.performClick();
                }else {
                    rlTab2.performClick();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @OnClick({R.id.rl_tab1, R.id.rl_tab2, R.id.tv_my_material})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_tab1:
                pointTab1.setVisibility(View.VISIBLE);
                pointTab2.setVisibility(View.GONE);
                // Releases whatever player NiceVideoPlayerManager's single instance holds before
                // the page changes, so a video never keeps playing across tabs.
                NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                viewPager.setCurrentItem(0);
                break;
            case R.id.rl_tab2:
                pointTab1.setVisibility(View.GONE);
                pointTab2.setVisibility(View.VISIBLE);
                NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_my_material:
                // Navigates with ARouter to the "/factory/outUrlOpen" route and passes type
                // "MyRelease" as a string extra.
                ARouter.getInstance().build("/factory/outUrlOpen")
                        .withString("type","MyRelease").navigation();
                break;
        }
    }
}
