/*
 * Builds a form that either creates a new client or edits an existing one, depending on whether
 * the serialized transfer bean passed in through startActivity carries customer info. initView
 * reads the intent, prefills and locks fields in edit mode, wires the listeners, and asks the view
 * model for the building behind the original building id. A building picked later arrives as a
 * BuildingSelectEvent, is kept in the view model's buildBeanData, and is combined with the house
 * number to fill the detailed address. On submit, the checked field values are copied into
 * viewModel.saveParams and sent through update or save. When resultData returns a non-empty id,
 * the page posts a ClientEvent with that id and closes.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BuildingBean;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.callback.BuildingSelectEvent;
import com.lorlaren.common_code.callback.ClientEvent;
import com.lorlaren.common_code.callback.OnTextWatcherListener;
import com.lorlaren.common_code.databinding.ActivityCreateEditClientBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.crm.client.data.ClientCustomerInfoBean;
import com.lorlaren.common_code.pages.crm.client.data.CreateEditClientTransDataBean;
import com.lorlaren.common_code.pages.crm.client.data.SaveClientResultBean;
import com.lorlaren.common_code.pages.site.BuildingListActivity;
import com.lorlaren.common_code.utils.NoMultiClickListener;
import com.lorlaren.common_code.utils.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des : 创建/编辑客户
 */
public class CreateEditClientActivity extends AppBaseVMActivity<ActivityCreateEditClientBinding, CreateEditClientViewModel> {

    /**
     * Passes the transfer bean as a Serializable under the key "dataBean", which initParams reads
     * back, and sets FLAG_ACTIVITY_NEW_TASK on the launch.
     */
    public static void startActivity(Activity activity, CreateEditClientTransDataBean dataBean) {
        Intent intent = new Intent(activity, CreateEditClientActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataBean", dataBean);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Holds the edited customer's building id; it stays empty in create mode, so initView makes no
     * building request. fillContentInfo may also set it to null, and TextUtils.isEmpty treats null
     * and "" alike as no id.
     */
    private String originBuildingId = ""; //原始楼盘id
    /**
     * Starts true, and only fillContentInfo clears it, when the customer's lock value is non-null
     * and not "1". In create mode it stays true, but enableAllContentView opens every field anyway
     * and autoFillDetail ignores it outside edit mode.
     */
    boolean lockFlag = true; //字段是否可编辑，默认为不可编辑

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so eventBuilding receives events only
        // during this span.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_edit_client;
    }

    @Override
    protected void initView() {
        // The building picker starts disabled; initParams re-enables it in create mode, or in edit
        // mode when the data allows.
        binding.wjBuildingName.setEnabled(false); //不可点击

        // Must run first: it sets originBuildingId and viewModel.editFlag, which the request
        // below, autoFillDetail and the submit handler all read.
        initParams();
        initHead();
        setEvent();

        if (!TextUtils.isEmpty(originBuildingId)) {//如果没有原始的楼盘id则不需要请求楼盘
            viewModel.getBuildingInfo(originBuildingId);
        }
    }

    /**
     * 在此处判断是编辑客户还是创建客户，编辑的话回显数据
     */
    private void initParams() {
        // Stays false when there are no extras, no bean, or a bean without customer info; all
        // three cases mean create mode.
        boolean isEdit = false;
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle.getSerializable("dataBean") != null) {
                CreateEditClientTransDataBean dataBean = (CreateEditClientTransDataBean) bundle.getSerializable("dataBean");
                if (dataBean.getCustomerInfoBean() != null) { // 编辑客户（非创建客户）
                    isEdit = true;
                    fillContentInfo(dataBean.getCustomerInfoBean());
                }
            }
        }
        binding.headView.setTitle(isEdit ? "编辑客户" : "创建客户");
        binding.wjbbSubmit.setText(isEdit ? "保存" : "确定");
        // This flag selects updateCustomerInfo or saveCustomerInfo on submit, and it also selects
        // the branch taken in autoFillDetail.
        viewModel.editFlag = isEdit;

