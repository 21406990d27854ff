/*
 * Shows a screen with two tabs of work-form lists, each an InnerWorkFormFragment in a ViewPager
 * that stays in step with a RadioGroup, plus a badge for filtering by staff. Tapping the badge
 * opens the staff picker with the current picks. When a result comes back, onActivityResult reads
 * the picks from the shared WeakDataHolder, rebuilds the three selection lists, redraws the badge
 * through setAvatar and reloads the visible page. A matching SiteSelectEvent, or result 67, opens
 * CreateWorkFormActivity for the chosen site. The back key first closes any popup on the current
 * page before leaving.
 */
package com.lorlaren.common_code.pages.workform.allworkform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.lorlaren.common_code.pages.AppBaseActivity;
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

public class AllWorkFormActivity extends AppBaseActivity {

    private RadioGroup rgTab;
    private ViewPager vpContainer;
    /**
     * Both inner pages. The adapter, the tab listener, the back key and the result handling all
     * use these same instances; index 0 is the first tab and index 1 the second.
     */
    private Fragment[] fragments;
    private FragmentPagerAdapter fragmentPagerAdapter;

    private ImageView ivImage;
    private TextView tvNameImg;
    private View rlNamePlugPanel;
    private View ivPlusUnit;
    private User userInfo;
    /**
     * Staff currently picked as the filter. setAvatar draws the badge from its size and first
     * entry, and shows the team label when it is empty.
     */
    private List<UserBean> follow_list = new ArrayList<>();
    /**
     * The same picks as follow_list, passed to the staff picker on every badge tap.
     */
    private List<UserBean> selectIds;
    /**
     * User ids of the picks, handed to the visible page before each reload.
     */
    private List<String> usersList = new ArrayList<>();

