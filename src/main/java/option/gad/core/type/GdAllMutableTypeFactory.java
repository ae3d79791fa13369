package option.gad.core.type;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import option.gad.core.util.ReflectUtil;

/**
 * GdMutableTypeのファクトリー
 */
public class GdAllMutableTypeFactory {

    /**
     * マスタ用マップ
     * Entityごとにオブジェクトを持たず、このクラスに集中させる。
     */
    protected HashMap<String, GdMutableType<?>> mMutableTypeMap = new HashMap<>();

    /**
     * 名前から取得
     * 未登録の場合は新規作成する
     * @param clsName クラス名
     * @param name 種別名
     * @return 種別
     */
    public <T extends GdMutableType<T>> T getTypeByClassNameAndName(String clsName, String name) {

        T type = this.getTypeFromCacheByClassNameAndName(clsName, name);

        if (type == null) {
            type = this.createTypeByClassNameAndName(clsName, name);
        }

        return type;
    }

    public <T extends GdMutableType<T>> T getTypeByClassAndName(Class<T> clazz, String name) {

        T type = this.getTypeFromCacheByClassNameAndName(ReflectUtil.getSimpleClassName(clazz), name);

        if (type == null) {
            type = this.createTypeByClassAndName(clazz, name);
        }

        return type;
    }

    /**
     * 種別を新規作成して登録する
     * @param clsName クラス名
     * @param name 種別名
     * @return 種別
     */
    public <T extends GdMutableType<T>> T createTypeByClassNameAndName(String clsName, String name) {

        // Unlike createTypeByClassAndName, the ordinal here is the size of the whole map across
        // all classes, not a count per class.
        Integer ordinal = getMutableTypeMap().size();

        @SuppressWarnings("unchecked")
        T instance = (T)ReflectUtil.newInstance(clsName);
        // The id is always set to null, so id-based lookups cannot find types created here unless
        // the id is set later.
        instance.init(ordinal, name, null);

        // 登録
        this.setTypeInCacheByClassNameAndName(clsName, name, instance);
        // This passes the instance itself as the target, whereas createTypeByClassAndName passes
        // the class, so a field named after the type is set on the instance.
        ReflectUtil.setFieldValue(instance, name, instance);

        return instance;
    }

    /**
     * 種別を新規作成して登録する
     * @param clazz クラス
     * @param name 種別名
     * @return 種別
     */
    public <T extends GdMutableType<T>> T createTypeByClassAndName(Class<?> clazz, String name) {

        // 固有番号（順番）の作成
        //   クラスごとの
        String clsName = ReflectUtil.getSimpleClassName(clazz);
        // The ordinal counts the keys of this class ("Class_...").
        int ordinal = countByClassName(clsName);

        @SuppressWarnings("unchecked")
        T instance = (T)ReflectUtil.newInstance(clazz);
        instance.init(ordinal, name, null);

        // 登録
        this.setTypeInCacheByClassNameAndName(clsName, name, instance);
        // This assigns the new instance to a field named after the type on the class, which is
        // expected to be a static constant holder.
        ReflectUtil.setFieldValue(clazz, name, instance);

        return instance;
    }

    /**
     * クラスとIDから取得
     * @param clazz クラス
     * @param id ID
     * @return 種別
     */
    public <T extends GdMutableType<?>> T getTypeByClassAndId(Class<T> clazz, Integer id) {
        return getTypeByClassNameAndId(ReflectUtil.getSimpleClassName(clazz), id);
    }

    /**
     * クラスとIDから取得
     * @param clsName クラス名
     * @param id ID
     * @return 種別
     */
    public <T extends GdMutableType<?>> T getTypeByClassNameAndId(String clsName, Integer id) {

        HashMap<String, GdMutableType<?>> map = getMutableTypeMap();
        // Only this class's keys ("Class_...").
        String prefix = createCacheName(clsName, "");
        for (String key : map.keySet()) {

            if (!key.startsWith(prefix)) continue;

            GdMutableType<?> type = map.get(key);
            // Objects.equals is used so that a null id matches types that have a null id.
            if (Objects.equals(id, type.id())) {
                return (T)type;
            }
        }

        return null;
    }

