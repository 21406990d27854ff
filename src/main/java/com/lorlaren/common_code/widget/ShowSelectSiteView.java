/*
 * Shows the selected site as a panel with a client title and address, or an empty placeholder when
 * no site is set. setSite stores the bean and fills the panel. setProjectBase later copies fresh
 * project fields into that same stored bean and refreshes the text, so it does nothing until
 * setSite has run. setResetView drops the bean and returns to the placeholder. The tag choice from
 * the last setSite is remembered and reused by setProjectBase.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.pages.client.CustomerUtil;

public class ShowSelectSiteView extends LinearLayout {
    private TextView tvWorkbenchSiteName;
    private TextView tvWorkbenchSiteAddress;
    private LinearLayout ll_no_site;
    private RelativeLayout rl_workbench_panel;

    /**
     * Tag flag from the most recent setSite call; setProjectBase reuses it and setResetView leaves
     * it unchanged.
     */
    private boolean isTagShow;
    /**
     * The bean passed to setSite is held by reference, so changes made in setProjectBase are
     * visible to whoever supplied it; it is null before setSite and after setResetView.
     */
    private ProjectInfoBean siteBean;

    /**
     * One span instance is created in init and reused for every tagged label.
     */
    private TagSpan tagSpan;

    public ShowSelectSiteView(Context context) {
        super(context);
        init(context, null);
    }

    public ShowSelectSiteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShowSelectSiteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_show_select_site, this);
        tvWorkbenchSiteName = findViewById(R.id.tv_workbench_site_name);
        tvWorkbenchSiteAddress = findViewById(R.id.tv_workbench_site_address);
        ll_no_site = findViewById(R.id.ll_no_site);
        rl_workbench_panel = findViewById(R.id.rl_workbench_panel);
        // The view starts in the placeholder state until a site is supplied.
        ll_no_site.setVisibility(VISIBLE);
        rl_workbench_panel.setVisibility(GONE);
        tagSpan = new TagSpan(getContext() , 10 , false , 8);
    }

    public void setSite(ProjectInfoBean data , boolean isTagShow) {
        siteBean = data;
        // Writes the flag into the caller's bean, not just into this view.
        data.setNearest(isTagShow);
        ll_no_site.setVisibility(GONE);
        this.isTagShow = isTagShow;
        rl_workbench_panel.setVisibility(VISIBLE);
        // The address falls back to empty text when the bean has no client or the client's address
        // is null or empty.
        String projectAddress = "";
        if (data.getCsrClient() != null && !TextUtils.isEmpty(data.getCsrClient().getAddress())) {
            projectAddress = data.getCsrClient().getAddress();
        }
        tvWorkbenchSiteAddress.setText(projectAddress);
        if (isTagShow) {
            // The two-character prefix comes first, so the span range 0 to 2 covers exactly it.
            // INCLUSIVE_EXCLUSIVE extends the span to text inserted at its start but not to text
            // inserted at its end.
            SpannableString spannableString = new SpannableString("最近" + CustomerUtil.getCsrClientTitle(data.getCsrClient()));
            spannableString.setSpan(tagSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvWorkbenchSiteName.setText(spannableString);
        } else {
            tvWorkbenchSiteName.setText(CustomerUtil.getCsrClientTitle(data.getCsrClient()));
        }
    }

    public void setProjectBase(ProjectBase projectBase) {
        // Without an earlier setSite there is no bean to update, so the call is ignored and the
        // view stays as it was.
        if (siteBean != null) {
            siteBean.setId(projectBase.getId());
            siteBean.setName(projectBase.getName());
            siteBean.setStatus(projectBase.getStatus());
            siteBean.setPlan_step(projectBase.getPlan_step());
            siteBean.setPlan_status(projectBase.getPlan_status());
            siteBean.setSign_radius(projectBase.getSign_radius());
            siteBean.setAddress(projectBase.getAddress());
            siteBean.setLatitude(projectBase.getLatitude());
            siteBean.setLongitude(projectBase.getLongitude());
            siteBean.setCsr_customer_id(projectBase.getCsr_customer_id());
            siteBean.setActive_diary(projectBase.getActive_diary());
            siteBean.setHave_owner(projectBase.getHave_owner());
            siteBean.setEnable_change(projectBase.getEnable_change());
            // Keeps the nearest flag matching the tag state chosen in the last setSite.
            siteBean.setNearest(isTagShow);
            siteBean.setCsrClient(projectBase.getCsrClient());
            ll_no_site.setVisibility(GONE);
            rl_workbench_panel.setVisibility(VISIBLE);
            if (isTagShow) {
                SpannableString spannableString = new SpannableString("最近" + CustomerUtil.getCsrClientTitle(siteBean.getCsrClient()));
                spannableString.setSpan(tagSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvWorkbenchSiteName.setText(spannableString);
            } else {
                tvWorkbenchSiteName.setText(CustomerUtil.getCsrClientTitle(siteBean.getCsrClient()));
            }
            String projectAddress = "";
            if (siteBean.getCsrClient() != null && !TextUtils.isEmpty(siteBean.getCsrClient().getAddress())) {
                projectAddress = siteBean.getCsrClient().getAddress();
            }
            tvWorkbenchSiteAddress.setText(projectAddress);
        }
    }

    /**
     * Returns null while the placeholder is showing, either before any setSite or after
     * setResetView.
     */
    public ProjectInfoBean getSiteBean() {
        return siteBean;
    }

    /**
     * Only visibility and the bean reference change; the old name and address text stay in the
     * hidden views.
     */
    public void setResetView() {
        ll_no_site.setVisibility(VISIBLE);
        rl_workbench_panel.setVisibility(GONE);
        siteBean = null;
    }
}
