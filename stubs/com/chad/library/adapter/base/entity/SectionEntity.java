// Stand-in for BaseRecyclerViewAdapterHelper 2.x's entity.SectionEntity (not served; 3.x made it an
// interface): a row of a BaseSectionQuickAdapter, either a header with its title or an item t. Serializable
// because beans built on it travel in intents.
package com.chad.library.adapter.base.entity;

import java.io.Serializable;

public abstract class SectionEntity<T> implements Serializable {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.t = t;
    }
}
