package option.gad.core.util;

import option.gad.core.type.GdMutableType;

public class GdMutableTypeUtil {

    /**
     * いずれかのType（OR条件）に等しいもの
     * @param type 比較対象
     * @param types 比較するType
     * @return 等しい場合、true
     */
    public static final boolean matchOR(GdMutableType<?> type, GdMutableType<?>... types) {

        if (type == null) return false;
        if (types == null) return false;
        // A null type, or an empty or null list, never matches.
        if (types.length == 0) return false;

        for (GdMutableType<?> value : types) {
            // 参照の比較
            if (value == type) return true;
        }
        return false;
    }

    /**
     * すべてのType（AND条件）に等しいもの
     * @param type 比較対象
     * @param types 比較するType
     * @return 等しい場合、true
     */
    public static final boolean matchAND(GdMutableType<?> type, GdMutableType<?>... types) {

        if (type == null) return false;
        if (types == null) return false;
        if (types.length == 0) return false;

        boolean result = true;

        for (GdMutableType<?> value : types) {
            // 参照の比較
            result &= (value == type);
        }
        // With more than one distinct entry this is always false. It is true only when every
        // element is the same instance.
        return result;
    }

    /**
     * IDを返す
     * @param type 種別
     * @return ID
     */
    public static <T extends GdMutableType<?>> Integer getId(T type) {
        return getId(type, null);
    }

    /**
     * IDを返す
     * @param type 種別
     * @param nullIfDefaultValue typeがnullの場合に返す値
     * @return ID
     */
    public static <T extends GdMutableType<?>> Integer getId(T type, Integer nullIfDefaultValue) {

        if (type == null) {
            // The fallback is returned only for a null type. A type with a null id still yields
            // null.
            return nullIfDefaultValue;
        } else {
            return type.id();
        }
    }


}
