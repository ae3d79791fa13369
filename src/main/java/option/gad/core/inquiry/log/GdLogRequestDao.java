/*
 * File DAO for log requests, kept in the "request" folder and using UTF-8 for the header, input
 * and output.
 */
package option.gad.core.inquiry.log;

import com.kt.annotation.Reflectable;

import option.gad.core.dao.GdAbstractIOStreamSaveFileDao;

/**
 * サーバへログを送るファイルを扱います。
 *
 *
 */
@Reflectable
public class GdLogRequestDao extends GdAbstractIOStreamSaveFileDao<GdLogRequest> {

	/**
	 * Empty, so no extra classes are registered for loading the request.
	 */
	private static final Class<?>[] loadClasses = {};

	protected GdLogRequestDao() {}

	protected Class<?>[] configLoadClasses() {
		return loadClasses;
	}

	protected String configFolderName() {
		return "request";
	}

	@Override
	protected String configHeaderEncoding() {
		return "UTF-8";
	}

	protected String configInputEncoding() {
		return "UTF-8";
	}

	protected String configOutputEncoding() {
		return "UTF-8";
	}

}
