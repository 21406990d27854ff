/*
 * Hosts a search screen for cash records by embedding a CashHomeListFragment and feeding it
 * keywords from the search box. It reads an optional csr_customer_id extra, and both the box hint
 * and the fragment arguments depend on that value. Keywords reach the fragment in two ways:
 * trimmed on every text change, and untrimmed when the keyboard's search action fires, after the
 * keyboard is hidden. onCreate has to read the extra before initHead and initView run, because
 * both branch on it.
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

public class CashSearchActivity extends AppBaseActivity {

    /**
     * Null when the activity is started through the no-argument startActivity or without the
     * extra; when non-empty it narrows the hint and is forwarded to the fragment.
     */
    String csr_customer_id;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CashSearchActivity.class));
    }

    /**
     * Stores the id under "csr_customer_id", the same key onCreate reads back.
     */
    public static void startActivity(Context context, String csr_customer_id) {
        Intent intent = new Intent(context, CashSearchActivity.class);
        intent.putExtra("csr_customer_id", csr_customer_id);
        context.startActivity(intent);
    }

    /**
     * Stays null until initView creates it, which is why both text listeners check it before use.
     */
    private CashHomeListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setContentView, initHead and initView, since the hint and the fragment
        // arguments both depend on whether this id is empty.
        if (getIntent() != null) {
            csr_customer_id = getIntent().getStringExtra("csr_customer_id");
        }
        setContentView(getLayoutId());
        initHead();
        initView();
    }

    private int getLayoutId() {
        return R.layout.activity_search_frame_layout;
    }

    private void initHead() {
        final EditText etSelectProject = findViewById(R.id.et_select_project);
        // With a customer id the hint offers only the collection code as a search field; without
        // one it also offers customer name, phone and address.
        if (!TextUtils.isEmpty(csr_customer_id)) {
            etSelectProject.setHint("请输入收款编码进行搜索");
        } else {
            etSelectProject.setHint("请输入收款编码、客户姓名、电话、地址进行搜索");
        }
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action pushes the keyword; the method returns false in every
                // case, so the event is never consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                    if (fragment != null) {
                        // Sends the raw text, untrimmed, unlike the afterTextChanged path below.
                        fragment.setKeyword(etSelectProject.getText().toString());
                    }
                }

                return false;
            }
        });

        etSelectProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text sends ""; otherwise the text is trimmed, so "  A12 " becomes "A12".
                // Clearing the box therefore also pushes "" to the fragment.
                String content = "";
                if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    content = etSelectProject.getText().toString().trim();
                }
                if (fragment != null) {
                    fragment.setKeyword(content);
                }
            }
        });
    }

    private void initView() {
        Bundle bundle = new Bundle();
        fragment = new CashHomeListFragment();
        // searchFlag is always true here, while csr_customer_id is only added when non-empty, so
        // an empty id is left out of the arguments rather than passed as "".
        bundle.putBoolean("searchFlag", true);
        if(!TextUtils.isEmpty(csr_customer_id)){
            bundle.putString("csr_customer_id", csr_customer_id);
        }
        fragment.setArguments(bundle);
        // commitNow attaches the fragment synchronously, so it is in place before onCreate returns
        // and before any text event can reach it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        // Returns null, so this screen supplies no page id.
        return null;
    }
}
