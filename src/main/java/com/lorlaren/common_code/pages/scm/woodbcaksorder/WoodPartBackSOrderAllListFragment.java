/*
 * Shows wood-order returns as a row of status tabs over a pager of list fragments, with header,
 * search and add actions. The "materialType" argument (default "8") picks the title, the
 * permission page and button identifiers, and the code passed to the client picker: "7", "12", or
 * any other value. initView reads that argument first, then builds the header, builds the tabs and
 * the pager, and requests permissions. Tab taps move the pager and pager swipes move the tab
 * highlight. View-model action events switch between the pager and the empty view.
 */
package com.lorlaren.common_code.pages.scm.woodbcaksorder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentWoodPartBackSOrderAllListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.RvHorizontalOrderTabAdapter;
import com.lorlaren.common_code.pages.scm.woodcash.viewmodel.WoodCashAllListViewModel;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.widget.HorizonOrderTab;

import java.util.ArrayList;
import java.util.List;

public class WoodPartBackSOrderAllListFragment extends AppBaseFragmentX<FragmentWoodPartBackSOrderAllListBinding, WoodCashAllListViewModel> {
    private ViewPager vpContainer;

    private FragmentPagerAdapter pagerAdapter;
    private HeadView headView;
    private HorizonOrderTab horizonRvView;
    /**
     * One child list per tab, in tab order, so a pager index is also a tab index; filled by
     * setPageView and read by the adapter.
     */
    private Fragment[] fragments;
    /**
     * Overridden only by a non-empty argument; every value other than "7" and "12", including this
     * default, takes the part-return branches.
     */
    private String materialType = "8";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wood_part_back_s_order_all_list;
    }

    @Override
    protected void initView(View inflate) {
        vpContainer = inflate.findViewById(R.id.view_pager);
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("materialType"))) {
            materialType = getArguments().getString("materialType");
        }
        // The argument has to be read before these calls, because the header title, the permission
        // identifiers and the child fragments all depend on materialType.
        initHeadView(inflate);
        initTopRv(inflate);
        getPermButton();
        binding.ivAddWoodBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same three-way split on materialType as the title and permissions: "7" passes 24
                // to the client picker, "12" passes 32, and anything else passes 19.
                if ("7".equals(materialType)) {
                    SelectClientActivity.startActivity(getActivity(), 24);
                } else if ("12".equals(materialType)) {
                    SelectClientActivity.startActivity(getActivity(), 32);
                } else {
                    SelectClientActivity.startActivity(getActivity(), 19);
                }

            }
        });


    }

    /**
     * Each branch asks for one page's button list and scans it for that page's add identifier; the
     * first match reveals the add button and stops the scan. The button is only ever made visible
     * here, so no match, an empty list or a failure callback leaves it as the layout set it.
     */
    private void getPermButton() {
        if ("7".equals(materialType)) {
            new PagePermButton(getActivity(), "app_page_for_order_wood_return_all", new PagePermButton.PageButtonListener() {
                @Override
                public void bottonList(List<PageButtonBean.ButtonListBean> data) {
                    for (PageButtonBean.ButtonListBean bean : data) {
                        if (bean.getIdentifier().equals("app_btn_for_order_add_wood_return_all")) {
                            binding.ivAddWoodBack.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }

                @Override
                public void buttonFailed(String msg) {

                }
            });
        } else if ("12".equals(materialType)) {
            new PagePermButton(getActivity(), "app_page_for_order_wood_return_stop", new PagePermButton.PageButtonListener() {
                @Override
                public void bottonList(List<PageButtonBean.ButtonListBean> data) {
                    for (PageButtonBean.ButtonListBean bean : data) {
                        if (bean.getIdentifier().equals("app_btn_for_order_add_wood_return_stop")) {
                            binding.ivAddWoodBack.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }

                @Override
                public void buttonFailed(String msg) {

                }
            });

        } else {
            new PagePermButton(getActivity(), "app_page_for_order_wood_return_part", new PagePermButton.PageButtonListener() {
                @Override
                public void bottonList(List<PageButtonBean.ButtonListBean> data) {
                    for (PageButtonBean.ButtonListBean bean : data) {
                        if (bean.getIdentifier().equals("app_btn_for_order_add_wood_return_part")) {
                            binding.ivAddWoodBack.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }

                @Override
                public void buttonFailed(String msg) {

                }
            });
        }

    }

    /**
     * 初始化列表数据ViewPager
     */
    private void setPageView(List<Item> mPageList) {
        // Each child gets its tab's type as a string plus the current materialType. For example,
        // the "全部" tab with type -1 becomes taskType "-1".
        fragments = new Fragment[mPageList.size()];
        for (int i = 0; i < mPageList.size(); i++) {
            WoodPartBackSOrderListFragment cashListFragment = new WoodPartBackSOrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("taskType", String.valueOf(mPageList.get(i).getType()));
            bundle.putString("materialType", materialType);
            cashListFragment.setArguments(bundle);
            fragments[i] = cashListFragment;
        }

        // Children are created through the child fragment manager, so they belong to this fragment
        // rather than the host activity.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the pager treat every page as changed on
                // notifyDataSetChanged, so pages are rebuilt from the current fragments array.
                return PagerAdapter.POSITION_NONE;
            }
        };
        vpContainer.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // ViewPager does not accept limits below 1 and falls back to its default of 1, so the
        // pages next to the current one are still kept.
        vpContainer.setOffscreenPageLimit(0);
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Only keeps the tab highlight in step with a swipe; the opposite direction is
                // handled by the tab listener in initTopRv.
                horizonRvView.setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initViewObservable() {
        // The fragment is the lifecycle owner here, so events arrive only while it is active.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent actionEvent) {
                // 2: content loaded, 3: empty, 4: network error, 5: API error
                switch (actionEvent.getAction()) {
                    // Content loaded: the pager is shown, the empty view is hidden and the loading
                    // dialog is dismissed.
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        binding.viewPager.setVisibility(View.VISIBLE);
                        binding.emptyView.setVisibility(View.GONE);
                        break;
                    // Empty and both error cases hide the pager and reuse one empty view, each
                    // with its own content.
                    case ViewActionEvent.EMPTY_DATA:
                        binding.viewPager.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        binding.emptyView.setEmptyViewSubTitle(actionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.viewPager.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.emptyView.setNetErrorView(actionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.viewPager.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.emptyView.setApiErrorView(actionEvent.getMessage());
                        // Only the API error also shows a toast, with the same message that
                        // appears in the empty view.
                        ToastView.showAutoDismiss(mContext, actionEvent.getMessage());
                        break;


                }
            }
        });
    }

    private void initHeadView(View inflate) {
        headView = (HeadView) inflate.findViewById(R.id.head_view);
        String title = "";
        // The title follows the same materialType split as getPermButton and the add button.
        if ("7".equals(materialType)) {
            title = "木作整单退";
        } else if ("12".equals(materialType)) {
            title = "木作停单退";
        } else {
            title = "木作部分退";
        }
        // Inside BaseMainActivity the title goes on the left with no back button; in any other
        // host a back arrow is added that finishes the host activity.
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle(title);
        } else {
            headView.setTitle(title);
            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        }

        headView.setRightOneBtn(R.mipmap.icon_search_blue, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // Search opens a separate screen and passes materialType along, so it covers the
                // same return variant.
                SearchWoodPartBackSOrderListActivity.startActivity(mContext, materialType);
            }
        });
    }


    /**
     * Builds a fixed list of six status tabs, shares that list between the tab strip and the
     * pager, and links the two.
     */
    private void initTopRv(View inflate) {
        horizonRvView = inflate.findViewById(R.id.horizon_rv_view);
        horizonRvView.setOnItemSelectListener(new HorizonOrderTab.OnItemSelectListener() {
            @Override
            public void conItemCilck(RvHorizontalOrderTabAdapter adapter, int position) {
                // A tab tap moves the pager to the same index, which works because both are built
                // from mPageList in the same order.
                vpContainer.setCurrentItem(position);
            }
        });
        // Each tab pairs a label with a status type that is passed to its child list as taskType:
        // -1, 0, 100, 200, 400 and 500 in display order.
        List<Item> mPageList = new ArrayList<>();
        Item allTab = new Item();
        allTab.setName("全部");
        allTab.setType(-1);
        mPageList.add(allTab);


        Item pendingTab = new Item();
        pendingTab.setName("待提审");
        pendingTab.setType(0);
        mPageList.add(pendingTab);

        Item approvingTab = new Item();
        approvingTab.setName("审批中");
        approvingTab.setType(100);
        mPageList.add(approvingTab);

        Item returnedTab = new Item();
        returnedTab.setName("已退单");
        returnedTab.setType(200);
        mPageList.add(returnedTab);

        Item rejectedTab = new Item();
        rejectedTab.setName("已拒绝");
        rejectedTab.setType(400);
        mPageList.add(rejectedTab);
        Item withdrawnTab = new Item();
        withdrawnTab.setName("已撤回");
        withdrawnTab.setType(500);
        mPageList.add(withdrawnTab);

        horizonRvView.setNewData(mPageList);
        // Posted so the first tab is selected only after the tab view has handled the new data.
        horizonRvView.post(new Runnable() {
            @Override
            public void run() {
                horizonRvView.setPosition(0);
            }
        });
        // The pager starts visible and the empty view hidden until the view model reports a state.
        binding.viewPager.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        // Must run after the tab list is complete so the pager gets exactly one page per tab.
        setPageView(mPageList);
    }


    @Override
    public String getPageId() {
        // Returns no page id.
        return null;
    }
}
