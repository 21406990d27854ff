/*
 * Drives the install-condition report screen. initView reads arguments into the view model's
 * request map and builds the header, the two type tabs, the selectable S order list, the submit
 * button, the reason row and the standard-image carousel, then posts the first list fetch. The
 * type code sType is shared state: a tab change rewrites it, rebuilds the carousel and refetches,
 * and submitData sends it. Lists arrive through woodSLiveData. Photos reach the grid through
 * onActivityResult and through an EventBus event, with the fragment registered in onCreate and
 * released in onDestroy.
 */
package com.lorlaren.common_code.pages.scm.wood.pre_require;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.pages.banner.holder.CBViewHolderCreator;
import com.raltetor.base.common.pages.banner.listener.OnItemClickListener;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.databinding.FragmentPreRequireAddBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.RvHorizontalOrderTabAdapter;
import com.lorlaren.common_code.pages.scm.wood.adapter.PreSOrderAdapter;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodPreSBean;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.widget.HorizonOrderTab;
import com.lorlaren.common_code.widget.banner.BannerItemBean;
import com.lorlaren.common_code.widget.banner.NetworkImageSpaceView;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PreRequireAddFragment extends AppBaseFragmentX<FragmentPreRequireAddBinding, PreRequireAddViewModel> {



    /**
     * Created in initListView and handed to the adapter. The woodSLiveData observer fills in its
     * image, subtitle and height only when a list comes back null or empty.
     */
    private EmptyView emptyView;

    private String csr_customer_id;

    /**
     * Optional text from the arguments. initWarningInfo shows the reason row only when it is
     * non-empty, so both null and "" hide it.
     */
    private String reason;

    /**
     * Starts at "2", the id of the first tab built in initTopRv, so the first fetch and the
     * carousel use that tab's type. Each tab click overwrites it.
     */
    private String sType = "2";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pre_require_add;
    }

    @Override
    protected void initView(View view) {
        // Order matters: initParams fills the request map before firstFetch sends it, and
        // initListView creates listAdapter and emptyView before the posted fetch can feed the
        // observer.
        initParams();
        initHeadView();
        initTopRv();
        initListView();
        initAddButton();
        initWarningInfo();
        setStandardBanner();
        firstFetch();
    }

    /**
     * Rebuilds the carousel pages from getInstallStandard(sType) and is called again on each tab
     * change. The indicator and 3000 ms auto-turning are set only when there is more than one
     * image. Type "2" gives two images and gets them; type "1" gives one and does not.
     */
    private void setStandardBanner() {

        List<BannerItemBean> bannerItemBeans = getInstallStandard(sType);
        binding.convenientBanner.setPages(new CBViewHolderCreator<NetworkImageSpaceView>() {
            @Override
            public NetworkImageSpaceView createHolder() {
                return new NetworkImageSpaceView(0, DensityUtil.dp2px(getContext(), 10), 5);
            }
        }, bannerItemBeans)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // 防止重复点击
                        if (AppUtils.fastClickCheck()) {
                            PhotoPageActivity.startActivity(getContext(), bannerItemBeans.get(position).getPic());
                        }

                    }
                })
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
        // 设置指示器
        if (bannerItemBeans.size() > 1) {
            // Only the APP_NAME_XY build calls setBanner and uses rectangle dots; any other app
            // name gets the round gray and blue dots.
            if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
                binding.convenientBanner.setBanner();
                binding.convenientBanner.setPageIndicator(new int[]{R.drawable
                        .shape_dot_rectangle_gray, R.drawable.shape_dot_rectangle_blue});
            } else {
                binding.convenientBanner.setPageIndicator(new int[]{R.drawable
                        .shape_dot_gray, R.drawable.shape_dot_blue});
            }


            // 设置自动翻页
            binding.convenientBanner.startTurning(3000);
        }

    }

    private void initWarningInfo() {
        if(!TextUtils.isEmpty(reason)){
            binding.llReason.setVisibility(View.VISIBLE);
            binding.tvReason.setText(reason);
        }else {
            binding.llReason.setVisibility(View.GONE);
        }
    }

    private void initAddButton() {
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
    }

    /**
     * Checks first that at least one S order is selected, then that at least one photo is present.
     * Each failure shows a toast and returns before azReportParam is touched. Otherwise it writes
     * the attachments, customer id, selected ids and sType into the view model's shared
     * azReportParam and starts the submit.
     */
    private void submitData() {
        if(listAdapter.getSelectIds().size()==0){
            ToastView.showAutoDismiss(mContext,"请选择S单");
            return;
        }
        if(binding.gvPhotos.getPicsSize()==0){
            ToastView.showAutoDismiss(mContext,"请上传图片");
            return;
        }
        viewModel.azReportParam.setAttachment(binding.gvPhotos.getPicsResId());
        viewModel.azReportParam.setCsr_customer_id(csr_customer_id+"");
        viewModel.azReportParam.setItem_ids(listAdapter.getSelectIds());
        viewModel.azReportParam.setS_type(sType);
        viewModel.submitWoodAzReport();
    }

    @Override
    protected void initViewObservable() {
        viewModel.woodSLiveData.observe(this, new Observer<List<WoodPreSBean>>() {
            @Override
            public void onChanged(List<WoodPreSBean> woodPreSBeans) {
                // Both branches pass the result to setNewData, so old rows are replaced even by an
                // empty result. The empty branch also sets emptyView's image, subtitle and a max
                // height of 150.
                if (woodPreSBeans == null || woodPreSBeans.size() <= 0) {
                    listAdapter.setNewData(woodPreSBeans);
                    emptyView.setEmptyViewImageResource(R.mipmap.icon_no_task);
                    emptyView.setEmptyViewSubTitle("没有可提报的S单");
                    emptyView.setEmptyMaxHeight(150);
                } else {
                    listAdapter.setNewData(woodPreSBeans);
                }
            }
        });
    }




    private void firstFetch() {
        // View.post defers the first getAzSOrderList to a later turn of the UI thread's queue,
        // after initView has returned.
        binding.headView.post(new Runnable() {
            @Override
            public void run() {
                viewModel.getAzSOrderList();
            }
        });
    }



    PreSOrderAdapter listAdapter;


    /**
     * Maps a type code to its standard images: "1" yields one, "2" yields two, and any other code
     * yields an empty list, so no indicator or auto-turning is set.
     */
    private List<BannerItemBean> getInstallStandard(String sType) {
        List<BannerItemBean> list = new ArrayList<>();
        switch (sType) {
            //内门
            case "1":
                {
                    BannerItemBean bannerItemBean = new BannerItemBean();
                    bannerItemBean.setPic("https://i.carimg.com/zf/0/170/608/685/000/1685608170/1685608170bwLi7d.png");
                    list.add(bannerItemBean);
                }
                break;
            //橱柜
            case "2":
                {
                    BannerItemBean bannerItemBean = new BannerItemBean();
                    bannerItemBean.setPic("https://i.carimg.com/zf/0/170/608/685/000/1685608170/16856081707FpPWB.png");
                    list.add(bannerItemBean);

                    BannerItemBean secondBannerItemBean = new BannerItemBean();
                    secondBannerItemBean.setPic("https://i.carimg.com/zf/0/170/608/685/000/1685608170/16856081708dnkiN.png");
                    list.add(secondBannerItemBean);
                }
                break;
        }
        return list;
    }


    private void initListView() {
        binding.recyclerView.setBackgroundResource(R.color.color_F4F4F4);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new PreSOrderAdapter();
        binding.recyclerView.setAdapter(listAdapter);
        // 没有任务的样式
        this.emptyView = new EmptyView(mContext);
        listAdapter.setEmptyView(emptyView);
        listAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter
                                                                   adapter, View view, int position) {
                // Flips the tapped row's flag in place and redraws the whole list. Any number of
                // rows can be selected at once, and submitData later collects them through
                // getSelectIds.
                WoodPreSBean woodPreSBean = listAdapter.getData().get(position);
                woodPreSBean.setSelect(!woodPreSBean.isSelect());
                listAdapter.notifyDataSetChanged();

            }
        });


    }

    private void initTopRv() {
        binding.horizonRvView.setOnItemSelectListener(new HorizonOrderTab.OnItemSelectListener() {
            @Override
            public void conItemCilck(RvHorizontalOrderTabAdapter adapter, int position) {
                // sType is set before setStandardBanner so the carousel shows the new type. The
                // request map gets the same id before the refetch, which keeps the list, the
                // carousel and a later submit in step.
                sType = adapter.getData().get(position).getId();
                setStandardBanner();
                viewModel.requestParams.put("s_type", adapter.getData().get(position).getId());
                viewModel.getAzSOrderList();
            }
        });
        // Tab ids must match the cases in getInstallStandard; an id other than "1" or "2" would
        // leave the carousel empty.
        List<Item> list = new ArrayList<>();


        Item cupboardTab = new Item();
        cupboardTab.setName("定制柜");
        cupboardTab.setId("2");
        list.add(cupboardTab);

        Item doorTab = new Item();
        doorTab.setName("内门");
        doorTab.setId("1");
        list.add(doorTab);

        binding.horizonRvView.setNewData(list);

    }

    private void initHeadView() {
        binding.headView.setTitle("安装条件提报");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is null when the fragment is detached, hence the check before
                // finish.
                if(getActivity()!=null){
                    getActivity().finish();
                }
            }
        });

        binding.headView.setRightTextNoBg("提报记录", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> dataMap = new HashMap<>();
                dataMap.put("allUser", "allUser");
                // Opens the report record page through ContainerActivity by its key, passing an
                // allUser entry in the data map.
                ContainerActivity.startActivityWithDataMap(mContext, "app_btn_wood_list_az_report", dataMap);
            }
        });

    }

    /**
     * Registration here pairs with unregister in onDestroy. Without the pair, onSetPhotoEvent
     * never runs, or the bus keeps a reference to this fragment after it is destroyed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册EventBus接收
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消注册EventBus接收
        EventBus.getDefault().unregister(this);
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread, which then touches the
     * photo grid directly.
     */
    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        binding.gvPhotos.setPhoto(event.getSrcPath());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the photo grid, whatever its request code.
        binding.gvPhotos.setActivityResult(requestCode, resultCode, data);
    }

    private void initParams() {
        Bundle arguments = getArguments();
        // csr_customer_id and the starting sType go into the request map only when arguments
        // exist; without them the first fetch goes out lacking both keys.
        if (arguments != null) {
            csr_customer_id = arguments.getString("csr_customer_id");
            reason = arguments.getString("reason");
            viewModel.requestParams.put("csr_customer_id",csr_customer_id+"");
            viewModel.requestParams.put("s_type",sType);
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
