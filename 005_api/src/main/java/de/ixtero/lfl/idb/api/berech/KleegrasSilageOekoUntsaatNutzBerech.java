/*
 * Organic variant of the undersown-during-use clover/lucerne-grass silage calculation, bound to a
 * KleegrasSilageOekoHauptBerech passed to the constructor. It gives the plant-protection item its
 * organic name and explains the variable cost sum as HTML. It ignores changes of the production
 * target.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.KleegrasSilageOekoUntsaatNutzParamIn;

/**
 * Grünlandberechnung Klee-/Luzernegras-Silage Biologische Wirtschaftsweise, Untersaat bei Nutzung
 */
public class KleegrasSilageOekoUntsaatNutzBerech extends AbstractKleegrasSilageUntsaatNutzBerech<KleegrasSilageOekoUntsaatNutzParamIn
	,KleegrasSilageOekoHauptBerech>
	{
	protected static final long serialVersionUID = 1L;

	public KleegrasSilageOekoUntsaatNutzBerech(KleegrasSilageOekoUntsaatNutzParamIn params
			, KleegrasSilageOekoHauptBerech hauptBerech ) 
		{
		super(params
				, hauptBerech );
		}

	@Override
	public KleegrasSilageOekoUntsaatNutzBerech createNew(KleegrasSilageOekoUntsaatNutzParamIn params)
		{
		// The new instance is linked to no main calculation; only the parameters carry over.
		return new KleegrasSilageOekoUntsaatNutzBerech(params
				, null);
		}
	
	/**
	 * Pflanzenbehandlungsmittel
	 */
	@Override
	public String getPflanzenschutz1Bezeichnung()
		{
		return "Pflanzenbehandlungsmittel" ;
		}

	@Override
	public String getSumVarKostenList()
		{
		// The reseeding name is concatenated as it comes from the parameter object, so a null name
		// appears in the output as the text "null".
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
