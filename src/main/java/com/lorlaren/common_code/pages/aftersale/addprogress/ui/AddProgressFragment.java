/*
 * Shows the screen that adds a progress entry to the record whose fid comes in the fragment
 * arguments. init copies that fid into AddProgressViewModel and watches the view model's finish
 * flag so it can close the host activity. It also ties the switch to the view model's
 * isGoneToOwner value and makes the header's right text submit the image grid's JSON along with
 * the typed content. Pictures reach the image grid two ways: through onActivityResult and through
 * a subscribed OnSetWaterPhotoEvent.
 */
package com.lorlaren.common_code.pages.aftersale.addprogress.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.databinding.AddProgressFragmentBinding;
import com.lorlaren.common_code.pages.aftersale.addprogress.viewmodel.AddProgressViewModel;
import com.lorlaren.common_code.pages.aftersale.common.base.BaseViewModelFragment;
import com.lorlaren.common_code.widget.SwicthButton;

import org.greenrobot.eventbus.Subscribe;

/**
 * 添加进度
 */
public class AddProgressFragment extends BaseViewModelFragment<AddProgressFragmentBinding, AddProgressViewModel> {


    public static final String TAG = "AddProgressFragment";
    public static final String ARG_FID = "fid";
    /**
     * Keeps "0" only when the fragment has no arguments bundle; this matches the view model's own
     * default fid.
     */
    String fid = "0";

    /**
     * Stores fid in the arguments bundle under ARG_FID, where getFragmentArguments reads it back
     * during init.
     */
    public static AddProgressFragment newInstance(String fid) {
        AddProgressFragment fragment = new AddProgressFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FID, fid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.add_progress_fragment;
    }

    @Override
    public void init() {
        getFragmentArguments();
        addFinishListener();

        // Starts on, matching the view model's isGoneToOwner default of true, so an untouched
        // switch submits is_visible as "0".
        binding.switchWorkOrder.setSwitchButtonState(true);
        binding.switchWorkOrder.setOnChangeStateListener(new SwicthButton.OnChangeStateListener() {
            @Override
            public void change(Boolean isOn) {
                viewModel.getIsGoneToOwner().setValue(isOn);
            }
        });

        binding.headView.setRightTextColorNoBg(R.color.colorPrimary);
        binding.headView.setRightTextNoBg("确定", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // The JSON is read on every click, but it only reaches submitProgress when the
                // fast-click check lets the click through.
                String imgs = binding.aigbImg.getPicsObj();
                if (AppUtils.fastClickCheck()) {
                    viewModel.submitProgress(imgs);
                }
            }
        });
    }

    private void getFragmentArguments() {
        if (getArguments() != null) {
            fid = getArguments().getString(ARG_FID);
        }
        viewModel.getFid().setValue(fid);
    }

    private void addFinishListener() {
        viewModel.getFinish().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finish) {
                // Only true closes the activity; the false that getFinish seeds on creation is
                // delivered on observe and ignored.
                if (finish){
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to the image grid, which decides what to do with it.
        binding.aigbImg.setActivityResult(requestCode, resultCode, data);
    }

    /**
     * Adds the event's source path to the image grid whenever an OnSetWaterPhotoEvent is posted.
     */
    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event){
        binding.aigbImg.setPhoto(event.getSrcPath());
    }




}
