/*
 * Holds one page of a paged list of file records as plain mutable objects. The outer class carries
 * the paging counters and a list of ItemsBean. Each item links to an ObjectDataBean, whose
 * field_value list holds FieldValueBean file entries, and to an ExFieldBean with the same file
 * fields attached directly. No method does more than store or return a value, so any rule between
 * fields, such as counts matching the list length, depends on whoever fills the object.
 */
package com.lorlaren.common_code.pages.site.decoratefile.bean;

import java.util.List;

/**
 * Every getter and setter here, and in the nested classes, is a bare read or write with no
 * validation or copying, so any value given is stored as it is.
 */
public class DecorationFileListBean {


    /**
     * This is a Boolean wrapper, not a boolean, so an unset flag reads as null. A caller that
     * unboxes it in a condition, as in if (bean.getHas_previous_page()), throws
     * NullPointerException when the flag was never set.
     */
    private Boolean has_previous_page;

    private Boolean has_next_page;
    /**
     * Unset int counters default to 0, so a zero here cannot be told apart from a missing value.
     */
    private int total_num;
    /**
     * Nothing here derives total_page from total_num and page_size. With total_num 45 and
     * page_size 20, a consistent page count is 3 (45 / 20 rounded up), and whoever sets the fields
     * must supply that figure.
     */
    private int total_page;
    private int current_page;
    private int page_size;
    /**
     * Stays null until setItems is called, so code that iterates it should check for null first.
     */
    private List<ItemsBean> items;

    public Boolean getHas_previous_page() {
        return has_previous_page;
    }

    public void setHas_previous_page(Boolean has_previous_page) {
        this.has_previous_page = has_previous_page;
    }

    public Boolean getHas_next_page() {
        return has_next_page;
    }

