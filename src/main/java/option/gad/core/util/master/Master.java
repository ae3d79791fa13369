/*
 * Holds a public, mutable row list that starts empty for each instance.
 */
package option.gad.core.util.master;

import java.util.ArrayList;
import java.util.List;

public class Master<E> {
	public List<E> mRowList = new ArrayList<E>();
}
