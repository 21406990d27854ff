package com.lorlaren.common_code.widget.filter_view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The goods list's "筛选" entry (price range and tags), kept apart from the bar's FilterGroupView:
 * a FilterView titled "筛选" unless android:text says otherwise. The screens close the group's
 * entries themselves when it opens.
 */
public class FilterGoodsView extends FilterView {

    public FilterGoodsView(Context context) {
        this(context, null);
    }

    public FilterGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text") == null) {
            setTxtName("筛选");
        }
    }
}
