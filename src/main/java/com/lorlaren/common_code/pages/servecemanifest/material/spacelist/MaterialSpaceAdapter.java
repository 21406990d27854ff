/*
 * Shows a three-level material list in a RecyclerView, where each MaterialSpaceVO row carries an
 * item type of 1, 2 or 3 that picks a summary header, a collapsible group row or a child item row.
 * getItemViewType reads that type, onCreateViewHolder inflates the matching data-binding layout,
 * and onBindViewHolder fills it from the row's First, Second or Third part. Tapping a group flips
 * its show flag, then either hands the tap to the item listener when the group has no children or
 * hides or shows every child row tied to that group. Unit names come from a config fetched in the
 * constructor, which rebinds all rows when it arrives.
 */
package com.lorlaren.common_code.pages.servecemanifest.material.spacelist;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.databinding.MaterialFirstItemBinding;
import com.lorlaren.common_code.databinding.MaterialSecondItemBinding;
import com.lorlaren.common_code.databinding.MaterialThirdItemBinding;
import com.lorlaren.common_code.pages.aftersale.common.OnSingleClickListener;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import java.util.List;

public class MaterialSpaceAdapter extends RecyclerView.Adapter<MaterialSpaceAdapter.ViewHolder> {
    private static final String TAG = "MaterialAdapter";
    /**
     * Backing list for every position, held without a copy; the adapter changes show flags on its
     * elements in place, so any caller holding the same list sees those changes.
     */
    private List<MaterialSpaceVO> data;
    /**
     * The three listeners may be null until their setters run, and each click handler checks for
     * null before calling.
     */
    private ItemClickListener itemClickListener;
    private ItemDetailClickListener itemDetailClickListener;
    private ItemUnSaleReasonClick mItemUnSaleReasonClick;
    /**
     * Shared Glide options for every child image: a loading placeholder, a failure image and a
     * fixed 300 by 300 decode size.
     */
    RequestOptions options;
    /**
     * Null until the config callback fires; until then child rows bind an empty unit name.
     */
    private ClueConfig mUnitConfig;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MaterialFirstItemBinding bindingFirst = null;
        MaterialSecondItemBinding bindingSecond = null;
        MaterialThirdItemBinding bindingThird = null;
        View view = null;
        if (viewType == 1) {
            bindingFirst = DataBindingUtil.inflate(inflater, R.layout.material_first_item, parent, false);
            view = bindingFirst.getRoot();
        } else if (viewType == 2) {
            bindingSecond = DataBindingUtil.inflate(inflater, R.layout.material_second_item, parent, false);
            view = bindingSecond.getRoot();
        } else if (viewType == 3) {
            bindingThird = DataBindingUtil.inflate(inflater, R.layout.material_third_item, parent, false);
            view = bindingThird.getRoot();
        }

