/*
 * Exposes one Integer sales-product code, which may be null as it is boxed.
 */
package de.ixtero.lfl.idb.api.beans.interfaces;

public interface IFischVerarbeitungParamIn {

	public abstract Integer getFischVerarbVerkaufsProduktKz();

}
