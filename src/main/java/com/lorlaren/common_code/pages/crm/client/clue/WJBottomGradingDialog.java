/*
 * Shows a bottom-anchored dialog where the user drills down a tree of SourceItem entries up to
 * three levels deep and picks a leaf. The tree comes from setItemData or, after
 * setNeedNetData(true), from getChannelTreeInfo, so the setters must run before the dialog is
 * created. Check flags on each level mark the chosen path. initView reads them to restore the
 * shown level and the three breadcrumb headers, and clicks rewrite them together with
 * currentLayer. Picking an item without children posts a ClueSourceEvent on the default EventBus
 * and dismisses.
 */
package com.lorlaren.common_code.pages.crm.client.clue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.SourceItem;
import com.lorlaren.common_code.callback.ClueSourceEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * Crm客户的详情模块的反馈来源部分
 * <p>
 */
public class WJBottomGradingDialog extends DialogFragment {


    /**
     * Created anew by each initView call; shows one level of roleBeans at a time, swapped with
     * setNewData.
     */
    private BottomGradingDialogAdapter bottomPositionDialogAdapter;

    /**
     * Root holder whose getList() is the first level; its own fields are not read here. Must be
     * non-null before initView runs.
     */
    private SourceItem roleBeans;

    /**
     * 表示是否需要网络数据
     */
    private Boolean isNeedNetData = false;
    /**
     * 表示选中的渠道来源的id
     */
    private int selectedId = -1;

    /**
     * Level the adapter shows: 0 for roleBeans' list, 1 for a first-level item's children, 2 for a
     * second-level item's children. Item clicks read it to choose the header to update, then raise
     * it by one, capped at 2.
     */
    private int currentLayer = 0;

    /**
     * Returns only the value given to setSelectedId, or -1; picking items in the dialog does not
     * change it.
     */
    public int getSelectedId() {
        return selectedId;
    }

    /**
     * 通过selectedId来获取对应的模型
     */
    private SourceItem findItemInData() {
        // Returned when roleBeans is null or nothing matches, so this method never returns null.
        SourceItem sourceItem = new SourceItem();
        if (roleBeans != null) {
            // Depth-first over three levels, returning the first match; with A(1) → B(5) → C(9)
            // and selectedId 9 it visits A, B, then C. Deeper levels are not searched.
            for (SourceItem item : roleBeans.getList()) {
                if (item.getId() == selectedId) {
                    return item;
                }
                for (SourceItem item1 : item.getList()) {
                    if (item1.getId() == selectedId) {
                        return item1;
                    }
                    for (SourceItem item2 : item1.getList()) {
                        if (item2.getId() == selectedId) {
                            return item2;
                        }
                    }
                }
            }
        }

        return sourceItem;

    }


    /**
     * Marks the path to selectedId with check flags so initView reopens there; it only sets flags,
     * never clears them. Called only from onNext after roleBeans is set, since it reads
     * roleBeans.getList() without a null check.
     */
    private void setSelectedCheckedItem() {
        //先根据selectedId找到数据
        SourceItem selectedItem = findItemInData();
        // A first-level match is flagged here alone; the two passes below handle deeper matches
        // and also flag every ancestor.
        if (selectedItem.getParent_id() == 0) {//可以修改第一层的全选状态
            for (SourceItem item : roleBeans.getList()) {
                if (item.getId() == selectedId) {
                    item.setCheck(true);
                }
            }
        }
        //遍历roleBeans的第一层
        for (SourceItem firLayerItem : roleBeans.getList()) {
            //找到firLayerItem的第二层
            for (SourceItem dataSecLayerItem : firLayerItem.getList()) {
                if (dataSecLayerItem.getId() == selectedId) {//如果第二层的id等于selectedId，则修改第二层的选中状态，和修改第一层的全选状态
                    firLayerItem.setCheck(true);
                    dataSecLayerItem.setCheck(true);
                }
            }
        }
        // Example: for A(1) → B(5) → C(9) and selectedId 9 this pass checks A, B and C, so
        // initView later shows B's children with headers "A", "B" and "请选择".
        for (SourceItem firLayerItem : roleBeans.getList()) {
            //找到firLayerItem的第二层
            for (SourceItem dataSecLayerItem : firLayerItem.getList()) {
                //找到第二层的第三层
                for (SourceItem dataThirLayerItem : dataSecLayerItem.getList()) {
                    if (dataThirLayerItem.getId() == selectedId) {//如果第三层的id等于selectedId，则修改第一层和第二层和第三层的选中状态
                        firLayerItem.setCheck(true);
                        dataSecLayerItem.setCheck(true);
                        dataThirLayerItem.setCheck(true);
                    }
                }
            }
        }


    }