    /**
     * Only SiteSelectEvents carrying this flag start a work form here; events with any other flag
     * are ignored.
     */
    private static final String PAGE_WORK_FORM = "all_work_form";
    @Override
    public String getPageId() {
        return "page_sheet_all_user";
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AllWorkFormActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_workform_activity);
        initView();
        // The subscription lasts until onDestroy, where it is removed; without that, the bus would
        // keep this activity reachable.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onActivityResult reads this holder, so it is only valid between initView and destroy.
        weakDataHolder = null;
        EventBus.getDefault().unregister(this);
    }

    private WeakDataHolder weakDataHolder;

    protected void initView() {
        weakDataHolder = WeakDataHolder.getInstance();
        selectIds = new ArrayList<>();

        rgTab = (RadioGroup) findViewById(R.id.rg_tab);
        vpContainer = (ViewPager) findViewById(R.id.vp_container);

        // The two pages are the same class and differ only by the int argument: 1 for the first
        // tab, 2 for the second.
        InnerWorkFormFragment fragment1 = new InnerWorkFormFragment();
        InnerWorkFormFragment fragment2 = new InnerWorkFormFragment();

        Bundle bundle1 = new Bundle();
        bundle1.putInt("work_from_type", 1);
        fragment1.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("work_from_type", 2);
        fragment2.setArguments(bundle2);

        fragments = new Fragment[]{fragment1, fragment2};

        // getItem returns the prebuilt instances from the array instead of creating pages.
        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        // With only two pages, a limit of 1 keeps the page that is off screen alive, so switching
        // tabs does not rebuild it.
        vpContainer.setOffscreenPageLimit(1);
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe checks the radio child at the same index, which fires the tab listener
                // below; this depends on the group's children being in page order.
                rgTab.check(rgTab.getChildAt(position).getId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // rb_1 maps to page 0 and shows the staff badge panel; rb_2 maps to page 1 and
                // hides it. Both close any popup on either page. rlNamePlugPanel is assigned
                // further down in initView, so this listener must not fire before initView ends.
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
        userInfo = LoginUtil.getUserInfo(this);
        ivImage = (ImageView) findViewById(R.id.iv_image);
        tvNameImg = (TextView) findViewById(R.id.tv_name_img);
        rlNamePlugPanel = findViewById(R.id.rl_name_plug_panel);
        ivPlusUnit = findViewById(R.id.iv_plus_unit);

        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The avatar image and the text badge both open the staff picker with the current picks.
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectStaffJumpUtil.modularJump(AllWorkFormActivity.this, "modify_work_form_staff", selectIds);
            }
        });
        tvNameImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectStaffJumpUtil.modularJump(AllWorkFormActivity.this, "modify_work_form_staff", selectIds);
            }
        });
        ivPlusUnit.setVisibility(View.VISIBLE);
        // follow_list is still empty at this point, so the first draw shows the team label.
        setAvatar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectSite(SiteSelectEvent event) {
        if(event!=null && event.getFlag().equals(PAGE_WORK_FORM)) {
            ProjectInfoBean siteBean = event.getSiteBean();
            // The chosen site's id and name seed the create screen.
            CreateWorkFormActivity.startActivity(this,siteBean.getId() , siteBean.getName(),"",false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by resultCode alone; requestCode is never checked.
        if (resultCode == 66) {
            // Reloads the visible page from the top with the current id list, one second later.
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    InnerWorkFormFragment fragment = (InnerWorkFormFragment) fragments[vpContainer.getCurrentItem()];
                    fragment.setUsersList(usersList);
                    fragment.fetchData(SwipyRefreshLayoutDirection.TOP);
                }
            }, 1000);
        } else if (resultCode == 67) {
            if (data != null) {
                // The site comes back as a Serializable extra whose key is the string "67", the
                // same as the result code.
                ProjectInfoBean bean = (ProjectInfoBean) data.getSerializableExtra(String.valueOf(67));
                CreateWorkFormActivity.startActivity(this, bean.getId(), bean.getName(), "",false);
            }
        } else if(resultCode == Constants.RESULT_SELECT_PERSON){
            // Rebuilds all three lists from the picker's list stored under "select_staff":
            // follow_list for the badge, usersList of user ids for the query, and selectIds for
            // the next picker call. For example, picking two users shows "2人" and gives usersList
            // their two ids.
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
            // Only the visible page gets the new id list and reloads from the top.
            InnerWorkFormFragment fragment = (InnerWorkFormFragment) fragments[vpContainer.getCurrentItem()];
            fragment.setUsersList(usersList);
            fragment.fetchData(SwipyRefreshLayoutDirection.TOP);
        }
    }

    private void setAvatar() {
        // 5dp in pixels, used as horizontal padding on the count and team badges.
        int left = DensityUtil.dp2px(this, 5);
        if (null != follow_list && follow_list.size() > 0) {      //关注用户
            // Two or more picks show a count; three users give "3人".
            if(follow_list.size() > 1){
                ivImage.setVisibility(View.GONE);
                tvNameImg.setVisibility(View.VISIBLE);
                tvNameImg.setBackgroundResource(R.drawable.shape_stoke_muti_user_13dp);
                tvNameImg.setPadding(left,0,left,0);
                tvNameImg.setText(follow_list.size()+"人");
            }else{
                UserBean user = follow_list.get(0);
                // With no small avatar URL, the badge shows the first character of the nickname,
                // or an empty text if there is no nickname.
                if (TextUtils.isEmpty(user.getAvatar_url_small())) {
                    ivImage.setVisibility(View.GONE);
                    tvNameImg.setVisibility(View.VISIBLE);
                    tvNameImg.setBackgroundResource(R.drawable.shape_stoke_primary_13dp);
                    tvNameImg.setPadding(0,0,0,0);
                    tvNameImg.setText(!TextUtils.isEmpty(user.getNickname()) ? user.getNickname().substring(0, 1) : "");
                } else {
                    ivImage.setVisibility(View.VISIBLE);
                    tvNameImg.setVisibility(View.GONE);
                    ImageManager.getInstance().showImage(this, user.getAvatar_url_small(), ivImage);
                }
            }
        } else {
            ivImage.setVisibility(View.GONE);
            tvNameImg.setVisibility(View.VISIBLE);
            tvNameImg.setBackgroundResource(R.drawable.shape_stoke_muti_user_13dp);
            tvNameImg.setPadding(left,0,left,0);
            tvNameImg.setText("团队");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first asks the visible page to close its popup.
        if (keyCode == KeyEvent.KEYCODE_BACK && fragments != null && fragments.length > 0) {
            boolean flag = ((InnerWorkFormFragment) fragments[vpContainer.getCurrentItem()]).closePopWindow();
            // true means a popup was just closed. Returning false without calling super skips the
            // default back handling, so the screen stays open.
            if (flag)
                return false;
            else
                return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
