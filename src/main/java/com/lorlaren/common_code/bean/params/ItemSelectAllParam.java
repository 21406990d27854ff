/*
 * Wraps a nested QueryBean with an is_open flag and a version string. QueryBean holds bill, space
 * and filter strings plus an integer spu_type.
 */
package com.lorlaren.common_code.bean.params;

public class ItemSelectAllParam {


    /**
     * is_open : 2
     * version : string
     * query : {"bill_id":"string","space_id":"string","spu_type":2,"filter_dim":"string"}
     */

    private int is_open;
    private String version;
    /**
     * query stays null until setQuery is called, so chaining getQuery().getBill_id() without it
     * throws NullPointerException.
     */
    private QueryBean query;

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public QueryBean getQuery() {
        return query;
    }

    public void setQuery(QueryBean query) {
        this.query = query;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }


    public static class QueryBean {
        /**
         * bill_id : string
         * space_id : string
         * spu_type : 2
         * filter_dim : string
         */

        private String bill_id;
        private String space_id;
        /**
         * spu_type is a primitive int, so it defaults to 0 when unset, unlike the String fields
         * beside it, which default to null.
         */
        private int spu_type;
        private String filter_dim;

        public String getBill_id() {
            return bill_id;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        public String getSpace_id() {
            return space_id;
        }

        public void setSpace_id(String space_id) {
            this.space_id = space_id;
        }

        public int getSpu_type() {
            return spu_type;
        }

        public void setSpu_type(int spu_type) {
            this.spu_type = spu_type;
        }

        public String getFilter_dim() {
            return filter_dim;
        }

        public void setFilter_dim(String filter_dim) {
            this.filter_dim = filter_dim;
        }
    }
}