    public void setHas_next_page(Boolean has_next_page) {
        this.has_next_page = has_next_page;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * object.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    /**
     * A static nested class, so it can be created on its own without an outer
     * DecorationFileListBean instance.
     */
    public static class ItemsBean {

        /**
         * Dates are kept as raw strings with no parsing or format check here, so comparing or
         * sorting them needs a parse step elsewhere.
         */
        private String add_date;
        private int company_id;
        private String sub_source_type;
        private String source_type;
        private int type;
        private int add_user_id;
        /**
         * Folder ids are held as strings while the item's own id is an int, so the two cannot be
         * compared without a conversion.
         */
        private List<String> folder_ids;
        private String update_date;
        /**
         * Links to the nested record whose field_value list carries the file entries, and stays
         * null when not set.
         */
        private ObjectDataBean object_data;
        private int update_user_id;
        private int file_type;
        private int id;
        private String source_id;
        private int csr_customer_id;
        private int status;
        /**
         * Unlike the snake_case fields around it, localPath is camelCase, as are the progress and
         * currentStatus fields below. Any code that binds fields by name has to use these exact
         * spellings.
         */
        private String localPath;
        private String add_user_name;
        private ExFieldBean ex_field;

        /**
         * An int with no bound check, so any value, including a negative one, is stored unchanged.
         */
        private int progress;
        private String progressText;

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public String getProgressText() {
            return progressText;
        }

        public void setProgressText(String progressText) {
            this.progressText = progressText;
        }

        /**
         * The explicit 0 matches the int default, so a new item and one set back to 0 look the
         * same. This field is separate from status and is not kept in step with it.
         */
        private int currentStatus = 0;

        public int getCurrentStatus() {
            return currentStatus;
        }

        public void setCurrentStatus(int currentStatus) {
            this.currentStatus = currentStatus;
        }

        public ExFieldBean getEx_field() {
            return ex_field;
        }

        public void setEx_field(ExFieldBean ex_field) {
            this.ex_field = ex_field;
        }

        public String getAdd_date() {
            return add_date;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public String getSub_source_type() {
            return sub_source_type;
        }

        public void setSub_source_type(String sub_source_type) {
            this.sub_source_type = sub_source_type;
        }

        public String getSource_type() {
            return source_type;
        }

        public void setSource_type(String source_type) {
            this.source_type = source_type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getAdd_user_id() {
            return add_user_id;
        }

        public void setAdd_user_id(int add_user_id) {
            this.add_user_id = add_user_id;
        }

        public List<String> getFolder_ids() {
            return folder_ids;
        }

        public void setFolder_ids(List<String> folder_ids) {
            this.folder_ids = folder_ids;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public void setUpdate_date(String update_date) {
            this.update_date = update_date;
        }

        public ObjectDataBean getObject_data() {
            return object_data;
        }

        public void setObject_data(ObjectDataBean object_data) {
            this.object_data = object_data;
        }

        public int getUpdate_user_id() {
            return update_user_id;
        }

        public void setUpdate_user_id(int update_user_id) {
            this.update_user_id = update_user_id;
        }

        public int getFile_type() {
            return file_type;
        }

        public void setFile_type(int file_type) {
            this.file_type = file_type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSource_id() {
            return source_id;
        }

        public void setSource_id(String source_id) {
            this.source_id = source_id;
        }

        public int getCsr_customer_id() {
            return csr_customer_id;
        }

        public void setCsr_customer_id(int csr_customer_id) {
            this.csr_customer_id = csr_customer_id;
        }


        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLocalPath() {
            return localPath;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        public String getAdd_user_name() {
            return add_user_name;
        }

        public void setAdd_user_name(String add_user_name) {
            this.add_user_name = add_user_name;
        }

        /**
         * A static class nested inside ItemsBean. Its company_id, add_user_id, update_user_id and
         * date fields are stored separately from the matching fields on the enclosing item, and
         * nothing keeps the two sets in sync.
         */
        public static class ObjectDataBean {

            private int field_id;
            private String add_date;
            private int company_id;
            private int update_user_id;
            private int task_instance_id;
            private int task_id;
            /**
             * This id is a String, while the id on ItemsBean is an int, so the two ids cannot be
             * compared directly.
             */
            private String id;
            private String field_type_name;
            private int customer_id;
            private int add_user_id;
            private String update_date;
            /**
             * Like every int field here, this reads 0 when never set.
             */
            private int trans_status;
            /**
             * A list of file entries that may be null or empty; the setter keeps the caller's list
             * reference.
             */
            private List<FieldValueBean> field_value;

            public int getField_id() {
                return field_id;
            }

            public void setField_id(int field_id) {
                this.field_id = field_id;
            }

            public String getAdd_date() {
                return add_date;
            }

            public void setAdd_date(String add_date) {
                this.add_date = add_date;
            }

            public int getCompany_id() {
                return company_id;
            }

            public void setCompany_id(int company_id) {
                this.company_id = company_id;
            }

            public int getUpdate_user_id() {
                return update_user_id;
            }

            public void setUpdate_user_id(int update_user_id) {
                this.update_user_id = update_user_id;
            }

            public int getTask_instance_id() {
                return task_instance_id;
            }

            public void setTask_instance_id(int task_instance_id) {
                this.task_instance_id = task_instance_id;
            }

            public List<FieldValueBean> getField_value() {
                return field_value;
            }

            public void setField_value(List<FieldValueBean> field_value) {
                this.field_value = field_value;
            }

            public int getTask_id() {
                return task_id;
            }

            public void setTask_id(int task_id) {
                this.task_id = task_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getField_type_name() {
                return field_type_name;
            }

            public void setField_type_name(String field_type_name) {
                this.field_type_name = field_type_name;
            }

            public int getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(int customer_id) {
                this.customer_id = customer_id;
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

            public int getTrans_status() {
                return trans_status;
            }

            public void setTrans_status(int trans_status) {
                this.trans_status = trans_status;
            }

            /**
             * Has the same eleven fields, with the same names and types, as ExFieldBean. The two
             * are still separate classes, so a value of one cannot be passed where the other is
             * expected without copying field by field.
             */
            public static class FieldValueBean {

                private int file_height;
                private String path;
                private String file_path;
                private String mime_type;
                private String file_name;
                private int file_type;
                /**
                 * file_size is an int, so the largest size it can hold is 2,147,483,647; a larger
                 * size cannot be stored without overflow.
                 */
                private int file_size;
                private String secret;
                private int file_width;
                private int server_index;
                /**
                 * server_index and server_url are stored separately, and nothing here keeps them
                 * consistent with each other.
                 */
                private String server_url;

                public int getFile_width() {
                    return file_width;
                }

                public void setFile_width(int file_width) {
                    this.file_width = file_width;
                }

                public String getPath() {
                    return path;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public String getFile_path() {
                    return file_path;
                }

                public void setFile_path(String file_path) {
                    this.file_path = file_path;
                }

                public String getMime_type() {
                    return mime_type;
                }

                public void setMime_type(String mime_type) {
                    this.mime_type = mime_type;
                }

                public String getFile_name() {
                    return file_name;
                }

                public void setFile_name(String file_name) {
                    this.file_name = file_name;
                }

                public int getFile_type() {
                    return file_type;
                }

                public void setFile_type(int file_type) {
                    this.file_type = file_type;
                }

                public int getFile_height() {
                    return file_height;
                }

                public void setFile_height(int file_height) {
                    this.file_height = file_height;
                }

                public String getSecret() {
                    return secret;
                }

                public void setSecret(String secret) {
                    this.secret = secret;
                }

                public String getServer_url() {
                    return server_url;
                }

                public void setServer_url(String server_url) {
                    this.server_url = server_url;
                }

                public int getServer_index() {
                    return server_index;
                }

                public void setServer_index(int server_index) {
                    this.server_index = server_index;
                }

                public int getFile_size() {
                    return file_size;
                }

                public void setFile_size(int file_size) {
                    this.file_size = file_size;
                }
            }
        }

        /**
         * Has the same field set as FieldValueBean, but is reached directly from an item rather
         * than through object_data's list.
         */
        public static class ExFieldBean {

            private int file_height;
            private String path;
            private String file_path;
            private String mime_type;
            private String file_name;
            private int file_type;
            /**
             * Also an int, with the same 2,147,483,647 limit as the file_size in FieldValueBean.
             */
            private int file_size;
            private String secret;
            private int file_width;
            private int server_index;
            private String server_url;

            public int getFile_width() {
                return file_width;
            }

            public void setFile_width(int file_width) {
                this.file_width = file_width;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getFile_path() {
                return file_path;
            }

            public void setFile_path(String file_path) {
                this.file_path = file_path;
            }

            public String getMime_type() {
                return mime_type;
            }

            public void setMime_type(String mime_type) {
                this.mime_type = mime_type;
            }

            public String getFile_name() {
                return file_name;
            }

            public void setFile_name(String file_name) {
                this.file_name = file_name;
            }

            public int getFile_type() {
                return file_type;
            }

            public void setFile_type(int file_type) {
                this.file_type = file_type;
            }

            public int getFile_height() {
                return file_height;
            }

            public void setFile_height(int file_height) {
                this.file_height = file_height;
            }

            public String getSecret() {
                return secret;
            }

            public void setSecret(String secret) {
                this.secret = secret;
            }

            public String getServer_url() {
                return server_url;
            }

            public void setServer_url(String server_url) {
                this.server_url = server_url;
            }

            public int getServer_index() {
                return server_index;
            }

            public void setServer_index(int server_index) {
                this.server_index = server_index;
            }

            public int getFile_size() {
                return file_size;
            }

            public void setFile_size(int file_size) {
                this.file_size = file_size;
            }
        }
    }
}
