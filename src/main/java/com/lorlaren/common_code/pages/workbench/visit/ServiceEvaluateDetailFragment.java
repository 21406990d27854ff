/*
 * Shows one project's service evaluations as a swipe-refreshable list, with the client's details
 * above it, and gets all its data from ServiceEvaluateDetailViewModel. initView copies the
 * arguments into the view model's request parameters and wires the adapter and empty view. Half a
 * second later it starts the first load. The view model reports back through four LiveData fields:
 * loading and error events drive the spinner and empty view, the direction field switches
 * load-more on or off, and the list and project-info fields fill the adapter and the client card.
 * The arguments must be copied before that first load, because the requests read them.
 */
package com.lorlaren.common_code.pages.workbench.visit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerEvaluateBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentServiceEvaluateDetailBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.adapter.ServiceEvaluateDetailListAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class ServiceEvaluateDetailFragment extends AppBaseFragmentX<FragmentServiceEvaluateDetailBinding, ServiceEvaluateDetailViewModel> {

    /**
     * project_id and reviews_id keep this empty default unless a non-empty argument arrives.
     */
    private String            project_id                   = "";
    private String            reviews_id                   = "";
    /**
     * When a bundle exists, these four are assigned from it directly, so any of them becomes null
     * if its key is missing.
     */
    private String            userName                     = "";
    private String            userPhone                    = "";
    private String            userAvatarUrl                = "";
    private String            userSubTitle                 = "";

    private RecyclerView      recyclerView;
    private ServiceEvaluateDetailListAdapter serviceEvaluateDetailListAdapter;
    private EmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_evaluate_detail;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initView(View view) {
        initHeadView(view);
        // This must run before the delayed getData below, because it fills the parameters the
        // requests send.
        initParams();
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        serviceEvaluateDetailListAdapter = new ServiceEvaluateDetailListAdapter();
        serviceEvaluateDetailListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes the adapter's data, which is the list last set from the
                // view model.
                CustomerEvaluateBean.EvaluateBean evaluateBean = (CustomerEvaluateBean.EvaluateBean) adapter.getData().get(position);
                if (view.getId() == R.id.ll_add_user) {
                    PersonnelCardActivity.startActivity(mContext, evaluateBean.getCmp_user_id(), 0);
                }

            }
        });

        emptyView = new EmptyView(mContext);
        // The observers reuse this one empty view and swap its image and text for empty,
        // network-error and API-error results.
        serviceEvaluateDetailListAdapter.setEmptyView(emptyView);
        binding.rvProjectEvaluateList.setAdapter(serviceEvaluateDetailListAdapter);
        // After the 500 ms delay, the spinner shows and a page-1 load of the list starts together
        // with the project info.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                getData();
            }
        }, 500);

    }

    private void initParams() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Each id is copied only when it is non-empty. reviews_id and project_id both go into
            // the list query, and project_id also becomes the id of the project-info request.
            String reviews_idd = bundle.getString("reviews_id");
            if (!TextUtils.isEmpty(reviews_idd)) {
                reviews_id = reviews_idd;
                viewModel.params.put("reviews_id", reviews_id);
            }
            String project_idd = bundle.getString("project_id");
            if (!TextUtils.isEmpty(project_idd)) {
                project_id = project_idd;
                viewModel.params.put("project_id", project_id);
                viewModel.requestParams.put("id", project_id);

            }
            userName = bundle.getString("user_name");
            userPhone = bundle.getString("user_phone");
            userAvatarUrl = bundle.getString("user_avatar_ual");
            userSubTitle = bundle.getString("user_subtitle");
        }
    }

    private void initHeadView(View view) {
        HeadView headView = (HeadView) view.findViewById(R.id.head_view);
        headView.setBackgroundColor(getResources().getColor(R.color.color_white));
        // Inside BaseMainActivity the page gets only a left title; in any other host it gets a
        // centred title and a back arrow that finishes the host activity.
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
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Under the rx contract onCompleted does not follow onError, so a failed list
                // request arrives here as NET_ERROR rather than DISMISS_REFRESH_LAYOUT.
                switch (viewActionEvent.getAction()) {
                    // show loading
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    // hide loading
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    // empty result
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        // The subtitle is the message the view model attaches to the event, such
                        // as its no-content text.
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    // network error
                    case ViewActionEvent.NET_ERROR:
                        // The network error case stops the spinner; the API error case leaves the
                        // spinner state as it is and only changes the empty view.
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    // api error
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
                // The view model posts BOTH after a full page and TOP otherwise, so load-more is
                // offered only while more rows may follow.
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });
        viewModel.serviceEvaluateListData.observe(this, new Observer<List<CustomerEvaluateBean.EvaluateBean>>() {
            @Override
            public void onChanged(List<CustomerEvaluateBean.EvaluateBean> evaluateBeans) {
                // The adapter gets the whole list every time, including after load-more, because
                // the view model appends to the same list and posts it again.
                serviceEvaluateDetailListAdapter.setNewData(evaluateBeans);
            }
        });
        viewModel.projectInfoBeanMutableLiveData.observe(this, new Observer<ProjectInfoBean>() {
            @Override
            public void onChanged(ProjectInfoBean projectInfoBean) {
                // The card is refilled from the project's client object whenever project info
                // arrives, which happens on the first load and on every swipe.
                binding.cvClientInfo.setClientInfo(projectInfoBean.getCsrClient(), false, false, false);
                binding.cvClientInfo.setSmallTitleStyle(true);
                binding.cvClientInfo.setCustomerInfoTitleColor(R.color.color_5F6891);
            }
        });
    }

    private void getData() {
        // TOP resets paging to page 1, so each call of getData reloads from the start.
        viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
        viewModel.getProjectInfo();
    }

}
