/*
 * Shows a form for creating or editing a delivery address and saves it through
 * AddAddressViewModel. startActivity packs a link id and an optional address (as JSON) into the
 * intent. initView unpacks them and prefills the rows when editing. Tapping the building row opens
 * BuildingListActivity, and the choice comes back as a BuildingSelectEvent over EventBus. Saving
 * validates the rows, builds AddAddressParams and hands them to the view model. When saveLiveData
 * changes, the screen posts AddAddressEvent and UpdateAddressEvent and closes.
 */
package com.lorlaren.common_code.pages.scm.new_order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AddressInfoBean;
import com.lorlaren.common_code.bean.BuildingBean;
import com.lorlaren.common_code.callback.AddAddressEvent;
import com.lorlaren.common_code.callback.BuildingSelectEvent;
import com.lorlaren.common_code.callback.order.UpdateAddressEvent;
import com.lorlaren.common_code.databinding.ActivityAddAddressBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.scm.bean.params.AddAddressParams;
import com.lorlaren.common_code.pages.site.BuildingListActivity;
import com.lorlaren.common_code.utils.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddAddressActivity extends AppBaseVMActivity<ActivityAddAddressBinding, AddAddressViewModel> {
    /**
     * Link id taken from the intent and sent with every save; it stays null if the extra was not
     * supplied.
     */
    private String link_id;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets eventBuilding receive the building picked in BuildingListActivity;
        // the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode makes the binding updates below run on the UI thread, whichever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBuilding(BuildingSelectEvent event) {
        if (event == null) {
            return;
        }
        BuildingBean bean = event.getBuildingBean();
        // Concatenating with "" turns the id into text, because building_id is kept as a String
        // and checked for emptiness in submitAddress.
        building_id = "" + bean.getBuilding_id();
        binding.rowBuild.setEtInfoContent(bean.getName());
        binding.rowAddressDes.setEtInfoContent(bean.getAddress());
    }

    /**
     * The address bean travels as a JSON string extra. AddressManagerActivity passes null here to
     * open a blank form for a new address, and passes the row's bean to edit one.
     */
    public static void startActivity(Context mContext, String link_id, AddressInfoBean addressInfoBean) {
        Intent intent = new Intent(mContext, AddAddressActivity.class);
        intent.putExtra("link_id", link_id);
        intent.putExtra("address", JsonConverter.toJsonString(addressInfoBean));
        mContext.startActivity(intent);
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            link_id = intent.getStringExtra("link_id");
            // addressId is set only when a bean was parsed, so a new address is submitted with a
            // null id.
            addressInfoBean = JsonConverter.parseObjectFromJsonString(intent.getStringExtra("address"), AddressInfoBean.class);
            if (addressInfoBean != null) {
                addressId = addressInfoBean.getId();
            }
        }
    }

    @Override
    protected void initView() {
        // Must run first, because the prefill block at the end of this method reads
        // addressInfoBean.
        initParams();
        binding.headView.setTitle("编辑地址");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.headView.setRightText("保存", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                submitAddress();
            }
        });
        binding.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.rowBuild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen building is not read here; it arrives later in eventBuilding.
                BuildingListActivity.startActivityForResult(AddAddressActivity.this);
            }
        });
        binding.rowHouseNumber.hideBottomLine();
        // Edit mode also restores building_id, so the user can save without opening the building
        // picker again.
        if (addressInfoBean != null) {
            building_id = "" + addressInfoBean.getBuild_id();
            binding.rowBuild.setEtInfoContent(addressInfoBean.getBuild_name());
            binding.rowConsignee.setEtInfoContent(addressInfoBean.getCnee_name_one());
            binding.rowPhone.setEtInfoContent(addressInfoBean.getCnee_phone_one());
            binding.rowAddressDes.setEtInfoContent(addressInfoBean.getStreet());
            binding.rowHouseNumber.setEtInfoContent(addressInfoBean.getBuilding_number());
        }
    }

    /**
     * Filled from the prefilled address or from a BuildingSelectEvent; while it is empty, saving
     * is blocked.
     */
    private String building_id;
    private String addressId;

    AddressInfoBean addressInfoBean;

    /**
     * The checks run in order, and the first failure shows its toast and returns, so only one
     * message appears per tap. For example, with both the consignee and the phone empty, only the
     * consignee message is shown.
     */
    private void submitAddress() {
        if (TextUtils.isEmpty(building_id)) {
            ToastView.showAutoDismiss(this, "请选择楼盘");
            return;
        } else if (TextUtils.isEmpty(binding.rowConsignee.getInfoContent())) {
            ToastView.showAutoDismiss(this, "请输入收货人");
            return;
        } else if (TextUtils.isEmpty(binding.rowPhone.getInfoContent())) {
            ToastView.showAutoDismiss(this, "请输入手机号");
            return;
        } else if (!Util.isPhoneNumberValid(binding.rowPhone.getInfoContent())) {
            ToastView.showAutoDismiss(mContext, "请输入正确的电话号码");
            return;
        } else if (TextUtils.isEmpty(binding.rowAddressDes.getInfoContent())) {
            ToastView.showAutoDismiss(this, "请输入详细地址");
            return;
        } else if (TextUtils.isEmpty(binding.rowHouseNumber.getInfoContent())) {
            ToastView.showAutoDismiss(this, "请输入门牌号");
            return;
        }
        AddAddressParams addAddressParams = new AddAddressParams();
        addAddressParams.setBuild_id(building_id);
        addAddressParams.setCnee_name_one(binding.rowConsignee.getInfoContent());
        addAddressParams.setCnee_phone_one(binding.rowPhone.getInfoContent());
        addAddressParams.setId(addressId);
        addAddressParams.setLink_id(link_id);
        addAddressParams.setStreet(binding.rowAddressDes.getInfoContent());
        // Type "1" is the same value AddressManagerActivity puts in its list query.
        addAddressParams.setType("1");
        addAddressParams.setBuilding_number(binding.rowHouseNumber.getInfoContent());
        // The outcome arrives asynchronously through saveLiveData, observed in initViewObservable.
        viewModel.submitAddress(addAddressParams);
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initViewObservable() {
        // The Boolean is not inspected; any change counts as success. AddAddressEvent makes
        // AddressManagerActivity reload its list from page 1. UpdateAddressEvent is the same event
        // AddressManagerActivity posts after changing a cart's address.
        viewModel.saveLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                EventBus.getDefault().post(new AddAddressEvent());
                EventBus.getDefault().post(new UpdateAddressEvent());
                finish();
            }
        });
    }
}
