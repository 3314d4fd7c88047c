/*
 * Title bar inflated from view_head into this RelativeLayout, with the title text, right text and
 * right image read from the HeadView styleable attributes at construction. Setters later change
 * the title and right text and swap click listeners. setBackClickListener replaces the default
 * finish() behaviour rather than adding to it.
 */
package com.hs.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hs.R;

/**
 * 标题栏：返回键(ll_back)、标题(tv_title)、右侧文字(tv_right_text)、右侧图片(iv_right_image)。
 * 标题、右侧文字和右侧图片可在布局中用 headTitle、headRightText、headRightImage 设置。
 * 返回键默认关闭所在的 Activity。
 */
public class HeadView extends RelativeLayout {
    private LinearLayout llBack;
    private TextView tvTitle;
    private TextView tvRightText;
    private ImageView ivRightImage;

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the inflated children directly to this view, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_head, this, true);
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRightText = findViewById(R.id.tv_right_text);
        ivRightImage = findViewById(R.id.iv_right_image);

        // attrs may carry none of these attributes; getString then gives null and the text views
        // stay empty.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HeadView);
        tvTitle.setText(array.getString(R.styleable.HeadView_headTitle));
        tvRightText.setText(array.getString(R.styleable.HeadView_headRightText));
        int rightImage = array.getResourceId(R.styleable.HeadView_headRightImage, 0);
        // A resource id of 0 means the attribute was not set, and the image view then keeps its
        // layout visibility.
        if (rightImage != 0) {
            ivRightImage.setImageResource(rightImage);
            ivRightImage.setVisibility(VISIBLE);
        }
        // The TypedArray is recycled after reading because instances are pooled and must not be
        // used afterwards.
        array.recycle();

        // 默认返回：关闭当前页面
        llBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes only when the view's Context is itself an Activity; a wrapping Context
                // such as ContextThemeWrapper falls through and the click does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setRightText(String text) {
        tvRightText.setText(text);
    }

    /**
     * @param visibility View.VISIBLE / View.GONE / View.INVISIBLE
     */
    public void setBackVisible(int visibility) {
        llBack.setVisibility(visibility);
    }

    public void setBackClickListener(OnClickListener listener) {
        llBack.setOnClickListener(listener);
    }

    public void setRightTextClickListener(OnClickListener listener) {
        tvRightText.setOnClickListener(listener);
    }

    public void setRightImageClickListener(OnClickListener listener) {
        ivRightImage.setOnClickListener(listener);
    }
}
