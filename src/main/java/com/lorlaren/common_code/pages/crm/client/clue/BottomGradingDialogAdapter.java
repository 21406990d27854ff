/*
 * Lists SourceItem rows as a single-choice style list, where each item's check flag decides how
 * its row is drawn. A checked row shows the selected icon, a gray background and the selected
 * state on its name text; an unchecked row hides the icon and uses a white background.
 */
package com.lorlaren.common_code.pages.crm.client.clue;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.SourceItem;

public class BottomGradingDialogAdapter extends BaseQuickAdapter<SourceItem, BaseViewHolder>{
    /**
     * Resolved once from the context in the constructor so convert does not look them up again for
     * every row it binds.
     */
    private int grayColor,whiteColor;
    public BottomGradingDialogAdapter(Context context) {
        super(R.layout.item_bottom_grading);
        grayColor = context.getResources().getColor(R.color.color_F8F9FA);
        whiteColor = context.getResources().getColor(R.color.color_white);
    }

    @Override
    protected void convert(BaseViewHolder helper, SourceItem item) {
        if(item.isCheck()){
            helper.setGone(R.id.iv_selected,true).
                    setBackgroundColor(R.id.ll_root,grayColor);
        }else {
            helper.setGone(R.id.iv_selected,false).
                    setBackgroundColor(R.id.ll_root,whiteColor);
        }
        helper.setText(R.id.tv_position_name,item.getName());
        ((TextView)helper.getView(R.id.tv_position_name)).setSelected(item.isCheck());

    }
}
