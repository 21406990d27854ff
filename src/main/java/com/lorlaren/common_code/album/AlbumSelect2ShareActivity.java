/*
 * Shows a site's photos in a four-column grid and lets the user toggle which ones go on the shared
 * card. The adapter keys the selection by each photo's small path and is preloaded from
 * "selected_paths". After every tap the header's done button is rebuilt with the current count.
 * Pressing it returns RESULT_OK to the caller with the adapter's selected ids under "photo_path";
 * the back arrow finishes with no result.
 */
package com.lorlaren.common_code.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.album.adapter.AlbumPic2ShareAdapter;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.pages.AppBaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择分享图片: picks, in order, which of a site's photos go on the shared card. Returns RESULT_OK to
 * request code 49 with the chosen photos' big paths as "photo_path".
 */
public class AlbumSelect2ShareActivity extends AppBaseActivity {

    public static final int REQUEST_CODE = 49;
    private static final int SPAN_COUNT = 4;

    private AlbumPic2ShareAdapter adapter;
    private HeadView headView;

    /**
     * @param selectedPaths the small paths of the photos already chosen
     */
    public static void startActivity(Activity activity, List<PhotoQualityBean> photos, ArrayList<String> selectedPaths) {
        Intent intent = new Intent(activity, AlbumSelect2ShareActivity.class);
        // The list is copied into an ArrayList, which is Serializable, and the cast selects the
        // Serializable putExtra overload.
        intent.putExtra("photos", (Serializable) new ArrayList<>(photos));
        intent.putStringArrayListExtra("selected_paths", selectedPaths);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_refresh_recycler_view);
        headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("选择图片");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The swipe container is disabled because the list comes only from the intent and is never
        // reloaded.
        findViewById(R.id.swipy_container).setEnabled(false);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        // Each cell is a quarter of the screen width, for example 1080 / 4 = 270 px.
        adapter = new AlbumPic2ShareAdapter(AppUtils.getScreenWidth(this) / SPAN_COUNT);
        recyclerView.setAdapter(adapter);
        List<PhotoQualityBean> photos = (List<PhotoQualityBean>) getIntent().getSerializableExtra("photos");
        adapter.setNewData(photos);
        ArrayList<String> selectedPaths = getIntent().getStringArrayListExtra("selected_paths");
        // Without earlier choices the grid starts with nothing selected.
        if (selectedPaths != null) {
            adapter.setSelectedIds(selectedPaths);
        }
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The tapped photo's small path is handed to the adapter. The done button is then
                // rebuilt so that its count follows the selection.
                adapter.setSelected(adapter.getItem(position).getPath_small());
                updateDoneButton();
            }
        });
        updateDoneButton();
    }

    private void updateDoneButton() {
        final ArrayList<String> selected = adapter.getSelectedIds();
        // The count is fixed in the label when this runs, but the click reads getSelectedIds
        // again, so the returned list is always current.
        headView.setRightText("完成(" + selected.size() + ")", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("photo_path", adapter.getSelectedIds());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public String getPageId() {
        // This page reports no page id.
        return null;
    }
}
