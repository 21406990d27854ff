/*
 * Holds one download_url string; until setDownload_url runs, getDownload_url returns null.
 */
package com.lorlaren.common_code.bean;

public class ContractPreview {

    private String download_url;

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }
}
