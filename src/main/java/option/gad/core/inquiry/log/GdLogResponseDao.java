/*
 * File DAO for log replies from the server, kept in the "response" folder and using UTF-8 for the
 * header, input and output.
 */
package option.gad.core.inquiry.log;

import com.kt.annotation.Reflectable;

import option.gad.core.dao.GdAbstractIOStreamSaveFileDao;
import option.gad.core.inquiry.GdDefaultInquiryResponseType;

/**
 * サーバから戻ってきたログを解析するファイルを扱います。
 *
 *
 */
@Reflectable
public class GdLogResponseDao extends GdAbstractIOStreamSaveFileDao<GdLogResponse> {

	/**
	 * Registers GdDefaultInquiryResponseType for loading, so that the responseType field can be
	 * read back from the file.
	 */
	private static final Class<?>[] loadClasses = {
		GdDefaultInquiryResponseType.class,
	};

	protected GdLogResponseDao() {}

	protected Class<?>[] configLoadClasses() {
		return loadClasses;
	}

	protected String configFolderName() {
		return "response";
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
