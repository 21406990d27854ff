/*
 * Runs a form screen where the user picks a building site, executors with an optional supplier,
 * copied users, optional work order categories, a due date and photos, and each choice goes at
 * once into the view model's LiveData fields. init wires the listeners; setObjIdAndObjName must be
 * called before init to lock a preset site. Picker screens answer through onActivityResult, while
 * site and photo choices arrive as EventBus events. executorList, ccList, supplierUserBean and
 * idList mirror what is shown, so pickers and dialogs reopen with the current selection. Submit
 * passes only the picture data to viewModel.submit, and a true finish value closes the activity.
 */
package com.lorlaren.common_code.pages.aftersale.addfeedback.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.SiteSelectEvent;
import com.lorlaren.common_code.databinding.AddFeedBackFragmentBinding;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.adapter.WorkFormChoosePersonAdapter;
import com.lorlaren.common_code.pages.aftersale.addfeedback.viewmodel.AddFeedBackViewModel;
import com.lorlaren.common_code.pages.aftersale.common.OnSingleClickListener;
import com.lorlaren.common_code.pages.aftersale.common.base.BaseViewModelFragment;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.pages.workbench.SelectProjectActivity;
import com.lorlaren.common_code.pages.workform.FlowLayoutManager;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.KotlinUtils;
import com.lorlaren.common_code.widget.SwicthButton;
import com.lorlaren.common_code.widget.dialog.WJBottomTagFlowTagDialog;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment also acts as the work order switch's state listener, through change().
 */
public class AddFeedBackFragment extends BaseViewModelFragment<AddFeedBackFragmentBinding, AddFeedBackViewModel> implements SwicthButton.OnChangeStateListener {
    private static final String TAG = "AddFeedBackFragment";
    private WJBottomTagFlowTagDialog bottomPositionDialog;
    private List<Item> taskCatsList;
    /**
     * Parsed ids of the categories last picked in the dialog; they preselect those categories when
     * the dialog reopens.
     */
    private List<Integer> idList = new ArrayList<Integer>();
    private String cateId;//工单类型id
    private String endTime;//预计完成时间
    private String supplierId; //供应商id
    private String supplierUserId;//供应商用户id
    /**
     * JSON array of executor user ids, never including the supplier, mirrored into
     * viewModel.getExer().
     */
    private String executives;
    /**
     * JSON array of copied user ids, mirrored into viewModel.getCc().
     */
    private String ccs;

    private WorkFormChoosePersonAdapter doUserListAdapter;
    /**
     * The executor adapter may show the supplier row first; the copy adapter shows copied users
     * only.
     */
    private WorkFormChoosePersonAdapter copyUserListAdapter;

    private List<UserBean> executorList = new ArrayList<>();
    /**
     * Starts as an empty UserBean, not null. It becomes null once a picker result brings no
     * supplier or the supplier row is removed, and either state is handed to the staff picker.
     */
    private UserBean supplierUserBean = new UserBean();
    private List<UserBean> ccList = new ArrayList<>();


    public static AddFeedBackFragment newInstance() {
        return new AddFeedBackFragment();
    }

    @Override
    public int setLayoutId() {
        return R.layout.add_feed_back_fragment;
    }

    @Override
    public void init() {
        initDoUserList();
        initCcUserList();
        addWorkOrderChangeListener();//添加切换监听
        // Must run before addChooseWorkOrderTypeListener, whose config callback calls setNewData
        // on the dialog built here.
        initWorkOrder();//初始化工单类型
        addSubmitListener();//添加提交监听
        // Reads objId and objName, so a site preset through setObjIdAndObjName only takes effect
        // if it was set before init.
        addChooseBuildingSiteListener();//添加选择楼盘监听
        addChooseDateListener();//添加日期选择监听
        addChooseWorkOrderTypeListener();//添加选择工单类型监听
        addChooseExerBtnLitener();//选择执行人监听
        addChooseCopyerBtnLitener();
        addFinishListener();
    }

