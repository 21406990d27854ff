/*
 * The same title-and-content row as HorizonLineText, inflated from
 * layout_horizon_line_text_nopadding and configured from the same styleable. It adds one step: the
 * title gets a fixed width taken from lineTextTitleWidth. init computes that width once and writes
 * it into the title's LayoutParams. The setters afterwards change only the texts and the left
 * icon.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;

public class HorizonLineTextNoPadding extends LinearLayout {
    private TextView tv_title;
    private TextView tv_content;

    public HorizonLineTextNoPadding(Context context) {
        // No attributes are given here, so init falls back to the defaults.
        super(context, null);
        init(context, null);
    }

    public HorizonLineTextNoPadding(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context, attrs);
    }

    public HorizonLineTextNoPadding(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context mContext, AttributeSet attrs) {
        LayoutInflater.from(mContext).inflate(R.layout.layout_horizon_line_text_nopadding, this, true);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);

        // Because this widget reuses the HorizonLineText styleable, both widgets accept the same
        // XML attributes.
        TypedArray mTypedArray = mContext.obtainStyledAttributes(attrs, R.styleable.HorizonLineText);
        // getDimension already returns pixels for a set value, and the 90 default is a bare
        // number; only the default is passed through dp2px.
        float tvTitleW = mTypedArray.getDimension(R.styleable.HorizonLineText_lineTextTitleWidth, 90f);
        if (!mTypedArray.hasValue(R.styleable.HorizonLineText_lineTextTitleWidth)) {
            tvTitleW = DensityUtil.dp2px(mContext, tvTitleW);
        }
        String mTitle = mTypedArray.getString(R.styleable.HorizonLineText_lineTextTitle);
        int picId = mTypedArray.getResourceId(R.styleable.HorizonLineText_lineTextPic, 0);
        boolean picShow = mTypedArray.getBoolean(R.styleable.HorizonLineText_lineTextPicShow, false);
        String mContentStr = mTypedArray.getString(R.styleable.HorizonLineText_lineTextContent);
        boolean isCenter = mTypedArray.getBoolean(R.styleable.HorizonLineText_lineTextCenterverticalFlag, true);
        // Icon rule: a given resource, else shape_dot_ccc when the icon is switched on; nothing
        // when it is off.
        if (picShow) {
            if (picId != 0) {
                enablePicFlag(picId);
            } else {
                enablePicFlag(R.drawable.shape_dot_ccc);
            }
        } else {
            disablePicFlag();
        }

        int titleW = (int) tvTitleW;
        // The cast requires the title's parent in the inflated layout to be a LinearLayout. The
        // params are edited in place and then set again so the new width is applied.
        LinearLayout.LayoutParams tvTitleLayoutParams = (LayoutParams) tv_title.getLayoutParams();
        // The width is the text of the float before its decimal point, which gives the same result
        // as the truncated titleW. For example, 270.75 becomes "270.75", which splits to 270.
        String[] split = String.valueOf(tvTitleW).contains(".") ? String.valueOf(tvTitleW).split("\\.") : null;
        tvTitleLayoutParams.width = split != null ? Integer.parseInt(split[0]) : titleW;
        tv_title.setLayoutParams(tvTitleLayoutParams);
        tv_title.setText(mTitle);
        tv_content.setText(mContentStr);
        setGravity(isCenter ? Gravity.CENTER_VERTICAL : Gravity.TOP);
    }

    /**
     * Null and empty both become empty text.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setText("");
        }
    }

    /**
     * Null and empty content both clear the field.
     */
    public void setContent(String contentStr) {
        if (!TextUtils.isEmpty(contentStr)) {
            tv_content.setText(contentStr);
        } else {
            tv_content.setText("");
        }
    }

    public void enablePicFlag(int res) {
        // The bounds must be set before setCompoundDrawables, or the icon has no size to draw in.
        Drawable leftDrawable = getResources().getDrawable(res);
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        tv_title.setCompoundDrawables(leftDrawable, null, null, null);
    }


    public void disablePicFlag() {
        tv_title.setCompoundDrawables(null, null, null, null);
    }

}
