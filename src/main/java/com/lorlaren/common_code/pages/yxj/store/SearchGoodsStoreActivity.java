/*
 * Hosts a GoodsStoreListFragment under a search bar and passes the trimmed query text to the
 * fragment's setSearchParam, which reloads the list. Queries reach the fragment from the
 * search-bar listener, the keyboard's search action, the clear button and every text edit.
 * Activity results are forwarded to the fragment as well.
 */
package com.lorlaren.common_code.pages.yxj.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.widget.WJSearchBarView;

public class SearchGoodsStoreActivity extends AppBaseActivity {
    private GoodsStoreListFragment fragment;
    private EditText etSelectProject;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SearchGoodsStoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods_store);
        initViews();
    }

    private void initViews() {
        fragment = new GoodsStoreListFragment();
        // commitNow runs the transaction synchronously, so the fragment is attached to the
        // container before the search listeners that call it are registered.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initSearchView();
    }

    private void initSearchView() {
        WJSearchBarView wjSearchBarView = findViewById(R.id.wj_search_bar_view);
        etSelectProject = wjSearchBarView.getEtSelectProject();
        wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                // The trimmed text is sent even when empty, which clears the keyword and shows the
                // unfiltered list.
                String content = etSelectProject.getText().toString().trim();
                fragment.setSearchParam(content);
                InputMethodUtils.hide(SearchGoodsStoreActivity.this);
            }
        });
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String content = etSelectProject.getText().toString().trim();
                // For the search action, empty text shows a toast and returns true to consume the
                // event. Otherwise the keyboard is hidden, the query is sent and false is
                // returned. Other actions send nothing from here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(content)) {
                        ToastView.showAutoDismiss(SearchGoodsStoreActivity.this, "搜索内容不能为空");
                        return true;
                    }
                    InputMethodUtils
                            .hide(SearchGoodsStoreActivity.this);
                    fragment.setSearchParam(content);
                }
                return false;
            }
        });
        //点击X按钮回调
        wjSearchBarView.setOnClickClearImgListener(new WJSearchBarView.OnClickClearImgListener() {
            @Override
            public void clickClearImg() {
                // Clearing the text also fires afterTextChanged below, which sends an empty query
                // before the explicit call at the end of this method.
                etSelectProject.setText("");
                etSelectProject.requestFocus();
                InputMethodUtils.hide(SearchGoodsStoreActivity.this);
                fragment.setSearchParam("");
            }
        });
        //监听输入内容
        etSelectProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reloads with the trimmed text, so typing a five-letter word issues
                // five loads.
                fragment.setSearchParam(etSelectProject.getText().toString().trim());
            }
        });
    }

    @Override
    public String getPageId() {
        return "page_site_all_list";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the fragment because it is not started through the fragment's
        // own startActivityForResult here.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
