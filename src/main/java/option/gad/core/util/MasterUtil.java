package option.gad.core.util;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;

import option.gad.core.util.master.Master;

/**
 * マスター処理ユーティリティ
 */
public class MasterUtil {

    /**
     * リストコレクションを検索
     * @param master マスターデーター
     * @param param 一致要素（１レコード内の複数）
     * @return 一致したレコードのマスター
     */
    public static <E> Master<E> select(Master<E> master, Collection<Object> param) {
        return select(master, param, false);
    }

    /**
     * リストコレクションを検索
     * @param master マスターデーター
     * @param param 一致要素（１レコード内の複数）
     * @param allowBlank 空白を一致許可とする
     * @return 一致したレコードのマスター
     */
    public static <E> Master<E> select(Master<E> master, Collection<Object> param, boolean allowBlank) {

        // レコード単位
        Master<E> m = new Master<>();
        for (E row : master.mRowList) {
            if (!matches(param, row, allowBlank)) continue;
            m.mRowList.add(row);
        }
        return m;
    }

    /**
     * レコードの要素の単純一致
     * @param param パラメータ要素
     * @param row レコード
     * @param allowBlank 空白を一致許可とする
     * @return 一致する場合、true
     */
    private static <E> boolean matches(Collection<Object> param, E row, boolean allowBlank) {


        // There must be exactly one param per field of the row, in field order; otherwise
        // IllegalArgumentException is thrown.
        if (param.size() != ReflectUtil.getFields(row).size()) throw new IllegalArgumentException();

        // 各要素（列）単位
        Iterator<Field> it = ReflectUtil.getFields(row).iterator();
        for (Object o : param) {

            // A null param acts as a wildcard for its own field only.
            Field field = it.next();
            if (o == null) continue;
            Object value = ReflectUtil.getFieldValue(row, field);
            // allowBlankでエンティティのプロパティがnullであった場合は一致とみなす
            if (allowBlank && (value == null)) continue;
            // A non-null param against a null field does not match unless allowBlank is set.
            if (!o.equals(value)) return false;
        }

        return true;
    }
}
