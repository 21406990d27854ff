/*
 * Shows the flat ProjectClassVO list built by AdapterClassHelper in a RecyclerView, picking a
 * level-one, level-two or level-three layout from each row's itemType. Tapping a level-two row
 * flips its expanded flag. With no children yet, that tap hands the list and position to
 * ItemClickListener; otherwise updateThirdStatus shows or hides the group's level-three rows.
 * Level-three rows have a load-more bar that reports to the same ItemClickListener and a body that
 * reports to ItemDetailClickListener. Unit names come from a config fetched asynchronously in the
 * constructor, and callers share the row list by reference through getData and setNewData.
 */
package com.lorlaren.common_code.pages.servecemanifest.project.classlist;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

public class ProjectClassAdapter extends RecyclerView.Adapter<ProjectClassAdapter.ViewHolder> {
    private static final String TAG = "ProjectAdapter";
    /**
     * Held by reference, so rows a caller inserts into getData() through
     * AdapterClassHelper.addThird appear here once the adapter is notified.
     */
    private List<ProjectClassVO> data;
    /**
     * Null until the asynchronous lookup returns.
     */
    private ClueConfig mUnitConfig;

    public ProjectClassAdapter(List<ProjectClassVO> data) {
        this.data = data;
        //获取对照
        ConfigUtils.getInstance().getConfigByColumn(BaseApplication.getInstance(), "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                mUnitConfig = config;
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ProjectFirstItemBinding bindingFirst = null;
        ProjectSecondItemBinding bindingSecond = null;
        ProjectThirdItemBinding bindingThird = null;
        View root = null;
        // Only the binding matching viewType is created; the other two stay null in the holder,
        // and onBindViewHolder reads only the one for the holder's own viewType.
        switch (viewType) {
            case 1:
                bindingFirst = DataBindingUtil.inflate(inflater, R.layout.project_first_item, parent, false);
                root = bindingFirst.getRoot();
                break;
            case 2:
                bindingSecond = DataBindingUtil.inflate(inflater, R.layout.project_second_item, parent, false);
                root = bindingSecond.getRoot();
                break;
            case 3:
                bindingThird = DataBindingUtil.inflate(inflater, R.layout.project_third_item, parent, false);
                root = bindingThird.getRoot();
                break;
        }


        return new ViewHolder(root, bindingFirst, bindingSecond, bindingThird, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProjectClassVO vo = data.get(position);
        int viewType = holder.viewType;
        switch (viewType) {
            case 1:
                ProjectClassVO.First first = vo.getFirst();
                holder.bindingFirst.tvAmountNum.setText(MoneyUtils.getMoneyFormatStringNotZero(first.getAmountTotal()));
                holder.bindingFirst.tvContentCount.setText(String.valueOf(first.getItemNum()));
                holder.bindingFirst.tvTitle.setText(first.getName());
                holder.bindingFirst.tvAmountUnit.setText(StringUtils.getRMBUnitY());
                break;
            case 2:
                ProjectClassVO.Second second = vo.getSecond();
                holder.bindingSecond.tvAmountNum.setText(MoneyUtils.getMoneyFormatStringNotZero(second.getAmountTotal()));
                holder.bindingSecond.tvTitle.setText(second.getName());
                holder.bindingSecond.tvAmountUnit.setText(StringUtils.getRMBUnitY());
                // The arrow turns 180 degrees while the group is expanded and goes back to 0
                // otherwise, so a recycled view never keeps another row's rotation.
                if (second.isShow()) {
                    holder.bindingSecond.ivDown.setRotation(180);
                } else {
                    holder.bindingSecond.ivDown.setRotation(0);
                }
                clickSecond(holder.bindingSecond.getRoot(), holder, position);
                break;
            case 3:
                ProjectClassVO.Third third = vo.getThird();

                // The load-more bar follows showLoadMore alone, so it stays visible even when the
                // item body is hidden because its group is collapsed.
                holder.bindingThird.rlLoadMore.setVisibility(third.isShowLoadMore() ? View.VISIBLE : View.GONE);
                clickLoadMore(holder.bindingThird.rlLoadMore, position);
                if (third.isShow()) {
                    holder.bindingThird.tvTitle.setText(third.getObjTitle());
                    holder.bindingThird.tvContent.setText(third.getSpaceNamesString());
                    holder.bindingThird.tvContentNum.setText(third.getNum());
                    holder.bindingThird.tvPriceNum.setText(MoneyUtils.getMoneyFormatStringNotZero(third.getStrike()));
                    holder.bindingThird.tvPriceAmountNum.setText(MoneyUtils.getMoneyFormatStringNotZero(third.getStrikeTotal()));
                    holder.bindingThird.clParent.setVisibility(View.VISIBLE);
                    // Before the config arrives both unit labels are left blank.
                    String unitName = "";
                    if (mUnitConfig != null) {
                        unitName = mUnitConfig.getNameById(third.getUnitId());
                    }

                    holder.bindingThird.tvContentNumUnit.setText(unitName);
                    holder.bindingThird.tvPriceUnit.setText(unitName);

                    holder.bindingThird.tvPriceLeft.setText("单位:" + StringUtils.getRMBUnitY());
                    holder.bindingThird.tvTotalUnit.setText(StringUtils.getRMBUnitY());
                    // A ca_state of "0" shows the pending label and "1" the in-progress label in
                    // the primary colour; any other value, null included, shows the completed
                    // label.
                    if ("0".equals(third.getCa_state())) {
                        holder.bindingThird.tvSkuOrderStatus.setText("待确认");
                        holder.bindingThird.tvSkuOrderStatus.setTextColor(Color.parseColor("#FA8E1C"));
                    } else if ("1".equals(third.getCa_state())) {
                        holder.bindingThird.tvSkuOrderStatus.setText("确认中");
                        holder.bindingThird.tvSkuOrderStatus.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                    } else {
                        holder.bindingThird.tvSkuOrderStatus.setText("确认完成");
                        holder.bindingThird.tvSkuOrderStatus.setTextColor(Color.parseColor("#ffffff"));
                    }

                    clickThirdItem(holder.bindingThird.clParent, position);
                } else {
                    // Collapsed items keep their rows in the list and only the body view is
                    // hidden, which is how a group collapses without removing rows.
                    holder.bindingThird.clParent.setVisibility(View.GONE);
                }


                break;
        }
    }

    private void clickLoadMore(View view, int position) {
        // The load-more tap reuses ItemClickListener, so that listener receives both level-two
        // positions on a first expand and level-three positions for the next page, and can tell
        // them apart by the row's itemType.
        view.setOnClickListener(new OnSingleClickListener(1000) {
            @Override
            public void onSingleClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.click(data, position);
                }
            }
        });
    }

