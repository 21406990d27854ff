/*
 * Plain holder for one banner entry's pic and url strings, set and read with no checks.
 */
package com.lorlaren.common_code.widget.banner;

public class BannerItemBean {

    private String pic;
    private String url;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
