/*
 * Declares run-mode types as EnumWithId implementations that expose an Integer id.
 */
package option.gad.core.type;

import option.gad.core.util.EnumWithId;

public interface GdRunModeType extends EnumWithId{

    public Integer getId();

}
