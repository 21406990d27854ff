/*
 * Holds a single pic string, null until set, and nothing else.
 */
package com.lorlaren.common_code.bean;

public class Workbench {

    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
