/*
 * Shows a titled search screen whose results live in a child SearchListSAASFragment, and opens a
 * detail screen once a bill id arrives. initView reads the arguments, sets up the title bar and
 * attaches the list fragment synchronously; initViewObservable wires the search bar and the
 * SearchViewModel. Typed and submitted queries go to the list fragment's search service, and a
 * value in billIdLiveData starts XyPriceQuotationDetailActivity and finishes the host activity.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search.xy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.databinding.SearchFragmentBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.yxj.jcustomer.price.XyPriceQuotationDetailActivity;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.list.MyCustomerListBean;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ISearchable;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search.xy.list.SearchListSAASFragment;
import com.lorlaren.common_code.widget.WJSearchBarView;

import java.util.ArrayList;

public class SearchMyCustomerFragment extends AppBaseFragmentX<SearchFragmentBinding, SearchViewModel> {


    private static final String TAG = "SearchMyCustomerFragmen";
    /**
     * Bundle keys written by newInstance and read back by fragmentArguments.
     */
    private static final String ARG_PAGE_TYPE = "pageType";
    private static final String ARG_PRICE_TEMP_ID = "priceTempId";
    SearchListSAASFragment listFragment;
    private String pageType;
    private String priceTempId;
    private ArrayList<MyCustomerListBean.ItemsDTO> emptyList = new ArrayList<>(0);

    public SearchMyCustomerFragment() {

    }


    public static SearchMyCustomerFragment newInstance(String pageType, String priceTempId) {
        Bundle args = new Bundle();
        args.putString(ARG_PAGE_TYPE, pageType);
        args.putString(ARG_PRICE_TEMP_ID, priceTempId);
        SearchMyCustomerFragment fragment = new SearchMyCustomerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Leaves both fields untouched, so null on a fresh instance, when the fragment was created
     * without arguments.
     */
    private void fragmentArguments() {
        Bundle args = getArguments();
        if (args != null) {
            pageType = args.getString(ARG_PAGE_TYPE);
            priceTempId = args.getString(ARG_PRICE_TEMP_ID);
        }
    }


    /**
     * 获取布局ID
     */
    protected int getLayoutId() {
        return R.layout.search_fragment;
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView(View mContentView) {
        // Arguments are read before initListFragment, which passes pageType and priceTempId on to
        // the list fragment.
        fragmentArguments();
        initTitle();
        setAdapter();

        initListFragment();
    }

    private void initListFragment() {
        listFragment = SearchListSAASFragment.newInstance(pageType, priceTempId);
        // commitNow runs the transaction synchronously, so the list fragment is in R.id.container
        // before this method returns.
        getChildFragmentManager().beginTransaction().replace(R.id.container, listFragment).commitNow();
    }

    /**
     * Dereferences listFragment at call time, so any search event must come after initListFragment
     * has run.
     */
    ISearchable getSearchService() {
        return listFragment.getSearchService();
    }

    /**
     * 初始化监听事件
     */
    @Override
    protected void initViewObservable() {

        EditText etSelectProject = binding.wjSearchBarView.getEtSelectProject();

        binding.wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {

            /**
             * 点击可见键盘搜索键触发
             */
            @Override
            public void onSearch() {
                // Submitting blank text does nothing here, while the watcher below sends blank
                // text to clearText.
                String searchText = etSelectProject.getText().toString().trim();
                if (!TextUtils.isEmpty(searchText)) {
                    getSearchService().search(searchText);
                }
            }
        });

        // 搜索内容的输入监听，触发搜索
        etSelectProject.addTextChangedListener(new SearchListener() {
            @Override
            public void textChange(String text) {
                getSearchService().search(text);
            }

            @Override
            public void empty() {
                getSearchService().clearText();
            }
        });

        viewModel.billIdLiveData.observe(this, new Observer<IdNamePairBean>() {
            @Override
            public void onChanged(IdNamePairBean idNamePairBean) {
                // String.valueOf turns the id into the String startAct takes; finishing the
                // activity afterwards removes this screen from the back stack.
                String billId = String.valueOf(idNamePairBean.getId());
                startAct(billId, 2);
                getActivity().finish();
            }
        });

    }


    /**
     * Starts XyPriceQuotationDetailActivity for billId with mContext.
     */
    private void startAct(String billId, int type) {
        String.valueOf(type);
        XyPriceQuotationDetailActivity.startActivity(mContext, billId);
    }


    private void initTitle() {
        // The back arrow finishes the host activity rather than popping a fragment.
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        binding.headView.setTitle("我的线索");

    }


    /**
     * 数据适配器
     */
    private void setAdapter() {
    }

    @Override
    public String getPageId() {
        return null;
    }


}
