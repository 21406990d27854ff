/*
 * Collects an overdue-delay entry for a customer and sends it through AddOverdueViewModel. The
 * chosen customer arrives as a ClientEvent over EventBus. That event stores the project and
 * customer ids and asks the view model for overdue node types, which obserType copies into
 * typeList for the bottom picker. Attachments arrive as a WoodCashApplyRefreshFileEvent that
 * replaces the list adapter's data. submit checks each field in turn, builds an
 * AddPropertyInfoParam from the stored state, and the host activity is finished once the view
 * model posts a result.
 */
package com.lorlaren.common_code.pages.site.overdue;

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
import com.lorlaren.common_code.bean.OverdueTypeBean;
import com.lorlaren.common_code.bean.PropertyAddBean;
import com.lorlaren.common_code.bean.PropertyExtensionInfoBean;
import com.lorlaren.common_code.bean.params.AddPropertyInfoParam;
import com.lorlaren.common_code.callback.ClientEvent;
import com.lorlaren.common_code.databinding.FragmentAddOverdueBinding;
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

public class AddOverdueFragment extends AppBaseFragmentX<FragmentAddOverdueBinding, AddOverdueViewModel> {

    /**
     * Picker items for overdue nodes, rebuilt each time the view model posts types; their check
     * flags also keep the current choice marked between dialog openings.
     */
    List<Item> typeList = new ArrayList<>();
    /**
     * Date text returned by the date dialog; submit refuses to send while it is empty.
     */
    private String selectDate;
    /**
     * Id of the chosen picker item, read back from Item.getId and parsed to a number in submit.
     */
    private String selectTypeId;
    /**
     * Project id (from the client's getPm) and customer id as text, both overwritten by each
     * ClientEvent and sent with the submit request.
     */
    private String site_id, csr_customer_id;
    /**
     * Last chosen customer; null until a ClientEvent arrives, which is the first thing submit
     * checks.
     */
    Client client;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so both subscriber methods below
        // receive events across the fragment's life.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it updates a view. Besides storing the ids, it requests
     * overdue types for this project and customer, so the node list depends on which customer was
     * picked. A client id of 42 is stored as the string "42".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventOnClientEvent(ClientEvent clientEvent) {
        this.client = clientEvent.getClient();
        binding.cslvCustomer.setContent(client.getName());
        viewModel.getTaskOverdueWayTypes(client.getPm().getId(), client.getId() + "");
        site_id = client.getPm().getId();
        csr_customer_id = client.getId() + "";

    }

