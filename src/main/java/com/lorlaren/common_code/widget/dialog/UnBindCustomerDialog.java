/*
 * Shows a centered dialog with a name, a head image built from an image URL and that name, a close
 * icon, and an unbind button. The button's visibility follows the canUnbind flag given at
 * construction. Tapping the close icon dismisses the dialog, and tapping the button calls the
 * UnbindButtonListener set by the caller.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.widget.RoundTextImageView;
import com.lorlaren.common_code.widget.WJBlueButton;

public class UnBindCustomerDialog extends Dialog {
    private final String name;
    private final String imgUrl;
    /**
     * The false default is always overwritten by the constructor.
     */
    private Boolean canUnbind=false;

    public UnbindButtonListener getClickListenerInterface() {
        return clickListenerInterface;
    }

    public void setClickListenerInterface(UnbindButtonListener clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private UnbindButtonListener clickListenerInterface;

    public UnBindCustomerDialog(Context context, String name,String imgUrl,Boolean canUnbind) {
        super(context);
        this.name=name;
        this.imgUrl=imgUrl;
        this.canUnbind=canUnbind;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView(){
        View view = getLayoutInflater().inflate(R.layout.wj_unbind_owner_dialog_layout, null);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        // A transparent window background leaves only the inflated layout visible.
        window.setBackgroundDrawableResource(R.color.transparent);
        TextView tv_wechat_name=view.findViewById(R.id.tv_wechat_name);
        ImageView iv_close=view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        WJBlueButton btn_unbind=view.findViewById(R.id.btn_unbind);
        RoundTextImageView rv_head=view.findViewById(R.id.rv_head);
        tv_wechat_name.setText(name);
        rv_head.setData(imgUrl,name);
        // canUnbind is a boxed Boolean, so passing null to the constructor makes this unboxing
        // throw a NullPointerException.
        if(canUnbind){
            btn_unbind.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE keeps the button's space in the layout, so the dialog's size does not
            // change with the flag.
            btn_unbind.setVisibility(View.INVISIBLE);
        }
        btn_unbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check, so setClickListenerInterface must be called before a
                // tap. The dialog stays open unless the listener dismisses it.
                clickListenerInterface.onClick();
            }
        });
    }

    public interface UnbindButtonListener{
        public void onClick();
    }
}
