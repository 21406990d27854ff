/*
 * Carries one int errCode, which reads 0 until setErrCode is called.
 */
package com.lorlaren.common_code.bean;

public class ESignUploadResultBean {

    private int errCode;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }
}
