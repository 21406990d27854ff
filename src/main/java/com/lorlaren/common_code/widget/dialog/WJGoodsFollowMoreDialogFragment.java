/*
 * Dialog anchored to the top of the screen that shows Item entries in a two-column grid and
 * reports a single chosen entry through a FilterSelectListener. setData must be called before the
 * dialog is shown, because initView reads dataList when onCreateDialog builds the content. A click
 * unchecks every entry, checks the clicked one, passes it in a one-element list to confirm and
 * refreshes the grid. The dialog stays open afterwards; the back key cannot close it, but a touch
 * outside can.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.adapter.GoodsFollowGridAdapter;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;

import java.util.ArrayList;
import java.util.List;

public class WJGoodsFollowMoreDialogFragment extends DialogFragment {

    /**
     * Created in initView and kept so the click handler can read and change the check state of its
     * data.
     */
    GoodsFollowGridAdapter followGridAdapter;
    FilterSelectListener selectListener;
    private List<Item> dataList;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The window only exists once the dialog has been created, so width (full screen), height
     * (wrap content) and top gravity are applied here and again on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        final Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.TOP);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        final Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        //是否能取消,即按下返回键能不能关闭
        dialog.setCancelable(false);
        //标题不显示
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //点击外部空白处区域是否消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_goods_follow_more, null);
        RecyclerView rvFilter = root.findViewById(R.id.rv_list);
        // Nested scrolling is turned off and a fixed size is declared, so the grid sizes itself
        // inside the layout instead of scrolling on its own.
        rvFilter.setNestedScrollingEnabled(false);
        rvFilter.setHasFixedSize(true);
        rvFilter.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvFilter.setAdapter(followGridAdapter = new GoodsFollowGridAdapter());

        followGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // With no listener set, a click does nothing at all, not even a change of check
                // state.
                if (selectListener != null) {
                    List<Item> selectList = new ArrayList<>();
                    selectList.add(followGridAdapter.getData().get(position));

                    // All entries are unchecked before the clicked one is checked, so at most one
                    // entry is checked after a click.
                    for (Item listBean : followGridAdapter.getData()) {
                        listBean.setCheck(false);
                    }
                    followGridAdapter.getData().get(position).setCheck(true);
                    selectListener.confirm(selectList);
                    // The dialog is not dismissed here; closing is left to the listener or to an
                    // outside touch.
                    followGridAdapter.notifyDataSetChanged();
                }

            }
        });
        // Uses dataList as it was when the dialog was created; a later setData does not reach this
        // view.
        followGridAdapter.setNewData(dataList);

        return root;
    }

    public void setData(List<Item> listBeanListN) {
        this.dataList=listBeanListN;
    }

    public void setOnSelectListener(FilterSelectListener filterSelectListener) {
        this.selectListener = filterSelectListener;
    }

    @Override
    public void show(FragmentManager manager,  String tag) {
        // Ignores the call while the fragment is already added, visible or being removed, so
        // calling show twice does not attach the fragment twice.
        if (!this.isAdded() && !isVisible() && !isRemoving()) {
            super.show(manager, tag);
        }
    }


}
