/*
 * Lets the user search for a person by nickname and then view that person's records in one section
 * chosen by the caller. Typing or pressing search stores the text as "nickname" in a shared
 * RequestParams and calls getPermUserList, which fills the adapter or the empty view from the
 * server reply. Tapping a result puts the nickname into the box and calls addFragment, which
 * builds the fragment matching position, passes the user id as "add_user_id", and replaces the
 * frame content. mCurrentFragment keeps that fragment so later edits or searches can remove it and
 * show the list again.
 */
package com.lorlaren.common_code.pages.workbench.sign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.SearchSiteSignPersonAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.dynamicNew.ClockInRecordFragment;
import com.lorlaren.common_code.pages.site.dynamicNew.RejectRecordFragment;
import com.lorlaren.common_code.pages.site.dynamicNew.SiteAcceptanceFragment;
import com.lorlaren.common_code.pages.site.dynamicNew.SiteChangeFragment;
import com.lorlaren.common_code.pages.site.dynamicNew.SiteDynamicFragment;
import com.lorlaren.common_code.pages.site.dynamicNew.SiteMaterialFragment;
import com.lorlaren.common_code.pages.site.dynamicNew.SiteRecordDynamicFragment;
import com.lorlaren.common_code.pages.site.dynamicNew.SiteSignRecordFragment;
import com.lorlaren.common_code.pages.site.dynamicNew.SiteStopFragment;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.List;

import rx.Observer;

public class SearchDynamicPersonActivity extends AppBaseActivity {

    private WJSearchBarView wjSearchBarView;
    private View topViewDivider;
    private SwipyRefreshLayout swipyContainer;
    private RecyclerView recyclerView;
    private SearchSiteSignPersonAdapter personAdapter;
    private EmptyView emptyView;
    private EditText etSelectProject;
    private RequestParams searchParam;
    //默认0，0表示在首页，
    // 2出动签到 3 --打卡记录 4-- 材料 5-- 停工复工
    private int position;

