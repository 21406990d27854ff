/*
 * Shows one address field in a form, lets the user pick the place on a map page and hands back the
 * address with its coordinates for submission. Setup comes from setElementData, setValue or
 * setValueJson, which fill the text, the starting address used by isChanged, and the latitude and
 * longitude. A tap opens SelectMapPointActivity with a fresh flag, and the EventBus subscriber
 * accepts only the SelectMapSiteEvent carrying that flag. getSubmitValue, isMustNotWrite and
 * getVerifyEmpty then read the same text and coordinates. The view registers with EventBus when it
 * is built and unregisters when it is detached from the window.
 */
package com.lorlaren.common_code.widget.form_clue;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.FormInfoBean;
import com.lorlaren.common_code.bean.LocationBean;
import com.lorlaren.common_code.bean.LocationViewBean;
import com.lorlaren.common_code.callback.SelectMapSiteEvent;
import com.lorlaren.common_code.pages.select.SelectMapPointActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地址控件
 * 0: 否，1：是；
 */
public class FormClueLocationView extends LinearLayout implements IFormSubmit {

    private TextView tv_title;             //标题
    private TextView et_value;             //value
    private ImageView iv_must_input;       //必填
    private ImageView iv_location;         //跳转地图
    private LinearLayout ll_content;       //content

    /**
     * Request tag for the map page: it is null until the first tap and is replaced on each tap, so
     * events from other views or from older requests are ignored.
     */
    private String flag;
    //数据提交
    private String element_id;
    /**
     * The address the field started with, compared by isChanged; selecting a point on the map or
     * calling setValueText does not update it.
     */
    private String sourceAddress = "";

    /**
     * Required state read by isMustNotWrite; getVerifyEmpty reads the icon's visibility instead,
     * so the two checks can disagree once setCanEdit(false) hides the icon.
     */
    private boolean isMustInput;
    private int fieldId;//字段ID
    private String fieldType;//字段类型
    /**
     * Coordinates both start at 0.0, are passed to the map page as its start point, and are
     * written out as strings by getSubmitValue.
     */
    private double longitude;
    private double latitude;

    public FormClueLocationView(Context context) {
        super(context);
        init(context, null);
    }

    public FormClueLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormClueLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Registering here means each constructor path subscribes once, and onDetachedFromWindow
        // balances it.
        EventBus.getDefault().register(this);
        LayoutInflater.from(context).inflate(R.layout.form_clue_location_view, this);
        tv_title = findViewById(R.id.tv_title);
        et_value = findViewById(R.id.et_value);
        iv_must_input = findViewById(R.id.iv_must_input);
        iv_location = findViewById(R.id.iv_location);
        ll_content = findViewById(R.id.ll_content);
        // The value is shown but not typed into; it changes through the map result or the setters.
        et_value.setEnabled(false);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taking focus on tap moves focus away from any other form field before the map
                // page opens.
                setFocusable(true);
                setFocusableInTouchMode(true);
                requestFocus();//获取焦点

