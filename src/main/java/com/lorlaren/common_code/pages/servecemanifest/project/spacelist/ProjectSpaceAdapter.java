/*
 * Shows a project list as a flat RecyclerView in which each ProjectSpaceVO row is a summary row
 * (type 1), a group row (type 2) or a detail row (type 3), each using its own data-binding layout.
 * The constructor requests the "unit" config asynchronously and redraws once it arrives, so detail
 * rows can show unit names. Tapping a group row flips its expanded flag and then either hands the
 * list and position to ItemClickListener, when no children are recorded, or shows or hides its
 * detail rows in place through updateThirdStatus. Load-more taps go to ItemClickListener, and
 * detail-row taps go to ItemDetailClickListener.
 */
package com.lorlaren.common_code.pages.servecemanifest.project.spacelist;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.databinding.ProjectFirstItemBinding;
import com.lorlaren.common_code.databinding.ProjectSecondItemBinding;
import com.lorlaren.common_code.databinding.ProjectThirdItemBinding;
import com.lorlaren.common_code.pages.aftersale.common.OnSingleClickListener;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import java.util.List;

public class ProjectSpaceAdapter extends RecyclerView.Adapter<ProjectSpaceAdapter.ViewHolder> {

    private static final String TAG = "ProjectAdapter";
    /**
     * Holds the caller's list itself, not a copy, so changes made through getData or by the
     * listeners show after the next notify.
     */
    private List<ProjectSpaceVO> data;
    private ItemClickListener itemClickListener;
    private ItemDetailClickListener itemDetailClickListener;
    /**
     * Null until the config callback runs; until then detail rows bind an empty unit text.
     */
    private ClueConfig mUnitConfig;

