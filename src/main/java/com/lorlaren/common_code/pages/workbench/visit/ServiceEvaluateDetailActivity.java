/*
 * Opens the detail of one service evaluation. startActivity puts six string extras on the intent,
 * and onCreate copies them under the same keys into the arguments of
 * ServiceEvaluateDetailFragment, which fills the container.
 */
package com.lorlaren.common_code.pages.workbench.visit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * Hosts ServiceEvaluateDetailFragment, handing it the evaluation and the customer shown in its header.
 */
public class ServiceEvaluateDetailActivity extends AppBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frame_layout);
		initView();
	}

	private void initView() {
		Intent intent = getIntent();
		// The empty defaults remain only when there is no intent; an extra that is absent reads as
		// null and is passed on as null.
		String project_id="",reviews_id = "",user_name="",user_phone="",user_avatar_ual="",user_subtitle="";
		if (intent != null) {
			project_id = intent.getStringExtra("project_id");
			reviews_id = intent.getStringExtra("reviews_id");
			user_name = intent.getStringExtra("user_name");
			user_phone = intent.getStringExtra("user_phone");
			user_avatar_ual = intent.getStringExtra("user_avatar_ual");
			user_subtitle = intent.getStringExtra("user_subtitle");
		}
		// A new bundle, so the fragment gets only these six keys and not any other extras of the
		// intent.
		Bundle bundle = new Bundle();
		bundle.putString("project_id",project_id);
		bundle.putString("reviews_id",reviews_id);
		bundle.putString("user_name",user_name);
		bundle.putString("user_phone",user_phone);
		bundle.putString("user_avatar_ual",user_avatar_ual);
		bundle.putString("user_subtitle",user_subtitle);
		ServiceEvaluateDetailFragment fragment = new ServiceEvaluateDetailFragment();
		fragment.setArguments(bundle);
		// commitNow attaches the fragment before onCreate returns.
		getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
	}

	@Override
	public String getPageId() {
		return null;
	}

	/**
	 * The extra keys must match those read in initView exactly as they are spelled, including
	 * user_avatar_ual.
	 */
	public static void startActivity(Context context,String project_id,String reviews_id,String user_name,String user_phone,String user_avatar_ual,String user_subtitle) {
		Intent intent = new Intent(context, ServiceEvaluateDetailActivity.class);
		intent.putExtra("project_id",project_id);
		intent.putExtra("reviews_id",reviews_id);
		intent.putExtra("user_name",user_name);
		intent.putExtra("user_phone",user_phone);
		intent.putExtra("user_avatar_ual",user_avatar_ual);
		intent.putExtra("user_subtitle",user_subtitle);
		context.startActivity(intent);
	}
}
