/*
 * Binds customer project records to rows showing the project name, the last visit time, the owner,
 * the building and the house number, plus a state label. The two ClueConfig objects passed to the
 * constructor supply the state text and colour. projectStatus covers project statuses 1, 10, 20,
 * 40 and 90, and guaranteeStatus, keyed by the warranty code, covers statuses 30 and 100.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.Customer;

public class CustomerAdapter extends BaseQuickAdapter<Customer, BaseViewHolder> {
    private ClueConfig projectStatus;
    private ClueConfig guaranteeStatus;

    public CustomerAdapter(ClueConfig projectStatus, ClueConfig guaranteeStatus) {
        super(R.layout.item_customer);
        this.projectStatus = projectStatus;
        this.guaranteeStatus = guaranteeStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, Customer item) {
        String date = "";
        // The time view is shown only when a visit with a non-empty date exists. Otherwise the
        // view is hidden and given an empty string.
        if (item.getVisit_info() != null && !TextUtils.isEmpty(item.getVisit_info().getVisit_date())) {
            date = DateUtils.getRemoveSecond(item.getVisit_info().getVisit_date());
            helper.setGone(R.id.tv_item_customer_time, true);
        } else {
            helper.setGone(R.id.tv_item_customer_time, false);
        }
        helper.setText(R.id.tv_item_customer_name, item.getProject_name())
                .setText(R.id.tv_item_customer_time, date)
                .setText(R.id.tv_item_customer_content, item.getUser_name() + " | " + item.getBuild_name()
                        + " | " + item.getHouse_number());
        // Statuses outside the listed values change neither the state text nor its colour.
        switch (item.getStatus()) {
            case 1:
            case 10:
            case 20:
            case 40:
            case 90:
                // Without a projectStatus config, the state view keeps whatever it was bound with
                // before.
                if (projectStatus != null) {
                    helper.setText(R.id.tv_item_customer_state, projectStatus.getNameById(item.getStatus()));
                    helper.setTextColor(R.id.tv_item_customer_state, projectStatus.getTextColorForStatus(mContext, item.getStatus()));
                }
                break;
            case 30:
            case 100:
                helper.setText(R.id.tv_item_customer_state, guaranteeStatus.getNameById(item.getUnder_warranty()));
                // Warranty codes 0, 1 and 2 pick the primary, green and light text colours. Any
                // other code keeps the current colour.
                switch (item.getUnder_warranty()) {
                    case 0:
                        helper.setTextColor(R.id.tv_item_customer_state, mContext.getResources().getColor(R.color.colorPrimary));
                        break;
                    case 1:
                        helper.setTextColor(R.id.tv_item_customer_state, mContext.getResources().getColor(R.color.color_3CBD27));
                        break;
                    case 2:
                        helper.setTextColor(R.id.tv_item_customer_state, mContext.getResources().getColor(R.color.wj_color_text_light));
                        break;
                }
                break;
        }
    }

    public void setShowStatus(int currentState) {

    }
}
