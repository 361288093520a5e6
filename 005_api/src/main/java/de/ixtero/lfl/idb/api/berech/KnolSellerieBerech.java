/*
 * Field-vegetable calculation for celeriac that changes only presentation. Seed is counted per
 * 1000 plants, with a source note. An extra HTML paragraph states that the default values reflect
 * the main Bavarian growing region. The field-size and basic-data section is switched off.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.KnolSellerieParamIn;

public class KnolSellerieBerech extends FeldgemueseBerech<KnolSellerieParamIn>
	{
	protected static final long serialVersionUID = 1L;

	public KnolSellerieBerech(KnolSellerieParamIn params)
		{
		super(params);
		// Stores the typed parameters in the inherited field again after the superclass
		// constructor has run.
		this.param = params ;
		}


	@Override
	public KnolSellerieBerech createNew(KnolSellerieParamIn params)
		{
		return new KnolSellerieBerech(params);
		}

	@Override
	public String getSaatgutEinheit()
		{
		return "1000 Pflanzen";
		}

	@Override
	public String getSaatgutEinheitErklaerung()
		{
		return "(Quelle: Niederbayerische Gemüsebauberatung und Erzeugerring für Gemüse Straubing e.V.)";
		}

	@Override
	public String getAdditionalGrundlegendText()
		{
		return 
			"<p>Der bayerische Anbauschwerpunkt von Knollensellerie zur industriellen Verwertung liegt in Niederbayern. Dementsprechend bilden die Ertrags-, Preis- und Kostenverh&auml;ltnisse in der Vorbelegung typische Verh&auml;ltnisse in diesem Anbaugebiet ab.</p>" ;
		}
	
	@Override
	public boolean isMitSchlaggroesseUndGrundlegendeAngaben()
		{
		return false ;
		}


	} // class
