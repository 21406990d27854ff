/*
 * Hosts the two work-form tabs inside a fragment. Each tab is an InnerWorkFormFragment in a
 * ViewPager, kept in step with a RadioGroup, and a badge filters the lists by staff. Tapping the
 * badge opens the staff picker. The matching result is read from WeakDataHolder, turned into the
 * badge, an id list and the picks for the next call, and the visible page reloads. A matching
 * SiteSelectEvent, or result 67, opens CreateWorkFormActivity. The back control is hidden when the
 * host is BaseMainActivity.
 */
package com.lorlaren.common_code.pages.workform.allworkform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.callback.SiteSelectEvent;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.pages.workform.CreateWorkFormActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.WeakDataHolder;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllWorkFormFragment extends AppBaseFragment {

    private RadioGroup rgTab;
    private ViewPager vpContainer;
    /**
     * Both inner pages, shared by the adapter, the tab listener and the result handling; index 0
     * is the first tab and index 1 the second.
     */
    private Fragment[] fragments;
    private FragmentPagerAdapter fragmentPagerAdapter;

    private ImageView ivImage;
    private TextView tvNameImg;
    private View rlNamePlugPanel;
    private View ivPlusUnit;
    private User userInfo;
    /**
     * Staff currently picked; setAvatar shows a count, a single avatar or initial, or the team
     * label when this is empty.
     */
    private List<UserBean> follow_list = new ArrayList<>();
    /**
     * The same picks, passed to the staff picker on every badge tap.
     */
    private List<UserBean> selectIds;
    /**
     * User ids of the picks, handed to the visible page before each reload.
     */
    private List<String> usersList = new ArrayList<>();

    /**
     * Site events are acted on only when their flag equals this value.
     */
    private static final String PAGE_WORK_FORM = "all_work_form";

    @Override
    protected int getLayoutId() {
        return R.layout.all_workform_fragment;
    }

    @Override
    protected void initView(View view) {
        weakDataHolder = WeakDataHolder.getInstance();
        selectIds = new ArrayList<>();

        rgTab = (RadioGroup) view.findViewById(R.id.rg_tab);
        vpContainer = (ViewPager) view.findViewById(R.id.vp_container);

        // The two pages are one class told apart by the int argument: 1 for the first tab, 2 for
        // the second.
        InnerWorkFormFragment fragment1 = new InnerWorkFormFragment();
        InnerWorkFormFragment fragment2 = new InnerWorkFormFragment();

        Bundle bundle1 = new Bundle();
        bundle1.putInt("work_from_type", 1);
        fragment1.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("work_from_type", 2);
        fragment2.setArguments(bundle2);

        fragments = new Fragment[]{fragment1, fragment2};

        // The child fragment manager is used because the pages are nested inside this fragment.
        fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        };

        vpContainer.setAdapter(fragmentPagerAdapter);
        // With only two pages, a limit of 1 keeps the page that is off screen alive across tab
        // switches.
        vpContainer.setOffscreenPageLimit(1);

        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking the radio child at the page's index fires the tab listener below; the
                // group's children must be in page order.
                rgTab.check(rgTab.getChildAt(position).getId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // rb_1 maps to page 0 and shows the badge panel; rb_2 maps to page 1 and hides it.
                // Both close popups on both pages. rlNamePlugPanel is assigned later in initView,
                // so this must not fire before initView ends.
                if (i == R.id.rb_1) {
                    vpContainer.setCurrentItem(0);
                    rlNamePlugPanel.setVisibility(View.VISIBLE);
                    for (Fragment fragment : fragments) {
                        ((InnerWorkFormFragment) fragment).closePopWindow();
                    }
                } else if (i == R.id.rb_2) {
                    vpContainer.setCurrentItem(1);
                    rlNamePlugPanel.setVisibility(View.GONE);
                    for (Fragment fragment : fragments) {
                        ((InnerWorkFormFragment) fragment).closePopWindow();
                    }

                }
            }
        });
        userInfo = LoginUtil.getUserInfo(getActivity());
        ivImage = (ImageView) view.findViewById(R.id.iv_image);
        tvNameImg = (TextView) view.findViewById(R.id.tv_name_img);
        rlNamePlugPanel = view.findViewById(R.id.rl_name_plug_panel);
        ivPlusUnit = view.findViewById(R.id.iv_plus_unit);

        // Inside BaseMainActivity the back control is hidden. In any other host it shows and
        // finishes that activity.
        if (getActivity() instanceof BaseMainActivity) {
            view.findViewById(R.id.ll_back).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.ll_back).setVisibility(View.VISIBLE);
        }

        view.findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image and the text badge both open the staff picker with the current picks.
                SelectStaffJumpUtil.modularJump(getActivity(), "modify_work_form_staff", selectIds);
            }
        });
        tvNameImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectStaffJumpUtil.modularJump(getActivity(), "modify_work_form_staff", selectIds);
            }
        });
        ivPlusUnit.setVisibility(View.VISIBLE);
        // follow_list is empty at this point, so the first draw shows the team label.
        setAvatar();
    }

    public static void startActivity(Context context) {
        // Opens AllWorkFormV2Activity rather than this fragment itself.
        Intent intent = new Intent(context, AllWorkFormV2Activity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, not with the view, so the subscription covers the fragment's
        // whole life until onDestroy removes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        weakDataHolder = null;
        EventBus.getDefault().unregister(this);
    }

    private WeakDataHolder weakDataHolder;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectSite(SiteSelectEvent event) {
        if (event != null && event.getFlag().equals(PAGE_WORK_FORM)) {
            ProjectInfoBean siteBean = event.getSiteBean();
            // The chosen site's id and name seed the create screen.
            CreateWorkFormActivity.startActivity(getActivity(), siteBean.getId(), siteBean.getName(), "", false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode selects the branch; requestCode is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 66) {
            // Reloads the visible page from the top with the current id list after a one-second
            // delay.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    InnerWorkFormFragment fragment = (InnerWorkFormFragment) fragments[vpContainer.getCurrentItem()];
                    fragment.setUsersList(usersList);
                    fragment.fetchData(SwipyRefreshLayoutDirection.TOP);
                }
            }, 1000);
        } else if (resultCode == 67) {
            if (data != null) {
                // The site is read as a Serializable extra stored under the key "67".
                ProjectInfoBean bean = (ProjectInfoBean) data.getSerializableExtra(String.valueOf(67));
                CreateWorkFormActivity.startActivity(getActivity(), bean.getId(), bean.getName(), "", false);
            }
        } else if (resultCode == Constants.RESULT_SELECT_PERSON) {
            // Replaces all three lists with the picker's list from WeakDataHolder under
            // "select_staff". For example, picking one user with no small avatar and the nickname
            // "Li" shows "L".
            selectIds.clear();
            List<UserBean> userIds = (ArrayList<UserBean>) weakDataHolder.getData("select_staff");
            follow_list.clear();
            follow_list.addAll(userIds);
            setAvatar();
            usersList.clear();
            for (UserBean item : (ArrayList<UserBean>) userIds) {
                usersList.add(item.getUser_id());
                selectIds.add(item);
            }
            // Only the visible page receives the new ids and reloads.
            InnerWorkFormFragment fragment = (InnerWorkFormFragment) fragments[vpContainer.getCurrentItem()];
            fragment.setUsersList(usersList);
            fragment.fetchData(SwipyRefreshLayoutDirection.TOP);
        }
    }

    private void setAvatar() {
        // 5dp in pixels, the horizontal padding of the count and team badges.
        int left = DensityUtil.dp2px(getActivity(), 5);
        if (null != follow_list && follow_list.size() > 0) {      //关注用户
            // Several picks show a count; five users give "5人".
            if (follow_list.size() > 1) {
                ivImage.setVisibility(View.GONE);
                tvNameImg.setVisibility(View.VISIBLE);
                tvNameImg.setBackgroundResource(R.drawable.shape_stoke_muti_user_13dp);
                tvNameImg.setPadding(left, 0, left, 0);
                tvNameImg.setText(follow_list.size() + "人");
            } else {
                UserBean user = follow_list.get(0);
                // With no small avatar URL, the badge falls back to the nickname's first
                // character, or an empty text.
                if (TextUtils.isEmpty(user.getAvatar_url_small())) {
                    ivImage.setVisibility(View.GONE);
                    tvNameImg.setVisibility(View.VISIBLE);
                    tvNameImg.setBackgroundResource(R.drawable.shape_stoke_primary_13dp);
                    tvNameImg.setPadding(0, 0, 0, 0);
                    tvNameImg.setText(!TextUtils.isEmpty(user.getNickname()) ? user.getNickname().substring(0, 1) : "");
                } else {
                    ivImage.setVisibility(View.VISIBLE);
                    tvNameImg.setVisibility(View.GONE);
                    ImageManager.getInstance().showImage(getActivity(), user.getAvatar_url_small(), ivImage);
                }
            }
        } else {
            // With no picks, the badge shows the team label.
            ivImage.setVisibility(View.GONE);
            tvNameImg.setVisibility(View.VISIBLE);
            tvNameImg.setBackgroundResource(R.drawable.shape_stoke_muti_user_13dp);
            tvNameImg.setPadding(left, 0, left, 0);
            tvNameImg.setText("团队");
        }
    }

    @Override
    public String getPageId() {
        return "page_sheet_all_user";
    }
}
