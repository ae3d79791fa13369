/*
 * Empty interface that bounds the panel types in GdTerracePickRequest's panel lists.
 */
package option.gad.estsys.terrace.entity;

public interface GdPanelInfo {

}
