/*
 * Receives partial and final recognized text, the start and end of voice input, and a file path
 * with udio_time.
 */
package com.lorlaren.common_code.pages.voice;

public interface IVoiceCallBack {

    /**
     * 发送识别中的文字
     */
    void sentPartialText(String result);

    /**
     * 发送最终文字
     */
    void sentFinishText(String result);

    void voiceInputStart();

    void voiceInputEnd();

    void convertFile(String filePath, int udio_time);
}
