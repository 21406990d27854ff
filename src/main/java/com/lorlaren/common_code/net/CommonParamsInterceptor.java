/*
 * OkHttp interceptor that decorates each outgoing request and inspects its response. GET requests
 * get the subclass's common query parameters appended, and POST form bodies are rebuilt with the
 * common form fields. Every method except PUT gets the common headers plus a Sign header, which
 * encryptSign computes from the URL, any non-form body and a millisecond timestamp; that timestamp
 * is also sent as Request-Remote-Time. After the call, the fully buffered response body is parsed
 * as a BaseResponse. Failed codes for one host are logged to a five-entry list in the config
 * store, and code 1007 posts a logout event.
 */
package com.lorlaren.common_code.net;

import android.text.TextUtils;

import com.raltetor.base.common.utils.EncryptUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CompanyInfo;
import com.lorlaren.common_code.callback.LoginOutEvent;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 添加公共参数的拦截器
 */
@SuppressWarnings("unused")
public abstract class CommonParamsInterceptor implements Interceptor {
    private String[] project_map = {
            "/zf/v1/app/project/diary/save",
            "/zf/v1/app/project/diary/del",
            "/zf/v1/app/project/stoppage/save",
            "/zf/v1/app/project/stoppage/restore",
            "/zf/v1/app/form/save",
            "/zf/v1/app/use/form/remove",
            "/zf/v1/app/use/form/data/save",
            "/zf/v1/app/project/material/save",
            "/zf/v1/app/inspect/create",
            "/zf/v1/app/inspect/check/item/save",
            "/zf/v1/app/inspect/diary/publish",
            "/zf/v1/app/project/place/order",
            "/zf/v1/app/project/change/save",
            "project/return/visit/save",
            "/zf/v1/app/project/owner/modify",
            "/zf/v1/app/project/user/save",
            "/zf/v1/app/project/user/store",
            "/zf/v1/app/project/admin/save",
            "/zf/v1/app/project/role/user/save",
            "/zf/v1/app/project/modify",
            "/zf/v1/app/project/update/contract/date",
            "/zf/v1/app/project/attachment/save",
            "/zf/v1/app/project/attachment/del",
            "/zf/v1/app/project/attachment/construction",
            "/zf/v1/app/project/attachment/att",
            "/zf/v1/app/project/warranty/add",
            "/zf/v1/app/video/upload/token",
            "/zf/v1/app/video/upload",
            "/zf/v1/app/video/info",
            "zf/v1/app/csr/service/user/save",
            "api/zf/v1/app/crm/label/save",
            "api/zf/v2/app/crm/customer/event/final/srvSms",
            "api/zf/v1/app/crm/customer/event/save",
            "api/zf/v1/app/crm/customer/event/owner/open",
            "api/zf/v1/app/crm/customer/edit",
            "api/zf/v1/app/crm/customer/call",
            "api/zf/v1/app/event/owner/visible"
};
    /**
     * 获取请求Header的内容
     *
     * @return
     */
    public abstract Map<String, String> getHeaderMap();

    /**
     * 获取公共请求Param的内容，最后将param放在URL后面
     *
     * @return
     */
    public abstract Map<String, String> getQueryParamMap();

