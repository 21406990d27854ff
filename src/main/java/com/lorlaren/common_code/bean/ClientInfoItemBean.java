/*
 * Extends KeyValuePairBean with one list of UploadPhotoBean items; the getter returns the stored
 * list itself, so changes made through it show in the bean.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ClientInfoItemBean extends KeyValuePairBean {

    private List<UploadPhotoBean> audio_attach;

    public List<UploadPhotoBean> getAudio_attach() {
        return audio_attach;
    }

    public void setAudio_attach(List<UploadPhotoBean> audio_attach) {
        this.audio_attach = audio_attach;
    }
}
