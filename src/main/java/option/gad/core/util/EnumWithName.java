/*
 * Lets an implementing type expose a String name through getName.
 */
package option.gad.core.util;

/**
 * 名前を持つEnum
 */
public interface EnumWithName {

    String getName();
}
