/*
 * Reflection helpers that walk class hierarchies: finding and accessing fields, calling static
 * methods, and creating instances by matching constructor argument types. Field and method
 * searches start at the given class, climb its superclasses and take the first declared match.
 * Each accessor calls setAccessible so that private members work too. Checked reflection failures
 * come back wrapped in IllegalStateException.
 */
package option.gad.core.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * リフレクションユーティリティ
 * リフレクションの失敗は非検査例外になる
 */
public class ReflectUtil {

    /**
     * インスタンスフィールド（スーパークラスから宣言順）
     * @param target 対象
     * @return フィールドリスト
     */
    public static List<Field> getFields(Object target) {

        // addFirst puts the topmost superclass first, so for B extends A the fields of A come
        // before those of B.
        LinkedList<Class<?>> classes = new LinkedList<>();
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            classes.addFirst(c);
        }

        List<Field> fields = new ArrayList<>();
        for (Class<?> c : classes) {
            // getDeclaredFields has no guaranteed order, so within one class the order is whatever
            // the JVM returns.
            for (Field field : c.getDeclaredFields()) {
                // Skips static fields and compiler-made synthetic fields, such as the
                // outer-instance reference of an inner class.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * フィールド値の取得
     * @param target 対象
     * @param field フィールド
     * @return 値
     */
    public static Object getFieldValue(Object target, Field field) {
        try {
            field.setAccessible(true);
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * フィールド値の取得
     * @param target 対象
     * @param name フィールド名
     * @return 値（フィールドがない場合、null）
     */
    public static Object getFieldValue(Object target, String name) {
        // Returns null both when no field has that name and when the field holds null, so callers
        // can't tell the two apart.
        Field field = findField(target.getClass(), name);
        return field == null ? null : getFieldValue(target, field);
    }

    /**
     * フィールド値の設定（finalも可）
     * targetがClassの場合、そのクラスのstaticフィールドに設定する
     * フィールドがない場合は何もしない
     * @param target 対象
     * @param name フィールド名
     * @param value 値
     */
    public static void setFieldValue(Object target, String name, Object value) {

        boolean isClass = target instanceof Class;
        Field field = findField(isClass ? (Class<?>)target : target.getClass(), name);
        // A missing field is ignored, so a caller that sets a field by a key name, such as a
        // resource key with no matching field, gets no error.
        if (field == null) return;

        try {
            field.setAccessible(true);
            // After setAccessible, Field.set can change a final instance field, but a static final
            // field still raises IllegalAccessException, which comes out as IllegalStateException.
            field.set(isClass ? null : target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * メソッドの取得（スーパークラスも含む）
     * @param target 対象
     * @param name メソッド名
     * @param types 引数の型
     * @return メソッド
     */
    public static Method getMethod(Object target, String name, Class<?>[] types) {
        // Parameter types must match the declared ones exactly; unlike getFieldValue, a missing
        // method throws IllegalStateException instead of returning null.
        return findMethod(target.getClass(), name, types);
    }

    /**
     * 引数なしのstaticメソッドの実行
     * @param c クラス
     * @param name メソッド名
     * @return 戻り値
     */
    public static Object invokeMethod(Class<?> c, String name) {
        try {
            // An exception thrown inside the method arrives as InvocationTargetException, so
            // callers find it as the cause of the IllegalStateException.
            Method method = findMethod(c, name, new Class<?>[0]);
            method.setAccessible(true);
            return method.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * インスタンスの生成
     * @param className クラス名
     * @return インスタンス
     */
    public static Object newInstance(String className) {
        try {
            // className must be fully qualified, and the class needs a constructor that takes no
            // parameters.
            return newInstance(Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 引数を受け取るコンストラクタ（可視性を問わない）でインスタンスを生成
     * @param c クラス
     * @param args 引数
     * @return インスタンス
     */
    public static Object newInstance(Class<?> c, Object... args) {
        try {
            // Takes the first declared constructor whose parameter count matches and whose types
            // accept each argument. getDeclaredConstructors has no fixed order, so when two
            // overloads accept the same arguments, which one runs is not fixed.
            for (Constructor<?> constructor : c.getDeclaredConstructors()) {
                if (!accepts(constructor.getParameterTypes(), args)) continue;
                constructor.setAccessible(true);
                return constructor.newInstance(args);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no constructor of " + c.getName() + " takes " + args.length + " arguments");
    }

    /**
     * クラスの単純名
     * @param c クラス
     * @return 単純名
     */
    public static String getSimpleClassName(Class<?> c) {
        return c.getSimpleName();
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            // A null argument matches any parameter, while a boxed value never matches a primitive
            // parameter, because isInstance on int.class is always false.
            if (args[i] != null && !types[i].isInstance(args[i])) return false;
        }
        return true;
    }

    private static Field findField(Class<?> c, String name) {
        for (; c != null; c = c.getSuperclass()) {
            try {
                // The first class in the chain that declares the name wins, so a subclass field
                // hides a parent field with the same name.
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // スーパークラスを探す
            }
        }
        return null;
    }

    private static Method findMethod(Class<?> c, String name, Class<?>[] types) {
        for (Class<?> clazz = c; clazz != null; clazz = clazz.getSuperclass()) {
            try {
                // Only the superclass chain is searched, so a default method that exists only in
                // an interface is not found.
                return clazz.getDeclaredMethod(name, types);
            } catch (NoSuchMethodException e) {
                // スーパークラスを探す
            }
        }
        // Reports the class the search began at, which is why the loop uses its own variable
        // instead of changing c.
        throw new IllegalStateException("no method " + name + " in " + c.getName());
    }
}
