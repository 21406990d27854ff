/*
 * Stores an attribute list, a list of image strings and two nested price holders, each wrapping a
 * single curr_price string. DisCountPriceBean and GuidingPriceBean have identical shapes but are
 * distinct types, so one cannot be passed where the other is expected.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ProductSkuBean {

    private List<SkuAttrInfoBean> attri;
    /**
     * Both price holders are null until set, so reading curr_price through either one needs a null
     * check on the holder first.
     */
    private DisCountPriceBean dis_count_price;
    private GuidingPriceBean guiding_price;
    /**
     * image is stored by reference and null until set. An empty list and a null one are different
     * states here.
     */
    private List<String> image;

    public List<SkuAttrInfoBean> getAttri() {
        return attri;
    }

    public void setAttri(List<SkuAttrInfoBean> attri) {
        this.attri = attri;
    }

    public DisCountPriceBean getDis_count_price() {
        return dis_count_price;
    }

    public void setDis_count_price(DisCountPriceBean dis_count_price) {
        this.dis_count_price = dis_count_price;
    }

    public GuidingPriceBean getGuiding_price() {
        return guiding_price;
    }

    public void setGuiding_price(GuidingPriceBean guiding_price) {
        this.guiding_price = guiding_price;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public static class DisCountPriceBean {

        /**
         * curr_price is a string, so comparing it with the other holder's curr_price needs parsing
         * first.
         */
        private String curr_price;

        public String getCurr_price() {
            return curr_price;
        }

        public void setCurr_price(String curr_price) {
            this.curr_price = curr_price;
        }
    }

    public static class GuidingPriceBean {

        private String curr_price;

        public String getCurr_price() {
            return curr_price;
        }

        public void setCurr_price(String curr_price) {
            this.curr_price = curr_price;
        }
    }
}
