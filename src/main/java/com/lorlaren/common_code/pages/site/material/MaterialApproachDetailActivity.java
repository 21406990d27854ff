/*
 * Shows one material arrival record, identified by the id passed in the intent, together with the
 * users who have read it. The detail request runs first under the pull-to-refresh view. Only a
 * successful response stores materialInfo, fills the header and then starts the reader list
 * request, so readers are never loaded without the detail. requestParams persists across refreshes
 * and carries the reader list page number, which a top pull resets and any other direction
 * advances. A read event for this record is sent once, when the views are built.
 */
package com.lorlaren.common_code.pages.site.material;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.MaterialBean;
import com.lorlaren.common_code.bean.MaterialDetailInfo;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.Reader;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.client.CustomerUtil;
import com.lorlaren.common_code.pages.dynamic.ReaderListActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
import com.lorlaren.common_code.service.SendReadEvent;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.WJSingleRowView;
import com.lorlaren.common_code.widget.gridimage.GridImageView;
import com.lorlaren.common_code.widget.span.MyClickSpan;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Title: 材料进场详情
 * Description:
 *
 */

public class MaterialApproachDetailActivity extends AppBaseActivity {

    private WJSingleRowView wjMaterialSite;
    private TextView tvApproachTime;
    /**
     * Id of the record, used for the detail request, the reader list, the read event and the
     * readers screen.
     */
    private String material_id;
    /**
     * Set only after a successful detail response; the site row's click handler reads it.
     */
    private MaterialDetailInfo materialInfo;
    private View ll_reader_container;
    private TextView tv_reader_names;
    private GridImageView gridImage;
    /**
     * Reader list query kept between calls so its page value survives. initParams starts it at
     * page 1 with the shared page size.
     */
    private RequestParams requestParams;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private LinearLayout llMaterials;


    public static void startActivity(Context context, String material_id) {
        Intent intent = new Intent(context, MaterialApproachDetailActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the activity be started from a context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("material_id", material_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_header_material_detail);
        initParams();
        initViews();
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            material_id = intent.getStringExtra("material_id");
        }
        requestParams = new RequestParams();
        requestParams.put("page", "1");
        requestParams.put("page_size", Constants.PAGE_SIZE);
    }

