/*
 * Hands out one instance per requested class from a process-wide singleton, creating it on first
 * request with ReflectUtil.newInstance and no arguments, so the class needs a constructor that
 * takes no parameters. getInstance is synchronized, so concurrent first requests for a class share
 * one instance.
 */
package option.gad.core.inject;

import java.util.HashMap;
import java.util.Map;

import option.gad.core.util.ReflectUtil;

/**
 * クラスごとに1つのインスタンスを提供するファクトリーです。
 * インスタンスは最初の要求時に生成します。
 */
public class GdInstanceFactory {

	private static final GdInstanceFactory instance = new GdInstanceFactory();

	private final Map<Class<?>,Object> mInstanceMap = new HashMap<Class<?>,Object>();

	public static GdInstanceFactory getInstance() {
		return instance;
	}

	/**
	 * クラスのインスタンスを取得します。
	 *
	 * @param clazz クラス
	 * @return 共有インスタンス
	 */
	@SuppressWarnings("unchecked")
	public synchronized <T> T getInstance(Class<T> clazz) {
		Object object = mInstanceMap.get(clazz);
		if(object == null) {
			object = ReflectUtil.newInstance(clazz);
			mInstanceMap.put(clazz,object);
		}
		return (T) object;
	}
}
