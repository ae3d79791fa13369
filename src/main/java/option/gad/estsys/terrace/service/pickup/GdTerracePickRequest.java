/*
 * Carries the data of a terrace pick registration request as public fields. Each part uses a
 * generic parameter, so callers supply their own terrace, panel and option condition classes. The
 * condition type is tied to the same category and pick types as the request. No field is
 * initialised, so each stays null until set.
 */
package option.gad.estsys.terrace.service.pickup;

import com.kt.annotation.Reflectable;

import java.io.Serializable;
import java.util.LinkedList;

import option.gad.estsys.common.service.pickup.GdAbstractPickInquiryCondition;
import option.gad.estsys.common.service.pickup.GdPickRequest;
import option.gad.estsys.common.service.pickup.GdPickType;
import option.gad.estsys.common.type.GdPickCategoryType;
import option.gad.estsys.terrace.entity.GdPanelInfo;
import option.gad.estsys.terrace.entity.GdTerraceInfo;
import option.gad.estsys.terrace.entity.GdTerracesInfo;

/**
 * Pick登録リクエスト
 *
 */
public class GdTerracePickRequest<
			PCT extends GdPickCategoryType,
			PT extends GdPickType,
			TSI extends GdTerracesInfo,
			TI extends GdTerraceInfo,
			PI extends GdPanelInfo,
			CON extends GdAbstractPickInquiryCondition<PCT,PT>
		>extends GdPickRequest implements Serializable
		{

	/**
	 * One summary object for the terraces as a whole.
	 */
	@Reflectable(name = "terracesInfo")
	public TSI terracesInfo;

	/**
	 * Holds one entry per terrace, alongside the single summary above.
	 */
	@Reflectable(name = "terraceInfos")
	public LinkedList< TI > terraceInfos;

	/** 前面パネル */
	@Reflectable(name = "panelInfos")
	public LinkedList< PI > frontPanelInfos;

	/** 左側パネル */
	@Reflectable(name = "leftPanelInfos")
	public LinkedList< PI > leftPanelInfos;

	/** 右側パネル */
	@Reflectable(name = "rightPanelInfos")
	public LinkedList< PI > rightPanelInfos;

	/** オプション検索情報 */
	@Reflectable(name = "optionInfos")
	public LinkedList< CON > optionInfos;

}
