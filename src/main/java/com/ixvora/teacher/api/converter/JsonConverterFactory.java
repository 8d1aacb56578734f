/*
 * Gives Retrofit one response converter, JsonResponseBodyConverter, for every service method,
 * whatever return type it declares.
 */
package com.ixvora.teacher.api.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter for RetrofitHelper's upload services: every reply becomes a JSONObject through
 * JsonResponseBodyConverter.
 */
public class JsonConverterFactory extends Converter.Factory {

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Type and annotations are ignored; no request-body converter is offered, so @Body
        // parameters need another factory on the same Retrofit.
        return new JsonResponseBodyConverter<>();
    }
}
