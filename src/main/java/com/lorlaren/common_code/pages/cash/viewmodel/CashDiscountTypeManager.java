/*
 * Maps discount type codes to display names, both as a list of Item pairs and as a name lookup for
 * a code string. A lazily created shared instance holds the map, which the constructor fills with
 * codes 1 and 2.
 */
package com.lorlaren.common_code.pages.cash.viewmodel;

import com.raltetor.base.common.bean.Item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CashDiscountTypeManager {

    private static CashDiscountTypeManager discountTypeManager;
    private Map<Integer, String> typeMap =  new HashMap<>();

    public CashDiscountTypeManager(){
        typeMap.put(1,"打折");
        typeMap.put(2,"减免固定金额");
    }

    public static CashDiscountTypeManager getInstance() {
        if (discountTypeManager == null) {
            discountTypeManager = new CashDiscountTypeManager();
        }
        return discountTypeManager;
    }

    public List<Item> getCashTypeList(){
        List<Item> list = new ArrayList<>();
        for (Map.Entry<Integer, String> entry : typeMap.entrySet()) {
            list.add(new Item(String.valueOf(entry.getKey()), entry.getValue()));
        }
        return list;
    }

    public String getCashTypeName(String value){
        // Integer.parseInt throws on a non-numeric code, while a number that is not in the map
        // returns an empty string.
        int type = Integer.parseInt(value);
        String name  = "";
        if (typeMap.containsKey(type)){
            name = typeMap.get(type);
        }
        return name;
    }

}
