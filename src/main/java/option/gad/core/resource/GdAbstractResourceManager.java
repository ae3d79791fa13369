/*
 * Base class for objects that fetch resources lazily. Each resource is a field of the object
 * returned by configResources, and a shared map of Futures from GdResourceService must be set
 * first. getResource reads the field named by a key and loads it from the matching Future when the
 * field is null or an empty collection. The loaded value is written back into the field, so later
 * calls reuse it. getKey derives the key from the calling getter's name.
 */
package option.gad.core.resource;

import com.kt.annotation.Reflectable;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import option.gad.core.util.ReflectUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * リソースを利用するクラスのスーパークラスです。
 * これを継承して各クラス独自に、リソースのフィールドと
 * 利用メソッドを追加します。
 *
 * この抽象クラスの利点は各クラスごとのリソース変数を取得できることです。
 *
 * @param <RS> リソース用のラッパー
 */
public abstract class GdAbstractResourceManager<RS> {

	private static final Log log = LogFactory.getLog(GdAbstractResourceManager.class);

	/**
	 * Must be set by setFutureMap before putFutureMap or loadResource is used. putFutureMap merges
	 * into this map, and loadResource fails with IllegalStateException while it is null.
	 */
	private Map<String,Future<Object>> futureMap;

	public void setFutureMap(Map<String,Future<Object>> futureMap) {
		this.futureMap = futureMap;
	}
	/**
	 * futureMapに要素を追加します。
	 *
	 * @param futureMap
	 */
	public void putFutureMap(Map<String,Future<Object>> futureMap) {
		this.futureMap.putAll(futureMap);
	}

	/**
	 * このRSインスタンス管理者
	 *
	 * @return このRSの管理者
	 */
	protected abstract RS configResources();

	/**
	 * 呼び出し元のメソッド名から求めたキーでgetResourceを呼ぶメソッドです。
	 *
	 * @param <R>
	 */
	protected <R> R getResource() {
		return getResource(getKey());
	}
	/**
	 * リソースを取得します。
	 * メンバ処理内でこのメソッドにより各リソースを得ます。
	 *
	 * リソースが未設定または空のコレクションのときは読み込みます。
	 *
	 * @return リソース
	 */
	protected <R> R getResource(String resourceKey) {

		// The key is a field name on the configResources object, and that field doubles as the
		// cache for the loaded value.
		Object resource = ReflectUtil.getFieldValue(configResources(),resourceKey);
		boolean isLoad = false;
		if(resource == null) {
			isLoad = true;
		} else if(resource instanceof Collection<?>) {
			// An empty collection is treated like a missing value and triggers a load, but any
			// other non-null value is returned as it is.
			isLoad = ((Collection<?>) resource).isEmpty();

		}
		if(isLoad) {
			resource = loadResource(resourceKey);
		}
		return (R) resource;
	}

	/**
	 * futureMapからリソースを読み込みます。
	 *
	 * @param resourceKey resources.項目名の項目名部分
	 */
	protected <R> R loadResource(String resourceKey) {

		log.info("loading start [" +resourceKey +"]" +" hashCode[" +hashCode() +"] futureMap[" +futureMap +"]");

		if(futureMap == null) {

			log.error("loading failure [" +resourceKey +"]");
			throw new IllegalStateException("futureMap is null");

		}

		// A key absent from the map gives a null future, so future.get() throws NullPointerException.
		Future<Object> future = futureMap.get(resourceKey);

		Object resource = null;
		try {
			// Blocks until the submitted inquiry finishes, so the first access to a resource may
			// wait on the server.
			resource = future.get();
			if(resource == null) {

				log.error("loading failure [" +resourceKey +"]");
				// A Future that yields null counts as a failed load rather than an empty resource.
				throw new IllegalStateException("resource is null");

			}
			// resourcesのresourceKeyにリソース情報をセットします。
			ReflectUtil.setFieldValue(configResources(),resourceKey,resource);
			log.info("loading completion [" +resourceKey +"]");

		} catch(InterruptedException | ExecutionException e) {

			log.error("loading failure [" +resourceKey +"]",e);
			// Interruption and failures inside the task are both rethrown as IllegalStateException
			// that wraps the cause.
			throw new IllegalStateException(e);

		}
		return (R) resource;
	}

	protected String getKey() {

		// スタックトレース上のgetStackTraceの位置を探します
		int position = 0;
		String methodName = null;
		while(true) {
			methodName = Thread.currentThread().getStackTrace()[position++].getMethodName();
			if(methodName.equals("getStackTrace")) {
				break;
			}
		}

		for(int i = position;position + 3 > i;i++) {
			methodName = Thread.currentThread().getStackTrace()[i].getMethodName();
			Reflectable reflectable = ReflectUtil.getMethod(this, methodName, new Class[0]).getAnnotation(Reflectable.class);
			if(reflectable != null) {
				methodName = reflectable.name();
			}
		}

		// "getXxx" から "xxx" を作ります
		String getterKey = methodName.substring(4);
		char firstDown = Character.toLowerCase(methodName.charAt(3));
		return firstDown +getterKey;
	}
}
