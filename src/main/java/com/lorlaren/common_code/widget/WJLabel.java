/*
 * A rounded label that wraps one TextView and draws it as a pill with a colored background. Each
 * public setter chooses text and colors from its input, such as a day count, a status id, a node
 * type or a due date. The setters that take resource ids build a new GradientDrawable on every
 * call. The other setters mutate the background from the layout and apply color values directly.
 * The status setters ask ConfigUtils for a display name asynchronously and share the resolved name
 * with their callbacks through a field.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.utils.ConfigUtils;

public class WJLabel extends LinearLayout {
    /**
     * The only child every setter writes to. It is assigned in init, which each constructor calls,
     * so it is non-null once construction finishes.
     */
    private TextView tvWjLabel;
    /**
     * Holds the status name last resolved from config. The asyncConfig callbacks write it and both
     * status setters read it, so one call's result can be seen by the next call on this view.
     */
    private String nodeStatusName = "";

    /**
     * Exposes the inner TextView so callers can change properties that no setter here covers.
     */
    public TextView getTvView() {
        return tvWjLabel;
    }

    public WJLabel(Context context) {
        super(context);
        init(context);
    }

    public WJLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WJLabel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    /**
     * View.inflate with this view as root attaches the layout as a child. The mutate-based setters
     * cast the background of tv_wj_label to GradientDrawable, so that background must be one.
     */
    private void init(Context context) {
        inflate(context, R.layout.layout_wj_label, this);
        tvWjLabel = findViewById(R.id.tv_wj_label);
    }

    /**
     * The color gets stronger as the count grows: 1 to 5 gives wj_color_text_middle, 6 to 10 gives
     * color_FE6012, and above 10 gives color_FE1233. A count of 0 or below gives
     * color_transparent, so the text is set but drawn invisible. For example, 7 uses the second
     * branch and gets a 10% color_FE6012 fill with 8dp corners.
     */
    public void setUnUpdatedDayTag(int unUpdatedDays) {
        String label = unUpdatedDays + "天未更新";
        int normalColor = unUpdatedDays > 0 && unUpdatedDays <= 5 ? R.color.wj_color_text_middle : unUpdatedDays > 5 && unUpdatedDays <= 10 ? R.color.color_FE6012 : unUpdatedDays > 10 ? R.color.color_FE1233 : R.color.color_transparent;
        setTextAndColorRes(label, normalColor, 8);
    }

    /**
     * 设置工地和工序的 工地状态,工序状态 走配置
     *
     * @param type  1：工地；2：产品确认单;3:工序
     */
    public void setStatusContent(int type, int state, int shape) {

        // Type 1 reads the build_node_status column, type 2 reads product_node_status, and any
        // other type reads inspect_node_status. Each callback turns the state id into a display
        // name with getNameById.
        if (type == 1) {
            ConfigUtils.getInstance().getConfigByColumn(getContext(), "build_node_status", new ICallBack() {

                @Override
                public void asyncConfig(ClueConfig clueConfig) {
                    // The callback stores the name and refreshes the TextView, so a late result
                    // is shown when it arrives.
                    nodeStatusName = clueConfig.getNameById(state);
                    // post queues setText on the view's UI thread, so the update runs there
                    // whichever thread delivers the callback.
                    tvWjLabel.post(() -> tvWjLabel.setText(nodeStatusName));
                }
            });
        } else if (type == 2) {
            ConfigUtils.getInstance().getConfigByColumn(getContext(), "product_node_status", new ICallBack() {
                @Override
                public void asyncConfig(ClueConfig clueConfig) {
                    nodeStatusName = clueConfig.getNameById(state);
                    tvWjLabel.post(() -> tvWjLabel.setText(nodeStatusName));
                }
            });
        } else {
            ConfigUtils.getInstance().getConfigByColumn(getContext(), "inspect_node_status", new ICallBack() {
                @Override
                public void asyncConfig(ClueConfig clueConfig) {
                    nodeStatusName = clueConfig.getNameById(state);
                    tvWjLabel.post(() -> tvWjLabel.setText(nodeStatusName));
                }
            });
        }
        // This reads nodeStatusName right after the lookup is requested; if the callback has not
        // run yet, the text shown is the value left by the previous call (initially the empty
        // string) until the callback updates it.
        int normalColor = state == 1 ? R.color.colorPrimary : state == 2 ? R.color.color_3CBD27 : R.color.wj_color_text_light;
        // State 1 colors the text and the outline with colorPrimary, state 2 with color_3CBD27,
        // and any other state with wj_color_text_light. The fill is always white.
        setTextAndBg(nodeStatusName, normalColor, shape);
    }

    /**
     * Uses the same config lookup as setStatusContent, but draws a tinted fill with a single
     * rounded corner through setTextAndColorWorkForm instead of a white outlined pill.
     */
    public void setStatusContentProjectNode(int type, int state, int shape) {

        if (type == 1) {
            ConfigUtils.getInstance().getConfigByColumn(getContext(), "build_node_status", new ICallBack() {

                @Override
                public void asyncConfig(ClueConfig clueConfig) {
                    nodeStatusName = clueConfig.getNameById(state);
                    tvWjLabel.post(() -> tvWjLabel.setText(nodeStatusName));
                }
            });
        } else if (type == 2) {
            ConfigUtils.getInstance().getConfigByColumn(getContext(), "product_node_status", new ICallBack() {
                @Override
                public void asyncConfig(ClueConfig clueConfig) {
                    nodeStatusName = clueConfig.getNameById(state);
                    tvWjLabel.post(() -> tvWjLabel.setText(nodeStatusName));
                }
            });
        } else {
            ConfigUtils.getInstance().getConfigByColumn(getContext(), "inspect_node_status", new ICallBack() {
                @Override
                public void asyncConfig(ClueConfig clueConfig) {
                    nodeStatusName = clueConfig.getNameById(state);
                    tvWjLabel.post(() -> tvWjLabel.setText(nodeStatusName));
                }
            });
        }
        int normalColor = state == 1 ? R.color.colorPrimary : state == 2 ? R.color.color_3CBD27 : R.color.wj_color_text_light;
        // Resolved to a color int here, because setTextAndColorWorkForm expects color values and
        // not resource ids.
        int normalTemp = getResources().getColor(normalColor);
        // The last argument is a divisor of 255. States 1 and 2 pass 10, which gives alpha 25
        // (about 10%). Any other state passes 5, which gives alpha 51 (about 20%).
        if (state == 1 || state == 2) {
            setTextAndColorWorkForm(nodeStatusName, normalTemp, normalTemp, shape, 10);
        } else {
            setTextAndColorWorkForm(nodeStatusName, normalTemp, normalTemp, shape, 5);
        }
    }

    /**
     * The arguments are in dp and are converted to pixels for the current display density.
     */
    public void setLabelPadding(int left, int top, int right, int bottom) {
        tvWjLabel.setPadding(DensityUtil.dp2px(getContext(), left), DensityUtil.dp2px(getContext(), top),
                DensityUtil.dp2px(getContext(), right), DensityUtil.dp2px(getContext(), bottom));
    }

    /**
     * 设置工地和工序的 工地状态, 背景为白色 边框为细线
     *
     * @param content 内容
     * @param colorId 颜色
     * @param shape   圆角半径(dp)
     */
    private void setTextAndBg(String content, int colorId, int shape) {
        // Padding is fixed at 10dp horizontal and 4dp vertical, which replaces any value set
        // earlier through setLabelPadding.
        tvWjLabel.setVisibility(VISIBLE);
        tvWjLabel.setText(content);
        tvWjLabel.setTextColor(getResources().getColor(colorId));
        tvWjLabel.setPadding(DensityUtil.dp2px(getContext(), 10), DensityUtil.dp2px(getContext(), 4), DensityUtil.dp2px(getContext(), 10),
                DensityUtil.dp2px(getContext(), 4));
        // mutate gives this view its own drawable state, so changing stroke and fill does not
        // change other views that share the same background resource.
        GradientDrawable bage = (GradientDrawable) tvWjLabel.getBackground().mutate();
        // The stroke width of 2 is in pixels, not dp.
        bage.setStroke(2, getResources().getColor(colorId));
        bage.setColor(getResources().getColor(R.color.white));
        bage.setCornerRadius(DensityUtil.dp2px(getContext(), shape));
        tvWjLabel.setBackground(bage);

    }

    //类型 (1:施工；2：产品；3：验收；4:巡检)
    public void setSiteNodeType(int nodeType) {
        String typeName;
        int colorId;
        switch (nodeType) {
            case 1://施工
                typeName = "施工";
                colorId = R.color.color_FFD3A150;
                break;
            case 2://产品
                typeName = "产品";
                colorId = R.color.colorPrimary;
                break;
            case 3://验收
                typeName = "验收";
                colorId = R.color.color_22ac38;
                break;
            case 4://巡检
                typeName = "巡检";
                colorId = R.color.color_FF42DEE1;
                break;
            default:
                typeName = "";
                colorId = R.color.color_transparent;
                break;
        }

        // A radius of 0 gives square corners. An unknown type gives empty text on a transparent
        // background, so the view stays visible but blank.
        setTextAndColorRes(typeName, colorId, 0);

    }

    /**
     * Like setTextAndColorRes, but draws a 1px outline in the text color.
     */
    public void setTextAndColorResStroke(CharSequence label, int fontColorId, int shape) {
        setTextAndColorRes(label, fontColorId, fontColorId, shape ,1);
    }

    /**
     * Draws no outline, because the stroke width is 0.
     */
    public void setTextAndColorRes(CharSequence label, int fontColorId, int shape) {
        setTextAndColorRes(label, fontColorId, fontColorId, shape, 0);
    }
    /**
     * Builds a new GradientDrawable on every call, so nothing from the layout background or from
     * earlier calls carries over. fontColorId and colorId are color resource ids.
     */
    private void setTextAndColorRes(CharSequence label, int fontColorId, int colorId, int shape, int stoke) {
        tvWjLabel.setVisibility(VISIBLE);
        tvWjLabel.setText(label);
        tvWjLabel.setTextColor(getResources().getColor(fontColorId));
        GradientDrawable bage = new GradientDrawable();
        // The transparent resource is used as it is. Any other color becomes a 10% fill through
        // getColorWithAlpha, which puts 25 (0x19) in the alpha byte.
        if (colorId == R.color.color_transparent) {
            bage.setColor(getResources().getColor(colorId));
        } else {
            bage.setColor(getColorWithAlpha(0.1f, getResources().getColor(colorId)));
        }
        // stoke is the outline width in pixels, drawn in the text color.
        bage.setStroke(stoke, getResources().getColor(fontColorId));
        bage.setCornerRadius(DensityUtil.dp2px(getContext(), shape));
        tvWjLabel.setBackground(bage);
    }

    /**
     * Uses the text color for the fill as well.
     */
    public void setTextAndColor(CharSequence label, int textColor, int shape) {
        setTextAndColor(label, textColor, textColor, shape);
    }

    /**
     * fontColor and colorId are color values, passed straight to setTextColor and setColor.
     */
    public void setTextAndColor(CharSequence label, int fontColor, int colorId, int shape){
        tvWjLabel.setVisibility(VISIBLE);
        tvWjLabel.setText(label);
        tvWjLabel.setTextColor(fontColor);
        GradientDrawable bage = (GradientDrawable) tvWjLabel.getBackground().mutate();
        // A drawable alpha of 25 out of 255 makes the fill about 10% opaque, and 0 hides it.
        if (colorId == R.color.color_transparent) {
            bage.setAlpha(0);
        } else {
            bage.setAlpha(25);
        }
        bage.setColor(colorId);
        // A 0dp stroke clears any outline left on this shared mutated drawable by an earlier call.
        bage.setStroke(DensityUtil.dp2px(getContext(), 0), colorId);
        bage.setCornerRadius(DensityUtil.dp2px(getContext(), shape));
        tvWjLabel.setBackground(bage);
    }

    /**
     * Fills the mutated background with colorId, editing the drawable in place.
     */
    public void setTextAndColorSolid(CharSequence label, int fontColor, int colorId, int shape){
        tvWjLabel.setVisibility(VISIBLE);
        tvWjLabel.setText(label);
        tvWjLabel.setTextColor(fontColor);
        GradientDrawable bage = (GradientDrawable) tvWjLabel.getBackground().mutate();
        bage.setColor(colorId);
        bage.setStroke(DensityUtil.dp2px(getContext(), 0), colorId);
        bage.setCornerRadius(DensityUtil.dp2px(getContext(), shape));
    }

    public void setTextAndColorDiff(CharSequence label, int fontColor, int colorId, int shape){
        tvWjLabel.setVisibility(VISIBLE);
        tvWjLabel.setText(label);
        tvWjLabel.setTextColor(fontColor);
        GradientDrawable bage = (GradientDrawable) tvWjLabel.getBackground().mutate();
        if (colorId == R.color.color_transparent) {
            bage.setAlpha(0);
        } else {
            bage.setAlpha(25);
        }
        bage.setColor(colorId);
        bage.setStroke(DensityUtil.dp2px(getContext(), 0), colorId);
        // setCornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. Only the top-right and bottom-left corners get the shape radius.
        bage.setCornerRadii(new float[]{0 + (float) DensityUtil.dp2px(getContext(), 0), 0 + (float) DensityUtil.dp2px(getContext(), 0),
                0 + (float) DensityUtil.dp2px(getContext(), shape), 0 + (float) DensityUtil.dp2px(getContext(), shape),
                0 + (float) DensityUtil.dp2px(getContext(), 0), 0 + (float) DensityUtil.dp2px(getContext(), 0),
                0 + (float) DensityUtil.dp2px(getContext(), shape), 0 + (float) DensityUtil.dp2px(getContext(), shape)});

        tvWjLabel.setBackground(bage);
    }


    /**
     * transparency must be non-zero, because the alpha is 255 / transparency. For example, 10
     * gives 25 and 5 gives 51.
     */
    public void setTextAndColorWorkForm(CharSequence label, int fontColor, int colorId, int shape, int transparency){
        tvWjLabel.setVisibility(VISIBLE);
        tvWjLabel.setText(label);
        tvWjLabel.setTextColor(fontColor);
        GradientDrawable bage = (GradientDrawable) tvWjLabel.getBackground().mutate();
        if (colorId == R.color.color_transparent) {
            bage.setAlpha(0);
        } else {
            bage.setAlpha(255 / transparency);
        }
        bage.setColor(colorId);
        bage.setStroke(DensityUtil.dp2px(getContext(), 0), colorId);
        // Only the last pair, the bottom-left corner, is rounded. The other three corners stay
        // square.
        bage.setCornerRadii(new float[]{0 + (float) DensityUtil.dp2px(getContext(), 0), 0 + (float) DensityUtil.dp2px(getContext(), 0),
                0 + (float) DensityUtil.dp2px(getContext(), 0), 0 + (float) DensityUtil.dp2px(getContext(), 0),
                0 + (float) DensityUtil.dp2px(getContext(), 0), 0 + (float) DensityUtil.dp2px(getContext(), 0),
                0 + (float) DensityUtil.dp2px(getContext(), shape), 0 + (float) DensityUtil.dp2px(getContext(), shape)});

        tvWjLabel.setBackground(bage);

    }



    /**
     * With the one-argument TextView.setTextSize, size is read as sp.
     */
    public void setTextSize(float size) {
        tvWjLabel.setTextSize(size);
    }

    /**
     * A compareToDay result of -1 shows the overdue text with the day count from getDifferToDay. A
     * result of 0 shows the due-today text. Any other result hides the label. The date string is
     * passed through unchanged.
     */
    public void setUnifiedShow(String plan_end_date) {
        tvWjLabel.setVisibility(VISIBLE);
        if (DateUtils.compareToDay(plan_end_date) == -1) {
            setTextAndColorRes("逾期" + DateUtils.getDifferToDay(plan_end_date) + "天",
                    R.color.wj_color_amount, 9);
        } else if (DateUtils.compareToDay(plan_end_date) == 0) {
            setTextAndColorRes("今天截止", R.color.color_FA8E1C,9);
        } else {
            tvWjLabel.setVisibility(GONE);
        }
    }

    public static int getColorWithAlpha(float alpha, int baseColor) {
        // Scales and clamps the alpha to 0..255, then shifts it into the top byte. For example,
        // 0.1 * 255 = 25.5 truncates to 25 = 0x19.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        // Drops the base color's own alpha so the sum below only fills the empty top byte. For
        // example, 0xFF3366CC with 0.1 becomes 0x193366CC.
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }

    public void setSingleLine(boolean b) {
        tvWjLabel.setSingleLine(b);
    }
}
