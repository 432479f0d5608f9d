/*
 * Replaces com.chad.library.adapter.base.entity.SectionEntity of BaseRecyclerViewAdapterHelper 2.9
 * (not served by any registry): a row of a BaseSectionQuickAdapter, either a section header or an item.
 */
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
