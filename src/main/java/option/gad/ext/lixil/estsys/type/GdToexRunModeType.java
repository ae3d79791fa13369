/*
 * Assigns six run modes fixed integer ids from 0 to 5.
 */
package option.gad.ext.lixil.estsys.type;

import option.gad.core.type.GdRunModeType;

/**
 * エクステリアの起動タイプリスト
 *
 */
public enum GdToexRunModeType implements GdRunModeType {

	TOEX_STANDALONE(0),
	TIOS(1),
	ONSITE(2),
	LIVE(3),
	WEB_AGENCY(4),
	TOSTEM_STANDALONE(5),
	;

	public int id;

	private GdToexRunModeType(int id){
		this.id = id;
	}

	@Override
	public Integer getId() {
		return id;
	}
}
