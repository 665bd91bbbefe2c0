/*
 * Reads, writes and invokes members of an object by name through reflection, returning null or
 * doing nothing when the target is null or the name is empty. Lookup failures are swallowed rather
 * than thrown.
 */
package app.ui;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射工具
 */
public class ReflectUtils {
    /**
     * 调用目标对象的方法
     *
     * @param $this 目标对象
     * @param name 方法名称
     * @param args 方法参数
     * @return 方法返回值
     */
    public static Object invokeMethod(Object $this, String name, Object[] args) {
        if ($this == null || TextUtils.isEmpty(name)) {
            return null;
        }

        Object obj = null;
        Class ownerClass = $this.getClass();

        try {
            Class[] argsClass = null;

            if (args != null) {
                argsClass = new Class[args.length];

                for (int i = 0, j = args.length; i < j; i++) {
                    // Parameter types come from the runtime classes of the arguments, so a method
                    // declared with int or Object for an Integer argument is not found and null is
                    // returned. A null element throws here, and that exception is printed.
                    argsClass[i] = args[i].getClass();
                }
            }

            // getMethod searches public methods only, including inherited ones.
            Method method = ownerClass.getMethod(name, argsClass);

            method.setAccessible(true);
            obj = method.invoke($this, args);
        } catch (NoSuchMethodException e) {
            // 找不到方法时返回 null
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * 获取目标对象的成员属性
     *
     * @param $this 目标对象
     * @param name 属性名称
     * @return 对象的属性数据
     */
    public static Object getField(Object $this, String name) {
        if ($this == null || TextUtils.isEmpty(name)) {
            return null;
        }

        Object obj = null;
        Class ownerClass = $this.getClass();

        // Walks declared fields from the runtime class upward and stops before Object; the first
        // match wins, so a subclass field shadows one of the same name in a superclass. When
        // nothing matches, the null result cannot be told apart from a field whose value is null.
        while (ownerClass != Object.class) {
            try {
                Field field = ownerClass.getDeclaredField(name);
                field.setAccessible(true);
                obj = field.get($this);
                return obj;
            } catch (Exception e) {
                // 在父类中继续查找
            }

            ownerClass = ownerClass.getSuperclass();
        }
        return obj;
    }

    /**
     * 设置目标对象的成员属性数据
     *
     * @param $this 目标对象
     * @param name 属性名称
     * @param val 要设置的属性数据
     */
    public static void setField(Object $this, String name, Object val) {
        if ($this == null || TextUtils.isEmpty(name)) {
            return;
        }

        Class ownerClass = $this.getClass();

        // Any exception, including a type mismatch in field.set, is caught and the search moves on
        // to the superclass.
        while (ownerClass != Object.class) {
            try {
                Field field = ownerClass.getDeclaredField(name);
                field.setAccessible(true);
                field.set($this, val);
                return;
            } catch (Exception e) {
                // 在父类中继续查找
            }
            ownerClass = ownerClass.getSuperclass();
        }
    }
}
