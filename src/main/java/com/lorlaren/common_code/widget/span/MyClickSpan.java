/*
 * Clickable text span that, when tapped, opens PersonnelCardActivity for the stored user id and
 * external flag, and draws its text in a fixed color with no underline.
 */
package com.lorlaren.common_code.widget.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lorlaren.common_code.pages.PersonnelCardActivity;

public class MyClickSpan extends ClickableSpan {

    private Context context;
    /**
     * Passed straight to TextPaint.setColor, so it must already be an ARGB color value rather than
     * a resource id.
     */
    private int colorId;
    private String userId;
    private int is_external;

    public MyClickSpan(Context context, int id, String userId, int is_external) {
        this.context = context;
        this.colorId = id;
        this.userId = userId;
        this.is_external = is_external;
    }

    @Override
    public void onClick(View widget) {
        PersonnelCardActivity.startActivity(context, userId, is_external);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(colorId);
        ds.setUnderlineText(false);
    }

}
