/*
 * A row holding a title and its content, inflated from layout_horizon_line_text and set up from
 * the HorizonLineText styleable attributes. init reads the title, the content, an optional left
 * icon and the vertical alignment once, at construction. After that, setTitle, setContent,
 * enablePicFlag and disablePicFlag change the same two TextViews.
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

import com.lorlaren.common_code.R;

public class HorizonLineText extends LinearLayout {
    private TextView tv_title;
    private TextView tv_content;

    public HorizonLineText(Context context) {
        // This constructor has no attributes, so init falls back to the attribute defaults.
        super(context, null);
        init(context, null);
    }

    public HorizonLineText(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context, attrs);
    }

    public HorizonLineText(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context mContext, AttributeSet attrs) {
        LayoutInflater.from(mContext).inflate(R.layout.layout_horizon_line_text, this, true);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);

        TypedArray mTypedArray = mContext.obtainStyledAttributes(attrs, R.styleable.HorizonLineText);
        String mTitle = mTypedArray.getString(R.styleable.HorizonLineText_lineTextTitle);
        // 0 means no icon resource was given in XML.
        int picId = mTypedArray.getResourceId(R.styleable.HorizonLineText_lineTextPic, 0);
        boolean picShow = mTypedArray.getBoolean(R.styleable.HorizonLineText_lineTextPicShow, false);
        String mContentStr = mTypedArray.getString(R.styleable.HorizonLineText_lineTextContent);
        boolean isCenter = mTypedArray.getBoolean(R.styleable.HorizonLineText_lineTextCenterverticalFlag, true);
        // If the icon is switched on but has no resource, shape_dot_ccc is used. If it is switched
        // off, any drawable the inflated layout gave the title is removed.
        if (picShow) {
            if (picId != 0) {
                enablePicFlag(picId);
            } else {
                enablePicFlag(R.drawable.shape_dot_ccc);
            }
        } else {
            disablePicFlag();
        }
        tv_title.setText(mTitle);
        tv_content.setText(mContentStr);
        // By default the children are centred vertically; with the flag set to false they align to
        // the top, for example beside multi-line content.
        setGravity(isCenter ? Gravity.CENTER_VERTICAL : Gravity.TOP);
    }

    /**
     * A null title and an empty title both become empty text, so an earlier title never stays
     * visible.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setText("");
        }
    }

    public void setContent(String contentStr) {
        if (!TextUtils.isEmpty(contentStr)) {
            tv_content.setText(contentStr);
        } else {
            tv_content.setText("");
        }
    }

    public void enablePicFlag(int res) {
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set to
        // its minimum size first; without this step the icon would not show.
        Drawable leftDrawable = getResources().getDrawable(res);
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        tv_title.setCompoundDrawables(leftDrawable, null, null, null);
    }


    /**
     * Clears all four compound drawables, not only the left one.
     */
    public void disablePicFlag() {
        tv_title.setCompoundDrawables(null, null, null, null);
    }

}