    /**
     * Only the network path uses it for preselection, through setSelectedCheckedItem in onNext;
     * set it before the dialog is created.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }


    public Boolean getNeedNetData() {
        return isNeedNetData;
    }

    /**
     * Read once in onCreateDialog, so changing it after the dialog exists has no effect.
     */
    public void setNeedNetData(Boolean needNetData) {
        isNeedNetData = needNetData;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, once the dialog window exists: full width, height fitting the
        // content, anchored to the screen bottom.
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Changes the host activity's window, not the dialog's.
        super.onCreate(savedInstanceState);
        //保持软键盘隐藏
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // In the network path the dialog is returned empty and gets its content view only when the
        // response arrives.
        final Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        //去除title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //点击外部是否能关闭
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        //是否需要网络数据
        if (isNeedNetData) {
            initChannelTreeData(dialog);
        } else {
            View contentView = initView();
            dialog.setContentView(contentView);
        }
        return dialog;
    }

    private void initChannelTreeData(Dialog dialog) {

        // Filters are sent as strings; the returned list becomes the first level of the tree.
        RequestParams params = new RequestParams();
        params.put("is_dept_auth", "1");
        params.put("status", "1");
        GeneralServiceBiz.getInstance(getActivity()).getChannelTreeInfo(params, new Observer<BaseResponse<List<SourceItem>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse response) {
                // Only response code "1000" builds the view, and only while the dialog is still
                // attached. On any other code, or on error, the dialog keeps no content view.
                if (Constants.RESPONSE_OK.equals(response.getCode()) && isAdded()) {
                    List<SourceItem> tempList = new ArrayList<>();
                    List<SourceItem> data = (List<SourceItem>) response.getData();
                    // Wraps the list in a fresh root so the first level sits at
                    // roleBeans.getList(), the same shape setItemData callers provide.
                    SourceItem sourceItem = new SourceItem();
                    sourceItem.setList(data);
                    roleBeans = sourceItem;
                    // Flags must be set before initView, which reads them to restore the level and
                    // headers.
                    if (selectedId != -1) {
                        setSelectedCheckedItem();
                    }
                    View contentView = initView();
                    dialog.setContentView(contentView);
                }
            }
        });
    }

    private View initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_grading_dialog, null);

        View iv_close = rootView.findViewById(R.id.iv_close);


        RecyclerView rv_position = (RecyclerView) rootView.findViewById(R.id.rv_position);

        rv_position.setLayoutManager(new LinearLayoutManager(getContext()));
        // Replaces the adapter field, so the listeners below attach to this view's adapter.
        rv_position.setAdapter(bottomPositionDialogAdapter = new BottomGradingDialogAdapter(getContext()));


        TextView tv_grading_dialog_btn_source1 = (TextView) rootView.findViewById(R.id.tv_grading_dialog_btn_source1);
        TextView tv_grading_dialog_btn_source2 = (TextView) rootView.findViewById(R.id.tv_grading_dialog_btn_source2);
        TextView tv_grading_dialog_btn_source3 = (TextView) rootView.findViewById(R.id.tv_grading_dialog_btn_source3);


        View iv_grading_dialog_btn_source1 = rootView.findViewById(R.id.iv_grading_dialog_btn_source1);
        View iv_grading_dialog_btn_source2 = rootView.findViewById(R.id.iv_grading_dialog_btn_source2);
        //分层的三个按钮
        //第一个的名字默认请选择
        //第二个和第三个默认隐藏


        tv_grading_dialog_btn_source1.setText("请选择");
        tv_grading_dialog_btn_source1.setTextColor(getContext().getResources().getColor(R.color.wj_color_text_light));
        tv_grading_dialog_btn_source2.setVisibility(View.GONE);
        tv_grading_dialog_btn_source3.setVisibility(View.GONE);
        iv_grading_dialog_btn_source1.setVisibility(View.GONE);
        iv_grading_dialog_btn_source2.setVisibility(View.GONE);

        // Returns to the first level: hides the other headers and both arrows and clears second-
        // and third-level flags. First-level flags stay until the next first-level pick clears
        // them.
        tv_grading_dialog_btn_source1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_grading_dialog_btn_source1.setText("请选择");
                tv_grading_dialog_btn_source1.setTextColor(getContext().getResources().getColor(R.color.wj_color_text_light));
                tv_grading_dialog_btn_source2.setVisibility(View.GONE);
                tv_grading_dialog_btn_source3.setVisibility(View.GONE);
                iv_grading_dialog_btn_source1.setVisibility(View.GONE);
                iv_grading_dialog_btn_source2.setVisibility(View.GONE);


                //每个一级标题下面的二级标题下面的所有数据都要取消
                for (SourceItem sourceItem : roleBeans.getList()) {
                    for (SourceItem sourceItem2 : sourceItem.getList()) {
                        sourceItem2.setCheck(false);
                        for (SourceItem sourceItem3 : sourceItem2.getList()) {
                            sourceItem3.setCheck(false);
                        }
                    }

                }
                //直接切换到第一层
                bottomPositionDialogAdapter.setNewData(roleBeans.getList());
                bottomPositionDialogAdapter.notifyDataSetChanged();
                currentLayer = 0;
            }
        });

        // Returns to the children of the checked first-level item, clears every third-level flag
        // and hides header 3 and the second arrow view.
        tv_grading_dialog_btn_source2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_grading_dialog_btn_source2.setText("请选择");
                tv_grading_dialog_btn_source2.setTextColor(getContext().getResources().getColor(R.color.wj_color_text_light));
                iv_grading_dialog_btn_source2.setVisibility(View.GONE);
                tv_grading_dialog_btn_source3.setVisibility(View.GONE);
                //1.找到点击的一级标题的二级标题列表，展示二级标题的列表
                for (SourceItem sourceOneItem : roleBeans.getList()) {
                    // If several first-level items are checked, the last in list order wins; if
                    // none is, the list stays as it was while currentLayer still becomes 1.
                    if (sourceOneItem.isCheck()) {
                        bottomPositionDialogAdapter.setNewData(sourceOneItem.getList());
                    }
                    for (SourceItem sourceItem2 : sourceOneItem.getList()) {
                        for (SourceItem sourceItem3 : sourceItem2.getList()) {
                            sourceItem3.setCheck(false);
                        }
                    }
                }
                bottomPositionDialogAdapter.notifyDataSetChanged();
                currentLayer = 1;


            }
        });
        // Only sets currentLayer to 2; list and flags are left unchanged.
        tv_grading_dialog_btn_source3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentLayer = 2;
            }
        });


        // Descends into the picked item's children if it has any, updates the header for
        // currentLayer, clears that level's flags across the whole tree, then flags the item, so
        // each level keeps one checked item.
        bottomPositionDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //1.get List
                SourceItem sourceItem = bottomPositionDialogAdapter.getData().get(position);
                List<SourceItem> datas = sourceItem.getList();
                // A leaf leaves the list in place, so its checked state is drawn before the dialog
                // closes.
                if (datas != null && datas.size() > 0) {
                    bottomPositionDialogAdapter.setNewData(sourceItem.getList());
                }
                // Example: at layer 0, clicking A with two children shows A's children, sets
                // header 1 to "A", shows header 2 as "请选择" with the first arrow, clears all
                // first-level flags, then moves to layer 1 and checks A.
                if (currentLayer == 0) {
                    tv_grading_dialog_btn_source1.setText(sourceItem.getName());
                    tv_grading_dialog_btn_source1.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                    tv_grading_dialog_btn_source2.setVisibility(View.VISIBLE);
                    tv_grading_dialog_btn_source2.setText("请选择");
                    tv_grading_dialog_btn_source2.setTextColor(getContext().getResources().getColor(R.color.wj_color_text_light));

                    iv_grading_dialog_btn_source1.setVisibility(View.VISIBLE);

                    // Clearing runs before the item is flagged below, so the clicked item ends as
                    // the only checked first-level item.
                    for (SourceItem sourceItem2 : roleBeans.getList()) {
                        sourceItem2.setCheck(false);
                    }
                } else if (currentLayer == 1) {
                    tv_grading_dialog_btn_source3.setVisibility(View.VISIBLE);
                    tv_grading_dialog_btn_source3.setText("请选择");
                    tv_grading_dialog_btn_source3.setTextColor(getContext().getResources().getColor(R.color.wj_color_text_light));
                    tv_grading_dialog_btn_source2.setText(sourceItem.getName());
                    tv_grading_dialog_btn_source2.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                    iv_grading_dialog_btn_source2.setVisibility(View.VISIBLE);
                    for (SourceItem sourceItem2 : roleBeans.getList()) {
                        for (SourceItem sourceItem3 : sourceItem2.getList()) {
                            sourceItem3.setCheck(false);
                        }
                    }

                } else if (currentLayer == 2) {
                    tv_grading_dialog_btn_source3.setText(sourceItem.getName());
                    tv_grading_dialog_btn_source3.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                    // At layer 2 the list holds third-level items, so these are the flags cleared.
                    for (SourceItem sourceItem2 : roleBeans.getList()) {
                        for (SourceItem sourceItem3 : sourceItem2.getList()) {
                            for (SourceItem sourceItem4 : sourceItem3.getList()) {
                                sourceItem4.setCheck(false);
                            }
                        }
                    }
                }
                // A pick at layer 2 keeps currentLayer at 2, even when that item's children were
                // just shown.
                if (currentLayer < 2) {
                    currentLayer++;
                }
                //3.如果长度为0，就取消保存，并且交给上级数据回传上去
                //3.如果长度不为0，则改变表头的显示样式，对当前数据修改选中状态
                //直接设置为选中
                sourceItem.setCheck(true);
                bottomPositionDialogAdapter.notifyDataSetChanged();
                // Only items without children end the dialog; the event carries the picked item
                // itself.
                if (sourceItem.getList() == null || sourceItem.getList().size() == 0) {
                    //上传
                    EventBus.getDefault().post(new ClueSourceEvent(sourceItem));
                    //取消这个页面
                    dismiss();
                }

            }
        });
        // Closes without posting any event.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // Restoration starts at the first level and follows checked flags down, setting headers
        // and currentLayer to match the deepest checked level found.
        bottomPositionDialogAdapter.setNewData(roleBeans.getList());
        for (SourceItem sourceItem : roleBeans.getList()) {
            if (!sourceItem.isCheck()) {
                continue;
            } else {
                // A checked first-level item without children stops the scan and stays on the
                // first level.
                if (sourceItem.getList().size() == 0) {
                    bottomPositionDialogAdapter.setNewData(roleBeans.getList());
                    currentLayer = 0;
                    break;
                }
            }
            for (SourceItem sourceItem2 : sourceItem.getList()) {
                if (sourceItem2.isCheck()) {
                    tv_grading_dialog_btn_source1.setText(sourceItem.getName());
                    tv_grading_dialog_btn_source1.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                    tv_grading_dialog_btn_source2.setVisibility(View.VISIBLE);
                    tv_grading_dialog_btn_source2.setText("请选择");
                    tv_grading_dialog_btn_source2.setTextColor(getContext().getResources().getColor(R.color.wj_color_text_light));

                    iv_grading_dialog_btn_source1.setVisibility(View.VISIBLE);
                    // A checked second-level leaf shows its siblings at layer 1; the break exits
                    // only the second-level loop, so a later checked first-level item can still
                    // change the view.
                    if (sourceItem2.getList().size() == 0) {
                        bottomPositionDialogAdapter.setNewData(sourceItem.getList());
                        currentLayer = 1;
                        break;
                    }
                    // The first checked third-level item switches to that level; header 3 shows
                    // "请选择", not its name.
                    for (SourceItem sourceItem3 : sourceItem2.getList()) {
                        if (sourceItem3.isCheck()) {
                            tv_grading_dialog_btn_source3.setVisibility(View.VISIBLE);
                            tv_grading_dialog_btn_source3.setText("请选择");
                            tv_grading_dialog_btn_source3.setTextColor(getContext().getResources().getColor(R.color.wj_color_text_light));
                            tv_grading_dialog_btn_source2.setText(sourceItem2.getName());
                            tv_grading_dialog_btn_source2.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                            iv_grading_dialog_btn_source2.setVisibility(View.VISIBLE);

                            bottomPositionDialogAdapter.setNewData(sourceItem2.getList());
                            currentLayer = 2;
                            break;
                        }

                    }
                }
            }
        }

        return rootView;
    }


    /**
     * Supplies the tree for the non-network path and must be called before the dialog is created;
     * the items' check flags decide where the dialog opens.
     */
    public void setItemData(SourceItem roles) {
        roleBeans = roles;
    }


    /**
     * Same as DialogFragment.dismiss; reached from the close icon and from leaf picks.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }


}
