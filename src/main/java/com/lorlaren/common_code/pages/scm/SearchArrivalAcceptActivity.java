/*
 * Lets the user search the arrival acceptance list by keyword. initView wires up the back button,
 * the keyboard's search action and a text watcher, then attaches one ArrivalListFragment. Both
 * input paths hand text to fragment.setKeyword, which does the querying. The watcher sends trimmed
 * text on every edit, while the search action sends the raw text, and only when it is non-empty.
 */
package com.lorlaren.common_code.pages.scm;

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
 * Search page of the arrival acceptance list: hosts one ArrivalListFragment and forwards the typed
 * keyword to it.
 */
public class SearchArrivalAcceptActivity extends AppBaseActivity {
    /**
     * Kept so the listeners have a Context for the toast.
     */
    private Context mContext;
    private EditText etSelectProject;
    /**
     * Null until the end of initView. The listeners check it because they are registered before it
     * is created.
     */
    private ArrivalListFragment fragment;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SearchArrivalAcceptActivity.class);
        context.startActivity(intent);
    }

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
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any other editor action skips this block and returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                        ToastView.showAutoDismiss(mContext, "搜索内容不能为空");
                        // Returning true consumes the action, so an empty search never reaches the
                        // list.
                        return true;
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Closes the soft keyboard before the results show.
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                    if (fragment != null) {
                        fragment.setKeyword(etSelectProject.getText().toString());
                    }
                }
                // Returning false leaves the action to the editor's default handling.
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
                // Every edit re-queries; clearing the field sends "" and brings the full list back.
                String keyword = !TextUtils.isEmpty(etSelectProject.getText().toString()) ? etSelectProject.getText().toString().trim() : "";
                if (fragment != null) {
                    fragment.setKeyword(keyword);
                }
            }
        });

        Bundle args = new Bundle();
        // Lets the list hide the keyboard while it is scrolled.
        args.putBinder("windowToken", etSelectProject.getWindowToken());
        fragment = new ArrivalListFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