    public ProjectSpaceAdapter(List<ProjectSpaceVO> data) {
        this.data = data;
        // The callback may run after rows are already bound, so notifyDataSetChanged rebinds every
        // row to fill in the unit names.
        ConfigUtils.getInstance().getConfigByColumn(BaseApplication.getInstance(), "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                mUnitConfig = clueConfig;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the binding for the requested type gets inflated; the other two stay null, and
        // onBindViewHolder reads holder.viewType to choose the one that is set.
        ProjectFirstItemBinding bindingFirst = null;
        ProjectSecondItemBinding bindingSecond = null;
        ProjectThirdItemBinding bindingThird = null;
        View view = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1:
                bindingFirst = DataBindingUtil.inflate(inflater, R.layout.project_first_item, parent, false);
                view = bindingFirst.getRoot();
                break;
            case 2:
                bindingSecond = DataBindingUtil.inflate(inflater, R.layout.project_second_item, parent, false);
                view = bindingSecond.getRoot();
                break;
            case 3:
                bindingThird = DataBindingUtil.inflate(inflater, R.layout.project_third_item, parent, false);
                view = bindingThird.getRoot();
                break;
        }

        return new ViewHolder(view, bindingFirst, bindingSecond, bindingThird, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ProjectSpaceVO projectSpaceVO = data.get(position);
        // A holder keeps the type it was created with, which matches getItemViewType for the row
        // it is bound to.
        int viewType = holder.viewType;
        switch (viewType) {
            case 1:
                ProjectSpaceVO.First first = projectSpaceVO.getFirst();
                holder.bindingFirst.tvAmountNum.setText(MoneyUtils.getMoneyFormatStringNotZero(first.getAmountTotal()));
                holder.bindingFirst.tvContentCount.setText(String.valueOf(first.getItemNum()));
                holder.bindingFirst.tvTitle.setText(first.getName());
                holder.bindingFirst.tvAmountUnit.setText(StringUtils.getRMBUnitY());
                break;
            case 2:
                ProjectSpaceVO.Second second = projectSpaceVO.getSecond();
                holder.bindingSecond.tvAmountNum.setText(MoneyUtils.getMoneyFormatStringNotZero(second.getAmountTotal()));
                holder.bindingSecond.tvTitle.setText(second.getName());
                holder.bindingSecond.tvAmountUnit.setText(StringUtils.getRMBUnitY());
                // The arrow turns 180 degrees while the group is expanded and sits at 0 while
                // collapsed.
                if (second.isShow()) {
                    holder.bindingSecond.ivDown.setRotation(180);
                } else {
                    holder.bindingSecond.ivDown.setRotation(0);
                }
                // The listener is replaced on each bind, so it always captures the position being
                // bound.
                clickSecond(holder.bindingSecond.getRoot(), holder, position);
                break;
            case 3:
                ProjectSpaceVO.Third third = projectSpaceVO.getThird();
                // The load-more strip follows showLoadMore alone, so it stays visible even when
                // the row body below is hidden.
                holder.bindingThird.rlLoadMore.setVisibility(third.isShowLoadMore() ? View.VISIBLE : View.GONE);
                clickLoadMore(holder.bindingThird.rlLoadMore, position);
                if (third.isShow()) {
                    Log.i(TAG, "onBindViewHolder:tvTitle: " + third.getObjTitle());
                    holder.bindingThird.tvTitle.setText(third.getObjTitle());
                    holder.bindingThird.tvContent.setText(third.getSpaceNamesString());
                    holder.bindingThird.tvContentNum.setText(third.getNum());
                    holder.bindingThird.tvPriceNum.setText(MoneyUtils.getMoneyFormatStringNotZero(third.getStrike()));
                    holder.bindingThird.tvPriceAmountNum.setText(MoneyUtils.getMoneyFormatStringNotZero(third.getStrikeTotal()));
                    holder.bindingThird.clParent.setVisibility(View.VISIBLE);
                    String unit = "";
                    // The same looked-up unit name labels both the quantity and the unit price.
                    if (mUnitConfig != null) {
                        unit = mUnitConfig.getNameById(third.getUnitId());
                    }
                    holder.bindingThird.tvContentNumUnit.setText(unit);
                    holder.bindingThird.tvPriceUnit.setText(unit);
                    holder.bindingThird.tvPriceLeft.setText("单位:" + StringUtils.getRMBUnitY());
                    holder.bindingThird.tvTotalUnit.setText(StringUtils.getRMBUnitY());

                    // ca_state "0" and "1" each get their own label and colour; any other value,
                    // null included, gets the third label in white.
                    if ("0".equals(third.getCa_state())) {//待确认
                        holder.bindingThird.tvSkuOrderStatus.setText("待确认");
                        holder.bindingThird.tvSkuOrderStatus.setTextColor(Color.parseColor("#FA8E1C"));
                    } else if ("1".equals(third.getCa_state())) {
                        holder.bindingThird.tvSkuOrderStatus.setText("确认中");
                        holder.bindingThird.tvSkuOrderStatus.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                    } else {
                        holder.bindingThird.tvSkuOrderStatus.setText("确认完成");
                        holder.bindingThird.tvSkuOrderStatus.setTextColor(Color.parseColor("#ffffff"));
                    }
                    // The item listener is bound only while the item is shown; a collapsed row
                    // keeps whatever item listener it had before, but its body is GONE.
                    clickThirdItem(holder.bindingThird.clParent, position);
                } else {
                    // Collapsing only hides the body; the row keeps its slot in the list.
                    holder.bindingThird.clParent.setVisibility(View.GONE);
                }
                break;
        }

    }

    private void clickLoadMore(View view, final int position) {
        // The load-more tap reuses ItemClickListener, the same callback that a group row with no
        // children uses.
        view.setOnClickListener(new OnSingleClickListener(1000) {
            @Override
            public void onSingleClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.click(data, position);
                }

            }
        });
    }

    private void clickSecond(View v, ViewHolder viewHolder, final int position) {
        v.setOnClickListener(new OnSingleClickListener(1000) {
            @Override
            public void onSingleClick(View v) {
                ProjectSpaceVO.Second second = data.get(position).getSecond();
                // The flag is flipped first, so both branches see the new state.
                second.setShow(!second.isShow());
                // With a child count of 0 the adapter does not redraw here; the flipped flag shows
                // on the next bind, for example after the listener calls setNewData.
                if (second.getChildCount() == 0) {//没有拉取过子页面
                    if (itemClickListener != null) {
                        itemClickListener.click(data, position);
                    }
                } else {
                    // For example, collapsing a group whose secondId is "A" sets show to false on
                    // every detail row whose parent has secondId "A", and their bodies bind as
                    // GONE.
                    updateThirdStatus(data, second.getSecondId(), second.isShow());
                }
            }
        });

    }

    private void clickThirdItem(View view, final int position) {
        view.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (itemDetailClickListener != null) {
                    itemDetailClickListener.click(data, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the row's own itemType, so it must be one of the TYPE_ constants 1 to 3 that
        // onCreateViewHolder handles.
        return data.get(position).getItemType();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ProjectFirstItemBinding bindingFirst;
        ProjectSecondItemBinding bindingSecond;
        ProjectThirdItemBinding bindingThird;
        int viewType;

        public ViewHolder(View itemView, ProjectFirstItemBinding bindingFirst, ProjectSecondItemBinding bindingSecond, ProjectThirdItemBinding bindingThird, int viewType) {
            super(itemView);
            this.bindingFirst = bindingFirst;
            this.bindingSecond = bindingSecond;
            this.bindingThird = bindingThird;
            this.viewType = viewType;
        }
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    public void setNewData(List<ProjectSpaceVO> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<ProjectSpaceVO> getData() {
        return data;
    }

    /**
     * Receives the whole list plus the position captured at bind time, and is called for both
     * group-row and load-more taps.
     */
    public interface ItemClickListener {
        void click(List<ProjectSpaceVO> data, int position);
    }

    public void updateThirdStatus(List<ProjectSpaceVO> items, String secondId, boolean isShow) {
        for (ProjectSpaceVO spaceVO : items) {
            ProjectSpaceVO.Third third = spaceVO.getThird();
            // Rows are matched through each detail row's own parent Second, not by list position,
            // so every detail row needs a non-null Second, and the secondId argument must not be
            // null.
            if (third != null && secondId.equals(third.getSecond().getSecondId())) {
                spaceVO.getThird().setShow(isShow);
            }
        }
        // Redraws every row, which also refreshes the tapped group's arrow.
        notifyDataSetChanged();
    }


    public void setItemDetailClickListener(ItemDetailClickListener itemDetailClickListener) {
        this.itemDetailClickListener = itemDetailClickListener;
    }

    public interface ItemDetailClickListener {
        void click(List<ProjectSpaceVO> data, int position);
    }
}
