/*
 * Resolves dictionary ("config") entries by column name. Each entry is served from a local store
 * keyed by a config uuid, and the whole uuid's dictionary is fetched from the server only when the
 * store has no entry for that column. The public lookup methods pick the uuid for a column and
 * call AppDictSPUtil.getConfigItemByColumn. On a miss they start one private fetcher, which
 * requests that uuid, saves the parsed list and its version in onNext, then re-reads the store in
 * onCompleted to answer the ICallBack. Several uuids are built per call from the logged-in
 * company's bus id and kept in fields of the shared singleton, so the lookup method sets a field
 * before the fetcher that reads it. Bulk loading runs from getConfigValueKeyLogOut into
 * getConfigList, and recombineData turns a flat parent-linked item list into a tree of up to three
 * category levels.
 */
package com.lorlaren.common_code.utils;

import android.content.Context;
import android.text.TextUtils;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseClueResponse;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CompanyInfo;
import com.lorlaren.common_code.bean.ConfigKeyBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * <Pre>
 * 常量字典表工具类
 * </Pre>
 */

public class ConfigUtils {
    /** 单例 */
    private static volatile ConfigUtils configUtils = null;
    public static String COMPANY_ID = "";
    /** 管理服务常量 */
    private String srv_admin_uuid;
    /** 任务服务常量 */
    private String srv_task_cmp_config;
    /** 内容服务常量 */
    private String srv_content_uuid;
    /** 变更单服务常量 */
    private String srv_change_uuid;
    /** 产品服务常量 */
    private String prd_category_uuid;
    /** 线索全局配置 */
    private String config_uuid_globalconfig = "";

    /**
     * 构造私有
     */
    private ConfigUtils() {}

    /**
     * 单例模式实现
     *
     * @return 单例模式
     */
    public static ConfigUtils getInstance() {
        // Double-checked locking: the outer null test skips the lock once the instance exists. The
        // inner test, together with the volatile field, stops two threads that both saw null from
        // each creating an instance, so every caller shares one object and its uuid fields.
        if (configUtils == null) {
            synchronized (ConfigUtils.class) {
                if (configUtils == null) {
                    configUtils = new ConfigUtils();
                }
            }
        }
        return configUtils;
    }

    /**
     * 获取下拉列表内容名字
     *
     * @param type
     * @param value
     */
    public String getNameById(List<Item> type, int value) {
        // The int is turned into its decimal text, e.g. 3 becomes "3", because item ids are
        // compared as strings.
        return getNameById(type, value + "");
    }

    /**
     * Linear scan returning the name of the first item whose id equals value. A null list or no
     * match gives "" rather than null. value must not be null, since equals is called on it.
     */
    public String getNameById(List<Item> type, String value) {
        if (type != null) {
            for (Item item : type) {
                // value is the receiver of equals, so an item with a null id simply fails to match
                // instead of throwing.
                if (value.equals(item.getId())) {
                    return item.getName();
                }
            }
        }
        return "";
    }

    /**
     * 读取字典表中的item 数据
     *
     * @param type
     * @param value
     */
    public Item getItemById(List<Item> type, int value) {
        // Same int-to-text step as the name lookup: value 12 is searched as "12".
        return getItemById(type, value + "");
    }

    /**
     * 读取字典表中的item 数据
     *
     * @param type
     * @param value
     */
    public Item getItemById(List<Item> type, String value) {
        // A null list is treated the same as a list with no match.
        if (type != null) {
            for (Item item : type) {
                if (value.equals(item.getId())) {
                    return item;
                }
            }
        }
        // A miss returns a fresh empty Item instead of null, so callers can read its fields
        // without a null check, but must tell "not found" apart by its empty contents.
        return new Item();
    }

    /**
     * 读取字典表中的item 数据
     *
     * @param type
     * @param key
     */
    public Item getItemByKey(List<Item> type, String key) {
        // Matches on key instead of id. The first matching item wins, and later items with the
        // same key are never reached.
        if (type != null) {
            for (Item item : type) {
                // A null or empty key never matches, so the loop runs to the end and the empty
                // Item is returned. item.getKey() is turned into text before comparing, so key
                // must equal that text form.
                if (!TextUtils.isEmpty(key) && key.equals(item.getKey() + "")) {
                    return item;
                }
            }
        }
        // Same empty-Item fallback as getItemById, so the result is never null.
        return new Item();
    }

