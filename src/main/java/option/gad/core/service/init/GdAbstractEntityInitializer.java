/*
 * Runs, for one entity, the first configured init logic whose configType() is exactly the entity's
 * class.
 */
package option.gad.core.service.init;

import option.gad.core.inject.GdInstanceFactory;

/**
 * ＜使用しない＞
 */
@Deprecated
public abstract class GdAbstractEntityInitializer {

    protected abstract Class<?>[] configInitLogicClasses();

    /**
     * 初期化
     * @param e 初期化対象
     */
    public <T> void init(T e) {
        for (Class<?> clazz : configInitLogicClasses()) {
            EntityInitLogic<T> logic = (EntityInitLogic<T>)GdInstanceFactory.getInstance().getInstance(clazz);
            // The classes are compared exactly, so a subclass entity skips logic set up for its
            // parent, and the break stops after one match.
            if (e.getClass() != logic.configType()) continue;
            logic.init(e);
            break;
        }
    }
}
