/*
 * Search screen for back orders that hosts a WoodPartBackSOrderListFragment and feeds it the typed
 * keyword. Every text change pushes the trimmed text to the fragment. The keyboard search action
 * refuses empty input with a toast; otherwise it hides the keyboard and pushes the raw text. The
 * fragment is created in initView with taskType "-1" and the materialType passed in the starting
 * intent.
 */
package com.lorlaren.common_code.pages.scm.woodbcaksorder;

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

public class SearchWoodPartBackSOrderListActivity extends AppBaseActivity {
    /**
     * Read from the "materialType" extra in onCreate and passed to the fragment's arguments.
     */
    String  materialType;
    private View rlBack;
    private EditText etSelectProject;
    private Context mContext;
    private WoodPartBackSOrderListFragment fragment;

    /**
     * The caller supplies the material type, which goes into the intent under "materialType".
     */
    public static void startActivity(Context context, String materialType) {
        Intent intent = new Intent(context, SearchWoodPartBackSOrderListActivity.class);
        intent.putExtra("materialType", materialType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must contain et_select_project, rl_back and a container view for the
        // fragment.
        setContentView(R.layout.activity_arrival_accept_search);
        // materialType is read before initView, because initView puts it into the fragment bundle.
        materialType = getIntent().getStringExtra("materialType");
        initView();
    }

    private void initView() {
        etSelectProject = findViewById(R.id.et_select_project);
        etSelectProject.setHint(R.string.select_order_hint_string);
        rlBack = findViewById(R.id.rl_back);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. It returns true only for empty input, which
                // consumes the event; all other cases return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索
                    if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                        ToastView.showAutoDismiss(SearchWoodPartBackSOrderListActivity.this,
                                "搜索内容不能为空");
                        return true;
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard after a non-empty search so the results are visible.
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0); //强制隐藏键盘
                    // The null check covers any editor action that could fire before the fragment
                    // is assigned later in initView.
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
                // Empty text gives the keyword "". Other text is trimmed, so "  ab " becomes "ab"
                // and whitespace-only input becomes "".
                String keyword = "";
                if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    keyword = etSelectProject.getText().toString().trim();
                }
                if (fragment != null) {
                    fragment.setKeyword(keyword);
                }
            }
        });

        //装载搜索结果列表
        Bundle bundle = new Bundle();
        fragment = new WoodPartBackSOrderListFragment();
        // The fragment is given the fixed taskType "-1" from this screen.
        bundle.putString("taskType", "-1");
        bundle.putString("materialType", materialType);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow();

    }

    @Override
    public String getPageId() {
        // Returns an empty page id for this screen.
        return "";
    }
}
