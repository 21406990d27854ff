/*
 * Lets the user search discounts by name. onCreate sets the layout, then wires the search box in
 * initHead, and then places a CashDiscountsListFragment in search mode in initView. Each edit
 * sends the trimmed text to the fragment through setKeyword. The keyboard's search action hides
 * the keyboard and sends the text again. Both listeners read the shared fragment field when they
 * fire, and they skip the call if it is still null.
 */
package com.lorlaren.common_code.pages.cash;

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
 * Search page for discounts: hosts a CashDiscountsListFragment in search mode and hands it each keyword.
 */
public class CashDiscountSearchActivity extends AppBaseActivity {

    /**
     * Set once in initView; both search listeners call setKeyword on it.
     */
    private CashDiscountsListFragment fragment;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CashDiscountSearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_frame_layout);
        // initHead runs first, so fragment is still null when the listeners are attached; they
        // only read it when they fire, after commitNow has placed it.
        initHead();
        initView();
    }

    private void initHead() {
        final EditText etSelectProject = (EditText) findViewById(R.id.et_select_project);
        etSelectProject.setHint("请输入优惠名称进行搜索");
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                    if (fragment != null) {
                        fragment.setKeyword(etSelectProject.getText().toString());
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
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
                String keyword = "";
                // Empty text sends an empty keyword; otherwise surrounding spaces are trimmed, so
                // "  tile " sends "tile" and text of only spaces sends "".
                if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    keyword = etSelectProject.getText().toString().trim();
                }
                if (fragment != null) {
                    fragment.setKeyword(keyword);
                }
            }
        });
    }

    private void initView() {
        Bundle bundle = new Bundle();
        // searchFlag=true runs the shared list fragment without its header and filters.
        bundle.putBoolean("searchFlag", true);
        fragment = new CashDiscountsListFragment();
        fragment.setArguments(bundle);
        // commitNow adds the fragment synchronously, so it is attached before onCreate returns and
        // before any keyword can reach it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
