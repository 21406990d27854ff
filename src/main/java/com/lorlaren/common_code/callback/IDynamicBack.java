/*
 * A single-method callback through which the implementer receives a CommentBean.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.CommentBean;

public interface IDynamicBack {

    /**
     *  返回评论
     * @param commentBean
     */
    void returnCommentBean(CommentBean commentBean);
}
