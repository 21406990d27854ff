/*
 * Hosts a three-tab pager of child list fragments, with a three-column title grid acting as the
 * tab strip and a status filter popup that applies to the visible list. The title grid and the
 * ViewPager stay in step both ways: tapping a title moves the pager, and each page selection
 * rebuilds the title check marks and reloads that page's list. The fragments array is shared by
 * the pager adapter, the EventBus handler, the page listener and the filter popup, which all cast
 * its entries by position. The starting tab comes from the "currentType" argument, which is read
 * before the views are wired.
 */
package com.lorlaren.common_code.pages.crm.assign;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.pages.BaseFragment;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.analyticslib.bean.AnalyEventMap;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FilterItem;
import com.lorlaren.common_code.callback.UpdateAssignListEvent;
import com.lorlaren.common_code.callback.WJOnSelectListener;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.adapter.FragmentTagAdapter;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.widget.PopView;
import com.lorlaren.common_code.widget.WJSelectDecorationTypePopWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 派单管理页面
 */
public class AssignListPagerFragment extends BaseFragment {
    private RecyclerView recyclerview_title;
    private ViewPager vpContainer;
    private FragmentTagAdapter titleAdapter;
    private Fragment[] fragments;
    private FragmentPagerAdapter pagerAdapter;
    private TextView tv_status;
    /**
     * Index of the last filter chosen in the popup; it is only written in onSelectItem.
     */
    private Integer status = 0;
    private ConstraintLayout cl_option;
    /**
     * Evaluated once at field initialisation and used only to choose the header title text.
     */
    boolean isCrm = RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_CRM);
    public AnalyEventMap eventData = new AnalyEventMap();

    /**
     * Defaults to the first tab when no arguments are given; initParams can overwrite it with
     * null, which skips the initial tab selection.
     */
    private String currentType = "0";

    PopView popView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_assign_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy and pairs with the unregister call below, so
        // updateList can be called for as long as the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 更新页面数据
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(UpdateAssignListEvent event) {
        // Only the visible page is refreshed: an event received while the third tab is shown falls
        // to the default branch and reloads nothing. It relies on initView having assigned
        // vpContainer and fragments.
        switch (vpContainer.getCurrentItem()) {
            case 0:
                AssignListOriginateFragment fragment = (AssignListOriginateFragment) fragments[vpContainer.getCurrentItem()];
                fragment.refreshData();
                break;
            case 1:
                AssignListExecuteFragment fragmentExecute = (AssignListExecuteFragment) fragments[vpContainer.getCurrentItem()];
                fragmentExecute.refreshData();
                break;
            default:
                break;
        }

    }


    @Override
    protected void initView(View mView) {
        initHeadView(mView);
        initParams();

        recyclerview_title = mView.findViewById(R.id.rv_head_title);
        // Three columns, so the three titles from initAdapter sit in a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerview_title.setLayoutManager(gridLayoutManager);
        titleAdapter = new FragmentTagAdapter();
        // Must run after the adapter is constructed, because it calls setNewData on titleAdapter.
        initAdapter();
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // vpContainer is assigned further down, which is fine because this listener only
                // fires on a user tap after initView has finished.
                vpContainer.setCurrentItem(position);
                // The filter row is hidden on the third tab; INVISIBLE rather than GONE keeps its
                // space, so the layout does not shift between tabs.
                if (position == 2) {
                    cl_option.setVisibility(View.INVISIBLE);
                } else {
                    cl_option.setVisibility(View.VISIBLE);
                }
            }
        });
        recyclerview_title.setAdapter(titleAdapter);

        vpContainer = mView.findViewById(R.id.view_pager);
        tv_status = mView.findViewById(R.id.tv_status);
        popView = mView.findViewById(R.id.pv_pop_sort);
        cl_option = mView.findViewById(R.id.cl_option);
        // Must follow the lookup of cl_option, since initListView sets its click listener.
        initListView();
        // Array order fixes the tab positions: 0 originate, 1 execute, 2 response. Every cast by
        // position in this class depends on this order.
        fragments = new Fragment[]{new AssignListOriginateFragment(), new AssignListExecuteFragment(),
                new AssignListMyResponseFragment()};
        pagerAdapter = new FragmentPagerAdapter(this.getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The child fragment manager may hand back a restored instance, so keep the array in step.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments[position] = fragment;
                return fragment;
            }


            @Override
            public int getItemPosition(Object object) {
                // Returning POSITION_NONE makes the adapter treat every page as changed on
                // notifyDataSetChanged, so pages are re-instantiated through instantiateItem,
                // which keeps the array in step.
                return POSITION_NONE;
            }
        };
        vpContainer.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();

        // Keeps one page on each side of the current one alive; from the middle tab, all three
        // stay attached.
        vpContainer.setOffscreenPageLimit(1);
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Copies the title data, clears every check mark, then marks the selected
                // position. For example, selecting page 1 leaves only "我执行的" checked. The position
                // indexes the title list directly, since both lists have three entries.
                List<Item> datas = new ArrayList<>();
                datas.addAll(titleAdapter.getData());
                for (Item itemTitle : datas) {
                    itemTitle.setCheck(false);
                }
                datas.get(position).setCheck(true);
                titleAdapter.setNewData(datas);
                titleAdapter.notifyDataSetChanged();
                // The third tab reloads through fetchData rather than refreshData.
                switch (vpContainer.getCurrentItem()) {
                    case 0:
                        AssignListOriginateFragment fragment = (AssignListOriginateFragment) fragments[vpContainer.getCurrentItem()];
                        fragment.refreshData();
                        break;
                    case 1:
                        AssignListExecuteFragment fragmentExecute = (AssignListExecuteFragment) fragments[vpContainer.getCurrentItem()];
                        fragmentExecute.refreshData();
                        break;
                    case 2:
                        AssignListMyResponseFragment fragmentResponse = (AssignListMyResponseFragment) fragments[vpContainer.getCurrentItem()];
                        fragmentResponse.fetchData();
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Sets the starting tab from the parsed argument. For example, "2" opens the third tab
        // with the filter row hidden, and "1" opens the second tab with it shown.
        if (currentType != null) {
            int position = DataUtils.geParseNumber(currentType);

            if (position == 2) {
                vpContainer.setCurrentItem(2);
                cl_option.setVisibility(View.INVISIBLE);
            } else {
                vpContainer.setCurrentItem(position);
                cl_option.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * If arguments exist but have no "currentType" key, getString yields null, and the tab
     * selection block in initView is skipped.
     */
    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            currentType = bundle.getString("currentType");
        }
    }

    /**
     * Filter options in popup order. Their codes equal their indexes, and it is the popup index
     * that is passed on as the order status: picking "已分配" passes 3.
     */
    List<FilterItem> listItem = new ArrayList<>();

    private void initListView() {
        // Clearing first keeps the list at seven entries if initView runs again on a recreated
        // view.
        listItem.clear();
        listItem.add(new FilterItem("全部", "0", true));
        listItem.add(new FilterItem("待处理", "1", false));
        listItem.add(new FilterItem("已转派", "2", false));
        listItem.add(new FilterItem("已分配", "3", false));
        listItem.add(new FilterItem("已关闭", "4", false));
        listItem.add(new FilterItem("已撤回", "5", false));
        listItem.add(new FilterItem("待接收", "6", false));

        cl_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
    }

    /**
     * A new popup is built on each open, but it shares listItem, so the check marks from the last
     * choice carry over.
     */
    private void showDialog() {
        WJSelectDecorationTypePopWindow popWindow = new WJSelectDecorationTypePopWindow(getActivity());

        popWindow.setData(listItem, new WJOnSelectListener() {
            @Override
            public void onSelectItem(int index) {
                for (FilterItem itemFil : listItem) {
                    itemFil.setCheck(false);
                }

                listItem.get(index).setCheck(true);
                tv_status.setText(listItem.get(index).getName());
                // The same index drives both the label colour and the order status given to the
                // visible child list.
                status = index;
                setStatus(index);
                // The first two tabs receive the filter index before refreshing; the third tab
                // only refetches and is not passed the index.
                switch (vpContainer.getCurrentItem()) {
                    case 0:
                        AssignListOriginateFragment fragment = (AssignListOriginateFragment) fragments[vpContainer.getCurrentItem()];
                        fragment.setOrder_status(index);
                        fragment.refreshData();
                        break;
                    case 1:
                        AssignListExecuteFragment fragmentExecute = (AssignListExecuteFragment) fragments[vpContainer.getCurrentItem()];
                        fragmentExecute.setOrder_status(index);
                        fragmentExecute.refreshData();
                        break;
                    case 2:
                        AssignListMyResponseFragment response = (AssignListMyResponseFragment) fragments[vpContainer.getCurrentItem()];
                        response.fetchData();
                    default:
                        break;
                }

            }

            @Override
            public void onCancelItem(int index) {
            }
        });
        popWindow.show(cl_option);
    }

    /**
     * Index 0 ("全部") uses the middle text colour, and any other index uses the primary colour to
     * show that a filter is active.
     */
    private void setStatus(int position) {
        if (position > 0) {
            tv_status.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
        } else {
            tv_status.setTextColor(getActivity().getResources().getColor(R.color.wj_color_text_middle));
        }
    }

    /**
     * Builds the three titles in tab order, with the first one checked to match the pager's
     * default page 0. Navigation uses list positions, not the "1"–"3" ids.
     */
    public void initAdapter() {
        List<Item> iconTitleBeans = new ArrayList<>();

        Item sentItem = new Item("1", "我发出的", true);
        Item executingItem = new Item("2", "我执行的");
        Item toReceiveItem = new Item("3", "待接收的");
        iconTitleBeans.add(sentItem);
        iconTitleBeans.add(executingItem);
        iconTitleBeans.add(toReceiveItem);
        titleAdapter.setNewData(iconTitleBeans);
    }

    private void initHeadView(View mView) {
        HeadView headView = mView.findViewById(R.id.head_view);
        headView.setBackgroundColor(getResources().getColor(R.color.color_white));
        // Inside BaseMainActivity, only a left-aligned title is shown. Elsewhere, a centred title
        // is shown with a back button that finishes the host activity.
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle(isCrm ? "派设计" : "派单管理");
        } else {
            headView.setTitle(isCrm ? "派设计" : "派单管理");
            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * Fixed page identifier for this screen.
     */
    public String getPageId() {
        return "page_crm_manager";
    }


}
