// Stands in for simpleviews' RayExpandableTextView: a TextView that shows at most its line count
// (android:maxLines, else 3) ending in "…", and opens to the whole text, or closes again, on a tap.
package com.yu.hu.simpleviews.expandabletext;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class RayExpandableTextView extends TextView {

    private final int collapsedLines;
    private boolean expanded;

    public RayExpandableTextView(Context context) {
        this(context, null);
    }

    public RayExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        collapsedLines = getMaxLines() > 0 && getMaxLines() < Integer.MAX_VALUE ? getMaxLines() : 3;
        setMaxLines(collapsedLines);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
        });
    }
}
