/*
 * Lists hot search keywords as clickable rows. convert builds a new MyViewHolder for each bind and
 * calls init. initView writes the keyword, and initListener makes the whole parent layout, not
 * just the text, a child click target.
 */
package com.hs.adapter.search;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.search.HotSearchBean;

import java.util.List;

/**<p>热搜关键词适配器</p>
 */
public class HotSearchAdapter extends CommonAdapter<HotSearchBean> {

    public HotSearchAdapter(@Nullable List data) {
        super(R.layout.adapter_hot_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSearchBean item) {
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<HotSearchBean> {

        @BindView(R.id.tv_hot) TextView tvHot;
        @BindView(R.id.ll_parent) LinearLayout llParent;

        public MyViewHolder(BaseViewHolder viewHolder, HotSearchBean bean, Integer position) {
            super(viewHolder, bean, position);
        }

        @Override
        protected void initView() {
            String searchWord = bean.searchWord;
            // A null or empty keyword skips setText, so the row keeps its previous text.
            if (!"".equals(searchWord) && searchWord != null) {
                tvHot.setText(searchWord);
            }
        }

        @Override
        protected void initListener() {
            baseViewHolder.addOnClickListener(R.id.ll_parent);
        }
    }
}
