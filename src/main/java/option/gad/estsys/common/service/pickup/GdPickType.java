package option.gad.estsys.common.service.pickup;

/**
 * Pickup type
 *
 */
public interface GdPickType {
	
	/** Get pickup type ID */
	public int getId();
	
	/** Get pickup type name */
	public String getName();
	
}
