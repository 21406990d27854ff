/*
 * Search page for order audits. It creates both an OrderWaitAuditFragment and an
 * OrderHasAuditFragment, shows only the one chosen by the waitFlag extra, and passes search text
 * to them through setKeyword. initParams must run before initView, because initView reads the
 * orderType and waitAuditFlag fields that initParams fills. Typing updates only the fragment that
 * is visible, while the keyboard search action sends the untrimmed text to both fragments. Leaving
 * through the back view hides the keyboard first.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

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
import com.lorlaren.common_code.pages.AppBaseFragmentX;

public class SearchOrderAuditActivity extends AppBaseActivity {
    private Context mContext;
    private View rlBack;
    private EditText etSelectProject;

    private OrderWaitAuditFragment waitAuditFragment;
    private OrderHasAuditFragment hasAuditFragment;

    /**
     * These defaults apply when the intent is null; otherwise initParams overwrites both fields.
     */
    private int orderType = 110;
    /**
     * True shows the waiting-audit list; false shows the audited list.
     */
    private boolean waitAuditFlag = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_arrival_accept_search);
        initParams();
        initView();
    }

    private void initView() {
        etSelectProject = (EditText) findViewById(R.id.et_select_project);
        etSelectProject.setHint(R.string.select_order_hint_string);

        rlBack = findViewById(R.id.rl_back);

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the page finishes.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                //关闭当前页面
                finish();
            }
        });

        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box is refused with a toast and the event is consumed; otherwise
                    // the method returns false and the editor's default handling continues.
                    if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                        ToastView.showAutoDismiss(SearchOrderAuditActivity.this, "搜索内容不能为空");
                        return true;
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                    // Both fragments receive the keyword here, including the one that was never
                    // added to the container.
                    if (waitAuditFragment != null) {
                        waitAuditFragment.setKeyword(etSelectProject.getText().toString());
                    }

                    if (hasAuditFragment != null) {
                        hasAuditFragment.setKeyword(etSelectProject.getText().toString());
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
                String keyword = "";
                if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    keyword = etSelectProject.getText().toString().trim();
                }

                // isVisible limits live filtering to the fragment on screen, so the fragment that
                // was never added is skipped.
                if (waitAuditFragment != null && waitAuditFragment.isVisible()) {
                    waitAuditFragment.setKeyword(keyword);
                }

                if (hasAuditFragment != null && hasAuditFragment.isVisible()) {
                    hasAuditFragment.setKeyword(keyword);
                }
            }
        });

        // The token is read during onCreate and stored under the "windowToken" argument.
        IBinder binder = etSelectProject.getWindowToken();
        Bundle args = new Bundle();
        args.putBinder("windowToken", binder);
        // Both fragments share this one Bundle, so they receive the same arguments.
        args.putInt("orderType",orderType);

        waitAuditFragment = new OrderWaitAuditFragment();
        hasAuditFragment = new OrderHasAuditFragment();

        waitAuditFragment.setArguments(args);
        hasAuditFragment.setArguments(args);

        // Only this fragment is added to the container; the other one is never added.
        AppBaseFragmentX fragment = waitAuditFlag ? waitAuditFragment : hasAuditFragment;

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow();
    }

    private void initParams() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            // Missing extras fall back to 110 and true.
            orderType = intent.getIntExtra("orderType", 110);
            waitAuditFlag = intent.getBooleanExtra("waitFlag",true);
        }
    }

    public static void startActivity(Context context, int orderType, boolean waitFlag) {
        Intent intent = new Intent(context, SearchOrderAuditActivity.class);
        intent.putExtra("orderType", orderType);
        intent.putExtra("waitFlag",waitFlag);
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return "";
    }
}
