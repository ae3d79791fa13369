package option.gad.core.service.init;

import option.gad.core.entity.GdBootInfo;

/**
 * エンティティ要素設定Interface
 */
public interface GdEntityInitLogic<T, BI extends GdBootInfo> {

    /**
     * Entityクラス
     */
    Class<?> configType();

    /**
     * ロジック実行
     * @param e Entity
     */
    void init(T e, BI bootInfo);

}
