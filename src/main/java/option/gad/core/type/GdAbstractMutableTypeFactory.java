package option.gad.core.type;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import option.gad.core.util.ReflectUtil;

/**
 * GdMutableTypeのファクトリー
 * Entityごとに拡張を
 */
public abstract class GdAbstractMutableTypeFactory<T extends GdMutableType<?>> implements GdMutableTypeFactory<T> {

    /**
     * マスタ用マップ
     */
    protected LinkedHashMap<String, T> mMutableTypeMap = new LinkedHashMap<>();

    protected GdAbstractMutableTypeFactory() {}

    /**
     * 名前から取得
     * 未登録の場合は新規作成する
     * @param name 種別
     * @return 種別
     */
    @Override
    public T getTypeByName(String name) {
        T type = mMutableTypeMap.get(name);

        if (type == null) {
            // An unknown name is registered as a side effect, so every lookup with a new name
            // grows the map and uses up the next ordinal.
            type = this.createType(name);
        }

        return type;
    }

    /**
     * 種別を新規作成してmMutableTypeMapに登録する
     * @param name 種別
     * @return 種別
     */
    @Override
    public T createType(String name) {

        // The ordinal is the current map size, so the first type gets 0, the second 1, and so on,
        // in insertion order.
        Integer ordinal = mMutableTypeMap.size();

        @SuppressWarnings("unchecked")
        T instance = (T)ReflectUtil.newInstance(this.getTypeClass(), ordinal, name);

        mMutableTypeMap.put(name, instance);

        return instance;
    }

    /**
     * 種別
     * @return Class
     */
    protected abstract Class<? extends T> getTypeClass();

    /**
     * IDから取得
     * @param id ID
     * @return 種別
     */
    @Override
    public T getTypeById(Integer id) {

        for (T type : mMutableTypeMap.values()) {
            // This is a linear scan that compares with id.equals, so a null id throws
            // NullPointerException.
            if (id.equals(type.id())) return type;
        }

        return null;
    }

    /**
     * ビットフィールドから取得
     * @param bitField ビットフィールド
     * @return 種別
     */
    public T getTypeByBitField(String bitField) {

        int n = 0;

        // This scans from the rightmost character and counts positions up to the first '1'. For
        // example, "0100" gives 3.
        for (int i = bitField.length() - 1; i >= 0; i--) {
            char ch = bitField.charAt(i);
            n++;
            if (ch == '1') break;
        }

        // No '1' (or an empty string) has no type.
        if (bitField.indexOf('1') < 0) return null;

        return this.getTypeById(n);
    }

    /**
     * 種別リスト
     * @return ArrayList
     */
    public List<String> names() {
        return new ArrayList<>(mMutableTypeMap.keySet());
    }

    /**
     * 種別コンテンツリスト
     * @return ArrayList
     */
    public List<T> values() {
        return new ArrayList<>(mMutableTypeMap.values());
    }
}
