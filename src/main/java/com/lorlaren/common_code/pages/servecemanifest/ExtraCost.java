/*
 * Holds one extra charge as a name and an amount, both kept as plain strings with no parsing or
 * checks in the getters and setters.
 */
package com.lorlaren.common_code.pages.servecemanifest;

/**
 * 服务清单的一项附加费用：名称与金额（单位分，字符串原样）。
 */
public class ExtraCost {
    private String name;
    private String money;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
