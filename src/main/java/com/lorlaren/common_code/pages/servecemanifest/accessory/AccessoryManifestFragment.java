/*
 * Shows one customer's accessory manifests as a paged list, with a bottom bar whose DIM+ actions
 * appear only when the view model grants a DIM+ permission. initView writes the customer id and
 * fixed filters into the view model's request maps, then after a short delay asks for that
 * permission. The permission result on dimLiveData stores dim_show, loads the first page and, when
 * allowed, adds the DIM+ material button and requests the DIM+ history. A valid history result
 * sets dimLock and enables the lock toggle and the More menu, which can open the stored history
 * record. Either EventBus refresh event clears the list and reruns the permission and list
 * requests.
 */
package com.lorlaren.common_code.pages.servecemanifest.accessory;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.DimHistoryBean;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.callback.AccessoryManifestOrderEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.UpdateOrderListEvent;
import com.lorlaren.common_code.databinding.FragmentAccessoryManifestBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.price.adapter.DimMaterialAdapter;
import com.lorlaren.common_code.pages.servecemanifest.accessory.adapter.AccessoryManifestListAdapter;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestListBean;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.dialog.WJDynamicPopWindow;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * binding, viewModel and mContext are not declared in this class, so they come from
 * AppBaseFragmentX; every method here reaches the layout and the requests through them.
 */
public class AccessoryManifestFragment extends AppBaseFragmentX<FragmentAccessoryManifestBinding, AccessoryManifestViewModel> {
    /**
     * Stays null when the argument is empty, yet it is still passed to dimParams, the order screen
     * and priceDimMaterial.
     */
    private String customerId;
    private EmptyView emptyView;
    /**
     * Holds only the most recently opened details dialog, so a list refresh can push fresh data
     * into it by matching ids.
     */
    private AccessoryManifestDetailsBottomDialog detailsDialog;
    /**
     * Copied from dimLiveData before the list is requested, so the EMPTY_DATA branch can decide
     * whether to show the DIM+ empty panel.
     */
    private boolean dim_show = false;
    private WJBlueButton wjbtnDimEmpty;
    /**
     * Load-more footer, inflated once in setListView and then added or removed by the
     * showLoadMoreViewData observer.
     */
    private View footView;
    /**
     * "1" means locked and anything else, including null, unlocked; it is first set by
     * historyFirstLiveData and flipped by dimLockClick.
     */
    private String dimLock;

