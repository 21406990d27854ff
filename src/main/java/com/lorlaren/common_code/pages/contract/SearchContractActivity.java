/*
 * Hosts an OlcaListFragment in search mode and feeds it the keyword typed into the search box. The
 * caller's typeJson and statusJson pass through unchanged as fragment arguments, with search set
 * to true. Each text edit pushes the trimmed text to the fragment. The keyboard search action
 * rejects an empty box with a toast; otherwise it hides the keyboard and pushes the text again.
 */
package com.lorlaren.common_code.pages.contract;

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
import com.lorlaren.common_code.pages.contract.v2.OlcaListFragment;

/**
 * 搜索合同界面
 */
public class SearchContractActivity extends AppBaseActivity {
    private EditText etSelectProject;
    private View rlBack;
    private String typeJson;
    private String statusJson;
    private OlcaListFragment fragment;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_arrival_accept_search);
        // initParams runs first so that typeJson and statusJson are set before initView copies
        // them into the fragment arguments.
        initParams();
        initView();
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            typeJson = intent.getStringExtra("typeJson");
            statusJson = intent.getStringExtra("statusJson");
        }
    }

    private void initView() {
        etSelectProject = findViewById(R.id.et_select_project);
        etSelectProject.setHint("请输入合同标题/合同编号");
        rlBack = findViewById(R.id.rl_back);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                //i为动作标志符，等于0时是回车键，不一定为回车动作
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box shows a toast and returns true, which consumes the action; a
                    // non-empty search goes on and returns false below.
                    if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                        ToastView.showAutoDismiss(SearchContractActivity.this, "搜索内容不能为空");
                        return true;
                    }
                    //点击回车后收起软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                    // fragment is assigned at the end of initView, after the listeners are
                    // attached, so this guard covers any event that arrives before it exists.
                    if (fragment != null) {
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
                //动态获取搜索内容，传给列表
                String searchContent = "";
                // Clearing the box sends an empty string, so the fragment receives the cleared
                // keyword instead of keeping the old one.
                if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    searchContent = etSelectProject.getText().toString().trim();
                }
                if (fragment != null) {
                    fragment.setKeyword(searchContent);
                }
            }
        });
        Bundle bundle = new Bundle();
        fragment = new OlcaListFragment();
        bundle.putBoolean("search", true);
        bundle.putString("typeJson", typeJson);
        bundle.putString("statusJson", statusJson);
        fragment.setArguments(bundle);
        // commitNow attaches the fragment synchronously inside onCreate, before the user can type.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    /**
     * Launches with startActivity, so no result comes back to the caller.
     */
    public static void startActivity(Context context, String typeJson, String statusJson) {
        Intent intent = new Intent(context, SearchContractActivity.class);
        intent.putExtra("typeJson", typeJson);
        intent.putExtra("statusJson", statusJson);
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return null;
    }
}
