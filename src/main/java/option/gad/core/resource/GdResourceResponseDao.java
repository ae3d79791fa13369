/*
 * File DAO that reads resource responses, registering the default response-type enum so that
 * responseType can be loaded.
 */
package option.gad.core.resource;

import com.kt.annotation.Reflectable;

import option.gad.core.dao.GdAbstractIOStreamSaveFileDao;
import option.gad.core.inquiry.GdDefaultInquiryResponseType;

/**
 * サーバから受け取ったリソースを扱います。
 *
 *
 */
@Reflectable
public class GdResourceResponseDao<RES extends GdResourceResponse> extends GdAbstractIOStreamSaveFileDao<RES> {

	private static final Class<?>[] loadClasses = {
		GdDefaultInquiryResponseType.class,
	};

	protected GdResourceResponseDao() {}

	protected Class<?>[] configLoadClasses() {
		return loadClasses;
	}


}
