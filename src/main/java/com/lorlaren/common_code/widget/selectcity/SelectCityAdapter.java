/*
 * Feeds a ListView whose row 0 is a locate header and whose other rows are cities, with a letter
 * heading over the first city of each initial. A placeholder city with pinyin 0 stays at index 0
 * of mCities, so a list position p shows mCities[p]. letterIndexes maps each heading to the index
 * where that heading starts, and it is rebuilt whenever the cities change. The header shows the
 * locate state and prefers a cached located city. Taps on the header or on a city go out through
 * OnCityClickListener, and location updates come in through updateLocateState.
 */
package com.lorlaren.common_code.widget.selectcity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.City;
import com.lorlaren.common_code.utils.sputil.LocationSPUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class SelectCityAdapter extends BaseAdapter {

    private static final int VIEW_TYPE_COUNT = 2;
    private List<City> mCities;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Maps each heading label to the first mCities index that carries it; the locate label always
     * maps to 0.
     */
    private HashMap<String, Integer> letterIndexes;
    /**
     * One of the LocateState codes. It stays at locating until a cached city or updateLocateState
     * changes it.
     */
    private int locateState = LocateState.LOCATING;
    private OnCityClickListener onCityClickListener;
    private City locatedCity;

    public SelectCityAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        if (mCities == null) {
            mCities = new ArrayList<>();
        }
        Collections.sort(mCities, new Comparator<City>() {
            @Override
            public int compare(City lhs, City rhs) {
                return lhs.getPinyin().compareToIgnoreCase(rhs.getPinyin());
            }
        });
        City tipCity = new City();
        tipCity.setCity_name("定位");
        // Pinyin 0 makes PinyinUtils give this entry the locate label, which initLetters maps to
        // index 0.
        tipCity.setPinyin("0");
        mCities.add(0, tipCity);
        initLetters();

    }
    /**
     * 初始化字母表
     */
    private void initLetters() {
        int length = mCities.size();
        letterIndexes = new HashMap<>();
        //第一个是定位城市
        String letter = "定位";
        letterIndexes.put(letter,0);

        // An index is recorded only where an entry's label differs from the previous entry's. For
        // example, placeholder, anshan, anyang, beijing gives locate 0, A 1, B 3. A label that
        // shows up again after a different one is overwritten with its later start index.
        for (int i = 0; i < length; i++) {
            //当前汉语拼音首字母
            String currentLetter = PinyinUtils.getFirstLetter(mCities.get(i).getPinyin());
            //上一个汉语拼音首字母，
            String previewLetter = i >= 1 ? PinyinUtils.getFirstLetter(mCities.get(i - 1).getPinyin()) : "";
            if (!TextUtils.equals(currentLetter,previewLetter)) {
                letterIndexes.put(currentLetter,i);
            }
        }
    }

    /**
     * 定位有三种状态，--- 表示定位中、定位失败 点击重试、 显示当前定位的城市
     * @param state
     */
    public void updateLocateState(int state, City city) {
        // notifyDataSetChanged rebinds row 0 to redraw the header, but on that rebind a cached
        // located city still overrides the state set here.
        this.locateState = state;
        this.locatedCity = city;
        notifyDataSetChanged();
    }

    /**
     * Returns -1 for a label that has no cities in the current list.
     */
    public int getLetterPosition(String letter) {
        Integer position = letterIndexes.get(letter);
        return position == null ? -1 : position;
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public City getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the locate header (type 0) and every other position is a city row (type
        // 1), which matches VIEW_TYPE_COUNT of 2.
        return position < 1 ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return SelectCityAdapter.VIEW_TYPE_COUNT;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                // The header is inflated afresh on every bind, and convertView is ignored for it.
                view = inflater.inflate(R.layout.view_locate_select_city, parent, false);
                ViewGroup layoutLocate = (ViewGroup) view.findViewById(R.id.layout_locate);
                final TextView tvLocatedCity = (TextView) view.findViewById(R.id.tv_located_city);
                //初始化判断是否有定位缓存，有的话显示缓存的位置，否则直接显示定位中
                City city =   LocationSPUtil.getBaiduCodeLocation(mContext);
                if (city != null && !TextUtils.isEmpty(city.getId())) {
                    locatedCity = city;
                    locateState = LocateState.SUCCESS;
                }
                switch (locateState) {
                    case LocateState.LOCATING:
                        tvLocatedCity.setText(mContext.getString(R.string.locating));
                        break;
                    case LocateState.FAILED:
                        tvLocatedCity.setText(R.string.located_failed);
                        break;
                    case LocateState.SUCCESS:
                        // Reached with a non-null locatedCity from the cache or the caller; a
                        // state pushed as SUCCESS with a null city would fail here.
                        tvLocatedCity.setText(locatedCity.getCity_name());
                        break;
                    default:
                        break;
                }
                layoutLocate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap while locating or after a failure asks the listener to locate
                        // again and resets the header to locating; with no listener set, nothing
                        // changes. A tap after success hands the located city to the listener.
                        if (locateState == LocateState.FAILED || locateState == LocateState.LOCATING) {
                            if (onCityClickListener != null) {
                                onCityClickListener.onLocateClick();
                                updateLocateState(LocateState.LOCATING, null);
                            }
                        } else if (locateState == LocateState.SUCCESS) {
                            if (onCityClickListener != null) {
                                onCityClickListener.onLocateCityClick(locatedCity);
                            }
                        }
                    }
                });
                break;
            case 1:
                CityViewHolder holder;
                // A reused city row keeps its view holder in the tag, so findViewById runs only
                // when the row is first inflated.
                if (view == null) {
                    view = inflater.inflate(R.layout.item_select_city_listview, parent, false);
                    holder = new CityViewHolder();
                    holder.letter = (TextView) view.findViewById(R.id.tv_item_city_listview_letter);
                    holder.name = (TextView) view.findViewById(R.id.tv_item_city_listview_name);
                    view.setTag(holder);
                } else {
                    holder = (CityViewHolder) view.getTag();
                }

                if (position >= 1) {
                    // The header occupies mCities[0], so list position p shows mCities[p].
                    final int pos = position;
                    String cityName = mCities.get(pos).getCity_name();
                    holder.name.setText(cityName);

                    // Uses the same rule as initLetters: the heading shows only on the first row
                    // of each label. Row 1 compares against the placeholder's locate label, so the
                    // first city always gets a heading.
                    String currentLetter = PinyinUtils.getFirstLetter(mCities.get(pos).getPinyin());
                    String previewLetter = pos >= 1 ? PinyinUtils.getFirstLetter(mCities.get(pos - 1).getPinyin()) : "";
                    if (!TextUtils.equals(currentLetter,previewLetter)) {
                        holder.letter.setVisibility(View.VISIBLE);
                        holder.letter.setText(currentLetter);
                    } else {
                        holder.letter.setVisibility(View.GONE);
                    }

                    // pos is captured here, so the listener reports the city this row showed when
                    // it was bound.
                    holder.name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onCityClickListener != null){
                                onCityClickListener.onCityClick(mCities.get(pos));
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
        return view;
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.onCityClickListener = listener;
    }

    public interface OnCityClickListener {
        /**
         * 点击重新定位
         */
        void onLocateClick();

        /**
         * 点击定位城市
         */
        void onLocateCityClick(City city);

        /**
         * 点击城市
         */
        void onCityClick(City city);
    }

    /**
     * Holds the heading view and name view of one city row.
     */
    public static class CityViewHolder {
        TextView letter;
        TextView name;
    }

    /**
     * Keeps the locate placeholder, so after this call row 0 of the list still maps to the
     * placeholder entry.
     */
    public void addDatas(List<City> allcities) {
        // Relies on the placeholder at index 0, which the constructor adds, so subList(1, size) is
        // always in range. The new cities are then appended in the order given, with no sorting.
        mCities.subList(1, mCities.size()).clear();
        mCities.addAll(allcities);
        // Letters are rebuilt before notifying, so getLetterPosition already matches the new list
        // when the rows redraw.
        initLetters();
        notifyDataSetChanged();
    }
}
