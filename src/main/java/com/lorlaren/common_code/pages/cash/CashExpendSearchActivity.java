/*
 * Hosts a keyword search over expend records by placing a CashExpendHomeListFragment, marked with
 * searchFlag=true, in the container and pushing keywords into it from the header's edit box.
 * onCreate first reads an optional customer id from the intent, then builds the header, then
 * creates the fragment. The header's hint and the fragment's arguments both depend on that id.
 * Keywords reach the fragment through setKeyword in two ways: trimmed on every text change, and as
 * typed when the keyboard's search action is pressed.
 */
package com.lorlaren.common_code.pages.cash;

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

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

public class CashExpendSearchActivity extends AppBaseActivity {

    /**
     * Optional customer id from the launching intent. When it is null or empty the fragment
     * receives no customer id argument and the hint offers code, name, phone and address search;
     * otherwise the hint mentions only the expend code.
     */
    String csr_customer_id;
    private CashExpendHomeListFragment fragment;

    /**
     * Starts the search with no customer filter, so onCreate reads a null id.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CashExpendSearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * The extra key must stay "csr_customer_id" to match the key read in onCreate.
     */
    public static void startActivity(Context context, String csr_customer_id) {
        Intent intent = new Intent(context, CashExpendSearchActivity.class);
        intent.putExtra("csr_customer_id", csr_customer_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            csr_customer_id = getIntent().getStringExtra("csr_customer_id");
        }

        // The id is read before initHead runs because the hint choice depends on it.
        setContentView(getLayoutId());
        initHead();
        // The fragment field is assigned only here, after the listeners in initHead already exist,
        // which is why those listeners test it for null.
        initView();
    }

    private int getLayoutId() {
        return R.layout.activity_search_frame_layout;
    }

    private void initHead() {
        final EditText etSelectProject = findViewById(R.id.et_select_project);
        if (!TextUtils.isEmpty(csr_customer_id)) {
            etSelectProject.setHint("请输入用款编码进行搜索");
        } else {
            etSelectProject.setHint("请输入用款编码、客户姓名、电话、地址进行搜索");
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
                // Only the keyboard's search action is handled. The soft keyboard is hidden first,
                // then the raw text is sent untrimmed. Returning false leaves the editor's default
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击了搜索按钮
                    InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    IBinder token = etSelectProject.getWindowToken();
                    mInputMethodManager.hideSoftInputFromWindow(token, 0);

                    if (null != fragment) {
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
                String keyword;
                // Empty text sends ""; other text is trimmed, so "  A12 " sends "A12" and "   "
                // sends "".
                if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    keyword = etSelectProject.getText().toString().trim();
                } else {
                    keyword = "";
                }
                if (null != fragment) {
                    fragment.setKeyword(keyword);
                }
            }
        });
    }

    private void initView() {
        Bundle bundle = new Bundle();

        fragment = new CashExpendHomeListFragment();
        // searchFlag is always true here; the customer id argument is added only when it is
        // non-empty.
        bundle.putBoolean("searchFlag", true);

        if (!TextUtils.isEmpty(csr_customer_id)) {
            bundle.putString("csr_customer_id", csr_customer_id);
        }

        fragment.setArguments(bundle);
        // commitNow runs the transaction synchronously, so the fragment is attached before
        // onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
                .commitNow();

    }

    @Override
    public String getPageId() {
        return null;
    }
}
