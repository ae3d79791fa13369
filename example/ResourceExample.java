/*
 * A caller's part of resource fetching. ExampleInquirer.inquiry() stands in for the resource
 * server: it answers from an in-memory table, through the library's request and response DAOs.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import option.gad.core.dao.AbstractMasterDao;
import option.gad.core.inject.GdInstanceFactory;
import option.gad.core.inquiry.GdDefaultInquiryResponseType;
import option.gad.core.resource.GdAbstractResourceManager;
import option.gad.core.resource.GdResourceInquirer;
import option.gad.core.resource.GdResourceRequest;
import option.gad.core.resource.GdResourceRequestDao;
import option.gad.core.resource.GdResourceResponse;
import option.gad.core.resource.GdResourceResponseDao;
import option.gad.core.resource.GdResourceService;
import option.gad.core.util.ReflectUtil;
import option.gad.estsys.common.entity.EstimateRow;

public class ResourceExample {

	/** One field per resource, named by its key. */
	public static class ExampleResources extends GdResourceResponse {
		public String greeting;
		public List<EstimateRow> rows;
	}

	public static class ExampleInquirer extends GdResourceInquirer<GdResourceRequest,ExampleResources> {

		/** What the stand-in server holds. */
		private static final Map<String,Object> table = new HashMap<String,Object>();
		static {
			table.put("greeting","Welcome to the estimate system");
			// The service also asks for "discounts", which is absent here, so that request is
			// answered with ERROR.
			table.put("rows",Arrays.asList(row("A1","Deck",12000),row("B2","Fence",8000)));
		}

		public ExampleResources configResponse() {
			return new ExampleResources();
		}

		@SuppressWarnings("unchecked")
		public GdResourceRequestDao<GdResourceRequest> configRequestDao() {
			return GdInstanceFactory.getInstance().getInstance(GdResourceRequestDao.class);
		}

		@SuppressWarnings("unchecked")
		public GdResourceResponseDao<ExampleResources> configResponseDao() {
			return GdInstanceFactory.getInstance().getInstance(GdResourceResponseDao.class);
		}

		@Override
		protected Object inquiry(String url,Object sendData) {
			GdResourceRequest request = new GdResourceRequest();
			// sendData must be a byte array, or the cast throws ClassCastException.
			configRequestDao().load(new ByteArrayInputStream((byte[]) sendData),request);

			ExampleResources response = new ExampleResources();
			response.key = request.key;
			// The table holds no null values, so null here means only that the key is absent.
			Object data = table.get(request.key);
			if(data == null) {
				response.responseType = GdDefaultInquiryResponseType.ERROR;
				response.message = "no resource [" +request.key +"] at " +url;
			} else {
				response.responseType = GdDefaultInquiryResponseType.SUCSESS;
				ReflectUtil.setFieldValue(response,request.key,data);
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			configResponseDao().save(out,response);
			// The answer must be bytes; the tests show that a non-byte answer makes the request
			// fail with IllegalDataTypeException.
			return out.toByteArray();
		}
	}

	public static class ExampleService extends GdResourceService<GdResourceRequest,ExampleResources> {

		protected String configURL() {
			return "memory:resources";
		}

		protected Map<String,Integer> configRequestInfos() {
			Map<String,Integer> infos = new LinkedHashMap<String,Integer>();
			infos.put("greeting",1);
			infos.put("rows",1);
			// Level 2 keeps "discounts" out of request(1); the no-argument request() used in main
			// still asks for it.
			infos.put("discounts",2);
			return infos;
		}

		protected GdResourceInquirer<GdResourceRequest,ExampleResources> configInquirer() {
			return new ExampleInquirer();
		}

		protected GdResourceRequest createRequest(String key) {
			GdResourceRequest request = new GdResourceRequest();
			request.key = key;
			return request;
		}
	}

	public static class ExampleManager extends GdAbstractResourceManager<ExampleResources> {

		private final ExampleResources resources = new ExampleResources();

		protected ExampleResources configResources() {
			return resources;
		}

		/**
		 * The getter's name selects the key, so getGreeting reads "greeting".
		 */
		public String getGreeting() {
			return getResource();
		}

		public List<EstimateRow> getRows() {
			return getResource();
		}
	}

	public static class RowDao extends AbstractMasterDao<EstimateRow> {
	}

	static EstimateRow row(String code,String name,Integer price) {
		EstimateRow row = new EstimateRow();
		row.mCode = code;
		row.mName = name;
		row.mPrice = price;
		return row;
	}

	public static void main(String[] args) throws InterruptedException {
		ExampleService service = new ExampleService();
		service.request();

		ExampleManager manager = new ExampleManager();
		// Without the future map, the getters throw IllegalStateException.
		manager.setFutureMap(service.getFutureMap());
		System.out.println("greeting: " +manager.getGreeting());
		System.out.println("rows: " +manager.getRows());

		RowDao dao = new RowDao();
		for(EstimateRow row:manager.getRows()) {
			dao.regist(row);
		}
		// Non-null probe fields must match. One match is returned, none gives null, and several
		// throw NoUniqueRuntimeException.
		System.out.println("found B2: " +dao.findOne(row("B2",null,null)));

		try {
			service.getFuture("discounts").get();
		} catch(ExecutionException e) {
			// An ERROR answer surfaces two causes deep. Here the message is "no resource
			// [discounts] at memory:resources".
			System.out.println("discounts: " +e.getCause().getCause().getMessage());
		}
	}
}
