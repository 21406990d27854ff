/*
 * Describes one form field: its id, code, label, type name, placeholder, current value, options
 * and display flags, plus an ExPropertyBean with extra settings. Each accessor reads or replaces
 * one field with no checks, so values such as readonly, required and size are kept exactly as set.
 * value and the nested def_value are separate fields, and nothing here copies the default into
 * value.
 */
package com.lorlaren.common_code.bean;

import com.raltetor.base.common.bean.Item;

import java.util.List;

public class CustomerFormBean {

    private ExPropertyBean ex_property;
    private String field_code;
    private int field_id;
    /**
     * is_biz_field is a String, so any text is stored and no boolean parsing happens here.
     */
    private String is_biz_field;
    private String label;
    /**
     * options holds the caller's list of Item objects by reference and stays null until set.
     */
    private List<Item> options;
    private String placeholder;
    /**
     * readonly and required are ints, not booleans, so any integer is stored and both read 0 until
     * set; showLine, by contrast, is a boolean that starts false.
     */
    private int readonly;
    private int required;
    private boolean showLine;
    /**
     * size is an int with no range check, so negative values are kept as given.
     */
    private int size;
    private String type_name;
    private String value;

    public ExPropertyBean getEx_property() {
        return ex_property;
    }

    public void setEx_property(ExPropertyBean ex_property) {
        this.ex_property = ex_property;
    }

    public String getField_code() {
        return field_code;
    }

    public void setField_code(String field_code) {
        this.field_code = field_code;
    }

    public int getField_id() {
        return field_id;
    }

    public void setField_id(int field_id) {
        this.field_id = field_id;
    }

    public String getIs_biz_field() {
        return is_biz_field;
    }

    public void setIs_biz_field(String is_biz_field) {
        this.is_biz_field = is_biz_field;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<Item> getOptions() {
        return options;
    }

    public void setOptions(List<Item> options) {
        this.options = options;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public int getReadonly() {
        return readonly;
    }

    public void setReadonly(int readonly) {
        this.readonly = readonly;
    }

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Static nested holder with six strings; decimals and precision are text, so numeric use needs
     * parsing by the caller.
     */
    public static class ExPropertyBean {

        private String decimals;
        private String def_value;
        private String format;
        private String precision;
        private String unit;
        /**
         * upload_type is plain text and is not checked against any set of values here.
         */
        private String upload_type;

        public String getDecimals() {
            return decimals;
        }

        public void setDecimals(String decimals) {
            this.decimals = decimals;
        }

        public String getDef_value() {
            return def_value;
        }

        public void setDef_value(String def_value) {
            this.def_value = def_value;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public String getPrecision() {
            return precision;
        }

        public void setPrecision(String precision) {
            this.precision = precision;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUpload_type() {
            return upload_type;
        }

        public void setUpload_type(String upload_type) {
            this.upload_type = upload_type;
        }
    }
}
