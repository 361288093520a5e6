/*
 * Exposes Double values per component, looked up by an int component number, in four cost variants
 * plus a quantity. It also offers a total quantity and the typed parameter input.
 */
package de.ixtero.lfl.idb.api.berech.interfaces;

import de.ixtero.lfl.idb.api.beans.interfaces.IVkGrobfutterParamIn;

public interface IVkGrobfutterBerech
{
	public Double getVkGrobFutterMarktpreisKostenForKomponente(int komp);
	
	public Double getVkGrobFutterGuVKostenForKomponente(int komp);
	
	public Double getVkGrobFutterAnsatzForKomponente(int komp);
	
	public Double getVkGrobFutterVollKostenForKomponente(int komp);
	
	public Double getGrobFutterMengeForKomponente(int komp);
	
	public IVkGrobfutterParamIn getParam();
	
	public Double getGrobFutterMengeGesamt();
}
