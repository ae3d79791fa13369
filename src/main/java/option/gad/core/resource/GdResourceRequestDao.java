/*
 * File DAO that writes resource requests; it registers no extra load classes.
 */
package option.gad.core.resource;

import com.kt.annotation.Reflectable;

import option.gad.core.dao.GdAbstractIOStreamSaveFileDao;

/**
 * リソースをサーバから取りに行く要求に関するファイルを扱います。
 *
 *
 */
@Reflectable
public class GdResourceRequestDao<REQ extends GdResourceRequest> extends GdAbstractIOStreamSaveFileDao<REQ> {

	/**
	 * Empty because requests are only saved by serialize, not loaded back.
	 */
	private static final Class<?>[] loadClasses = {};

	protected GdResourceRequestDao() {}

	protected Class<?>[] configLoadClasses() {
		return loadClasses;
	}


}
