/*
 * Shows a bottom-anchored dialog where the user picks one space type from a four-column grid,
 * names it and enters two area values, then passes the result to a listener as a one-element list.
 * The choices must be supplied through setData or setCompanyData before the dialog is created,
 * because initView reads spaceList only once. The listener must be set before confirm is tapped.
 * Tapping a grid item copies its name into the name field, and the close icon only dismisses.
 * Confirm does not dismiss; that is left to the listener.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.DictPriceBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.params.AddSpaceParam;
import com.lorlaren.common_code.pages.adapter.ItemSpaceAdapter;
import com.lorlaren.common_code.widget.WJEditRowView;

import java.util.ArrayList;
import java.util.List;

public class WJDialogFragmentBottomSpace extends DialogFragment {

    private ImageView ivClose;
    private RecyclerView recyclerView;
    private TextView tvSureButton;
    /**
     * Grid choices, set by setData or setCompanyData and read only in initView, so assigning a new
     * list after the dialog exists does not change the grid.
     */
    List<PriceStoreSpaceBean> spaceList;
    /**
     * Holds the current grid selection; confirm reads the chosen space from here through
     * getSelectData.
     */
    ItemSpaceAdapter itemSpaceAdapter;
    private WJEditRowView wjSpaceName;
    private WJEditRowView wjRealArea;
    private WJEditRowView wjFloorArea;
    private OnAddSpaceFinishListener addSpaceFinishListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This changes the soft-input mode of the host activity's window, not the dialog's window.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog window exists by onResume, so the size and gravity are applied here, and
        // again on every resume: full width, content height, pinned to the bottom.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // initView runs inside onCreateDialog, so the view fields it assigns are only non-null
        // once the dialog has been created.
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_add_space, null);
        ivClose = (ImageView) inflate.findViewById(R.id.iv_close);
        tvSureButton = (TextView) inflate.findViewById(R.id.tv_sure_button);


        wjSpaceName = (WJEditRowView) inflate.findViewById(R.id.wj_space_name);
        wjRealArea = (WJEditRowView) inflate.findViewById(R.id.wj_real_area);
        wjFloorArea = (WJEditRowView) inflate.findViewById(R.id.wj_floor_area);
        wjSpaceName.hideBottomLine();
        wjRealArea.hideBottomLine();
        wjFloorArea.hideBottomLine();
        wjRealArea.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        wjRealArea.setDecimalNum(2, "");
        wjFloorArea.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        wjFloorArea.setDecimalNum(2, "");

        recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_home_filter_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);

        itemSpaceAdapter = new ItemSpaceAdapter();
        recyclerView.setAdapter(itemSpaceAdapter);
        itemSpaceAdapter.setNewData(spaceList);
        // Both area fields start as "0", so the emptiness checks on confirm only fail if the user
        // clears a field.
        wjFloorArea.setEtInfoContent("0");
        wjRealArea.setEtInfoContent("0");

        tvSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order: selection, name, ground area, building area.
                // The first one that fails shows a toast and returns, so only one message appears
                // at a time.
                if (itemSpaceAdapter.getSelectData() == null) {
                    ToastView.showAutoDismiss(getContext(), "请选择空间");
                    return;
                }
                if (TextUtils.isEmpty(wjSpaceName.getInfoContent())) {
                    ToastView.showAutoDismiss(getContext(), "请输入空间名");
                    return;
                }
                if (TextUtils.isEmpty(wjRealArea.getInfoContent())) {
                    ToastView.showAutoDismiss(getContext(), "请输入地面面积");
                    return;
                }
                if (TextUtils.isEmpty(wjFloorArea.getInfoContent())) {
                    ToastView.showAutoDismiss(getContext(), "请输入建筑面积");
                    return;
                }

                // The listener's type allows several spaces, but this dialog always sends exactly
                // one.
                List<AddSpaceParam.SpacesBean> list = new ArrayList<>();
                AddSpaceParam.SpacesBean spacesBean = new AddSpaceParam.SpacesBean();
                spacesBean.setReal_area(wjRealArea.getInfoContent());  //地面面积
                spacesBean.setFloor_area(wjFloorArea.getInfoContent());  //建筑面积
                // Both ids come from the selected grid item; items built by setCompanyData never
                // have space_id set.
                spacesBean.setSource_space_id(itemSpaceAdapter.getSelectData().getSource_space_id());
                spacesBean.setSpace_id(itemSpaceAdapter.getSelectData().getSpace_id());
                spacesBean.setSpace_name(wjSpaceName.getInfoContent());

                list.add(spacesBean);

                // The dialog stays open after the callback; the listener must call dismiss if it
                // wants the dialog closed.
                addSpaceFinishListener.onFinish(list);
            }
        });


        itemSpaceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting an item overwrites whatever the user typed in the name field with that
                // item's name.
                itemSpaceAdapter.setSelectPos(position);
                wjSpaceName.setEtInfoContent(itemSpaceAdapter.getData().get(position).getSpace_name());
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return inflate;
    }

    public void setData(List<PriceStoreSpaceBean> space) {
        spaceList = space;
    }

    /**
     * Converts dictionary entries into grid items: value becomes space_name and key becomes
     * source_space_id. A null list throws NullPointerException in the loop.
     */
    public void setCompanyData(List<DictPriceBean.SpaceBean> space) {
        List<PriceStoreSpaceBean> list = new ArrayList<>();
        for (DictPriceBean.SpaceBean spaceBean : space) {
            PriceStoreSpaceBean priceSpaceBean = new PriceStoreSpaceBean();
            priceSpaceBean.setSpace_name(spaceBean.getValue());
            priceSpaceBean.setSource_space_id(spaceBean.getKey());
            list.add(priceSpaceBean);
        }
        spaceList = list;
    }


    /**
     * @param addSpaceFinishListener 添加设置监听
     */
    public void setAddSpaceFinishListener(OnAddSpaceFinishListener addSpaceFinishListener) {
        this.addSpaceFinishListener = addSpaceFinishListener;
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // Skips the call when this instance is already added, visible or being removed, so
        // repeated show calls do not add the same fragment twice.
        if (!isAdded() && !isVisible() && !isRemoving()) {
            super.show(manager, tag);
        }
    }


    /**
     * Receives the single-element list when confirm passes all four checks.
     */
    public interface OnAddSpaceFinishListener {
        void onFinish(List<AddSpaceParam.SpacesBean> spacesBeans);
    }

}