    /**
     * The "csrCustomerId" key must match the one initParams reads back.
     */
    public static Fragment getInstance(String csrCustomerId) {
        Fragment fragment = new AccessoryManifestFragment();
        Bundle bundle = new Bundle();
        bundle.putString("csrCustomerId", csrCustomerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so both @Subscribe methods below receive
        // events for the fragment's whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_accessory_manifest;
    }

    @Override
    protected void initView(View view) {
        // initParams has to run first, because every later request reads the manifestParams and
        // dimParams maps it fills.
        initParams();
        initRefreshView();
        setListView();
        setClick();
        // The spinner shows while the permission check runs; the list itself is requested only
        // afterwards, from the dimLiveData observer.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                viewModel.checkDimPerm();
            }
        },500);
    }

    private void initParams() {
        Bundle arguments = getArguments();
        // Only a non-empty id goes into manifestParams; otherwise customerId stays null.
        if (!TextUtils.isEmpty(arguments.getString("csrCustomerId"))) {
            customerId = arguments.getString("csrCustomerId");
            viewModel.manifestParams.put("csrCustomerId", customerId);
        }
        // The footer click later parses "page" from this same map, which this method does not set.
        viewModel.manifestParams.put("objType", "1");
        viewModel.manifestParams.put("isDelete", "0");
        viewModel.manifestParams.put("pageSize", "24");
        viewModel.dimParams.put("csr_customer_id", customerId);

        // The label must equal the string tested in showMore's onClickItem, or selecting the entry
        // does nothing.
        MoreBean moreBean = new MoreBean("版本");
        moreBean.setCheck(false);
        moreBeanList.add(moreBean);
    }

    private void initRefreshView() {
        binding.swipyContainer.setColorSchemeColors(R.color.colorPrimary, R.color.colorPrimary);
    }

    private void setListView() {
        // The adapter is not kept in a field; the observers and event handlers fetch it back with
        // binding.rvList.getAdapter() and cast it.
        AccessoryManifestListAdapter glanceListAdapter = new AccessoryManifestListAdapter();
        binding.rvList.setAdapter(glanceListAdapter);
        glanceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the adapter is only filled from manifestListData and with
                // empty ArrayLists.
                AccessoryManifestListBean.ItemsBean itemsBean = (AccessoryManifestListBean.ItemsBean)adapter.getItem(position);
                showDetailsDialog(itemsBean);
            }
        });
        emptyView = new EmptyView(mContext);
        glanceListAdapter.setEmptyView(emptyView);
        // Inflated with no parent so the same view can be attached to, and detached from, the
        // adapter repeatedly.
        footView = View.inflate(mContext, R.layout.layout_bottom_more, null);
        LinearLayout ll_more = footView.findViewById(R.id.ll_more);
        ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                // Moves to the next page before requesting it, e.g. "3" becomes "4", and the
                // BOTTOM direction marks the request as a load-more.
                int page = Integer.valueOf(viewModel.manifestParams.get("page"));
                viewModel.manifestParams.put("page", String.valueOf(page + 1));
                viewModel.getAccessoryManifestList(SwipyRefreshLayoutDirection.BOTTOM);
            }
        });
    }

    private void showDetailsDialog(AccessoryManifestListBean.ItemsBean itemsBean) {
        // A new dialog is built per tap and replaces the reference, so only the latest one gets
        // list updates.
        detailsDialog = new AccessoryManifestDetailsBottomDialog(itemsBean);
        detailsDialog.show(getFragmentManager(), "details");
    }

    private void setClick() {
        binding.wjBottomBtn.setText("去下单");
        binding.wjBottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the order screen for the same customer, even when customerId is null.
                AccessoryManifestMakeOrderActivity.startActivity(mContext, customerId);
            }
        });
    }

    /**
     * With false nothing is added: no material button and no history request, so the lock toggle
     * and More menu stay unset.
     */
    private void initBottomBtn(boolean is_show) {
        if (is_show) {
            binding.wjBottomBtn.getmTv_button_3().setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.wjBottomBtn.setButtonThreeClickListener(R.mipmap.ic_get_dim_material, "获取DIM+辅材", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Its result comes back through dimMaterialData and opens the material dialog.
                    viewModel.priceDimMaterial(customerId);
                }
            });

            // Called with true here and with false from the More menu.
            viewModel.getHistory(true);
        }
    }

    private void dimLockClick() {
        // The dialog text, the stored dim_lock value and the button label switch to the new state
        // as soon as the user confirms, before dimLock returns; dimLockLiveData's observer does
        // nothing, so a failed request leaves the button showing the new state. This reads
        // dimLock, so it is only reachable after historyFirstLiveData has set it.
        if ("1".equals(dimLock)) {
            AlertDialogUtil.AlertDialogBuilder dialogBuilder = new AlertDialogUtil.AlertDialogBuilder();
            dialogBuilder.setTitle("是否要解锁报价单？").setContent("报价单解锁后，可在DIM+编辑报价单。")
                    .setRightBtnStr("解锁").setLeftBtnStr("取消").showBlueButtonAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                @Override
                public void onLeftButtonClickListener() {

                }

                @Override
                public void onRightButtonClickListener() {
                    // dimParams is updated before dimLock() so the request carries the new lock
                    // value.
                    viewModel.dimParams.put("dim_lock", "0");
                    dimLock = "0";
                    binding.wjBottomBtn.getmTv_button_2().setTextColor(getResources().getColor(R.color.colorPrimary));
                    binding.wjBottomBtn.getmTv_button_2().setText("锁定DIM+方案");
                    binding.wjBottomBtn.getmIv_button_2().setImageResource(R.mipmap.ic_lock_dim_material);
                    viewModel.dimLock();
                }
            });
        } else {
            AlertDialogUtil.AlertDialogBuilder dialogBuilder = new AlertDialogUtil.AlertDialogBuilder();
            dialogBuilder.setTitle("是否要锁定报价单？").setContent("报价单锁定后，不可以在DIM+编辑报价单。")
                    .setRightBtnStr("锁定").setLeftBtnStr("取消").showBlueButtonAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                @Override
                public void onLeftButtonClickListener() {

                }

                @Override
                public void onRightButtonClickListener() {
                    // Mirror of the unlock branch: the new value "1" is stored in both dimParams
                    // and dimLock before the request.
                    viewModel.dimParams.put("dim_lock", "1");
                    dimLock = "1";
                    binding.wjBottomBtn.getmTv_button_2().setTextColor(getResources().getColor(R.color.wj_color_text_middle));
                    binding.wjBottomBtn.getmTv_button_2().setText("解锁DIM+方案");
                    binding.wjBottomBtn.getmIv_button_2().setImageResource(R.mipmap.ic_unlock_dim_material);
                    viewModel.dimLock();
                }
            });
        }
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    // Action codes: 1 loading, 2 success, 3 success with no data, 4 network error,
                    // 5 API error. All but 1 stop the refresh spinner.
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT://加载中
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.API_ERROR://API错误
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR://网络错误
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT://请求成功
                        binding.swipyContainer.setRefreshing(false);
                        // Only a successful load shows the bottom bar; error and empty results
                        // leave its visibility as it was.
                        binding.wjBottomBtn.setVisibility(View.VISIBLE);
                        break;
                    case ViewActionEvent.EMPTY_DATA://请求成功，但是数据为空
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        // dim_show is already set here, because the dimLiveData observer assigns
                        // it before requesting the list.
                        if(dim_show){
                            binding.llDimEmpty.setVisibility(View.VISIBLE);
                            // Listeners are replaced on every empty result, so repeated empty
                            // loads do not stack handlers.
                            binding.wjbtnDimEmpty.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AccessoryManifestMakeOrderActivity.startActivity(mContext, customerId);
                                }
                            });

                            binding.wjbtnDimEmpty.setLeftClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    viewModel.priceDimMaterial(customerId);
                                }
                            });
                        } else {
                            binding.llDimEmpty.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });

        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                // The view model picks TOP for a fresh load and BOTTOM for load-more.
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });

        viewModel.manifestListData.observe(this, new Observer<List<AccessoryManifestListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<AccessoryManifestListBean.ItemsBean> itemsBeans) {
                AccessoryManifestListAdapter accessoryManifestListAdapter = (AccessoryManifestListAdapter)binding.rvList.getAdapter();
                // The whole list is replaced, so the adapter shows only what the view model emits.
                accessoryManifestListAdapter.setNewData(itemsBeans);
                if (detailsDialog != null) {
                    // Matches by id; e.g. with the open dialog on id "12", the bean with id "12"
                    // is pushed into it and the loop stops. With no match the dialog keeps its old
                    // data.
                    for (AccessoryManifestListBean.ItemsBean bean : itemsBeans) {
                        if (bean != null && !TextUtils.isEmpty(bean.getId()) && bean.getId().equals(detailsDialog.getDataId())) {
                            detailsDialog.setNewData(bean);
                            break;
                        }
                    }
                }
            }
        });

        viewModel.showLoadMoreViewData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                AccessoryManifestListAdapter adapter = (AccessoryManifestListAdapter)binding.rvList.getAdapter();
                if (isShow) {
                    // Adds the footer only when none is attached, so repeated true values do not
                    // add it twice.
                    if(adapter.getFooterLayout()==null||adapter.getFooterLayoutCount()==0){
                        adapter.addFooterView(footView);
                    }
                } else {
                    // false removes every footer, not only footView.
                    if (adapter.getFooterLayout()!=null) {
                        adapter.removeAllFooterView();
                    }
                }
            }
        });

        viewModel.historyFirstLiveData.observe(this, new Observer<DimHistoryBean>() {
            @Override
            public void onChanged(DimHistoryBean loadedHistory) {
                // A history without both versions changes nothing: dimLock stays null and buttons
                // one and two are not set, so dimLockClick cannot be reached.
                if (loadedHistory != null && (!TextUtils.isEmpty(loadedHistory.getMaterial_version()) || !TextUtils.isEmpty(loadedHistory.getDim_version()))) {
                    dimHistoryBean = loadedHistory;
                    dimLock = dimHistoryBean.getDim_lock();

                    // Locked history offers unlocking with the muted colour; any other value
                    // offers locking with the primary colour.
                    if ("1".equals(dimHistoryBean.getDim_lock())) {
                        binding.wjBottomBtn.getmTv_button_2().setTextColor(getResources().getColor(R.color.wj_color_text_middle));
                        binding.wjBottomBtn.setButtonTwoClickListener(R.mipmap.ic_unlock_dim_material, "解锁DIM+方案", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dimLockClick();
                            }
                        });
                    } else {
                        binding.wjBottomBtn.getmTv_button_2().setTextColor(getResources().getColor(R.color.colorPrimary));
                        binding.wjBottomBtn.setButtonTwoClickListener(R.mipmap.ic_lock_dim_material, "锁定DIM+方案", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dimLockClick();
                            }
                        });
                    }

                    // The More menu becomes available only once a valid history exists, which also
                    // guarantees initDimHistoryClick has a record to show.
                    binding.wjBottomBtn.setButtonOneClickListener(R.mipmap.ic_more_three_dot_horizon_gray, "更多", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showMore(v);
                        }
                    });
                }
            }
        });

        viewModel.dimLockLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String dim_lock) {

            }
        });

        viewModel.dimLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean is_show) {
                // Stored first so the EMPTY_DATA branch sees it when the list request below
                // returns.
                dim_show = is_show;
                // This is the first list request after initView; checkDimPerm calls from the event
                // handlers also come back here and reload the list.
                viewModel.getAccessoryManifestList(SwipyRefreshLayoutDirection.TOP);
                initBottomBtn(is_show);
            }
        });

        viewModel.dimMaterialData.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                // Empty or null lists are dropped inside initDimMaterialClick, so no dialog opens.
                initDimMaterialClick(strings);
            }
        });

        // The observer is tied to this fragment's view lifecycle, so it is removed with the
        // view. Any history result, even an empty one, opens the record dialog or
        // shows the "no record" toast. Only a bean with a version replaces the stored one.
        viewModel.historyLiveData.observe(getViewLifecycleOwner(), new Observer<DimHistoryBean>() {
            @Override
            public void onChanged(DimHistoryBean loadedHistory) {
                if (loadedHistory != null && (!TextUtils.isEmpty(loadedHistory.getMaterial_version()) || !TextUtils.isEmpty(loadedHistory.getDim_version()))) {
                    dimHistoryBean = loadedHistory;
                }
                initDimHistoryClick();
            }
        });
    }

    /**
     * Filled once in initParams and shared by every popup showMore builds.
     */
    List<MoreBean> moreBeanList= new ArrayList<>();
    private void showMore(View view) {
        // A new popup is created per click, with the click handler attached before init().
        WJDynamicPopWindow dynamicPopWindow = new WJDynamicPopWindow(getActivity());
        dynamicPopWindow.setData(moreBeanList);
        dynamicPopWindow.setOnClickMore(new WJDynamicPopWindow.OnClickMore() {
            @Override
            public void onClickItem(String content) {
                if ("版本".equals(content)) {
                    viewModel.getHistory(false);
                }
            }
        });
        dynamicPopWindow.init();
        dynamicPopWindow.setLeftVisib(false);

        // location[1] is the anchor's top in the window. E.g. screen 1920, top 1700 and popup 300
        // give -80, so the popup uses the -110 offset; a positive room value uses -15.
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int height = ActivityUtil.getScreenHeight(mContext) - location[1] - dynamicPopWindow.getPopHeight();
        if (height > 0) {
            dynamicPopWindow.show(view, 0, -15);
        } else {
            dynamicPopWindow.show(view, 0, -110);
        }
    }

    /**
     * Last history with at least one version, set by both history observers and never cleared, so
     * a later empty result still shows the previous record.
     */
    private DimHistoryBean dimHistoryBean;
    private void initDimHistoryClick() {
        // Null only until some history result carried a version.
        if (dimHistoryBean == null) {
            ToastView.showAutoDismiss(getActivity(), "暂无DIM+记录");
            return;
        }

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_bottom_dim_record_dialog, null);
        TextView tv_dim_version = (TextView) view.findViewById(R.id.tv_dim_version);
        // The material version wins over the DIM+ version; one of them is non-empty, because a
        // bean is stored only when at least one is.
        if (!TextUtils.isEmpty(dimHistoryBean.getMaterial_version())) {
            tv_dim_version.setText(dimHistoryBean.getMaterial_version());
        } else if (!TextUtils.isEmpty(dimHistoryBean.getDim_version())) {
            tv_dim_version.setText(dimHistoryBean.getDim_version());
        }
        TextView tv_dim_time = (TextView) view.findViewById(R.id.tv_dim_time);
        tv_dim_time.setText(dimHistoryBean.getUpdate_date());
        TextView tv_dim_designer_name = (TextView)view.findViewById(R.id.tv_dim_designer_name);
        tv_dim_designer_name.setText(dimHistoryBean.getDim_designer_name());
        TextView tv_dim_project_area = (TextView)view.findViewById(R.id.tv_dim_project_area);
        tv_dim_project_area.setText(dimHistoryBean.getDim_project_area());
        TextView tv_dim_reform_house_type = (TextView)view.findViewById(R.id.tv_dim_reform_house_type);
        tv_dim_reform_house_type.setText(dimHistoryBean.getDim_reform_house_type());

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AlertDialogUtil.dismissDialog takes no dialog argument; the same call closes the
                // material dialog too.
                AlertDialogUtil.dismissDialog();
            }
        });

        AlertDialogUtil.showCustomViewDialog(getActivity(), view);
    }

    private void initDimMaterialClick(List<String> strings) {
        // Nothing to show, so no dialog opens and no message appears.
        if (strings == null || strings.size() == 0) {
            return;
        }

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_bottom_dim_material_dialog, null);
        RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);
        DimMaterialAdapter dimMaterialAdapter = new DimMaterialAdapter();
        recyclerView.setAdapter(dimMaterialAdapter);
        // The list shown is the one passed in and is not copied; the copy button below reads the
        // same list.
        dimMaterialAdapter.setNewData(strings);

        view.findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogUtil.dismissDialog();
            }
        });

        view.findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each entry is followed by a newline, e.g. ["A", "B"] gives "A\nB\n".
                StringBuilder stringBuilder = new StringBuilder();
                for (String str : strings) {
                    stringBuilder.append(str + "\n");
                }
                Util.copyToClipboard(stringBuilder.toString(), getActivity());
                ToastView.showAutoDismiss(getActivity(), "复制成功");
                AlertDialogUtil.dismissDialog();
            }
        });
        AlertDialogUtil.showCustomViewDialog(getActivity(), view);
    }

    /**
     * No thread mode is given, so EventBus delivers this on the posting thread, unlike
     * onRefreshPage, which runs on the main thread.
     */
    @Subscribe
    public void refreshPage(AccessoryManifestOrderEvent event) {
        binding.swipyContainer.setRefreshing(true);
        ((AccessoryManifestListAdapter)binding.rvList.getAdapter()).setNewData(new ArrayList<>());
        viewModel.getAccessoryManifestList(SwipyRefreshLayoutDirection.TOP);
        viewModel.checkDimPerm();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPage(UpdateOrderListEvent refreshEvent) {
        // Does the same reset as refreshPage, but for order-list update events.
        binding.swipyContainer.setRefreshing(true);
        ((AccessoryManifestListAdapter)binding.rvList.getAdapter()).setNewData(new ArrayList<>());
        viewModel.getAccessoryManifestList(SwipyRefreshLayoutDirection.TOP);
        viewModel.checkDimPerm();
    }

    @Override
    public String getPageId() {
        // Returns null, so this fragment reports no page id.
        return null;
    }
}
