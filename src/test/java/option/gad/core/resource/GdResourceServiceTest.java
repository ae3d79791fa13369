/*
 * Runs a resource service end to end. Service names the keys and their levels. TableInquirer
 * answers each request from a static table: it loads the request bytes, fills the field named by
 * the key and saves the response bytes. Manager reads the results through getters whose names give
 * the keys. The tests cover fetching through the manager, shutting down request threads, filtering
 * by level and repeating requests, how failed or wrongly typed answers surface, getters renamed
 * with @Reflectable, and a manager used before setFutureMap.
 */
package option.gad.core.resource;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

import com.kt.annotation.Reflectable;

import option.gad.core.inject.GdInstanceFactory;
import option.gad.core.inquiry.GdDefaultInquiryResponseType;
import option.gad.core.inquiry.GdInquirer.IllegalDataTypeException;
import option.gad.core.util.ReflectUtil;
import option.gad.estsys.common.entity.EstimateRow;

class GdResourceServiceTest {

	/**
	 * Field names match the table keys; "missing" has neither a field nor a table entry.
	 */
	public static class Resources extends GdResourceResponse {
		public String greeting;
		public List<EstimateRow> rows;
	}

	static class TableInquirer extends GdResourceInquirer<GdResourceRequest,Resources> {

		static final Map<String,Object> table = new HashMap<String,Object>();
		static {
			EstimateRow row = new EstimateRow();
			row.mCode = "A1";
			table.put("greeting","hello");
			// A single row with only mCode set; the first test reads back its code.
			table.put("rows",Arrays.asList(row));
		}

		public Resources configResponse() {
			return new Resources();
		}

		@SuppressWarnings("unchecked")
		public GdResourceRequestDao<GdResourceRequest> configRequestDao() {
			return GdInstanceFactory.getInstance().getInstance(GdResourceRequestDao.class);
		}

		@SuppressWarnings("unchecked")
		public GdResourceResponseDao<Resources> configResponseDao() {
			return GdInstanceFactory.getInstance().getInstance(GdResourceResponseDao.class);
		}

		@Override
		protected Object inquiry(String url,Object sendData) {
			GdResourceRequest request = new GdResourceRequest();
			configRequestDao().load(new ByteArrayInputStream((byte[]) sendData),request);
			Resources response = new Resources();
			response.key = request.key;
			// containsKey, not a null check, decides success, so a key mapped to null would still
			// give SUCSESS.
			if(table.containsKey(request.key)) {
				response.responseType = GdDefaultInquiryResponseType.SUCSESS;
				// setFieldValue ignores a key that has no field, so a table entry without a
				// matching field would succeed with nothing set.
				ReflectUtil.setFieldValue(response,request.key,table.get(request.key));
			} else {
				response.responseType = GdDefaultInquiryResponseType.ERROR;
				// failedAnswersAreReported expects exactly this text, "no resource missing", as
				// the message of the IllegalStateException that results.
				response.message = "no resource " +request.key;
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			configResponseDao().save(out,response);
			// Returns bytes; the text-returning inquirer in failedAnswersAreReported shows that a
			// String answer raises IllegalDataTypeException.
			return out.toByteArray();
		}
	}

	static class Service extends GdResourceService<GdResourceRequest,Resources> {

		protected String configURL() {
			return "memory:";
		}

		protected Map<String,Integer> configRequestInfos() {
			Map<String,Integer> infos = new LinkedHashMap<String,Integer>();
			infos.put("greeting",1);
			infos.put("rows",1);
			// Level 2 puts "missing" outside request(1) but inside request() without a level,
			// which is how failedAnswersAreReported reaches it.
			infos.put("missing",2);
			return infos;
		}

		protected GdResourceInquirer<GdResourceRequest,Resources> configInquirer() {
			return new TableInquirer();
		}

		protected GdResourceRequest createRequest(String key) {
			GdResourceRequest request = new GdResourceRequest();
			request.key = key;
			return request;
		}
	}

	static class Manager extends GdAbstractResourceManager<Resources> {

		/**
		 * Not private, so the first test can check that the getter also filled this object.
		 */
		final Resources resources = new Resources();

		protected Resources configResources() {
			return resources;
		}

		public String getGreeting() {
			return getResource();
		}

		public List<EstimateRow> getRows() {
			return getResource();
		}

		/**
		 * Carries the name getGreeting, so this getter fetches the greeting key even though the
		 * method is called welcome.
		 */
		@Reflectable(name="getGreeting")
		public String welcome() {
			return getResource();
		}
	}

	/**
	 * Shares the service's futures with a new manager; without setFutureMap, the getters throw
	 * IllegalStateException.
	 */
	static Manager manager(Service service) {
		Manager manager = new Manager();
		manager.setFutureMap(service.getFutureMap());
		return manager;
	}

	@Test
	void managerGettersFetchResourcesThroughServiceInquirerAndDaos() {
		Service service = new Service();
		service.request();
		Manager manager = manager(service);
		assertEquals("hello",manager.getGreeting());
		assertEquals("A1",manager.getRows().get(0).mCode);
		// The getter also fills the object returned by configResources, so the value stays
		// readable through the field.
		assertEquals("hello",manager.resources.greeting);
	}

	@Test
	void requestThreadsEndOnceTheirRequestsAreDone() throws Exception {
		Service service = new Service();
		service.setMultiThread(false);
		service.request(1);
		// Waits until rows is done before checking threads, so the requests have finished.
		service.getFuture("rows").get();
		for(Thread thread:Thread.getAllStackTraces().keySet()) {
			// Treats every live thread at MIN_PRIORITY as a request thread, and requires each one
			// to end within 5000 ms.
			if(thread.getPriority() != Thread.MIN_PRIORITY) continue;
			thread.join(5000);
			assertFalse(thread.isAlive());
		}
	}

	@Test
	void requestsOnlyKeysWithinTheLevelAndNotYetRequested() {
		Service service = new Service();
		service.request(1);
		// request(1) skips the level-2 key, so it has no future at all.
		assertNull(service.getFuture("missing"));
		Future<Object> greeting = service.getFuture("greeting");
		service.request(1);
		// A second request(1) leaves keys that were already requested alone, so the same future is
		// still stored.
		assertSame(greeting,service.getFuture("greeting"));
		service.request(true,1);
		// With true as the first argument, the key is requested again and a new future replaces
		// the old one.
		assertNotSame(greeting,service.getFuture("greeting"));
	}

	@Test
	void failedAnswersAreReported() {
		Service service = new Service();
		service.request();
		// An ERROR answer fails the future; the ExecutionException's cause wraps an
		// IllegalStateException that carries the inquirer's message.
		ExecutionException e = assertThrows(ExecutionException.class,() -> service.getFuture("missing").get());
		assertTrue(e.getCause().getCause() instanceof IllegalStateException);
		assertEquals("no resource missing",e.getCause().getCause().getMessage());

		TableInquirer textInquirer = new TableInquirer() {
			@Override
			protected Object inquiry(String url,Object sendData) {
				return "text";
			}
		};
		// Calls request directly, with no service thread, so the IllegalDataTypeException is
		// thrown to the caller instead of coming out of a future.
		assertThrows(IllegalDataTypeException.class,() -> textInquirer.request("memory:",service.createRequest("greeting")));
	}

	@Test
	void reflectableNameOfAGetterGivesTheKey() {
		Service service = new Service();
		service.request();
		assertEquals("hello",manager(service).welcome());
	}

	@Test
	void managerWithoutFutureMapThrows() {
		assertThrows(IllegalStateException.class,() -> new Manager().getGreeting());
	}
}
