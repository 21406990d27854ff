/*
 * Holds one page of a customer list in the shape fastjson reads from and writes to JSON. The outer
 * bean carries the paging counters and a list of ItemsDTO records, and each record can hold one
 * DesignerVoDTO. Every field is bound to a snake_case JSON key through @JSONField, so the key
 * spelling decides what gets filled, not the Java name. The classes only store what they are given
 * and never compute, check or reconcile values, so paging numbers and record fields stay exactly
 * as the payload sent them. The other static nested types describe form fields, options and
 * role-to-user lists in the same getter/setter style.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.list;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Top-level envelope for one page of results. It has a public no-argument constructor by default
 * and a setter per field, which fastjson needs to create and fill it. After parsing, read the
 * fields through the getters. Any key missing from the JSON leaves its field at the Java default:
 * 0, false or null.
 */
public class MyCustomerListBean {

    /**
     * Page number as the server reports it. Nothing here says whether counting starts at 0 or 1,
     * so take that from the server's responses rather than assuming either.
     */
    @JSONField(name = "current_page")
    private int currentPage;
    /**
     * Stays false when the key is absent, so a payload that leaves this key out looks the same as
     * a last page. A paging loop that stops on false will stop after the first response in that
     * case.
     */
    @JSONField(name = "has_next_page")
    private boolean hasNextPage;
    /**
     * Like hasNextPage, this defaults to false when the key is missing. Nothing checks it against
     * currentPage.
     */
    @JSONField(name = "has_previous_page")
    private boolean hasPreviousPage;
    /**
     * Records on this page, each bound to ItemsDTO. The field is null, not an empty list, when
     * "items" is absent or null in the JSON. Callers must null-check it before iterating.
     */
    @JSONField(name = "items")
    private List<ItemsDTO> items;
    /**
     * Requested or applied page size as sent by the server. No check ties it to items.size(): a
     * last page of 45 records with size 20 holds 5 items while this still reads 20.
     */
    @JSONField(name = "page_size")
    private int pageSize;
    /**
     * Total record count across all pages. It is stored as sent and never derived from items or
     * pageSize.
     */
    @JSONField(name = "total_num")
    private int totalNum;
    /**
     * Stored as sent, not computed. For example, totalNum 45 and pageSize 20 would give 3 only if
     * the server rounds up. This class does no such division, so a mismatch passes through
     * unnoticed.
     */
    @JSONField(name = "total_page")
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it also change this bean
     * and its toString output.
     */
    public List<ItemsDTO> getItems() {
        return items;
    }

    /**
     * Keeps the given reference as is. Passing null is allowed and later makes getItems return
     * null.
     */
    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public String toString() {
        // Prints every paging field and then the items list. The list's own toString calls
        // ItemsDTO.toString for each record, so the output grows with page size. A null list
        // prints as "null".
        return "MyCustomerListBean{" +
                "currentPage=" + currentPage +
                ", hasNextPage=" + hasNextPage +
                ", hasPreviousPage=" + hasPreviousPage +
                ", items=" + items +
                ", pageSize=" + pageSize +
                ", totalNum=" + totalNum +
                ", totalPage=" + totalPage +
                '}';
    }

    /**
     * One customer record on the page. It has 47 mapped fields: integer ids and counters, texts
     * and date strings, untyped lists and one nested DesignerVoDTO. Ints default to 0 when a key
     * is missing, so a 0 id cannot be told apart from an absent one.
     */
    public static class ItemsDTO {

