/*
 * Turns touches on a TextView into clicks on the span under the finger, for both ClickableSpan and
 * ClickableImageSpan, through one shared instance. A press selects the span's text range as a
 * highlight, and a release runs its onClick.
 */
package com.lorlaren.common_code.widget.ray_expand_textview;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/** 可点击的Span */
public class ClickableMovementMethod extends LinkMovementMethod{
    private static ClickableMovementMethod sInstance;

    /**
     * Built lazily on the first call and reused by every later caller.
     */
    public static ClickableMovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new ClickableMovementMethod();
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        // Only press and release are handled here; moves, cancels and other actions return false
        // and leave the selection as it is.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int)event.getX();
            int y = (int)event.getY();

            // Moves the touch point from view coordinates into layout coordinates. For example, a
            // touch at x 50 with 12 px of left padding and 20 px of horizontal scroll gives x 58.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            ClickableImageSpan[] link_images = buffer.getSpans(off, off, ClickableImageSpan.class);

            // A ClickableSpan at the offset wins over an image span there, so the image branch
            // runs only when no ClickableSpan covers that character.
            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                return true;
            } else if (link_images.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link_images[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(link_images[0]),
                            buffer.getSpanEnd(link_images[0]));
                }
                return true;
            } else {
                Selection.removeSelection(buffer);
            }
        }
        return false;
    }
}