    private void initHeadView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("材料详情");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initViews() {
        initHeadView();
        initRecyclerHeader();
        mSwipeRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                mSwipeRefreshLayout.setRefreshing(true);
                getMaterialDetailInfo(direction);
            }
        });

        // Posted so the first load, and the refresh indicator it turns on, run after the layout is
        // attached.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                getMaterialDetailInfo(SwipyRefreshLayoutDirection.TOP);
            }
        });
        // The read event gets a map from key "1" to a one-item list holding this record's id, plus
        // the DETAIL_PAGE tag. The same "1" is the object type in the reader requests.
        Map<String, List<String>> map = new HashMap<>();
        List<String> ids = new ArrayList<>();
        ids.add(material_id + "");
        map.put("1", ids);
        new SendReadEvent(this, map, "DETAIL_PAGE", material_id);
    }

    private void initRecyclerHeader() {
        ll_reader_container = findViewById(R.id.ll_reader_container);
        tv_reader_names = (TextView) findViewById(R.id.tv_reader_names);
        wjMaterialSite = (WJSingleRowView) findViewById(R.id.wj_single_row_site);
        tvApproachTime = (TextView) findViewById(R.id.tv_approach_time);
        llMaterials = (LinearLayout) findViewById(R.id.ll_materials);
        gridImage = (GridImageView) findViewById(R.id.grid_image);
        gridImage.setOffset(DensityUtil.dp2px(this, 40));
        // The readers screen receives the same object type "1" and this record's id.
        findViewById(R.id.tv_more_reader).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReaderListActivity.startActivity(MaterialApproachDetailActivity.this, "1", material_id);
            }
        });

        wjMaterialSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SiteDetailActivity.startActivity(MaterialApproachDetailActivity.this, materialInfo.getProject_id());
            }
        });
        // The site row stays invisible, and so takes no taps, until initListHeaderData shows it.
        // That happens after materialInfo is set, which the row's click handler dereferences.
        wjMaterialSite.setVisibility(View.INVISIBLE);
    }

    private void getMaterialDetailInfo(final SwipyRefreshLayoutDirection direction) {
        RequestParams params = new RequestParams();
        params.put("id", material_id);
        // A user pull has already turned the indicator on in onRefresh, so this only turns it on
        // for the initial load.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }

        // Every request parameter is also copied into eventData.
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        GeneralServiceBiz.getInstance(this).getProjectMaterialInfo(params, new Observer<BaseResponse<MaterialDetailInfo>>() {
            @Override
            public void onCompleted() {
                // Both ends of this request stop the indicator, even though a successful response
                // may have just started the reader list request.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(BaseResponse<MaterialDetailInfo> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The response passes through SiteDataManage before its data is stored and
                    // shown.
                    SiteDataManage.getSiteMaterialDetailsCsrCustomerInfo(result);
                    materialInfo = result.getData();
                    // The refresh direction is passed on so the reader list can choose which page
                    // to ask for.
                    fetchReaderList(direction);
                    initListHeaderData(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(MaterialApproachDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                }
            }
        });
    }

    private void initListHeaderData(MaterialDetailInfo materialBean) {
        // Clearing first keeps material rows from piling up across refreshes.
        llMaterials.removeAllViews();
        String csrClientTitle = CustomerUtil.getCsrClientTitle(materialBean.getCsrClient());
        wjMaterialSite.setLeftText(TextUtils.isEmpty(csrClientTitle) ? "" : csrClientTitle);
        wjMaterialSite.setVisibility(View.VISIBLE);
        List<String> names = new ArrayList<String>();
        if (materialBean.getUser() != null) {
            names.add(materialBean.getUser().getNickname());
        }
        // The text joins the creator's nickname, when a user is present, and the creation time
        // without seconds, separated by " | ". With no user, only the time part shows.
        names.add(DateTimeUtils.getRemoveSecond(materialBean.getAdd_date()) + " 创建");
        tvApproachTime.setText(TextUtils.join(" | ", names));

        // Inflates one row per material, showing its name; an empty list leaves the container
        // empty.
        for (int i = 0; i < materialBean.getMaterial().size(); i++) {
            MaterialBean item = materialBean.getMaterial().get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_textview, null);
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            view.findViewById(R.id.view_bottom_divider);
            tvName.setText(item.getName());
            llMaterials.addView(view);
        }
        initBanner(materialBean.getAttachment());
    }


    private void fetchReaderList(final SwipyRefreshLayoutDirection direction) {
        // A TOP pull restarts at page 1, while any other direction advances the stored page, for
        // example "1" becomes "2" and then "3" on repeated pulls. The page is stored as a string,
        // so it is parsed before one is added.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", "1");
        } else {
            int nextPage = Integer.parseInt(requestParams.get("page")) + 1;
            requestParams.put("page", String.valueOf(nextPage));
        }
        // object_type and object_id are rewritten on each call with the same values, identifying
        // this record.
        requestParams.put("object_type", "1");
        requestParams.put("object_id", material_id);
        GeneralServiceBiz.getInstance(this).getReadListData(requestParams, new Observer<BaseResponse<BaseListResponseData<Reader>>>() {
            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<Reader>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    BaseListResponseData<Reader> listReaderBean = result.getData();
                    // The readers block is shown only when the returned page has at least one
                    // reader.
                    if (listReaderBean.getList() != null && listReaderBean.getList().size() > 0) {
                        ll_reader_container.setVisibility(View.VISIBLE);
                    } else {
                        ll_reader_container.setVisibility(View.GONE);
                    }
                    // Names are joined with a full-width comma, for example three readers give
                    // A，B，C with no trailing comma.
                    StringBuilder sb = new StringBuilder();
                    if (listReaderBean.getList() != null) {
                        for (int i = 0; i < listReaderBean.getList().size(); i++) {
                            sb.append(listReaderBean.getList().get(i).getUser_name());
                            if (i != listReaderBean.getList().size() - 1) {
                                sb.append("，");
                            }
                        }
                        tv_reader_names.setText(sb.toString());
                    }
                    // The spans are laid over a copy of the text just set.
                    SpannableStringBuilder builder = new SpannableStringBuilder(tv_reader_names.getText());
                    // Splitting on the same full-width comma returns the names in list order, so
                    // index i matches reader i in the list.
                    String[] names = sb.toString().split("，");
                    // no readers: splitting the empty string still yields one element
                    for (int i = 0; sb.length() > 0 && i < names.length; i++) {
                        Reader reader = listReaderBean.getList().get(i);
                        // Each span starts at the first occurrence of the name in the joined text
                        // and links to that reader's cmp_user_id.
                        builder.setSpan(new MyClickSpan(MaterialApproachDetailActivity.this, Color.parseColor("#5F6891"), reader.getCmp_user_id(), 0), sb.indexOf(names[i]), sb.indexOf(names[i]) + names[i].length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    // LinkMovementMethod is what lets taps reach the click spans.
                    tv_reader_names.setMovementMethod(LinkMovementMethod.getInstance());
                    tv_reader_names.setText(builder);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(MaterialApproachDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                }
            }
        });
    }

    public void initBanner(final List<PhotoQualityBean> itemBeans) {
        // The grid is shown, with its image list, only when there are items; null or empty hides
        // it.
        if (itemBeans != null && itemBeans.size() > 0) {
            gridImage.setVisibility(View.VISIBLE);
        } else {
            gridImage.setVisibility(View.GONE);
        }

        if (itemBeans == null || itemBeans.size() == 0) {
            gridImage.setVisibility(View.GONE);
        } else {
            gridImage.setVisibility(View.VISIBLE);
            gridImage.setUrlList(itemBeans);
        }
    }

    @Override
    public String getPageId() {
        return "page_material_detail";
    }
}
