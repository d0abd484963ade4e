/*
 * Gson adapter for Double that reads empty or "null" text as 0.01 and reads any other value as a
 * number; when writing, it wraps the Double in a JSON number primitive.
 */
package net.synovel;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**解决 Gson 解析当Double类型传入值为空字符串或"null"的情况，此时置为 0.01*/
public class DoubleDefaultAdapter implements JsonSerializer<Double>, JsonDeserializer<Double> {
    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Log.e("DoubleDefault0Adapter", json.getAsString());
        // Any exception thrown by this text check is swallowed, so the value still reaches the
        // numeric parse below.
        try {
            if (json.getAsString().equals("") || json.getAsString().equals("null")) {
                return 0.01;
            }
        } catch (Exception ignore) {
        }
        try {
            return json.getAsDouble();
        } catch (NumberFormatException e) {
            // For example, the text "abc" fails getAsDouble and surfaces as a JsonSyntaxException.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