        // The holder keeps its own view type, and onBindViewHolder switches on that value rather
        // than asking the data again.
        return new ViewHolder(view, bindingFirst, bindingSecond, bindingThird, viewType);
    }

    public MaterialSpaceAdapter(List<MaterialSpaceVO> data) {
        // The list is stored as given, so getData returns this same instance.
        this.data = data;


        options = new RequestOptions()
                .placeholder(R.mipmap.img_loading)
                .error(R.mipmap.img_loading_fail)
                .override(300, 300);

        //获取单位配置
        ConfigUtils.getInstance().getConfigByColumn(BaseApplication.getInstance(), "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                mUnitConfig = config;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        MaterialSpaceVO vo = data.get(position);
        switch (holder.viewType) {
            case 1:
                // A type 1 row is assumed to carry a First part; only the Third part is
                // null-checked anywhere, in updateThirdStatus.
                MaterialSpaceVO.First first = vo.getFirst();
                holder.bindingFirst.tvAmountNum.setText(MoneyUtils.getMoneyFormatStringNotZero(first.getAmountTotal()));
                holder.bindingFirst.tvContentCount.setText(String.valueOf(first.getItemNum()));
                holder.bindingFirst.tvTitle.setText(first.getName());
                holder.bindingFirst.tvAmountUnit.setText(StringUtils.getRMBUnitY());
                holder.bindingFirst.tvDiscountTotal.setText(MoneyUtils.getMoneyFormatStringNotZero(first.getDiscount_total()));
                //物料优惠金额不为0时展示
                holder.bindingFirst.llDiscountTotal.setVisibility(DataUtils.geParseNumber(first.getDiscount_total()) != 0 ? View.VISIBLE : View.GONE);
                break;
            case 2:
                MaterialSpaceVO.Second second = vo.getSecond();
                holder.bindingSecond.tvAmountNum.setText(MoneyUtils.getMoneyFormatStringNotZero(second.getAmountTotal()));
                holder.bindingSecond.tvTitle.setText(second.getName());
                holder.bindingSecond.tvAmountUnit.setText(StringUtils.getRMBUnitY());
                //根据状态旋转图标
                if (second.isShow())
                    holder.bindingSecond.ivDown.setRotation(180);
                else
                    holder.bindingSecond.ivDown.setRotation(0);
                // The click listener is rebound on every bind and captures this bind's position,
                // which it uses to read the row back from data when tapped.
                clickSecond(holder.bindingSecond.getRoot(), holder, position);
                break;
            case 3:
                MaterialSpaceVO.Third third = vo.getThird();
                // The load-more bar's visibility depends only on its own flag, so it is set before
                // the show check and applies to hidden children too.
                holder.bindingThird.rlLoadMore.setVisibility(third.isShowLoadMore() ? View.VISIBLE : View.GONE);
                // A hidden child still takes a list slot. Only clParent is set to GONE, and only
                // the load-more listener is bound for it, as its load-more bar may still show.
                if (third.isShow()) {
                    Log.i(TAG, "onBindViewHolder:tvTitle: " + third.getObjTitle());
                    holder.bindingThird.tvTitle.setText(third.getObjTitle());
                    //组合属性展示（空时不展示）
                    if (!TextUtils.isEmpty(third.getSpaceNamesString())) {
                        holder.bindingThird.tvContent.setVisibility(View.VISIBLE);
                        holder.bindingThird.tvContent.setText(third.getSpaceNamesString());

                    } else {
                        holder.bindingThird.tvContent.setVisibility(View.GONE);
                    }
                    holder.bindingThird.tvContentNum.setText(DataUtils.NumberFormatNoZero(third.getNum()));
                    holder.bindingThird.tvPriceNum.setText(MoneyUtils.getMoneyFormatStringNotZero(third.getStrike()));
                    holder.bindingThird.tvPriceAmountNum.setText(MoneyUtils.getMoneyFormatStringNotZero(third.getStrikeTotal()));
                    holder.bindingThird.clParent.setVisibility(View.VISIBLE);

                    //单位
                    String unitName = "";
                    // With no config yet, both unit labels below are set to the empty string.
                    if (mUnitConfig != null) {
                        unitName = mUnitConfig.getNameById(third.getUnitId());
                    }
                    holder.bindingThird.tvContentNumUnit.setText(unitName);
                    holder.bindingThird.tvPriceUnit.setText(unitName);
                    holder.bindingThird.tvPriceLeft.setText(StringUtils.getRMBUnitY());
                    holder.bindingThird.tvTotalUnit.setText(StringUtils.getRMBUnitY());

                    //原价展示
                    if (!TextUtils.isEmpty(third.getPrice()) && !TextUtils.equals(third.getPrice(), third.getStrike())) {
                        holder.bindingThird.tvOldPriceNum.setVisibility(View.VISIBLE);
                        // Paint.setFlags replaces the whole flag set of the text paint with the
                        // strike-through flag.
                        holder.bindingThird.tvOldPriceNum.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.bindingThird.tvOldPriceNum.setText(StringUtils.getRMBUnitY() + MoneyUtils.getMoneyFormatStringNotZero(third.getPrice()));
                    } else {
                        holder.bindingThird.tvOldPriceNum.setVisibility(View.GONE);
                    }

                    //优惠金额
                    if (!TextUtils.isEmpty(third.getDiscountTotal()) && !TextUtils.equals(third.getDiscountTotal(), "0")) {
                        holder.bindingThird.tvItemDiscount.setVisibility(View.VISIBLE);
                        holder.bindingThird.tvItemDiscount.setText("已优惠：-" + StringUtils.getRMBUnitY() + MoneyUtils.getMoneyFormatStringNotZero(third.getDiscountTotal()));
                    } else {
                        holder.bindingThird.tvItemDiscount.setVisibility(View.GONE);
                    }

                    // An is_sellable of "0" dims the row to half opacity and any other value gives
                    // full opacity; alpha is set on every bind so a recycled holder does not keep
                    // an earlier row's dimming.
                    float alpha = 0.5f;
                    if ("0".equals(third.getIs_sellable()))
                        alpha = 0.5f;
                    else
                        alpha = 1.0f;
                    //不可售
                    if ("0".equals(third.getIs_sellable()))
                        holder.bindingThird.tvUnsale.setVisibility(View.VISIBLE);
                    else
                        holder.bindingThird.tvUnsale.setVisibility(View.GONE);

                    holder.bindingThird.tvTitle.setAlpha(alpha);
                    holder.bindingThird.tvSkuOrderStatus.setAlpha(alpha);
                    holder.bindingThird.tvContent.setAlpha(alpha);
                    holder.bindingThird.tvPriceNum.setAlpha(alpha);
                    holder.bindingThird.tvPriceLeft.setAlpha(alpha);
                    holder.bindingThird.tvPriceUnitLeft.setAlpha(alpha);
                    holder.bindingThird.tvPriceUnit.setAlpha(alpha);
                    holder.bindingThird.tvOldPriceNum.setAlpha(alpha);
                    holder.bindingThird.tvContentNumUnit.setAlpha(alpha);
                    holder.bindingThird.tvContentNum.setAlpha(alpha);
                    holder.bindingThird.tvContentNumLeft.setAlpha(alpha);
                    holder.bindingThird.tvPriceAmountNum.setAlpha(alpha);
                    holder.bindingThird.tvItemDiscount.setAlpha(alpha);
                    holder.bindingThird.tvTotalUnit.setAlpha(alpha);
                    // A ca_state of "0" or "1" shows the pending label in orange; "2" shows the
                    // ordered label in green when order_state is "2", or the confirmed label in
                    // the primary color otherwise; other ca_state values leave this label
                    // unchanged.
                    if (third.getCa_state().equals("0") || third.getCa_state().equals("1")) {
                        holder.bindingThird.tvSkuOrderStatus.setText("待确认");
                        holder.bindingThird.tvSkuOrderStatus.setTextColor(Color.parseColor("#FA8E1C"));
                    } else if (third.getCa_state().equals("2")) {
                        if (third.getOrder_state().equals("2")) {
                            holder.bindingThird.tvSkuOrderStatus.setText("已下单");
                            holder.bindingThird.tvSkuOrderStatus.setTextColor(Color.parseColor("#67C23A"));
                        } else {
                            holder.bindingThird.tvSkuOrderStatus.setText("已确认");
                            holder.bindingThird.tvSkuOrderStatus.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                        }
                    }

                    // Glide ties the load to the ImageView, and loading into a recycled view
                    // replaces any request still pending for it.
                    Glide.with(holder.bindingThird.ivImg).asBitmap().load(third.getSkuImg()).apply(options).into(holder.bindingThird.ivImg);
                    clickLoadMore(holder.bindingThird.rlLoadMore, position);
                    clickThirdItem(holder.bindingThird.clParent, position);
                    // The not-for-sale label reports the child's objId instead of a position.
                    clickUnSaleReason(holder.bindingThird.tvUnsale, third.getObjId());
                } else {
                    // A hidden child keeps its slot with its content collapsed, and only the
                    // load-more bar can still take taps.
                    holder.bindingThird.clParent.setVisibility(View.GONE);
                    clickLoadMore(holder.bindingThird.rlLoadMore, position);
                }
                break;
        }
    }


    /**
     * Load-more taps pass the whole list and the bound position to itemClickListener, the same
     * callback a childless group row uses.
     */
    private void clickLoadMore(View view, final int position) {
        view.setOnClickListener(new OnSingleClickListener(1000) {
            @Override
            public void onSingleClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.click(data, position);
            }
        });
    }

    /**
     * Taps on a visible child row go to itemDetailClickListener with the list and the bound
     * position.
     */
    private void clickThirdItem(View view, final int position) {
        view.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (itemDetailClickListener != null)
                    itemDetailClickListener.click(data, position);
            }
        });
    }

    /**
     * Uses a plain OnClickListener and passes only the child's object id to the not-for-sale
     * callback.
     */
    private void clickUnSaleReason(TextView view,String objId) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemUnSaleReasonClick != null)
                    mItemUnSaleReasonClick.click(objId);
            }
        });
    }

    /**
     * The group's show flag is flipped before the branch, so both paths see the new state.
     */
    private void clickSecond(View v, ViewHolder holder, final int position) {
        v.setOnClickListener(new OnSingleClickListener(1000) {
            @Override
            public void onSingleClick(View v) {
                MaterialSpaceVO.Second second = data.get(position).getSecond();
                second.setShow(!second.isShow());
                // With no children the tap goes to itemClickListener and nothing is rebound here;
                // otherwise every child of this group takes the new flag, so tapping a collapsed
                // group with three children marks all three shown and rebinds.
                if (second.getChildCount() == 0) {
                    if (itemClickListener != null)
                        itemClickListener.click(data, position);
                } else {
                    updateThirdStatus(data, second.getSecondId(), second.isShow());
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The returned type must be 1, 2 or 3, the only values onCreateViewHolder and
        // onBindViewHolder handle.
        MaterialSpaceVO vo = data.get(position);
        return vo.getItemType();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Replaces the list and rebinds every row in one step, with no per-item change events.
     */
    public void setNewData(List<MaterialSpaceVO> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemDetailClickListener(ItemDetailClickListener itemDetailClickListener) {
        this.itemDetailClickListener = itemDetailClickListener;
    }

    public void setItemUnSaleReasonClick(ItemUnSaleReasonClick clickListener) {
        mItemUnSaleReasonClick = clickListener;
    }

    /**
     * Returns the live backing list, the same instance later clicks read and change.
     */
    public List<MaterialSpaceVO> getData() {
        return data;
    }

    /**
     * Walks the whole given list; rows without a Third part are skipped, and each child whose
     * parent Second has a matching id takes the new show flag, then all rows rebind once.
     */
    public void updateThirdStatus(List<MaterialSpaceVO> list, String secondId, boolean isShow) {
        for (MaterialSpaceVO vo : list) {
            MaterialSpaceVO.Third third = vo.getThird();
            if (third != null) {
                // secondId must be non-null here, because equals is called on it.
                if (secondId.equals(third.getSecond().getSecondId()))
                    vo.getThird().setShow(isShow);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Holds all three binding slots, of which only the one matching viewType is non-null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        MaterialFirstItemBinding bindingFirst;
        MaterialSecondItemBinding bindingSecond;
        MaterialThirdItemBinding bindingThird;
        int viewType;

        public ViewHolder(View itemView, MaterialFirstItemBinding binding, MaterialSecondItemBinding bindingSecond,
                          MaterialThirdItemBinding bindingThird, int viewType) {
            super(itemView);
            this.bindingFirst = binding;
            this.bindingSecond = bindingSecond;
            this.bindingThird = bindingThird;
            this.viewType = viewType;
        }
    }

    /**
     * Receives the list and position for load-more taps and for taps on a group row with no
     * children.
     */
    public interface ItemClickListener {
        void click(List<MaterialSpaceVO> data, int position);
    }

    public interface ItemDetailsFileInfoClickListener {
        void click(List<MaterialSpaceVO> data, int position);
    }

    /**
     * Receives the list and position when a visible child row is tapped.
     */
    public interface ItemDetailClickListener {
        void click(List<MaterialSpaceVO> data, int position);
    }

    /**
     * Receives the object id of a child row when its not-for-sale label is tapped.
     */
    public interface ItemUnSaleReasonClick {
        void click(String objID);
    }
}
