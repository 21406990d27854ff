/*
 * A two-tab header that switches between a send tab and a self-take tab. It inflates its own
 * layout into itself. Each tab's click handler restyles both tabs: it swaps the header background,
 * colors the chosen title with the primary color and the other black, and shows only the chosen
 * tab's indicator image. It then tells the registered TabClickListener which tab was chosen. The
 * header starts in the send-tab look without calling the listener.
 */
package com.lorlaren.common_code.pages.scm.materialorder.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

public class OrderArrangeDeliveryHead extends LinearLayout {

    /**
     * Optional receiver of tab choices; while null, clicks still restyle the tabs but report
     * nothing.
     */
    private TabClickListener mTabClickListener;

    /**
     * Delegates to the two-argument constructor, which inflates the layout and wires the tabs, so
     * a header built from code alone has its children and clicks too.
     */
    public OrderArrangeDeliveryHead(Context context) {
        this(context, null);
    }

    /**
     * Called for both code and XML creation; the views found below are captured by the click
     * handlers, so they must exist in the inflated layout before any handler runs.
     */
    public OrderArrangeDeliveryHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_arrange_delivery_head, this);

        LinearLayout ll_bg = findViewById(R.id.ll_bg);
        RelativeLayout rl_send_tab = findViewById(R.id.rl_send_tab);
        TextView tv_tab_send = findViewById(R.id.tv_tab_send);
        ImageView iv_tab_send = findViewById(R.id.iv_tab_send);
        RelativeLayout rl_selftake_tab = findViewById(R.id.rl_selftake_tab);
        TextView tv_tab_selftake = findViewById(R.id.tv_tab_selftake);
        ImageView iv_tab_selftake = findViewById(R.id.iv_tab_selftake);

        // Clicking the already active tab repeats the same styling and still fires the callback,
        // so listeners may get the same choice twice in a row.
        rl_send_tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_bg.setBackgroundResource(R.mipmap.bg_send_toptab);
                tv_tab_send.setTextColor(getResources().getColor(R.color.colorPrimary));
                iv_tab_send.setVisibility(View.VISIBLE);
                tv_tab_selftake.setTextColor(getResources().getColor(R.color.black));
                iv_tab_selftake.setVisibility(View.GONE);
                // Read at click time, so a listener set after construction is still used.
                if (mTabClickListener != null) {
                    mTabClickListener.clickSendTab();
                }
            }
        });

        rl_selftake_tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_bg.setBackgroundResource(R.mipmap.bg_selftake_toptab);
                tv_tab_send.setTextColor(getResources().getColor(R.color.black));
                iv_tab_send.setVisibility(View.GONE);
                tv_tab_selftake.setTextColor(getResources().getColor(R.color.colorPrimary));
                iv_tab_selftake.setVisibility(View.VISIBLE);
                if (mTabClickListener != null) {
                    mTabClickListener.clickSelfTakeTab();
                }
            }
        });

        // Sets the send-tab look directly instead of calling a click handler, so creating the
        // header never fires clickSendTab.
        ll_bg.setBackgroundResource(R.mipmap.bg_send_toptab);
        tv_tab_send.setTextColor(getResources().getColor(R.color.colorPrimary));
        iv_tab_send.setVisibility(View.VISIBLE);
        tv_tab_selftake.setTextColor(getResources().getColor(R.color.black));
        iv_tab_selftake.setVisibility(View.GONE);
    }

    public interface TabClickListener {

        void clickSendTab();

        void clickSelfTakeTab();
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setTabClickListener(TabClickListener tabClickListener) {
        mTabClickListener = tabClickListener;
    }
}
