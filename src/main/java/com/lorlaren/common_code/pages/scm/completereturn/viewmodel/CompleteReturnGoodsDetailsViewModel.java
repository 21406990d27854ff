/*
 * Works out which order price figures the user may see. It fetches the button permissions of one
 * page and maps four button identifiers onto flags of an OrderPricePermBean. getOrderPricePerm
 * starts the asynchronous lookup, and both the success and failure callbacks post a bean to
 * permButtonData, so observers get a value either way.
 */
package com.lorlaren.common_code.pages.scm.completereturn.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.OrderPricePermBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.service.PagePermButton;

import java.util.List;

public class CompleteReturnGoodsDetailsViewModel extends BaseViewModel {

    public MutableLiveData<OrderPricePermBean> permButtonData = new MutableLiveData<>();

    public void getOrderPricePerm (){
        // The lookup is keyed by the page identifier app_order_cart_index, and the result arrives
        // later through the listener rather than as a return value.
        new PagePermButton(BaseApplication.getInstance(), "app_order_cart_index", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                OrderPricePermBean bean = new OrderPricePermBean();
                // Each matching identifier switches on its own flag, and the four checks are
                // independent, so one button can never clear another's flag. Identifiers absent
                // from the list leave that flag at the bean's default, and duplicates just set it
                // again.
                for (PageButtonBean.ButtonListBean buttonListBean:buttonList){
                    if ("app_btn_view_order_amount".equals(buttonListBean.getIdentifier())){
                        bean.setIs_show_order_amount(true);
                    }
                    if ("app_btn_view_order_profit_settlement".equals(buttonListBean.getIdentifier())){
                        bean.setIs_show_order_profit_settlement(true);
                    }
                    if ("app_btn_supplier_view_order_amount".equals(buttonListBean.getIdentifier())){
                        bean.setSupplier_show_order_amount(true);
                    }
                    if ("app_btn_supplier_view_order_settlement_amount".equals(buttonListBean.getIdentifier())){
                        bean.setSupplier_show_order_profit_settlement(true);
                    }
                }
                permButtonData.setValue(bean);
            }

            @Override
            public void buttonFailed(String msg) {
                // On failure a freshly built bean with nothing set is posted, so the view still
                // receives an update.
                permButtonData.setValue(new OrderPricePermBean());
            }
        });
    }
}
