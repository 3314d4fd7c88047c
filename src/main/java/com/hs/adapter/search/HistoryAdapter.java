/*
 * Shows search history entries as a list of clickable text rows. On each bind, convert wraps the
 * recycled row in a fresh MyViewHolder and calls init. initView writes the entry's text and hides
 * the divider under the last row. initListener registers the text view with the library's base
 * holder as a child click target.
 */
package com.hs.adapter.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.search.HistoryBean;

import java.util.List;

/**<p>搜索历史记录选择</p>
 */
public class HistoryAdapter extends CommonAdapter<HistoryBean> {

    public HistoryAdapter(@Nullable List data) {
        super(R.layout.adapter_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryBean item) {
        new HistoryAdapter.MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<HistoryBean> {

        @BindView(R.id.tv_history) TextView tvHistory;
        @BindView(R.id.view_divider) View viewDivider;

        public MyViewHolder(BaseViewHolder viewHolder, HistoryBean bean, Integer position) {
            super(viewHolder, bean, position);
        }

        @Override
        protected void initView() {
            String history = bean.history;
            // A null or empty history skips setText, so the row keeps whatever text it held
            // before.
            if (!"".equals(history) && history != null) {
                tvHistory.setText(history);
            }
            // With five items only position 4 equals getItemCount() - 1, so the divider is hidden
            // on that row alone.
            if (currentPosition == HistoryAdapter.this.getItemCount() - 1) {
                viewDivider.setVisibility(View.GONE);
            }
        }

        @Override
        protected void initListener() {
            baseViewHolder.addOnClickListener(R.id.tv_history);
        }
    }
}
