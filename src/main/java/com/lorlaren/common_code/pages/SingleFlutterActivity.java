/*
 * Hosts a Flutter screen that shows cash and order summary data for one customer, whose id arrives
 * as an intent extra set by startActivity. When FlutterActivity asks for an engine, getEngine
 * builds one once, starting the mainUserCashInfo Dart entrypoint, and registers a method channel
 * handler on it. Dart calls get_cash_data to fetch the order summary, which is enriched with
 * brand, unit and category names and sent back as JSON, or page_back to close the screen. The
 * engine and handler are released in onDestroy.
 */
package com.lorlaren.common_code.pages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BrandBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.OrderSummaryDetailBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.NoticeConfigUtil;

import io.flutter.FlutterInjector;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class SingleFlutterActivity extends FlutterActivity {

    /**
     * Created lazily by getEngine and owned by this activity; onDestroy destroys it and resets it
     * to null.
     */
    FlutterEngine engine;

    /**
     * 通道主要有两个作用，一个是与Flutter产生联系，一个是进行通信，进行方法调用和事件传递
     */
    MethodChannel channel;

    /**
     * Read from the intent each time Dart asks for data.
     */
    String csr_customer_id;

    public static void startActivity(Context context, String csr_customer_id) {
        Intent intent = new Intent(context, SingleFlutterActivity.class);
        intent.putExtra("csr_customer_id", csr_customer_id);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (engine != null) {
            // The channel is created together with the engine, so it is set whenever engine is;
            // clearing its handler stops Dart calls from reaching this finishing activity.
            channel.setMethodCallHandler(null);
            engine.destroy();
            engine = null;
        }
    }

    /**
     * Only called from {@link FlutterActivity} and {@link FlutterFragment} when building or reattaching to a {@link FlutterEngine}.
     */
    @Override
    public FlutterEngine provideFlutterEngine(Context context) {
        // Returns the same engine on repeated calls, so reattaching does not create a second
        // engine.
        return getEngine();

    }

    private FlutterEngine getEngine() {
        if (engine != null) {
            return engine;
        }
        //入口函数
        DartExecutor.DartEntrypoint entrypoint = new DartExecutor.DartEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath(),
                "mainUserCashInfo");

        // Created through the application's engines object with this activity as context and the
        // entrypoint above.
        engine = BaseApplication.getInstance().engines.createAndRunEngine(this, entrypoint);

        // Unknown method names are answered with notImplemented; page_back finishes the activity
        // without answering the call.
        channel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "channel_name_user_cash_info_data");
        channel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                //data: json字符串
                if (call.method.equals("get_cash_data")) {
                    getOrderSummaryDetail(result);
                } else if (call.method.equals("page_back")) {
                    finish();
                } else {
                    result.notImplemented();
                }
            }
        });
        return engine;
    }

    private void getOrderSummaryDetail(final MethodChannel.Result channel_result) {
        // getExtras is read on every request, so the activity must be started with this extra, as
        // startActivity does.
        csr_customer_id = getIntent().getExtras().getString("csr_customer_id");
        RequestParams params = new RequestParams();
        params.put("csr_customer_id", csr_customer_id);

        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getOrderSummaryDetail(params, new Observer<BaseResponse<OrderSummaryDetailBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request failures reach Dart as error code 1009 with a generic message.
                        channel_result.error("1009", "数据处理异常", null);
                    }

                    @Override
                    public void onNext(final BaseResponse<OrderSummaryDetailBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // An OK response without data is answered with error 1001 and no
                            // further lookups run.
                            if (result.getData() == null) {
                                channel_result.error("1001", "无数据", null);
                                return;
                            }
                            // Brand names are filled directly from the brand dictionary sent in
                            // the same response.
                            putBrandName(result.getData().getDetails(), result.get__sys_dic_brand());
                            //putUnitName
                            ConfigUtils.getInstance().getConfigByColumn(getActivity(), "unit", new ICallBack() {
                                @Override
                                public void asyncConfig(ClueConfig unitConfig) {
                                    if (unitConfig != null) {
                                        List<OrderSummaryDetailBean.DetailsBean> detailsBeans = result.getData().getDetails();
                                        for (OrderSummaryDetailBean.DetailsBean detail : detailsBeans) {
                                            Item unitItem = unitConfig.getItemById(detail.getSale_unit_id());
                                            if (unitItem != null && !TextUtils.isEmpty(unitItem.getName())) {
                                                detail.setSale_unit_name(unitItem.getName());
                                            } else {
                                                detail.setSale_unit_name("");
                                            }
                                        }
                                    }
                                }
                            });
                            //getCategoryList
                            NoticeConfigUtil.getInstance().getCmpConfigById(getActivity(), ConfigSpUtil.CMP_CONFIG_SKU_CATEGORY, new IConfigCallBack() {
                                @Override
                                public void asyncConfig(String content) {
                                    List<ClueConfig> skuCategoryConfig = JsonConverter.parseListFromJsonString(content, ClueConfig.class);
                                    // When the config cannot be parsed, an error is sent so the
                                    // Flutter call is still answered.
                                    if (skuCategoryConfig != null && result.getData() != null) {
                                        // Only the first category config is used for names; an
                                        // empty config list gives empty names.
                                        ClueConfig category = skuCategoryConfig.isEmpty() ? null : skuCategoryConfig.get(0);
                                        List<String> categorys = new ArrayList<>();
                                        List<String> categoryIds = new ArrayList<>();
                                        // Category filters start with an all entry whose id is -1,
                                        // then add each distinct cate_id in order of first
                                        // appearance; for cate ids c1, c2, c1 the ids become -1,
                                        // c1, c2 and the names follow the same order.
                                        categorys.add("全部");
                                        categoryIds.add("-1");
                                        for (OrderSummaryDetailBean.DetailsBean detailsBean : result.getData().getDetails()) {
                                            if (!categoryIds.contains(detailsBean.getCate_id())) {
                                                categorys.add(category != null ? category.getNameById(detailsBean.getCate_id()) : "");
                                                categoryIds.add(detailsBean.getCate_id());
                                            }
                                        }
                                        result.getData().setCate_ids(categoryIds);
                                        result.getData().setCate_names(categorys);
                                        // The whole data object, including the new category lists,
                                        // goes back to Dart as one JSON string.
                                        channel_result.success(JsonConverter.toJsonString(result.getData()));
                                    } else {
                                        channel_result.error("1009", "数据处理异常", null);
                                    }
                                }
                            });
                        } else {
                            // A non-OK code is passed on to Dart with the server's code and
                            // description.
                            channel_result.error(result.getCode(), result.getDescription(), null);
                        }
                    }
                });
    }

    /**
     * Sets brand_name on each detail whose brand_id is a key of the map, using an empty name when
     * the key maps to null; details with other ids keep their current name, and a null list or map
     * leaves everything unchanged.
     */
    private void putBrandName(List<OrderSummaryDetailBean.DetailsBean> list, Map<String, BrandBean> brandBeanMap) {
        if (list == null) {
            return;
        }
        if (brandBeanMap == null) {
            return;
        }
        for (OrderSummaryDetailBean.DetailsBean orderSummaryDetailBean : list) {
            if (brandBeanMap.containsKey(orderSummaryDetailBean.getBrand_id())) {
                BrandBean brandBean = brandBeanMap.get(orderSummaryDetailBean.getBrand_id());
                orderSummaryDetailBean.setBrand_name(brandBean != null ? brandBean.getName() : "");
            }
        }
    }
}
