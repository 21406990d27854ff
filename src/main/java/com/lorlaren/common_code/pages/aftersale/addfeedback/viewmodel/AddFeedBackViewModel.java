/*
 * Holds the form state for adding an after-sale feedback entry as LiveData fields that the getters
 * create on first use. The six category flags work as one single-choice group. chooseBtn clears
 * them all and then sets the flag that matches the tapped view's id. getFeedbackType turns the
 * first true flag into a code from "1" to "6". submit reads every field, validates it, builds
 * RequestParams and sends them through a repository that it creates once; a response shows its
 * description as a toast and sets finish to true.
 */
package com.lorlaren.common_code.pages.aftersale.addfeedback.viewmodel;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.aftersale.addfeedback.data.repository.IRepositoryAddFeedback;
import com.lorlaren.common_code.pages.aftersale.common.JsonArrayUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.StringUtils;

public class AddFeedBackViewModel extends BaseViewModel {
    private static final String TAG = "AddFeedBackViewModel";

    /**
     * The getters give each String field a default of "" and each Boolean a default of false,
     * except showService. Values read through the getters are therefore non-null unless a caller
     * sets null.
     */
    private MutableLiveData<String> date;
    private MutableLiveData<String> exer;
    private MutableLiveData<String> cc;
    private MutableLiveData<String> cateId;
    private MutableLiveData<String> supplierId;
    private MutableLiveData<String> supplierUserId;
    private MutableLiveData<Boolean> showWorkOrder;

    private MutableLiveData<Boolean> showService;
    private MutableLiveData<Boolean> showWorkQuality;
    private MutableLiveData<Boolean> showProductQuality;
    private MutableLiveData<Boolean> showSupervision;
    private MutableLiveData<Boolean> showWorkEfficiency;
    private MutableLiveData<Boolean> showWorkProgress;

    private MutableLiveData<String> content;
    private MutableLiveData<String> objId;
    private MutableLiveData<String> objName;

    /**
     * Created by submit on its first call and reused for every later submission from this view
     * model.
     */
    private IRepositoryAddFeedback repo;

    /**
     * Set to true only from the insert callback, which tells whoever observes it that the
     * submission went through.
     */
    private MutableLiveData<Boolean> finish;

    public MutableLiveData<String> getDate() {
        if (date == null) {
            date = new MutableLiveData<>();
            date.setValue("");
        }
        return date;
    }

    public MutableLiveData<String> getExer() {
        if (exer == null) {
            exer = new MutableLiveData<>();
            exer.setValue("");
        }
        return exer;
    }

    public MutableLiveData<String> getCc() {
        if (cc == null) {
            cc = new MutableLiveData<>();
            cc.setValue("");
        }
        return cc;
    }

    public MutableLiveData<String> getCateId() {
        if (cateId == null) {
            cateId = new MutableLiveData<>();
            cateId.setValue("");
        }
        return cateId;
    }

    public MutableLiveData<String> getSupplierId() {
        if (supplierId == null) {
            supplierId = new MutableLiveData<>();
            supplierId.setValue("");
        }
        return supplierId;
    }

    public MutableLiveData<String> getSupplierUserId() {
        if (supplierUserId == null) {
            supplierUserId = new MutableLiveData<>();
            supplierUserId.setValue("");
        }
        return supplierUserId;
    }

    public MutableLiveData<Boolean> getShowWorkOrder() {
        if (showWorkOrder == null) {
            showWorkOrder = new MutableLiveData<>();
            showWorkOrder.setValue(false);
        }
        return showWorkOrder;
    }

    /**
     * This flag starts true, so a fresh form already has the first category selected and sends
     * feedback_type "1" if the user never taps a category.
     */
    public MutableLiveData<Boolean> getShowService() {
        if (showService == null) {
            showService = new MutableLiveData<>();
            showService.setValue(true);
        }
        return showService;
    }

    public MutableLiveData<Boolean> getShowWorkQuality() {
        if (showWorkQuality == null) {
            showWorkQuality = new MutableLiveData<>();
            showWorkQuality.setValue(false);
        }
        return showWorkQuality;
    }

    public MutableLiveData<Boolean> getShowWorkProgress() {
        if (showWorkProgress == null) {
            showWorkProgress = new MutableLiveData<>();
            showWorkProgress.setValue(false);
        }
        return showWorkProgress;
    }

    public MutableLiveData<Boolean> getShowProductQuality() {
        if (showProductQuality == null) {
            showProductQuality = new MutableLiveData<>();
            showProductQuality.setValue(false);
        }
        return showProductQuality;
    }

    public MutableLiveData<Boolean> getShowSupervision() {
        if (showSupervision == null) {
            showSupervision = new MutableLiveData<>();
            showSupervision.setValue(false);
        }
        return showSupervision;
    }

    public MutableLiveData<Boolean> getShowWorkEfficiency() {
        if (showWorkEfficiency == null) {
            showWorkEfficiency = new MutableLiveData<>();
            showWorkEfficiency.setValue(false);
        }
        return showWorkEfficiency;
    }

    public MutableLiveData<String> getContent() {
        if (content == null) {
            content = new MutableLiveData<>();
            content.setValue("");
        }
        return content;
    }

    public MutableLiveData<String> getObjId() {
        if (objId == null) {
            objId = new MutableLiveData<>();
            objId.setValue("");
        }
        return objId;
    }

    public MutableLiveData<String> getObjName() {
        if (objName == null) {
            objName = new MutableLiveData<>();
            objName.setValue("");
        }
        return objName;
    }

    public MutableLiveData<Boolean> getFinish() {
        if (finish == null) {
            finish = new MutableLiveData<>();
            finish.setValue(false);
        }
        return finish;
    }

