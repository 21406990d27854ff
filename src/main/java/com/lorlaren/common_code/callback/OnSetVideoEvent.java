/*
 * Carries one VideoItem reference, given to the constructor and replaceable through the setter.
 * There is no default constructor, so a sender must supply the value, even if it is null.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.VideoItem;

public class OnSetVideoEvent {
    private VideoItem videoItem;

    public OnSetVideoEvent(VideoItem videoItem) {
        this.videoItem = videoItem;
    }

    public VideoItem getVideoItem() {
        return videoItem;
    }

    public void setVideoItem(VideoItem videoItem) {
        this.videoItem = videoItem;
    }

}
