/*
 * Wraps a MaterialThirdItem as a list section entry, built either as a header carrying only a
 * title string or as a row carrying one item.
 */
package com.lorlaren.common_code.pages.servecemanifest.material.adapter;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.lorlaren.common_code.pages.servecemanifest.material.MaterialThirdItem;

public class MaterialItemSectionBean extends SectionEntity<MaterialThirdItem> {
    private boolean isHeader;

    public MaterialItemSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MaterialItemSectionBean(MaterialThirdItem thirdItem) {
        super(thirdItem);
    }
}
