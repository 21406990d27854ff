package com.lorlaren.common_code.pages.yxj.tagimage;

public interface ITagView {

    /**
     * Set the direction of tag view
     *
     * @param direction the direction of tag view
     */
    void setDirection(DIRECTION direction);

    /**
     * Get the direction of tag view
     *
     * @return the direction of tag view
     */
    DIRECTION getDirection();

    /**
     * These mirror android.view.View methods, so a View subclass implementing this interface
     * satisfies them without extra code.
     */
    int getMeasuredHeight();

    int getMeasuredWidth();

    int getLeft();

    int getRight();

    int getTop();

    int getBottom();

    void layout(int l, int t, int r, int b);

}
