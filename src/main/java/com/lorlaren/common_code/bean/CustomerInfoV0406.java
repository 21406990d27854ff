/*
 * Holds one customer record as a plain data holder: private fields with matching getters and
 * setters, plus nested static classes for the record's building, its form, its default field
 * values and its prior service users. No accessor computes anything except getBuild_name, which
 * turns a null building name into an empty string; every other getter returns its field and every
 * setter assigns it. The outer fields reach the nested types: build_info holds a BuildInfoDTO,
 * form holds a FormInfoDTO, defalut_field_info_list holds DefalutFieldInfoListDTO entries and
 * prior_srv_user_list holds PriorSrvUserListBean entries. No call order is required, and unset
 * fields keep Java defaults: 0, false or null.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class CustomerInfoV0406 {

    /**
     * Field names keep the snake_case spelling of the keys in the nested classes' sample comments,
     * so any mapping that matches by name pairs each field with the key spelled the same way.
     * Renaming a field or its accessor breaks that pairing. Numeric ids such as this one are int
     * and read 0 when never set, which cannot be told apart from a real 0.
     */
    private int id;
    private int project_id;
    private int csr_customer_id;
    /**
     * owner_user_id is held as a String, while add_user_id, update_user_id and last_srv_user_id
     * are int, so code comparing owner ids with the other user ids must convert one side first.
     */
    private String owner_user_id;
    private int build_id;
    private int company_id;
    private String name;
    private String phone;
    private int current_task_id;
    private int channel_id;
    private int status;
    private int current_task_instance_id;
    /**
     * task_last_update_date, add_date, update_date, next_time and next_srv_date are all kept as
     * text with no parsing or validation, so their format is whatever was set, and any ordering
     * done on them is textual, not chronological.
     */
    private String task_last_update_date;
    private String add_date;
    private String update_date;
    private int add_user_id;
    private int update_user_id;
    private String next_time;
    private int next_srv_state;
    private String next_srv_date;
    private String build_name;
    private int city_id;
    private int state;
    private int un_srv_day_num;
    private int last_srv_user_id;
    private String csr_code;
    private String code;
    /**
     * form holds a FormInfoDTO, whose fields list carries CustomerFormBean entries; the nested
     * FormDTO below is a separate type that this field does not hold.
     */
    private FormInfoDTO form;
    private int task_num;
    /**
     * prior_srv_user_list (user objects) and prior_srv_user_id (bare ids) are separate fields;
     * nothing here keeps them the same length or in the same order, so a caller that sets one must
     * set the other itself.
     */
    private List<PriorSrvUserListBean> prior_srv_user_list;
    private List<String> event_types;
    private List<DefalutFieldInfoListDTO> defalut_field_info_list;
    /**
     * task_records is a wildcard list, so its elements can only be read as Object, and the setter
     * accepts a list of any element type.
     */
    private List<?> task_records;
    /**
     * Declared as List<Integer>, but its getter returns List<?>, so readers get elements typed as
     * Object and must cast to Integer, while the setter still requires a List<Integer>.
     */
    private List<Integer> prior_srv_user_id;
    private CrmDictInfoVoBean crm_dict_info_vo;
    private String des;

    private String csr_order_no;
    private int check_in_num;
    private int house_room_num;
    private int house_toilet_num;
    private int house_parlour_num;
    private int house_kitchen_num;
    /**
     * csr_real_area and csr_floor_area are text, while house_area is an int. The two kinds can
     * only be compared after parsing, and house_area cannot hold a fractional area: an area of
     * 89.5 must be rounded or cut to 89 or 90 before it is stored.
     */
    private String csr_real_area;
    private int house_area;
    private String csr_floor_area;
    private int house_type;
    private int clue_id;
    private int gender;
    /**
     * process_version is the only long in the outer class, so it holds values above 2147483647,
     * the int limit, which would not fit in any of the int fields around it.
     */
    private long process_version;

    private int sort;
    /**
     * label_ids keeps label ids as strings rather than numbers; the getter hands back the stored
     * list itself.
     */
    private List<String> label_ids;

    /**
     * Returns the stored BuildInfoDTO, or null if setBuild_info was never called. The accessors
     * come before the field's declaration, which Java allows because fields are in scope
     * throughout the class body.
     */
    public BuildInfoDTO getBuild_info() {
        return build_info;
    }

    public void setBuild_info(BuildInfoDTO build_info) {
        this.build_info = build_info;
    }

    /**
     * The nested building record; its name is separate from build_name, and getBuild_name never
     * falls back to it.
     */
    private BuildInfoDTO build_info;

    /**
     * csr_detailed_address and house_number are free text with no format enforced here.
     */
    private String csr_detailed_address;
    private String house_number;
    private int form_struct_id;

    public String getNext_srv_date() {
        return next_srv_date;
    }

    public void setNext_srv_date(String next_srv_date) {
        this.next_srv_date = next_srv_date;
    }

    /**
     * form_value_id, form_struct_id, process_id and process_instance_id are plain int ids; nothing
     * checks them against the form object or against each other, so keeping them consistent is up
     * to callers.
     */
    private int form_value_id;
    private int process_id;
    private int process_instance_id;

    /**
     * List getters such as this one return the stored reference, not a copy, so adding to or
     * clearing the returned list changes this bean's state. A null is returned when no list was
     * ever set.
     */
    public List<String> getEvent_types() {
        return event_types;
    }

    public void setEvent_types(List<String> event_types) {
        this.event_types = event_types;
    }

    public CrmDictInfoVoBean getCrm_dict_info_vo() {
        return crm_dict_info_vo;
    }

    public void setCrm_dict_info_vo(CrmDictInfoVoBean crm_dict_info_vo) {
        this.crm_dict_info_vo = crm_dict_info_vo;
    }

    public String getCsr_order_no() {
        return csr_order_no;
    }

    public void setCsr_order_no(String csr_order_no) {
        this.csr_order_no = csr_order_no;
    }

    public int getCheck_in_num() {
        return check_in_num;
    }

    public void setCheck_in_num(int check_in_num) {
        this.check_in_num = check_in_num;
    }

    public int getHouse_room_num() {
        return house_room_num;
    }

    public void setHouse_room_num(int house_room_num) {
        this.house_room_num = house_room_num;
    }

    public String getCsr_detailed_address() {
        return csr_detailed_address;
    }

    public void setCsr_detailed_address(String csr_detailed_address) {
        this.csr_detailed_address = csr_detailed_address;
    }

    public String getHouse_number() {
        return house_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public int getForm_struct_id() {
        return form_struct_id;
    }

    public void setForm_struct_id(int form_struct_id) {
        this.form_struct_id = form_struct_id;
    }

    public int getNext_srv_state() {
        return next_srv_state;
    }

    public void setNext_srv_state(int next_srv_state) {
        this.next_srv_state = next_srv_state;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getNext_time() {
        return next_time;
    }

    public void setNext_time(String next_time) {
        this.next_time = next_time;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getClue_id() {
        return clue_id;
    }

    public void setClue_id(int clue_id) {
        this.clue_id = clue_id;
    }

    public int getUn_srv_day_num() {
        return un_srv_day_num;
    }

    public void setUn_srv_day_num(int un_srv_day_num) {
        this.un_srv_day_num = un_srv_day_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCsr_floor_area() {
        return csr_floor_area;
    }

    public void setCsr_floor_area(String csr_floor_area) {
        this.csr_floor_area = csr_floor_area;
    }

    public List<String> getLabel_ids() {
        return label_ids;
    }

    public void setLabel_ids(List<String> label_ids) {
        this.label_ids = label_ids;
    }

    public String getTask_last_update_date() {
        return task_last_update_date;
    }

    public void setTask_last_update_date(String task_last_update_date) {
        this.task_last_update_date = task_last_update_date;
    }

    /**
     * The return type is List<?> even though the field is List<Integer>: callers read each element
     * as Object and cast it, for example (Integer) getPrior_srv_user_id().get(0).
     */
    public List<?> getPrior_srv_user_id() {
        return prior_srv_user_id;
    }

    /**
     * Only a List<Integer> can be passed in, so the stored list always holds Integer elements
     * unless raw types are used to get around the check.
     */
    public void setPrior_srv_user_id(List<Integer> prior_srv_user_id) {
        this.prior_srv_user_id = prior_srv_user_id;
    }

    public int getCurrent_task_id() {
        return current_task_id;
    }

    public void setCurrent_task_id(int current_task_id) {
        this.current_task_id = current_task_id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(int add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public int getBuild_id() {
        return build_id;
    }

    public void setBuild_id(int build_id) {
        this.build_id = build_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getCurrent_task_instance_id() {
        return current_task_instance_id;
    }

    public void setCurrent_task_instance_id(int current_task_instance_id) {
        this.current_task_instance_id = current_task_instance_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getHouse_toilet_num() {
        return house_toilet_num;
    }

    public void setHouse_toilet_num(int house_toilet_num) {
        this.house_toilet_num = house_toilet_num;
    }

    public int getHouse_parlour_num() {
        return house_parlour_num;
    }

    public void setHouse_parlour_num(int house_parlour_num) {
        this.house_parlour_num = house_parlour_num;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCsr_real_area() {
        return csr_real_area;
    }

    public void setCsr_real_area(String csr_real_area) {
        this.csr_real_area = csr_real_area;
    }

    public int getProcess_id() {
        return process_id;
    }

    public void setProcess_id(int process_id) {
        this.process_id = process_id;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getProcess_version() {
        return process_version;
    }

    public void setProcess_version(long process_version) {
        this.process_version = process_version;
    }

    public List<DefalutFieldInfoListDTO> getDefalut_field_info_list() {
        return defalut_field_info_list;
    }

    public void setDefalut_field_info_list(List<DefalutFieldInfoListDTO> defalut_field_info_list) {
        this.defalut_field_info_list = defalut_field_info_list;
    }

    /**
     * The only accessor with a fallback: when the field is null it returns "" instead, so callers
     * can call length() or concatenate without a null check. After setBuild_name(null),
     * getBuild_name() gives "", while the field itself stays null.
     */
    public String getBuild_name() {
        return build_name == null ? "" : build_name;
    }

    /**
     * Stores the value as given, null included; the null-to-empty conversion happens only on read.
     */
    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }

    public int getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(int update_user_id) {
        this.update_user_id = update_user_id;
    }

    public int getHouse_area() {
        return house_area;
    }

    public void setHouse_area(int house_area) {
        this.house_area = house_area;
    }

    public int getHouse_type() {
        return house_type;
    }

    public void setHouse_type(int house_type) {
        this.house_type = house_type;
    }

    /**
     * Returns the wildcard list as stored, so elements come back as Object, and the element type
     * depends entirely on what was set.
     */
    public List<?> getTask_records() {
        return task_records;
    }

    public void setTask_records(List<?> task_records) {
        this.task_records = task_records;
    }

    public int getTask_num() {
        return task_num;
    }

    public void setTask_num(int task_num) {
        this.task_num = task_num;
    }

    public List<PriorSrvUserListBean> getPrior_srv_user_list() {
        return prior_srv_user_list;
    }

    public void setPrior_srv_user_list(List<PriorSrvUserListBean> prior_srv_user_list) {
        this.prior_srv_user_list = prior_srv_user_list;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public String getOwner_user_id() {
        return owner_user_id;
    }

    public void setOwner_user_id(String owner_user_id) {
        this.owner_user_id = owner_user_id;
    }

    public int getForm_value_id() {
        return form_value_id;
    }

    public void setForm_value_id(int form_value_id) {
        this.form_value_id = form_value_id;
    }

    public FormInfoDTO getForm() {
        return form;
    }

    public void setForm(FormInfoDTO form) {
        this.form = form;
    }

    public int getProcess_instance_id() {
        return process_instance_id;
    }

    public void setProcess_instance_id(int process_instance_id) {
        this.process_instance_id = process_instance_id;
    }

    public int getHouse_kitchen_num() {
        return house_kitchen_num;
    }

    public void setHouse_kitchen_num(int house_kitchen_num) {
        this.house_kitchen_num = house_kitchen_num;
    }

    public int getLast_srv_user_id() {
        return last_srv_user_id;
    }

    public void setLast_srv_user_id(int last_srv_user_id) {
        this.last_srv_user_id = last_srv_user_id;
    }

    public int getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(int csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCsr_code() {
        return csr_code;
    }

    public void setCsr_code(String csr_code) {
        this.csr_code = csr_code;
    }

    /**
     * One entry per default field, pairing a column name and its current value with a description,
     * a field code and a required flag. The sample comment shows a column_value of 0 and a
     * required of 0.
     */
    public static class DefalutFieldInfoListDTO {
        /**
         * column_name : status
         * column_value : 0
         * column_desc : 客户状态
         * field_code : sys_csr_customer.status
         * required : 0
         */

        private String column_name;
        /**
         * column_value is text even when the sample value is numeric, so a value such as 0 arrives
         * as the string "0", and callers must parse it to use it as a number.
         */
        private String column_value;
        private String column_desc;
        private String field_code;
        /**
         * required is an int flag, 0 in the sample, and is not checked here against column_value
         * being empty.
         */
        private int required;

        /**
         * lock starts at 0, which is the same as the int default; it is not among the sample keys,
         * so an entry built without it keeps 0.
         */
        private int lock = 0;

        /**
         * Returns the lock flag as an int; no other field or method in this class reads it.
         */
        public int getLock() {
            return lock;
        }

        public void setLock(int lock) {
            this.lock = lock;
        }

        public String getField_code() {
            return field_code;
        }

        public void setField_code(String field_code) {
            this.field_code = field_code;
        }

        public String getColumn_name() {
            return column_name;
        }

        public void setColumn_name(String column_name) {
            this.column_name = column_name;
        }

        public String getColumn_value() {
            return column_value;
        }

        public void setColumn_value(String column_value) {
            this.column_value = column_value;
        }

        public String getColumn_desc() {
            return column_desc;
        }

        public void setColumn_desc(String column_desc) {
            this.column_desc = column_desc;
        }

        public int getRequired() {
            return required;
        }

        public void setRequired(int required) {
            this.required = required;
        }
    }

    /**
     * In the sample, field_id is a ten-digit value (8000129101), which is larger than
     * Integer.MAX_VALUE (2147483647), so it is held as a long.
     */
    public static class FormDTO {
        /**
         * field_id : 8000129101
         * source_type : 0
         * label : 购房者姓名
         * required : 0
         * des : 不支持表情字符
         * size : 0
         * write_role_ids : [1]
         * read_role_ids : [1]
         * options : []
         * type_name : text_simple
         * group_name : 基本资料
         * icon : icon-text
         * placeholder :
         * ex_property : {"unit":"","upload_type":1,"def_value":""}
         * label_id : 0
         * status : 1
         * option : 0
         * type_name_ch : 文本框
         */

        private long field_id;
        /**
         * label, des, placeholder, group_name and type_name_ch are display text; type_name and
         * icon are text codes, and the sample shows type_name "text_simple" paired with icon
         * "icon-text".
         */
        private String label;
        private int required;
        private String des;
        private int size;
        /**
         * write_role_ids and read_role_ids are separate role-id lists, each shown as [1] in the
         * sample; nothing links one to the other.
         */
        private List<Integer> write_role_ids;
        private List<Integer> read_role_ids;
        /**
         * options is a wildcard list, empty in the sample, so its entries can only be read as
         * Object; it is a separate field from the int option below.
         */
        private List<?> options;
        private String type_name;
        private String group_name;
        private String icon;
        private int source_type;
        private String placeholder;
        /**
         * Holds the nested ex_property object; the sample gives it the keys unit, upload_type and
         * def_value.
         */
        private ExPropertyDTO ex_property;
        private int label_id;
        private int status;
        /**
         * option is a single int, 0 in the sample, stored without any tie to the options list.
         */
        private int option;
        private String type_name_ch;

        /**
         * Returns field_id as a long; assigning it to an int would cut the high bits of a
         * ten-digit id.
         */
        public long getField_id() {
            return field_id;
        }

        public void setField_id(long field_id) {
            this.field_id = field_id;
        }

        public List<Integer> getWrite_role_ids() {
            return write_role_ids;
        }

        public void setWrite_role_ids(List<Integer> write_role_ids) {
            this.write_role_ids = write_role_ids;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getSource_type() {
            return source_type;
        }

        public void setSource_type(int source_type) {
            this.source_type = source_type;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getRequired() {
            return required;
        }

        public void setRequired(int required) {
            this.required = required;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<Integer> getRead_role_ids() {
            return read_role_ids;
        }

        public void setRead_role_ids(List<Integer> read_role_ids) {
            this.read_role_ids = read_role_ids;
        }

        public List<?> getOptions() {
            return options;
        }

        public void setOptions(List<?> options) {
            this.options = options;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public ExPropertyDTO getEx_property() {
            return ex_property;
        }

        public void setEx_property(ExPropertyDTO ex_property) {
            this.ex_property = ex_property;
        }

        public int getLabel_id() {
            return label_id;
        }

        public void setLabel_id(int label_id) {
            this.label_id = label_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getOption() {
            return option;
        }

        public void setOption(int option) {
            this.option = option;
        }

        public String getType_name_ch() {
            return type_name_ch;
        }

        public void setType_name_ch(String type_name_ch) {
            this.type_name_ch = type_name_ch;
        }

        /**
         * Extra settings of one form field. The sample shows three keys, but the class also
         * carries defaultdt, decimals, precision and state, which stay false or null when absent.
         */
        public static class ExPropertyDTO {
            /**
             * unit :
             * upload_type : 1
             * def_value :
             */

            private String def_value;

            private String unit;
            /**
             * upload_type is an int, 1 in the sample.
             */
            private int upload_type;

            /**
             * A boolean read through isDefaultdt rather than getDefaultdt, following the JavaBeans
             * rule for primitive boolean properties; it is false unless set.
             */
            private boolean defaultdt;
            /**
             * decimals and precision are kept as text, so a caller wanting a digit count must
             * parse them; state is text as well.
             */
            private String decimals;
            private String precision;
            private String state;


            public String getDef_value() {
                return def_value;
            }

            public void setDef_value(String def_value) {
                this.def_value = def_value;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getUpload_type() {
                return upload_type;
            }

            public void setUpload_type(int upload_type) {
                this.upload_type = upload_type;
            }

            public boolean isDefaultdt() {
                return defaultdt;
            }

            public void setDefaultdt(boolean defaultdt) {
                this.defaultdt = defaultdt;
            }

            public String getDecimals() {
                return decimals;
            }

            public void setDecimals(String decimals) {
                this.decimals = decimals;
            }

            public String getPrecision() {
                return precision;
            }

            public void setPrecision(String precision) {
                this.precision = precision;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }
        }
    }

    /**
     * One prior service user; all four fields are String, including user_id, while the outer
     * prior_srv_user_id list holds Integer ids, so matching the two needs a conversion.
     */
    public static class PriorSrvUserListBean {
        /**
         * nickname :
         * user_id :
         * position :
         * avatar_url :
         */

        private String nickname;
        private String user_id;
        private String position;
        private String avatar_url;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }
    }

    /**
     * A building record attached to the customer. The sample comment lists its keys, several of
     * which hold null, empty or zero values. Types differ from key to key: some numeric-looking
     * keys are held as String and some as int or double, so callers must use the declared type,
     * not the sample value, when reading a field.
     */
    public static class BuildInfoDTO {

        /**
         * id : 282
         * company_id : 100308306
         * city : 305
         * name : 测试
         * title_img :
         * get_house_time : 2005年
         * building_price : 2000
         * price_unit : 1
         * province : 30
         * district : 2974
         * add_user : 1000000315
         * add_date : null
         * modi_user : 1001211296
         * modi_date : 2019-01-16 12:36:48
         * subject_num : null
         * pinyin : CESHI
         * source_ajk_type : 0
         * source_ajk_id : 0
         * source_ajk_url :
         * status : 1
         * latitude : 0
         * longitude : 0
         * description :
         * confidence : 2
         * property_right_time : 70年
         * building_type : 普通住宅
         * building_storey : 洋房
         * decoration_standard :
         * audit_status : -1
         * is_show : 0
         * lng : 105.42006500
         * from_company_id : 0
         * cmp_add_user : 100308306
         * address :
         * lat : 31.59482000
         * sort : null
         * source :
         * cover :
         * apply_updation : 0
         * cmp_modi_user : 100308306
         * seller_add_user : 0
         */

        private int id;
        /**
         * company_id is an int; the sample value 100308306 is below 2147483647, so it fits.
         */
        private int company_id;
        private int city;
        private String name;
        private String title_img;
        private String get_house_time;
        private String building_price;
        private String price_unit;
        private int province;
        private int district;
        /**
         * add_user, modi_user and seller_add_user are text, while cmp_add_user and cmp_modi_user
         * are int, even though the sample shows the same value 100308306 for both cmp fields.
         */
        private String add_user;
        /**
         * add_date is typed Object because the sample shows null, so any value produced by
         * whatever fills this field can be stored without a type check.
         */
        private Object add_date;
        private String modi_user;
        private String modi_date;
        private int subject_num;
        private String pinyin;
        private int source_ajk_type;
        private int source_ajk_id;
        private String source_ajk_url;
        /**
         * status is text even though the sample shows 1, so comparisons must use
         * "1".equals(getStatus()), not ==.
         */
        private String status;
        /**
         * latitude and longitude are doubles, 0 in the sample, while lat and lng are strings such
         * as "31.59482000". The two pairs are independent, and nothing here copies one into the
         * other.
         */
        private double latitude;
        private double longitude;
        private String description;
        private int confidence;
        private String property_right_time;
        private String building_type;
        private String building_storey;
        private String decoration_standard;
        private int audit_status;
        /**
         * is_show is held as text, "0" in the sample, not as a boolean or int.
         */
        private String is_show;
        private String lng;
        private int from_company_id;
        private int cmp_add_user;
        private String address;
        private String lat;
        private int sort;
        private String source;
        private String cover;
        private int apply_updation;
        private int cmp_modi_user;
        private String seller_add_user;
        /**
         * building_house_type, bind_builing_id and is_toes are not among the sample keys, so they
         * stay null or 0 unless set.
         */
        private String building_house_type;
        private int bind_builing_id;
        private int is_toes;


        public int getBind_builing_id() {
            return bind_builing_id;
        }

        public void setBind_builing_id(int bind_builing_id) {
            this.bind_builing_id = bind_builing_id;
        }

        public int getIs_toes() {
            return is_toes;
        }

        public void setIs_toes(int is_toes) {
            this.is_toes = is_toes;
        }


        /**
         * Returns the raw Object; callers must check its runtime type before using it as a date or
         * string, and null is possible, as in the sample.
         */
        public Object getAdd_date() {
            return add_date;
        }

        public void setAdd_date(Object add_date) {
            this.add_date = add_date;
        }

        public int getCity() {
            return city;
        }

        public void setCity(int city) {
            this.city = city;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }



        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public int getAudit_status() {
            return audit_status;
        }

        public void setAudit_status(int audit_status) {
            this.audit_status = audit_status;
        }

        public String getModi_date() {
            return modi_date;
        }

        public void setModi_date(String modi_date) {
            this.modi_date = modi_date;
        }

        /**
         * open_building_time is declared after its accessors and is not in the sample keys, so it
         * is null unless set.
         */
        public String getOpen_building_time() {
            return open_building_time;
        }

        public void setOpen_building_time(String open_building_time) {
            this.open_building_time = open_building_time;
        }

        private String open_building_time;

        public String getDecoration_standard() {
            return decoration_standard;
        }

        public void setDecoration_standard(String decoration_standard) {
            this.decoration_standard = decoration_standard;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getProvince() {
            return province;
        }

        public void setProvince(int province) {
            this.province = province;
        }

        public int getSource_ajk_id() {
            return source_ajk_id;
        }

        public void setSource_ajk_id(int source_ajk_id) {
            this.source_ajk_id = source_ajk_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCmp_modi_user() {
            return cmp_modi_user;
        }

        public void setCmp_modi_user(int cmp_modi_user) {
            this.cmp_modi_user = cmp_modi_user;
        }

        public String getSeller_add_user() {
            return seller_add_user;
        }

        public void setSeller_add_user(String seller_add_user) {
            this.seller_add_user = seller_add_user;
        }

        public int getApply_updation() {
            return apply_updation;
        }

        public void setApply_updation(int apply_updation) {
            this.apply_updation = apply_updation;
        }

        /**
         * Returns the coordinate as text; Double.parseDouble("31.59482000") gives 31.59482, and an
         * empty or null value makes that call throw.
         */
        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        /**
         * Returns the numeric longitude, which is 0.0 when unset and is not derived from lng.
         */
        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getSubject_num() {
            return subject_num;
        }

        public void setSubject_num(int subject_num) {
            this.subject_num = subject_num;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public String getBuilding_storey() {
            return building_storey;
        }

        public void setBuilding_storey(String building_storey) {
            this.building_storey = building_storey;
        }

        public int getConfidence() {
            return confidence;
        }

        public void setConfidence(int confidence) {
            this.confidence = confidence;
        }

        public int getFrom_company_id() {
            return from_company_id;
        }

        public void setFrom_company_id(int from_company_id) {
            this.from_company_id = from_company_id;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getTitle_img() {
            return title_img;
        }

        public void setTitle_img(String title_img) {
            this.title_img = title_img;
        }

        public int getSource_ajk_type() {
            return source_ajk_type;
        }

        public void setSource_ajk_type(int source_ajk_type) {
            this.source_ajk_type = source_ajk_type;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getModi_user() {
            return modi_user;
        }

        public void setModi_user(String modi_user) {
            this.modi_user = modi_user;
        }


        public String getPrice_unit() {
            return price_unit;
        }

        public void setPrice_unit(String price_unit) {
            this.price_unit = price_unit;
        }

        public String getSource_ajk_url() {
            return source_ajk_url;
        }

        public void setSource_ajk_url(String source_ajk_url) {
            this.source_ajk_url = source_ajk_url;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public int getCmp_add_user() {
            return cmp_add_user;
        }

        public void setCmp_add_user(int cmp_add_user) {
            this.cmp_add_user = cmp_add_user;
        }

        public String getBuilding_house_type() {
            return building_house_type;
        }

        public void setBuilding_house_type(String building_house_type) {
            this.building_house_type = building_house_type;
        }

        public int getDistrict() {
            return district;
        }

        public void setDistrict(int district) {
            this.district = district;
        }

        public String getProperty_right_time() {
            return property_right_time;
        }

        public void setProperty_right_time(String property_right_time) {
            this.property_right_time = property_right_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGet_house_time() {
            return get_house_time;
        }

        public void setGet_house_time(String get_house_time) {
            this.get_house_time = get_house_time;
        }

        public String getBuilding_price() {
            return building_price;
        }

        public void setBuilding_price(String building_price) {
            this.building_price = building_price;
        }

        public String getAdd_user() {
            return add_user;
        }

        public void setAdd_user(String add_user) {
            this.add_user = add_user;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getBuilding_type() {
            return building_type;
        }

        public void setBuilding_type(String building_type) {
            this.building_type = building_type;
        }
    }


    /**
     * The form attached to a customer. Every scalar field is a String, including id, company_id
     * and status, so numeric values arrive as text. The sample comment shows form_type taking
     * either 'system' or 'custom'.
     */
    public static class FormInfoDTO {
        /**
         * des:‘表单描述’
         * company_id : ‘公司ID’
         * name : ‘表单名称’
         * id : ‘表单ID’
         * form_type : 'system‘ ‘custom’
         * tag : 'sys_cmp_kfgdqr:登记通知人 sys_cmp_kfgt:跟踪说明'
         * status : 0 ‘状态’
         * fields : 表单所有字段基本信息
         */

        private String des;
        private String company_id;
        private String name;
        private String id;
        private String form_type;
        private String tag;
        private String status;
        /**
         * fields holds CustomerFormBean entries, one per form field; the list is null until set.
         */
        private List<CustomerFormBean> fields;

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getForm_type() {
            return form_type;
        }

        public void setForm_type(String form_type) {
            this.form_type = form_type;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * Returns the stored list itself, so changes to it show up in this form object.
         */
        public List<CustomerFormBean> getFields() {
            return fields;
        }

        public void setFields(List<CustomerFormBean> fields) {
            this.fields = fields;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
