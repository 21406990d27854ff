/*
 * Lets the user edit and save a cash customer's clue record, which arrives as JSON in the "info"
 * extra, and returns RESULT_CODE to the caller after a save succeeds. initView runs header, data
 * and listener setup in that order. initData parses the record, fills rate fields from company
 * config, and has dealData fill the fields: fields whose lock flag is 1 become read-only, and the
 * department and type lists are requested only when the value is empty and unlocked. The dialogs
 * built by the LiveData observers set dept_id and type_name, and the staff picker sets designer_id
 * through onActivityResult. saveInfo then checks these values and sends them through the view
 * model.
 */
package com.lorlaren.common_code.pages.cash;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityCashCustomerInfoBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.cash.bean.CashCustomerInfoBean;
import com.lorlaren.common_code.pages.cash.bean.CashCustomerSaveInfoBean;
import com.lorlaren.common_code.pages.cash.bean.CashDeptListBean;
import com.lorlaren.common_code.pages.cash.bean.RateConfigInfoBean;
import com.lorlaren.common_code.pages.cash.viewmodel.CashCustomerInfoViewModel;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;

import java.util.ArrayList;
import java.util.List;

public class CashCustomerInfoActivity extends AppBaseVMActivity<ActivityCashCustomerInfoBinding, CashCustomerInfoViewModel> {
    /**
     * Department picker. It stays null until the department list arrives, and it is reset to null
     * after a department is picked, so later taps on llCompany do nothing.
     */
    private WJDialogFragmentBottomList dialogBottomList;
    /**
     * Business type picker, built when the type list arrives. Unlike the department picker, it is
     * kept after a selection, so the type can be picked again.
     */
    private WJDialogFragmentBottomList typeBottomList;
    /**
     * Department list whose indices match the picker entries; the picker adds one extra entry
     * after them.
     */
    private List<CashDeptListBean> deptList;
    private List<RateConfigInfoBean> typeList;
    /**
     * Request body, created in initData and filled field by field in saveInfo just before each
     * save.
     */
    CashCustomerSaveInfoBean saveInfoBean;
    /**
     * Set only in onActivityResult. It is never prefilled from customerInfoBean, so an unlocked
     * designer must always be picked before saveInfo accepts the form.
     */
    private String designer_id;
    /**
     * Parsed from the "info" extra. If it is null, initData finishes the activity before any field
     * is filled.
     */
    CashCustomerInfoBean customerInfoBean;

    /**
     * Comes from the record's profit department when a department name is preset, otherwise from
     * the department picker.
     */
    private String dept_id;

    private String type_name;

    /**
     * Holds at most one user, the current designer, and is passed to the staff picker as its
     * current selection.
     */
    private List<UserBean> selectIds_design;

    /**
     * Request code that startActivityResult uses. The caller receives RESULT_CODE only after a
     * successful save.
     */
    public static final int REQUEST_CODE = 73;
    public static final int RESULT_CODE = 74;

    /**
     * The bean argument must be the JSON of a CashCustomerInfoBean. An Activity is required
     * because the caller waits for a result.
     */
    public static void startActivityResult(Activity context, String bean){
        Intent intent = new Intent(context,CashCustomerInfoActivity.class);
        intent.putExtra("info",bean);
        context.startActivityForResult(intent,REQUEST_CODE);
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_customer_info;
    }

