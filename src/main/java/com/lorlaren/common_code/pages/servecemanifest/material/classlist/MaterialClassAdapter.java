/*
 * Shows a flat list of MaterialClassVO rows as a three-level tree: each row's item type (1, 2 or
 * 3) picks one of three data-binding layouts, and the holder keeps only the binding for that type.
 * Clicking a level-2 row flips its own show flag. If the row has no children yet, the click goes
 * to the ItemClickListener so the host can load them; otherwise updateThirdStatus flips the show
 * flag of each level-3 row under it and redraws the list. Collapsed level-3 rows stay in the list
 * as GONE views. Unit names come from a "unit" config fetched asynchronously in the constructor,
 * and its arrival redraws every row.
 */
package com.lorlaren.common_code.pages.servecemanifest.material.classlist;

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
import com.lorlaren.common_code.pages.servecemanifest.material.spacelist.MaterialSpaceAdapter;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import java.util.List;

/**
 * <font color="#cc0000">
 * * <b>
 * *    整屋方案 物料品类 适配器
 * *    ViewType = 1,第一层   2.第二层   3 第三层
 * *      点击第二层，第三层数据未加载时回调加载，已加载时切换显示与隐藏
 * * </b>
 * * </font>
 */
public class MaterialClassAdapter extends RecyclerView.Adapter<MaterialClassAdapter.ViewHolder> {

    /**
     * Log tag, used only when a shown level-3 row is bound.
     */
    private static final String TAG = "MaterialAdapter";
    /**
     * Flat list in display order; each listener looks rows up by adapter position in it, so the
     * list's order must not change behind the adapter. Replaced by setNewData.
     */
    private List<MaterialClassVO> data;
    private ItemClickListener itemClickListener;
    /**
     * Typed as MaterialSpaceAdapter's callback interface rather than this class's own
     * ItemUnSaleReasonClick, matching the setter below.
     */
    private MaterialSpaceAdapter.ItemUnSaleReasonClick mItemUnSaleReasonClick;
    private ItemDetailClickListener itemDetailClickListener;
    /**
     * Shared Glide options for every level-3 image: a loading placeholder, a failure image, and a
     * decode size capped at 300x300.
     */
    RequestOptions options;
    //计量单位
    private ClueConfig mUnitConfig;

    /**
     * The caller's list is kept as the live data, not copied, so the caller and the adapter see
     * the same rows.
     */
    public MaterialClassAdapter(List<MaterialClassVO> data) {
        this.data = data;
        options = new RequestOptions()
                .placeholder(R.mipmap.img_loading)
                .error(R.mipmap.img_loading_fail)
                .override(300, 300);
        // The config may arrive after rows are already bound; notifyDataSetChanged rebinds them so
        // unit names replace the empty text shown until then.
        ConfigUtils.getInstance().getConfigByColumn(BaseApplication.getInstance(), "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                mUnitConfig = clueConfig;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * The view type must be 1, 2 or 3; any other value leaves the view and all three bindings
     * null.
     */
    @NonNull
    @Override
    public MaterialClassAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        MaterialFirstItemBinding binding1 = null;
        MaterialSecondItemBinding binding2 = null;
        MaterialThirdItemBinding binding3 = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1:
                binding1 = DataBindingUtil.inflate(inflater, R.layout.material_first_item, parent, false);
                view = binding1.getRoot();
                break;
            case 2:
                binding2 = DataBindingUtil.inflate(inflater, R.layout.material_second_item, parent, false);
                view = binding2.getRoot();
                break;
            case 3:
                binding3 = DataBindingUtil.inflate(inflater, R.layout.material_third_item, parent, false);
                view = binding3.getRoot();
                break;
            default:
                break;
        }
        return new ViewHolder(view, binding1, binding2, binding3, viewType);
    }

