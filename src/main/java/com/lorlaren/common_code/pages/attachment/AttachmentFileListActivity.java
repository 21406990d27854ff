/*
 * Hosts the attachment list screen. Static startActivity overloads pack their arguments into
 * Intent extras, and onCreate hands all of those extras to an AttachmentFileListFragment placed in
 * the container. The three overloads differ only in the identifiers they add: singleFlag,
 * settlementId, or billId with itemId. Extras that an overload does not set are simply absent from
 * the bundle the fragment receives. The extra key strings used here are the contract with the
 * fragment and must match what it reads.
 */
package com.lorlaren.common_code.pages.attachment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * @Description: 附件列表页 { 详见AttachmentFileListFragment }
 */
public class AttachmentFileListActivity extends AppBaseActivity {

    /***
     *
     * @param editFlag 是否可编辑
     * @param fileListJsonStr 附件列表数据fileList(JSON格式)
     * @param operateType 页面操作类型
     * @param singleFlag 单一显示标记
     */
    public static void startActivity(Context context, boolean editFlag,
                                     String fileListJsonStr, int operateType, boolean singleFlag) {
        Intent intent = new Intent(context, AttachmentFileListActivity.class);
        intent.putExtra("editFlag", editFlag);
        intent.putExtra("fileListJson", fileListJsonStr);
        intent.putExtra("operateType", operateType);
        intent.putExtra("singleFlag", singleFlag);
        // The new-task flag allows launching from a context that is not an Activity, such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /***
     *
     * @param editFlag 是否可编辑
     * @param fileListJsonStr 附件列表数据fileList(JSON格式)
     * @param settlementId 结算单号
     * @param operateType 页面操作类型
     */
    public static void startActivity(Context context, boolean editFlag,
                                     String fileListJsonStr, String settlementId, int operateType) {
        Intent intent = new Intent(context, AttachmentFileListActivity.class);
        intent.putExtra("editFlag", editFlag);
        // Unlike the first overload, this one sets no singleFlag extra, so the fragment sees that
        // key as missing.
        intent.putExtra("settlementId", settlementId);
        intent.putExtra("fileListJson", fileListJsonStr);
        intent.putExtra("operateType", operateType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /***
     *
     * @param editFlag 是否可编辑
     * @param fileListJsonStr 附件列表数据fileList(JSON格式)
     * @param billId 申请单号
     * @param itemId 明细Id
     * @param operateType 页面操作类型
     */
    public static void startActivity(Context context, boolean editFlag,
                                     String fileListJsonStr, String billId,String itemId, int operateType) {
        Intent intent = new Intent(context, AttachmentFileListActivity.class);
        intent.putExtra("editFlag", editFlag);
        // billId and itemId are both set here, and no settlementId or singleFlag extra is added.
        intent.putExtra("billId", billId);
        intent.putExtra("itemId", itemId);
        intent.putExtra("fileListJson", fileListJsonStr);
        intent.putExtra("operateType", operateType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initView();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        AttachmentFileListFragment fragment = new AttachmentFileListFragment();
        // The fragment gets the activity's own extras Bundle, so every key written by the
        // overloads above reaches it unchanged.
        fragment.setArguments(bundle);

        // commitNow attaches the fragment before onCreate returns. Because replace runs on every
        // onCreate, a recreated activity swaps any restored fragment for a fresh one built from
        // the intent extras.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
