package app.json;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;

import java.lang.reflect.Type;

/**
 * The JSON service ARouter looks up to carry an object extra (Postcard.withObject) and to inject it
 * back (@Autowired of an object field); it writes and reads JSON with the app's Gson.
 */
@Route(path = "/service/json")
public class JsonSerializationService implements SerializationService {

    /**
     * There is nothing to set up, because the shared Gson is created statically in JsonUtil.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JsonUtil.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JsonUtil.toJson(instance);
    }

    /**
     * This takes a Type rather than a Class, so generic targets such as List<Foo> keep their type
     * argument.
     */
    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JsonUtil.GSON.fromJson(input, clazz);
    }
}
