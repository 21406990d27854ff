/*
 * Bottom sort-and-filter sheet for two modes, PROJECT and MATERIAL, chosen with setProOrMaterial
 * before show. The sort row offers "按空间" and "按分类" with mode-specific ids; the status row
 * (全部/已下单/待下单) appears only in MATERIAL mode. Tag listeners copy the selected tags' ids into
 * sortIds and statusIds. On confirm, the first selected id, or the remembered default when none is
 * selected, goes into a ServiceOrderFilterBean for OnSelectFilterListener, and the defaults are
 * updated. Those defaults live on the fragment instance, so showing the same instance again
 * preselects the last confirmed choices.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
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

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.raltetor.base.common.widget.tagflow.OnTagSelectListener;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ServiceOrderFilterBean;
import com.lorlaren.common_code.pages.adapter.BlueMarkerFlowTagAdapter;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.WJBlueButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务排序
 * 采购排序
 */
public class WJServiceOrderDialogFragment extends DialogFragment {

    private FlowTagLayout flow_sort_tag;//排序
    private FlowTagLayout flow_status_tag;//状态
    private TextView tv_status;//状态

    private ImageView iv_close;
    private WJBlueButton wjbb_add_btn;

    /**
     * Mode values compared against proOrMaterial; they also decide which sort ids getSortItems
     * assigns.
     */
    public static final int PROJECT = 2;
    public static final int MATERIAL = 1;
    BlueMarkerFlowTagAdapter sortFlowTagAdapter;//排序
    BlueMarkerFlowTagAdapter statusFlowTagAdapter;

    /**
     * Set before show; initView, both item builders and getSortItemsIndexOf all read it.
     */
    private int proOrMaterial;//服务或采购
    /**
     * Filled from the tag listener; only the first id is used on confirm.
     */
    private List<String> sortIds = new ArrayList<>();
    private List<String> statusIds = new ArrayList<>();

    /**
     * Preselected in project mode and sent when nothing is selected; overwritten by each confirmed
     * project sort.
     */
    private String defaultProjectSort = "1";//默认排序项目
    private String defaultMaterialSort = "2";//默认排序采购

    /**
     * "" matches the id of the 全部 tag, so status starts on index 0 until a status is confirmed.
     */
    private String defaultMaterialStatus = "";//默认状态采购