        /**
         * Date kept as the raw JSON text. Nothing here parses or validates its format, so sorting
         * or comparing must parse it first.
         */
        @JSONField(name = "add_date")
        private String addDate;
        /**
         * Numeric id fields like this are plain int. A JSON null or a missing key leaves 0, and a
         * value above Integer.MAX_VALUE would not fit this type.
         */
        @JSONField(name = "add_user_id")
        private int addUserId;
        @JSONField(name = "build_id")
        private int buildId;
        @JSONField(name = "channel_id")
        private int channelId;
        @JSONField(name = "check_in_num")
        private int checkInNum;
        @JSONField(name = "city_id")
        private int cityId;
        @JSONField(name = "clue_id")
        private int clueId;
        @JSONField(name = "company_id")
        private int companyId;
        /**
         * Like the other ints in this class, a missing key leaves this at 0 rather than null.
         */
        @JSONField(name = "csr_customer_id")
        private int csrCustomerId;
        @JSONField(name = "csr_detailed_address")
        private String csrDetailedAddress;
        /**
         * Area held as an int rather than a decimal type, so only whole numbers can be kept in
         * this field.
         */
        @JSONField(name = "csr_floor_area")
        private int csrFloorArea;
        @JSONField(name = "csr_order_no")
        private String csrOrderNo;
        @JSONField(name = "csr_real_area")
        private int csrRealArea;
        @JSONField(name = "current_task_id")
        private int currentTaskId;
        @JSONField(name = "current_task_instance_id")
        private int currentTaskInstanceId;
        @JSONField(name = "des")
        private String des;
        /**
         * Nested object mapped to DesignerVoDTO. It stays null when the key is absent or null, so
         * dereference it only after a check.
         */
        @JSONField(name = "designer_vo")
        private DesignerVoDTO designerVo;
        /**
         * Declared int rather than boolean, so the JSON key must carry a number. Any meaning given
         * to particular values is left to callers.
         */
        @JSONField(name = "enable_sync")
        private int enableSync;
        /**
         * Element type is left as a wildcard, so fastjson picks generic element types. Callers
         * must check each element's runtime type before casting.
         */
        @JSONField(name = "event_types")
        private List<?> eventTypes;
        /**
         * Integer code passed through unchanged. This class maps no values to labels.
         */
        @JSONField(name = "gender")
        private int gender;
        @JSONField(name = "house_area")
        private int houseArea;
        @JSONField(name = "house_kitchen_num")
        private int houseKitchenNum;
        @JSONField(name = "house_number")
        private String houseNumber;
        @JSONField(name = "house_parlour_num")
        private int houseParlourNum;
        @JSONField(name = "house_room_num")
        private int houseRoomNum;
        @JSONField(name = "house_toilet_num")
        private int houseToiletNum;
        @JSONField(name = "house_type")
        private int houseType;
        /**
         * Record id, bound to "id". DesignerVoDTO also binds "id", but there as a String, so the
         * two are not interchangeable.
         */
        @JSONField(name = "id")
        private int id;
        /**
         * Untyped list, like eventTypes. Null when the key is absent.
         */
        @JSONField(name = "label_ids")
        private List<?> labelIds;
        @JSONField(name = "last_srv_user_id")
        private int lastSrvUserId;
        @JSONField(name = "name")
        private String name;
        /**
         * Date held as text, like addDate. Compare or sort it only after parsing.
         */
        @JSONField(name = "next_srv_date")
        private String nextSrvDate;
        @JSONField(name = "next_srv_state")
        private int nextSrvState;
        @JSONField(name = "owner_user_id")
        private int ownerUserId;
        @JSONField(name = "phone")
        private String phone;
        /**
         * Despite the singular name, this is a List<?> bound to "prior_srv_user_id", so the JSON
         * key must hold an array for it to fill.
         */
        @JSONField(name = "prior_srv_user_id")
        private List<?> priorSrvUserId;
        @JSONField(name = "process_id")
        private int processId;
        @JSONField(name = "process_instance_id")
        private int processInstanceId;
        @JSONField(name = "process_version")
        private int processVersion;
        @JSONField(name = "project_id")
        private int projectId;
        /**
         * Ordering value stored as sent. Nothing in this class sorts items by it.
         */
        @JSONField(name = "sort")
        private int sort;
        /**
         * Both state and status are separate int keys. Neither is derived from the other, so set
         * or read the one whose JSON key you mean.
         */
        @JSONField(name = "state")
        private int state;
        @JSONField(name = "status")
        private int status;
        @JSONField(name = "task_last_update_date")
        private String taskLastUpdateDate;
        @JSONField(name = "task_num")
        private int taskNum;
        /**
         * Count received from the payload. It is not computed here from nextSrvDate or any other
         * date.
         */
        @JSONField(name = "un_srv_day_num")
        private int unSrvDayNum;
        @JSONField(name = "update_date")
        private String updateDate;
        @JSONField(name = "update_user_id")
        private int updateUserId;


