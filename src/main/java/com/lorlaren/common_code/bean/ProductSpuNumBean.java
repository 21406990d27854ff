/*
 * Holds two quantity strings, basic_num and num, beside a spaceId and a spaceName, all stored as
 * given.
 */
package com.lorlaren.common_code.bean;

public class ProductSpuNumBean {

    /**
     * Both quantities are strings. Nothing here parses them or keeps num consistent with
     * basic_num.
     */
    private String basic_num;
    private String num;
    /**
     * These two fields are camelCase while the others are snake_case, so any binding by field name
     * sees those exact spellings.
     */
    private String spaceId;
    private String spaceName;

    public String getBasic_num() {
        return basic_num;
    }

    public void setBasic_num(String basic_num) {
        this.basic_num = basic_num;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }
}
