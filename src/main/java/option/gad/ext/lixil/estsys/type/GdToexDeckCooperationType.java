/*
 * Lists two deck cooperation kinds, each paired with a lowercase mode string.
 */
package option.gad.ext.lixil.estsys.type;

import option.gad.core.util.EnumWithName;

public enum GdToexDeckCooperationType implements EnumWithName {
	/** kinoki3 */
	KINOKI_3("kinoki3"),
	
	/** kiraraStage */
	KIRARA_STAGE("kirarastage");
	
	public String mode;
	@Override
	public String getName() {
		return mode;
	}

	private GdToexDeckCooperationType(String mode){
		this.mode = mode;
	}
}
