/*
 * Turns an object into text; values of fields are appended with their own toString, so nested
 * objects do not go through this method again.
 */
package option.gad.core.util;

import java.util.Collection;
import java.util.Map;

/**
 * オブジェクトユーティリティ
 */
public class ObjectUtil {

    /**
     * 文字列化
     * プロジェクトのオブジェクトは「クラス名{フィールド=値, ...}」、
     * null、コレクション、java.*の値はString.valueOfのとおり
     * @param target 対象
     * @return 文字列
     */
    public static String toString(Object target) {

        // Arrays pass this test, because their class names start with "[" and not "java.", and
        // they come out as, for example, "String[]{}", since an array has no declared fields.
        if (target == null || target instanceof Collection || target.getClass().getName().startsWith("java.")) {
            return String.valueOf(target);
        }

        StringBuilder sb = new StringBuilder(target.getClass().getSimpleName()).append('{');
        String separator = "";
        for (Map.Entry<String, Object> entry : StructUtil.createMap(target).entrySet()) {
            sb.append(separator).append(entry.getKey()).append('=').append(entry.getValue());
            separator = ", ";
        }
        return sb.append('}').toString();
    }
}
