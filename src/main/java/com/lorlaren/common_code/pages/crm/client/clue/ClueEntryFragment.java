/*
 * Runs the clue-entry form. initView reads the arguments, fills the name or phone from a keyword
 * or else offers the stored draft, and subscribes to the view model. submit validates the fields
 * and calls saveClue, and the two LiveData observers end the loading dialog with either the
 * success page or a toast. The channel arrives as a ClueSourceEvent on the default EventBus.
 * isNeedSave is shared by the save observer, the draft dialog and onStop, and it decides whether
 * onStop writes the typed fields back as a draft.
 */
package com.lorlaren.common_code.pages.crm.client.clue;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.crm.ClueEntrySaveDataBean;
import com.lorlaren.common_code.callback.ClueSourceEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.crm.client.clue.entry.viewmodel.ClueEntryViewModel;
import com.lorlaren.common_code.utils.AppEventsUtil;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJEditRowView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 线索录入 (CRM build: 新增客户): a customer's name, phone, channel and a note, saved through
 * ClueEntryViewModel; on success CRMSuccessActivity opens for the new customer. What was typed and
 * not saved is kept as a draft (AppInfoSPUtil.ADD_CRM_INPUT_SP_KEY) and offered back next time.
 * Arguments: PAGE_TYPE, the success page's kind (default CLUE_CREATE_SUCCESS), and KEYWORD, a name
 * or phone number to start from.
 */
public class ClueEntryFragment extends AppBaseFragment {

    /**
     * Argument keys, also written by ClueEntryActivity.startActivity; PAGE_TYPE holds a serialized
     * CRMSuccessActivity.PageType.
     */
    public static final String PAGE_TYPE = "page_type";
    public static final String KEYWORD = "keyword";

