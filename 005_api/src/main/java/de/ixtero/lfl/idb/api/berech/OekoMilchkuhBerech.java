/*
 * Organic dairy-cow procedure built on MilchkuhBerech that changes no calculation. It only
 * replaces two HTML help texts. One lists what the animal-health fund position contains. The other
 * explains that nutrient costs are based on fertiliser prices approved for organic farming.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.OekoMilchkuhParamIn;

public class OekoMilchkuhBerech extends MilchkuhBerech<OekoMilchkuhParamIn> {

	protected final static long serialVersionUID = 1L;

	public OekoMilchkuhBerech(OekoMilchkuhParamIn paramIn) {
		super(paramIn);
	}

	@Override
	public OekoMilchkuhBerech createNew(OekoMilchkuhParamIn paramIn) {
		return new OekoMilchkuhBerech(paramIn);
	}
	
	
	
	/**
	 * Returns a fixed HTML list. The amounts in it are display text only and feed no computation
	 * here.
	 */
	@Override
	public String getTskText() {
		
		return	"<p>In dieser Position sind enthalten:\n"+
				"<ul>" + 
				"<li>Betrag Tierseuchenkasse:<br/>\n" + 
				"[Bayern: in 2025 3,20 € je Rind und Jahr (Quelle: TSK Bayern)]</li>\n" + 
				"<li>Gebühren Milchleistungsprüfung (MLP):<br/>\n" + 
				"[in Bayern: je nach System der MLP (AS, AT,\n" + 
				"AM, B, Betriebe mit AMS) und Herdengröße\n" + 
				"19 – 33 €/Kuh u. Jahr (Quelle: LKV Bayern)]" + 
				"</li>\n" + 
				"<li>Tierkennzeichnung: rd. 5 €/Kuh und Jahr (Quelle: KTBL)</li>\n" + 
				"<li>Mitgliedschaft Tierzuchtverbände: 3 – 8 €/Kuh u. Jahr</li>\n" + 
				"<li>Beiträge für freiwillige Tierversicherungen (z. B. Ertragsschaden- oder Betriebsunterbrechungsversicherung)</li>\n" + 
				"<li>Gebühren für Spezialberatungen (u.a. Fütterungsberatung, Melktechnikberatung o.ä.)</li>" +
				"</ul></p>\n";
	}
	
	/**
	 * States that the value of farm manure comes from the nutrients that need not be bought as
	 * fertiliser. The method itself returns constant text.
	 */
	@Override
	public String getReinnaehrstoffkostenHilfeText() {

		return "Die Reinnährstoffkosten werden anhand von Preisen für Düngemittel" +
				" berechnet, die im ökologischen Landbau zugelassen sind.<br/>" +
				"<br/>" +
				"Der Wert des Wirtschaftsdüngers ergibt sich dann aus den Mengen an Nährstoffen," +
				" die nicht als Dünger zugekauft werden müssen.";
		
	}

}