        @Override
        public String toString() {
            // Prints all 47 fields in declaration order, with String fields wrapped in single
            // quotes. designerVo prints through Object.toString because DesignerVoDTO does not
            // override it, so its contents do not show. Add new fields here by hand, or they will
            // be left out of the output.
            return "ItemsDTO{" +
                    "addDate='" + addDate + '\'' +
                    ", addUserId=" + addUserId +
                    ", buildId=" + buildId +
                    ", channelId=" + channelId +
                    ", checkInNum=" + checkInNum +
                    ", cityId=" + cityId +
                    ", clueId=" + clueId +
                    ", companyId=" + companyId +
                    ", csrCustomerId=" + csrCustomerId +
                    ", csrDetailedAddress='" + csrDetailedAddress + '\'' +
                    ", csrFloorArea=" + csrFloorArea +
                    ", csrOrderNo='" + csrOrderNo + '\'' +
                    ", csrRealArea=" + csrRealArea +
                    ", currentTaskId=" + currentTaskId +
                    ", currentTaskInstanceId=" + currentTaskInstanceId +
                    ", des='" + des + '\'' +
                    ", designerVo=" + designerVo +
                    ", enableSync=" + enableSync +
                    ", eventTypes=" + eventTypes +
                    ", gender=" + gender +
                    ", houseArea=" + houseArea +
                    ", houseKitchenNum=" + houseKitchenNum +
                    ", houseNumber='" + houseNumber + '\'' +
                    ", houseParlourNum=" + houseParlourNum +
                    ", houseRoomNum=" + houseRoomNum +
                    ", houseToiletNum=" + houseToiletNum +
                    ", houseType=" + houseType +
                    ", id=" + id +
                    ", labelIds=" + labelIds +
                    ", lastSrvUserId=" + lastSrvUserId +
                    ", name='" + name + '\'' +
                    ", nextSrvDate='" + nextSrvDate + '\'' +
                    ", nextSrvState=" + nextSrvState +
                    ", ownerUserId=" + ownerUserId +
                    ", phone='" + phone + '\'' +
                    ", priorSrvUserId=" + priorSrvUserId +
                    ", processId=" + processId +
                    ", processInstanceId=" + processInstanceId +
                    ", processVersion=" + processVersion +
                    ", projectId=" + projectId +
                    ", sort=" + sort +
                    ", state=" + state +
                    ", status=" + status +
                    ", taskLastUpdateDate='" + taskLastUpdateDate + '\'' +
                    ", taskNum=" + taskNum +
                    ", unSrvDayNum=" + unSrvDayNum +
                    ", updateDate='" + updateDate + '\'' +
                    ", updateUserId=" + updateUserId +
                    '}';
        }


        public String getAddDate() {
            return addDate;
        }

        public void setAddDate(String addDate) {
            this.addDate = addDate;
        }

        public int getAddUserId() {
            return addUserId;
        }

        public void setAddUserId(int addUserId) {
            this.addUserId = addUserId;
        }

        public int getBuildId() {
            return buildId;
        }

        public void setBuildId(int buildId) {
            this.buildId = buildId;
        }

        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public int getCheckInNum() {
            return checkInNum;
        }

