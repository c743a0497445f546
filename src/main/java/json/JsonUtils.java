package json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

/**
 * fastjson parsing that takes any data a server field may hold: a JSON text, a parsed JSON object or
 * another object (written out and read back as clazz). Null when the data is null or does not fit.
 */
public class JsonUtils {

    public static <T> T parseObject(Object data, Class<T> clazz) {
        if (data == null) {
            return null;
        }
        try {
            return JSON.parseObject(data instanceof String ? (String) data : JSON.toJSONString(data), clazz);
        } catch (JSONException | ClassCastException e) {
            return null;
        }
    }
}
