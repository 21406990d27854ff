/*
 * Empty class with no state; only its type is meaningful to a receiver.
 */
package com.lorlaren.common_code.callback;

public class OnWaterCameraBackEvent {
    //水印相机回传消息
    public OnWaterCameraBackEvent() {
    }
}
