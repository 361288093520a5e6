/*
 * Main calculation for organic clover/lucerne-grass silage; the organic first-year and
 * undersown-in-use calculations each take an instance of this class as their main calculation. It
 * supplies the organic name for the plant-protection cost item. It also builds an HTML text
 * showing how the variable costs are summed, inserting the reseeding name and the seasonal labour
 * name.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.KleegrasSilageOekoHauptParamIn;

/**
 * 
 * Grünlandberechnung Klee-/Luzernegras-Silage Biologische Wirtschaftsweise Hauptberechnung
 *
 */
public class KleegrasSilageOekoHauptBerech extends AbstractKleegrasSilageHauptBerech<KleegrasSilageOekoHauptParamIn>
	{
	protected static final long serialVersionUID = 1L;
	
	public KleegrasSilageOekoHauptBerech(KleegrasSilageOekoHauptParamIn params) 
		{
		super(params);
		}


	@Override
	public KleegrasSilageOekoHauptBerech createNew(KleegrasSilageOekoHauptParamIn params) 
		{
		return new KleegrasSilageOekoHauptBerech(params) ;
		}

	
	@Override
	public String getPflanzenschutz1Bezeichnung()
		{
		return "Pflanzenbehandlungsmittel" ;
		}


	@Override
	public String getSumVarKostenList()
		{
		// This text matches the organic first-year and undersown variants word for word, so a
		// wording change has to be made in each of the three classes.
		return "<p>\nDie Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n</p>\n&nbsp;&nbsp;&nbsp;"
				+getParam().getNachsaatName()
				+"<br/>\n"
				+"+ Dünger<br/>\n"  
				+"+ Pflanzenbehandlungsmittel<br/>\n"
				+"+ ggf. Siliermittel<br/>\n"
				+"+ ggf. Silounterhalt<br/>\n"
				+"+ Variable Maschinenkosten / Maschinenring / LU<br/>\n"
				+"+ Lohnkosten für " +getSaisonAkName() +"<br/>\n"
				+"+ Sonstige variable Kosten<br/>\n"
				+"<p>\n"
				+ "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
				+"</p>\n";
		}

	@Override
	public void changeProdZielProdukt(Integer prodZielProdukt)
		{
		// Nicht verwendet
		}

	} // class
