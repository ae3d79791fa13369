/*
 * Declares an empty interface with no members to implement.
 */
package option.gad.estsys.common.type;

public interface GdPickTableType {
}
