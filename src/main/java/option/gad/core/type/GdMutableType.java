/*
 * Enum-like type whose instances are compared by reference and whose ordinal, name and id are
 * final fields. The constructors set them directly. init overwrites them afterwards through
 * ReflectUtil by field name, which is how a factory fills in an instance built with the no-arg
 * constructor.
 */
package option.gad.core.type;

import java.io.Serializable;

import option.gad.core.util.ReflectUtil;

/**
 * Enumの代わりに使用する、後から追加可能な種別
 */
public abstract class GdMutableType<T extends GdMutableType<?>> implements Serializable {

    /**
     * 同一番号
     */
    protected final Integer ordinal;
    /**
     * 名前
     */
    protected final String name;

    /**
     * ID
     */
    protected final Integer id;

    protected GdMutableType() {
        this(null, null);
    }

    protected GdMutableType(Integer ordinal, String name) {
        this(ordinal, name, null);
    }

    protected GdMutableType(Integer ordinal, String name, Integer id) {
        super();
        this.ordinal = ordinal;   // 設定しない場合は、nullになるように
        this.name = name;
        this.id = id;
    }

    /**
     * 初期化（final項目をリフレクションで設定する）
     * @param ordinal 番号
     * @param name 名前
     * @param id ID
     */
    public void init(Integer ordinal, String name, Integer id) {
        // These strings must match the field names above, so renaming a field without changing
        // them breaks init.
        ReflectUtil.setFieldValue(this, "ordinal", ordinal);
        ReflectUtil.setFieldValue(this, "name", name);
        ReflectUtil.setFieldValue(this, "id", id);
    }


    /**
     * ユニークで固有な番号
     */
    public int ordinal() {
        // Unboxes the Integer field, so a type built with the no-arg constructor and never passed
        // to init throws NullPointerException here.
        return ordinal;
    }

    /**
     * 名前（これはユニークになる）
     * 「プロパティ名」に一致する
     * @return String
     */
    public String name() {
        return name;
    }

    /**
     * IDを返す
     * @return Integer
     */
    public Integer id() {
        return id;
    }

    /**
     * 同一性の確認
     * 同一の参照であること
     * @return boolean
     */
    @Override
    public final boolean equals(Object o) {
        // Compares identity only, so two instances with the same name and id are still unequal.
        return this == o;
    }

    /**
     * 文字列化
     * @return name
     */
    @Override
    public String toString() {
          return this.name();
    }
}