        if (!isEdit) { //创建客户
            // Create mode has no data to respect, so every input is opened and the read-only
            // gender text is swapped for the radio group.
            enableAllContentView();
        }
    }

    /**
     * 启用所有内容的输入栏
     */
    private void enableAllContentView() {
        binding.wjOwnerName.setEtEnabled(true);
        binding.tvSexContent.setVisibility(View.GONE);
        binding.rgGender.setVisibility(View.VISIBLE);
        binding.wjMobilePhone.setEtEnabled(true);
        binding.wjBuildingName.setEnabled(true);
        binding.wjHouseNumber.setEtEnabled(true);
        binding.wjBuildingAddress.setEtEnabled(true);
    }

    /**
     * 将基础内容信息填写到界面上（编辑状态下的数据回显）
     */
    private void fillContentInfo(ClientCustomerInfoBean infoBean) {
        // For example, lock "0" unlocks the customer, while lock "1" or a null lock leaves the
        // fields locked.
        if (infoBean.getLock() != null && !"1".equals(infoBean.getLock())) {
            lockFlag = false;
        }

        // The id is kept in saveParams so that an update targets this customer.
        if (!TextUtils.isEmpty(infoBean.getId())) {
            viewModel.saveParams.setId(infoBean.getId());
        }
        // Every field follows the same rule: a filled value is editable only when unlocked, and an
        // empty value is always editable so the user can complete it.
        if (!TextUtils.isEmpty(infoBean.getName())) {
            binding.wjOwnerName.setEtEnabled(!lockFlag); //根据字段是否可编辑标记来设置是否可编辑
            binding.wjOwnerName.setEtInfoContent(infoBean.getName());
        } else {
            binding.wjOwnerName.setEtEnabled(true); //为空时可编辑
        }
        // Only "1" (male) and "2" (female) enter this branch; any other value, including an empty
        // one, goes to the else branch, which shows the radio group with nothing checked.
        if (!TextUtils.isEmpty(infoBean.getGender()) && ("1".equals(infoBean.getGender()) || "2".equals(infoBean.getGender()))) {
            if ("1".equals(infoBean.getGender())) {
                binding.tvSexContent.setText("男");
                binding.rbMale.setChecked(true);
                // Each radio button shows its state through a left drawable, which has to be
                // swapped by hand alongside setChecked.
                binding.rbMale.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_selected), null, null, null);
                binding.rbFemale.setChecked(false);
                binding.rbFemale.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
            } else if ("2".equals(infoBean.getGender())) {
                binding.tvSexContent.setText("女");
                binding.rbMale.setChecked(false);
                binding.rbMale.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
                binding.rbFemale.setChecked(true);
                binding.rbFemale.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_selected), null, null, null);
            } else {
                binding.tvSexContent.setText("未知");
                binding.rbMale.setChecked(false);
                binding.rbMale.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
                binding.rbFemale.setChecked(false);
                binding.rbFemale.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
            }

            // A locked customer sees the gender as read-only text; an unlocked one gets the radio
            // group, already set to the stored gender.
            if (lockFlag) {
                binding.tvSexContent.setVisibility(View.VISIBLE);
                binding.rgGender.setVisibility(View.GONE);
            } else {
                binding.tvSexContent.setVisibility(View.GONE);
                binding.rgGender.setVisibility(View.VISIBLE);
            }

        } else { //为空时可编辑
            binding.tvSexContent.setVisibility(View.GONE);
            binding.rgGender.setVisibility(View.VISIBLE);

            binding.rbMale.setChecked(false);
            binding.rbMale.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
            binding.rbFemale.setChecked(false);
            binding.rbFemale.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
        }
        if (!TextUtils.isEmpty(infoBean.getPhone())) {
            binding.wjMobilePhone.setEtEnabled(!lockFlag); //根据字段是否可编辑标记来设置是否可编辑
            binding.wjMobilePhone.setEtInfoContent(infoBean.getPhone());
        } else {
            binding.wjMobilePhone.setEtEnabled(true); //为空时可编辑
        }
        if (!TextUtils.isEmpty(infoBean.getBuild_name())) {
            binding.wjBuildingName.setEnabled(!lockFlag); //根据字段是否可编辑标记来设置是否可编辑
            binding.wjBuildingName.setEtInfoContent(infoBean.getBuild_name());
        } else {
            binding.wjBuildingName.setEnabled(true); //为空时可编辑
        }
        // The raw id, possibly null, is stored for the building request in initView, while
        // saveParams receives "" in place of null.
        originBuildingId = infoBean.getBuild_id();
        viewModel.saveParams.setBuild_id(originBuildingId == null ? "" : originBuildingId);
        if (!TextUtils.isEmpty(infoBean.getHouse_number())) {
            binding.wjHouseNumber.setEtEnabled(!lockFlag); //根据字段是否可编辑标记来设置是否可编辑
            binding.wjHouseNumber.setEtInfoContent(infoBean.getHouse_number());
        } else {
            binding.wjHouseNumber.setEtEnabled(true); //为空时可编辑
        }
        if (!TextUtils.isEmpty(infoBean.getCsr_detailed_address())) {
            binding.wjBuildingAddress.setEtEnabled(!lockFlag); //根据字段是否可编辑标记来设置是否可编辑
            binding.wjBuildingAddress.setEtInfoContent(infoBean.getCsr_detailed_address());
        } else {
            binding.wjBuildingAddress.setEtEnabled(true); //为空时可编辑
        }

    }

    private void initHead() {
        // The back arrow closes the page without saving.
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setEvent() {
        // Keeps the left drawables in step with the checked button when the user changes the
        // gender; fillContentInfo sets them directly for the prefilled state.
        binding.rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_male) {
                    binding.rbMale.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_selected), null, null, null);
                    binding.rbFemale.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
                } else if (checkedId == R.id.rb_female) {
                    binding.rbMale.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
                    binding.rbFemale.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_selected), null, null, null);
                }
            }
        });

        // Opens the building list; the chosen building is handled in eventBuilding when a
        // BuildingSelectEvent is posted.
        binding.wjBuildingName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到楼盘选择列表
                BuildingListActivity.startActivityForResult(CreateEditClientActivity.this);
            }
        });

        binding.wjHouseNumber.setOnTextWatcherListener(new OnTextWatcherListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every change to the house number rebuilds the detailed address, so whenever
            // autoFillDetail writes, it replaces anything typed into the address field.
            @Override
            public void afterTextChanged(Editable s) {
                //楼盘信息自动填入详细地址
                autoFillDetail(s.toString());
            }
        });

        binding.wjbbSubmit.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                // Nothing is copied into saveParams until every check in checkInput passes.
                if (checkInput()) { //检查通过后，调用接口
                    viewModel.saveParams.setName(binding.wjOwnerName.getInfoContent());
                    // checkInput has already ensured one button is checked, so "not female" here
                    // means male, "1".
                    viewModel.saveParams.setGender(binding.rbFemale.isChecked() ? "2" : "1");
                    viewModel.saveParams.setPhone(binding.wjMobilePhone.getInfoContent());
                    viewModel.saveParams.setHouse_number(binding.wjHouseNumber.getInfoContent());
                    viewModel.saveParams.setCsr_detailed_address(binding.wjBuildingAddress.getInfoContent());

                    // editFlag was fixed in initParams: editing calls update, creating calls save.
                    if (viewModel.editFlag) {
                        viewModel.updateCustomerInfo();
                    } else {
                        viewModel.saveCustomerInfo(); //保存客户
                    }
                }
            }
        });
    }

    /**
     * 注册EventBus 接收更改楼盘名称
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBuilding(BuildingSelectEvent event) {
        // Stores the building in the view model so that later house-number edits reuse it, sets
        // build_id from its numeric id, shows its name (or "" if the name is null), and rebuilds
        // the address from the current house number.
        if (event != null) {
            BuildingBean buildingBean = event.getBuildingBean();
            viewModel.buildBeanData.setValue(buildingBean);

            viewModel.saveParams.setBuild_id(String.valueOf(buildingBean.getBuilding_id()));
            binding.wjBuildingName.setEtInfoContent(buildingBean.getName() != null ? buildingBean.getName() : "");

            autoFillDetail(binding.wjHouseNumber.getInfoContent()); //自动填充详细地址
        }
    }

    /**
     * 楼盘信息自动填入详细地址
     *
     * @param houseNoStr 门牌号
     */
    private void autoFillDetail(String houseNoStr) {
        // In edit mode the address is filled automatically only for an unlocked customer; in
        // create mode it is always filled.
        if (viewModel.editFlag) {
            if (!lockFlag) { //客户可编辑，才自动填入详细地址
                BuildingBean buildingBean = viewModel.buildBeanData.getValue();
                if (buildingBean != null) {
                    String addressStr = "";
                    // The prefix is province plus city, with the city written once when the two
                    // are equal. For example, province "广东省" and city "广州市" give "广东省广州市", while
                    // equal names give just the city; the building address and the house number
                    // are then appended.
                    if (TextUtils.equals(buildingBean.getProvince_name(), buildingBean.getCity_name())) {
                        if (!TextUtils.isEmpty(buildingBean.getCity_name())) {
                            addressStr = buildingBean.getCity_name();
                        }
                    } else {
                        if (!TextUtils.isEmpty(buildingBean.getProvince_name())) {
                            addressStr = buildingBean.getProvince_name();
                        }
                        if (!TextUtils.isEmpty(buildingBean.getCity_name())) {
                            addressStr += buildingBean.getCity_name();
                        }
                    }

                    binding.wjBuildingAddress.setEtInfoContent(addressStr
                            + buildingBean.getAddress()
                            + houseNoStr);
                } else {
                    // Before any building is known, the address is just the house number.
                    binding.wjBuildingAddress.setEtInfoContent(houseNoStr);
                }
            }
        } else {
            // Same composition as the edit branch, but without the lock check.
            BuildingBean buildingBean = viewModel.buildBeanData.getValue();
            if (buildingBean != null) {
                String addressStr = "";
                if (TextUtils.equals(buildingBean.getProvince_name(), buildingBean.getCity_name())) {
                    if (!TextUtils.isEmpty(buildingBean.getCity_name())) {
                        addressStr = buildingBean.getCity_name();
                    }
                } else {
                    if (!TextUtils.isEmpty(buildingBean.getProvince_name())) {
                        addressStr = buildingBean.getProvince_name();
                    }
                    if (!TextUtils.isEmpty(buildingBean.getCity_name())) {
                        addressStr += buildingBean.getCity_name();
                    }
                }

                binding.wjBuildingAddress.setEtInfoContent(addressStr
                        + buildingBean.getAddress()
                        + houseNoStr);
            } else {
                binding.wjBuildingAddress.setEtInfoContent(houseNoStr);
            }
        }

    }

    /**
     * 检测输入
     */
    private boolean checkInput() {
        // Checks run in screen order and stop at the first failure, so only one toast shows at a
        // time.
        if (TextUtils.isEmpty(binding.wjOwnerName.getInfoContent())) {
            ToastView.showAutoDismiss(mContext, "请输入客户姓名");
            return false;
        }

        if (!binding.rbFemale.isChecked() && !binding.rbMale.isChecked()) {
            ToastView.showAutoDismiss(mContext, "请选择性别");
            return false;
        }

        if (TextUtils.isEmpty(binding.wjMobilePhone.getInfoContent())) {
            ToastView.showAutoDismiss(mContext, "请输入手机号");
            return false;
        }
        // A second phone check, a format test by Util, applied after the non-empty check.
        if (!Util.isPhoneNumberValid(binding.wjMobilePhone.getInfoContent())) {
            ToastView.showAutoDismiss(mContext, "请输入合法手机号");
            return false;
        }

        // The building is checked by its displayed name, not by saveParams' build_id.
        if (TextUtils.isEmpty(binding.wjBuildingName.getInfoContent())) {
            ToastView.showAutoDismiss(mContext, "请选择楼盘");
            return false;
        }
        if (TextUtils.isEmpty(binding.wjHouseNumber.getInfoContent())) {
            ToastView.showAutoDismiss(mContext, "请输入门牌号");
            return false;
        }
        if (TextUtils.isEmpty(binding.wjBuildingAddress.getInfoContent())) {
            ToastView.showAutoDismiss(mContext, "请选择详细地址");
            return false;
        }

        return true;
    }

    @Override
    protected void initViewObservable() {
        // The page closes only when the response has data with a non-empty id; otherwise it stays
        // open.
        viewModel.resultData.observe(this, new Observer<BaseResponse<SaveClientResultBean>>() {
            @Override
            public void onChanged(BaseResponse<SaveClientResultBean> baseResponse) {
                if (baseResponse.getData() != null && !TextUtils.isEmpty(baseResponse.getData().getId())) {
                    Client client = new Client();
                    // The string id is parsed to an int for the Client sent to subscribers of
                    // ClientEvent.
                    client.setId(Integer.parseInt(baseResponse.getData().getId()));
                    //发送客户id
                    EventBus.getDefault().post(new ClientEvent(client));
                    finish();
                }
            }
        });
    }
}
