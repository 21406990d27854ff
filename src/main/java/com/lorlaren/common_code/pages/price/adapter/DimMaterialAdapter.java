/*
 * Splits each material string into a number and a name around a colon and shows them side by side.
 */
package com.lorlaren.common_code.pages.price.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;

/**
 * 材料列表，条目格式为“编号:名称”
 */
public class DimMaterialAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DimMaterialAdapter() {
        super(R.layout.item_dim_material);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Defaults cover the no-colon case: the whole string becomes the number and the name stays
        // empty.
        String num = item;
        String name = "";
        try {
            // For "A01:Oak" the number is "A01" and the name "Oak"; for "A01:" split drops the
            // trailing empty part, index 1 throws, and the catch leaves number "A01" with an empty
            // name.
            if(item.contains(":")){
                num = item.split(":")[0];
                name = item.split(":")[1];
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        helper.setText(R.id.tv_dim_num, num)
            .setText(R.id.tv_dim_name, name);


    }
}
