/*
 * Wraps a single SourceItem, set at construction and replaceable through the setter.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.SourceItem;

/**
 *
 * 线索渠道选择事件
 */

public class ClueSourceEvent {

    /**
     * Assigning a field that is declared further down is legal because a field is in scope across
     * the whole class body.
     */
    public ClueSourceEvent(SourceItem sourceItem) {
        this.sourceItem = sourceItem;
    }

    private SourceItem sourceItem;

    public SourceItem getSourceItem() {
        return sourceItem;
    }

    public void setSourceItem(SourceItem sourceItem) {
        this.sourceItem = sourceItem;
    }


}
