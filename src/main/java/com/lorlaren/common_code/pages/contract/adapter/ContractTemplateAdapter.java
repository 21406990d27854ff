/*
 * Binds rows of a contract-template picker, showing each template's name, its type name looked up
 * in typeItems, and its selected state. Selection is read from item.isSelect() on every bind and
 * drives both the container's selected state and the check icon.
 */
package com.lorlaren.common_code.pages.contract.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ContractTemplateBean;

import java.util.ArrayList;
import java.util.List;

public class ContractTemplateAdapter extends BaseQuickAdapter<ContractTemplateBean, BaseViewHolder> {


    private List<Item> typeItems;

    public ContractTemplateAdapter() {
        super(R.layout.item_template);
    }

    /**
     * This does not call notify, so rows already on screen keep their old info text until they are
     * rebound.
     */
    public void setTypeItems(List<Item> typeItems) {
        this.typeItems = typeItems;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractTemplateBean item) {
        helper.setText(R.id.tv_templet_name, item.getName());

        List<String> infoList    = new ArrayList<>();

        // When the type list is null or empty, tv_templet_info is not set at all during this bind.
        if (typeItems != null && typeItems.size() > 0) {
            String contractType = "";
            for (Item typeItem : typeItems) {
                // The last matching id wins, and when nothing matches the info text becomes an
                // empty string.
                if(typeItem.getId().equals(item.getType_id())){
                    contractType = typeItem.getName();
                }
            }
            helper.setText(R.id.tv_templet_info, contractType);
        }
        final View layout   = helper.getView(R.id.rl_container);
        // Setting selected lets state-list drawables on the container react. Changing isSelect
        // requires a rebind before both the container and the icon update.
        layout.setSelected(item.isSelect());
        int     selectIcon = item.isSelect() ? R.mipmap.ic_selected : R.mipmap.ic_unselected;
        helper.setImageResource(R.id.iv_selected, selectIcon);
    }
}
