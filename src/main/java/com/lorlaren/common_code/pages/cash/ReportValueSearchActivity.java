/*
 * Search screen for report values, which reads an optional customer id from its intent and shapes
 * the input hint from it. It then embeds a `ReportValueListFragment` whose arguments carry
 * `searchFlag` set to true and, when present, that customer id. The input field hides the soft
 * keyboard when the keyboard's search action is pressed.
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
 * *模块名: 汇报详情搜索
 */

public class ReportValueSearchActivity extends AppBaseActivity {

    private ReportValueListFragment fragment;
    /**
     * Null when launched without the customer-id extra, and set once in `onCreate` before the head
     * and fragment are built.
     */
    String csr_customer_id;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ReportValueSearchActivity.class);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String csr_customer_id) {
        Intent intent = new Intent(context, ReportValueSearchActivity.class);
        intent.putExtra("csr_customer_id", csr_customer_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id must be read before `initHead` and `initView`, since both branch on whether it is
        // empty.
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
        EditText etSelectProject = findViewById(R.id.et_select_project);
        // With a customer id the hint asks for a payment code only. Without one it also offers
        // customer name, phone and address.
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
                // Only the IME search action hides the keyboard. Returning false leaves the event
                // unconsumed so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                    if (fragment != null) {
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
                if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    String keyword = etSelectProject.getText().toString().trim();
                }
                if (fragment != null) {
                }
            }
        });
    }

    private void initView() {
        // Arguments always carry `searchFlag` true. The customer id is added only when non-empty,
        // so for an absent or empty id the fragment sees no key rather than an empty string.
        Bundle bundle = new Bundle();
        fragment = new ReportValueListFragment();
        bundle.putBoolean("searchFlag", true);
        if (!TextUtils.isEmpty(csr_customer_id)) {
            bundle.putString("csr_customer_id", csr_customer_id);
        }
        fragment.setArguments(bundle);
        // `commitNow` makes the fragment attached before `onCreate` finishes, after `initHead` has
        // already stored the `fragment` reference used by the listeners.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
