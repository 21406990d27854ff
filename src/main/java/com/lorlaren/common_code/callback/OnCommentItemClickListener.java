/*
 * A single callback that passes four strings to the implementer together.
 */
package com.lorlaren.common_code.callback;

public interface OnCommentItemClickListener {
    void onItemClickContent(String name, String id, String comment_id, String comment);
}
