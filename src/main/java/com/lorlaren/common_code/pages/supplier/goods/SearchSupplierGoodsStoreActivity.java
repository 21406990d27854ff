/*
 * Adds the fragment with commitNow in onCreate, then in onPostCreate asks it for its first list
 * with an empty argument. Search text reaches fragment.setSearchParam by three routes: the search
 * bar's button, the keyboard's search action and a text watcher that fires on every edit. Each
 * route passes the trimmed text. The clear icon empties the field, which fires the watcher, so
 * clearing sends an empty keyword. Activity results are handed on to the fragment.
 */
package com.lorlaren.common_code.pages.supplier.goods;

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

/**
 * Search page of the supplier's cooperation goods: hosts a SupplierGoodsStoreListFragment over
 * the supplier's own goods and sends the search bar text to it as a keyword.
 */
public class SearchSupplierGoodsStoreActivity extends AppBaseActivity {
    /**
     * Created in onCreate before any listener is attached, so the listeners use it without null
     * checks.
     */
    private SupplierGoodsStoreListFragment fragment;
    private EditText etSelectProject;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SearchSupplierGoodsStoreActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods_store);
        fragment = new SupplierGoodsStoreListFragment();
        // commitNow runs the transaction at once, so the fragment is attached before onPostCreate
        // calls into it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initSearchView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The fragment's view model exists once its view is made (onStart): no decoration company is chosen
        // here, the list covers all of the supplier's goods.
        fragment.getV2SkuList("");
    }

    private void initSearchView() {
        WJSearchBarView wjSearchBarView = (WJSearchBarView) findViewById(R.id.wj_search_bar_view);
        etSelectProject = wjSearchBarView.getEtSelectProject();
        wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                // Unlike the keyboard action, the search button sends even an empty text and shows
                // no toast.
                fragment.setSearchParam(etSelectProject.getText().toString().trim());
                InputMethodUtils.hide(SearchSupplierGoodsStoreActivity.this);
            }
        });
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Trimmed before the action check, so an input of only spaces counts as empty
                // here.
                String content = etSelectProject.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(content)) {
                        ToastView.showAutoDismiss(SearchSupplierGoodsStoreActivity.this, "搜索内容不能为空");
                        return true;
                    }
                    InputMethodUtils.hide(SearchSupplierGoodsStoreActivity.this);
                    fragment.setSearchParam(content);
                }
                // Returning false after a search leaves the editor's own handling of the action in
                // place.
                return false;
            }
        });
        wjSearchBarView.setOnClickClearImgListener(new WJSearchBarView.OnClickClearImgListener() {
            @Override
            public void clickClearImg() {
                // Setting the text to empty fires afterTextChanged, which sends "" to the fragment
                // before the focus and keyboard steps run.
                etSelectProject.setText("");
                etSelectProject.requestFocus();
                InputMethodUtils.hide(SearchSupplierGoodsStoreActivity.this);
            }
        });
        etSelectProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a new search param, so typing "abc" sends "a", "ab" and then
                // "abc".
                fragment.setSearchParam(etSelectProject.getText().toString().trim());
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every result, whatever its request code, to the fragment's onActivityResult as
        // well.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
