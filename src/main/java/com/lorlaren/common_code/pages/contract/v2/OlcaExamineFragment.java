/*
 * Shows a pull-to-refresh list of contracts under review, with two single-select filters (type and
 * status) and per-row actions that approve an item at once or reject it after a reason is typed
 * into a dialog. initView builds the header, list and filters, then schedules the first load,
 * which requests the list together with the type and status options. LiveData observers rebuild
 * each option list with a leading catch-all entry and give both lists to the adapter, while view
 * action events drive the refresh spinner and the empty view. Confirming a filter writes its code
 * into viewModel.params, or removes it, and reloads the list. The type and status fields hold the
 * current codes and are used to re-check the chosen entry whenever the options are rebuilt.
 */
package com.lorlaren.common_code.pages.contract.v2;

import android.text.InputType;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ContactListBean;
import com.lorlaren.common_code.bean.ContractType;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentContractExamineBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.contract.adapter.ContractExamineAdapter;
import com.lorlaren.common_code.pages.price.WJInputContentDialogFragment;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class OlcaExamineFragment extends AppBaseFragmentX<FragmentContractExamineBinding, OlcaExamineViewModel> {

    private boolean isSearchPage = false;

    private ContractExamineAdapter listAdapter;
    private EmptyView emptyView;

    private WJInputContentDialogFragment inputDialog;
    //合同类型、状态单选
    private FilterContentViewSingleSelect typeSelect, statusSelect;
    /**
     * Both stay null until their first non-empty option list arrives; once built, index 0 is
     * always the catch-all entry.
     */
    private List<Item> typeItems, statusItems;

    /**
     * The defaults 0 and -1 mean no filter: they equal the ids "0" and "-1" given to the catch-all
     * entries, and they cause the matching key to be removed from params instead of sent.
     */
    private int type = 0, status = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contract_examine;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initView(View rootView) {
        initHeadView();
        initListView();
        //筛选view
        initFilter();
        // Called after initListView and initFilter because the data it requests is delivered to
        // observers that use listAdapter, typeSelect and statusSelect.
        firstFetch();
    }

    @Override
    protected void initViewObservable() {
        obserCommonEvent();
        obserExamineList();
        obserContractStatus();
        obserContractType();
    }

    private void obserContractType() {
        viewModel.contractTypeLiveData.observe(this, new Observer<List<ContractType>>() {
            @Override
            public void onChanged(List<ContractType> contractTypeList) {
                // A non-empty list rebuilds typeItems from scratch, then checks the entry whose
                // parsed id equals the current type; for example, after the user confirmed an
                // entry with id "3", a refreshed list keeps that entry checked and its name on the
                // filter bar. If no id matches, nothing is checked here and the bar keeps its
                // earlier text.
                if (contractTypeList != null && contractTypeList.size() > 0) {
                    binding.filterView1.setVisibility(View.VISIBLE);
                    typeItems = new ArrayList<>();
                    typeItems.add(new Item("0", "全部类型"));
                    for (ContractType contractType : contractTypeList) {
                        typeItems.add(new Item(contractType.getLabel_id(), contractType.getLabel_name()));
                    }
                    typeSelect.setData(typeItems);
                    for (int i = 0; i < typeItems.size(); i++) {
                        // The comparison is numeric on the parsed id, so the catch-all id "0"
                        // matches the default type 0.
                        if (type == DataUtils.geParseNumber(typeItems.get(i).getId())) {
                            typeSelect.setDefaultCheck(i);
                            binding.filterView1.setTxtName(typeItems.get(i).getName());
                        }
                    }
                } else {
                    // A null or empty list only hides the filter bar; typeItems keeps whatever it
                    // held before.
                    binding.filterView1.setVisibility(View.GONE);
                }
                // Runs even when the type list is empty, so the adapter may receive a null typeItems
                // or a stale list from an earlier emission; the adapter needs both lists at
                // whatever state they are in.
                listAdapter.setStatusItems(typeItems, statusItems);
            }
        });
    }

    private void obserContractStatus() {
        viewModel.contractStatusLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> contractStatusList) {
                // Same rebuild as for types, but the catch-all id is "-1", matching the default
                // status -1, so a real status with id 0 stays distinct from the catch-all.
                if (contractStatusList != null && contractStatusList.size() > 0) {
                    binding.filterView2.setVisibility(View.VISIBLE);
                    statusItems = new ArrayList<>();
                    statusItems.add(new Item("-1", "全部状态"));
                    for (Item item : contractStatusList) {
                        statusItems.add(new Item(item.getId(), item.getName()));
                    }
                    statusSelect.setData(statusItems);
                    for (int i = 0; i < statusItems.size(); i++) {
                        if (status == DataUtils.geParseNumber(statusItems.get(i).getId())) {
                            statusSelect.setDefaultCheck(i);
                            binding.filterView2.setTxtName(statusItems.get(i).getName());
                        }
                    }
                } else {
                    binding.filterView2.setVisibility(View.GONE);
                }
                // As with types, the adapter receives both lists even when this one is still null.
                listAdapter.setStatusItems(typeItems, statusItems);
            }
        });
    }

    private void obserExamineList() {
        viewModel.contactItemV2LiveData.observe(this, new Observer<List<ContactListBean>>() {
            @Override
            public void onChanged(List<ContactListBean> contactItemBeanV2List) {
                // The option lists are passed before setNewData so the rows bound for the new data
                // see the latest type and status lists.
                listAdapter.setStatusItems(typeItems, statusItems);
                listAdapter.setNewData(contactItemBeanV2List);
            }
        });
    }

    private void obserCommonEvent() {
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // Which swipe directions the refresh layout accepts is decided by the view model,
                // not by this fragment.
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Every handled action except SHOW_REFRESH_LAYOUT stops the spinner; EMPTY_DATA
                // and API_ERROR show the event message, NET_ERROR passes the throwable, and any
                // other action is ignored.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });
    }


    private void firstFetch() {
        // Runs on the UI thread 400 ms later; the isRefreshing check keeps the spinner from being
        // switched on a second time, and the list, type and status requests are then issued
        // together.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!binding.swipyContainer.isRefreshing()) {
                    binding.swipyContainer.setRefreshing(true);
                }
                viewModel.getOlcaAuditList(SwipyRefreshLayoutDirection.TOP);
                viewModel.getContactType();
                viewModel.getContactStatus();
            }
        }, 400);

    }

    private void initFilter() {
        // Dropdown height is the screen height minus 120 dp, both converted to pixels; for
        // example, a screen 800 dp tall gives a dropdown 680 dp tall.
        int height = AppUtils.getScreenHeight(mContext) - DensityUtil.dp2px(mContext, 120);
        binding.filterView1.setExpandedViewHeight(height);
        binding.filterView2.setExpandedViewHeight(height);

        binding.filterView1.setTxtName("全部类型");
        binding.filterView2.setTxtName("全部状态");

        typeSelect = new FilterContentViewSingleSelect(mContext);
        statusSelect = new FilterContentViewSingleSelect(mContext);

        typeSelect.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> selectList) {

            }

            @Override
            public void confirm(List<Item> selectList) {
                // With a selection, the first item's name goes on the bar and its id becomes the
                // type code; the bar is marked selected only for a positive code, so choosing the
                // catch-all clears the mark. An empty selection falls back to the catch-all label
                // and code 0.
                if (selectList != null && selectList.size() > 0) {
                    binding.filterView1.setTxtName(selectList.get(0).getName());
                    type = DataUtils.geParseNumber(selectList.get(0).getId());
                    binding.filterView1.setSelected(type > 0);
                } else {
                    binding.filterView1.setTxtName("全部类型");
                    type = 0;
                }
                binding.filterView1.close();
                // Code 0 removes "type_id", so the next request carries no type filter; any other
                // code, such as 5, is sent as the string "5". The list is then reloaded from the
                // top.
                if (type == 0) {
                    viewModel.params.remove("type_id");
                } else {
                    viewModel.params.put("type_id", String.valueOf(type));
                }
                viewModel.getOlcaAuditList(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void reset() {

            }
        });
        statusSelect.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> selectList) {

            }

            @Override
            public void confirm(List<Item> selectList) {
                // Same handling as the type filter, except the fallback code is -1; the bar is
                // marked selected only when the code is above 0.
                if (selectList != null && selectList.size() > 0) {
                    binding.filterView2.setTxtName(selectList.get(0).getName());
                    status = DataUtils.geParseNumber(selectList.get(0).getId());
                    binding.filterView2.setSelected(status > 0);
                } else {
                    binding.filterView2.setTxtName("全部状态");
                    status = -1;
                }
                binding.filterView2.close();
                // Code -1 removes "status" from the request; every other code, 0 included, is sent
                // as a string.
                if (status == -1) {
                    viewModel.params.remove("status");
                } else {
                    viewModel.params.put("status", String.valueOf(status));
                }
                viewModel.getOlcaAuditList(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void reset() {

            }
        });


        // The two select views become the contents shown when each filter bar expands.
        binding.filterView1.setExpandedView(typeSelect);
        binding.filterView2.setExpandedView(statusSelect);
    }

    private void initListView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimary);
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));

        listAdapter = new ContractExamineAdapter(mContext);

        binding.rvList.setAdapter(listAdapter);

        emptyView = new EmptyView(mContext);
        listAdapter.setEmptyView(emptyView);

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens the detail screen, passing the row's numeric id as a string.
                int contactId = listAdapter.getData().get(position).getId();
                OlcaDetailActivity.startActivity(mContext, String.valueOf(contactId));
            }
        });
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The pass button approves the row at once with code "1" and an empty reason; the
                // back button opens the reason dialog, whose confirm sends code "2".
                int i = view.getId();
                if (i == R.id.tv_pass) {
                    ContactListBean contactItemV2 = listAdapter.getData().get(position);
                    String contactId = "" + contactItemV2.getId();
                    viewModel.submitAuditDealWith(contactId, "1", "");
                } else if (i == R.id.tv_back) {
                    showEditDialog(position);
                }
            }
        });
    }

    private void showEditDialog(int position) {
        // The row is captured before the dialog opens, so its confirm acts on this row regardless
        // of which row was tapped later.
        final ContactListBean item = listAdapter.getData().get(position);

        // The dialog is created once and reused; its listener is replaced on every show so that
        // confirm always refers to the latest tapped row.
        if (inputDialog == null) {
            inputDialog = new WJInputContentDialogFragment();
        }
        inputDialog.setEditContentListener(new WJInputContentDialogFragment.EditContentListener() {
            @Override
            public void confirm(String priceStr) {
                String contactId = "" + item.getId();
                // The text typed into the dialog is sent as the rejection reason, despite the
                // parameter's name.
                viewModel.submitAuditDealWith(contactId, "2", priceStr);
                inputDialog.dismiss();
            }

            @Override
            public void cancel() {
                inputDialog.dismiss();
            }
        });
        inputDialog.setTitle("驳回原因");
        inputDialog.setInputType(InputType.TYPE_CLASS_TEXT);
        inputDialog.setHint(" ");
        inputDialog.show(getFragmentManager(), "editPrice");
    }

    private void initHeadView() {
        // Inside BaseMainActivity the header only shows a left title; anywhere else it shows a
        // centred title and a back arrow that finishes the host activity.
        if (getActivity() instanceof BaseMainActivity) {
            binding.headView.setLeftTitle("合同审核");
        } else {
            binding.headView.setTitle("合同审核");
            binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
    }


    /**
     * Closes any open filter dropdown, both if both are showing, and returns false in that case;
     * it returns true only when neither dropdown was showing.
     */
    public boolean onBackPressed() {
        boolean finish = true;
        if (binding.filterView2 != null && statusSelect.isShown()) {
            binding.filterView2.close();
            finish = false;
        }
        if (binding.filterView1 != null && typeSelect.isShown()) {
            binding.filterView1.close();
            return false;
        }
        return finish;
    }


}
