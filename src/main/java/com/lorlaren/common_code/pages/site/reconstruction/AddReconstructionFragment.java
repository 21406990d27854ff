/*
 * Collects a customer, a type, a remark, attachments and a start and end date, checks them, and
 * sends one add request through the view model, closing the host activity once the view model
 * publishes a result. The customer and the attachment list arrive as EventBus events from other
 * screens, while the type and the dates come from dialogs that write straight into fields. submit
 * reads only those fields and the list adapter, so each value must have been set by its callback
 * before the button is pressed. Subscriptions are bounded by the register in onCreate and the
 * unregister in onDestroy.
 */
package com.lorlaren.common_code.pages.site.reconstruction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.PropertyAddBean;
import com.lorlaren.common_code.bean.PropertyExtensionInfoBean;
import com.lorlaren.common_code.bean.params.AddPropertyInfoParam;
import com.lorlaren.common_code.callback.ClientEvent;
import com.lorlaren.common_code.databinding.FragmentAddReconstructionBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.pages.scm.woodcash.adapter.ApplyWoodCashFileAdapter;
import com.lorlaren.common_code.pages.scm.woodcash.callback.WoodCashApplyRefreshFileEvent;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;
import com.lorlaren.common_code.widget.dialog.bottomlist.BottomSelectListDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddReconstructionFragment extends AppBaseFragmentX<FragmentAddReconstructionBinding, AddReconstructionViewModel> {
    /**
     * Set only by eventOnClientEvent; submit treats null as no customer chosen.
     */
    Client client;

    /**
     * Id string of the item picked in the type dialog; null until a pick is made.
     */
    private String selectTypeId;
    /**
     * Both are derived from client in eventOnClientEvent and sent unchanged in the request.
     */
    private String site_id,csr_customer_id;
    /**
     * Strings exactly as returned by the date dialog; nothing checks that the end comes after the
     * start.
     */
    private String startDate,endDate;
    @Override
    public String getPageId() {
        return null;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events reach this instance for as long as it
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it writes to a view; the client id becomes a string, so an
     * id of 42 is sent as "42", and site_id is taken from the client's getPm() object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventOnClientEvent(ClientEvent event) {
        client = event.getClient();
        binding.cslvCustomer.setContent(client.getName());
        site_id = client.getPm().getId();
        csr_customer_id = client.getId()+"";
    }
    /**
     * With no thread mode, EventBus calls this on the posting thread; the event's list replaces
     * the whole adapter list, and nothing happens if initSelectFile has not yet set the adapter.
     */
    @Subscribe
    public void refreshFileList(WoodCashApplyRefreshFileEvent fileBeanEvent) {
        if (binding.rvFileList.getAdapter()!=null){
            ((ApplyWoodCashFileAdapter)binding.rvFileList.getAdapter()).setNewData(fileBeanEvent.getFileList());
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_reconstruction;
    }

    /**
     * initSelectFile must run here because submit and toSelectPicFile cast the adapter it
     * installs.
     */
    @Override
    protected void initView(View view) {
        initParams();
        initHeadView();
        initSelectCustomer();
        initSelectOverdueNode();
        initStartDate();
        initSelectFile();
        initSubmitButton();
    }

    @Override
    protected void initViewObservable() {
        obserSubmitResult();
    }

    private void initSubmitButton() {
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }
    /**
     * Checks run in a fixed order and the first failure shows its toast and returns without
     * sending anything; the attachment check casts the adapter without a null test and relies on
     * initView having installed it.
     */
    private void submit() {
        if (client == null) {
            ToastView.showAutoDismiss(mContext, "请选择客户");
            return;
        }
        if (TextUtils.isEmpty(selectTypeId)) {
            ToastView.showAutoDismiss(mContext, "请选择类型");
            return;
        }
        if (TextUtils.isEmpty(binding.etReason.getText().toString())) {
            ToastView.showAutoDismiss(mContext, "请输入备注信息");
            return;
        }
        List<AttachmentFileBean> data = ((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).getData();
        if (data.size()==0){
            ToastView.showAutoDismiss(mContext, "请上传附件");
            return;
        }
        if (TextUtils.isEmpty(startDate)) {
            ToastView.showAutoDismiss(mContext, "请选择预计开始时间");
            return;
        }
        if (TextUtils.isEmpty(endDate)) {
            ToastView.showAutoDismiss(mContext, "请选择预计结束时间");
            return;
        }
        // Type comes from parsing selectTypeId with DataUtils.geParseNumber, while the remark,
        // dates and file ids are nested as result_info inside extension_info.
        AddPropertyInfoParam param = new AddPropertyInfoParam();
        param.setType(DataUtils.geParseNumber(selectTypeId));
        param.setProject_id(site_id);
        param.setCsr_customer_id(csr_customer_id);
        param.setType(DataUtils.geParseNumber(selectTypeId));
        PropertyExtensionInfoBean infoBean = new PropertyExtensionInfoBean();
        PropertyExtensionInfoBean.ResultInfoBean resultInfoBean = new PropertyExtensionInfoBean.ResultInfoBean();
        resultInfoBean.setRemark(binding.etReason.getText().toString());

        resultInfoBean.setStart_date(startDate);
        resultInfoBean.setEnd_date(endDate);


        // Only the file ids are sent, in the order the adapter holds them.
        List<String> ids = new ArrayList<>();
        for (AttachmentFileBean bean : data) {
            ids.add(bean.getFile_id());
        }
        resultInfoBean.setFile_res_ids(ids);
        infoBean.setResult_info(resultInfoBean);
        param.setExtension_info(infoBean);
        viewModel.submitAddProperty(param);
    }

    private void initStartDate() {
        binding.llStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog();
            }
        });
        binding.llEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEndDateDialog();
            }
        });
    }

    /**
     * Each tap builds a new dialog; a pick overwrites startDate and its label, and
     * showEndDateDialog does the same for endDate.
     */
    private void showDateDialog() {
        WJDateDialogSimple wjDateDialogSimple = new WJDateDialogSimple(mContext);
        wjDateDialogSimple.show(false, new WJDateDialogSimple.WJOnDateCheck() {
            @Override
            public void onSelectItem(String date) {
                startDate = date;
                binding.tvStartDate.setText(date);
            }
        });
    }
    private void showEndDateDialog() {
        WJDateDialogSimple wjDateDialogSimple = new WJDateDialogSimple(mContext);
        wjDateDialogSimple.show(false, new WJDateDialogSimple.WJOnDateCheck() {
            @Override
            public void onSelectItem(String date) {
                endDate = date;
                binding.tvEndDate.setText(date);
            }
        });
    }
    private void initSelectOverdueNode() {
        binding.cslvCashType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectCashTypeDialog();
            }
        });
    }

    /**
     * The list is rebuilt on every opening, so the dialog starts with no item checked even after
     * an earlier pick.
     */
    private void showSelectCashTypeDialog() {
        List<Item> typeList = new ArrayList<>();
        typeList.add(new Item("310", "拆改"));
        typeList.add(new Item("320", "土建"));
        BottomSelectListDialog selectCashTypeDialog = new BottomSelectListDialog("逾期节点", true, typeList);
        selectCashTypeDialog.show(getFragmentManager(), "cashTypeList");
        selectCashTypeDialog.setOnSelectItemListener(new BottomSelectListDialog.OnSelectItemListener() {
            @Override
            public void onSelectItem(int index) {
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setCheck(false);
                }
                typeList.get(index).setCheck(true);
                selectTypeId = typeList.get(index).getId();
                binding.cslvCashType.setContent(typeList.get(index).getName());
                selectCashTypeDialog.dismiss();
            }
        });
    }

    private void initSelectCustomer() {
        binding.cslvCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen client comes back as a ClientEvent handled by eventOnClientEvent, not
                // through an activity result.
                SelectClientActivity.startActivity(getActivity(), 26);
            }
        });
    }

    private void obserSubmitResult() {
        // Observed with the fragment as lifecycle owner; any value that is set, even null data,
        // finishes the activity, and the view model sets it only on a success code.
        viewModel.addResultLiveDate.observe(this, new Observer<PropertyAddBean>() {
            @Override
            public void onChanged(PropertyAddBean propertyAddBean) {
                getActivity().finish();
            }
        });
    }

    private void initParams() {
        getArguments();
    }

    private void initHeadView() {
        binding.headView.setTitle("拆改/土建");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }
    /**
     * Both a child click in a list item and the header row open the same picker; the list shown
     * changes only when refreshFileList receives an event.
     */
    private void initSelectFile() {
        binding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        ApplyWoodCashFileAdapter applyWoodCashFileAdapter = new ApplyWoodCashFileAdapter();
        binding.rvFileList.setAdapter(applyWoodCashFileAdapter);
        applyWoodCashFileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                toSelectPicFile();
            }
        });
        binding.llPicPath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSelectPicFile();
            }
        });
    }

    /**
     * Copies the adapter's current data, or sends an empty list if no adapter is set, and passes
     * it to the picker serialized as JSON.
     */
    private void toSelectPicFile() {
        List<AttachmentFileBean> chooseList = new ArrayList<>();
        if (binding.rvFileList.getAdapter()!=null){
            chooseList.addAll(((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).getData());
        }
        AttachmentFileListActivity.startActivity(mContext, true, JsonConverter.toJsonString(chooseList), 4, false);
    }
}