                // The current time in milliseconds tags this request; eventSelectMapSite compares
                // it with the tag that comes back.
                flag = System.currentTimeMillis() + "";
                SelectMapPointActivity.startActivity(getContext(), latitude, longitude, flag);
            }
        });

    }

    /**
     * In both modes the title is 12dip and the value 18dip, so only the title colour differs.
     * Disabling hides the value only when it is empty, hides both icons, and on API 23+ lays a
     * half-white foreground over the content.
     */
    public void setCanEdit(Boolean b) {
        setEnabled(b);
        if (b) {
            et_value.setVisibility(VISIBLE);
            iv_location.setVisibility(VISIBLE);
            if (isMustInput) {
                iv_must_input.setVisibility(VISIBLE);
            }
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv_title.setTextColor(Color.parseColor("#333333"));

            et_value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            et_value.setTextColor(Color.parseColor("#333333"));
        } else {
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv_title.setTextColor(Color.parseColor("#999999"));

            et_value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            et_value.setTextColor(Color.parseColor("#333333"));

            if (TextUtils.isEmpty(et_value.getText().toString())) {
                et_value.setVisibility(GONE);
            }
            iv_must_input.setVisibility(GONE);
            iv_location.setVisibility(GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ll_content.setForeground(getResources().getDrawable(R.drawable.shape_white_alpha_50));
            }
        }
    }

    public void setTitleText(String title) {
        tv_title.setText(title);
    }

    public void setValueText(String title) {
        et_value.setText(title);
    }

    public String getValueText() {
        return et_value.getText().toString();
    }

    /**
     * Only the four names handled in the switch are applied, and any other attribute is skipped.
     * For required, a value other than "0" or "1" leaves the earlier required state as it was.
     */
    private void setAttr(List<FormInfoBean.ElementBean.AttrBean> attr) {
        for (FormInfoBean.ElementBean.AttrBean bean : attr) {
            switch (bean.getName()) {
                case "required":
                    if ("0".equals(bean.getValue())) {
                        iv_must_input.setVisibility(GONE);
                        isMustInput = false;
                    } else if ("1".equals(bean.getValue())) {
                        iv_must_input.setVisibility(VISIBLE);
                        isMustInput = true;
                    }
                    break;
                case "limit":
                    // A digits-only limit such as "20" is passed to setEms, which sets the field's
                    // width in ems.
                    if (!TextUtils.isEmpty(bean.getValue()) && TextUtils.isDigitsOnly(bean.getValue())) {
                        et_value.setEms(Integer.parseInt(bean.getValue()));
                    }
                    break;
                case "placeholder":
                    if (!TextUtils.isEmpty(bean.getValue())) {
                        et_value.setHint(bean.getValue());
                    }
                    break;
                case "value":
                    if (!TextUtils.isEmpty(bean.getValue())) {
                        et_value.setText(bean.getValue());
                        // A value attribute also becomes the baseline for isChanged.
                        sourceAddress = bean.getValue();
                    }
                    break;
            }
        }
    }

    /**
     * The attributes are applied first, so an address parsed from the JSON value replaces any
     * value attribute. Any parse failure, whether from bad JSON, a missing location or non-numeric
     * coordinates, is swallowed. Steps that already ran keep their effect: if the address is set
     * but the location is null, the text changes and the coordinates stay as they were.
     */
    public void setElementData(FormInfoBean.ElementBean formBean) {
        tv_title.setText(formBean.getLabel());
        element_id = formBean.getId();
        setAttr(formBean.getAttr());
        try {
            LocationViewBean bean = JsonConverter.parseObjectFromJsonString(formBean.getValue(), LocationViewBean.class);
            et_value.setText(bean.getAddress());
            sourceAddress = bean.getAddress();
            longitude = Double.parseDouble(bean.getLocation().getLongitude());
            latitude = Double.parseDouble(bean.getLocation().getLatitude());
        } catch (Exception e) {

        }
    }

    /**
     * Returns true and shows a toast only when the required icon is visible and the untrimmed text
     * is empty, so a value of spaces passes here.
     */
    public boolean getVerifyEmpty() {
        boolean is_must_input = iv_must_input.getVisibility() == VISIBLE;
        boolean is_empty = TextUtils.isEmpty(et_value.getText().toString());
        if (is_must_input && is_empty) {
            ToastView.showAutoDismiss(getContext(), "请填写" + tv_title.getText().toString());
        }
        return is_must_input && is_empty;
    }

    /**
     *  eventBus 监听 修改地址
     * @param event 地址修改事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectMapSite(SelectMapSiteEvent event) {
        // For example, if a tap stored flag "1700000000000", only an event with that flag updates
        // this view. The text is set here but sourceAddress is not, so isChanged becomes true
        // after a pick.
        if (event != null && flag != null && flag.equals(event.getFlag())) {
            longitude = event.getLon();
            latitude = event.getLat();
            et_value.setText(event.getAddress());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public boolean isChanged() {
        return !et_value.getText().toString().equals(sourceAddress);
    }

    public void setMustInput(boolean mustInput) {
        isMustInput = mustInput;
        iv_must_input.setVisibility(mustInput ? VISIBLE : GONE);
    }

    /**
     * The bean is built before the empty check. With judgeNullValueFlag true, an empty address
     * returns null. Otherwise the address is sent with the current coordinates, for example
     * latitude 31.23 as "31.23", or "0.0" if none were ever set.
     */
    @Override
    public FormClueSubmitBean getSubmitValue(boolean judgeNullValueFlag) {
        String value = et_value.getText().toString(); // 地址
        FormClueSubmitBean<LocationViewBean> submitBean = new FormClueSubmitBean<>();
        submitBean.setField_id(fieldId);
        submitBean.setField_type(fieldType);
        LocationViewBean bean = new LocationViewBean();
        bean.setAddress(value);

        LocationViewBean.LocationBean location = new LocationViewBean.LocationBean();
        location.setLatitude(String.valueOf(latitude));
        location.setLongitude(String.valueOf(longitude));
        bean.setLocation(location);

        submitBean.setValue(bean);

        if (judgeNullValueFlag) {
            if (TextUtils.isEmpty(value)) {
                return null;
            }
        }
        return submitBean;
    }

    @Override
    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }

    @Override
    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    @Override
    public boolean isMustNotWrite() {
        // Unlike getVerifyEmpty, this check trims the text and uses isMustInput.
        String string = et_value.getText().toString().trim();
        // 必填项未填，则返回true
        if (isMustInput && TextUtils.isEmpty(string)) {
            ToastView.showAutoDismiss(getContext(), "请输入" + tv_title.getText().toString());
            return true;
        }
        return false;
    }

    /**
     * Sets the text and the isChanged baseline together. Latitude is parsed before longitude, so
     * if only the longitude is bad, the new latitude is kept and the old longitude remains.
     */
    public void setValue(LocationBean locationBean) {
        if (locationBean == null) {
            return;
        }
        sourceAddress = locationBean.getAddress();
        et_value.setText(locationBean.getAddress());

        LocationBean.LocationBean1 location = locationBean.getLocation();
        if (location != null) {
            try {
                latitude = Double.parseDouble(location.getLatitude());
                longitude = Double.parseDouble(location.getLongitude());
            } catch (Exception e) {

            }
        }
    }

    public void setValueJson(String value) {
        LocationBean locationBean = JsonConverter.parseObjectFromJsonString(value, LocationBean.class);
        setValue(locationBean);
    }

    public void setPlaceHolder(String string) {
        // This sets the hint, not the text, so the string does not count as a value in checks and
        // submission.
        et_value.setHint(string);
    }

    public void setContentChangeListener(final IFormContentChangeListener listener) {
        et_value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every text change, including ones made by code such as the map result
                // or setValue, and reports the field type.
                listener.onChange(fieldType);
            }
        });
    }

    @Override
    public int getFieldId() {
        return fieldId;
    }

    @Override
    public String getFieldType() {
        return fieldType;
    }
}
