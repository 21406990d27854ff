/*
 * Shows one location form field. The user taps the whole view to open a map picker, and the
 * address chosen there is displayed along with its coordinates. Each tap stamps a fresh flag that
 * is passed to the picker. The result comes back as an EventBus event, and it is applied only when
 * its flag matches, so several location fields on one screen do not overwrite each other.
 * setElementData loads the label, the attributes and a stored JSON location, and keeps the loaded
 * address as the baseline for isChanged. getValue serialises the address and coordinates back to
 * JSON.
 */
package com.lorlaren.common_code.widget.form;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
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
import com.lorlaren.common_code.bean.FormInfoBean;
import com.lorlaren.common_code.bean.FormSubmitBean;
import com.lorlaren.common_code.bean.LocationViewBean;
import com.lorlaren.common_code.callback.SelectMapSiteEvent;
import com.lorlaren.common_code.pages.select.SelectMapPointActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FormLocationView extends LinearLayout {
    private TextView tv_title;
    private TextView et_value;
    private boolean isMustInput;
    /**
     * Set on each tap to the current time in milliseconds; stays null until the picker is first
     * opened from this view.
     */
    private String flag;
    /**
     * Boxed doubles, null until coordinates are loaded or picked. They are passed to the picker as
     * the starting point.
     */
    private Double longitude;
    private Double latitude;
    private ImageView iv_must_input;
    private LinearLayout ll_content;
    private ImageView iv_location;
    private String element_id;
    /**
     * Address as loaded, used by isChanged. Only the address text is compared, not the
     * coordinates.
     */
    private String sourceAddress = "";

    public FormLocationView(Context context) {
        super(context);
        init(context, null);
    }

    public FormLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Registered on creation and again on each attach; unregistered on detach.
        EventBus.getDefault().register(this);
        LayoutInflater.from(context).inflate(R.layout.view_form_location, this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        et_value = (TextView) findViewById(R.id.et_value);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        iv_must_input = (ImageView) findViewById(R.id.iv_must_input);
        iv_location = (ImageView) findViewById(R.id.iv_location);

        // The value text is display only; it changes through the picker or the setters.
        et_value.setEnabled(false);
        // The click listener sits on the whole layout. Because setCanEdit disables the layout, the
        // picker opens only while the field is editable.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setFocusable(true);
                setFocusableInTouchMode(true);
                requestFocus();
                flag = (System.currentTimeMillis() + "");
                SelectMapPointActivity.startActivity(getContext(), latitude, longitude, flag);
            }
        });
    }

    /**
     * Read-only mode hides an empty value line entirely. It also hides the required marker, which
     * getVerifyEmpty reads, so a read-only field never reports as empty.
     */
    public void setCanEdit(Boolean b) {
        setEnabled(b);
        if (b) {
            et_value.setVisibility(VISIBLE);
            iv_location.setVisibility(VISIBLE);
            if (isMustInput) {
                iv_must_input.setVisibility(VISIBLE);
            }
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_title.setTextColor(Color.parseColor("#333333"));
            et_value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            et_value.setTextColor(Color.parseColor("#333333"));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ll_content.setForeground(null);
            }
        } else {
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_title.setTextColor(Color.parseColor("#999999"));
            et_value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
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

    private void setAttr(List<FormInfoBean.ElementBean.AttrBean> attr) {
        for (FormInfoBean.ElementBean.AttrBean bean : attr) {
            switch (bean.getName()) {
                // A non-empty value attribute sets both the shown text and the change baseline.
                case "value":
                    if (!TextUtils.isEmpty(bean.getValue())) {
                        et_value.setText(bean.getValue());
                        sourceAddress = bean.getValue();
                    }
                    break;
                case "placeholder":
                    if (!TextUtils.isEmpty(bean.getValue())) {
                        et_value.setHint(bean.getValue());
                    }
                    break;
                // Only all-digit values are used, and they set the value line's width in ems.
                case "limit":
                    if (!TextUtils.isEmpty(bean.getValue()) && TextUtils.isDigitsOnly(bean.getValue())) {
                        et_value.setEms(Integer.parseInt(bean.getValue()));
                    }
                    break;
                case "required":
                    // Values other than "0" and "1" leave the required state unchanged.
                    if ("0".equals(bean.getValue())) {
                        iv_must_input.setVisibility(GONE);
                        isMustInput = false;
                    } else if ("1".equals(bean.getValue())) {
                        iv_must_input.setVisibility(VISIBLE);
                        isMustInput = true;
                    }
                    break;
            }
        }
    }

    public void setElementData(FormInfoBean.ElementBean formBean) {
        tv_title.setText(formBean.getLabel());
        element_id = formBean.getId();
        // Attributes are applied first, so a parsed stored value then overrides any address set by
        // the value attribute.
        setAttr(formBean.getAttr());
        // Any parse failure is swallowed, for example an empty value, a missing location or
        // non-numeric coordinates. Fields assigned before the failing step keep their new values,
        // and the rest keep their old ones.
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
     * The coordinates are written as strings through concatenation, so a coordinate that was never
     * set is written as "null".
     */
    public FormSubmitBean getValue() {
        FormSubmitBean bean = new FormSubmitBean();
        bean.setElement_id(element_id);
        LocationViewBean viewBean = new LocationViewBean();
        viewBean.setAddress(et_value.getText().toString());
        LocationViewBean.LocationBean locationBean = new LocationViewBean.LocationBean();
        locationBean.setLatitude(latitude + "");
        locationBean.setLongitude(longitude + "");
        viewBean.setLocation(locationBean);
        bean.setValue(JsonConverter.toJsonString(viewBean));
        return bean;
    }

    public boolean getVerifyEmpty() {
        // Required is read from the marker's visibility, not from isMustInput, which ties this
        // check to the current edit mode.
        boolean isMustInput = iv_must_input.getVisibility() == VISIBLE;
        boolean isEmpty = TextUtils.isEmpty(et_value.getText().toString());
        if (isMustInput && isEmpty) {
            ToastView.showAutoDismiss(getContext(), "请填写" + tv_title.getText().toString());
        }
        return isMustInput && isEmpty;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectMapSite(SelectMapSiteEvent event) {
        if (event == null) {
            return;
        }
        // every location view receives the event; only the one that opened the picker has a flag
        if (flag != null && flag.equals(event.getFlag())) {
            longitude = event.getLon();
            latitude = event.getLat();
            et_value.setText(event.getAddress());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check avoids registering twice, since init has already registered the view once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Compares only the shown address against the loaded one; picking new coordinates with the
     * same address text counts as unchanged.
     */
    public boolean isChanged() {
        return !et_value.getText().toString().equals(sourceAddress);
    }
}