    public void setProOrMaterial(int proOrMaterial) {
        this.proOrMaterial = proOrMaterial;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the host activity's window to keep the soft keyboard hidden while this sheet is
        // used.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }


    //宽度全屏显示
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);// 设置布局
        window.setGravity(Gravity.BOTTOM);//这次表示显示在底部
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_service_order, null);
        flow_sort_tag = (FlowTagLayout) view.findViewById(R.id.flow_sort_tag);
        flow_status_tag = (FlowTagLayout) view.findViewById(R.id.flow_status_tag);
        tv_status = (TextView) view.findViewById(R.id.tv_status);

        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        wjbb_add_btn = (WJBlueButton) view.findViewById(R.id.wjbb_add_btn);
        //排序
        sortFlowTagAdapter = new BlueMarkerFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
        flow_sort_tag.setAdapter(sortFlowTagAdapter);
        flow_sort_tag.setTagCheckedMode(3);
        // The ids in these items are what sortIds collects and what confirm parses into the sort
        // value.
        sortFlowTagAdapter.clearAndAddAll(getSortItems());
        flow_sort_tag.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // An empty list means every tag was deselected; the ids reset and highlight
                // position -1 clears the marker.
                if (selectedList.size() > 0) {
                    sortIds.clear();
                    for (int i = 0; i < selectedList.size(); i++) {
                        Item item = sortFlowTagAdapter.getItem(selectedList.get(i));
                        sortIds.add(item.getId());
                    }
                    // The adapter highlight follows the first selected tag.
                    sortFlowTagAdapter.setPosition(selectedList.get(0));
                } else {
                    sortIds = new ArrayList<>();
                    sortFlowTagAdapter.setPosition(-1);
                }
            }
        });
        // Preselects the remembered sort, e.g. project mode with default "1" checks index 0 (按空间);
        // after confirming "3", index 1 is checked next time.
        flow_sort_tag.setCurrentCheck(getSortItemsIndexOf());
        // The adapter highlight is set separately so it matches the checked tag.
        sortFlowTagAdapter.setPosition(getSortItemsIndexOf());
        //状态
        statusFlowTagAdapter = new BlueMarkerFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
        flow_status_tag.setAdapter(statusFlowTagAdapter);
        flow_status_tag.setTagCheckedMode(3);
        statusFlowTagAdapter.clearAndAddAll(getStatusItems());
        flow_status_tag.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList.size() > 0) {
                    statusIds.clear();
                    for (int i = 0; i < selectedList.size(); i++) {
                        Item item = statusFlowTagAdapter.getItem(selectedList.get(i));
                        statusIds.add(item.getId());
                    }
                    statusFlowTagAdapter.setPosition(selectedList.get(0));
                } else {
                    statusIds = new ArrayList<>();
                    statusFlowTagAdapter.setPosition(-1);
                }
            }
        });
        // Preselects the remembered status, e.g. "0" gives index 2 (待下单).
        flow_status_tag.setCurrentCheck(getStatusItemsIndexOf());
        statusFlowTagAdapter.setPosition(getStatusItemsIndexOf());
        wjbb_add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServiceOrderFilterBean serviceOrderFilterBean = new ServiceOrderFilterBean();
                // Example: in material mode, picking 按分类 gives sortIds ["4"], so
                // defaultMaterialSort becomes "4" and "4" is parsed by DataUtils.geParseNumber for
                // the bean.
                if (sortIds.size() > 0) {
                    if (proOrMaterial == PROJECT) {
                        defaultProjectSort = sortIds.get(0);
                    } else if (proOrMaterial == MATERIAL) {
                        defaultMaterialSort = sortIds.get(0);
                    }
                    serviceOrderFilterBean.setSort(DataUtils.geParseNumber(sortIds.get(0)));
                } else {
                    // With nothing selected, the remembered default is used; any mode other than
                    // PROJECT falls back to the material default.
                    serviceOrderFilterBean.setSort(DataUtils.geParseNumber(proOrMaterial == PROJECT ? defaultProjectSort : defaultMaterialSort));
                }
                // In project mode the status row is hidden, so the user cannot pick a status and
                // the remembered status, "" unless set earlier, is sent.
                if (statusIds.size() > 0) {
                    defaultMaterialStatus = statusIds.get(0);
                    serviceOrderFilterBean.setIsOrder(statusIds.get(0));
                } else {
                    serviceOrderFilterBean.setIsOrder(defaultMaterialStatus);
                }
                // The bean reaches the listener before the sheet closes.
                onSelectFilterListener.select(serviceOrderFilterBean);
                dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Only material mode shows the status title and tags.
        if (proOrMaterial == PROJECT) {
            flow_status_tag.setVisibility(View.GONE);
            tv_status.setVisibility(View.GONE);
        } else {
            flow_status_tag.setVisibility(View.VISIBLE);
            tv_status.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Finds the tag whose id equals the remembered status; returns 0 (全部) when none matches.
     */
    private int getStatusItemsIndexOf() {
        List<Item> statusItems = getStatusItems();
        for (int i = 0; i < statusItems.size(); i++) {
            if (defaultMaterialStatus.equals(statusItems.get(i).getId())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Looks up the remembered sort id for the current mode; returns 0 when nothing matches,
     * including when the mode is neither constant.
     */
    private int getSortItemsIndexOf() {
        List<Item> sortItems = getSortItems();
        for (int i = 0; i < sortItems.size(); i++) {
            if (proOrMaterial == PROJECT && defaultProjectSort.equals(sortItems.get(i).getId())) {
                return i;
            }
            if (proOrMaterial == MATERIAL && defaultMaterialSort.equals(sortItems.get(i).getId())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Builds a new list on each call; the index lookups rebuild it and compare by id, so the order
     * here sets the tag positions.
     */
    private List<Item> getSortItems() {
        List<Item> itemList = new ArrayList<>();

        Item item = new Item();
        item.setName("按空间");
        // Material mode uses ids "2" and "4"; project mode uses "1" and "3".
        if (proOrMaterial == MATERIAL) {
            item.setId("2");
        } else if (proOrMaterial == PROJECT) {
            item.setId("1");
        }
        itemList.add(item);

        item = new Item();
        item.setName("按分类");
        if (proOrMaterial == MATERIAL) {
            item.setId("4");
        } else if (proOrMaterial == PROJECT) {
            item.setId("3");
        }
        itemList.add(item);


        return itemList;
    }


    /**
     * The ids "", "1" and "0" are passed as-is to setIsOrder on confirm.
     */
    private List<Item> getStatusItems() {
        List<Item> itemList = new ArrayList<>();

        Item item = new Item();
        item.setName("全部");
        item.setId("");
        itemList.add(item);

        item = new Item();
        item.setName("已下单");
        item.setId("1");
        itemList.add(item);

        item = new Item();
        item.setName("待下单");
        item.setId("0");
        itemList.add(item);


        return itemList;
    }


    public interface OnSelectFilterListener {
        void select(ServiceOrderFilterBean serviceOrderFilterBean);
    }

    OnSelectFilterListener onSelectFilterListener;

    public void setOnSelectFilterListener(OnSelectFilterListener onSelectFilterListener) {
        this.onSelectFilterListener = onSelectFilterListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        //已添加、显示中或正在移除时不重复显示
        if (isAdded() || isVisible() || isRemoving()) {
            return;
        }
        super.show(manager, tag);
    }
}
