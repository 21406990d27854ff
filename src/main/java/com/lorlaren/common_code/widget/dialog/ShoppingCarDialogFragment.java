/*
 * Shows the shopping-cart list in a dialog pinned to the bottom of the screen at full width, with
 * a clear button and a tab view that can close the dialog or forward a save. The caller must call
 * setData and setShoppingChangListener before the dialog is created, because initView hands the
 * list to the adapter and the tab view and the listener to the adapter at that point. After the
 * list is shown, a unit-conversion request is sent for items of goods type 1. Its reply fills each
 * such item's basic number and the adapter's conversion data, then the tab view gets the list
 * again. setRefreshList repeats this after the caller changes the list.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ProductShoppingBean;
import com.lorlaren.common_code.bean.UnitsConvertBean;
import com.lorlaren.common_code.bean.params.UnitConvertParam;
import com.lorlaren.common_code.callback.ShoppingChangListener;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.adapter.ShoppingCarAdapter;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.ShoppingTabView;
import com.lorlaren.common_code.widget.SimpleItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class ShoppingCarDialogFragment extends DialogFragment {
    private View        ll_clear;
    private RecyclerView rv_list;
    private EmptyView    emptyView;
    private ShoppingTabView shopping_tab_view;
    ShoppingCarAdapter adapter;
    /**
     * setData stores the caller's list reference as is. The conversion step writes goods index and
     * basic number back into these same items, and the adapter and tab view receive the same list.
     */
    List<ProductShoppingBean> shoppingBeanList;
    ShoppingChangListener shoppingChangListener;

    private ImageView ivClose;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This changes the host activity's window, not the dialog's, so the keyboard stays hidden
        // there while the dialog is created.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizing is done here rather than in onCreateDialog because the dialog window is in place
        // by onResume. Full width, content height and bottom gravity anchor the dialog to the
        // screen's lower edge.
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(true);
        // The whole view is built here, so initView runs each time the dialog is created.
        mDialog.setContentView(initView());
        return mDialog;
    }

    private View initView() {
        View     mDialogView    = LayoutInflater.from(getContext()).inflate(R.layout.layout_shopping_car, null);
        shopping_tab_view=mDialogView.findViewById(R.id.shopping_tab_view);
        ll_clear = mDialogView.findViewById(R.id.ll_clear);
        rv_list = mDialogView.findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv_list.setLayoutManager(layoutManager);
        adapter = new ShoppingCarAdapter(getContext());
        rv_list.setAdapter(adapter);
        RecyclerView.ItemDecoration itemDecoration = new SimpleItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 0, 0);
        ((SimpleItemDecoration) itemDecoration).setDrawable(getResources().getDrawable(R.drawable.line_divider));
        rv_list.addItemDecoration(itemDecoration );
        emptyView = new EmptyView(getContext());
        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
        emptyView.setEmptyViewTitle("暂无数据");
        ll_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, unlike save below, so a listener must be set before
                // the user taps clear.
                shoppingChangListener.clear();
            }
        });
        adapter.setShoppingChangListener(shoppingChangListener);
        shopping_tab_view.setOnShoppingTabListener(new ShoppingTabView.OnShoppingTabListener() {
            @Override
            public void showDetail() {
                // The detail tab only closes this dialog.
                dismiss();
            }

            @Override
            public void save() {
                if(shoppingChangListener!=null){
                    shoppingChangListener.save();
                }
            }
        });
        shopping_tab_view.setData(shoppingBeanList);
        adapter.setNewData(shoppingBeanList);
        // The first fill shows the items without conversion data. The request below adds that data
        // when it returns.
        getChangeUnitList();
        return mDialogView;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // This skips show when this instance is already added, visible or being removed, so
        // repeated calls do not attach it a second time.
        if (!isAdded() && !isVisible() && !isRemoving()) {
            super.show(manager, tag);
        }
    }

    public void setData(List<ProductShoppingBean> shoppingBeanList) {
        this.shoppingBeanList = shoppingBeanList;
    }

    public void setShoppingChangListener(ShoppingChangListener shoppingChangListener) {
        this.shoppingChangListener = shoppingChangListener;
    }

    /**
     * adapter and shopping_tab_view exist only after onCreateDialog has run, so this must not be
     * called before the dialog is built.
     */
    public void setRefreshList(){
        adapter.notifyDataSetChanged();
        shopping_tab_view.setData(shoppingBeanList);
        getChangeUnitList();
    }
    /**
     * 商品单位转换
     */
    private void  getChangeUnitList(){
        // Builds one conversion entry per list item whose goods type is 1 and records that item's
        // position in the request as its goods index. The response is read back by that index. For
        // example, if items 0 and 2 are type 1, they get indexes 0 and 1.
        UnitConvertParam param = new UnitConvertParam();
        List<UnitConvertParam.ConvertListBean> list = new ArrayList<>();

        for (int i=0;i<shoppingBeanList.size();i++){
            if (shoppingBeanList.get(i).getGoods_type()==1) {
                UnitConvertParam.ConvertListBean bean = new UnitConvertParam.ConvertListBean();
                bean.setSku_id(shoppingBeanList.get(i).getSkuBean().getId());
                bean.setItem_num(shoppingBeanList.get(i).getNum());
                bean.setUnit_id(shoppingBeanList.get(i).getSkuBean().getPrice_unit_id());
                shoppingBeanList.get(i).setGoodsIndex(list.size());
                list.add(bean);
            }
        }
        param.setConvert_list(list);
        // With no type-1 items, no request is sent, and the adapter's earlier conversion data is
        // left in place.
        if(list.size()<=0)return;

        // Clearing before the request keeps the adapter from showing conversion data from an
        // earlier list while the reply is pending.
        adapter.clearConvertData();
        GeneralServiceBiz.getInstance(getContext()).skuUnitConvertSimple(param,new Observer<BaseResponse<List<UnitsConvertBean>>>(){
            @Override
            public void onCompleted() {
            }

            // A failed request leaves the adapter's conversion data cleared and the items' basic
            // numbers unchanged.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<List<UnitsConvertBean>> customerData) {
                if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                    for (int i=0;i<shoppingBeanList.size();i++){
                        if (shoppingBeanList.get(i).getGoods_type()==1) {
                            // This reads the reply positionally. It needs one reply entry per
                            // request entry, in request order, so an item with goodsIndex 1 takes
                            // the second element's basic unit number.
                            int goodsIndex=shoppingBeanList.get(i).getGoodsIndex();
                            shoppingBeanList.get(i).
                                    setBasic_num(customerData.getData().get(goodsIndex).getBasic_unit_number());
                        }
                    }
                    shopping_tab_view.setData(shoppingBeanList);
                    adapter.setConvertData(customerData.getData());
                } else {
                    // When the code is not the OK code, the server's description is shown as a
                    // toast and nothing is updated.
                    ToastView.showAutoDismiss(getContext(), customerData.getDescription());
                }
            }
        });
    }
}
