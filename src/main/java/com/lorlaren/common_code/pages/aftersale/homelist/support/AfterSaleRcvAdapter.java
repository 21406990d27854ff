/*
 * Shows after-sale items in a RecyclerView, with each row inflated through data binding. Tapping a
 * row opens the detail route with that item's id. The adapter holds the caller's list by
 * reference; setList swaps it, and each mutator calls notifyDataSetChanged so all rows refresh.
 */
package com.lorlaren.common_code.pages.aftersale.homelist.support;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.ItemAfterSaleListBinding;
import com.lorlaren.common_code.pages.aftersale.homelist.data.bean.AfterSaleBriefListBean;

import java.util.List;

public class AfterSaleRcvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private static final String TAG = "AfterSaleRcvAdapter";
	private List<AfterSaleBriefListBean> list;

	public void setList(List<AfterSaleBriefListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	public List<AfterSaleBriefListBean> getList() {
		return this.list;
	}

	/**
	 * addList and clearList change the held list in place, so it must be non-null and mutable, and
	 * the caller's own list changes too. getItemCount alone treats a null list as empty.
	 */
	public void addList(List<AfterSaleBriefListBean> list) {
		this.list.addAll(list);
		notifyDataSetChanged();
	}

	public void clearList() {
		this.list.clear();
		notifyDataSetChanged();
	}

	public AfterSaleRcvAdapter(List<AfterSaleBriefListBean> list) {
		this.list = list;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// The row is inflated with DataBindingUtil so that onBindViewHolder can recover its
		// binding from itemView with getBinding.
		ItemAfterSaleListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
				, R.layout.item_after_sale_list, parent, false);
		return new ViewHolder(binding.getRoot());
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		ItemAfterSaleListBinding binding = DataBindingUtil.getBinding(holder.itemView);

		AfterSaleBriefListBean afterSaleBriefListBean = list.get(position);
		// The id is copied into a final local so that the click listener navigates with this row's
		// id.
		final int id = afterSaleBriefListBean.getId();

		binding.setItem(afterSaleBriefListBean);

		binding.getRoot().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i(TAG, "onBindViewHolder: id=" + id);
				ARouter.getInstance().build("/common/aftersale/detail")
						.withInt("id", id)
						.navigation();
			}
		});

		// This applies the bound item immediately rather than on the next frame, so a recycled row
		// does not briefly show its previous item.
		binding.executePendingBindings();
	}

	@Override
	public int getItemCount() {
		return list == null ? 0 : list.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		public ViewHolder(View view) {
			super(view);
		}
	}
}
