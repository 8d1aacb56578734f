/*
 * Converts a Retrofit response body by reading it once as text and checking its ApiResult envelope
 * before anything else. A failed envelope becomes an ErrorCodeException. A String target gets the
 * raw text, and a JSONObject target gets the whole envelope parsed. Any other type is parsed by
 * Gson from the envelope's "obj" field.
 */
package com.ixvora.teacher.app.convert;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.ixvora.teacher.app.model.ApiResult;
import com.drasato.dfub.common.lib.http.error.exception.ErrorCodeException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final Type mType;


    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter,
                              Type mType) {
        this.gson = gson;
        this.adapter = adapter;
        this.mType = mType;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // A body can be read only once, so every branch below reuses this text.
        String result = value.string();
        ApiResult apiResult = gson.fromJson(result, ApiResult.class);

        // This check runs first, so String and JSONObject callers also receive a failed call as
        // ErrorCodeException.
        if (apiResult != null && !apiResult.isSuccess()) {
            value.close();
            throw new ErrorCodeException(apiResult.getCode(), apiResult.getMessage());
        }

        if (mType != null && mType.equals(String.class)) {
            value.close();
            return (T) result;
        }


        // If the text is not valid JSON, the error is printed and null is returned.
        if (mType != null && mType.equals(JSONObject.class)) {
            JSONObject jsonObj = null;
            try {
                jsonObj = new JSONObject(result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            value.close();
            return (T) jsonObj;
        }


        try {
            result = parseApiResult(result);
            return gson.fromJson(result, mType);
        } finally {
            value.close();
        }

    }

    // Extracts the "obj" payload from the response envelope
    private String parseApiResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // optString renders an object or array stored under obj as its JSON text, which Gson then
        // parses into mType. A missing obj key yields an empty string.
        return  jsonObject.optString("obj","");
    }


}
