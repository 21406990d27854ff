/*
 * Horizontal LinearLayout that lines its children up at the end, centered vertically. The
 * one-argument constructor delegates to the two-argument one with null attributes.
 */
package com.lorlaren.common_code.pages.scm.collaborative.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * White bottom bar of the collaborative price details screens; its buttons are its children.
 */
public class SupplierCollaboratDetailsBottomBtn extends LinearLayout {

    public SupplierCollaboratDetailsBottomBtn(Context context) {
        this(context, null);
    }

    public SupplierCollaboratDetailsBottomBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        // getBackground is checked after super has read the attributes, so a background set in XML
        // wins over the default white.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }
}