    /**
     * ビットフィールドから取得
     * @param clazz クラス
     * @param bitField 権限ビットフィールド
     * @return 使用権種別
     */
    public <T extends GdMutableType<?>> T getTypeByClassAndBitField(Class<T> clazz, String bitField) {
        return getTypeByClassNameAndBitField(ReflectUtil.getSimpleClassName(clazz), bitField);
    }

    /**
     * ビットフィールドから取得
     * @param clsName クラス名
     * @param bitField 権限ビットフィールド
     * @return 使用権種別
     */
    public <T extends GdMutableType<?>> T getTypeByClassNameAndBitField(String clsName, String bitField) {

        if (bitField == null) return null;

        int n = 0;

        // This counts positions from the right up to and including the first '1'. For example,
        // "00100" gives 3, which is used as the id.
        for (int i = bitField.length() - 1; i >= 0; i--) {
            char ch = bitField.charAt(i);
            n++;
            if (ch == '1') break;
        }

        // No '1' (or an empty string) has no type; a null bitField was already rejected above.
        if (bitField.indexOf('1') < 0) return null;

        return getTypeByClassNameAndId(clsName, n);
    }



    /**
     * 種別リスト
     * @param clazz クラス
     * @return 種別リスト
     */
    public <T extends GdMutableType<?>> List<String> namesByClass(Class<T> clazz) {
        return namesByClassName(ReflectUtil.getSimpleClassName(clazz));
    }

    /**
     * 種別リスト
     * @param clsName クラス
     * @return 種別リスト
     */
    public List<String> namesByClassName(String clsName) {

        List<String> list = new ArrayList<>();

        // The type names without the "Class_" prefix. Their order follows HashMap, not creation
        // order.
        String prefix = createCacheName(clsName, "");
        for (String key : getMutableTypeMap().keySet()) {
            if (!key.startsWith(prefix)) continue;
            list.add(key.substring(prefix.length()));
        }

        return list;
    }

    /**
     * 種別コンテンツリスト
     * @param clazz クラス
     * @return 種別コンテンツリスト
     */
    public <T extends GdMutableType<?>> List<T> valuesByClass(Class<T> clazz) {
        return valuesByClassName(ReflectUtil.getSimpleClassName(clazz));
    }

    /**
     * 種別コンテンツリスト
     * @param clsName クラス名
     * @return 種別コンテンツリスト
     */
    @SuppressWarnings("unchecked")
    public <T extends GdMutableType<?>> List<T> valuesByClassName(String clsName) {

        List<T> list = new ArrayList<>();

        HashMap<String, GdMutableType<?>> map = getMutableTypeMap();
        // The order is not fixed because the backing map is a HashMap.
        String prefix = createCacheName(clsName, "");
        for (String key : map.keySet()) {

            if (!key.startsWith(prefix)) continue;

            GdMutableType<?> type = map.get(key);

            list.add((T)type);
        }

        return list;
    }

    protected String createCacheName(String clsName, String name) {
        // The key is "Class_name". Lookups elsewhere filter by the prefix "Class_".
        return clsName + "_" + name;
    }

    protected HashMap<String, GdMutableType<?>> getMutableTypeMap() {
        return mMutableTypeMap;
    }

    protected <T extends GdMutableType<T>> void setTypeInCacheByClassNameAndName(String clsName, String name, T value) {
        String key = this.createCacheName(clsName, name);
        this.getMutableTypeMap().put(key, value);
    }

    @SuppressWarnings("unchecked")
    protected <T extends GdMutableType<T>> T getTypeFromCacheByClassNameAndName(String clsName, String name) {
        String key = this.createCacheName(clsName, name);
        return (T)this.getMutableTypeMap().get(key);
    }

    protected int countByClassName(String clsName) {

        int count = 0;

        String prefix = createCacheName(clsName, "");
        for (String key : getMutableTypeMap().keySet()) {
            if (!key.startsWith(prefix)) continue;
            count++;
        }

        return count;
    }
}