    /**
     * No thread mode is given, so EventBus uses its default POSTING mode and runs this on the
     * posting thread. The event's list replaces the whole attachment list rather than being
     * appended, and nothing happens before the adapter is set.
     */
    @Subscribe
    public void refreshFileList(WoodCashApplyRefreshFileEvent fileBeanEvent) {
        if (binding.rvFileList.getAdapter() != null) {
            ((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).setNewData(fileBeanEvent.getFileList());
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_overdue;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initView(View v) {
        // initSelectFile installs the adapter that submit, toSelectPicFile and refreshFileList
        // later read from rvFileList.
        initParams();
        initHeadView();
        initSelectCustomer();
        initSelectOverdueNode();
        initSelectDate();
        initSelectFile();
        initSubmitButton();
    }

    @Override
    protected void initViewObservable() {
        obserSubmitResult();
        obserType();
    }


    private void initSubmitButton() {
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    /**
     * Checks run in a fixed order: customer, node, reason, attachments, then date. It stops at the
     * first failure with a toast, so one tap shows at most one message.
     */
    private void submit() {
        if (client == null) {
            ToastView.showAutoDismiss(mContext, "请选择客户");
            return;
        }
        if (TextUtils.isEmpty(selectTypeId)) {
            ToastView.showAutoDismiss(mContext, "请选择逾期节点");
            return;
        }
        if (TextUtils.isEmpty(binding.etReason.getText().toString())) {
            ToastView.showAutoDismiss(mContext, "请输入逾期原因");
            return;
        }
        // Reads the adapter installed in initSelectFile; an empty attachment list blocks
        // submission.
        List<AttachmentFileBean> data = ((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).getData();
        if (data.size() == 0) {
            ToastView.showAutoDismiss(mContext, "请上传附件");
            return;
        }
        if (TextUtils.isEmpty(selectDate)) {
            ToastView.showAutoDismiss(mContext, "请选择下次完成时间");
            return;
        }
        AddPropertyInfoParam addPropertyInfoParam = new AddPropertyInfoParam();
        // Every request from this screen carries the delay-application flag "1".
        addPropertyInfoParam.setIs_delay_apply("1");
        addPropertyInfoParam.setProject_id(site_id);
        addPropertyInfoParam.setCsr_customer_id(csr_customer_id);
        addPropertyInfoParam.setType(DataUtils.geParseNumber(selectTypeId));
        PropertyExtensionInfoBean propertyExtensionInfoParam = new PropertyExtensionInfoBean();
        PropertyExtensionInfoBean.ResultInfoBean resultInfo = new PropertyExtensionInfoBean.ResultInfoBean();
        resultInfo.setRemark(binding.etReason.getText().toString());
        resultInfo.setDeadline(selectDate);
        // Only attachment file ids are sent, in adapter order; two attachments with ids a and b
        // give [a, b].
        List<String> fileList = new ArrayList<>();
        for (AttachmentFileBean attachmentFileBean : data) {
            fileList.add(attachmentFileBean.getFile_id());
        }
        resultInfo.setFile_res_ids(fileList);
        propertyExtensionInfoParam.setResult_info(resultInfo);
        addPropertyInfoParam.setExtension_info(propertyExtensionInfoParam);
        // The view model copies the 2 onto the returned bean; this fragment's observer ignores it
        // and just finishes the activity.
        viewModel.submitAddProperty(addPropertyInfoParam, 2);
    }

    private void initSelectDate() {
        binding.llSelectDate.setOnClickListener(v -> showDateDialog());
    }

    private void obserType() {
        // Each post clears and refills the list, building one item per bean from its type and
        // name, in the order received.
        viewModel.overdueTypeLiveData.observe(this, cashTypeBeans -> {
            typeList.clear();
            for (OverdueTypeBean overdueTypeBean : cashTypeBeans) {
                typeList.add(new Item(overdueTypeBean.getType(), overdueTypeBean.getName()));
            }
        });
    }


    private void showDateDialog() {
        // The chosen date string is kept for submit and shown unchanged in the date field.
        WJDateDialogSimple dialog = new WJDateDialogSimple(mContext);
        dialog.show(false, new WJDateDialogSimple.WJOnDateCheck() {
            @Override
            public void onSelectItem(String data) {
                selectDate = data;
                binding.tvDiscloseDate.setText(data);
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


    private void showSelectCashTypeDialog() {
        // Types exist only after a customer is picked and the type request succeeds, so before
        // that a toast is shown instead of an empty picker.
        if (typeList == null || typeList.size() == 0) {
            ToastView.showAutoDismiss(mContext, "暂无逾期节点");
            return;
        }
        BottomSelectListDialog dialog = new BottomSelectListDialog("逾期节点", true,
             typeList);
        dialog.show(getFragmentManager(), "cashTypeList");
        dialog.setOnSelectItemListener(new BottomSelectListDialog.OnSelectItemListener() {
            @Override
            public void onSelectItem(int position) {
                // Clears every check flag before marking the tapped item, so exactly one item
                // stays checked. It then records that item's id and name.
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setCheck(false);
                }
                typeList.get(position).setCheck(true);
                selectTypeId = typeList.get(position).getId();
                binding.cslvCashType.setContent(typeList.get(position).getName());
                dialog.dismiss();
            }
        });
    }

    private void initSelectCustomer() {
        binding.cslvCustomer.setOnClickListener(v -> {
            // No result is read here; this fragment takes the chosen customer from
            // eventOnClientEvent.
            SelectClientActivity.startActivity(getActivity(), 26);
        });

    }

    private void obserSubmitResult() {
        // The view model posts only on an OK response code, so reaching this closes the host
        // activity after a successful submit.
        viewModel.addResultLiveDate.observe(this, propertyAddBean -> {
            getActivity().finish();
        });
    }

    /**
     * 初始化传递的值
     */
    private void initParams() {
        getArguments();

    }

    /**
     * 设置标题栏
     */
    private void initHeadView() {
        binding.headView.setTitle("逾期信息添加");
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
     * 选择文件
     */
    private void initSelectFile() {
        binding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        ApplyWoodCashFileAdapter applyWoodCashFileAdapter = new ApplyWoodCashFileAdapter();
        binding.rvFileList.setAdapter(applyWoodCashFileAdapter);
        // A child-view click in any row and a tap on llPicPath both open the attachment screen.
        applyWoodCashFileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                toSelectPicFile();
            }
        });
        binding.llPicPath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toSelectPicFile();
            }
        });
    }


    /**
     * 选择附件
     */
    private void toSelectPicFile() {
        // Copies the adapter's current attachments into a new list and serializes it with
        // JsonConverter for the attachment list screen. A WoodCashApplyRefreshFileEvent is what
        // replaces the list in refreshFileList.
        List<AttachmentFileBean> lists = new ArrayList<>();
        if (binding.rvFileList.getAdapter() != null) {
            lists.addAll(((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).getData());
        }
        AttachmentFileListActivity.startActivity(mContext, true, JsonConverter.toJsonString(lists), 4, false);
    }


}
