/*
 * Groups four single-method callback interfaces, each handing a caller a list of Item values. The
 * outer class has no state or logic of its own and only nests these listener types.
 */
package com.lorlaren.common_code.service;

import com.raltetor.base.common.bean.Item;

import java.util.List;

/**
 * Des: 获取CMPdata相关信息
 */
public class CompanyInfoData {

    public interface OnGetFollowTypeListListener {
        void followType(List<Item> list);
    }

    public interface OnGetFollowTagListListener {
        void followTag(List<Item> list);
    }

    public interface OnGetClueSourceListListener {
        void clueSource(List<Item> list);
    }

    public interface OnGetClueConfigListListener {
        void clueConfig(List<Item> list);
    }
}
