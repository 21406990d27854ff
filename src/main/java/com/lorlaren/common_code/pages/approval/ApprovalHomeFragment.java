/*
 * Approval home screen with two tabs, starting an approval and the approval center, each backed by
 * a child fragment in the same container. A RadioGroup listener drives the switch: the chosen
 * tab's page is created and added on first use, or just shown later, while the other is hidden, so
 * both keep their state between switches. The header title follows the tab, and its style depends
 * on the host: inside BaseMainActivity it is a left title, elsewhere a centred title with a back
 * arrow that finishes the host activity.
 */
package com.lorlaren.common_code.pages.approval;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.BaseMainActivity;

/**
 * 审批首页（发起审批 审批中心）
 */
public class ApprovalHomeFragment extends AppBaseFragment{

    private HeadView headView;
    private RadioGroup rgTab;
    private RadioButton rbMake, rbCenter;
    private ImageView ivAdd;

    /**
     * Each stays null until its tab is first opened; hideFragments and the check*Page methods take
     * null to mean not yet added.
     */
    private ApprovalProcessSiteListFragment siteListFragment;
    private ApprovalProcessAllListFragment centerFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_approval_home;
    }

    private void initHead(View views) {
        headView = views.findViewById(R.id.head_view);
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle("办公审批");
        } else {
            headView.setTitle("办公审批");

            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * Must run after initHead, since headView is assigned there.
     */
    private void setTitleName(String titleName){
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle(titleName);
        } else {
            headView.setTitle(titleName);
        }
    }

    @Override
    protected void initView(View view) {
        rgTab = view.findViewById(R.id.rg_tab);
        rbMake = view.findViewById(R.id.rb_make);
        rbCenter = view.findViewById(R.id.rb_center);
        ivAdd = view.findViewById(R.id.iv_add);
        // The listener is registered before the center tab is checked, so setChecked can trigger
        // the page switch through it.
        initHead(view);
        initEvent();
        checkCenterTab();
        // Called explicitly as well because setChecked fires no change when rb_center is already
        // checked; if the listener already added the page, this call only hides and re-shows it.
        checkCenterPage();
        setTitleName("审批中心");
    }

    private void initEvent() {
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_make) {
                    //发起审批
                    checkMakePage();
                    setTitleName("发起审批");
                } else if (checkedId == R.id.rb_center) {
                    //审批中心
                    checkCenterPage();
                    setTitleName("审批中心");
                }
            }
        });

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plus button opens the site selection screen for starting a new approval.
                ApprovalSelectSiteListActivity.startActivity(mContext);
            }
        });
    }




    private void checkMakeTab() {
        rbMake.setChecked(true);
    }

    private void checkCenterTab() {
        rbCenter.setChecked(true);
    }




    private void checkMakePage() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

        //隐藏所有fragment
        hideFragments(fragmentTransaction);

        //展示当前的Fragment
        if (siteListFragment == null) {
            siteListFragment = new ApprovalProcessSiteListFragment();
            // commitAllowingStateLoss does not throw when state is already saved, but such a
            // change may be lost on restore.
            fragmentTransaction.add(R.id.container, siteListFragment).commitAllowingStateLoss();
        } else {
            fragmentTransaction.show(siteListFragment).commitAllowingStateLoss();
        }
    }

    private void checkCenterPage() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

        //隐藏所有fragment
        hideFragments(fragmentTransaction);

        //展示当前的Fragment
        if (centerFragment == null) {
            centerFragment = new ApprovalProcessAllListFragment();
            fragmentTransaction.add(R.id.container, centerFragment).commitAllowingStateLoss();
        } else {
            fragmentTransaction.show(centerFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Both children share R.id.container, so hiding whichever exist before each show is what keeps
     * only one visible.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (centerFragment != null) {
            fragmentTransaction.hide(centerFragment);
        }
        if (siteListFragment != null) {
            fragmentTransaction.hide(siteListFragment);
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
