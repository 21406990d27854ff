package com.lorlaren.common_code.pages.yxj.jcase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ContentDetailBean;
import com.lorlaren.common_code.pages.AppBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A case's pictures one by one: hosts CasePhotoPageFragment with the picture opened, the case's
 * title strip and the case's knowledge id. The picture list itself is left by the caller in
 * WeakDataHolder under "content_detail_list".
 */
public class CasePhotoPageActivity extends AppBaseActivity {

    public static void startActivity(Context context, String caseEduId, ContentDetailBean contentDetailBean, List<Item> horizonDataList) {
        Intent intent = new Intent(context, CasePhotoPageActivity.class);
        intent.putExtra("caseEduId", caseEduId);
        intent.putExtra("contentDetailBean", contentDetailBean);
        intent.putExtra("horizonDatalist", horizonDataList == null ? new ArrayList<Item>() : new ArrayList<>(horizonDataList));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        CasePhotoPageFragment fragment = new CasePhotoPageFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
