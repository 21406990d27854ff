/*
 * Builds the return-order screen: it reads optional customer or supplier filters from its
 * arguments, sets up the header, a two-entry tab strip and a ViewPager holding a pending list and
 * a completed list, and keeps tab and page in step both ways. initView has to run initHeadView and
 * initTopRv before setPageView, because the page listener writes to horizonRvView and the search
 * button reads vpContainer when clicked. The supplier flag arrives through the constructor or
 * saved state, while the filters arrive through arguments and are forwarded unchanged to both
 * child lists.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.CustomerInfo;
import com.lorlaren.common_code.databinding.FragmentOrderBackManageBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.pages.scm.completereturn.CreateCompleteReturnOrderActivity;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.RvHorizontalOrderTabAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderBackManageViewModel;
import com.lorlaren.common_code.widget.HorizonOrderTab;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货与售后单据管理
 */
public class OrderBackManageFragment extends AppBaseFragmentX<FragmentOrderBackManageBinding, OrderBackManageViewModel> {
    private ViewPager vpContainer;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Indexed by pager position: 0 holds the pending list and 1 the completed list, which matches
     * the order of the two tab items.
     */
    private Fragment[] fragments;
    private HeadView headView;
    private HorizonOrderTab horizonRvView;
    /**
     * Stays null unless the arguments carry a non-empty customerStr.
     */
    private CustomerInfo customerInfo;
    private String csr_customer_id;
    private boolean isSupplierFlag;
    /**
     * Read from the arguments; when it is non-empty it becomes a supplier filter for both child
     * lists.
     */
    String supplier_company_id;

    /**
     * Used when the system rebuilds the fragment; the flag then starts false and onCreate restores
     * it from the saved state.
     */
    public OrderBackManageFragment() {
    }

    /**
     * The flag arrives through the constructor, not the arguments, so it is kept in the saved
     * state for a fragment rebuilt by the system with the no-argument path.
     */
    public OrderBackManageFragment(boolean isSupplier) {
        this.isSupplierFlag = isSupplier;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current value is the default, so a bundle without the key keeps whatever the
            // constructor set.
            isSupplierFlag = savedInstanceState.getBoolean("isSupplierFlag", isSupplierFlag);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isSupplierFlag", isSupplierFlag);
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_back_manage;
    }

