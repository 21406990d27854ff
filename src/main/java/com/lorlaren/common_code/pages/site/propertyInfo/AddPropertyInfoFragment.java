/*
 * A two-step form screen: step one sends photos and a remark from gvPhotos and etDes, and step two
 * sends audit photos and a remark from gvPhotosAudit and etDesAudit, both as type 300 requests
 * through AddPropertyInfoViewModel. initView reads the arguments, wires the buttons, and then on a
 * later main-thread turn setUIMode uses the passed-in record's state to choose the starting mode,
 * prefill the grids, or open the "page_path_property_info" page. The isFirstFinish flag is shared
 * by setUIMode, the submit observer and the second button, and gates step two. Photo events from
 * EventBus and activity results are forwarded to both grids.
 */
package com.lorlaren.common_code.pages.site.propertyInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.PropertyAddBean;
import com.lorlaren.common_code.bean.PropertyExtensionInfoBean;
import com.lorlaren.common_code.bean.PropertyInfoBean;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.bean.params.AddPropertyInfoParam;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.databinding.FragmentAddPropertyInfoBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.ContainerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddPropertyInfoFragment extends AppBaseFragmentX<FragmentAddPropertyInfoBinding, AddPropertyInfoViewModel> {
    /**
     * Both come from the fragment arguments; site_id is sent to the server as project_id.
     */
    private String csr_customer_id, site_id;
    /**
     * Set true once step one is known to be submitted, either from the saved state or from a
     * position 1 result; the second button refuses to submit while it is false.
     */
    private boolean isFirstFinish;
    /**
     * Parsed from the "data_info" argument; it stays null when there are no arguments, and
     * setUIMode then treats the form as new.
     */
    PropertyInfoBean propertyInfoBean;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so photo events reach this fragment only
        // between those two callbacks.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent photoEvent) {
        binding.gvPhotos.setPhoto(photoEvent.getSrcPath());
        binding.gvPhotosAudit.setPhoto(photoEvent.getSrcPath());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both grids see every result with its request code, and this happens before the call to
        // super.
        binding.gvPhotos.setActivityResult(requestCode, resultCode, data);
        binding.gvPhotosAudit.setActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_property_info;
    }

    @Override
    protected void initView(View view) {
        initParams();
        initHeadView();
        initButtonSaveOne();
        initButtonSaveTwo();
        initEditOne();
        // Posted so setUIMode runs after initView returns, on a later main-thread turn, once the
        // params and listeners above are set.
        binding.headView.post(new Runnable() {
            @Override
            public void run() {
                setUIMode();
            }
        });
    }

    @Override
    protected void initViewObservable() {
        obserSubmitResult();
    }


    private void obserSubmitResult() {
        viewModel.addResultLiveDate.observe(this, new Observer<PropertyAddBean>() {
            @Override
            public void onChanged(PropertyAddBean propertyAddBean) {
                // The position is the second argument given to submitAddProperty: 1 from the step
                // one button, 2 from the step two button.
                if (propertyAddBean.getPosition() == 1) {
                    //第一层提交成功
                    isFirstFinish = true;
                    binding.buttonNext.setClickEnable(true);
                    binding.tvButton1.setVisibility(View.GONE);
                    binding.tvEdit.setVisibility(View.VISIBLE);
                    binding.gvPhotos.setCanDelete(false);
                    // Capping the maximum at the current count stops further photos being added,
                    // for example 3 photos gives a maximum of 3; tapping edit lifts the cap again.
                    binding.gvPhotos.setMaximage(binding.gvPhotos.getPicsSize());
                } else if (propertyAddBean.getPosition() == 2) {
                    //到第二层
                    Map<String, String> map = new HashMap<>();
                    map.put("csr_customer_id", csr_customer_id);
                    map.put("site_id", site_id);
                    ContainerActivity.startActivityWithDataMap(mContext,
                            "page_path_property_info", map);
                    // Finishing the host activity means back navigation does not return to this
                    // form after step two.
                    getActivity().finish();
                }
            }
        });

    }

    private void setUIMode() {
        // No record, or state 10, means step one is not yet submitted: only the step one button
        // shows and step two stays disabled.
        if (propertyInfoBean == null || propertyInfoBean.getState() == 10) {
            isFirstFinish = false;
            binding.tvButton1.setVisibility(View.VISIBLE);
            binding.tvEdit.setVisibility(View.GONE);
            binding.buttonNext.setClickEnable(false);
        } else {
            // States 20, 40 and 60 mean step one is done; any other state (for example 30) opens
            // the info page instead.
            if (propertyInfoBean.getState() == 20 || propertyInfoBean.getState() == 40|| propertyInfoBean.getState() == 60) {
                //第二层按钮跳成可点
                isFirstFinish = true;
                binding.buttonNext.setClickEnable(true);
                binding.tvButton1.setVisibility(View.GONE);
                binding.tvEdit.setVisibility(View.VISIBLE);
                // Step one photos and remark are prefilled only when submit_info holds at least
                // one file; the grid and remark are locked in the same branch, so with no files
                // they stay editable.
                if (propertyInfoBean.getExtension_info().getSubmit_info() != null && propertyInfoBean.getExtension_info().getSubmit_info().getFileBeanList() != null && propertyInfoBean.getExtension_info().getSubmit_info().getFileBeanList().size() > 0) {
                    List<UploadPhotoBean> pathBeanList = new ArrayList<>();
                    for (AttachListBean attachListBean : propertyInfoBean.getExtension_info().getSubmit_info().getFileBeanList()) {
                        UploadPhotoBean photoBean = new UploadPhotoBean();
                        // The numeric res_id is turned into a string by appending it to an empty
                        // string.
                        photoBean.setFile_id(attachListBean.getOrigin_img().getRes_id() + "");
                        photoBean.setFile_path(attachListBean.getOrigin_img().getFile_path());
                        photoBean.setFile_name(attachListBean.getOrigin_img().getFile_name());
                        pathBeanList.add(photoBean);
                    }
                    binding.gvPhotos.setNetImageUrlPhotoBean(pathBeanList);
                    binding.gvPhotos.setCanDelete(false);
                    // Setting the maximum to the list size locks the grid at the loaded photos,
                    // the same way a successful step one submission does.
                    binding.gvPhotos.setMaximage(pathBeanList.size());

                    binding.etDes.setText("" + propertyInfoBean.getExtension_info().getSubmit_info().getRemark());
                    binding.etDes.setEnabled(false);
                }

                // Audit photos and remark are prefilled from result_info, but unlike step one the
                // grid and remark are not locked.
                if (propertyInfoBean.getExtension_info().getResult_info() != null && propertyInfoBean.getExtension_info().getResult_info().getFileBeanList() != null && propertyInfoBean.getExtension_info().getResult_info().getFileBeanList().size() > 0) {
                    List<UploadPhotoBean> pathBeanList = new ArrayList<>();
                    for (AttachListBean attachListBean : propertyInfoBean.getExtension_info().getResult_info().getFileBeanList()) {
                        UploadPhotoBean photoBean = new UploadPhotoBean();
                        photoBean.setFile_id(attachListBean.getOrigin_img().getRes_id() + "");
                        photoBean.setFile_path(attachListBean.getOrigin_img().getFile_path());
                        photoBean.setFile_name(attachListBean.getOrigin_img().getFile_name());
                        pathBeanList.add(photoBean);
                    }
                    binding.gvPhotosAudit.setNetImageUrlPhotoBean(pathBeanList);
                    binding.etDesAudit.setText("" + propertyInfoBean.getExtension_info().getResult_info().getRemark());
                }

            } else {
                // Unlike a position 2 result, this launch does not finish the current activity.
                Map<String, String> map = new HashMap<>();
                map.put("csr_customer_id", csr_customer_id);
                map.put("site_id", site_id);
                ContainerActivity.startActivityWithDataMap(mContext,
                        "page_path_property_info", map);
            }
        }
    }

    //edit 修改 再次允许点击
    private void initEditOne() {
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit undoes the step one lock: the save button returns, the remark becomes
                // editable, deletion is allowed and Integer.MAX_VALUE removes the photo cap.
                // isFirstFinish is not reset, so step two stays available.
                binding.tvButton1.setVisibility(View.VISIBLE);
                binding.tvEdit.setVisibility(View.GONE);
                binding.etDes.setEnabled(true);
                binding.gvPhotos.setCanDelete(true);
                binding.gvPhotos.setMaximage(Integer.MAX_VALUE);

            }
        });
    }


    //提交了一层信息
    private void initButtonSaveOne() {
        binding.tvButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Photos are checked before the remark; the first failing check shows a toast and
                // stops the submission.
                if (binding.gvPhotos.getPicsSize() == 0) {
                    ToastView.showAutoDismiss(mContext, "请上传图片");
                    return;
                }
                if (TextUtils.isEmpty(binding.etDes.getText().toString())) {
                    ToastView.showAutoDismiss(mContext, "请输入备注信息");
                    return;
                }

                AddPropertyInfoParam param = new AddPropertyInfoParam();
                param.setProject_id(site_id);
                param.setCsr_customer_id(csr_customer_id);
                // Type 300 is the same type that getPropertyInfoByPro requests.
                param.setType(300);
                PropertyExtensionInfoBean propertyExtensionInfoBean = new PropertyExtensionInfoBean();
                PropertyExtensionInfoBean.ResultInfoBean resultInfoBean = new PropertyExtensionInfoBean.ResultInfoBean();
                resultInfoBean.setRemark(binding.etDes.getText().toString());
                List<String> picsResIds = new ArrayList<>();
                // The grid's resource ids are copied into a new list before they are attached to
                // the request.
                for (String pid : binding.gvPhotos.getPicsResId()) {
                    picsResIds.add(pid);
                }
                resultInfoBean.setRes_ids(picsResIds);
                // Step one data goes into submit_info, while step two puts the same bean type into
                // result_info; setUIMode reads the two back separately.
                propertyExtensionInfoBean.setSubmit_info(resultInfoBean);
                param.setExtension_info(propertyExtensionInfoBean);

                // Position 1 makes the observer lock the step one grid and enable step two when
                // the response arrives.
                viewModel.submitAddProperty(param, 1);
            }
        });
    }

    //提交了二层信息
    private void initButtonSaveTwo() {
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //物业图审 信息
                if (!isFirstFinish) {
                    //还没提交第一层
                    ToastView.showAutoDismiss(mContext, "请先上传物业资料");
                    // Step two needs step one first, whether it was submitted in this session or
                    // read from the saved state.
                    return;
                }
                if (binding.gvPhotosAudit.getPicsSize() == 0) {
                    ToastView.showAutoDismiss(mContext, "请上传图片");
                    return;
                }
                if (TextUtils.isEmpty(binding.etDesAudit.getText().toString())) {
                    ToastView.showAutoDismiss(mContext, "请输入备注信息");
                    return;
                }

                AddPropertyInfoParam param = new AddPropertyInfoParam();
                param.setProject_id(site_id);
                param.setCsr_customer_id(csr_customer_id);
                param.setType(300);
                PropertyExtensionInfoBean propertyExtensionInfoBean = new PropertyExtensionInfoBean();
                PropertyExtensionInfoBean.ResultInfoBean resultInfoBean = new PropertyExtensionInfoBean.ResultInfoBean();
                resultInfoBean.setRemark(binding.etDesAudit.getText().toString());
                List<String> picsResIds = new ArrayList<>();
                for (String pid : binding.gvPhotosAudit.getPicsResId()) {
                    picsResIds.add(pid);
                }
                resultInfoBean.setRes_ids(picsResIds);
                propertyExtensionInfoBean.setResult_info(resultInfoBean);
                param.setExtension_info(propertyExtensionInfoBean);

                // Position 2 makes the observer open the info page and finish this activity.
                viewModel.submitAddProperty(param, 2);
            }
        });
    }


    private void firstFetch() {
        // Posted on headView with a 400 ms delay, so the request runs later on the main thread;
        // its result is published to infoLiveDate.
        binding.headView.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getPropertyInfoByPro(site_id, csr_customer_id);
            }
        }, 400l);

    }


    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            csr_customer_id = bundle.getString("csr_customer_id");
            site_id = bundle.getString("site_id");
            // A missing "data_info" string is passed to the converter as-is; with no bundle at
            // all, the ids and record remain null.
            propertyInfoBean = JsonConverter.parseObjectFromJsonString(bundle.getString("data_info"), PropertyInfoBean.class);
        }

    }

    private void initHeadView() {
        binding.headView.setTitle("物业资料");
        // The back arrow finishes the host activity, and only while the fragment is attached to
        // one.
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }
}