    /**
     * Resets only the six category flags; showWorkOrder and the text fields keep their values.
     */
    private void hideAllChooseBtn() {
        getShowService().setValue(false);
        getShowWorkQuality().setValue(false);
        getShowProductQuality().setValue(false);
        getShowSupervision().setValue(false);
        getShowWorkEfficiency().setValue(false);
        getShowWorkProgress().setValue(false);
    }

    /**
     * Sets at most one flag. If the view's id matches none of the six ids, every flag stays false
     * and getFeedbackType later returns "".
     */
    private void showChooseBtn(View v) {
        if (v.getId() == R.id.tv_service) {
            getShowService().setValue(true);
        } else if (v.getId() == R.id.tv_work_quality) {
            getShowWorkQuality().setValue(true);
        } else if (v.getId() == R.id.tv_show_work_progress) {
            getShowWorkProgress().setValue(true);
        } else if (v.getId() == R.id.tv_product_quality) {
            getShowProductQuality().setValue(true);
        } else if (v.getId() == R.id.tv_supervision) {
            getShowSupervision().setValue(true);
        } else if (v.getId() == R.id.tv_work_efficiency) {
            getShowWorkEfficiency().setValue(true);
        }
    }

    /**
     * Hiding everything before showing one flag keeps the group single-choice, so only one
     * category is ever true after a tap.
     */
    public void chooseBtn(View v) {
        hideAllChooseBtn();
        showChooseBtn(v);
    }

    /**
     * Reads the six fields directly instead of through the getters, so each one must already
     * exist. The checks run in a fixed order and return the first true flag's code; for example,
     * after a tap on tv_product_quality only showProductQuality is true, which gives "4".
     */
    private String getFeedbackType() {
        if (showService.getValue()) {
            return "1";
        } else if (showWorkQuality.getValue()) {
            return "2";
        } else if (showWorkProgress.getValue()) {
            return "3";
        } else if (showProductQuality.getValue()) {
            return "4";
        } else if (showSupervision.getValue()) {
            return "5";
        } else if (showWorkEfficiency.getValue()) {
            return "6";
        }
        return "";
    }


    /**
     * The imgs value goes into the request unchanged as "attachment", and is left out when
     * JsonArrayUtils.isEmpty reports it empty.
     */
    public void submit(String imgs) {
        Log.i(TAG, "submit: " + imgs);
        String obj_id = getObjId().getValue();
        // trim() is called on each value read through the getters, so these fields must not hold
        // null when submit runs.
        String cont = getContent().getValue().trim();
        String feedback_type = getFeedbackType();
        boolean createTask = getShowWorkOrder().getValue();
        String isCreateTask = createTask ? "1" : "0";
        String planEndData = getDate().getValue().trim();
        String executive = getExer().getValue().trim();
        String cc = getCc().getValue().trim();
        String cateId = getCateId().getValue().trim();

        // The site id and the content are checked first. Each failed check shows a toast and
        // returns before any request is built or sent.
        if (StringUtils.isEmpty(obj_id)) {
            ToastView.showAutoDismiss(BaseApplication.getInstance(), "请选择工地！");
            return;
        }

        if (StringUtils.isEmpty(cont)) {
            ToastView.showAutoDismiss(BaseApplication.getInstance(), "请填写问题描述！");
            return;
        }

        // obj_id, content and feedback_type are always sent; feedback_type is "" when no category
        // flag is true.
        RequestParams param = new RequestParams();
        param.put("obj_id", obj_id);
        param.put("content", cont);
        param.put("feedback_type", feedback_type);
        if (!JsonArrayUtils.isEmpty(imgs)) {
            param.put("attachment", imgs);
        }
        // The work-order fields are checked only when showWorkOrder is true. The assignee is
        // checked before the deadline, so at most one prompt appears, and returning here drops the
        // partly built params.
        if (createTask) {
            if (StringUtils.isEmpty(executive)) {
                ToastView.showAutoDismiss(BaseApplication.getInstance(), "请设置整改负责人！");
                return;
            }
            if (StringUtils.isEmpty(planEndData)) {
                ToastView.showAutoDismiss(BaseApplication.getInstance(), "请设置整改限期！");
                return;
            }
            // isCreateTask is added only inside this branch, so it is always "1" when sent;
            // without a work order the key is absent rather than "0".
            param.put("isCreateTask", isCreateTask);
            param.put("executive", executive);
            param.put("plan_end_date", planEndData);
            if (!StringUtils.isEmpty(cc)) {
                param.put("cc", cc);
            }
            if (!StringUtils.isEmpty(cateId)) {
                param.put("cate_id", cateId);
            }
            // The raw string is sent only when DataUtils.geParseNumber gives a positive number.
            // For example, "12" parses to 12 and is sent, while a value that parses to 0 or less
            // is left out.
            if (DataUtils.geParseNumber(getSupplierId().getValue()) > 0) {//供应商id
                param.put("supplier_company_id", getSupplierId().getValue());
            }
            if (DataUtils.geParseNumber(getSupplierUserId().getValue()) > 0) {//供应商用户id
                param.put("supplier_user_id", getSupplierUserId().getValue());
            }
        }

        // The factory ignores its argument and returns the general IRepository type, so the cast
        // is needed to reach insert.
        if (repo == null) {
            repo = (IRepositoryAddFeedback) new IRepositoryAddFeedback.Factory().getRepository("");
        }
        // finish is set only inside onResponse, so the screen is signalled only when the
        // repository delivers a response.
        repo.insert(param, new SimpleObserver<String>() {
            @Override
            public void onResponse(BaseResponse<String> response) {
                ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                getFinish().setValue(true);
            }
        });
    }
}
