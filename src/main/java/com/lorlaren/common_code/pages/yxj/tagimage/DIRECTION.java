package com.lorlaren.common_code.pages.yxj.tagimage;

/**
 * Where a tag sits beside its TagViewGroup's centre circle: left or right of it, with its top,
 * middle or bottom at the circle's height.
 */
public enum DIRECTION {
    LEFT_TOP, LEFT_CENTER, LEFT_BOTTOM, RIGHT_TOP, RIGHT_CENTER, RIGHT_BOTTOM
}
