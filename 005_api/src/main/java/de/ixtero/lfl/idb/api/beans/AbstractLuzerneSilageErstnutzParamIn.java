/*
 * Derives the number of cuts in the first use year from the site and the cultivation method.
 */
package de.ixtero.lfl.idb.api.beans;

public abstract class AbstractLuzerneSilageErstnutzParamIn<T extends AbstractLuzerneSilageErstnutzParamIn<T>> 
		extends AbstractKleegrasSilageErstnutzParamIn<T> {
	protected static final long serialVersionUID = 1L;

	/**
	 * Schnitthäufigkeit Erstnutzung ist je nach Anbauverfahren 2 oder 0
	 * @return Schnitt-Anzahl, null bei fehlendem Standort oder Anbauverfahren
	 */
	@Override
	public Integer getErnteParamSchnittHaeufig() {
		if (getStandort() == null) return null;
		if (getAnbauVerfahren() == null) return null;
		
		// All three sites share the same table: methods 1 and 2 give 2 cuts, method 3 or any other
		// gives 0, and a site outside 1 to 3 also gives 0.
		switch (getStandort()) {
			case 1 :
				switch (getAnbauVerfahren()) {
					case 1	 : return 2; 
					case 2	 : return 2;
					case 3	 : return 0;
					default: return 0;
				}
			case 2 :
				switch (getAnbauVerfahren()) {
					case 1	 : return 2; 
					case 2	 : return 2; 
					case 3	 : return 0;
					default: return 0;
				}
			case 3	:
				switch (getAnbauVerfahren()) {
					case 1	 : return 2; 
					case 2	 : return 2; 
					case 3	 : return 0;
					default: return 0;
				}
		}
		return 0;
	}
}
