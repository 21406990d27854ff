/*
 * Renders a row of selectable tags from Item beans, styling each tag by its check flag. convert
 * shows or hides the underline and switches text colour, typeface and dip text size between a
 * checked set and an unchecked set held in four fields. setTagTextSize and setTagTextColor replace
 * those fields, and the new values reach only rows bound after the change.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

/**
 * Tag适配器
 *
 */

public class FragmentTagAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {
    /**
     * Checked-state text size in dip; the unchecked size below is one step smaller by default.
     */
    private int textSzie = 14;
    private int textNormalSize = 13;
    private int textColor = Color.parseColor("#333333");
    private int textNormalColor = Color.parseColor("#999999");

    public FragmentTagAdapter() {
        super(R.layout.item_fragment_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        helper.setText(R.id.tv_type_name, item.getName());
        // The underline is shown only for the checked tag and removed from layout otherwise.
        helper.setGone(R.id.view_underline, item.isCheck());
        if (item.isCheck()) {
            helper.setTextColor(R.id.tv_type_name, textColor);
            // Both branches set every styled property, so a recycled row never keeps the previous
            // tag's colour, typeface or size.
            helper.setTypeface(R.id.tv_type_name, Typeface.create("sans-serif-medium", Typeface.NORMAL));
            ((TextView) helper.getView(R.id.tv_type_name)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSzie);
        } else {
            helper.setTextColor(R.id.tv_type_name, textNormalColor);
            helper.setTypeface(R.id.tv_type_name, Typeface.create("sans-serif", Typeface.NORMAL));
            ((TextView) helper.getView(R.id.tv_type_name)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, textNormalSize);
        }
    }

    /**
     * Both sizes are in dip. Call notifyDataSetChanged
     * afterwards so existing rows pick them up.
     */
    public void setTagTextSize(int checkedSize, int normalSize) {
        textSzie = checkedSize;
        textNormalSize = normalSize;
    }

    /**
     * Sets the text colour of checked and unchecked tags.
     */
    public void setTagTextColor(int checkedColor, int normalColor) {
        textColor = checkedColor;
        textNormalColor = normalColor;
    }
}