    /**
     * 获取公共请求FormBody的内容，最后将FormBody放在请求Body里
     *
     * @return
     */
    public abstract Map<String, String> getFormBodyParamMap();

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl.Builder httpUrlBuilder = null;
        Request originRequest = chain.request();
        Request.Builder requestBuilder = originRequest.newBuilder();
        // 1 Query Params params
        if ("GET".equals(originRequest.method())) {
            httpUrlBuilder = originRequest.url().newBuilder();

            //获取公共请求Param的内容，最后将param放在URL后面
            final Map<String, String> commonQueryParamMap = getQueryParamMap();
            // A null or empty map leaves the URL, and so the request, untouched.
            if (commonQueryParamMap != null && !commonQueryParamMap.isEmpty()) {
                for (Map.Entry<String, String> entry : commonQueryParamMap.entrySet()) {
                    httpUrlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
                // Parses the finished URL's query string with URLRequest and merges those pairs
                // into the same map object that getQueryParamMap returned.
                commonQueryParamMap.putAll(URLRequest(httpUrlBuilder.toString()));
                requestBuilder.url(httpUrlBuilder.build());
            }
        } else if ("POST".equals(originRequest.method())) {/* else 2 Body params*/
            RequestBody body = originRequest.body();
            // Only form bodies are rebuilt; any other POST body passes through unchanged.
            if (body != null && body instanceof FormBody) {
                FormBody formBody = (FormBody) body;
                int formBodySize = formBody.size();
                //获取公共请求FormBody的内容，最后将FormBody放在请求Body里
                Map<String, String> commonQueryParamMap = getFormBodyParamMap();
                if (commonQueryParamMap != null) {
                    FormBody formBodyTmp = null;
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    // Original fields whose names are also common keys are dropped, so the common
                    // value replaces the field instead of duplicating it. For example, original
                    // a=1,t=old with common t=new gives a=1,t=new, with the common fields last.
                    for (int i = 0; i < formBodySize; i++) {
                        if (!commonQueryParamMap.containsKey(formBody.name(i))) {
                            formBuilder.add(formBody.name(i), formBody.value(i));
                        }
                    }
                    for (Map.Entry<String, String> entry : commonQueryParamMap.entrySet()) {
                        formBuilder.add(entry.getKey(), entry.getValue());
                    }
                    formBodyTmp = formBuilder.build();
                    requestBuilder.method(originRequest.method(), formBodyTmp);

                }
            }

        }

        //有些方法不需要添加header
        if (!"PUT".equals(originRequest.method())) {
            // 添加公共header
            Headers headers = originRequest.headers().newBuilder().build();
            // Common headers are added, not set, so a name already on the request ends up with two
            // values.
            Headers.Builder headersBuilder;
            headersBuilder = headers.newBuilder();
            Map<String, String> headMap = getHeaderMap();
            if (headMap != null && !headMap.isEmpty()) {
                for (Map.Entry<String, String> entry : headMap.entrySet()) {
                    headersBuilder.add(entry.getKey(), entry.getValue());
                }

                // Auth-Bus-Id is filled from the stored company info only when neither the request
                // nor the common headers supplied one. This check runs only when the common header
                // map is non-empty.
                if (TextUtils.isEmpty(headersBuilder.get("Auth-Bus-Id"))) {
                    headersBuilder.add("Auth-Bus-Id", getBusID(originRequest));
                }
            }
            // The signature covers the request as rebuilt above: new URL or body, but the original
            // headers. The same millisecond timestamp is sent as Request-Remote-Time, so the two
            // must stay paired.
            String signTime = String.valueOf(System.currentTimeMillis());
            //新签名算法,输入url路径，请求方式，请求体内容
            String newSign = encryptSign(requestBuilder.build(), signTime);
            headersBuilder.add("Sign", newSign);
            headersBuilder.add("Request-Remote-Time", signTime);

            requestBuilder.headers(headersBuilder.build());
        }


        Response response = chain.proceed(requestBuilder.build());

        try {
            //拿到服务器返回的数据。
            BufferedSource source = response.body().source();
            // Requesting Long.MAX_VALUE makes okio read the whole body into its buffer; reading a
            // clone of that buffer leaves the body intact for whoever consumes the response.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            // The body is decoded as UTF-8 whatever its content type and parsed as a BaseResponse.
            // If parsing fails or yields null, the catch below absorbs it.
            Charset charset = Charset.forName("UTF-8");
            //这个Response没有用字符串缓存，但是我们可以拦截后自己保存
            BaseResponse resCode = JsonConverter.parseObjectFromJsonString(buffer.clone().readString(charset), BaseResponse.class);
            //自定义错误码为1000时代表请求成功
            //缓存出错的请求及请求体，最多保留5条
            if (!"1000".equals(resCode.getCode())) {
                // Error logging applies only to requests whose URL contains one fixed host string.
                if (originRequest.url().toString().contains("https://api.example")) {
                    String requstBodyStr = "";
                    Request newRequest = requestBuilder.build();
                    // Only POST bodies are captured: form fields as a JSON object, and any other
                    // body as text in its declared charset, UTF-8 by default. Other methods log an
                    // empty body.
                    if ("POST".equals(newRequest.method())) {
                        //读取Post 请求体中的内容
                        Map<String, String> formBodyMap = new HashMap<>();
                        RequestBody requestBody = newRequest.body();
                        if (requestBody instanceof FormBody) {
                            FormBody formBody = (FormBody) requestBody;
                            for (int i = 0; i < formBody.size(); i++) {
                                formBodyMap.put(formBody.name(i), formBody.value(i));
                            }
                            requstBodyStr = JsonConverter.toJsonString(formBodyMap);
                        } else {
                            Buffer bufferNew = new Buffer();
                            requestBody.writeTo(bufferNew);
                            Charset chars = Charset.forName("UTF-8");
                            MediaType contentType = requestBody.contentType();
                            if (contentType != null) {
                                chars = contentType.charset(chars);
                            }
                            requstBodyStr = bufferNew.readString(chars);
                        }
                    }


                    List<String> errorList =
                            JsonConverter.parseListFromJsonString(ConfigSpUtil.getConfigItemById(ConfigSpUtil.SP_NET_ERROR_INFO), String.class);
                    if (null == errorList) {
                        errorList = new ArrayList<>();
                    } else {
                        // Keeps at most five entries: with five stored, the oldest is removed
                        // before adding, so the count goes 5, then 4, then 5.
                        if (errorList.size() > 4) {
                            errorList.remove(0);
                        }
                    }
                    // Each entry is the request's toString, a slash and the captured body.
                    errorList.add(newRequest.toString() + "/" + requstBodyStr);
                    ConfigSpUtil.saveConfigList(ConfigSpUtil.SP_NET_ERROR_INFO, JsonConverter.toJsonString(errorList));
                }

            }
            // 1007 is checked independently of the logging above and posts a LoginOutEvent on the
            // default EventBus.
            if ("1007".equals(resCode.getCode())) {
                EventBus.getDefault().post(new LoginOutEvent());
            }

        } catch (Exception e) {
            // Any failure while reading, parsing or logging is printed and ignored, and the
            // response is returned regardless.
            e.printStackTrace();
        }

        return response;
    }

