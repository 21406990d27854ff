/*
 * Builds the tabbed screen for one bill. It reads the bill id and two flags from the arguments,
 * sets up the header, and creates one list fragment per entry of tabArr, each given its tab id as
 * "status" and the same "BILL_ID". A HorizonOrderTab and a ViewPager are kept in step both ways: a
 * tab click sets the pager page, and a page change moves the tab highlight. Nothing from the view
 * model is observed.
 */
package com.lorlaren.common_code.pages.scm.collaborative;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.FragmentDecEntCollaboraPriceManageBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.collaborative.viewmodel.DecorationEnterpriseCollaboraPriceManageViewModel;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.RvHorizontalOrderTabAdapter;
import com.lorlaren.common_code.widget.HorizonOrderTab;

import java.util.ArrayList;
import java.util.List;

/**
 * 协同报价 of one quote bill on the company side: one list per state on tabs. Arguments "BILL_ID",
 * "is_publish" and "only_read_flag"; a published, editable bill may start a new request (发起询价).
 */
public class DecorationEnterpriseCollaboraPriceManageFragment extends AppBaseFragmentX<FragmentDecEntCollaboraPriceManageBinding, DecorationEnterpriseCollaboraPriceManageViewModel> {

    /**
     * Both arrays need the same length, because the loop below indexes tabIdArr with each position
     * of tabArr; a shorter tabIdArr would throw ArrayIndexOutOfBoundsException.
     */
    private final String[] tabArr = {"全部", "未报价", "已报价", "已采纳", "已驳回", "已过期", "已取消"};
    /**
     * Matched by index with tabArr; the empty id means no state filter.
     */
    private final String[] tabIdArr = {"", "1", "2", "3", "4", "5", "6"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dec_ent_collabora_price_manage;
    }

    @Override
    protected void initView(View rootView) {
        Bundle arguments = getArguments();
        // Without arguments billId stays null, and that null goes into each tab's Bundle and to
        // the new-request activity.
        final String billId = arguments == null ? null : arguments.getString("BILL_ID");
        // Both flags default to false, so with no arguments the header shows only the back button.
        boolean isPublish = arguments != null && arguments.getBoolean("is_publish", false);
        boolean onlyRead = arguments != null && arguments.getBoolean("only_read_flag", false);

        HeadView headView = (HeadView) rootView.findViewById(R.id.head_view);
        headView.setTitle("协同报价");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
        // For example, is_publish true with only_read_flag true leaves out the right button, as
        // does is_publish false with any only_read_flag.
        if (isPublish && !onlyRead) {
            headView.setRightText("发起询价", new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    AddDecorationEnterpriseCollaborationPriceActivity.startActivity(mContext, billId);
                }
            });
        }

        // All seven list fragments are created up front and held in this array; the pager adapter
        // hands them out by position instead of building them on demand.
        final Fragment[] fragments = new Fragment[tabArr.length];
        List<Item> itemList = new ArrayList<>();
        for (int i = 0; i < tabArr.length; i++) {
            // Each Item pairs the status id with its title, so tab position i and pager page i
            // refer to the same state.
            itemList.add(new Item(tabIdArr[i], tabArr[i]));
            DecorationEnterpriseCollaboraPriceListFragment fragment = new DecorationEnterpriseCollaboraPriceListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("status", tabIdArr[i]);
            bundle.putString("BILL_ID", billId);
            fragment.setArguments(bundle);
            fragments[i] = fragment;
        }
        final HorizonOrderTab horizonRvView = (HorizonOrderTab) rootView.findViewById(R.id.horizon_rv_view);
        final ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        horizonRvView.setNewData(itemList);
        horizonRvView.setOnItemSelectListener(new HorizonOrderTab.OnItemSelectListener() {
            @Override
            public void conItemCilck(RvHorizontalOrderTabAdapter adapter, int position) {
                viewPager.setCurrentItem(position);
            }
        });
        // The child fragment manager ties the pages to this fragment; FragmentPagerAdapter asks
        // getItem only for a page that manager does not already hold.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This keeps the tab highlight on the swiped-to page; the tab listener above
                // handles the other direction.
                horizonRvView.setPosition(position);
            }
        });
    }

    @Override
    protected void initViewObservable() {
    }

    @Override
    public String getPageId() {
        return null;
    }
}
