/*
 * Fills in a record screen. It reads a customer id, a site id and a JSON record from its
 * arguments, then shows the stored date, attendee list, remark and photos, and lets the user mark
 * each attendee as in or out. When the button is pressed, it checks for photos, a remark and a
 * choice for every attendee, then hands the view model a type 400 request holding the remark,
 * photo resource ids and attendee list. Once the view model publishes a result, it opens the
 * "page_path_start_work_info" page with the same two ids and finishes the host activity.
 */
package com.lorlaren.common_code.pages.site.disclose;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.lorlaren.common_code.databinding.FragmentAddDiscoloseBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.adapter.DiscloseUserAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddDiscloseFragment extends AppBaseFragmentX<FragmentAddDiscoloseBinding, AddDiscloseViewModel> {
    PropertyInfoBean infoBean;

    private String csr_customer_id;
    private String site_id;

    private DiscloseUserAdapter listAdapter;
    private boolean isFirstFinish;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. Without that unregister, the bus would keep a
        // reference to the destroyed fragment and keep delivering events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered only while the fragment is registered, between onCreate and onDestroy; the event's
     * source path is added to the photo grid.
     */
    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent onSetWaterPhotoEvent) {
        binding.gvPhotosAudit.setPhoto(onSetWaterPhotoEvent.getSrcPath());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The grid receives the result before the base class, so results for requests the grid
        // itself started reach it.
        binding.gvPhotosAudit.setActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_discolose;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initView(View view) {
        // Parameters are read first because putData depends on infoBean. initListView must also
        // run before the posted putData, since putData feeds the adapter it creates.
        initParams();
        initHeadView();
        initButtonSaveTwo();
        initListView();
        // Posting defers putData until after initView has returned and the queued message runs, so
        // the views and adapter are fully set up before data is written into them.
        binding.headView.post(new Runnable() {
            @Override
            public void run() {
                putData();
            }
        });
    }

    @Override
    protected void initViewObservable() {
        obserSubmitResult();
    }

    private void initListView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new DiscloseUserAdapter();
        binding.recyclerView.setAdapter(listAdapter);

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // tv_in marks the attendee with 1 and tv_out with 2. The value 0 remains the
                // unchosen state, which the button check rejects.
                if (view.getId() == R.id.tv_in) {
                    listAdapter.getData().get(position).setIs_present(1);
                } else if (view.getId() == R.id.tv_out) {
                    listAdapter.getData().get(position).setIs_present(2);
                }
                // Redraws the whole list so the changed row shows its new choice.
                listAdapter.notifyDataSetChanged();
            }
        });
    }


    private void putData() {
        // Returns without filling anything when no record was passed or the record has no
        // extension info, which leaves the form empty.
        if (infoBean == null) {
            return;
        }
        if (infoBean.getExtension_info() == null) {
            return;
        }

        // The date and attendee list come from submit_info, while the remark and photos come from
        // result_info; either part may be missing on its own.
        if (infoBean.getExtension_info().getSubmit_info() != null) {
            binding.tvDiscloseDate.setText(infoBean.getExtension_info().getSubmit_info().getDate());
            listAdapter.setNewData(infoBean.getExtension_info().getSubmit_info().getUser());
        }

        if (infoBean.getExtension_info().getResult_info() != null) {
            binding.etDesAudit.setText(infoBean.getExtension_info().getResult_info().getRemark() + "");
        }

        if (infoBean.getExtension_info().getResult_info() != null && infoBean.getExtension_info().getResult_info().getFileBeanList() != null && infoBean.getExtension_info().getResult_info().getFileBeanList().size() > 0) {
            List<UploadPhotoBean> photoBeans = new ArrayList<>();

            // Each attachment's origin image becomes one UploadPhotoBean, with its numeric res_id
            // turned into a string id, so the grid is given the files already stored on the
            // record.
            for (AttachListBean item : infoBean.getExtension_info().getResult_info().getFileBeanList()) {
                UploadPhotoBean photoBean = new UploadPhotoBean();

                photoBean.setFile_id(item.getOrigin_img().getRes_id() + "");
                photoBean.setFile_path(item.getOrigin_img().getFile_path());
                photoBean.setFile_name(item.getOrigin_img().getFile_name());
                photoBeans.add(photoBean);

            }
            binding.gvPhotosAudit.setNetImageUrlPhotoBean(photoBeans);
        }

    }


    private void obserSubmitResult() {
        // Fires each time the view model publishes a successful submit. Both ids are passed on so
        // the next page opens for the same customer and site.
        viewModel.addResultLiveDate.observe(this, new Observer<PropertyAddBean>() {
            @Override
            public void onChanged(PropertyAddBean propertyAddBean) {
                Map<String, String> mapData = new HashMap<>();
                mapData.put("csr_customer_id", csr_customer_id);
                mapData.put("site_id", site_id);
                ContainerActivity.startActivityWithDataMap(mContext,
                        "page_path_start_work_info",
                        mapData
                );
                getActivity().finish();
            }
        });
    }

    private void initButtonSaveTwo() {
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order (photos, remark, attendees) and stop at the first
                // failure with a toast; nothing is sent until all of them pass.
                if (binding.gvPhotosAudit.getPicsSize() == 0) {
                    ToastView.showAutoDismiss(mContext, "请上传图片");
                    return;
                }

                if (TextUtils.isEmpty(binding.etDesAudit.getText().toString())) {
                    ToastView.showAutoDismiss(mContext, "请输入备注信息");
                    return;
                }

                // An empty attendee list passes this loop, so a submit with no attendees is
                // allowed.
                for (PropertyExtensionInfoBean.ResultInfoBean.UserBean bean : listAdapter.getData()) {
                    if (bean.getIs_present() == 0) {
                        ToastView.showAutoDismiss(mContext, "请选择人员是否到场");
                        return;
                    }
                }


                AddPropertyInfoParam param = new AddPropertyInfoParam();

                param.setProject_id(site_id);
                param.setCsr_customer_id(csr_customer_id);
                // Type 400 is the same value the view model sends when it loads the record.
                param.setType(400);
                PropertyExtensionInfoBean propertyExtensionInfoBean = new PropertyExtensionInfoBean();
                PropertyExtensionInfoBean.ResultInfoBean resultInfoBean = new PropertyExtensionInfoBean.ResultInfoBean();
                resultInfoBean.setRemark(binding.etDesAudit.getText().toString());
                List<String> res_ids = new ArrayList<>();

                // Each resource id from the grid is copied into res_ids in grid order.
                String[] pic = binding.gvPhotosAudit.getPicsResId();

                for (String item : pic) {
                    res_ids.add(item);
                }
                resultInfoBean.setRes_ids(res_ids);
                resultInfoBean.setUser(listAdapter.getData());
                propertyExtensionInfoBean.setResult_info(resultInfoBean);
                param.setExtension_info(propertyExtensionInfoBean);

                // The view model does not send the 2 to the server; it writes it onto the returned
                // result as that result's position.
                viewModel.submitAddProperty(param, 2);

            }
        });
    }

    private void firstFetch() {
        binding.headView.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getPropertyInfoByPro(site_id, csr_customer_id);

            }
        }, 100);

    }

    /**
     * 接收参数
     */
    private void initParams() {
        // Without arguments, both ids and infoBean stay null, and putData then fills nothing.
        Bundle args = getArguments();
        if (args != null) {
            csr_customer_id = args.getString("csr_customer_id");
            site_id = args.getString("site_id");
            String data_info = args.getString("data_info");
            infoBean = JsonConverter.parseObjectFromJsonString(data_info, PropertyInfoBean.class);


        }
    }

    private void initHeadView() {
        binding.headView.setTitle("开工交底");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // The back button finishes the host activity only while the fragment is still
                // attached to one.
                if (getActivity() != null) {
                    getActivity().finish();
                }

            }
        });
    }
}
