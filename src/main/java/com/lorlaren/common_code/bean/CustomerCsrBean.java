/*
 * Holds one customer record as plain mutable fields, each with a getter and setter, plus nested
 * objects for richer data. The outer bean carries an id, int ids and user and audit fields, date
 * strings, and the building's number, name, address and coordinates, and it links to one ProMsg
 * and one SysBean. SysBean keeps its values as Strings and nests organisation and person auth
 * details, a location and a list of spaces. No method here validates, derives or copies anything,
 * so every getter returns exactly what was last set, or the Java default if the setter was never
 * called.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class CustomerCsrBean {

    /**
     * id is a String while every other id on this outer class is an int, so it reads null until
     * set, and comparing it with one of the int ids needs an explicit conversion.
     */
    private String id;
    /**
     * The int fields read 0 until a setter runs, so a record where a value was never supplied
     * cannot be told apart from one where it was supplied as 0; callers that need that difference
     * must track it themselves.
     */
    private int company_id;
    private int build_id;
    private int city_id;
    private String name;
    private int gender;
    private String phone;
    private int user_id;
    private int cmp_user_id;
    private int add_user;
    private int cmp_add_user;
    private int modi_user;
    private int cmp_modi_user;
    private int is_delete;
    /**
     * Both dates are kept as raw text; nothing here parses, formats or orders them, so their
     * format is whatever string the setter was given.
     */
    private String add_date;
    private String modi_date;
    /**
     * order_state is an int here but a String on SysBean. Moving a value between them needs
     * conversion: Integer.parseInt("2") gives 2, while a null or non-numeric string throws
     * NumberFormatException.
     */
    private int order_state;
    private int has_pro;
    private int has_quo;

    /**
     * build_num is a String although build_id beside it is an int, so leading characters such as
     * zeros or letters survive as given.
     */
    private String build_num;

    private String build_name;
    private String build_address;
    /**
     * The coordinates are doubles that read 0.0 until set, whereas LocationBean in SysBean holds
     * lon and lat as Strings; the two are never synced, so setting one leaves the other unchanged.
     */
    private double build_latitude;

    public double getBuild_latitude() {
        return build_latitude;
    }

    public void setBuild_latitude(double build_latitude) {
        this.build_latitude = build_latitude;
    }

    public double getBuild_longitude() {
        return build_longitude;
    }

    public void setBuild_longitude(double build_longitude) {
        this.build_longitude = build_longitude;
    }

    /**
     * This field is declared after the accessors that use it; Java resolves fields regardless of
     * declaration order, so moving it beside build_latitude changes nothing.
     */
    private double build_longitude;

    /**
     * Both nested objects are null until their setters run, and the getters return the stored
     * reference. Chained calls such as getSys().getSpace() therefore throw NullPointerException
     * when sys was never set, and changes made through a returned object show up in this bean.
     */
    private ProMsg pm;
    private SysBean sys;

    public SysBean getSys() {
        return sys;
    }

    public void setSys(SysBean sys) {
        this.sys = sys;
    }

    public ProMsg getPm() {
        return pm;
    }

    public void setPm(ProMsg pm) {
        this.pm = pm;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getBuild_id() {
        return build_id;
    }

    public void setBuild_id(int build_id) {
        this.build_id = build_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getCmp_user_id() {
        return cmp_user_id;
    }

    public void setCmp_user_id(int cmp_user_id) {
        this.cmp_user_id = cmp_user_id;
    }

    public int getAdd_user() {
        return add_user;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public int getCmp_add_user() {
        return cmp_add_user;
    }

    public void setCmp_add_user(int cmp_add_user) {
        this.cmp_add_user = cmp_add_user;
    }

    public int getModi_user() {
        return modi_user;
    }

    public void setModi_user(int modi_user) {
        this.modi_user = modi_user;
    }

    public int getCmp_modi_user() {
        return cmp_modi_user;
    }

    public void setCmp_modi_user(int cmp_modi_user) {
        this.cmp_modi_user = cmp_modi_user;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getModi_date() {
        return modi_date;
    }

    public void setModi_date(String modi_date) {
        this.modi_date = modi_date;
    }

    public int getOrder_state() {
        return order_state;
    }

    public void setOrder_state(int order_state) {
        this.order_state = order_state;
    }

    public int getHas_pro() {
        return has_pro;
    }

    public void setHas_pro(int has_pro) {
        this.has_pro = has_pro;
    }

    public int getHas_quo() {
        return has_quo;
    }

    public void setHas_quo(int has_quo) {
        this.has_quo = has_quo;
    }

    public String getBuild_num() {
        return build_num;
    }

    public void setBuild_num(String build_num) {
        this.build_num = build_num;
    }

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }

    public String getBuild_address() {
        return build_address;
    }

    public void setBuild_address(String build_address) {
        this.build_address = build_address;
    }

    /**
     * SysBean is a static nested class, so it can be created on its own with new
     * CustomerCsrBean.SysBean(), unlike ProMsg below, which needs an enclosing bean.
     */
    public static class SysBean {

        /**
         * has_price : 1
         * has_price_2 : 0
         * has_price_3 : 1
         * has_price_4 : 0
         * has_price_1 : 0
         * has_price_6 : 0
         * has_price_5 : 0
         * price_state0_num : 1
         * price_state1_num : 2
         * price_state2_num : 0
         * price_state3_num : 0
         * third_product_state : 2
         * has_price_state1 : 2
         * has_price_state0 : 1
         * has_price_state3 : 3
         * has_price_state2 : 4
         * order_state : 2
         * city_id : 1949
         * floor_area : 1000
         * third_project_state : 3
         * price_num : 3
         * space : [{"realArea":"2","spaceName":"美式","sourceSpaceId":"56b66ab8e4b073a36e9c9aa7"},{"realArea":"2","spaceName":"餐厅","sourceSpaceId":"56b6723ee4b06b8054edd22d"}]
         */

        private String has_price;
        /**
         * Every field in SysBean is a String, even where the sample above shows a number, so
         * has_price_2 would hold "0" as text. Compare such values with equals("0") rather than ==,
         * and parse them before doing arithmetic.
         */
        private String has_price_2;
        private String has_price_3;
        private String has_price_4;
        private String has_price_1;
        private String has_price_6;
        private String has_price_5;
        /**
         * The four price_state counts and price_num are separate strings; nothing here sums the
         * counts or checks them against price_num, so any relation between them must be enforced
         * by whoever sets them.
         */
        private String price_state0_num;
        private String price_state1_num;
        private String price_state2_num;
        private String price_state3_num;
        private String third_product_state;
        private String has_price_state1;
        private String has_price_state0;
        private String has_price_state3;
        private String has_price_state2;
        /**
         * detailed_address, the two auth objects, location, build_id and build_num do not appear
         * in the sample above, so that sample does not show their shape; the three object fields
         * read null until set.
         */
        private String detailed_address;
        private OlcaOrgAuthBean olca_org_auth;
        /**
         * order_state and city_id repeat the outer bean's names but as Strings; the outer int and
         * this String are independent copies, and setting one does not update the other.
         */
        private String order_state;
        private String city_id;
        private String floor_area;
        private OlcaPersonAuthBean olca_person_auth;
        private String third_project_state;
        private LocationBean location;
        private String build_id;
        private String build_num;
        private String price_num;
        /**
         * space reads null, not an empty list, until setSpace is called, so callers iterating it
         * must check for null first.
         */
        private List<SpaceBean> space;

        public String getPrice_num() {
            return price_num;
        }

        public void setPrice_num(String price_num) {
            this.price_num = price_num;
        }

        public String getDetailed_address() {
            return detailed_address;
        }

        public void setDetailed_address(String detailed_address) {
            this.detailed_address = detailed_address;
        }

        public String getPrice_state1_num() {
            return price_state1_num;
        }

        public void setPrice_state1_num(String price_state1_num) {
            this.price_state1_num = price_state1_num;
        }

        /**
         * Returns the held list itself, not a copy, so adding or removing elements through the
         * result changes this bean's data.
         */
        public List<SpaceBean> getSpace() {
            return space;
        }

        /**
         * Stores the caller's list reference as is; later changes the caller makes to that list
         * are visible through getSpace.
         */
        public void setSpace(List<SpaceBean> space) {
            this.space = space;
        }

        public OlcaPersonAuthBean getOlca_person_auth() {
            return olca_person_auth;
        }

        public void setOlca_person_auth(OlcaPersonAuthBean olca_person_auth) {
            this.olca_person_auth = olca_person_auth;
        }

        public String getThird_product_state() {
            return third_product_state;
        }

        public void setThird_product_state(String third_product_state) {
            this.third_product_state = third_product_state;
        }

        public String getPrice_state0_num() {
            return price_state0_num;
        }

        public void setPrice_state0_num(String price_state0_num) {
            this.price_state0_num = price_state0_num;
        }

        public String getHas_price_1() {
            return has_price_1;
        }

        public void setHas_price_1(String has_price_1) {
            this.has_price_1 = has_price_1;
        }

        public String getHas_price_2() {
            return has_price_2;
        }

        public void setHas_price_2(String has_price_2) {
            this.has_price_2 = has_price_2;
        }

        public String getHas_price_5() {
            return has_price_5;
        }

        public void setHas_price_5(String has_price_5) {
            this.has_price_5 = has_price_5;
        }

        public String getHas_price_6() {
            return has_price_6;
        }

        public void setHas_price_6(String has_price_6) {
            this.has_price_6 = has_price_6;
        }

        public String getHas_price_3() {
            return has_price_3;
        }

        public void setHas_price_3(String has_price_3) {
            this.has_price_3 = has_price_3;
        }

        public String getHas_price_state1() {
            return has_price_state1;
        }

        public void setHas_price_state1(String has_price_state1) {
            this.has_price_state1 = has_price_state1;
        }

        public String getHas_price_state0() {
            return has_price_state0;
        }

        public void setHas_price_state0(String has_price_state0) {
            this.has_price_state0 = has_price_state0;
        }

        public String getHas_price_4() {
            return has_price_4;
        }

        public void setHas_price_4(String has_price_4) {
            this.has_price_4 = has_price_4;
        }

        public String getHas_price_state3() {
            return has_price_state3;
        }

        public void setHas_price_state3(String has_price_state3) {
            this.has_price_state3 = has_price_state3;
        }

        public String getHas_price_state2() {
            return has_price_state2;
        }

        public void setHas_price_state2(String has_price_state2) {
            this.has_price_state2 = has_price_state2;
        }

        public String getHas_price() {
            return has_price;
        }

        public void setHas_price(String has_price) {
            this.has_price = has_price;
        }

        public OlcaOrgAuthBean getOlca_org_auth() {
            return olca_org_auth;
        }

        public void setOlca_org_auth(OlcaOrgAuthBean olca_org_auth) {
            this.olca_org_auth = olca_org_auth;
        }

        public String getPrice_state3_num() {
            return price_state3_num;
        }

        public void setPrice_state3_num(String price_state3_num) {
            this.price_state3_num = price_state3_num;
        }

        public String getFloor_area() {
            return floor_area;
        }

        public void setFloor_area(String floor_area) {
            this.floor_area = floor_area;
        }

        public String getPrice_state2_num() {
            return price_state2_num;
        }

        public void setPrice_state2_num(String price_state2_num) {
            this.price_state2_num = price_state2_num;
        }

        /**
         * build_id and build_num here are Strings, while the outer bean's build_id is an int;
         * converting build_id needs Integer.parseInt, which throws NumberFormatException for null
         * or non-numeric text.
         */
        public String getBuild_id() {
            return build_id;
        }

        public void setBuild_id(String build_id) {
            this.build_id = build_id;
        }

        public String getBuild_num() {
            return build_num;
        }

        public void setBuild_num(String build_num) {
            this.build_num = build_num;
        }

        public String getThird_project_state() {
            return third_project_state;
        }

        public void setThird_project_state(String third_project_state) {
            this.third_project_state = third_project_state;
        }

        public LocationBean getLocation() {
            return location;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        /**
         * Carries the same six fields as OlcaPersonAuthBean (accountId, idType, phone, name,
         * idNum, status) plus org-prefixed ones. The two classes share no supertype, so copying
         * between them has to go field by field.
         */
        public static class OlcaOrgAuthBean {

            private String accountId;
            private String orgLegalName;
            private String orgIdNum;
            private String idType;
            private String orgName;
            private String orgAccountId;
            private String name;
            private String idNum;
            /**
             * status and orgStatus are separate ints, both 0 until set; nothing here ties one to
             * the other.
             */
            private int status;
            private int orgStatus;
            private String phone;
            private String orgIdType;

            public int getOrgStatus() {
                return orgStatus;
            }

            public void setOrgStatus(int orgStatus) {
                this.orgStatus = orgStatus;
            }

            public String getAccountId() {
                return accountId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public String getOrgLegalName() {
                return orgLegalName;
            }

            public void setOrgLegalName(String orgLegalName) {
                this.orgLegalName = orgLegalName;
            }

            public String getOrgAccountId() {
                return orgAccountId;
            }

            public void setOrgAccountId(String orgAccountId) {
                this.orgAccountId = orgAccountId;
            }

            public String getIdType() {
                return idType;
            }

            public void setIdType(String idType) {
                this.idType = idType;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getOrgIdType() {
                return orgIdType;
            }

            public void setOrgIdType(String orgIdType) {
                this.orgIdType = orgIdType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOrgIdNum() {
                return orgIdNum;
            }

            public void setOrgIdNum(String orgIdNum) {
                this.orgIdNum = orgIdNum;
            }

            public String getIdNum() {
                return idNum;
            }

            public void setIdNum(String idNum) {
                this.idNum = idNum;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Holds the person-level subset of OlcaOrgAuthBean's fields. A SysBean can carry both auth
         * objects at once, or either one, or neither, because each is set independently.
         */
        public static class OlcaPersonAuthBean {

            private String accountId;
            private String idType;
            private String phone;
            private String name;
            private String idNum;
            private int status;

            public String getAccountId() {
                return accountId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public String getIdType() {
                return idType;
            }

            public void setIdType(String idType) {
                this.idType = idType;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIdNum() {
                return idNum;
            }

            public void setIdNum(String idNum) {
                this.idNum = idNum;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * lon and lat are text, so use Double.parseDouble before comparing them with the outer
         * bean's double coordinates; that call throws NullPointerException on null and
         * NumberFormatException on non-numeric text.
         */
        public static class LocationBean {
            private String lon;
            private String lat;

            public String getLon() {
                return lon;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }
        }

        /**
         * Each space keeps its area, name and source id as Strings, with no validation, so
         * duplicate source ids in one list are kept as given.
         */
        public static class SpaceBean {
            /**
             * realArea : 2
             * spaceName : 美式
             * sourceSpaceId : 56b66ab8e4b073a36e9c9aa7
             */

            private String realArea;
            private String spaceName;
            private String sourceSpaceId;

            public String getSpaceName() {
                return spaceName;
            }

            public void setSpaceName(String spaceName) {
                this.spaceName = spaceName;
            }

            public String getSourceSpaceId() {
                return sourceSpaceId;
            }

            public void setSourceSpaceId(String sourceSpaceId) {
                this.sourceSpaceId = sourceSpaceId;
            }

            /**
             * realArea is text such as "2" in the sample, so totals over the space list need each
             * value parsed first, and a null value must be skipped or defaulted before parsing.
             */
            public String getRealArea() {
                return realArea;
            }

            public void setRealArea(String realArea) {
                this.realArea = realArea;
            }
        }
    }

    /**
     * ProMsg is a non-static inner class, so its implicit constructor needs an enclosing
     * CustomerCsrBean instance. It has to be created as csr.new ProMsg(), and code that builds
     * instances through a no-argument constructor cannot create it on its own.
     */
    public class ProMsg{
        /**
         * Both fields are Strings that read null until set; nothing links them to the outer bean's
         * own id or name.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
