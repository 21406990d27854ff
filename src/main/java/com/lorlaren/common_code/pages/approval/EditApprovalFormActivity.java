/*
 * Shows an approval form's fields for editing and hands the edited values back over an event bus.
 * startActivity packs the form bean and a title into the intent, and initView builds the form
 * helper before initParams fills the panel with one view per non-biz field. Each content change
 * reads the panel into the view model's formData, and the save button reads it again, posts the
 * list and closes the page. Permission results, activity results, photo events and destroy are
 * forwarded to the same helper with the panel, so the helper from initView must exist first.
 */
package com.lorlaren.common_code.pages.approval;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.callback.EditApprovalFormEvents;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.databinding.ActivityEditApprovalFormBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessFormDetailsBean;
import com.lorlaren.common_code.pages.approval.viewmodel.EditApprovalFromViewModel;
import com.lorlaren.common_code.widget.form_clue.FormClueViewTools;
import com.lorlaren.common_code.widget.form_clue.IFormContentChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 审批表单编辑
 */
public class EditApprovalFormActivity extends AppBaseVMActivity<ActivityEditApprovalFormBinding,
    EditApprovalFromViewModel>{

  /**
   * Created in initView and used by every callback below; the null checks guard calls that could
   * arrive before it is built.
   */
  private FormClueViewTools formClueViewTools;

  /**
   * The bean travels as a Serializable extra under "form_data" and the title under "name";
   * initParams reads the same keys back, so both sides must change together.
   */
  public static void startActivity(Context mContext, String title, ApprovalProcessFormDetailsBean formData){
    Intent intent = new Intent(mContext,EditApprovalFormActivity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("form_data",formData);
    intent.putExtras(bundle);
    intent.putExtra("name",title);
    mContext.startActivity(intent);
  }
  @Override
  protected int getLayoutId() {
    return R.layout.activity_edit_approval_form;
  }

  @Override
  protected void initViewObservable() {

  }

  @Override
  protected void initView() {
    formClueViewTools = new FormClueViewTools(mContext);
    // Registered before initParams builds the field views, so the listener is in place when the
    // first views are added.
    formClueViewTools.addContentChangeListener(new IFormContentChangeListener() {
      @Override
      public void onChange(String type) {
        // Passes true here while save passes false; rebuilding the whole list on each change keeps
        // formData in step with every field.
        List<FormClueSubmitBean> items = formClueViewTools.getFormValueList(binding.llFormPanel, true);
        viewModel.formData.setValue(items);
      }
    });
    initParams();
    initHeadView();
    initSaveButton();
  }
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (formClueViewTools != null){
      formClueViewTools.onRequestPermissionsResult(binding.llFormPanel,requestCode, permissions, grantResults);
    }
  }
  private boolean containsPayable(    List<CustomerFormBean> list){
    for(    CustomerFormBean customerFormBean : list){
      if("payable_amount".equals(customerFormBean.getType_name())){
        return true;
      }
    }
    return false;
  }
  private void initParams(){
    Intent intent = getIntent();
    if (intent != null){
      // A missing or empty title leaves the layout's own title.
      if(!TextUtils.isEmpty(intent.getStringExtra("name"))){
        binding.headView.setTitle(intent.getStringExtra("name"));
      }
      ApprovalProcessFormDetailsBean formData = (ApprovalProcessFormDetailsBean)intent.getSerializableExtra("form_data");
      if(formData.getForm_value_items() != null){
        List<CustomerFormBean> header_data = formData.getForm_value_items();
        List<CustomerFormBean> header_data_regular = new ArrayList<>();
        List<CustomerFormBean> header_data_biz = new ArrayList<>();
        // Appending "" turns the flag into a string, so a value of 1 or "1" both become "1" and go
        // to the biz list; anything else, null included, counts as regular.
        for(CustomerFormBean item : header_data){
          if("1".equals(item.getIs_biz_field() + "")){
            //是biz
            header_data_biz.add(item);
          }else{
            //非biz
            header_data_regular.add(item);
          }
        }
        // Clearing first means the panel holds only the views built here.
        binding.llFormPanel.removeAllViews();
        // Only regular fields get views; the biz list is not placed on the panel.
        for(CustomerFormBean regularBean : header_data_regular){
          View regularView = formClueViewTools.getFormView(regularBean,"");
          binding.llFormPanel.addView(regularView);
        }

      }

    }
  }

  private void initSaveButton(){
    binding.wjBlueButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Values are read at click time, not taken from formData.
        List<FormClueSubmitBean> data_list = formClueViewTools.getFormValueList(binding.llFormPanel, false);
        // The result leaves through EventBus rather than an activity result, so only subscribers
        // to EditApprovalFormEvents receive it.
        EventBus.getDefault().post(new EditApprovalFormEvents(data_list));
        finish();
      }
    });
  }
  private void initHeadView() {
    binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
  }
  @Subscribe
 public void onSetPhotoEvent(OnSetWaterPhotoEvent event){
    // Hands the photo's source path to the helper, which applies it within the panel.
    formClueViewTools.setPhoto(binding.llFormPanel, event.getSrcPath());
 }
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (formClueViewTools != null){
      formClueViewTools.onActivityResult(binding.llFormPanel,requestCode,resultCode, data);
    }
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (formClueViewTools != null){
      // Upload registrations held for the panel are released when the page is destroyed.
      formClueViewTools.unregisterServer4Upload(binding.llFormPanel);
    }

  }
  @Override
  public String getPageId() {
    return null;
  }
}
