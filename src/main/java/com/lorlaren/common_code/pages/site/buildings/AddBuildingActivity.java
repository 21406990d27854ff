/*
 * Collects a name, address, city and map point and saves them through the view model. With a
 * building JSON in the intent the fields start filled and the save carries that building's id. The
 * city comes back from the picker through onActivityResult, and the point through a
 * SelectMapSiteEvent. submit checks the name and city, writes every value into viewModel.params
 * and calls buildingSave; when saveLiveData changes, the page shows a toast, posts
 * BuildAddSuccessEvent and closes.
 */
package com.lorlaren.common_code.pages.site.buildings;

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
import com.lorlaren.common_code.bean.BuildingBean;
import com.lorlaren.common_code.bean.City;
import com.lorlaren.common_code.callback.SelectMapSiteEvent;
import com.lorlaren.common_code.databinding.ActivityAddBuildingBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.select.SelectMapPointActivity;
import com.lorlaren.common_code.pages.site.buildings.bean.BuildAddSuccessEvent;
import com.lorlaren.common_code.widget.selectcity.SelectLocationActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adds a building (楼盘), or edits the one passed in as JSON: name, city, address and map point.
 * A successful save posts BuildAddSuccessEvent, which reloads the building lists, and closes.
 */
public class AddBuildingActivity extends AppBaseVMActivity<ActivityAddBuildingBinding, AddBuildingViewModel> {

    /**
     * Null when adding; when editing it is parsed from the intent, and its id goes into the save.
     */
    private BuildingBean buildingBean;
    /**
     * Set only from an edited building or the city picker; submit refuses to save while it is
     * empty.
     */
    private String cityId;
    /**
     * Both stay 0 until a point is picked or an edited building supplies one; 0 and 0 together are
     * read as no point picked.
     */
    private double latitude;
    private double longitude;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AddBuildingActivity.class));
    }

    /**
     * The page is in edit mode only when this JSON parses to a non-null BuildingBean.
     */
    public static void startActivity(Context context, String buildingJson) {
        Intent intent = new Intent(context, AddBuildingActivity.class);
        intent.putExtra("building", buildingJson);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_building;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole page life, so the map point chosen on top still arrives.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        // The parse result sets the mode: null means add, with the 添加楼盘 title and empty fields.
        buildingBean = JsonConverter.parseObjectFromJsonString(getIntent().getStringExtra("building"), BuildingBean.class);
        binding.headView.setTitle(buildingBean == null ? "添加楼盘" : "编辑楼盘");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (buildingBean != null) {
            binding.etBuildName.setText(buildingBean.getName());
            binding.etBuildAddress.setText(buildingBean.getAddress());
            binding.tvCity.setText(buildingBean.getCity_name());
            cityId = buildingBean.getCity_id();
            latitude = buildingBean.getLatitude();
            longitude = buildingBean.getLongitude();
            // A point of exactly 0,0 counts as unset, so the label stays as laid out; any other
            // value shows 已选择.
            if (latitude != 0 || longitude != 0) {
                binding.tvMapLoc.setText("已选择");
            }
        }
        binding.llCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectLocationActivity.startActivityForResult(AddBuildingActivity.this);
            }
        });
        binding.llMapLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current point so the picker can start there; the choice comes back as
                // a SelectMapSiteEvent, not as an activity result.
                SelectMapPointActivity.startActivity(mContext, latitude, longitude, "");
            }
        });
        binding.btnBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Checks the input, fills the view model's params and starts the save; the outcome comes back
     * through saveLiveData.
     */
    private void submit() {
        String name = binding.etBuildName.getText().toString().trim();
        // The address may be empty; only the name and city are required.
        String address = binding.etBuildAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastView.showAutoDismiss(mContext, "请输入楼盘名称");
            return;
        }
        if (TextUtils.isEmpty(cityId)) {
            ToastView.showAutoDismiss(mContext, "请选择城市");
            return;
        }
        // Only an edited building sends an id; a new one sends none.
        if (buildingBean != null) {
            viewModel.params.put("id", buildingBean.getId());
        }
        viewModel.params.put("name", name);
        viewModel.params.put("address", address);
        viewModel.params.put("city_id", cityId);
        // Coordinates are sent as text, e.g. "0.0" and "0.0" when no point was picked.
        viewModel.params.put("latitude", String.valueOf(latitude));
        viewModel.params.put("longitude", String.valueOf(longitude));
        viewModel.buildingSave();
    }

    @Override
    protected void initViewObservable() {
        // Runs whenever the view model sets a value on saveLiveData.
        viewModel.saveLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean saved) {
                ToastView.showAutoDismiss(mContext, "保存成功");
                // Lets screens listening for BuildAddSuccessEvent reload their building lists
                // before this page closes.
                EventBus.getDefault().post(new BuildAddSuccessEvent());
                finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectMapSite(SelectMapSiteEvent event) {
        // Takes the picked point and shows its address in place of 已选择.
        if (event != null) {
            latitude = event.getLat();
            longitude = event.getLon();
            binding.tvMapLoc.setText(event.getAddress());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 276 is the city picker's request code; it hands the city back as JSON under "city".
        if (requestCode == 276 && resultCode == RESULT_OK && data != null) {
            // A null parse result leaves the previous city id and label unchanged.
            City city = JsonConverter.parseObjectFromJsonString(data.getStringExtra("city"), City.class);
            if (city != null) {
                cityId = city.getId();
                binding.tvCity.setText(city.getCity_name());
            }
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
