/*
 * Shows one space's name with its real and floor areas in a row, and lets the user edit either
 * area through a shared number keyboard dialog. setData must be called before the area fields or
 * getData are used, since both read the stored bean and index. Clicks on the more icon and the
 * name, and each confirmed keyboard entry, are passed to the single MoreClickListener together
 * with that bean and index. The view also listens on EventBus for space renames and updates the
 * name label when the event's id matches the bean's.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.params.AddSpaceParam;
import com.lorlaren.common_code.pages.yxj.callback.UpdateSpaceNameEvent;
import com.lorlaren.common_code.widget.dialog.WJNumberKeyBoardDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 横向房间信息
 */
public class HorizonSpaceView extends LinearLayout {


    private ImageView ivMore;
    private TextView tvSpaceName;
    /**
     * Created on the first keyboard request and reused for every later one. Its number, title and
     * listener are reset on each request.
     */
    private WJNumberKeyBoardDialogFragment keyBoardDialogFragment;

    private TextView tv_floor_area;
    private TextView tv_floor_area_unit;
    private TextView tv_real_area;
    private TextView tv_real_area_unit;
    /**
     * List position passed back in every listener call; set by setData and 0 until then.
     */
    private int index;
    /**
     * Source of the name and the initial areas. getData reads from it rather than from the text
     * views.
     */
    private PriceStoreSpaceBean spaceBean;

    public HorizonSpaceView(Context context) {
        this(context, null, 0);
    }

    public HorizonSpaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizonSpaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Registers with EventBus at construction and again in onAttachedToWindow if needed. It is undone
     * in onDetachedFromWindow, so registration follows attachment rather than setData calls.
     */
    private void init(Context context) {
        EventBus.getDefault().register(this);
        // With attachToRoot true the layout is added as this view's child and the returned view is
        // this, so the lookups search the inflated tree.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_horizon_space, this, true);
        tvSpaceName = view.findViewById(R.id.tv_space_name);
        ivMore = view.findViewById(R.id.iv_more);

        tv_real_area = view.findViewById(R.id.tv_real_area);
        tv_real_area_unit = view.findViewById(R.id.tv_real_area_unit);
        tv_floor_area = view.findViewById(R.id.tv_floor_area);
        tv_floor_area_unit = view.findViewById(R.id.tv_floor_area_unit);

        ivMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moreClickListener != null) {
                    moreClickListener.more(ivMore, spaceBean, index);
                }
            }
        });
        tvSpaceName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moreClickListener != null) {
                    moreClickListener.clickName(spaceBean, index);
                }
            }
        });
    }

    /**
     * Binds a bean and its list position. The bean must be non-null because its name is read right
     * away, while a null variable or a null area shows as an empty string. The click listeners are
     * replaced on each call and read the shown text when clicked, so the keyboard opens with the
     * current value.
     */
    public void setData(PriceStoreSpaceBean bean, final int itemIndex) {
        spaceBean = bean;
        index = itemIndex;
        tvSpaceName.setText(bean.getSpace_name());

        String realArea = "";
        if (spaceBean.getVariable() != null && spaceBean.getVariable().getReal_area() != null) {
            realArea = spaceBean.getVariable().getReal_area();
        }
        tv_real_area.setText(realArea);
        tv_real_area.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyBoardDialog(tv_real_area.getText().toString(), true);
            }
        });

        String floorArea = "";
        if (spaceBean.getVariable() != null && spaceBean.getVariable().getFloor_area() != null) {
            floorArea = spaceBean.getVariable().getFloor_area();
        }
        tv_floor_area.setText(floorArea);
        tv_floor_area.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyBoardDialog(tv_floor_area.getText().toString(), false);
            }
        });
    }

    /**
     * 公共键盘
     */
    private void showKeyBoardDialog(String preNum, boolean isRealArea) {
        // The dialog instance is reused, so its listener is replaced here each time. The
        // isRealArea captured below decides which field the next input goes to.
        if (keyBoardDialogFragment == null) {
            keyBoardDialogFragment = new WJNumberKeyBoardDialogFragment();
        }
        keyBoardDialogFragment.setNum(preNum);
        keyBoardDialogFragment.setTitle(spaceBean.getSpace_name());
        keyBoardDialogFragment.setOnInputNumberListener(new WJNumberKeyBoardDialogFragment.OnInputNumberListener() {
            @Override
            public void inputNum(String num) {
                // Empty input counts as zero. For example, clearing the keyboard on the floor
                // field shows "0" and reports change("0", bean, index, false).
                if (!TextUtils.isEmpty(num)) {
                    if (isRealArea) {
                        tv_real_area.setText(num);
                    } else {
                        tv_floor_area.setText(num);
                    }
                    if (moreClickListener != null) {
                        moreClickListener.change(num, spaceBean, index, isRealArea);
                    }
                } else {
                    if (isRealArea) {
                        tv_real_area.setText("0");
                    } else {
                        tv_floor_area.setText("0");
                    }
                    if (moreClickListener != null) {
                        moreClickListener.change("0", spaceBean, index, isRealArea);
                    }
                }
            }
        });
        // getContext must be an AppCompatActivity, because its support fragment manager hosts the
        // dialog; any other context fails this cast.
        keyBoardDialogFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "numDialog");
    }

    /**
     * Copies the ids, the name and both areas out of the bean. Unlike setData, this reads
     * getVariable without a null check, so the bean must carry one. Keyboard edits change the text
     * views, not this result, which comes only from the bean.
     */
    public AddSpaceParam.SpacesBean getData() {
        AddSpaceParam.SpacesBean spacesBean = new AddSpaceParam.SpacesBean();
        spacesBean.setReal_area(spaceBean.getVariable().getReal_area());
        spacesBean.setFloor_area(spaceBean.getVariable().getFloor_area());
        spacesBean.setSource_space_id(spaceBean.getSource_space_id());
        spacesBean.setSpace_name(spaceBean.getSpace_name());
        spacesBean.setSpace_id(spaceBean.getSpace_id());
        return spacesBean;
    }

    /**
     * Public and nullable; every call site checks it before use.
     */
    public MoreClickListener moreClickListener;

    public void setMoreClickListener(MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    /**
     * more receives the icon as an anchor view. change receives the entered text as a string, "0"
     * for empty input, and isRealArea tells which field changed.
     */
    public interface MoreClickListener {
        void more(View anchorView, PriceStoreSpaceBean spaceBean, int itemPosition);

        void clickName(PriceStoreSpaceBean spaceBean, int index);

        void change(String value, PriceStoreSpaceBean spaceBean, int itemPosition, boolean isRealArea);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdateSpaceNameEvent(UpdateSpaceNameEvent event) {
        // Ignores events until setData has stored a bean. It renames only the label; the bean's
        // own name is unchanged, so getData and the keyboard title keep the old name.
        if (event != null && spaceBean != null && event.getSpace_id() == spaceBean.getSpace_id()) {
            tvSpaceName.setText(event.getSpace_name());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check skips a second registration when the view is attached right after
        // construction, because init already registered it. It registers again after a detach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the register calls in init and onAttachedToWindow.
        EventBus.getDefault().unregister(this);

    }
}
