package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

import de.ixtero.lfl.idb.api.types.simple.StringTaggedDoubleValue;

/**
 * <p>
 * Arbeitsgang mit Titel und Werten.
 * </p>
 */
public class Arbeitsgang extends StringTaggedDoubleValue {

	

	protected static final long serialVersionUID = -3595184282234074385L;

	protected String hilfeText;

	public String getHilfeText() {
		return hilfeText;
	}
	public Arbeitsgang()
	{

	}
	/**
	 * @param pStr
	 *            Name des Arbeitsgangs.
	 * @param pValue
	 *            Zeitbedarf.
	 */
	public Arbeitsgang(String pStr, Double pValue) {
		super(pStr, pValue);
	}

	public Arbeitsgang(String pStr, Double pValue, String pHelp) {
		super(pStr, pValue);
		this.hilfeText = pHelp;
	}

	/**
	 * @param pNeu
	 *            Erzeugt einen neuen Arbeitsgang als Kopie des Übergebenen.
	 */
	public Arbeitsgang(StringTaggedDoubleValue pNeu) {
		// Takes only name and value from the source; a help text is never copied by this
		// constructor.
		this(pNeu.getStr(), pNeu.getValue());
	}

	/**
	 * @return TRUE... Hilfetext wurde gesetzt
	 */
	public boolean isMitHilfsText() {
		// A help text that is an empty string still counts as set; only null gives false.
		if (this.hilfeText != null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public Arbeitsgang clone() {
		// The parent copy is turned into an Arbeitsgang here, and its help text is set afterwards,
		// because the copy constructor drops it.
		StringTaggedDoubleValue neu = super.clone();
		Arbeitsgang neuerAg = new Arbeitsgang(neu);
		neuerAg.setHilfeText(hilfeText);
		return neuerAg;
	}

	public void setHilfeText(String pHilfeText) {
		this.hilfeText = pHilfeText;
	}

}
