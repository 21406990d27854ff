/*
 * RecyclerView adapter with one row per AfterSaleDetailBean in its list, each row inflated from
 * item_after_sale_list through data binding. Creation stores the binding's root as the holder's
 * itemView, and binding later looks that same binding up again from the itemView.
 */
package com.lorlaren.common_code.pages.aftersale.detail.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.ItemAfterSaleListBinding;
import com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailBean;

import java.util.List;

public class AfterSaleDetailRcvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AfterSaleDetailBean> list;

    public void setList(List<AfterSaleDetailBean>list){
        this.list=list;
    }

    public AfterSaleDetailRcvAdapter(List<AfterSaleDetailBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself; passing parent
        // still lets its layout params apply.
        ItemAfterSaleListBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext())
                , R.layout.item_after_sale_list
                , parent
                , false
        );
        return new ViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ItemAfterSaleListBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Applies pending binding changes immediately rather than on the next frame, so the row is
        // up to date before it is drawn.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list, from the constructor or setList, counts as zero rows.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
