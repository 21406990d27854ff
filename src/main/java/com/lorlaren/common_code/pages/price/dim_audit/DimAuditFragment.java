/*
 * Runs a submit-for-review form. The user picks a tab, chooses one row from that tab's list,
 * attaches photos and a remark, and presses the bottom button. The tab's type, the selected row's
 * idx, the attachments and the remark are written into the view model's shared request object, and
 * then saveDimAudit is called. The result comes back through saveDimLiveData, and the type still
 * held in the request decides whether the page closes or a state update follows. Photo and video
 * picks arrive through EventBus and activity results and are forwarded to the photo grid.
 */
package com.lorlaren.common_code.pages.price.dim_audit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.callback.OnSetVideoEvent;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.databinding.FragmentDimAuditBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.price.adapter.DimAuditReviewItemAdapter;
import com.lorlaren.common_code.pages.price.bean.DimAuditDrawingReviewItem;
import com.lorlaren.common_code.pages.price.bean.SaveDimAuditRequestParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DimAuditFragment extends AppBaseFragmentX<FragmentDimAuditBinding, DimAuditViewModel> {
    /**
     * Read from the BILL_ID argument and left null when no arguments were passed. It is reused
     * after a successful type 1 save for the state update.
     */
    private String bill_id;
    private DimAuditReviewItemAdapter itemAdapter;
    /**
     * Rows shown for tab type 0, built in initList with idx "1" to "4". setItems swaps the adapter
     * between this list and fengxianList.
     */
    private List<DimAuditDrawingReviewItem> quananList = new ArrayList<>();
    private List<DimAuditDrawingReviewItem> fengxianList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dim_audit;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initView(View rootView) {
        // The order matters: initList must run before setItems(0) and before any tab click, since
        // setItems needs itemAdapter and both row lists. initParams must run before any submit so
        // the request carries the bill id.
        initHead();
        initParams();
        initList();
        initTopTag();
        initBottomBtnClick();
        // Limits the grid to photos only, with at most nine images.
        binding.gvPhotos.setSupportVideo(false);
        binding.gvPhotos.setOffset(30);
        binding.gvPhotos.setMaximage(9);

        // Starts on tab type 0 with nothing selected, so the request type matches the list shown
        // first.
        setItems(0);

    }

    private void initBottomBtnClick() {
        binding.wjBottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing while no row is selected. Right after a tab switch, select_pos
                // is -111, so checkParams returns false and nothing is sent.
                if (checkParams()) {
                    // The type stored by setItems decides which field gets the row's idx. Tapping
                    // the third row of quananList sends decoration_state "3", while the same row
                    // in fengxianList sends exception_item "3".
                    if (viewModel.saveDimAuditRequestParams.getType() == 0) {
                        viewModel.saveDimAuditRequestParams.setDecoration_state(itemAdapter.getItem(itemAdapter.getSelect_pos()).getIdx());
                    } else {
                        viewModel.saveDimAuditRequestParams.setException_item(itemAdapter.getItem(itemAdapter.getSelect_pos()).getIdx());
                    }
                    // Each picked photo becomes one attachment with its file id, name and type. An
                    // empty grid gives an empty list here, not null.
                    List<SaveDimAuditRequestParams.AttachmentsBean> list = new ArrayList<>();
                    for (UploadPhotoBean item : binding.gvPhotos.getPicsList()) {
                        SaveDimAuditRequestParams.AttachmentsBean bean = new SaveDimAuditRequestParams.AttachmentsBean();
                        bean.setAtt_id(item.getFile_id());
                        bean.setAtt_name(item.getFile_name());
                        bean.setAtt_type(item.getFile_type());
                        list.add(bean);
                    }
                    viewModel.saveDimAuditRequestParams.setAttachments(list);
                    viewModel.saveDimAuditRequestParams.setRemark(binding.etRemark.getText().toString());
                    // What happens after the save is handled by the saveDimLiveData observer
                    // registered in initViewObservable.
                    viewModel.saveDimAudit();
                }
            }
        });
    }

    private boolean checkParams() {
        // Only a non-negative position, which a row tap sets, counts as a valid choice.
        if (itemAdapter.getSelect_pos() >= 0) {
            return true;
        }
        return false;
    }

    private void initParams() {
        Bundle bundle = getArguments();
        // The bill id is copied into the request once here. Without arguments, both the field and
        // the request's bill id stay unset.
        if (null != bundle) {
            bill_id = bundle.getString("BILL_ID");
            viewModel.saveDimAuditRequestParams.setBill_id(bill_id);
        }
    }

    private void initTopTag() {
        // Each tab relabels the heading and calls setItems, which also clears the current
        // selection.
        binding.rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvStateTxt.setText("装修状态");
                setItems(0);
            }
        });
        binding.rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvStateTxt.setText("异常项目");
                setItems(1);
            }
        });
    }

    private void initList() {
        itemAdapter = new DimAuditReviewItemAdapter();
        binding.rvReviewItem.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the tapped position and redraws every row so the selected one can be
                // shown.
                itemAdapter.setSelect_pos(position);
                itemAdapter.notifyDataSetChanged();
            }
        });

        // The idx values repeat across the two lists, so the request field picked by type, not the
        // idx, tells a quananList choice from a fengxianList choice.
        DimAuditDrawingReviewItem roughItem = new DimAuditDrawingReviewItem();
        roughItem.setIdx("1");
        roughItem.setText("毛坯装修");
        DimAuditDrawingReviewItem redecorationItem = new DimAuditDrawingReviewItem();
        redecorationItem.setIdx("2");
        redecorationItem.setText("二次装修");
        DimAuditDrawingReviewItem partialRenovationItem = new DimAuditDrawingReviewItem();
        partialRenovationItem.setIdx("3");
        partialRenovationItem.setText("局部改造");
        DimAuditDrawingReviewItem finishedRenovationItem = new DimAuditDrawingReviewItem();
        finishedRenovationItem.setIdx("4");
        finishedRenovationItem.setText("精装改造");
        quananList.add(roughItem);
        quananList.add(redecorationItem);
        quananList.add(partialRenovationItem);
        quananList.add(finishedRenovationItem);

        DimAuditDrawingReviewItem productOnlyItem = new DimAuditDrawingReviewItem();
        productOnlyItem.setIdx("1");
        productOnlyItem.setText("签产品无工程");
        DimAuditDrawingReviewItem designOnlyItem = new DimAuditDrawingReviewItem();
        designOnlyItem.setIdx("2");
        designOnlyItem.setText("签设计无工程");
        DimAuditDrawingReviewItem offPlanItem = new DimAuditDrawingReviewItem();
        offPlanItem.setIdx("3");
        offPlanItem.setText("期房工程");
        DimAuditDrawingReviewItem engineeringOnlyItem = new DimAuditDrawingReviewItem();
        engineeringOnlyItem.setIdx("4");
        engineeringOnlyItem.setText("纯工程/回头客");
        fengxianList.add(productOnlyItem);
        fengxianList.add(designOnlyItem);
        fengxianList.add(offPlanItem);
        fengxianList.add(engineeringOnlyItem);
    }

    @Override
    protected void initViewObservable() {
        viewModel.saveDimLiveData.observe(DimAuditFragment.this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                // Runs only after a save that returned the OK code. Type 0 ends the flow with a
                // toast and closes the activity. Type 1 calls submitUpdateState with state "1" and
                // price type "7", whose response opens the site selection screen.
                if (viewModel.saveDimAuditRequestParams.getType() == 0) {
                    ToastView.showAutoDismiss(getActivity(), "提交成功");
                    getActivity().finish();
                } else {
                    viewModel.submitUpdateState(getActivity(), "1", bill_id, "7");
                }
            }
        });
        viewModel.reviewItemsLiveData.observe(this, new Observer<List<DimAuditDrawingReviewItem>>() {
            @Override
            public void onChanged(List<DimAuditDrawingReviewItem> reviewItems) {
                // Replaces the shown rows with server-provided ones whenever reviewItemsLiveData
                // is set. The selected position is not reset here.
                itemAdapter.setNewData(reviewItems);
            }
        });
    }

    private void initHead() {
        binding.headView.setTitle("提交审核");
        binding.headView.setLeftBtn(R.mipmap.arrow_left_black, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }

    private void setItems(int type) {
        // The type is stored first because the submit click and the save observer both read it
        // back later.
        viewModel.saveDimAuditRequestParams.setType(type);
        // a negative position means nothing is selected
        itemAdapter.setSelect_pos(-111);
        // Any type other than 0 shows fengxianList.
        if (type == 0) {
            itemAdapter.setNewData(quananList);
        } else {
            itemAdapter.setNewData(fengxianList);
        }
        itemAdapter.notifyDataSetChanged();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers before super.onCreate and is paired with the unregister in onDestroy, so
        // events reach the fragment between those two calls.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        // Adds the photo at the event's source path to the grid.
        binding.gvPhotos.setPhoto(event.getSrcPath());
    }

    @Subscribe
    public void onSetVideoEvent(OnSetVideoEvent event) {
        binding.gvPhotos.setVideo(event.getVideoItem(), false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to the grid unfiltered, whatever the request code.
        binding.gvPhotos.setActivityResult(requestCode, resultCode, data);
    }
}
