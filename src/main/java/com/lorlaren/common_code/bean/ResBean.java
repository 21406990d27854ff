/*
 * Describes a resource as id, name, path and authUrl strings plus an optional ExDataBean, which in
 * turn nests a SnapshotMapBean of three string lists. The nesting is by reference: setters store
 * the passed objects and getters return them. Code reaching getExData().getSnapshot_map() must
 * handle a null at each level, since none of them is created by default.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ResBean {

    private String id;
    private String name;
    private ExDataBean exData;
    private String path;
    private String authUrl;

    public String getAuthUrl() {
        return authUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public ExDataBean getExData() {
        return exData;
    }

    public void setExData(ExDataBean exData) {
        this.exData = exData;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Static nested class, so it can be created without a ResBean instance and is attached with
     * setExData.
     */
    public static class ExDataBean {

        private String cover_url;
        private String snapshot_cover_url;
        private SnapshotMapBean snapshot_map;

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public String getSnapshot_cover_url() {
            return snapshot_cover_url;
        }

        public void setSnapshot_cover_url(String snapshot_cover_url) {
            this.snapshot_cover_url = snapshot_cover_url;
        }

        public SnapshotMapBean getSnapshot_map() {
            return snapshot_map;
        }

        public void setSnapshot_map(SnapshotMapBean snapshot_map) {
            this.snapshot_map = snapshot_map;
        }

        /**
         * Field names here start with a capital letter, unlike the rest of the file, but the
         * getters and setters still use the usual getX and setX form, for example
         * getSpriteSnapshot.
         */
        public static class SnapshotMapBean {
            private List<String> SpriteSnapshot;
            private List<String> NormalSnapshot;
            private List<String> CoverSnapshot;

            public List<String> getSpriteSnapshot() {
                return SpriteSnapshot;
            }

            /**
             * Each list setter keeps the caller's list as is, and an unset list reads back as null
             * rather than empty.
             */
            public void setSpriteSnapshot(List<String> SpriteSnapshot) {
                this.SpriteSnapshot = SpriteSnapshot;
            }

            public List<String> getNormalSnapshot() {
                return NormalSnapshot;
            }

            public void setNormalSnapshot(List<String> NormalSnapshot) {
                this.NormalSnapshot = NormalSnapshot;
            }

            public List<String> getCoverSnapshot() {
                return CoverSnapshot;
            }

            public void setCoverSnapshot(List<String> CoverSnapshot) {
                this.CoverSnapshot = CoverSnapshot;
            }
        }
    }
}
