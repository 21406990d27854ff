/*
 * Adapts fastjson to Retrofit: Retrofit asks the factory for a converter for each declared type,
 * and the factory hands back a reply converter bound to that Type or a request converter. The two
 * inner classes do the JSON work and share only the media-type constant.
 */
package com.lorlaren.common_code.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter through fastjson: request bodies are written as JSON, replies are parsed
 * into the type the service method declares.
 */
public class FastJsonConverterFactory extends Converter.Factory {
    /**
     * Sent as the Content-Type of every body that RequestBodyConverter builds.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json;charset=UTF-8");

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new ResponseBodyConverter<>(type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new RequestBodyConverter<>();
    }

    private static final class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final Type type;

        ResponseBodyConverter(Type type) {
            this.type = type;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            try {
                // The whole reply is read into one String before parsing, so a large body sits in
                // memory as text once; a parse failure propagates out of convert.
                return JSON.parseObject(value.string(), type);
            } finally {
                // Closing in finally releases the connection even when string() or parsing throws.
                value.close();
            }
        }
    }

    private static final class RequestBodyConverter<T> implements Converter<T, RequestBody> {
        @Override
        public RequestBody convert(T value) {
            // With circular-reference detection off, an object reached twice is written out in
            // full each time instead of as a "$ref" pointer to its first occurrence.
            return RequestBody.create(MEDIA_TYPE, JSON.toJSONBytes(value, SerializerFeature.DisableCircularReferenceDetect));
        }
    }
}
