/*
 * Reads a response body as text, turns a JSON object that carries a non-200 integer code and a msg
 * into a BaseException, and otherwise decodes the text with a Gson TypeAdapter.
 */
package net.synovel;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.ixtalia.android.app.base.BaseException;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String json = value.string();
        // The finally block closes the body whether decoding returns or throws.
        try {
            // Only text starting exactly with "{" is checked; a JSON array, or a body with leading
            // whitespace, goes straight to the adapter.
            if(json.startsWith("{")){
                JSONObject jsonObject = new JSONObject(json);
                if(jsonObject.has("code")){
                    Object codeObj = jsonObject.get("code");
                    // For example, {"code":401,"msg":"denied"} throws BaseException(401,
                    // "denied"); a code of 200, a quoted "401", or a missing msg falls through to
                    // normal decoding.
                    if(codeObj instanceof Integer){
                        int code = (int) codeObj;
                        if(200 != code) {
                            if (jsonObject.has("msg")){
                                String message = jsonObject.getString("msg");
                                throw new BaseException(code,message);
                            }
                        }
                    }
                }
            }
            return adapter.fromJson(json);
        } catch (JSONException e) {
            e.printStackTrace();
            throw new BaseException("Failed to parse data");
        } finally {
            value.close();
        }
    }
}
