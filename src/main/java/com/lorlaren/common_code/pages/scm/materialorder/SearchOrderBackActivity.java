/*
 * Shows one return-order list, picked by the "index" extra, in a container, and forwards typed
 * search text to it. The fragment is added with commitNow so that it is attached when initView
 * returns. Every text change sends the trimmed text, and the keyboard search action sends the
 * untrimmed text after checking that it is not empty. setKeyword relies on exactly one of the two
 * fragment fields being set.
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

/**
 * Search page of the return orders: the tab index it is opened with picks the list, 0 the pending
 * returns (OrderBackingListFragment), 1 the returned ones (OrderHasBackedListFragment); the typed
 * keyword is forwarded to that list.
 */
public class SearchOrderBackActivity extends AppBaseActivity {
    /**
     * Set in onCreate before initView runs, because the search-action toast uses it.
     */
    private Context mContext;
    private EditText etSelectProject;
    private OrderBackingListFragment backingFragment;
    private OrderHasBackedListFragment hasBackedFragment;

    public static void startActivity(Context context, int index) {
        Intent intent = new Intent(context, SearchOrderBackActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Reuses the layout activity_arrival_accept_search, which must contain et_select_project,
        // rl_back and container.
        setContentView(R.layout.activity_arrival_accept_search);
        initView();
    }

    private void initView() {
        etSelectProject = (EditText) findViewById(R.id.et_select_project);
        etSelectProject.setHint(R.string.select_order_hint_string);
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Empty text shows a toast and
                // returns true, consuming the action; otherwise the keyboard is hidden and the
                // text is sent. Returning false leaves any default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                        ToastView.showAutoDismiss(mContext, "搜索内容不能为空");
                        return true;
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                    // The text is sent untrimmed here, unlike afterTextChanged: " A1 " goes out as
                    // " A1 " on search, but as "A1" on a text change.
                    setKeyword(etSelectProject.getText().toString());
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
                // An emptied field sends "", so the list receives a blank keyword after the text
                // is cleared.
                String keyword = !TextUtils.isEmpty(etSelectProject.getText().toString()) ? etSelectProject.getText().toString().trim() : "";
                setKeyword(keyword);
            }
        });

        Bundle args = new Bundle();
        // Both list fragments receive cancelProcessFlag false.
        args.putBoolean("cancelProcessFlag", false);
        // Only index 1 picks the returned list; 0, a missing extra or any other value picks the
        // pending list.
        if (getIntent().getIntExtra("index", 0) == 1) {
            hasBackedFragment = new OrderHasBackedListFragment();
            hasBackedFragment.setArguments(args);
            // commitNow adds the fragment synchronously, before setKeyword can be called from the
            // text listeners.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, hasBackedFragment).commitNow();
        } else {
            backingFragment = new OrderBackingListFragment();
            backingFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, backingFragment).commitNow();
        }
    }

    /**
     * After initView exactly one field is non-null, so at most one branch forwards the keyword and
     * the other fragment type never sees it.
     */
    private void setKeyword(String keyword) {
        if (backingFragment != null) {
            backingFragment.setKeyword(keyword);
        } else if (hasBackedFragment != null) {
            hasBackedFragment.setKeyword(keyword);
        }
    }

    @Override
    public String getPageId() {
        // No page id is reported for this page.
        return null;
    }
}
