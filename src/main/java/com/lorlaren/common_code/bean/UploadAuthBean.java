/*
 * Holds what an upload needs from a server reply: an id, a third-party id, an address, an auth
 * string, an expiry value and an extra block with bucket, file path, token and policy. Values are
 * stored and returned unchanged, with no check of expiry.
 */
package com.lorlaren.common_code.bean;

public class UploadAuthBean {

    private String id;
    private String third_id;
    private String address;
    private String auth;
    /**
     * Primitive long, so an unset expiry reads as 0 rather than null; its unit is not fixed by
     * this class.
     */
    private long expire_time;
    private ExInfoBean ex_info;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThird_id() {
        return third_id;
    }

    public void setThird_id(String third_id) {
        this.third_id = third_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public ExInfoBean getEx_info() {
        return ex_info;
    }

    public void setEx_info(ExInfoBean ex_info) {
        this.ex_info = ex_info;
    }

    /**
     * Inner, not static: creating one needs an outer instance, as in bean.new ExInfoBean(), and
     * each one keeps a reference to that outer bean.
     */
    public class ExInfoBean {

        private String bucket;
        private String file_path;
        private String upt_token;
        private String policy;

        public String getBucket() {
            return bucket;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public String getFile_path() {
            return file_path;
        }

        public void setFile_path(String file_path) {
            this.file_path = file_path;
        }

        public String getUpt_token() {
            return upt_token;
        }

        public void setUpt_token(String upt_token) {
            this.upt_token = upt_token;
        }

        public String getPolicy() {
            return policy;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }
    }
}
