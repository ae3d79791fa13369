/*
 * Empty interface marked @GdEntity, used as the per-terrace type bound.
 */
package option.gad.estsys.terrace.entity;

import option.gad.core.entity.GdEntity;

@GdEntity
public interface GdTerraceInfo {

 }
