/*
 * Passes an entity to the first configured GdEntityInitLogic whose configType() is exactly the
 * entity's class, together with the boot info stored by setBootInfo. A class that does not
 * implement GdEntityInitLogic is skipped before it is instantiated. Call setBootInfo before init,
 * or the logic receives null.
 */
package option.gad.core.service.init;

import option.gad.core.entity.GdBootInfo;
import option.gad.core.inject.GdInstanceFactory;

/**
 * Entity要素設定
 *
 * 書き方
 * ---------------------------------------------------------
 *
 * @Service
 * public class SEntityInitializer extends GdAbstractEntityInitializer2<BootInfo> {
 *
 *     @Override
 *     public Class<?>[] configInitLogicClasses() {
 *         return new Class<?>[] {
 *             XxxEntityInitLogic.class,
 *             YyyEntityInitLogic.class,
 *         };
 *     }
 * }
 *
 * ---------------------------------------------------------
 */
public abstract class GdAbstractEntityInitializer2<BI extends GdBootInfo> {

    /**
     * Stays null until setBootInfo is called, and init hands it to the logic unchanged.
     */
    protected BI mBootInfo = null;

    protected abstract Class<?>[] configInitLogicClasses();

    public void setBootInfo(BI bootInfo) {
        this.mBootInfo = bootInfo;
    }

    /**
     * 初期化
     * @param e 初期化対象
     */
    public <E> void init(E e) {
        for (Class<?> clazz : configInitLogicClasses()) {

            if (!GdEntityInitLogic.class.isAssignableFrom(clazz)) continue;
            @SuppressWarnings("unchecked")
            GdEntityInitLogic<E, BI> logic = (GdEntityInitLogic<E, BI>)GdInstanceFactory.getInstance().getInstance(clazz);
            // Only an exact class match runs, and the break below keeps any later match from
            // running.
            if (e.getClass() != logic.configType()) continue;
            logic.init(e, mBootInfo);
            break;
        }
    }
}
