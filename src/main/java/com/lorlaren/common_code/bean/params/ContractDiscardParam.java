/*
 * Extends the cancel parameters with a free-text remark and a list of attached files, each
 * described by a download URL, a file id and a file name. The setters store what they are given,
 * so the list is the caller's own instance, and both fields stay null until set.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class ContractDiscardParam extends ContractCancelParam {

    private String remark;
    private List<ResIdsBean> res_ids;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ResIdsBean> getRes_ids() {
        return res_ids;
    }

    public void setRes_ids(List<ResIdsBean> res_ids) {
        this.res_ids = res_ids;
    }

    /**
     * One attached file; its three fields are plain strings with no checks.
     */
    public static class ResIdsBean {

        private String down_load_url;
        private String file_id;
        private String file_name;

        public String getDown_load_url() {
            return down_load_url;
        }

        public void setDown_load_url(String down_load_url) {
            this.down_load_url = down_load_url;
        }

        public String getFile_id() {
            return file_id;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }
    }
}
