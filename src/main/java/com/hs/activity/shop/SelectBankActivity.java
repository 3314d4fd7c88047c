/*
 * Lets the user pick a bank card from a list fetched through IncomeWithdrawService and returns the
 * choice to the screen that opened it. initView creates the service and the adapter, initListener
 * then registers this activity for row child clicks, which needs the adapter to exist, and
 * initData starts the fetch. A tap on a row's tv_bank view puts that BankItemBean into the result
 * extras under "serializableBean", sets result code 0x102 and closes the screen.
 */
package com.hs.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.adapter.shop.SelectBankAdapter;
import com.hs.bean.shop.incoming.BankItemBean;
import com.hs.common.view.HeadView;
import com.hs.service.IncomeWithdrawService;
import com.hs.service.listener.CommonResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的功能描述：选择银行卡
 */

public class SelectBankActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * The caller tells this result apart by the code 0x102, which is 258.
     */
    private static final int RESULT_CODE_BANK = 0x102;
    @BindView(R.id.hv_title)
    HeadView hvTitle;
    @BindView(R.id.rv_bank)
    RecyclerView rvBank;
    private IncomeWithdrawService mIncomeWithdrawService;
    private SelectBankAdapter selectBankAdapter;
    private List<BankItemBean> bankItemBeanList;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_bank;
    }
    @Override
    protected void initView() {
        super.initView();
        initService();
        initAdapter();
    }
    private void initService() {
        mIncomeWithdrawService = new IncomeWithdrawService(this);
    }
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBank.setLayoutManager(linearLayoutManager);
        // The adapter is given this same list, and setListBank later appends to it.
        bankItemBeanList = new ArrayList<>();
        selectBankAdapter = new SelectBankAdapter(bankItemBeanList);
        // With isFirstOnly(false) the load animation plays each time a row is bound, not only the
        // first time.
        selectBankAdapter.isFirstOnly(false);
        selectBankAdapter.openLoadAnimation();
        rvBank.setAdapter(selectBankAdapter);
    }
    @Override
    protected void initListener() {
        super.initListener();
        selectBankAdapter.setOnItemChildClickListener(this);
    }
    @Override
    protected void initData() {
        super.initData();
        getBankList();
    }
    private void getBankList() {
        mIncomeWithdrawService.getBankList(new CommonResultListener<List<BankItemBean>>() {
            @Override
            public void successHandle(List<BankItemBean> bankItemBeans) {
                // A null result leaves the list empty.
                if (bankItemBeans == null) {
                    return;
                }
                setListBank(bankItemBeans);
            }
        });
    }
    private void setListBank(List<BankItemBean> bankItemBeans) {
        for (BankItemBean bankItemBean : bankItemBeans) {
            if (bankItemBean == null) {
                return;
            }
            bankItemBeanList.add(bankItemBean);
        }
        // Passes the adapter the list it was built with, now filled, so it redraws with the new
        // rows.
        selectBankAdapter.setNewData(bankItemBeanList);
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_bank:
                backResult(adapter, position);
                break;
            default:
                break;
        }
    }
    private void backResult(BaseQuickAdapter adapter, int position) {
        // position indexes the adapter's data list, which holds the fetched BankItemBean objects.
        BankItemBean bankItemBean = (BankItemBean) adapter.getData().get(position);
        if (bankItemBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The caller reads the chosen card from this key in the result Intent's extras.
        bundle.putSerializable("serializableBean", bankItemBean);
        Intent bankIntent = new Intent();
        bankIntent.putExtras(bundle);
        setResult(RESULT_CODE_BANK, bankIntent);
        finish();
    }
}
