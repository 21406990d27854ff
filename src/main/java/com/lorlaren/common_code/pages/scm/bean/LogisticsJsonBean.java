/*
 * Mutable holder for one shipment: a code, a count, an amount, a company name, a picture list and
 * two int type values, each set and read independently with no checks.
 */
package com.lorlaren.common_code.pages.scm.bean;

import java.util.List;

//物流信息
public class LogisticsJsonBean {
     private String send_code;
     private int send_num;
     /**
      * send_money is a long, so only whole amounts fit; send_num and the two type fields are ints
      * that read as 0 until set.
      */
     private long send_money;
     private String send_company;
     /**
      * send_pics is kept by reference, so getSend_pics returns the very list that was passed to
      * setSend_pics.
      */
     private List<String> send_pics;
     private int type;
     private int send_type;

    public int getSend_type() {
        return send_type;
    }

    public void setSend_type(int send_type) {
        this.send_type = send_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getSend_pics() {
        return send_pics;
    }

    public void setSend_pics(List<String> send_pics) {
        this.send_pics = send_pics;
    }

    public int getSend_num() {
        return send_num;
    }

    public void setSend_num(int send_num) {
        this.send_num = send_num;
    }

    public String getSend_code() {
        return send_code;
    }

    public void setSend_code(String send_code) {
        this.send_code = send_code;
    }

    public long getSend_money() {
        return send_money;
    }

    public void setSend_money(long send_money) {
        this.send_money = send_money;
    }

    public String getSend_company() {
        return send_company;
    }

    public void setSend_company(String send_company) {
        this.send_company = send_company;
    }
}
