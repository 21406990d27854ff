/*
 * Second step of a settlement application: the static launcher packs the company, the chosen bill
 * ids, the amount and the step-one result into the intent. initView copies them into the view
 * model's submit parameters, and the submit button adds the remark and the grid's pictures before
 * calling the view model. Pictures reach the grid either through EventBus events from the
 * watermark camera or through onActivityResult, so the page stays registered with EventBus for its
 * whole life. When the view model publishes a submit result, the page opens ApplyResultActivity
 * with that result's code and id and closes.
 */
package com.lorlaren.common_code.pages.supplier.settlement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.SubmitApplyOneResultBean;
import com.lorlaren.common_code.callback.OnSetVideoEvent;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.databinding.ActivityApplyTwoStepBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Settlement application, step two: shows the amount chosen in step one and takes a remark and
 * pictures before the application is submitted; the result page follows.
 */
public class ApplyTwoStepActivity extends AppBaseVMActivity<ActivityApplyTwoStepBinding, ApplyTwoStepViewModel> {

    /**
     * Non-empty only when an existing settlement is applied for again; it then decides both the
     * settlement id that is sent and which submit endpoint the view model uses.
     */
    private String settlement_id;

    /**
     * The step-one result travels as JSON.
     */
    public static void startActivity(Context context, String company_id, ArrayList<String> ids, String amount,
                                     SubmitApplyOneResultBean stepOneResult, String settlement_id) {
        Intent intent = new Intent(context, ApplyTwoStepActivity.class);
        intent.putExtra("company_id", company_id);
        intent.putStringArrayListExtra("ids", ids);
        intent.putExtra("amount", amount);
        intent.putExtra("step_one_result", JsonConverter.toJsonString(stepOneResult));
        intent.putExtra("settlement_id", settlement_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_two_step;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the activity's lifetime so that photo and video events from the camera
        // reach the grid; onDestroy unregisters to match.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        settlement_id = intent.getStringExtra("settlement_id");
        SubmitApplyOneResultBean stepOneResult = JsonConverter.parseObjectFromJsonString(intent.getStringExtra("step_one_result"), SubmitApplyOneResultBean.class);
        viewModel.submitApplyTwoParam.setCompany_id(intent.getStringExtra("company_id"));
        viewModel.submitApplyTwoParam.setIds(intent.getStringArrayListExtra("ids"));
        // A new application goes on under the settlement that step one opened.
        if (!TextUtils.isEmpty(settlement_id)) {
            // A passed settlement_id takes precedence over the step-one result's id; when both are
            // missing, no settlement id is set.
            viewModel.submitApplyTwoParam.setSettlement_id(settlement_id);
        } else if (stepOneResult != null) {
            viewModel.submitApplyTwoParam.setSettlement_id(stepOneResult.getId());
        }
        binding.tvAmount.setText(intent.getStringExtra("amount"));
        binding.flowTagLayout.setVisibility(View.GONE);

        binding.headView.setTitle("申请结算");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.wjBlueButton.setText("提交申请");
        binding.wjBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remark and picture ids are read when the button is tapped, so text and
                // pictures added after initView are included; each tap overwrites them in the
                // shared parameter object.
                viewModel.submitApplyTwoParam.setRemark(binding.etRemark.getText().toString());
                viewModel.submitApplyTwoParam.setRes_ids(binding.gvPhotos.getPicsResId());
                // True exactly when a settlement_id came in, which routes the request to the
                // re-apply endpoint.
                viewModel.submitApplyStepTwo(!TextUtils.isEmpty(settlement_id));
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.submitLiveData.observe(this, new Observer<SubmitApplyOneResultBean>() {
            @Override
            public void onChanged(SubmitApplyOneResultBean bean) {
                // Fires only after a successful response, since the view model posts to
                // submitLiveData only in that case; finishing keeps back from returning to the
                // submitted form.
                ApplyResultActivity.startActivity(ApplyTwoStepActivity.this, bean.getCode(), bean.getId());
                finish();
            }
        });
    }

    /**
     * Posted by the watermark camera after a photo is taken; the grid adds the photo by the
     * event's source path.
     */
    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        binding.gvPhotos.setPhoto(event.getSrcPath());
    }

    /**
     * A video recorded in the camera goes into the same grid.
     */
    @Subscribe
    public void onSetVideoEvent(OnSetVideoEvent event) {
        binding.gvPhotos.setVideo(event.getVideoItem(), false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the photo grid can handle the results meant for it; the activity itself
        // checks no request code.
        binding.gvPhotos.setActivityResult(requestCode, resultCode, data);
    }
}
