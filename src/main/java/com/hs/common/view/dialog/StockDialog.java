/*
 * Shows a stock list in a dialog. initView reads a list of StockBean from the fragment arguments,
 * then hands it to a StockAdapter in a vertical RecyclerView. The confirm text closes the dialog.
 */
package com.hs.common.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hs.R;
import com.hs.adapter.shopcart.StockAdapter;
import com.hs.bean.shopcart.StockBean;

import java.util.List;

/**
 * 功能描述: 库存清单Dialog
 */
public class StockDialog extends BaseDialogFragment {
    @BindView(R.id.stockRecycler)
    RecyclerView stockRecycler;
    @BindView(R.id.tv_know)
    TextView tvKnow;

    /**
     * Null when the dialog was shown without arguments.
     */
    private List<StockBean> stockBeans;
    private StockAdapter mStockAdapter;


    @Override
    protected void initView() {
        stockBeans = getSerializablle();
        initRecycler();

        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        stockRecycler.setLayoutManager(layoutManager);
        mStockAdapter = new StockAdapter(stockBeans);
        stockRecycler.setAdapter(mStockAdapter);
    }

    /**
     * The caller must store a Serializable List<StockBean> under the key serializableBean. The
     * cast to the generic list type is unchecked.
     */
    private List<StockBean> getSerializablle() {
        Bundle arguments = getArguments();
        if (null == arguments) {
            return null;
        }
        return (List<StockBean>) arguments.getSerializable("serializableBean");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_stock;
    }
}
