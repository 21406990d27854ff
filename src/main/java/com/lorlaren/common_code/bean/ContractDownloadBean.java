/*
 * Holds one file_url string, returned by its getter exactly as last set, null included.
 */
package com.lorlaren.common_code.bean;

public class ContractDownloadBean {

    private String file_url;

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }
}
