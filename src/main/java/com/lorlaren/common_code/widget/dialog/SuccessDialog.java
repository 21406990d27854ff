/*
 * Shows a centered dialog with a description and two labeled buttons, with all three texts fixed
 * at construction. Each button tap is forwarded to the ClickListenerInterface set by the caller.
 * The view is inflated in onCreate, so the texts are applied when the dialog is first created.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

public class SuccessDialog extends Dialog {
    private final String leftButtonText;
    private final String rightButtonText;
    private final String describe;
    private ClickListenerInterface clickListenerInterface;

    public SuccessDialog(Context context, String describeText, String leftButtonText,String rightButtonText) {
        super(context);
        this.describe=describeText;
        this.leftButtonText = leftButtonText;
        this.rightButtonText = rightButtonText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    private void initView(){
        View view = getLayoutInflater().inflate(R.layout.success_dialog_layout, null);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        // This replaces the window's default background with a transparent one, so only the
        // inflated layout is drawn.
        window.setBackgroundDrawableResource(R.color.transparent);
        RelativeLayout rl_left=view.findViewById(R.id.rl_left);
        RelativeLayout rl_right=view.findViewById(R.id.rl_right);
        TextView tv_describe=view.findViewById(R.id.tv_describe);
        TextView tv_left=view.findViewById(R.id.tv_left);
        TextView tv_right=view.findViewById(R.id.tv_right);
        tv_left.setText(leftButtonText);
        tv_right.setText(rightButtonText);
        tv_describe.setText(describe);

        // A single listener class serves both buttons and tells them apart by view id in onClick.
        rl_left.setOnClickListener(new ClickListener());
        rl_right.setOnClickListener(new ClickListener());

    }


    /**
     * This must be called before either button is tapped, since onClick calls the interface
     * without a null check. Neither tap dismisses the dialog here, so the implementation must do
     * that if needed.
     */
    public void setClickListener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Taps on any view other than these two ids are ignored.
            if (id == R.id.rl_left) {
                clickListenerInterface.onLeftButtonClick();
            } else if (id == R.id.rl_right) {
                clickListenerInterface.onRightButtonClick();
            }
        }
    }

    public interface ClickListenerInterface {
        public void onLeftButtonClick();
        public void onRightButtonClick();
    }
}
