/*
 * A filter panel that shows a list of Items in a two-column grid and keeps each item's check flag
 * as the selection state. In single mode, a tap checks only that item and reports it to the
 * listener at once. In multi mode, taps toggle flags and the bottom bar's buttons report the
 * selection. The reset button clears every flag, then reports an empty list. Data arrives through
 * setData, and taps do nothing until a listener is set.
 */
package com.lorlaren.common_code.widget.filter_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.adapter.FilterSelectedGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class FilterGridView extends LinearLayout {
	
	private FilterSelectedGridAdapter completeAdapter;
	FilterSelectListener selectListener;
	/**
	 * Starts in single-select mode, and the bottom bar is hidden until setMulti(true) is called.
	 */
	private boolean isMulti = false;
	View ll_bottom;
	
	public FilterGridView(Context context) {
		super(context);
		init(context, null);
	}
	
	public FilterGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}
	
	public FilterGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}
	
	public void setData(List<Item> list) {
		completeAdapter.setNewData(list);
	}
	
	/**
	 * Position must be inside the current data, or get throws IndexOutOfBoundsException, and that
	 * happens after all flags are already cleared.
	 */
	public void setDefaultCheck(int position) {
		for (int i = 0; i < completeAdapter.getData().size(); i++) {
			completeAdapter.getData().get(i).setCheck(false);
		}
		completeAdapter.getData().get(position).setCheck(true);
		completeAdapter.notifyDataSetChanged();
	}
	
	private void init(Context context, AttributeSet attrs) {
		LayoutInflater.from(context).inflate(R.layout.layout_filter_view, this);
		ll_bottom = findViewById(R.id.ll_bottom);
		View resetView = findViewById(R.id.tv_reset);
		View sureView = findViewById(R.id.tv_sure);
		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
		completeAdapter = new FilterSelectedGridAdapter();
		recyclerView.setAdapter(completeAdapter);
		completeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// With no listener, a tap leaves every check flag unchanged.
				if (selectListener != null) {
					if (isMulti) {
						boolean check = completeAdapter.getData().get(position).isCheck();
						completeAdapter.getData().get(position).setCheck(!check);
					} else {
						// The confirm list holds only the tapped item, because single mode
						// replaces the whole selection.
						List<Item> mList = new ArrayList<>();
						mList.add(completeAdapter.getData().get(position));
						for (Item bean : completeAdapter.getData()){
							bean.setCheck(false);
						}
						completeAdapter.getData().get(position).setCheck(true);
						selectListener.confirm(mList);
					}
					completeAdapter.notifyDataSetChanged();
				}
			}
		});
		resetView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (selectListener != null) {
					for (Item bean : completeAdapter.getData()){
						bean.setCheck(false);
					}
					completeAdapter.notifyDataSetChanged();
					// Listeners get confirm with an empty list first and then reset, so both
					// callbacks fire on one press.
					selectListener.confirm(new ArrayList<Item>());
					selectListener.reset();
				}
			}
		});
		sureView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (selectListener != null) {
					// This button sits in the bottom bar, so it can only be pressed in multi mode.
					selectListener.confirm(completeAdapter.getSelectList());
				}
			}
		});
	}
	
	public void setOnSelectListener(FilterSelectListener selectListener) {
		this.selectListener = selectListener;
	}
	
	public void setMulti(boolean multi) {
		isMulti = multi;
		// Changing mode keeps the existing check flags.
		ll_bottom.setVisibility(isMulti ? View.VISIBLE : View.GONE);
	}
	
	public void setClean() {
		if (completeAdapter != null) {
			// Emptying the data drops every item and its check flag, and the null check keeps this
			// call harmless.
			completeAdapter.setNewData(new ArrayList<Item>());
			completeAdapter.notifyDataSetChanged();
		}
	}
}
