/*
 * Clickable span for reply text whose tap action depends on a type constant: ADD_TYPE and
 * REPLY_TYPE open PersonnelCardActivity for the stored user, and CONTENT_TYPE does nothing. All
 * spans draw in a fixed color with no underline.
 */
package com.lorlaren.common_code.widget.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lorlaren.common_code.pages.PersonnelCardActivity;

public class ReplyClickSpan extends ClickableSpan {

    public final static int ADD_TYPE = 0;

    public final static int REPLY_TYPE = 1;

    public final static int CONTENT_TYPE = 2;

    private Context context;
    private int colorId;
    private String userId;
    private int is_external;
    private int type;
    private int currentPosition;
    private String addUserName;

    public ReplyClickSpan(Context context, int id, String userId, int type, int is_external) {
        this.context = context;
        this.colorId = id;
        this.userId = userId;
        this.is_external = is_external;
        this.type = type;
    }

    /**
     * Type keeps its default 0, which equals ADD_TYPE, so a tap still opens PersonnelCardActivity,
     * with a null userId and is_external 0.
     */
    public ReplyClickSpan(Context context, int id) {
        this.context = context;
        this.colorId = id;
    }

    @Override
    public void onClick(View widget) {
        // Any type value other than the three constants matches no case and the tap does nothing.
        switch (type) {
            case ADD_TYPE:
            case REPLY_TYPE:
                PersonnelCardActivity.startActivity(context, userId, is_external);
                break;
            case CONTENT_TYPE:
                break;
        }

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Like colorId in MyClickSpan, this must be an ARGB color value, not a resource id.
        ds.setColor(colorId);
        ds.setUnderlineText(false);
    }

}
