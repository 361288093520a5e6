/*
 * Computes the figures for an organic catch crop on top of the seed-mixture base class.
 * getSumVarKosten adds the nullable cost parts from the parameter bean and from inherited getters,
 * and getSumVarKostenList describes that sum in HTML. The flags mark it as a side crop with no
 * main output, left out of optimisation. Land cost is the lease value from the bean, with a lease
 * share of zero.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.OekoZwischenFruchtBauParamIn;

// Öko-Zwischenfruchtbau
public class OekoZwischenFruchtBauBerech extends SaatgutMischPflanzenBauBerech<OekoZwischenFruchtBauParamIn> {

	protected static final long serialVersionUID=1L;
	public OekoZwischenFruchtBauBerech(OekoZwischenFruchtBauParamIn param) {
		super(param);
		// Stores the typed bean in the inherited param field after super(param); getSonstKost and
		// getVkPacht below read it through that field.
		this.param=param;
	}

	@Override
	public OekoZwischenFruchtBauBerech createNew(OekoZwischenFruchtBauParamIn param) {
		return new OekoZwischenFruchtBauBerech(param);
	}

	@Override
	public Double getSumVarKosten() {
		double sum=0;
		// Sonstige Kosten
		if (param.getSonstKost()!=null) {
			sum+=param.getSonstKost();
		}
		// Saatgut
		if (getSaatgutKostenGesamt()!=null) {
			sum+=getSaatgutKostenGesamt();
		}
		// D&uuml;nger
		if (getDuengerKostenGesamt()!=null) {
			sum+=getDuengerKostenGesamt();
		}
		// Variable Maschinenkosten
		if (getVariableMaschinenKosten()!=null) {
			sum+=getVariableMaschinenKosten();
		}
		// Lohnkosten
		if (getArbeitLohnkostenTempFremd()!=null){
			sum+=getArbeitLohnkostenTempFremd();
		}
		// Plant protection costs, also skipped when null.
		if (getPflanzschutzKosten()!=null) {
			sum+=getPflanzschutzKosten();
		}
		return MathHelper.round(sum,1);
	}

	@Override
	public String getSumVarKostenList() {
		return "<p>\n" + 
		"Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n" + 
		"</p>\n"+
		"&nbsp;&nbsp;&nbsp;"+getParam().getNachsaatName()+"<br/>\n"+
		"+ Dünger<br/>\n"+
		"+ Pflanzenbehandlungsmittel<br/>\n"+
		"+ Variable Maschinenkosten<br/>\n"+
		"+ Lohnkosten für "+getSaisonAkName()+"<br/>\n"+
		"+ Sonstige variable Kosten<br/>\n"+
		"<p>\n"+
		"=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"+
		"</p>\n";
	}

	@Override
	public String getSonstigeNichtMarktfaehigeLeistungenText() {
		return "Sonstige Leistungen bzw. verfahrensgebundene Prämien - sofern nicht der " +
				"Hauptfrucht zugerechnet - können z. B. sein: KuLaP, Ausgleichszulage, " +
				"Entschädigungen. Je nach Zielsetzung der Kalkulation können auch Betriebs- " +
				"und Flächenprämien berücksichtigt werden.";
	}

	@Override
	public Double getVkFlaechenKostenProHa() {
		// Land cost per hectare is the lease value from the bean as it stands, which may be null.
		return param.getVkPacht();
	}
	
	@Override
	public Double getVkPachtAnsatzKostAnteil() {
		// A fixed zero lease share.
		return 0.0;
	}

	@Override
	public int getUmstellungsplanerSektion() {
		// Zwischenfrucht wird als Vorfrucht eingetragen
		return 1;
	}
	@Override
	public String getVkSonstFestKostText() {
		// Keeps the inherited text and adds a note that these fixed costs are usually carried by
		// the main crop.
		return super.getVkSonstFestKostText()+
			"<br/><br/>Sie werden in der Regel von der Hauptfrucht getragen.";
	}

	@Override
	public int getThgBetriebSektion() {
		// Same section index, 1, as getUmstellungsplanerSektion returns.
		return 1;
	}
	
	@Override
	public boolean isNebenKultur() {
		return true;
	}
	
	@Override
	public boolean isErtragBeiMaschKostenAnzeigen() {
		return false;
	}
	
	@Override
	public boolean isForOptimierung() {
		return false;
	}
	
	@Override
	public boolean isVerfahrenOhneHauptLeistung() {
		return true;
	}	
	
	@Override
	public String getPflanzenschutz3Text() {
		return "Kosten für Präparate, Pflanzenstärkungsmittel, Pflanzenschutzmittel oder Nützlinge";
	}
	
	@Override
	public String getVerfahrensVerantwortliche() {
		return "Anna Beispiel, Bernd Muster, Clara Probe";
	}
	
	@Override
	public boolean isDuengerNachEntzugAnwaehlbar() {
		return true;
	}
	@Override
	public String getStickstoffLieferungDetailText() {
		return "Falls Leguminosen in Reinsaat oder in einer Mischung ausgesät werden;<br/>\n" + 
			   "N-Fixierung von Leguminosen-Zwischenfrüchten bei extensiver Wirtschaftsweise in Reinsaat\n" +
			   "(z. B. Ackerbohnen, Alexandrinerklee, Futtererbsen, Zottelwicken):<br/>\n" +
			   "<ul><li>frühe Saat bzw. hoher Ertrag: 72 kg/ha</li>\n<li>späte Saat bzw. mitterler Ertrag: 48 kg/ha</li></ul>\n" + 
			   "Quelle: Institut für Ökologischen Landbau, Bodenkultur und Ressourcenschutz\n";
	}
	
}
