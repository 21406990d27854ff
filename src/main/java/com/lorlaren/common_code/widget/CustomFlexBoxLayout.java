/*
 * Shows a list of Item objects as tappable tag views wrapped in a flex box, and stores each tag's
 * selected state on the Item itself. The widget inflates a layout into itself and puts the tags
 * into the inner flex box found there. setNewData builds one tag per item. A tap updates the check
 * flags according to the current mode, then rebuilds every tag through checkLabeel, which also
 * reports the checked items to the listener. Call setTagMode before the tags are built, because
 * the mode is read when each tag is created and again when it is tapped.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局组件
 */
public class CustomFlexBoxLayout extends FlexboxLayout {

    /**
     * Tap modes: NONE changes no flags, SINGLE checks the tapped name and clears the others, and
     * MULTI toggles each tag on its own.
     */
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;
    private Context mContext;
    /**
     * After setNewData this is the caller's own list, so check flags written here are visible to
     * the caller.
     */
    private List<Item> mData = new ArrayList<>();
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;

    private FlexboxLayout flexBoxLayout;

    /**
     * The same list object is handed to listeners and is cleared and refilled on every rebuild.
     */
    private List<Item> selectLists = new ArrayList<>();

    private OnSelectTagListener listener;


    public CustomFlexBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    public CustomFlexBoxLayout(Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        View flexLayout = LayoutInflater.from(context).inflate(R.layout.layout_flex_box, this, true);
        flexBoxLayout = flexLayout.findViewById(R.id.flex_box_layout);
    }

    private void addChildToFlexLayout(final Item tagBean) {
        View childView = LayoutInflater.from(mContext).inflate(R.layout.tag_single_item, null);
        TextView tv_tag = childView.findViewById(R.id.tv_tag);
        tv_tag.setTextSize(12);
        tv_tag.setText(tagBean.getName());
        if (tagBean.isCheck()) {
            tv_tag.setSelected(true);
        } else {
            tv_tag.setSelected(false);
        }
        if (mTagCheckMode == FLOW_TAG_CHECKED_NONE) {
            childView.setEnabled(false);
            childView.setClickable(false);
        }
        childView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (mTagCheckMode) {
                    case FLOW_TAG_CHECKED_NONE:
                        break;
                    case FLOW_TAG_CHECKED_SINGLE:
                        // 单选状态的处理
                        if (!tagBean.isCheck()) {
                            // 未选中状态
                            tagBean.setCheck(true);
                            // Items are cleared by name rather than by identity, so items with the
                            // same name as the tapped one stay checked.
                            for (Item cb : mData) {
                                if (!cb.getName().equals(tagBean.getName())) {
                                    cb.setCheck(false);
                                }
                            }
                        } else {
                            // 已选中状态
                            tagBean.setCheck(false);
                        }

                        break;
                    case FLOW_TAG_CHECKED_MULTI:
                        //多选状态的处理
                        tagBean.setCheck(!tagBean.isCheck());
                        break;
                    default:
                        break;
                }
                // Every tap, in any mode, ends by recreating all tag views so that their selected
                // state matches the flags.
                checkLabeel();
            }
        });
        flexBoxLayout.addView(childView);
    }


    /**
     * Discards and recreates every tag view from mData, then gathers the checked items. The
     * listener is called inside that loop, once per item, with the list as filled so far.
     */
    private void checkLabeel() {
        selectLists.clear();
        flexBoxLayout.removeAllViews();
        for (Item tag : mData) {
            addChildToFlexLayout(tag);
        }

        for (Item cb : mData) {
            if (cb.isCheck()) {
                selectLists.add(cb);
            }
            if (listener != null) {
                listener.onSelect(selectLists);
            }
        }
    }


    public void setNewData(List<Item> tagLists) {
        // No copy is made, and the listener is not notified for this build.
        mData = tagLists;
        flexBoxLayout.removeAllViews();
        for (int i = 0; i < mData.size(); i++) {
            addChildToFlexLayout(mData.get(i));
        }
    }

    public void setTagMode(int mode) {
        mTagCheckMode = mode;
    }

    /**
     * Only sets flags: an item becomes checked when its parsed id is in checkList, and items that
     * were already checked stay checked.
     */
    public void setCurrentCheckList(List<Integer> checkList) {
        for (int i = 0; i < mData.size(); i++) {
            if (checkList.contains(DataUtils.geParseNumber(mData.get(i).getId()))) {
                mData.get(i).setCheck(true);
            }
        }
        checkLabeel();
    }

    // 上层UI调用这个得到已选中的哪几个
    public List<Integer> getCurrentCheckIndexList() {
        List<Integer> temp = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isCheck()) {
                temp.add(i);
            }
        }
        return temp;
    }


    public void setOnSelectTagListener(OnSelectTagListener listener) {
        this.listener = listener;
    }

    public interface OnSelectTagListener {

        void onSelect(List<Item> lists);

    }

}
