/*
 * Shows paged goods results for a search word and lets the user edit that word in place. initData
 * fills the box with the starting word. Tapping the search frame attaches the text watcher and
 * editor-action listener, so typing updates the shared searchWord. A Handler message writes the
 * word back into the box, and a boolean flag stops that write from being handled as new typing.
 * Pressing the keyboard's search action saves the word to history through SpUtil, clears beanList,
 * goes back to page one and refetches. Leaving by the back icon or the system back key returns
 * RESULT_CODE_REFRESH to the caller.
 */
package com.hs.activity.search;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.hs.R;
import com.hs.bean.search.HistoryBean;
import com.hs.common.util.SpUtil;
import com.hs.common.util.keyboard.KeyboardUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchResultActivity extends CommonSearchActivity
        implements TextWatcher, TextView.OnEditorActionListener, View.OnClickListener {
    private static final int UI_TYPE_SEARCH=2;//搜索页面需要传入的参数
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;

    /**
     * Re-entry guard for afterTextChanged. It is set true when a change is accepted and set back
     * to false by setDefaultSearchWord, so the setText call made there while it is true is ignored
     * rather than handled again.
     */
    private boolean flag = false;
    /**
     * Result code returned to the caller when the user leaves through the back icon or the system
     * back key.
     */
    private static final int RESULT_CODE_REFRESH=0x1001;

    @Override
    protected Integer setUiType() {
        return UI_TYPE_SEARCH;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }


    @Override
    protected void initData() {
        super.initData();
        setDefaultSearchWord(searchWord);
    }

    @Override
    protected void getServerData() {
        // Sort tab, search word and second-level category are put into conditionMap on each call,
        // so a new searchWord replaces the old one before the page is requested.
        conditionMap.put("sortType",tabType);
        conditionMap.put("searchWord",searchWord);
        conditionMap.put("secondCategoryId",categoryId);
        mGoodsDataService.pagingProduct(getCurrentPage(),getPageSize(),conditionMap,createResultListener());
    }

    private void setDefaultSearchWord(String searchWord) {
        // An empty or null word leaves the box as it is and only clears flag. Any other word shows
        // the delete icon, sets the text and gives the box the blue rounded background.
        if ("".equals(searchWord)||searchWord==null){
            flag = false;
            return;
        }
        ivDelete.setVisibility(View.VISIBLE);
        etSearch.setText(searchWord);
        llSearch.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_half_circle_rectangle_blue));
        flag = false;

    }

    @Override
    protected void initListener() {
        super.initListener();
        ivBack.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        flSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                backResult();
                break;
            case R.id.tv_right_text:
                KeyboardUtil.popUp(this, etSearch);
                resetEtSearch();
                etSearch.addTextChangedListener(this);
                etSearch.setOnEditorActionListener(this);
                break;
            case R.id.iv_delete:
                finish();
                break;
            // Typing changes searchWord only after this tap, because the text watcher and the
            // editor-action listener are attached here.
            case R.id.fl_search:
                ivDelete.setVisibility(View.VISIBLE);
                llSearch.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_half_circle_rectangle_blue));
                KeyboardUtil.popUp(this, etSearch);
                etSearch.addTextChangedListener(this);
                etSearch.setOnEditorActionListener(this);
                break;
            default:
                break;
        }
    }

    /**
     * The result code is set before finish, so the caller receives it.
     */
    private void backResult() {
        setResult(RESULT_CODE_REFRESH);
        finish();
    }

    /**
     * Empties the box, restores the placeholder hint, hides the delete icon and removes the
     * highlighted background.
     */
    private void resetEtSearch() {
        etSearch.setText("");
        etSearch.setHint("搜索商品名称/品牌名称");
        ivDelete.setVisibility(View.GONE);
        llSearch.setBackground(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.i("TAG", searchWord);
    }


    @Override
    public void afterTextChanged(Editable s) {
        Log.i("TAG", s.toString());
        // Example: typing "a" while flag is false sets flag to true, stores "a" and posts a
        // message. The handler's setText("a") fires this method again, which returns early, and
        // setDefaultSearchWord then sets flag back to false.
        if (flag) {
            return;
        } else {
            flag = true;
        }
        searchWord = s.toString().trim();

        etSearch.setHint("");
        // The message puts off rewriting the box to a later pass of the main loop, outside this
        // watcher callback.
        mHandler.sendMessage(mHandler.obtainMessage());

    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setDefaultSearchWord(searchWord);
        }
    };


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard();
            // After a search, more typing no longer changes searchWord until the frame is tapped
            // again and the watcher is attached again.
            etSearch.removeTextChangedListener(this);
            saveKeyword(searchWord);
            // Cleared and back at the first page before fetching, so the new word's first page
            // replaces the old results instead of being appended.
            beanList.clear();
            currentPage = 1;
            getServerData();
            return true;
        }
        return false;
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Empty, null or already-stored keywords are ignored. Otherwise the stored newest-first list is
     * reversed, the keyword appended and the whole list reversed back; e.g. stored [b, a] plus c
     * gives [a, b, c], which is saved as [c, b, a].
     */
    private void saveKeyword(String keyword) {
        if ("".equals(keyword) || keyword==null){
            return;
        }
        List<HistoryBean> list = SpUtil.getList(this, "search_history");
        if (list==null){
            list=new ArrayList<>();
        }

        // A keyword already in history returns before anything is changed, so its place and
        // timestamp stay as first stored.
        if (getKeyWord(list,keyword)!=null){
            return;
        }

        //记录搜索词及时间戳
        long timeMillis=System.currentTimeMillis();
        HistoryBean bean=new HistoryBean();
        bean.history=keyword;
        bean.timeMillis=timeMillis;
        Collections.reverse(list);
        list.add(bean);
        //集合倒序排列
        Collections.reverse(list);
        //集合长度大于8，截取前8个元素
        if (list.size()>8){
            // Keeps the eight newest entries, which sit at the front after the second reverse. The
            // copy separates the kept entries from the longer list.
            list=new ArrayList<>(list.subList(0,8));
        }

        SpUtil.putList(this,"search_history",list);

    }

    /**
     * Returns the keyword itself when an entry matches it exactly (case-sensitive), otherwise
     * null. Callers only test the result for null.
     */
    private String getKeyWord(List<HistoryBean> list, String keyword) {
        for (HistoryBean historyBean : list) {
            if (historyBean.history.equals(keyword)) {
                return keyword;
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // backResult sets the result code and finishes the activity before the default back
        // handling runs.
        backResult();
        super.onBackPressed();
    }

}