    /**
     * The holder's saved viewType picks which binding to fill, and only that binding is non-null.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        MaterialClassVO data = this.data.get(position);
        switch (holder.viewType) {
            case 1:
                MaterialClassVO.First first = data.getFirst();
                holder.bindingFirst.tvAmountNum.setText(MoneyUtils.getMoneyFormatStringNotZero(first.getAmountTotal()));
                holder.bindingFirst.tvContentCount.setText(first.getItemNum());
                holder.bindingFirst.tvTitle.setText(first.getName());
                holder.bindingFirst.tvAmountUnit.setText(StringUtils.getRMBUnitY());
                holder.bindingFirst.tvDiscountTotal.setText(MoneyUtils.getMoneyFormatStringNotZero(first.getDiscount_total()));

                //已优惠为0的时候，隐藏此项
                holder.bindingFirst.llDiscountTotal.setVisibility(DataUtils.geParseNumber(first.getDiscount_total()) == 0 ? View.GONE : View.VISIBLE);
                break;
            case 2:
                MaterialClassVO.Second second = data.getSecond();
                holder.bindingSecond.tvAmountNum.setText(MoneyUtils.getMoneyFormatStringNotZero(second.getAmountTotal()));
                holder.bindingSecond.tvTitle.setText(second.getName());
                holder.bindingSecond.tvAmountUnit.setText(StringUtils.getRMBUnitY());
                // An arrow rotated 180 marks an expanded section and 0 a collapsed one, so the
                // arrow follows the stored flag after each redraw.
                if (second.isShow()) {
                    holder.bindingSecond.ivDown.setRotation(180);
                } else {
                    holder.bindingSecond.ivDown.setRotation(0);
                }
                // The listener is set again on every bind so that it captures this bind's
                // position.
                clickSecond(holder.bindingSecond.getRoot(), holder, position);
                break;
            case 3:
                MaterialClassVO.Third third = data.getThird();
                // The load-more bar's visibility depends only on isShowLoadMore, not on whether
                // the row is expanded.
                boolean showLoadMore = third.isShowLoadMore();
                holder.bindingThird.rlLoadMore.setVisibility(showLoadMore ? View.VISIBLE : View.GONE);
                if (third.isShow()) {
                    Log.i(TAG, "onBindViewHolder:tvTitle: " + third.getObjTitle());
                    holder.bindingThird.tvTitle.setText(third.getObjTitle());
                    holder.bindingThird.tvContent.setText(third.getSpaceNamesString());
                    holder.bindingThird.tvContentNum.setText(DataUtils.NumberFormatNoZero(third.getNum()));
                    holder.bindingThird.tvPriceNum.setText(MoneyUtils.getMoneyFormatStringNotZero(third.getStrike()));
                    holder.bindingThird.tvPriceAmountNum.setText(MoneyUtils.getMoneyFormatStringNotZero(third.getStrikeTotal()));
                    holder.bindingThird.tvPriceLeft.setText(StringUtils.getRMBUnitY());
                    holder.bindingThird.tvTotalUnit.setText(StringUtils.getRMBUnitY());
                    //只在原价不为空且与成交价不同的时候，显示原价
                    if (TextUtils.isEmpty(third.getPrice()) || TextUtils.equals(third.getPrice(), third.getStrike())) {
                        holder.bindingThird.tvOldPriceNum.setVisibility(View.GONE);
                    } else {
                        holder.bindingThird.tvOldPriceNum.setVisibility(View.VISIBLE);
                        //添加删除线
                        holder.bindingThird.tvOldPriceNum.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.bindingThird.tvOldPriceNum.setText(StringUtils.getRMBUnitY() + MoneyUtils.getMoneyFormatStringNotZero(third.getPrice()));
                    }
                    //已优惠为0的时候，隐藏此项
                    if (TextUtils.isEmpty(third.getDiscountTotal()) || TextUtils.equals(third.getDiscountTotal(), "0")) {
                        holder.bindingThird.tvItemDiscount.setVisibility(View.GONE);
                    } else {
                        holder.bindingThird.tvItemDiscount.setVisibility(View.VISIBLE);
                        holder.bindingThird.tvItemDiscount.setText("已优惠：-" + StringUtils.getRMBUnitY() + MoneyUtils.getMoneyFormatStringNotZero(third.getDiscountTotal()));
                    }

                    // 如果不是可售商品，设置半透明
                    float spectrum = "0".equals(third.getIs_sellable()) ? 0.5f : 1f;
                    if ("0".equals(third.getIs_sellable())) {
                        holder.bindingThird.tvUnsale.setVisibility(View.VISIBLE);
                    } else {
                        holder.bindingThird.tvUnsale.setVisibility(View.GONE);
                    }
                    holder.bindingThird.tvTitle.setAlpha(spectrum);
                    holder.bindingThird.tvSkuOrderStatus.setAlpha(spectrum);
                    holder.bindingThird.tvContent.setAlpha(spectrum);
                    holder.bindingThird.tvPriceNum.setAlpha(spectrum);
                    holder.bindingThird.tvPriceLeft.setAlpha(spectrum);
                    holder.bindingThird.tvPriceUnitLeft.setAlpha(spectrum);
                    holder.bindingThird.tvPriceUnit.setAlpha(spectrum);
                    holder.bindingThird.tvOldPriceNum.setAlpha(spectrum);
                    holder.bindingThird.tvContentNumUnit.setAlpha(spectrum);
                    holder.bindingThird.tvContentNum.setAlpha(spectrum);
                    holder.bindingThird.tvContentNumLeft.setAlpha(spectrum);
                    holder.bindingThird.tvPriceAmountNum.setAlpha(spectrum);
                    holder.bindingThird.tvItemDiscount.setAlpha(spectrum);
                    holder.bindingThird.tvTotalUnit.setAlpha(spectrum);
                    //商品Sku选择状态
                    if (third.getCa_state().equals("0") || third.getCa_state().equals("1")) {
                        holder.bindingThird.tvSkuOrderStatus.setText("待确认");
                        holder.bindingThird.tvSkuOrderStatus.setTextColor(Color.parseColor("#FA8E1C"));
                    } else if (third.getCa_state().equals("2")) {
                        if (third.getOrder_state().equals("2")) {
                            holder.bindingThird.tvSkuOrderStatus.setText("已下单");
                            holder.bindingThird.tvSkuOrderStatus.setTextColor(Color.parseColor("#67C23A"));
                        } else {
                            holder.bindingThird.tvSkuOrderStatus.setText("已确认");
                            holder.bindingThird.tvSkuOrderStatus.setTextColor(Color.parseColor("#FA8E1C"));
                        }
                    }
                    holder.bindingThird.clParent.setVisibility(View.VISIBLE);
                    // The image loads as a bitmap with the shared options; Glide ties the request
                    // to the image view's lifecycle.
                    Glide.with(holder.bindingThird.ivImg).asBitmap().load(third.getSkuImg()).apply(options).into(holder.bindingThird.ivImg);
                    clickLoadMore(holder.bindingThird.rlLoadMore, position);
                    clickThirdItem(holder.bindingThird.clParent, position);

                    // The unit stays empty until the asynchronous unit config has arrived.
                    String unit = "";
                    //商品单位匹配
                    if (mUnitConfig != null) {
                        unit = mUnitConfig.getNameById(third.getUnitId());
                    }
                    holder.bindingThird.tvContentNumUnit.setText(unit);
                    holder.bindingThird.tvPriceUnit.setText(unit);
                    clickUnSaleReason(holder.bindingThird.tvUnsale, third.getObjId());
                } else {
                    // Collapsed level-3 rows stay in the list but are drawn GONE, so adapter
                    // positions do not move when a section is toggled. Their load-more bar may
                    // still show, so it gets this row's listener too.
                    holder.bindingThird.clParent.setVisibility(View.GONE);
                    clickLoadMore(holder.bindingThird.rlLoadMore, position);
                }
                break;
        }
    }

    /**
     * Used for the load-more bar. It passes the whole list and the row position to the same
     * ItemClickListener that handles unloaded level-2 rows, so the receiver must tell the cases
     * apart from the item at that position.
     */
    private void clickLoadMore(View view, final int position) {
        view.setOnClickListener(new OnSingleClickListener(1000) {
            @Override
            public void onSingleClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.click(data, position);
                }
            }
        });
    }

    /**
     * Opens a level-3 item's detail through itemDetailClickListener. Unlike the other single-click
     * wrappers, it uses the listener's default constructor.
     */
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

    /**
     * Passes the object id captured at bind time, not a position, so the callback receives the id
     * of the row as it was bound.
     */
    private void clickUnSaleReason(TextView view, String objId) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemUnSaleReasonClick != null) {
                    mItemUnSaleReasonClick.click(objId);
                }
            }
        });
    }

    /**
     * The section is read again from the list at click time, using the position captured at bind.
     * For example, a collapsed section with three loaded children becomes shown, its three level-3
     * rows are set shown, and the redraw turns the arrow to 180. For a section with no children,
     * the flag is still flipped before the host is asked to load them.
     */
    private void clickSecond(View view, @NonNull final ViewHolder holder, final int position) {
        view.setOnClickListener(new OnSingleClickListener(1000) {
            @Override
            public void onSingleClick(View v) {
                MaterialClassVO.Second second = data.get(position).getSecond();
                second.setShow(!second.isShow());
                if (second.getChildCount() == 0) {
                    // 当childCount为0 的时候 ，表示第二层的子数据还没有加载出来
                    if (itemClickListener != null) {
                        itemClickListener.click(data, position);
                    }
                } else {
                    // 更新显示隐藏的状态
                    updateThirdStatus(data, second.getSecondId(), second.isShow());
                }
            }
        });
    }

    /**
     * Counts every row, including collapsed level-3 rows that are drawn GONE.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The item type stored on each row drives the layout choice, so it must be 1, 2 or 3.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }


    /**
     * Holds all three binding slots, but only the one matching viewType is set; the others are
     * null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        MaterialFirstItemBinding bindingFirst;
        MaterialSecondItemBinding bindingSecond;
        MaterialThirdItemBinding bindingThird;
        int viewType;

        public ViewHolder(View itemView, MaterialFirstItemBinding firstItemBinding, MaterialSecondItemBinding secondItemBinding, MaterialThirdItemBinding thirdItemBinding, int viewType) {
            super(itemView);
            bindingFirst = firstItemBinding;
            bindingSecond = secondItemBinding;
            bindingThird = thirdItemBinding;
            this.viewType = viewType;
        }
    }


    /**
     * Replaces the list reference and rebinds every row, so expansion state comes entirely from
     * the new rows' show flags.
     */
    public void setNewData(List<MaterialClassVO> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns the live list; changes made through it appear only after a notify call.
     */
    public List<MaterialClassVO> getData() {
        return data;
    }

    /**
     * 跟新第三层级的状态 也就是隐藏与显示
     * data  adapter总数据
     * secondId 科目ID
     * show  显示 还是隐藏
     */
    public void updateThirdStatus(List<MaterialClassVO> data, String secondId, boolean show) {
        for (MaterialClassVO item : data) {
            MaterialClassVO.Third third = item.getThird();
            if (third == null) {
                continue;
            }
            String parentSecondId = third.getSecond().getSecondId();
            if (secondId.equals(parentSecondId)) {
                item.getThird().setShow(show);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 点击第三层加载更多 以及点击未加载子数据的第二层的回调
     */
    public interface ItemClickListener {
        void click(List<MaterialClassVO> data, int position);
    }

    /**
     * 点击第三层 item的回调
     */
    public interface ItemDetailClickListener {
        void click(List<MaterialClassVO> data, int position);
    }

    /**
     * Declares a click callback with the same shape as ItemDetailClickListener.
     */
    public interface ItemDetailsFileInfoClickListener {
        void click(List<MaterialClassVO> data, int position);
    }


    /**
     * 商品状态查看
     */
    public interface ItemUnSaleReasonClick {
        void click(String objId);
    }

    /**
     * A null value turns off detail clicks, because the click handler checks for null.
     */
    public void setItemDetailClickListener(ItemDetailClickListener itemDetailClickListener) {
        this.itemDetailClickListener = itemDetailClickListener;
    }

    /**
     * Takes MaterialSpaceAdapter's callback type; a null value makes taps on the not-for-sale
     * label do nothing.
     */
    public void setItemUnSaleReasonClick(MaterialSpaceAdapter.ItemUnSaleReasonClick clickListener) {
        mItemUnSaleReasonClick = clickListener;
    }


}
