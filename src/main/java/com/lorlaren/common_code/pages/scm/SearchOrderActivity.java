/*
 * Search page that embeds an OrderListFragment in R.id.container and feeds it the keyword typed
 * into the search box. Every text change pushes the trimmed text to the fragment. Pressing the
 * keyboard's search action hides the keyboard and pushes the raw text, or shows a toast instead
 * when the box is empty. Tapping the back area finishes the activity.
 */
package com.lorlaren.common_code.pages.scm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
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

public class SearchOrderActivity extends AppBaseActivity {
    private EditText etSelectProject;
    private View rlBack;
    private Context mContext;
    private OrderListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_arrival_accept_search);
        initView();
    }

    @Override
    public String getPageId() {
        return "";
    }

    private void initView() {
        etSelectProject = findViewById(R.id.et_select_project);
        etSelectProject.setHint(R.string.select_order_hint_string);
        rlBack = findViewById(R.id.rl_back);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(TextUtils.isEmpty(etSelectProject.getText().toString())){
                        ToastView.showAutoDismiss(SearchOrderActivity.this, "搜索内容不能为空");
                        // Returning true consumes the search action when the box is empty, so
                        // nothing else handles it; the non-empty path falls through to return
                        // false and leaves the action to default handling.
                        return true;
                    }
                    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                    // The fragment is created only at the end of initView, after both listeners
                    // are attached, so each listener checks it for null before use.
                    if (fragment != null){
                        fragment.setKeyword(etSelectProject.getText().toString());
                    }
                }
                return false;
            }
        });

        etSelectProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text becomes an empty keyword, so clearing the box also reaches the
                // fragment; otherwise surrounding spaces are trimmed, e.g. " A12 " is passed as
                // "A12".
                String keyword = "";
                if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    keyword = etSelectProject.getText().toString().trim();
                }else{
                    keyword = "";
                }
                if (fragment != null){
                    fragment.setKeyword(keyword);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        IBinder windowToken = etSelectProject.getWindowToken();
        Bundle args = new Bundle();
        // The window token read above goes to the fragment through its arguments under the key
        // windowToken. commitNow attaches the fragment synchronously, so it is in place when
        // initView returns.
        fragment = new OrderListFragment();
        args.putBinder("windowToken",windowToken);
        fragment.setArguments(args);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow();
    }

    /**
     * No extras are added, and this activity reads none, so the page always opens with an empty
     * search box.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SearchOrderActivity.class);
        context.startActivity(intent);
    }

}