    /**
     * Kept when the arguments carry no PAGE_TYPE; it is passed to CRMSuccessActivity after a save
     * and also picks the header title.
     */
    private CRMSuccessActivity.PageType pageType = CRMSuccessActivity.PageType.CLUE_CREATE_SUCCESS;
    private ClueEntryViewModel viewModel;
    private WJEditRowView ervName;
    private WJEditRowView ervPhone;
    private WJEditRowView ervChannel;
    private WJEditRowView ervDes;
    /**
     * Id of the chosen channel; 0 means none is chosen, which the picker gets as -1 and the draft
     * check treats as empty.
     */
    private int channelId;
    /**
     * Cleared after a successful save or a refused draft so that onStop stores nothing.
     */
    private boolean isNeedSave = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clue_entry;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps the subscription alive
        // while the fragment is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View view) {
        String keyword = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getSerializable is checked first, so a missing PAGE_TYPE leaves the
            // CLUE_CREATE_SUCCESS default in place.
            if (bundle.getSerializable(PAGE_TYPE) != null) {
                pageType = (CRMSuccessActivity.PageType) bundle.getSerializable(PAGE_TYPE);
            }
            keyword = bundle.getString(KEYWORD, "");
        }
        // Scoped to this fragment, so the view model and its LiveData survive a configuration
        // change while the views are rebuilt.
        viewModel = new ViewModelProvider(this).get(ClueEntryViewModel.class);
        initHeadView(view);

        ervName = (WJEditRowView) view.findViewById(R.id.erv_name);
        ervName.setInfoTitle("客户姓名");
        ervName.setHint("请输入客户姓名");
        ervName.setMustInputVisible(true);
        ervPhone = (WJEditRowView) view.findViewById(R.id.erv_phone);
        ervPhone.setInfoTitle("手机号");
        ervPhone.setHint("请输入手机号");
        ervPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        ervPhone.setMustInputVisible(true);
        ervChannel = (WJEditRowView) view.findViewById(R.id.erv_channel);
        ervChannel.setInfoTitle("渠道来源");
        ervChannel.setHint("请选择");
        // The channel text cannot be typed; it is set only from onClueSourceEvent, the draft or
        // clearInput.
        ervChannel.setEtEnabled(false);
        ervChannel.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is made on each tap, shown as a child fragment and told the current
                // channel.
                WJBottomGradingDialog dialog = new WJBottomGradingDialog();
                dialog.setNeedNetData(true);
                dialog.setSelectedId(channelId == 0 ? -1 : channelId);
                dialog.show(getChildFragmentManager(), "channel");
            }
        });
        ervDes = (WJEditRowView) view.findViewById(R.id.erv_des);
        ervDes.setInfoTitle("备注");
        ervDes.setHint("请输入备注");

        // A keyword of digits only is a phone number, anything else a name.
        if (!TextUtils.isEmpty(keyword)) {
            // For example "12345" fills the phone field, while "ab12" fills the name field.
            if (TextUtils.isDigitsOnly(keyword)) {
                ervPhone.setEtInfoContent(keyword);
            } else {
                ervName.setEtInfoContent(keyword);
            }
        } else {
            // The stored draft is offered only when no keyword was passed, so starting from a
            // keyword never shows the import dialog.
            checkInputValue();
        }

        WJBlueButton wjBlueButton = (WJBlueButton) view.findViewById(R.id.wj_blue_button);
        wjBlueButton.setText(getResources().getString(R.string.submit));
        wjBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // Read before observe: LiveData hands its current value to a new observer at once, and
        // after the view is rebuilt that value would be the id of a save already handled.
        final String replayedCustomerId = viewModel.savedCustomerIdLiveData.getValue();
        viewModel.savedCustomerIdLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String customerId) {
                // Compared by reference, so the skip applies to that same String object handed
                // back on observe.
                if (replayedCustomerId != null && customerId == replayedCustomerId) {
                    return;
                }
                ProgressDialogUtil.dismissLoadingDialog();
                // Cleared before the page is left, so the onStop that follows does not store the
                // saved input as a draft.
                isNeedSave = false;
                AppInfoSPUtil.clearCrmInput(mContext, AppInfoSPUtil.ADD_CRM_INPUT_SP_KEY);
                CRMSuccessActivity.startActivity(mContext, pageType, DataUtils.geParseNumber(customerId));
                // Inside BaseMainActivity the form stays on screen, so it is emptied and drafts
                // are allowed again; the coming onStop finds every field empty and writes nothing.
                // Anywhere else the activity finishes with isNeedSave still false.
                if (getActivity() instanceof BaseMainActivity) {
                    clearInput();
                    isNeedSave = true;
                } else {
                    getActivity().finish();
                }
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                // A failure ends the loading dialog shown by submit; NET_ERROR carries a
                // Throwable, and other actions carry a message.
                ProgressDialogUtil.dismissLoadingDialog();
                if (event.getAction() == ViewActionEvent.NET_ERROR) {
                    ToastView.showNetWorkExceptionAutoDissmiss(mContext, event.getThrowable());
                } else {
                    ToastView.showAutoDismiss(mContext, event.getMessage());
                }
            }
        });
    }

    private void initHeadView(View view) {
        HeadView headView = (HeadView) view.findViewById(R.id.head_view);
        headView.setBackgroundColor(getResources().getColor(R.color.color_white));
        String title;
        // YXJ_ADD_CUSTOMER is checked first and then the app name, so this page kind keeps its own
        // title even in the CRM build.
        if (pageType == CRMSuccessActivity.PageType.YXJ_ADD_CUSTOMER) {
            title = "录入客户";
        } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_CRM)) {
            title = "新增客户";
        } else {
            title = "线索录入";
        }
        // As a page of BaseMainActivity the title is set on the left with no back button;
        // otherwise setTitle is used and a back arrow finishes the host activity.
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle(title);
        } else {
            headView.setTitle(title);
            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClueSourceEvent(ClueSourceEvent event) {
        // Any ClueSourceEvent on the default bus sets both the id and the shown name, delivered on
        // the main thread.
        channelId = event.getSourceItem().getId();
        ervChannel.setEtInfoContent(event.getSourceItem().getName());
    }

    private void submit() {
        // Both fields are trimmed before the checks, so input made only of spaces counts as empty.
        String name = ervName.getInfoContent().trim();
        String phone = ervPhone.getInfoContent().trim();
        if (TextUtils.isEmpty(name)) {
            ToastView.showAutoDismiss(mContext, "请输入客户姓名");
            return;
        }
        if (!DataUtils.isPhoneNumberValid(phone)) {
            ToastView.showAutoDismiss(mContext, "请输入正确的手机号");
            return;
        }
        // The loading dialog stays until one of the two observers in initView dismisses it.
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.submit);
        viewModel.saveClue(inputData());
    }

    private ClueEntrySaveDataBean inputData() {
        // Builds a fresh bean from the current fields for both saving and the draft. Name, phone
        // and note are trimmed, the channel name is taken as shown, and channelId is sent even
        // when it is 0.
        ClueEntrySaveDataBean clue = new ClueEntrySaveDataBean();
        clue.setName(ervName.getInfoContent().trim());
        clue.setPhone(ervPhone.getInfoContent().trim());
        clue.setChannel_id(channelId);
        clue.setChannel_name(ervChannel.getInfoContent());
        clue.setDes(ervDes.getInfoContent().trim());
        return clue;
    }

    private void clearInput() {
        channelId = 0;
        ervName.setEtInfoContent("");
        ervPhone.setEtInfoContent("");
        ervChannel.setEtInfoContent("");
        ervDes.setEtInfoContent("");
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop runs whenever the page leaves the screen, including when CRMSuccessActivity opens
        // after a save.
        saveInputData();
    }

    /**
     * Keeps what was typed as a draft, unless nothing was typed, the draft was refused or the clue
     * was saved.
     */
    private void saveInputData() {
        if (!isNeedSave || ervName == null) {
            return;
        }
        ClueEntrySaveDataBean draft = inputData();
        // The channel counts here through channelId, not its text; when every field is empty, any
        // stored draft is left as it is.
        if (TextUtils.isEmpty(draft.getName()) && TextUtils.isEmpty(draft.getPhone()) && channelId == 0 && TextUtils.isEmpty(draft.getDes())) {
            return;
        }
        AppInfoSPUtil.saveCrmInput(mContext, AppInfoSPUtil.ADD_CRM_INPUT_SP_KEY, draft);
    }

    /**
     * Offers the last draft back; refusing it deletes it and stops saving drafts for this visit.
     */
    private void checkInputValue() {
        // A null result means there is no draft, and then no dialog is shown.
        final ClueEntrySaveDataBean draft = AppInfoSPUtil.getCrmInput(mContext, AppInfoSPUtil.ADD_CRM_INPUT_SP_KEY);
        if (draft == null) {
            return;
        }
        // The dialog is not cancelable, so one of the two buttons must be pressed: 放弃 on the left
        // or 导入 on the right.
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("是否导入上次编辑内容？")
                .setLeftBtnStr("放弃")
                .setRightBtnStr("导入")
                .setCancelable(false)
                .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onLeftButtonClickListener() {
                        // Stops the fields typed on this visit from being stored as a new draft
                        // when the page stops.
                        isNeedSave = false;
                        AppInfoSPUtil.clearCrmInput(mContext, AppInfoSPUtil.ADD_CRM_INPUT_SP_KEY);
                    }

                    @Override
                    public void onRightButtonClickListener() {
                        // Importing copies every draft field, including channelId, so the restored
                        // channel is sent on submit and counted in later drafts.
                        channelId = draft.getChannel_id();
                        ervName.setEtInfoContent(draft.getName());
                        ervPhone.setEtInfoContent(draft.getPhone());
                        ervChannel.setEtInfoContent(draft.getChannel_name());
                        ervDes.setEtInfoContent(draft.getDes());
                    }
                });
    }

    @Override
    public String getPageId() {
        return AppEventsUtil.PAGE_CRM_CLUE_ENTRY;
    }
}
