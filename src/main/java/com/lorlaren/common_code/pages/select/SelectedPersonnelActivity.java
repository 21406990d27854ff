/*
 * Lists the people a picker has already chosen and lets a tap drop or restore each of them.
 * onCreate reads the shared id list, the id-to-user map and the optional pending-change map from
 * WeakDataHolder. It then shows the map's users in a multi-select list whose marks follow the id
 * list. toggle keeps all three in step. onBackPressed, reached from the back key, the left button
 * and the confirm text, stores them again before returning. When the caller supplied no change
 * map, submitData stays null and no change records are kept or saved.
 */
package com.lorlaren.common_code.pages.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SearchServiceStaffAdapter;
import com.lorlaren.common_code.pages.select.servicestaff.SubmitServiceDataNoAdmin;
import com.lorlaren.common_code.utils.WeakDataHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 已选人员: the people a staff picker has chosen so far, handed over in WeakDataHolder
 * ("select_ids_list", "select_user_map" and, where the picker keeps pending role changes,
 * "submit_data"). Tapping a person drops or restores them; leaving writes the selection back under
 * the same keys, and the picker reads it on request code 585.
 */
public class SelectedPersonnelActivity extends AppBaseActivity {

    /**
     * The callers match this value in onActivityResult; AssignCollaboratorActivity and
     * SelectServiceStaffActivity both test for 585.
     */
    public static final int REQUEST_CODE = 585;

    private WeakDataHolder weakDataHolder;
    private List<String> selectIds;
    private LinkedHashMap<String, UserBean> selectUserMap;
    private LinkedHashMap<String, SubmitServiceDataNoAdmin> submitData;
    /** Pending changes of submitData that a drop replaced, to put back when the person is restored. */
    private final Map<String, SubmitServiceDataNoAdmin> replacedSubmitData = new HashMap<>();
    private SearchServiceStaffAdapter adapter;
    private HeadView headView;

    public static void startActivityForResult(Activity activity, String pageType) {
        Intent intent = new Intent(activity, SelectedPersonnelActivity.class);
        intent.putExtra("pageType", pageType);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_refresh_recycler_view);
        weakDataHolder = WeakDataHolder.getInstance();
        // These are unchecked casts. An object of the wrong kind stored under one of these keys
        // fails here or later, when its elements are used.
        selectIds = (List<String>) weakDataHolder.getData("select_ids_list");
        selectUserMap = (LinkedHashMap<String, UserBean>) weakDataHolder.getData("select_user_map");
        submitData = (LinkedHashMap<String, SubmitServiceDataNoAdmin>) weakDataHolder.getData("submit_data");
        // The list and map get empty defaults, so the page opens with zero people. submitData gets
        // no default, and a null there means no change records.
        if (selectIds == null) {
            selectIds = new ArrayList<>();
        }
        if (selectUserMap == null) {
            selectUserMap = new LinkedHashMap<>();
        }

        headView = (HeadView) findViewById(R.id.head_view);
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        headView.setRightText("确定", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The shared layout has a swipe container, but this list never reloads, so pulling is
        // turned off.
        findViewById(R.id.swipy_container).setEnabled(false);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchServiceStaffAdapter();
        adapter.setMulti(true);
        adapter.setShowDepartmentName(true);
        adapter.setShowRoleName(true);
        // The check marks are driven by selectIds. toggle edits that list and then calls
        // notifyDataSetChanged.
        adapter.setSelectIds(selectIds);
        recyclerView.setAdapter(adapter);
        // The rows are a one-time copy of the map's values, in insertion order. A dropped person
        // therefore stays on screen unmarked and can be tapped again to restore.
        adapter.setNewData(new ArrayList<>(selectUserMap.values()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                toggle(adapter.getItem(position));
            }
        });
        updateTitle();
    }

    /**
     * When dropping, a pending record for the user is set aside, which cancels a pick made in the
     * picker. Otherwise a removal record is added: an admin gets an empty role and 0, anyone else
     * gets their current role and 1. Restoring appends the user again, deletes any removal record
     * and puts back the set-aside record. For example, with submitData {u1: add r2}, a drop leaves
     * {} and a restore gives {u1: add r2} again.
     */
    private void toggle(UserBean user) {
        String userId = user.getUser_id();
        if (selectIds.contains(userId)) {
            selectIds.remove(userId);
            selectUserMap.remove(userId);
            if (submitData != null) {
                if (submitData.containsKey(userId)) {
                    replacedSubmitData.put(userId, submitData.remove(userId));
                } else if (user.getIs_admin() == 1) {
                    submitData.put(userId, new SubmitServiceDataNoAdmin(userId, "", 0, user.getIs_admin()));
                } else {
                    submitData.put(userId, new SubmitServiceDataNoAdmin(userId, user.getCurrentRoleId(), 1, user.getIs_admin()));
                }
            }
        } else {
            selectIds.add(userId);
            selectUserMap.put(userId, user);
            if (submitData != null) {
                submitData.remove(userId);
                if (replacedSubmitData.containsKey(userId)) {
                    submitData.put(userId, replacedSubmitData.remove(userId));
                }
            }
        }
        // Only marks change, but the whole list is redrawn. The title count follows selectIds, not
        // the number of rows.
        adapter.notifyDataSetChanged();
        updateTitle();
    }

    private void updateTitle() {
        headView.setTitle("已选人员(" + selectIds.size() + ")");
    }

    @Override
    public void onBackPressed() {
        // The objects saved are the ones read or created in onCreate, so the caller reads the
        // edited selection back from the same keys.
        weakDataHolder.saveData("select_ids_list", selectIds);
        weakDataHolder.saveData("select_user_map", selectUserMap);
        if (submitData != null) {
            weakDataHolder.saveData("submit_data", submitData);
        }
        // Every exit, the back key included, returns RESULT_OK. The Intent carries nothing; all
        // data goes through WeakDataHolder.
        setResult(RESULT_OK, new Intent());
        super.onBackPressed();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
