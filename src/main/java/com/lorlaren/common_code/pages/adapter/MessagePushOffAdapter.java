/*
 * Lists push notification settings on two levels. Entries with an empty parent id become plain
 * title rows, and all others become rows with an on/off switch. Each switch change is passed with
 * its item to the listener from setSwitchButtonListener, which is read at the moment of the
 * change.
 */
package com.lorlaren.common_code.pages.adapter;

import android.os.Handler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.MessagePushOffBean;
import com.lorlaren.common_code.widget.SwicthButton;

public class MessagePushOffAdapter extends BaseQuickAdapter<MessagePushOffBean, BaseViewHolder> {



    /**
     * View type ids registered below with their layouts, which convert branches on.
     */
    private static final int PUSH_OFF_FIRST = 1;
    private static final int PUSH_OFF_SUB = 2;

    public MessagePushOffAdapter() {
        super(R.layout.item_message_push_off);
        setMultiTypeDelegate(new MultiTypeDelegate<MessagePushOffBean>() {
            @Override
            protected int getItemType(MessagePushOffBean bean) {
                // Only an empty parent id maps to a top-level row, and any other value is a sub
                // row.
                switch (bean.getParent_id()){
                    case "":
                        return PUSH_OFF_FIRST;
                }
                return PUSH_OFF_SUB;
            }
        });

        getMultiTypeDelegate()
                .registerItemType(PUSH_OFF_FIRST, R.layout.item_message_push_off)
                .registerItemType(PUSH_OFF_SUB, R.layout.item_message_push_off_sub);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MessagePushOffBean item) {
        switch (helper.getItemViewType()){
            case PUSH_OFF_FIRST:
                helper.setText(R.id.tv_title, item.getName());
                break;
            case PUSH_OFF_SUB:
                helper.setText(R.id.tv_title, item.getName());
                // The change listener is replaced on each bind, so a recycled switch reports for
                // the item it now shows.
                SwicthButton swicthButton = helper.getView(R.id.swicth_button);
                swicthButton.setOnChangeStateListener(new SwicthButton.OnChangeStateListener() {
                    @Override
                    public void change(Boolean isOn) {
                        if (switchButtonListener != null) {
                            switchButtonListener.change(isOn, item);
                        }
                    }
                });

                // The saved is_open state, where 1 means on, is applied 100 ms after binding
                // rather than at once, on the looper of the thread that binds the row.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        swicthButton.setSwitchButtonState(item.getIs_open() == 1);
                    }
                }, 100);
                break;

        }
    }


    MessagePushOffAdapter.switchButtonListener switchButtonListener;

    public void setSwitchButtonListener(MessagePushOffAdapter.switchButtonListener switchButtonListener) {
        this.switchButtonListener = switchButtonListener;
    }

    public interface switchButtonListener {
        void change(boolean isOpen, MessagePushOffBean item);
    }

}
