package option.gad.estsys.common.type;

 /**
 * 部材カテゴリ Interface
 *
 */
public interface GdPickCategoryType {
}
