/*
 * Shows the locally stored offline photos in a three-column grid, in one of two modes chosen by
 * the "offline_state" extra. States 1 and 3 let the user enter a delete mode and remove checked
 * photos from disk. State 2 lets the user pick photos and return them to the caller as JSON. The
 * list comes from OfflinePhotoTools in initData, which runs on create, on a new intent and on each
 * OnCaptureSuccessEvent from EventBus. Selection state lives in the adapter, whose count and
 * select-all listeners drive the delete button, the bottom preview/finish bar and the select-all
 * and cancel-all buttons.
 */
package com.lorlaren.common_code.album;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.imageCompression.FileUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyViewNoData;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.album.adapter.AlbumPic2OfflineAdapter;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.PicPathBean;
import com.lorlaren.common_code.callback.OnCaptureSuccessEvent;
import com.lorlaren.common_code.callback.OnPhotoDeleteEvent;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.aftersale.common.OnSingleClickListener;
import com.lorlaren.common_code.pages.watermark.WaterMarkCameraActivity3;
import com.lorlaren.common_code.utils.OfflinePhotoTools;
import com.lorlaren.common_code.widget.BottomPreAndFinishView;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AlbumSimpleUISelectActivity extends AppBaseActivity {
    private HeadView mHeadView;
    private RecyclerView recyclerView;
    private AlbumPic2OfflineAdapter adapter;
    private TextView tvCancelSelectAll;
    private TextView tvSelectAll;
    /**
     * Mode code from the "offline_state" extra: 2 is select mode, 1 and 3 are manage mode, and 3
     * also shows the camera button as soon as the view is built; any other value turns on neither
     * mode.
     */
    private int pageState;

    /**
     * Defaults to multi-select; only the Context overload of startActivity can pass false, and
     * onNewIntent does not reread it.
     */
    private boolean isMulti = true;

    public static void startActivity(Context context, int state) {
        startActivity(context, state, true);
    }

    /**
     * @param isMulti : true多选   false：单选
     */
    public static void startActivity(Context context, int state, boolean isMulti) {
        Intent intent = new Intent(context, AlbumSimpleUISelectActivity.class);
        intent.putExtra("offline_state", state);
        intent.putExtra("isMulti", isMulti);
        // In state 2 the page returns a result, so the context must be an Activity because it is
        // cast, and the caller receives request code 549 in onActivityResult.
        if (state == 2) {
            ((Activity) context).startActivityForResult(intent, 549);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * This overload sends no "isMulti" extra, so the page always opens in multi-select; with state
     * 2 the result goes to the fragment's onActivityResult under request code 549.
     */
    public static void startActivity(Fragment fragment, int state) {
        Intent intent = new Intent(fragment.getContext(), AlbumSimpleUISelectActivity.class);
        intent.putExtra("offline_state", state);
        if (state == 2) {
            fragment.startActivityForResult(intent, 549);
        } else {
            fragment.startActivity(intent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Only the mode is refreshed here; isMulti and the setup done in onCreate stay as they
            // were, while initData reloads the photos and reapplies the head's right button for
            // the new mode.
            pageState = extras.getInt("offline_state");
            initData();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_album);
        // Registration pairs with the unregister in onDestroy and lets tackPhotoSuccess reload the
        // list after a capture.
        EventBus.getDefault().register(this);
        // Order matters: pageState must be set before initView checks it, and initView must create
        // the adapter and the views that initData fills and initHeadRightBtn toggles.
        initParams();
        initHead();
        initView();
        initData();
        // Runs after initData because it reads the adapter's freshly set data; with no photos it
        // hides the select-all button that initSelectPage just showed.
        hideCancelAndSelectIfDataEmpty(adapter);
        // In single-select mode the select-all and cancel-all buttons stay hidden, overriding what
        // initSelectPage set.
        hideCancelAndSelectIfNotMulti(isMulti);
        listenClickSelectAllBtn(adapter);
        listenClickCancelSelectAllBtn(adapter);
        listenSelectedItemCount(adapter);
        listenSelectedAll(adapter);
    }


    private void initHead() {
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("临时相册");
        mHeadView.setBackgroundColor(getResources().getColor(R.color.color_white));
        mHeadView.setRightTextStatue(true);
        //设置左侧按钮
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initHeadRightBtn() {
        // The two checks are independent, so a pageState outside 1, 2 and 3 leaves the head's
        // right button and the bottom bar untouched.
        if (isImageManageModel()) {
            //隐藏完成按钮
            initManagePage();
        }
        if (isImageSelectModel()) {
            initSelectPage();
        }
    }

    /**
     * Select mode: the preview/finish bar shows only when there is at least one photo, select-all
     * starts visible with cancel-all hidden, and the head's right text is removed.
     */
    private void initSelectPage() {
        bottomPreAndFinishView.setVisibility(View.VISIBLE);
        if (adapter.getData().size() == 0) {
            bottomPreAndFinishView.setVisibility(View.GONE);
        }
        hideSelectAndCancelBtn();
        showSelectAllBtn();
        mHeadView.setRightTextGone();

    }

    /**
     * Manage mode: the right text toggles between "管理" and "取消", with the adapter's canDelete flag
     * deciding which state is active; entering delete mode hides the camera button and shows the
     * delete panel, and leaving does the reverse.
     */
    private void initManagePage() {
        bottomPreAndFinishView.setVisibility(View.GONE);
        mHeadView.setRightTextBgStatue(true);
        mHeadView.setRightText("管理", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.isCanDelete()) {
                    mHeadView.setRightText("管理");
                    ivOfflineAlbumToTake.setVisibility(View.VISIBLE);
                    llOfflineAlbumDeletePanel.setVisibility(View.GONE);
                    adapter.setCanDelete(false);
                    rbOfflineAlbumDelete.setEnabled(false);
                } else {
                    mHeadView.setRightText("取消");
                    ivOfflineAlbumToTake.setVisibility(View.GONE);
                    llOfflineAlbumDeletePanel.setVisibility(View.VISIBLE);
                    adapter.setCanDelete(true);
                    rbOfflineAlbumDelete.setEnabled(true);
                }
                // The delete button was just enabled on entering delete mode, so it is disabled
                // again when nothing is checked; entering with zero checked photos leaves it off
                // until the count listener reports more than zero.
                int selectedItemNum = adapter.countSelectedItemNum();
                if (selectedItemNum == 0) {
                    disableDeleteBtn();
                }
            }
        });
    }

    private boolean isImageSelectModel() {
        return pageState == 2;
    }

    private boolean isImageManageModel() {
        return pageState == 1 || pageState == 3;
    }

    /**
     * Missing extras keep pageState at 0, which matches neither mode, and isMulti at true.
     */
    private void initParams() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            pageState = extras.getInt("offline_state");
            isMulti = extras.getBoolean("isMulti", true);
        }
    }

    private RadioButton rbOfflineAlbumDelete;
    private BottomPreAndFinishView bottomPreAndFinishView;
    private View llOfflineAlbumDeletePanel;
    private View ivOfflineAlbumToTake;

    private void initView() {
        tvCancelSelectAll = (TextView) findViewById(R.id.tv_cancel_select_all);
        tvSelectAll = (TextView) findViewById(R.id.tv_select_all);
        View rm_next_step_panel = findViewById(R.id.rl_next_step_panel);
        rm_next_step_panel.setVisibility(View.VISIBLE);
        TextView tvOfflinePhotoTip = (TextView) findViewById(R.id.tv_offline_photo_tip);
        ivOfflineAlbumToTake = findViewById(R.id.iv_offline_album_to_take);
        llOfflineAlbumDeletePanel = findViewById(R.id.ll_offline_album_delete_panel);
        rbOfflineAlbumDelete = (RadioButton) findViewById(R.id.rb_offline_album_delete);
        bottomPreAndFinishView = (BottomPreAndFinishView) findViewById(R.id.bottom_pre_finish);
        Log.i(TAG, "initView: pageState == Constants.OFFLINE_STATE_WORKBENCH:" + (pageState == 3));
        if (pageState == 3) {
            ivOfflineAlbumToTake.setVisibility(View.VISIBLE);
        }
        //初始化整个列表
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        //设置背景颜色
        recyclerView.setBackgroundColor(Color.WHITE);
        //分为三列布局
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        // Cell width is the screen width minus 60dp, split over three columns; on a 1080px screen
        // where 60dp converts to 180px, each cell is (1080 - 180) / 3 = 300px.
        int width = (AppUtils.getScreenWidth(this) - DensityUtil.dp2px(this, 60)) / 3;
        adapter = new AlbumPic2OfflineAdapter(width);
        recyclerView.setAdapter(adapter);
        EmptyViewNoData emptyView = new EmptyViewNoData(this);
        emptyView.setEmptyHeight(300);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Adapter positions include timeline rows that the data list lacks, so their count
                // is subtracted; if getTimeLineCount returns 2 for position 5, the preview opens
                // at data index 3.
                int count = AlbumSimpleUISelectActivity.this.adapter.getTimeLineCount(position);
                //当前position 除掉时间线
                position = position - count;
                List<PhotoQualityBean> list = AlbumSimpleUISelectActivity.this.adapter.getData();
                PhotoPageActivity.startActivity(AlbumSimpleUISelectActivity.this, list, position, false);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the select panel change selection; a tap elsewhere on the cell
                // opens the preview through the item click listener.
                if (view.getId() == R.id.tv_select_panel) {
                    checkItem(AlbumSimpleUISelectActivity.this.adapter, position);
                }
            }
        });
        rbOfflineAlbumDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inquiry();
            }
        });
        ivOfflineAlbumToTake.setOnClickListener(new OnSingleClickListener(1500) {
            @Override
            public void onSingleClick(View view) {
                WaterMarkCameraActivity3.startActivity(AlbumSimpleUISelectActivity.this);
            }
        });
        bottomPreAndFinishView.setOnPreClickListener(new BottomPreAndFinishView.OnPreClickListener() {
            @Override
            public void onClickPre() {
                // The preview shows only the checked photos, starting at the first one.
                List<PhotoQualityBean> selectedItemList = adapter.getSelectedItemList();
                PhotoPageActivity.startActivity(AlbumSimpleUISelectActivity.this, selectedItemList, 0, false);
            }

            @Override
            public void onClickFinish() {
                List<PicPathBean> selectedItem = adapter.getSelectedItem();
                // With nothing selected the tap is ignored and the page stays open.
                if (selectedItem.isEmpty()) return;
                Intent intent = new Intent();
                // The caller reads the selected paths as a JSON string under "SELECTED_PHOTOS"
                // together with RESULT_OK.
                intent.putExtra("SELECTED_PHOTOS", JsonConverter.toJsonString(selectedItem));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        // The tip shows a date computed by DateUtils from the current time in milliseconds, passed
        // as a string.
        String deliveryDate = DateUtils.getDeliveryDate(String.valueOf(System.currentTimeMillis()));
        tvOfflinePhotoTip.setText(getString(R.string.offline_photo_tip, deliveryDate));
    }

    private void singleChoice(AlbumPic2OfflineAdapter adapter, int position) {
        adapter.singleChoice(position);
    }

    /**
     * 选择全部
     *
     * @param adapter
     */
    private void selectItemAll(AlbumPic2OfflineAdapter adapter) {
        adapter.selectAll();
    }


    /**
     * 取消所有选中状态
     *
     * @param adapter
     */
    private void cancelItemAll(AlbumPic2OfflineAdapter adapter) {
        adapter.cancelAll();
    }

    /**
     * 选中某一项
     *
     * @param adapter
     * @param position
     */
    private void checkItem(AlbumPic2OfflineAdapter adapter, int position) {
        // Single-select mode routes the tap to the adapter's singleChoice, multi-select to
        // clickItem.
        if (!isMulti) {
            singleChoice(adapter, position);
            return;
        }
        clickItem(adapter, position);
    }

    private void clickItem(AlbumPic2OfflineAdapter adapter, int position) {
        adapter.clickItem(position);
    }


    /**
     * 删除询问
     */
    private void inquiry() {
        // Nothing is deleted until the user presses the right button; the left button only closes
        // the dialog.
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("确认要删除吗？")
                .setLeftBtnStr("取消")
                .setRightBtnStr("确认")
                .showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        List<PhotoQualityBean> dataList = adapter.getData();
                        // An explicit Iterator lets checked items be removed while walking the
                        // list without a ConcurrentModificationException.
                        Iterator<PhotoQualityBean> iterator = dataList.iterator();
                        while (iterator.hasNext()) {
                            PhotoQualityBean photoQualityBean = iterator.next();
                            if (photoQualityBean.isChecked()) {
                                String path = photoQualityBean.getPath();
                                FileUtil.deleteFiles(path);
                                // Both the marked and the unmarked file are deleted; for
                                // "a_water.jpg" the second call targets "a.jpg", and for a path
                                // without the marker both calls target the same file.
                                FileUtil.deleteFiles(path.replace("_water", ""));
                                iterator.remove();
                            }
                        }
                        // The filtered list is pushed back into the adapter so the grid drops the
                        // removed cells.
                        adapter.setNewData(dataList);
                        // Nothing is checked after a deletion, so the delete button is turned off.
                        disableDeleteBtn();
                        resetBtnStateIfEmpty(dataList);
                        // Subscribers to OnPhotoDeleteEvent learn that photos were removed.
                        EventBus.getDefault().post(new OnPhotoDeleteEvent());
                    }

                    @Override
                    public void onLeftButtonClickListener() {

                    }
                });
    }

    /**
     * When the last photo is gone, delete mode is left: the right-text background and delete panel
     * are hidden, the adapter's canDelete flag is cleared and the camera button returns.
     */
    private void resetBtnStateIfEmpty(List<PhotoQualityBean> dataList) {
        if (dataList.isEmpty()) {
            hideDeleteBtnIfEmpty(dataList);
            hideManageBtnIfEmpty(dataList);
            adapter.setCanDelete(false);
            ivOfflineAlbumToTake.setVisibility(View.VISIBLE);
        }
    }

    private void hideDeleteBtnIfEmpty(List<PhotoQualityBean> dataList) {
        if (dataList.isEmpty()) {
            mHeadView.setRightTextBgGone();
        }
    }

    /**
     * Called from onCreate, onNewIntent and tackPhotoSuccess, so it relies on initView having
     * created the adapter and views.
     */
    private void initData() {
        OfflinePhotoTools photoTools = new OfflinePhotoTools(AlbumSimpleUISelectActivity.this);
        List<PhotoQualityBean> dataList = photoTools.getPhotoList();
        // A null list is treated as empty so the emptiness checks below never see null.
        if (dataList == null) dataList = new ArrayList<>();
        adapter.setNewData(dataList);
        initHeadRightBtn();
        hideManageBtnIfEmpty(dataList);
        // Only select mode with photos turns on the adapter's canUpdate flag; nothing here turns
        // it off, so it stays on if a later reload comes back empty.
        if (isImageSelectModel() && !dataList.isEmpty()) {
            adapter.setCanUpdate(true);
        }
    }

    private void listenSelectedAll(AlbumPic2OfflineAdapter adapter) {
        adapter.setOnSelectedAllListener(new AlbumPic2OfflineAdapter.OnSelectedAllListener() {
            @Override
            public void selectedAll(boolean isSelectedAll) {
                Log.i(TAG, "selectedAll: " + isSelectedAll);
                // The select-all state drives the buttons only in select mode; in manage mode it
                // is just logged.
                if (isImageSelectModel()) {
                    if (isSelectedAll) {
                        // 显示取消所有
                        showCancelAllBtn();
                    } else {
                        // 显示选择所有
                        showSelectAllBtn();
                    }
                }
            }
        });
    }

    private void listenSelectedItemCount(AlbumPic2OfflineAdapter adapter) {
        adapter.setOnCountSelectedListener(new AlbumPic2OfflineAdapter.OnCountSelectedListener() {

            @Override
            public void selectedItemCount(Integer integer) {
                // The bottom bar always shows the current count, while the delete button is
                // enabled only in manage mode with at least one checked photo; a count of 0, or
                // any count in select mode, disables it.
                bottomPreAndFinishView.setSelectNumber(integer);
                if (isImageManageModel() && integer > 0) {
                    enableDeleteBtn();
                } else {
                    disableDeleteBtn();
                }
            }
        });
    }

    private void enableDeleteBtn() {
        rbOfflineAlbumDelete.setEnabled(true);
    }

    private void disableDeleteBtn() {
        rbOfflineAlbumDelete.setEnabled(false);
    }

    private void hideCancelAndSelectIfNotMulti(boolean isMulti) {
        if (!isMulti) hideSelectAndCancelBtn();
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    private void hideCancelAndSelectIfDataEmpty(AlbumPic2OfflineAdapter adapter) {
        List<PhotoQualityBean> dataList = adapter.getData();
        if (dataList == null || dataList.isEmpty()) {
            hideSelectAndCancelBtn();
        }

    }

    private void listenClickCancelSelectAllBtn(final AlbumPic2OfflineAdapter aAdapter) {
        /**
         * 取消所有选中状态
         */
        tvCancelSelectAll.setOnClickListener(new OnSingleClickListener(100) {
            @Override
            public void onSingleClick(View view) {
                cancelItemAll(aAdapter);
            }
        });
    }

    private void listenClickSelectAllBtn(final AlbumPic2OfflineAdapter adapter) {
        /**
         * 选中所有
         */
        tvSelectAll.setOnClickListener(new OnSingleClickListener(100) {
            @Override
            public void onSingleClick(View view) {
                selectItemAll(adapter);
            }
        });
    }

    /**
     * Hides the delete panel on an empty list in any mode, and in manage mode also shows the
     * camera button.
     */
    private void hideManageBtnIfEmpty(List<?> dataList) {
        if (dataList.isEmpty()) {
            llOfflineAlbumDeletePanel.setVisibility(View.GONE);
        }
        if (isImageManageModel() && dataList.isEmpty()) {
            ivOfflineAlbumToTake.setVisibility(View.VISIBLE);
        }
    }

    void showSelectAllBtn() {
        tvSelectAllVisible();
        tvCancelAllInvisible();
    }

    void showCancelAllBtn() {
        tvSelectAllInvisible();
        tvCancelAllVisible();
    }

    void hideSelectAndCancelBtn() {
        tvSelectAllInvisible();
        tvCancelAllInvisible();
    }


    private void tvSelectAllVisible() {
        tvSelectAll.setVisibility(View.VISIBLE);
        tvSelectAll.setClickable(true);
    }

    private void tvSelectAllInvisible() {
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        tvSelectAll.setVisibility(View.INVISIBLE);
        tvSelectAll.setClickable(false);
    }

    private void tvCancelAllVisible() {
        tvCancelSelectAll.setVisibility(View.VISIBLE);
        tvCancelSelectAll.setClickable(true);


    }

    private void tvCancelAllInvisible() {
        tvCancelSelectAll.setVisibility(View.INVISIBLE);
        tvCancelSelectAll.setClickable(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the bus stops holding and calling this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getPageId() {
        // Same page id as FileSelectActivity.
        return "page_easy_ui_album";
    }

    /**
     * With no threadMode given, EventBus calls this on the posting thread, so the event must be
     * posted from the main thread because initData updates views.
     */
    @Subscribe
    public void tackPhotoSuccess(OnCaptureSuccessEvent message) {
        initData();
    }
}
