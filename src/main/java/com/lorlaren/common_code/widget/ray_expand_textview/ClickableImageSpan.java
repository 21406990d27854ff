/*
 * An image span aligned to the text baseline; subclasses supply onClick, which
 * ClickableMovementMethod calls when the image is tapped.
 */
package com.lorlaren.common_code.widget.ray_expand_textview;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.view.View;

/** 可点击的ImageSpan */
public abstract class ClickableImageSpan extends ImageSpan{
    public ClickableImageSpan(Drawable drawable) {
        super(drawable, ALIGN_BASELINE);
    }

    public abstract void onClick(View view);
}
