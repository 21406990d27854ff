/*
 * Shows orders as swipeable pages: it reads an order type and an optional customer id from its
 * arguments, asks the view model for order categories, and turns the category list into a tab
 * strip plus one child list page per category, with a leading "all" page. The category observer
 * fills the tabs and the pages from the same list, so tab index and page index always match. Tab
 * clicks move the pager and page swipes move the tab highlight. The header title depends on the
 * order type, and a customer id, when given, fills the header subtitle and is passed on to every
 * page.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.databinding.FragmentMyAllOrderListBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.RvHorizontalOrderTabAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderListCategoryBean;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderListViewModel;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.widget.HorizonOrderTab;

import java.util.ArrayList;
import java.util.List;

public class MyAllOrderListFragment extends AppBaseFragmentX<FragmentMyAllOrderListBinding,OrderListViewModel> {

    private HorizonOrderTab horizonRvView;
    private ViewPager vpContainer;
    private Fragment[] fragments;
    private FragmentPagerAdapter pagerAdapter;
    private HeadView headView;
    /**
     * Stays 110 only when the fragment has no arguments; with arguments it is overwritten by the
     * orderType value, which Bundle.getInt reads as 0 when the key is absent.
     */
    int type = 110;
    String csrCustomerId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_all_order_list;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            type = arguments.getInt("orderType");
            csrCustomerId = arguments.getString("csr_customer_id");
            if (!TextUtils.isEmpty(csrCustomerId)) {
                getCustomerInfo();
            }
        }
        initHeadView(view);
        initTopRv(view);
        vpContainer = view.findViewById(R.id.view_pager);
        // Posting with zero delay runs the category request on a later main-thread pass, after
        // initView has returned and the tab strip and pager fields are assigned.
        binding.horizonRvView.postDelayed(new Runnable() {
            @Override
            public void run() {
                getCategoryList();
            }
        }, 0);
    }

    /**
     * Sends the customer id as "id" and, on response, hands the returned data to the helper that
     * writes the header subtitle.
     */
    public void getCustomerInfo(){
        RequestParams params = new RequestParams();
        params.put("id", csrCustomerId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCsrCustomerInfo(params, new SimpleObserver<PriceInfoBean>() {
                    @Override
                    public void onResponse(BaseResponse<PriceInfoBean> response) {
                        HeadViewUtil.setSubtitleCustomerInfo(binding.headView, response.getData(), null);
                    }
                });
    }

    /**
     * The array holds one more page than there are categories: index 0 is the "all" page and
     * category i sits at i+1, e.g. 3 categories give 4 pages with the third category at page 3.
     * Each page receives its task type (the category's task type as a string, or "all"), the order
     * type, and the customer id when one is set.
     */
    private void  setPageView(List<OrderListCategoryBean> orderListCategoryBeans){
        fragments = new Fragment[orderListCategoryBeans.size()+1];
        //全部tab
        Fragment fragcommon = new MyOrderListFragment();
        Bundle bundleCommon = new Bundle();
        bundleCommon.putString("taskType","all");
        bundleCommon.putInt("orderType", type);
        if (!TextUtils.isEmpty(csrCustomerId)) {
            bundleCommon.putString("csr_customer_id", csrCustomerId);
        }
        fragcommon.setArguments(bundleCommon);
        fragments[0] = fragcommon;
        for (int i = 0; i < orderListCategoryBeans.size(); i++) {
            Fragment commonFragment = new MyOrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("taskType",String.valueOf(orderListCategoryBeans.get(i).getTask_type()));
            bundle.putInt("orderType", type);
            if (!TextUtils.isEmpty(csrCustomerId)) {
                bundle.putString("csr_customer_id", csrCustomerId);
            }
            commonFragment.setArguments(bundle);
            fragments[i+1] = commonFragment;
        }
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
                // Returning POSITION_NONE marks every held page as stale whenever
                // notifyDataSetChanged runs, so a rebuilt fragment array is reread instead of the
                // old pages being kept.
                return POSITION_NONE;
            }

            // The pager reuses a fragment it already holds for a position, so the array keeps
            // the one it shows.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                fragments[position] = (Fragment) item;
                return item;
            }

        };
        vpContainer.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // ViewPager raises limits below 1 to 1, so one neighbouring page on each side is still
        // kept alive.
        vpContainer.setOffscreenPageLimit(0);
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Keeps the tab highlight on the page reached by swiping.
                horizonRvView.setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initViewObservable() {
        // Each category becomes a tab item named by its task type name and identified by its task
        // type. The tab strip is filled before the pages are built, and the selection of tab 0 is
        // posted so it applies after the new items are laid out.
        viewModel.categoryData.observe(this, new Observer<List<OrderListCategoryBean>>() {
            @Override
            public void onChanged(List<OrderListCategoryBean> orderListCategoryBeans) {

                List<Item> list = new ArrayList<>();
                for (int i = 0; i < orderListCategoryBeans.size(); i++) {
                    Item item = new Item();
                    item.setName(orderListCategoryBeans.get(i).getTask_type_name());
                    item.setId(String.valueOf(orderListCategoryBeans.get(i).getTask_type()));
                    list.add(item);
                }

                Item item = new Item();
                item.setName("全部");
                // Inserting at index 0 lines the tabs up with the fragments array, whose page 0 is
                // the "all" page; this item has no id.
                list.add(0, item);
                horizonRvView.setNewData(list);
                horizonRvView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizonRvView.setPosition(0);
                    }
                });
                setPageView(orderListCategoryBeans);
            }
        });

    }

    private void initHeadView(View view) {
        headView = (HeadView) view.findViewById(R.id.head_view);
        if (getActivity() instanceof BaseMainActivity) {
            // Type 111 gives the wood-order title and any other type the purchase-order title.
            // Inside a BaseMainActivity the title sits on the left with no back button; elsewhere
            // it is centred and a back arrow finishes the host activity.
            if (111 == type) {
                headView.setLeftTitle("木作订单");
            } else {
                headView.setLeftTitle("采购订单");
            }
        }else{
            if (111 == type) {
                headView.setTitle("木作订单");
            } else {
                headView.setTitle("采购订单");
            }
            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
        headView.setRightOneBtn(R.mipmap.icon_search_blue, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // The search page receives the same order type so it searches the same kind of
                // order.
                SearchMyOrderListActivity.startActivity(mContext, type);
            }
        });
        // Casting assumes the current page is a MyOrderListFragment. Tapping before categories
        // load, when there are no pages yet, does nothing.
        headView.setRightTwoBtn(R.mipmap.icon_order_edit, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                if (fragments == null) {
                    return;
                }
                ((MyOrderListFragment)fragments[vpContainer.getCurrentItem()]).setEditMode(true);
            }
        });
    }


    private void initTopRv(View view){
        horizonRvView = (HorizonOrderTab) view.findViewById(R.id.horizon_rv_view);
        horizonRvView.setOnItemSelectListener(new HorizonOrderTab.OnItemSelectListener() {
            @Override
            public void conItemCilck(RvHorizontalOrderTabAdapter adapter, int position) {
                // A tab position is used directly as a page index, which holds because both lists
                // start with the "all" entry.
                vpContainer.setCurrentItem(position);
            }
        });
    }

    /**
     * The flag is set to "false" on every call. Type 110 removes any orderMaterial entry so the
     * purchase request goes out without it; 111 sets it to "5" and uses the wood endpoint; any
     * other type sends no request, so no tabs or pages appear.
     */
    private void getCategoryList(){
        viewModel.orderCategoryParam.put("flag","false");
        if(type  == 110){
            if( viewModel.orderCategoryParam.contains("orderMaterial")){
                viewModel.orderCategoryParam.remove(("orderMaterial"));
            }
            viewModel.getOrderListCategory();
        }else if(type == 111){
            viewModel.orderCategoryParam.put("orderMaterial", "5");
            viewModel.getWoodOrderListCategory();
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
