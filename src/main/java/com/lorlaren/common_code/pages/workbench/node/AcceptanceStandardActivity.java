/*
 * Shows the standard for one project node: a title taken from the node's type, the node's name,
 * the standard text and a carousel of standard pictures. startActivity passes the node id, and
 * initParams copies it into the request as "id". After the views are bound, a single
 * getProjectNodeStandard request fills the header, the texts and the banner. projectNodeInfo is
 * kept on success so that the banner's click handler can later open the full picture list.
 */
package com.lorlaren.common_code.pages.workbench.node;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.pages.banner.ConvenientBanner;
import com.raltetor.base.common.pages.banner.holder.CBViewHolderCreator;
import com.raltetor.base.common.pages.banner.listener.OnItemClickListener;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.ProjectNodeInfo;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.banner.BannerItemBean;
import com.lorlaren.common_code.widget.banner.NetworkImageSpaceView;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * 验收标准详情
 */
public class AcceptanceStandardActivity extends AppBaseActivity {

    private HeadView mHeadView;
    private Context mContext;
    private TextView tvMallLoopCount, tvChangeDetailDate, tvChangeDetailContent;
    private ConvenientBanner convenientBanner;
    private RequestParams params;
    /**
     * Read from the "node_id" extra, the same key that startActivity writes.
     */
    private String node_id;
    private ProjectNodeInfo projectNodeInfo;
    private View rl_banner_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_acceptance_standard);
        initParams();
        initHead();
        initView();
    }

    /**
     * When the intent carries no extras, params is sent with paging values but without any id.
     */
    private void initParams() {
        params = new RequestParams();
        params.put("page_size", Constants.PAGE_SIZE);
        params.put("page", "1");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            node_id = extras.getString("node_id");
            params.put("id", node_id);
        }
    }

    private void initHead() {

        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        convenientBanner = findViewById(R.id.convenientBanner);
        tvMallLoopCount = (TextView) findViewById(R.id.tv_mall_loop_count);
        tvChangeDetailDate = (TextView) findViewById(R.id.tv_change_detail_date);
        tvChangeDetailContent = (TextView) findViewById(R.id.tv_change_detail_content);
        rl_banner_container = findViewById(R.id.rl_banner_container);
        // Posting runs the request after the view is attached instead of during onCreate.
        tvChangeDetailContent.post(new Runnable() {
            @Override
            public void run() {
                getProjectNodeStandard();
            }
        });
    }

    /**
     * For an empty list, it hides the container and returns early, so no pages, listeners or
     * indicator are set up. The counter starts at "1/N" because the first page is on screen before
     * any selection event fires.
     */
    public void initBanner(final List<BannerItemBean> dataset) { //初始化最上方轮播图的方法
        if (dataset.size() == 0) {
            rl_banner_container.setVisibility(View.GONE);
            return;
        } else {
            rl_banner_container.setVisibility(View.VISIBLE);
        }
        tvMallLoopCount.setText("1/" + dataset.size());
        convenientBanner.setPages(new CBViewHolderCreator<NetworkImageSpaceView>() {
            @Override
            public NetworkImageSpaceView createHolder() {
                return new NetworkImageSpaceView();
            }
        }, dataset).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Passes the original picture list, not the banner items, with the same position,
                // so the viewer opens on the tapped image. This depends on projectNodeInfo being
                // set before initBanner runs.
                PhotoPageActivity.startActivity(AcceptanceStandardActivity.this, projectNodeInfo.getStandard_pic(), position, false);
            }
        });
        convenientBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int size = dataset.size();
                if (size > 0) {
                    // Example: with 3 pictures, selecting index 1 shows "2/3".
                    tvMallLoopCount.setVisibility(View.VISIBLE);
                    //+1为了转换成"1/6"而不是"0/6"
                    tvMallLoopCount.setText((position + 1) + "/" + size);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Auto-turning every 3000 ms and the dot indicator are set up only for more than one
        // picture, so a single picture stays still and has no dots.
        if (dataset.size() > 1) {
            convenientBanner.startTurning(3000); //调用这个方法使ConvenientBanner开始自动翻页
            convenientBanner.setPageIndicator(new int[]{R.drawable.shape_dot_gray, R.drawable.shape_dot_blue});
        }
    }

    /**
     * 查看验收项标准
     */
    private void getProjectNodeStandard() {
        // onCompleted and onError do nothing, so a failed request leaves the title, the texts and
        // the banner blank and shows no message.
        GeneralServiceBiz.getInstance(this).getProjectNodeStandard(params, new Observer<BaseResponse<ProjectNodeInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<ProjectNodeInfo> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    projectNodeInfo = response.getData();
                    String nodeType = "";
                    // Null data maps to 0, which, like any type other than 1, 2 or 3, leaves
                    // nodeType empty and so clears the title.
                    switch (projectNodeInfo != null ? projectNodeInfo.getType() : 0) {
                        case 1:
                            nodeType = "施工要求";
                            break;
                        case 2:
                            nodeType = "安装要求";
                            break;
                        case 3:
                            nodeType = "验收要求";
                            break;
                    }

                    // Set before the null check, so the header changes even when the response
                    // carries no data.
                    mHeadView.setTitle(nodeType);

                    if (projectNodeInfo != null) {
                        tvChangeDetailContent.setText(projectNodeInfo.getName() + " " + nodeType);
                        tvChangeDetailDate.setText(projectNodeInfo.getStandard());

                        List<BannerItemBean> dataset = new ArrayList<>();
                        // Each banner item uses the picture's big path, in the same order and
                        // count as standard_pic, so a banner position is also an index into that
                        // list.
                        for (PhotoQualityBean bean : projectNodeInfo.getStandard_pic()) {
                            BannerItemBean data = new BannerItemBean();
                            data.setPic(bean.getPath_big());
                            dataset.add(data);
                        }
                        initBanner(dataset);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    //Token失效
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    LoginActivity.startActivityForceExit(AcceptanceStandardActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    // A no-permission code and every other error code both just show the server's
                    // description as a toast.
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                }
            }
        });
    }

    /**
     * Entry point for other screens. The extra key here must match the one that initParams reads.
     */
    public static void startActivity(Context context, String node_id) {
        Intent intent = new Intent(context, AcceptanceStandardActivity.class);
        intent.putExtra("node_id", node_id);
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return null;
    }
}