    /**
     * 获取公司id
     *
     * @param originRequest 请求体
     * @return
     */
    private String getBusID(Request originRequest) {
        // Falls back to an empty string when no company info or bus id is stored, so the header is
        // still added, with an empty value.
        CompanyInfo info = LoginUtil.getCompanyInfo(BaseApplication.getInstance());
        if (info != null && !TextUtils.isEmpty(info.getBus_id())) {
            return info.getBus_id();
        } else {
            return "";
        }
    }

    /**
     * Turns each entry into "key=value" and delegates to the list overload.
     */
    private String getSign(Map<String, String> map, String method) {
        List<String> tmpKeys = new ArrayList<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            tmpKeys.add(String.format("%s=%s", entry.getKey(), entry.getValue()));
        }
        return getSign(tmpKeys, method);
    }

    private String getSign(List<String> tmpparams, String method) {
        // Sorting by the whole "key=value" text in plain string order makes the signature
        // independent of the input map's order.
        Collections.sort(tmpparams, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return lhs.compareTo(rhs);
            }
        });
        // Expiry is in seconds: now plus 300 ms, truncated to seconds, plus 300. For example, now
        // = 1,000,000 ms gives 1,000,300 / 1000 = 1000, so signExpire is 1300.
        long currentTime = System.currentTimeMillis() + 300L;
        long signExpire = currentTime / 1000 + 300L;
        // The signed text is SIGN_KEY, the expiry and the sorted pairs joined by "&". For non-POST
        // methods it is URL-decoded before hashing.
        String tmpValue = RunTimeConstant.SIGN_KEY + "&" + signExpire + "&" + join(tmpparams.toArray(), "&");
        String sign = null;
        try {
            if ("POST".equals(method)) {
                sign = EncryptUtil.encrypt(tmpValue, "MD5");
            } else {
                tmpValue = URLDecoder.decode(tmpValue, "utf-8");
                sign = EncryptUtil.encrypt(tmpValue, "MD5");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Returns the eight characters at positions 12 to 19 of the digest string followed by the
        // expiry. For example, "ab12cd34" with expiry 1300 gives "ab12cd341300".
        return sign.substring(12, 20) + signExpire;
    }

    /**
     * A null array gives null; otherwise every element is joined.
     */
    public static String join(final Object[] array, final String separator) {
        if (array == null) {
            return null;
        }
        return join(array, separator, 0, array.length);
    }

    public static String join(final Object[] array,
                              String separator, final int startIndex, final int endIndex) {
        if (array == null) {
            return null;
        }
        // A null separator joins elements with nothing between them.
        if (separator == null) {
            separator = "";
        }

        // endIndex - startIndex > 0:   Len = NofStrings *(len(firstString) + len(separator))
        //           (Assuming that all Strings are roughly equally long)
        final int noOfItems = endIndex - startIndex;
        // An empty or reversed range yields "" rather than null.
        if (noOfItems <= 0) {
            return "";
        }
        // The initial capacity guesses 16 characters per item, and the builder grows as needed.
        final StringBuilder buf = new StringBuilder(noOfItems * 16);

        for (int i = startIndex; i < endIndex; i++) {
            if (i > startIndex) {
                buf.append(separator);
            }
            // Null elements add no text but still get separators: {"a", null, "c"} with "&" gives
            // "a&&c".
            if (array[i] != null) {
                buf.append(array[i]);
            }
        }
        return buf.toString();
    }

    /**
     * Parses a URL's query into a map. "x?a=1&b&c=2=3" gives a→1, b→"" and c→2, because text after
     * a second '=' is dropped. A URL without '?' gives an empty map, and a repeated key keeps its
     * last value.
     */
    public Map<String, String> URLRequest(String URL) {
        Map<String, String> mapRequest = new HashMap<String, String>();
        String strUrlParam = TruncateUrlPage(URL);
        if (strUrlParam == null) {
            return mapRequest;
        }
        //每个键值为一组
        String[] arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = null;
            arrSplitEqual = strSplit.split("[=]");

            if (arrSplitEqual.length > 1) {
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);

            } else {
                if (!"".equals(arrSplitEqual[0])) {
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }

    private static String TruncateUrlPage(String strURL) {
        String strAllParam = null;
        strURL = strURL.trim();
        // Returns the text between the first '?' and any second '?'. It returns null when there is
        // no '?' or the trimmed URL has at most one character.
        String[] arrSplit = strURL.split("[?]");
        if (strURL.length() > 1) {
            if (arrSplit.length > 1) {
                if (arrSplit[1] != null) {
                    strAllParam = arrSplit[1];
                }
            }
        }

        return strAllParam;
    }

    /**
     * 用签名密钥、请求地址、请求体（非表单的POST请求）和时间戳做异或计算，得出签名
     */
    public String encryptSign(Request request, String signTime) throws IOException {
        // The full URL string, query included, is signed, not just its path.
        String path = request.url().url().toString();

        String requstBodyStr = "";
        // Only non-form POST bodies contribute. Form POSTs and all other methods sign an empty
        // body, so the common form fields are not part of this signature.
        if ("POST".equals(request.method())) {
            //读取Post 请求体中的内容
            if (request.body() != null
                    && !(request.body() instanceof FormBody)) {
                Buffer bufferNew = new Buffer();
                request.body().writeTo(bufferNew);
                Charset chars = Charset.forName("UTF-8");
                MediaType contentType = request.body().contentType();
                if (contentType != null) {
                    chars = contentType.charset(chars);
                }
                requstBodyStr = bufferNew.readString(chars);
            }
        }

        String newSign = signJava(RunTimeConstant.SIGN_KEY, path, requstBodyStr, signTime);
        return newSign;
    }

    /**
     * Folds the key, path and body into a 32-char array by XOR, then mixes that array into the
     * timestamp. key must have at least 32 characters, or getChars throws
     * StringIndexOutOfBoundsException.
     */
    public String signJava(String key, String path, String body, String signTime) {
        char[] rs = new char[32];
        char[] v = new char[32];
        String tempPath;
        // In the beta build, every occurrence of the configured host is replaced by "/" before
        // signing.
        if (RunTimeConstant.IS_BETA) {
            //测试环境地址 把host 改成/即可
            tempPath = path.replace(RunTimeConstant.HOST, "/");
        } else {
            tempPath = path;
        }
        int x = 0;
        key.getChars(0, 32, rs, 0);
        int l;
        int n;

        // Only the last 32 characters of the URL count. A 40-char URL contributes its characters 8
        // to 39; a shorter one contributes all of its characters, left-aligned in v.
        if (tempPath.length() > 32) {
            n = 32;
            l = tempPath.length() - 32;
            tempPath.getChars(l, tempPath.length(), v, x);
        } else {
            n = tempPath.length();
            l = 0;
            tempPath.getChars(x, tempPath.length(), v, x);
        }

        // x stays 0 here, so v[i - x] is v[i]. Positions past a short URL keep the key's
        // characters unchanged.
        for (int i = 0; i < n; i++, l++) {
            rs[i] = (char) (rs[i] ^ v[i - x]);
        }
        // Next, up to the first 32 characters of the body are XORed over the same positions, again
        // starting at index 0.
        if (StringUtils.isNotEmpty(body)) {
            int bodyLength;
            if (body.length() > 32) {
                bodyLength = 32;
            } else {
                bodyLength = body.length();
            }
            body.getChars(x, bodyLength, v, x);
            for (int i = 0; i < bodyLength; i++, l++) {
                rs[i] = (char) (rs[i] ^ v[i - x]);
            }
        }
        // signTime must parse as a long. Each of the 32 mixed chars c is shifted left by its low
        // six bits and XORed into the value, since the shift binds tighter than ^. For example,
        // 'A' (65) has low bits 1, so 130 is XORed in. The decimal result becomes the Sign header.
        long rr = Long.parseLong(signTime);
        for (; x < 32; x++) {
            rr = rr ^ ((long) rs[x]) << (rs[x] & 63);
        }
        return String.valueOf(rr);
    }

}
