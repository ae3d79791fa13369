/*
 * Maps each instance field name to its value, in ReflectUtil.getFields order. A subclass field
 * named like a parent field replaces the parent's value but keeps its earlier position.
 */
package option.gad.core.util;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 構造ユーティリティ
 */
public class StructUtil {

    /**
     * フィールド名と値のマップ（ReflectUtil.getFieldsの順）
     * @param target 対象
     * @return マップ
     */
    public static Map<String, Object> createMap(Object target) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Field field : ReflectUtil.getFields(target)) {
            map.put(field.getName(), ReflectUtil.getFieldValue(target, field));
        }
        return map;
    }
}
