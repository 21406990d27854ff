/*
 * Lets the user bind a receivable item to one project node. The node arrives as JSON in the
 * fragment arguments. A delayed request through the view model loads the grouped item list, and
 * the observer keeps that list and builds the left column of a two-column bottom dialog. Picking a
 * group fills the right column with that group's items. Picking an item shows its name and
 * replaces biz_item_id, which the blue button then submits with the node's project id and node id.
 */
package com.lorlaren.common_code.pages.site;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ProjectNodeInfo;
import com.lorlaren.common_code.databinding.FragmentProjectNodeBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.cash.bean.CashModelListBeanNew;
import com.lorlaren.common_code.pages.cash.bean.CashTypeListBean;
import com.lorlaren.common_code.pages.cash.dialog.BottomSelectCashModelDialog;

import java.util.ArrayList;
import java.util.List;

public class ProjectNodeFragment extends AppBaseFragmentX
        <FragmentProjectNodeBinding,ProjectNodeViewModel> {
    /**
     * Rebuilt on every tap of llCash, so each opening starts from the current leftData and
     * rightData lists.
     */
    private BottomSelectCashModelDialog selectModelDialog;
    /**
     * One entry per group from the latest response, built in the observer from each group's id and
     * name; its check flags mark the chosen group.
     */
    private List<Item> leftData;

    /**
     * Items of the group last picked in the left column; it is replaced, not cleared, on each left
     * click.
     */
    private List<Item> rightData;

    ProjectNodeInfo projectNodeInfo;
    /**
     * Item id to submit; it starts as the node's stored value and is overwritten by each
     * right-column pick.
     */
    String biz_item_id;
    List<CashModelListBeanNew> cashList;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_node;
    }

    @Override
    protected void initView(View view) {
        // Must run first: the lines below read projectNodeInfo, and the save button reads
        // biz_item_id.
        initParams();
        initHeadView();
        binding.tvNodeName.setText(projectNodeInfo.getName());
        binding.llCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initSelectModeDialog();
                selectModelDialog.show(getFragmentManager(), "mode");
            }
        });
        binding.btnBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.submitSaveBizItem(projectNodeInfo.getProject_id(),projectNodeInfo.getId()+"",biz_item_id);
            }
        });

        // The item list is requested half a second after the views are set up rather than straight
        // away.
        binding.llCash.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getCashModel();
            }
        },500);
    }

    @Override
    protected void initViewObservable() {
        viewModel.modelListData.observe(this, new Observer<List<CashModelListBeanNew>>() {
            @Override
            public void onChanged(List<CashModelListBeanNew> itemsBeans) {
                cashList=itemsBeans;
                // An empty id or "0" leaves tvCash untouched. Otherwise every nested item is
                // scanned, groups with a null item list are skipped, and if several items share
                // the id the last match's name is shown.
                if (!TextUtils.isEmpty(biz_item_id)&&!"0".equals(biz_item_id)){
                    for (CashModelListBeanNew cmlbn : cashList) {
                        if (cmlbn.getItems()==null)continue;
                        for (CashTypeListBean bean : cmlbn.getItems()) {
                            if (bean.getId().equals(biz_item_id)){
                                binding.tvCash.setText(bean.getName());
                            }
                        }
                    }
                }
                leftData=new ArrayList<>();
                for (int i = 0; i < itemsBeans.size(); i++) {
                    leftData.add(new Item(itemsBeans.get(i).getId(),itemsBeans.get(i).getName()));
                }
            }
        });
    }
    private void initParams() {
        if (getArguments()!=null) {
            // The "data" argument holds the node as JSON; without arguments both fields stay null.
            projectNodeInfo = JsonConverter.parseObjectFromJsonString(getArguments().getString(
                    "data"), ProjectNodeInfo.class);
            biz_item_id = projectNodeInfo.getBiz_item_id();
        }
    }

    private void initHeadView() {
        binding.headView.setTitle("绑定收款项");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity()!=null)
                    getActivity().finish();
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }

    private void initSelectModeDialog() {

        selectModelDialog = new BottomSelectCashModelDialog(leftData, rightData);
        selectModelDialog.setDialogTitle("选择收款项");
        selectModelDialog.setOnSelectItemListener(new BottomSelectCashModelDialog.OnSelectItemListener() {
            @Override
            public void onLeftTitleClick(int index) {
                // Only one group stays checked: all flags are cleared, then the clicked index is
                // set, e.g. clicking index 2 leaves only leftData[2] checked.
                for (int i = 0; i < leftData.size(); i++) {
                    leftData.get(i).setCheck(false);
                }
                leftData.get(index).setCheck(true);
                selectModelDialog.setLeftTitleData(leftData);
                List<CashTypeListBean> list=new ArrayList<>();
                // The group whose id equals the clicked entry's id supplies the right column; with
                // no match or a null item list the column is set empty.
                for (CashModelListBeanNew cmlbn : cashList) {
                    if (cmlbn.getId().equals(leftData.get(index).getId()))
                        list=cmlbn.getItems();
                }
                rightData = new ArrayList<>();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        Item item = new Item(list.get(i).getId(),list.get(i).getName());
                        rightData.add(item);
                    }
                }
                if (selectModelDialog!=null){
                    selectModelDialog.setRightTitleData(rightData);
                }
            }

            @Override
            public void onRightTitleClick(int leftIndex, int index) {

                for (int i = 0; i < rightData.size(); i++) {
                    rightData.get(i).setCheck(false);
                }

                rightData.get(index).setCheck(true);
                selectModelDialog.setRightTitleData(rightData);
                binding.tvCash.setText(rightData.get(index).getName());
                // Only changes local state; nothing is saved until btnBlue is pressed.
                biz_item_id = rightData.get(index).getId();
            }
        });
    }

}
