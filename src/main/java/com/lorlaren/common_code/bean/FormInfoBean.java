/*
 * Describes a form: who added it and when, a description, int permission and confirmation codes,
 * and an ordered list of ElementBean fields. Each element has an id, a label, a type and a value,
 * plus a list of AttrBean name/value pairs for extra settings, and FormSubmitBean extends
 * ElementBean to add an element_id. Ints default to 0 and references to null, so readers must
 * handle a null element list or a null attr list.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class FormInfoBean {

    private String add_date;
    private String add_user_name;
    /**
     * confirm_status, readable, require_confirm and writeable are int codes, not booleans. Nothing
     * here limits them to 0 and 1, and each reads 0 until set.
     */
    private int confirm_status;
    private String des;
    private List<ElementBean> element;
    private String name;
    private int readable;
    private int require_confirm;
    private int writeable;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public int getConfirm_status() {
        return confirm_status;
    }

    public void setConfirm_status(int confirm_status) {
        this.confirm_status = confirm_status;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public List<ElementBean> getElement() {
        return element;
    }

    public void setElement(List<ElementBean> element) {
        this.element = element;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getReadable() {
        return readable;
    }

    public void setReadable(int readable) {
        this.readable = readable;
    }

    public int getRequire_confirm() {
        return require_confirm;
    }

    public void setRequire_confirm(int require_confirm) {
        this.require_confirm = require_confirm;
    }

    public int getWriteable() {
        return writeable;
    }

    public void setWriteable(int writeable) {
        this.writeable = writeable;
    }

    /**
     * Public and static, so it can be created on its own and subclassed by FormSubmitBean without
     * an enclosing FormInfoBean.
     */
    public static class ElementBean {

        private List<ElementBean.AttrBean> attr;
        private String id;
        private String label;
        private String type;
        private String value;
        /**
         * valueNotNUll is stored independently of value; nothing here fills it from value or keeps
         * it non-null.
         */
        private String valueNotNUll;

        public List<ElementBean.AttrBean> getAttr() {
            return attr;
        }

        public void setAttr(List<ElementBean.AttrBean> attr) {
            this.attr = attr;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValueNotNUll() {
            return valueNotNUll;
        }

        public void setValueNotNUll(String valueNotNUll) {
            this.valueNotNUll = valueNotNUll;
        }

        /**
         * A name/value pair of strings. Because the pairs sit in a list, two entries can share a
         * name, and no lookup chooses between them.
         */
        public static class AttrBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
