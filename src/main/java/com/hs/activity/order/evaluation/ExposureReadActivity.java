/*
 * Shows a submitted review read-only for the order item id taken from the "id" intent extra: its
 * star score, text, attached images in a three-column grid, and the product image.
 * initRecyclerView creates the adapter before loadData so the server callback can hand it the
 * image URL list.
 */
package com.hs.activity.order.evaluation;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.adapter.order.ExposureReadListAdapter;
import com.hs.bean.order.ExposureDetailBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.common.view.NoScrollRecyclerView;
import com.hs.common.view.RatingBar;
import com.hs.service.OrderService;
import com.hs.service.listener.CommonResultListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ExposureReadActivity extends BaseActivity {

    @BindView(R.id.evaluation_top_img)
    ImageView evaluationTopImg;
    @BindView(R.id.shop_img)
    ImageView shopImg;
    @BindView(R.id.tv_exposure)
    TextView tvExposure;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.imageRecycler)
    NoScrollRecyclerView imageRecycler;
    private ExposureReadListAdapter exposureReadListAdapter;
    private OrderService mOrderService=new OrderService(this);
    private List<String> imgList=new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.exposure_read_act;
    }

    @Override
    protected void initView() {
        // The adapter must exist before loadData's callback calls setNewData.
        initRecyclerView();  //初始化图片列表
        loadData();  //加载数据
        // Stars are display-only here; the score comes from the server.
        ratingBar.setClickable(false);  //评级不可点击
    }

    private void loadData(){
        mOrderService.getExposureImage(getOrderItemId(),new CommonResultListener<ExposureDetailBean>(){
            @Override
            public void successHandle(ExposureDetailBean exposureDetailBean) throws JSONException {
                // A null response leaves every view in its initial empty state.
                if (exposureDetailBean==null){
                    return;
                }
                ratingBar.setStar(exposureDetailBean.getCommentScore());  //设置得星数
                tvExposure.setText(exposureDetailBean.getCommentContent()); //设置评论内容
                // The field now points at the server's URL list, which is also what the adapter
                // shows.
                imgList=exposureDetailBean.getCommentImageUrlList(); //保存图片到list中
                exposureReadListAdapter.setNewData(imgList);
                ImageLoadUtils.loadDefaultPhoto(ExposureReadActivity.this, AppConfig.DEFAULT_MATERIAL, exposureDetailBean.getImageUrl(), shopImg); //显示商品图片

            }
        });
    }

    private void initRecyclerView(){
        GridLayoutManager manager=new GridLayoutManager(this,3);
        imageRecycler.setLayoutManager(manager);
        exposureReadListAdapter=new ExposureReadListAdapter(imgList);
        imageRecycler.setAdapter(exposureReadListAdapter);
    }

    /**
     * Returns 0 when there is no intent or no "id" extra.
     */
    private Integer getOrderItemId(){
        Intent intent = getIntent();
        if (intent == null){
            return 0;
        }else {
            return intent.getIntExtra("id", 0);
        }
    }
}
