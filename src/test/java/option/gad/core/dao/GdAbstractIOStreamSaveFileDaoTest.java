/*
 * Saves messages through stream DAOs, loads them back and checks the values that return. The log
 * request and response DAOs come from GdInstanceFactory; the pickup DAOs are defined here, and
 * their configLoadClasses lists let fields declared with abstract or interface types be read back
 * as concrete classes. The save and load helpers run each DAO over a byte array, and load always
 * fills a new empty entity, so only values that were saved can pass the asserts.
 */
package option.gad.core.dao;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;

import org.junit.jupiter.api.Test;

import option.gad.core.inject.GdInstanceFactory;
import option.gad.core.inquiry.GdDefaultInquiryResponseType;
import option.gad.core.inquiry.log.GdLogRequest;
import option.gad.core.inquiry.log.GdLogRequestDao;
import option.gad.core.inquiry.log.GdLogResponse;
import option.gad.core.inquiry.log.GdLogResponseDao;
import option.gad.estsys.common.entity.EstimateRow;
import option.gad.estsys.common.service.pickup.GdAbstractPickInquiryCondition;
import option.gad.estsys.common.service.pickup.GdPickResponse;
import option.gad.estsys.common.service.pickup.GdPickType;
import option.gad.estsys.common.type.GdPickCategoryType;
import option.gad.estsys.terrace.entity.GdPanelInfo;
import option.gad.estsys.terrace.entity.GdTerraceInfo;
import option.gad.estsys.terrace.entity.GdTerracesInfo;
import option.gad.estsys.terrace.service.pickup.GdTerracePickRequest;

class GdAbstractIOStreamSaveFileDaoTest {

	static <E> byte[] save(GdAbstractIOStreamSaveFileDao<E> dao, E entity) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		dao.save(out, entity);
		return out.toByteArray();
	}

	/**
	 * Returns the entity it was given, after load has updated it in place.
	 */
	static <E> E load(GdAbstractIOStreamSaveFileDao<E> dao, byte[] saved, E entity) {
		dao.load(new ByteArrayInputStream(saved), entity);
		return entity;
	}

	@Test
	void logMessagesComeBackFromTheirSaveFiles() {
		GdLogRequest request = new GdLogRequest();
		request.name = "estimate";
		request.message = "見積を保存しました";
		GdLogRequestDao requestDao = GdInstanceFactory.getInstance().getInstance(GdLogRequestDao.class);
		// A Japanese message checks that both the output and input encodings round-trip multibyte
		// text.
		GdLogRequest loadedRequest = load(requestDao, save(requestDao, request), new GdLogRequest());
		assertEquals("estimate", loadedRequest.name);
		assertEquals("見積を保存しました", loadedRequest.message);

		GdLogResponse response = new GdLogResponse();
		response.responseType = GdDefaultInquiryResponseType.ERROR;
		response.message = "failed";
		GdLogResponseDao responseDao = GdInstanceFactory.getInstance().getInstance(GdLogResponseDao.class);
		GdLogResponse loadedResponse = load(responseDao, save(responseDao, response), new GdLogResponse());
		// assertSame requires the very ERROR constant back, not an equal copy.
		assertSame(GdDefaultInquiryResponseType.ERROR, loadedResponse.responseType);
		assertEquals("failed", loadedResponse.message);
	}

	/**
	 * Concrete types for the generic parameters of the pickup request; Pick's getId and getName
	 * return fixed values.
	 */
	public enum Category implements GdPickCategoryType { DECK, FENCE }

	public enum Pick implements GdPickType {
		LENGTH;
		public int getId() { return 1; }
		public String getName() { return "length"; }
	}

	/**
	 * Listed in RequestDao's load classes, so fields declared with its abstract or interface
	 * ancestors are read back as Condition; the cast when reading pickCons depends on this.
	 */
	public static class Condition extends GdAbstractPickInquiryCondition<Category, Pick> {}
	public static class Terraces implements GdTerracesInfo { public Integer count; }
	public static class Terrace implements GdTerraceInfo { public String name; }
	public static class Panel implements GdPanelInfo { public String color; }
	public static class Request extends GdTerracePickRequest<Category, Pick, Terraces, Terrace, Panel, Condition> {}

	static class RequestDao extends GdAbstractIOStreamSaveFileDao<Request> {
		/**
		 * Only Condition is listed; each of its interface and abstract ancestors is mapped to it.
		 */
		protected Class<?>[] configLoadClasses() {
			return new Class<?>[] {Condition.class};
		}
	}

	static class ResponseDao extends GdAbstractIOStreamSaveFileDao<GdPickResponse<EstimateRow>> {
		protected Class<?>[] configLoadClasses() {
			// Maps each interface and abstract ancestor of GdDefaultInquiryResponseType to that
			// class, so a response type declared through one of them can be read back.
			return new Class<?>[] {GdDefaultInquiryResponseType.class};
		}
	}

	/**
	 * Builds a mutable one-element LinkedList; list(new Terrace()) gives a LinkedList of Terrace.
	 */
	static <T> LinkedList<T> list(T element) {
		return new LinkedList<T>(Collections.singletonList(element));
	}

	@Test
	void pickupMessagesComeBackWithTheirTypes() throws Exception {
		Condition condition = new Condition();
		condition.categoryId = Category.FENCE;
		condition.pickType = Pick.LENGTH;
		// 1.5 is exact in binary, so it survives the JSON text and the exact float comparison
		// after load holds.
		condition.length = 1.5f;
		Request request = new Request();
		request.terracesInfo = new Terraces();
		request.terracesInfo.count = 1;
		request.terraceInfos = list(new Terrace());
		request.terraceInfos.get(0).name = "south";
		request.frontPanelInfos = list(new Panel());
		request.frontPanelInfos.get(0).color = "white";
		// An empty Condition; after load the test checks only that the element came back as an
		// object.
		request.optionInfos = list(new Condition());
		request.pickCons = Arrays.asList(condition);

		byte[] saved = save(new RequestDao(), request);
		// Checks the saved text itself, not only the round trip: the white panel appears under the
		// JSON key panelInfos.
		assertTrue(new String(saved, "UTF-8").contains("\"panelInfos\":[{\"color\":\"white\"}]"));
		Request loaded = load(new RequestDao(), saved, new Request());
		assertEquals(1, loaded.terracesInfo.count);
		assertEquals("south", loaded.terraceInfos.get(0).name);
		assertEquals("white", loaded.frontPanelInfos.get(0).color);
		assertNotNull(loaded.optionInfos.get(0));
		// Only iterator() is used, which works whatever collection type pickCons has after load.
		Condition loadedCondition = (Condition) loaded.pickCons.iterator().next();
		assertSame(Category.FENCE, loadedCondition.categoryId);
		assertSame(Pick.LENGTH, loadedCondition.pickType);
		assertEquals(1.5f, loadedCondition.length);

		EstimateRow a1 = new EstimateRow();
		a1.mCode = "A1";
		EstimateRow b2 = new EstimateRow();
		b2.mCode = "B2";
		GdPickResponse<EstimateRow> response = new GdPickResponse<EstimateRow>();
		// Rows carry only mCode, so the check compares the codes.
		response.estimateRows = Arrays.asList(a1, b2);
		GdPickResponse<EstimateRow> loadedResponse = load(new ResponseDao(), save(new ResponseDao(), response), new GdPickResponse<EstimateRow>());
		// Comparing the joined codes checks the count and the order of the loaded rows at the same
		// time.
		assertEquals("[A1, B2]", Arrays.toString(loadedResponse.estimateRows.stream().map(row -> row.mCode).toArray()));
	}
}
