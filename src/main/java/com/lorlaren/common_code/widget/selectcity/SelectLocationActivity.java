/*
 * Shows a city picker made of a locate header, the full city list with letter headings, and a side
 * letter bar that scrolls the list. fetchData loads cities through the network service; when its
 * callback runs, it reads the stored list and hands it to both the side bar and the adapter, and
 * pull-to-refresh repeats this. Location results arrive as EventBus events and update the header,
 * so the activity registers in onCreate and unregisters in onDestroy. Choosing a city returns it
 * as JSON under the city extra with RESULT_OK and finishes with a slide-out animation.
 */
package com.lorlaren.common_code.widget.selectcity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.City;
import com.lorlaren.common_code.callback.OnLocateResult;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.utils.sputil.CitySPUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 选择城市
 */
public class SelectLocationActivity extends AppBaseActivity {
    /** head */
    private HeadView headView;
    private SwipyRefreshLayout swipeContainer;
    private ListView listviewAllCity;
    private TextView tvLetterOverlay; // 城市列表首字母
    private SelectCitySideLetterBar sideLetterBar;
    private SelectCityAdapter mCityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_location);
        initView();
        EventBus.getDefault().register(this);
        // Posting to headView runs the first load from the UI message queue, after onCreate has
        // finished setting up the views.
        headView.post(new Runnable() {
            @Override
            public void run() {
                fetchData();
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyzeAgent.getInstance().onPageStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyzeAgent.getInstance().onPageEnd(getPageId(), null);
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit transition with the slide-out animation, the counterpart of
        // the slide-in set in startActivityForResult.
        overridePendingTransition(0,R.anim.translate_dialog_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static void startActivityForResult(Activity activity){
        Intent intent = new Intent(activity,SelectLocationActivity.class);
        // The picked city comes back to the calling activity's onActivityResult under request code
        // 276.
        activity.startActivityForResult(intent, 276);
        activity.overridePendingTransition(R.anim.translate_dialog_in, R.anim.fake_anim);
    }

    private void initView() {
        headView = findViewById(R.id.head_view);
        int padding = DensityUtil.dp2px(getApplicationContext(),10);
        headView.getLeftBtn().setPadding(padding, padding, padding, padding);
        headView.setLeftImageSize(DensityUtil.dp2px(getApplicationContext(), 35), DensityUtil.dp2px(getApplicationContext(), 40));
        headView.setLeftBtn(R.mipmap.ic_close, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        headView.setLeftTextGone();
        headView.setTitle(getString(R.string.text_select_location));
        headView.setTitleColor(R.color.wj_color_text_deep);

        swipeContainer = findViewById(R.id.swipe_container);
        swipeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.color_tip_gray);
        swipeContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                fetchData();
            }
        });
        listviewAllCity = (ListView) findViewById(R.id.listview_all_city);
        mCityAdapter = new SelectCityAdapter(getApplicationContext());
        mCityAdapter.setOnCityClickListener(new SelectCityAdapter.OnCityClickListener() {
            @Override
            public void onLocateClick() {

            }

            @Override
            public void onLocateCityClick(City city) {
                // The header city is returned only when it has a non-empty id, while a list city
                // is returned as given.
                if (city != null && !TextUtils.isEmpty(city.getId())) {
                    Intent intent = new Intent();
                    intent.putExtra("city", JsonConverter.toJsonString(city));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onCityClick(City city) {
                Intent intent = new Intent();
                intent.putExtra("city", JsonConverter.toJsonString(city));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        listviewAllCity.setAdapter(mCityAdapter);
        tvLetterOverlay = (TextView) findViewById(R.id.tv_letter_overlay);
        sideLetterBar = (SelectCitySideLetterBar) findViewById(R.id.side_letter_bar);
        sideLetterBar.setOverlay(tvLetterOverlay);
        sideLetterBar.setOnLetterChangedListener(new SelectCitySideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                if (mCityAdapter != null) {
                    // Scrolls to the adapter's index, which counts the placeholder row; a letter
                    // with no cities yields -1.
                    int position = mCityAdapter.getLetterPosition(letter);
                    listviewAllCity.setSelection(position);
                }
            }
        });
    }

    private void fetchData() {
        // The spinner is shown here and hidden only inside the service callback.
        swipeContainer.setRefreshing(true);
        GeneralServiceBiz.getInstance(getApplicationContext()).getCityList(new Runnable() {
            @Override
            public void run() {
                swipeContainer.setRefreshing(false);
                // The callback takes no arguments, so the cities are read from CitySPUtil storage
                // instead.
                List<City> allcitie = CitySPUtil.getAllCity(getApplicationContext());
                initLetters(allcitie);
                final City allcity = new City();
                allcity.setCity_name("全国");
                allcity.setId("-1");
                // addDatas replaces any earlier cities behind the placeholder, so a refresh does
                // not duplicate rows.
                mCityAdapter.addDatas(allcitie);
            }
        });
    }
    /**
     * Uses the same first-change scan as the adapter's initLetters, but over the list without the
     * placeholder, so for the same data each letter's index here is one lower than the adapter's.
     * The locate label is fixed at 0, and the map goes only to the side bar.
     */
    private void initLetters(List<City> mCities) {
        final int size = mCities.size();
        HashMap<String, Integer> letterIndexes;
        letterIndexes = new HashMap<>();
        String letter = "定位";
        letterIndexes.put(letter,0);
        for (int i = 0; i < size; i++) {
            //当前汉语拼音首字母
            String currentLetter = PinyinUtils.getFirstLetter(mCities.get(i).getPinyin());
            //上一个汉语拼音首字母，
            String previewLetter = i - 1 >= 0 ? PinyinUtils.getFirstLetter(mCities.get(i - 1).getPinyin()) : "";
            if (!TextUtils.equals(currentLetter,previewLetter)) {
                letterIndexes.put(currentLetter,i);
            }
        }
        sideLetterBar.setIndexLetters(letterIndexes);
    }

    @Subscribe
    public void onLocaionSuccess(final OnLocateResult onLocateSuccess) {
        // With no thread mode given, EventBus delivers on the posting thread, so the adapter
        // update is moved to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Results without a city are dropped, so a state reported with a null city leaves
                // the header unchanged.
                if (onLocateSuccess.getCity() != null) {
                    mCityAdapter.updateLocateState(onLocateSuccess.getState(), onLocateSuccess.getCity());
                }
            }
        });
    }
}
