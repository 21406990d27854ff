/*
 * Hosts the order list fragment in a plain frame layout; the static starters put the order type
 * and customer id into intent extras, which become the fragment's arguments.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * 的我订单界面
 */
public class MyOrderListActivity extends AppBaseActivity {

	public static void startActivity(Context context) {
		Intent intent = new Intent(context, MyOrderListActivity.class);
		// NEW_TASK lets these starters be called with a non-activity context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void startActivity(Context context, int orderType) {
		Intent intent = new Intent(context, MyOrderListActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("orderType", orderType);
		context.startActivity(intent);
	}

	public static void startActivityWithCsrCustomerID(Context context, String csrCustomerID, int orderType) {
		Intent intent = new Intent(context, MyOrderListActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// An order type of 0 or below is left out of the extras.
		if(orderType > 0){
			intent.putExtra("orderType", orderType);
		}
		intent.putExtra("csr_customer_id", csrCustomerID);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frame_layout);
		initView();
	}

	private void initView() {
		Bundle bundle = getIntent().getExtras();
		MyAllOrderListFragment fragment = new MyAllOrderListFragment();
		// The one-argument starter adds no extras, so getExtras returns null here and the fragment
		// keeps its default type of 110.
		fragment.setArguments(bundle);
		getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
	}

	@Override
	public String getPageId() {
		return null;
	}
}