    private void clickThirdItem(View view, int position) {
        view.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (itemDetailClickListener != null) {
                    itemDetailClickListener.click(data, position);
                }
            }
        });
    }

    private void clickSecond(View v, ViewHolder holder, int position) {
        v.setOnClickListener(new OnSingleClickListener(1000) {
            @Override
            public void onSingleClick(View v) {
                // The position is the one captured at bind time; the row is read again from data
                // so the toggle acts on the current Second object.
                ProjectClassVO vo = data.get(position);
                ProjectClassVO.Second second = vo.getSecond();
                // The flag is flipped before branching, so a first tap leaves the group marked
                // expanded while the listener loads its children.
                second.setShow(!second.isShow());
                //还没有子项时交给监听器处理
                if (second.getChildCount() == 0) {
                    if (itemClickListener != null) {
                        itemClickListener.click(data, position);
                    }
                } else {
                    //更改后变化状态
                    updateThirdStatus(data, second.getSecondId(), second.isShow());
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
        // The view type is the row's itemType, 1 to 3, which onCreateViewHolder maps to a layout.
        return data.get(position).getItemType();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ProjectFirstItemBinding bindingFirst;
        ProjectSecondItemBinding bindingSecond;
        ProjectThirdItemBinding bindingThird;
        int viewType;

        public ViewHolder(@NonNull View itemView, ProjectFirstItemBinding bindingFirst, ProjectSecondItemBinding bindingSecond, ProjectThirdItemBinding bindingThird, int viewType) {
            super(itemView);
            this.bindingFirst = bindingFirst;
            this.bindingSecond = bindingSecond;
            this.bindingThird = bindingThird;
            this.viewType = viewType;
        }
    }


    public void setNewData(List<ProjectClassVO> data) {
        // Replaces the list reference and redraws every row; later changes to the old list no
        // longer reach the adapter.
        this.data = data;
        notifyDataSetChanged();
    }

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void click(List<ProjectClassVO> data, int position);
    }

    public List<ProjectClassVO> getData() {
        return data;
    }

    public void updateThirdStatus(List<ProjectClassVO> data, String secondId, boolean isShow) {
        // Works on the list passed in rather than the field, then redraws everything; matching is
        // by the owning Second's id, so only rows of that group change.
        for (ProjectClassVO vo : data) {
            ProjectClassVO.Third third = vo.getThird();
            if (third == null) continue;
            if (!secondId.equals(third.getSecond().getSecondId())) continue;
            vo.getThird().setShow(isShow);
        }
        notifyDataSetChanged();
    }

    //点击third
    private ItemDetailClickListener itemDetailClickListener;

    public void setItemDetailClickListener(ItemDetailClickListener itemDetailClickListener) {
        this.itemDetailClickListener = itemDetailClickListener;
    }

    public interface ItemDetailClickListener {
        void click(List<ProjectClassVO> data, int position);
    }
}
