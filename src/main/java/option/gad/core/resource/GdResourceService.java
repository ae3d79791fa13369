/*
 * Starts background inquiries for the resources listed by configRequestInfos and keeps one Future
 * per key. Each request call submits the keys whose load level is within the limit and that were
 * not requested before, unless a re-request is forced. Each task builds a request with
 * createRequest and runs it through configInquirer against configURL. getFuture and getFutureMap
 * hand the Futures to consumers such as GdAbstractResourceManager.
 */
package option.gad.core.resource;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

/**
* リソースを取得するサービスです。
*
*/
public abstract class GdResourceService<REQ extends GdResourceRequest,RES extends GdResourceResponse> {

	/**
	 * Kept across calls; a key present here counts as already requested.
	 */
	private HashMap<String,Future<Object>> futures = new HashMap<String,Future<Object>>();
	/**
	 * Read at each request call, so setMultiThread affects only later calls.
	 */
	private Boolean multiThread = true;

	protected GdResourceService() {

	}

	/**
	 * リソースサーバの接続先を準備します。
	 *
	 * @return リソースサーバの接続先
	 */
	protected abstract String configURL();

	/**
	 * Maps each resource key to a load level; lower levels are fetched under smaller maxLoadLevel
	 * limits.
	 */
	protected abstract Map<String,Integer> configRequestInfos();

	/**
	 * サーバに取りに行くクラスのテンプレートを設定します。
	 *
	 * @return サーバに取りに行くクラスのテンプレート
	 */
	protected abstract GdResourceInquirer<REQ,RES> configInquirer();

	public void request() {

		request(false,Integer.MAX_VALUE);
	}

	public void request(boolean forceRerequest) {

		request(forceRerequest,Integer.MAX_VALUE);
	}

	public void request(int maxLoadLevel) {

		request(false,maxLoadLevel);
	}

	/**
	 * Keys with a level above maxLoadLevel are skipped. For example, with levels {a=1, b=3} and a
	 * limit of 2, only a is submitted, and a later call without a limit submits only b.
	 */
	public void request(boolean forceRerequest,int maxLoadLevel) {

		// キャッシュファイルチェックはしません

		// limit以下、未要求の項目だけ要求する
		ThreadFactory factory = new ThreadFactory() {

			public Thread newThread(Runnable r) {
				Thread t = new Thread(r);
				// Fetch threads get the lowest priority so they yield to the application's own
				// work.
				t.setPriority (Thread.MIN_PRIORITY);
				return t;
			}
		};
		// A new executor is created on each call and shut down once the keys are submitted; the
		// submitted requests still run to the end.
		ExecutorService executorService = null;
		if(multiThread)
			executorService = Executors.newCachedThreadPool(factory);
		else
			executorService = Executors.newSingleThreadExecutor(factory);

		for(Map.Entry<String, Integer> entry:configRequestInfos().entrySet()) {
			final String key = entry.getKey();
			// 強制再要求しないときは読み込み済みのものを除きます
			if(!forceRerequest && futures.containsKey(key)) {
				continue;
			}
			// 要求度を判定します
			Integer loadLevel = entry.getValue();
			if(loadLevel > maxLoadLevel) {
				continue;
			}

			Future<Object> future = executorService.submit(new Callable<Object>() {
				public Object call() throws Exception {
					return inquire(key);
				}
			});
			// A forced re-request replaces the older Future for the key, and a Future handed out
			// earlier keeps the old result.
			futures.put(key, future);
		}
		// Only stops new submissions; tasks already submitted still run to completion.
		executorService.shutdown();
	}

	private Object inquire(String key) {
		Object result = null;
		try {
			GdResourceInquirer<REQ,RES> inquirer = configInquirer();
			result = inquirer.request(configURL(), createRequest(key));
		} catch(Exception e) {
			// Any failure is wrapped, so readers see it as an ExecutionException from Future.get.
			throw new RuntimeException("サーバからの応答で異常が発生しました。",e);
		}
		return result;
	}

	protected abstract REQ createRequest(String key);

	/**
	 * 要求を複数スレッドで並行して行うかどうかをセットします。
	 *
	 * @param multiThread trueなら複数スレッドで並行して要求し、falseなら1スレッドで順に要求します
	 */
	public void setMultiThread(boolean multiThread) {
		this.multiThread = multiThread;
	}

	/**
	 * keyを指定して取得しに行くときのfutureを取り出します。
	 *
	 * @param key
	 * @return keyに対応するfuture
	 */
	public Future<Object> getFuture(String key) {
		return futures.get(key);
	}

	/**
	 * 現在持っている全future情報を取得します。
	 *
	 * @return futureMap
	 */
	public Map<String, Future<Object>> getFutureMap() {
		// Returns a shallow copy, so a caller changing the map does not change which keys count as
		// requested.
		return new HashMap<String, Future<Object>>(futures);
	}
}
