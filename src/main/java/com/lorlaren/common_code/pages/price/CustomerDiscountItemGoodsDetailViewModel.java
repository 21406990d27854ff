package com.lorlaren.common_code.pages.price;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.bean.CustomerDiscountDetailItemBean;
import com.lorlaren.common_code.pages.BaseViewModel;

/**
 * Holds the one discounted goods line the detail page shows; the line comes from the discount
 * application's item list as JSON.
 */
public class CustomerDiscountItemGoodsDetailViewModel extends BaseViewModel {
    public MutableLiveData<CustomerDiscountDetailItemBean> itemLiveData = new MutableLiveData<>();

    public void setItem(String itemJson) {
        itemLiveData.setValue(JsonConverter.parseObjectFromJsonString(itemJson, CustomerDiscountDetailItemBean.class));
    }
}