    /**
     * 获取管理服务字典信息列,如需要增加common中的枚举自行添加Column
     *
     * @param ctx
     * @param columnName
     * @param callBack
     */
    public void getAdminCompanyConfigByColumn(final Context ctx, final String columnName,
                                              final ICallBack callBack) {
        // The admin uuid is rebuilt on each call from the company's bus id; e.g. bus id 42 gives
        // "wjkj.srv.admin.42.commonConfig". Without company info the field keeps whatever an
        // earlier call set, which is null before any call.
        CompanyInfo companyInfo = LoginUtil.getCompanyInfo(BaseApplication.getInstance());
        if (companyInfo != null) {
            srv_admin_uuid = "wjkj.srv.admin." + companyInfo.getBus_id() + ".commonConfig";
        }
        // columnName must not be null, since switching on a null String throws
        // NullPointerException. Only the four listed columns are served. Any other column falls to
        // default and the callback is never invoked, so callers must not wait on it for unlisted
        // names.
        switch (columnName) {
            case "app_push_config":
            case "query_price_section":
            case "space":// 空间
            case "house_type":// 房屋类型
                // A null result means this column is not in the local store for the admin uuid.
                // getCaseCategory then fetches the whole admin dictionary and answers the callback
                // after saving it. A hit calls the callback directly on the calling thread, before
                // this method returns.
                ClueConfig clueConfig = AppDictSPUtil.getConfigItemByColumn(srv_admin_uuid, columnName);
                if (clueConfig == null) {
                    getCaseCategory(ctx, callBack, columnName);
                } else {
                    callBack.asyncConfig(clueConfig);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取供货配送
     *
     * @param ctx        上下文
     * @param columnName 字典字段
     * @param callBack   回调
     */
    public void getProductSupplyConfig(final Context ctx, final String columnName,
                                       final ICallBack callBack) {
        // Unlike the admin and company lookups, the supply store uuid is a fixed AppDictSPUtil
        // constant and needs no company info. Unlisted columns again leave the callback uncalled.
        switch (columnName) {
            case "delivery_type":// 配送方式
            case "install_type":// 安装方式
                ClueConfig clueConfig = AppDictSPUtil.getConfigItemByColumn(AppDictSPUtil.CONFIG_PRODUCT_SUPPLY,
                        columnName);
                if (clueConfig == null) {
                    // This call resolves to the private overload because its parameters are
                    // ordered (Context, ICallBack, String). This public method takes (Context,
                    // String, ICallBack), so swapping the last two arguments would call this
                    // lookup again on every miss instead of fetching.
                    getProductSupplyConfig(ctx, callBack, columnName);
                } else {
                    callBack.asyncConfig(clueConfig);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取本地保存字典信息列,如需要增加common中的枚举自行添加Column
     *
     * @param ctx        上下文
     * @param columnName 枚举字段
     * @param callBack   回调
     */
    public void getConfigByColumn(final Context ctx, final String columnName,
                                  final ICallBack callBack) {
        // All five company-specific uuids are refreshed together before the switch, because the
        // fetchers started below read these fields rather than a local copy. E.g. bus id 42 makes
        // prd_category_uuid "wjkj.srv.product.42.commonConfig" and config_uuid_globalconfig
        // "wjkj.srv.crm.42.GlobalConfig". Without company info every field keeps its previous
        // value.
        CompanyInfo companyInfo = LoginUtil.getCompanyInfo(BaseApplication.getInstance());
        if (companyInfo != null) {
            config_uuid_globalconfig = "wjkj.srv.crm." + companyInfo.getBus_id() + ".GlobalConfig";
            prd_category_uuid = "wjkj.srv.product." + companyInfo.getBus_id() + ".commonConfig";
            srv_task_cmp_config = "wjkj.srv.task." + companyInfo.getBus_id() + ".commonConfig";
            srv_content_uuid = "wjkj.srv.content." + companyInfo.getBus_id() + ".commonConfig";
            srv_change_uuid = "wjkj.srv.change." + companyInfo.getBus_id() + ".commonConfig";
        }

        // Each case group maps a column to the store uuid it is cached under and to the fetcher
        // that reloads that uuid. Columns not listed reach default, which returns without calling
        // back.
        switch (columnName) {
            case "quota_self_category":
            case "prd_brand":// 产品品牌
                // Product columns live under the company-specific product uuid. On a miss,
                // getPrdCategory requests and saves that same uuid and then reads the column back.
                ClueConfig clueConfig = AppDictSPUtil.getConfigItemByColumn(prd_category_uuid, columnName);
                if (clueConfig == null) {
                    getPrdCategory(ctx, callBack, columnName);
                } else {
                    callBack.asyncConfig(clueConfig);
                }
                break;
            case "task_list":
            case "service_model_dic":// 服务模式字典
            case "channel_dic":// 渠道来源
            case "customer_label_dic":// 客户标签
                // Global-config columns. On a miss, getNewServerClue fetches
                // config_uuid_globalconfig, the same field read here, so both refer to the value
                // just computed above.
                ClueConfig globalConfig = AppDictSPUtil.getConfigItemByColumn(config_uuid_globalconfig, columnName);
                if (globalConfig == null) {
                    getNewServerClue(ctx, callBack, columnName);
                } else {
                    callBack.asyncConfig(globalConfig);
                }
                break;
            // These columns are looked up, fetched and saved under ORDERCONFIG.
            case "order_status_filter":
            case "order_accept_type":// 分单类型
            case "order_accept_description":// 分单描述
            case "order_status":
                ClueConfig orderConfig = AppDictSPUtil.getConfigItemByColumn(AppDictSPUtil.CONFIG_UUID_ORDERCONFIG, columnName);
                if (orderConfig == null) {
                    // The four-argument getNewServerCommon is used so that the request, save and
                    // read-back all target ORDERCONFIG instead of the three-argument default,
                    // CONFIG_UUID_CONSTCONFIG.
                    getNewServerCommon(ctx, callBack, columnName, AppDictSPUtil.CONFIG_UUID_ORDERCONFIG);
                } else {
                    callBack.asyncConfig(orderConfig);
                }
                break;
            case "item_type":
            case "work_order_filter_type":
            case "inspect_node_status":
            case "customer_ing_order":
            case "task_filter_source_type":
            case "project_node_type_filter":
            case "customer_completed_order":
            case "project_diary_type":
            case "guarantee_status":
            case "product_node_status":
            case "project_sort":// 项目排序
            case "project_status":// 项目状态
            case "return_visit_score":
            case "stoppage_type":
            case "project_plan_status_filter":
            case "work_order_filter_status":
            case "build_node_status":
            case "task_status":
            case "warranty_type":
                // All these project columns share one cached uuid. A fetch saves the whole
                // returned list for that uuid, not just the requested column, so later lookups of
                // other columns in this group can be answered locally.
                ClueConfig projectConfig = AppDictSPUtil.getConfigItemByColumn(AppDictSPUtil.CONFIG_UUID_PROJECT, columnName);
                if (projectConfig == null) {
                    getServerProject(ctx, callBack, columnName);
                } else {
                    callBack.asyncConfig(projectConfig);
                }
                break;
            case "style":
            case "decoration_mode":// 装修方式
            // house_type here reads CONFIG_UUID_ADMIN_COMMON, while getAdminCompanyConfigByColumn
            // looks up the same column under the company admin uuid. The two methods can therefore
            // return different entries for it.
            case "house_type":// 房屋类型
                ClueConfig adminCommonConfig = AppDictSPUtil.getConfigItemByColumn(AppDictSPUtil.CONFIG_UUID_ADMIN_COMMON, columnName);
                if (adminCommonConfig == null) {
                    getServerCommon(ctx, callBack, columnName);
                } else {
                    callBack.asyncConfig(adminCommonConfig);
                }
                break;
            case "tsk_category":
                // tsk_category is the only column under the company task uuid. Its fetcher,
                // getTskCategory, is also the only one that tolerates a parse failure.
                ClueConfig taskConfig = AppDictSPUtil.getConfigItemByColumn(srv_task_cmp_config, columnName);
                if (taskConfig == null) {
                    getTskCategory(ctx, callBack, columnName);
                } else {
                    callBack.asyncConfig(taskConfig);
                }
                break;
            case "state_dic":
            case "indicator_dic":
            case "event_type":
            case "view_dic":
                // Ticket columns use a fixed uuid, so they resolve the same way with or without
                // company info.
                ClueConfig ticketConfig = AppDictSPUtil.getConfigItemByColumn(AppDictSPUtil.CONFIG_TICKET_CONFIG, columnName);
                if (ticketConfig == null) {
                    getConfigTicket(ctx, callBack, columnName);
                } else {
                    callBack.asyncConfig(ticketConfig);
                }
                break;
            case "subject_category":// 专题类别
            case "subject_label":// 专题标签
                // Content columns use srv_content_uuid, set above from the bus id. getYxjCategory
                // requests and reads back the same field.
                ClueConfig contentConfig = AppDictSPUtil.getConfigItemByColumn(srv_content_uuid, columnName);
                if (contentConfig == null) {
                    getYxjCategory(ctx, callBack, columnName);
                } else {
                    callBack.asyncConfig(contentConfig);
                }
                break;
            case "change_cause": // 变更单变更原因
                ClueConfig changeConfig = AppDictSPUtil.getConfigItemByColumn(srv_change_uuid, columnName);
                if (changeConfig == null) {
                    getNewServerCommon(ctx, callBack, columnName);
                } else {
                    callBack.asyncConfig(changeConfig);
                }
                break;
            case "follow_dic":
            case "order_status_dic":
            case "order_view_dic":
            case "sys_const_file_type_dic":
            case "customer_event_dic":
                // These constant columns, and unit below, go through the three-argument
                // getNewServerCommon. Its default uuid, CONFIG_UUID_CONSTCONFIG, matches the one
                // looked up here, so the read-back after the fetch uses the same store.
                ClueConfig constConfig = AppDictSPUtil.getConfigItemByColumn(AppDictSPUtil.CONFIG_UUID_CONSTCONFIG, columnName);
                if (constConfig == null) {
                    getNewServerCommon(ctx, callBack, columnName);
                } else {
                    callBack.asyncConfig(constConfig);
                }
                break;
            case "province":// 省
                // Province and city share the city uuid and the same fetcher. One fetch saves the
                // whole city list, so the two cases differ only in the column read back.
                ClueConfig provinceConfig = AppDictSPUtil.getConfigItemByColumn(AppDictSPUtil.CONFIG_UUID_CITYCONFIG, columnName);
                if (provinceConfig == null) {
                    getNewServerCity(ctx, callBack, columnName);
                } else {
                    callBack.asyncConfig(provinceConfig);
                }
                break;
            case "city":// 市
                ClueConfig cityConfig = AppDictSPUtil.getConfigItemByColumn(AppDictSPUtil.CONFIG_UUID_CITYCONFIG, columnName);
                if (cityConfig == null) {
                    getNewServerCity(ctx, callBack, columnName);
                } else {
                    callBack.asyncConfig(cityConfig);
                }
                break;
            case "unit":// 单位
                ClueConfig unitConfig = AppDictSPUtil.getConfigItemByColumn(AppDictSPUtil.CONFIG_UUID_CONSTCONFIG, columnName);
                if (unitConfig == null) {
                    getNewServerCommon(ctx, callBack, columnName);
                } else {
                    callBack.asyncConfig(unitConfig);
                }
                break;
            case "system_config":// 系统配置
                // system_config has a fixed uuid. getConfigList also checks the same uuid to apply
                // the app-version rule when it bulk-loads.
                ClueConfig systemConfig = AppDictSPUtil.getConfigItemByColumn(AppDictSPUtil.CONFIG_SYSTEM_CONFIG, columnName);
                if (systemConfig == null) {
                    getConfigSystem(ctx, callBack, columnName);
                } else {
                    callBack.asyncConfig(systemConfig);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取服务字典信息
     *
     * @param ctx      上下文
     * @param callBack 回调
     */
    private void getServerCommon(final Context ctx, final ICallBack callBack, final String columnName) {
        // The request key is a JSON array holding one ConfigKeyBean with only its uuid set, so the
        // response is read as that single dictionary at index 0.
        RequestParams requestParams = new RequestParams();
        List<ConfigKeyBean> list = new ArrayList<ConfigKeyBean>();
        ConfigKeyBean bean = new ConfigKeyBean();
        bean.setUuid(AppDictSPUtil.CONFIG_UUID_ADMIN_COMMON);
        list.add(bean);
        requestParams.put("key", JsonConverter.toJsonString(list));
        // With an rx Observer, onNext delivers the response and onCompleted follows on success,
        // while a failure calls onError instead. The callback is therefore answered after the save
        // in onNext has run.
        GeneralServiceBiz.getInstance(ctx).getConfigValue(requestParams, new Observer<BaseResponse<List<BaseClueResponse>>>() {
            @Override
            public void onCompleted() {
                if (callBack != null) {
                    // Reads back from the store instead of from the response. A non-OK code or
                    // content that parsed to null still ends here, and the callback gets null when
                    // the column is still missing, as it was when this fetch started.
                    callBack.asyncConfig(AppDictSPUtil.getConfigItemByColumn(AppDictSPUtil.CONFIG_UUID_ADMIN_COMMON, columnName));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    // A network or stream error answers null, so every callback must handle a null
                    // config.
                    callBack.asyncConfig(null);
                }
            }

            @Override
            public void onNext(BaseResponse<List<BaseClueResponse>> response) {
                // Only an OK code saves anything. The first data element is used and any others
                // are ignored.
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    List<ClueConfig> config_list = JsonConverter.parseListFromJsonString(response.getData().get(0).getContent(), ClueConfig.class);
                    if (config_list != null) {
                        // The version is recorded under the same uuid the list is saved under, and
                        // only when parsing produced a list, so the version map and the store
                        // change together.
                        RunTimeConstant.configVersionMap.put(AppDictSPUtil.CONFIG_UUID_ADMIN_COMMON, response.getData().get(0).getVersion());
                        AppDictSPUtil.saveConfigList(AppDictSPUtil.CONFIG_UUID_ADMIN_COMMON, config_list);
                    }
                }
            }
        });
    }

    /**
     * 获取服务项目字典信息
     *
     * @param ctx      上下文
     * @param callBack 回调
     */
    private void getServerProject(final Context ctx, final ICallBack callBack, final String columnName) {
        // Same single-uuid request as getServerCommon, for the project dictionary that covers
        // every project column listed in getConfigByColumn.
        RequestParams requestParams = new RequestParams();
        List<ConfigKeyBean> list = new ArrayList<ConfigKeyBean>();
        ConfigKeyBean bean = new ConfigKeyBean();
        bean.setUuid(AppDictSPUtil.CONFIG_UUID_PROJECT);
        list.add(bean);
        requestParams.put("key", JsonConverter.toJsonString(list));
        GeneralServiceBiz.getInstance(ctx).getConfigValue(requestParams, new Observer<BaseResponse<List<BaseClueResponse>>>() {
            @Override
            public void onCompleted() {
                if (callBack != null) {
                    // Answers with the requested column read back from the freshly saved project
                    // store, or null if it is still absent.
                    callBack.asyncConfig(AppDictSPUtil.getConfigItemByColumn(AppDictSPUtil.CONFIG_UUID_PROJECT, columnName));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.asyncConfig(null);
                }
            }

            @Override
            public void onNext(BaseResponse<List<BaseClueResponse>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    List<ClueConfig> config_list = JsonConverter.parseListFromJsonString(response.getData().get(0).getContent(), ClueConfig.class);
                    if (config_list != null) {
                        // Version and list are stored under CONFIG_UUID_PROJECT, the uuid that
                        // getConfigByColumn reads for the project group.
                        RunTimeConstant.configVersionMap.put(AppDictSPUtil.CONFIG_UUID_PROJECT, response.getData().get(0).getVersion());
                        AppDictSPUtil.saveConfigList(AppDictSPUtil.CONFIG_UUID_PROJECT, config_list);
                    }
                }
            }
        });
    }

    /**
     * 获取服务工单字典信息
     *
     * @param ctx      上下文
     * @param callBack 回调
     */
    private void getConfigTicket(final Context ctx, final ICallBack callBack, final String columnName) {
        // Same pattern for the ticket dictionary. state_dic, indicator_dic, event_type and
        // view_dic are all read back from this one fetch.
        RequestParams requestParams = new RequestParams();
        List<ConfigKeyBean> list = new ArrayList<ConfigKeyBean>();
        ConfigKeyBean bean = new ConfigKeyBean();
        bean.setUuid(AppDictSPUtil.CONFIG_TICKET_CONFIG);
        list.add(bean);
        requestParams.put("key", JsonConverter.toJsonString(list));
        GeneralServiceBiz.getInstance(ctx).getConfigValue(requestParams, new Observer<BaseResponse<List<BaseClueResponse>>>() {
            @Override
            public void onCompleted() {
                if (callBack != null) {
                    // The column read back is the one originally requested, even though the whole
                    // ticket list was saved.
                    callBack.asyncConfig(AppDictSPUtil.getConfigItemByColumn(AppDictSPUtil.CONFIG_TICKET_CONFIG, columnName));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.asyncConfig(null);
                }
            }

            @Override
            public void onNext(BaseResponse<List<BaseClueResponse>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    List<ClueConfig> config_list = JsonConverter.parseListFromJsonString(response.getData().get(0).getContent(), ClueConfig.class);
                    if (config_list != null) {
                        RunTimeConstant.configVersionMap.put(AppDictSPUtil.CONFIG_TICKET_CONFIG, response.getData().get(0).getVersion());
                        AppDictSPUtil.saveConfigList(AppDictSPUtil.CONFIG_TICKET_CONFIG, config_list);
                    }
                }
            }
        });
    }

    /**
     * 获取系统管理信息
     *
     * @param ctx      上下文
     * @param callBack 回调
     */
    private void getConfigSystem(final Context ctx, final ICallBack callBack, final String columnName) {
        // Same pattern for the system dictionary. Unlike getConfigList, this path saves the system
        // list without applying the app-version check.
        RequestParams requestParams = new RequestParams();
        List<ConfigKeyBean> list = new ArrayList<ConfigKeyBean>();
        ConfigKeyBean bean = new ConfigKeyBean();
        bean.setUuid(AppDictSPUtil.CONFIG_SYSTEM_CONFIG);
        list.add(bean);
        requestParams.put("key", JsonConverter.toJsonString(list));
        GeneralServiceBiz.getInstance(ctx).getConfigValue(requestParams, new Observer<BaseResponse<List<BaseClueResponse>>>() {
            @Override
            public void onCompleted() {
                if (callBack != null) {
                    callBack.asyncConfig(AppDictSPUtil.getConfigItemByColumn(AppDictSPUtil.CONFIG_SYSTEM_CONFIG, columnName));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.asyncConfig(null);
                }
            }

            @Override
            public void onNext(BaseResponse<List<BaseClueResponse>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    List<ClueConfig> config_list = JsonConverter.parseListFromJsonString(response.getData().get(0).getContent(), ClueConfig.class);
                    if (config_list != null) {
                        RunTimeConstant.configVersionMap.put(AppDictSPUtil.CONFIG_SYSTEM_CONFIG, response.getData().get(0).getVersion());
                        AppDictSPUtil.saveConfigList(AppDictSPUtil.CONFIG_SYSTEM_CONFIG, config_list);
                    }
                }
            }
        });
    }

    /**
     * 拉取字典表
     *
     * @param configKeylist
     */
    public void getConfigList(final Context context, List<ConfigKeyBean> configKeylist) {
        // A null or empty key list returns before any request, so no network call is made and
        // nothing in the store changes.
        if (configKeylist == null) {
            return;
        }
        if (configKeylist.size() == 0) {
            return;
        }
        RequestParams requestParams = new RequestParams();
        // The whole key list is sent in one request, and the response can carry one entry per
        // uuid.
        requestParams.put("key", JsonConverter.toJsonString(configKeylist));
        // There is no callback here, and completion and errors are both ignored. Callers learn
        // nothing about success and can only read the store afterwards.
        GeneralServiceBiz.getInstance(context).getConfigValue(requestParams, new Observer<BaseResponse<List<BaseClueResponse>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<List<BaseClueResponse>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // Unlike the single-uuid fetchers, every returned entry is saved under the
                    // uuid given in the response itself.
                    for (BaseClueResponse baseClueResponse : response.getData()) {
                        List<ClueConfig> config_list = JsonConverter.parseListFromJsonString(baseClueResponse.getContent(), ClueConfig.class);
                        if (config_list != null) {
                            RunTimeConstant.configVersionMap.put(baseClueResponse.getUuid(), baseClueResponse.getVersion());
                            AppDictSPUtil.saveConfigList(baseClueResponse.getUuid(), config_list);
                            // Only the system dictionary triggers the version check, and it runs
                            // after that dictionary has been saved.
                            if (baseClueResponse.getUuid().equals(AppDictSPUtil.CONFIG_SYSTEM_CONFIG)) {
                                for (ClueConfig c : config_list) {
                                    // An item may carry android_app_version as "version,flag". An
                                    // empty value skips the item.
                                    if (!TextUtils.isEmpty(c.getDict().getAndroid_app_version())) {
                                        // A value without a comma, e.g. "2.3.0", makes
                                        // constAppVersion[1] throw ArrayIndexOutOfBoundsException
                                        // once the comparison passes. The catch swallows that and
                                        // any other exception inside, so one malformed item does
                                        // not stop the loop.
                                        try {
                                            // E.g. "2.3.0,1" splits into version "2.3.0" and flag
                                            // "1". Both versions are then split on literal dots
                                            // (the regex "\\."), so ComparisonV receives
                                            // ["2","3","0"] and the parts of
                                            // RunTimeConstant.APP_VERSION.
                                            String constAppVersion[] = c.getDict().getAndroid_app_version().split(",");
                                            if (AppInfoSPUtil.ComparisonV(constAppVersion[0].split("\\."), RunTimeConstant.APP_VERSION.split("\\."))) {
                                                // Only flag "1" leads to navigation. Any other flag,
                                                // or a comparison returning false, leaves the item
                                                // without effect.
                                                if (constAppVersion[1].equals("1")) {
                                                    User userInfo = LoginUtil.getUserInfo(context);
                                                    if (userInfo != null) {
                                                        // A simple_ui value of 1 becomes true and any other
                                                        // value false. With no stored user, false is passed.
                                                        // Either way the configured version text goes along
                                                        // with it.
                                                        ARouterPathUtil.jumpToMainPageByVersion(1 == userInfo.getSimple_ui(), constAppVersion[0]);
                                                    } else {
                                                        ARouterPathUtil.jumpToMainPageByVersion(false, constAppVersion[0]);
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            // 版本配置格式异常时忽略
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * 获取共用常量
     *
     * @param ctx
     * @param callBack
     */
    private void getNewServerCommon(final Context ctx, final ICallBack callBack, final String columnName) {
        // Defaults the uuid to CONFIG_UUID_CONSTCONFIG, the store used by the constant and unit
        // columns in getConfigByColumn.
        getNewServerCommon(ctx, callBack, columnName, AppDictSPUtil.CONFIG_UUID_CONSTCONFIG);
    }

    private void getNewServerCommon(final Context ctx, final ICallBack callBack, final String columnName,
                                    final String uuid) {
        // The uuid parameter drives the request, the save and the read-back in onCompleted, so for
        // this fetcher all three always use the same store.
        RequestParams requestParams = new RequestParams();
        List<ConfigKeyBean> list = new ArrayList<>();
        ConfigKeyBean bean = new ConfigKeyBean();
        bean.setUuid(uuid);
        list.add(bean);
        requestParams.put("key", JsonConverter.toJsonString(list));
        GeneralServiceBiz.getInstance(ctx).getConfigValue(requestParams, new Observer<BaseResponse<List<BaseClueResponse>>>() {
            @Override
            public void onCompleted() {
                if (callBack != null) {
                    callBack.asyncConfig(AppDictSPUtil.getConfigItemByColumn(uuid, columnName));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.asyncConfig(null);
                }
            }

            @Override
            public void onNext(BaseResponse<List<BaseClueResponse>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    List<ClueConfig> config_list = JsonConverter.parseListFromJsonString(response.getData().get(0).getContent(), ClueConfig.class);
                    if (config_list != null) {
                        // The version is keyed by the same uuid parameter as the saved list.
                        RunTimeConstant.configVersionMap.put(uuid, response.getData().get(0).getVersion());
                        AppDictSPUtil.saveConfigList(uuid, config_list);
                    }
                }
            }
        });
    }

    /**
     * 获取城市
     *
     * @param ctx      上下文
     * @param callBack 回调
     */
    private void getNewServerCity(Context ctx, final ICallBack callBack, final String columnName) {
        // City fetch shared by province and city. ctx is used only to get the service here and is
        // never read inside the observer.
        RequestParams requestParams = new RequestParams();
        List<ConfigKeyBean> list = new ArrayList<>();
        ConfigKeyBean bean = new ConfigKeyBean();
        bean.setUuid(AppDictSPUtil.CONFIG_UUID_CITYCONFIG);
        list.add(bean);
        requestParams.put("key", JsonConverter.toJsonString(list));
        GeneralServiceBiz.getInstance(ctx).getConfigValue(requestParams, new Observer<BaseResponse<List<BaseClueResponse>>>() {
            @Override
            public void onCompleted() {
                if (callBack != null) {
                    callBack.asyncConfig(AppDictSPUtil.getConfigItemByColumn(AppDictSPUtil.CONFIG_UUID_CITYCONFIG, columnName));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.asyncConfig(null);
                }
            }

            @Override
            public void onNext(BaseResponse<List<BaseClueResponse>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    List<ClueConfig> config_list = JsonConverter.parseListFromJsonString(response.getData().get(0).getContent(), ClueConfig.class);
                    if (config_list != null) {
                        RunTimeConstant.configVersionMap.put(AppDictSPUtil.CONFIG_UUID_CITYCONFIG, response.getData().get(0).getVersion());
                        AppDictSPUtil.saveConfigList(AppDictSPUtil.CONFIG_UUID_CITYCONFIG, config_list);
                    }
                }
            }
        });
    }

    /**
     * 获取线索配置数据
     *
     * @param ctx      上下文
     * @param callBack 回调
     */
    private void getNewServerClue(final Context ctx, final ICallBack callBack, final String columnName) {
        // Requests the current value of config_uuid_globalconfig. The observer reads the field
        // again when the response arrives rather than a copy taken here. So if getConfigByColumn
        // runs in between for another bus id, the save and read-back use the newer uuid.
        RequestParams requestParams = new RequestParams();
        List<ConfigKeyBean> list = new ArrayList<ConfigKeyBean>();
        ConfigKeyBean bean = new ConfigKeyBean();
        bean.setUuid(config_uuid_globalconfig);
        list.add(bean);
        requestParams.put("key", JsonConverter.toJsonString(list));
        GeneralServiceBiz.getInstance(ctx).getConfigValue(requestParams, new Observer<BaseResponse<List<BaseClueResponse>>>() {
            @Override
            public void onCompleted() {
                if (callBack != null) {
                    // Answers with the column read from the global-config store, or null if the
                    // fetch did not add it.
                    callBack.asyncConfig(AppDictSPUtil.getConfigItemByColumn(config_uuid_globalconfig, columnName));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.asyncConfig(null);
                }
            }

            @Override
            public void onNext(BaseResponse<List<BaseClueResponse>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    List<ClueConfig> config_list = JsonConverter.parseListFromJsonString(response.getData().get(0).getContent(), ClueConfig.class);
                    if (config_list != null) {
                        RunTimeConstant.configVersionMap.put(config_uuid_globalconfig, response.getData().get(0).getVersion());
                        AppDictSPUtil.saveConfigList(config_uuid_globalconfig, config_list);
                    }
                }
            }
        });
    }

    /**
     * 获取内容服务字典
     *
     * @param ctx      上下文
     * @param callBack 回调
     */
    private void getYxjCategory(final Context ctx, final ICallBack callBack, final String columnName) {
        // Same pattern for the content dictionary, keyed by srv_content_uuid set in
        // getConfigByColumn. Like the global fetcher, its observer reads the field at response
        // time.
        RequestParams requestParams = new RequestParams();
        List<ConfigKeyBean> list = new ArrayList<ConfigKeyBean>();
        ConfigKeyBean bean = new ConfigKeyBean();
        bean.setUuid(srv_content_uuid);
        list.add(bean);
        requestParams.put("key", JsonConverter.toJsonString(list));
        GeneralServiceBiz.getInstance(ctx).getConfigValue(requestParams, new Observer<BaseResponse<List<BaseClueResponse>>>() {
            @Override
            public void onCompleted() {
                if (callBack != null) {
                    callBack.asyncConfig(AppDictSPUtil.getConfigItemByColumn(srv_content_uuid, columnName));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.asyncConfig(null);
                }
            }

            @Override
            public void onNext(BaseResponse<List<BaseClueResponse>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    List<ClueConfig> config_list = JsonConverter.parseListFromJsonString(response.getData().get(0).getContent(), ClueConfig.class);
                    if (config_list != null) {
                        RunTimeConstant.configVersionMap.put(srv_content_uuid, response.getData().get(0).getVersion());
                        AppDictSPUtil.saveConfigList(srv_content_uuid, config_list);
                    }
                }
            }
        });
    }

    /**
     * 获取数据供货配送
     *
     * @param ctx      上下文
     * @param callBack 回调
     */
    private void getProductSupplyConfig(final Context ctx, final ICallBack callBack, final String columnName) {
        // Private fetcher for the supply dictionary, reached from the public
        // getProductSupplyConfig on a miss.
        RequestParams requestParams = new RequestParams();
        List<ConfigKeyBean> list = new ArrayList<ConfigKeyBean>();
        ConfigKeyBean bean = new ConfigKeyBean();
        bean.setUuid(AppDictSPUtil.CONFIG_PRODUCT_SUPPLY);
        list.add(bean);
        requestParams.put("key", JsonConverter.toJsonString(list));
        GeneralServiceBiz.getInstance(ctx).getConfigValue(requestParams, new Observer<BaseResponse<List<BaseClueResponse>>>() {
            @Override
            public void onCompleted() {
                if (callBack != null) {
                    callBack.asyncConfig(AppDictSPUtil.getConfigItemByColumn(AppDictSPUtil.CONFIG_PRODUCT_SUPPLY, columnName));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.asyncConfig(null);
                }
            }

            @Override
            public void onNext(BaseResponse<List<BaseClueResponse>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    List<ClueConfig> config_list = JsonConverter.parseListFromJsonString(response.getData().get(0).getContent(), ClueConfig.class);
                    if (config_list != null) {
                        RunTimeConstant.configVersionMap.put(AppDictSPUtil.CONFIG_PRODUCT_SUPPLY, response.getData().get(0).getVersion());
                        AppDictSPUtil.saveConfigList(AppDictSPUtil.CONFIG_PRODUCT_SUPPLY, config_list);
                    }
                }
            }
        });
    }

    /**
     * 获取管理服务字典
     *
     * @param ctx      上下文
     * @param callBack 回调
     */
    private void getCaseCategory(final Context ctx, final ICallBack callBack, final String columnName) {
        // Admin fetch keyed by srv_admin_uuid, which getAdminCompanyConfigByColumn sets just
        // before calling here.
        RequestParams requestParams = new RequestParams();
        List<ConfigKeyBean> list = new ArrayList<ConfigKeyBean>();
        ConfigKeyBean bean = new ConfigKeyBean();
        bean.setUuid(srv_admin_uuid);
        list.add(bean);
        requestParams.put("key", JsonConverter.toJsonString(list));
        GeneralServiceBiz.getInstance(ctx).getConfigValue(requestParams, new Observer<BaseResponse<List<BaseClueResponse>>>() {
            @Override
            public void onCompleted() {
                if (callBack != null) {
                    // Reads back under the same field used for the save in onNext, so the two
                    // agree unless the field changed while the request was in flight.
                    callBack.asyncConfig(AppDictSPUtil.getConfigItemByColumn(srv_admin_uuid, columnName));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.asyncConfig(null);
                }
            }

            @Override
            public void onNext(BaseResponse<List<BaseClueResponse>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    List<ClueConfig> config_list = JsonConverter.parseListFromJsonString(response.getData().get(0).getContent(), ClueConfig.class);
                    if (config_list != null) {
                        RunTimeConstant.configVersionMap.put(srv_admin_uuid, response.getData().get(0).getVersion());
                        AppDictSPUtil.saveConfigList(srv_admin_uuid, config_list);
                    }
                }
            }
        });
    }

    /**
     * 获取产品
     *
     * @param ctx      上下文
     * @param callBack 回调
     */
    private void getPrdCategory(final Context ctx, final ICallBack callBack, final String columnName) {
        // Product fetch keyed by prd_category_uuid, which getConfigByColumn sets before calling
        // here.
        RequestParams requestParams = new RequestParams();
        List<ConfigKeyBean> list = new ArrayList<ConfigKeyBean>();
        ConfigKeyBean bean = new ConfigKeyBean();
        bean.setUuid(prd_category_uuid);
        list.add(bean);
        requestParams.put("key", JsonConverter.toJsonString(list));
        GeneralServiceBiz.getInstance(ctx).getConfigValue(requestParams, new Observer<BaseResponse<List<BaseClueResponse>>>() {
            @Override
            public void onCompleted() {
                if (callBack != null) {
                    callBack.asyncConfig(AppDictSPUtil.getConfigItemByColumn(prd_category_uuid, columnName));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.asyncConfig(null);
                }
            }

            @Override
            public void onNext(BaseResponse<List<BaseClueResponse>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    List<ClueConfig> config_list = JsonConverter.parseListFromJsonString(response.getData().get(0).getContent(), ClueConfig.class);
                    if (config_list != null) {
                        RunTimeConstant.configVersionMap.put(prd_category_uuid, response.getData().get(0).getVersion());
                        AppDictSPUtil.saveConfigList(prd_category_uuid, config_list);
                    }
                }
            }
        });
    }

    /**
     * 获取任务服务字典
     *
     * @param ctx      上下文
     * @param callBack 回调
     */
    private void getTskCategory(final Context ctx, final ICallBack callBack, final String columnName) {
        // Task fetch keyed by srv_task_cmp_config, which getConfigByColumn sets from the bus id
        // before calling here.
        RequestParams requestParams = new RequestParams();
        List<ConfigKeyBean> list = new ArrayList<ConfigKeyBean>();
        ConfigKeyBean bean = new ConfigKeyBean();
        bean.setUuid(srv_task_cmp_config);
        list.add(bean);
        requestParams.put("key", JsonConverter.toJsonString(list));
        GeneralServiceBiz.getInstance(ctx).getConfigValue(requestParams, new Observer<BaseResponse<List<BaseClueResponse>>>() {
            @Override
            public void onCompleted() {
                if (callBack != null) {
                    callBack.asyncConfig(AppDictSPUtil.getConfigItemByColumn(srv_task_cmp_config, columnName));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.asyncConfig(null);
                }
            }

            @Override
            public void onNext(BaseResponse<List<BaseClueResponse>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // Only this fetcher guards the parse. Content that fails to parse leaves
                    // config_list null, so nothing is saved, the version map is untouched, and
                    // onCompleted still answers from the store.
                    List<ClueConfig> config_list = null;
                    try {
                        config_list = JsonConverter.parseListFromJsonString(response.getData().get(0).getContent(), ClueConfig.class);
                    } catch (Exception e) {
                        // 解析失败时不保存
                    }
                    if (config_list != null) {
                        RunTimeConstant.configVersionMap.put(srv_task_cmp_config, response.getData().get(0).getVersion());
                        AppDictSPUtil.saveConfigList(srv_task_cmp_config, config_list);
                    }
                }
            }
        });
    }

    /**
     * 重新依据分类合并数据
     *
     * @param clueConfig
     */
    public void recombineData(ClueConfig clueConfig) {
        // A null config or a null item list is left unchanged. Otherwise the tree is built from
        // the roots, the category ids are filled in, and the tree replaces the flat list.
        if (clueConfig != null && clueConfig.getItems() != null) {
            // Items whose parent_id is "0" become the roots of the tree.
            List<Item> items = getNewItems("0", clueConfig.getItems());
            setCateId(items);
            clueConfig.setItems(items);
        }
    }

    /**
     * 递归合并数据
     *
     * @param parentId
     * @param items
     * @return
     */
    private List<Item> getNewItems(String parentId, List<Item> items) {
        // Builds the children of parentId by scanning the full flat list each time and recursing
        // on each match's id. E.g. A(id 1, parent 0), B(id 2, parent 1), C(id 3, parent 9) gives
        // [A with items [B]]. C is dropped because no chain of parents links it to "0".
        List<Item> data = new ArrayList<>();
        for (Item item : items) {
            if (parentId.equals(item.getParent_id())) {
                // Items are changed in place rather than copied, and showName is set from the
                // name.
                item.setShowName(item.getName());
                List<Item> childItems = getNewItems(item.getId(), items);
                // Leaves get no setItems call, so a leaf keeps whatever items it held before.
                // setCateId stops descending where items is null.
                if (!childItems.isEmpty()) {
                    item.setItems(childItems);
                }
                data.add(item);
            }
        }
        return data;
    }

    /**
     * 填充数据字段中分类设置
     *
     * @param dataList
     */
    private void setCateId(List<Item> dataList) {
        // Fills three levels only. A root gets category_one_id set to its own id. A child gets the
        // root id plus its own id as category_two_id. A grandchild gets all three ids. E.g. the
        // chain 1 > 2 > 3 leaves item 3 with ids (1, 2, 3). Deeper items are not touched.
        for (Item item : dataList) {
            item.setCategory_one_id(item.getId());
            if (item.getItems() != null) {
                for (Item item2 : item.getItems()) {
                    item2.setCategory_one_id(item.getId());
                    item2.setCategory_two_id(item2.getId());
                    if (item2.getItems() != null) {
                        for (Item item3 : item2.getItems()) {
                            item3.setCategory_one_id(item.getId());
                            item3.setCategory_two_id(item2.getId());
                            item3.setCategory_three_id(item3.getId());
                        }
                    }
                }
            }
        }
    }

    /**
     * 拉取字典表key并加载对应字典
     */
    public void getConfigValueKeyLogOut(final Context context) {
        // The request carries empty params, so the key list is fetched without any
        // company-specific uuid.
        RequestParams requestParams = new RequestParams();
        GeneralServiceBiz.getInstance(context).getConfigValueKeyLogOut(requestParams, new Observer<BaseResponse<List<ConfigKeyBean>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<List<ConfigKeyBean>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // The returned key list feeds getConfigList, which sends all keys in one
                    // request. A null or empty list stops there without a second call, and errors
                    // in either step are ignored.
                    getConfigList(context, response.getData());
                }
            }
        });
    }
}
