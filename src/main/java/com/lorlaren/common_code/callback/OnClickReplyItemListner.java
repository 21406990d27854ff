/*
 * Two callbacks: one receives the position plus name, id and comment_id strings, and the other
 * receives the position only.
 */
package com.lorlaren.common_code.callback;

public interface OnClickReplyItemListner {
    void onItemClickContent(int position, String name, String id, String comment_id);
    void onClickMoreItem(int position);
}
