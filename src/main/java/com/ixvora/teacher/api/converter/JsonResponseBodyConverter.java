/*
 * Turns each HTTP response body into an org.json JSONObject, falling back to a wrapper object when
 * the text is not valid JSON.
 */
package com.ixvora.teacher.api.converter;

import com.drasato.dfub.common.lib.utils.gson.GsonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    @Override
    public T convert(ResponseBody value) throws IOException {
        CommonLog.e("response====" + value);
        JSONObject response = null;
        if (value != null) {
            // Reading the body consumes it, so it is read once here and the same string is reused
            // for the fallback; a null body yields a null result.
            String responseString = value.string();
            try {
                response = new JSONObject(responseString);
            } catch (Exception e) {
                e.printStackTrace();
                // Body is not JSON: wrap the raw text in a JSON object
                response = getData(responseString);
            }
        }
        // Unchecked cast: service methods must declare JSONObject or a supertype, otherwise the
        // mismatch fails at the caller.
        return (T) response;
    }

    private JSONObject getData(String responseString) {
        HashMap<String, String> hashMap = new HashMap<>();
        // For example, raw text OK becomes {"Status":"1","code":"OK"}.
        hashMap.put("Status", "1");
        hashMap.put("code", responseString);
        String result = GsonUtil.gson().toJson(hashMap);
        JSONObject response = null;
        try {
            response = new JSONObject(result);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        return response;
    }
}
