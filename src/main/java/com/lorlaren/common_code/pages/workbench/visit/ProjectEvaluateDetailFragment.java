/*
 * Shows one evaluation's details: a user header built from the fragment arguments, a client info
 * card, and the list of evaluations loaded through ProjectEvaluateDetailViewModel. initView copies
 * the ids from the arguments into the view model's parameter maps, then waits 500 ms before
 * turning on the spinner and calling getData. getData starts the list request and the project-info
 * request. Results come back only through the LiveData observed in initViewObservable: action
 * events drive the spinner and empty view, the direction sets which pulls are allowed, and the
 * list and project info fill the adapter and the client card.
 */
package com.lorlaren.common_code.pages.workbench.visit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerEvaluateBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentProjectEvaluateDetailBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.adapter.ProjectEvaluateDetailListAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class ProjectEvaluateDetailFragment extends AppBaseFragmentX<FragmentProjectEvaluateDetailBinding,ProjectEvaluateDetailViewModel> {
	/**
	 * The user fields are overwritten by getString in initParams whenever arguments exist, so they
	 * can become null if a key is missing.
	 */
	private String project_id="",reviews_id="",userName = "",userPhone = "",userAvatarUrl = "",userSubTitle = "";
	private RecyclerView recyclerView;
	private EmptyView emptyView;
	private ProjectEvaluateDetailListAdapter projectEvaluateListAdapter;
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_project_evaluate_detail;
	}

	@Override
	protected void initView(View view) {
		initHeadView(view);
		// Fills the view model's parameters before the delayed getData call that starts the
		// requests.
		initParams();
		binding.userHeaderView.setUserInfo(userAvatarUrl, userName, userPhone, userSubTitle);
		binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
		projectEvaluateListAdapter = new ProjectEvaluateDetailListAdapter();
		emptyView = new EmptyView(mContext);
		projectEvaluateListAdapter.setEmptyView(emptyView);
		binding.rvProjectEvaluateList.setAdapter(projectEvaluateListAdapter);
		// The first load starts 500 ms after view setup, and the spinner is turned on just before
		// the requests are issued.
		binding.swipyContainer.postDelayed(new Runnable() {
			@Override
			public void run() {
				binding.swipyContainer.setRefreshing(true);
				getData();
			}
		},500);
	}

	private void initParams() {
		Bundle bundle = getArguments();
		if (bundle != null) {
			String revieId = bundle.getString("reviews_id");
			// Empty or null ids are left out of the maps entirely rather than stored as empty
			// values.
			if (!TextUtils.isEmpty(revieId)) {
				this.reviews_id = revieId;
				viewModel.params.put("reviews_id",this.reviews_id);
			}
			String proId = bundle.getString("project_id");
			if (!TextUtils.isEmpty(proId)) {
				this.project_id=proId;
				// The project id goes into both maps: as "project_id" in params and as "id" in
				// requestParams.
				viewModel.params.put("project_id",this.project_id);
				viewModel.requestParams.put("id",this.project_id);
			}
			userName = bundle.getString("user_name");
			userPhone = bundle.getString("user_phone");
			userAvatarUrl = bundle.getString("user_avatar_ual");
			userSubTitle = bundle.getString("user_subtitle");
		}
	}

	private void initHeadView(View view) {
		HeadView headView = view.findViewById(R.id.head_view);
		headView.setBackgroundColor(getResources().getColor(R.color.color_white));
		// Inside BaseMainActivity, the title is set on the left and no back button is added.
		// Elsewhere, a centered title gets a back arrow that finishes the host activity.
		if (getActivity() instanceof BaseMainActivity) {
			headView.setLeftTitle("评价详情");
		} else {
			headView.setTitle("评价详情");
			headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
				@Override
				public void onClick(View v) {
					getActivity().finish();
				}
			});
		}

	}

	@Override
	protected void initViewObservable() {
		//通知UI更新
		viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
			@Override
			public void onChanged(ViewActionEvent viewActionEvent) {
				// Action codes: 1 starts refreshing, 2 stops it, 3 stops it and shows the empty
				// state with the message, 4 stops it and shows a network error, 5 shows an API error.
				switch (viewActionEvent.getAction()) {
					case ViewActionEvent.SHOW_REFRESH_LAYOUT:
						binding.swipyContainer.setRefreshing(true);
						break;
					case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
						binding.swipyContainer.setRefreshing(false);
						break;
					case ViewActionEvent.EMPTY_DATA:
						binding.swipyContainer.setRefreshing(false);
						emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
						emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
						break;
					case ViewActionEvent.NET_ERROR:
						binding.swipyContainer.setRefreshing(false);
						emptyView.setNetErrorView(viewActionEvent.getThrowable());
						break;
					case ViewActionEvent.API_ERROR:
						emptyView.setApiErrorView(viewActionEvent.getMessage());
						break;
					default:
						break;
				}
			}
		});
		viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
			@Override
			public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
				// The direction from the view model decides whether pulling up is offered.
				binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
			}
		});
		viewModel.projectEvaluateListData.observe(this, new Observer<List<CustomerEvaluateBean.EvaluateBean>>() {
			@Override
			public void onChanged(List<CustomerEvaluateBean.EvaluateBean> projectEvaluateBeans) {
				// Each emission replaces the whole adapter list; nothing is appended here.
				projectEvaluateListAdapter.setNewData(projectEvaluateBeans);
			}
		});
		viewModel.projectInfoBeanMutableLiveData.observe(this, new Observer<ProjectInfoBean>() {
			@Override
			public void onChanged(ProjectInfoBean projectInfoBean) {
				// Fills the client card from the project's getCsrClient, then applies the
				// small-title style and title color.
				binding.cvClientInfo.setClientInfo(projectInfoBean.getCsrClient(),false,false,false);
				binding.cvClientInfo.setSmallTitleStyle(true);
				binding.cvClientInfo.setCustomerInfoTitleColor(R.color.color_5F6891);
			}
		});
	}

	private void getData() {
		// Both requests start together, and each result arrives independently through its own
		// LiveData.
		viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
		viewModel.getProjectInfo();
	}

	@Override
	public String getPageId() {
		return null;
	}
}
