/*
 * Holds a parameterized type, such as List<String>, as three fields fixed at construction and
 * returns them through the ParameterizedType getters.
 */
package util.buffer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

//泛型支持类
public class ParameterizedTypeImpl implements ParameterizedType {
    public final Type[] actualTypeArguments;//泛型类型
    public final Type ownerType;//上层类型
    public final Type rawType;//原始类型

    public ParameterizedTypeImpl(Type[] actualTypeArguments, Type ownerType,
                                 Type rawType) {
        this.actualTypeArguments = actualTypeArguments;
        this.ownerType = ownerType;
        this.rawType = rawType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Returns the stored array itself, so a caller that edits it changes this object.
        return this.actualTypeArguments;
    }

    @Override
    public Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public Type getRawType() {
        return this.rawType;
    }
}
