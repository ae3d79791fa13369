package option.gad.core.service.init;

/**
 * Implementations are matched to an entity by exact runtime class through configType(), so a
 * subclass of that type is not selected.
 */
@Deprecated
public interface EntityInitLogic<T> {

    /**
     * Entityクラス
     */
    Class<?> configType();

    /**
     * ロジック実行
     * @param e Entity
     */
    void init(T e);

}
