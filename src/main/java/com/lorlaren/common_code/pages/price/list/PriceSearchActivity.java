/*
 * Quotation search screen that hosts a PriceHomeListFragment created with "searchFlag" true and
 * forwards the text in the search box to it as a keyword. Every edit pushes the trimmed text. The
 * keyboard's search action pushes the untrimmed text and hides the keyboard. The listeners are
 * installed before the fragment is created, so each one checks that the fragment is non-null.
 */
package com.lorlaren.common_code.pages.price.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * 报价搜索界面
 */
public class PriceSearchActivity extends AppBaseActivity {
    private PriceHomeListFragment fragment;
    /**
     * Starts this screen from any Context.
     */
    public static void startActivity(Context mContext){
        Intent intent = new Intent(mContext, PriceSearchActivity.class);
        mContext.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // initHead runs before initView creates the fragment, so the listeners must tolerate a
        // null fragment.
        initHead();
        initView();
    }

    private int getLayoutId() {
        return R.layout.activity_search_frame_layout;
    }
    private void initHead() {
        EditText etSelectProject = findViewById(R.id.et_select_project);
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Returning false leaves the editor's
                // default handling in place.
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                    if(fragment != null){
                        fragment.setKeyword(etSelectProject.getText().toString());}
                }
                return false;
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
                // An empty box yields "", so clearing the text also resets the fragment's keyword.
                String keyword = "";
                if(!TextUtils.isEmpty(etSelectProject.getText().toString())){
                    keyword = etSelectProject.getText().toString().trim();}
                if(fragment != null){
                    fragment.setKeyword(keyword);
                }
            }
        });
    }
    private void initView() {
        Bundle bundle = new Bundle();
        fragment = new PriceHomeListFragment();
        bundle.putBoolean("searchFlag", true);
        fragment.setArguments(bundle);
        // commitNow attaches the fragment synchronously, before onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