    /**
     * The caller picks the section by position; the dialog-style enter animation is applied right
     * after starting the activity.
     */
    public static void startActivity(Activity activity, int position) {
        Intent intent = new Intent(activity, SearchDynamicPersonActivity.class);
        intent.putExtra("position", position);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.translate_dialog_in, R.anim.fake_anim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_dynamic_person);
        initParams();
        initViews();
    }

    private void initParams() {
        // One RequestParams is reused for all searches, so each search overwrites the same
        // "nickname" entry.
        searchParam = new RequestParams();
        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra, position stays 0 and addFragment builds a SiteDynamicFragment.
            position = intent.getIntExtra("position", 0);
        }
    }

    private void initHeadView() {
        HeadView headView = findViewById(R.id.head_view);
        headView.setTitle("搜索");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initViews() {

        initHeadView();
        wjSearchBarView = (WJSearchBarView) findViewById(R.id.wj_search_bar_view);
        topViewDivider = findViewById(R.id.top_view_divider);
        swipyContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        etSelectProject = wjSearchBarView.getEtSelectProject();

        personAdapter = new SearchSiteSignPersonAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(personAdapter);

        // The adapter shows this view when its list is empty; getPermUserList switches it between
        // empty, network error and API error states.
        emptyView = new EmptyView(this);
        personAdapter.setEmptyView(emptyView);

        etSelectProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit removes the person's fragment shown over the list, so the results on
                // screen belong to the new text.
                if (mCurrentFragment != null && mCurrentFragment.isVisible()) {
                    getSupportFragmentManager().beginTransaction().remove(mCurrentFragment).commit();
                }
                // Only non-empty text triggers a search; clearing the box keeps the last results
                // on screen.
                if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    searchParam.put("nickname", editable.toString());
                    getPermUserList();
                }

            }
        });


        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled: an empty query shows a toast and returns true
                // so the action is consumed, while a real query hides the keyboard and searches.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (mCurrentFragment != null && mCurrentFragment.isVisible()) {
                        getSupportFragmentManager().beginTransaction().remove(mCurrentFragment).commit();
                    }
                    if (TextUtils.isEmpty(wjSearchBarView.getSearchContent())) {
                        ToastView.showAutoDismiss(SearchDynamicPersonActivity.this, "搜索内容不能为空");
                        return true;
                    }
                    InputMethodUtils.hide(SearchDynamicPersonActivity.this);
                    searchParam.put("nickname", etSelectProject.getText().toString());
                    getPermUserList();
                }
                // False is returned for other actions and after a search, leaving the default
                // editor handling in place.
                return false;

            }
        });


        personAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserBean item = personAdapter.getItem(position);
                // Setting the text fires afterTextChanged, which removes the fragment currently
                // shown and runs a new search for this nickname before addFragment adds the new
                // one.
                etSelectProject.setText(item.getNickname());
                if (!TextUtils.isEmpty(item.getNickname())) {
                    etSelectProject.setSelection(item.getNickname().length());
                }
                InputMethodUtils.hide(SearchDynamicPersonActivity.this);
                // The user id is read from the adapter data at the tapped position and passed on
                // as a string.
                addFragment(personAdapter.getData().get(position).getUser_id() + "");

            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical movement of the list hides the keyboard.
                if (Math.abs(dy) > 0) {
                    InputMethodUtils.hide(SearchDynamicPersonActivity.this);
                }
            }
        });

    }


    /**
     * Holds the fragment last added by addFragment; the text watcher and the search action remove
     * it when it is visible.
     */
    private Fragment mCurrentFragment;
    //默认0，0表示在首页，
    // 2出动签到 3 --打卡记录 4-- 材料 5-- 停工复工，6-- 变更，7-- 验收，8-- 巡检记录
    private void addFragment(String addUserId) {
        Fragment fragment = null;
        // Each case from 0 to 8 builds a new fragment instance, so every tap starts the section
        // afresh; for example, position 5 builds a SiteStopFragment.
        switch (position) {
            case 0:
                fragment = new SiteDynamicFragment();
                break;
            case 1:
                fragment = new RejectRecordFragment();
                break;
            //  2出动签到
            case 2:
                fragment = new SiteSignRecordFragment();
                break;
            //   3 --打卡记录
            case 3:
                fragment = new ClockInRecordFragment();
                break;
            //  4-- 材料
            case 4:
                fragment = new SiteMaterialFragment();
                break;
            //   5-- 停工复工
            case 5:
                fragment = new SiteStopFragment();
                break;

            // 6-- 变更
            case 6:
                fragment = new SiteChangeFragment();
                break;
            //  7-- 验收
            case 7:
                fragment = new SiteAcceptanceFragment();
                break;
            // 8-- 巡检记录
            case 8:
                fragment = new SiteRecordDynamicFragment();
                break;
            default:
                break;
        }
        mCurrentFragment = fragment;
        Bundle bundle = new Bundle();
        // The chosen user is handed over in the arguments under "add_user_id", set before the
        // transaction attaches the fragment.
        bundle.putString("add_user_id", addUserId);
        fragment.setArguments(bundle);
        // replace drops whatever fragment is in frame_layout, so only one person's section is
        // shown at a time.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout, fragment)
                .commit();
    }


    /**
     * 搜索
     */
    private void getPermUserList() {
        // The refresh spinner is turned on only if it is not already running; onCompleted and
        // onError turn it off.
        if (!swipyContainer.isRefreshing()) {
            swipyContainer.setRefreshing(true);
        }
        // The request sends searchParam, whose "nickname" entry holds the latest text.
        GeneralServiceBiz.getInstance(this).getPermUserList(searchParam, new Observer<BaseResponse<List<UserBean>>>() {
            @Override
            public void onCompleted() {
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipyContainer.setRefreshing(false);
                // A failed request shows the network error state in the empty view.
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<List<UserBean>> result) {
                // On the OK code the list is replaced with the returned users; with at least one
                // user the list scrolls to the top and the divider shows, and with none the
                // divider hides and the empty view gets the "暂无人员" image and subtitle.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    personAdapter.setNewData(result.getData());
                    if (result.getData().size() > 0) {
                        recyclerView.scrollToPosition(0);
                        topViewDivider.setVisibility(View.VISIBLE);
                    } else {
                        topViewDivider.setVisibility(View.GONE);
                        if (personAdapter.getData().size() == 0) {
                            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                            emptyView.setEmptyViewSubTitle("暂无人员");
                        }
                    }
                } else {
                    // The relogin code forces the user back to login; any other code shows the
                    // server's description in the empty view.
                    if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                        LoginActivity.startActivityForceExit(SearchDynamicPersonActivity.this);
                    } else {
                        emptyView.setApiErrorView(result.getDescription());
                    }
                }
            }
        });
    }

    @Override
    public String getPageId() {
        // No page id is reported for this screen.
        return null;
    }
}
