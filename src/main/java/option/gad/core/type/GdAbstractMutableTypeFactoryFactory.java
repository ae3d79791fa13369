/*
 * Finds, among the factory classes from getClasses(), the one whose getTypeClass() is exactly the
 * requested type class.
 */
package option.gad.core.type;

import option.gad.core.util.ReflectUtil;

/**
 * GdMutableTypeFactoryのファクトリー
 */
public abstract class GdAbstractMutableTypeFactoryFactory<T extends GdMutableTypeFactory<?>> {

    /**
     * Typeのクラス指定でTypeFactoryを取得
     * @param typeClass Typeのクラス
     * @return TypeFactory
     */
    public T getFactory(Class<?> typeClass) {


        for (Class<?> clazz : this.getClasses()) {

            // Calls getInstance on each class through ReflectUtil; the result must be a
            // GdAbstractMutableTypeFactory, or the cast throws ClassCastException.
            GdAbstractMutableTypeFactory<?> factory = (GdAbstractMutableTypeFactory<?>)ReflectUtil.invokeMethod(clazz, "getInstance");

            if (factory.getTypeClass() == typeClass) {
                @SuppressWarnings("unchecked")
                T f = (T)factory;
                return f;
            }
        }

        // Reached when no factory matched or getClasses() was empty.
        return null;
    }

    protected abstract Class<?>[] getClasses();
}
