/*
 * Cost calculation for the first use year of organic clover/lucerne-grass silage, built on the
 * shared first-year base class and linked to a KleegrasSilageOekoHauptBerech passed to the
 * constructor. It renames the plant-protection item to "Pflanzenbehandlungsmittel" and builds an
 * HTML explanation of the variable cost sum. createNew copies only the parameters and leaves the
 * main calculation unset.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.KleegrasSilageOekoErstnutzParamIn;

/**
 * Grünlandberechnung Klee-/Luzernegras-Silage Biologische Wirtschaftsweise 1. Nutzungsjahr
 */
public class KleegrasSilageOekoErstnutzBerech extends AbstractKleegrasSilageErstnutzBerech<KleegrasSilageOekoErstnutzParamIn,KleegrasSilageOekoHauptBerech>
	{
	protected static final long serialVersionUID = 1L;

	public KleegrasSilageOekoErstnutzBerech(KleegrasSilageOekoErstnutzParamIn params
			, KleegrasSilageOekoHauptBerech hauptBerech ) 
		{
		super(params
				, hauptBerech );
		}


	@Override
	public KleegrasSilageOekoErstnutzBerech createNew(KleegrasSilageOekoErstnutzParamIn params)
		{
		return new KleegrasSilageOekoErstnutzBerech(params
				, null);
		}

	@Override
	public String getPflanzenschutz1Bezeichnung()
		{
		return "Pflanzenbehandlungsmittel" ;
		}

	@Override
	public String getSumVarKostenList()
		{
		// The reseeding name from the parameters opens the sum without a leading plus, so it reads
		// as the first term. The seasonal labour name is filled in further down.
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

	}
