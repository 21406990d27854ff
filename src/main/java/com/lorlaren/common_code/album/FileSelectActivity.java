/*
 * Lets the user pick one file from a list and returns its path to the caller. MediaHelper.loadFile
 * runs on a background thread each time the page resumes or receives a new intent with extras. Its
 * callback switches to the UI thread to fill the adapter with the first folder's files, or to set
 * up the empty view. Tapping a row marks it selected and finishes with
 * Constants.RESULT_SELECT_FILE and the path under "intent_file_path".
 */
package com.lorlaren.common_code.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.album.adapter.FileSelectAdapter;
import com.lorlaren.common_code.album.bean.MediaSelectorFile;
import com.lorlaren.common_code.album.bean.MediaSelectorFolder;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.utils.Constants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileSelectActivity extends AppBaseActivity {
    private LinearLayout llBack;
    private RecyclerView recyclerView;
    private FileSelectAdapter adapter;
    private EmptyView emptyView;
    private boolean isTurnNode = true;
    Map<String, String> pathMap = new HashMap<>();


    /**
     * The caller's onActivityResult gets the path with result code Constants.RESULT_SELECT_FILE
     * rather than RESULT_OK, so it must check that code.
     */
    public static void startActivity(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), FileSelectActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, FileSelectActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        // Only an intent carrying extras triggers a reload here; onResume reloads as well when the
        // activity comes back to the front.
        if (extras != null) {
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_file_select);
        setStatusBar(R.color.color_EFF3F6);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FileSelectAdapter();


        emptyView = new EmptyView(this);
        // The empty view shows while the adapter has no data; its image and subtitle are set only
        // when loading returns no folders.
        adapter.setEmptyView(emptyView);
        //绑定适配器
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MediaSelectorFile selectorFile = FileSelectActivity.this.adapter.getData().get(position);
                // The tapped file is marked in the adapter and its path returned, and the page
                // closes right away.
                FileSelectActivity.this.adapter.setSelected(selectorFile.filePath);
                Intent intent = new Intent();
                intent.putExtra("intent_file_path", selectorFile.filePath);
                setResult(Constants.RESULT_SELECT_FILE, intent);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads on every resume, including the first one after onCreate, so files added while the
        // page was in the background appear.
        initData();
    }


    protected void initData() {
        // Loading runs off the main thread; each call starts a new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaHelper mediaHelper = new MediaHelper(FileSelectActivity.this);
                mediaHelper.loadFile(new ILoadMediaResult() {
                    @Override
                    public void mediaResult(final List<MediaSelectorFolder> data) {
                        // Only the first folder's files are shown; a null or empty folder list
                        // leaves the current data in place and fills in the empty view.
                        if (data != null && data.size() > 0) {
                            // The callback may arrive on the worker thread, so adapter and view
                            // updates are posted to the UI thread.
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    adapter.setNewData(data.get(0).fileData);
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                    emptyView.setEmptyViewSubTitle("暂无相关内容");
                                }
                            });
                        }
                    }
                });
            }
        }).start();


    }

    @Override
    public String getPageId() {
        return "page_easy_ui_album";
    }
}
