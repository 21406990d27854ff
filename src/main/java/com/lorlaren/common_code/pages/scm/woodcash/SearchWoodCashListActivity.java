/*
 * Search screen for the wood cash list: it embeds a WoodCashListFragment, created with taskType
 * "all", under a single text field and pushes the field's text to that fragment as a keyword. The
 * keyword is resent, trimmed, on every text change. It is sent again when the keyboard's search
 * action fires, after an empty check and hiding the keyboard. The fragment is only created at the
 * end of initView, after the listeners are attached, so both listeners guard against it being
 * null.
 */
package com.lorlaren.common_code.pages.scm.woodcash;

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

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

public class SearchWoodCashListActivity extends AppBaseActivity {
    private Context mContext;
    private EditText etSelectProject;
    private View rlBack;
    private WoodCashListFragment fragment;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SearchWoodCashListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        this.setContentView(R.layout.activity_arrival_accept_search);
        this.initView();
    }

    private void initView() {
        this.etSelectProject = this.findViewById(R.id.et_select_project);
        this.etSelectProject.setHint(R.string.select_order_hint_string);
        this.rlBack = this.findViewById(R.id.rl_back);

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The check uses the raw text, so an entry of only spaces passes here and
                    // reaches setKeyword untrimmed, while afterTextChanged sends "" for the same
                    // entry.
                    if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                        ToastView.showAutoDismiss(SearchWoodCashListActivity.this, "搜索内容不能为空");
                        return true;
                    }
                    // The keyboard is closed only once a non-empty search is accepted; an empty
                    // search keeps it open alongside the toast.
                    InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                    manager.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);

                    if (fragment != null) {
                        fragment.setKeyword(etSelectProject.getText().toString());
                    }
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
                // Example: "  A12 " becomes "A12"; "   " is not empty, so it trims to "", the same
                // keyword as a cleared field.
                String keyword = !TextUtils.isEmpty(etSelectProject.getText().toString()) ? etSelectProject.getText().toString().trim() : "";
                if (fragment != null) {
                    fragment.setKeyword(keyword);
                }
            }
        });

        Bundle bundle = new Bundle();
        fragment = new WoodCashListFragment();
        // The arguments bundle carries taskType "all" and must be set before the transaction adds
        // the fragment.
        bundle.putString("taskType", "all");
        fragment.setArguments(bundle);
        // commitNow attaches the fragment synchronously, so it is already added when initView
        // returns and the first keyword updates arrive.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow();
    }

    @Override
    public String getPageId() {
        return "";
    }
}
