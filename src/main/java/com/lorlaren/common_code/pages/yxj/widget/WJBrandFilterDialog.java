/*
 * Shows a brand filter as a dialog pinned to the top-right of the screen, listing brands as
 * single-choice items. The list comes from setData before the dialog is shown, or from the network
 * on pull-to-refresh, which sends the item and bill ids. Tapping a brand unchecks every other
 * brand and toggles the tapped one. The listener then gets either the brand id and name or a
 * cancel. A refresh rebuilds the list and keeps the checked brand checked by matching its id.
 */
package com.lorlaren.common_code.pages.yxj.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BrandBean;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.bean.ReplaceBrand;
import com.lorlaren.common_code.databinding.LayoutBrandFilterDialogBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.yxj.adapter.BrandFilterAdapter;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class WJBrandFilterDialog extends DialogFragment {

    /**
     * Created in initView. getProductBrandList and its callbacks read it, so they only work after
     * onCreateView has run.
     */
    private LayoutBrandFilterDialogBinding binding;
    private BrandFilterAdapter brandFilterAdapter;
    /**
     * Handed to the adapter once, when the view is built. A refresh replaces the adapter's data,
     * not this field.
     */
    private List<IdNamePairBean> mDataList;
    private OnClickBrandItemListener clickBrandItemListener;
    private EmptyView emptyView;
    /**
     * Both ids are sent as request parameters, and pull-to-refresh is only enabled when itemId is
     * non-empty.
     */
    private String itemId;
    private String billId;

    /**
     * The system uses this no-arg form when it rebuilds the dialog; onCreate then reads the ids
     * back from the arguments.
     */
    public WJBrandFilterDialog() {
    }

    /**
     * The ids also go into the arguments, so the dialog can be rebuilt when its activity is.
     */
    public WJBrandFilterDialog(String itemId,String billId){
        this.itemId = itemId;
        this.billId = billId;
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemId);
        bundle.putString("bill_id", billId);
        setArguments(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();

        Window dialogWindow = getDialog().getWindow();
        WindowManager m = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(d);

        // Width is 76% of the screen width, cast down to an int, and height fills the screen. For
        // example, 1080 px gives 820 px.
        dialogWindow.setLayout((int) (AppUtils.getScreenWidth(getContext()) * 0.76),
                WindowManager.LayoutParams.MATCH_PARENT);
        dialogWindow.setGravity(Gravity.RIGHT | Gravity.TOP);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a dialog rebuilt by the system comes here without its list: it takes it back from
        // the arguments.
        if (mDataList == null && getArguments() != null) {
            itemId = getArguments().getString("item_id");
            billId = getArguments().getString("bill_id");
            mDataList = JsonConverter.parseListFromJsonString(getArguments().getString("data_list"), IdNamePairBean.class);
        }
        // Hides the soft keyboard on the host activity's window, not only on the dialog.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.Dialog_Right_In);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key does not cancel the dialog, but a tap outside it does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private View initView() {
        // Inflated with no parent; the root is returned to onCreateView as the fragment's view.
        binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.layout_brand_filter_dialog, null,false);

        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary,R.color.colorPrimary);
        binding.swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getProductBrandList();
            }
        });

        // Without an item id the request has nothing to query, so the swipe gesture is turned off.
        if (!TextUtils.isEmpty(itemId)){
            binding.swipyContainer.setEnabled(true);
        }else {
            binding.swipyContainer.setEnabled(false);
        }

        brandFilterAdapter = new BrandFilterAdapter();
        binding.rvBrandList.setAdapter(brandFilterAdapter);
        // 为adapter设置数据
        brandFilterAdapter.setNewData(mDataList);

        // 初始化空视图
        emptyView = new EmptyView(getContext());
        // 为adapter设置空视图
        brandFilterAdapter.setEmptyView(emptyView);

        // The empty-state text and image are only set when the initial list is empty.
        if(brandFilterAdapter.getData().size()==0){
            emptyView.setEmptyViewSubTitle("暂无内容");
            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
        }

        // 绑定点击事件
        brandFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IdNamePairBean bean = brandFilterAdapter.getData().get(position);

                // Keeps single choice: every other item, compared by id, is unchecked before the
                // tapped one is toggled.
                for (IdNamePairBean beanOther : brandFilterAdapter.getData()) {
                    if (beanOther.getId() != bean.getId()) {
                        if (beanOther.isCheck()){
                            beanOther.setCheck(false);
                        }
                    }
                }

                // Tapping an already checked item unchecks it and calls cancel. Otherwise the item
                // is checked and its numeric id is passed on as a string.
                if (bean.isCheck()){
                    bean.setCheck(false);

                    if(clickBrandItemListener!=null){
                        clickBrandItemListener.cancel();
                    }
                }else {
                    bean.setCheck(true);

                    if(clickBrandItemListener!=null){
                        clickBrandItemListener.clickItemListener(String.valueOf(brandFilterAdapter.getItem(position).getId()),
                                brandFilterAdapter.getItem(position).getName());
                    }
                }

                // 列表刷新
                brandFilterAdapter.notifyDataSetChanged();
            }
        });

        return binding.getRoot();
    }

    /**
     * Call before the dialog is shown, since the adapter is filled from this list when the view is
     * created. The JSON copy goes into the arguments bundle made by the two-argument constructor,
     * so onCreate can restore it.
     */
    public void setData(List<IdNamePairBean> idNamePairBeanList){
        this.mDataList = idNamePairBeanList;
        getArguments().putString("data_list", JsonConverter.toJsonString(idNamePairBeanList));
    }

    /**
     * A swipe has already turned on the spinner; a direct call turns it on here. An OK code
     * rebuilds the list from the brand ids and the brand dictionary. A relogin code shows the
     * message and forces a login. Any other code shows the API message in the empty view.
     */
    public void getProductBrandList(){
        if (!binding.swipyContainer.isRefreshing()){
            binding.swipyContainer.setRefreshing(true);
        }

        RequestParams params = new RequestParams();
        params.put("item_id",itemId);
        params.put("bill_id",billId);

        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getRepItemBrandList(params, new Observer<BaseResponse<ReplaceBrand>>() {
                    @Override
                    public void onCompleted() {
                        // onCompleted and onError both stop the spinner, so it stops however the
                        // request ends.
                        binding.swipyContainer.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.swipyContainer.setRefreshing(false);
                        // A failed request shows a network-error state in the empty view and
                        // leaves the current list as it is.
                        emptyView.setNetErrorView(e);
                    }

                    @Override
                    public void onNext(BaseResponse<ReplaceBrand> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                        recomData(result.getData().getBrand_ids(),result.get__sys_dic_brand());
                        }else if(Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                            LoginActivity.startActivityForceExit(getContext());
                        }else {
                            emptyView.setApiErrorView(result.getDescription());
                        }
                    }
                });
    }

    /**
     * If either argument is null, it returns and the adapter keeps its old data. Otherwise the
     * list follows the order of the id strings, keeping only ids that have a non-null dictionary
     * entry. Each id is turned into an int by DataUtils.geParseNumber. For example, with brand 12
     * checked, ids ["5","12","9"] and a dictionary holding 5 and 12 give two items, with 12 still
     * checked.
     */
    private void recomData(final List<String> data, Map<String, BrandBean> sys_dic_brand) {
        if (data == null)
            return;

        if (sys_dic_brand==null)
            return;

        List<IdNamePairBean> list = new ArrayList<>();
        // -1 means no brand was checked before the refresh. If several were checked, the last one
        // in the loop wins.
        int checkId = -1;

        if (brandFilterAdapter.getData()!=null && brandFilterAdapter.getData().size()>0){
            for (IdNamePairBean idNamePairBean : brandFilterAdapter.getData()){
                if (idNamePairBean.isCheck()){
                    checkId = idNamePairBean.getId();
                }
            }
        }

        for (String str : data) {
            if (sys_dic_brand.containsKey(str)) {
                BrandBean brandBean = sys_dic_brand.get(str);
                if (brandBean!=null){
                    int intVal = DataUtils.geParseNumber(str);

                    if (intVal==checkId){
                        list.add(new IdNamePairBean(intVal,brandBean.getName(),true));
                    }else {
                        list.add(new IdNamePairBean(intVal,brandBean.getName(),false));
                    }
                }
            }
        }

        // Replaces only the adapter's data; mDataList and the saved arguments still hold the list
        // from setData.
        brandFilterAdapter.setNewData(list);
    }

    /**
     * clickItemListener fires when a brand becomes checked, and cancel fires when the checked
     * brand is tapped again.
     */
    public interface OnClickBrandItemListener{
        void clickItemListener(String brandId,String brandName);
        void cancel();
    }

    public void setOnClickBrandItemListener(OnClickBrandItemListener clickBrandItemListener){
        this.clickBrandItemListener = clickBrandItemListener;
    }
}
