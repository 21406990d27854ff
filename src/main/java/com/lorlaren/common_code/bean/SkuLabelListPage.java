/*
 * Holds one page of label items together with currentPage and totalPage numbers; the nested
 * ItemsDTO carries only a labelName string.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class SkuLabelListPage {

    /**
     * Both page numbers are ints defaulting to 0, and nothing checks that currentPage stays within
     * totalPage, so a pair such as 5 and 3 is accepted as given.
     */
    private int currentPage;
    private List<ItemsDTO> items;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public static class ItemsDTO {

        private String labelName;

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }
    }
}
