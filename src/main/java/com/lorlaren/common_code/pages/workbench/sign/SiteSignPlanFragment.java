/*
 * Lists the safety inspection plans of one project and leads into the sign-in screen, either for a
 * chosen plan or for an unplanned check. initView parses the project and dynamic JSON arguments
 * and then sets up the header and the list. Each onResume waits 300 ms, shows a loading dialog and
 * asks the view model for the plans of the project id. The view model posts the list through
 * siteSignPlanListLiveData, whose observer either fills the adapter or shows the empty layout. The
 * empty-state button, the header's right text and the list header button all start the unplanned
 * check through toExPlanSign.
 */
package com.lorlaren.common_code.pages.workbench.sign;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.databinding.FragmentSiteSignPlanBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.workbench.data.SiteSignPlanBean;

import java.util.List;

/**
 * 安全检查计划
 */
public class SiteSignPlanFragment extends AppBaseFragmentX<FragmentSiteSignPlanBinding, SiteSignPlanViewModel> {
    private SiteSignPlanAdapter planAdapter;
    private ProjectInfoBean siteBean;
    private DynamicBean dynamicBean;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_site_sign_plan;
    }

    @Override
    protected void initView(View view) {
        // initParams runs first because the click handlers pass siteBean and dynamicBean on to the
        // sign-in activity, and onResume reads siteBean's id.
        initParams();
        initHeader();
        initRecycler();
    }

    private void initRecycler() {
        planAdapter = new SiteSignPlanAdapter();
        binding.recyceView.setAdapter(planAdapter);
        binding.tvEmptyCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toExPlanSign();
            }
        });
        planAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // status and state are separate fields: state drives the row label, while only
                // status 1 lets the plan open in sign-in; any other value shows a not-started
                // toast.
                if(planAdapter.getItem(position).getStatus() == 1){
                    SiteSignActivity.startActivityForPlan(getActivity(), siteBean, dynamicBean, planAdapter.getItem(position).getId());
                }else{
                    ToastView.showAutoDismiss(getActivity(), "安全检查计划未开始");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list is reloaded after coming back from the sign-in screen;
        // the 300 ms delay is posted on the header view.
        binding.headView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view model closes this dialog in either onCompleted or onError.
                ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                viewModel.getInspectionTaskListData(siteBean.getId());
            }
        }, 300);
    }

    private void initHeader(){
        binding.headView.setTitle("安全检查计划");
        binding.headView.setLeftBtn(R.mipmap.arrow_left_black, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        binding.headView.setRightTextNoBg("计划外检查", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                toExPlanSign();
            }
        });
        binding.headView.setRightTextColorNoBg(R.color.wj_color_text_middle);
    }

    private void initParams() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String strSite = arguments.getString("project_info");
            String strDynamic = arguments.getString("dynamic");
            // Each bean is parsed only when its argument string is non-empty; otherwise the field
            // stays null.
            if (!TextUtils.isEmpty(strSite)) {
                siteBean = JsonConverter.parseObjectFromJsonString(strSite, ProjectInfoBean.class);
            }
            if (!TextUtils.isEmpty(strDynamic)) {
                dynamicBean = JsonConverter.parseObjectFromJsonString(strDynamic, DynamicBean.class);
            }
        }
    }

    @Override
    protected void initViewObservable() {
        viewModel.siteSignPlanListLiveData.observe(this, new Observer<List<SiteSignPlanBean>>() {
            @Override
            public void onChanged(List<SiteSignPlanBean> siteSignPlanBeans) {
                // A null list leaves the screen unchanged; an empty list hides the list and shows
                // the empty layout instead.
                if(siteSignPlanBeans != null){
                    if(siteSignPlanBeans.size() > 0){
                        planAdapter.setNewData(siteSignPlanBeans);
                        binding.recyceView.setVisibility(View.VISIBLE);
                        binding.llTopEmpty.setVisibility(View.GONE);
                        // Looks for any plan still in state 10, stopping at the first one found.
                        boolean isHaveNotSign = false;
                        for (SiteSignPlanBean planBean : siteSignPlanBeans) {
                            if(planBean.getState() == 10){
                                isHaveNotSign = true;
                                break;
                            }
                        }
                        // When no plan is in state 10, a header with its own unplanned-check
                        // button is attached above the list.
                        if(!isHaveNotSign){
                            View headView = LinearLayout.inflate(getActivity(), R.layout.header_site_sign_plan, null);
                            headView.findViewById(R.id.tv_check).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    toExPlanSign();
                                }
                            });
                            planAdapter.setHeaderView(headView);
                        }
                    }else{
                        binding.recyceView.setVisibility(View.GONE);
                        binding.llTopEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void toExPlanSign(){
        SiteSignActivity.startActivityForExPlan(getActivity(), siteBean, dynamicBean);
    }

    @Override
    public String getPageId() {
        return null;
    }
}
