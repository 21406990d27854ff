/*
 * Describes a form as a list of components plus a form_fields string. Each ComponentsBean has a
 * key, an int type, a string value and a ContextBean with a label and a limit. All three levels
 * are static nested classes, so each can be built alone and attached by setter.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ContactFileComponent {

    private List<ComponentsBean> components;
    /**
     * form_fields is one string kept beside the components list; nothing here derives one from the
     * other.
     */
    private String form_fields;

    public List<ComponentsBean> getComponents() {
        return components;
    }

    public void setComponents(List<ComponentsBean> components) {
        this.components = components;
    }

    public String getForm_fields() {
        return form_fields;
    }

    public void setForm_fields(String form_fields) {
        this.form_fields = form_fields;
    }

    public static class ComponentsBean {

        private ContextBean context;
        private String key;
        /**
         * type is an int that reads 0 when unset.
         */
        private int type;
        private String value;

        public ContextBean getContext() {
            return context;
        }

        public void setContext(ContextBean context) {
            this.context = context;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public static class ContextBean {

            private String label;
            /**
             * limit is a string, so a numeric limit has to be parsed by whoever reads it.
             */
            private String limit;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getLimit() {
                return limit;
            }

            public void setLimit(String limit) {
                this.limit = limit;
            }
        }
    }
}
