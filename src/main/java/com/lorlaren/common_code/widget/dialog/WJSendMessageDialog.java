/*
 * Title and content are fixed by the constructor and put into the layout in onCreate, which also
 * centres the window. The two buttons hand their clicks to ClickListenerInterface, which is read
 * at click time, so setClickListener works before or after show.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorlaren.common_code.R;

/**
 * Centered preview of a text message template with a cancel (left) and a send (right) button.
 */
public class WJSendMessageDialog extends Dialog {
    private final String title;
    private final String content;
    /**
     * May stay null; then only the left button does anything.
     */
    private ClickListenerInterface clickListener;

    public WJSendMessageDialog(Context context, String title, String content) {
        super(context, R.style.Dialog_NoTitle);
        this.title = title;
        this.content = content;
    }

    public void setClickListener(ClickListenerInterface clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.wj_send_message_dialog_layout, null);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Set through the window attributes, so the dialog sits in the middle of the screen
        // whatever the layout root says.
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
        TextView tvRight = (TextView) view.findViewById(R.id.tv_right);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener the dialog stays open, and the listener must dismiss it if
                // wanted.
                if (clickListener != null) {
                    clickListener.onLeftButtonClick();
                } else {
                    dismiss();
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing and the dialog stays open.
                if (clickListener != null) {
                    clickListener.onRightButtonClick();
                }
            }
        });
    }

    /**
     * The dialog does not dismiss after either method; that is left to the implementation.
     */
    public interface ClickListenerInterface {
        void onRightButtonClick();

        void onLeftButtonClick();
    }
}
