/*
 * Empty view preset to the detail picture and a "no data" subtitle, applied after the parent
 * constructor has inflated the layout.
 */
package com.raltetor.base.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.raltetor.base.common.R;

public class EmptyViewNoData extends EmptyView {
    public EmptyViewNoData(Context context) {
        super(context);
        initNoData();
    }

    public EmptyViewNoData(Context context, int rLayoutId) {
        super(context, rLayoutId);
        initNoData();
    }

    public EmptyViewNoData(Context context, AttributeSet attrs) {
        super(context, attrs);
        initNoData();

    }

    public EmptyViewNoData(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initNoData();
    }

    /**
     * Runs after super in each constructor because the parent's view references exist only after
     * inflation; callers can still override these settings later.
     */
    private void initNoData() {
        setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
        setEmptyViewSubTitle("暂无数据");
    }
}
