/*
 * Lets an implementing type expose an Integer identifier through getId.
 */
package option.gad.core.util;

/**
 * IDを持つEnum
 */
public interface EnumWithId {

    Integer getId();
}