    @Override
    protected void initView(View rootView) {
        // Without arguments, every filter stays null, and the later TextUtils.isEmpty checks treat
        // null as empty.
        if (getArguments() != null) {
            csr_customer_id = getArguments().getString("csr_customer_id");
            String customerStr = getArguments().getString("customerStr");
            supplier_company_id =getArguments().getString("supplier_company_id");
            if (!TextUtils.isEmpty(customerStr)) {
                customerInfo = JsonConverter.parseObjectFromJsonString(customerStr, CustomerInfo.class);
            }
        }
        initHeadView(rootView);
        initTopRv(rootView);
        vpContainer = rootView.findViewById(R.id.view_pager);
        // vpContainer has to be assigned on the line above, because setPageView attaches the
        // adapter to it.
        setPageView();
        binding.tvAddOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no customer in scope, the user picks one first; request code 11 is passed
                // to the picker.
                if (TextUtils.isEmpty(csr_customer_id)) {
                    SelectClientActivity.startActivity(getActivity(), 11);
                } else {
                    // This branch needs csr_customer_id to be a decimal integer string and
                    // customerInfo to be parsed, which holds when the launcher that sends both the
                    // id and customerStr was used.
                    Client client = new Client();
                    client.setId(Integer.parseInt(csr_customer_id));
                    client.setName(customerInfo.getName());
                    client.setPhone(customerInfo.getPhone());
                    client.setCompany_id(customerInfo.getCompany_id());
                    CreateCompleteReturnOrderActivity.startActivity(mContext, client, false);
                }
            }
        });
        // Only the non-supplier view offers creating a new return order.
        if (isSupplierFlag) {
            binding.tvAddOrder.setVisibility(View.GONE);
        } else {
            binding.tvAddOrder.setVisibility(View.VISIBLE);
        }
    }




    private void setPageView() {
        // Both children get identical arguments: cancelProcessFlag false, the supplier flag, and
        // each id only when it is non-empty, so an absent id reads as null in the child.
        fragments = new Fragment[2];
        OrderBackingListFragment orderBackingListFragment = new OrderBackingListFragment();
        Bundle backingBundle = new Bundle();
        backingBundle.putBoolean("cancelProcessFlag", false);
        backingBundle.putBoolean("isSupplier", isSupplierFlag);
        if (!TextUtils.isEmpty(csr_customer_id)) {
            backingBundle.putString("csr_customer_id", csr_customer_id);
        }
        if(!TextUtils.isEmpty(supplier_company_id)){
            backingBundle.putString("supplier_company_id", supplier_company_id);
        }
        orderBackingListFragment.setArguments(backingBundle);
        fragments[0] = orderBackingListFragment;

        OrderHasBackedListFragment orderHasBackedListFragment = new OrderHasBackedListFragment();
        Bundle hasBackedBundle = new Bundle();
        hasBackedBundle.putBoolean("cancelProcessFlag", false);
        hasBackedBundle.putBoolean("isSupplier", isSupplierFlag);
        if (!TextUtils.isEmpty(csr_customer_id)) {
            hasBackedBundle.putString("csr_customer_id", csr_customer_id);
        }
        if(!TextUtils.isEmpty(supplier_company_id)){
            hasBackedBundle.putString("supplier_company_id", supplier_company_id);
        }
        orderHasBackedListFragment.setArguments(hasBackedBundle);
        fragments[1] = orderHasBackedListFragment;

        // getItem hands back the instances built above; FragmentPagerAdapter calls it only when
        // the child manager has no fragment for that position yet.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes ViewPager treat every page as changed, so
                // notifyDataSetChanged rebuilds the pages instead of keeping stale ones.
                return POSITION_NONE;
            }

        };
        vpContainer.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // A limit of 2 with two pages keeps both lists alive, so switching tabs does not reload
        // them.
        vpContainer.setOffscreenPageLimit(2);
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // A swipe moves the tab highlight; the tab strip's listener below does the
                // opposite by setting the pager's current item.
                horizonRvView.setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initHeadView(View rootView) {
        headView = rootView.findViewById(R.id.head_view);
        // Inside BaseMainActivity the title goes on the left and no back button appears; in any
        // other host the title is centered and a back arrow finishes the activity.
        if (getActivity() instanceof BaseMainActivity) {
            if (isSupplierFlag) {
                headView.setLeftTitle("合作退货单");
            } else {
                headView.setLeftTitle("售后/退单");
            }
        } else {
            if (isSupplierFlag) {
                headView.setTitle("合作退货单");
            } else {
                headView.setTitle("售后/退单");
            }
            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
        // Search is offered only when the screen is not scoped to one customer; it passes the
        // current page index, 0 for pending or 1 for completed.
        if (TextUtils.isEmpty(csr_customer_id) && customerInfo == null) {
            headView.setRightOneBtn(R.mipmap.icon_search_blue, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    SearchOrderBackActivity.startActivity(mContext, vpContainer.getCurrentItem());
                }
            });
        }

        if (customerInfo != null) {
            // A missing building or house number becomes "", so name "A", building "B2", house
            // "301" gives the subtitle "A B2301", and a missing building gives "A 301".
            String buildName = TextUtils.isEmpty(customerInfo.getBuild_name()) ? "" : customerInfo.getBuild_name();
            String houseNumber = TextUtils.isEmpty(customerInfo.getHouse_number()) ? "" : customerInfo.getHouse_number();
            headView.setSubTitle(customerInfo.getName() + " " + buildName + houseNumber, null);
        }
    }


    @Override
    protected void initViewObservable() {

    }

    private void initTopRv(View rootView) {
        horizonRvView = rootView.findViewById(R.id.horizon_rv_view);
        List<Item> itemList = new ArrayList<>();

        Item backingTab = new Item();
        backingTab.setName("待退单");
        backingTab.setId("13701");
        itemList.add(backingTab);

        Item backedTab = new Item();
        backedTab.setName("已退单");
        backedTab.setId("13702");
        itemList.add(backedTab);

        horizonRvView.setNewData(itemList);
        // Posting defers the first selection until the strip has been laid out, so tab 0 shows as
        // selected at the start.
        horizonRvView.post(new Runnable() {
            @Override
            public void run() {
                horizonRvView.setPosition(0);
            }
        });
        horizonRvView.setOnItemSelectListener(new HorizonOrderTab.OnItemSelectListener() {
            @Override
            public void conItemCilck(RvHorizontalOrderTabAdapter adapter, int position) {
                vpContainer.setCurrentItem(position);
            }
        });
    }

}
