/*
 * Shows the screen that submits a result for the record whose fid comes in the fragment arguments,
 * sending the chosen photos' file paths with it. init pushes fid into CloseOrFixedViewModel and
 * observes its finish flag so it can close the host activity. The header's right text collects
 * each picture's file path into a JSON array string and passes it to submit. The image grid
 * receives pictures from onActivityResult and from a subscribed OnSetWaterPhotoEvent.
 */
package com.lorlaren.common_code.pages.aftersale.addresult.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.databinding.CloseOrFixedFragmentBinding;
import com.lorlaren.common_code.pages.aftersale.addresult.viewmodel.CloseOrFixedViewModel;
import com.lorlaren.common_code.pages.aftersale.common.OnSingleClickListener;
import com.lorlaren.common_code.pages.aftersale.common.base.BaseViewModelFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 保修结案
 */
public class CloseOrFixedFragment extends BaseViewModelFragment<CloseOrFixedFragmentBinding, CloseOrFixedViewModel> {

    private static final String TAG = "CloseOrFixedFragment";

    public static final String ARG_FID = "fid";
    /**
     * Keeps "0" only when the fragment has no arguments bundle.
     */
    String fid = "0";

    public static CloseOrFixedFragment newInstance(String fid) {
        CloseOrFixedFragment fragment = new CloseOrFixedFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FID, fid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.close_or_fixed_fragment;
    }

    @Override
    public void init() {

        getFragmentArguments();
        addFinishListener();

        binding.headView.setRightTextColorNoBg(R.color.colorPrimary);
        binding.headView.setRightTextNoBg("确定", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // A null list leaves pics empty, so an empty list is serialized instead of a null.
                List<UploadPhotoBean> picsList = binding.aigbImg.getPicsList();
                List<String> pics = new ArrayList<>();
                if(picsList!=null){
                    for (int i = 0; i<picsList.size();i++){
                        pics.add(picsList.get(i).getFile_path());
                    }
                }
                // Only file paths are sent; for example, two photos give a JSON array holding
                // their two paths.
                String picsObj = JsonConverter.toJsonString(pics);
                Log.i(TAG, "onSingleClick: " + picsObj);
                // The fast-click check guards only the submit; the path list is still built and
                // logged on every click.
                if(AppUtils.fastClickCheck()) {
                    viewModel.submit(picsObj);
                }
            }
        });

    }

    private void getFragmentArguments() {
        if (getArguments() != null) {
            fid = getArguments().getString(ARG_FID);
        }
        // Sets fid before any submit can run, because submit reads it from the view model.
        viewModel.getFid().setValue(fid);
    }

    private void addFinishListener() {
        viewModel.getFinish().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finish) {
                // Only true closes the activity; other values leave the screen open.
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

    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        // 图片选择器 回调设置的view
        binding.aigbImg.setPhoto(event.getSrcPath());
    }


    /**
     * Builds the same path list as the header button but skips the fast-click check and uses
     * OnSingleClickListener on the given view instead.
     */
    private void clickSubmit(View view) {
        view.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                List<UploadPhotoBean> picsList = binding.aigbImg.getPicsList();
                List<String> pics = new ArrayList<>();
                if(picsList!=null){
                    for (int i = 0; i<picsList.size();i++){
                        pics.add(picsList.get(i).getFile_path());
                    }
                }
                String picsObj = JsonConverter.toJsonString(pics);
                Log.i(TAG, "onSingleClick: " + picsObj);
                viewModel.submit(picsObj);

            }
        });
    }


}
