package option.gad.core.type;

/**
 * GdMutableTypeのファクトリー
 */
public interface GdMutableTypeFactory<T extends GdMutableType<?>> {

    /**
     * 名前から取得
     * @param name 種別名
     * @return 種別
     */
    T getTypeByName(String name);

    /**
     * IDから取得
     * @param id ID
     * @return 種別
     */
    T getTypeById(Integer id);

    /**
     * 種別を新規作成する
     * @param name 種別名
     * @return 種別
     */
    T createType(String name);

}
