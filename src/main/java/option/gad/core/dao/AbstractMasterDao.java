/*
 * Keeps entities in memory in the row list of a Master and looks them up by key values. regist
 * appends rows and findAll hands back that same list. findOne and findMany turn an entity (through
 * StructUtil.createMap), an array or a collection into key values and pass them, with an optional
 * similarity flag, to MasterUtil.select. findOne then insists on at most one match.
 */
package option.gad.core.dao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import option.gad.core.db.NoUniqueRuntimeException;
import option.gad.core.util.ListNotNullDecorator;
import option.gad.core.util.MasterUtil;
import option.gad.core.util.ObjectUtil;
import option.gad.core.util.StructUtil;
import option.gad.core.util.master.Master;

/**
 * 既存のdaoのマスター版数です。
 *
 * @param <E> エンティティの型
 */
public class AbstractMasterDao<E> {

	/**
	 * Holds every registered row; findAll returns its mRowList directly. It starts empty, and
	 * regist creates it again if a caller has set it to null.
	 */
	public Master<E> mMaster = new Master<E>();

	protected AbstractMasterDao() {}

	/**
	 * @param entity 比較対象となるプロパティ値を持つオブジェクト
	 * @return entityに一致するEオブジェクト
	 */
	public E findOne(E entity,boolean... isNotSimilar) {
		return findOne(StructUtil.createMap(entity).values(),isNotSimilar);
	}

	/**
	 *
	 * @param keyArr 比較対象となるプロパティ値
	 * @return 重複のないEオブジェクト
	 *
	 * 重複したら例外が発生します
	 */
	public E findOne(Object[] keyArr,boolean... isNotSimilar) {
		return findOne(Arrays.asList(keyArr),isNotSimilar);
	}

	public E findOne(Collection<Object> keyList,boolean... isNotSimilar) {
		// At most one flag may be given, and passing more throws IllegalArgumentException. With no
		// flag, false is used.
		if(isNotSimilar.length > 1) {
			throw new IllegalArgumentException();
		}
		boolean isNS = isNotSimilar.length == 1 ? isNotSimilar[0] : false;
		Master<E> result = MasterUtil.select(mMaster,keyList,isNS);
		// Two or more matches throw NoUniqueRuntimeException, which carries the match count and
		// the keys. No match gives null rather than an exception.
		if(result.mRowList.size() > 1) {
			throw new NoUniqueRuntimeException(result.mRowList.size(),"key[" +ObjectUtil.toString(keyList) +"]");
		}
		if(result.mRowList.size() == 0) {
			return null;
		}
		return result.mRowList.iterator().next();
	}

	public List<E> findAll() {
		// This is the live row list, not a copy, so a caller that adds to or removes from it
		// changes what later lookups search.
		return mMaster.mRowList;
	}

	/**
	 * @param entity 比較対象となるプロパティ値を持つオブジェクト
	 * @return entityに一致するEオブジェクト
	 */
	public Collection<E> findMany(E entity,boolean... isNotSimilar) {
		return findMany(StructUtil.createMap(entity).values(),isNotSimilar);
	}

	public Collection<E> findMany(Object[] keyArr,boolean... isNotSimilar) {
		return findMany(Arrays.asList(keyArr),isNotSimilar);
	}

	public Collection<E> findMany(Collection<Object> keyList,boolean... isNotSimilar) {
		if(isNotSimilar.length > 1) {
			throw new IllegalArgumentException();
		}
		boolean isNS = isNotSimilar.length == 1 ? isNotSimilar[0] : false;
		Master<E> result = MasterUtil.select(mMaster,keyList,isNS);
		// Matches are copied into a new list, so changing the returned collection leaves the
		// registered rows as they are.
		List<E> list = new ListNotNullDecorator<E>(new ArrayList<E>());
		for(E e:result.mRowList) {
			list.add(e);
		}
		return list;
	}

	/**
	 * 参照を登録します。
	 * @param entity
	 */
	public void regist(E entity) {
		if(mMaster==null) {
			mMaster = new Master<E>();
		}
		mMaster.mRowList.add(entity);
	}
}
