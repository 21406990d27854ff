/*
 * The constructor sets all five fields. Only num has a setter, so the quantity can change later
 * without rebuilding the record, while id, type, info and des stay fixed.
 */
package com.lorlaren.common_code.pages.scm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一个商品的到货验收结果，经 EventBus 送回验收页，提交时整表转成 JSON。
 * type：1 完全验收，3 拒收，其它为部分验收；info 为所选的验收问题，des 为说明，num 为验收数量。
 */
public class SubmitAcceptInfo implements Serializable {
    private int id;
    private int type;
    /**
     * The constructor stores the list reference it is given, so later changes to that list show
     * through here.
     */
    private List<String> info;
    private String des;
    /**
     * num is a string, so a quantity entered as text is kept exactly as typed.
     */
    private String num;

    public SubmitAcceptInfo(int id, int type, List<String> info, String des, String num) {
        this.id = id;
        this.type = type;
        this.info = info;
        this.des = des;
        this.num = num;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public List<String> getInfo() {
        return info;
    }

    public String getDes() {
        return des;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
