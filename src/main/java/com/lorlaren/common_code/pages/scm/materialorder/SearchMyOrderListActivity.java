/*
 * Search page for the user's orders. It hosts one MyOrderListFragment, given "all" as its task
 * type and the caller's orderType, and passes the text typed in the search box to the fragment's
 * setKeyword. Typing filters live on every edit. The keyboard search action also hides the
 * keyboard and refuses an empty box. commitNow attaches the fragment before initView returns.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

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

public class SearchMyOrderListActivity extends AppBaseActivity {
    private Context mContext;
    private View rlBack;
    private EditText etSelectProject;
    /**
     * Created and attached in initView; both listeners check it for null.
     */
    private MyOrderListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_arrival_accept_search);
        initView();
    }

    private void initView() {
        etSelectProject = (EditText) findViewById(R.id.et_select_project);
        etSelectProject.setHint(R.string.select_order_hint_string);

        rlBack = findViewById(R.id.rl_back);

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭当前页面
                finish();
            }
        });

        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty box on search shows a toast and returns true, so the action is
                // consumed; otherwise the method returns false and the editor's default handling
                // continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                        ToastView.showAutoDismiss(SearchMyOrderListActivity.this, "搜索内容不能为空");
                        return true;
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                    if (fragment != null) {
                        // The raw text is passed here without trimming, unlike in the text watcher
                        // below.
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
                // Runs after every edit, including clearing the box, which sends "" and so drops
                // the filter; for example "  abc " becomes "abc".
                String keyword = !TextUtils.isEmpty(etSelectProject.getText().toString()) ? etSelectProject.getText().toString().trim() : "";
                if (fragment != null) {
                    fragment.setKeyword(keyword);
                }
            }
        });

        int orderType = 110;
        if (getIntent() != null) {
            // The default 110 also applies when the extra is absent.
            orderType = getIntent().getIntExtra("orderType", 110);
        }


        Bundle args = new Bundle();
        fragment = new MyOrderListFragment();

        // The fragment gets "taskType" set to "all" and the caller's orderType.
        args.putString("taskType", "all");
        args.putInt("orderType", orderType);

        fragment.setArguments(args);

        // commitNow runs the transaction at once instead of queueing it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow();

    }

    public static void startActivity(Context context, int orderType) {
        Intent intent = new Intent(context, SearchMyOrderListActivity.class);
        intent.putExtra("orderType", orderType);
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return "";
    }
}
