/*
 * Search screen that embeds SupplierCollaboratAddGoodsFragment and drives it with a keyword.
 * startActivity packs the askId, billId and searchCompanyId extras into the intent, and initView
 * copies them into the fragment's arguments before attaching it. Typing and the keyboard's search
 * action both push the keyword into the fragment through setKeyword, so the fragment is the only
 * place the search runs.
 */
package com.lorlaren.common_code.pages.scm.collaborative;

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
 * Search page of the goods that a supplier adds to a collaborative price sheet: hosts
 * SupplierCollaboratAddGoodsFragment in search mode for the same sheet and company, and forwards the
 * typed keyword to it.
 */
public class SearchSupplierCollaboratGoodsActivity extends AppBaseActivity {
    /**
     * Set to the activity itself in onCreate and used as the toast context inside the listeners.
     */
    private Context mContext;
    private EditText etSelectProject;
    private SupplierCollaboratAddGoodsFragment fragment;

    /**
     * Callers must give all three ids; any extra left null reaches the fragment as a null
     * argument, because getStringExtra returns null for a missing key.
     */
    public static void startActivity(Context context, String askId, String billId, String searchCompanyId) {
        Intent intent = new Intent(context, SearchSupplierCollaboratGoodsActivity.class);
        intent.putExtra("askId", askId);
        intent.putExtra("billId", billId);
        intent.putExtra("searchCompanyId", searchCompanyId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_search_frame_layout);
        initView();
    }

    private void initView() {
        etSelectProject = (EditText) findViewById(R.id.et_select_project);
        etSelectProject.setHint("请输入商品名称进行搜索");
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key acts here. An empty field shows a toast and returns true,
                // consuming the action without querying.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                        ToastView.showAutoDismiss(mContext, "搜索内容不能为空");
                        return true;
                    }
                    // Hides the soft keyboard from the field's window before handing over the
                    // text. This path passes the text untrimmed, while the text watcher trims it.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                    // fragment is null only until initView attaches it at the end; the guard skips
                    // the call in that window.
                    if (fragment != null) {
                        fragment.setKeyword(etSelectProject.getText().toString());
                    }
                }
                // Any other action, and a non-empty search, falls through to false, so the action
                // is reported as not consumed.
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

            // Trims before sending: "  tile " goes out as "tile", and a field holding only spaces
            // is non-empty, so it trims to "".
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-queries; clearing the field sends "" and brings the full list back.
                String keyword = !TextUtils.isEmpty(etSelectProject.getText().toString()) ? etSelectProject.getText().toString().trim() : "";
                if (fragment != null) {
                    fragment.setKeyword(keyword);
                }
            }
        });

        // The three ids pass through unchanged from the intent, and searchFlag is always true on
        // this screen.
        Bundle args = new Bundle();
        args.putString("askId", getIntent().getStringExtra("askId"));
        args.putString("billId", getIntent().getStringExtra("billId"));
        args.putString("searchCompanyId", getIntent().getStringExtra("searchCompanyId"));
        args.putBoolean("searchFlag", true);
        fragment = new SupplierCollaboratAddGoodsFragment();
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so it already exists by the time either
        // listener can fire on user input.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