    private void initHead() {
        binding.headView.setTitle("线索信息");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * initData must run before initListener. It creates saveInfoBean and selectIds_design, which
     * the listeners use, and it may finish the activity early.
     */
    @Override
    protected void initView() {
        initHead();
        initData();

        initListener();
    }

    private void initListener() {
        binding.wjBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInfo();
            }
        });
        binding.wjBlueButton.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Each check passes if the field is non-empty or its lock flag is exactly 1. For example, an
     * empty name with lock flag 1 passes and "" is sent. A lock flag of 0 or 2 still requires a
     * value. The first check that fails shows a toast and stops the save.
     */
    private void saveInfo() {
        if(TextUtils.isEmpty(binding.fsltvCustomerName.getValueText().trim()) && customerInfoBean.getIs_name_lock_status() != 1){
            ToastView.showAutoDismiss(mContext,"请输入用户姓名");
            return;
        }
        if(TextUtils.isEmpty(binding.fsltvCustomerAddress.getValueText().trim()) && customerInfoBean.getIs_detailed_address_lock() != 1){
            ToastView.showAutoDismiss(mContext,"请输入客户地址");
            return;
        }
        if(TextUtils.isEmpty(binding.fsltvFloorArea.getValueText().trim()) && customerInfoBean.getIs_floor_area_lock() != 1){
            ToastView.showAutoDismiss(mContext,"请输入建筑面积");
            return;
        }
        if(TextUtils.isEmpty(designer_id) && customerInfoBean.getIs_designer_user_id_lock() != 1){
            ToastView.showAutoDismiss(mContext,"请选择设计师");
            return;
        }
        if(TextUtils.isEmpty(dept_id) && customerInfoBean.getIs_profit_dept_id_lock() != 1){
            ToastView.showAutoDismiss(mContext,"请选择部门");
            return;
        }
        if(TextUtils.isEmpty(type_name) && customerInfoBean.getIs_rate_type_name_lock() != 1){
            ToastView.showAutoDismiss(mContext,"请选择业务类型");
            return;
        }
        // Locked text fields are still sent, with the values that dealData copied from the record
        // into the views.
        saveInfoBean.setCompany_id(customerInfoBean.getCompany_id());
        saveInfoBean.setCsr_customer_id(customerInfoBean.getCsr_customer_id());
        saveInfoBean.setDetailed_address(binding.fsltvCustomerAddress.getValueText().trim());
        saveInfoBean.setFloor_area(binding.fsltvFloorArea.getValueText().trim());
        saveInfoBean.setDesigner_user_id(designer_id);
        saveInfoBean.setProfit_dept_id(dept_id);
        saveInfoBean.setRate_type_name(type_name);
        saveInfoBean.setName(binding.fsltvCustomerName.getValueText().trim());
        // Unlike the other text fields, the rate values are not trimmed. They hold whatever the
        // config callback wrote into the views, if it ran.
        saveInfoBean.setTax_rate(binding.fsltvTaxRate.getValueText());
        saveInfoBean.setManage_rate(binding.fsltvManageRate.getValueText());

        // The outcome comes back through the saveBean and viewActionEvent observers in
        // initViewObservable.
        viewModel.saveCashCustomerInfo(saveInfoBean);
    }

    private void initData() {
        selectIds_design = new ArrayList<>();
        saveInfoBean = new CashCustomerSaveInfoBean();
        binding.fsltvCustomerName.setTitleText("客户姓名");
        binding.fsltvCustomerName.setCanEdit(true);
        binding.fsltvCustomerName.setMustInput(true);
        binding.fsltvCustomerAddress.setTitleText("客户地址");
        binding.fsltvCustomerAddress.setCanEdit(true);
        binding.fsltvCustomerAddress.setMustInput(true);

        binding.fsltvFloorArea.setTitleText("建筑面积");
        binding.fsltvFloorArea.setCanEdit(true);
        binding.fsltvFloorArea.setMustInput(true);

        binding.fsltvDesigner.setTitleText("设计师");

        binding.fsltvDesigner.setMustInput(true);

        binding.fsltvDesigner.setValueText("请选择 >");
        binding.fsltvCompany.setTitleText("所属部门");
        binding.fsltvCompany.setMustInput(true);

        binding.fsltvType.setTitleText("业务类型");
        binding.fsltvType.setMustInput(true);
        binding.fsltvType.setValueText("请选择 >");
        // Each rate view is titled with its own label, and saveInfo sends each view's value under
        // its own name.
        binding.fsltvTaxRate.setTitleText("税金比例");
        binding.fsltvManageRate.setTitleText("管理费比例");

        binding.fsltvManageRate.getLl_content().setBackground(null);

        // Reads the JSON passed by startActivityResult under the same key.
        if(getIntent()!=null){
            customerInfoBean = JsonConverter.parseObjectFromJsonString(getIntent().getStringExtra("info"),CashCustomerInfoBean.class);
        }
        // With no usable record, the lock flags that dealData and saveInfo read do not exist, so
        // the page closes.
        if(customerInfoBean == null){
            finish();
            return;
        }

        // The rate views are filled only when the config callback runs; dealData does not wait for
        // it.
        getConfigData();
        dealData();
    }

    /**
     * Text fields show the record's values and become read-only when locked. For department and
     * type, a preset value wins. Otherwise, if the field is unlocked, the list is fetched and the
     * row opens its picker. If the value is empty and locked, the row gets neither a value nor a
     * click handler.
     */
    private void dealData() {
        binding.fsltvCustomerName.setValueText(customerInfoBean.getName());
        if(customerInfoBean.getIs_name_lock_status() == 1){
            binding.fsltvCustomerName.setCanEdit(false);
        }
        binding.fsltvCustomerAddress.setValueText(customerInfoBean.getDetailed_address());
        if(customerInfoBean.getIs_detailed_address_lock() == 1){
            binding.fsltvCustomerAddress.setCanEdit(false);
        }
        binding.fsltvFloorArea.setValueText(customerInfoBean.getFloor_area());
        if(customerInfoBean.getIs_floor_area_lock() == 1){
            binding.fsltvFloorArea.setCanEdit(false);
        }
        if(!TextUtils.isEmpty(customerInfoBean.getProfit_dept_name())){
            binding.fsltvCompany.setValueText(customerInfoBean.getProfit_dept_name());
            dept_id = customerInfoBean.getProfit_dept_id();
        }else if(customerInfoBean.getIs_profit_dept_id_lock() != 1){
            binding.fsltvCompany.setValueText("请选择 >");
            viewModel.getCashDeptList();
            binding.llCompany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogBottomList != null)
                        dialogBottomList.show(getSupportFragmentManager(),"dialog");
                }
            });
        }
        // The designer row becomes clickable only when it is unlocked. A locked designer is never
        // set and passes validation.
        if(customerInfoBean.getIs_designer_user_id_lock() != 1){
            binding.llDesigner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The "site_assign_admin" tag returns as the pageType extra, which
                    // onActivityResult switches on.
                    SelectStaffJumpUtil.selectStaffWithRadio(CashCustomerInfoActivity.this, "site_assign_admin",selectIds_design);
                }
            });
        }

        if(!TextUtils.isEmpty(customerInfoBean.getRate_type_name())){
            binding.fsltvType.setValueText(customerInfoBean.getRate_type_name());
            type_name = customerInfoBean.getRate_type_name();
        }else if(customerInfoBean.getIs_rate_type_name_lock() != 1){
            binding.fsltvType.setValueText("请选择 >");
            viewModel.getCashTypeList();
            binding.llType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (typeBottomList != null)
                        typeBottomList.show(getSupportFragmentManager(),"typeDialog");
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any started screen that returns RESULT_SELECT_PERSON
        // reaches this branch.
        if(resultCode == Constants.RESULT_SELECT_PERSON){
            String pageType=data.getStringExtra("pageType");//返回结果后根据此判断返回的类型
            List<UserBean> temp_list = (ArrayList<UserBean>)data.getSerializableExtra("PERSON_IDS");
            switch (pageType) {
                case "site_assign_admin"://选择的员工
                    selectIds_design.clear();
                    // Only the first returned user is kept, so the selection holds a single
                    // designer.
                    selectIds_design.add(temp_list.get(0));
                    binding.fsltvDesigner.setValueText(temp_list.get(0).getNickname());
                    designer_id = temp_list.get(0).getUser_id();
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Loads the company's self-config by key and uses only the first dictionary entry. It fills
     * the tax and management rate views only when that entry's page_time_in_open flag is true;
     * otherwise the views stay as they are.
     */
    private void getConfigData() {
        NoticeConfigUtil.getInstance().getCmpConfigById(this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String configData) {
                List<ClueConfig.DictBean> dictBeans = JsonConverter.parseListFromJsonString(configData, ClueConfig.DictBean.class);
                if(dictBeans == null || dictBeans.isEmpty()){
                    return;
                }
                ClueConfig.DictBean bean = dictBeans.get(0);
                if(bean != null && bean.getPage_time_in_open()){
                    binding.fsltvTaxRate.setValueText(bean.getTax_rate());
                    binding.fsltvManageRate.setValueText(bean.getManage_rate());
                }

            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.deptListLiveData.observe(this, new Observer<List<CashDeptListBean>>() {
            @Override
            public void onChanged(List<CashDeptListBean> cashDeptListBeans) {
                deptList = cashDeptListBeans;
                // Each new list emission builds a fresh dialog, which replaces the previous one.
                dialogBottomList = new WJDialogFragmentBottomList();

                List<String> strings = new ArrayList<>();
                for (CashDeptListBean bean :
                        deptList) {
                    strings.add(bean.getName());
                }
                // The added entry sits at position deptList.size(). With 3 departments, positions
                // 0 to 2 select one, and position 3 only dismisses the dialog.
                strings.add("取消");
                dialogBottomList.setConfigItems(strings);
                dialogBottomList.setOnSelectItemListener(new WJDialogFragmentBottomList.OnSelectItemListener() {
                    @Override
                    public void onClick(int position) {
                        if (position < deptList.size()) {
                            binding.fsltvCompany.setValueText(deptList.get(position).getName());
                            dept_id = deptList.get(position).getDepartment_id();
                            dialogBottomList.dismiss();
                            dialogBottomList = null;
                        } else {
                            dialogBottomList.dismiss();
                        }
                    }
                });
            }
        });

        viewModel.typeListLiveData.observe(this, new Observer<List<RateConfigInfoBean>>() {
            @Override
            public void onChanged(List<RateConfigInfoBean> cashDeptListBeans) {
                typeList = cashDeptListBeans;
                // The picker's entries are the type names, and type_name stores the name itself,
                // not an id.
                typeBottomList = new WJDialogFragmentBottomList();

                List<String> strings = new ArrayList<>();
                for (RateConfigInfoBean bean :
                        typeList) {
                    strings.add(bean.getType_name());
                }
                strings.add("取消");
                typeBottomList.setConfigItems(strings);
                typeBottomList.setOnSelectItemListener(new WJDialogFragmentBottomList.OnSelectItemListener() {
                    @Override
                    public void onClick(int position) {
                        if (position < typeList.size()) {
                            binding.fsltvType.setValueText(typeList.get(position).getType_name());
                            type_name = typeList.get(position).getType_name();
                            typeBottomList.dismiss();
                        } else {
                            typeBottomList.dismiss();
                        }
                    }
                });
            }
        });

        // Any emission is treated as success: the page shows a toast, returns RESULT_CODE to the
        // caller and closes.
        viewModel.saveBean.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                ToastView.showAutoDismiss(CashCustomerInfoActivity.this,"保存成功");
                setResult(RESULT_CODE);
                finish();
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // A network error shows the throwable's text, and an API error shows the server
                // message. Other actions are ignored.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.NET_ERROR:
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getThrowable().toString());
                        break;
                    case ViewActionEvent.API_ERROR:
                        String msg = viewActionEvent.getMessage();
                        ToastView.showAutoDismiss(mContext, msg);
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
