/*
 * Carries a city id and order contact info, with the city id first in the constructor. The contact
 * info can be replaced through its setter, while the city id is fixed at construction since it has
 * no setter.
 */
package com.lorlaren.common_code.callback.order;

import com.lorlaren.common_code.bean.OrderContactInfo;

public class UpdateOrderInfoEvent {
    private OrderContactInfo orderContactInfo;
    private String cityId;

    public UpdateOrderInfoEvent(String cityId, OrderContactInfo orderContactInfo) {
        this.cityId = cityId;
        this.orderContactInfo = orderContactInfo;
    }

    public OrderContactInfo getOrderContactInfo() {
        return orderContactInfo;
    }

    public void setOrderContactInfo(OrderContactInfo orderContactInfo) {
        this.orderContactInfo = orderContactInfo;
    }

    public String getCityId() {
        return cityId;
    }
}
