package com.lorlaren.common_code.bean.params;

public class CustomerOrderParam {


    public static class ItemsBean {


        public static class Attachment {
        }
    }
}
