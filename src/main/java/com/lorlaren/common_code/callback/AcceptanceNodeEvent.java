/*
 * The step is set only by the constructor, and nothing here limits it to the two allowed values.
 */
package com.lorlaren.common_code.callback;

/**
 * 节点验收提交成功，step 为提交所在的步骤（1 或 2）
 */
public class AcceptanceNodeEvent {
    private int step;

    public AcceptanceNodeEvent(int step) {
        this.step = step;
    }

    public int getStep() {
        return step;
    }
}
