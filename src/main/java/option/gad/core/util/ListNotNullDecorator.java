/*
 * Wraps a list: set and add throw NullPointerException for null, while get, size and remove pass
 * through to the wrapped list. AbstractList builds add(E), addAll and its iterators on these
 * methods, so those writes land in the wrapped list and are checked for null too.
 */
package option.gad.core.util;

import java.util.AbstractList;
import java.util.List;

/**
 * nullの要素を受け付けないリスト
 * 変更は元のリストに書き込まれる
 */
public class ListNotNullDecorator<E> extends AbstractList<E> {

    private final List<E> mList;

    public ListNotNullDecorator(List<E> list) {
        this.mList = list;
    }

    @Override
    public E get(int index) {
        return mList.get(index);
    }

    @Override
    public int size() {
        return mList.size();
    }

    @Override
    public E set(int index, E element) {
        if (element == null) throw new NullPointerException();
        return mList.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        if (element == null) throw new NullPointerException();
        mList.add(index, element);
    }

    @Override
    public E remove(int index) {
        return mList.remove(index);
    }
}
