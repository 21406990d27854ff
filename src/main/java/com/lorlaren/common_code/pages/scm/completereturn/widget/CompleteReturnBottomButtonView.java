/*
 * Builds the bottom action bar of a return order detail screen from an inflated layout holding a
 * discard text, an edit text and a two-part blue button. The constructor gives each click a small
 * forwarder that calls whichever ButtonClickListrener field is set at that moment, so listeners
 * may be registered or swapped at any time after construction. A field left null makes its click a
 * no-op. The show and disable methods only switch the discard and edit texts between VISIBLE and
 * GONE and leave their listeners in place.
 */
package com.lorlaren.common_code.pages.scm.completereturn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.widget.WJBlueButton;

/**
 * 单据详情底部按钮
 */
public class CompleteReturnBottomButtonView extends LinearLayout {

    /**
     * Each of these starts out null and is read only when a click arrives, not when the handlers
     * are attached.
     */
    private ButtonClickListrener disuseButtonClickListener;
    private ButtonClickListrener editButtonClickListener;
    private ButtonClickListrener sendDownButtonClickListener;
    private ButtonClickListrener completeButtonClickListener;


    public CompleteReturnBottomButtonView(Context context) {
        this(context, null);
    }

    /**
     * This constructor inflates the layout and wires the clicks; the context-only constructor
     * delegates here.
     */
    public CompleteReturnBottomButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as root attaches the layout's children to this view, which is what
        // lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_complete_return_bottom_btn, this);

        TextView disuseButton = (TextView) findViewById(R.id.tv_disuse);
        disuseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before setDisuseButtonClickListener is called does nothing rather than
                // throwing.
                if (disuseButtonClickListener != null) {
                    disuseButtonClickListener.onClick();
                }
            }
        });

        TextView editButton = (TextView) findViewById(R.id.tv_edit);
        editButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editButtonClickListener != null) {
                    editButtonClickListener.onClick();
                }
            }
        });

        // One WJBlueButton carries two actions: the listener given to setLeftClickListener
        // forwards to the send-down listener, while the view's own click listener forwards to the
        // complete listener.
        WJBlueButton completeAndSendDownBtn = (WJBlueButton) findViewById(R.id.wj_blue_button);
        completeAndSendDownBtn.setLeftClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sendDownButtonClickListener != null) {
                    sendDownButtonClickListener.onClick();
                }
            }
        });
        completeAndSendDownBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (completeButtonClickListener != null) {
                    completeButtonClickListener.onClick();
                }
            }
        });
    }

    /**
     * 显示废弃按钮
     */
    public void showDisuseButton() {
        ((TextView)findViewById(R.id.tv_disuse)).setVisibility(VISIBLE);
    }

    /**
     * 不显示废弃按钮
     */
    public void disableDisuseButton() {
        ((TextView)findViewById(R.id.tv_disuse)).setVisibility(GONE);
    }

    /**
     * 显示编辑按钮
     */
    public void showEditButton() {
        ((TextView)findViewById(R.id.tv_edit)).setVisibility(VISIBLE);
    }

    /**
     * 不显示编辑按钮
     */
    public void disableEditButton() {
        ((TextView)findViewById(R.id.tv_edit)).setVisibility(GONE);
    }


    /**
     * 设置废弃按钮点击事件
     */
    public void setDisuseButtonClickListener(ButtonClickListrener onClickListener) {
        // Takes effect on the next click; passing null turns the discard click back into a no-op.
        this.disuseButtonClickListener = onClickListener;
    }

    /**
     * 设置编辑按钮点击事件
     */
    public void setEditButtonClickListener(ButtonClickListrener onClickListener) {
        this.editButtonClickListener = onClickListener;
    }

    /**
     * 设置下发按钮点击事件
     */
    public void setSendDownButtonClickListener(ButtonClickListrener onClickListener) {
        this.sendDownButtonClickListener = onClickListener;
    }

    /**
     * 设置完成按钮点击事件
     */
    public void setCompleteButtonClickListener(ButtonClickListrener onClickListener) {
        this.completeButtonClickListener = onClickListener;
    }


    /**
     * The callback gets no View argument, so an implementation shared by several buttons cannot
     * tell which one fired.
     */
    public interface ButtonClickListrener {
        void onClick();
    }
}
