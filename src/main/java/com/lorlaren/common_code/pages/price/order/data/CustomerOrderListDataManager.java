/*
 * Decides whether a ticket applies to one goods item. It compares the item's supplier company id,
 * category id, brand id and tags against the matching lists in the ticket's order config. An id
 * list that is set rejects the item at once on a mismatch. The tag step then sets the final
 * answer.
 */
package com.lorlaren.common_code.pages.price.order.data;

import android.text.TextUtils;

import com.lorlaren.common_code.bean.CsrOrderGoodsBean;
import com.lorlaren.common_code.bean.CustomerTicketListBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CustomerOrderListDataManager {

    public static boolean getUseTicketsVisibility(CsrOrderGoodsBean goodsBean, CustomerTicketListBean ticketBean){
        // Empty defaults mean a null goodsBean skips the three id checks below, since each check
        // runs only for a non-empty value.
        String cmp_id = "";//0
        String cate_id = "";//1
        String brand_id = "";//2
        List<String> tags = null;//3
        if(goodsBean != null){
            // Prefixed with "cmp#" so it can match config entries written in that form. Whenever
            // goodsBean is non-null this string is never empty, so the supplier check always runs.
            cmp_id = "cmp#"+goodsBean.getSupplier_company_id();
            brand_id = goodsBean.getBrand_id();
            cate_id = goodsBean.getCate_id();
            if(goodsBean.getTags() != null){
                tags = goodsBean.getTags();
            }
        }

        List<String> cmpList = new ArrayList<>();
        List<String> cate_idList = new ArrayList<>();
        List<String> brand_idList = new ArrayList<>();
        List<String> tagList = new ArrayList<>();
        boolean isShow = false;
        if(ticketBean != null && ticketBean.getOrder_config() != null){
            CustomerTicketListBean.OrderConfigBean config = ticketBean.getOrder_config();
            if(config.getSupplier_bus_ids() != null && config.getSupplier_bus_ids().size()>0){
                cmpList.addAll(config.getSupplier_bus_ids());
            }
            if(config.getCate_ids() != null && config.getCate_ids().size()>0){
                cate_idList.addAll(config.getCate_ids());
            }
            if(config.getBrand_ids() != null && config.getBrand_ids().size()>0){
                brand_idList.addAll(config.getBrand_ids());
            }
            if(config.getTags() != null && config.getTags().size()>0){
                tagList.addAll(config.getTags());
            }
        }
        // A ticket whose config restricts nothing is not shown.
        if(cmpList.size() ==0 && cate_idList.size() ==0 && brand_idList.size() ==0 && tagList.size() ==0){
            isShow = false;
        }else{
            //0
            if(cmpList.size()>0) {
                // An empty goods value skips this check rather than failing it.
                if(!TextUtils.isEmpty(cmp_id)){
                    if(cmpList.contains(cmp_id)){
                        isShow = true;
                    }else {
                        // The first restricted field that does not match ends the method with
                        // false, so later checks never run.
                        return false;
                    }
                }
            }
            //1
            if(cate_idList.size()>0){
                if(!TextUtils.isEmpty(cate_id)){
                    if(cate_idList.contains(cate_id)){
                        isShow = true;
                    }else {
                        return false;
                    }
                }
            }
            //2
            if(brand_idList.size()>0){
                if(!TextUtils.isEmpty(brand_id)){
                    if(brand_idList.contains(brand_id)){
                        isShow = true;
                    }else {
                        return false;
                    }
                }
            }
            //3
            if(tagList.size()>0){
                // This step overwrites isShow, so earlier id matches do not settle the result. For
                // example, config cate_ids ["12"] and tags ["a"], with goods cate "12" and tags
                // ["b"], first sets true and then ends false.
                if(tags == null || tags.size() ==0){
                    isShow = false;
                }else{
                    isShow = false;
                    for (String tag : tags) {
                        if(tagList.contains(tag)){
                            isShow = true;
                            break;
                        }
                    }
                }

            }else {
                // With no tag restriction, any item the id checks did not reject is shown.
                isShow = true;
            }
        }
        return isShow;
    }

}
