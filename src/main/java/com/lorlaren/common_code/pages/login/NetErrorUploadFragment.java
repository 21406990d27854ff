/*
 * Collects a problem description and photos and hands them to the view model, which does the
 * sending. The photo grid is bound to this fragment so the picker or camera results return here.
 * Watermarked photos arrive as events posted on EventBus, so this fragment must be registered for
 * them.
 */
package com.lorlaren.common_code.pages.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.databinding.FragmentNetErrorUploadBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 问题上报 (settings, "app_error_upload"): a description of a network problem and up to nine photos,
 * sent through NetErrorUploadViewModel.
 */
public class NetErrorUploadFragment extends AppBaseFragmentX<FragmentNetErrorUploadBinding, NetErrorUploadViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_net_error_upload;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration runs from onCreate to onDestroy. Photo events posted while the view is gone
        // would touch binding, which may be unset then.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View view) {
        binding.headView.setTitle("问题上报");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().finish();
            }
        });
        // The grid starts its picker through this fragment. The results come back through
        // onActivityResult below.
        binding.gvPhotos.setFragment(this);
        binding.gvPhotos.setMaximage(9);
        binding.btnBlue.setText("提交");
        binding.btnBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String content = binding.etWorkCreateInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastView.showAutoDismiss(mContext, "请输入问题描述");
            return;
        }
        // Submitting waits until no photo upload is still running, so the attachment list is
        // complete.
        if (binding.gvPhotos.getUpLoadings() > 0) {
            ToastView.showAutoDismiss(mContext, getResources().getString(R.string.photo_uploading));
            return;
        }
        String picsObj = binding.gvPhotos.getPicsObj();
        // No photos, given either as an empty string or as the literal "[]", is sent as an empty
        // attachment.
        viewModel.submitErrorRecord(content, TextUtils.isEmpty(picsObj) || "[]".equals(picsObj) ? "" : picsObj);
    }

    @Override
    protected void initViewObservable() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        binding.gvPhotos.setActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        // Adds the photo whose path comes with the event to the grid.
        binding.gvPhotos.setPhoto(event.getSrcPath());
    }
}
