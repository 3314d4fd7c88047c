/*
 * Lets the user post a review for one order item: a star score (default 3), text with a live
 * character count, up to five photos, and the product image loaded from the server at the top.
 * photoBeans holds the chosen photos followed by one trailing camera tile (isFirst true) whose
 * label shows "n/5"; the photo callback and the delete handler both rebuild that label. On send,
 * all non-tile entries become files. With none, the review is submitted at once with an empty URL
 * list; otherwise the files are uploaded first and the returned URLs go into the same submission.
 * The order item id comes from the "id" intent extra, 0 when absent.
 */
package com.hs.activity.order.evaluation;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.adapter.order.ExposureImgListAdapter;
import com.hs.bean.order.ExposureDetailBean;
import com.hs.bean.order.address.ExposureTakePhotoBean;
import com.hs.bean.order.sub.SubExposureBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.take_photo.PhotographLogic;
import com.hs.common.util.ToastUtils;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.common.view.NoScrollRecyclerView;
import com.hs.common.view.RatingBar;
import com.hs.image_picker.utils.PermissionUtils;
import com.hs.service.OrderService;
import com.hs.service.listener.CommonResultListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExposureActivity extends BaseActivity {

    @BindView(R.id.evaluation_top_img)
    ImageView evaluationTopImg;  //评价顶部图片
    @BindView(R.id.shop_img) //商品图片
    ImageView shopImg;
    @BindView(R.id.ed_commentContext) //评论内容
    EditText commentContext;
    @BindView(R.id.wordCount)  //评论字数
    TextView wordCount;
    @BindView(R.id.imageRecycler)  //照片列表
    NoScrollRecyclerView imageRecycler;
    @BindView(R.id.tv_send)   //发送
    TextView tv_send;
    @BindView(R.id.rating_bar)  //星级评分
    RatingBar ratingBar;

    private ExposureImgListAdapter listAdapter;
    /**
     * Score that is sent; starts at 3 to match setStar(3) in initRatingBar and is overwritten by
     * the rating listener.
     */
    private int ratingNum=3;
    /**
     * Order item id from the intent; 0 if there is no intent or no "id" extra.
     */
    private Integer itemId;
    /**
     * Photo entries in insertion order, always ending with the camera tile once initRecyclerView
     * has run.
     */
    private List<ExposureTakePhotoBean> photoBeans = new ArrayList<>();  //照片列表
    private OrderService mOrderService=new OrderService(this);


    @Override
    protected int getLayoutId() {
        return R.layout.exposure_evaluation_act;
    }

    @Override
    protected void initView() {
        super.initView();
        // Must be read before loadData, which passes itemId to the server.
        itemId = getOrderItemId();  //获得订单ID
        initRatingBar();  //星级评分
        editTextListener();  //评价字数监听器
        initRecyclerView();  //初始化照片列表
        loadData();  //加载顶部
        //发表评论
        tv_send.setOnClickListener(v -> {
            SubExposureBean bean=new SubExposureBean();
            bean.setCommentScore(ratingNum);
            bean.setCommentContent(commentContext.getText().toString());
            bean.setOrderItemId(itemId);
            List<File> fileList=new ArrayList<>();  //声明图片列表
            // Skips the camera tile; for example, two photos plus the tile yield a fileList of two
            // files.
            for (int i=0;i<photoBeans.size();i++){  //遍历图片
                if (!photoBeans.get(i).isFirst()){  //如果不是最后一个（相机）
                    fileList.add(new File(photoBeans.get(i).getFilePath()));  //保存文件
                }
            }

            // No photos: submit once with an empty URL list and skip the upload step entirely.
            if (fileList.size()==0){  //如果没有图片
                bean.setImageUrlList(new ArrayList<>());
                mOrderService.subExposureImg(bean, new CommonResultListener<JSONObject>() {
                    @Override
                    public void successHandle(JSONObject jsonObject) throws JSONException {
                        ToastUtils.showCenter("发表成功");  //显示成功
                        finish(); //关闭页面
                    }
                });
            }else{
                upLoadImg(bean,fileList);
            }

        });
    }

    private void upLoadImg(SubExposureBean bean,List<File> fileList){  //上传图片
        // All files go up in one call; the submission happens only inside its success callback, so
        // the review never carries local paths.
        mOrderService.moreFileUpLoad(401, fileList, new CommonResultListener<List<String>>() {
            @Override
            public void successHandle(List<String> jsonObject) throws JSONException {
                // A null URL list ends here without submitting, leaving the page open.
                if (jsonObject==null){
                    return;
                }
                bean.setImageUrlList(jsonObject); //URL存入对象
                mOrderService.subExposureImg(bean, new CommonResultListener<JSONObject>() {
                    @Override
                    public void successHandle(JSONObject jsonObject) throws JSONException {
                        ToastUtils.showCenter("发表成功");  //显示成功
                        finish(); //关闭页面
                    }
                });
            }
        });
    }


    private void loadData(){
        mOrderService.getExposureImage(itemId, new CommonResultListener<ExposureDetailBean>() {
            @Override
            public void successHandle(ExposureDetailBean exposureDetailBean) throws JSONException {
                //加载照片
                ImageLoadUtils.loadDefaultPhoto(ExposureActivity.this,AppConfig.DEFAULT_MATERIAL, exposureDetailBean.getImageUrl(), shopImg);
            }
        } );
    }

    private void initRecyclerView(){
        // Initial state is just the camera tile labelled "0/5".
        ExposureTakePhotoBean photoBean = new ExposureTakePhotoBean();
        photoBean.setFirst(true);   //设置为最后一个照片
        photoBean.setPhotoAmount("0/5");  //设置初始参数（上传比例）
        photoBeans.add(photoBean);
        // Four columns per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4); //设置网格布局
        imageRecycler.setLayoutManager(manager); //每行4列
        listAdapter = new ExposureImgListAdapter(photoBeans);
        imageRecycler.setAdapter(listAdapter);
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {  //照片列表事件监听
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()){
                    case R.id.photo_num:  //如果点击相机
                        takePhoto(view); //跳转到拍照或相册
                        break;
                    case R.id.iv_delete:  //如果点击删除按钮
                        // Removes the entry at the tapped position, then relabels the tile with
                        // size minus one; e.g. three photos plus tile, delete one, size is 3,
                        // label "2/5".
                        photoBeans.remove(i); //从集合中去除照片
                        for (int j=0;j<photoBeans.size();j++){
                            if (photoBeans.get(j).isFirst()){   //如果最后还是相机
                                photoBeans.get(j).setPhotoAmount((photoBeans.size()-1)+"/5");  //重新计算剩余空间
                            }
                        }
                        // The same list object is passed back to refresh the grid.
                        listAdapter.setNewData(photoBeans);
                        break;
                }
            }
        });
    }

    private void takePhoto(View view) {
        // Size below 6 means at most four photos plus the tile, so a fifth can still be added;
        // with five photos plus tile the tap is ignored.
        if (photoBeans.size()<6){  //列表（含相机项）还没有到6项
            if (PermissionUtils.checkPermissionFirst(this, 16,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA})){  //看是否授予权限
                // The current time in the file name keeps each capture's name distinct.
                PhotographLogic.getInstance().obtain(view,System.currentTimeMillis()+"_TakePhotoDialog"+".jpg");  //成功跳转到照相机或相册
            }
        }

    }

    private void editTextListener(){  //评论字数的文本监听
        commentContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the full text length after every change, not just the delta.
                wordCount.setText(String.valueOf(s.length()));  //显示字数
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initRatingBar(){   //初始化星级评定
        ratingBar.setStar(3);
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The float score is truncated to an int; e.g. 3.5 becomes 3.
                ratingNum=(int)ratingCount;
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotographLogic.getInstance().onActivityResult(this, requestCode, resultCode, data, 500, 400, new PhotographLogic.PhotographCallback() {
            @Override
            public void obtain(File result) { //拍照获得一个文件
                ExposureTakePhotoBean exposureTakePhotoBean = new ExposureTakePhotoBean();
                exposureTakePhotoBean.setFilePath(result.getPath());  //把路径保存到该对象中
                exposureTakePhotoBean.setFirst(false); //不是末尾数据
                // Appends the new photo after the tile, then the loop drops the tile and a fresh
                // one is re-appended last; e.g. [p1, tile] becomes [p1, tile, p2], then [p1, p2],
                // then [p1, p2, tile "2/5"].
                photoBeans.add(exposureTakePhotoBean);  //添加到集合中
                for (int i=0;i<photoBeans.size();i++){
                    if (photoBeans.get(i).isFirst()){  //找到拍照和相册项
                        photoBeans.remove(photoBeans.get(i)); //去除
                    }
                }
                ExposureTakePhotoBean takePhotoBean = new ExposureTakePhotoBean();
                takePhotoBean.setFirst(true);  //是最后一个数据
                // Counted after the old tile was removed, so the size equals the number of photos.
                takePhotoBean.setPhotoAmount(photoBeans.size() +"/5");  //计算比例
                photoBeans.add(takePhotoBean);  //添加到集合中
                listAdapter.setNewData(photoBeans);  //刷新列表
            }
        });
    }

    /**
     * Returns 0 when the activity has no intent or the "id" extra is missing.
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
