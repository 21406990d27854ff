/*
 * Models a login response: the IM host, a user id and token, a UserInfoBean with account state,
 * and a list of CompanyInfo entries. UserInfoBean nests an AttriBean of profile details, so a
 * caller reaches the nickname through getUser_info().getAttri().getNickname(). Any link in that
 * chain may be null if the response lacked it. Only plain accessors exist, and the numeric codes
 * in the Javadoc are stored as raw ints, never checked or mapped to names here.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class LoginResultBean {

    private String im_host;
    private String user_id;
    private String user_token;
    /**
     * When this is null, chaining into it throws a NullPointerException, so guard it before
     * calling getAttri or getLogin_code.
     */
    private UserInfoBean user_info;
    /**
     * Typed by CompanyInfo, which is declared outside this class. The list is stored by reference
     * and is null when no list was set.
     */
    private List<CompanyInfo> bus_user_list;

    public String getIm_host() {
        return im_host;
    }

    public void setIm_host(String im_host) {
        this.im_host = im_host;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public List<CompanyInfo> getBus_user_list() {
        return bus_user_list;
    }

    public void setBus_user_list(List<CompanyInfo> bus_user_list) {
        this.bus_user_list = bus_user_list;
    }


    /**
     * UserInfoBean {
     *     imuuid (string, optional): IM编号 ,
     *     user_id (string, optional): 用户ID ,
     *     usys_id (string, optional): 短信管控ID该字段为登录用户的短信识别ID ,
     *     add_date (string, optional): 创建时间 ,
     *     attri (AttriBean, optional): 详细信息 ,
     *     login_code (integer, optional): 登录request_code:0-用户不存在；1-手机号验证通过；2-手机号验证失败；3-用户可登录；4-用户不可登录；-1-unKnown;-2-验证码无效；-3-useSfe;-4-UseSmsPass;
     *     state_code (integer, optional): 剩余有效期该字段针对管控用户state_code为1时启用该字段,state_code为2时禁用该字段 ,
     *     update_date (string, optional): 更新时间 ,
     *     id (string, optional): 用户'账号ID ,
     *     user_type (integer, optional): 用户类别说明是平台用户还是公司用户0:非公司用户,1:公司用户 ,
     *     lock (boolean, optional): 是否锁定
     * }
     */

    public static class UserInfoBean {
        /**
         * imuuid is a String here but an int in AttriBean, so the two values need a conversion
         * before they can be compared.
         */
        private String imuuid;
        private String user_id;
        private String usys_id;
        private String add_date;
        private AttriBean attri;
        private String update_date;
        private String id;
        /**
         * user_type, state_code and login_code are ints that default to 0. For login_code, 0 is
         * also the Javadoc code for a user that does not exist, so an unset field and that answer
         * look the same.
         */
        private int user_type;
        private int state_code;
        /**
         * lock and is_lock are two separate booleans with their own accessors. Setting one never
         * changes the other, so a caller must know which one the response filled.
         */
        private boolean lock;
        private int login_code;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsys_id() {
            return usys_id;
        }

        public void setUsys_id(String usys_id) {
            this.usys_id = usys_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getImuuid() {
            return imuuid;
        }

        public void setImuuid(String imuuid) {
            this.imuuid = imuuid;
        }

        /**
         * Returns the raw login_code. Mapping it to the Javadoc outcomes, including the negative
         * values, is left to callers, for example a switch that lets login go ahead on 3 and
         * refuses it on 4.
         */
        public int getLogin_code() {
            return login_code;
        }

        public void setLogin_code(int login_code) {
            this.login_code = login_code;
        }

        public AttriBean getAttri() {
            return attri;
        }

        public void setAttri(AttriBean attri) {
            this.attri = attri;
        }

        /**
         * Under JavaBeans naming this pair forms a property called is_lock, while isLock/setLock
         * form one called lock. Tools that map by property name treat them as two keys.
         */
        public boolean isIs_lock() {
            return is_lock;
        }

        public void setIs_lock(boolean is_lock) {
            this.is_lock = is_lock;
        }

        private boolean is_lock;//是否锁定

        public String getAdd_date() {
            return add_date;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public void setUpdate_date(String update_date) {
            this.update_date = update_date;
        }

        /**
         * Returns user_type as stored. The Javadoc lists 0 for non-company and 1 for company
         * users, so a bean whose user_type was never set reads as non-company.
         */
        public int getUser_type() {
            return user_type;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        /**
         * Returns state_code as stored. Per the Javadoc, values 1 and 2 decide whether the
         * remaining-validity field applies, but that decision is not made here.
         */
        public int getState_code() {
            return state_code;
        }

        public void setState_code(int state_code) {
            this.state_code = state_code;
        }

        public boolean isLock() {
            return lock;
        }

        public void setLock(boolean lock) {
            this.lock = lock;
        }

        /**
         * AttriBean {
         *     age (integer, optional): 年龄 ,
         *     app_identifier (string, optional): 应用标识 ,
         *     app_version (string, optional): app版本 ,
         *     avatar_url (string, optional): 目前该字段为公司id ,
         *     city_id (integer, optional): 城市ID ,
         *     desc (string, optional): 备注 ,
         *     gender (integer, optional): 性别 ,
         *     id (integer, optional): 用户ID ,
         *     imuuid (integer, optional): 用户在IM的ID ,
         *     ip (string, optional): IP地址 ,
         *     is_acc_fans (integer): 是否在微信公众号成为粉丝,
         *     is_supplier_fans (integer): 是否在企业微信成为粉丝,
         *     main_company_id (integer): 用户登录主体公司ID,
         *     is_active (integer): 是否活跃用户,
         *     modi_date (string, optional): 修改时间 ,
         *     nickname (string, optional): 昵称 ,
         *     phone (string, optional): 电话 ,
         *     province_id (integer, optional): 省份ID ,
         *     worktime (integer, optional): 工作年限
         * }
         */

        public static class AttriBean {
            /**
             * age, city_id, gender, id, imuuid, province_id and worktime, along with is_acc_fans,
             * is_supplier_fans, main_company_id and is_active, are primitive ints. Absent values
             * read as 0, and values wider than an int cannot be stored.
             */
            private int age;
            private String app_identifier;
            private String app_version;
            private String avatar_url;
            private int city_id;
            private String desc;
            private int gender;
            private int id;
            private int imuuid;
            /**
             * ip is kept as text with no parsing, so both IPv4 and IPv6 forms fit unchanged.
             */
            private String ip;
            private String modi_date;
            private String nickname;
            /**
             * phone is a String, so leading zeros and a leading plus sign survive. Nothing here
             * checks its format.
             */
            private String phone;
            private int province_id;
            /**
             * worktime is a whole int, so fractional years cannot be held.
             */
            private int worktime;
            private int is_acc_fans;
            private int is_supplier_fans;
            /**
             * main_company_id is an int, while company_id in the other beans here is a String, so
             * comparing them needs a conversion.
             */
            private int main_company_id;
            private int is_active;

            public int getIs_active() {
                return is_active;
            }

            public void setIs_active(int is_active) {
                this.is_active = is_active;
            }

            public int getMain_company_id() {
                return main_company_id;
            }

            public void setMain_company_id(int main_company_id) {
                this.main_company_id = main_company_id;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getApp_version() {
                return app_version;
            }

            public void setApp_version(String app_version) {
                this.app_version = app_version;
            }

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public String getModi_date() {
                return modi_date;
            }

            public void setModi_date(String modi_date) {
                this.modi_date = modi_date;
            }

            public int getIs_supplier_fans() {
                return is_supplier_fans;
            }

            public void setIs_supplier_fans(int is_supplier_fans) {
                this.is_supplier_fans = is_supplier_fans;
            }


            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }


            public int getProvince_id() {
                return province_id;
            }

            public void setProvince_id(int province_id) {
                this.province_id = province_id;
            }

            public int getIs_acc_fans() {
                return is_acc_fans;
            }

            public void setIs_acc_fans(int is_acc_fans) {
                this.is_acc_fans = is_acc_fans;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getImuuid() {
                return imuuid;
            }

            public void setImuuid(int imuuid) {
                this.imuuid = imuuid;
            }

            public int getWorktime() {
                return worktime;
            }

            public void setWorktime(int worktime) {
                this.worktime = worktime;
            }

            public String getApp_identifier() {
                return app_identifier;
            }

            public void setApp_identifier(String app_identifier) {
                this.app_identifier = app_identifier;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getCity_id() {
                return city_id;
            }

            public void setCity_id(int city_id) {
                this.city_id = city_id;
            }
        }
    }
}
