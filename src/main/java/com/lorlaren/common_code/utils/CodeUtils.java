package com.lorlaren.common_code.utils;

public class CodeUtils {

    /**
     * 是否为真
     * @param code 编码
     * @param bit 位数
     * @return 为真否
     */
    public static final boolean isTure(long code,int bit) {
        // The shift is done on int, so bit is taken mod 32. Bit 33 tests the same bit as bit 1,
        // and bits 32 to 63 of code are never checked.
        return (code& 1<<bit) !=0;
    }
}
