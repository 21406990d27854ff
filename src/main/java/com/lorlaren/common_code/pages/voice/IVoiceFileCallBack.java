/*
 * Narrower callback that VoiceInputViewControl forwards convertFile calls to.
 */
package com.lorlaren.common_code.pages.voice;

public interface IVoiceFileCallBack {

    void convertFile(String filePath, int udio_time);
}
