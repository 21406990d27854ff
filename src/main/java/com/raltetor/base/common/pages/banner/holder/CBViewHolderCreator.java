/*
 * Single-method factory interface whose type parameter is the type of object it returns.
 */
package com.raltetor.base.common.pages.banner.holder;

/**
 * 为每一页创建新的 Holder
 */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
