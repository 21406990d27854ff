/*
 * Sends TextView touch events through the standard link handling, and when a finger lift is not
 * consumed by it, forwards the tap as a click to the TextView's parent ViewGroup, so a list item
 * holding the text still reacts to taps outside links.
 */
package com.lorlaren.common_code.widget.span;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * 解决TextView内嵌套RecycleView点击TextView链接item点击时间无效的解决方法
 */

public class CustomLinkMovementMethod extends LinkMovementMethod {

  private static CustomLinkMovementMethod sInstance;

  @Override
  public boolean onTouchEvent(TextView widget, Spannable buffer,
                              MotionEvent event) {
    boolean ret = super.onTouchEvent(widget, buffer, event);
    /*没有点击链接，且抬起手指时*/
    if (!ret && event.getAction() == MotionEvent.ACTION_UP) {
      /*获取父控件，也就是RecycleView的item，然后触发事件*/
      ViewParent parentView = widget.getParent();
      if (parentView instanceof ViewGroup) {
        // The result is the parent's performClick value, which is true only when the parent has a
        // click listener set.
        return ((ViewGroup) parentView).performClick();
      }
    }
    return ret;
  }

  /**
   * Created on first call and reused afterwards; the class keeps no per-view state, so every
   * TextView can share it.
   */
  public static CustomLinkMovementMethod getInstance() {
    if (sInstance == null) {
      sInstance = new CustomLinkMovementMethod();
    }

    return sInstance;
  }
}
