/*
 * Unchecked exception whose message starts with the count, such as "count[2] ...".
 */
package option.gad.core.db;

/**
 * 一意であるべき検索で複数件が一致したときの例外です。
 */
public class NoUniqueRuntimeException extends RuntimeException {

	public NoUniqueRuntimeException(int count, String message) {
		super("count[" +count +"] " +message);
	}
}