        public void setCheckInNum(int checkInNum) {
            this.checkInNum = checkInNum;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public int getClueId() {
            return clueId;
        }

        public void setClueId(int clueId) {
            this.clueId = clueId;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getCsrCustomerId() {
            return csrCustomerId;
        }

        public void setCsrCustomerId(int csrCustomerId) {
            this.csrCustomerId = csrCustomerId;
        }

        public String getCsrDetailedAddress() {
            return csrDetailedAddress;
        }

        public void setCsrDetailedAddress(String csrDetailedAddress) {
            this.csrDetailedAddress = csrDetailedAddress;
        }

        public int getCsrFloorArea() {
            return csrFloorArea;
        }

        public void setCsrFloorArea(int csrFloorArea) {
            this.csrFloorArea = csrFloorArea;
        }

        public String getCsrOrderNo() {
            return csrOrderNo;
        }

        public void setCsrOrderNo(String csrOrderNo) {
            this.csrOrderNo = csrOrderNo;
        }

        public int getCsrRealArea() {
            return csrRealArea;
        }

        public void setCsrRealArea(int csrRealArea) {
            this.csrRealArea = csrRealArea;
        }

        public int getCurrentTaskId() {
            return currentTaskId;
        }

        public void setCurrentTaskId(int currentTaskId) {
            this.currentTaskId = currentTaskId;
        }

        public int getCurrentTaskInstanceId() {
            return currentTaskInstanceId;
        }

        public void setCurrentTaskInstanceId(int currentTaskInstanceId) {
            this.currentTaskInstanceId = currentTaskInstanceId;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        /**
         * May return null when the record came without "designer_vo". The returned object is the
         * stored instance, not a copy.
         */
        public DesignerVoDTO getDesignerVo() {
            return designerVo;
        }

        public void setDesignerVo(DesignerVoDTO designerVo) {
            this.designerVo = designerVo;
        }

        public int getEnableSync() {
            return enableSync;
        }

        public void setEnableSync(int enableSync) {
            this.enableSync = enableSync;
        }

        /**
         * Returns the live list or null. Its element types depend on what fastjson produced for
         * the JSON array.
         */
        public List<?> getEventTypes() {
            return eventTypes;
        }

        public void setEventTypes(List<?> eventTypes) {
            this.eventTypes = eventTypes;
        }


        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(int houseArea) {
            this.houseArea = houseArea;
        }

        public int getHouseKitchenNum() {
            return houseKitchenNum;
        }

        public void setHouseKitchenNum(int houseKitchenNum) {
            this.houseKitchenNum = houseKitchenNum;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public void setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
        }

        public int getHouseParlourNum() {
            return houseParlourNum;
        }

        public void setHouseParlourNum(int houseParlourNum) {
            this.houseParlourNum = houseParlourNum;
        }

        public int getHouseRoomNum() {
            return houseRoomNum;
        }

        public void setHouseRoomNum(int houseRoomNum) {
            this.houseRoomNum = houseRoomNum;
        }

        public int getHouseToiletNum() {
            return houseToiletNum;
        }

        public void setHouseToiletNum(int houseToiletNum) {
            this.houseToiletNum = houseToiletNum;
        }

        public int getHouseType() {
            return houseType;
        }

        public void setHouseType(int houseType) {
            this.houseType = houseType;
        }

        /**
         * 0 means either a missing key or a real 0 id. The primitive type cannot tell them apart.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<?> getLabelIds() {
            return labelIds;
        }

        public void setLabelIds(List<?> labelIds) {
            this.labelIds = labelIds;
        }

        public int getLastSrvUserId() {
            return lastSrvUserId;
        }

        public void setLastSrvUserId(int lastSrvUserId) {
            this.lastSrvUserId = lastSrvUserId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNextSrvDate() {
            return nextSrvDate;
        }

        public void setNextSrvDate(String nextSrvDate) {
            this.nextSrvDate = nextSrvDate;
        }

        public int getNextSrvState() {
            return nextSrvState;
        }

        public void setNextSrvState(int nextSrvState) {
            this.nextSrvState = nextSrvState;
        }

        public int getOwnerUserId() {
            return ownerUserId;
        }

        public void setOwnerUserId(int ownerUserId) {
            this.ownerUserId = ownerUserId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Returns the stored list as is, or null when the key was missing.
         */
        public List<?> getPriorSrvUserId() {
            return priorSrvUserId;
        }

        public void setPriorSrvUserId(List<?> priorSrvUserId) {
            this.priorSrvUserId = priorSrvUserId;
        }

        public int getProcessId() {
            return processId;
        }

        public void setProcessId(int processId) {
            this.processId = processId;
        }

        public int getProcessInstanceId() {
            return processInstanceId;
        }

        public void setProcessInstanceId(int processInstanceId) {
            this.processInstanceId = processInstanceId;
        }

        public int getProcessVersion() {
            return processVersion;
        }

        public void setProcessVersion(int processVersion) {
            this.processVersion = processVersion;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Date held as text, like addDate and updateDate.
         */
        public String getTaskLastUpdateDate() {
            return taskLastUpdateDate;
        }

        public void setTaskLastUpdateDate(String taskLastUpdateDate) {
            this.taskLastUpdateDate = taskLastUpdateDate;
        }

        public int getTaskNum() {
            return taskNum;
        }

        public void setTaskNum(int taskNum) {
            this.taskNum = taskNum;
        }

        public int getUnSrvDayNum() {
            return unSrvDayNum;
        }

        public void setUnSrvDayNum(int unSrvDayNum) {
            this.unSrvDayNum = unSrvDayNum;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public int getUpdateUserId() {
            return updateUserId;
        }

        public void setUpdateUserId(int updateUserId) {
            this.updateUserId = updateUserId;
        }

        /**
         * Designer details nested inside one record. All seven fields are Strings, so
         * numeric-looking values such as score or work years come back as text. Callers must parse
         * them before doing arithmetic, and a missing key leaves null.
         */
        public static class DesignerVoDTO {

            @JSONField(name = "business_count")
            private String businessCount;
            @JSONField(name = "design_level")
            private String designLevel;
            /**
             * Declared String, unlike the int id in ItemsDTO. Comparing the two needs an explicit
             * conversion.
             */
            @JSONField(name = "id")
            private String id;
            @JSONField(name = "name")
            private String name;
            @JSONField(name = "phone")
            private String phone;
            /**
             * Kept as a String. Sorting designers by this value sorts it as text, so "10" comes
             * before "9" unless it is parsed first.
             */
            @JSONField(name = "score")
            private String score;
            @JSONField(name = "work_year")
            private String workYear;

            public String getBusinessCount() {
                return businessCount;
            }

            public void setBusinessCount(String businessCount) {
                this.businessCount = businessCount;
            }

            public String getDesignLevel() {
                return designLevel;
            }

            public void setDesignLevel(String designLevel) {
                this.designLevel = designLevel;
            }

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

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getWorkYear() {
                return workYear;
            }

            public void setWorkYear(String workYear) {
                this.workYear = workYear;
            }
        }

        /**
         * Describes one form field: description, name, value object, field code and a required
         * flag. It follows the same JSONField binding and default rules as the record class.
         */
        public static class DefaultFieldInfoListDTO {

            @JSONField(name = "column_desc")
            private String columnDesc;
            @JSONField(name = "column_name")
            private String columnName;
            /**
             * Bound to ColumnValueDTO, which declares no fields, so only whether the object is
             * present or null can be read here.
             */
            @JSONField(name = "column_value")
            private ColumnValueDTO columnValue;
            @JSONField(name = "field_code")
            private String fieldCode;
            /**
             * Required flag held as an int, not a boolean. Values are stored exactly as sent.
             */
            @JSONField(name = "required")
            private int required;

            public String getColumnDesc() {
                return columnDesc;
            }

            public void setColumnDesc(String columnDesc) {
                this.columnDesc = columnDesc;
            }

            public String getColumnName() {
                return columnName;
            }

            public void setColumnName(String columnName) {
                this.columnName = columnName;
            }

            public ColumnValueDTO getColumnValue() {
                return columnValue;
            }

            public void setColumnValue(ColumnValueDTO columnValue) {
                this.columnValue = columnValue;
            }

            public String getFieldCode() {
                return fieldCode;
            }

            public void setFieldCode(String fieldCode) {
                this.fieldCode = fieldCode;
            }

            public int getRequired() {
                return required;
            }

            public void setRequired(int required) {
                this.required = required;
            }

            /**
             * Declares no fields, so any keys inside "column_value" have nowhere to land. The
             * instance only records that an object was present.
             */
            public static class ColumnValueDTO {

                public ColumnValueDTO() {
                }
            }
        }

        /**
         * Fuller form-field description. It has scalar settings, a list of selectable OptionsDTO
         * entries and two nested objects. It is bound to JSON keys the same way as the record
         * class.
         */
        public static class FormValueDTO {

            @JSONField(name = "des")
            private String des;
            /**
             * Bound to ExPropertyDTO, which holds no fields, so its contents cannot be read back
             * through this bean.
             */
            @JSONField(name = "ex_property")
            private ExPropertyDTO exProperty;
            @JSONField(name = "field_code")
            private String fieldCode;
            @JSONField(name = "field_id")
            private int fieldId;
            @JSONField(name = "field_type")
            private String fieldType;
            @JSONField(name = "label")
            private String label;
            @JSONField(name = "label_id")
            private int labelId;
            /**
             * Choice list for the field. Null when "options" is missing, otherwise one OptionsDTO
             * per array element in the JSON order.
             */
            @JSONField(name = "options")
            private List<OptionsDTO> options;
            @JSONField(name = "placeholder")
            private String placeholder;
            @JSONField(name = "required")
            private int required;
            @JSONField(name = "size")
            private int size;
            @JSONField(name = "source_type")
            private int sourceType;
            @JSONField(name = "status")
            private int status;
            @JSONField(name = "tag")
            private String tag;
            @JSONField(name = "type_name")
            private String typeName;
            /**
             * Bound to ValueDTO, which has no fields, so the form value itself is not kept. Only
             * whether it was present can be seen.
             */
            @JSONField(name = "value")
            private ValueDTO value;

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public ExPropertyDTO getExProperty() {
                return exProperty;
            }

            public void setExProperty(ExPropertyDTO exProperty) {
                this.exProperty = exProperty;
            }

            public String getFieldCode() {
                return fieldCode;
            }

            public void setFieldCode(String fieldCode) {
                this.fieldCode = fieldCode;
            }

            public int getFieldId() {
                return fieldId;
            }

            public void setFieldId(int fieldId) {
                this.fieldId = fieldId;
            }

            public String getFieldType() {
                return fieldType;
            }

            public void setFieldType(String fieldType) {
                this.fieldType = fieldType;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public int getLabelId() {
                return labelId;
            }

            public void setLabelId(int labelId) {
                this.labelId = labelId;
            }

            public List<OptionsDTO> getOptions() {
                return options;
            }

            public void setOptions(List<OptionsDTO> options) {
                this.options = options;
            }

            public String getPlaceholder() {
                return placeholder;
            }

            public void setPlaceholder(String placeholder) {
                this.placeholder = placeholder;
            }

            public int getRequired() {
                return required;
            }

            public void setRequired(int required) {
                this.required = required;
            }

            public int getSize() {
                return size;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public int getSourceType() {
                return sourceType;
            }

            public void setSourceType(int sourceType) {
                this.sourceType = sourceType;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public ValueDTO getValue() {
                return value;
            }

            public void setValue(ValueDTO value) {
                this.value = value;
            }

            /**
             * Empty holder with an explicit no-argument constructor. Deserializing into it can
             * create an instance but keeps none of the JSON keys.
             */
            public static class ExPropertyDTO {
                public ExPropertyDTO() {
                }
            }

            /**
             * Same empty shape as ExPropertyDTO: an object can be made for "value", but no data is
             * stored in it.
             */
            public static class ValueDTO {
                public ValueDTO() {
                }
            }

            /**
             * One selectable option of a form field. Its toString is declared before the fields,
             * which changes nothing, and prints five fields with the two Strings quoted.
             */
            public static class OptionsDTO {
                @Override
                public String toString() {
                    return "OptionsDTO{" +
                            "des='" + des + '\'' +
                            ", fieldOptionId=" + fieldOptionId +
                            ", sort=" + sort +
                            ", status=" + status +
                            ", value='" + value + '\'' +
                            '}';
                }

                @JSONField(name = "des")
                private String des;
                /**
                 * Option id, an int that defaults to 0 when the key is missing.
                 */
                @JSONField(name = "field_option_id")
                private int fieldOptionId;
                /**
                 * Ordering value stored as sent. Nothing here orders options by it, so the list
                 * keeps the JSON array order.
                 */
                @JSONField(name = "sort")
                private int sort;
                @JSONField(name = "status")
                private int status;
                @JSONField(name = "value")
                private String value;

                public String getDes() {
                    return des;
                }

                public void setDes(String des) {
                    this.des = des;
                }

                public int getFieldOptionId() {
                    return fieldOptionId;
                }

                public void setFieldOptionId(int fieldOptionId) {
                    this.fieldOptionId = fieldOptionId;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * Empty type with only a no-argument constructor. As a parse target it yields an instance
         * that stores no values.
         */
        public static class TaskRecordsDTO {
            public TaskRecordsDTO() {
            }
        }

        public static class ServiceMemsDTO {

            @JSONField(name = "role_id")
            private int roleId;
            /**
             * Untyped list, so element types follow fastjson's defaults. Null when "user_ids" is
             * absent.
             */
            @JSONField(name = "user_ids")
            private List<?> userIds;

            public int getRoleId() {
                return roleId;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public List<?> getUserIds() {
                return userIds;
            }

            public void setUserIds(List<?> userIds) {
                this.userIds = userIds;
            }
        }

        /**
         * Another field-less type with an explicit constructor. Creating it from JSON keeps no
         * data.
         */
        public static class ActivityIdsDTO {
            public ActivityIdsDTO() {
            }
        }
    }
}
