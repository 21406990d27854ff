/*
 * Shows a customer list screen whose list and searching are handed to a SearchListWJFragment child
 * placed in R.id.container. initView reads the page type and price template id that newInstance
 * stored, passes both to the child, and then sets up the header in one of two ways, depending on
 * whether the host is a BaseMainActivity. getSearchService and getCustomerService both return that
 * same child, so every request from the search bar and the delayed first load goes through it.
 * Both return null until initView has created the child.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.FragmentCustomerBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.crm.client.clue.CRMSuccessActivity;
import com.lorlaren.common_code.pages.crm.client.clue.ClueEntryActivity;
import com.lorlaren.common_code.pages.yxj.adapter.CustomerAdapter;
import com.lorlaren.common_code.pages.yxj.jcustomer.price.XyPriceQuotationDetailActivity;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ICustomer;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ISearchable;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search.xy.list.SearchListWJFragment;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

public class YXJCustomerFragment extends AppBaseFragmentX<FragmentCustomerBinding, YXJCustomerViewModel> {
    private static final String ARG_PAGE_TYPE = "pageType";
    private static final String ARG_PRICE_TEMP_ID = "price_temp_id";

    private String pageType;
    private String price_temp_id;
    private View listHeaderView;

    private TextView tvTotal;
    private CustomerAdapter customerAdapter;
    private EmptyView emptyView;
    SearchListWJFragment fragment;

    /**
     * Keeps both values in the argument Bundle rather than in fields, so they come back with the
     * fragment and initView can read them; either value may be null.
     */
    public static YXJCustomerFragment newInstance(String pageType, String price_temp_id) {

        Bundle args = new Bundle();
        args.putString(ARG_PAGE_TYPE, pageType);
        args.putString(ARG_PRICE_TEMP_ID, price_temp_id);

        YXJCustomerFragment fragment = new YXJCustomerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer;
    }

    ISearchable getSearchService() {
        return fragment;
    }

    ICustomer getCustomerService() {
        return fragment;
    }

    @Override
    protected void initView(View root) {
        Bundle arguments = getArguments();
        // With no arguments, both values stay null, so the equals check below is false, the add
        // button is hidden and the child is created with nulls.
        if ((arguments != null)) {
            pageType = arguments.getString(ARG_PAGE_TYPE);
            price_temp_id = arguments.getString(ARG_PRICE_TEMP_ID);
        }
        if ("home".equals(pageType)) {
            binding.tvAddCustomer.setVisibility(View.VISIBLE);
        } else {
            binding.tvAddCustomer.setVisibility(View.GONE);

        }
        // commitNow runs the replace transaction synchronously, so the child is already in the
        // container when initView continues; each run of initView puts a fresh child in place of
        // any earlier one.
        fragment = SearchListWJFragment.newInstance(pageType, price_temp_id);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow();

        // In a BaseMainActivity, the header gets a left title and a search icon that opens
        // SearchCustomerActivity, the inline bar is hidden and the first load starts here. In any
        // other host, the header shows a back arrow, the inline bar is shown and this fragment
        // starts no load.
        if (getActivity() instanceof BaseMainActivity) {
            binding.headView.setLeftTitle("我的线索");
            binding.headView.setRightOneBtn(R.mipmap.icon_search_gray, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    SearchCustomerActivity.startActivity(mContext, "search_customer");
                }
            });
            binding.wjSearchBarView.setVisibility(View.GONE);
            // postDelayed runs the first TOP request on the main thread 300 ms after initView
            // rather than during it, by which time the commit above has set up the child that
            // getCustomerService returns.
            binding.wjSearchBarView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getCustomerService().request(SwipyRefreshLayoutDirection.TOP);

                }
            }, 300);
        } else {
            binding.headView.setTitle("我的线索");
            binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
            binding.wjSearchBarView.setVisibility(View.VISIBLE);
        }

        initSearchViewListener();

        binding.tvAddCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClueEntryActivity.startActivity(mContext, CRMSuccessActivity.PageType.YXJ_ADD_CUSTOMER, "");
            }
        });

    }


    /**
     * Three routes feed the same requestAll call with TOP: the keyboard search action, the bar's
     * own search callback and every text edit. The first two refuse a blank trimmed query and show
     * a toast instead. The text watcher sends the query even when it is blank, so clearing the
     * field calls requestAll with an empty string.
     */
    private void initSearchViewListener() {
        EditText etSelectProject = binding.wjSearchBarView.getEtSelectProject();
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = etSelectProject.getText().toString().trim();
                    if (TextUtils.isEmpty(search)) {
                        ToastView.showAutoDismiss(mContext, "请输入搜索内容");
                    } else {
                        getCustomerService().requestAll(search, SwipyRefreshLayoutDirection.TOP);
                    }
                }
                // Returning false leaves the action unconsumed, so the editor still runs its
                // default handling after the search.
                return false;
            }
        });
        binding.wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                String search = etSelectProject.getText().toString().trim();
                if (TextUtils.isEmpty(search)) {
                    ToastView.showAutoDismiss(mContext, "请输入搜索内容");
                } else {
                    getCustomerService().requestAll(search, SwipyRefreshLayoutDirection.TOP);
                }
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
                // Runs after each edit, so typing a five-character word makes five requestAll
                // calls, each with the trimmed text of that moment.
                String search = etSelectProject.getText().toString().trim();
                getCustomerService().requestAll(search, SwipyRefreshLayoutDirection.TOP);
            }
        });
    }


    private void startAct(String item, int billStage) {
        String id = String.valueOf(billStage);
        XyPriceQuotationDetailActivity.startActivity(mContext,item);
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initViewObservable() {

    }


    private void initListHeaderView() {
    }


}
