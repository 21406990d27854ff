/*
 * Builds a batch notice for a set of bills: the bills arrive as a JSON list in the "ids" argument,
 * and the user picks one or more of three fixed node types, a required date, whether to notify the
 * supplier contact, and a team of roles. Roles come back from the role picker as a SelectRoleEvent
 * over EventBus, which replaces the team list; tapping a role's child view removes it. On submit
 * the inputs are checked, copied into an AddOrderNoticeParam and passed to the view model, which
 * sends it.
 */
package com.lorlaren.common_code.pages.scm.notice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.SelectRoleBean;
import com.lorlaren.common_code.callback.SelectRoleEvent;
import com.lorlaren.common_code.databinding.FragmentAddOrderNoticeBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.adapter.AddNoticeTeamAdapter;
import com.lorlaren.common_code.pages.scm.adapter.AddNoticeTypeListAdapter;
import com.lorlaren.common_code.pages.scm.bean.params.AddOrderNoticeParam;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManager;
import com.lorlaren.common_code.pages.select.SelectRoleListActivity;
import com.lorlaren.common_code.pages.workform.FlowLayoutManager;
import com.lorlaren.common_code.widget.SwicthButton;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddOrderNoticeFragment extends AppBaseFragmentX<FragmentAddOrderNoticeBinding, AddOrderNoticeViewModel> {


    private AddNoticeTypeListAdapter addNoticeTypeListAdapter;
    private AddNoticeTeamAdapter addNoticeTeamAdapter;
    private boolean isNoticeSupplier;
    /**
     * Bill ids parsed from the arguments; stays null when there are no arguments.
     */
    List<String> billIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus registration lasts from here to onDestroy, so SelectRoleEvent reaches
        // eventSelectRole while the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectRole(SelectRoleEvent event) {
        // Replaces rather than merges the team list, using the adapter created in
        // initNoticeServiceTeam.
        addNoticeTeamAdapter.setNewData(event.getRoleBeanList());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_order_notice;
    }

    @Override
    protected void initView(View view) {
        // initParams runs first so billIds is set; each remaining step wires one input section
        // and, for the lists, creates the adapter that submitData later reads.
        initParams();
        initHeadView();
        initSelectType();
        initSelectDate();
        initNoticeSupplier();
        initNoticeServiceTeam();
        initSubmitButton();
    }

    private void initSubmitButton() {
        binding.btnBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
    }

    private void submitData() {
        // Validation stops at the first failure with a toast: at least one node type must be
        // selected, then the date text must be non-empty.
        if(addNoticeTypeListAdapter.getSelectData().size() == 0){
            ToastView.showAutoDismiss(mContext,"请选择节点");
            return;
        }
        if(TextUtils.isEmpty(binding.tvDate.getText().toString())){
            ToastView.showAutoDismiss(mContext,"请选择要求时间");
            return;
        }
        // The supplier switch is sent as 1 or 0, and the date is the text the date dialog wrote
        // into tvDate.
        AddOrderNoticeParam addNoticeParm = new AddOrderNoticeParam();
        addNoticeParm.setNotice_supplier_link_man(isNoticeSupplier ? 1 : 0);
        addNoticeParm.setBill_ids(billIds);
        addNoticeParm.setRequire_date(binding.tvDate.getText().toString());
        addNoticeParm.setTask_types(addNoticeTypeListAdapter.getSelectData());
        // Team roles are sent as string ids built from every role in the adapter, e.g. id 42
        // becomes "42".
        List<String> ids = new ArrayList<>();
        for (SelectRoleBean roleBean : addNoticeTeamAdapter.getData()) {
            ids.add(roleBean.getId()+"");
        }
        addNoticeParm.setTeam_roles(ids);

        // Sending, the loading dialog and closing the screen on success are handled by the view
        // model.
        viewModel.submitEventNoticeSupplier(addNoticeParm);
    }

    private void initNoticeServiceTeam() {
        binding.llNoticeServiceTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the role picker; this fragment updates its team list only from
                // SelectRoleEvent, not from a result of this call.
                SelectRoleListActivity.startActivity(mContext);
            }
        });
        addNoticeTeamAdapter = new AddNoticeTeamAdapter();
        binding.doUserList.setLayoutManager(new FlowLayoutManager());
        binding.doUserList.setAdapter(addNoticeTeamAdapter);
        addNoticeTeamAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes directly from the adapter's backing list, so the full
                // notifyDataSetChanged is needed to redraw; submitData reads this same list.
                addNoticeTeamAdapter.getData().remove(position);
                addNoticeTeamAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initNoticeSupplier() {
        binding.sbNoticeSupplier.setOnChangeStateListener(new SwicthButton.OnChangeStateListener() {
            @Override
            public void change(Boolean isOn) {
                // isNoticeSupplier starts false and changes only when the switch reports a change,
                // so an untouched switch submits 0.
                isNoticeSupplier = isOn;
            }
        });
    }

    private void initSelectDate() {
        binding.llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog();
            }
        });
    }

    private void showDateDialog() {
        // A new dialog is created per tap; the picked text goes straight into tvDate, which
        // submitData checks and sends as is.
        WJDateDialogSimple dateDialogSimple = new WJDateDialogSimple(mContext);
        dateDialogSimple.show(false, new WJDateDialogSimple.WJOnDateCheck() {
            @Override
            public void onSelectItem(String txt) {
                binding.tvDate.setText(txt);
            }
        });
    }

    private void initSelectType() {
        LinearLayoutManager llManager = new LinearLayoutManager(mContext);
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycerType.setLayoutManager(llManager);
        addNoticeTypeListAdapter = new AddNoticeTypeListAdapter();
        binding.recycerType.setAdapter(addNoticeTypeListAdapter);
        addNoticeTypeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a type toggles its check flag in place and redraws the list; which items
                // count as selected is decided by the adapter's getSelectData.
                boolean check = addNoticeTypeListAdapter.getData().get(position).isCheck();
                addNoticeTypeListAdapter.getData().get(position).setCheck(!check);
                addNoticeTypeListAdapter.notifyDataSetChanged();
            }
        });

        // The three node types are fixed: each id is sent as given and its display name comes from
        // OrderDataManager for the same number, so an id and its name lookup must change together.
        List<Item> items = new ArrayList<>();
        Item deliveryType = new Item();
        deliveryType.setId("127");
        deliveryType.setName(OrderDataManager.getOrderNoticeEventTypeName(127));
        items.add(deliveryType);

        Item installType = new Item();
        installType.setId("129");
        installType.setName(OrderDataManager.getOrderNoticeEventTypeName(129));
        items.add(installType);


        Item acceptType = new Item();
        acceptType.setId("133");
        acceptType.setName(OrderDataManager.getOrderNoticeEventTypeName(133));
        items.add(acceptType);

        addNoticeTypeListAdapter.setNewData(items);
    }

    private void initParams() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The "ids" argument holds a JSON array of strings, parsed into billIds.
            billIds = JsonConverter.parseListFromJsonString(arguments.getString("ids"), String.class);
        }
    }

    private void initHeadView() {
        binding.headView.setTitle("批量通知");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes the host activity only while the fragment is attached to one.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    protected void initViewObservable() {

    }

    @Override
    public String getPageId() {
        return null;
    }
}
