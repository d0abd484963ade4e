/*
 * Converts an outgoing value into a UTF-8 JSON request body by writing it through a Gson
 * TypeAdapter into an in-memory okio Buffer.
 */
package net.synovel;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    /**
     * The content type attached to every body this converter creates.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    /**
     * Closing the JsonWriter also closes and flushes the OutputStreamWriter, which holds encoded
     * characters in its own buffer, so the Buffer must be read only after the close. Writer
     * settings from the Gson instance, such as null serialization, apply through newJsonWriter.
     */
    @Override
    public RequestBody convert(T value) throws IOException {
        // 创建1个Buffer
        Buffer buffer = new Buffer();
        // 创建1个Writer
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        // 创建1个JsonWriter
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        // 利用TypeAdapter把传入的参数写入到JsonWriter缓冲
        adapter.write(jsonWriter, value);
        // 关闭JsonWriter
        jsonWriter.close();
        // 得到RequestBody返回
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
    }
}
