/*
 * Nests a play-info object that holds a list of SDBean entries, each with one file URL string.
 * Reaching a URL means walking getPlay_infos, getSD and getFile_url, and any of these may return
 * null if never set.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class VideoResourceLoad {

    private PlayInfosBean play_infos;

    public PlayInfosBean getPlay_infos() {
        return play_infos;
    }

    public void setPlay_infos(PlayInfosBean play_infos) {
        this.play_infos = play_infos;
    }

    public static class PlayInfosBean {

        private List<SDBean> SD;

        public List<SDBean> getSD() {
            return SD;
        }

        public void setSD(List<SDBean> SD) {
            this.SD = SD;
        }

        public static class SDBean {

            private String file_url;

            public String getFile_url() {
                return file_url;
            }

            public void setFile_url(String file_url) {
                this.file_url = file_url;
            }
        }
    }
}