    private void initCcUserList() {
        copyUserListAdapter = new WorkFormChoosePersonAdapter();
        binding.rvCcUserList.setLayoutManager(new FlowLayoutManager());
        binding.rvCcUserList.setAdapter(copyUserListAdapter);
        copyUserListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a name opens the person card by user_id with mode 0. Tapping close drops
                // the row, rebuilds ccList from what the adapter still shows and writes the
                // re-serialized ids into the view model.
                if (view.getId() == R.id.tv_user_name) {
                    UserBean userBean = (UserBean) adapter.getData().get(position);
                    PersonnelCardActivity.startActivity(mContext, userBean.getUser_id(), 0);
                } else if (view.getId() == R.id.iv_close) {
                    adapter.remove(position);
                    ccList.clear();
                    ccList.addAll(adapter.getData());
                    ccs = JsonConverter.toJsonString(KotlinUtils.getUsersIdList(ccList));
                    viewModel.getCc().setValue(ccs);
                }
            }
        });
    }

    private void initDoUserList() {
        doUserListAdapter = new WorkFormChoosePersonAdapter();
        binding.rvDoUserList.setLayoutManager(new FlowLayoutManager());
        binding.rvDoUserList.setAdapter(doUserListAdapter);
        doUserListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_user_name) {
                    UserBean userBean = (UserBean) adapter.getData().get(position);
                    // A row whose id parses to a positive number opens the card by cmp_user_id
                    // with mode 1 and that id, and does nothing if cmp_user_id is null; any other
                    // row opens by user_id with mode 0.
                    if (userBean.getId() != null && DataUtils.geParseNumber(userBean.getId()) > 0) {
                        if (userBean.getCmp_user_id() != null) {
                            PersonnelCardActivity.startActivity(mContext, userBean.getCmp_user_id(), 1, userBean.getId());
                        }
                    } else {
                        PersonnelCardActivity.startActivity(mContext, userBean.getUser_id(), 0);
                    }
                } else if (view.getId() == R.id.iv_close) {
                    // The supplier row is also in this adapter, so it is taken out of executorList
                    // again after the rebuild; removing the supplier row itself clears the supplier.
                    Object removed = adapter.getData().get(position);
                    adapter.remove(position);
                    // Compared by identity, so only the exact object stored as the supplier clears
                    // it; "0" is the same no-supplier marker that onActivityResult uses.
                    if (removed == supplierUserBean) {
                        supplierId = "0";
                        supplierUserBean = null;
                        supplierUserId = "0";
                        viewModel.getSupplierId().setValue(supplierId);
                        viewModel.getSupplierUserId().setValue(supplierUserId);
                    }
                    executorList.clear();
                    executorList.addAll(adapter.getData());
                    // List.remove uses equals and drops only the first match, which keeps the
                    // supplier out of executives.
                    executorList.remove(supplierUserBean);
                    executives = JsonConverter.toJsonString(KotlinUtils.getUsersIdList(executorList));
                    viewModel.getExer().setValue(executives);
                }
            }
        });
    }

    private void addFinishListener() {
        viewModel.getFinish().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean apply) {
                // Only true finishes the host activity; false leaves the form open.
                if (apply) {
                    getActivity().finish();
                }
            }
        });
    }

    private void addChooseExerBtnLitener() {
        binding.rlWorkCreateDo.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the staff picker seeded with the current executors, the supplier (possibly
                // null or empty) and the site id from the view model.
                SelectStaffJumpUtil.selectStaffWithCheckbox(getActivity(), executorList, supplierUserBean, "workform_executor", viewModel.getObjId().getValue());
            }
        });
    }

    private void addChooseCopyerBtnLitener() {
        binding.rlWorkCreateCopy.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String objIdValue = viewModel.getObjId().getValue();
                // Same picker for copied users, with no supplier passed.
                SelectStaffJumpUtil.selectStaffWithCheckbox(getActivity(), ccList, null, "workform_copy", objIdValue);
            }
        });
    }

    private void addWorkOrderChangeListener() {
        binding.switchWorkOrder.setOnChangeStateListener(this);
    }


    @Override
    public void change(Boolean isOn) {
        viewModel.getShowWorkOrder().setValue(isOn);
        // When on, scrolls to the bottom of the form; when off, back to the top.
        if (isOn) {
            binding.nestedScrollView.fullScroll(View.FOCUS_DOWN);
        } else {
            binding.nestedScrollView.fullScroll(View.FOCUS_UP);
        }
    }


    private void initWorkOrder() {
        bottomPositionDialog = new WJBottomTagFlowTagDialog();
        bottomPositionDialog.setTvTitle("选择工单类型");
        // Multi-select, so select() may get any number of items, or none.
        bottomPositionDialog.setMulti(true);
        bottomPositionDialog.setOnTagSelectListener(new WJBottomTagFlowTagDialog.OnTagSelectListener() {
            @Override
            public void select(List<Item> items) {
                idList.clear();
                // Example: items A and B whose ids parse to 3 and 7 give idList [3, 7], cateId as
                // the JSON of that list, and right text "A,B". A null or empty selection clears
                // cateId to "" and blanks the text.
                if (items != null && items.size() > 0) {
                    for (Item item : items) {
                        idList.add(DataUtils.geParseNumber(item.getId()));
                    }
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < items.size(); i++) {
                        // The last name gets no trailing comma.
                        if (i == (items.size() - 1)) {
                            builder.append(items.get(i).getName());
                        } else {
                            builder.append(items.get(i).getName()).append(",");
                        }
                    }
                    cateId = JsonConverter.toJsonString(idList);
                    binding.wjWorkFormType.setRightText(builder.toString());
                } else {
                    cateId = "";
                    binding.wjWorkFormType.setRightText("");
                }
                // Pushed on every selection, including the cleared case.
                viewModel.getCateId().setValue(cateId);

            }
        });
    }


    //添加选择工单类型监听
    private void addChooseWorkOrderTypeListener() {
        // taskCatsList stays null until this callback delivers the "tsk_category" items, so a tap
        // before then shows the no-type toast.
        ConfigUtils.getInstance().getConfigByColumn(mContext, "tsk_category", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (clueConfig != null) {
                    taskCatsList = clueConfig.getItems();
                    // A config with no items leaves the dialog empty and taskCatsList null, so
                    // taps keep showing the toast.
                    if (taskCatsList != null) {
                        bottomPositionDialog.setNewData(taskCatsList);
                    }
                }
            }
        });
        binding.wjWorkFormType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only with at least two categories; no categories, one category
                // or a list not yet loaded shows a toast instead.
                if (taskCatsList != null && taskCatsList.size() != 0 && taskCatsList.size() != 1) {
                    List list = new ArrayList();
                    List<Integer> selectIndexList = new ArrayList<Integer>();//选择的类型索引值
                    if (idList.size() > 0) {
                        // The outer loop runs over categories, so indexes come out in list order:
                        // categories whose ids parse to 3, 5 and 7, with idList [7, 3], give
                        // selectIndexList [0, 2].
                        for (int i = 0; i < taskCatsList.size(); i++) {
                            for (Integer id : idList) {
                                if (DataUtils.geParseNumber(taskCatsList.get(i).getId()) == id) {
                                    selectIndexList.add(i);
                                }
                            }
                        }
                    } else if (list.size() > 0) {
                        for (int i = 0; i < taskCatsList.size(); i++) {
                            for (Integer id : (List<Integer>) list) {
                                if (DataUtils.geParseNumber(taskCatsList.get(i).getId()) == id) {
                                    selectIndexList.add(i);
                                }
                            }
                        }
                    }
                    // The preselection is reset on every open and is empty when nothing was
                    // picked.
                    bottomPositionDialog.setSelectIndexList(selectIndexList);
                    bottomPositionDialog.show(getActivity().getSupportFragmentManager(), "dialog");

                } else {
                    ToastView.showAutoDismiss(mContext, getResources().getString(R.string.no_workform_type_string));
                }
            }
        });
    }

    private void addChooseDateListener() {
        binding.wjsrvWorkCreateDate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                chooseDate();
            }
        });
    }

    /**
     * 时间选择器
     */
    private void chooseDate() {
        WJDateDialogSimple timeDialog = new WJDateDialogSimple(mContext);
        timeDialog.setMinCurrentDate();
        timeDialog.setClearText(binding.wjsrvWorkCreateDate.getRightText().getText().toString());
        // Clearing resets endTime to "" and restores the placeholder in the light color. Picking a
        // date shows it in the middle color. Both push endTime to viewModel.getDate().
        timeDialog.setOnClearListener(new WJDateDialogSimple.OnClearListener() {
            @Override
            public void onClear() {
                endTime = "";
                viewModel.getDate().setValue(endTime);
                binding.wjsrvWorkCreateDate.getRightText().setTextColor(getResources().getColor(R.color.wj_color_text_light));
                binding.wjsrvWorkCreateDate.setRightText("请选择");
            }
        });
        timeDialog.show(false, new WJDateDialogSimple.WJOnDateCheck() {
            @Override
            public void onSelectItem(String time) {
                binding.wjsrvWorkCreateDate.getRightText().setTextColor(getResources().getColor(R.color.wj_color_text_middle));
                binding.wjsrvWorkCreateDate.setRightText(time);
                endTime = time;
                viewModel.getDate().setValue(endTime);
            }
        });
    }

    //选择楼盘事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectSite(SiteSelectEvent event) {
        // Delivered on the main thread; the site's id becomes a String before it goes into objId,
        // next to its name.
        if (event != null) {
            String id = String.valueOf(event.getSiteBean().getId());
            String name = event.getSiteBean().getName();
            viewModel.getObjId().setValue(id);
            viewModel.getObjName().setValue(name);
        }
    }

    /**
     * Preset site, read only once by addChooseBuildingSiteListener during init.
     */
    private String objId;
    private String objName;

    public void setObjIdAndObjName(String objId, String objName) {
        this.objId = objId;
        this.objName = objName;
    }

    //添加选择楼盘监听
    private void addChooseBuildingSiteListener() {
        // With both preset values non-empty the site is fixed: the values are pushed into the view
        // model, the text is disabled, the arrow is hidden and no click listener is attached.
        // Otherwise a tap opens SelectProjectActivity with the currently selected id.
        if (!TextUtils.isEmpty(objId) && !TextUtils.isEmpty(objName)) {
            viewModel.getObjId().setValue(objId);
            viewModel.getObjName().setValue(objName);
            binding.tvChooseBuildingSite.setEnabled(false);
            binding.ivChooseBuildingSiteArraw.setVisibility(View.GONE);
        } else {
            binding.tvChooseBuildingSite.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    String objIdValue = viewModel.getObjId().getValue();
                    SelectProjectActivity.startActivity(getActivity(), objIdValue, "");
                }
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the image grid first, whatever its codes.
        binding.aigbImg.setActivityResult(requestCode, resultCode, data);

        // Only the person-selection result code is handled; the request code then separates
        // executors from copied users.
        if (resultCode == Constants.RESULT_SELECT_PERSON) {
            List<UserBean> list = (ArrayList<UserBean>) data.getSerializableExtra("PERSON_IDS");
            // The supplier arrives separately, as JSON under "supplier_data", and may be absent.
            UserBean supplierTeacherBean = JsonConverter.parseObjectFromJsonString(data.getStringExtra("supplier_data"), UserBean.class);
            if (list != null) {
                List<String> idsList = new ArrayList<>();
                idsList.clear();

                if (requestCode == Constants.REQUESTCODE_DO_USER) {
                    executorList.clear();
                    for (UserBean userBean : list) {
                        idsList.add(userBean.getUser_id());
                        executorList.add(userBean);
                    }

                    // Serialized before the supplier is inserted, so executives and executorList
                    // never include it.
                    executives = JsonConverter.toJsonString(idsList);
                    if (supplierTeacherBean != null) {
                        supplierUserBean = supplierTeacherBean;
                        supplierId = supplierTeacherBean.getId();
                        supplierUserId = supplierTeacherBean.getUser_id();
                        // Placed at index 0 of the list shown, so the supplier row leads the
                        // executor list.
                        list.add(0, supplierTeacherBean);
                    } else {
                        // With no supplier the ids reset to "0" and the bean to null, matching the
                        // close handler above.
                        supplierId = "0";
                        supplierUserBean = null;
                        supplierUserId = "0";
                    }
                    viewModel.getExer().setValue(executives);
                    viewModel.getSupplierId().setValue(supplierId);
                    viewModel.getSupplierUserId().setValue(supplierUserId);
                    // The adapter gets the combined list, while executorList holds executors only.
                    initDoUser(list);
                } else if (requestCode == Constants.REQUESTCODE_CC_USER) {

                    ccList.clear();
                    for (UserBean userBean : list) {
                        idsList.add(userBean.getUser_id());
                        ccList.add(userBean);
                    }

                    // Copied users have no supplier slot, so the shown list and ccList hold the
                    // same people.
                    ccs = JsonConverter.toJsonString(idsList);

                    viewModel.getCc().setValue(ccs);
                    initCopyUser(list);
                }
            }
        }
    }


    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent setWaterPhotoEvent) {
        binding.aigbImg.setPhoto(setWaterPhotoEvent.getSrcPath());
    }

    private void initDoUser(List<UserBean> list) {
        doUserListAdapter.setNewData(list);
    }

    private void initCopyUser(List<UserBean> list) {
        copyUserListAdapter.setNewData(list);
    }

    private void addSubmitListener() {
        binding.tvSubmit.setOnClickListener(new OnSingleClickListener(2000) {
            @Override
            public void onSingleClick(View v) {
                // Picture data is read from the grid at click time; the other fields are already
                // in the view model.
                String imgpathStr = binding.aigbImg.getPicsObj();
                viewModel.submit(imgpathStr);
            }
        });
    }
}
