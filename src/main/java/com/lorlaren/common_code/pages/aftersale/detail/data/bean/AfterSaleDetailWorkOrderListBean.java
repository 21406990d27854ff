package com.lorlaren.common_code.pages.aftersale.detail.data.bean;

public class AfterSaleDetailWorkOrderListBean {
}
