package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

import de.ixtero.lfl.idb.api.beans.DirektVermarktungParamIn;

import java.io.Serializable;

/**
 * <p>
 * Ein Vertriebsweg der Direktvermarktung.
 * </p>
 */
public interface IVertriebsweg extends Serializable {

	
	public String getProduktTabBezeichnung();

	public DirektVermarktungParamIn.VerkaufsProdukte getProduktUniqueId();

	/**
	 * @return Arbeitskraftstunden für diesen Vertriebsweg.
	 */
	public Double getGesamtAkhBedarf();

	/**
	 * Overrides Object.clone with public access and the interface type, so callers need no cast.
	 */
	public IVertriebsweg clone();



}
