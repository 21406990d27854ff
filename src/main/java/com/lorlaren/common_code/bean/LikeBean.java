/*
 * Holds one like entry: a nickname, user and company ids, an external flag, an object type and id,
 * and an add date. It implements Serializable, and every field is a String or an int, both of
 * which serialize.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;

public class LikeBean implements Serializable {
    private String nickname;
    private int is_external;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getIs_external() {
        return is_external;
    }

    public void setIs_external(int is_external) {
        this.is_external = is_external;
    }

    private String add_date;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    private String company_id;
    private int object_type;

    public int getObject_type() {
        return object_type;
    }

    public void setObject_type(int object_type) {
        this.object_type = object_type;
    }

    public String getCmp_user_id() {
        return cmp_user_id;
    }

    public void setCmp_user_id(String cmp_user_id) {
        this.cmp_user_id = cmp_user_id;
    }

    private String cmp_user_id;
    /**
     * id, object_id, object_type and is_external are ints that default to 0, so a missing value
     * reads as 0. Ids above Integer.MAX_VALUE cannot be held.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getObject_id() {
        return object_id;
    }

    public void setObject_id(int object_id) {
        this.object_id = object_id;
    }

    private int object_id;
}
