/*
 * A labeled card row inflated from one layout. Its title comes from the card_name XML attribute
 * and its value from setTvCardItem, and boolean setters toggle two marker views.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

public class WJCardItemView extends LinearLayout {

    private TextView tvCradItem;
    private View tvOwnerIdentify;
    private View tvSupplier;

    public WJCardItemView(Context context) {
        // Delegates with null attributes, so card_name reads as null and the title is left blank.
        this(context, null);
    }

    public WJCardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_card_item, this, true);
        tvCradItem = view.findViewById(R.id.tv_card_item);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WJCardItemView, 0, 0);
        String card_name = typedArray.getString(R.styleable.WJCardItemView_card_name);
        TextView tv_card_item_title = view.findViewById(R.id.tv_card_item_title);
        tvOwnerIdentify = view.findViewById(R.id.tv_owner_identify);
        tvSupplier = view.findViewById(R.id.tv_supplier);
        tv_card_item_title.setText(card_name);
    }

    public void setTvCardItem(String cardItemString) {
        // Null or empty input is ignored, which leaves the previous text in place rather than
        // clearing it.
        if (tvCradItem != null && !TextUtils.isEmpty(cardItemString)) {
            tvCradItem.setText(cardItemString);
        }
    }

    public void setTvOwnerIdentifyVisible(boolean effective) {
        // true shows the marker and false makes it GONE, so it takes no space in the row.
        tvOwnerIdentify.setVisibility(effective ? VISIBLE : GONE);
    }

    public void setTvSupplierVisible(boolean supplier) {
        tvSupplier.setVisibility(supplier ? VISIBLE : GONE);
    }
}
